/**
 * Game effect driven by a numeric state: 2 reads as waiting, 3 as moving, 4 as active; id -1 means
 * no sequence is selected.
 */
final class Unit extends Effect
{
	int		id;
	int		timer;
	int			cooldown;
	private int		state;
	Marker		pending;
	int			limit;
	int			remaining;
	

	final void reset()
	{
		id = -1;
		state = 0;
		pending = null;
	}


	final void onTick()
	{
	}


	final void update()
	{
		// An active unit drops back to state 0 once 23 time units have passed since its last
		// setState.
		if( isActive() )
		{
			if( AppTHQDash.hasElapsed( timer, 23 ) )
				setState( 0 );
		}
	}


	final void attach( ActionSlot slot )
	{
		AppTHQDash.placeUnit( this, slot );
	}
	

	final boolean isWaiting()
	{
		if( state == 2 )
			return true;
		return false;
	}
	
	
	final boolean isMoving()
	{
		if( state == 3 )
			return true;
		return false;
	}
	
	
	final boolean isActive()
	{
		if( state == 4 )
			return true;
		return false;
	}
	
	
	/**
	 * Every state change restarts the timer, so the timeout in update counts from the latest
	 * change.
	 */
	final void setState( int state )
	{
		this.state = state;
		timer = AppTHQDash.getTime();
	}


	final Sequence current()
	{
		return (Sequence)AppTHQDash.sequences.get( id );
	}


	/**
	 * The state is reset before the new sequence is selected, so a stale active timeout cannot
	 * fire against it.
	 */
	final void setIndex( int index )
	{
		id = index;
		setState( 0 );
		AppTHQDash.sequences.select( current() );
	}


	final boolean needsUpdate()
	{
		return (state == 1 || state == 3 || hasIndex() || hasPending());
	}


	final boolean hasIndex()
	{
		return id != -1;
	}


	final boolean hasPending()
	{
		return pending != null;
	}


	/**
	 * Hands the pending marker over exactly once; later calls return null until a new one is set.
	 */
	final Marker takePending()
	{
		Marker m = pending;
		pending = null;
		return m;
	}


	/**
	 * current() is only consulted when an index is set, so id -1 never reaches the sequence
	 * lookup.
	 */
	final boolean isBusy()
	{
		return (hasIndex() && current().isRunning()) || hasPending();
	}
}
