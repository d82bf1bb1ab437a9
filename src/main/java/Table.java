/**
 * A table of the room that a party sits at: id is the key of its party (-1 when free), pending the
 * empty plates left on it (state 3 until the player clears them, then 4 for 23 ticks).
 */
final class Table extends Occupant
{
	int		id;
	int		c;
	int			cooldown;
	private int		state;
	Item		pending;
	int			e;
	int			d;
	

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
		if( c_3() )
		{
			if( AppTHQDash.b_12( c, 23 ) )
				setState( 0 );
		}
	}


	final void draw( ActionSlot slot )
	{
		AppTHQDash.a( this, slot );
	}
	

	final boolean a_3()
	{
		if( state == 2 )
			return true;
		return false;
	}
	
	
	final boolean isDirty()
	{
		if( state == 3 )
			return true;
		return false;
	}
	
	
	final boolean c_3()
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
		c = AppTHQDash.g_6();
	}


	final Party getParty()
	{
		return (Party)AppTHQDash.a_40.getParties().get( id );
	}


	/**
	 * The state is reset before the new sequence is selected, so a stale active timeout cannot
	 * fire against it.
	 */
	final void setParty( int index )
	{
		id = index;
		setState( 0 );
		AppTHQDash.a_40.getParties().removeFromLine( getParty() );
	}


	final boolean needsUpdate()
	{
		return (state == 1 || state == 3 || e_3() || hasPending());
	}


	final boolean e_3()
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
	final Item takePending()
	{
		Item m = pending;
		pending = null;
		return m;
	}


	/**
	 * current() is only consulted when an index is set, so id -1 never reaches the sequence
	 * lookup.
	 */
	final boolean g()
	{
		return (e_3() && getParty().isRunning()) || hasPending();
	}
}
