import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Image;
import javax.microedition.midlet.MIDlet;
import javax.microedition.rms.RecordStore;
// The MIDlet entry point. Holds the shared static state together with helpers for
// integer math, fixed-point values, timers and the state machine.
public class AppTHQDash extends MIDlet implements Runnable {
    private static int j_2 = 67;
    protected static MainCanvas a_2;
    protected static Display a_3;
    static AppTHQDash a_4;
    public static final Object a_5 = new Object();
    private static byte[] b_2;
    private static int k;
    // Quarter-wave sine table in 16.16 fixed point, 128 steps per quarter turn.
    private static int[] a_6 = new int[129];
    private static byte[][] a_7;
    private static final Clock a_8;
    private static int l;
    private static int m_2;
    private static int[] b_3;
    private static int n_2;
    private static int o_2;
    private static int p;
    private static boolean d_2;
    private static boolean e;
    private static int q;
    private static PageScroller a_9;
    private static Menu a_10;
    private static boolean f;
    private static boolean g_2;
    private static boolean h;
    private static int r_2;
    private static int[] c_2;
    private static Thread[] a_11;
    static int a_12;
    static int b_4;
    private static int s;
    private static PointerEvent a_13;
    private static PointerEvent b_5;
    private static Object b_6;
    private static long a_14;
    private static long b_7;
    private static long c_3;
    private static boolean i;
    private static boolean j_3;
    private static int t;
    private static String b_8;
    private static DrawTarget a_15;
    private static int u;
    private static int v_2;
    private static int w_2;
    protected static final byte[] a_16;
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
    private static long d_5;
    private static int B;
    private static IntTable[] a_18;
    private static int C;
    private static SpriteSheet[] a_19;
    private static int D;
    static Image[] a_20;
    private static ImagePart[] a_21;
    private static ImageEntry[] a_22;
    private static byte[] f_2;
    private static int E;
    private static long e_3;
    static long f_3;
    private static long g_3;
    private static byte[] g_4;
    static byte[] h_2;
    private static byte[] i_2;
    private static int F;
    private static int G;
    private static final TextCursor a_23;
    private static final FontBase[] a_24;
    private static FontBase a_25;
    private static int H;
    private static int I;
    private static int J;
    private static int K;
    private static int L;
    private static TextLayout a_26;
    private static int M;
    private static byte[] j_4;
    private static byte[] k_3;
    private static int N;
    private static String c_5;
    private static int O;
    private static String d_6;
    private static boolean r_3;
    private static String[] a_27;
    private static final int[] e_4;
    static String a_28;
    private static int P;
    private static int Q;
    private static byte[][] b_9;
    private static byte[][] c_6;
    private static short[] a_29;
    private static byte[] l_3;
    private static int R;
    private static int S;
    private static long h_3;
    private static final int[] f_4;
    private static int T;
    protected static final Object[] a_30;
    private static Track[] a_31;
    private static SoundPlayer[] a_32;
    private static boolean[] a_33;
    private static boolean s_2;
    private static boolean t_2;
    static int[] g_5;
    static boolean[] b_10;
    private static int[] h_4;
    private static final PageScroller[] a_34;
    private static final Menu[] a_35;
    private static int U;
    private static String[] b_11;
    private static int V;
    private static boolean u_2;
    private static int W;
    private static long i_3;
    static int c_7;
    private static volatile int X;
    private static boolean v_3;
    private static volatile boolean w_3;
    private static int Y;
    private static int Z;
    private static boolean x_3;
    private static boolean y_2;
    private static boolean z_2;
    private static int aa_2;
    private static int ab;
    private static int ac;
    private static int ad;
    private static int ae_2;
    private static int af;
    static StringBuffer a_36;
    private static boolean A_2;
    private static String e_5;
    private static String f_5;
    private static boolean B_2;
    private static int ag;
    private static boolean C_2;
    private static int ah_2;
    static int d_7;
    private static String g_6;
    private static int ai;
    private static int aj_2;
    private static Party a_37;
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
    private static int as;
    private static int at;
    private static int[] k_4;
    private static String[] c_8;
    private static char[] a_38;
    private static int au;
    private static boolean H_2;
    private static boolean I_2;
    private static boolean J_2;
    static int e_6;
    private static int av;
    static boolean a_39;
    private static boolean K_2;
    private static int aw;
    private static Clock b_12;
    private static int ax;
    static World a_40;
    // lowest and highest sound of each of the lane source's three lanes
    static int[] firstIds;
    static int[] secondIds;
    private static int ay;
    private static int az;
    private static int aA;
    private static int aB;
    static int f_6;
    static int g_7;
    static int h_5;
    static int i_5;
    private static int aC;
    private static int[] l_4;
    private static int[] m_4;
    private static int[] n_4;
    private static int[] o_4;
    private static int[] p_3;
    private static int[] q_3;
    private static int[] r_4;
    private static int[] s_3;
    private static int aD;
    private static int aE;
    private static int aF;
    private static int aG;
    private static int aH;
    private static int[] t_3;
    private static int aI;
    private static int aJ;
    private static String[] d_8;
    private static int[] u_3;
    private static int[] v_4;
    private static int[] w_4;
    private static int aK;
    private static int aL;
    private static String h_6;
    private static int aM;
    private static int aN;
    private static int aO;
    private static int aP;
    private static int aQ;
    private static int[] x_4;
    private static Item a_41;
    private static int aR;
    private static int aS;
    private static int aT;
    private static long[][] a_42;
    private static int aU;
    private static int aV;
    private static boolean L_2;
    private static int aW;
    private static boolean M_2;
    private static int aX;
    private static int aY;
    private static boolean N_2;
    private static int[] y_3;
    private static int aZ;
    private static int ba;
    private static int bb;
    private static int bc;
    static boolean b_13;
    private static boolean O_2;
    static boolean c_9;
    private static int bd;
    private static int be;
    private static String i_6;
    private static String j_6;
    private static String k_5;
    private static String l_5;
    private static String m_5;
    private static String n_5;
    private static int bf;
    private static boolean P_2;
    private static boolean Q_2;
    private static String o_5;
    private static String p_4;
    private static boolean R_2;
    private static int bg;
    private static Image a_43;
    private static boolean S_2;
    private static boolean T_2;
    private static String[][] a_44;
    private static int bh;

    static {
        // Builds the sine table by stepping a damped rotation in 8.24 fixed point.
        long sin = 0L;
        long cos = 16777216L;
        long damping = 1263L;
        long step = 205882L;
        for (int index = 0; index < 128; index++) {
            long previousCos = cos;
            cos -= (damping * cos >> 24) + (step * sin >> 24);
            sin += (step * previousCos >> 24) - (damping * sin >> 24);
            a_6[index + 1] = (int) (sin >> 8);
        }
        a_7 = new byte[94][8];
        a_8 = new Clock(null);
        l = 0;
        m_2 = -1;
        b_3 = new int[6];
        o_2 = Integer.MAX_VALUE;
        h = false;
        r_2 = -128;
        c_2 = new int[94];
        a_11 = new Thread[5];
        b_6 = new Object();
        a_16 = new byte[234304];
        k_2 = true;
        E = -1;
        g_4 = new byte[64];
        h_2 = new byte[64];
        i_2 = new byte[64];
        char[] keyChars = {'1', '2', '3', '4', '5', '6', '7', '8', '9', '*', '0', '#'};
        int[] keyCodes = {49, 50, 51, 52, 53, 54, 55, 56, 57, 42, 48, 35};
        a_23 = new TextCursor();
        a_24 = new FontBase[8];
        I = -1;
        L = -1;
        O = -1;
        a_27 = new String[215];
        e_4 = new int[215];
        S = 0;
        h_3 = -1L;
        f_4 = new int[16];
        a_30 = new Object[46];
        a_31 = new Track[46];
        a_32 = new SoundPlayer[1];
        a_33 = new boolean[]{false, true, false};
        g_5 = new int[]{0, 1, 0};
        b_10 = new boolean[3];
        h_4 = new int[]{-1, -1, -1};
        a_34 = new PageScroller[7];
        a_35 = new Menu[94];
        b_11 = new String[6];
        X = 0;
        a_36 = new StringBuffer(1000);
        k_4 = new int[20];
        c_8 = new String[20];
        a_38 = new char[5];
        b_12 = new Clock(a_8);
        l_4 = new int[]{15, 60, 63, 60};
        int[] deltas = {-6, -8, 0, 0, 5, -8, 0, -4};
        m_4 = new int[]{70, -25, 27, -45, 70, -60};
        n_4 = new int[]{25, 273, 152, 6, 29, 147, 317, 6, 30, 302, 317, 12, 32, 87, 362, 12, 33, 363, 362, 6, 34, 157,
                362, 12, 35, 292, 362, 6, 36, 192, 528, 9, 37, 252, 528, 3, 38, 225, 450, 12};
        firstIds = new int[]{1, 3, 6};
        secondIds = new int[]{2, 5, 7};
        int[] counts = {1, 2, 1, 1, 1, 10, 1, 1, 1};
        int[][] sequences = {{0, 1, 2}, {1}, {2, 3, 3, 3, 2}, {0, 1, 2, 3}, {0, 3, 2, 1}, {4}, {0, 1, 2, 3, 0},
                {0, 4, 5, 6, 0}, {0, 1, 2, 3, 4, 5}};
        o_4 = new int[]{0, 0, 0, 0, 0, 0, 0, 0, 6, 6, 0};
        p_3 = new int[]{0, 1, 5, 0, 1, 5, 0, 1, 5, 0, 1, 5, 0, 0, 5, 0, 1, 5, 0, 1, 5, 0, 1, 5, -1, 0, 0, -1, 0, 0, 0,
                1, 5};
        q_3 = new int[]{0, 1, -1, 2};
        r_4 = new int[]{0, 0, 0, 0, 0, 1, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};
        s_3 = new int[]{0, 0, 0, 0, 0, 2, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 1, 1, 4};
        t_3 = new int[9];
        d_8 = new String[4];
        u_3 = new int[4];
        v_4 = new int[4];
        w_4 = new int[4];
        x_4 = new int[6];
        a_41 = Item.ofKind1(1);
        int[] layoutFull = {1185, 0, 1186, 0, -1, 422052500, -1, 419472650, -1, 19399296, -1, 19440266, -1, 19440266, -1,
                251700490, -1, 19440266, -1, 19440266, 1187, 0, 1188, 0, -1, 0, -1, 424714250, -1, 422093450, -1,
                419472650, -1, 19440266, -1, 19440266, -1, 338207370, -1, 19440266, -1, 0, -1, 0, -1, 0, -1, 475045898,
                -1, 19440266, -1, 19440266, -1, 89169930, -1, 19440266, -1, 19440266, -1, 419472650, -1, 19440266, -1,
                19440266, -1, 419472650, -1, 19440266, -1, 19440266, -1, 0, -1, 0, -1, 0, 1189, 0, -1, 19440266, -1,
                19440266, 1190, 0, -1, 673792640};
        int[] layoutShort = {1185, 0, 1186, 0, -1, 19440266, 1187, 0, 1188, 0, 1189, 0, 1190, 0};
        y_3 = new int[]{1185, 0, 1186, 0, 1187, 0, 1188, 0, 1189, 0, 1190, 0};
    }

    private static void y() {
        a_4.destroyApp(true);
        a_4.notifyDestroyed();
    }

    static final int a(int value) {
        return value < 0 ? -value : value;
    }

    static final int a(int a, int b) {
        return a > b ? a : b;
    }

    static final int b(int a, int b) {
        return a < b ? a : b;
    }

    static final int a(int value, int low, int high) {
        return value < low ? low : (value > high ? high : value);
    }

    private static int g(int angle, int scale) {
        return h(angle + 128, scale);
    }

    private static int h(int angle, int scale) {
        int quadrant = angle & 0x1ff;
        long value = 0;
        switch (quadrant >> 7) {
            case 0:
                value = a_6[quadrant];
                break;
            case 1:
                value = a_6[256 - quadrant];
                break;
            case 2:
                value = -a_6[quadrant - 256];
                break;
            case 3:
                value = -a_6[512 - quadrant];
                break;
        }
        return (int) (value * scale >> 16);
    }

    static final int b(int flag) {
        switch (flag) {
            case 1:
                return 0;
            case 2:
                return 1;
            case 4:
                return 2;
            case 8:
                return 3;
            default:
                return -1;
        }
    }

    private static int q(int flag) {
        switch (flag) {
            case 1:
                return 0;
            case 2:
                return 2;
            case 3:
                return 1;
            case 4:
                return 4;
            case 6:
                return 3;
            case 8:
                return 6;
            case 9:
                return 7;
            case 12:
                return 5;
            default:
                return -1;
        }
    }

    static final boolean a_3(int flag) {
        if (flag == 1 || flag == 2 || flag == 4 || flag == 8) {
            return true;
        }
        return false;
    }

    private static int r(int flags) {
        return ((flags & 2) >> 1) - ((flags & 8) >> 3);
    }

    static final int c(int flags) {
        return ((flags & 4) >> 2) - (flags & 1);
    }

    // The arrow keys pressed this step as a direction word: game actions UP (bit 1) -> 1,
    // RIGHT (5) -> 2, DOWN (6) -> 4, LEFT (2) -> 8.
    private static int A_3() {
        return (int) (f_3 >> 1 & 1 | f_3 >> 4 & 6 | f_3 << 1 & 8);
    }

    static final int d(int fixed) {
        return fixed >> 12;
    }

    static final int e(int value) {
        return value << 12;
    }

    static final int c(int a, int b) {
        return (int) (((long) a * b) >> 12);
    }

    static final int d(int a, int b) {
        return (int) (((long) a << 12) / b);
    }

    private static int s(int value) {
        return -((65519 * (value * (value * value >> 12) >> 12) >> 12)
                - (value * 327664 >> 12)) >> 12;
    }

    static long a_4(int high, int low) {
        return ((long) high << 32) | (low & 0x00000000FFFFFFFFL);
    }

    static int a(long value) {
        return (int) (value >> 32);
    }

    static int b(long value) {
        return (int) value;
    }

    static final int c(long value) {
        if (value == 0) {
            return 0;
        }
        int high = (int) (value >> 32);
        int low = (int) value;
        int absLow = low < 0 ? -low : low;
        int result;

        if (high >= 0) {
            result = 64 - s(d(high - absLow, high + absLow));
        } else {
            result = 192 - s(d(high + absLow, absLow - high));
        }
        if (low < 0) {
            result = 512 - result;
        }
        return result;
    }

    static final int f(int bound) {
        return a(Clock.nextRandom()) % bound;
    }

    // Replaces each "{n}" placeholder whose number equals index with the replacement.
    private static void a(StringBuffer buffer, int index, String replacement) {
        StringBuffer target = buffer;
        int wanted = index;
        String text = replacement;
        for (int start = 0; start < target.length(); ++start) {
            if (target.charAt(start) == '{') {
                int number = 0;
                int pos = start + 1;
                while (pos < start + 4 && pos < target.length()) {
                    int digit = target.charAt(pos) - 48;
                    if (digit < 0 || digit >= 10) {
                        // 77 is '}' minus '0'
                        if (digit == 77 && number == wanted) {
                            target.delete(start, ++pos);
                            if (text == null) {
                                target.insert(start, '\u0000');
                            } else {
                                target.insert(start, text);
                                start += text.length() - 1;
                            }
                        }
                        break;
                    }
                    number = number * 10 + digit;
                    ++pos;
                }
            }
        }
    }

    private static String a(String text, int index, char separator) {
        int length = text.length();
        for (int start = 0, end; start <= length - 1; start = end + 1) {
            if ((end = text.indexOf(44, start)) == -1) {
                end = length;
            }
            if (index == 0) {
                return text.substring(start, end);
            }
            --index;
        }
        return null;
    }

    private static int t(int value) {
        int count = 0;
        while (value != 0) {
            value &= ~-value;
            ++count;
        }
        return count;
    }

    private static String a(String key) {
        String value;
        if ((value = a_4.getAppProperty(key)) != null) {
            value = a_19(value, "\\u");
        }
        return value;
    }

    static final int a() {
        return a_8.a();
    }

    private static int h() {
        return b(a_8.a() - n_2, o_2 - n_2);
    }

    private static int i() {
        return o_2 == Integer.MAX_VALUE ? o_2 : o_2 - n_2;
    }

    static final int b() {
        int value;
        if ((value = b_3[0]) == -128) {
            value = b_3[4];
        }
        return value;
    }

    static final Menu a_5() {
        return a_10;
    }

    private static boolean f_2(int index) {
        int value;
        if ((value = b_3[index]) == -128) {
            return false;
        }
        h(value);
        return true;
    }

    static final void a_6() {
        d_2 = true;
    }

    private static final void a(int state, boolean force) {
        int previousState = l;

        if (!force) {
            if (c_2[state] != 0) {
                int next;
                for (int link = previousState; link != state && link != 0; link = next) {
                    next = c_2[link];
                    c_2[link] = 0;
                }
            } else {
                c_2[state] = previousState;
            }
        } else {
            c_2[previousState] = 0;
        }
        h = true;
        int header = b(0, l, 0);

        if (!f) {
            g_3(header >>> 24);
            f = true;
        }
        g_3(header >> 8 & 0xff);
        if (a_9 != null) {
            a_9.loadText(null);
        }
        a_9 = null;
        a_10 = null;
        A();
        F = 0;
        G = 0;

        l = state;
        f = false;
        q = 0;
        g_2 = false;
        int mode = b(0, l, 2) & 0xff;

        if (mode == 1) {
            k_4();
        } else if (mode == 2) {
            l_4();
        }
        g_3(b(0, l, 0) >> 16 & 0xff);
        z();
        r_2 = -128;
        a_8.e();
        n_2 = a_8.a();
        int duration;
        if (j(u(74) & 0xff)) {
            if ((duration = b(0, l, 1) >>> 16) > 0) {
                o_2 = n_2 + duration;
            } else {
                o_2 = Integer.MAX_VALUE;
            }
        }
        h = false;
        if (previousState != state) {
            d_2 = true;
        }
    }

    private static final boolean g(int index) {
        if (b_3[index] != -128) {
            f_2(index);
            g();
            return true;
        }
        return false;
    }

    static final void a_7(int id) {
        m_2 = id;
    }

    private static boolean k() {
        if (m_2 != -1) {
            return h(m_2);
        }
        return false;
    }

    private static boolean h(int id) {
        m_2 = -1;
        if (a_9 != null && a_9.getCommand() == id) {
            a_9.snapToSelection();
            b_3();
            return true;
        }
        int previousState = l;
        int value;
        if (!j((value = u(id)) & 0xff)) {
            return false;
        }
        g_3(value >> 8 & 0xff);
        if (previousState == l) {
            return i(value >> 16);
        }
        return false;
    }


    // ---- from AppTHQDash.2.java ----
    /*
     * A MIDlet whose behaviour is driven by packed integer tables reached through b(table, row,
     * column). i runs an action code. Codes of 94 and above walk transition rows, and each row packs a
     * condition for j, a command for g_3 and the next action code. c rechecks the conditions flagged
     * for the current state l against k and, if any result differs, rebuilds the state through A and
     * z. b_3 and z keep the slot array b_3 up to date, and d_2 is raised whenever that state changes.
     */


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
				// Case 9 builds a mask, through a(mask, slot, true), of slots 0 to 5 whose World.getSceneDay
				// value equals n_6() and which a_34(ay, slot) does not reject. It runs only when
				// o_5(2) is false.
				int mask = 0;
				n = n_6();
				for (int slot = 0; slot < 6; slot++)
					if (n == World.getSceneDay(slot) && !a_34(ay, slot))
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
			a_40.build(n_6());
			ah();
			ao_2 = -1;
            ap = 0;
            F_2 = false;
            aq = z(ap);
			ActionSlot entry = a_40.getMap().getSlot(48);
			a_40.getPlayer().setOrigin(entry);
			b(true);
			b_8(2, 100, 1000);
			break;
		case 19:
            // the camera steps toward the chosen upgrade's slot, as the world's tick does in play
            v_4();
            // Until command 20 sets F_2, this case only polls; Left/Right pressed this step go to p,
            // and ao_2 latches once y_2() holds.
            if (!F_2) {
                if (t(ar) > 1) {
                    if ((n = r(A_3())) != 0)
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
			a(a_36, 0, World.getAmount());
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
						a_40.end();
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
			a_40.update();
			break;
		case 41:
			a_40.startPlay(1);
			a(a_18(131), 2, 0);
			e_2(0);
			break;
		case 42:
			a_40.stop();
			break;
		case 43:
			a_32(a_18(137));
			a(a_36, 0, World.getAmount());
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
			a_40.build(n_6());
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
			a_10.setSelected(O);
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
            n = r(A_3());
            int off = c(A_3());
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
				a_40.release();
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
			b =  a_40.isEnded(); break;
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
			b =  a_40.isWon(); break;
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
			b =  a_40.g_3() && a_40.getPlayer() != null &&
                       a_40.getPlayer().isEmptyHanded() && !a_40.b_4();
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
		BaseComponent src;
		if ((src = a_9) == null) {
			src = (a_10);
		}
		if (src != null) {
			int value = src.getCommand();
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

    // ---- from AppTHQDash.3.java ----
    /*
     * Runs the application's worker threads and its shared static state: a frame thread that keeps
     * calling a_2.a(), a watchdog thread, and a loader thread that steps through start-up stages and
     * then drives the resource loader a(byte[], int[], boolean) in time slices. Events enter a linked
     * queue through a_10, and e() applies them to the current state s and the values a_12 and b_4. The
     * test a(long, ...) reads those values to decide which owner l gets result bits 1 and 2. Each
     * thread is known by its slot in a_11, and clearing or replacing that slot is what tells the
     * thread to stop. b_6 guards the queue and a_11 guards the thread slots.
     */

	private static final boolean k(int id)
	{
		// b(1, id, 0) picks where to look: a value of 5 or more means the id is searched in the
		// list from a_10.firstRow, and lower values index b_3 directly.
		int slot = b(1, id, 0);
		if (slot >= 5)
		{
			for (MenuRow node = a_10.firstRow; node != null; node = node.next)
			{
				// Only the low byte of node.entryId is compared, so a match needs id to be in 0..255.
				if ((node.entryId & 0xFF) == id)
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
							long start = Clock.currentTimeMillis();
							a_2.a();
							// The frame loop aims at 67 ms per pass: if a_2.a() took 20 ms the
							// thread sleeps 47 ms, and if it took 70 ms there is no sleep.
							int remaining = 67 - (int) (Clock.currentTimeMillis() - start);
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
									int fontCount = BitmapFont.loadFont(3);
									// One more than the count from BitmapFont.loadFont(3) is passed to
									// FontBase.loadFonts for the six-entry a_24 table.
									fontCount++;
									FontBase.loadFonts(a_24, 6, fontCount);
									U = 3;
									break;
								}
								case 3:
									a(c_8(), 0, Layout.P_2, Layout.aw_2, Layout.f, 13);
									a(c_8(), 1, Layout.g, Layout.aw_2, Layout.af_2, 13);
									a(b_10(), 2, Layout.ay_2, Layout.t, Layout.M_2, 13);
									a(c_8(), 3, Layout.ah_3, Layout.L_2, Layout.aB_2, 13);
									a(c_8(), 4, Layout.P_2, Layout.aw_2, Layout.f, 13);
									a(b_10(), 5, Layout.ah_3, Layout.L_2, Layout.aB_2, 13);
									a(b_10(), 6, Layout.aH_2, Layout.aw_2, Layout.f, 13);
									a(new Menu(), 2, Layout.u, Layout.s, Layout.ap_2);
									a(new Menu(), 5, Layout.u, Layout.s, Layout.ap_2);
									a(new Menu(), 35, Layout.y_2, Layout.c_2, Layout.b_3);
									a(new Menu(), 36, Layout.ai_2, Layout.z_2, Layout.ax_2);
									a(new Menu(), 48, Layout.y_2, Layout.c_2, Layout.b_3);
									a(new Menu(), 54, Layout.u, Layout.s, Layout.ap_2);
									a(new Menu(), 58, Layout.u, Layout.s, Layout.ap_2);
									a(new Menu(), 87, Layout.ai_2, Layout.z_2, Layout.ax_2);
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
			// Empties the queue and hands every entry back through PointerEvent.release.
			PointerEvent.release(a_9());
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
		PointerEvent entry = a_9();
		// Copies the entry into the current state and coordinates, then gives the entry back to
		// the pool.
		s = entry.a;
		a_12 = entry.b;
		b_4 = entry.c;
		PointerEvent.release(entry);
	}
	/**
	 * Precondition: the queue is not empty; taking the last entry also clears the tail.
	 */
	private static final PointerEvent a_9()
	{
		PointerEvent head = a_13;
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
						PointerEvent prev = null;
						for (PointerEvent current = a_13; current != null;)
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
								PointerEvent next = current.a_3;
								PointerEvent.release(current);
								current = next;
							}
							else
							{
								prev = current;
								current = current.a_3;
							}
						}
					}
					PointerEvent newCmd;
					// Entries come from the free list PointerEvent.freeList when one is there, and are allocated
					// otherwise.
					if (PointerEvent.freeList == null)
					{
						newCmd = new PointerEvent(state, arg1, arg2);
					}
					else
					{
						newCmd = PointerEvent.freeList;
						PointerEvent.freeList = newCmd.a_3;
						newCmd.set(state, arg1, arg2);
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
		// While the state is active and l is the recorded owner, i is raised by 5 before DrawTarget.isInClip;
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
		if (DrawTarget.isInClip(a_12, b_4, i))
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
	private static void a(DrawTarget g1)
	{
		// a_15 keeps g1 so that C() can draw on it; C() clears it again afterwards.
		a_15 = g1;
		g1.resetAreas();
		g1.a_5(0, 0, ScreenSize.width, ScreenSize.height);
	}
	private static void C()
	{
		if (k > 0)
		{
			// The text is drawn only while k is within 2500 of the a_8.a() clock; after that k is
			// cleared. a_15 must have been set by a(DrawTarget) first.
			if (k >= a_8.a() - 2500)
			{
				int font = a_15(true);
				a_15.b(0xFFFFFF);
				a_15.e(0, 0, ScreenSize.width, ScreenSize.height);
				a_15.a(font, new StringBuffer().append("TST ").append(b_2 != null).toString(), ScreenSize.width / 2, ScreenSize.height / 2, 17);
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
			long now = Clock.currentTimeMillis();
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
					SpriteSheet group = a_19[groupIndex];
					// Groups whose isEmpty() is true are skipped. Any other group is needed when its bit
					// is set in c_4 or its index appears in d_4.
					if (!group.isEmpty())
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
							PlacedPart[] parts = group.placedParts;
							for (int idx = 0, count = parts.length; idx < count; idx++)
							{
								f_2[parts[idx].imagePart.imageEntry.imageIndex] = 1;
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
							if (a_32[player] != null && a_32[player].getCue() != null && a_32[player].getCue().dataIndex == sound)
							{
								a_32[player].releasePlayer();
								a_32[player].cue = null;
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
				while (progressed && Clock.currentTimeMillis() - now < budget);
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

    // ---- from AppTHQDash.4.java ----
    /*
     * Static core of the MIDlet. Loaders read packed resources into the shared buffer a_16 or into
     * object tables (palettes, outfit entries, parts, frames), and a(boolean) drives that work one
     * step per call while w_2 counts progress. The press and release handlers are both serialised on
     * a_5. They keep per-key-code bit sets in g_4, h_2 and i_2, per-game-action bit sets in e_3, f_3
     * and g_3, and a digit accumulator E that '*' resets and '#' submits. Text routines measure and
     * place strings that mix ordinary characters with private-use control characters for fonts,
     * styles, icons, tabs and hyphens, using metrics from a_24.
     */

	private static boolean n() {
		if (u != 0) {
			return true;
		}
		return false;
	}

	// Reads the whole resource into the shared buffer and returns the byte count.
	private static int a_11(String name) {
		int count = 0;
		try {
			DataInputStream stream = new DataInputStream(a_12(name));
			// Reads until the stream ends or the buffer is full; a missing resource leaves the
			// result 0, and an exception keeps the count read before it.
			int n;
			while ((n = stream.read(a_16, count, a_16.length - count)) > 0) {
				count += n;
			}
			stream.close();
		} catch (Exception ex) {
		}
		return count;
	}

	// Loads chunk number index of a length-prefixed resource into the shared buffer.
	private static int a(String name, int index, boolean flag) {
		int length = 0;
		try {
			DataInputStream stream = new DataInputStream(a_12(name));
			// The resource is a run of chunks, each an unsigned 16-bit length followed by that
			// many bytes, ended by a zero length. For index 2, chunks 0 and 1 are skipped and
			// chunk 2 is read. An index past the last chunk stops at the zero length and returns
			// 0.
			length = stream.readUnsignedShort();
			int chunk = 0;
			while (length > 0) {
				if (chunk == index) {
					stream.readFully(a_16, 0, length);
					break;
				}
				stream.skipBytes(length);
				length = stream.readUnsignedShort();
				chunk++;
			}
			stream.close();
			return length;
		} catch (Exception ex) {
		}
		return length;
	}

	private static int a(DataInputStream stream, byte[] buffer, int offset, int length) throws IOException {
		stream.readFully(buffer, 0, length);
		return length;
	}

	/**
	 * True when any of the first four bytes of flags shares a bit with the mask from a_20(bit);
	 * null flags count as unset. The &= writes into the mask, not into flags.
	 */
	private static boolean a(int bit, byte[] flags) {
		if (flags == null) {
			return false;
		}
		byte[] mask = a_20(bit);
		for (int idx = 0; idx < 4; idx++) {
			if ((mask[idx] &= flags[idx]) != 0) {
				return true;
			}
		}
		return false;
	}

	/**
	 * ORs the mask into flags in place and returns that same array.
	 */
	private static byte[] a(byte[] flags, int bit) {
		byte[] mask = a_20(bit);
		byte[] result = flags;
		for (int idx = 0; idx < 4; idx++) {
			result[idx] |= mask[idx];
		}
		return result;
	}

	// Runs the next pending loading step; returns true once loading is complete.
	private static boolean a(boolean z1) {
		// At most one step finishes per call, and the break after it ends the loop. Suppose only
		// steps 0 and 4 have bits and z = 2. The first call runs step 0 (A = 1, z = 1) and returns
		// false. The second skips 1 to 3, runs step 4 (A = 5, z = 0), returns true and resets A.
		for (int step = A; step < 9; step++) {
			A = step;
			if (a(b(9, step, 0), e_2)) {
				boolean done;
				// In the z1 mode only step 3 does work, so the loop runs on to A = 8, and that
				// mode then reports completion.
				if (z1) {
					switch (step) {
						case 3:
							k_3(ah_2);
							done = true;
							break;
						default:
							done = false;
							break;
					}
				} else {
					switch (step) {
						case 0:
							b_7("gd");
							done = true;
							break;
						case 1:
							a_26("gd");
							done = true;
							break;
						case 2:
							V();
							b_7("gd");
							done = true;
							break;
						case 4:
							if (!S_2) {
								a_43 = DrawTarget.loadImage("/splash-thq.png");
							}
							done = true;
							break;
						case 5:
							if (!T_2) {
								au();
							}
							done = true;
							break;
						case 6:
							P_2 = true;
							done = true;
							break;
						case 7:
							if (!T_2) {
								U();
							}
							done = true;
							break;
						case 8:
							{
								// Chunks 0 to 7 are read in order, each overwriting a_16. Each
								// starts with a count from b(a_16, 0) followed by that many 4-byte
								// entries. They fill ActionTable's slotData, viewOffsets, the five rows of
								// groupIndices and seatOffsets.
								a("ArrayContentGenerator", 0, false);
								int offset = 0;
								int count = b(a_16, 0);
								offset += 4;
								ActionTable.slotData = new int[count];
								for (int idx = 0; idx < count; idx++) {
									ActionTable.slotData[idx] = b(a_16, offset);
									offset += 4;
								}
								a("ArrayContentGenerator", 1, false);
								offset = 0;
								count = b(a_16, 0);
								offset += 4;
								ActionTable.viewOffsets = new int[count];
								for (int idx = 0; idx < count; idx++) {
									ActionTable.viewOffsets[idx] = b(a_16, offset);
									offset += 4;
								}
								ActionTable.groupIndices = new int[5][];
								a("ArrayContentGenerator", 2, false);
								offset = 0;
								count = b(a_16, 0);
								offset += 4;
								ActionTable.groupIndices[0] = new int[count];
								for (int idx = 0; idx < count; idx++) {
									ActionTable.groupIndices[0][idx] = b(a_16, offset);
									offset += 4;
								}
								a("ArrayContentGenerator", 3, false);
								offset = 0;
								count = b(a_16, 0);
								offset += 4;
								ActionTable.groupIndices[1] = new int[count];
								for (int idx = 0; idx < count; idx++) {
									ActionTable.groupIndices[1][idx] = b(a_16, offset);
									offset += 4;
								}
								a("ArrayContentGenerator", 4, false);
								offset = 0;
								count = b(a_16, 0);
								offset += 4;
								ActionTable.groupIndices[2] = new int[count];
								for (int idx = 0; idx < count; idx++) {
									ActionTable.groupIndices[2][idx] = b(a_16, offset);
									offset += 4;
								}
								a("ArrayContentGenerator", 5, false);
								offset = 0;
								count = b(a_16, 0);
								offset += 4;
								ActionTable.groupIndices[3] = new int[count];
								for (int idx = 0; idx < count; idx++) {
									ActionTable.groupIndices[3][idx] = b(a_16, offset);
									offset += 4;
								}
								a("ArrayContentGenerator", 6, false);
								offset = 0;
								count = b(a_16, 0);
								offset += 4;
								ActionTable.groupIndices[4] = new int[count];
								for (int idx = 0; idx < count; idx++) {
									ActionTable.groupIndices[4][idx] = b(a_16, offset);
									offset += 4;
								}
								a("ArrayContentGenerator", 7, false);
								offset = 0;
								count = b(a_16, 0);
								offset += 4;
								// Chunk 7 holds 8-byte entries; its top byte needs no mask because
								// the shift by 56 pushes its sign-extended bits out of the long.
								ActionTable.seatOffsets = new long[count];
								for (int idx = 0; idx < count; idx++) {
									// big-endian 64-bit value
									ActionTable.seatOffsets[idx] = (long) a_16[offset] << 56 | (long) (a_16[offset + 1] & 0xff) << 48
											| (long) (a_16[offset + 2] & 0xff) << 40 | (long) (a_16[offset + 3] & 0xff) << 32
											| (long) (a_16[offset + 4] & 0xff) << 24 | (long) (a_16[offset + 5] & 0xff) << 16
											| (long) (a_16[offset + 6] & 0xff) << 8 | a_16[offset + 7] & 0xff;
									offset += 8;
								}
								// a_40 is created only here, so code that uses it needs step 8 to
								// have run.
								a_40 = new World();
								af();
								done = true;
								break;
							}
						default:
							done = false;
							break;
					}
				}
				if (done) {
					w_2++;
					A++;
					z--;
					break;
				}
			}
		}
		boolean finished = z1 && A == 8 ? true : z == 0;
		if (finished) {
			A = 0;
		}
		return finished;
	}

	private static InputStream a_12(String name) {
		// Lookup goes through the class of a_4, so a_4 must be set before any loader runs; a
		// missing resource gives null, and each caller swallows the resulting exception.
		return a_4.getClass().getResourceAsStream(name);
	}

	// Loads the palettes whose entry in used is 1 and skips the others.
	private static final void a(byte[] used) {
		try {
			DataInputStream stream = new DataInputStream(a_12("/palettes"));
			// After a 3-byte header and a count, each unused palette is skipped as an unsigned
			// short n plus 1 + 4n bytes, so n = 16 skips 65 bytes. Unused palettes stay null, and
			// used needs at least count entries.
			stream.skipBytes(3);
			short count = stream.readShort();
			a_18 = new IntTable[count];
			for (int idx = 0; idx < count; idx++) {
				if (used[idx] == 1) {
					a_18[idx] = IntTable.read(stream);
				} else {
					try {
						stream.skipBytes(1 + (stream.readUnsignedShort() << 2));
					} catch (Exception ex) {
					}
				}
			}
			stream.close();
			return;
		} catch (Exception ex) {
			return;
		}
	}

	// Builds the next image of the given outfit; returns the index to continue from, or -1.
	private static final int i(int outfit, int start) {
		// Builds at most one image per call; the caller passes the returned index back to resume.
		// a_16 must hold the image data and a_18 the palette at entry.c. w_2 counts the entry even
		// when width or height is 0.
		for (int idx = start; idx < D; idx++) {
			ImageEntry entry = a_22[idx];
			if (entry.b == outfit && f_2[idx] == 1) {
				int palette = entry.c;
				int valueD = entry.bitsPerPixel;
				int valueF = entry.width;
				int valueG = entry.height;
				int valueE = entry.pixelOffset;
				if (valueF != 0 && valueG != 0) {
					a_20[idx] = DrawTarget.createPalettedImage(a_16, valueF, valueG, a_18[palette], valueE, valueD);
				}
				w_2++;
				if (idx == D - 1) {
					return -1;
				}
				return idx + 1;
			}
		}
		return -1;
	}

	// Reads (or skips) the next block of the image resource into the shared buffer.
	private static final void b(int index, boolean skip) {
		try {
			// Opened lazily past a 5-byte header and then reused, so blocks (an int size, then
			// that many bytes) are consumed strictly in file order; a size of 0 leaves a_16
			// unchanged.
			if (a_17 == null) {
				a_17 = new DataInputStream(a_12("/images"));
				a_17.skipBytes(5);
			}
			if (skip) {
				int size = a_17.readInt();
				a_17.skipBytes(size);
				return;
			}
			int size = a_17.readInt();
			if (size != 0) {
				a(a_17, a_16, 0, size);
			}
			return;
		} catch (Exception ex) {
			return;
		}
	}

	private static void D() {
		try {
			// The order matters: parts are parsed against the entries in a_22, and frames against
			// the parts in a_21. An exception leaves the tables partly filled.
			DataInputStream stream = new DataInputStream(a_12("/outfits"));
			stream.skipBytes(3);
			a_20 = new Image[D = stream.readShort()];
			a_22 = new ImageEntry[D];
			for (int idx = 0; idx < D; idx++) {
				a_22[idx] = ImageEntry.read(idx, stream);
			}
			short partCount = stream.readShort();
			a_21 = new ImagePart[partCount];
			for (int idx = 0; idx < partCount; idx++) {
				a_21[idx] = ImagePart.read(stream, a_22);
			}
			short frameCount = stream.readShort();
			a_19 = new SpriteSheet[frameCount];
			for (int idx = 0; idx < frameCount; idx++) {
				a_19[idx] = SpriteSheet.read(stream, a_21);
			}
			B = stream.readShort();
			stream.close();
			return;
		} catch (Exception ex) {
			return;
		}
	}

	static final SpriteSheet a_13(int index) {
		return a_19[index];
	}

	private static final void E() {
		// After this the next b(int, boolean) reopens /images from its first block.
		a_18 = null;
		f_2 = null;
		if (a_17 != null) {
			try {
				a_17.close();
			} catch (Exception ex) {
			}
			a_17 = null;
		}
	}

	static final void f() {
		e_3 = 0L;
	}

	static final void g() {
		int idx = 64;
		while (--idx >= 0) {
			g_4[idx] = 0;
		}
	}

	static final int e(int key, int unused) {
		int now = a_8.a();
		int pressed = F;
		int released = G;
		if (key == pressed && (pressed < released || now - pressed < 800)) {
			return -pressed;
		}
		return pressed;
	}

	// Key press handler; '*' starts a numeric code and '#' submits it.
	static final void b_4(int keyCode) {
		synchronized (a_5) {
			if (keyCode == 0) {
				return;
			}
			F = a_8.a();
			// Codes -255 to 255 fit the 64-byte sets: 50 gives byte 6, bit 2; -6 masks to 506,
			// giving byte 63, bit 2.
			if (keyCode >= -255 && keyCode <= 255) {
				int index = (keyCode & 0x1ff) >> 3;
				int bit = keyCode & 7;
				h_2[index] |= 1 << bit;
				g_4[index] |= 1 << bit;
				i_2[index] &= ~(1 << bit);
			}
			boolean consumed;
			// While c_9() holds, every key is swallowed. Otherwise -6 and -7 are offered to
			// f_2(int) handlers first. A consumed key sets no action bit and skips digit entry.
			if (c_9()) {
				if (keyCode == -6) {
					a_31(false);
				}
				consumed = true;
			} else {
				consumed = keyCode == -6 ? f_2(0) ? true : f_2(4)
						: keyCode == -7 ? f_2(1) ? true : f_2(2) : keyCode == 0 ? f_2(2) : false;
			}
			if (consumed) {
				return;
			}
			int action;
			// getGameAction's 8 (Canvas.FIRE) becomes 0 here, so it sets no action bit.
			if ((action = v(keyCode)) == 8) {
				action = 0;
			}
			if (action != 0) {
				f_3 |= 1L << action;
				e_3 |= 1L << action;
				g_3 &= ~(1L << action);
			}
			// '*', '1', '2', '#' submits 0x12 = 18. After '#', E is -1, so digits typed without a
			// new '*' build negative values.
			if (keyCode == 42) {
				System.err.println("start");
				E = 0;
			} else if (keyCode == 35) {
				if (E != 0) {
					int code = E;
					// This table applies only while I_2 is set, and J_2 records any match; the
					// checks on E below run regardless.
					if (I_2) {
						boolean matched = true;
						switch (code) {
							case 13411:
								al = 15;
								break;
							case 13923:
								{
									// Passes the shortfall plus 100, so 40 against a requirement
									// of 150 passes 210.
									int current = World.getAmount();
									int required = a_40.getTodayValue(3);
									if (current < required) {
										a_40.addAmount(required - current + 100);
									}
									a_40.end();
									break;
								}
							case 13952:
								e_6 = 4;
								break;
							case 13953:
								e_6 = 0;
								break;
							case 13954:
								e_6 = 1;
								break;
							case 13955:
								e_6 = 5;
								break;
							case 13956:
								e_6 = 2;
								break;
							case 13958:
								e_6 = 3;
								break;
							case 17539:
								as = 1023;
								at = 1023;
								break;
							case 18568:
								a_39 = true;
								break;
							case 26163:
								a_40.d(-1);
								break;
							case 26164:
								a_40.d(5);
								break;
							case 26182:
								a_40.d(1);
								break;
							case 26214:
								K_2 = true;
								break;
							case 31095:
								if (a_40 != null) {
									a_40.e_3();
								}
								break;
							default:
								matched = false;
								break;
						}
						J_2 |= matched;
					}
					if (E == 2168) {
						if (b_2 == null) {
							b_2 = new byte[2048];
						} else {
							b_2 = null;
						}
						k = a_8.a();
						d_2 = true;
					} else if (E == 1927 && c_5 != null) {
						i_4();
					} else if (E == 872) {
						// L runs up to 5, then -1 drops a_26, and the next submission gives 0. The
						// font is L when a_24[L].isCheckable() holds, else a_15(true), which is 6.
						L++;
						M = 0;
						if (L >= 6) {
							L = -1;
							a_26 = null;
							d_2 = true;
						} else {
							a_26 = new TextLayout(Layout.a, Layout.b, a_24[L].isCheckable() ? L : a_15(true), a_24[L].describe());
						}
					} else if (E == 13954) {
						M++;
					} else if (E == 13960) {
						M--;
					}
				}
				E = -1;
			} else if (keyCode >= 48 && keyCode <= 57) {
				E = (E << 4) | keyCode - 48;
			}
			if (k()) {
				return;
			}
			if (action != 0) {
				if (action == 8 && g(4) || action == -8 && g(3) || h(-action)) {
					return;
				}
			}
			h(75);
			return;
		}
	}

	// Key release handler.
	static final void c_3(int keyCode) {
		synchronized (a_5) {
			if (keyCode == 0) {
				return;
			}
			// Any release marks every key code and action released, whichever key was lifted.
			G = a_8.a();
			int idx = 64;
			while (--idx >= 0) {
				i_2[idx] = -1;
			}
			g_3 |= 0xffffffffffffffffL;
			return;
		}
	}

	private static int v(int keyCode) {
		// Codes the canvas rejects map to 0.
		if (keyCode == 0) {
			return Canvas.FIRE;
		}
		if (keyCode == -6) {
			return 0;
		}
		if (keyCode == -7) {
			return 0;
		}
		try {
			return a_2.getGameAction(keyCode);
		} catch (IllegalArgumentException ex) {
			return 0;
		}
	}

	static final int a(DrawTarget gfx, int font, String text, int x, int y, int anchor) {
		if (text == null) {
			return 0;
		}
		// A null string draws nothing and returns 0; otherwise the whole string is drawn with no
		// style or prefix.
		return a(gfx, font, -1, -1, text, 0, -1, text.length(), x, y, anchor, -1, false);
	}

	static final int a(DrawTarget gfx, int font, int initialStyle, int style, String text, int start, int length, int x, int y,
			int anchor, int width) {
		return a(gfx, font, initialStyle, style, text, start, -1, length, x, y, anchor, width, false);
	}

	static final int a(DrawTarget gfx, int font, int initialStyle, int style, String text, int start, int prefixEnd, int length,
			int x, int y, int anchor, int width) {
		return a(gfx, font, initialStyle, style, text, start, prefixEnd, length, x, y, anchor, width, true);
	}

	private static int a(DrawTarget gfx, int font, int initialStyle, int style, String text, int start, int prefixEnd,
			int length, int x, int y, int anchor, int width, boolean flag) {
		// Prefix characters are consumed undrawn; control characters among them still update style
		// and x. Each prefix character is taken from length, so length includes the prefix.
		if (initialStyle >= 0) {
			if (m_3(initialStyle)) {
				K = initialStyle;
			} else {
				K = -1;
			}
			// apply the control characters of the prefix without drawing it
			while (start < prefixEnd) {
				char ch = text.charAt(start++);
				if (TextLayout.isControlChar(ch)) {
					x += a(gfx, x, y, ch, font, style, false);
				}
				length--;
			}
		} else {
			K = -1;
		}
		if (length == 0) {
			return 0;
		}
		int end = start + length - 1;
		// Bit 8 right-aligns and bit 1 centres, measuring only when width is negative: width 60
		// with bit 1 moves x left by 30.
		if ((anchor & 8) > 0) {
			if (width < 0) {
				width = a(font, initialStyle, style, text, start, length);
			}
			x -= width;
		} else if ((anchor & 1) > 0) {
			if (width < 0) {
				width = a(font, initialStyle, style, text, start, length);
			}
			x -= width >> 1;
		}
		// Bits 0x10, 0x20 and 2 pick top, bottom or centre, tested in that order, over every font
		// the text uses. With top 10 and bottom 3, centring shifts y by (13 >> 1) - 3 = 3.
		if ((anchor & 0x32) != 0) {
			int baseY = y;
			int vertical = anchor & 0x32;
			int currentFont = font;
			boolean fontChanged = true;
			int top = 0;
			int bottom = 0;
			for (int idx = start; idx <= end; idx++) {
				char ch = text.charAt(idx);
				if (TextLayout.isStyleOverride(ch)) {
					currentFont = g_4(ch - 61952);
					fontChanged = true;
				}
				if (fontChanged) {
					fontChanged = false;
					FontBase metrics = a_24[currentFont];
					top = a(top, metrics.getDescent() + metrics.getBaseline());
					bottom = a(bottom, metrics.getLineHeight() - (metrics.getDescent() + metrics.getBaseline()));
				}
			}
			y = baseY + ((vertical & 0x10) != 0 ? top
					: (vertical & 0x20) != 0 ? -bottom : (vertical & 2) != 0 ? (top + bottom >> 1) - bottom : 0);
		}
		return a(!flag, flag, text, start, end, x, y, gfx, font, initialStyle, style, true, 0);
	}

	// Handles one control character; returns the horizontal advance it causes.
	private static int a(DrawTarget gfx, int x, int y, char ch, int font, int style, boolean draw) {
		if (TextLayout.isStyleOverride(ch)) {
			int code = ch - 61952;
			a_25 = a_24[g_4(code)];
			H = 1;
			if (m_3(code)) {
				K = code;
			} else {
				K = -1;
			}
		} else if (ch == '\uf000') {
			int fontIndex = style >= 0 ? g_4(style) : font;
			a_25 = a_24[fontIndex];
			H = 1;
			if (style >= 0) {
				if (m_3(style)) {
					K = style;
				} else {
					K = -1;
				}
			}
		} else {
			if (TextLayout.isBreakCode(ch)) {
				// Icons index the frame table a_19; their advance is that frame's a field.
				int icon = ch - 57344;
				if (draw) {
					gfx.c(icon, x, y);
				}
				return a_19[icon].a;
			}
			if (ch == '\uf001') {
				// Advances to the next stop of n(style), which must be nonzero: with stop 20, x =
				// 45 advances 15, and x = 40 advances 20.
				int tab = n(style);
				return (x / tab + 1) * tab - x;
			}
		}
		return 0;
	}

	private static int a(int font, String text) {
		int length = text.length();
		if (length == 0) {
			return 0;
		}
		return a(false, false, text, 0, length - 1, 0, 0, null, font, -1, -1, false, 0);
	}

	private static int a(int font, int initialStyle, int style, String text, int start, int length) {
		if (length == 0) {
			return 0;
		}
		return a(false, false, text, start, start + length - 1, 0, 0, null, font, initialStyle, style, false, 0);
	}

	private static int w(int font) {
		return a_24[font].getLineHeight();
	}

	static FontBase a_14(int font) {
		return a_24[font];
	}

	private static int a_15(boolean z1) {
		return 6 + (z1 ? 0 : 1);
	}

	static final void h_3() {
		J = 0;
		K = -1;
	}

	static final boolean a(DrawTarget gfx, char ch, TextCursor cursor, boolean draw, FontBase fontObj, int style, boolean hyphen,
			boolean stopOnControl, int pass) {
		if (TextLayout.isControlChar(ch)) {
			if (ch == '\uf007') {
				if (hyphen) {
					fontObj.drawChar(gfx, '-', cursor, draw, true);
					return true;
				}
			} else {
				int advance = a(gfx, cursor.x, cursor.y, ch, fontObj.getId(), style, draw && pass == 0);
				cursor.x += advance;
				cursor.endX = cursor.x;
			}
			if (stopOnControl) {
				return false;
			}
		} else {
			fontObj.drawChar(gfx, ch, cursor, draw, true);
		}
		return true;
	}

    // ---- from AppTHQDash.5.java ----
    /*
     * Loads and looks up localized strings and packed data tables, and checks how text fits layout
     * limits. A language is picked from the device locale or from saved settings, G builds e_4 (where
     * each string sits in that language's resource), and H plus repeated o calls stream the missing
     * strings into a_27, skipping entries whose chunk is inactive under the key c_4. G must run before
     * H and o, because their skips are computed from e_4. Data tables in b_9 are read as column-major,
     * fixed-width, big-endian fields. i_4 re-checks every string against per-kind limits and builds a
     * report in a_28, and a_26 restores settings from a record store.
     */

    private static final int a(boolean wrap, boolean draw, String str, int startPos, int endPos, int startX,
            int startY, DrawTarget graphics, int runIdx, int extra, int spacing, boolean countOnly, int mode) {
        if (countOnly)
            I = -1;
        a_23.set(startPos, startX, startY);
        a_25 = a_24[runIdx];
        H = 1;
        while (a_23.index <= endPos) {
            if (countOnly && H > 1 && I < a_23.index) {
                FontBase savedRun = a_25;
                int savedPos = a_23.index;
                int savedAnchor = a_23.endX;
                int savedX = a_23.x;
                int savedY = a_23.y;
                int savedBreak = K;
                a_25 = savedRun;
                H = 1;
                a_23.index = savedPos;
                a_23.endX = savedAnchor;
                a_23.x = savedX;
                a_23.y = savedY;
                K = savedBreak;
            }
            char ch = str.charAt(a_23.index);
            if (draw) {
                boolean last = a_23.index == endPos;
                boolean stopAfter = !countOnly && wrap;
                FontBase run = a_25;
                run.getBaseline();
                // J grows by 30 for every character drawn.
                J += 30;

                boolean ready;

                if (TextLayout.isControlChar(ch)) {
                    if (last && ch == '\uf007' && K != -1) {
                        a_25.getBaseline();
                        run.drawChar(graphics, '-', a_23, false, true);
                        ready = true;
                    } else {
                        int advance = a(graphics, a_23.x, a_23.y, ch, run.getId(), spacing, wrap && mode == 0);
                        a_23.x += advance;
                        // Anchor follows the pen, so endX always holds the x after the latest
                        // advance.
                        a_23.endX = a_23.x;
                        // In a wrapping pass that is not counting, a character for which isControlChar
                        // returns true ends the walk right after it is drawn.
                        ready = !stopAfter;
                    }
                } else {
                    if (K != -1) {
                        run.drawChar(graphics, ch, a_23, false, true);
                    }
                    ready = true;
                }

                if (!ready) {
                    I = a_23.index;
                    return 0;
                }
            } else if (!a(graphics, ch, a_23, wrap, a_25, spacing, a_23.index == endPos, !countOnly && wrap, mode)) {
                I = a_23.index;
                return 0;
            }
            a_23.index++;
        }
        if (countOnly) {
            I = -1;
        } else {
            I = a_23.index;
        }
        return a_23.x - startX;
    }

    /**
     * Field 0 of an 8-byte record, read unsigned; index 2 reads byte 16, for example.
     */
    static final int g_4(int index) {
        return j_4[index << 3] & 0xff;
    }

    static final int h_4(int index) {
        return j_4[(index << 3) + 1] & 0xff;
    }

    static final int i_3(int index) {
        return j_4[(index << 3) + 2] & 0xff;
    }

    static final int j_4(int index) {
        return j_4[(index << 3) + 3] & 0xff;
    }

    static final int k_2(int index) {
        return j_4[(index << 3) + 4] & 0xff;
    }

    static final int l_2(int index) {
        return j_4[(index << 3) + 5] & 0xff;
    }

    static final int m(int index) {
        return j_4[(index << 3) + 6] & 0xff;
    }

    /**
     * A negative index yields 12 instead of indexing the table.
     */
    static final int n(int index) {
        if (index < 0) {
            return 12;
        }
        return j_4[(index << 3) + 7] & 0xff;
    }

    static final boolean b_5(int index) {
        if ((k_3[index] & 1) != 0) {
            return true;
        }
        return false;
    }

    static final boolean c_4(int index) {
        if ((k_3[index] & 2) != 0) {
            return true;
        }
        return false;
    }

    private static boolean m_3(int index) {
        if ((k_3[index] & 4) != 0) {
            return true;
        }
        return false;
    }

    /**
     * Overwrites record 15 (bytes 120 to 127): byte 0 gets fontId, byte 1 gets size, and byte 7
     * gets four times a_24[fontId].a(' '), cut to one byte.
     */
    static final void a_16(int fontId, int size) {
        j_4[120] = (byte) fontId;
        j_4[121] = (byte) size;
        j_4[127] = (byte) (a_24[fontId].charAdvance(' ') << 2);
    }

    /**
     * Switching language: select it, reload the "la" settings, rebuild the offset index, drop
     * every loaded string, and set m_3 when no string is pending. Then each non-null a_35 entry
     * gets a_5 called on it.
     */
    private static void k_3(int mode) {
        c(mode, false);
        b_7("la");
        G();
        for (int i = 0; i < 215; i++) {
            a_27[i] = null;
        }
        System.gc();
        m_3 = (j() == 0);

        for (int i = 0; i < a_35.length; i++) {
            if (a_35[i] != null) {
                a_35[i].a_5();
            }
        }
    }

    /**
     * Each b_11 entry holds one label per language, comma-separated in the order "en,fr,it,de,es";
     * with no code selected the first one is used.
     */
    private String b_6(int index) {
        String label = b_11[index];
        int localeIdx = 0;
        if (c_5 == null) {
            localeIdx = 0;
        } else {
            localeIdx = a("en,fr,it,de,es", c_5);
        }
        return a(label, localeIdx, ',');
    }

    /**
     * Position of code among the comma-separated fields of list, or -1 when absent.
     */
    private static int a(String list, String code) {
        int count = b(list);
        for (int i = 0; i < count; i++) {
            String field = a(list, i, ',');

            if (field.equals(code))
                return i;
        }
        return -1;
    }

    /**
     * Counts separator hits plus the final -1 search, so "en,fr" gives 2 (pos 2, then -1); a comma
     * at position 0 is not counted.
     */
    private static int b(String s) {
        int count = 0;
        int pos = -1;
        do {
            pos = s.indexOf(",", pos + 1);
            if (pos != 0)
                count++;
        } while (pos != -1);
        return count;
    }

    /**
     * Selects the language matching the device locale; when there is no locale or no match, O
     * becomes -1.
     */
    private static void F() {
        String detected;
        if ((detected = a_17()) != null) {
            for (int i = 0; i < N; i++) {
                String field;
                if ((field = a(d_6, i, ',')).equals(detected)) {
                    c(i, false);
                    return;
                }
            }
        }
        O = -1;
    }

    private static String a_17() {
        String locale = null;
        try {
            locale = System.getProperty("microedition.locale");
        } catch (Exception e) {
        }

        if (locale == null || locale.equals("")) {
            return null;
        }

        int dash;
        // Region suffixes after '-' or '_' are cut, so "fr-FR" becomes "fr".
        if ((dash = locale.indexOf('-')) == -1) {
            dash = locale.indexOf('_');
        }

        if (dash != -1) {
            locale = locale.substring(0, dash);
        }

        // Membership is a substring test on the code list.
        if (!locale.equals("") && "en,fr,it,de,es".indexOf(locale) != -1) {
            if (locale.equals("ml")) {
                locale = "en";
            }
            return locale;
        }

        return null;
    }

    private static final void c(int index, boolean force) {
        int found = a(index, 0, N);
        // Unless force is set, picking the already-selected language does nothing.
        if (!force && found == O) {
            return;
        }
        O = found;
        c_5 = a(d_6, O, ',');
    }

    static final String a_18(int index) {
        if (index < 0)
            return null;
        return a_27[index];
    }

    /**
     * Ids from 60 up name per-language labels (60 maps to b_11[0]); lower ids go through table 1,
     * column 1, to a string index.
     */
    private static String c_5(int i) {
        if (i >= 60) {
            return a_4.b_6(i - 60);
        }
        return a_18(b(1, i, 1));
    }

    /**
     * After a 3-byte header and a 2-byte count, each entry is a 2-byte id, a 2-byte length and the
     * data. offset tracks the position of each length field: the first entry starts at 5, so
     * e_4[id] is 7, and the next entry starts at 7 + 2 + length. The index starts empty, so a
     * string the language lacks stays at 0; a read failure leaves the index partly filled.
     */
    private static void G() {
        for (int i = 0; i < 215; i++) {
            e_4[i] = 0;
        }
        try {
            DataInputStream stream = new DataInputStream(a_12(c_5));
            stream.readUnsignedByte();
            stream.readUnsignedByte();
            stream.readUnsignedByte();
            int readUnsignedShort = stream.readUnsignedShort();
            int offset = 5;
            for (int i = 0; i < readUnsignedShort; i++) {
                int readUnsignedShort1 = stream.readUnsignedShort();
                offset += 2;
                e_4[readUnsignedShort1] = offset;
                int readUnsignedShort2 = stream.readUnsignedShort();
                stream.skipBytes(readUnsignedShort2);
                offset += readUnsignedShort2 + 2;
            }
            stream.close();
        } catch (Exception e) {
        }
    }

    /**
     * Returns how many strings of active chunks (chunk id from table 5, column 0) are empty yet
     * present in the resource. Strings of inactive chunks are dropped.
     */
    private static int j() {
        int count = 0;
        for (int i = 0; i < 215; i++) {
            int chunkId = b(5, i, 0);
            if (a(chunkId, c_4)) {
                if (a_27[i] == null && e_4[i] != 0) {
                    count++;
                }
            } else {
                a_27[i] = null;
            }
        }
        return count;
    }

    private static void H() {
        if (a_17 == null) {
            a_17 = new DataInputStream(a_12(c_5));
            y = 0;
            x_2 = -1;
            I();
        }
    }

    /**
     * Loads at most one string per call, so loading can be spread over many calls. Returns true,
     * and closes and clears the stream, only once every index has been passed.
     */
    private static boolean o() {
        boolean loaded = false;
        while (x_2 < 215 && !loaded) {
            try {
                // The stream only moves forward, so it skips from y, the end of the last entry
                // read, to this entry's length field.
                a_17.skipBytes(e_4[x_2] - y);
                int len = a_17.readUnsignedShort();
                if (a_27[x_2] == null) {
                    a_27[x_2] = a_17.readUTF();
                    w_2++;
                    loaded = true;
                } else {
                    a_17.skipBytes(len);
                }
                // y becomes the end of this entry: its offset, plus 2 for the length field, plus
                // its length.
                y = e_4[x_2] + 2 + len;
                I();
            } catch (Exception e) {
            }
        }
        if (x_2 == 215) {
            try {
                a_17.close();
            } catch (Exception e) {
            }
            a_17 = null;
            return true;
        }
        return false;
    }

    /**
     * Works as a toggle: if a report exists it is cleared and d_2 is set. Otherwise strings are
     * reloaded under key 1 of table 8 and each "/$check" group is run through the fit check.
     * Afterwards the key and the strings are restored, and the report is left in a_28.
     */
    static final void i_4() {
        if (a_28 != null) {
            a_28 = null;
            d_2 = true;
            return;
        }
        d_3 = c_4;
        c_4 = a_20(1);
        j();
        H();
        while (!o()) {
        }
        StringBuffer report = new StringBuffer();
        StringBuffer line = new StringBuffer();
        try {
            DataInputStream stream = new DataInputStream(a_12("/$check"));
            // Each group is a string id (short, -1 ends the list), a count byte, then per check a
            // mode byte, an unsigned kind byte and a width byte.
            short readShort = stream.readShort();
            while (readShort != -1) {
                byte readByte = stream.readByte();
                line.setLength(0);
                for (int j = 0; j < readByte; j++) {
                    byte readByte1 = stream.readByte();
                    int readUnsignedByte = stream.readUnsignedByte();
                    byte readByte2 = stream.readByte();
                    String entry = a_18(readShort);
                    int result;
                    // Mode 0 checks one line, and any other mode checks wrapped text; mode 2 also
                    // checks each line's gap against the limit.
                    if (entry != null && (result = a(entry, readByte2, readUnsignedByte, readByte1 != 0,
                            readByte1 == 2)) != 0) {
                        if (line.length() != 0) {
                            line.append(",");
                        }
                        line.append(j);
                        line.append(":");
                        line.append(result);
                    }
                }
                if (line.length() != 0) {
                    if (report.length() != 0) {
                        report.append("; ");
                    }
                    // Report format is "id=check:code" with checks comma-joined and groups ";
                    // "-joined, for example "12=0:3,2:1".
                    report.append(readShort);
                    report.append("=");
                    report.append(line);
                }
                readShort = stream.readShort();
            }
            stream.close();
            System.gc();
            try {
                Thread.sleep(50);
            } catch (Exception e1) {
            }
        } catch (Exception e) {
        }
        c_4 = d_3;
        j();
        H();
        while (!o()) {
        }
        a_28 = report.toString();
    }

    /**
     * Advances x_2 to the next string that belongs to an active chunk and exists in the resource,
     * or to 215 when none is left.
     */
    private static void I() {
        x_2++;
        while (x_2 < 215) {
            int chunkId = b(5, x_2, 0);
            if (a(chunkId, c_4) && e_4[x_2] != 0) {
                break;
            }
            x_2++;
        }
    }

    /**
     * Returns 0 when text fits the limits of kind, 1 when a non-final wrapped line ends on a
     * character outside the accepted break set, 2 when a single line exceeds maxB, and 3 when the
     * line limit maxA is exceeded. An unlisted kind gets packed = -1, making both limits 0xffff.
     */
    private static final int a(String text, int wrapWidth, int kind, boolean wrapped, boolean strict) {
        int kindCopy = kind;
        long packed;
        switch (kind) {
        case 23:
            packed = Layout.au_2;
            break;
        case 25:
            packed = Layout.E_2;
            break;
        case 28:
            packed = Layout.m;
            break;
        case 75:
            packed = Layout.av_2;
            break;
        case 85:
            packed = Layout.at_2;
            break;
        case 99:
            packed = Layout.P_2;
            break;
        case 101:
            packed = Layout.g;
            break;
        case 102:
            packed = Layout.as_2;
            break;
        case 103:
            packed = Layout.ag_2;
            break;
        case 110:
            packed = Layout.ah_3;
            break;
        case 112:
            packed = Layout.o;
            break;
        case 115:
            packed = Layout.aC_2;
            break;
        case 132:
            packed = Layout.aF_2;
            break;
        case 133:
            packed = Layout.aD_2;
            break;
        default:
            packed = -1;
            break;
        }
        // the low and high 16 bits hold the two limits
        long packedLimits = packed;
        // For example, packed 0x00500003 gives maxA 3 and maxB 0x50 (80).
        int maxA = (int) packed & 0xffff;
        int maxB = (int) (packedLimits >> 16) & 0xffff;
        if (wrapped) {
            TextLayout lay;
            if (!strict) {
                int lineCount;
                if (wrapWidth != -1) {
                    lineCount = TextLayout.measureWrapped(maxB, maxA, wrapWidth, text);
                } else {
                    lineCount = TextLayout.measureExtent(maxB, maxA, text);
                }
                if (lineCount > maxA) {
                    return 3;
                }
                lay = TextLayout.getInstance();
            } else {
                int lines = (lay = new TextLayout(maxB, maxA, text)).getLineCount();
                int prevRight = 0;
                for (int i = 0; i < lines; i++) {
                    int lineStart = lay.getLineX(i);
                    int c;
                    int font = g_4(c = lay.getSpanStyle(i));
                    FontBase lo = a_24[font];

                    int right;
                    int left;
                    // Each line's edge is its start minus lo.getBaseline() plus lo.getLineHeight(),
                    // measured with its style's font; a gap over maxA from the previous edge fails,
                    // unless maxA is 0.
                    if ((left = (right = lineStart - lo.getBaseline() + lo.getLineHeight()) - prevRight) > maxA && maxA > 0) {
                        return 3;
                    }
                    prevRight = right;
                }
            }
            TextLayout lay1 = lay;
            int lines = lay.getLineCount();
            boolean found = false;
            for (int li = 0; li < lines; li++) {
                int start = lay1.getLineStart(li);
                int len = lay1.measureLine(li, start);
                char last;
                if ((last = lay1.getText().charAt(start + len - 1)) != ' ' && last != '-' && last != '\uf006'
                        && last != '\uf007' && last != '\uf008' && last != '\uf004' && last != '\uf002'
                        && li < lines - 1) {
                    found = true;
                    break;
                }
            }
            if (found) {
                return 1;
            }
        } else if (a(wrapWidth, text) > maxB) {
            return 2;
        } else if (w(wrapWidth) > maxA) {
            return 3;
        }
        return 0;
    }

    /**
     * Replaces each marker plus the four hex digits at marker offsets 2 to 5 with that character,
     * so marker "#x" turns "a#x0041b" into "aAb". Text before the first marker is copied only when
     * the marker is not at position 0.
     */
    private static String a_19(String text, String marker) {
        StringBuffer buffer = new StringBuffer();
        if (text != null) {
            int index = text.indexOf(marker);
            int last = -2;
            int len = text.length();
            for (; index < len && index >= 0; index = text.indexOf(marker, index + 1)) {
                if (index > 0) {
                    buffer.append(text.substring((last >= 0) ? (last + 6) : 0, index));
                }
                String hex = text.substring(index + 2, index + 6);
                int code = Integer.parseInt(hex.trim(), 16);
                buffer.append(String.valueOf((char) code));
                last = index;
            }
            if (last >= 0) {
                buffer.append(text.substring(last + 6));
            } else if (last == -2) {
                buffer.append(text);
            }
        }
        return buffer.toString();
    }

    /**
     * Tables are column-major: column col starts at rowCount times the summed widths of earlier
     * columns. The value is big-endian and signed by its first byte, so bytes 0xFF 0x10 read as
     * -240.
     */
    static final int b(int id, int index, int col) {
        byte[] data = b_9[id];
        int base = a_29[id] & 0xffff;
        byte stride = c_6[id][col];
        int offset = c(id, base, col) + index * stride;
        int value = 0;
        for (int k = 0; k < stride; k++) {
            int shifted = value << 8;
            int cur = data[offset + k];
            if (k > 0) {
                cur &= 0xff;
            }
            value = shifted | cur;
        }
        return value;
    }

    /**
     * Four raw bytes from table 8, column 0, row index; they serve as a chunk key.
     */
    private static byte[] a_20(int index) {
        byte[] data = b_9[8];
        int base = c(8, a_29[8] & 0xffff, 0) + (index << 2);
        byte[] key = new byte[4];
        for (int k = 0; k < 4; k++) {
            key[k] = data[base + k];
        }
        return key;
    }

    /**
     * With a null key it loads "/db" chunks into slots from 0, otherwise "/dbgame" chunks into
     * slots from P. Missing chunks that the key allows are copied from a_16, and chunks it
     * excludes are freed. The store is opened only at the first chunk needed, and pos then jumps
     * past the k chunks before it.
     */
    private static void b(byte[] bs) {
        int count;
        int baseIdx;
        String store;
        if (bs == null) {
            count = P;
            baseIdx = 0;
            store = "/db";
        } else {
            count = Q;
            baseIdx = P;
            store = "/dbgame";
        }
        boolean opened = false;
        int pos = 4;
        for (int k = 0; k < count; k++) {
            // Key id 0 marks a chunk kept under every key.
            boolean ok = l_3[baseIdx + k] == 0 || a(l_3[baseIdx + k], bs);
            if (b_9[baseIdx + k] == null && ok) {
                if (!opened) {
                    a_11(store);
                    opened = true;
                    for (int j = 0; j < k; j++) {
                        pos += c(a_16, pos) + 2;
                    }
                }
                byte[] chunk = new byte[c(a_16, pos)];
                System.arraycopy(a_16, pos + 2, chunk, 0, chunk.length);
                b_9[baseIdx + k] = chunk;
            } else if (!ok) {
                b_9[baseIdx + k] = null;
            }
            if (opened) {
                pos += c(a_16, pos) + 2;
            }
        }
    }

    /**
     * Sums stride times the widths of columns 0 to count-1; widths 2 and 1 with stride 10 and
     * count 2 give 30.
     */
    private static final int c(int id, int stride, int count) {
        int sum = 0;
        for (int j = 0; j < count; j++) {
            sum += stride * c_6[id][j];
        }
        return sum;
    }

    static final boolean a_21(byte[] bs, int index) {
        if (bs[index] != 0) {
            return true;
        }
        return false;
    }

    static final byte a_22(byte[] bs, int index) {
        return bs[index];
    }

    /**
     * Readers and writers below are big-endian; writers return the index after the bytes written.
     */
    private static char a_23(byte[] bs, int index) {
        return (char) (bs[index] << 8 | bs[index + 1] & 0xff);
    }

    private static int b(byte[] bs, int index) {
        return bs[index] << 24 | (bs[index + 1] & 0xff) << 16 | (bs[index + 2] & 0xff) << 8 | bs[index + 3] & 0xff;
    }

    static final short a_24(byte[] bs, int index) {
        return (short) (bs[index] << 8 | bs[index + 1] & 0xff);
    }

    static final int a_25(byte[] bs, int index) {
        return bs[index] & 0xff;
    }

    private static int c(byte[] bs, int index) {
        return (bs[index] & 0xff) << 8 | bs[index + 1] & 0xff;
    }

    private static int a(byte[] bs, int index, boolean value) {
        bs[index++] = (byte) (value ? 1 : 0);
        return index;
    }

    private static int a(byte[] bs, int index, char value) {
        bs[index++] = (byte) (value >> 8);
        bs[index++] = (byte) value;
        return index;
    }

    private static int a(byte[] bs, int index, int value) {
        bs[index++] = (byte) (value >> 24);
        bs[index++] = (byte) (value >> 16);
        bs[index++] = (byte) (value >> 8);
        bs[index++] = (byte) value;
        return index;
    }

    /**
     * Restores settings from the record store "dash" + name, filling a_16 from record 1. A missing
     * or empty store, or any failure, falls back to a_4.d(name). "la" stores the language index;
     * "gd" stores flags, a level, 4-byte counters and two sub-blocks.
     */
    private static void a_26(String name) {
        String storeName = new StringBuffer().append("dash").append(name).toString();
        try {
            RecordStore store;
            if ((store = RecordStore.openRecordStore(storeName, false)) == null) {
                a_4.d(name);
                return;
            }
            if (store.getNumRecords() == 0) {
                store.closeRecordStore();
                a_4.d(name);
                return;
            }
            store.getRecord(1, a_16, 0);
            AppTHQDash app = a_4;
            byte[] buf = a_16;
            int pos = 0;
            String key = name;
            if (key.equals("la")) {
                O = buf[pos++];
            } else if (key.equals("gd")) {
                J_2 = a_21(buf, pos++);
                // byte 1 is the sound setting: channel 1 on or off
                a(a_21(buf, pos++), 1);
                byte diff = buf[pos++];
                // A saved level of 0 is raised to 1 when p() returns true.
                if (p() && diff == 0) {
                    diff = 1;
                }
                m_4(diff);
                D_2 = a_21(buf, pos++);
                ay = b(buf, pos);
                pos += 4;
                aA = b(buf, pos);
                pos += 4;
                // e reads its block and returns the position after it.
                pos = e(buf, pos);
                ar = b(buf, pos);
                pos += 4;
                as = b(buf, pos);
                pos += 4;
                at = b(buf, pos);
                pos += 4;
                g(buf, pos);
            }
            store.closeRecordStore();
        } catch (Exception e) {
            a_4.d(name);
        }
    }

    // ---- from AppTHQDash.6.java ----
    /*
     * Keeps the game's static state: it saves small records to the record store, loads an audio track
     * table and track data, and runs a per-frame tick. Callers such as b_8, l_3, K and d_3 pack audio
     * commands into the 16-entry queue f_4 through a_27. On the next frame J cancels overridden
     * commands, runs the rest against the single voice slot in a_32, and keeps any command that could
     * not run yet. M must fill the track table a_31 and the voices first, and q then reads each
     * track's data in turn into a_30. Per-channel state is kept in a_33 (enabled), g_5 (volume), h_4
     * (current track) and b_10 (changed this frame).
     */

    /**
     * Saves one record to the store named "dash" plus s. Key "la" writes a single byte, "gd"
     * writes a run of values, and any other key writes an empty record. Each helper call takes the
     * current offset and returns the next one, so the calls must stay in this order for the data
     * to be read back the same way.
     */
    private static void b_7(String s) {
        String key = new StringBuffer().append("dash").append(s).toString();
        try {
            byte[] buf = a_16;
            int sz;
            if (s.equals("la")) {
                sz = 0;
                // Only the low 8 bits of O are stored.
                buf[sz++] = (byte) O;
            } else if (s.equals("gd")) {
                sz = a(buf, 0, J_2);
                sz = a(buf, sz, a_33[1]);
                buf[sz++] = (byte) g_5[1];
                sz = a(buf, sz, D_2);
                sz = a(buf, sz, ay);
                sz = a(buf, sz, aA);
                sz = d(buf, sz);
                sz = a(buf, sz, ar);
                sz = a(buf, sz, as);
                sz = a(buf, sz, at);
                sz = f(buf, sz);
                // C_2 is cleared once the game data has been put into the buffer, before the store
                // is written.
                C_2 = false;
            } else {
                sz = 0;
            }
            // Passing true creates the store if it does not exist yet.
            RecordStore rs = RecordStore.openRecordStore(key, true);
            // The store holds one record: it is added the first time, and the first record of a
            // new store gets id 1, which every later save overwrites.
            try {
                if (rs.getNumRecords() == 0) {
                    rs.addRecord(a_16, 0, sz);
                } else {
                    rs.setRecord(1, a_16, 0, sz);
                }
            } finally {
                rs.closeRecordStore();
            }
        } catch (Exception exception) {
        }
    }

    // runs the queued audio commands, then advances one frame
    private static void J() {
        // The command passes below run under a_5 so the queue and voice state change together
        // within one frame.
        synchronized (a_5) {
            c_7++;
            Clock.advanceStep();
            if (T != 0) {
                int h;
                // later commands cancel earlier ones they override
                for (h = T - 1; h >= 0; h--) {
                    // Track field, bits 22-27; the value 63 means all tracks and becomes the -1
                    // wildcard c_6 expects. For example, K's word a_28(7,63,0,0) decodes to track
                    // -1.
                    int i = (f_4[h] & 0xfc00000) >> 22;
                    if (i == 63) {
                        i = -1;
                    }
                    // The type is masked before the arithmetic shift, so the types used here (up
                    // to 7) come out positive. A play (2) clears earlier plays of the same track,
                    // a stop (5) clears every earlier play and earlier stops of its track, and
                    // stop-all (7) clears everything before it; c_6 only scans entries below h.
                    switch ((f_4[h] & 0xf0000000) >> 28) {
                        case 2:
                            c_6(h, 2, i);
                            break;
                        case 5:
                            c_6(h, 2, -1);
                            c_6(h, 5, i);
                            break;
                        case 7:
                            c_6(h, -1, -1);
                            break;
                    }
                }
                // Second pass: runs each surviving command, and val says whether it is finished
                // and can be removed. Zeroed entries fall into default and stay zero.
                h = T;
                for (int i = 0; i < h; i++) {
                    boolean val;
                    switch ((f_4[i] & 0xf0000000) >> 28) {
                        case 2: {
                            // Value is 7 bits (0-127) and parameter 15 bits (0-32767), matching
                            // the layout a_28 builds.
                            int k = (f_4[i] & 0xfc00000) >> 22;
                            int m = (f_4[i] & 0x3f8000) >> 15;
                            int n = f_4[i] & 0x7fff;
                            int type = (f_4[i] & 0xf0000000) >> 28;
                            // Case 2 always has type 2 here, so ch is channel 1.
                            int ch = type - 1;
                            decide: {
                                // A command for a track that does not exist is dropped.
                                if (a_31[k] == null) {
                                    val = true;
                                    break decide;
                                }
                                if (type != 1) {
                                    // The track is not current on channel 1 or 2. If voice 0 is
                                    // active on it, only the value m is applied and the track
                                    // becomes current; otherwise the request goes on to the normal
                                    // start path below.
                                    if (k != h_4[1] && k != h_4[2]) {
                                        for (int j2 = 0; j2 < 1; j2++) {
                                            if (a_32[0] != null && a_32[0].isPlaying(true) && a_32[0].getCue().dataIndex == k) {
                                                a_29(k).setVolume(m);
                                                h_4[ch] = k;
                                                val = true;
                                                break decide;
                                            }
                                        }
                                    } else {
                                        SoundPlayer voice;
                                        // The track is already current: m is applied to its active
                                        // voice. If t_2 is set or no voice holds the track, the
                                        // command stays queued.
                                        if (!t_2 && (voice = a_29(k)) != null) {
                                            voice.setVolume(m);
                                            val = true;
                                        } else {
                                            val = false;
                                        }
                                        break decide;
                                    }
                                } else if (t_2) {
                                    val = true;
                                    break decide;
                                }
                                // A new voice is started only while the channel is enabled, has a
                                // nonzero volume and t_2 is clear.
                                if (!t_2 && a_33[ch] && g_5[ch] != 0) {
                                    // If the channel's current track reports a priority above
                                    // the new track's, the request is dropped without playing.
                                    if (ch != 0 && h_4[ch] != -1 && a_29(h_4[ch]) != null && a_29(h_4[ch]).getPriority() > a_31[k].priority) {
                                        val = true;
                                    } else {
                                        SoundPlayer voice = null;
                                        for (int j2 = 0; j2 < 1; j2++) {
                                            SoundPlayer voice1;
                                            // Looks for a voice whose isPlaying(true) is false. If it
                                            // already holds this track it is reused through play(n,
                                            // m); otherwise it is kept as the voice to load.
                                            if (((voice1 = a_32[j2]) != null) && (!voice1.isPlaying(true))) {
                                                if (voice1.getCue() == a_31[k]) {
                                                    if (voice1.play(n, m)) {
                                                        if (ch != 0) {
                                                            h_4[ch] = k;
                                                        }
                                                        val = true;
                                                    } else {
                                                        val = false;
                                                    }
                                                    break decide;
                                                }
                                                voice = voice1;
                                            }
                                        }
                                        if (voice == null) {
                                            // take over a playing voice of lower priority
                                            Track track = a_31[k];
                                            int best = Integer.MAX_VALUE;
                                            int found = -1;
                                            int prio = track.priority;
                                            int group = track.device;
                                            for (int j2 = 0; j2 < 1; j2++) {
                                                if ((a_32[0] != null) && (a_32[0].isPlaying(true))) {
                                                    int level = a_32[0].getPriority();
                                                    int c = a_32[0].getCue().device;
                                                    // Takeover rule for the active voice at level L: if
                                                    // its track's group is 0, L <= prio is enough. If
                                                    // its group is nonzero, a new group-0 track needs L
                                                    // < prio, and a nonzero-group track needs L <= prio.
                                                    // The active voice must also hold a different track,
                                                    // unless that track's retrigger is set. Example: active
                                                    // group 1 at level 5 with a new group-0 track of
                                                    // prio 5 gives 5 < 5, so no takeover.
                                                    if (((c == 0 && level <= prio && level <= best)
                                                            || (c != 0 && group == 0 && level < prio && level < best)
                                                            || (c != 0 && group != 0 && level <= prio && level < best))
                                                            && ((a_32[0].getCue().dataIndex != k) || (a_32[0].getCue().retrigger))) {
                                                        found = 0;
                                                    }
                                                }
                                            }
                                            if (found != -1) {
                                                // The displaced track's loop flag, id, group and
                                                // position are read before n_3 stops it, because
                                                // stopping clears this state.
                                                boolean loops = a_32[0].getCue().looping;
                                                int id = a_32[0].getCue().dataIndex;
                                                int c = a_32[0].getCue().device;
                                                int pos = a_32[0].getVolume();
                                                n_3(a_28(c + 4, id, 0, 0));
                                                // A looping track from another group is queued to
                                                // resume at its old position. This is skipped if the
                                                // queue already holds a stop-all, a stop for its
                                                // group and track, or a play for it. The new entry
                                                // lands at index T, past h, so it runs next frame.
                                                if ((loops) && (c != group)) {
                                                    boolean free = true;
                                                    for (int i7 = 0; i7 < T; i7++) {
                                                        int i8 = (f_4[i7] & 0xf0000000) >> 28;
                                                        int i9 = (f_4[i7] & 0xfc00000) >> 22;
                                                        if ((i8 == 7) || ((i8 == c + 4) && ((i9 == 63) || (i9 == id))) || ((i8 == c + 1) && (i9 == id))) {
                                                            free = false;
                                                            break;
                                                        }
                                                    }
                                                    if (free)
                                                        a_27(c + 1, id, pos, 0);
                                                }
                                                voice = a_32[0];
                                            }
                                        }
                                        if (voice != null) {
                                            // The chosen voice is bound to the track, and the
                                            // command is finished only if play(n, m) accepts it.
                                            voice.setCue(a_31[k]);
                                            if (voice.play(n, m)) {
                                                if (ch != 0) {
                                                    h_4[ch] = k;
                                                }
                                                val = true;
                                            } else {
                                                val = false;
                                            }
                                        } else {
                                            val = false;
                                        }
                                    }
                                } else {
                                    // When the channel is disabled, muted or blocked by t_2, a
                                    // non-looping request is dropped. A looping one stays queued
                                    // until it can play.
                                    val = !a_31[k].looping;
                                }
                            }
                            break;
                        }
                        case 5:
                            // Stops run at once: n_3 reads the group and track from the same word.
                            n_3(f_4[i]);
                            val = true;
                            break;
                        case 7:
                            L();
                            val = true;
                            break;
                        default:
                            val = false;
                    }
                    if ((val))
                        f_4[i] = 0;
                }
                // Compaction removes the zeroed entries by shifting the later ones left, keeping
                // their order. Example: [A,0,B] becomes [A,B,0] with T = 2. It reads T again, so
                // commands appended during this pass are kept.
                h = T;
                T = 0;
                for (int i = 0; i < h; i++)
                    if (f_4[i] == 0) {
                        for (int j2 = i + 1; j2 < h; j2++)
                            f_4[(j2 - 1)] = f_4[j2];
                        f_4[(h - 1)] = 0;
                        h--;
                        i--;
                    } else {
                        T += 1;
                    }
            }
            for (int h = 0; h < 1; h++) {
                SoundPlayer voice;
                if ((voice = a_32[h]) != null)
                    // an active voice steps its fade and applies its volume
                    if (voice.isPlaying(true)) voice.updateFade();
            }
            // Change flags set by m_4 or a(boolean,int) last only until the end of this frame's
            // queue pass.
            for (int h = 0; h < 3; h++)
                b_10[h] = false;
        }
        a_8.e();
        if (p >= o_2)
            h(74);
        // The low byte of b(0, l, 0) goes to g_3 every frame. Its top byte is passed once, on the
        // first frame where q is at least 1, guarded by f.
        int k = b(0, l, 0);
        g_3(k & 0xFF);
        if (q >= 1) {
            if (!f) {
                f = true;
                g_3(k >>> 24);
            }
            // g_2 makes this run once. Bits 8-15 of b(0, l, 1) are passed to j_3 unless they are
            // 255.
            if (!g_2) {
                g_2 = true;
                int h;
                if ((h = b(0, l, 1) >> 8 & 0xFF) != 255)
                    j_3(h);
            }
        }
        // When the low byte of b(0, l, 2) is 3, bits 8-15 select the array from a_20. States 14,
        // 73 and 74 pass it through a(arr, n) with an extra value first, and System.gc runs only
        // when both following calls return true.
        if (((k = b(0, l, 2)) & 0xFF) == 3) {
            byte[] arr = a_20((k = k >> 8 & 0xFF));
            switch (l) {
                case 14:
                    arr = a(arr, u() ? 30 : 29);
                    break;
                case 73:
                    if (!T_2)
                        arr = a(arr, 10);
                    break;
                case 74:
                    arr = a(arr, 26);
                    break;
            }
            if ((a(arr, (int[]) null, false)) && (a(5, arr)))
                System.gc();
        }
        if (a_9 != null) {
            a_9.update();
            b_3();
        }
        if (a_10 != null) {
            b_3();
            a_10.update();
        }
        // Bits collected in g_3 during the frame are removed from e_3, and then g_3 and f_3 start
        // empty for the next frame.
        e_3 &= ~g_3;
        g_3 = 0L;
        f_3 = 0L;
        // For each of the 64 bytes, bits set in i_2 are cleared from g_4, and h_2 and i_2 are
        // reset. Example: g_4 0b1011 with i_2 0b0010 leaves 0b1001.
        for (int h = 64; --h >= 0; ) {
            g_4[h] &= i_2[h] ^ 0xFF;
            h_2[h] = (i_2[h] = 0);
        }
    }

    /**
     * Queues a play of the track with value 100 and the given parameter, but only for an existing
     * track whose group c is 1. The parameter must fit in 15 bits or it spills into the value
     * field.
     */
    private static void b_8(int track, int unused, int param) {
        Track t = a_31[track];
        if ((t != null) && (t.device == 1)) {
            a_27(2, track, 100, param);
        }
    }

    /**
     * Queues a stop (type 5) for all tracks (63). n_3 turns type 5 into group 1.
     */
    private static void l_3(int param) {
        a_27(5, 63, 0, param);
    }

    /**
     * Queues stop-all, which in J also cancels every command queued before it.
     */
    private static void K() {
        a_27(7, 63, 0, 0);
    }

    /**
     * Sets channel 1's volume and flags a change only when the value actually differs.
     */
    private static void m_4(int volume) {
        if (g_5[1] != volume) {
            g_5[1] = volume;
            b_10[1] = true;
        }
    }

    private static boolean p() {
        return (a_33[1]) || (a_33[2]) || (a_33[0]);
    }

    static final boolean b_9() {
        return (a_33[1]);
    }

    /**
     * Commands beyond the 16th in a frame are silently discarded.
     */
    private static final void a_27(int type, int track, int value, int param) {
        int word = a_28(type, track, value, param);
        if (T < 16)
            f_4[(T++)] = word;
    }

    // packs a command: type in bits 28-31, track in 22-27, value in 15-21, parameter in 0-14
    private static final int a_28(int type, int track, int value, int param) {
        // Fields are not masked, so an out-of-range value spills into its neighbour. For example,
        // value 128 sets bit 22, the lowest track bit. Types 8 and above give a negative word.
        return (type << 28) | (track << 22) | (value << 15) | param;
    }

    /**
     * Zeroes the first count entries that match the type and track, where -1 matches anything. J's
     * compaction removes the zeroed entries.
     */
    private static final void c_6(int count, int type, int track) {
        for (int i = 0; i < count; i++)
            if (((type == -1) || (((f_4[i] & 0xf0000000) >> 28) == type)) && ((track == -1) || (((f_4[i] & 0xfc00000) >> 22) == track)))
                f_4[i] = 0;
    }

    /**
     * Stops every active voice and clears channel 1's current track.
     */
    private static final void L() {
        for (int i = 0; i < 1; i++)
            if ((a_32[i] != null) && (a_32[i].isPlaying(true)))
                a_32[i].stop();
        h_4[1] = -1;
    }

    /**
     * The group is the command type minus 4, so type 5 gives group 1 and type 6 gives group 2.
     * Active voices whose track matches the group and the id (or any id when it is 63) are
     * stopped. Group 0 has no current-track slot to reset.
     */
    private static final void n_3(int word) {
        int j = (word & 0xfc00000) >> 22;
        int m = ((word & 0xf0000000) >> 28) - 4;
        for (int k = 0; k < 1; k++)
            if ((a_32[k] != null) && (a_32[k].isPlaying(true)) && (a_32[k].getCue().device == m) && ((j == 63) || (a_32[k].getCue().dataIndex == j)))
                a_32[k].stop();
        if (m != 0)
            h_4[m] = -1;
    }

    /**
     * Parses the "/audio" table once: a 3-byte header, a count byte, then per entry a presence
     * flag and, if present, six 1-byte fields. off tracks the file offset so each track records
     * where its 4-byte length word sits. Any exception ends parsing silently, yet s_2 is still
     * set, so it is not retried.
     */
    private static void M() {
        if (!s_2) {
            try {
                DataInputStream inputStream = new DataInputStream(a_12("/audio"));
                inputStream.skipBytes(3);
                int n = inputStream.readUnsignedByte();
                // 3 header bytes plus the count byte put the first entry at offset 4.
                int off = 4;
                for (int i = 0; i < n; i++) {
                    off++;
                    if (!inputStream.readBoolean())
                        continue;
                    boolean streaming = inputStream.readBoolean();
                    int priority = inputStream.readUnsignedByte();
                    int group = inputStream.readUnsignedByte();
                    int weight = inputStream.readUnsignedByte();
                    boolean loop = inputStream.readBoolean();
                    byte shared = inputStream.readByte();
                    off += 6;
                    // -1 means the track carries its own data, otherwise it reuses another track's
                    int grp = shared;
                    if (shared == -1)
                        grp = i;
                    int trackOffset = off;
                    // A track reusing another's data takes that track's offset, so the source must
                    // appear earlier in the file; a missing source throws and ends parsing.
                    if (grp != i)
                        trackOffset = a_31[grp].offset;
                    a_31[i] = new Track(i, priority, group, weight, streaming, loop, grp, trackOffset);
                    if (shared != -1) continue;
                    // Only entries with their own data carry a length word and payload, which are
                    // skipped here and added to off.
                    int size = inputStream.readInt();
                    inputStream.skipBytes(size);
                    off += size + 4;
                }
                inputStream.close();
                for (int i = 0; i < 1; i++)
                    a_32[i] = new SoundPlayer();
            } catch (Exception exception) {
            }
            s_2 = true;
        }
    }

    /**
     * Reads one track's data from the shared stream. It skips from the current position y to the
     * track's offset, reads a length word and that many bytes, then moves y past them. Calls must
     * come in increasing offset order because the stream only goes forward; any failure returns
     * null.
     */
    private static final byte[] a(Track track) {
        try {
            DataInputStream inputStream = a_17;
            inputStream.skipBytes(track.offset - y);
            byte[] bytes = new byte[inputStream.readInt()];
            a(inputStream, bytes, 0, bytes.length);
            y = track.offset + 4 + bytes.length;
            return bytes;
        } catch (Exception exception) {
            return null;
        }
    }

    /**
     * True when track idx exists, has no data loaded yet, and takes its data from the track index
     * source.
     */
    private static final boolean c_7(int source, int idx) {
        return (a_30[idx] == null) && (a_31[idx] != null) && (a_31[idx].source == source);
    }

    /**
     * Loads at most one track per call and returns true once all 46 entries have been handled and
     * the stream is closed. The data for x_2 is read once and given to x_2 itself, if it is valid
     * and not yet loaded, and to every later unloaded track sourcing from it. Example: tracks 7
     * and 9 sourcing from 3 get the same array in one read, and at index 7 nothing is read again.
     */
    private static boolean q() {
        if (x_2 < 46) {
            boolean valid = n_4(x_2);
            boolean own = (a_30[x_2] == null) && (valid);
            boolean shared = false;
            int j;
            for (j = x_2 + 1; j < 46; j++)
                if (c_7(x_2, j)) {
                    shared = true;
                    break;
                }
            if ((own) || (shared)) {
                Object object = ((own) || ((shared) && (a_30[x_2] == null))) ? a(a_31[x_2]) : a_30[x_2];
                if (own)
                    a_30[x_2] = object;
                if (shared)
                    for (j = x_2 + 1; j < 46; j++)
                        if (c_7(x_2, j))
                            a_30[j] = object;
            }
            if (valid)
                w_2++;
            x_2++;
        }
        if (x_2 == 46) {
            if (a_17 != null) {
                try {
                    a_17.close();
                } catch (Exception exception) {
                }
                a_17 = null;
            }
            return true;
        }
        return false;
    }

    /**
     * For channel 1 or 2 with an active current track: queues a stop of that channel's group and,
     * for a looping track, a replay at the voice's current position. The stop comes first so the
     * later play is not cancelled by it in J's first pass.
     */
    static final void d_3(int i) {
        if ((i == 1) || (i == 2)) {
            int k;
            if ((k = h_4[i]) == -1)
                return;
            Track track;
            if ((track = a_31[k]) == null)
                return;
            SoundPlayer voice;
            if ((voice = a_29(k)) == null)
                return;
            int m = voice.getVolume();
            a_27(i + 4, 63, 0, 0);
            if ((track.looping))
                a_27(i + 1, k, m, 0);
        }
    }

    /**
     * Valid when the track exists and the value from b(7, i, 0) passes the check a(..., c_4).
     */
    private static boolean n_4(int i) {
        int sig;
        return (a_31[i] != null) && (a(sig = b(7, i, 0), c_4));
    }

    /**
     * Returns the voice bound to the track only while it is active (isPlaying(true)), otherwise null.
     */
    private static final SoundPlayer a_29(int track) {
        for (int j = 0; j < 1; j++) {
            SoundPlayer v;
            if ((!((v = a_32[j]) == null) && (!(v.getCue() == null)) && (v.getCue().dataIndex == track) && (v.isPlaying(true))))
                return v;
        }
        return null;
    }

    /**
     * Turns channel 1 on or off, doing nothing when the state is unchanged. Voices holding group-1
     * tracks get onTick() on enable, with the change flag set, and onPause(false) on disable, with the flag
     * cleared.
     */
    private static final void a(boolean b, int idx) {
        if (b != a_33[1]) {
            a_33[1] = b;
            if (b) {
                for (int i = 0; i < 1; i++) {
                    Track track;
                    if ((a_32[i] != null) && (a_32[i].getCue() != null) && ((track = a_32[i].getCue()).device == 1)) {
                        a_32[i].onTick();
                        b_10[1] = true;
                    }
                }
            } else {
                for (int i = 0; i < 1; i++) {
                    Track track;
                    if ((a_32[i] != null) && (a_32[i].getCue() != null) && ((track = a_32[i].getCue()).device == 1)) {
                        a_32[i].onPause(false);
                        b_10[1] = false;
                    }
                }
            }
        }
    }

    /**
     * True when any voice slot reports isPlaying(true).
     */
    private static boolean r() {
        for (int i = 0; i < 1; i++) {
            if ((!(a_32[i] == null)) && (a_32[i].isPlaying(true)))
                return true;
        }
        return false;
    }

    /**
     * Registers fixed sets of values through the a(...) overloads. Indices 0-6 use the
     * five-argument form with 13 as the last value, and the four-argument form follows. Several
     * indices share the same arguments, for example 0 and 4, and also 2, 5, 54 and 58.
     */
    static void j_5() {
        a(0, Layout.P_2, Layout.aw_2, Layout.f, 13);
        a(1, Layout.g, Layout.aw_2, Layout.af_2, 13);
        a(2, Layout.ay_2, Layout.t, Layout.M_2, 13);
        a(3, Layout.ah_3, Layout.L_2, Layout.aB_2, 13);
        a(4, Layout.P_2, Layout.aw_2, Layout.f, 13);
        a(5, Layout.ah_3, Layout.L_2, Layout.aB_2, 13);
        a(6, Layout.aH_2, Layout.aw_2, Layout.f, 13);
        a(2, Layout.u, Layout.s, Layout.ap_2);
        a(5, Layout.u, Layout.s, Layout.ap_2);
        a(35, Layout.y_2, Layout.c_2, Layout.b_3);
        a(36, Layout.ai_2, Layout.z_2, Layout.ax_2);
        a(48, Layout.y_2, Layout.c_2, Layout.b_3);
        a(54, Layout.u, Layout.s, Layout.ap_2);
        a(58, Layout.u, Layout.s, Layout.ap_2);
        a(87, Layout.ai_2, Layout.z_2, Layout.ax_2);
    }

    // ---- from AppTHQDash.7.java ----
    /*
     * Drives a MIDlet whose behaviour is selected by the static state number l. Drawing, measuring and
     * input methods switch on l and forward to shared helpers, passing a mode or value chosen for each
     * state. Per-state data packed into b(0, l, 2) decides which a_34 entry becomes the active item
     * a_9 and what text it shows. a_35[l] becomes the active screen a_10 and is filled from fixed text
     * ids, day flags or the a_7 bitmask. Registration helpers fill a_34 and a_35 by index, splash
     * images are loaded and released according to V, and pause handling runs under the a_5 lock.
     */

    /**
     * Draws text in one of three styles chosen by state: 0 for states 36 and 87, 2 for 2, 5, 54
     * and 58, and 1 for 35 and 48. Any other state draws nothing; for example, l = 54 forwards
     * with style 2.
     */
    public final void a(DrawTarget graphics, int x, int y, int width, final Object text, final boolean flag) {
        switch (l) {
            case 36: {
                a(graphics, 0, x, y, width, (String) text, flag);
                break;
            }
            case 87: {
                a(graphics, 0, x, y, width, (String) text, flag);
                break;
            }
            case 2:
            case 5:
            case 54:
            case 58: {
                a(graphics, 2, x, y, width, (String) text, flag);
                break;
            }
            case 35:
            case 48: {
                a(graphics, 1, x, y, width, (String) text, flag);
                break;
            }
        }
    }

    /**
     * Measuring counterpart of the drawing method above, with the same state-to-style mapping. The
     * text first goes through a(width, text, flag), and that result goes to a_42 with y and flag.
     * x is never read, and states outside the mapping return 0.
     */
    public final int a(final int x, final int y, final int width, final Object text, final boolean flag) {
        switch (l) {
            case 36: {
                return a_42(0, y, a(width, (String) text, flag), flag);
            }
            case 87: {
                return a_42(0, y, a(width, (String) text, flag), flag);
            }
            case 2:
            case 5:
            case 54:
            case 58: {
                return a_42(2, y, a(width, (String) text, flag), flag);
            }
            case 35:
            case 48: {
                return a_42(1, y, a(width, (String) text, flag), flag);
            }
            default: {
                return 0;
            }
        }
    }

    /**
     * Every listed state forwards the value 4, while b below forwards 1. The graphics argument is
     * not read, and unlisted states do nothing.
     */
    public final void a(final DrawTarget graphics, final boolean first, final boolean second) {
        switch (l) {
            case 36: {
                a(first, second, 4);
                break;
            }
            case 87: {
                a(first, second, 4);
                break;
            }
            case 2:
            case 5:
            case 54:
            case 58: {
                a(first, second, 4);
                break;
            }
            case 35:
            case 48: {
                a(first, second, 4);
                break;
            }
        }
    }

    public final void b(final DrawTarget graphics, final boolean first, final boolean second) {
        switch (l) {
            case 36: {
                a(first, second, 1);
                break;
            }
            case 87: {
                a(first, second, 1);
                break;
            }
            case 2:
            case 5:
            case 54:
            case 58: {
                a(first, second, 1);
                break;
            }
            case 35:
            case 48: {
                a(first, second, 1);
                break;
            }
        }
    }

    /**
     * Routes each state group to one static handler, and d below calls that handler's partner
     * (e/f, g/h, c/d, a/b, i/j). A state added to a group here belongs in the same group there.
     */
    public static void c(final DrawTarget graphics, final boolean first, final boolean second) {
        switch (l) {
            case 17:
            case 16: {
                e(first, second);
                break;
            }
            case 82:
            case 38:
            case 78:
            case 66:
            case 83:
            case 33:
            case 30:
            case 10:
            case 80:
            case 6:
            case 8:
            case 7:
            case 11:
            case 19:
            case 13:
            case 45:
            case 65:
            case 40:
            case 89: {
                g(first, second);
                break;
            }
            case 9:
            case 21:
            case 23:
            case 24:
            case 50:
            case 84:
            case 61:
            case 55: {
                c(first, second);
                break;
            }
            case 72:
            case 70:
            case 69: {
                a(first, second);
                break;
            }
            case 1:
            case 62: {
                i(first, second);
                break;
            }
        }
    }

    /**
     * Mirror of c with the same state groups, calling the second handler of each pair.
     */
    public static void d(final DrawTarget graphics, final boolean first, final boolean second) {
        switch (l) {
            case 17:
            case 16: {
                f(first, second);
                break;
            }
            case 82:
            case 38:
            case 78:
            case 66:
            case 83:
            case 33:
            case 30:
            case 10:
            case 80:
            case 6:
            case 8:
            case 7:
            case 11:
            case 19:
            case 13:
            case 45:
            case 65:
            case 40:
            case 89: {
                h(first, second);
                break;
            }
            case 9:
            case 21:
            case 23:
            case 24:
            case 50:
            case 84:
            case 61:
            case 55: {
                d(first, second);
                break;
            }
            case 72:
            case 70:
            case 69: {
                b(first, second);
                break;
            }
            case 1:
            case 62: {
                j(first, second);
                break;
            }
        }
    }

    /**
     * Factory for a PageScroller built with 0; c_8 below builds one with 1.
     */
    private static PageScroller b_10() {
        return new PageScroller(0);
    }

    private static PageScroller c_8() {
        return new PageScroller(1);
    }

    // The low byte marks whether the current state has an entry in a_34; the next byte is its index.
    static final PageScroller a_30() {
        final int info = b(0, l, 2);
        if ((info & 0xFF) != 0x1) {
            return null;
        }
        // An info of 0x0301 selects a_34[3]; any low byte other than 1 returns null before the
        // array is read.
        return a_34[info >> 8 & 0xFF];
    }

    /**
     * Makes the current state's a_34 entry the active item a_9 and sets its text. Bits 16 to 23 of
     * the same b(0, l, 2) word hold a fixed text id, and only when that id is 0 is the text worked
     * out per state. item is used at the end without a null check, so this runs only for states
     * whose info marks an entry.
     */
    static final void k_4() {
        final PageScroller item = a_30();
        a_9 = item;
        // With info 0x120301 the id is 0x12, so a_18(18) is used and the switch is skipped.
        final int textId = b(0, l, 2) >> 16 & 0xFF;
        String text;
        if (textId != 0) {
            text = a_18(textId);
        }
        else {
            switch (l) {
                case 1: {
                    switch (aT) {
                        case 0: {
                            // Page 0 is built from text 2, with slot 0 filled by the version and
                            // slot 1 by the name. Each falls back to a fixed string when a(...)
                            // returns null.
                            a_32(a_18(2));
                            String version;
                            if ((version = a("MIDlet-Version")) == null) {
                                version = "Not available";
                            }
                            a(a_36, 0, version);
                            String name;
                            if ((name = a("MIDlet-Name")) == null) {
                                name = "Not available";
                            }
                            a(a_36, 1, name);
                            text = a_36.toString();
                            break;
                        }
                        default: {
                            // Later pages map to text ids offset by 2, so aT = 3 reads a_18(5).
                            text = a_18(aT + 2);
                            break;
                        }
                    }
                    break;
                }
                case 6: {
                    text = l_5;
                    break;
                }
                case 7: {
                    // The result of z_3 chooses between two preset strings.
                    text = z_3() ? k_5 : m_5;
                    break;
                }
                case 8: {
                    text = n_5;
                    break;
                }
                case 9: {
                    // Text ids start at 74 and are offset by o_6().
                    text = a_18(o_6() + 74);
                    break;
                }
                case 16:
                case 17: {
                    text = b_15();
                    break;
                }
                case 21: {
                    text = a_18(200);
                    break;
                }
                case 23: {
                    // Text ids start at 189 and are offset by aq.
                    text = a_18(189 + aq);
                    break;
                }
                case 24: {
                    text = a_18(201);
                    break;
                }
                case 38: {
                    text = a_18(84);
                    break;
                }
                case 40: {
                    text = a_18(83);
                    break;
                }
                case 45: {
                    text = a_18(81);
                    break;
                }
                case 50: {
                    text = a_36(1, a_40.a_7());
                    break;
                }
                case 55: {
                    // Text ids start at 99 and are offset by aS.
                    text = a_18(99 + aS);
                    break;
                }
                case 61: {
                    text = a_36(0, aB);
                    break;
                }
                case 62: {
                    text = a_36(aT, -1);
                    break;
                }
                case 84: {
                    // Maps d_7 values to text ids 167 to 176, not in order: 13 gives 171 and 15
                    // gives 170. Any other d_7 leaves the text null.
                    switch (d_7) {
                        case 1: {
                            text = a_18(167);
                            break;
                        }
                        case 7: {
                            text = a_18(168);
                            break;
                        }
                        case 9: {
                            text = a_18(169);
                            break;
                        }
                        case 13: {
                            text = a_18(171);
                            break;
                        }
                        case 15: {
                            text = a_18(170);
                            break;
                        }
                        case 21: {
                            text = a_18(172);
                            break;
                        }
                        case 24: {
                            text = a_18(174);
                            break;
                        }
                        case 25: {
                            text = a_18(175);
                            break;
                        }
                        case 30: {
                            text = a_18(173);
                            break;
                        }
                        case 31: {
                            text = a_18(176);
                            break;
                        }
                        default: {
                            text = null;
                            break;
                        }
                    }
                    break;
                }
                case 89: {
                    text = a_18(204);
                    break;
                }
                default: {
                    text = null;
                    break;
                }
            }
        }
        // A null text reaches item.loadText unchanged when the state is unlisted or d_7 is unmapped.
        item.loadText(text);
    }

    /**
     * Makes a_35[l] the active screen a_10, resets its f field through the BaseComponent cast, then fills its
     * rows. Fixed-content states fill only while b_5 is 0, so rows are not added twice. States 58
     * and 87 hand off to am() on the instance a_4, and every other state rebuilds its rows from
     * the a_7 bitmask on each call.
     */
    static final void l_4() {
        final Menu screen = a_35[l];
        a_10 = screen;
        ((BaseComponent) screen).f = 0;
        switch (l) {
            case 35: {
                final Menu current = a_10;
                if (current.b_5 == 0) {
                    // Builds one row per day index 0 to 14, labelled from 1, appending the d_7
                    // flags for bits 2 and 1 to the text in a_36.
                    for (int day = 0; day < 15; day++) {
                        a_32("day: ");
                        a_36.append(day + 1);
                        if (d_7(day, 2)) {
                            a_36.append(", Story");
                        }
                        if (d_7(day, 1)) {
                            a_36.append(", Upgrade");
                        }
                        if (day == 6 || day == 15) {
                            a_36.append(", Hut");
                        }
                        current.a(day, 0, -128, a_36.toString());
                    }
                }
                return;
            }
            case 48: {
                final Menu current = a_10;
                if (current.b_5 == 0) {
                    for (int index = 0; index < 3; index++) {
                        // Rows 0 to 2 take texts 88 to 90.
                        current.a(index, 0, -128, a_18(index + 88));
                    }
                }
                return;
            }
            case 54: {
                final Menu current = a_10;
                if (current.b_5 == 0) {
                    for (int index = 0; index < 5; index++) {
                        // Rows 0 to 4 take texts 94 to 98.
                        current.a(index, 0, -128, a_18(index + 94));
                    }
                }
                return;
            }
            case 58:
            case 87: {
                a_4.am();
                return;
            }
            default: {
                if (a_10 != null) {
                    // a_5() is called before rows are added again, and row restarts at 0, so rows
                    // are rewritten from the top on every call.
                    a_10.a_5();
                    int row = 0;
                    // One bit per entry, eight entries per byte.
                    final byte[] mask = a_7[l];
                    for (int byteIndex = 0; byteIndex < 8; byteIndex++) {
                        final byte bits = mask[byteIndex];
                        // entry = byteIndex * 8 + bit, so byte 2 bit 5 is entry 21.
                        int entry = byteIndex << 3;
                        for (int bit = 0; bit < 8; bit++) {
                            int level;
                            // Only entries with a set bit and a b(1, entry, 0) of at least 5
                            // qualify. The && keeps b from being called for clear bits.
                            if ((bits & 1 << bit) != 0 && (level = b(1, entry, 0)) >= 5) {
                                // Entries accepted by j on the low byte of u(entry) get 0 as their
                                // second argument. Others are shown only when level is above 5, as
                                // level minus 5, so level 7 gives 2 and level 5 is left out.
                                if (j(u(entry) & 0xff)) {
                                    a_10.a(row++, 0, entry, c_5(entry));
                                }
                                else if (level > 5) {
                                    // row advances only when a row is added, so the rows have no
                                    // gaps for skipped entries.
                                    a_10.a(row++, level - 5, entry, c_5(entry));
                                }
                            }
                            entry++;
                        }
                    }
                }
                return;
            }
        }
    }

    /**
     * Configures the item with three values and the constant 13, then registers it at a_34[index].
     * The last parameter is never read.
     */
    private static void a(PageScroller item, int index, long first, long second, long third, int unused) {
        item.restoreState(first, second, third, 13);
        a_34[index] = item;
    }

    /**
     * Re-applies new values to an item already registered at index; an empty slot is skipped.
     */
    private static void a(int index, long first, long second, long third, int unused) {
        PageScroller item;
        if ((item = a_34[index]) != null) {
            item.restoreState(first, second, third, 13);
        }
    }

    /**
     * Configures the screen, sets its a field to -128 (the value also passed as the third argument
     * to rows added in l_4), then registers it at a_35[index].
     */
    private static void a(Menu screen, int index, long first, long second, long third) {
        screen.a(first, second, third);
        screen.a = -128;
        a_35[index] = screen;
    }

    /**
     * Re-applies new values to a registered screen; an empty slot is skipped.
     */
    private static void a(int index, long first, long second, long third) {
        final Menu screen;
        if ((screen = a_35[index]) != null) {
            screen.a(first, second, third);
        }
    }

    /**
     * Loads the splash image for step V (0, 1 or 2) into a_43, leaving a_43 unchanged for any
     * other V. W is set from a_8.a() after loading.
     */
    private void N() {
        switch (V) {
            case 0: {
                a_43 = DrawTarget.loadImage("/splash-thq.png");
                break;
            }
            case 1: {
                a_43 = DrawTarget.loadImage("/splash-uni.png");
                break;
            }
            case 2: {
                a_43 = DrawTarget.loadImage("/splash-game.png");
                break;
            }
        }
        W = a_8.a();
    }

    /**
     * The cases fall through, so V of 0, 1 or 2 all release the image, while other values keep it.
     */
    private void O() {
        switch (V) {
            case 0: {
                a_43 = null;
            }
            case 1: {
                a_43 = null;
            }
            case 2: {
                a_43 = null;
                break;
            }
        }
    }

    /**
     * P runs while holding a_5, so it cannot overlap any other code synchronized on that lock.
     */
    protected void pauseApp() {
        synchronized (a_5) {
            P();
        }
    }

    /**
     * The empty synchronized block returns only after any current holder of a_5 releases it, so it
     * waits for locked work in progress to finish.
     */
    static final void m_5() {
        synchronized (a_5) {}
    }

    /**
     * Static counterpart of pauseApp, running P under the same lock.
     */
    static final void n_5() {
        synchronized (a_5) {
            P();
        }
    }

    // ---- from AppTHQDash.8.java ----
    /*
     * Runs one frame of a MIDlet game while holding the shared lock: it advances the game logic in
     * fixed 67 ms steps, then draws the screen selected by the state number l, and finally draws three
     * passes on top of it. These passes are an optional overlay, an optional message or bar, and a
     * hidden on-screen keypad. Nearly all state lives in static fields, so the frame method, the logic
     * step J() and the drawing helpers all read and write the same values. One-frame signals pass
     * between frames through d_2, which is latched into e at the start of drawing and cleared at the
     * end. a_15 is the shared drawing target, and it is swapped to the caller's canvas and restored
     * around the message and keypad passes.
     */
    /**
     * Length of one logic step; the catch-up loop consumes S and advances R in units of this
     * value, and the first frame is treated as lasting this long.
     */
    private static final int MILLIS_PER_FRAME = 67;

    /**
     * Must be called once per displayed frame with the canvas and its size; everything it draws
     * goes to target.
     */
    static final void a(DrawTarget target, int width, int height) {
        synchronized (a_5) {
            // When c_9() is true, the logic steps and the state switch are skipped and only
            // a(target), b(target) and C() run; the overlay, message and keypad passes below still
            // draw.
            if (c_9()) {
                a(target);
                b(target);
                C();
            } else {
                // These copies hand the same target and size on to each stage; none of them is
                // changed.
                int heightA = height;
                int widthA = width;
                DrawTarget canvas1 = target;
                int heightB = heightA;
                int widthB = widthA;
                DrawTarget canvas2 = target;
                long now = Clock.currentTimeMillis();
                // On the first frame there is no previous timestamp, so one is invented 67 ms
                // back, giving a delta of exactly one step.
                if (h_3 == -1L) {
                    h_3 = now - 67L;
                }
                // The delta becomes the time since the previous frame, and h_3 is advanced so the
                // next frame measures from now.
                int delta = (int) (now - h_3);
                h_3 = now;
                // A gap larger than the bound from b(3000, 268) is replaced by a single step's
                // worth, so a long stall produces one step instead of a burst of catch-up steps.
                if (delta > b(3000, 268)) {
                    delta = MILLIS_PER_FRAME;
                }
                if (!c_9()) {
                    // run the logic in fixed steps, catching up on the time that has built up
                    if (w_3 && !n()) {
                        // For example, S 10 and delta 150 give 160; the loop then runs two steps
                        // (160 to 93 to 26), R grows by 134, and 26 carries to the next frame.
                        S += delta;
                        // The loop also stops as soon as n() turns true between steps, leaving the
                        // rest of S for later.
                        while (S >= MILLIS_PER_FRAME && !n()) {
                            J();
                            R += MILLIS_PER_FRAME;
                            S -= MILLIS_PER_FRAME;
                        }
                    } else {
                        // Without catch-up, exactly one step runs per frame whatever the delta,
                        // and S is zeroed so no stale time is replayed if catch-up is turned back
                        // on.
                        J();
                        R += MILLIS_PER_FRAME;
                        S = 0;
                    }
                }
                int heightC = heightB;
                int widthC = widthB;
                DrawTarget canvas3 = canvas2;
                canvas2.a_5(0, 0, widthC, heightC);
                DrawTarget canvas4 = canvas3;
                // The clock is sampled once here, so every drawing call in this frame sees the
                // same p.
                p = a_8.a();
                // d_2 becomes a one-frame latch: it is visible as e during this frame's drawing,
                // and cleared so a new request must be made for later frames.
                e = d_2;
                d_2 = false;
                a(canvas4);
                // Many states share a drawing helper and differ only in the code and text index
                // they pass.
                switch (l) {
                    case 1:
                        {
                            AppTHQDash app = AppTHQDash.a_4;
                            // The text index is offset by aT, and aT is also passed along as its
                            // own argument.
                            a(0, a_18(129), a_18(0 + aT), aT, 2);
                            break;
                        }
                    case 2:
                        c(0, a_18(54));
                        break;
                    case 3:
                        at();
                        break;
                    case 4:
                        at();
                        break;
                    case 5:
                        c(0, a_18(121));
                        break;
                    case 6:
                        a_45(be, null, false);
                        break;
                    case 7:
                        a_45(be, null, false);
                        break;
                    case 8:
                        a_45(be, null, false);
                        break;
                    case 9:
                        a_45(1, a_18(68 + o_6()), true);
                        break;
                    case 10:
                        a_45(0, null, false);
                        break;
                    case 11:
                        a_45(0, null, false);
                        break;
                    case 12:
                        a(11, null, a_18(122));
                        break;
                    case 13:
                        a_45(11, null, false);
                        break;
                    case 14:
                        a(11, null, a_18(122));
                        break;
                    case 15:
                        {
                            a_43(0, null);
                            a(a_18(122), true, 1, 1);
                            int code = 70;
                            // Every frame spent in this state sets m_2 to 70 again.
                            m_2 = 70;
                            break;
                        }
                    case 16:
                        {
                            d(false);
                            int code = 70;
                            m_2 = 70;
                            break;
                        }
                    case 17:
                        {
                            int code = 12;
                            d(false);
                            r_5(12);
                            break;
                        }
                    case 18:
                        a(11, null, a_18(122));
                        break;
                    case 19:
                        a_45(11, null, false);
                        break;
                    case 20:
                        a(11, null, a_18(122));
                        break;
                    case 21:
                        f(14, null);
                        break;
                    case 22:
                        {
                            int code = 14;
                            // b_13 is raised only for the duration of this state's drawing and
                            // lowered after r_5(14).
                            b_13 = true;
                            // With F_2 set, the a_18(202) text is dropped and the selector below
                            // is not drawn; r_5(14) still runs.
                            a_43(14, F_2 ? null : a_18(202));
                            if (!F_2) {
                                DrawTarget gfx = a_15;
                                int span;
                                gfx.pushScreenArea(0, (span = Layout.m_3 - Layout.e_2) - Layout.d_3, Layout.l_2, Layout.e_2, 2);
                                int selIndex = ap;
                                // maxIndex is one less than t(ar), so with one entry or fewer
                                // neither arrow region is drawn.
                                int maxIndex = t(ar) - 1;
                                int graphicsW = DrawTarget.currentWidth();
                                int graphicsH;
                                int half;
                                // offsetY is (graphicsH - 18) / 2 clamped at zero: masking with
                                // -half >> 31 keeps half when it is positive and gives 0
                                // otherwise; for example, height 50 gives 16, and height 10 gives
                                // -4 masked to 0.
                                int offsetY = (half = (graphicsH = DrawTarget.currentHeight()) - 18 >> 1) & -half >> 31;
                                if (maxIndex > 0 && !F_2) {
                                    // The left region, 68 wide and 18 high, appears only when
                                    // selIndex is above zero, and the right region only below
                                    // maxIndex; each b call is closed by its own c_3.
                                    if (selIndex > 0 && !F_2) {
                                        gfx.b(0, offsetY, 68, 18, 2);
                                        e(8, x());
                                        // When w() holds inside the region, p is called with -1 on
                                        // the left and 1 on the right.
                                        if (w()) {
                                            p(-1);
                                        }
                                        gfx.c_3();
                                    }
                                    if (selIndex < maxIndex && !F_2) {
                                        gfx.b(graphicsW - 68, offsetY, 68, 18, 2);
                                        e(2, x());
                                        if (w()) {
                                            p(1);
                                        }
                                        gfx.c_3();
                                    }
                                }
                                // The middle region leaves 68 pixels on each side for the arrow
                                // regions.
                                gfx.b(68, 0, graphicsW - 136, graphicsH, 2);
                                int labelIndex = AppTHQDash.aq;
                                int labelCode = 203;
                                a_32(a_18(203));
                                // Placeholders 0, 1 and 2 take the one-based ap + 1, the count
                                // t(ar) and the text a_18(aq + 178); ap 0 with three entries gives
                                // 1 and 3.
                                a(a_36, 0, ap + 1);
                                a(a_36, 1, t(ar));
                                a(a_36, 2, a_18(labelIndex + 178));
                                // The draw call gets a flag of 1 when x() holds and 0 otherwise.
                                int flags = x() ? 1 : 0;
                                gfx.a(0, 0, DrawTarget.currentWidth(), graphicsH, flags, a_36.toString(), 3);
                                // When w() holds over the middle region, m_2 becomes 18.
                                if (w()) {
                                    int offsetStep = 18;
                                    m_2 = 18;
                                }
                                gfx.c_3();
                                gfx.c_3();
                                gfx.a(a(0, 0, gfx.a(), Layout.n_3));
                                gfx.a(0, 0, gfx.a(), gfx.b(), 1, a_18(202), 33);
                                gfx.c_3();
                            }
                            r_5(14);
                            b_13 = false;
                            break;
                        }
                    case 23:
                        f(14, a_18(AppTHQDash.aq + 178));
                        break;
                    case 24:
                        f(14, null);
                        break;
                    case 25:
                        a(false, true, true);
                        break;
                    case 26:
                        {
                            // States 25 to 27 call a with different flag combinations; 26 and 27
                            // add r_5(12), and 27 also draws text at the centre.
                            a(false, false, true);
                            r_5(12);
                            break;
                        }
                    case 27:
                        {
                            int code = 12;
                            a(false, false, false);
                            DrawTarget gfx;
                            // The half width and half height place both texts at the middle of
                            // a_15's area.
                            int halfW = (gfx = AppTHQDash.a_15).a() >> 1;
                            int halfH = gfx.b() >> 1;
                            gfx.a(0, a_18(13), halfW, halfH, 33);
                            a_36.setLength(0);
                            // am is written as decimal text into the emptied buffer.
                            a_36.append(am);
                            gfx.a(1, a_36.toString(), halfW, halfH, 17);
                            r_5(12);
                            break;
                        }
                    case 28:
                        g(1, null);
                        break;
                    case 29:
                        a(11, null, a_18(123));
                        break;
                    case 30:
                        a_45(11, null, false);
                        break;
                    case 31:
                        {
                            int code = 15;
                            c(true);
                            DrawTarget gfx;
                            (gfx = AppTHQDash.a_15).a(Layout.au_2);
                            // h() drives a staged reveal: each threshold subtracted from value
                            // unlocks one more piece, so rows appear one after another as h()
                            // grows.
                            int value = h();
                            int lineHeight = w(1);
                            int textCode = 6;
                            a_32(a_18(6));
                            a(a_36, 0, "");
                            int endX = 24 + gfx.a(0, a_36.toString(), 24, 24, 20);
                            int lv;
                            // A level below 16 is shown through text 8 with lv and 15 as
                            // placeholders; from 16 upward a_33(lv) fills the buffer instead.
                            if ((lv = al) < 16) {
                                int slotCode = 8;
                                a_32(a_18(8));
                                a(a_36, 0, lv);
                                a(a_36, 1, 15);
                            } else {
                                a_33(lv);
                            }
                            gfx.a(1, a_36.toString(), endX, 24, 20);
                            int rowY = lineHeight + 24;
                            // Nothing beyond the level row appears until h() passes 1500; for
                            // example, h() 4000 leaves value 2500, sets drawB, drops to 1500,
                            // passes 1000 to reach 500, and takes the partial-transfer branch.
                            if (value > 1500) {
                                value -= 1500;
                                int gapY = lineHeight;
                                int drawA = 1;
                                // drawB, the total row, appears once h() exceeds 2500, because
                                // value is still above 1000 here.
                                int drawB = value > 1000 ? 1 : 0;
                                int drawC = 0;
                                int drawD = 0;
                                // This subtraction is unconditional, so from here on value is h()
                                // minus 2500 and may be negative.
                                value -= 1000;
                                int bonus = World.getAmount();
                                int total = am - bonus;
                                if (value > 1000) {
                                    value -= 1000;
                                    if (value > 1000) {
                                        value -= 1000;
                                        // Above h() 4500 the whole bonus is moved into total, so
                                        // total is back to am and bonus shows 0.
                                        total += bonus;
                                        bonus = 0;
                                        if (value > 1000) {
                                            value -= 1000;
                                            drawA = 0;
                                            // Above h() 5500 the bonus row is hidden, and the gap
                                            // under it shrinks over the next 200; above 5700 it is
                                            // gone.
                                            if (value > 200) {
                                                gapY = 0;
                                                if (value > 1500) {
                                                    value -= 1500;
                                                    drawC = 1;
                                                    if (value > 1500) {
                                                        drawD = 1;
                                                    }
                                                }
                                            } else {
                                                // For example, lineHeight 20 and value 100 give a
                                                // gap of 20 - 2000/200 = 10.
                                                gapY = lineHeight - lineHeight * value / 200;
                                            }
                                        }
                                    } else {
                                        // Between h() 3500 and 4500 the bonus moves into total in
                                        // proportion; with bonus 80 and value 500, shift is 40, so
                                        // 40 stays in bonus and total gains 40.
                                        int shift = bonus * value / 1000;
                                        total += shift;
                                        bonus -= shift;
                                    }
                                }
                                if (drawA != 0) {
                                    int code2 = 9;
                                    a_32(a_18(9));
                                    a(a_36, 0, "");
                                    int textW = gfx.a(0, a_36.toString(), 24, rowY, 20);
                                    a_33(bonus);
                                    gfx.a(1, a_36.toString(), textW + 24, rowY, 20);
                                }
                                // y2 follows the bonus row by gapY, so the total row rises into
                                // its place as the gap closes.
                                int y2 = rowY + gapY;
                                if (drawB != 0) {
                                    int code3 = 10;
                                    a_32(a_18(10));
                                    a(a_36, 0, "");
                                    int textW = gfx.a(0, a_36.toString(), 24, y2, 20);
                                    a_33(total);
                                    gfx.a(1, a_36.toString(), textW + 24, y2, 20);
                                }
                                if (drawC != 0) {
                                    // The row for i_5 starts two text heights lower; it appears
                                    // above h() 7000, and the row for h_5 follows one text height
                                    // below it above 8500.
                                    y2 += lineHeight << 1;
                                    int code4 = 11;
                                    a_32(a_18(11));
                                    a(a_36, 0, "");
                                    int textW = gfx.a(0, a_36.toString(), 24, y2, 20);
                                    a_33(i_5);
                                    gfx.a(1, a_36.toString(), textW + 24, y2, 20);
                                }
                                if (drawD != 0) {
                                    int y3 = y2 + lineHeight;
                                    int code5 = 12;
                                    a_32(a_18(12));
                                    a(a_36, 0, "");
                                    int textW = gfx.a(0, a_36.toString(), 24, y3, 20);
                                    a_33(h_5);
                                    gfx.a(1, a_36.toString(), textW + 24, y3, 20);
                                }
                            }
                            gfx.c_3();
                            r_5(15);
                            break;
                        }
                    case 32:
                        a(11, null, a_18(122));
                        break;
                    case 33:
                        a_45(11, null, false);
                        break;
                    case 34:
                        {
                            int code = 17;
                            c(false);
                            DrawTarget gfx;
                            (gfx = AppTHQDash.a_15).a(Layout.au_2);
                            int value = h();
                            int areaW = gfx.a();
                            // When o_5(0) is false, only text 143 is drawn, wrapped inside a
                            // 16-pixel margin on all sides.
                            if (o_5(0)) {
                                int lineHeight = w(1);
                                int textCode = 6;
                                a_32(a_18(6));
                                a(a_36, 0, "");
                                int endX = 16 + gfx.a(0, a_36.toString(), 16, 16, 20);
                                a_33(al + 1);
                                gfx.a(1, a_36.toString(), endX, 16, 20);
                                int rowY = lineHeight + 16;
                                // The second row waits until h() passes 300.
                                if (value > 300) {
                                    value -= 300;
                                    // The first argument to h rises from 0 to 128 as value goes
                                    // from 0 to 400 and then stays at 128; value 200 gives 25600 /
                                    // 400 = 64.
                                    int barX = 16 - areaW + h(((value > 400 ? 400 : value) << 7) / 400, areaW);
                                    int code2 = 7;
                                    a_32(a_18(7));
                                    a(a_36, 1, "");
                                    int endX2 = barX + gfx.a(0, a_36.toString(), barX, rowY, 20);
                                    int code3 = 3;
                                    a_33(a_40.getTodayValue(3));
                                    gfx.a(1, a_36.toString(), endX2, rowY, 20);
                                    int rowY2 = rowY + (lineHeight << 1);
                                    int nextLevel;
                                    int hasNext;
                                    // The extra text needs h() above 1500 and d_7(al + 1, 1) true
                                    // and t_2() false; hasNext and nextLevel exist only for this
                                    // test.
                                    if (value > 1200 && (hasNext = d_7(nextLevel = al + 1, 1) && !t_2() ? 1 : 0) != 0) {
                                        value -= 1200;
                                        int barX2 = 16 - areaW + h(((value > 400 ? 400 : value) << 7) / 400, areaW);
                                        int code4 = 14;
                                        a_32(a_18(14));
                                        a(a_36, 0, a_18(15));
                                        // The text is wrapped in a box starting at barX2, areaW -
                                        // 32 wide and reaching down to DrawTarget.getAreaHeight() - 16.
                                        gfx.a(barX2, rowY2, areaW - 32, DrawTarget.getAreaHeight() - 16 - rowY2, 0, a_36.toString(), 20);
                                    }
                                }
                            } else {
                                int code5 = 143;
                                a_32(a_18(143));
                                gfx.a(16, 16, DrawTarget.getAreaWidth() - 32, DrawTarget.getAreaHeight() - 32, 0, a_36.toString(), 20);
                            }
                            gfx.c_3();
                            r_5(17);
                            break;
                        }
                    case 35:
                        b(0, a_18(53));
                        break;
                    case 36:
                        {
                            Object placeholder = null;
                            int code = 0;
                            a_43(0, null);
                            g(0, 0, 0);
                            r_5(0);
                            if (A_2) {
                                int textW;
                                int labelX = (textW = AppTHQDash.a_15.a()) - 2;
                                AppTHQDash.a_15.a(1, a_18(80), labelX, 0, 24);
                            }
                            break;
                        }
                    case 37:
                        a(11, null, a_18(122));
                        break;
                    case 38:
                        {
                            String label = a_18(80);
                            int code = 7;
                            a_43(7, label);
                            g(7, false);
                            r_5(7);
                            break;
                        }
                    case 39:
                        a(11, null, a_18(122));
                        break;
                    case 40:
                        {
                            String label = a_18(80);
                            int code = 7;
                            a_43(7, label);
                            g(7, false);
                            r_5(7);
                            break;
                        }
                    case 41:
                        a(11, null, a_18(122));
                        break;
                    case 42:
                        z_2(1);
                        break;
                    case 43:
                        c_9 = true;
                        g(1, null);
                        c_9 = false;
                        break;
                    case 44:
                        a(11, null, a_18(122));
                        break;
                    case 45:
                        {
                            String label = a_18(80);
                            int code = 7;
                            a_43(7, label);
                            g(7, false);
                            r_5(7);
                            break;
                        }
                    case 46:
                        a(11, null, a_18(122));
                        break;
                    case 47:
                        a(11, null, a_18(122));
                        break;
                    case 48:
                        b(0, a_18(53));
                        break;
                    case 49:
                        g(1, null);
                        break;
                    case 50:
                        {
                            c_9 = true;
                            y_3(1);
                            a(a_18(104), 1);
                            int code = 1;
                            a(1, Layout.ao_3);
                            r_5(1);
                            c_9 = false;
                            break;
                        }
                    case 51:
                        g(1, null);
                        break;
                    case 52:
                        a(11, null, a_18(122));
                        break;
                    case 53:
                        a(11, null, a_18(122));
                        break;
                    case 54:
                        c(0, a_18(58));
                        break;
                    case 55:
                        a_45(0, a_18(128), true);
                        break;
                    case 56:
                        {
                            Object placeholder = null;
                            int code = 0;
                            a_43(0, null);
                            break;
                        }
                    case 57:
                        a_45(11, null, true);
                        break;
                    case 58:
                        c(0, a_18(60));
                        break;
                    case 59:
                        a(11, null, a_18(122));
                        break;
                    case 60:
                        A_2(12);
                        break;
                    case 61:
                        {
                            a(false, false, false);
                            a(a_18(104), 12);
                            int code = 0;
                            a(0, Layout.ao_3);
                            r_5(12);
                            break;
                        }
                    case 62:
                        {
                            AppTHQDash app = AppTHQDash.a_4;
                            a(0, a_18(104), a_18(88 + aT), aT, 2);
                            break;
                        }
                    case 63:
                        A_2(1);
                        break;
                    case 64:
                        {
                            AppTHQDash app = AppTHQDash.a_4;
                            a(0, a_18(67), a_18(-1 + aT), aT, 0);
                            break;
                        }
                    case 65:
                        a_45(0, null, false);
                        break;
                    case 66:
                        a_45(0, a_18(54), false);
                        break;
                    case 67:
                        {
                            int code = 3;
                            AppTHQDash.a_15.a(4565759);
                            // With S_2 set, only the first a_15 call and r_5(3) happen for this
                            // state.
                            if (!S_2) {
                                DrawTarget gfx;
                                (gfx = AppTHQDash.a_15).a(Layout.aE_2);
                                gfx.drawImage(a_43, DrawTarget.currentWidth() >> 1, DrawTarget.currentHeight() >> 1, 3);
                                gfx.c_3();
                                DrawTarget gfx2;
                                (gfx2 = AppTHQDash.a_15).a(Layout.aD_2);
                                gfx2.a(3, a_18(145), 17);
                                gfx2.c_3();
                                DrawTarget gfx3 = AppTHQDash.a_15;
                                String text = a_18(146);
                                int fitted = TextLayout.measureWrapped(Layout.p_2, Layout.r_3, 3, text);
                                long valueG = Layout.aG_2;
                                long valueF = Layout.aF_2;
                                // When the fitted value from measureWrapped exceeds Layout.r_3, both values
                                // passed to gfx3 are recomputed with their last argument grown by
                                // the same difference; otherwise the stored Layout.aG_2 and Layout.aF_2 are
                                // used.
                                if (fitted > Layout.r_3) {
                                    int extra = fitted - Layout.r_3;
                                    valueF = a(Layout.o_3, Layout.q_2, Layout.p_2, Layout.r_3 + extra);
                                    valueG = a(Layout.s_2, Layout.u_2, Layout.t_2, Layout.v_3 + extra);
                                }
                                gfx3.a(valueG);
                                gfx3.a(valueF);
                                gfx3.a(0, 0, DrawTarget.currentWidth(), DrawTarget.currentHeight(), 3, text, 3);
                                gfx3.c_3();
                                gfx3.c_3();
                            }
                            r_5(3);
                            break;
                        }
                    case 68:
                        z_2(1);
                        break;
                    case 69:
                        a_45(0, a_18(121), true);
                        break;
                    case 70:
                        a_45(0, a_18(121), true);
                        break;
                    case 71:
                        z_2(0);
                        break;
                    case 72:
                        a_45(0, a_18(121), true);
                        break;
                    case 73:
                        a(11, null, a_18(122));
                        break;
                    case 74:
                        a(11, null, a_18(122));
                        break;
                    case 75:
                        a(11, null, a_18(122));
                        break;
                    case 76:
                        a(11, null, null);
                        break;
                    case 77:
                        a(11, null, a_18(123));
                        break;
                    case 78:
                        a_45(11, a_18(54), false);
                        break;
                    case 79:
                        a(11, null, a_18(122));
                        break;
                    case 80:
                        a_45(11, null, false);
                        break;
                    case 81:
                        a(11, null, a_18(124));
                        break;
                    case 82:
                        a_45(11, a_18(126), false);
                        break;
                    case 83:
                        a_45(0, null, false);
                        break;
                    case 84:
                        a_45(1, null, true);
                        break;
                    case 85:
                        {
                            Object placeholder = null;
                            int code = 0;
                            a_43(0, null);
                            break;
                        }
                    case 86:
                        {
                            y_3(0);
                            DrawTarget gfx = AppTHQDash.a_15;
                            int value = h();
                            gfx.a(Layout.o);
                            int graphicsW = DrawTarget.currentWidth();
                            int graphicsH;
                            int cell;
                            // The cell is a third of the height and the gap a third of the cell; x
                            // centres three cells and two gaps. Height 120 and width 240 give cell
                            // 40, gap 13, and boxes at 47, 100 and 153, the last ending at 193.
                            int gap = (cell = (graphicsH = DrawTarget.currentHeight()) / 3) / 3;
                            int x = (graphicsW >> 1) - cell * 3 / 2 - gap;
                            int y = (graphicsH - cell) / 2;
                            gfx.b(16777215);
                            // three boxes, one drawn large at a time in turn
                            int spin = (value >> 3) % 100;
                            for (int idx = 0; idx < 3; idx++) {
                                if (spin > 0 && spin <= 33) {
                                    gfx.e(x, y, cell, cell);
                                } else {
                                    // A small box is inset by gap on every side, so with cell 40
                                    // and gap 13 it is 14 square.
                                    gfx.e(x + gap, y + gap, cell - (gap << 1), cell - (gap << 1));
                                }
                                x += cell + gap;
                                spin -= 33;
                            }
                            gfx.c_3();
                            break;
                        }
                    case 87:
                        {
                            y_3(11);
                            g(10, 0, 0);
                            r_5(0);
                            break;
                        }
                    case 88:
                        {
                            Object placeholder = null;
                            int code = 0;
                            a_43(0, null);
                            break;
                        }
                    case 89:
                        {
                            a_30().loadText("");
                            a_45(0, null, false);
                            DrawTarget gfx;
                            (gfx = AppTHQDash.a_15).a(Layout.ah_3, 0, 0);
                            gfx.a(0, 0, DrawTarget.getAreaWidth(), DrawTarget.getAreaHeight(), 4, a_18(204), 3);
                            gfx.c_3();
                            break;
                        }
                    case 90:
                        {
                            Object placeholder = null;
                            int code = 0;
                            a_43(0, null);
                            break;
                        }
                    case 91:
                        {
                            Object placeholder = null;
                            int code = 0;
                            a_43(0, null);
                            break;
                        }
                    case 92:
                        {
                            AppTHQDash app = AppTHQDash.a_4;
                            boolean done = false;
                            switch (V) {
                                case 0:
                                    // All three stages make the same call with the time elapsed
                                    // since W; they differ only in what happens when it reports
                                    // done.
                                    done = a_46(2000, a_8.a() - W, 4565759);
                                    break;
                                case 1:
                                    done = a_46(2000, a_8.a() - W, 4565759);
                                    break;
                                case 2:
                                    done = a_46(2000, a_8.a() - W, 4565759);
                                    break;
                                default:
                                    break;
                            }
                            if (done) {
                                AppTHQDash dash = app;
                                // Stages 0 and 1 call O(), advance V, request the next-frame latch
                                // and call N(), then leave the case.
                                if (V < 2) {
                                    dash.O();
                                    V++;
                                    d_2 = true;
                                    dash.N();
                                    break;
                                }
                                // At stage 2, c() and the latch run only the first time done is
                                // seen, because u_2 stays true afterwards.
                                if (!u_2) {
                                    u_2 = true;
                                    c();
                                    d_2 = true;
                                }
                            }
                            break;
                        }
                    case 93:
                        {
                            Object placeholder = null;
                            int code = 0;
                            a_43(0, null);
                            break;
                        }
                    default:
                        break;
                }
                // C() runs after every screen, e is dropped so the latch lasts one frame, q counts
                // the frame, and k() runs.
                C();
                e = false;
                q++;
                k();
                // c_9() is checked again, because a step or screen in this frame may have made it
                // true; the same three calls as the skipped-frame branch then run in this frame as
                // well.
                if (c_9()) {
                    a(target);
                    b(target);
                    C();
                }
            }
            int overlayH = height;
            int overlayW = width;
            DrawTarget overlayCanvas = target;
            if (a_26 != null) {
                overlayCanvas.b(6710886);
                overlayCanvas.e(0, 0, overlayW, overlayH);
                // The overlay is drawn at a vertical offset of -M times half of ScreenSize.height; for
                // example, M 2 and ScreenSize.height 100 give -100. Style 15 is shared, so the viewed
                // font is set again.
                a_16(a_24[L].isCheckable() ? L : a_15(true), 80);
                a_26.drawLines(overlayCanvas, 0, -M * ScreenSize.height / 2);
            }
            int messageH = height;
            int messageW = width;
            DrawTarget messageCanvas = target;
            if (a_28 != null) {
                if (a_28.length() > 0) {
                    // a_15 is swapped to the target and restored afterwards, so anything that
                    // reads the static during this pass sees the target.
                    DrawTarget saved = AppTHQDash.a_15;
                    AppTHQDash.a_15 = messageCanvas;
                    messageCanvas.a(Layout.a_3);
                    messageCanvas.a(16711680);
                    int textColor = a_15(true);
                    TextLayout.drawText(messageCanvas, 0, 0, DrawTarget.currentWidth(), DrawTarget.currentHeight(), textColor, a_28, 20);
                    messageCanvas.c_3();
                    AppTHQDash.a_15 = saved;
                } else {
                    // An empty message draws only the band over the top half of the target.
                    messageCanvas.b(65280);
                    messageCanvas.e(0, 0, messageW, messageH >> 1);
                }
            }
            DrawTarget keypadCanvas = target;
            DrawTarget saved = AppTHQDash.a_15;
            AppTHQDash.a_15 = keypadCanvas;
            // a timed sequence of presses in the top-left corner opens an on-screen keypad
            if ((Y == 0 && m() || Y == 1 && a_8() && a_8.a() >= Z + 3000 || Y == 2 && m() && a_8.a() <= Z + 1000
                    || Y == 3 && a_8() && a_8.a() <= Z + 1000) && a_12 < ScreenSize.width / 8 && b_4 < ScreenSize.height / 8) {
                // Each matched step records the clock in Z, so the timing of the next step is
                // measured from it.
                Y++;
                Z = a_8.a();
            } else if (Y == 4) {
                // Once open, the keypad covers the middle three quarters of the screen.
                keypadCanvas.pushScreenArea(ScreenSize.width / 8, ScreenSize.height / 8, ScreenSize.width * 3 / 4, ScreenSize.height * 3 / 4);
                keypadCanvas.a(0);
                // The keypad is a grid of 3 columns and 5 rows; key is row * 3 + col.
                for (int col = 0; col <= 2; col++) {
                    for (int row = 0; row <= 4; row++) {
                        int key;
                        char ch;
                        // Keys 0 to 8 become '1' to '9' by adding 49 to reach the character code;
                        // 9 is '*', 10 is '0', 11 is '#', and 13 is shown as "ok".
                        if ((key = row * 3 + col) < 9) {
                            ch = (char) (key + 49);
                        } else if (key == 9) {
                            ch = '*';
                        } else if (key == 10) {
                            ch = '0';
                        } else if (key == 11) {
                            ch = '#';
                        } else {
                            // Key 12 and key 14 are skipped before b is called, so no unmatched
                            // c_3 follows.
                            if (key != 13) {
                                continue;
                            }
                            ch = ' ';
                        }
                        // A cell's x is DrawTarget.getOriginX() + W/16 + col * 5W/16 and its width is W/4, so width
                        // 160 gives cells at offsets 10, 60 and 110, each 40 wide; rows start H/36
                        // down and are 7H/36 apart, each H/6 high.
                        keypadCanvas.pushScreenArea(DrawTarget.getOriginX() + DrawTarget.currentWidth() / 16 + col * (DrawTarget.currentWidth() * 5 / 16), DrawTarget.getOriginY() + DrawTarget.currentHeight() / 36 + row * (DrawTarget.currentHeight() * 7 / 36),
                                DrawTarget.currentWidth() / 4, DrawTarget.currentHeight() / 6);
                        String label;
                        if (key == 13) {
                            label = "ok";
                        } else {
                            label = new StringBuffer().append("").append(ch).toString();
                        }
                        // A key is handled when m() holds and DrawTarget.isInClip accepts (a_12, b_4) inside the
                        // current cell; it is then drawn with a(0) and no label.
                        if (m() && DrawTarget.isInClip(a_12, b_4)) {
                            keypadCanvas.a(0);
                            if (key < 12) {
                                // Keys 0 to 11 pass their character to b_4 and then call d(); "ok"
                                // resets Y and Z, which closes the keypad and restarts the
                                // sequence.
                                b_4(ch);
                                d();
                            } else if (key == 13) {
                                Y = 0;
                                Z = 0;
                            }
                            // Any handled key sets d_2, so the next frame sees e true.
                            d_2 = true;
                        } else {
                            keypadCanvas.a(16777215);
                            keypadCanvas.a(a_15(true), label, 3);
                        }
                        keypadCanvas.c_3();
                    }
                }
                keypadCanvas.c_3();
            } else if (m()) {
                Y = 0;
                Z = 0;
            }
            // Restoring a_15 keeps this pass from leaving the caller's canvas as the shared target
            // for later drawing.
            AppTHQDash.a_15 = saved;
        }
    }

    // ---- from AppTHQDash.9.java ----
    /*
     * The MIDlet entry point keeps nearly all app state in static fields and moves the run state X
     * among 0 (not started), 2 and 1. The first startApp builds the display, loads localized UI
     * strings, and parses a "styles" table and a "/dbmeta" table read from a_16 after a_11 is called
     * with each name. It then fills bytes of a_7 and calls a_31(true), which moves X from 2 to 1. P
     * moves X from 1 back to 2, and the lifecycle methods and Q run under the lock a_5. e_2 advances a
     * step counter d_7 on event codes, and l_5 maps the current step to a bit mask that d_5 tests.
     */

	/**
	 * Temporarily makes screen the current a_15 and restores the previous one at the end, so calls
	 * can nest. sequenceId becomes 5 when w_3 is set and slot 8 of a_19 exists and reports b(). If
	 * the a(10,...) call returns true, a_31(false) runs and timing state is reset again.
	 */
	private static final void b(DrawTarget screen) {
		DrawTarget previous=a_15;
		a_15=screen;
		AppTHQDash app=a_4;
		y_3(0);
		DrawTarget current=a_15;
		current.a(Layout.i);
		current.a(3170918);
		int sequenceId=a_15(false);
		SpriteSheet slot;
		if(w_3&&(slot=a_19[8])!=null&&slot.b()){
			sequenceId=5;
		}
		current.a(sequenceId,app.b_6(3),3);
		current.c_3();
		if(a(10,app.b_6(0),null,true)){
			a_31(false);
			d();
			e_3=0L;
			g();
		}
		a_15=previous;
	}

	static final boolean c_9() {
		return X==2;
	}

	/**
	 * Always clears e_3 and calls g and d, but switches X only when it is 2. keepScreen true skips
	 * a_2.a(); startApp passes true.
	 */
	private static void a_31(boolean keepScreen) {
		e_3=0L;
		g();
		d();
		if(X==2){
			X=1;
			a_8.b_3();
			j_3(1);
			t_2=false;
			// The loop covers index 0 only.
			for(int i=0;i<1;i++){
				SoundPlayer item=a_32[i];
				if(item!=null){
					item.onTick();
				}
			}
			d_2=true;
			if(!keepScreen){
				a_2.a();
			}
		}
	}

	/**
	 * The inverse of a_31. It does nothing after destroyApp has set v_3, or unless X is 1. Callers
	 * should hold a_5, as Q does.
	 */
	private static void P() {
		if(v_3){
			return;
		}
		if(X!=1){
			return;
		}
		X=2;
		e_3=0L;
		g();
		d();
		t_2=true;
		for(int i=0;i<1;i++){
			SoundPlayer item=a_32[i];
			if(item!=null){
				item.onPause(true);
			}
		}
		d_2=true;
		a_8.c();
		i_2(1);
		// no wait for the paint: it needs a_5, which the caller holds
		a_2.repaint();
	}

	private static void Q() {
		synchronized(a_5){
			P();
		}
	}

	/**
	 * a_8.d() and i_2(1) always run; the rest happens only when w_3 is set. Setting v_3 blocks
	 * later P calls, and a non-null b_8 is handed to platformRequest with any exception ignored.
	 */
	public void destroyApp(boolean unconditional) {
		synchronized(a_5){
			a_8.d();
			i_2(1);
			if(!w_3){
				return;
			}
			L();
			K();
			v_3=true;
			if(b_8!=null){
				try{
					((MIDlet)a_4).platformRequest(b_8);
				}catch(Exception e){
				}
			}
		}
	}

	public void startApp() {
		synchronized(a_5){
			// The X==0 guard makes initialization run once; later startApp calls do nothing.
			if(X==0){
				X=2;
				a_4=this;
				a_3=Display.getDisplay(this);
				a_2=new MainCanvas();
				// Each entry holds comma-separated translations of one UI string.
				b_11[0]="Continue,Continuer,Continua,Weiter,Contin\u00faa";
				b_11[1]="Select,Choisir,Seleziona,W\u00e4hlen,Selec.";
				b_11[2]="Exit,Quitter,Esci,Beenden,Salir";
				b_11[3]="Game suspended,Jeu interrompu,Gioco sospeso,Spiel unterbrochen,Partida suspendida";
				b_11[4]="Loading,Chargement,Caricamento,Laden,Cargando";
				b_11[5]="The game is not playable in this mode. Please rotate your display.,Le jeu ne fonctionne pas dans ce mode. Basculer l'affichage S.V.P.,Non \u00e8 possibile usare il gioco in questa modalit\u00e0. Ruota lo schermo per continuare.,In diesem Format ist das Spiel nicht spielbar. Bitte das Bildschirmformat wechseln.,No es posible jugar en este modo. Por favor cambia a vista normal.";
				Font defaultFont=Font.getFont(Font.FACE_SYSTEM,Font.STYLE_PLAIN,Font.SIZE_MEDIUM);
				a_24[6]=SystemFont.create(6,defaultFont,0);
				a_24[7]=SystemFont.create(6,defaultFont,16777215);
				// style table: count byte, then 8 bytes plus one extra byte per style
				a_11("styles");
				// For example, styleCount 2 gives a 24-byte j_4 and a 3-byte k_3: style n takes
				// j_4[n*8..n*8+7] plus k_3[n], and one slot is left spare.
				int offset=3;
				int styleCount=a_16[offset++]&0xff;
				j_4=new byte[(styleCount+1)<<3];
				k_3=new byte[styleCount+1];
				for(int n=0;n<styleCount;n++){
					System.arraycopy(a_16,offset,j_4,n<<3,8);
					offset+=8;
					k_3[n]=a_16[offset++];
				}
				// database meta: two counts, then a length-prefixed row and a 16-bit value per row, then one byte per row
				a_11("/dbmeta");
				offset=3;
				P=a_16[offset++]&0xff;
				Q=a_16[offset++]&0xff;
				// For example, P=3 and Q=2 give 5 rows.
				int rowCount=P+Q;
				c_6=new byte[rowCount][];
				a_29=new short[rowCount];
				for(int i=0;i<rowCount;i++){
					int rowSize=a_16[offset++]&0xff;
					byte[] rowBuffer=new byte[rowSize];
					for(int j=0;j<rowSize;j++){
						rowBuffer[j]=a_16[offset++];
					}
					c_6[i]=rowBuffer;
					// The value is big-endian: bytes 0x01 and 0x2C give 300.
					short high=(short)((a_16[offset++]&0xff)<<8);
					a_29[i]=(short)(high|a_16[offset++]&0xff);
				}
				l_3=new byte[rowCount];
				for(int i=0;i<rowCount;i++){
					l_3[i]=a_16[offset++];
				}
				// Only the outer array is allocated here; its rows stay null.
				b_9=new byte[rowCount][];
				b((byte[])null);
				A();
				// These stores assume a_7 already has at least 93 rows and that rows 87 and 92
				// hold at least 8 bytes; otherwise they throw.
				a_7[1][0]=(byte)128;
				a_7[2][0]=(byte)160;
				a_7[2][2]=(byte)2;
				a_7[2][3]=(byte)128;
				a_7[2][5]=(byte)96;
				a_7[2][6]=(byte)8;
				a_7[5][0]=(byte)32;
				a_7[5][2]=(byte)3;
				a_7[5][3]=(byte)192;
				a_7[5][5]=(byte)136;
				a_7[5][6]=(byte)1;
				a_7[6][0]=(byte)12;
				a_7[7][0]=(byte)1;
				a_7[8][0]=(byte)12;
				a_7[9][0]=(byte)1;
				a_7[10][0]=(byte)12;
				a_7[11][0]=(byte)12;
				a_7[13][0]=(byte)1;
				a_7[17][3]=(byte)48;
				a_7[19][0]=(byte)1;
				a_7[21][0]=(byte)1;
				a_7[22][2]=(byte)4;
				a_7[23][0]=(byte)192;
				a_7[24][0]=(byte)1;
				a_7[26][0]=(byte)1;
				a_7[27][0]=(byte)1;
				a_7[28][0]=(byte)1;
				a_7[28][1]=(byte)128;
				a_7[28][3]=(byte)1;
				a_7[30][0]=(byte)1;
				a_7[31][0]=(byte)1;
				a_7[31][1]=(byte)128;
				a_7[33][0]=(byte)1;
				a_7[34][2]=(byte)64;
				a_7[35][0]=(byte)160;
				a_7[36][0]=(byte)32;
				a_7[36][1]=(byte)2;
				a_7[36][4]=(byte)124;
				a_7[36][5]=(byte)26;
				a_7[38][1]=(byte)2;
				a_7[38][2]=(byte)8;
				a_7[40][1]=(byte)128;
				a_7[40][2]=(byte)16;
				a_7[42][0]=(byte)1;
				a_7[42][1]=(byte)64;
				a_7[42][3]=(byte)2;
				a_7[43][1]=(byte)128;
				a_7[45][1]=(byte)128;
				a_7[45][2]=(byte)8;
				a_7[48][0]=(byte)160;
				a_7[50][1]=(byte)128;
				a_7[50][3]=(byte)1;
				a_7[51][2]=(byte)32;
				a_7[54][0]=(byte)128;
				a_7[54][2]=(byte)4;
				a_7[55][0]=(byte)128;
				a_7[57][0]=(byte)1;
				a_7[58][0]=(byte)160;
				a_7[60][0]=(byte)1;
				a_7[60][1]=(byte)16;
				a_7[60][3]=(byte)8;
				a_7[61][0]=(byte)1;
				a_7[62][0]=(byte)128;
				a_7[63][0]=(byte)1;
				a_7[63][1]=(byte)16;
				a_7[63][3]=(byte)8;
				a_7[64][0]=(byte)1;
				a_7[65][0]=(byte)12;
				a_7[66][0]=(byte)12;
				a_7[69][0]=(byte)12;
				a_7[70][0]=(byte)12;
				a_7[72][0]=(byte)12;
				a_7[78][0]=(byte)1;
				a_7[80][0]=(byte)1;
				a_7[82][0]=(byte)1;
				a_7[83][0]=(byte)12;
				a_7[84][0]=(byte)1;
				a_7[87][7]=(byte)96;
				a_7[89][6]=(byte)48;
				a_7[92][7]=(byte)2;
				a(85,false);
				ao();
				// The screen is made current before a_31(true) moves X from 2 to 1; because
				// keepScreen is true, a_2.a() is not called there.
				a_3.setCurrent(a_2);
				a_31(true);
			}
		}
	}

	/**
	 * Flags and offsets compare Layout.l_2 and Layout.m_3 with 448 and 548. For example, l_2=240 sets x_3,
	 * aa_2=104, ac=120 and ad=328. A larger size makes the offset negative.
	 */
	private static void R() {
		x_3=Layout.l_2<448;
		y_2=Layout.m_3<548;
		z_2=x_3||y_2;
		aa_2=(448-Layout.l_2)>>1;
		ab=(548-Layout.m_3)>>1;
		ac=Layout.l_2>>1;
		ad=448-(Layout.l_2>>1);
		ae_2=Layout.m_3>>1;
		af=548-(Layout.m_3>>1);
		PageScroller lac=a_30();
		if(lac!=null){
			k_4();
		}
		v_3(aL);
	}

	/**
	 * A null initial leaves the shared buffer empty.
	 */
	private static StringBuffer a_32(String initial) {
		a_36.setLength(0);
		if(initial!=null){
			a_36.append(initial);
		}
		return a_36;
	}

	static final StringBuffer a_33(int value) {
		a_36.setLength(0);
		a_36.append(value);
		return a_36;
	}

	/**
	 * Converts the int to text, delegates to the String overload, and returns the same buffer.
	 */
	private static StringBuffer a(StringBuffer buffer, int start, int value) {
		a(buffer,start,Integer.toString(value));
		return buffer;
	}

	private static void S() {
		b_8(0,100,1000);
	}

	private static void T() {
		if(o_5(2)){
			b_8(2,100,1000);
			return;
		}
		b_8(1,100,1000);
	}

	/**
	 * o_3 and p_2 differ only in the first argument they pass to b_8.
	 */
	public static final void o_3() {
		l_3(0);
		b_8(4,100,100);
	}

	public static final void p_2() {
		l_3(0);
		b_8(3,100,100);
	}

	/**
	 * Without the demo file, m_2 becomes 68 and no keys are read. The comparison is
	 * case-sensitive, so only exactly "TRUE" enables A_2. The keys are then built as "MenuItem-"
	 * and "Url-" followed by c_5.
	 */
	private static void U() {
		if(!a_47("/demo-mode.txt")){
			m_2=68;
			return;
		}
		A_2="TRUE".equals(b_16("DemoModeEnabled"));
		if(A_2){
			String tag=c_5;
			a_32("MenuItem-").append(tag);
			e_5=b_16(a_36.toString());
			a_32("Url-").append(tag);
			f_5=b_16(a_36.toString());
		}
	}

	public static final boolean d_4() {
		return A_2;
	}

	private static void V() {
		J_2=false;
		D_2=false;
		af();
		Z();
		ab();
		H_2=true;
		ac();
	}

	private static void W() {
		C_2=true;
		if(g_5[1]==0){
			m_4(1);
		}
		a(!p(),1);
	}

	/**
	 * Resets the step machine: step 0, no pending ai, and aj_2 at -1.
	 */
	private static void X() {
		ak=2;
		aj_2=-1;
		a_40.build(0);
		ah();
		d_7=0;
		ai=Integer.MAX_VALUE;
		g_6=null;
		h_6=null;
	}

	/**
	 * Elapsed ax since aj_2, scaled by 1024/74; a gap of 74 gives 1024.
	 */
	private static int k_5() {
		return ((ax-aj_2)<<10)/74;
	}

	/**
	 * aj_2 lands 30 past ax, so k_5 is negative until ax catches up, whatever ticks is.
	 */
	private static void o(int ticks) {
		aj_2=ax+30;
	}

	/**
	 * Events are ignored unless o_5(2) holds. Most cases advance d_7 only from specific earlier
	 * steps and leave it unchanged otherwise, while event 12 forces step 18 from any step. For
	 * example, at step 3 event 5 moves to 45 and calls o(30), and a later event 16 moves to 4.
	 */
	static final void e_2(int event) {
		if(!o_5(2)){
			return;
		}
		// only events 14 and 18 go on to the wait-step check below
		boolean checkWait=false;
		switch(event){
		case 0:
			d_7=0;
			break;
		case 1:
			if(d_7==0){
				d_7=1;
			}
			break;
		case 2:
			if(d_7==2){
				d_7=3;
			}
			break;
		case 3:
			if(d_7==4){
				d_7=5;
			}else if(d_7==10){
				d_7=11;
			}else if(d_7==23){
				d_7=40;
			}
			break;
		case 4:
			if(d_7==6){
				d_7=59;
			}else if(d_7==18){
				d_7=19;
			}else if(d_7==41){
				d_7=42;
			}else if(d_7==22){
				d_7=23;
			}else if(d_7==53){
				d_7=24;
			}
			break;
		case 5:
			if(d_7==3){
				d_7=45;
				o(30);
			}
			break;
		case 6:
			if(d_7==40){
				d_7=41;
			}else if(d_7==5){
				d_7=6;
			}
			break;
		case 8:
			if(d_7==59){
				d_7=8;
			}else if(d_7==8){
				d_7=9;
			}else if(d_7==42){
				d_7=43;
			}else if(d_7==43){
				d_7=28;
				Table target=a_40.getTable(1);
				a(a_40.getMap().getSlotFor(target),170);
			}else if(d_7==54){
				d_7=25;
			}else if(d_7==55){
				d_7=56;
				a_40.e_3();
			}
			break;
		case 9:
			if(d_7==11){
				d_7=12;
			}else if(d_7==12){
				d_7=13;
			}else if(d_7==57){
				d_7=58;
			}else if(d_7==58){
				d_7=31;
			}
			break;
		case 10:
			if(d_7==14){
				d_7=15;
			}
			break;
		case 11:
			if(d_7==16){
				d_7=17;
			}
			break;
		case 12:
			d_7=18;
			break;
		case 13:
			if(d_7==20){
				d_7=21;
				World engine=a_40;
				a_37=new Party(0,2);
				engine.stopSending();
				Table target=engine.getTable(1);
				a_37.goToTable(target);
				a_37.getMember(0).d=2;
				a_37.getMember(1).d=2;
				a_37.setState(2);
				target.setParty(((Occupant)a_37).key);
			}
			break;
		case 14:
			if(d_7==51){
				d_7=52;
			}else if(d_7==52){
				a_40.getParties().sendNext();
				d_7=53;
			}
			checkWait=true;
			break;
		case 15:
			if(d_7==19){
				d_7=20;
			}else if(d_7==50){
				d_7=51;
			}
			break;
		case 16:
			if(d_7==29){
				a(((Mover)a_40.getPlayer()).owner,170);
				d_7=30;
			}else if(d_7==45){
				d_7=4;
				a(((Mover)a_40.getPlayer()).owner,170);
			}
			break;
		case 17:
			if(d_7==28){
				d_7=29;
				o(30);
			}
			break;
		case 18:
			checkWait=true;
			break;
		default:
			break;
		}
		if(checkWait&&d_7==56){
			d_7=57;
		}
		// When the new step is flagged in the constant mask, Y() runs and ai is set, which makes
		// l_5 report 0 while it stays set.
		if(s()){
			Y();
			ai=ax+9;
		}
	}

	/**
	 * The d_7<32 check keeps the shift meaningful, since Java uses only the low 5 bits of an int
	 * shift count.
	 */
	private static boolean s() {
		return d_7<32&&a_34(-1021271422,d_7);
	}

	/**
	 * True only for steps 51 and 52, which lie between event 15 at step 50 and the second event
	 * 14.
	 */
	static final boolean e_3() {
		return d_7==51||d_7==52;
	}

	/**
	 * True when mask shares a bit with the current step's mask; for example, mask 8 at step 5
	 * gives true.
	 */
	static final boolean d_5(int mask) {
		return (mask&l_5())>0;
	}

	/**
	 * Returns 0 whenever ai is pending. Steps 54, 57 and 58 return all four bits, 15.
	 */
	private static int l_5() {
		if(ai!=Integer.MAX_VALUE){
			return 0;
		}
		switch(d_7){
		case 2:
			return 2;
		case 4:
			return 4;
		case 5:
			return 8;
		case 6:
		case 8:
		case 18:
		case 41:
		case 42:
		case 43:
		case 55:
		case 59:
			return 1;
		case 10:
			return 4;
		case 11:
		case 12:
		case 16:
		case 17:
		case 19:
		case 20:
		case 50:
		case 51:
		case 52:
			return 8;
		case 22:
		case 40:
		case 53:
			return 2;
		case 23:
			return 4;
		case 54:
		case 57:
		case 58:
			return 15;
		case 56:
			return 0;
		default:
			return 0;
		}
	}

	/**
	 * Does nothing after X() has cleared h_6.
	 */
	private static final void Y() {
		if(h_6!=null){
			a(h_6,2,0);
		}
	}

	static final int c_10() {
		return f(100);
	}

	// index of the (match+1)-th set bit among the lowest bitCount bits, or -1
	private static int a(long mask,int match,int limit,int bitCount,boolean ignored) {
		// For example, mask 0b10110 with match 1 returns 2, the index of the second set bit. Bits
		// at or above bitCount are never examined.
		if(match>=limit){
			return -1;
		}
		int count=0;
		for(int i=0;i<bitCount;i++){
			if((mask&(1L<<i))!=0L){
				count++;
				if(count==match+1){
					return i;
				}
			}
		}
		return -1;
	}

	/**
	 * Sets or clears the given bit; value 5 with bit 1 and set true gives 7.
	 */
	private static int a(int value,int bit,boolean set) {
		if(set){
			return value|(1<<bit);
		}
		return value&~(1<<bit);
	}

	static final boolean a_34(int value,int bit) {
		return (value&(1<<bit))!=0;
	}

	// negative values become 0, others stay
	static final int o_4(int value) {
		// -value>>31 is all ones when value is positive and zero when value is negative, so 5
		// stays 5 and -3 becomes 0.
		return value&-value>>31;
	}

	/**
	 * Scales the gap by scale/256 before passing it on. For example, current 10, target 2 and
	 * scale 128 give delta 8, which becomes 4 and goes to a(4,1). Equal values return 0.
	 */
	private static int d(int current,int target,int scale) {
		if(current!=target){
			int delta=current-target;
			if(delta<0){
				return b(delta*scale>>8,-1);
			}
			return a(delta*scale>>8,1);
		}
		return 0;
	}

    // ---- from AppTHQDash.10.java ----
    /*
     * Game state for a MIDlet, kept entirely in static fields. It covers several jobs: writing and
     * reading progress and the high-score table to byte buffers, unlocking numbered entries as the
     * level counter al rises, a two-half score table with five-letter name entry, a sliding
     * notification banner, and a position (aD, aE) that is stepped toward a target (aF, aG). Each
     * writer and its reader must walk fields in the same order and widths. Deltas collect in j_5 and
     * only reach the totals in i_4 when q_2 runs. Which record e_4 consults, as or at, depends on ak.
     */

    /**
     * Returns c/2 plus g(256 + a*256/b, c/2); for a=1, b=2 the first argument is 384. A b of 0
     * throws ArithmeticException.
     */
    private static int e(int a, int b, int c) {
        return (c >> 1) + g(256 + ((a << 8) / b), c >> 1);
    }

    /**
     * Returns the first element and shifts the first len elements down by one
     */
    static final int a(int[] arr, int len) {
        // The last slot is not cleared, so it ends up duplicated: [5,6,7] with len 3 returns 5 and
        // leaves [6,7,7]. With len 0 or 1 nothing moves; an empty array throws.
        int v = arr[0];
        for (int i = 1; i < len; i++) arr[i - 1] = arr[i];
        return v;
    }

    /** Maps an angle in 512 steps to a direction code:
     *  3 = [32,96), 1 = [96,160), 9 = [160,224), 8 = [224,288),
     *  12 = [288,352), 4 = [352,416), 6 = [416,480], else 2 */
    private static int x(int degrees) {
        int adeg = degrees & 511; // normalize to 0-511

        if (adeg < 0) adeg += 512;

        // The result of & 511 always lies in 0 to 511, so -20 becomes 492 and gives 2, and 600
        // becomes 88 and gives 3. Exactly 480 is not above 480, so it falls through to 6.
        if ((adeg > 480) || (adeg < 32)) return 2;

        if (adeg < 96) return 3;
        else if (adeg < 160) return 1;
        else if (adeg < 224) return 9;
        else if (adeg < 288) return 8;
        else if (adeg < 352) return 12;
        else if (adeg < 416) return 4;
        return 6;
    }

    /**
     * Shifts both halves of a packed pair right by 12
     */
    private static long a_35(long packed) {
        // The arithmetic shifts keep the sign, so -1 >> 12 is -1 and 4096 >> 12 is 1.
        int hi = (int) (packed >> 32);

        int lo = (int) packed;

        return a_4(hi >> 12, lo >> 12);
    }

    /**
     * Convert direction code (3,6,9,12) to index 0-3, else -1
     */
    private static int y(int b) {
        // Of the codes x can return, only 3, 6, 12 and 9 get an index; 1, 2, 4 and 8 give -1.
        switch (b) {
        case 3:
            return 0;
        case 6:
            return 1;
        case 12:
            return 2;
        case 9:
            return 3;
        }
        return -1;
    }

    /**
     * Negates both halves of a packed pair and scales them by factor / 256
     */
    private static long a(long packed, int factor) {
        // Both halves are negated before scaling: hi=100, lo=-50 and factor 128 give hi -50 and lo
        // 25.
        int lo = -(int) packed;

        int hi = -(int) (packed >> 32);

        return a_4((hi * factor) >> 8, (lo * factor) >> 8);
    }

    /**
     * Writes the progress record: a flag, an, al, am, a flag, f_6, h_5, i_5 and the six i_4
     * totals. It returns the offset just past them, and e must read in exactly this order.
     */
    private static int d(byte buf[], int acc) {
        acc = a(buf, acc, E_2);
        acc = a(buf, acc, an);
        acc = a(buf, acc, al);
        acc = a(buf, acc, am);
        acc = a(buf, acc, G_2);
        acc = a(buf, acc, f_6);
        acc = a(buf, acc, h_5);
        acc = a(buf, acc, i_5);
        for (int i = 0; i < 6; i++) {
            acc = a(buf, acc, i_4[i]);
        }
        return acc;
    }

    /**
     * Reads what d wrote, 1 byte per flag and 4 per int, so 50 bytes in all; returns the offset
     * after them.
     */
    private static int e(byte buf[], int acc) {
        E_2 = a_21(buf, acc++);
        an = b(buf, acc);
        acc += 4;
        al = b(buf, acc);
        acc += 4;
        am = b(buf, acc);
        acc += 4;
        G_2 = a_21(buf, acc++);
        f_6 = b(buf, acc);
        acc += 4;
        h_5 = b(buf, acc);
        acc += 4;
        i_5 = b(buf, acc);
        acc += 4;
        for (int i = 0; i < 6; i++) {
            i_4[i] = b(buf, acc);
            acc += 4;
        }
        return acc;
    }

    /**
     * aa already leaves al at -1; an and D_2 are cleared here because aa does not touch them.
     */
    private static void Z() {
        E_2 = true;
        aa();
        an = 0;
        D_2 = false;
    }

    /** Add delta to j_5[idx] */
    static final void b_11(int idx, int delta) {
        // The deltas do not touch i_4 until q_2 runs; r_3 drops them.
        j_5[idx] += delta;
    }

    /** Returns ak */
    static final int d_6() {
        return ak;
    }

    /** Returns true if ak == 0 */
    static final boolean f_3() {
        return o_5(0);
    }

    /** Returns true if ak == 1 */
    static final boolean g_5() {
        return o_5(1);
    }

    /** Returns true if ak == 2 */
    static final boolean h_5() {
        return o_5(2);
    }

    private static boolean o_5(int s) {
        if (s == ak) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Full progress reset. It clears ar and as but not at, zeroes the totals, and discards pending
     * deltas through r_3.
     */
    private static void aa() {
        al = -1;
        am = 0;
        ay = 0;
        ab();
        G_2 = false;
        for (int i = 0; i < 6; i++) {
            i_4[i] = 0;
        }
        r_3();
    }

    /**
     * Add j_5 deltas to i_4 totals
     */
    static final void q_2() {
        // j_5 is not cleared here, so calling this twice adds the same deltas twice; r_3 is needed
        // after it.
        for (int i = 0; i < 6; i++) {
            i_4[i] += j_5[i];
        }
    }

    /**
     * Clear the deltas in j_5
     */
    static final void r_3() {

        for (int i = 0; i < 6; i++) {
            j_5[i] = 0;
        }
    }

    private static boolean d_7(int base, int sel) {
        int mask = 2;

        if (sel == World.getDayValue(base, mask)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Advances the level and then refreshes the entry marks for the new value.
     */
    static final void s_2() {

        al++;

        // an only tracks levels below 16. For example, 3 to 4 raises an to 4, but 15 to 16 leaves
        // it at 15.
        if (al > an) {
            if (al < 16) {

                an = al;
            }
        }

        // r_4 must run before s_3; s_3 also clears ar bits through q_3.
        r_4(al);

        s_3(al);

    }

    static final void f_4(int delta) {
        am += delta;
    }

    public static final void t() {
        G_2 = true;
    }

    /**
     * Moves the selection ap by step, wrapping around the available entries
     */
    private static void p(int step) {
        // dir is t(ar) minus one and is used as the last index. With dir 3, moving 3 by +1 gives 0
        // and moving 0 by -1 gives 3. Only one wrap is applied, so step should stay within dir+1.
        ao_2 = -1;
        int dir = t(ar);
        dir--;
        int next = ap;
        if ((next += step) > dir) next -= dir + 1;
        else if (next < 0) next += dir + 1;
        ap = next;
        // Choosing a new entry moves the tracked target with cap 128 through b(false).
        aq = z(ap);
        b(false);
        // m_2 is set only when more than one entry exists.
        if (dir > 0) m_2 = 65;
    }

    private static int m_6() {
        if (ao_2 == -1) return 0;
        // Minus binds tighter than >>, so c_7=10 and ao_2=4 give (10-4)>>1 = 3.
        return c_7 - ao_2 >> 1;
    }

    private static void b(boolean isTargetSwap) {
        ActionSlot t = a_40.getMap().getSequenceSlot(aq);

        // On a swap, the target is set with cap 0 and the current position is copied onto it. Both
        // aD and aE are copied, even for a disabled axis.
        if (isTargetSwap) {
            if (z_2) { // Snap to target with no interpolation on target swap
                long pos = a_37(t);
                d_8((int) (pos >> 32) + 0, (int) pos + 0, 0);
                aD = aF;

                aE = aG;
            }
            return;
        }
        a(t, 128);
    }

    /**
     * True only while b_13 is set and aq equals idx.
     */
    private static boolean p_3(int idx) {
        if (!b_13) {
            return false;
        }

        if (aq == idx) {
            return true;
        } else {
            return false;
        }
    }

    private static boolean t_2() {
        // Only bits 0 to 10 of as reach t, so the marks 11 to 14 set by s_3 do not affect this
        // test.
        if (t(as & 2047) == 11) {
            return true;
        } else {
            return false;
        }
    }

    private static boolean u() {
        // 15 is the highest level an can record.
        if ((al == 15)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Clear the ar and as bitfields
     */
    private static void ab() {
        // Leaves at untouched; ac clears at as well.
        ar = 0;
        as = 0;
    }

    /**
     * Clear the ar, at and as bitfields
     */
    private static void ac() {
        ar = 0;
        at = 0;
        as = 0;
    }

    private static void d(int idx, boolean value) {
        ar = a(ar, idx, value);
    }

    private static int z(int level) {
        return a(ar, level, 15, 15, true);
    }

    /**
     * Set bit idx in as and at, then clear bit idx in ar
     */
    private static void q_3(int idx) {
        as = a(as, idx, true);
        // The entry is recorded in both as and at, then dropped from ar, so a marked entry no
        // longer counts as offered.
        at = a(at, idx, true);
        d(idx, false);
    }

    private static void r_4(int level) {
        // Which marks e_4 consults depends on ak, so the same level can give different ar bits in
        // different modes.
        for (int i = 0; i <= 10; i++) {
            // Set ar bit if level >= threshold and the flag is not already set
            d(i, level >= b(15, i, 0) && !e_4(i));
        }

        // Clear bit 9 in ar unless flag 8 is set
        if (!e_4(8)) {
            // Entry 9 is only offered once entry 8 is marked.
            d(9, false);
        }

    }

    private static void s_3(int level) {
        // Entries 11 to 14 skip ar and are marked at once when the level reaches b(15, i, 0).
        for (int i = 11; i <= 14; i++) {
            // Mark flag i if level >= threshold
            if (level >= b(15, i, 0)) {
                q_3(i);
            }
        }
    }

    static final boolean e_4(int idx) {
        if (o_5(0)) { // check as when state is 0
            return a_34(as, idx);
        } else { // check at otherwise
            return a_34(at, idx);
        }
    }

    /**
     * Each score is written followed by exactly five name characters, longer names cut and shorter
     * ones padded with spaces. Then come the five a_38 characters and H_2.
     */
    private static int f(byte buf[], int i) {
        for (int j = 0; j < k_4.length; j++) {
            i = a(buf, i, k_4[j]);

            for (int k = 0; k < 5; k++) if (k < c_8[j].length()) i = a(buf, i, c_8[j].charAt(k));
            else i = a(buf, i, ' ');
        }

        for (int j = 0; j < 5; j++) {
            i = a(buf, i, a_38[j]);
        }

        return a(buf, i, H_2);
    }

    /**
     * The reads match f: 4 bytes per score, 2 per character and 1 for the flag. A short buffer
     * throws partway, leaving earlier entries already replaced.
     */
    private static int g(byte buf[], int i) {
        H_2 = false;
        for (int j = 0; j < k_4.length; j++) {
            k_4[j] = b(buf, i);
            i += 4;
            // a_36 is a shared buffer, so it is reset before each name; loaded names are always
            // five characters.
            a_36.setLength(0);
            for (int k = 0; k < 5; k++) {
                a_36.append(a_23(buf, i));
                i += 2;
            }
            c_8[j] = a_36.toString();
        }

        for (int j = 0; j < 5; j++) {
            a_38[j] = a_23(buf, i);
            i += 2;
        }
        H_2 = a_21(buf, i++);
        return i;
    }

    /**
     * Clamps instead of wrapping: 5 becomes 4 and -1 becomes 0.
     */
    private static void ad() {
        if (au >= 5) {
            au = 4;
            return;
        }
        if (au < 0) {
            au = 0;
            return;
        }
    }

    private static void t_3(int d) {
        au += d;
        ad();
        c();
    }

    private static void u_2(int d) {
        // Space counts as -1, which is 26 mod 27, so the cycle runs a to z and then space. 'a'
        // with d=1 becomes space, space with d=1 becomes 'z', and 'c' with d=-1 becomes 'd'. This
        // needs a lowercase letter or space in the slot and d no greater than 26.
        int ch3 = (a_38[au] == ' ') ? -1 : a_38[au] - 97;
        int r3 = ((ch3 - d) + 27) % 27;

        a_38[au] = (r3 == 26) ? ' ' : (char) (r3 + 97);
    }

    static final int f(int type, int score) {
        // Type 2 is never ranked.
        if (type == 2) {
            return -1;
        } else {
            int newScore = (score << 1);
            int offset = A(type);
            // Only a score above slot 9 ranks; it takes slot 9 when slot 8 holds at least as much.
            boolean placed = newScore > k_4[offset + 9];
            // Entries are walked upward, each moved down while the one above holds less than
            // newScore. Example with stored scores 100, 90, ..., 10 and score 35 (stored 70):
            // slots 9 to 5 shift, slot 3 holds 70, so 70 goes into slot 4 and 4 is returned. A tie
            // ranks below the existing entry.
            for (int j = 9; j >= 0; j--) {

                // The j==0 value newScore+1 is never below newScore, so the walk stops at the top
                // and slot 0 can be taken.
                int lowerScore = (j == 0) ? newScore + 1 : k_4[(offset + j) - 1];
                if (lowerScore < newScore) {
                    k_4[(offset + j)] = lowerScore;
                    c_8[(offset + j)] = c_8[(offset + j) - 1];
                    placed = true;
                } else if (placed) {
                    // Only the score is written; the name at this slot stays as it was. A score
                    // not above slot 9 never gets here, and -1 is returned.
                    k_4[(offset + j)] = newScore;
                    return j;
                }
            }
            return -1;
        }
    }

    /**
     * Returns 10 for type 0, 0 for other (base offset in arrays)
     */
    private static int A(int type) {
        if (type == 0) {
            return 10;
        }

        return 0;
    }

    private static void ae() {
        for (int i = 0; i < k_4.length; i++) {

            // Default scores are stored doubled like real ones.
            k_4[i] = (b(12, i + 0, 0) << 1);

            // Both halves of the table get the same ten default names.
            c_8[i] = a_18(108 + (i % 10));
        }

        String andStr = a_18(119);

        for (int i = 0; i < 5; i++) {
            // Only the low 8 bits of each default character are kept, and the rest of the five
            // slots are filled with spaces.
            a_38[i] = (i < andStr.length()) ? (char) (255 & andStr.charAt(i)) : ' ';
        }
        H_2 = false;
    }

    private static String a_36(int type, int highlight) {
        String result = "";
        a_36.setLength(0);
        int offset = A(type);
        for (int i = 0; i < 10; i++) {
            int score = (k_4[(offset + i)] >> 1);
            a_36.setLength(0);
            // The marker character goes only in front of the highlighted row.
            if (i == highlight) a_36.append('\uf101');
            a_36.append(a_18(107));
            a(a_36, 0, i + 1);
            a(a_36, 1, c_8[(offset + i)]);
            a(a_36, 2, score);
            a_36.append('\uf004');
            result = new StringBuffer().append(result).append(a_36.toString()).toString();
        }
        return result;
    }

    public static final boolean i_5() {
        return I_2;
    }

    private static void af() {
        ay = 0;
        aA = 0;
    }

    /**
     * Returns b_12.a()
     */
    static final int e_5() {
        return b_12.a();
    }

    /**
     * Sets aC = -1
     */
    static final void u_3() {
        aC = -1;
    }

    /**
     * Returns aC and resets it to -1; returns 0 if aC is -1
     */
    static final int f_5() {
        // A stored 0 cannot be told apart from an empty slot.
        if (aC != -1) {
            int v = aC;
            aC = -1;
            return v;
        }
        return 0;
    }

    /**
     * Returns ax
     */
    static final int g_6() {
        return ax;
    }

    /**
     * Returns ax - n
     */
    static final int p_4(int n) {
        return ax - n;
    }

    /**
     * Returns (ax - n) &gt;= v
     */
    static final boolean b_12(int n, int v) {
        // Example: ax=100, n=70, v=30 gives 30 >= 30, true.
        if ((ax - n) >= v) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Returns al if o_5(0), else an, with negative values clamped to 0
     */
    private static int n_6() {
        int v;
        if (o_5(0)) {
            v = al;
        } else {
            v = an;

        }
        // (-v) >> 31 is all ones only when v is positive, so the mask keeps positive values and
        // turns 0 and negatives into 0; al at -1 gives 0. Integer.MIN_VALUE is kept, because its
        // negation is still negative.
        return v & ((-v) >> 31);
    }

    private static int o_6() {
        return a(az, 0, 6, 6, true);
    }

    /**
     * b_12.d(), aw=0, ai(), a_40.getPlayer().stop()
     */
    private static void ag() {
        // Also empties the nine t_3 slots through ai.
        b_12.d();
        aw = 0;
        ai();
        a_40.getPlayer().stop();
    }

    /**
     * l() && DrawTarget.isInClip(a_12, b_4)
     */
    private static boolean v() {
        if (l()) {
            if (DrawTarget.isInClip(a_12, b_4)) {
                return true;
            }
        }
        return false;
    }

    /**
     * a_8() && DrawTarget.isInClip(a_12, b_4)
     */
    private static boolean w() {
        if (a_8()) {
            if (DrawTarget.isInClip(a_12, b_4)) {
                return true;
            }
        }
        return false;
    }

    /**
     * (l() || m()) && DrawTarget.isInClip(a_12, b_4)
     */
    private static boolean x() {
        // isInClip runs only when l() or m() holds; v and w likewise skip isInClip once their first test
        // fails.
        if (!l() && !m()) {
            return false;
        }
        return DrawTarget.isInClip(a_12, b_4);
    }

    /**
     * Empties the queue and the t_3 slots, and hides the banner by clearing h_6.
     */
    private static void ah() {
        ai();
        aK = 0;
        h_6 = null;
        aQ = 0;
        aR = -1;
    }

    private static void ai() {
        for (int i = 0; i < 9; i++) {
            t_3[i] = -1;
        }
    }

    /**
     * Stores entry d at slot aK: d_8, u_3, v_4 (s &lt;&lt; 12), w_4 (ax+32), inc aK; at most 4 entries
     */
    static final void a(int r, int s, String d) {
        // At most 4 entries are kept and later calls are dropped; only ah sets aK back to 0.
        if (aK >= 4) {
            return;
        }
        int slot = aK;
        d_8[slot] = d;
        u_3[slot] = r;
        // s << 12 multiplies by 4096, so s=3 is stored as 12288.
        v_4[slot] = (s << 12);
        w_4[slot] = ax + 32;
        aK++;
    }

    /**
     * Set hud type aL, text h_6, display time aO
     */
    static final void a(String str, int type, int time) {
        aL = type;
        h_6 = str;
        aO = time;
        // v_3 uses h_6, so the text must be stored before it runs.
        v_3(type);
    }

    private static final void v_3(int type) {
        if (h_6 == null) {
            return;
        }
        // Half of Layout.l_2 is used both as the offset and as the midpoint. With l_2 = 240, types 0
        // and 1 start at -120 and stop at 120, type 2 goes from 120 to 360, and type 3 does not
        // move.
        int textWidth = Layout.l_2 >> 1;
        switch (type) {
        case 0:
        case 1:
            aM = -textWidth;
            aN = Layout.l_2 >> 1;
            break;
        case 2:
            aM = Layout.l_2 >> 1;
            aN = Layout.l_2 + textWidth;
            break;
        case 3:
            aM = aN = Layout.l_2 >> 1;
            break;
        // An unknown type leaves aM and aN exactly as they were.
        default:
            return;
        }
        // Both ends are shifted left by 12 to match the stepping in aj.
        aM = (aM << 12);
        aN = (aN << 12);
    }

    private static void aj() {
        if (h_6 == null) {
            return;
        }
        if (aM != aN) {
            // aP is set when a step reaches or passes aN, which it is clamped to.
            if ((aM += a((aN - aM) >> 2, 1024)) >= aN) {
                aM = aN;
                aP = ax;
            }
            return;
        }
        // Once the banner has stopped, type 0 waits aO counts from aP and then slides out as type
        // 2. Type 2 removes the text, while types 1 and 3 stay until replaced.
        if (aL == 0) {
            if (b_12(aP, aO)) {
                aL = 2;
                v_3(2);
            }
        } else if (aL == 2) {
            h_6 = null;
        }
    }

    static final boolean j_6() {
        // False while the banner moves, or while a stopped type-0 banner is waiting to leave.
        if (h_6 != null && (aM != aN || aL == 0)) {
            return false;
        }
        return true;
    }

    /**
     * Applies a(dx, ac, ad) and a(dy, ae_2, af) to the current position on the enabled axes, then
     * sets the target to that position with cap 256.
     */
    static final void a(ActionSlot t) {
        if (z_2) {
            long pos = a_37(t);

            int dy = (int) pos;

            int dx = (int) (pos >> 32);
            if (z_2) {
                if (x_3) {
                    aD = a(dx, ac, ad);
                }
                if (y_2) {
                    aE = a(dy, ae_2, af);
                }
                d_8(aD, aE, 256);
            }
        }
    }

    static final void a(ActionSlot t, int cap) {
        if (z_2) {
            long pos = a_37(t);
            d_8((int) (pos >> 32) + 0, (int) pos + 0, cap);
        }
    }

    /**
     * The high 32 bits hold x and the low 32 bits hold y. Without tracking or without t the result
     * is 0; any non-zero offset from a_40.getMap().getViewOffset(t) is added to t.c and t.d.
     */
    private static long a_37(ActionSlot t) {
        if (z_2) {
            if (t == null) {
                return 0L;
            }

            int x = t.c;
            int y = t.d;
            long off;

            if ((off = a_40.getMap().getViewOffset(t)) != 0L) {
                x += (int) (off >> 32);
                y += (int) off;
                return a_4(x, y);
            }
            return a_4(t.c, t.d);
        }
        return 0L;
    }

    private static void d_8(int tx, int ty, int cap) {
        if (!z_2) {
            return;
        }
        if (x_3) {
            aF = a(tx, ac, ad);
        }
        if (y_2) {
            aG = a(ty, ae_2, af);
        }
        // The cap only takes effect when v_4 passes it to d.
        aH = cap;
    }

    /**
     * Checks if current position equals target on the enabled axes
     */
    private static boolean y_2() {
        if (!z_2) {
            return true;
        }
        // A disabled axis counts as arrived, so with both disabled the result is always true.
        if ((aF == aD || !x_3) && (aG == aE || !y_2)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Steps aD/aE toward targets using d(target, current, aH)
     */
    static final void v_4() {
        if (!z_2) {
            return;
        }
        // Stepping stops as soon as every enabled axis has reached its target.
        if (y_2()) {
            return;
        }
        if (x_3) {
            aD += d(aF, aD, aH);
        }
        if (y_2) {
            aE += d(aG, aE, aH);
        }
    }

    // ---- from AppTHQDash.11.java ----
    /*
     * Draws a per-frame overlay and picks sprite frames for entries held in shared static state. ak()
     * takes a view position, either centred on aD/aE or fixed at aa_2/ab, and hands it to World.setView.
     * Unless b_13 is set, it then draws a bar, a row of markers, a blinking indicator, timed messages
     * and the text h_6, all through a_15. The other methods read each ActionSlot's a_3 parameters or a Person's
     * state, look up frame tables (p_3, o_4, r_4, s_3) and send (tile, x, y, frame) to a_15.g. Several
     * helpers pack two ints into one long: the high 32 bits hold the first value and the low 32 bits
     * the second.
     */

    private static void ak() {
        int _x, _y;

        aI = 0;
        aJ = 0;
        if (x_3) {
            // Centres on aD by subtracting half of Layout.l_2 and passes the bounds 0 and 448 - Layout.l_2.
            // For example, aD = 300 with Layout.l_2 = 240 gives 180, with bounds 0..208.
            _x = a(aD - (Layout.l_2 >> 1), 0, 448 - Layout.l_2);
        } else {
            _x = aa_2;
        }
        if (y_2) {
            _y = a(aE - (Layout.m_3 >> 1), 0, 548 - Layout.m_3);
        } else {
            _y = ab;
        }
        // a_4 returns x in the high 32 bits and y in the low 32 bits; m_x and m_y offset the
        // world-space messages drawn later.
        long l1 = a_4(_x, _y);
        int m_x = (int) (l1 >> 32);
        int m_y = (int) l1;
        a_15.a(Layout.au_2);
        a_15.a(1576200);
        World.setView(m_x, m_y);
        a_40.drawMap();
        if (!b_13) {
            a_40.drawHearts();
            a_40.drawMarkers();

            // The bar is drawn only when l is not 9 and either aw is not 2 or l is 71; the marker
            // block below uses the same test.
            if (l != 9 && (aw != 2 || l == 71)) {
                DrawTarget g1 = a_15;

                if (!c_9) {
                    int skiph = 0;
                    if (l == 71) {
                        // skiph is never positive, so the bar is shifted up by a share of its
                        // 48-pixel height that depends on which of the three cases applies.
                        skiph = (int) (- (long) (o_2 == Integer.MAX_VALUE ? o_2 : a(o_2 - a_8.a(), 0)) * 48 / i());
                    } else if (l == 68) {
                        skiph = - h() * 48 / i();
                    } else if (O_2) {
                        // If b(h(), 150) returns 75, skiph is -75 * 48 / 150 = -24, so half the
                        // bar is pushed out of view.
                        skiph = - b(h(), 150) * 48 / 150;
                    }

                    g1.pushRelativeArea(0, skiph, 127, 48);

                    boolean sloMoActive = o_5(0) || o_5(2);
                    int barX = sloMoActive ? 30 : 0;
                    int shownTime = 0;
                    int totalTime = World.getAmount();
                    if (sloMoActive) {
                        shownTime = a_40.getTimeBar();
                        if (o_5(2)) {
                            if (d_7 == 66) {
                                int laz = k_5();
                                if (laz > 128) {
                                    // Past 128, totalTime is forced to 20000 instead of the value
                                    // from World.getAmount().
                                    totalTime = 20000;
                                }
                                if (laz < 512) {
                                    // Halving laz below 512 makes shownTime reach 256 at laz =
                                    // 512, so the fill grows without a jump; laz = 300 gives 150.
                                    shownTime = laz >> 1;
                                } else {
                                    shownTime = 256;
                                }
                            } else {
                                shownTime = 0;
                            }
                        }
                    }
                    // bar outline
                    g1.b(16777215);
                    g1.e(barX, -2, 97, 29);
                    // filled part of the bar, scaled from 0..256
                    int timeWidth = 0;
                    if (shownTime > 0) {
                        // shownTime runs from 0 to 256, mapped onto 93 pixels: 256 gives 93 and
                        // 128 gives 46.
                        timeWidth = shownTime * 93 >> 8;
                        g1.b(1601656);
                        g1.e(barX + 2, 0, timeWidth, 25);
                    }
                    // remaining part of the bar
                    g1.b(1591433);
                    // The rest of the bar starts right after the fill and is 93 - timeWidth wide,
                    // so the two parts always cover 93 pixels.
                    g1.e(barX + timeWidth + 2, 0, 93 - timeWidth, 25);
                    if (sloMoActive) {
                        g1.g(35, 0, 0, 0);
                        g1.a_6();
                        // cutlat is the ratio getGoalProgress()/getGoal() scaled to 48; a ratio of one
                        // quarter gives 12, which covers rows 36 to 47.
                        int cutlat = 48 * a_40.getGoalProgress() / a_40.getGoal();
                        if (cutlat < 48) {
                            g1.a_5(0, 48 - cutlat, 127, cutlat);
                        }
                        g1.g(35, 0, 0, 1);
                        g1.b_3();
                    }
                    // The text is placed at 29/32 of DrawTarget.getAreaWidth() when the slow-motion bar is
                    // offset by 30, otherwise at 23/32; for a width of 240 that is 217 or 172.
                    int textx = sloMoActive ? DrawTarget.getAreaWidth() * 29 >> 5 : DrawTarget.getAreaWidth() * 23 >> 5;
                    //draw text aligned bottomed
                    a_33(aQ += d(totalTime, aQ, 16));
                    g1.a(0, a_36.toString(), textx, 0 - a_24[0].getDescent(), 24);
                    g1.c_3();
                }
            }

            if (l != 9 && (aw != 2 || l == 71)) {
                if (o_5(1) && !a_40.a_5(0)) {
                    DrawTarget g1 = a_15;
                    int count = a_40.getLives();
                    int h1 = a_40.getLifeBlink();
                    int py = 0;
                    // The loop runs count + 1 times; only the last pass computes a width, and
                    // earlier passes draw with width 0.
                    for (int i1 = 0; i1 <= count; i1++) {
                        int pw = 0;
                        if (i1 == count) {
                            if (h1 < 1) {
                                // A negative width skips the draw, so the last marker is drawn
                                // only while h1 is below 1.
                                pw = h1 + 1;
                            } else {
                                pw = -1;
                            }
                        }
                        if (pw >= 0) {
                            g1.g(59, py, 24, pw);
                        }
                        py += 17;
                    }
                }
            }
            // The indicator is placed 45 pixels in from a_15.a().
            int xPos = a_15.a() - 45;
            int yPos = 0;
            DrawTarget g2 = a_15;
            if (a_40.g_3()) {

                if (a_19[39].b()) {

                    // remember the time the indicator first showed up
                    if (aR == -1) {
                        // aR holds -1 while the indicator is off, so only the first frame it shows
                        // sets its start time.
                        aR = ax;
                    }

                    int period = 14;
                    int delay = ax - aR;
                    int a10 = delay * 100 / period;
                    // (a10 >> 1 & 8) is either 0 or 8, so this tests bit 4 of a10 and blinks every
                    // 16 units until a10 reaches 100, after which it stays on. For example, delay
                    // 2 gives 14, which is shown, and delay 3 gives 21, which is hidden.
                    if (a10 >= 100 || (a10 >> 1 & 8) <= 4) {
                        g2.g(39, xPos, yPos, a(0 + h(ax << 3, 0), 0, 0));
                    }
                }

            } else {
                // Resetting to -1 makes the blink restart from the beginning the next time the
                // indicator appears.
                aR = -1;
            }

            int i3;
            // remove expired dialog, move the rest upwards
            int now = ax;
            // d_8, u_3, v_4 and w_4 are parallel arrays holding aK live messages: text, x,
            // fixed-point y and expiry time. An expired entry is removed by shifting every later
            // entry down one slot.
            for (i3 = 0; i3 < aK; i3++) {
                if (now >= w_4[i3]) {
                    for (int i7 = i3 + 1; i7 < aK; i7++) {
                        d_8[i7 - 1] = d_8[i7];
                        u_3[i7 - 1] = u_3[i7];
                        v_4[i7 - 1] = v_4[i7];
                        w_4[i7 - 1] = w_4[i7];
                    }
                    aK--;
                    i3--;
                } else {
                    // v_4 has 12 fraction bits, so subtracting 6000 moves a message about 1.46
                    // pixels per call.
                    v_4[i3] -= 6000;
                }
            }

            DrawTarget g3 = a_15;
            int vw = DrawTarget.getAreaWidth();
            int vh = DrawTarget.getAreaHeight();
            for (i3 = 0; i3 < aK; i3++) {
                String text = d_8[i3];
                int strWidth = a(1, text);
                // The message is centred on u_3 by subtracting half its width from a(1, text), and
                // made relative to the view offset.
                int x1 = u_3[i3] - m_x - (strWidth >> 1);
                int y1 = (v_4[i3] >> 0xC) - m_y;
                // x1 is passed with the bounds 12 and vw - 12, and the wrap width is vw - 24.
                g3.a(a(x1, 12, vw - 12), y1, vw - 24, vh, 1, text, 20);
            }
            if (h_6 != null) {
                DrawTarget g4 = a_15;
                int textW = DrawTarget.getAreaWidth();
                int textH = DrawTarget.getAreaHeight();
                // The text box leaves a 24-pixel margin on each side: a width of 240 leaves 192.
                textW -= 24 * 2;
                textH -= 24 * 2;
                // aM is in the same 12-bit fixed point as v_4; the box is centred on it
                // horizontally and placed at a quarter of textH vertically.
                g4.a((aM >> 0xC) - (textW >> 1), (textH << 1) >> 3, textW, textH, 0, h_6, 17);
            }
        }

        // This final call runs whether or not b_13 hid the overlay.
        a_15.c_3();
    }

    /**
     * a_3 layout: [0] is the tile (negative means draw nothing), [1] is an index into a_40.getMap()
     * that hands drawing over to that entry, [2] is the variant and [3] is the animation type.
     */
    static final void b(ActionSlot aj) {
        int tile = aj.a_3[0];
        if (tile < 0) {
            return;
        } else {
            DrawTarget g1 = a_15;
            int ax = aj.a();
            int ay = aj.b();
            int op = 0;
            int[] params = aj.a_3;
            int type = params[1];
            if (type >= 0) {
                ActionSlot owner = a_40.getMap().getSlot(type);
                owner.getEffect(0).draw(aj);
                return;
            }
            type = params[3];
            if (type >= 0) {
                // A typed entry is drawn only when e_4 or p_3 accepts its type, and only for
                // variant 0 or below; variant above 0 returns without drawing.
                if (e_4(type) || p_3(type)) {
                    int variant = params[2];
                    if (variant > 0) {
                        return;
                    }
                    // The result packs the tile in the high 32 bits and the frame (op) in the low
                    // 32 bits.
                    long result = a(type, tile, variant, true, 0);
                    tile = (int) (result >> 32);
                    op = (int) result;
                    if (type == 6 && e_4(type)) {
                        // Type 6 gets a vertical bob taken from ax * 11.
                        ay += h(AppTHQDash.ax * 11, 3);
                    }
                    SpriteSheet icon = a_19[tile];
                    // The tile is dropped if its a_19 entry is missing or its b() is false.
                    if (icon == null || !icon.b()) {
                        tile = -1;
                    }
                } else {
                    tile = -1;
                }
            }
            if (tile >= 0) {
                // Tile 20 is drawn only once a_40.getTableCount() reaches 4.
                if ((tile != 20 || a_40.getTableCount() >= 4)) {
                    g1.g(tile, ax, ay, op);
                    // Tiles 44 and 46 each draw a second tile, 45 or 47, at the same spot with the
                    // same frame.
                    if (tile == 44) {
                        g1.g(45, ax, ay, op);
                    } else if (tile == 46) {
                        g1.g(47, ax, ay, op);
                    }
                }
            }
        }
    }

    /**
     * Picks a frame for a type: the base is y times the type's frame count, then it is replaced or
     * offset by an animation frame. Returns a_4(tile, frame).
     */
    private static long a(int type, int tile, int y, boolean frame, int phase) {
        int frm = 0;
        if (y >= 0) {
            frm = y * j(type, 1);
        }
        if (frame) {
            if (p_3(type)) {
                if (F_2) {
                    // With F_2 set the animation does not loop, so once m_6() passes the frame
                    // count the base frame is kept.
                    int anim = a(type, m_6(), false, phase);
                    if (anim != -1) {
                        frm = anim;
                    }
                } else if (type == 0 && y == 0) {
                    frm = 0;
                } else if (type == 2 && y == 1) {
                    frm = 1;
                } else {
                    int delay = j(type, 2);
                    int step = m_6() / delay;
                    // Cycles through seven frames from o_4[type]; the type's delay must not be
                    // zero. For example, delay 4 and m_6() = 30 give step 7, which is frame
                    // o_4[type] + 0.
                    frm = o_4[type] + (step % 7);
                }
            } else {
                // Other types loop at half of ax, and the animation frame is added to the variant
                // base instead of replacing it.
                int anim = a(type, (ax >> 1), true, phase);
                if (type == 10 && !a_40.isRunning()) {
                    anim = 0;
                }
                if (anim != -1) {
                    frm += anim;
                }
            }
        }
        return a_4(tile, frm);
    }

    /**
     * A type has an animation only when its start-frame entry in p_3 is not -1.
     */
    private static boolean q_4(int type) {
        return p_3[type * 3] != -1;
    }

    /**
     * Returns start + (ax / delay) % count, or -1 when the type has no animation, or when it does
     * not loop and ax is greater than the count. Here ax is the parameter, which hides the static
     * ax.
     */
    private static int a(int type, int ax, boolean loop, int ay) {
        if (!q_4(type)) {
            return -1;
        }
        int delay = j(type, 2);
        int count = j(type, 1);
        if (!loop && ax > count) {
            return -1;
        } else {
            int start = j(type, 0);
            if (type == 3) {
                // Type 3 shifts its phase by 5 ticks per unit of ay.
                ax += 5 * ay;
            }
            if (count > 0) {
                // For example, start 10, count 4, delay 3 and ax 20 give 10 + 6 % 4 = 12.
                return start + (ax / delay) % count;
            } else {
                return start;
            }
        }
    }

    // entries of p_3 are triples: start frame, frame count, frame delay
    private static int j(int type, int offset) {
        return p_3[type * 3 + offset];
    }

    static final void a(Counter an, ActionSlot aj) {
        boolean hidden = b_13;
        int x;
        int y;
        int level = 0;
        // Kind 9 draws an item from an.items, picked by a_3[0], and only when that index is below
        // an.itemCount.
        if (aj.a(9)) {
            level = aj.a_3[0];
            Item item = level >= an.itemCount ? null : an.items[level];
            if (item != null) {
                a(item, aj.a(), aj.b(), 0);
            }
            return;
        } else if (aj.a(8)) {
            DrawTarget gfx = a_15;
            x = aj.a();
            y = aj.b();
            level = aj.a_3[0];
            int frame = 0;
            // a_3[2] chooses the layering. In case 1, a second draw of tile 11 follows, and
            // nothing is drawn while hidden. In case 2, the base is always drawn, and tile 9 is
            // added only when not hidden. Any other value draws the base once at frame 0.
            switch (aj.a_3[2]) {
                case 1:
                    if (!hidden) {
                        gfx.g(level, x, y, 0);
                        level = 11;
                        break;
                    }
                    frame = -1;
                    break;
                case 2:
                    gfx.g(level, x, y, 0);
                    if (!hidden) {
                        level = 9;
                        break;
                    }
                    frame = -1;
                    break;
            }
            if (frame >= 0) {
                gfx.g(level, x, y, frame);
            }
        }
    }

    static final void c(ActionSlot aj) {
        int level = aj.a_3[0];
        Party owner = a_40.getParties().getHead();
        // Draws only when a_40.getParties().getHead() gives an owner whose isWaitingInLine() is
        // true and which has an entry at level.
        if (owner != null && owner.isWaitingInLine()) {
            Person u_ = owner.getMember(level);
            if (u_ != null) {
                a(u_.order, aj.a(), aj.b(), 0);
            }
        }
    }

    static final void a(Person u_, int drawX, int drawY) {
        if (u_ == null) {
            return;
        }
        DrawTarget gfx = a_15;
        Party owner = u_.getParty();
        // icon is -1 only when a_5() returns -26; then nothing is drawn.
        int icon = u_.a_5() + 25;
        if (icon == -1) {
            return;
        }
        int mod = 0;
        int state = u_.d;
        switch (state) {
            case 2:
            case 5: {
                Mover z_ = a_40.getPlayer();
                int dx = z_.getX() - drawX;
                int dy = z_.getY() - drawY;
                long result = a_4(dx, dy);
                int toY = (int) result;
                int toX = (int) (result >> 32);
                // Picks 6, 12, 3 or 9 from the signs of the packed offset toward z_. For example,
                // toX >= 0 and toY < 0 give 3.
                int dir = toY >= 0 ? toX >= 0 ? 6 : 12 : toX >= 0 ? 3 : 9;
                mod = 4 + ActionTable.faceFrames[y(dir)];
                break;
            }
            case 3:
            case 4:
                mod = 0 + a(u_);
                break;
            case 0:
            case 1: {
                // Until u_.g() is reached by ax, mod stays 0.
                if (u_.g() > ax) {
                    break;
                }
                int progress = owner.getWalkTime();
                // Subtraction binds tighter than the shift, so this is (a_3() - 1) * 2; a_3() = 3
                // gives 4, and the lift then applies while progress is below 9.
                int halfRadius = owner.a_3() - 1 << 1;
                if (progress < 5 + halfRadius) {
                    int radius = u_.c << 1;
                    int delta = progress - radius;
                    // lift by the positive part of delta
                    drawY -= h(((delta & -delta >> 31) << 8) / 5, 12);
                }
                int dir = u_.j;
                if (dir < 0) {
                    // Angles are in 512 units per turn, so a negative j is wrapped; -100 becomes
                    // 412.
                    dir += 512;
                }
                int step;
                // 129..288 gives step 4, 289..352 gives 3, 353..416 gives 2, 417..480 gives 1, and
                // anything else gives 0. For example, 412 gives step 2, so mod is 20.
                if (dir > 128 && dir <= 480) {
                    if (dir > 416) {
                        step = 1;
                    } else if (dir > 352) {
                        step = 2;
                    } else if (dir > 288) {
                        step = 3;
                    } else {
                        step = 4;
                    }
                } else {
                    step = 0;
                }
                mod = 8 + step * 6;
                // State 1 adds one of six sub-frames from f_2() unless a_40.a_5(2) is set.
                if (state == 1 && !a_40.a_5(2)) {
                    mod += u_.f_2() % 6;
                }
                break;
            }
            case 7: {
                boolean isDircom = false;
                if (u_.b(7)) {
                    switch (owner.a_3()) {
                        case 2:
                            isDircom = true;
                            break;
                        case 3:
                            isDircom = u_.c > 0;
                            break;
                    }
                }
                if (!isDircom) {
                    break;
                }

                // All four bases add j_4() / 3; the bases and strides depend on isLast() and on
                // owner.m().
                int shoulderOffset = owner.j_4() / 3;
                if (u_.isLast()) {
                    if (owner.m()) {
                        mod = 38 + (a(u_) * 21) + shoulderOffset;
                    } else {
                        mod = 233 + (a(u_) * 7) + shoulderOffset;
                    }
                } else if (owner.m()) {
                    mod = 122 + (a(u_) * 21) + shoulderOffset;
                } else {
                    mod = 205 + (a(u_) * 7) + shoulderOffset;
                }
                break;
            }
            case 8: {
                // Four frames per a(u_) value; the second term adds 0..3 from j_4() plus five
                // times c, taken mod 12 and divided by 3.
                mod = 38 + (a(u_) << 2);
                int cool = u_.c * 5;
                mod = mod + ((owner.j_4() + cool) % 12) / 3;
                break;
            }
        }
        // Any state except 1 has its frame replaced by the table-driven frame from b(u_, 2) when
        // b_4() is true.
        if (state != 1 && u_.b_4()) {
            mod = b(u_, 2);
        }
        gfx.g(icon, drawX, drawY, mod);
    }

    static final int a(Person u_, int typeIdx) {
        int[] iconInfo = a_38(typeIdx);
        int va = u_.a_5() * 3;
        // Each row has three entries (start, length, delay), so row a_5() starts at a_5() * 3. For
        // example, length 4 and delay 3 give 12, or 24 for typeIdx 1, where the length is doubled.
        int len = iconInfo[va + 1];
        int vf = iconInfo[va + 2];
        if (typeIdx == 1) {
            len <<= 1;
        }
        return len * vf;
    }

    private static final int[] a_38(int typeIdx) {
        // typeIdx 1 reads r_4; every other value reads s_3.
        return typeIdx == 1 ? r_4 : s_3;
    }

    /**
     * Returns start + delta * range + (c_4() / delay) % range for u_'s row; delay and range must
     * not be zero.
     */
    private static final int b(Person u_, int typeIdx) {
        int[] iconInfo = a_38(typeIdx);
        int base = u_.a_5() * 3;
        int ic = iconInfo[base];
        int range = iconInfo[base + 1];
        int delta = 0;
        if (u_.b(0)) {
            delta = u_.j;
            delta = delta < 0 ? delta + 512 : delta;
            // Quarter-turns are mapped in reverse: 0..127 gives 3, 128..255 gives 2, 256..383
            // gives 1 and 384..511 gives 0.
            delta = delta < (512 >> 2) ? 3 : delta < (512 >> 1) ? 2 : delta < (512 * 3 >> 2) ? 1 : 0;
        } else if (a_34(956, u_.d)) {
            delta = a(u_);
        }
        delta = ic + delta * range;
        ic = iconInfo[base + 2];
        range = u_.c_4() / ic % range;
        // For example, start 10, range 4, delay 2, angle 200 and c_4() = 7 give 10 + 8 + 3 = 21.
        return delta + range;
    }

    private static int a(Person u_) {
        Party owner = u_.getParty();
        Table weapon = owner.getTable();
        // With no weapon the key is -1; the row is q(key) * 3 and u_.c is added as the column into
        // ActionTable.seatFacings.
        int key = weapon == null ? -1 : weapon.e;
        int cool = q(key) * (2 + 1) + u_.c;
        return ActionTable.seatFacings[cool];
    }

    static final void a(Table w, ActionSlot aj) {
        DrawTarget gfx = a_15;
        boolean active = w.e_3();
        int tx = aj.a();
        int ty = aj.b();
        if (active) {
            int key = w.e;
            Party owner = w.getParty();
            int wt = owner.d_5();
            // Type 6 draws a bobbing body and its attachments; other types draw four slots taken
            // from q_3.
            if (wt == 6) {
                int x = tx;
                int y = ty;
                if (b_13 == false) {
                    int campaignTime = ax << 3;
                    // The body is drawn 24 below the anchor, and bob from ax << 3 also picks the
                    // frame of the first draw at the unbobbed y.
                    y += 24;
                    int bob = h(campaignTime, 3);
                    gfx.g(-1, x, y, bob > 1 ? 0 : 1);
                    int y2 = y + bob;
                    int mod = 0;
                    int state = owner.getState();
                    int time = owner.j_4();
                    // State 2 uses frame time + 2 only while time is below 1, then 5. State 3 uses
                    // time + 5 for time below 3, then falls through with time reduced by 3. State
                    // 9 steps through 9..12 every 6 ticks, then holds 8.
                    switch (state) {
                        case 2:
                            if (time < 1) {
                                mod = time + 2;
                                break;
                            }
                            mod = 5;
                            break;
                        case 3:
                            if (time < 3) {
                                mod = time + 5;
                                break;
                            }
                            mod = 0;
                            time -= 3;
                            break;
                        case 9: {
                            int step = time / 6;
                            if (step < 4) {
                                mod = step + 9;
                                break;
                            }
                            mod = 8;
                            break;
                        }
                        default:
                            break;
                    }
                    // Frame 0 means no state matched, so a fallback is picked from the attachment
                    // count f_3() and the first attachment.
                    if (mod == 0) {
                        if (owner.f_3() < 2) {
                            mod = 8;
                        } else {
                            Person first = owner.getMember(0);
                            int step;
                            if (first.b_4() && (step = first.c_4() / 4) < 1) {
                                mod = step;
                            }
                            if (mod == 0) {
                                mod = 1;
                                int cycle = time / 4 % 3;
                                if (cycle < 1) {
                                    mod = cycle + 1;
                                }
                            }
                        }
                    }
                    // A negative time can make mod negative, so it is raised to 0.
                    if (mod < 0) {
                        mod = 0;
                    }
                    gfx.g(-1, x, y2, mod);
                    a(owner, x, y2 + 12);
                }
            } else {
                // A q_3 entry of -1 draws w itself at that point in the order, so its place among
                // the four slots sets the layering.
                for (int i1 = 0; i1 < 4; i1++) {
                    int wIdx = q_3[i1];
                    if (wIdx == -1) {
                        a(gfx, w, aj);
                    } else {
                        Person u_ = owner.getMember(wIdx);
                        if (u_ != null && !u_.b(1)) {
                            // packed x/y offset of this slot
                            long varLen = ActionTable.seatOffsets[q(key) * 3 + wIdx];
                            a(u_, tx + (int) (varLen >> 32), ty + (int) varLen);
                        }
                    }
                }
            }
            if (w.a_3()) {
                // The effect frame comes from the time since w.c, using the 8-frame set.
                a(ax - w.c, tx, ty, true);
            }
            if (w.e_3()) {
                int flags = w.e;
                // Bit 2 of w.e mirrors the side: 36 to the left when set, 36 to the right
                // otherwise, both 25 above.
                boolean flipped = (flags & 2) != 0;
                int x2 = aj.a() + (flipped ? -36 : 36);
                int y2 = aj.b() - 25;
                a(x2, y2, w.getParty());
            }
            return;
        }
        if (w.c_3()) {
            // When inactive, tile 51 is drawn 265 to the left of and 204 above the anchor, before
            // w itself.
            int tx2 = tx - 265;
            int ty2 = ty - 204;
            int cool = (ax - w.c) / 5;
            gfx.g(51, tx2, ty2, 0 + 0);
        }
        a(gfx, w, aj);
        if (w.c_3()) {
            // This draw uses the 23-frame set that starts at frame 8.
            a(ax - w.c, tx, ty, false);
        }
    }

    /**
     * left chooses frames 0..7, otherwise 8..30. A negative cool gives a negative remainder, so,
     * for example, -3 with left gives frame -3.
     */
    private static void a(int cool, int tx, int ty, boolean left) {
        DrawTarget gfx = a_15;
        int frame;
        if (left) {
            frame = 0 + cool % 8;
        } else {
            frame = 8 + cool % 23;
        }
        gfx.g(52, tx, ty, frame);
    }

    static final void a(Party owner) {
        ActionSlot cited = a_40.getMap().getLinePlace(0);
        // Places owner 24 to the left of and 37 above the first entry of a_40.getMap().
        a(cited.a() - 24, cited.b() - 40 + 3, owner);
    }

    // ---- from AppTHQDash.12.java ----
    /*
     * Works out where and how to show unit markers, off-screen edge markers, icon stacks, progress
     * bars and key labels, and passes each result as a few ints to calls on the shared a_15. Screen
     * positions travel as packed longs: the high 32 bits hold x and the low 32 bits hold y, so every
     * consumer unpacks with pos >> 32 and (int) pos. All state is static and shared by every method,
     * and the frame counter ax drives blinking, delays and timers. x_3 runs R, ao and c in order and
     * sets aV to Integer.MIN_VALUE between the last two.
     */

	private static void a(int x, int y, Party lap)
	{
		int count = lap.f_3();
		int level = lap.getHeartFill();

		if (count <= 0)
			return;

		int val = lap.getHeartChange();
		boolean negative = val < 0;
		// Shift binds looser than +, so this is (val + 1) << 1; val 3 gives 8. For a negative val
		// of -2 the limit is 10.
		int limit = negative ? -val * 5 : val + 1 << 1;
		if (lap.getHeartChangeTime() < limit && !negative)
			level = 256;

		DrawTarget lg = a_15;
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

	private static void a(DrawTarget lg, Table lk, ActionSlot laj)
	{
		int x = laj.a();
		int y = laj.b();

		int sprite = 22;
		int frame = 0;

		boolean engaged = e_4(3);
		boolean ordered = p_3(3);
		if (ordered || engaged)
		{
			Party lap = lk.getParty();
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
		// keeps. With only isDirty, it always resets.
		if (lk.a_3() || lk.isDirty() || lk.c_3())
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
				{
					sprite = -1;
					reset = false;
				}
			}
			else if (lk.c_3())
			{
				if (turns <= 8)
					reset = true;
				else if (turns > 9)
					reset = false;
				else
				{
					sprite = -1;
					reset = false;
				}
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
			a(lk.getParty(), x, y);
			return;
		}

		if (lk.hasPending())
		{
			Item group = lk.pending;
			int count = group.value;

			for (int n = 0; n < count; n++)
			{
				long off = ActionTable.itemOffsets[n];
				f(x + (int) (off >> 32), y + (int) off, 0);
			}
		}
	}

	/**
	 * The offset index n follows the slot position, so skipping an entry with a_6() leaves the
	 * other offsets where they were.
	 */
	private static void a(Party lap, int x, int y)
	{
		for (int n = 0; n < lap.a_3(); n++)
		{
			Person lu = lap.getMember(n);
			if (lu.a_6())
				continue;

			Item b1 = lu.dish;
			if (b1 != null)
			{
				long off = ActionTable.itemOffsets[n];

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
	static final boolean a(Table lk, ActionSlot laj, boolean z1)
	{
		if (!(lk.e_3() && a_40.a_5(1)))
			return false;

		boolean queued = false;

		Party lap = lk.getParty();
		if (lap.isWalking())
			return false;
		if (lap.f() && lap.getEatingTime() >= 14)
			return false;

		boolean carrier = lap.d_5() == 6;

		int x = laj.a();
		int y = laj.b();

		int width = Layout.l_2;
		int height = Layout.m_3;
		// Width 640 gives a margin of 96, which is not narrow. Widths of 448 or less give a margin
		// of 0, which is always narrow.
		int margin = 448 < width ? (width - 448) / 2 : 0;
		boolean narrow = 90 > margin;

		if (lk.e != 4 && narrow)
			height -= Layout.d_3;

		boolean leftSide = laj.c < 224;
		boolean single = lap.f_3() <= 1;
		int count = lap.a_3();

		boolean visible = true;
		int id = lk.d;

		int entry = B(laj.a);
		int hx = n_4[entry + 1] - ActionSlot.viewX;
		int anchorY = n_4[entry + 2] - ActionSlot.viewY;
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
					hx = Layout.l_2 - 50;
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
				int sy = Layout.m_3 + m_4[(slot << 1) + 1];
				if (!leftSide)
					sx = Layout.l_2 - sx;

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
					hy -= (Layout.d_3 << 1) / 3;
			}
		}
		else
		{
			if (hx < 127)
				hy = a(anchorY, 55, Layout.m_3 << 1);
			else
				hy = a(anchorY, 19, Layout.m_3 << 1);

			// Clearing the timer makes the next off-screen spell wait its full delay again.
			x_4[id] = -1;

			frame = (single ? 12 : 0) + y(style) * 3;
			if (!carrier)
				frame += count - 1;
		}

		if (!visible)
			return queued;

		DrawTarget lg = a_15;
		lg.g(38, hx, hy, frame);

		if (!lap.e_3() && !lap.f())
		{
			int icon = -1;
			if (lap.isReadyToOrder() || lap.isReadingMenu())
				icon = 0;
			else if (lap.g())
				icon = 1;
			else if (lap.isComingIn() || lap.isInLine() || lap.isGone())
				icon = 2;

			if (icon >= 0)
				lg.g(37, hx, hy, icon);
		}
		else
		{
			int mask = 0;
			for (int n = 0; n < count; n++)
			{
				Person lu = lap.getMember(n);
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
						Person lu = lap.getMember(n);

						// blink the ones that are still active
						if (!lu.a_6() && lu.a_5 && lu.b_3() < 14)
							draw = (ax & 7) < 4;

						if (draw)
							lg.g(36, ix, hy, a(lu.order, 0));

						ix += 13;
					}
				}
			}
		}

		return queued;
	}

	static final void w_3()
	{
		if (a_40.isNotRunning())
			return;

		Party lap = a_40.getParties().getHead();
		if (lap == null || !lap.isWaitingToBeSeated())
			return;

		DrawTarget lg = AppTHQDash.a_15;
		ActionSlot laj = a_40.getMap().getLinePlace(0);

		int entry = B(laj.a);
		int hx = n_4[entry + 1] - ActionSlot.viewX;
		int hy = n_4[entry + 2] - ActionSlot.viewY;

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

	static final void a(PlayerFigure ll, int x, int y)
	{
		DrawTarget lg = a_15;
		int dir = ll.j;

		int s = q(x(dir));
		boolean flip = s < 4;

		int stage = -1;

		if (ll.isWalking())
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
				ll.lookAbout();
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

		ItemStack squad = ll.stack;
		int count = squad.count;

		// When p_3(8) or p_3(9) holds, the squad is replaced by 4 or 5 copies of a_41, and the
		// last copy uses mode 2.
		if (f6)
			count = 3 + (p_3(8) ? 1 : 2);

		int delay = ax - ll.g() - 6;
		// Sway lasts ticks 0 to 14 of delay, which counts from 6 ticks after ll.g().
		boolean sway = stage != -1 && delay >= 0 && delay <= 14;

		for (int n = 0; n < count; n++)
		{
			Item unit = f6 ? a_41 : squad.items[n];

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

			if (unit.isKind(2))
			{
				lg.g(40, x + ux, y + uy, ax + 1 * (n & 1));
			}

			a(unit, x + ux, y + uy,
					f6 && n == (count - 1)
					? 2 : 1);
		}
	}

	private static void a(PlayerFigure ll, int x, int y, int AOp,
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

		DrawTarget lg = a_15;
		y += 4;
		lg.g(34, x, y - stage * 3, stage);
	}

	private static void a(Item unit, int x, int y,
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

	private static int a(Item a1, int mode)
	{
		if (a1 == null)
			return -1;

		// Null gives -1, and the default is 5. Mode 2 cycles 6..19 with c_7 (c_7 30 gives 15 % 14
		// + 6 = 7), and a1.isKind0Or2() overrides both with a1.value.
		int s = 5;

		if (mode == 2)
			s = (c_7 >> 1) % 14 + 6;

		if (a1.isKind0Or2())
			s = a1.value;

		return s;
	}

	static final void d(ActionSlot laj)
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
		DrawTarget lg = a_15;
		int steps = a((h >> 1), 1, 8);

		lg.pushScreenArea(0, 0, DrawTarget.currentWidth(), h);
		// Bands are one pixel taller than the step so neighbours overlap. With h 40 and steps 4,
		// band is 11 and the rows start at 0, 8, 16, 24 and 32.
		int band = h / steps + 1;
		for (int n = 0, yo; n <= steps; n++)
		{
			yo = h * n / (steps + 1);

			lg.b(DrawTarget.blendColors(x, steps - n, y, n));

			lg.e(0, yo, DrawTarget.currentWidth(), band);

			if (n > 0 && band > 4)
				lg.a_8(0, yo - 2,
						DrawTarget.currentWidth() - 1);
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
		DrawTarget lg = a_15;

		int bCS;
		int aw = DrawTarget.currentWidth() >> 1, ah = DrawTarget.currentHeight() >> 1;

		// Only the single bits 1, 2, 4 and 8 (up, right, down, left) map to frame groups 0, 3, 1
		// and 2 in that order. Combined or other values show nothing.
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
				(DrawTarget.getAreaWidth() >> 1) + (full ? r(reduced) : 0),
				(DrawTarget.getAreaHeight() >> 1) + (full ? c(reduced) : 0),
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

		DrawTarget lg = a_15;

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
			lg.a(Layout.o);
			lg.a(0, label.toUpperCase(), 3);
			lg.c_3();
		}

		lg.a(Layout.N_2);

		int dx = DrawTarget.getAreaWidth(), dy = DrawTarget.getAreaHeight();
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

    // ---- from AppTHQDash.13.java ----
    /*
     * Draws the menu and window layer of a MIDlet through the shared graphics object a_15:
     * backgrounds, title bars, labelled windows, single-line text items, scroll bars and a language
     * list. Layout rectangles are packed into longs, with x in bits 48 to 63, y in bits 32 to 47 and
     * height in the low 16 bits. Most rectangles are looked up per section in the 4 by 18 table a_42,
     * which ao() must fill before any lookup. Each drawing step that opens with a rectangle on a_15
     * ends with c_3(). Input results are handed on through shared statics: a window whose state has
     * bit 2 set stores its command in m_2, page changes wrap aT and set m_2 to 63, and an() records in
     * L_2 whether the menu's d_3() value has changed.
     */

	/**
	 * Builds a window anchored to the bottom edge, on the left when alignLeft is set and against
	 * Layout.l_2 otherwise, and sized from the label plus 12. It returns true only when the window's
	 * state has bit 2 set. A null label with command 57 retries with string a_18(40). Any other
	 * null label, or a zero rectangle, returns false without drawing.
	 */
	private static boolean a(int section, int command, String label, boolean alignLeft, boolean passThrough) {
		if (label != null) {
			label = label.toUpperCase();
		}
		int successLabel = a_40(section, false);
		int failLabel = a_40(section, true);
		int windowType = -1;
		long windowRect;
		if (label == null) {
			windowRect = 0L;
		} else {
			int width;
			int height;
			if (windowType != -1) {
				width = a_19[windowType].a + 12;
				height = a_19[windowType].height + 12;
			} else {
				width = a(successLabel, label) + 12;
				height = Layout.d_3;
			}
			int y = Layout.m_3 - height;
			windowRect = alignLeft ? a(0, y, width, height) : a(Layout.l_2 - width, y, width, height);
		}

		if (label == null && command == 57) {
			return a(section, command, a_18(40), true, passThrough);
		} else if (label != null && windowRect != 0) {

			DrawTarget g1 = AppTHQDash.a_15;
			boolean pressed = false;

			g1.a(windowRect);
			{
				// Bit 1 of state moves the text down 3 pixels and switches to the highlighted
				// font; bit 2 marks the window as pressed.
				int state = a(windowRect, windowRect, false, false, false,
						true);
				boolean top = (state & 0x1) != 0;

				int marginY = top ? 3 : 0;
				g1.pushRelativeArea(0, -2 + marginY, DrawTarget.getAreaWidth(), DrawTarget.getAreaHeight());

				g1.a(top ? failLabel : successLabel, label.toUpperCase(),
						section == 10 ? 6 : 3);

				g1.c_3();

				if ((state & 0x2) != 0) {
					pressed = true;
					// The command is recorded only while c_9() is false, yet the method still
					// reports the press.
					if (!c_9()) {
						m_2 = command;
					}
				}

				g1.c_3();

				return pressed;
			}
		} else {
			return false;
		}

	}

	/**
	 * Only section 10 gets a real font: 0 while w_3 holds and a_19[6] reports b(), otherwise a_15
	 * with the highlight inverted. Every other section uses 0.
	 */
	private static int a_40(int section, boolean highlighted) {
		if (section == 10) {
			SpriteSheet slot;
			if (w_3 && (slot = a_19[6]) != null && slot.b()) {
				return 0;
			}
			return a_15(!highlighted);
		}
		return 0;
	}

	public static void a(DrawTarget g1, int x, int y, int width, int height, int mode) {
		switch (mode) {
		case 1:
			// shown for 6 of every 32 steps of the counter
			if ((a_8.a() >> 5 & 0x1f) < 6) {
				g1.b(9687476);
				g1.e(x, y, width, height);
			}
			break;
		default:
			break;
		}
	}

	/**
	 * This method and the nine below all forward to f only when cond1 is false. They alternate
	 * between mode 4 and mode 1.
	 */
	private static void a(boolean flag, boolean cond1) {
		if (!cond1) {
			f(4, flag);
		}
	}

	private static void b(boolean flag, boolean cond1) {
		if (!cond1) {
			f(1, flag);
		}
	}

	private static void c(boolean flag, boolean cond1) {
		if (!cond1) {
			f(4, flag);
		}
	}

	private static void d(boolean flag, boolean cond1) {
		if (!cond1) {
			f(1, flag);
		}
	}

	private static void e(boolean flag, boolean cond1) {
		if (!cond1) {
			f(4, flag);
		}
	}

	private static void f(boolean flag, boolean cond1) {
		if (!cond1) {
			f(1, flag);
		}
	}

	private static void g(boolean flag, boolean cond1) {
		if (!cond1) {
			f(4, flag);
		}
	}

	private static void h(boolean flag, boolean cond1) {
		if (!cond1) {
			f(1, flag);
		}
	}

	private static void i(boolean flag, boolean cond1) {
		if (!cond1) {
			f(4, flag);
		}
	}

	private static void j(boolean flag, boolean cond1) {
		if (!cond1) {
			f(1, flag);
		}
	}

	/**
	 * Refreshes only when a scrollable is active and the last an() saw a change, then calls an()
	 * again, which clears L_2 unless the value moves again.
	 */
	private static void al() {
		PageScroller activeScrollable = a_30();
		if (activeScrollable != null && L_2) {
			k_4();
			an();
		}
	}

	private static void a(int cmd, long pos) {
		bc = 0;
		a(cmd, a_30(), pos, 0, false);
	}

	/**
	 * The scrollable's slot is its index among the first seven entries of a_34, or -1. Slots 3, 4
	 * and 5 get custom drawing, cmd 12 skips drawing for the rest, and every other case goes
	 * through the framed-rect helper, framed unless the slot is 2.
	 */
	private static void a(int cmd, PageScroller scrollable,
			long viewport, int xAdjust, boolean flag) {
		int windowType = -1;
		if (scrollable != null) {
			for (int i = 0; i < 7; ++i) {
				if (a_34[i] == scrollable) {
					windowType = i;
					break;
				}
			}
		}
		if (viewport != 0) {
			if (windowType == 3
					|| windowType == 5
					|| windowType == 4) {
				DrawTarget g1 = AppTHQDash.a_15;
				g1.a(viewport, 0, 0);

				if (cmd == 5) {

					DrawTarget g2 = AppTHQDash.a_15;

					g2.b(0xFFFFFF);
					int w = DrawTarget.currentWidth();
					int h = DrawTarget.currentHeight();
					g2.e(0, 1, w, h - 2);
					g2.e(1, 0, w - 2, h);
					{
						DrawTarget g3 = AppTHQDash.a_15;
						int W = DrawTarget.currentWidth();
						int H = DrawTarget.currentHeight();
						g3.b(0x000000);
						g3.b(0, 1, H - 2);
						g3.b(W - 1, 1, H - 2);
						g3.a_8(1, 0, W - 2);
						g3.a_8(1, H - 1, W - 2);
					}
				} else {
					g1.a(0x306266);
				}
				g1.c_3();
			} else if (cmd != 12) {
				a(viewport, 0, 0,
						(windowType != 2));
			}
		}

		if (scrollable == null) {
			return;
		}

		// The scrollable must also be a BaseComponent, or the cast below throws ClassCastException.
		scrollable.draw(AppTHQDash.a_15, 0, 0);
		long area = ((BaseComponent) scrollable).a;

		// The bar's x is the viewport's right-hand value minus Layout.k_2 minus 4, and its y and height
		// come from the scrollable's own rectangle. The bar colour is 0 for cmd 12 and 0xFFFFFF
		// otherwise.
		int x1Arrow = (short) (int) (viewport >> 48) + f(viewport) - Layout.k_2 - 4;
		a(scrollable, a(x1Arrow, (short) (int) (area >> 32), Layout.k_2, (int) area & 0xFFFF), false,
				cmd == 12 ? 0 : 0xFFFFFF);
	}

	/**
	 * When framed, the inner call is inset 7 pixels on every side, so its size is w-14 by h-14.
	 */
	private static void a(long rect, int offsetX, int offsetY, boolean framed) {
		DrawTarget g1 = AppTHQDash.a_15;
		g1.a(rect, offsetX, offsetY);
		int w = DrawTarget.getAreaWidth();
		int h = DrawTarget.getAreaHeight();
		g1.a(9687476);
		if (framed) {
			g1.b(0xFFFFFF);
			g1.d(7, 7, w - 14, h - 14);
		}
		g1.c_3();
	}

	/**
	 * Fills the menu only while its b_5 is 0, adding one row per entry in d_6. The code list and
	 * the name list give the five languages in the same order.
	 */
	private void am() {
		Menu currentMenu = a_10;
		if (currentMenu.b_5 == 0) {
			int count = N;
			String languageNames[] = new String[N];
			// display names for the language codes listed in d_6
			for (int k = 0; k < N; k++) {
				languageNames[k] = a("English,Fran\u00e7ais,Italiano,Deutsch,Espa\u00f1ol",
						a("en,fr,it,de,es", a(d_6, k, ',')), ',');
			}

			for (int k = 0; k < count; k++) {
				currentMenu.a(k, 0, -128,
						languageNames[k]);
			}

		}

	}

	/**
	 * Section 1 centres the menu vertically, using half of the difference between the height of
	 * slot 2 and the menu's getTotalHeight(). The chosen offset is kept in aU. The call ends with an() so
	 * that L_2 reflects any change.
	 */
	private static void g(int cmd, int section, int offsetY) {
		bc = 0;

		DrawTarget g1 = AppTHQDash.a_15;

		Menu currentMenu = a_10;

		if (section == 1) {
			long tile = a_42[section][2];
			offsetY = a(0, ((int) tile & 0xFFFF) - currentMenu.getTotalHeight()) >> 1;
		}
		AppTHQDash.aU = offsetY;

		// Sections above 1 draw the slot 1 frame, unframed only for cmd 10, and then the menu's
		// scroll bar in slot 17. Sections 0 and 1 draw slots 7 and 9 only when the menu reports
		// hasRowsAbove() or hasRowsBelow().
		if (section > 1) {
			a(a_42[section][1], 0, 0,
					(cmd != 10));
		}
		if (section > 1) {
			long tile = a_42[section][17];
			g1.a(tile, 0, offsetY, 2);
			a(currentMenu, tile, false, 0xFFFFFF);
			g1.c_3();
		} else {
			if (currentMenu.hasRowsAbove()) {
				g1.a(a_42[section][7], 2);
				a(false,
						false, 1);
				g1.c_3();
			}
			if (currentMenu.hasRowsBelow()) {
				g1.a(a_42[section][9], 2);
				a(false,
						false, 4);
				g1.c_3();
			}
		}

		currentMenu.draw(g1, 0, offsetY);

		an();
	}

	/**
	 * Formats the text, picks a font, and marks the item as scrolling when its text is too long.
	 * The window is then shifted by DrawTarget.getOriginY() minus the y of the background tile. A selected
	 * item gets an extra backing rectangle whose width is the window x plus the text measure plus 12.
	 */
	private static void a(DrawTarget g1, final int section, final int unused, final int item,
			final int windowType, String text, final boolean flag) {
		{
			text = a(windowType, text, flag);

			int font = b_14(section,
					flag);
			final boolean scrolling = a(section, item, text, flag);
			final long backgroundTile = a_41(section, scrolling);
			final long windowFromDimensions = a(section, scrolling, flag);

			final long windowRect = a(windowFromDimensions, 0,
					DrawTarget.getOriginY() - (short) (int) (backgroundTile >> 32));

			if (flag) {
				g1.b(0, 0, (short) (int) (windowRect >> 48) + a(font, text) + 12,
						DrawTarget.currentHeight(), 2);
				g1.a(0x821A09);
				g1.c_3();
			}

			g1.a(windowRect, 0, 0, 2);
			int height = DrawTarget.currentHeight();
			int cursorCenterY = 0;
			// Sections 0 to 3 centre the text vertically; any other section draws it at y 0.
			switch (section) {
			case 0:
			case 1:
			case 2:
				cursorCenterY = height >> 1;
				break;
			case 3:
				cursorCenterY = height >> 1;
				break;
			default:
				break;
			}

			if (scrolling) {
				TextLayout.drawText(g1, 0, 0, DrawTarget.currentWidth(), DrawTarget.currentHeight(), font, text, 6);
			} else {
				g1.a(font, text, 0, cursorCenterY, 6);
			}
			g1.c_3();

		}
	}

	private static boolean s_4(int windowType) {
		return (windowType == 31);
	}

	/**
	 * Section 3 uses fonts 5 and 3, and every other section uses fonts 1 and 0, with the selected
	 * state taking the first of each pair.
	 */
	private static int b_14(int section, boolean selected) {
		return (section == 3 ? (selected ? 5 : 3) : (selected ? 1
				: 0));
	}

	/**
	 * Empty text falls back to o_5 when u_4 holds, to e_5 for type 34, and otherwise to null. Type
	 * 31 appends string 148 when its count is 0 and string 147 when the count is positive, where
	 * the count is g_5[1] if a_33[1] is set and 0 otherwise.
	 */
	private static String a(int windowType, String df, boolean activeSection) {
		if (df == null || df.length() == 0) {
			df = ((u_4(windowType)) ? o_5
					: ((windowType == 34) ? e_5 : null));
		}

		if (s_4(windowType)) {
			{
				a_32(df);
			}
			String suffix = "";
			int count = -1;
			if (windowType == 31) {
				count = a_33[1] ? g_5[1] : 0;
			}
			if (count == 0) {
				suffix = a_18(148);
			} else if (count > 0) {
				suffix = a_18(147);
			}
			a(AppTHQDash.a_36, 0, suffix);
			df = AppTHQDash.a_36.toString();
		}

		if (df == null) {
			return null;
		}

		final boolean autoCapsOnly = (u_4(windowType));

		if (activeSection || autoCapsOnly) {
			df = df.toUpperCase();
		}

		return df;
	}

	private static int p_5() {
		Menu menu = a_10;

		return (menu == null) ? 0 : menu.d_3();
	}

	private static void an() {
		int p = p_5();
		L_2 = (aV != p);
		aV = p;
	}

	/**
	 * Maps the state in l to a page count and steps aT by the given offset, wrapping around. For
	 * example, in state 48 there are 3 pages, so aT = 0 with an offset of -1 gives (0-1+3)%3 = 2.
	 */
	private static void w_4(int offset_100) {
		{
			int state = l;
			int pageLinks;
			switch (state) {
			case 1:
				pageLinks = 2;

				break;
			case 48:
				pageLinks = 3;

				break;
			case 54:
				pageLinks = 5;

				break;
			case 62:
				pageLinks = 2;

				break;
			case 64:
				pageLinks = 1;

				break;
			default:
				new StringBuffer().append(
						"No value defined in getSectionPageCount()-method for state ")
						.append(state).toString();
				pageLinks = -1;
			}
			aT = ((aT + offset_100 + pageLinks) % pageLinks);
			m_2 = 63;
		}
	}

	/**
	 * A scrolling item uses slot 4 of its section row and a static item uses slot 3.
	 */
	private static long a_41(int section, boolean hide) {
		return a_42[section][hide ? 4 : 3];
	}

	private static long a(int section, boolean hide, boolean selected) {
		long backgroundTile = a_42[section][(hide ? 6 : 5)];
		if ((selected) && (section <= 1)) {
			// grow by 6 pixels to the left, each value clamped to zero or more
			int x = (short) (int) (backgroundTile >> 48) - 6;
			// Clamps negatives to zero. For x = -4, -x >> 31 is 0, so the result is 0; for x = 10,
			// it is -1, so 10 is kept.
			x = x & -x >> 31;
			int y = (short) (int) (backgroundTile >> 32);
			y = y & -y >> 31;
			int width = f(backgroundTile) + 6;
			width = width & -width >> 31;
			int height = (int) backgroundTile & 0xFFFF;
			height = height & -height >> 31;
			backgroundTile = a(x, y, width, height);
		}

		return backgroundTile;
	}

	/**
	 * Flips aT between 0 and 1 when Left or Right is pressed. Setting aV to Integer.MIN_VALUE makes the
	 * next an() report a change, while al() here still acts on the current L_2.
	 */
	private static void x_4(int offset_100) {
		int p;
		if ((p = r(A_3())) != 0) {
			aT = ((aT + p + 2) % 2);

			aV = Integer.MIN_VALUE;
			m_2 = 63;
			al();
		}
	}

	/**
	 * The text scrolls when its measure in the chosen font exceeds the f value of the window
	 * rectangle; null text never scrolls.
	 */
	private static boolean a(int section, int unused, String text, boolean selected) {
		if (text == null) {
			return false;
		}
		if (a(b_14(section, selected), text) > f(a(section, false, selected))) {
			return true;
		}
		return false;
	}

	/**
	 * Returns the low 16 bits, which is the height, of the background tile matching the item's
	 * scrolling state.
	 */
	private static int a_42(int section, int unused, String text, boolean selected) {
		boolean scrolling = a(section, unused, text, selected);
		return (int) a_41(section, scrolling) & 0xFFFF;
	}

	/**
	 * The table is allocated once and rows 0 to 3 are refilled from a's constants on every call.
	 */
	private static void ao() {
		if (a_42 == null) {
			a_42 = new long[4][18];
		}
		a(0, Layout.d, 0L, Layout.ai_2, Layout.A_2, Layout.ab_2, Layout.q, Layout.Q_2, Layout.ax_2, 0L, Layout.z_2, 0L, 0L, 0L, Layout.ak_2, Layout.U_2, 0L, 0L, Layout.h);
		a(1, Layout.al_2, 0L, Layout.y_2, Layout.G_2, Layout.l, Layout.p, Layout.Y_2, Layout.b_3, 0L, Layout.c_2, 0L, Layout.e, Layout.H_2, Layout.am_2, Layout.K_2, 0L, 0L, Layout.B_2);
		a(2, Layout.w_3, Layout.an_2, Layout.u, Layout.r, Layout.j, Layout.ae_3, Layout.aa_3, Layout.ap_2, Layout.J_2, Layout.s, Layout.Z_2, Layout.D_2, Layout.v, 0L, 0L, Layout.x_3, Layout.W_2,
				Layout.n);
		a(3, Layout.av_2, Layout.C_2, Layout.aA_2, Layout.k, Layout.ar_2, Layout.at_2, Layout.T_2, Layout.az_2, Layout.S_2, Layout.ad_2, Layout.aj_3, Layout.ac_2, Layout.I_2, 0L, 0L,
				Layout.aq_2, Layout.X_2, Layout.V_2);
	}

	private static void a(int row, long entry0, long entry1, long entry2, long entry3, long entry4, long entry5,
			long entry6, long entry7, long entry8, long entry9, long entry10, long entry11, long entry12,
			long entry13, long entry14, long entry15, long entry16, long entry17) {
		a_42[row][0] = entry0;
		a_42[row][1] = entry1;
		a_42[row][2] = entry2;
		a_42[row][3] = entry3;
		a_42[row][4] = entry4;
		a_42[row][5] = entry5;
		a_42[row][6] = entry6;
		a_42[row][7] = entry7;
		a_42[row][8] = entry8;
		a_42[row][9] = entry9;
		a_42[row][10] = entry10;
		a_42[row][11] = entry11;
		a_42[row][12] = entry12;
		a_42[row][13] = entry13;
		a_42[row][14] = entry14;
		a_42[row][15] = entry15;
		a_42[row][16] = entry16;
		a_42[row][17] = entry17;
	}

	private static void a(BaseComponent scrollable, long rect, boolean horizontal, int color) {
		DrawTarget g1 = AppTHQDash.a_15;
		int total = scrollable.getTotalHeight();
		int visible = scrollable.getVisibleHeight();
		int position = scrollable.getScrollPosition();
		// only draw a scroll bar when not everything fits
		if (visible < total) {
			int width = f(rect);
			int height = (int) rect & 0xFFFF;
			short x = (short) (int) (rect >> 48);
			short y = (short) (int) (rect >> 32);
			g1.pushScreenArea(horizontal ? x + position * width / total : x,
					horizontal ? y : y + position * height / total,
					horizontal ? visible * width / total : width,
					a(horizontal ? height : visible * height / total, 2));
			g1.a(color);
			g1.c_3();
		}
	}

	/**
	 * Draws the background for the given type, then the title over it.
	 */
	private static void a_43(int type, String title) {
		y_3(type);
		a(title, type);
	}

	private static void y_3(int type) {
		switch (type) {
		case 0:
			ap();
			return;
		case 1:
		case 14:
			ak();
			return;
		case 2:
		case 3:
		case 10:
			aq();
			return;
		case 4:
			return;
		case 5:
			return;
		case 6:
			ap();
			return;
		case 7:
			ap();
			return;
		case 8:
			return;
		case 9:
			ap();
			return;
		case 11:
			b(6002062, 7910072, 0, DrawTarget.getAreaHeight());
			return;
		case 12:
			// Type 12 ends with break rather than return, which has the same effect here.
			d(true);
			break;
		case 15:
			c(true);
			return;
		case 16: {
			DrawTarget g1 = AppTHQDash.a_15;
			g1.a(65280);
			return;
		}
		case 17:
			c(false);
			return;
		default:
			break;
		}
	}

	/**
	 * Only states 36 and 48 get the extra call, and only while c_9() is false.
	 */
	private static void ap() {
		DrawTarget g1 = AppTHQDash.a_15;
		b(6002062, 7910072, 0, DrawTarget.getAreaHeight());
		if (c_9()) {
			return;
		}
		if (l == 36 || l == 48) {
			g1.c(61, DrawTarget.getAreaWidth() - 102, DrawTarget.getAreaHeight() - Layout.d_3 - 157);
		}
	}

	private static void c(boolean dark) {
		DrawTarget g1 = AppTHQDash.a_15;
		int topColor = 8963839;
		int bottomColor = 13887743;
		if (dark) {
			topColor = 3036615;
			bottomColor = 7097058;
		}
		g1.a(Layout.au_2);
		b(topColor, bottomColor, 0, DrawTarget.getAreaHeight());
		g1.c_3();
	}

	/**
	 * A null title draws nothing. Type 10 uses font a_15(true), every other type uses font 1, and
	 * the title is always uppercased.
	 */
	private static void a(String title, int type) {
		if (title == null) {
			return;
		}
		bc = 0;
		DrawTarget g1 = AppTHQDash.a_15;
		g1.a(a(0, 0, Layout.l_2, Layout.f_2), 0, 0);
		int font;
		if (type == 10) {
			font = a_15(true);
		} else {
			font = 1;
		}
		TextLayout.drawText(AppTHQDash.a_15, 0, 0, DrawTarget.getAreaWidth(), DrawTarget.getAreaHeight(), font, title.toUpperCase(), 3);
		g1.c_3();
	}

	/**
	 * Command 6 always uses slot 5 of a_34 with Layout.O_2, ignoring alternate; other commands use the
	 * active scrollable with Layout.ao_3 or Layout.O_2.
	 */
	private static void g(int cmd, boolean alternate) {
		if (cmd == 6) {
			a(6, a_34[5], Layout.O_2, 0, false);
			return;
		}
		if (alternate) {
			a(cmd, Layout.ao_3);
			return;
		}
		a(cmd, Layout.O_2);
	}

	private static void aq() {
		DrawTarget g1 = AppTHQDash.a_15;
		g1.a(Layout.au_2);
		g1.a(0xFFFFFF);
		g1.c_3();
	}

	/**
	 * aZ of 0 gives 4, aZ of 2 or 3 gives 0, and any other value gives 2.
	 */
	private static int q_5() {
		if (aZ == 0) {
			return 4;
		}
		if (aZ == 2) {
			return 0;
		}
		if (aZ == 3) {
			return 0;
		}
		return 2;
	}

	/**
	 * For any aZ other than 0, the index is shifted up by 4 past the first four entries.
	 */
	private static int r_6() {
		if (aZ == 0) {
			return ba;
		}
		return 4 + ba;
	}

	private static int[] a_44() {
		return y_3;
	}

	/**
	 * Entries are read at even indices, so index r_6() selects table[2*r_6()]. For example, entry
	 * 1029 = (1<<10)|5 has type (1029>>10)&7 = 1 and string id 1029&0x1ff = 5.
	 */
	private static String b_15() {
		int[] table = a_44();
		int entry = table[r_6() << 1];
		// entries of type 1 hold a string id in their low 9 bits
		if ((entry >> 10 & 7) == 1) {
			return a_18(entry & 0x1ff);
		}
		return null;
	}

    // ---- members no piece held ----
    /*
     * The screens the frame method draws by type (background and title through a_43, softkeys
     * through r_5), the story, splash and name entry steps, the two link pages with the address
     * kept for destroyApp, the demo-mode file and the defaults of the saved records.
     */

	/**
	 * A text page: background and title of type, the state's page (in Layout.ao_3 when alternate is
	 * set, else in Layout.O_2) and the softkeys.
	 */
	private static void a_45(int type, String title, boolean alternate) {
		a_43(type, title);
		g(type, alternate);
		r_5(type);
	}

	/**
	 * A loading screen: background and title of type, then the loader's progress bar under label.
	 */
	private static void a(int type, String title, String label) {
		a_43(type, title);
		a(label, false, 0, 0);
	}

	/**
	 * The loading screen of states 3 and 4, used while a language loads and no string is there
	 * yet, so its label is the built-in "Loading" of entry 64.
	 */
	private static void at() {
		a(11, null, c_5(64));
	}

	/**
	 * A menu of section 1 (centred, states 35 and 48); c below draws one of section 2 (framed,
	 * with a scroll bar, states 2, 5, 54 and 58).
	 */
	private static void b(int type, String title) {
		a_43(type, title);
		g(type, 1, 0);
		r_5(type);
	}

	private static void c(int type, String title) {
		a_43(type, title);
		g(type, 2, 0);
		r_5(type);
	}

	/**
	 * A page over the map while an upgrade is chosen: as in state 22, b_13 hides the map's
	 * overlay and marks the upgrade aq while it draws.
	 */
	private static void f(int type, String title) {
		b_13 = true;
		a_45(type, title, true);
		b_13 = false;
	}

	/**
	 * The day being played: background and title of type and the softkeys, without a page.
	 */
	private static void g(int type, String title) {
		a_43(type, title);
		r_5(type);
	}

	/**
	 * The day's map with the softkeys of section, for state 42 and the states whose time bar ak()
	 * slides in (71) and out (68).
	 */
	private static void z_2(int section) {
		y_3(1);
		r_5(section);
	}

	/**
	 * A page among several (states 1, 62, 64): the title band holds the title at its top and the
	 * page's name sub at its bottom. Arrows at its sides turn the page through w_4 when tapped; as
	 * in state 22 the left one is left out on the first page and the right one on the last.
	 */
	private static void a(int type, String title, String sub, int page, int pages) {
		y_3(type);
		DrawTarget gfx = a_15;
		gfx.a(a(0, 0, Layout.l_2, Layout.f_2));
		int width = DrawTarget.currentWidth();
		int height = DrawTarget.currentHeight();
		if (page > 0) {
			gfx.b(0, 0, 68, height, 2);
			e(8, x());
			if (w()) {
				w_4(-1);
			}
			gfx.c_3();
		}
		if (page < pages - 1) {
			gfx.b(width - 68, 0, 68, height, 2);
			e(2, x());
			if (w()) {
				w_4(1);
			}
			gfx.c_3();
		}
		if (title != null) {
			gfx.a(1, title.toUpperCase(), 17);
		}
		if (sub != null) {
			gfx.a(0, sub.toUpperCase(), 33);
		}
		gfx.c_3();
		g(type, false);
		r_5(type);
	}

	/**
	 * The scene of type 12 behind the end of the campaign and the story pages: the map when map is
	 * set, else the sky (dark or light), then the state's page when page is set.
	 */
	private static void a(boolean dark, boolean map, boolean page) {
		if (map) {
			ak();
		} else {
			c(dark);
		}
		if (page) {
			g(12, false);
		}
	}

	/**
	 * Type 12 in the light: the background alone when backgroundOnly is set (y_3), else with the
	 * state's page (the story pages 16 and 17).
	 */
	private static void d(boolean backgroundOnly) {
		a(false, false, !backgroundOnly);
	}

	/**
	 * Name entry for a ranked score (states 60 and 63): over the background of type, the five
	 * letters of a_38 across the middle with a bar under the one at au, then the softkeys.
	 */
	private static void A_2(int type) {
		a_43(type, null);
		DrawTarget gfx = a_15;
		int cell = a(1, "W") + 4;
		int left = (DrawTarget.getAreaWidth() - cell * 5) >> 1;
		int middle = DrawTarget.getAreaHeight() >> 1;
		for (int i = 0; i < 5; i++) {
			gfx.a(1, String.valueOf(a_38[i]), left + cell * i + (cell >> 1), middle, 33);
		}
		gfx.b(0xFFFFFF);
		gfx.e(left + cell * au + 2, middle + 2, cell - 4, 3);
		r_5(type);
	}

	/**
	 * One splash screen of state 92: the colour, the splash image a_43 in the middle. True once
	 * elapsed has reached duration.
	 */
	private static boolean a_46(int duration, int elapsed, int color) {
		DrawTarget gfx = a_15;
		gfx.a(color);
		gfx.drawImage(a_43, DrawTarget.currentWidth() >> 1, DrawTarget.currentHeight() >> 1, 3);
		return elapsed >= duration;
	}

	/**
	 * Starts the story chosen by aZ at its first page.
	 */
	private static void ar() {
		ba = 0;
		bb = 0;
		M_2 = false;
		N_2 = true;
	}

	/**
	 * Prepares the link pages of states 6 to 8 on the background of type: i_6 is the address, l_5
	 * the question of state 6, k_5 and m_5 the texts of state 7 once the address is kept or when
	 * it is not (failed may be null), n_5 the text of state 8. Returns type, or -1 without an
	 * address.
	 */
	private static int a(int type, String url, String failed, String question, String done, String last) {
		be = type;
		i_6 = url;
		m_5 = failed;
		l_5 = question;
		k_5 = done;
		n_5 = last;
		return url == null ? -1 : type;
	}

	// True for a link that a(int,String,String,String,String,String) prepared.
	private static boolean t_4(int link) {
		return link != -1;
	}

	// Keeps the address for destroyApp, which hands it to platformRequest as the MIDlet ends.
	private static void c(String url) {
		b_8 = url;
	}

	private static boolean z_3() {
		return b_8 != null;
	}

	// Entry 42 is the row of the second link (address p_4), labelled o_5 when its table gives none.
	private static boolean u_4(int windowType) {
		return windowType == 42;
	}

	/**
	 * Clears what U() reads from the demo-mode file, so a new read (after a change of language)
	 * starts from nothing.
	 */
	private static void au() {
		A_2 = false;
		e_5 = null;
		f_5 = null;
	}

	// Drops the demo-mode text that a_47 keeps for b_16.
	private static void av() {
		j_6 = null;
	}

	/**
	 * Reads the text resource name into j_6; false when it is missing or empty.
	 */
	private static boolean a_47(String name) {
		int count = a_11(name);
		if (count <= 0) {
			return false;
		}
		try {
			j_6 = new String(a_16, 0, count, "UTF-8");
		} catch (Exception e) {
			return false;
		}
		return true;
	}

	/**
	 * The value of key in the demo-mode text, which has lines "key: value" as in a JAD; null when
	 * no line has the key.
	 */
	private static String b_16(String key) {
		String text = j_6;
		for (int start = 0, end; start < text.length(); start = end + 1) {
			if ((end = text.indexOf('\n', start)) == -1) {
				end = text.length();
			}
			int colon = text.indexOf(':', start);
			if (colon != -1 && colon < end && text.substring(start, colon).trim().equals(key)) {
				return text.substring(colon + 1, end).trim();
			}
		}
		return null;
	}

	/**
	 * Defaults of record "la" or "gd" when its store is missing or unreadable: no language chosen
	 * yet; a new game's progress (V) with sound on at volume 1 and no totals.
	 */
	private void d(String name) {
		if (name.equals("la")) {
			O = -1;
		} else if (name.equals("gd")) {
			V();
			a(true, 1);
			m_4(1);
			f_6 = 0;
			h_5 = 0;
			i_5 = 0;
		}
	}
}
