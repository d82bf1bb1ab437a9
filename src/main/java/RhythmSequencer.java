final class RhythmSequencer extends Effect
{
	private int[] history = new int[32];
	int historyCount = 0;

	Marker[] items = new Marker[4];
	int itemCount = 0;
	private int timer;

	private int nextTime;
	private int[] thresholds = new int[3];
	int[] intervals = new int[3];

	final void reset()
	{
		historyCount = 0;
		itemCount = 0;
		// The base window is 28, shortened by 10 for each of flags 6 and 7, down to 8.
		timer = 28;
		if (AppTHQDash.hasFlag(6))
		{
			timer = timer - 10;
		}
		if (AppTHQDash.hasFlag(7))
		{
			timer = timer - 10;
		}
		for (int i = 0; i < 3; i++)
		{
			scheduleLane(i);
		}

	}

	final void onIdle()
	{
	}

	final void tick()
	{
		// take a random recorded entry as a new item when the window is open
		if (itemCount < 4 && historyCount > 0)
		{
			if (AppTHQDash.windowOpen(nextTime, timer))
			{
				int pick;
				pick = AppTHQDash.pickRandom(history, historyCount);
				historyCount--;
				items[itemCount] = Marker.ofKind0(pick);
				itemCount++;
				AppTHQDash.playSound(0);
				// Flag 7 is set once the first item appears, so each later reset starts with a
				// shorter window.
				AppTHQDash.setFlag(7);
				nextTime = AppTHQDash.now();
			}
		}
		else
		{
			nextTime = AppTHQDash.now();
		}
		for (int i = 0; i < 3; i++)
		{
			if (AppTHQDash.now() >= thresholds[i])
			{
				AppTHQDash.playSound(intervals[i]);
				scheduleLane(i);
			}
		}

	}

	private void scheduleLane(int i)
	{
		int min;
		min = AppTHQDash.minTable[i];
		intervals[i] = min + AppTHQDash.random(AppTHQDash.maxTable[i] - min + 1);
		// A lane fires 16 to 50 ticks from now, using random(35).
		thresholds[i] = AppTHQDash.now() + 16 + AppTHQDash.random(35);
	}

	final void attach(ActionSlot slot)
	{
		AppTHQDash.handleHit(this, slot);
	}

	final void pushHistory(int i)
	{
		// Once 31 entries are held, the last one is overwritten and the count stays at 31, so
		// index 31 is never used.
		if (historyCount >= 31)
		{
			history[historyCount - 1] = i;
		}
		else
		{
			history[historyCount] = i;
			historyCount++;
		}
	}
}
