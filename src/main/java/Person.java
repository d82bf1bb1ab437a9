/**
 * A guest, one member of a party: it walks with its party, has its order and, once served, its
 * dish on the table; state d 0 is idle, any other value an action that drops back to 0 when done.
 */
final class Person extends Mover
{
	Item			order;
	Item			dish;
	boolean		a_5;
	boolean		ready;
	public int		d;
	private int		partyKey;
	private int		stateTick;
	int			waitEnd;
	int			partyType;
	int			c;
	int			servedTick;
	
	
	Person( int unitIndex, int level )
	{
		// waitEnd -1 and servedTick -1 mean no wait and no serving have been set yet.
		waitEnd = -1;
		order = null;
		dish = null;
		servedTick = -1;
		a_5 = false;
		partyKey = unitIndex;
		this.c = level;
		// The unit index must be valid at construction, since the type is read from its sequence
		// right away.
		partyType = getParty().d_5();
		ready = false;
		d = 0;
	}
	

	final Party getParty()
	{
		return (Party)AppTHQDash.a_40.getParties().get( partyKey );
	}
	

	final int getTimeLeft()
	{
		if( partyKey != -1 )
			return getParty().timeLeft();
		return -1;
	}
	

	final boolean hasOrdered( int targetType )
	{
		// Target type 5 accepts any target of kind 0 or 2; other values must match the target
		// index.
		return order != null && order.isKind0Or2() && ( targetType == 5 || order.isIndex( targetType ) );
	}
	

	final boolean a_6()
	{
		return servedTick == -1;
	}
	

	final int b_3()
	{
		// Returns the time since servedTick, so that field holds a timestamp rather than an index.
		return servedTick == -1 ? -1 : AppTHQDash.p_4( servedTick );
	}
	

	final void setState( int state )
	{
		this.d = state;
		stateTick = AppTHQDash.g_6();
	}
	

	final void tickState()
	{
		if( !isActive() )
			return;
		if( AppTHQDash.b_12( stateTick, AppTHQDash.a( this, d ) ) )
			resetState();
	}


	/**
	 * Going idle always starts a new random cooldown of under 140 time units.
	 */
	final void resetState()
	{
		stateTick = -1;
		d = 0;
		startWait();
	}


	private void startWait()
	{
		waitEnd = AppTHQDash.g_6() + AppTHQDash.f( 140 );
	}


	// state 2 runs an action cycle only for a kind whose cycle has a length (its row of s_3 in
	// AppTHQDash, which draws the cycle's frames); the others face the player in state 2
	final boolean b_4()
	{
		return d == 2 && AppTHQDash.a( this, 2 ) > 0;
	}
	

	final boolean isActive()
	{
		return d != 0;
	}
	

	final int c_4()
	{
		if( isActive() )
			return AppTHQDash.p_4( stateTick );
		// An idle person reports Integer.MAX_VALUE so it sorts last when compared by time.
		return Integer.MAX_VALUE;
	}

	
	final void onTick()
	{
	}
	

	final void draw( ActionSlot slot )
	{
		AppTHQDash.a( this, getX(), getY() );
	}
	

	final void arrive( ActionSlot slot )
	{
		startWait();
		getParty().onArrive( this, slot );
	}
	

	final boolean b( int type )
	{
		return partyType == type;
	}


	// sprite row of the person: the type of its party
	final int a_5()
	{
		return partyType;
	}


	/**
	 * Mode 2 matches only level 1 and mode 3 only level 2; every other mode gives false.
	 */
	final boolean isLast()
	{
		switch( getParty().a_3() )
		{
			case 2:
				return c == 1;
			case 3:
				return c == 2;
		}
		
		return false;
	}
}
