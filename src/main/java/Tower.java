/**
 * Placed unit with a firing cycle: state 0 is idle, 2 is firing, any non-zero state counts as
 * active.
 */
final class Tower extends Mover
{
	Marker			target;
	Marker			nextTarget;
	boolean		hasTarget;
	boolean		ready;
	public int		state;
	private int		unitId;
	private int		fireTimer;
	int			cooldownEnd;
	int			unitType;
	int			level;
	int			targetId;
	
	
	Tower( int unitIndex, int level )
	{
		// cooldownEnd -1 and targetId -1 mean no cooldown and no target have been set yet.
		cooldownEnd = -1;
		target = null;
		nextTarget = null;
		targetId = -1;
		hasTarget = false;
		unitId = unitIndex;
		this.level = level;
		// The unit index must be valid at construction, since the type is read from its sequence
		// right away.
		unitType = getUnit().getType();
		ready = false;
		state = 0;
	}
	

	final Sequence getUnit()
	{
		return (Sequence)AppTHQDash.sequences.get( unitId );
	}
	

	final int getTimeLeft()
	{
		if( unitId != -1 )
			return getUnit().timeLeft();
		return -1;
	}
	

	final boolean canTarget( int targetType )
	{
		// Target type 5 accepts any target of kind 0 or 2; other values must match the target
		// index.
		return target != null && target.isKind0Or2() && ( targetType == 5 || target.isIndex( targetType ) );
	}
	

	final boolean hasNoTarget()
	{
		return targetId == -1;
	}
	

	final int getTargetId()
	{
		// Returns the time since targetId, so that field holds a timestamp rather than an index.
		return targetId == -1 ? -1 : AppTHQDash.timeSince( targetId );
	}
	

	final void setState( int state )
	{
		this.state = state;
		fireTimer = AppTHQDash.getTime();
	}
	

	final void tickFire()
	{
		if( !isActive() )
			return;
		if( AppTHQDash.hasElapsed( fireTimer, AppTHQDash.fireDuration( this, state ) ) )
			resetFire();
	}


	/**
	 * Going idle always starts a new random cooldown of under 140 time units.
	 */
	final void resetFire()
	{
		fireTimer = -1;
		state = 0;
		startCooldown();
	}


	private void startCooldown()
	{
		cooldownEnd = AppTHQDash.getTime() + AppTHQDash.randomInt( 140 );
	}


	final boolean isFiring()
	{
		return state == 2;
	}
	

	final boolean isActive()
	{
		return state != 0;
	}
	

	final int timeToFire()
	{
		if( isActive() )
			return AppTHQDash.timeSince( fireTimer );
		// An idle tower reports Integer.MAX_VALUE so it sorts last when compared by time.
		return Integer.MAX_VALUE;
	}

	
	final void onTick()
	{
	}
	

	final void attach( ActionSlot slot )
	{
		AppTHQDash.placeTower( this, getX(), getY() );
	}
	

	final void arrive( ActionSlot slot )
	{
		startCooldown();
		getUnit().onArrive( this, slot );
	}
	

	final boolean isUnitType( int type )
	{
		return unitType == type;
	}


	/**
	 * Mode 2 matches only level 1 and mode 3 only level 2; every other mode gives false.
	 */
	final boolean isPlacedOn()
	{
		switch( getUnit().getMode() )
		{
			case 2:
				return level == 1;
			case 3:
				return level == 2;
		}
		
		return false;
	}
}
