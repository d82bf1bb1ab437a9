/**
 * The player figure: walks between slots and carries a stack of items.
 */
final class l extends z
{
	// hides z.a, the owner slot
	i a = new i();
	// tick of the next idle action, -1 for none
	int c = -1;


	void reset()
	{
		super.reset();
		a.a_3 = 0;
		c = -1;
	}


	final void a( aj slot )
	{
		AppTHQDash.a( this, d(), e() );
	}


	// walking
	final boolean b_3()
	{
		return currentPoint() != null;
	}


	final void arrive( aj slot )
	{
		AppTHQDash.a_40.act( slot );
	}


	final void g_3()
	{
		throw new UnsupportedOperationException( "issue 9: idle action" );
	}


	// standing with empty hands
	final boolean a_5()
	{
		return !b_3() && a.a_3 == 0;
	}
}
