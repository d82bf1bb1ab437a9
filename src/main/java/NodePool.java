public final class NodePool
{
	static PoolNode activeHead;
	private static PoolNode freePool;

	// take a node from the free pool, or create one
	static PoolNode obtain()
	{
		if (freePool == null)
		{
			return new PoolNode();
		}
		PoolNode c;
		c = freePool;
		freePool = c.next;
		// clear node state
		c.tag = 0;
		c.sx = 0;
		c.sy = 0;
		c.sz = 0;
		c.ex = 0;
		c.ey = 0;
		c.gx = 0;
		c.gy = 0;
		c.hx = 0;
		c.hy = 0;
		c.ix = 0;
		c.iy = 0;
		c.mm = 0;
		// Obtained nodes are not on the active stack until recycle pushes them.
		c.next = null;
		return c;
	}

	// push onto the active stack
	static void recycle(PoolNode obj)
	{
		obj.next = activeHead;
		activeHead = obj;
	}

	// move the top of the active stack back to the free pool
	static void popActive()
	{
		PoolNode target;
		target = activeHead;
		// This throws when the active stack is empty, so callers must pair each pop with an
		// earlier push.
		activeHead = activeHead.next;
		target.next = freePool;
		freePool = target;
	}

	// push a copy of the top active node
	static PoolNode copy()
	{
		PoolNode src;
		src = activeHead;
		PoolNode dst;
		dst = obtain();
		dst.tag = src.tag;
		dst.sx = src.sx;
		dst.sy = src.sy;
		dst.sz = src.sz;
		dst.ex = src.ex;
		dst.ey = src.ey;
		dst.gx = src.gx;
		dst.gy = src.gy;
		dst.hx = src.hx;
		dst.hy = src.hy;
		dst.ix = src.ix;
		dst.iy = src.iy;
		PoolNode result;
		result = dst;
		recycle(dst);
		return result;
	}
}
