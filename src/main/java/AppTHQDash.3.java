/*
 * Runs the application's worker threads and its shared static state: a frame thread that keeps
 * calling a_2.a(), a watchdog thread, and a loader thread that steps through start-up stages and
 * then drives the resource loader a(byte[], int[], boolean) in time slices. Events enter a linked
 * queue through a_10, and e() applies them to the current state s and the values a_12 and b_4. The
 * test a(long, ...) reads those values to decide which owner l gets result bits 1 and 2. Each
 * thread is known by its slot in a_11, and clearing or replacing that slot is what tells the
 * thread to stop. b_6 guards the queue and a_11 guards the thread slots.
 */
import java.io.DataInputStream;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Image;
import javax.microedition.midlet.MIDlet;

public class AppTHQDash extends MIDlet implements Runnable
{
	/**
	 * Time budget in milliseconds that the loader's working phase may spend per call before it
	 * returns.
	 */
	private static int j_2 = 67;
	protected static ab a_2;
	protected static Display a_3;
	static AppTHQDash a_4;
	public static final Object a_5 = new Object();
	private static byte[] b_2;
	private static int k;
	private static int[] a_6 = new int[129];
	private static byte[][] a_7;
	private static final j a_8;
	private static int l;
	private static int m_2;
	private static int[] b_3;
	private static boolean d_2;
	private static boolean e;
	private static int q;
	private static ac a_9;
	private static s a_10;
	private static boolean f;
	private static boolean h;
	private static int[] c_2;
	/**
	 * Thread slots looked up by run(); a thread keeps running only while its own slot still holds
	 * it.
	 */
	private static Thread[] a_11;
	static int a_12;
	static int b_4;
	/**
	 * Current state taken from the last applied queue entry; l(), m() and a_8() test it for 1 or
	 * 2, 1, and 4.
	 */
	private static int s;
	/**
	 * Head of the pending entry queue; b_5 is its tail, and both are null together when the queue
	 * is empty.
	 */
	private static r a_13;
	private static r b_5;
	/**
	 * Lock object held by e() and a_10 so that the queue and s change together.
	 */
	private static Object b_6;
	/**
	 * Set to l1 when state 1 is seen by a(long, ...); in state 4 a matching l1 releases the owner
	 * in b_7.
	 */
	private static long a_14;
	/**
	 * Owner value l that claimed the current sequence in state 1; it is zero when no owner is
	 * recorded.
	 */
	private static long b_7;
	private static long c_3;
	private static boolean i;
	private static boolean j_3;
	/**
	 * Time of the last repeated bit 2, compared with a_8.a() to space repeats at least 500 apart.
	 */
	private static int t;
	private static g a_15;
	/**
	 * Loader phase: 0 starts a load, 1 counts the first group of entries, 2 decides what to keep
	 * and what to load, 3 works and then finishes.
	 */
	private static int u;
	/**
	 * Total amount of work for the current load; w_2 is the part counted as done, and run()
	 * derives its progress step from the two.
	 */
	private static int v_2;
	private static int w_2;
	private static DataInputStream a_17;
	private static byte[] c_4;
	private static byte[] d_3;
	private static byte[] e_2;
	private static int x_2;
	private static int y;
	private static int[] d_4;
	private static int z;
	private static int A;
	private static boolean k_2;
	private static boolean l_2;
	private static boolean m_3;
	private static boolean n_3;
	private static boolean o_3;
	private static boolean p_2;
	private static boolean q_2;
	/**
	 * Time the current load entered phase 1, used to pace the progress value and to hold the load
	 * for at least 1000 ms.
	 */
	private static long d_5;
	private static int B;
	/**
	 * Progress handle of the file whose images are being read, or -1 when no file is being read.
	 */
	private static int C;
	private static ah[] a_19;
	private static int D;
	static Image[] a_20;
	private static n[] a_22;
	/**
	 * Per image slot marks built in phase 2: 1 means still to load, 2 means released, 0 means
	 * nothing to do.
	 */
	private static byte[] f_2;
	private static int E;
	private static byte[] i_2;
	private static int F;
	private static int G;
	private static final o[] a_24;
	private static int H;
	private static int K;
	private static ao a_26;
	private static int M;
	private static int N;
	private static int O;
	private static String d_6;
	private static boolean r_3;
	private static int Q;
	private static byte[] l_3;
	protected static final Object[] a_30;
	private static ak[] a_32;
	private static boolean[] b_10;
	/**
	 * Step of the loader thread; the values 6 and up all run the resource loader, and 23 ends the
	 * thread.
	 */
	private static int U;
	/**
	 * Time of the watchdog's last tick, or 0 before the first tick.
	 */
	private static long i_3;
	private static volatile boolean w_3;
	private static boolean y_2;
	private static boolean z_2;
	private static int ad;
	private static String[] c_8;
	private static int[] n_4;
	private static boolean L_2;
	private static boolean M_2;
	static boolean c_9;
	private static boolean P_2;

	private static final boolean k(int id)
	{
		// b(1, id, 0) picks where to look: a value of 5 or more means the id is searched in the
		// list from a_10.a_6, and lower values index b_3 directly.
		int slot = b(1, id, 0);
		if (slot >= 5)
		{
			for (e node = a_10.a_6; node != null; node = node.a_5)
			{
				// Only the low byte of node.c is compared, so a match needs id to be in 0..255.
				if ((node.c & 0xFF) == id)
				{
					return true;
				}
			}
			return false;
		}
		return b_3[slot] == id;
	}
	private static final void A()
	{
		for (int idx = 0, count = b_3.length; idx < count; idx++)
		{
			// After this reset a lookup through b_3 finds no id other than -128.
			b_3[idx] = -128;
		}
	}
	public final void run()
	{
		if (a_11 == null)
		{
			return;
		}
		int index;
		synchronized (a_11)
		{
			Thread current = Thread.currentThread();
			index = -1;
			// Only the first five slots are searched, so a thread stored at a higher index returns
			// at once.
			for (int slot = 0; slot < 5; slot++)
			{
				if (a_11[slot] == current)
				{
					index = slot;
					break;
				}
			}
			if (index == -1)
			{
				return;
			}
		}
		try
		{
			switch (index)
			{
				case 1:
					// frame thread
					try
					{
						while (!l(1))
						{
							long start = j.a_4();
							a_2.a();
							// The frame loop aims at 67 ms per pass: if a_2.a() took 20 ms the
							// thread sleeps 47 ms, and if it took 70 ms there is no sleep.
							int remaining = 67 - (int) (j.a_4() - start);
							if (remaining > 0)
							{
								try
								{
									Thread.sleep(remaining);
								}
								catch (Exception ex1) {}
							}
						}
					}
					catch (Exception ex1) {}
					break;
				case 2:
					// watchdog thread: reacts when the ticks stall for more than 3 seconds
					try
					{
						while (!l(2))
						{
							long now = System.currentTimeMillis();
							// The gap can pass 3000 ms only when this thread did not run for that
							// long, because it ticks every 200 ms.
							if (i_3 != 0L && now - i_3 > 3000L)
							{
								Q();
								i_3 = 0L;
							}
							i_3 = now;
							try
							{
								Thread.sleep(200L);
							}
							catch (Exception ex1) {}
						}
					}
					catch (Exception ex1) {}
					break;
				case 4:
				{
					// loader thread: runs the start-up steps until loading is finished
					try
					{
						Thread.sleep(500L);
					}
					catch (Exception ex2) {}
					try
					{
						while (true)
						{
							switch (U)
							{
								case 0:
								{
									// The watchdog is started in slot 2 as the first loader step.
									j_3(2);
									String options = ((MIDlet) a_4).getAppProperty("Multi-Language-Options");
									if (options == null)
									{
										d_6 = "en,fr,it,de,es";
									}
									else
									{
										String trimmed = options.trim();
										int len = b(trimmed);
										StringBuffer sb = new StringBuffer();
										for (int idx = 0; idx < len; idx++)
										{
											// Keeps only the listed items that also appear in the
											// built-in list, in the order of the property; an
											// empty result gives N from b on that string.
											String sItem = a(trimmed, idx, ',');
											if (a("en,fr,it,de,es", sItem) != -1)
											{
												if (sb.length() != 0)
												{
													sb.append(",");
												}
												sb.append(sItem);
											}
										}
										d_6 = sb.toString();
									}
									N = b(d_6);
									// O is set to -1 before a_26("la") runs, so a value in 0..N-1
									// afterwards is taken as the language to use without asking.
									O = -1;
									boolean askLanguage;
									if (N == 1)
									{
										c(0, true);
										askLanguage = false;
									}
									else
									{
										a_26("la");
										if (O >= 0 && O < N)
										{
											c(O, true);
											askLanguage = false;
										}
										else
										{
											// When O is still -1 after F(), language 0 is
											// selected, and r_3 records that the user still has to
											// choose.
											F();
											if (O == -1)
											{
												c(0, true);
											}
											askLanguage = true;
										}
									}
									r_3 = askLanguage;
									U = 1;
									break;
								}
								case 1:
									D();
									U = 2;
									break;
								case 2:
								{
									a_11("/fnt");
									int fontCount = m.a(3);
									// One more than the count from m.a(3) is passed to o.a for the
									// six-entry a_24 table.
									fontCount++;
									o.a(a_24, 6, fontCount);
									U = 3;
									break;
								}
								case 3:
									a(c_8(), 0, a.P_2, a.aw_2, a.f, 13);
									a(c_8(), 1, a.g, a.aw_2, a.af_2, 13);
									a(b_10(), 2, a.ay_2, a.t, a.M_2, 13);
									a(c_8(), 3, a.ah_3, a.L_2, a.aB_2, 13);
									a(c_8(), 4, a.P_2, a.aw_2, a.f, 13);
									a(b_10(), 5, a.ah_3, a.L_2, a.aB_2, 13);
									a(b_10(), 6, a.ao_3, a.aw_2, a.f, 13);
									a(new s(), 2, a.u, a.s, a.ap_2);
									a(new s(), 5, a.u, a.s, a.ap_2);
									a(new s(), 35, a.y_2, a.c_2, a.b_3);
									a(new s(), 36, a.ai_2, a.z_2, a.ax_2);
									a(new s(), 48, a.y_2, a.c_2, a.b_3);
									a(new s(), 54, a.u, a.s, a.ap_2);
									a(new s(), 58, a.u, a.s, a.ap_2);
									a(new s(), 87, a.ai_2, a.z_2, a.ax_2);
									U = 4;
									break;
								case 4:
									M();
									U = 5;
									break;
								case 5:
									G();
									U = 6;
									break;
								default:
								{
									// Every pass calls the loader once; a true result means the
									// load is complete and ends the loop.
									if (a(a_20(3), null, true))
									{
										U = 23;
										break;
									}
									int done = w_2;
									int total = v_2;
									// A zero total would divide by zero, so it becomes 0 of 1.
									if (total == 0)
									{
										done = 0;
										total = 1;
									}
									// Progress is scaled to sixteenths: 50 done of 100 gives (50
									// << 4) / 100 - 1 = 7, which a(0, 7) turns into the step added
									// to 7.
									U = 7 + a(0, (done << 4) / total - 1);
									break;
								}
							}
							if (U == 23)
							{
								break;
							}
							try
							{
								Thread.sleep(10L);
							}
							catch (Exception ex3) {}
						}
						// Reached only when the step is 23, after the loop breaks.
						w_3 = true;
						c();
						d_2 = true;
					}
					catch (Exception ex1) {}
					break;
				}
				default:
					break;
			}
		}
		catch (Exception ex1) {}
		if (a_11 == null)
		{
			return;
		}
		synchronized (a_11)
		{
			// A thread that lost its slot leaves the slot alone; a thread that still owns it, for
			// example after an exception ended its loop, frees the slot for a new thread.
			if (!l(index))
			{
				i_2(index);
			}
		}
	}
	private static boolean l(int index)
	{
		if (a_11 == null)
		{
			return true;
		}
		synchronized (a_11)
		{
			// Returns true as a stop signal whenever the slot was cleared or handed to another
			// thread.
			return a_11[index] != Thread.currentThread();
		}
	}
	private static void i_2(int index)
	{
		synchronized (a_11)
		{
			a_11[index] = null;
		}
	}
	private static void j_3(int index)
	{
		Thread thread = new Thread(a_4);
		// Priority 1 is the lowest thread priority in Java.
		thread.setPriority(1);
		synchronized (a_11)
		{
			// The slot must be filled before start(); otherwise run() might not find the thread
			// and would return at once.
			a_11[index] = thread;
		}
		thread.start();
	}
	static final void d()
	{
		s = 0;
		while (a_13 != null)
		{
			// Empties the queue and hands every entry back through r.a.
			r.a(a_9());
		}
		a_14 = 0L;
		b_7 = 0L;
		c_3 = 0L;
		i = false;
		j_3 = false;
		t = 0;
	}
	private static boolean l()
	{
		return s == 1 || s == 2;
	}
	private static boolean m()
	{
		return s == 1;
	}
	static final boolean a_8()
	{
		return s == 4;
	}
	static final void e()
	{
		synchronized (b_6)
		{
			int oldState = s;
			int state = oldState;
			// A finished sequence (4) goes back to 0, and a started one (1) moves to 2, before any
			// new entries are read.
			if (oldState == 4)
			{
				state = 0;
				s = 0;
			}
			else if (state == 1)
			{
				state = 2;
				s = 2;
			}
			while (a_13 != null)
			{
				// Only the local state picks the rule. From 0, entries are dropped until a state-1
				// entry is applied. From 1 or 2, state-2 entries are applied one after another
				// until a state-4 entry is applied, and other entries are dropped. With s at 0 and
				// a queue of 2,1,2,4, this call applies the 1, the next call applies 2 and then 4,
				// and the call after that sets s to 0.
				switch (state)
				{
					case 0:
						if (a_13.a == 1)
						{
							B();
						}
						else
						{
							a_9();
							continue;
						}
						break;
					case 1:
					case 2:
						if (a_13.a == 2)
						{
							B();
							continue;
						}
						if (a_13.a == 4)
						{
							B();
						}
						else
						{
							a_9();
							continue;
						}
						break;
					default:
						continue;
				}
				break;
			}
			// d_2 is set whenever the old state or the new state is not zero.
			if (s != 0 || oldState != 0)
			{
				d_2 = true;
			}
		}
	}
	private static void B()
	{
		if (a_13 == null)
		{
			return;
		}
		r entry = a_9();
		// Copies the entry into the current state and coordinates, then gives the entry back to
		// the pool.
		s = entry.a;
		a_12 = entry.b;
		b_4 = entry.c;
		r.a(entry);
	}
	/**
	 * Precondition: the queue is not empty; taking the last entry also clears the tail.
	 */
	private static final r a_9()
	{
		r head = a_13;
		a_13 = head.a_3;
		head.a_3 = null;
		if (a_13 == null)
		{
			b_5 = null;
		}
		return head;
	}
	static final void a_10(int arg1, int arg2, int state)
	{
		synchronized (b_6)
		{
			// When c_9() is true the event is applied at once and a_2.a() runs, and nothing is
			// queued.
			if (c_9())
			{
				a_12 = arg1;
				b_4 = arg2;
				s = state;
				a_2.a();
			}
			else
			{
				// Back-to-back state-2 entries are merged: the tail keeps only the newest arg1 and
				// arg2.
				if (b_5 != null && state == 2 && b_5.a == 2)
				{
					b_5.b = arg1;
					b_5.c = arg2;
				}
				else
				{
					if (state == 1)
					{
						// drop every queued entry from the first state-1 entry up to the next state-4 entry
						boolean flag = false;
						r prev = null;
						for (r current = a_13; current != null;)
						{
							if (current.a == 1)
							{
								flag = true;
							}
							if (flag)
							{
								// The state-4 entry is removed as well, because flag was still
								// true when it was reached. With a queue of 1,2,4,2 only the last
								// 2 is kept, and the new 1 is appended after it.
								flag = current.a != 4;
								if (prev != null)
								{
									prev.a_3 = current.a_3;
								}
								else
								{
									a_13 = current.a_3;
								}
								if (b_5 == current)
								{
									b_5 = prev;
								}
								if (a_13 == null)
								{
									b_5 = null;
								}
								r next = current.a_3;
								r.a(current);
								current = next;
							}
							else
							{
								prev = current;
								current = current.a_3;
							}
						}
					}
					r newCmd;
					// Entries come from the free list r.b_3 when one is there, and are allocated
					// otherwise.
					if (r.b_3 == null)
					{
						newCmd = new r(state, arg1, arg2);
					}
					else
					{
						newCmd = r.b_3;
						r.b_3 = newCmd.a_3;
						newCmd.a(state, arg1, arg2);
					}
					if (b_5 == null)
					{
						a_13 = newCmd;
					}
					else
					{
						b_5.a_3 = newCmd;
					}
					b_5 = newCmd;
				}
			}
		}
	}
	static int a(long l, long l1, boolean flag, boolean flag1, boolean flag2, boolean flag3)
	{
		return a(l, l1, flag, flag1, flag2, flag3, 0, true);
	}
	static int a(long l, long l1, boolean flag, boolean flag1, boolean flag2, boolean flag3, int i, boolean flag4)
	{
		boolean flag5 = a_8();
		boolean flag6 = l();
		// While the state is active and l is the recorded owner, i is raised by 5 before g.a_7;
		// when no state is active the owner is dropped.
		if (flag4)
		{
			if (flag6 || flag5)
			{
				if (b_7 == l)
				{
					i += 5;
				}
			}
			else
			{
				b_7 = 0L;
			}
		}
		int result = 0;
		if (g.a_7(a_12, b_4, i))
		{
			// State 1 makes l the owner, keeps l1 and the flags flag2 and flag3, and returns 1, or
			// 3 when flag1 is set.
			if (m())
			{
				AppTHQDash.i = flag3;
				j_3 = flag2;
				b_7 = l;
				c_3 = a_14 = l1;
				t = 0;
				result = 1;
				if (flag1)
				{
					result = 3;
				}
			}
			else if (b_7 == l)
			{
				// In state 2 the owner gets bit 1 when any of flag, flag2 or flag3 is set. Moving
				// to a different l1 clears c_3 for the rest of the sequence, so bit 2 stays off.
				if (flag6)
				{
					if (flag || flag2 || flag3)
					{
						result = 1;
					}
					if (l1 != c_3)
					{
						c_3 = 0L;
					}
					if (j_3 && l1 == c_3)
					{
						result |= 2;
					}
					if (j_3)
					{
						d_2 = true;
					}
				}
				else if (flag5)
				{
					// In state 4 the owner gets bits only if l1 is still the one pressed at state
					// 1; bit 2 depends on the flag3 value recorded then.
					if (l1 == c_3)
					{
						if (flag || flag3)
						{
							result = 1;
						}
						if (AppTHQDash.i)
						{
							result |= 2;
						}
					}
				}
			}
		}
		if (l1 != c_3)
		{
			result &= -3;
		}
		if ((result & 2) != 0)
		{
			if (j_3)
			{
				// With j_3 set, bit 2 is given out again only after more than 500 on the a_8.a()
				// clock since the last time.
				if (a_8.a() - t <= 500)
				{
					result &= -3;
				}
				else
				{
					t = a_8.a();
				}
			}
			d_2 = true;
		}
		// The end of a sequence on the original l1 releases the owner, so the next state 1 can
		// claim it again.
		if (flag5 && a_14 == l1)
		{
			b_7 = 0L;
		}
		return result;
	}
	// packs four 16-bit values into one long
	static final long a(int i, int j, int k, int l)
	{
		// i and j are masked, but k and l are ORed in unmasked, so the upper fields stay intact
		// only for k in 0..0x7FFF and l in 0..0xFFFF. For example a(-1, 2, 3, 4) gives
		// 0xFFFF000200030004.
		return (long) ((short) i & 0xffff) << 48 |
			   (long) ((short) j & 0xffff) << 32 |
			   k << 16 |
			   l;
	}
	static final int d(long l)
	{
		// d and e cast back to short and so return the signed 16-bit field; f and g return it
		// unsigned.
		return (short) (int) (l >> 48);
	}
	static final int e(long l)
	{
		return (short) (int) (l >> 32);
	}
	static final int f(long l)
	{
		return (int)(l >> 16) & 0xffff;
	}
	static final int g(long l)
	{
		return (int) l & 0xffff;
	}
	private static void a(g g1)
	{
		// a_15 keeps g1 so that C() can draw on it; C() clears it again afterwards.
		a_15 = g1;
		g1.d_3();
		g1.a_5(0, 0, c.b, c.a);
	}
	private static void C()
	{
		if (k > 0)
		{
			// The text is drawn only while k is within 2500 of the a_8.a() clock; after that k is
			// cleared. a_15 must have been set by a(g) first.
			if (k >= a_8.a() - 2500)
			{
				int font = a_15(true);
				a_15.b(0xFFFFFF);
				a_15.e(0, 0, c.b, c.a);
				a_15.a(font, new StringBuffer().append("TST ").append(b_2 != null).toString(), c.b / 2, c.a / 2, 17);
				d_2 = true;
			}
			else
			{
				k = 0;
			}
		}
		a_15 = null;
	}
	// runs one slice of the resource loading; returns true once everything is loaded
	private static boolean a(byte[] abyte0, int[] ai, boolean flag)
	{
		if (u == 0)
		{
			// Starting a load sets the total to 1 and done to 0 so that progress is defined before
			// the real totals are known.
			l_3(1000);
			v_2 = 1;
			w_2 = 0;
			u = 1;
		}
		// While r() is true and h() is below 1000 the call does nothing and reports that loading
		// is not finished.
		if (r() && h() < 1000)
		{
			return false;
		}
		if (k_2)
		{
			K();
			k_2 = false;
		}
		e_2 = abyte0;
		byte[] abyte1 = a(abyte0, 2);
		boolean finished;
		if (!r())
		{
			long now = j.a_4();
			if (u == 1)
			{
				d_5 = now;
				b(abyte1);
				for (int idx = 0; idx < 9; idx++)
				{
					switch (idx)
					{
						case 6:
							if (P_2)
							{
								P_2 = false;
							}
							break;
						default:
							break;
					}
					// Counts the entries among the nine indices that the request selects; when
					// none are selected both passes of a(boolean) are skipped.
					if (a(b(9, idx, 0), e_2))
					{
						z++;
					}
				}
				q_2 = p_2 = z == 0;
				if (!p_2)
				{
					v_2 = z;
				}
				u = 2;
				finished = false;
			}
			else if (u == 2)
			{
				c_4 = abyte1;
				if (ai != null)
				{
					// d_4 is reused when it has the same length, so the caller's ai array is never
					// kept.
					if (d_4 == null || d_4.length != ai.length)
					{
						d_4 = new int[ai.length];
					}
					System.arraycopy(ai, 0, d_4, 0, ai.length);
				}
				else
				{
					d_4 = null;
				}
				if (p_2)
				{
					v_2 = 0;
				}
				f_2 = new byte[D];
				int imagesToLoad = 0;
				// mark the images needed by every group that is wanted
				for (int groupIndex = 0; groupIndex < 62; groupIndex++)
				{
					ah group = a_19[groupIndex];
					// Groups whose a() is true are skipped. Any other group is needed when its bit
					// is set in c_4 or its index appears in d_4.
					if (!group.a())
					{
						boolean needed;
						if (a(b(6, groupIndex, 0), c_4))
						{
							needed = true;
						}
						else
						{
							needed = false;
							if (d_4 != null)
							{
								for (int idx = d_4.length - 1; idx >= 0; idx--)
								{
									if (d_4[idx] == groupIndex)
									{
										needed = true;
										break;
									}
								}
							}
						}
						if (needed)
						{
							ad[] parts = group.a_3;
							for (int idx = 0, count = parts.length; idx < count; idx++)
							{
								f_2[parts[idx].a.a.a] = 1;
							}
						}
					}
				}
				// 1 = still to load, 2 = dropped, 0 = nothing to do
				for (int slot = 0; slot < D; slot++)
				{
					// Images that are loaded but not needed are released. Needed images that are
					// not loaded are counted. Every other slot is reset to 0.
					if (a_20[slot] != null)
					{
						if (f_2[slot] != 1)
						{
							f_2[slot] = 2;
							a_20[slot] = null;
							continue;
						}
					}
					else if (f_2[slot] == 1)
					{
						imagesToLoad++;
						continue;
					}
					f_2[slot] = 0;
				}
				x_2 = 0;
				byte[] abyte2 = new byte[D];
				for (int slot = 0; slot < D; slot++)
				{
					if (f_2[slot] == 1)
					{
						// abyte2 marks, through a_22[slot].c, what the slots still to load need,
						// and a(abyte2) receives it.
						abyte2[a_22[slot].c] = 1;
					}
				}
				C = -1;
				a(abyte2);
				n_3 = imagesToLoad == 0;
				int soundsToLoad = 0;
				for (int sound = 0; sound < 46; sound++)
				{
					boolean wanted = n_4(sound);
					if (wanted)
					{
						soundsToLoad++;
					}
					if (!wanted)
					{
						a_30[sound] = null;
						for (int player = 0; player < 1; player++)
						{
							// A player that still holds a released sound is stopped and emptied so
							// that it no longer refers to the sound.
							if (a_32[player] != null && a_32[player].a_6() != null && a_32[player].a_6().a == sound)
							{
								a_32[player].c();
								a_32[player].a_3 = null;
							}
						}
					}
				}
				o_3 = soundsToLoad == 0;
				int musicToLoad = j();
				m_3 = musicToLoad == 0;
				if ((v_2 += imagesToLoad + soundsToLoad + musicToLoad) == 0)
				{
					// With nothing to load the total becomes 100, so the progress pacing below
					// still runs before the load finishes.
					v_2 = 100;
				}
				u = 3;
				finished = false;
			}
			else if (!m_3 || !n_3 || !o_3 || !p_2)
			{
				int budget = j_2;
				boolean progressed;
				// The tasks run in a fixed order: first pass, images, sounds, music, then the
				// second pass. Each repeat does one step until all are done or j_2 milliseconds
				// have passed since this call began.
				do
				{
					if (!q_2)
					{
						q_2 = a(true);
						if (z == 0)
						{
							p_2 = true;
						}
						progressed = true;
					}
					else if (!n_3)
					{
						boolean allLoaded;
						if (C == -1)
						{
							allLoaded = true;
							// Files are scanned from x_2. A file that feeds a slot still to load
							// is opened with b(x_2, false) and read through i. Files that no slot
							// needs are passed with b(x_2, true). Images are done only when the
							// scan reaches B with no file open.
							while (x_2 < B)
							{
								int file = x_2;
								boolean used = false;
								for (int slot = 0; slot < D; slot++)
								{
									if (a_22[slot].b == file && f_2[slot] == 1)
									{
										used = true;
										break;
									}
								}
								if (used)
								{
									b(x_2, false);
									C = i(x_2, 0);
									x_2++;
									allLoaded = false;
									break;
								}
								b(x_2, true);
								x_2++;
							}
						}
						else
						{
							// x_2 was already moved past the open file, so x_2 - 1 is the file
							// still being read.
							C = i(x_2 - 1, C);
							allLoaded = false;
						}
						if (allLoaded)
						{
							E();
						}
						n_3 = allLoaded;
						progressed = true;
					}
					else if (!o_3)
					{
						if (a_17 == null)
						{
							// x_2 is reused as a counter for the sounds; this is possible because
							// images always finish before sounds start.
							a_17 = new DataInputStream(a_12("/audio"));
							y = 0;
							x_2 = 0;
						}
						o_3 = q();
						progressed = true;
					}
					else if (!m_3)
					{
						H();
						m_3 = o();
						progressed = true;
					}
					else if (!p_2)
					{
						p_2 = a(false);
						progressed = true;
					}
					else
					{
						progressed = false;
					}
				}
				while (progressed && j.a_4() - now < budget);
				finished = false;
			}
			else if (w_2 < v_2)
			{
				// Adds the elapsed time since d_5 in tens of milliseconds on every call, so done
				// catches up with the total faster as time passes.
				w_2 = (int) (w_2 + (now - d_5) / 10L);
				finished = false;
			}
			else if (now - d_5 >= 1000L)
			{
				// Finishes only when done has reached the total and at least 1000 ms have passed
				// since the load started.
				finished = true;
			}
			else
			{
				finished = false;
			}
		}
		else
		{
			finished = false;
		}
		if (finished)
		{
			// Resets the phase so that the next call starts a new load, and sets k_2 so that K()
			// runs first.
			u = 0;
			k_2 = true;
			m_2 = 70;
			l_2 = false;
			return true;
		}
		return false;
	}
}
