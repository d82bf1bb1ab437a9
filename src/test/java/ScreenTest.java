import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;
import org.microemu.DisplayAccess;
import org.microemu.MIDletBridge;

/**
 * The canvas MainCanvas hands keys and pointer taps on to AppTHQDash's input state: in the headless
 * emulator a key moves the main menu's selection, and a tap on a row selects it on the press and
 * opens its screen on the release; pausing the MIDlet shows the paused game and the left soft key
 * resumes it. The MIDlet starts once, so the tests run in order.
 */
@FixMethodOrder( MethodSorters.NAME_ASCENDING )
public class ScreenTest
{
	static final int LEFT_SOFT = -6, RIGHT_SOFT = -7, KEY_8 = 56;

	interface Check
	{
		boolean holds() throws Exception;
	}

	static void reach( String what, final Check check ) throws Exception
	{
		assertTrue( what, Emu.waitFor( new Emu.Condition()
		{
			public boolean holds() throws Exception
			{
				return check.holds();
			}
		}, 20000 ) );
	}

	// the device's input: the emulator calls MainCanvas's handlers on its event thread
	static DisplayAccess device()
	{
		return MIDletBridge.getMIDletAccess().getDisplayAccess();
	}

	static void key( int code ) throws Exception
	{
		device().keyPressed( code );
		device().keyReleased( code );
		Thread.sleep( 300 );
	}

	@BeforeClass
	public static void start() throws Exception
	{
		Emu.start();
		reach( "a first menu", new Check()
		{
			public boolean holds() throws Exception
			{
				int state = FlowTest.state();
				return state == 87 || state == 89 || state == 36;
			}
		} );
		// language choice (87) when none is saved, then the sound question (89)
		if( FlowTest.state() == 87 )
			key( LEFT_SOFT );
		FlowTest.reach( 89 );
		key( RIGHT_SOFT );
		FlowTest.reach( 36 );
	}

	@Test
	public void a_keysAndTapsOnTheCanvasDriveTheMainMenu() throws Exception
	{
		final Menu menu = AppTHQDash.a_5();
		// the keypad's 8, which the emulator gives no game action, moves down as the down arrow does
		key( KEY_8 );
		reach( "8 selects row 1", new Check()
		{
			public boolean holds()
			{
				return menu.d_3() == 1;
			}
		} );

		// a tap on row 2 (Options): the press selects it, the release opens its screen (2)
		long area = ( (BaseComponent) menu ).a;
		int rowHeight = menu.getTotalHeight() / menu.b_5;
		int x = (short) ( area >> 48 ) + 10;
		int y = (short) ( area >> 32 ) + 2 * rowHeight + rowHeight / 2;
		device().pointerPressed( x, y );
		reach( "the press selects row 2", new Check()
		{
			public boolean holds()
			{
				return menu.d_3() == 2;
			}
		} );
		device().pointerReleased( x, y );
		FlowTest.reach( 2 );
	}

	// the emulator pauses from its window's thread, not the one that paints; pauseApp must not
	// wait for a paint
	@Test( timeout = 10000 )
	public void b_pauseAppPausesAndTheLeftSoftKeyResumes() throws Exception
	{
		MIDletBridge.getMIDletAccess().pauseApp();
		assertTrue( AppTHQDash.c_9() );
		key( LEFT_SOFT );
		assertFalse( AppTHQDash.c_9() );
	}
}
