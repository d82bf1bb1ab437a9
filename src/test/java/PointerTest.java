import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

// The pointer queue of AppTHQDash.a_10, drained one step a frame by e(): a second tap, whose nodes
// come back from the free list PointerEvent.freeList, is applied at once and whole.
public class PointerTest extends Statics
{
	@Test
	public void aTapOnReusedNodesActsOnceAtOnce() throws Exception
	{
		set("a_13", null);
		set("b_5", null);
		set("s", 0);
		PointerEvent.freeList = null;
		// a quick first tap: pressed and released before a frame takes them, one a frame
		AppTHQDash.a_10(10, 10, 1);
		AppTHQDash.a_10(10, 10, 4);
		AppTHQDash.e();
		AppTHQDash.e();
		AppTHQDash.e();
		assertEquals(0, get("s"));
		// the second tap, held over a frame, on the two nodes now in the free list
		AppTHQDash.a_10(50, 60, 1);
		AppTHQDash.e();
		assertEquals(1, get("s"));
		assertEquals(50, get("a_12"));
		AppTHQDash.a_10(50, 60, 4);
		AppTHQDash.e();
		assertEquals(4, get("s"));
		assertEquals(60, get("b_4"));
		assertNull(get("a_13"));
	}
}
