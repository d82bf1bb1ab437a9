import javax.microedition.lcdui.Canvas;

/**
 * The world: the day's slots (ActionTable), its tables (Table), the lane source (Counter), the player
 * (PlayerFigure) and the parties, built anew for each day from the tables that load step 8 reads from
 * ArrayContentGenerator.
 *
 * Per-day values come from db tables that AppTHQDash itself does not read:
 * - table 10, one row per day 0..15 (day 0 is also the tutorial's), columns:
 *   0 number of tables 2..6 (chooses the stage table in ActionTable), 1 length of the day in ticks,
 *   2 kind (0 plain, 1 upgrade day, 2 story day), 3 goal amount, 4 parties in the day,
 *   5 ticks between two parties coming in;
 * - table 11, one row per story scene 0..5: the day it is told on.
 *
 * A day: command 48 (or 18) builds it with a(day), command 41 starts play (startPlay(1)), command 40
 * runs its step update() and command 69 releases it with release(). Parties come in at the door and wait
 * in the line; a tap on a free table seats the party at the head of the line there; otherwise the
 * player walks to the tapped table or counter and acts there (act). An arrow key does the same
 * as a tap on the nearest table or counter that way. The day is over (condition 15) when its time
 * runs out, in mode 1 when its lives are gone; condition 39 is a day won (the goal reached; in
 * mode 1 a score that ranks), 33 an empty room and 32 the goal reached with the room empty and
 * the player standing with empty hands. A won day of the campaign keeps its amount in the score,
 * its stats and moves on to the next day (s_2) when it ends.
 *
 * Upgrades (e_4): 0 parties at a table (ready to order or to pay), 3 parties waiting for their
 * food, 4 parties in the line lose their hearts more slowly; 1 and 2 the player walks faster;
 * 5 each guest pays 5 more; 6 and 7 the kitchen is faster (Counter); 8 and 9 the player carries one
 * more; 10 parties come in sooner.
 *
 * Tutorial (mode 2): the player may act only as AppTHQDash.d_5(mask) allows: 1 serve a table
 * (its order, dishes and money, and the plates left on a free table), 2 seat a party, 4 take an
 * order or the money, 8 the counter and a party's empty plates (taking dishes also under 1 and
 * 2); walking is never held back. The world reports to AppTHQDash.e_2(event): 1 a party comes in
 * at the door, 2 the player seats a party, 3 it takes an order or the money, 4 it comes to a
 * table, 5 a party sits down at its table, 6 the player takes dishes at the counter, 7 a party
 * waits at the head of the line (so the hint of step 7, which a closed hint starts, is shown),
 * 8 a guest is served or a party pays, 9 a guest goes out of the door, 10 a party loses a heart,
 * 11 it is down to its last heart, 12 it walks out unhappy (step 18 from any step), 13 the
 * player's hands are empty at the counter, 14 it leaves a plate there (one each), 15 it comes to
 * the counter, 17 a party has eaten, 18 the day's time runs out (the tutorial's day goes on; step
 * 66 ends it). Its parties have two guests and lose hearts only in the line (Party). The day's own
 * parties come one at a time, each when the one before has gone (the second one waits in the
 * line from step 13 and walks out unhappy at steps 14..17), until the tutorial seats its own
 * (stopSending); after that only the tutorial sends them (SequenceList.sendNext()).
 */
final class World
{
	// the day's amount so far
	private static int amount;
	private int day;
	private ActionTable map;
	private Table[] tables = new Table[ 6 ];
	private Counter source = new Counter();
	private PlayerFigure player = new PlayerFigure();
	private SequenceList parties = new SequenceList();
	// party types sent in; type 1 is left out because AppTHQDash.a(Table, ActionSlot) does not draw it seated
	private static final int[] TYPES = { 0, 2, 3, 4, 5 };
	private boolean running;
	private boolean ended;
	private boolean released;
	// the logic step (AppTHQDash.c_7) of the last key(), and whether fire or 5 was down in it
	private int step;
	private boolean fired;
	private int start;
	private int spawned;
	private int nextParty;
	private int lives;
	// when the last life was lost
	private int lostTick;
	// place in the mode-1 score table, -1 none
	private int rank;
	// guests who paid, and guests who walked out unhappy, today
	private int served;
	private int lost;
	// the time-out was reported
	private boolean timeUp;
	// the tutorial sends the parties itself (stopSending)
	private boolean stopped;
	// the counter where the lane source's items are taken
	private ActionSlot counterSlot;


	World()
	{
		for( int n = 0; n < tables.length; n++ )
			tables[ n ] = new Table();
	}


	// day value of table 10
	static final int getDayValue( int day, int field )
	{
		return AppTHQDash.b( 10, day, field );
	}


	// day of story scene i
	static final int getSceneDay( int i )
	{
		return AppTHQDash.b( 11, i, 0 );
	}


	static final int getAmount()
	{
		return amount;
	}


	// the view's offset on the world
	static final void setView( int x, int y )
	{
		ActionSlot.viewX = x;
		ActionSlot.viewY = y;
	}


	final void build( int day )
	{
		this.day = day;
		amount = 0;
		running = false;
		ended = false;
		spawned = 0;
		lives = 3;
		lostTick = -1000;
		rank = -1;
		served = 0;
		lost = 0;
		timeUp = false;
		stopped = false;
		parties.reset();
		for( int n = 0; n < tables.length; n++ )
			tables[ n ].reset();
		source.reset();
		player.reset();
		map = new ActionTable( this );
		map.rebuild();
		for( int key = 0; key < 62; key++ )
			if( map.getSlot( key ) != null && map.getSlot( key ).a( 3 ) )
				counterSlot = map.getSlot( key );
	}


	// Releases the day (command 69).
	final void release()
	{
		ended = false;
		running = false;
		if( map != null )
			map.release();
		map = null;
		parties.reset();
		player.release();
	}


	final int getTodayValue( int n )
	{
		return getDayValue( day, n );
	}


	// number of tables
	final int getTableCount()
	{
		return getDayValue( day, 0 );
	}


	final ActionTable getMap()
	{
		return map;
	}


	final PlayerFigure getPlayer()
	{
		return player;
	}


	final SequenceList getParties()
	{
		return parties;
	}


	final Table getTable( int i )
	{
		return tables[ i ];
	}


	final Occupant getSource()
	{
		return source;
	}


	// a phase-5 slot lists the player figure without drawing it there (phase 5 is not drawn)
	final Occupant getPlayerOccupant()
	{
		return player;
	}


	final Occupant getPartiesOccupant()
	{
		return parties;
	}


	// the map: tables, lane items, persons and the player
	final void drawMap()
	{
		map.drawCells();
		// the counter's slot (phase 3) is not drawn, so the player is drawn here while it is its owner
		if( ( (Mover) player ).owner == counterSlot )
			player.draw( counterSlot );
	}


	// the hearts of the party at the head of the line
	final void drawHearts()
	{
		ActionTable.drawHearts();
	}


	// the tables' markers and the waiting party's marker
	final void drawMarkers()
	{
		map.drawMarkers();
	}


	// the world's step, once per logic step while a day is played
	final void update()
	{
		if( !running )
			return;
		int now = AppTHQDash.g_6();
		// a tap on the map, once per release; one on the soft keys' band is theirs
		if( AppTHQDash.a_8() )
		{
			if( !released && AppTHQDash.b_4 < Layout.m_3 - Layout.d_3 )
				tap( AppTHQDash.a_12 + ActionSlot.viewX, AppTHQDash.b_4 + ActionSlot.viewY );
			released = true;
		}
		else
			released = false;
		key( AppTHQDash.f_3 );
		// mode 1 has no end to its parties; upgrade 10 brings them in sooner
		if( !stopped && ( AppTHQDash.g_5() || spawned < getTodayValue( 4 ) ) && now >= nextParty
				// the tutorial's come into an empty room
				&& ( !AppTHQDash.h_5() || parties.isEmpty() ) && send() )
			nextParty = now + ( AppTHQDash.e_4( 10 ) ? getTodayValue( 5 ) * 3 / 4 : getTodayValue( 5 ) );
		parties.tick();
		for( int n = 0; n < tables.length; n++ )
			tables[ n ].update();
		source.tick();
		player.update();
		AppTHQDash.v_4();
		if( AppTHQDash.g_5() )
		{
			if( lives <= 0 )
				end();
		}
		else if( getTimeBar() >= 256 && !timeUp )
		{
			timeUp = true;
			AppTHQDash.e_2( 18 );
			if( !AppTHQDash.h_5() )
				end();
		}
	}


	// A party comes in at the door and goes to the first free place of the line, if there is one.
	final boolean send()
	{
		int place = parties.free();
		if( place < 0 || map.getLinePlace( place ) == null )
			return false;
		// two or three guests; two in the tutorial, whose steps count two of each
		int size = AppTHQDash.h_5() ? 2 : 2 + AppTHQDash.f( 2 );
		Party party = new Party( AppTHQDash.e_6 >= 0 ? AppTHQDash.e_6 : TYPES[ AppTHQDash.f( TYPES.length ) ], size );
		parties.put( party, place );
		party.enter( map.getSlot( ActionTable.groupIndices[ 0 ][ 0 ] ), place );
		spawned++;
		return true;
	}


	// walking speed of the player, fixed point, per tick; upgrades 1 and 2 add 2 each
	static final int SPEED = 6 << 12;


	private static int speed()
	{
		return SPEED + ( AppTHQDash.e_4( 1 ) ? 2 << 12 : 0 ) + ( AppTHQDash.e_4( 2 ) ? 2 << 12 : 0 );
	}


	// what the tutorial lets the player do (always true outside it)
	private static boolean may( int mask )
	{
		return !AppTHQDash.h_5() || AppTHQDash.d_5( mask );
	}


	// The arrow keys pressed in this step (game-action bits) send the player to the nearest table
	// or counter whose direction is within 45 degrees of theirs, as a tap on it would; fire or 5
	// acts at the table or counter where the player stands, as a tap there does. A press acts
	// once (it stays noted for every step of its frame), and only when the logic step before was
	// one of play too: the key that closed a menu or a page into play is not taken again.
	final void key( long keys )
	{
		ActionSlot at = ( (Mover) player ).owner;
		boolean fire = pressed( -5 ) || pressed( Canvas.KEY_NUM5 );
		if( fire && !fired && step == AppTHQDash.c_7 - 1 && at != null && ( at.a( 2 ) || at.a( 3 ) ) && !player.isWalking() )
			go( at );
		fired = fire;
		step = AppTHQDash.c_7;
		int dx = bit( keys, Canvas.RIGHT ) - bit( keys, Canvas.LEFT );
		int dy = bit( keys, Canvas.DOWN ) - bit( keys, Canvas.UP );
		if( dx == 0 && dy == 0 )
			return;
		int x = player.getX() + ActionSlot.viewX;
		int y = player.getY() + ActionSlot.viewY;
		ActionSlot best = null;
		int bestDistance = Integer.MAX_VALUE;
		for( int key = 0; key < 62; key++ )
		{
			ActionSlot slot = map.getSlot( key );
			// the slot the player stands at is left out (it may stand a pixel off it)
			if( slot == null || !( slot.a( 2 ) || slot.a( 3 ) ) || slot == ( (Mover) player ).owner && !player.isWalking() )
				continue;
			int ox = slot.c - x;
			int oy = slot.d - y;
			int along = ox * dx + oy * dy;
			int across = ox * dy - oy * dx;
			if( along > 0 && ( across < 0 ? -across : across ) <= along && ox * ox + oy * oy < bestDistance )
			{
				bestDistance = ox * ox + oy * oy;
				best = slot;
			}
		}
		if( best != null )
			go( best );
	}


	private static int bit( long keys, int action )
	{
		return ( keys & 1L << action ) != 0 ? 1 : 0;
	}


	// the key pressed in this step, from the key-code set that b_4 fills (the fire key is -5, as
	// the soft keys are -6 and -7 there)
	private static boolean pressed( int code )
	{
		return ( AppTHQDash.h_2[ ( code & 0x1ff ) >> 3 ] & 1 << ( code & 7 ) ) != 0;
	}


	// A tap takes the table, the counter or the lane source's item nearest to it, however far,
	// as a choice of that place (go): a place off screen is taken by a tap toward it.
	final void tap( int x, int y )
	{
		ActionSlot best = null;
		int bestDistance = Integer.MAX_VALUE;
		for( int key = 0; key < 62; key++ )
		{
			ActionSlot slot = map.getSlot( key );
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
		if( best != null )
			go( best );
	}


	// A free table seats the party waiting at the head of the line there; otherwise the player
	// walks to the table, or to the counter for the counter or the lane source's items.
	final void go( ActionSlot best )
	{
		if( best.a( 2 ) )
		{
			Table t = (Table) best.getEffect( 0 );
			Party head = parties.getHead();
			if( head != null && head.isWaitingInLine() && !t.e_3() && !t.hasPending() && !parties.heading( t ) && may( 2 ) )
			{
				// it leaves the line now and takes the table when it gets there
				parties.removeFromLine( head );
				head.goToTable( t );
				head.setState( 2 );
				AppTHQDash.e_2( 2 );
				AppTHQDash.a( best, 128 );
				return;
			}
		}
		else
			best = counterSlot;
		Mover walker = player;
		if( walker.owner == best && !player.isWalking() )
			act( best );
		else
		{
			player.start( map.findRule( walker.owner, best ), speed(), 0 );
			AppTHQDash.a( best, 128 );
		}
	}


	// as many as the player carries: 3, one more with each of upgrades 8 and 9
	private static int carry()
	{
		return 3 + ( AppTHQDash.e_4( 8 ) ? 1 : 0 ) + ( AppTHQDash.e_4( 9 ) ? 1 : 0 );
	}


	// The player has come to a slot. At the counter it leaves its plates and the dishes no party
	// waits for and takes the lane source's items, as many as it can carry; at a table it takes
	// the order, serves the dishes it carries, clears the empty plates, takes the money, or
	// clears the plates left on the table.
	final void act( ActionSlot slot )
	{
		ItemStack stack = player.stack;
		if( slot.a( 3 ) )
		{
			AppTHQDash.e_2( 15 );
			if( !may( 11 ) )
				return;
			int plates = 0;
			for( int j = stack.count - 1; j >= 0; j-- )
				if( stack.items[ j ].isKind( 1 ) )
				{
					plates++;
					drop( stack, j );
				}
				else if( !parties.wants( stack.items[ j ].value ) )
					drop( stack, j );
			for( ; plates > 0; plates-- )
				AppTHQDash.e_2( 14 );
			if( stack.count == 0 )
				AppTHQDash.e_2( 13 );
			boolean took = false;
			while( stack.count < carry() && source.itemCount > 0 )
			{
				stack.items[ stack.count ] = source.take();
				stack.count++;
				took = true;
			}
			if( took )
				AppTHQDash.e_2( 6 );
			return;
		}
		if( !slot.a( 2 ) )
			return;
		Table t = (Table) slot.getEffect( 0 );
		// asked before event 4 moves the tutorial's step on
		boolean clear = may( 1 );
		AppTHQDash.e_2( 4 );
		if( !t.e_3() )
		{
			if( t.hasPending() && clear )
			{
				// as many plates as the player can carry; the rest stay
				int n = t.pending.value;
				for( ; n > 0 && stack.count < carry(); n-- )
					stack.items[ stack.count++ ] = Item.ofKind1( 1 );
				t.pending.value = n;
				if( n == 0 )
				{
					t.takePending();
					t.setState( 4 );
				}
			}
			return;
		}
		Party party = t.getParty();
		if( party.isReadyToOrder() )
		{
			if( !may( 5 ) )
				return;
			for( int n = 0; n < party.a_3(); n++ )
				source.pushHistory( party.getMember( n ).order.value );
			party.setState( 5 );
			AppTHQDash.e_2( 3 );
		}
		else if( party.e_3() )
		{
			if( !may( 1 ) )
				return;
			int served = 0;
			for( int n = 0; n < party.a_3(); n++ )
			{
				Person person = party.getMember( n );
				for( int j = 0; j < stack.count && !person.a_5; j++ )
					if( stack.items[ j ].isKind0Or2() && stack.items[ j ].value == person.order.value )
					{
						drop( stack, j );
						person.a_5 = true;
						person.servedTick = AppTHQDash.g_6();
						// the dish stands on the table
						person.dish = person.order;
						party.cheer();
						AppTHQDash.e_2( 8 );
					}
				if( person.a_5 )
					served++;
			}
			if( served == party.a_3() )
			{
				for( int n = 0; n < party.a_3(); n++ )
					party.getMember( n ).d = 8;
				party.setState( 6 );
			}
		}
		else if( party.g() )
		{
			// the empty plates, while the party waits to pay
			for( int n = 0; n < party.a_3() && stack.count < carry() && may( 8 ); n++ )
				if( party.getMember( n ).dish != null )
				{
					party.getMember( n ).dish = null;
					stack.items[ stack.count++ ] = Item.ofKind1( 1 );
				}
			if( !may( 5 ) )
				return;
			// each member pays 10, and 2 more for each heart the party has left (5 more with
			// upgrade 5)
			int money = party.a_3() * ( 10 + 2 * party.f_3() + ( AppTHQDash.e_4( 5 ) ? 5 : 0 ) );
			addAmount( money );
			AppTHQDash.a( slot.c, slot.d - 40, "+" + money );
			this.served += party.a_3();
			AppTHQDash.b_11( party.d_5(), 1 );
			AppTHQDash.e_2( 3 );
			AppTHQDash.e_2( 8 );
			// the plates not cleared stay on the table
			int plates = 0;
			for( int n = 0; n < party.a_3(); n++ )
				if( party.getMember( n ).dish != null )
				{
					plates++;
					party.getMember( n ).dish = null;
				}
			party.leave();
			if( plates > 0 )
			{
				t.pending = Item.ofKind1( plates );
				t.setState( 3 );
			}
		}
	}


	private static void drop( ItemStack stack, int j )
	{
		stack.count--;
		for( int m = j; m < stack.count; m++ )
			stack.items[ m ] = stack.items[ m + 1 ];
		stack.items[ stack.count ] = null;
	}


	// a party walked out unhappy: its guests count as lost; in mode 1 it costs a life
	final void lost( Party party )
	{
		lost += party.a_3();
		if( AppTHQDash.g_5() )
		{
			lives--;
			lostTick = AppTHQDash.g_6();
		}
	}


	// start of play (command 41)
	final void startPlay( int n )
	{
		running = n != 0;
		start = AppTHQDash.g_6();
		nextParty = start;
	}


	// command 42: the world stops
	final void stop()
	{
		running = false;
	}


	// Tutorial, before it seats its own party (event 13): the day sends no more parties, those
	// in the line go, and the party just made comes in at the door.
	final void stopSending()
	{
		stopped = true;
		parties.leaveLine();
		parties.newest().at( map.getSlot( ActionTable.groupIndices[ 0 ][ 0 ] ) );
	}


	// The day ends. Mode 1 ranks its amount in its score table. A won day of the campaign adds
	// its amount to the score, its guests to the totals, keeps its stats and moves on to the next
	// day; otherwise the stats are dropped.
	final void end()
	{
		if( ended )
			return;
		running = false;
		ended = true;
		if( AppTHQDash.g_5() )
			rank = AppTHQDash.f( 1, amount );
		if( AppTHQDash.f_3() && g_3() )
		{
			AppTHQDash.f_4( amount );
			AppTHQDash.i_5 += served;
			AppTHQDash.h_5 += lost;
			AppTHQDash.q_2();
			AppTHQDash.s_2();
		}
		AppTHQDash.r_3();
	}


	final void addAmount( int n )
	{
		amount += n;
	}


	// cheat: n hearts more (or fewer) for every party
	final void d( int n )
	{
		parties.addHearts( n );
	}


	// The day's time runs out now (cheat; tutorial step 55, which then waits for event 18).
	final void e_3()
	{
		start = AppTHQDash.g_6() - getTodayValue( 1 );
		timeUp = false;
	}


	// 0 out of lives (mode 1), 1 play runs, 2 the figures stand still
	final boolean a_5( int f )
	{
		return f == 0 ? lives <= 0 : f == 1 ? running : !running;
	}


	// the day is over (condition 15)
	final boolean isEnded()
	{
		return ended;
	}


	// the day is won (condition 39): its goal reached, in mode 1 a score that ranks
	final boolean isWon()
	{
		return ended && ( AppTHQDash.g_5() ? rank != -1 : g_3() );
	}


	// parties are still in (conditions 32, 33)
	final boolean b_4()
	{
		return !parties.isEmpty();
	}


	// the goal is reached
	final boolean g_3()
	{
		return amount >= getTodayValue( 3 );
	}


	// time bar, 0..256
	final int getTimeBar()
	{
		if( !running && !ended )
			return 0;
		int t = AppTHQDash.p_4( start ) * 256 / getTodayValue( 1 );
		return t > 256 ? 256 : t;
	}


	// the gauge toward the goal: getGoalProgress() of getGoal()
	final int getGoalProgress()
	{
		int goal = getTodayValue( 3 );
		return amount < goal ? amount : goal;
	}


	final int getGoal()
	{
		return getTodayValue( 3 );
	}


	// mode 1: lives left
	final int getLives()
	{
		return lives;
	}


	// mode 1: the life just lost blinks (-1 and 0 draw it) for 24 ticks; 1 after that
	final int getLifeBlink()
	{
		int t = AppTHQDash.p_4( lostTick );
		return t < 24 ? ( t >> 2 & 1 ) - 1 : 1;
	}


	// the decoration of upgrade 10 moves while the day is played
	final boolean isRunning()
	{
		return running;
	}


	// no marker for the waiting party
	final boolean isNotRunning()
	{
		return !running;
	}


	// the place of mode 1's score in its table (name entry, highlight), -1 none
	final int a_7()
	{
		return rank;
	}
}
