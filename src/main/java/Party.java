/**
 * A party: two or three persons (Person) who come in together, wait, sit at one table (Table) and leave
 * together. Its key (Occupant.key) is its id in the world's list of parties.
 *
 * States: 0 coming in or moving up the line, 1 waiting in the line, 2 going to its table,
 * 3 reading the menu, 4 ready to order, 5 waiting for its food, 6 eating, 7 ready to pay,
 * 8 leaving, 9 gone. Its hearts (5) drain while it waits on the player (1, 4, 5, 7), more slowly
 * with upgrade 4 in the line, 0 at the table (4, 7) and 3 for its food; when the last one is
 * gone it walks out unhappy. In the tutorial they drain only in the line: at a table the party
 * waits as long as the tutorial's steps hold the player back.
 */
final class Party extends Occupant
{
	// ticks to read the menu, to eat, and for one heart to drain
	static final int READ = 45;
	static final int EAT = 75;
	static final int HEART = 150;
	// walking speed, fixed point, per tick
	static final int SPEED = 3 << 12;

	private int type;
	private int size;
	// member n, or null past the party's size
	private Person[] members = new Person[ 3 ];
	private Table table;
	private int state;
	private int stateTick;
	private int hearts = 5;
	private int heartTick;
	// last change of the hearts (+1 or -1) and when it came
	private int change;
	private int changeTick = -1000;
	// members still walking
	private int walking;
	// place in the waiting line, -1 when not in it
	int place = -1;


	Party( int type, int size )
	{
		this.type = type;
		this.size = size;
		stateTick = AppTHQDash.g_6();
		// listed before the members are made, since each reads its type from here
		AppTHQDash.a_40.getParties().add( this );
		for( int n = 0; n < size; n++ )
		{
			members[ n ] = new Person( key, n );
			// the dish this member will order
			members[ n ].order = Item.ofKind0( AppTHQDash.f( 5 ) );
		}
	}


	final Person getMember( int n )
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


	final Table getTable()
	{
		return table;
	}


	// the heart gauge beside the head of the waiting line
	final void draw( ActionSlot slot )
	{
		AppTHQDash.a( this );
	}


	// as it comes in: no table, full hearts
	final void reset()
	{
		table = null;
		hearts = 5;
		place = -1;
		setState( 0 );
	}


	// sends the members to the table
	final void goToTable( Table table )
	{
		this.table = table;
		walk( -1, null, AppTHQDash.a_40.getMap().getSlotFor( table ) );
	}


	final void setState( int state )
	{
		this.state = state;
		stateTick = AppTHQDash.g_6();
		// a heart starts draining anew with each wait
		heartTick = stateTick;
	}


	final int getState()
	{
		return state;
	}


	final int j_4()
	{
		return AppTHQDash.p_4( stateTick );
	}


	final int getWalkTime()
	{
		return j_4();
	}


	// the frame set of eating (person state 7)
	final boolean m()
	{
		return state == 6;
	}


	final int f_3()
	{
		return hearts;
	}


	// fill of the current heart, 0..256
	final int getHeartFill()
	{
		if( !draining() )
			return 256;
		int fill = 256 - AppTHQDash.p_4( heartTick ) * 256 / heartTime();
		return fill < 0 ? 0 : fill;
	}


	final int getHeartChange()
	{
		return change;
	}


	final int getHeartChangeTime()
	{
		return AppTHQDash.p_4( changeTick );
	}


	// waiting at the head of the line: its order shows beside it
	final boolean isWaitingInLine()
	{
		return state == 1;
	}


	final boolean e_3()
	{
		return state == 5;
	}


	// ready to pay: the plates are empty
	final boolean g()
	{
		return state == 7;
	}


	// walking to or from its table: no marker
	final boolean isWalking()
	{
		return state == 2 || state == 8;
	}


	final boolean f()
	{
		return state == 6;
	}


	final int getEatingTime()
	{
		return j_4();
	}


	final boolean isReadyToOrder()
	{
		return state == 4;
	}


	final boolean isReadingMenu()
	{
		return state == 3;
	}


	// not seated: coming in, waiting in the line, gone
	final boolean isComingIn()
	{
		return state == 0;
	}


	final boolean isInLine()
	{
		return state == 1;
	}


	final boolean isGone()
	{
		return state == 9;
	}


	// the selected party's marker shows while it waits to be seated
	final boolean isWaitingToBeSeated()
	{
		return state == 1;
	}


	// at its table or on the way there
	final boolean isRunning()
	{
		return state >= 2 && state <= 7;
	}


	// ticks until the current heart is gone
	final int timeLeft()
	{
		return heartTime() - AppTHQDash.p_4( heartTick );
	}


	final void onArrive( Person person, ActionSlot slot )
	{
		person.d = 0;
		// out of the door
		if( state == 8 )
			AppTHQDash.e_2( 9 );
		walking--;
		if( walking > 0 )
			return;
		switch( state )
		{
			case 0:
				setState( 1 );
				if( place == 0 )
					AppTHQDash.e_2( 7 );
				break;
			case 2:
				// seated: from now on the table draws them
				table.setParty( key );
				for( int n = 0; n < size; n++ )
				{
					members[ n ].setOwner( null, false );
					members[ n ].d = 3;
				}
				setState( 3 );
				AppTHQDash.e_2( 5 );
				break;
			case 8:
				for( int n = 0; n < size; n++ )
					members[ n ].setOwner( null, false );
				setState( 9 );
				break;
		}
	}


	private boolean draining()
	{
		return state == 1 || !AppTHQDash.h_5() && ( state == 4 || state == 5 || state == 7 );
	}


	// ticks a heart lasts, half as long again with the upgrade for the wait
	private int heartTime()
	{
		if( state == 1 && AppTHQDash.e_4( 4 ) || ( state == 4 || state == 7 ) && AppTHQDash.e_4( 0 )
				|| state == 5 && AppTHQDash.e_4( 3 ) )
			return HEART * 3 / 2;
		return HEART;
	}


	// along group (or straight to the last slot when group is -1), each member a little after
	// the one before
	final void walk( int group, ActionSlot from, ActionSlot to )
	{
		ActionTable map = AppTHQDash.a_40.getMap();
		walking = size;
		for( int n = 0; n < size; n++ )
		{
			members[ n ].d = 1;
			members[ n ].start( group < 0 ? new Path( to ) : map.collectGroup( group, from, to ), SPEED, n * 4 );
		}
	}


	// comes in at the door and goes to its place in the line
	final void enter( ActionSlot door, int place )
	{
		this.place = place;
		at( door );
		AppTHQDash.e_2( 1 );
		walk( 0, door, AppTHQDash.a_40.getMap().getLinePlace( place ) );
	}


	// the members stand at the slot
	final void at( ActionSlot slot )
	{
		for( int n = 0; n < size; n++ )
			members[ n ].setOwner( slot, true );
	}


	final void tick()
	{
		for( int n = 0; n < size; n++ )
			members[ n ].update();
		if( state == 3 && j_4() >= READ )
			setState( 4 );
		if( state == 6 && j_4() >= EAT )
		{
			for( int n = 0; n < size; n++ )
				members[ n ].d = 3;
			setState( 7 );
			AppTHQDash.e_2( 17 );
		}
		if( draining() && AppTHQDash.b_12( heartTick, heartTime() ) )
		{
			heartTick = AppTHQDash.g_6();
			addHearts( -1 );
		}
	}


	// n hearts more or fewer (within 0..5); with none left a party not yet leaving walks out
	final void addHearts( int n )
	{
		int was = hearts;
		hearts = hearts + n < 0 ? 0 : hearts + n > 5 ? 5 : hearts + n;
		change = n < 0 ? -1 : 1;
		changeTick = AppTHQDash.g_6();
		if( hearts < was )
			AppTHQDash.e_2( 10 );
		if( hearts == 1 && was > 1 )
			AppTHQDash.e_2( 11 );
		if( hearts == 0 && state < 8 )
		{
			AppTHQDash.e_2( 12 );
			leave();
			AppTHQDash.a_40.lost( this );
		}
	}


	// one heart back, when served
	final void cheer()
	{
		if( hearts < 5 )
			hearts++;
		change = 1;
		changeTick = AppTHQDash.g_6();
	}


	// out at the door: from the table by the way out (group 1), from the line straight
	final void leave()
	{
		ActionTable map = AppTHQDash.a_40.getMap();
		if( table != null )
		{
			ActionSlot from = map.getSlotFor( table );
			for( int n = 0; n < size; n++ )
				members[ n ].setOwner( from, true );
			table.setParty( -1 );
			table = null;
			walk( 1, null, null );
		}
		else
		{
			AppTHQDash.a_40.getParties().removeFromLine( this );
			walk( -1, null, map.getSlot( ActionTable.groupIndices[ 0 ][ 0 ] ) );
		}
		setState( 8 );
	}
}
