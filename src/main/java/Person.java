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
	private int		unitId;
	private int		fireTimer;
	int			cooldownEnd;
	int			unitType;
	int			c;
	int			targetId;
	
	
	Person( int unitIndex, int level )
	{
		// cooldownEnd -1 and targetId -1 mean no cooldown and no target have been set yet.
		cooldownEnd = -1;
		order = null;
		dish = null;
		targetId = -1;
		a_5 = false;
		unitId = unitIndex;
		this.c = level;
		// The unit index must be valid at construction, since the type is read from its sequence
		// right away.
		unitType = getParty().d_5();
		ready = false;
		d = 0;
	}
	

	final Party getParty()
	{
		return (Party)AppTHQDash.a_40.getParties().get( unitId );
	}
	

	final int getTimeLeft()
	{
		if( unitId != -1 )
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
		return targetId == -1;
	}
	

	final int b_3()
	{
		// Returns the time since targetId, so that field holds a timestamp rather than an index.
		return targetId == -1 ? -1 : AppTHQDash.p_4( targetId );
	}
	

	final void setState( int state )
	{
		this.d = state;
		fireTimer = AppTHQDash.g_6();
	}
	

	final void tickState()
	{
		if( !isActive() )
			return;
		if( AppTHQDash.b_12( fireTimer, AppTHQDash.a( this, d ) ) )
			resetFire();
	}


	/**
	 * Going idle always starts a new random cooldown of under 140 time units.
	 */
	final void resetFire()
	{
		fireTimer = -1;
		d = 0;
		startCooldown();
	}


	private void startCooldown()
	{
		cooldownEnd = AppTHQDash.g_6() + AppTHQDash.f( 140 );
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
			return AppTHQDash.p_4( fireTimer );
		// An idle tower reports Integer.MAX_VALUE so it sorts last when compared by time.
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
		startCooldown();
		getParty().onArrive( this, slot );
	}
	

	final boolean b( int type )
	{
		return unitType == type;
	}


	// sprite row of the person: the type of its party
	final int a_5()
	{
		return unitType;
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
