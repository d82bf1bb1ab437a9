import static org.junit.Assert.assertEquals;

import javax.microedition.lcdui.Canvas;

import org.junit.Test;

/**
 * The menu (Menu): up and down keys of one logic step move the selection, and the command the menu
 * offers to the state machine (getCommand(), -128 for none) follows the selected row.
 */
public class MenuTest
{
	private static void press( Menu menu, int action )
	{
		AppTHQDash.f_3 = 1L << action;
		menu.update();
		AppTHQDash.f_3 = 0L;
	}

	@Test
	public void keysMoveTheSelectionAndTheOfferedCommand()
	{
		Menu menu = new Menu();
		menu.a = 7;
		menu.a( 0, 0, 10, "first" );
		menu.a( 1, 2, 11, "disabled" );
		menu.a( 2, 0, 12, "last" );
		assertEquals( 7, menu.getCommand() );

		press( menu, Canvas.DOWN );
		assertEquals( 1, menu.d_3() );
		assertEquals( 11, menu.a_4( menu.d_3() ) );
		assertEquals( -128, menu.getCommand() );

		press( menu, Canvas.DOWN );
		press( menu, Canvas.DOWN );
		assertEquals( 2, menu.d_3() );
		assertEquals( 7, menu.getCommand() );

		press( menu, Canvas.UP );
		press( menu, Canvas.UP );
		press( menu, Canvas.UP );
		assertEquals( 0, menu.d_3() );
	}

	@Test
	public void rowsAreSetInPlaceAndCleared()
	{
		Menu menu = new Menu();
		menu.a( 0, 0, 10, "a" );
		menu.a( 1, 0, 11, "b" );
		menu.a( 1, 0, 12, "c" );
		assertEquals( 2, menu.b_5 );
		assertEquals( 12, menu.a_4( 1 ) );

		press( menu, Canvas.DOWN );
		menu.a_5();
		assertEquals( 0, menu.b_5 );
		assertEquals( 0, menu.d_3() );
		assertEquals( -128, menu.a_4( 0 ) );
	}
}
