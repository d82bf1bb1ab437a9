/**
 * One pointer event in AppTHQDash's queue: state a (1 pressed, 2 dragged, 4 released), position
 * b, c, and the next node a_3. Used nodes go back to the free list b_3.
 */
final class PointerEvent
{
	static PointerEvent b_3;
	int a;
	int b;
	int c;
	PointerEvent a_3;

	PointerEvent(int state, int x, int y)
	{
		a(state, x, y);
	}

	// a node taken back from the free list keeps no link into it
	final void a(int state, int x, int y)
	{
		a_3 = null;
		a = state;
		b = x;
		c = y;
	}

	// puts the node at the head of the free list
	static final void a(PointerEvent node)
	{
		node.a_3 = b_3;
		b_3 = node;
	}
}
