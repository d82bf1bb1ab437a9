/*
 * Works out where and how to show unit markers, off-screen edge markers, icon stacks, progress
 * bars and key labels, and passes each result as a few ints to calls on the shared a_15. Screen
 * positions travel as packed longs: the high 32 bits hold x and the low 32 bits hold y, so every
 * consumer unpacks with pos >> 32 and (int) pos. All state is static and shared by every method,
 * and the frame counter ax drives blinking, delays and timers. x_3 runs R, ao and c in order and
 * sets aV to Integer.MIN_VALUE between the last two.
 */
import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

public class AppTHQDash extends MIDlet implements Runnable
{
	protected static Display a_3;
	static AppTHQDash a_4;

	public static final Object a_5 = new Object();
	private static int k;

	private static int[] a_6 = new int[128+1];

	private static final j a_8;

	private static int l;
	private static int[] b_3;
	private static boolean e;

	static int b_4;

	private static int q;
	private static boolean f;
	private static boolean h;

	private static Thread[] a_11;

	private static long a_14;

	private static long c_3;
	private static boolean i;
	private static int t;
	private static g a_15;

	private static int u;

	private static int v_2;
	private static int w_2;
	private static byte[] c_4;
	private static byte[] d_3;
	private static int y;
	private static int[] d_4;
	private static int z;
	private static boolean l_2;
	private static boolean m_3;
	private static long d_5;

	private static int B;

	private static byte[] f_2;
	private static long e_3;
	private static long f_3;
	private static long g_3;
	private static byte[] g_4;
	private static String c_5;

	private static final int[] e_4;
	private static int R;

	private static long h_3;

	private static final ac[] a_34;

	private static final s[] a_35;

	static int c_7;
	private static volatile boolean w_3;
	private static boolean x_3;
	private static int ap;
	static int e_6;
	static boolean a_39;
	private static j b_12;
	private static int ax;

	static ae a_40;

	private static int aC;

	/**
	 * Holds two (x, y) pairs: index 0 is used when flip is false and index 2 when it is true.
	 */
	private static int[] l_4;
	/**
	 * Holds one (x, y-offset) pair per queued marker slot, indexed by slot << 1.
	 */
	private static int[] m_4;
	/**
	 * Holds entries of four ints each: key, x, y and style. B finds an entry by its key.
	 */
	private static int[] n_4;
	private static int[] p_3;
	/**
	 * These two count the queued slots used on the left and right sides. Each queued marker
	 * post-increments one of them.
	 */
	private static int aI;

	private static int aJ;
	/**
	 * Holds, for each lk.d id, the ax tick when the marker went off screen, or -1 while it is on
	 * screen.
	 */
	private static int[] x_4;

	private static aa a_41;

	private static int aV;

	private static boolean N_2;
	static boolean b_13;

	private static String o_5;

	private static void a(int x, int y, ap lap)
	{
		int count = lap.f_3();
		int level = lap.e_4();

		if (count <= 0)
			return;

		int val = lap.h_3();
		boolean negative = val < 0;
		// Shift binds looser than +, so this is (val + 1) << 1; val 3 gives 8. For a negative val
		// of -2 the limit is 10.
		int limit = negative ? -val * 5 : val + 1 << 1;
		if (lap.g_4() < limit && !negative)
			level = 256;

		g lg = a_15;
		int fill, slot;

		for (slot = 5; slot > 0; slot--, y += 8)
		{
			// Five slots run from 5 down to 1, each 8 px lower. Slots above count get 1 and slots
			// below it get 0.
			if (count != slot)
			{
				lg.g(31, x, y,  (count < slot ? 1 : 0));
				continue;
			}

			lg.g(31, x, y, 1);

			// partially filled icon, clipped by the level
			fill = (256 - level) * 10 >> 8;
			lg.a_6();
			lg.a_5(x - 6, y + fill, 12, 10 - fill);
			lg.g(31, x, y, 0);
			lg.b_3();
		}
	}

	private static void a(g lg, k lk, aj laj)
	{
		int x = laj.a();
		int y = laj.b();

		int sprite = 22;
		int frame = 0;

		boolean engaged = e_4(3);
		boolean ordered = p_3(3);
		if (ordered || engaged)
		{
			ap lap = lk.a_4();
			boolean order = lk.g();

			boolean sc = ordered || lk.e_3() && lap.e_3() && lap.a_3() > 1
					&& !lk.g();
			if (order)
			{
				frame = 1;
				sprite = 43;
			}
			else
			{
				long pos = a(3, 43, 0, sc, lk.d);

				// sprite in the high half, frame in the low half
				sprite = (int) (pos >> 32);
				frame = (int) pos;
			}
		}

		// turns counts ax ticks since lk.c. With a_3, up to 4 keeps the computed sprite, 5 to 7
		// hides it and 8 or more resets it. With c_3, up to 8 resets, 9 hides and 10 or more
		// keeps. With only b_3, it always resets.
		if (lk.a_3() || lk.b_3() || lk.c_3())
		{
			boolean reset = true;
			int turns = ax - lk.c;

			if (lk.a_3())
			{
				if (turns <= 4)
					reset = false;
				else if (turns > 7)
					reset = true;
				else
					sprite = -1;
			}
			else if (lk.c_3())
			{
				if (turns <= 8)
					reset = true;
				else if (turns > 9)
					reset = false;
				else
					sprite = -1;
			}

			if (reset)
			{
				frame = 1;
				sprite = 22;
			}
		}

		if (sprite != -1)
			lg.g(sprite, x, y, frame);

		// Returning here skips the group loop below whenever lk.e_3() holds.
		if (lk.e_3())
		{
			a(lk.a_4(), x, y);
			return;
		}

		if (lk.f())
		{
			aa group = lk.a;
			int count = group.b;

			for (int n = 0; n < count; n++)
			{
				long off = b.b_4[n];
				f(x + (int) (off >> 32), y + (int) off, 0);
			}
		}
	}

	/**
	 * The offset index n follows the slot position, so skipping an entry with a_6() leaves the
	 * other offsets where they were.
	 */
	private static void a(ap lap, int x, int y)
	{
		for (int n = 0; n < lap.a_3(); n++)
		{
			u lu = lap.a(n);
			if (lu.a_6())
				continue;

			aa b1 = lu.b;
			if (b1 != null)
			{
				long off = b.b_4[n];

				if (lap.g())
					f(x + (int) (off >> 32), y + (int) off, 0);
				else
					a(b1, x + (int) (off >> 32), y + (int) off, 0);
			}
		}
	}

	/**
	 * Returns true only when the marker took a queued slot, which advances aI or aJ. The early
	 * returns and the hidden case return false.
	 */
	static final boolean a(k lk, aj laj, boolean z1)
	{
		if (!(lk.e_3() && a_40.a_5(1)))
			return false;

		boolean queued = false;

		ap lap = lk.a_4();
		if (lap.b_3())
			return false;
		if (lap.f() && lap.b_4() >= 14)
			return false;

		boolean carrier = lap.d_5() == 6;

		int x = laj.a();
		int y = laj.b();

		int width = a.l_2;
		int height = a.m_3;
		// Width 640 gives a margin of 96, which is not narrow. Widths of 448 or less give a margin
		// of 0, which is always narrow.
		int margin = 448 < width ? (width - 448) / 2 : 0;
		boolean narrow = 90 > margin;

		if (lk.e != 4 && narrow)
			height -= a.d_3;

		boolean leftSide = laj.c < 224;
		boolean single = lap.f_3() <= 1;
		int count = lap.a_3();

		boolean visible = true;
		int id = lk.d;

		int entry = B(laj.a);
		int hx = n_4[entry + 1] - aj.e;
		int anchorY = n_4[entry + 2] - aj.f;
		int style = n_4[entry + 3];

		int frame;
		int hy;

		// While off screen, the first frame stores ax and hides the marker. Later frames stay
		// hidden until b_12(since, 2) returns true.
		boolean offscreen = !(x >= 0 && x <= width && y >= 0 && y <= height);
		if (offscreen)
		{
			// show the edge marker only after it has been off screen a while
			int since = x_4[id];
			if (since == -1)
			{
				x_4[id] = ax;
				visible = false;
			}
			else if (!b_12(since, 2))
				visible = false;

			// Base frame 24 is raised by 4 for a single unit. The left edge then adds 3 and the
			// right edge adds 1.
			frame = 24;
			if (single)
				frame += 4;

			if (y < 0)
			{
				hx = a(hx, 0, width);
				hy = 0;
			}
			else if (y <= height && !z1)
			{
				if (x < 0)
				{
					frame += 3;
					hx = 50;
					hy = y;
				}
				else
				{
					hy = y;
					hx = a.l_2 - 50;
					frame++;
				}
			}
			else
			{
				queued = true;

				// next free slot on the chosen side
				int slot;
				if (leftSide)
					slot = aI++;
				else
					slot = aJ++;

				int sx = m_4[slot << 1];
				int sy = a.m_3 + m_4[(slot << 1) + 1];
				if (!leftSide)
					sx = a.l_2 - sx;

				long pos = a_4(sx, sy);

				// Queued and on-screen frames are (single ? 12 : 0) + y(...) * 3, plus count - 1
				// unless d_5() is 6.
				frame = (single ? 12 : 0) + y(leftSide ? 12 : 6) * 3;
				if (!carrier)
					frame += count - 1;

				int px = (int) (pos >> 32);
				if (leftSide)
					hx = px + margin;
				else
					hx = px - margin;

				hy = (int) pos;

				if (narrow)
					hy -= (a.d_3 << 1) / 3;
			}
		}
		else
		{
			if (hx < 127)
				hy = a(anchorY, 55, a.m_3 << 1);
			else
				hy = a(anchorY, 19, a.m_3 << 1);

			// Clearing the timer makes the next off-screen spell wait its full delay again.
			x_4[id] = -1;

			frame = (single ? 12 : 0) + y(style) * 3;
			if (!carrier)
				frame += count - 1;
		}

		if (!visible)
			return queued;

		g lg = a_15;
		lg.g(38, hx, hy, frame);

		if (!lap.e_3() && !lap.f())
		{
			int icon = -1;
			if (lap.c_3() || lap.d_4())
				icon = 0;
			else if (lap.g())
				icon = 1;
			else if (lap.i() || lap.j() || lap.k())
				icon = 2;

			if (icon >= 0)
				lg.g(37, hx, hy, icon);
		}
		else
		{
			int mask = 0;
			for (int n = 0; n < count; n++)
			{
				u lu = lap.a(n);
				if (lu.a_6() || (lu.a_5 && lu.b_3() < 14))
					mask = a(mask, n, true);
			}

			if (mask != 0)
			{
				int shown = t(mask);
				// Shown icons sit 13 px apart, starting (shown - 1) * 6 left of hx. With three
				// shown they land at hx-12, hx+1 and hx+14.
				int ix = hx - (shown > 1 ? (shown - 1) * 6 : 0);

				for (int n = 0; n < count; n++)
				{
					if (a_34(mask, n))
					{
						boolean draw = true;
						u lu = lap.a(n);

						// blink the ones that are still active
						if (!lu.a_6() && lu.a_5 && lu.b_3() < 14)
							draw = (ax & 7) < 4;

						if (draw)
							lg.g(36, ix, hy, a(lu.a, 0));

						ix += 13;
					}
				}
			}
		}

		return queued;
	}

	static final void w_3()
	{
		if (a_40.d())
			return;

		ap lap = a_40.a_11().b_3();
		if (lap == null || !lap.a_4())
			return;

		g lg = AppTHQDash.a_15;
		aj laj = a_40.a_14().c(0);

		int entry = B(laj.a);
		int hx = n_4[entry + 1] - aj.e;
		int hy = n_4[entry + 2] - aj.f;

		lg.g(38, hx, hy, y(n_4[entry + 3]) * 3);
		lg.g(37, hx, hy, 3);
	}

	/**
	 * Linear scan of n_4 in steps of 4 that returns the start index of the entry, or -1 when no
	 * key matches.
	 */
	private static final int B(int ang)
	{
		// index of the four-int entry whose first value matches
		for (int n = 0; n < n_4.length; n += 4)
			if (n_4[n] == ang)
				return n;

		return -1;
	}

	static final void a(l ll, int x, int y)
	{
		g lg = a_15;
		int dir = ll.j;

		int s = q(x(dir));
		boolean flip = s < 4;

		int stage = -1;

		if (ll.b_3())
		{
			stage = ll.f_2();
			s += b(stage, 0);

			long off = 0L;
			if (stage >= 0 && stage < 2)
				off = a_35(a(ll.a_4, 70 - stage * 35));

			x += (int) (off >> 32);
			y += (int) off;
		}
		else if (ll.c != -1 && ax >= ll.c)
		{
			int elapsed = ax - ll.c;
			if (elapsed >= 0)
			{
				ll.g_3();
			}
			else
			{
				x(dir);
				s = elapsed;
			}
		}

		lg.c(24, x, y);

		a(ll, x, y, dir, stage, false);
		lg.g(23, x, y, s);

		int badgeY = y;
		int badgeX = x;
		int state;

		// The badge needs state to be neither 0 nor 0x0f. It sits 82 px up and 10 px right, and
		// its icon is hidden for 2 of every 16 ticks.
		if (o_5(2) && (state = l_5()) != 0 && state != 0x0f)
		{
			int icon = b(state);

			badgeY -= 82;
			badgeX += 10;

			lg.g(38, badgeX, badgeY, 6);

			if ((ax & 0x000F) > 1)
				lg.g(60, badgeX, badgeY, icon);
		}

		// The same helper ran before with false, so its effects land either behind or in front of
		// the body, depending on dir.
		a(ll, x, y, dir, stage, true);

		boolean f6 = p_3(8) || p_3(9);
		x -= 41;
		y -= 82;

		i squad = ll.a;
		int count = squad.a_3;

		// When p_3(8) or p_3(9) holds, the squad is replaced by 4 or 5 copies of a_41, and the
		// last copy uses mode 2.
		if (f6)
			count = 3 + (p_3(8) ? 1 : 2);

		int delay = ax - ll.g() - 6;
		// Sway lasts ticks 0 to 14 of delay, which counts from 6 ticks after ll.g().
		boolean sway = stage != -1 && delay >= 0 && delay <= 14;

		for (int n = 0; n < count; n++)
		{
			aa unit = f6 ? a_41 : squad.a[n];

			int base = flip ? 2 : 0;
			// Odd-indexed units shift 2 px right, and each unit stacks 11 px higher than the one
			// before.
			long pos = a_4(l_4[base] + ((n & 1) == 0 ? 0 : 2),
					l_4[base + 1] - n * 11);
			int ux = (int) (pos >> 32);
			int uy = (int) pos;

			if (sway)
			{
				int amount = h((delay << 8) / 14, n * 13 / 5);
				ux += g(dir, amount);
				uy -= h(dir, amount >> 1);
			}

			if (unit.a(2))
			{
				lg.g(40, x + ux, y + uy, ax + 1 * (n & 1));
			}

			a(unit, x + ux, y + uy,
					f6 && n == (count - 1)
					? 2 : 1);
		}
	}

	private static void a(l ll, int x, int y, int AOp,
			int f_2, boolean f1)
	{
		// Only stage 0 gets past this check.
		if (f_2 < 0 || f_2 >= 1)
			return;

		// dir values strictly between 0x20 and 0xe0 draw this set on the true call, and all others
		// draw it on the false call.
		boolean level = AOp > 0x20 && AOp < 0xe0;
		if (f1 == level)
		{
			long off = ll.a_4;

			// Five puffs 30 apart are the default; x(dir) of 2 or 8 gives three puffs 40 apart.
			// Pairs of puffs share a stage, f_2 + h / 2.
			int m_6 = 5,
			offC = 30;

			int u1 = x(AOp);
			if (u1 == 0x02 ||
					u1 == 0x08)
			{
				m_6 = 3;
				offC = 40;
			}

			int h = m_6;

			while (--h >= 0)
			{
				long offC1 = a_35(a(off, h * offC));
				e_6(x + (int) (offC1 >> 32),
						y + (int) offC1, f_2 + (h >> 1));
			}
		}

		if (f1 && !level && f_2 > 1)
		{
			e_6(x + 2, y, f_2 + 3);
			e_6(x - 2, y, f_2 + 3);
		}
	}

	private static final void e_6(int x, int y, int stage)
	{
		// Stages outside 0 to 5 show nothing. Each stage lifts y by 3 after a 4-px drop, so stage
		// 2 ends at y - 2.
		if (stage < 0 || stage >= 6)
			return;

		g lg = a_15;
		y += 4;
		lg.g(34, x, y - stage * 3, stage);
	}

	private static void a(aa unit, int x, int y,
	                      int i)
	{
		AppTHQDash.a_15.g(
				i == 0 ? 32 : 33,
						x, y, a(unit, i));
	}

	private static void f(int x, int y, int s)
	{
		a_15.g(32, x, y, 5);
	}

	private static int a(aa a1, int mode)
	{
		if (a1 == null)
			return -1;

		// Null gives -1, and the default is 5. Mode 2 cycles 6..19 with c_7 (c_7 30 gives 15 % 14
		// + 6 = 7), and a1.a() overrides both with a1.b.
		int s = 5;

		if (mode == 2)
			s = (c_7 >> 1) % 14 + 6;

		if (a1.a())
			s = a1.b;

		return s;
	}

	static final void d(aj laj)
	{
		if ((laj.a(8)))
			AppTHQDash.a_15.g(21, laj.a(), laj.b(), 0);
	}

	static final long a(long position, int rx, int ry)
	{
		// offsets the two upper 16-bit fields, keeps the lower two
		return a(((int) (position >> 48) & 0x0ffff) + rx,
				((int) (position >> 32) & 0x0ffff) + ry,
				(int) (position >> 16) & 0x0ffff,
				(int) position & 0x0ffff);
	}

	private static void b(int x, int y, int w, int h)
	{
		g lg = a_15;
		int steps = a((h >> 1), 1, 8);

		lg.b(0, 0, g.e(), h);
		// Bands are one pixel taller than the step so neighbours overlap. With h 40 and steps 4,
		// band is 11 and the rows start at 0, 8, 16, 24 and 32.
		int band = h / steps + 1;
		for (int n = 0, yo; n <= steps; n++)
		{
			yo = h * n / (steps + 1);

			lg.b(g.a(x, steps - n, y, n));

			lg.e(0, yo, g.e(), band);

			if (n > 0 && band > 4)
				lg.a_8(0, yo - 2,
						g.e() - 1);
		}

		lg.c_3();
	}

	private static void a(boolean pressed, boolean hidden, int button)
	{
		if (!hidden)
			e(button, pressed);
	}

	private static void e(int button, boolean w_1)
	{
		g lg = a_15;

		int bCS;
		int aw = g.e() >> 1, ah = g.f() >> 1;

		// Only the single bits 1, 2, 4 and 8 map to frames 3, 0, 1 and 2 in that order. Combined
		// or other values show nothing.
		switch (button)
		{
			case 1:
				bCS = 0;
				break;

			case 2:
				bCS = 3;
				break;

			case 4:
				bCS = 1;
				break;

			case 8:
				bCS = 2;
				break;

			default:
				return;
		}

		lg.g(bCS, aw, ah, w_1 ? 1 : 0);
	}

	private static void f(int reduced, boolean full)
	{
		a_15.g(4,
				(g.c() >> 1) + (full ? r(reduced) : 0),
				(g.d() >> 1) + (full ? c(reduced) : 0),
				b(reduced));
	}

	public static void x_3()
	{
		R();
		ao();
		aV = Integer.MIN_VALUE;
		c();
	}

	private static void a(String label, boolean custom, int done,
						 int total)
	{
		if (!a(2, c_4))
			return;

		g lg = a_15;

		if (!custom)
		{
			done = w_2;
			total = v_2;
		}

		// avoid a division by zero below
		if (total == 0)
			done = total = 1;

		// Adding a tenth to both keeps the bar from starting empty: 0 of 50 becomes 5 of 55.
		int extra = total / 10;
		done += extra;
		total += extra;

		if (null != label)
		{
			lg.a(a.o);
			lg.a(0, label.toUpperCase(), 3);
			lg.c_3();
		}

		lg.a(a.N_2);

		int dx = g.c(), dy = g.d();
		int b2 = dx * done / total;

		lg.a(9687476);

		lg.b(7148563);
		lg.e(0, 0, b2, dy);

		lg.b(0x00ffffff);
		lg.d(0, 0, dx - 1, dy - 1);

		lg.c_3();
	}

	private static boolean r_5(int startX)
	{
		return a(startX, a_39(true),
				a_39(false), false);
	}

	private static boolean a(int startingAt, String l,
							 String r, boolean doMore)
	{
		int first = b_13(true);

		int extraWindow = b_13(false);

		if (l == null && r == null)
			return false;

		boolean hit = a(startingAt, first, l, true, doMore);
		// The right label is tried only when its id is not 62. Any hit sets aC to -1.
		if (extraWindow != 62)
			hit |= a(startingAt, extraWindow, r, false, doMore);

		if (hit)
			aC = -1;

		return hit;
	}

	private static int b_13(boolean is)
	{
		// Left comes from b(). Right uses b_3[1], or b_3[2] when b_3[1] is -128.
		return is ? b() : ((b_3[1] != -128) ?
				b_3[1] : b_3[2]);
	}

	private static String a_39(boolean left)
	{
		// -128 marks an empty entry
		return left ?
				(b_3[0] != -128 ? b_3[0] : b_3[4]) == -128 ? null : c_5(b_3[0] != -128 ? b_3[0] : b_3[4]) :

					b_3[1] != -128 ?	c_5(b_3[1])   : (b_3[2] == -128 ? null : c_5(b_3[2]));
	}
}
