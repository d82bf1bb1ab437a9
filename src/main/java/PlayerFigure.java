/**
 * The player figure: walks between slots and carries a stack of items.
 */
final class PlayerFigure extends Mover
{
	ItemStack stack = new ItemStack();
	// tick of the next idle action, -1 for none
	int c = -1;


	void reset()
	{
		super.reset();
		stack.count = 0;
		c = -1;
	}


	final void draw( ActionSlot slot )
	{
		AppTHQDash.a( this, getX(), getY() );
	}


	// walking
	final boolean isWalking()
	{
		return currentPoint() != null;
	}


	// ticks standing before the player looks about
	static final int IDLE = 45;


	final void arrive( ActionSlot slot )
	{
		c = AppTHQDash.g_6() + IDLE;
		AppTHQDash.a_40.act( slot );
	}


	// idle action (drawn when c is due): it turns to a side at random and waits again
	final void lookAbout()
	{
		j = AppTHQDash.f( 8 ) << 6;
		c = AppTHQDash.g_6() + IDLE + AppTHQDash.f( IDLE );
	}


	// standing with empty hands
	final boolean isEmptyHanded()
	{
		return !isWalking() && stack.count == 0;
	}
}
