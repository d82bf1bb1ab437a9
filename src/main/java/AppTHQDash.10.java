/*
 * Game state for a MIDlet, kept entirely in static fields. It covers several jobs: writing and
 * reading progress and the high-score table to byte buffers, unlocking numbered entries as the
 * level counter al rises, a two-half score table with five-letter name entry, a sliding
 * notification banner, and a position (aD, aE) that is stepped toward a target (aF, aG). Each
 * writer and its reader must walk fields in the same order and widths. Deltas collect in j_5 and
 * only reach the totals in i_4 when q_2 runs. Which record e_4 consults, as or at, depends on ak.
 */
import javax.microedition.midlet.MIDlet;

public class AppTHQDash extends MIDlet implements Runnable {
    static AppTHQDash a_4;

    private static final j a_8;

    private static int l;
    private static int m_2;
    private static int p;
    private static boolean e;
    private static boolean f;
    static int a_12;
    static int b_4;
    private static int t;
    private static int u;
    private static int y;
    private static int z;
    private static int A;
    private static boolean l_2;
    private static boolean q_2;
    private static w[] a_18;
    private static v[] a_21;

    private static long f_3;
    private static final al a_23;
    private static String d_6;

    private static boolean r_3;
    private static final int[] e_4;
    private static final int[] f_4;
    private static boolean s_2;
    private static boolean t_2;
    private static int[] g_5;
    private static final ac[] a_34;
    private static final s[] a_35;
    private static String[] b_11;
    private static boolean u_2;

    static int c_7;
    private static boolean v_3;
    private static int Z;
    /**
     * x_3 and y_2 enable the horizontal and vertical axes of the tracked position; z_2 enables the
     * whole feature, and every tracking method returns early without it.
     */
    private static boolean x_3;
    private static boolean y_2;
    private static boolean z_2;
    private static int ab;
    private static int ac;
    private static int ad;
    private static int ae_2;
    private static int af;

    static StringBuffer a_36;
    private static String e_5;
    private static String f_5;
    private static int ag;
    static int d_7;
    private static String g_6;
    private static int ai;

    private static ap a_37;
    private static boolean D_2;
    private static boolean E_2;
    /**
     * Mode compared by o_5; when it is 0, e_4 reads marks from as, otherwise from at.
     */
    private static int ak;
    /**
     * Current level: aa sets it to -1 so the first s_2 brings it to 0; an keeps the highest value
     * reached, at most 15.
     */
    private static int al;
    private static int am;
    /**
     * -1 means inactive, which makes m_6 return 0; p resets it on every selection move.
     */
    private static int an;
    private static int ao_2;
    private static int ap;
    private static int aq;
    private static boolean G_2;
    /**
     * Six running totals, saved by d and restored by e.
     */
    private static int[] i_4;
    /** Pending deltas that q_2 adds to i_4 */
    private static int[] j_5;

    private static int ar;
    private static int as;
    private static int at;
    /**
     * Scores stored doubled (score << 1). Type 0 uses indices 10 to 19, other types 0 to 9, with
     * index 0 of each half the best.
     */
    private static int[] k_4;
    private static String[] c_8;

    // High score entry
    private static char[] a_38;
    /**
     * Cursor into a_38, kept within 0 to 4 by ad.
     */
    private static int au;
    private static boolean H_2;
    private static boolean I_2;

    private static int aw;
    private static j b_12;
    /**
     * Counter that p_4, b_12 and the queue in a(int, int, String) measure elapsed time against.
     */
    private static int ax;
    static ae a_40;
    private static int ay;
    private static int az;

    private static int aA;

    static int f_6;
    static int h_5;
    static int i_5;

    /**
     * Pending value consumed once by f_5; -1 means none.
     */
    private static int aC;
    private static int[] p_3;
    private static int[] q_3;
    private static int[] r_4;
    private static int[] s_3;
    /**
     * aD/aE is the current position and aF/aG the target, both per axis; aH is the step cap that
     * v_4 passes to d.
     */
    private static int aD;
    private static int aE;
    private static int aF;
    private static int aG;
    private static int aH;
    private static int[] t_3;
    private static String[] d_8;
    private static int[] u_3;
    private static int[] v_4;
    private static int[] w_4;
    /**
     * Number of queued entries in d_8, u_3, v_4 and w_4; never more than 4.
     */
    private static int aK;

    // Notification text
    private static int aL;
    private static String h_6;
    /**
     * aM is the banner position and aN where it stops, both shifted left by 12; aP holds the ax
     * value at arrival.
     */
    private static int aM;
    private static int aN;
    private static int aO;
    private static int aP;
    private static int aQ;
    private static int aR;
    static boolean b_13;
    private static String j_6;
    private static String o_5;
    private static String p_4;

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

        if (sel == ae.a(base, mask)) {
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
        aj t = a_40.a_14().b(aq);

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
            boolean placed = false;
            int newScore = (score << 1);
            int offset = A(type);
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
                    // Only the score is written; the name at this slot stays as it was. If nothing
                    // shifted by j==0, the loop ends and -1 is returned.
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
     * b_12.d(), aw=0, ai(), a_40.a_8().f_3()
     */
    private static void ag() {
        // Also empties the nine t_3 slots through ai.
        b_12.d();
        aw = 0;
        ai();
        a_40.a_8().f_3();
    }

    /**
     * l() && g.a(a_12, b_4)
     */
    private static boolean v() {
        if (l()) {
            if (g.a(a_12, b_4)) {
                return true;
            }
        }
        return false;
    }

    /**
     * a_8() && g.a(a_12, b_4)
     */
    private static boolean w() {
        if (a_8()) {
            if (g.a(a_12, b_4)) {
                return true;
            }
        }
        return false;
    }

    /**
     * (l() || m()) && g.a(a_12, b_4)
     */
    private static boolean x() {
        // g.a runs only when l() or m() holds; v and w likewise skip g.a once their first test
        // fails.
        if (!l() && !m()) {
            return false;
        }
        return g.a(a_12, b_4);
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
        // Half of a.l_2 is used both as the offset and as the midpoint. With l_2 = 240, types 0
        // and 1 start at -120 and stop at 120, type 2 goes from 120 to 360, and type 3 does not
        // move.
        int textWidth = a.l_2 >> 1;
        switch (type) {
        case 0:
        case 1:
            aM = -textWidth;
            aN = a.l_2 >> 1;
            break;
        case 2:
            aM = a.l_2 >> 1;
            aN = a.l_2 + textWidth;
            break;
        case 3:
            aM = aN = a.l_2 >> 1;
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
            // aP is set only when a step passes aN and is clamped to it.
            if ((aM += a((aN - aM) >> 2, 1024)) > aN) {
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
    static final void a(aj t) {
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

    static final void a(aj t, int cap) {
        if (z_2) {
            long pos = a_37(t);
            d_8((int) (pos >> 32) + 0, (int) pos + 0, cap);
        }
    }

    /**
     * The high 32 bits hold x and the low 32 bits hold y. Without tracking or without t the result
     * is 0; any non-zero offset from a_40.a_14().a(t) is added to t.c and t.d.
     */
    private static long a_37(aj t) {
        if (z_2) {
            if (t == null) {
                return 0L;
            }

            int x = t.c;
            int y = t.d;
            long off;

            if ((off = a_40.a_14().a(t)) != 0L) {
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

}
