/**
 * The world: the day's slots (b), its tables (k), the lane source (an), the player (l) and the
 * parties, built anew for each day from the tables that load step 8 reads from
 * ArrayContentGenerator.
 *
 * Per-day values come from db tables that AppTHQDash itself does not read:
 * - table 10, one row per day 0..15 (day 0 is also the tutorial's), columns:
 *   0 number of tables 2..6 (chooses the stage table in b), 1 length of the day in ticks,
 *   2 kind (0 plain, 1 upgrade day, 2 story day), 3 goal amount, 4 parties in the day,
 *   5 ticks between two parties coming in;
 * - table 11, one row per story scene 0..5: the day it is told on.
 */
final class ae
{
	// the day's amount so far
	private static int amount;
	private int day;
	private b table;
	private k[] tables = new k[ 6 ];
	private an source = new an();
	private l player = new l();
	private SequenceList parties = new SequenceList();


	ae()
	{
		for( int n = 0; n < tables.length; n++ )
			tables[ n ] = new k();
	}


	// day value of table 10
	static final int a( int day, int field )
	{
		return AppTHQDash.b( 10, day, field );
	}


	// day of story scene i
	static final int a_3( int i )
	{
		return AppTHQDash.b( 11, i, 0 );
	}


	static final int k()
	{
		return amount;
	}


	// the view's offset on the world
	static final void a_15( int x, int y )
	{
		aj.e = x;
		aj.f = y;
	}


	final void a( int day )
	{
		this.day = day;
		amount = 0;
		parties.reset();
		for( int n = 0; n < tables.length; n++ )
			tables[ n ].reset();
		source.reset();
		player.reset();
		table = new b( this );
		table.rebuild();
	}


	final void a()
	{
		if( table != null )
			table.release();
		table = null;
		parties.reset();
		player.release();
	}


	final int b( int n )
	{
		return a( day, n );
	}


	// number of tables
	final int c_3()
	{
		return a( day, 0 );
	}


	final b a_14()
	{
		return table;
	}


	final l a_8()
	{
		return player;
	}


	final SequenceList a_11()
	{
		return parties;
	}


	final k a_12( int i )
	{
		return tables[ i ];
	}


	final h newEffectA()
	{
		return source;
	}


	final h newEffectB()
	{
		throw new UnsupportedOperationException( "issue 9: phase 5 slot" );
	}


	final h newEffectC()
	{
		return parties;
	}


	// the map: tables, lane items, persons and the player
	final void g_4()
	{
		table.flushCells();
	}


	// the hearts of the party at the head of the line
	final void h_2()
	{
		b.notifyRelease();
	}


	// the tables' markers and the waiting party's marker
	final void i_2()
	{
		table.resolveChain();
	}


	final void d_4()
	{
		throw new UnsupportedOperationException( "issue 9: world tick" );
	}


	final void b_3( int n )
	{
		throw new UnsupportedOperationException( "issue 9: start of play" );
	}


	final void f_3()
	{
		throw new UnsupportedOperationException( "issue 9: command 42" );
	}


	final void c_4()
	{
		throw new UnsupportedOperationException( "issue 9: tutorial setup" );
	}


	final void b()
	{
		throw new UnsupportedOperationException( "issue 9: end the day" );
	}


	final void c( int n )
	{
		throw new UnsupportedOperationException( "issue 9: add to the amount" );
	}


	final void d( int n )
	{
		throw new UnsupportedOperationException( "issue 9: cheat adjust" );
	}


	final void e_3()
	{
		throw new UnsupportedOperationException( "issue 9: cheat and tutorial step" );
	}


	final boolean a_5( int f )
	{
		throw new UnsupportedOperationException( "issue 9: world flag" );
	}


	final boolean a_6()
	{
		throw new UnsupportedOperationException( "issue 9: condition 15" );
	}


	final boolean c()
	{
		throw new UnsupportedOperationException( "issue 9: condition 39" );
	}


	final boolean b_4()
	{
		throw new UnsupportedOperationException( "issue 9: conditions 32 and 33" );
	}


	final boolean g_3()
	{
		throw new UnsupportedOperationException( "issue 9: condition 32" );
	}


	final int b_5()
	{
		throw new UnsupportedOperationException( "issue 9: time bar" );
	}


	final int d_3()
	{
		throw new UnsupportedOperationException( "issue 9: gauge" );
	}


	final int e()
	{
		throw new UnsupportedOperationException( "issue 9: gauge" );
	}


	final int g()
	{
		throw new UnsupportedOperationException( "issue 9: lives" );
	}


	final int h()
	{
		throw new UnsupportedOperationException( "issue 9: lives" );
	}


	final boolean f_2()
	{
		throw new UnsupportedOperationException( "issue 9: type-10 animation" );
	}


	final boolean d()
	{
		throw new UnsupportedOperationException( "issue 9: no waiting-party marker" );
	}


	final int a_7()
	{
		throw new UnsupportedOperationException( "issue 9: rank" );
	}
}
