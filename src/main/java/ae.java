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
 *
 * A day: command 48 (or 18) builds it with a(day), command 41 starts play (b_3(1)), command 40
 * runs its step d_4() and command 69 releases it with a(). Parties come in at the door and wait
 * in the line; a tap on a free table seats the party at the head of the line there; otherwise the
 * player walks to the tapped table or counter and acts there (act). The day is over when its time
 * runs out (condition 15); condition 39 is a day lost (goal not reached), 33 an empty room and 32
 * the goal reached with the room empty and the player standing with empty hands.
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
	// party types sent in; type 1 is left out because AppTHQDash.a(k, aj) does not draw it seated
	private static final int[] TYPES = { 0, 2, 3, 4, 5 };
	private boolean running;
	private boolean ended;
	private boolean released;
	private int start;
	private int spawned;
	private int nextParty;
	private int lives;
	// the counter where the lane source's items are taken
	private aj counter;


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
		running = false;
		ended = false;
		spawned = 0;
		lives = 3;
		parties.reset();
		for( int n = 0; n < tables.length; n++ )
			tables[ n ].reset();
		source.reset();
		player.reset();
		table = new b( this );
		table.rebuild();
		for( int key = 0; key < 62; key++ )
			if( table.a( key ) != null && table.a( key ).a( 3 ) )
				counter = table.a( key );
	}


	// Releases the day (command 69); a won day of the campaign moves it on to the next day.
	final void a()
	{
		if( ended && g_3() && AppTHQDash.f_3() )
			AppTHQDash.s_2();
		ended = false;
		running = false;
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


	// the world's step, once per logic step while a day is played
	final void d_4()
	{
		if( !running )
			return;
		int now = AppTHQDash.g_6();
		// a tap on the map, once per release
		if( AppTHQDash.a_8() )
		{
			if( !released )
				tap( AppTHQDash.a_12 + aj.e, AppTHQDash.b_4 + aj.f );
			released = true;
		}
		else
			released = false;
		int place;
		if( spawned < b( 4 ) && now >= nextParty && ( place = parties.free() ) >= 0 && table.c( place ) != null )
		{
			ap party = new ap( AppTHQDash.e_6 >= 0 ? AppTHQDash.e_6 : TYPES[ AppTHQDash.f( TYPES.length ) ], 2 + AppTHQDash.f( 2 ) );
			parties.put( party, place );
			party.enter( table.a( b.a_3[ 0 ][ 0 ] ), place );
			spawned++;
			nextParty = now + b( 5 );
		}
		parties.tick();
		for( int n = 0; n < tables.length; n++ )
			tables[ n ].update();
		source.tick();
		player.update();
		AppTHQDash.v_4();
		if( b_5() >= 256 )
			b();
	}


	// walking speed of the player, fixed point, per tick
	static final int SPEED = 6 << 12;


	// A tap on a table seats the party waiting at the head of the line there when the table is
	// free; otherwise the player walks to the table, or to the counter for a tap on it or on the
	// lane source's items.
	final void tap( int x, int y )
	{
		aj best = null;
		int bestDistance = 48 * 48;
		for( int key = 0; key < 62; key++ )
		{
			aj slot = table.a( key );
			if( slot == null || !( slot.a( 2 ) || slot.a( 3 ) || slot.a( 9 ) ) )
				continue;
			int dx = slot.c - x;
			int dy = slot.d - y;
			if( dx * dx + dy * dy < bestDistance )
			{
				bestDistance = dx * dx + dy * dy;
				best = slot;
			}
		}
		if( best == null )
			return;
		if( best.a( 2 ) )
		{
			k t = (k) best.a_4( 0 );
			ap head = parties.b_3();
			if( head != null && head.h() && !t.e_3() && !t.f() && !parties.heading( t ) )
			{
				// it leaves the line now and takes the table when it gets there
				parties.select( head );
				head.b( t );
				head.c( 2 );
				return;
			}
		}
		else
			best = counter;
		z walker = player;
		if( walker.a == best && !player.b_3() )
			act( best );
		else
		{
			player.start( table.findRule( walker.a, best ), SPEED, 0 );
			AppTHQDash.a( best, 128 );
		}
	}


	// The player has come to a slot. At the counter it leaves the dishes no party waits for and
	// takes the lane source's items, as many as it can carry (3, one more with each of upgrades
	// 8 and 9); at a table it takes the order, serves the dishes it carries, takes the money, or
	// clears the plates.
	final void act( aj slot )
	{
		i stack = player.a;
		if( slot.a( 3 ) )
		{
			// the dishes nobody waits for any more are left here
			for( int j = stack.a_3 - 1; j >= 0; j-- )
				if( !parties.wants( stack.a[ j ].b ) )
					drop( stack, j );
			int carry = 3 + ( AppTHQDash.e_4( 8 ) ? 1 : 0 ) + ( AppTHQDash.e_4( 9 ) ? 1 : 0 );
			while( stack.a_3 < carry && source.c > 0 )
			{
				stack.a[ stack.a_3 ] = source.take();
				stack.a_3++;
			}
			return;
		}
		if( !slot.a( 2 ) )
			return;
		k t = (k) slot.a_4( 0 );
		if( !t.e_3() )
		{
			if( t.f() )
			{
				t.takePending();
				t.setState( 4 );
			}
			return;
		}
		ap party = t.a_4();
		if( party.c_3() )
		{
			for( int n = 0; n < party.a_3(); n++ )
				source.pushHistory( party.a( n ).a.b );
			party.c( 5 );
		}
		else if( party.e_3() )
		{
			int served = 0;
			for( int n = 0; n < party.a_3(); n++ )
			{
				u person = party.a( n );
				for( int j = 0; j < stack.a_3 && !person.a_5; j++ )
					if( stack.a[ j ].b == person.a.b )
					{
						drop( stack, j );
						person.a_5 = true;
						person.targetId = AppTHQDash.g_6();
						// the dish stands on the table
						person.b = person.a;
						party.cheer();
					}
				if( person.a_5 )
					served++;
			}
			if( served == party.a_3() )
			{
				for( int n = 0; n < party.a_3(); n++ )
					party.a( n ).d = 8;
				party.c( 6 );
			}
		}
		else if( party.g() )
		{
			// each member pays 10, and 2 more for each heart the party has left
			c( party.a_3() * ( 10 + 2 * party.f_3() ) );
			for( int n = 0; n < party.a_3(); n++ )
				party.a( n ).b = null;
			party.leave();
			t.a = aa.b_3( party.a_3() );
			t.setState( 3 );
		}
	}


	private static void drop( i stack, int j )
	{
		stack.a_3--;
		for( int m = j; m < stack.a_3; m++ )
			stack.a[ m ] = stack.a[ m + 1 ];
		stack.a[ stack.a_3 ] = null;
	}


	// a party left without being served: in mode 1 it costs a life
	final void lost()
	{
		if( AppTHQDash.g_5() )
			lives--;
	}


	// start of play (command 41)
	final void b_3( int n )
	{
		running = n != 0;
		start = AppTHQDash.g_6();
		nextParty = start;
	}


	// command 42: the world stops
	final void f_3()
	{
		running = false;
	}


	final void c_4()
	{
		throw new UnsupportedOperationException( "issue 9: tutorial setup" );
	}


	// the day ends: its stats are kept when the goal is reached, dropped otherwise
	final void b()
	{
		running = false;
		ended = true;
		if( g_3() )
			AppTHQDash.q_2();
		else
			AppTHQDash.r_3();
	}


	final void c( int n )
	{
		amount += n;
		AppTHQDash.f_4( n );
	}


	final void d( int n )
	{
		throw new UnsupportedOperationException( "issue 9: cheat adjust" );
	}


	final void e_3()
	{
		throw new UnsupportedOperationException( "issue 9: cheat and tutorial step" );
	}


	// 0 out of lives (mode 1), 1 play runs, 2 the figures stand still
	final boolean a_5( int f )
	{
		switch( f )
		{
			case 0:
				return lives <= 0;
			case 1:
				return running;
			case 2:
				return !running;
		}
		throw new UnsupportedOperationException( "issue 9: world flag " + f );
	}


	// the day is over (condition 15)
	final boolean a_6()
	{
		return ended;
	}


	// the day is lost: over without its goal (condition 39)
	final boolean c()
	{
		return ended && !g_3();
	}


	// parties are still in (conditions 32, 33)
	final boolean b_4()
	{
		return !parties.isEmpty();
	}


	// the goal is reached
	final boolean g_3()
	{
		return amount >= b( 3 );
	}


	// time bar, 0..256
	final int b_5()
	{
		if( !running && !ended )
			return 0;
		int t = AppTHQDash.p_4( start ) * 256 / b( 1 );
		return t > 256 ? 256 : t;
	}


	// the gauge toward the goal: d_3() of e()
	final int d_3()
	{
		int goal = b( 3 );
		return amount < goal ? amount : goal;
	}


	final int e()
	{
		return b( 3 );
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


	// no marker for the waiting party
	final boolean d()
	{
		return !running;
	}


	final int a_7()
	{
		throw new UnsupportedOperationException( "issue 9: rank" );
	}
}
