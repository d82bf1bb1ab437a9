/**
 * An occupant that walks (a person or the player figure): it moves along a path of slots in
 * fixed-point coordinates, one step per update, starting after an optional delay.
 */
abstract class Mover extends Occupant
{
	/**
	 * Per-update displacement on x, in the same fixed-point units as originX; stepY is its y
	 * counterpart.
	 */
	int			stepX;
	long		a_4;
	int			j;
	/**
	 * Current position rather than a fixed start, since update adds the step to it on each tick.
	 */
	private int		originX;
	private int		targetX;
	private int		originY;
	private int		targetY;
	private int		speed;
	/**
	 * update does nothing while AppTHQDash.g_6() is below this value.
	 */
	protected int	startTime;
	ActionSlot owner;
	private Path path;
	private int		stepY;
	
	
	void reset()
	{
		owner = null;
		path = null;
	}
	

	void onTick()
	{
	}


	final void release()
	{
		if( owner != null )
			owner = null;
		if( path != null )
			path = null;
		super.release();
	}
	

	/**
	 * Moves one step, then checks whether the target was reached or passed by comparing which side
	 * of it the position lies on before and after; an axis with no movement never flips. On
	 * arrival it registers with the reached slot, then aims at the next path point. At the last
	 * point it clears the path and calls arrive.
	 */
	void update()
	{
		boolean outOfSync = false;
		if( path != null )
		{
			if( AppTHQDash.g_6() < startTime )
				return;
			boolean xSide = targetX > originX;
			boolean ySide = targetY > originY;
			originX += stepX;
			originY += stepY;
			// the target was passed on either axis
			outOfSync = xSide != ( targetX > originX ) || ySide != ( targetY > originY );
		}
		if( outOfSync )
		{
			ActionSlot point = currentPoint();
			setOwner( point, false );
			if( path != null && path.index < path.count - 1 )
			{
				if( path != null )
				{
					path.index++;
					computeStep();
				}
			}
			else
				advance();
		}
	}
	

	/**
	 * Moves this mover from the old slot's effects to the new slot's; with copyOrigin it also
	 * jumps to the new slot's position.
	 */
	final void setOwner( ActionSlot owner, boolean copyOrigin )
	{
		if( this.owner != null )
			this.owner.removeEffect( this );
		if( owner != null )
			owner.addEffect( this );
		this.owner = owner;
		if( copyOrigin )
			setOrigin( owner );
	}
	

	final void setOrigin( ActionSlot owner )
	{
		if( owner == null )
			return;
		originX = AppTHQDash.e( owner.c );
		originY = AppTHQDash.e( owner.d );
	}
	

	final int getX()
	{
		return AppTHQDash.d( originX ) - ActionSlot.viewX;
	}
	
	
	final int getY()
	{
		return AppTHQDash.d( originY ) - ActionSlot.viewY;
	}
	
	
	/**
	 * path must have a point at its current index, since computeStep reads that point at once.
	 */
	final void start( Path path, int speed, int delay )
	{
		this.path = path;
		this.speed = speed;
		startTime = AppTHQDash.g_6() + delay;
		computeStep();
	}
	

	private final void computeStep()
	{
		ActionSlot point = currentPoint();
		targetX = AppTHQDash.e( point.c );
		targetY = AppTHQDash.e( point.d );
		int deltaX = targetX - originX;
		int deltaY = targetY - originY;
		int dist = magnitude( AppTHQDash.a( deltaX ), AppTHQDash.a( deltaY ) );
		// A zero distance, when the target is the current position, is raised to 1 before it is
		// passed to AppTHQDash.d.
		if( dist == 0 )
			dist = 1;
		stepX = AppTHQDash.d( AppTHQDash.c( speed, deltaX ), dist );
		stepY = AppTHQDash.d( AppTHQDash.c( speed, deltaY ), dist );
		j = AppTHQDash.c( AppTHQDash.a_4( deltaX, -deltaY ) );
		a_4 = AppTHQDash.a_4( deltaX, deltaY );
	}
	

	// Length of the vector (x, y), both not negative: the larger part plus 3/8 of the smaller.
	private static int magnitude( int x, int y )
	{
		// Example: (3, 4) gives 4 + (9 >> 3) = 5.
		return x > y ? x + ( y * 3 >> 3 ) : y + ( x * 3 >> 3 );
	}
	

	final int f_2()
	{
		return AppTHQDash.p_4( startTime );
	}
	

	final int g()
	{
		return startTime;
	}
	

	abstract void arrive( ActionSlot actionslot );
	

	final void advance()
	{
		// path is cleared before arrive, so arrive can start a new path without having it wiped
		// afterwards.
		ActionSlot point = currentPoint();
		path = null;
		arrive( point );
	}
	

	// stops where it stands (command 39)
	final void stop()
	{
		path = null;
	}
	

	final ActionSlot currentPoint()
	{
		if( path == null )
			return null;
		return path.points[ path.index ];
	}
}
