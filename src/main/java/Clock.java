import java.util.Random;

/**
 * A clock in ms that can be started, paused and stopped. The root clock (no parent) runs on the
 * step time, which advanceStep() advances by one logic step of 67 ms, so catch-up steps each see their
 * own time; a child clock runs on its parent's time. a() is the time taken at the last e().
 */
final class Clock
{
	// the length of one logic step, as AppTHQDash's frame loop runs them
	private static final int STEP = 67;
	private static final Random random = new Random();
	private static int stepTime;
	private final Clock parent;
	private boolean running;
	private int time;
	// the source time at the last e() or start
	private int last;

	Clock(Clock parent)
	{
		this.parent = parent;
	}

	final int a()
	{
		return time;
	}

	// starts or resumes; the time spent stopped or paused is not counted
	final void b_3()
	{
		if (!running)
		{
			last = source();
			running = true;
		}
	}

	final void c()
	{
		e();
		running = false;
	}

	// stops and goes back to 0
	final void d()
	{
		running = false;
		time = 0;
	}

	// takes the time that has passed on the source since the last call, if running
	final void e()
	{
		int now = source();
		if (running)
		{
			time += now - last;
		}
		last = now;
	}

	private int source()
	{
		return parent == null ? stepTime : parent.a();
	}

	static final long currentTimeMillis()
	{
		return System.currentTimeMillis();
	}

	static final int nextRandom()
	{
		return random.nextInt();
	}

	// one logic step has begun
	static final void advanceStep()
	{
		stepTime += STEP;
	}
}
