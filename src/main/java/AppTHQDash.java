import java.io.DataInputStream;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Image;
import javax.microedition.midlet.MIDlet;

// The MIDlet entry point. Holds the shared static state together with helpers for
// integer math, fixed-point values, timers and the state machine.
public class AppTHQDash extends MIDlet implements Runnable {
    private static int j_2 = 67;
    protected static ab a_2;
    protected static Display a_3;
    static AppTHQDash a_4;
    public static final Object a_5 = new Object();
    private static byte[] b_2;
    private static int k;
    // Quarter-wave sine table in 16.16 fixed point, 128 steps per quarter turn.
    private static int[] a_6 = new int[129];
    private static byte[][] a_7;
    private static final j a_8;
    private static int l;
    private static int m_2;
    private static int[] b_3;
    private static int n_2;
    private static int o_2;
    private static int p;
    private static boolean d_2;
    private static boolean e;
    private static int q;
    private static ac a_9;
    private static s a_10;
    private static boolean f;
    private static boolean g_2;
    private static boolean h;
    private static int r_2;
    private static int[] c_2;
    private static Thread[] a_11;
    static int a_12;
    static int b_4;
    private static int s;
    private static r a_13;
    private static r b_5;
    private static Object b_6;
    private static long a_14;
    private static long b_7;
    private static long c_3;
    private static boolean i;
    private static boolean j_3;
    private static int t;
    private static String b_8;
    private static g a_15;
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
    private static w[] a_18;
    private static int C;
    private static ah[] a_19;
    private static int D;
    static Image[] a_20;
    private static v[] a_21;
    private static n[] a_22;
    private static byte[] f_2;
    private static int E;
    private static long e_3;
    private static long f_3;
    private static long g_3;
    private static byte[] g_4;
    private static byte[] h_2;
    private static byte[] i_2;
    private static int F;
    private static int G;
    private static final al a_23;
    private static final o[] a_24;
    private static o a_25;
    private static int H;
    private static int I;
    private static int J;
    private static int K;
    private static int L;
    private static ao a_26;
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
    private static q[] a_31;
    private static ak[] a_32;
    private static boolean[] a_33;
    private static boolean s_2;
    private static boolean t_2;
    private static int[] g_5;
    private static boolean[] b_10;
    private static int[] h_4;
    private static final ac[] a_34;
    private static final s[] a_35;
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
    private static ap a_37;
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
    private static j b_12;
    private static int ax;
    static ae a_40;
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
    private static aa a_41;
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
        a_8 = new j(null);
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
        a_23 = new al();
        a_24 = new o[8];
        I = -1;
        L = -1;
        O = -1;
        a_27 = new String[215];
        e_4 = new int[215];
        S = 0;
        h_3 = -1L;
        f_4 = new int[16];
        a_30 = new Object[46];
        a_31 = new q[46];
        a_32 = new ak[1];
        a_33 = new boolean[]{false, true, false};
        g_5 = new int[]{0, 1, 0};
        b_10 = new boolean[3];
        h_4 = new int[]{-1, -1, -1};
        a_34 = new ac[7];
        a_35 = new s[94];
        b_11 = new String[6];
        X = 0;
        a_36 = new StringBuffer(1000);
        k_4 = new int[20];
        c_8 = new String[20];
        a_38 = new char[5];
        b_12 = new j(a_8);
        l_4 = new int[]{15, 60, 63, 60};
        int[] deltas = {-6, -8, 0, 0, 5, -8, 0, -4};
        m_4 = new int[]{70, -25, 27, -45, 70, -60};
        n_4 = new int[]{25, 273, 152, 6, 29, 147, 317, 6, 30, 302, 317, 12, 32, 87, 362, 12, 33, 363, 362, 6, 34, 157,
                362, 12, 35, 292, 362, 6, 36, 192, 528, 9, 37, 252, 528, 3, 38, 225, 450, 12};
        int[] firstIds = {1, 3, 6};
        int[] secondIds = {2, 5, 7};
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
        a_41 = aa.b_3(1);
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
        return a(j.b()) % bound;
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

    static final s a_5() {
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
            a_9.a(null);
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
        if (a_9 != null && a_9.e() == id) {
            a_9.a_4();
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
}
