/**
 * The kitchen counter: the dishes ordered at the tables (pushHistory) come out one at a time onto
 * its four lanes (items), and the player takes them from the first lane (take).
 */
final class Counter extends Occupant
{
	private int[] history = new int[32];
	int historyCount = 0;

	Item[] items = new Item[4];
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
		if (AppTHQDash.e_4(6))
		{
			timer = timer - 10;
		}
		if (AppTHQDash.e_4(7))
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
		// take the oldest recorded entry as a new item when the window is open
		if (itemCount < 4 && historyCount > 0)
		{
			if (AppTHQDash.b_12(nextTime, timer))
			{
				int pick;
				pick = AppTHQDash.a(history, historyCount);
				historyCount--;
				items[itemCount] = Item.ofKind0(pick);
				itemCount++;
				// no sound: this build has no sound-effect tracks (channel 0 is off)
				nextTime = AppTHQDash.g_6();
			}
		}
		else
		{
			nextTime = AppTHQDash.g_6();
		}
		for (int i = 0; i < 3; i++)
		{
			if (AppTHQDash.g_6() >= thresholds[i])
			{
				scheduleLane(i);
			}
		}

	}

	private void scheduleLane(int i)
	{
		int min;
		min = AppTHQDash.firstIds[i];
		intervals[i] = min + AppTHQDash.f(AppTHQDash.secondIds[i] - min + 1);
		// A lane fires 16 to 50 ticks from now, using random(35).
		thresholds[i] = AppTHQDash.g_6() + 16 + AppTHQDash.f(35);
	}

	final void draw(ActionSlot slot)
	{
		AppTHQDash.a(this, slot);
	}

	// hands over the first item; the others move up a lane
	final Item take()
	{
		Item item = items[0];
		for (int n = 1; n < itemCount; n++)
		{
			items[n - 1] = items[n];
		}
		itemCount--;
		items[itemCount] = null;
		return item;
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
