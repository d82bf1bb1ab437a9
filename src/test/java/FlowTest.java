import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;

import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

/**
 * The shipped tables walk the MIDlet in the headless emulator: boot, splash screens and loading to
 * the language choice, its strings, the sound question and the main menu, and from the main menu
 * to each screen and back. The MIDlet starts once, so the tests run in order.
 */
@FixMethodOrder( MethodSorters.NAME_ASCENDING )
public class FlowTest
{
	static final int LEFT_SOFT = -6, RIGHT_SOFT = -7, UP = -1, DOWN = -2, FIRE = -5;

	@BeforeClass
	public static void start() throws Exception
	{
		Emu.start();
	}

	static int state() throws Exception
	{
		Field l = AppTHQDash.class.getDeclaredField( "l" );
		l.setAccessible( true );
		return l.getInt( null );
	}

	static void reach( final int state ) throws Exception
	{
		assertTrue( "state " + state + ", stays at " + state(), Emu.waitFor( new Emu.Condition()
		{
			public boolean holds() throws Exception
			{
				return state() == state;
			}
		}, 20000 ) );
	}

	// a key as the canvas hands it on, then a pause so that a logic step sees it
	static void press( int key ) throws Exception
	{
		AppTHQDash.b_4( key );
		AppTHQDash.c_3( key );
		Thread.sleep( 300 );
	}

	// boots through the first language and the sound question to the main menu, with a campaign
	// saved as having won the given number of days
	static void bootWithCampaign( int daysWon ) throws Exception
	{
		reach( 87 );
		press( FIRE );
		reach( 89 );
		Statics.field( "al" ).setInt( null, daysWon );
		press( RIGHT_SOFT );
		reach( 36 );
	}

	@Test
	public void a_bootGoesThroughTheLanguageChoiceToTheMainMenu() throws Exception
	{
		// no language is saved yet, so loading ends at the language menu (87)
		reach( 87 );
		press( DOWN );
		press( LEFT_SOFT );
		// the second language's strings are loaded (3) before the sound question (89)
		reach( 89 );
		assertEquals( "Activer le son ?", AppTHQDash.a_18( 204 ) );
		press( RIGHT_SOFT );
		reach( 36 );
		// no campaign under way, no demo file, no cheats: New game, High scores, Options, Help,
		// About
		Menu menu = AppTHQDash.a_5();
		assertEquals( 5, menu.b_5 );
		assertEquals( 36, menu.a_4( 0 ) );
		assertEquals( 44, menu.a_4( 4 ) );
	}

	@Test
	public void b_eachMainMenuRowOpensItsScreenAndBackReturns() throws Exception
	{
		reach( 36 );
		int[] screens = { 48, 62, 2, 54, 1 };
		for( int row = 0; row < screens.length; row++ )
		{
			for( int n = 0; n < row; n++ )
				press( DOWN );
			press( FIRE );
			reach( screens[ row ] );
			press( RIGHT_SOFT );
			reach( 36 );
		}
		// Exit asks first; No stays
		press( RIGHT_SOFT );
		reach( 11 );
		press( RIGHT_SOFT );
		reach( 36 );
	}

	@Test
	public void c_anotherLanguageInTheOptionsIsLoadedAndAChangedSettingIsSaved() throws Exception
	{
		reach( 36 );
		press( DOWN );
		press( DOWN );
		press( FIRE );
		reach( 2 );
		// Language (row 2) opens on the current one; the one above is loaded in 4
		press( DOWN );
		press( DOWN );
		press( FIRE );
		reach( 58 );
		press( UP );
		press( LEFT_SOFT );
		reach( 2 );
		assertEquals( "Enable sound?", AppTHQDash.a_18( 204 ) );
		// Sound (row 1) changed, here off to on: Back saves (75) on the way to the main menu, and
		// the menu's music, stopped by that load, plays again
		press( DOWN );
		press( FIRE );
		press( RIGHT_SOFT );
		reach( 75 );
		reach( 36 );
		Field voices = AppTHQDash.class.getDeclaredField( "a_32" );
		voices.setAccessible( true );
		final SoundPlayer voice = ( (SoundPlayer[]) voices.get( null ) )[ 0 ];
		assertTrue( Emu.waitFor( new Emu.Condition()
		{
			public boolean holds()
			{
				return voice.isPlaying( true ) && voice.getCue().dataIndex == 0;
			}
		}, 3000 ) );
	}
}
