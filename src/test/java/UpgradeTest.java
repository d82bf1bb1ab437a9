import org.junit.BeforeClass;
import org.junit.Test;

/**
 * An upgrade day of the campaign, continued from the main menu after its upgrade was taken and the
 * game left, goes on to that day's intro (34) and does not offer a second upgrade (21).
 */
public class UpgradeTest
{
	static final int LEFT_SOFT = -6, RIGHT_SOFT = -7, DOWN = -2, FIRE = -5;

	@BeforeClass
	public static void start() throws Exception
	{
		Emu.start();
	}

	@Test
	public void anUpgradeDayContinuedAfterItsUpgradeGoesOnToItsIntro() throws Exception
	{
		// two days won: day 3 is an upgrade day
		FlowTest.bootWithCampaign( 2 );
		FlowTest.press( FIRE );
		FlowTest.reach( 21 );
		FlowTest.press( LEFT_SOFT );
		FlowTest.reach( 22 );
		FlowTest.press( LEFT_SOFT );
		FlowTest.reach( 23 );
		FlowTest.press( LEFT_SOFT );
		FlowTest.reach( 24 );
		FlowTest.press( LEFT_SOFT );
		FlowTest.reach( 34 );
		// Start, pause, Quit (the last of six rows), Yes
		FlowTest.press( LEFT_SOFT );
		FlowTest.reach( 42 );
		FlowTest.press( RIGHT_SOFT );
		FlowTest.reach( 5 );
		for( int row = 0; row < 5; row++ )
			FlowTest.press( DOWN );
		FlowTest.press( FIRE );
		FlowTest.reach( 69 );
		FlowTest.press( LEFT_SOFT );
		FlowTest.reach( 36 );
		FlowTest.press( FIRE );
		FlowTest.reach( 34 );
	}
}
