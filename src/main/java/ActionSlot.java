/**
 * Holds one slot's key, phase, position and four extra values, plus the effects drawn on it.
 * Position is reported relative to the shared view origin, and an effect's depth is its mover Y or
 * the slot's relative Y.
 */
final class ActionSlot
{
	int a;
	int phase;
	int c;
	int d;

	int[] a_3 = new int[4];
	EntityList effects = new EntityList(12);
	// draw order of the effects
	int order[] = new int[12];

	static int viewX;
	static int viewY;

	final boolean a(int i)
	{
		return phase == i;
	}

	final int a()
	{
		return c - viewX;
	}

	final int b()
	{
		return d - viewY;
	}

	final void addEffect(Occupant le)
	{
		effects.add(le);
	}

	final Occupant removeEffect(Occupant le)
	{
		return effects.remove(le);
	}

	final Occupant getEffect(int i)
	{
		return effects.get(0);
	}

	final int getDepth(int i)
	{
		Occupant obj;

		if ((obj = effects.get(i)) instanceof Mover)
		{
			return ((Mover) obj).getY();
		}
		return b();
	}
}
