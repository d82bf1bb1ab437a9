/**
 * Moves an effect along a path in fixed-point coordinates, one step per update, starting after an
 * optional delay.
 */
abstract class Mover extends Effect
{
	int			stepX;
	long		distance;
	int			heading;
	private int		originX;
	private int		targetX;
	private int		originY;
	private int		targetY;
	private int		speed;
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
	

	void update()
	{
		// Arrival is detected when the sign of target minus position flips on either axis, so a
		// step that passes the point still counts.
		boolean outOfSync = false;
		if( path != null )
		{
			if( AppTHQDash.getTime() < startTime )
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
			// Steps on to the next path point until the last one is reached, then ends the move
			// through advance.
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
	 * Detaches from the old slot before attaching to the new one, so the effect is never listed by
	 * both.
	 */
	final void setOwner( ActionSlot owner, boolean copyOrigin )
	{
		if( this.owner != null )
			this.owner.findEffect( this );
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
		originX = AppTHQDash.toFixed( owner.time );
		originY = AppTHQDash.toFixed( owner.score );
	}
	

	final int getX()
	{
		// Screen position is the fixed-point origin converted back and shifted by the slot base
		// values.
		return AppTHQDash.fromFixed( originX ) - ActionSlot.baseTime;
	}
	
	
	final int getY()
	{
		return AppTHQDash.fromFixed( originY ) - ActionSlot.baseScore;
	}
	
	
	final void start( Path path, int speed, int delay )
	{
		this.path = path;
		this.speed = speed;
		startTime = AppTHQDash.getTime() + delay;
		computeStep();
	}
	

	private final void computeStep()
	{
		ActionSlot point = currentPoint();
		targetX = AppTHQDash.toFixed( point.time );
		targetY = AppTHQDash.toFixed( point.score );
		int deltaX = targetX - originX;
		int deltaY = targetY - originY;
		int dist = AppTHQDash.magnitude( AppTHQDash.abs( deltaX ), AppTHQDash.abs( deltaY ) );
		// A zero distance is treated as 1 to avoid dividing by zero when the target equals the
		// origin.
		if( dist == 0 )
			dist = 1;
		stepX = AppTHQDash.fixedDiv( AppTHQDash.fixedMul( speed, deltaX ), dist );
		stepY = AppTHQDash.fixedDiv( AppTHQDash.fixedMul( speed, deltaY ), dist );
		// The y part is negated so the heading follows upward-positive angles while screen y grows
		// downward.
		heading = AppTHQDash.angleOf( AppTHQDash.packVector( deltaX, -deltaY ) );
		distance = AppTHQDash.packVector( deltaX, deltaY );
	}
	

	final int elapsed()
	{
		return AppTHQDash.scaleTime( AppTHQDash.getTime() - startTime );
	}
	

	final int getStart()
	{
		return startTime;
	}
	

	abstract void arrive( ActionSlot actionslot );
	

	/**
	 * The path is cleared before arrive runs, so a new start made inside arrive is kept.
	 */
	final void advance()
	{
		ActionSlot point = currentPoint();
		path = null;
		arrive( point );
	}
	

	final ActionSlot currentPoint()
	{
		if( path == null )
			return null;
		return path.points[ path.index ];
	}
}
