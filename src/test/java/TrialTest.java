import static org.junit.Assert.assertEquals;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Demo mode, with a /demo-mode.txt on the classpath (the test data's, for this class only): a
 * campaign that stands at the trial's limit, two days won, goes on through the main menu's
 * Continue to the limit's page (45) and not to its next day.
 */
public class TrialTest
{
	static final int RIGHT_SOFT = -7, DOWN = -2, FIRE = -5;
	static File demo;

	@BeforeClass
	public static void start() throws Exception
	{
		File data = new File( TrialTest.class.getResource( "/demo-sample.txt" ).toURI() );
		demo = new File( data.getParentFile(), "demo-mode.txt" );
		Files.copy( data.toPath(), demo.toPath(), StandardCopyOption.REPLACE_EXISTING );
		demo.deleteOnExit();
		Emu.start();
	}

	@AfterClass
	public static void dropDemoFile()
	{
		demo.delete();
	}

	@Test
	public void continueAtTheTrialsLimitShowsTheLimitsPage() throws Exception
	{
		FlowTest.bootWithCampaign( 2 );
		// the rows: the demo file's item, Continue, New game, ...
		Menu menu = AppTHQDash.a_5();
		assertEquals( 34, menu.a_4( 0 ) );
		assertEquals( 35, menu.a_4( 1 ) );
		FlowTest.press( DOWN );
		FlowTest.press( FIRE );
		FlowTest.reach( 45 );
		assertEquals( 2, Statics.field( "al" ).getInt( null ) );
		// Menu goes back to the main menu
		FlowTest.press( RIGHT_SOFT );
		FlowTest.reach( 36 );
	}
}
