final class ActionSlot
{
	int key;
	int phase;
	int time;
	int score;

	int[] extra = new int[4];
	EntityList effects = new EntityList(12);
	// draw order of the effects
	int order[] = new int[12];

	static int baseTime;
	static int baseScore;

	final boolean hasPhase(int i)
	{
		return phase == i;
	}

	final int elapsed()
	{
		return time - baseTime;
	}

	final int scoreDelta()
	{
		return score - baseScore;
	}

	final void addEffect(Effect le)
	{
		effects.add(le);
	}

	final Effect findEffect(Effect le)
	{
		return effects.indexOf(le);
	}

	final Effect getEffect(int i)
	{
		// The index argument is ignored; this always returns the first effect.
		return effects.get(0);
	}

	final int getScore(int i)
	{
		Effect obj;

		// Movers sort by their Y position; all other effects share the slot's score delta.
		if ((obj = effects.get(i)) instanceof Mover)
		{
			return ((Mover) obj).getY();
		}
		return scoreDelta();
	}
}
