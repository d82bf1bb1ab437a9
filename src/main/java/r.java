/**
 * One pointer event in AppTHQDash's queue: state a (1 pressed, 2 dragged, 4 released), position
 * b, c, and the next node a_3. Used nodes go back to the free list b_3.
 */
final class r
{
	static r b_3;
	int a;
	int b;
	int c;
	r a_3;

	r(int state, int x, int y)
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
	static final void a(r node)
	{
		node.a_3 = b_3;
		b_3 = node;
	}
}
