/*
 * A MIDlet whose behaviour is driven by packed integer tables reached through b(table, row,
 * column). i runs an action code. Codes of 94 and above walk transition rows, and each row packs a
 * condition for j, a command for g_3 and the next action code. c rechecks the conditions flagged
 * for the current state l against k and, if any result differs, rebuilds the state through A and
 * z. b_3 and z keep the slot array b_3 up to date, and d_2 is raised whenever that state changes.
 */
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Image;
import javax.microedition.midlet.MIDlet;

public class AppTHQDash extends MIDlet implements Runnable{
	protected static Display a_3;
	static AppTHQDash a_4;
	public static final Object a_5 = new Object();
	private static int k;
	private static int[] a_6 = new int[129];
	/**
	 * Eight bytes per state index l form a 64-bit mask; a set bit at byte i, bit j names condition
	 * index i*8+j, which c and z read.
	 */
	private static byte[][] a_7;
	private static final j a_8;
	/**
	 * Current state index, used to pick a row of a_7 and as the low half of the key built in u.
	 */
	private static int l;
	private static int m_2;
	/**
	 * Slot array indexed by b(1, n, 0); each entry holds the index that owns the slot, or -128
	 * when the slot is empty.
	 */
	private static int[] b_3;
	private static int p;
	/**
	 * Set to true by c and b_3 whenever the slot array or the state is rebuilt.
	 */
	private static boolean d_2;
	private static boolean e;
	private static ac a_9;
	private static s a_10;
	private static boolean f;
	private static boolean h;
	/**
	 * Last value seen by b_3 from its polled source; -128 means no value.
	 */
	private static int r_2;
	private static int[] c_2;
	static int b_4;
	private static int s;
	private static long a_14;
	private static boolean i;
	private static boolean j_3;
	private static int t;
	private static String b_8;
	private static int u;
	private static byte[] d_3;
	private static byte[] e_2;
	private static int y;
	private static int[] d_4;
	private static int z;
	private static int A;
	private static w[] a_18;
	static Image[] a_20;
	private static long f_3;
	private static long g_3;
	private static byte[] h_2;
	private static int K;
	private static byte[] k_3;
	private static int N;
	private static int O;
	private static boolean r_3;
	private static short[] a_29;
	private static byte[] l_3;
	private static int R;
	private static int S;
	private static int T;
	private static ak[] a_32;
	private static boolean[] a_33;
	private static boolean s_2;
	private static boolean t_2;
	private static int[] g_5;
	private static final ac[] a_34;
	private static int U;
	private static boolean u_2;
	private static int W;
	static int c_7;
	private static volatile int X;
	private static boolean v_3;
	private static volatile boolean w_3;
	private static int Y;
	private static int Z;
	private static boolean y_2;
	private static int ac;
	private static int ad;
	static StringBuffer a_36;
	private static boolean A_2;
	private static String f_5;
	private static boolean B_2;
	private static int ag;
	private static boolean C_2;
	private static int ah_2;
	static int d_7;
	private static String g_6;
	private static int ai;
	private static int aj_2;
	private static boolean D_2;
	private static boolean E_2;
	private static int ak;
	private static int al;
	private static int am;
	private static int an;
	private static int ao_2;
	private static boolean F_2;
	private static int ap;
	private static int aq;
	private static boolean G_2;
	private static int[] i_4;
	private static int[] j_5;
	private static int ar;
	private static String[] c_8;
	private static char[] a_38;
	private static int au;
	private static boolean H_2;
	private static boolean I_2;
	static int e_6;
	private static int av;
	static boolean a_39;
	private static boolean K_2;
	private static int aw;
	private static j b_12;
	private static int ax;
	static ae a_40;
	private static int ay;
	private static int az;
	private static int aA;
	private static int aB;
	private static int[] m_4;
	private static int[] q_3;
	private static int[] r_4;
	private static int[] s_3;
	private static int[] t_3;
	private static String h_6;
	private static int[] x_4;
	private static aa a_41;
	private static int aS;
	private static int aT;
	private static boolean L_2;
	private static boolean M_2;
	private static int aX;
	private static int aY;
	private static boolean N_2;
	private static int aZ;
	private static int ba;
	private static int bb;
	private static String i_6;
	private static String j_6;
	private static String k_5;
	private static String m_5;
	private static boolean Q_2;
	private static String o_5;
	private static String p_4;
	private static int bg;
	private static boolean S_2;
	private static boolean T_2;
	private static String[][] a_44;


	/**
	 * Runs one numbered command; the number comes from bits 8 to 15 of a transition row in i.
	 * Numbers that no case lists do nothing.
	 */
	private static final void g_3(int cmd) {
		int n;
		switch (cmd) {
		case 1:
			x_4(2);
			break;
		case 2:
			if (L_2 != false) { c(); an(); }
			break;
		case 3:
			// The code mapped from the current a_10 selection decides the branch; only 32, 31 and
			// 33 are handled, and any other value falls through to the break.
			n = a_10.a_4(a_10.d_3());
			if (n == 32) {
				C_2=true;
				if (g_5[1] == 0)
					m_4(1);
				a(!a_33[1],1);
				return;
			}
			if (n == 31) { W(); return; }
			if (n == 33) { C_2=true; return; }
			break;
		case 4:
			W();
			break;
		case 5:
			v_3=true;
			break;
		case 6:
			v_3=false;
			break;
		case 7:
			c(i_6);
			break;
		case 8:
			c(i_6); S_2=true;
			break;
		case 9:
			if (!o_5(2)) {
				// Case 9 builds a mask, through a(mask, slot, true), of slots 0 to 5 whose ae.a_3
				// value equals n_6() and which a_34(ay, slot) does not reject. It runs only when
				// o_5(2) is false.
				int mask = 0;
				n = n_6();
				for (int slot = 0; slot < 6; slot++)
					if (n == ae.a_3(slot) && !a_34(ay, slot))
						mask = a(mask, slot, true);
				az = mask;
			}
			break;
		case 10:
			n = o_6();
			ay = a(ay, n, true);
			az = a(az, n, false);
			break;
		case 11:
			E_2 = false;
			aa();
			s_2();
			break;
		case 12:
			aa();
			break;
		case 13:
			aZ=0; ar();
			b_8(5, 100, 2000);
			break;
		case 14:
			aZ=u() ? 3 : 2; ar();
			b_8(5, 100, 2000);
			break;
		case 15:
			aZ=1; ar();
			b_8(6, 100, 2000);
			break;
		case 16:
			ba++;
			bb=0;
			// Only bits 10 to 12 of the even-indexed entry are read. For example, 0x0400 gives 1
			// and leaves N_2 unchanged, while 0x0800 gives 2 and clears N_2.
			n= a_44()[r_6() << 1];
			switch ((n >> 10) & 7) {
			case 1:
				break;
			default:
				N_2 = false;
			break;
			}
			break;
		case 17:
			M_2 = true;
			break;
		case 18:
			a_40.a(n_6());
			ah();
			ao_2 = -1;
            ap = 0;
            F_2 = false;
            aq = z(ap);
			aj entry = a_40.a_14().a(48);
			a_40.a_8().c(entry);
			b(true);
			b_8(2, 100, 1000);
			break;
		case 19:
            // Until command 20 sets F_2, this case only polls; it may hand the result of r(0) to p
            // and latch ao_2 once y_2() holds.
            if (!F_2) {
                if (t(ar) > 1) {
                    if ((n = r(0)) != 0)
                        p(n);
                }
                if (y_2() && ao_2 == -1) {
                    ao_2 = c_7;
                    c();
                }
                return;
            }
            boolean done19;
            if (q_4(aq))
                done19 = a(aq, m_6(), false, 0) == -1;
            else
                done19 = m_6() > 8;
            if (done19) {
                int delay = j(aq, 2);
                int len = j(aq, 1);
                // Time past the start tick once the length-times-delay span is subtracted. For
                // example, c_7=100, ao_2=50, delay 2 and len 10 gives 30, which is over 21, so q_3
                // runs, m_2 becomes 70 and c rechecks the state.
                int elapsedN = c_7 - ao_2 - delay * len;
                if (elapsedN > 21) {
                    q_3(aq);
                    m_2 = 70;
                    c();
                }
            }
			break;
		case 20:
            F_2 = true;
            // Records the starting tick that case 19 measures elapsed time from.
            ao_2 = c_7;
            c();
			break;
		case 21:
			a_32(a_18(137));
			a(a_36, 0, ae.k());
			a(a_36.toString(), 1, 0);
			break;
        case 22:
            aj();
            break;
        case 23:
            G_2 = true;
            break;
        case 24:
            G_2 = false;
            break;
        case 25:
            aX=-1;
            aY=-1;
            bb=a_8.a();
            K();
            b_8(1, 100, 2000);
            break;
        case 26:
            K();
            break;
        case 27:
            al = a_10.d_3();
            break;
        case 28:
            ak = 0;
            r_4(al);
            s_3(al);
            break;
        case 29:
            ak = 0;
            B_2 = false;
            break;
        case 30:
            if (A_2) {
                B_2 = true;
                break;
            }
            break;
        case 31:
            ag = a(7, f_5, null, a_18(4),
                                        a_18(85), a_18(86));
            break;
        case 32:
            ag = -1;
            break;
        case 33:
            ak = a_10.d_3();
            break;
        case 34:
            E_2 = false;
            break;
        case 35:
            X();
            break;
		case 36:
			ax = 0;
			b_12.b_3();
			aw = 1;
			a(a_18(131), 1, 0);
			break;
		case 37:
			b_12.c();
			aw = 2;
			l_3(1000);
			break;
		case 38:
			b_12.b_3();
			aw = 1;
			T();
			break;
		case 39:
			ag();
			break;
		case 40:
			aj();
			if (o_5(2) && a_40.a_5(1)) {
				if (j_6()) {
					if (ax >= ai) {
						// Raising the threshold to the largest int keeps the ax >= ai branch from
						// firing again until ai is set lower.
						ai = 2147483647;
						h_6 = null;
						m_2 = 72;
					} else {
						if (g_6 != null && !g_6.equals(h_6))
							a(g_6, 1, 0);
					}
				}
				if (d_7 == 66) {
					if (k_5() > 1024)
						a_40.b();
				} else {
					// aj_2 is a one-shot mark: once ax reaches it, the mark is reset to -1 so
					// e_2(16) runs only once.
					if (aj_2 != -1 && ax >= aj_2) {
						aj_2 = -1;
						e_2(16);
					}
				}
			}
			// ax counts runs of case 40 and is reset to 0 by case 36.
			ax ++;
			b_12.e();
			a_40.d_4();
			break;
		case 41:
			a_40.b_3(1);
			a(a_18(131), 2, 0);
			e_2(0);
			break;
		case 42:
			a_40.f_3();
			break;
		case 43:
			a_32(a_18(137));
			a(a_36, 0, ae.k());
			a(a_36.toString(), 1, 0);
			break;
		case 44:
			aj();
			break;
		case 45: 
			break;
		case 46:
			aj();
			break;
		case 47:
			T();
			break;
		case 48:
			a_40.a(n_6());
			ah();
			break;
		case 49:
			bg = a(6, p_4, a_18(91), a_18(4),
			 a_18(92), a_18(93));
			break;
		case 50:
			bg = -1;
			break;
		case 51:
			aS = a_10.d_3();
			break;
		case 52:
			R();
			String flag = a("Enable-Cheats");
			// The flag is on only when the value, with surrounding spaces trimmed, is exactly
			// "TRUE"; the comparison is case-sensitive and a null value turns it off.
			I_2 = flag != null && "TRUE".equals(flag.trim());
			e_6 = -1;
			a_39 = false;
			K_2 = false;
			i_4 = new int[6];
			j_5 = new int[6];
			Z();
			ac();
			S_2 = false;
			break;
		case 53:
			S_2 = true;
			break;
		case 54:
			a_10.a(O);
			break;
		case 55:
			ah_2 = a_10.d_3();
			break;
		case 56:
			au();
            U();
            S();
			break;
		case 57:
			aB = f(ak, am);
			break;
		case 58:
			x_4(2);
			break;
		case 59:
            n = r(0);
            int off = c(0);
            if (n != 0) {
                t_3(n);
            } else if (off != 0) {
                u_2(off);
            }
			break;
		case 60:
			au=0;
			break;
		case 61:
			au++;
			ad(); c();
			break;
		case 62:
			// The c_8 index is A(ak) plus an offset, taken from a_40.a_7() when ak is 1 and from
			// aB otherwise.
			n = A(ak);
			if (ak == 1)
				n += a_40.a_7();
			else
				n += aB;
			c_8[n] = new String(a_38);
			break;
		case 63:
            S();
            if (H_2)
                ae();
			break;
		case 64:
			aT = 0;
			break;
		case 65:
			break;
		case 66:
			// Moves on once S_2 is set or h() passes 3000, whichever happens first.
			if (S_2 || h() > 3000)
				m_2 = 70;
			break;
		case 67:
			ag();
			if (o_5(2)) X();
			break;
		case 68:
			T_2 = true;
			break;
		case 69:
			if (a_40 != null)
				a_40.a();
			av();
			System.gc();
			break;
		case 70:
			// Counter that wraps within 0 to 999.
			aA = (aA + 1) % 1000;
			break;
		case 71:
			// Advances d_7 by one fixed step for the listed values; any other value is left
			// unchanged.
			switch (d_7) {
			case 9:
				d_7 = 10;
				break;
			case 7:
				d_7 = 2;
				break;
			case 13:
				d_7 = 14;
				String text = a_18(177);
				Y();
				// The text is stored after Y() returns, so it replaces whatever Y() may have left
				// in g_6.
				g_6 = text;
				break;
			case 15:
				d_7 = 16;
				h_6 = g_6 = null;
				break;
			case 21:
				d_7 = 22;
				break;
			case 24:
				d_7 = 54;
				break;
			case 25:
				d_7 = 55;
				break;
			case 30:
				d_7 = 50;
				break;
			case 1:
				d_7 = 7;
				break;
			case 31:
				d_7 = 66;
				aj_2 = ax;
				break;
			}
			break;
		case 72:
			b_12.c();
			aw = 2;
			break;
		case 73:
			b_12.b_3();
			aw = 1;
			break;
		case 74:
            D_2 = true;
            break;
		case 75:
			j_3(4);
			break;
		case 76:
			if (w_3 && h() >= 200)
				m_2 = 73;
			break;
		case 77:
			k_3(O);
			break;
		case 78:
			c(a_10.d_3(), false);
			break;
		case 79:
			a(true, 1);
			break;
		case 80:
			a(false, 1);
			break;
		case 81:
			a_4.N();
			break;
		case 82:
			a_4.O();
			break;
		case 83:
			if (a(a_20(4), (int[]) null, false))
				m_2 = 70;
			break;
		}
		return;
	}

	/**
	 * Returns false only for action 0; every other code is treated as handled. -3 does nothing, -2
	 * passes the mapped selection to h, -1 resets l to 0 before A and y run, and -4 re-enters
	 * c_2[l].
	 */
	private static final boolean i(int action) {
		if (action == 0)
			return false;
		if (action == -3)
			return true;
		int n2;
		if (action == -2) {
			h(n2 = a_10.a_4(a_10.d_3()));
		}
		else if (action == -1) {
			l = 0;
			A();
			y();
		}
		else if (action == -4) {
			a(c_2[l], true);
		}
		else if (action >= 94) {
			// Walk the transition rows until one whose condition holds.
			for (n2 = b(2, action - 94, 0); ; n2++) {
				int n = b(3, n2, 0);
				if (j(n & 0xFF)) {
					g_3(n >> 8 & 0xFF);
					i(n >>> 16);
					break;
				}
			}
		}
		else {
			a(action, false);
		}
		return true;
	}

	/**
	 * Evaluates a condition code. Codes that no case lists, including 0, count as true, so the
	 * rule that codes above 127 negate turns them false.
	 */
	private static final boolean j(final int flag) {
		boolean b = true;
		int n;
		switch (flag & 0x7F) {
		case 1:
			b=s_4(n=a_10.a_4(a_10.d_3()));
			break;
		case 20:
			b=o_5(0);
			break;
		case 2:
			b=true;
			break;
		case 3:
			b =  true;
			break;
		case 4:
			b =  false;
			break;
		case 41:
			b = true;
			break;
		case 43:
            b = true;
            break;
		case 40:
			b =  au < 4;
			break;
		case 7:
			b =  o_5(2);
			break;
		case 19:
			b =  t_2();
			break;
		case 15:
			b =  a_40.a_6(); break;
		case 10:
			b =  !F_2; break;
		case 11:
			b =  al == 0; break;
		case 12: 
			b =  al == 15; break;
		case 21:
			b =  aZ == 3 || aZ == 2; break;
		case 14:
			// A cheat-enabled av of 1 is used up once: av becomes -1, so the next evaluation falls
			// back to the normal check.
			if (I_2 && av == 1) {
				av = -1;
				b = true;
			} else
				b = d_7(al, 1) && !t_2();
            break;
		case 45:
			b =  true; break;
		case 46:
			b =  !A_2; break;
		case 38:
			b =  aB != -1; break;
		case 26:
			b =  K_2; break;
		case 50:
			b =  r_3; break;
		case 49:
			b =  s(); break;
		case 6:
			b =  m_5 != null; break;
		case 39:
			b =  a_40.c(); break;
		case 5:
			b =  z_3();
		 break;
		case 23:
			b =  aZ == 1; break;
		case 22:
			b =  aZ == 0; break;
		case 13:
			b =  false; break;
		case 16:
			b =  ba < q_5() - 1;
			break;
		case 24:
			b =  !M_2 && ba + 1 < q_5();
			break;
		case 30:
			b =  (A_2 && o_5(0) && al >= 2) || B_2; break;
		case 27:
			b =  A_2; break;
		case 28:
			b =  A_2; break;
		case 8:
			b =  !(o_5(2) || (o_5(1))) && az != 0;
			break;
		case 34:
			b =  Q_2; break;
		case 9:
			b =  o_5(0) && al >= 0;
			break;
		case 44:
			b =  !o_5(2);
			break;
		case 47:
			b =  !T_2;
			break;
		case 37:
			b =  p_5() != O; break;
		case 29:
			b =  t_4(ag); break;
		case 48:
			b =  (!D_2 && E_2) || A_2;
			break;
		case 31:
			b =  !a_40.a_5(0);
			break;
		case 35:
			b =  t_4(bg); break;
		case 52:
            b =  w_3 && u_2; break;
		case 51:
			b =  true; break;
		case 25:
			b =  N_2; break;
		case 36:
			b =  N > 1;
			break;
		case 18:
			b =  al == 1;
			break;
		case 32:
			b =  a_40.g_3() && a_40.a_8() != null &&
                       a_40.a_8().a_5() && !a_40.b_4();
            break;
        case 33:
            b =  !a_40.b_4(); break;
        case 17:
            b =  G_2; break;
		case 42:
			b =  C_2; break;
		    default:
			    break;
		}
		// Codes above 127 negate the condition.
		if (flag > 127) {
			if (!b)
				return true;
			return false;
		}
		return b;
	}


	/**
	 * Polls a_9, or a_10 when a_9 is null. A new value first empties the slots held by b_3[0] and
	 * b_3[4], then claims its own slot. A value of -128 instead leaves the slots empty and
	 * rechecks the state, except when the source is a_10.
	 */
	static void b_3() {
		ai src;
		if ((src = a_9) == null) {
			src = (a_10);
		}
		if (src != null) {
			int value = src.e();
			if (r_2 != value) {
				h_2(b_3[0]);
				h_2(b_3[4]);

				if (value != -128) {
					b_3[b(1, r_2 = value, 0)] = value;
				}
				else {
					r_2 = -128;

					if (src != a_10)
						c();
				}
				d_2 = true;
			}
		}
	}

	/**
	 * Does nothing while h is set. Any flagged condition whose current result differs from its
	 * stored k value stops the scan and triggers A, z and d_2; if none differ, nothing happens.
	 * For example, bit 2 of byte 1 is condition index 10.
	 */
	static final void c() {
		if (h) 
			return;
		byte b = 0;
		final byte[] array = a_7[l];
		outer:
		for (int i = 0; i < 8; ++i) {
			final byte b2 = array[i];
			for (int n = i << 3, j = 0; j < 8; ++j, ++n) {
				if ((b2 & 1 << j) != 0) {
					if (j(u(n) & 0xFF)) {
						if (!k(n)) {
							b = 1;
							break outer;
						}
					}
					else if (k(n)) {
						b = 1;
						break outer;
					}
				}
			}
		}
		if (b == 0) {
			return;
		}
		A();
		z();
		d_2 = true;
	}
	/**
	 * Searches table 4 linearly for the key l | n << 16 and returns column 1 of the first match,
	 * or 0 when there is none. For example, l=3 and n=10 give the key 0xA0003. Because j treats 0
	 * as true, a missing entry counts as satisfied.
	 */
	private static final int u(final int n) {
		final int n2 = l | n << 16;
		int n3 = -1;
		for (int i = 0; i < (a_29[4] & 0xFFFF); ++i) {
			if (b(4, i, 0) == n2) {
				n3 = i;
				break;
			}
		}
		if (n3 == -1) {
			return 0;
		}
		return b(4, n3, 1);
	}
	/**
	 * Fills slots 0 to 4 with every flagged index whose condition holds; a later bit that maps to
	 * the same slot overwrites an earlier one. Slots 0 and 4 are also copied into a_10.a when a_10
	 * exists.
	 */
	private static final void z() {
		final byte[] array = a_7[l];
		for (int i = 0; i < 8; ++i) {
			final byte b = array[i];
			for (int j = i << 3, k = 0; k < 8; ++k, ++j) {
				final int n;
				if ((b & 1 << k) != 0 && (n = b(1, j, 0)) < 5 && j(u(j) & 0xFF)) {
					b_3[n] = j;
					if (a_10 != null && (n == 0 || n == 4)) {
						a_10.a = j;
					}
				}
			}
		}
	}
	/**
	 * Empties the slot owned by n; the -128 check keeps an empty marker from being used as a table
	 * row.
	 */
	private static void h_2(final int n) {
		if (n == -128) {
			return;
		}
		b_3[b(1, n, 0)] = -128;
	}
}
