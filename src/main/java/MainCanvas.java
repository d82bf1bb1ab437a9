import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;

/**
 * The game's full-screen canvas. Each paint runs one frame of AppTHQDash on a DrawTarget; keys, pointer
 * events, hiding and size changes go to AppTHQDash's handlers.
 */
final class MainCanvas extends Canvas
{
	MainCanvas()
	{
		setFullScreenMode(true);
	}

	// repaints and waits until the paint is done
	final void a()
	{
		repaint();
		serviceRepaints();
	}

	protected final void paint(Graphics graphics)
	{
		ScreenSize.width = getWidth();
		ScreenSize.height = getHeight();
		// one pointer step from the queue per frame; while paused a_10 sets it directly
		if (!AppTHQDash.c_9())
		{
			AppTHQDash.e();
		}
		AppTHQDash.a(new DrawTarget(graphics), ScreenSize.width, ScreenSize.height);
	}

	protected final void keyPressed(int keyCode)
	{
		AppTHQDash.b_4(keyCode);
	}

	// The keypad's 2, 4, 6 and 8 are up, left, right and down where the device gives them no game
	// action (the emulator's keypad has none for them).
	public final int getGameAction(int keyCode)
	{
		int action = super.getGameAction(keyCode);
		int n = "2468".indexOf(keyCode);
		return action == 0 && n >= 0 ? new int[] { UP, LEFT, RIGHT, DOWN }[n] : action;
	}

	protected final void keyReleased(int keyCode)
	{
		AppTHQDash.c_3(keyCode);
	}

	protected final void pointerPressed(int x, int y)
	{
		AppTHQDash.a_10(x, y, 1);
	}

	protected final void pointerDragged(int x, int y)
	{
		AppTHQDash.a_10(x, y, 2);
	}

	protected final void pointerReleased(int x, int y)
	{
		AppTHQDash.a_10(x, y, 4);
	}

	// hiding pauses the game, as pauseApp does
	protected final void hideNotify()
	{
		AppTHQDash.n_5();
	}

	protected final void sizeChanged(int width, int height)
	{
		// under the lock the frame holds, as the key handlers are
		synchronized (AppTHQDash.a_5)
		{
			AppTHQDash.x_3();
		}
	}
}
