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
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Image;
import javax.microedition.midlet.MIDlet;

/**
 * Every field is static, so all frames work on one shared set of game state; a_4 is a static
 * reference to an AppTHQDash instance.
 */
public class AppTHQDash extends MIDlet implements Runnable {
    /**
     * Length of one logic step; the catch-up loop consumes S and advances R in units of this
     * value, and the first frame is treated as lasting this long.
     */
    private static final int MILLIS_PER_FRAME = 67;
    protected static Display a_3;
    static AppTHQDash a_4;
    /**
     * Lock held for the whole frame method, so other code that synchronizes on this same object
     * cannot interleave with a frame.
     */
    public static final Object a_5 = new Object();
    private static int k;
    /**
     * Its a() supplies the clock value copied into p each frame and used for the keypad timing and
     * for the elapsed-time argument in state 92.
     */
    private static final j a_8;
    /**
     * State number that selects which case of the drawing switch runs; values without a case draw
     * nothing.
     */
    private static int l;
    private static int m_2;
    private static int p;
    /**
     * Set during a frame to request something for the next one; the frame copies it into e and
     * clears it before drawing.
     */
    private static boolean d_2;
    /**
     * True for exactly one drawing pass after d_2 was set; cleared again once the switch has
     * drawn.
     */
    private static boolean e;
    /**
     * Incremented once per frame that goes through the update-and-draw branch.
     */
    private static int q;
    private static boolean f;
    private static boolean h;
    /**
     * a_12 and b_4 are compared against one eighth of c.b and c.a for the keypad sequence and
     * passed as a pair to g.a for key hits.
     */
    static int a_12;
    static int b_4;
    private static long c_3;
    private static int t;
    private static g a_15;
    /**
     * Until the frame ends, pointed at the caller's canvas during the message and keypad passes
     * and restored afterwards.
     */
    private static byte[] d_3;
    private static byte[] e_2;
    private static boolean l_2;
    private static boolean m_3;
    private static boolean n_3;
    private static boolean o_3;
    private static boolean p_2;
    private static boolean q_2;
    private static w[] a_18;
    private static int C;
    private static int J;
    /**
     * When non-null, an overlay is drawn over a filled background after the screen, shifted up by
     * M times half of c.a.
     */
    private static ao a_26;
    private static int M;
    private static int N;
    private static int O;
    private static boolean r_3;
    /**
     * null means no message; an empty string draws a plain band over the top half; any other text
     * is drawn over the screen.
     */
    static String a_28;
    /**
     * R totals the time covered by logic steps, and S holds elapsed time not yet consumed by a
     * whole step.
     */
    private static int R;
    private static int S;
    /**
     * Clock value of the previous frame; -1 means there was none, and the first frame then counts
     * as exactly one step.
     */
    private static long h_3;
    protected static final Object[] a_30;
    private static ak[] a_32;
    private static boolean[] a_33;
    private static boolean s_2;
    private static boolean t_2;
    /**
     * V counts the stages of state 92 from 0 to 2, and u_2 makes the final call c() happen only
     * once.
     */
    private static int V;
    private static boolean u_2;
    private static int W;
    private static boolean v_3;
    /**
     * Chooses catch-up stepping over one step per frame; volatile, so a write from another thread
     * is seen by the frame without locking.
     */
    private static volatile boolean w_3;
    /**
     * Y counts how far the hidden keypad sequence has got, with 4 meaning the keypad is open, and
     * Z holds the clock value of the last step.
     */
    private static int Y;
    private static int Z;
    private static boolean z_2;
    /**
     * Shared text buffer filled in place by many cases just before they read it with toString().
     */
    static StringBuffer a_36;
    private static boolean A_2;
    static int d_7;
    private static int al;
    private static int am;
    /**
     * When true, state 22 skips its label and the whole selector drawing.
     */
    private static boolean F_2;
    private static int ap;
    private static int aq;
    private static int ar;
    private static int at;
    static ae a_40;
    static int h_5;
    static int i_5;
    private static aa a_41;
    private static int aT;
    private static int[] y_3;
    /**
     * True only while state 22 is drawing.
     */
    static boolean b_13;
    /**
     * True only while states 43 and 50 draw; this field is distinct from the method c_9().
     */
    static boolean c_9;
    private static int be;
    private static String o_5;
    private static Image a_43;
    private static boolean S_2;

    /**
     * Must be called once per displayed frame with the canvas and its size; everything it draws
     * goes to target.
     */
    static final void a(g target, int width, int height) {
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
                g canvas1 = target;
                int heightB = heightA;
                int widthB = widthA;
                g canvas2 = target;
                long now = j.a_4();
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
                g canvas3 = canvas2;
                canvas2.a_5(0, 0, widthC, heightC);
                g canvas4 = canvas3;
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
                        e(be, null);
                        break;
                    case 8:
                        a_45(be, null, false);
                        break;
                    case 9:
                        d(1, a_18(68 + o_6()));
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
                        e(11, null);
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
                        e(11, null);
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
                                g gfx = a_15;
                                int span;
                                gfx.a(0, (span = a.m_3 - a.e_2) - a.d_3, a.l_2, a.e_2, 2);
                                int selIndex = ap;
                                // maxIndex is one less than t(ar), so with one entry or fewer
                                // neither arrow region is drawn.
                                int maxIndex = t(ar) - 1;
                                int graphicsW = g.e();
                                int graphicsH;
                                int half;
                                // offsetY is (graphicsH - 18) / 2 clamped at zero: masking with
                                // -half >> 31 keeps half when it is positive and gives 0
                                // otherwise; for example, height 50 gives 16, and height 10 gives
                                // -4 masked to 0.
                                int offsetY = (half = (graphicsH = g.f()) - 18 >> 1) & -half >> 31;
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
                                gfx.a(0, 0, g.e(), graphicsH, flags, a_36.toString(), 3);
                                // When w() holds over the middle region, m_2 becomes 18.
                                if (w()) {
                                    int offsetStep = 18;
                                    m_2 = 18;
                                }
                                gfx.c_3();
                                gfx.c_3();
                                gfx.a(a(0, 0, gfx.a(), a.n_3));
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
                            g gfx;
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
                        e(11, null);
                        break;
                    case 31:
                        {
                            int code = 15;
                            c(true);
                            g gfx;
                            (gfx = AppTHQDash.a_15).a(a.au_2);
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
                                int bonus = ae.k();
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
                        e(11, null);
                        break;
                    case 34:
                        {
                            int code = 17;
                            c(false);
                            g gfx;
                            (gfx = AppTHQDash.a_15).a(a.au_2);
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
                                    a_33(a_40.b(3));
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
                                        // 32 wide and reaching down to g.d() - 16.
                                        gfx.a(barX2, rowY2, areaW - 32, g.d() - 16 - rowY2, 0, a_36.toString(), 20);
                                    }
                                }
                            } else {
                                int code5 = 143;
                                a_32(a_18(143));
                                gfx.a(16, 16, g.c() - 32, g.d() - 32, 0, a_36.toString(), 20);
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
                            a(1, a.ao_3);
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
                        d(0, a_18(128));
                        break;
                    case 56:
                        {
                            Object placeholder = null;
                            int code = 0;
                            a_43(0, null);
                            break;
                        }
                    case 57:
                        d(11, null);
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
                            a(0, a.ao_3);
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
                                g gfx;
                                (gfx = AppTHQDash.a_15).a(a.aE_2);
                                gfx.a(a_43, g.e() >> 1, g.f() >> 1, 3);
                                gfx.c_3();
                                g gfx2;
                                (gfx2 = AppTHQDash.a_15).a(a.aD_2);
                                gfx2.a(3, a_18(145), 17);
                                gfx2.c_3();
                                g gfx3 = AppTHQDash.a_15;
                                String text = a_18(146);
                                int fitted = ao.a(a.p_2, a.r_3, 3, text);
                                long valueG = a.aG_2;
                                long valueF = a.aF_2;
                                // When the fitted value from ao.a exceeds a.r_3, both values
                                // passed to gfx3 are recomputed with their last argument grown by
                                // the same difference; otherwise the stored a.aG_2 and a.aF_2 are
                                // used.
                                if (fitted > a.r_3) {
                                    int extra = fitted - a.r_3;
                                    valueF = a(a.o_3, a.q_2, a.p_2, a.r_3 + extra);
                                    valueG = a(a.s_2, a.u_2, a.t_2, a.v_3 + extra);
                                }
                                gfx3.a(valueG);
                                gfx3.a(valueF);
                                gfx3.a(0, 0, g.e(), g.f(), 3, text, 3);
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
                        e(11, a_18(54));
                        break;
                    case 79:
                        a(11, null, a_18(122));
                        break;
                    case 80:
                        e(11, null);
                        break;
                    case 81:
                        a(11, null, a_18(124));
                        break;
                    case 82:
                        e(11, a_18(126));
                        break;
                    case 83:
                        a_45(0, null, false);
                        break;
                    case 84:
                        d(1, null);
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
                            g gfx = AppTHQDash.a_15;
                            int value = h();
                            gfx.a(a.o);
                            int graphicsW = g.e();
                            int graphicsH;
                            int cell;
                            // The cell is a third of the height and the gap a third of the cell; x
                            // centres three cells and two gaps. Height 120 and width 240 give cell
                            // 40, gap 13, and boxes at 47, 100 and 153, the last ending at 193.
                            int gap = (cell = (graphicsH = g.f()) / 3) / 3;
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
                            a_30().a("");
                            a_45(0, null, false);
                            g gfx;
                            (gfx = AppTHQDash.a_15).a(a.ah_3, 0, 0);
                            gfx.a(0, 0, g.c(), g.d(), 4, a_18(204), 3);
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
            g overlayCanvas = target;
            if (a_26 != null) {
                overlayCanvas.b(6710886);
                overlayCanvas.e(0, 0, overlayW, overlayH);
                // The overlay is drawn at a vertical offset of -M times half of c.a; for example,
                // M 2 and c.a 100 give -100.
                a_26.a(overlayCanvas, 0, -M * c.a / 2);
            }
            int messageH = height;
            int messageW = width;
            g messageCanvas = target;
            if (a_28 != null) {
                if (a_28.length() > 0) {
                    // a_15 is swapped to the target and restored afterwards, so anything that
                    // reads the static during this pass sees the target.
                    g saved = AppTHQDash.a_15;
                    AppTHQDash.a_15 = messageCanvas;
                    messageCanvas.a(a.a_3);
                    messageCanvas.a(16711680);
                    int textColor = a_15(true);
                    ao.a(messageCanvas, 0, 0, g.e(), g.f(), textColor, a_28, 20);
                    messageCanvas.c_3();
                    AppTHQDash.a_15 = saved;
                } else {
                    // An empty message draws only the band over the top half of the target.
                    messageCanvas.b(65280);
                    messageCanvas.e(0, 0, messageW, messageH >> 1);
                }
            }
            g keypadCanvas = target;
            g saved = AppTHQDash.a_15;
            AppTHQDash.a_15 = keypadCanvas;
            // a timed sequence of presses in the top-left corner opens an on-screen keypad
            if ((Y == 0 && m() || Y == 1 && a_8() && a_8.a() >= Z + 3000 || Y == 2 && m() && a_8.a() <= Z + 1000
                    || Y == 3 && a_8() && a_8.a() <= Z + 1000) && a_12 < c.b / 8 && b_4 < c.a / 8) {
                // Each matched step records the clock in Z, so the timing of the next step is
                // measured from it.
                Y++;
                Z = a_8.a();
            } else if (Y == 4) {
                // Once open, the keypad covers the middle three quarters of the screen.
                keypadCanvas.b(c.b / 8, c.a / 8, c.b * 3 / 4, c.a * 3 / 4);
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
                        // A cell's x is g.g() + W/16 + col * 5W/16 and its width is W/4, so width
                        // 160 gives cells at offsets 10, 60 and 110, each 40 wide; rows start H/36
                        // down and are 7H/36 apart, each H/6 high.
                        keypadCanvas.b(g.g() + g.e() / 16 + col * (g.e() * 5 / 16), g.h() + g.f() / 36 + row * (g.f() * 7 / 36),
                                g.e() / 4, g.f() / 6);
                        String label;
                        if (key == 13) {
                            label = "ok";
                        } else {
                            label = new StringBuffer().append("").append(ch).toString();
                        }
                        // A key is handled when m() holds and g.a accepts (a_12, b_4) inside the
                        // current cell; it is then drawn with a(0) and no label.
                        if (m() && g.a(a_12, b_4)) {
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
}
