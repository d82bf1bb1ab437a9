/**
 * A party: two or three persons (u) who come in together, wait, sit at one table (k) and leave
 * together. Its key (h.a) is its id in the world's list of parties.
 */
final class ap extends h
{
	private int type;
	private int size;
	// member n, or null past the party's size
	private u[] members = new u[ 3 ];
	private k table;


	ap( int type, int size )
	{
		this.type = type;
		this.size = size;
		// listed before the members are made, since each reads its type from here
		AppTHQDash.a_40.a_11().add( this );
		for( int n = 0; n < size; n++ )
			members[ n ] = new u( a, n );
	}


	final u a( int n )
	{
		return members[ n ];
	}


	final int a_3()
	{
		return size;
	}


	final int d_5()
	{
		return type;
	}


	final k a_6()
	{
		return table;
	}


	// the heart gauge beside the head of the waiting line
	final void a( aj slot )
	{
		AppTHQDash.a( this );
	}


	final void reset()
	{
		throw new UnsupportedOperationException( "issue 9: party reset" );
	}


	final void b( k table )
	{
		throw new UnsupportedOperationException( "issue 9: seat the party at a table" );
	}


	final void c( int state )
	{
		throw new UnsupportedOperationException( "issue 9: party state" );
	}


	final int i_3()
	{
		throw new UnsupportedOperationException( "issue 9: party state" );
	}


	final int j_4()
	{
		throw new UnsupportedOperationException( "issue 9: ticks in the party state" );
	}


	final int k_2()
	{
		throw new UnsupportedOperationException( "issue 9: walk-in progress" );
	}


	final boolean m()
	{
		throw new UnsupportedOperationException( "issue 9: frame set" );
	}


	final int f_3()
	{
		throw new UnsupportedOperationException( "issue 9: hearts" );
	}


	final int e_4()
	{
		throw new UnsupportedOperationException( "issue 9: fill of the current heart" );
	}


	final int h_3()
	{
		throw new UnsupportedOperationException( "issue 9: heart blink limit" );
	}


	final int g_4()
	{
		throw new UnsupportedOperationException( "issue 9: heart blink timer" );
	}


	final boolean h()
	{
		throw new UnsupportedOperationException( "issue 9: order shown at the line" );
	}


	final boolean e_3()
	{
		throw new UnsupportedOperationException( "issue 9: party marker" );
	}


	final boolean g()
	{
		throw new UnsupportedOperationException( "issue 9: party marker" );
	}


	final boolean b_3()
	{
		throw new UnsupportedOperationException( "issue 9: party marker" );
	}


	final boolean f()
	{
		throw new UnsupportedOperationException( "issue 9: party marker" );
	}


	final int b_4()
	{
		throw new UnsupportedOperationException( "issue 9: party marker" );
	}


	final boolean c_3()
	{
		throw new UnsupportedOperationException( "issue 9: party marker" );
	}


	final boolean d_4()
	{
		throw new UnsupportedOperationException( "issue 9: party marker" );
	}


	final boolean i()
	{
		throw new UnsupportedOperationException( "issue 9: party marker" );
	}


	final boolean j()
	{
		throw new UnsupportedOperationException( "issue 9: party marker" );
	}


	final boolean k()
	{
		throw new UnsupportedOperationException( "issue 9: party marker" );
	}


	final boolean a_4()
	{
		throw new UnsupportedOperationException( "issue 9: selected marker" );
	}


	final boolean isRunning()
	{
		throw new UnsupportedOperationException( "issue 9: party busy at its table" );
	}


	final int timeLeft()
	{
		throw new UnsupportedOperationException( "issue 9: party time left" );
	}


	final void onArrive( u person, aj slot )
	{
		throw new UnsupportedOperationException( "issue 9: a person arrives" );
	}
}
