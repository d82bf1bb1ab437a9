/**
 * One pointer event in AppTHQDash's queue: state a (1 pressed, 2 dragged, 4 released), position
 * b, c, and the next node a_3. Used nodes go back to the free list freeList.
 */
final class PointerEvent
{
	static PointerEvent freeList;
	int a;
	int b;
	int c;
	PointerEvent a_3;

	PointerEvent(int state, int x, int y)
	{
		set(state, x, y);
	}

	// a node taken back from the free list keeps no link into it
	final void set(int state, int x, int y)
	{
		a_3 = null;
		a = state;
		b = x;
		c = y;
	}

	// puts the node at the head of the free list
	static final void release(PointerEvent node)
	{
		node.a_3 = freeList;
		freeList = node;
	}
}
