/**
 * The player figure: walks between slots and carries a stack of items.
 */
final class PlayerFigure extends Mover
{
	// hides z.a, the owner slot
	ItemStack a = new ItemStack();
	// tick of the next idle action, -1 for none
	int c = -1;


	void reset()
	{
		super.reset();
		a.a_3 = 0;
		c = -1;
	}


	final void a( ActionSlot slot )
	{
		AppTHQDash.a( this, d(), e() );
	}


	// walking
	final boolean b_3()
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
	final void g_3()
	{
		j = AppTHQDash.f( 8 ) << 6;
		c = AppTHQDash.g_6() + IDLE + AppTHQDash.f( IDLE );
	}


	// standing with empty hands
	final boolean a_5()
	{
		return !b_3() && a.a_3 == 0;
	}
}
