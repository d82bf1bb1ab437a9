/*
 * Draws a per-frame overlay and picks sprite frames for entries held in shared static state. ak()
 * takes a view position, either centred on aD/aE or fixed at aa_2/ab, and hands it to ae.a_15.
 * Unless b_13 is set, it then draws a bar, a row of markers, a blinking indicator, timed messages
 * and the text h_6, all through a_15. The other methods read each aj's a_3 parameters or a u's
 * state, look up frame tables (p_3, o_4, r_4, s_3) and send (tile, x, y, frame) to a_15.g. Several
 * helpers pack two ints into one long: the high 32 bits hold the first value and the low 32 bits
 * the second.
 */
import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

/**
 * All fields are static, so every draw method reads and updates the same state, and a_15 receives
 * every draw call.
 */
public class AppTHQDash extends MIDlet implements Runnable {

    protected static Display a_3;
    static AppTHQDash a_4;
    public static final Object a_5 = new Object();
    private static int k;
    private static int[] a_6 = new int[128 + 1];
    private static final j a_8;
    private static int l;
    private static int[] b_3;
    private static int o_2;
    private static boolean e;
    private static int q;
    private static boolean h;
    static int b_4;
    private static r b_5;
    private static long a_14;
    private static long c_3;
    private static boolean i;
    private static g a_15;
    private static int u;
    private static byte[] c_4;
    private static byte[] d_3;
    private static int y;
    private static int[] d_4;
    private static int z;
    private static boolean k_2;
    private static boolean l_2;
    private static boolean m_3;
    private static long d_5;
    private static ah[] a_19;
    private static byte[] f_2;
    private static long e_3;
    private static long f_3;
    private static long g_3;
    private static byte[] g_4;
    private static byte[] h_2;
    private static byte[] i_2;
    private static final o[] a_24;
    private static byte[] j_4;
    private static final int[] e_4;
    private static boolean[] a_33;
    private static final ac[] a_34;
    private static long i_3;
    private static boolean x_3;
    private static boolean y_2;
    private static int aa_2;
    private static int ab;
    static StringBuffer a_36;
    static int d_7;
    private static int ak;
    private static int an;
    private static boolean F_2;
    private static int ap;
    private static char[] a_38;
    private static int aw;
    private static int ax;
    static ae a_40;
    private static int[] o_4;
    private static int[] p_3;
    private static int[] q_3;
    private static int[] r_4;
    private static int[] s_3;
    private static int aD;
    private static int aE;
    private static int aI;
    private static int aJ;
    private static String[] d_8;
    private static int[] u_3;
    private static int[] v_4;
    private static int[] w_4;
    private static int aK;
    private static String h_6;
    private static int aM;
    private static int aQ;
    private static int aR;
    static boolean b_13;
    private static boolean O_2;
    static boolean c_9;
    private static String k_5;
    private static String o_5;

    private static void ak() {
        int _x, _y;

        aI = 0;
        aJ = 0;
        if (x_3) {
            // Centres on aD by subtracting half of a.l_2 and passes the bounds 0 and 448 - a.l_2.
            // For example, aD = 300 with a.l_2 = 240 gives 180, with bounds 0..208.
            _x = a(aD - (a.l_2 >> 1), 0, 448 - a.l_2);
        } else {
            _x = aa_2;
        }
        if (y_2) {
            _y = a(aE - (a.m_3 >> 1), 0, 548 - a.m_3);
        } else {
            _y = ab;
        }
        // a_4 returns x in the high 32 bits and y in the low 32 bits; m_x and m_y offset the
        // world-space messages drawn later.
        long l1 = a_4(_x, _y);
        int m_x = (int) (l1 >> 32);
        int m_y = (int) l1;
        a_15.a(a.au_2);
        a_15.a(1576200);
        ae.a_15(m_x, m_y);
        a_40.g_4();
        if (!b_13) {
            a_40.h_2();
            a_40.i_2();

            // The bar is drawn only when l is not 9 and either aw is not 2 or l is 71; the marker
            // block below uses the same test.
            if (l != 9 && (aw != 2 || l == 71)) {
                g g1 = a_15;

                if (!c_9) {
                    int skiph = 0;
                    if (l == 71) {
                        // skiph is never positive, so the bar is shifted up by a share of its
                        // 48-pixel height that depends on which of the three cases applies.
                        skiph = - (o_2 == Integer.MAX_VALUE ? o_2 : a(o_2 - a_8.a(), 0)) * 48 / i();
                    } else if (l == 68) {
                        skiph = - h() * 48 / i();
                    } else if (O_2) {
                        // If b(h(), 150) returns 75, skiph is -75 * 48 / 150 = -24, so half the
                        // bar is pushed out of view.
                        skiph = - b(h(), 150) * 48 / 150;
                    }

                    g1.c(0, skiph, 127, 48);

                    boolean sloMoActive = o_5(0) || o_5(2);
                    int barX = sloMoActive ? 30 : 0;
                    int shownTime = 0;
                    int totalTime = ae.k();
                    if (sloMoActive) {
                        shownTime = a_40.b_5();
                        if (o_5(2)) {
                            if (d_7 == 66) {
                                int laz = k_5();
                                if (laz > 128) {
                                    // Past 128, totalTime is forced to 20000 instead of the value
                                    // from ae.k().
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
                        // cutlat is the ratio d_3()/e() scaled to 48; a ratio of one quarter gives
                        // 12, which covers rows 36 to 47.
                        int cutlat = 48 * a_40.d_3() / a_40.e();
                        if (cutlat < 48) {
                            g1.a_5(0, 48 - cutlat, 127, cutlat);
                        }
                        g1.g(35, 0, 0, 1);
                        g1.b_3();
                    }
                    // The text is placed at 29/32 of g.c() when the slow-motion bar is offset by
                    // 30, otherwise at 23/32; for a width of 240 that is 217 or 172.
                    int textx = sloMoActive ? g.c() * 29 >> 5 : g.c() * 23 >> 5;
                    //draw text aligned bottomed
                    a_33(aQ += d(totalTime, aQ, 16));
                    g1.a(0, a_36.toString(), textx, 0 - a_24[0].a_4(), 24);
                    g1.c_3();
                }
            }

            if (l != 9 && (aw != 2 || l == 71)) {
                if (o_5(1) && !a_40.a_5(0)) {
                    g g1 = a_15;
                    int count = a_40.g();
                    int h1 = a_40.h();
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
            g g2 = a_15;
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
                } else {
                    // v_4 has 12 fraction bits, so subtracting 6000 moves a message about 1.46
                    // pixels per call.
                    v_4[i3] -= 6000;
                }
            }

            g g3 = a_15;
            int vw = g.c();
            int vh = g.d();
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
                g g4 = a_15;
                int textW = g.c();
                int textH = g.d();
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
     * a_3 layout: [0] is the tile (negative means draw nothing), [1] is an index into a_40.a_14()
     * that hands drawing over to that entry, [2] is the variant and [3] is the animation type.
     */
    static final void b(aj aj) {
        int tile = aj.a_3[0];
        if (tile < 0) {
            return;
        } else {
            g g1 = a_15;
            int ax = aj.a();
            int ay = aj.b();
            int op = 0;
            int[] params = aj.a_3;
            int type = params[1];
            if (type >= 0) {
                aj owner = a_40.a_14().a(type);
                owner.a_4(0).a(aj);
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
                    ah icon = a_19[tile];
                    // The tile is dropped if its a_19 entry is missing or its b() is false.
                    if (icon == null || !icon.b()) {
                        tile = -1;
                    }
                } else {
                    tile = -1;
                }
            }
            if (tile >= 0) {
                // Tile 20 is drawn only once a_40.c_3() reaches 4.
                if ((tile != 20 || a_40.c_3() >= 4)) {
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
                if (type == 10 && !a_40.f_2()) {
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

    static final void a(an an, aj aj) {
        boolean hidden = b_13;
        int x;
        int y;
        int level = 0;
        // Kind 9 draws an item from an.a_3, picked by a_3[0], and only when that index is below
        // an.c.
        if (aj.a(9)) {
            level = aj.a_3[0];
            aa item = level >= an.c ? null : an.a_3[level];
            if (item != null) {
                a(item, aj.a(), aj.b(), 0);
            }
            return;
        } else if (aj.a(8)) {
            g gfx = a_15;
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

    static final void c(aj aj) {
        int level = aj.a_3[0];
        ap owner = a_40.a_11().b_3();
        // Draws only when a_40.a_11().b_3() gives an owner whose h() is true and which has an
        // entry at level.
        if (owner != null && owner.h()) {
            u u_ = owner.a(level);
            if (u_ != null) {
                a(u_.a, aj.a(), aj.b(), 0);
            }
        }
    }

    static final void a(u u_, int drawX, int drawY) {
        if (u_ == null) {
            return;
        }
        g gfx = a_15;
        ap owner = u_.a_4();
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
                z z_ = a_40.a_8();
                int dx = z_.d() - drawX;
                int dy = z_.e() - drawY;
                long result = a_4(dx, dy);
                int toY = (int) result;
                int toX = (int) (result >> 32);
                // Picks 6, 12, 3 or 9 from the signs of the packed offset toward z_. For example,
                // toX >= 0 and toY < 0 give 3.
                int dir = toY >= 0 ? toX >= 0 ? 6 : 12 : toX >= 0 ? 3 : 9;
                mod = 4 + b.b_3[y(dir)];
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
                int progress = owner.k_2();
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

                // All four bases add j_4() / 3; the bases and strides depend on d_4() and on
                // owner.m().
                int shoulderOffset = owner.j_4() / 3;
                if (u_.d_4()) {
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

    static final int a(u u_, int typeIdx) {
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
    private static final int b(u u_, int typeIdx) {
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

    private static int a(u u_) {
        ap owner = u_.a_4();
        k weapon = owner.a_6();
        // With no weapon the key is -1; the row is q(key) * 3 and u_.c is added as the column into
        // b.a_5.
        int key = weapon == null ? -1 : weapon.e;
        int cool = q(key) * (2 + 1) + u_.c;
        return b.a_5[cool];
    }

    static final void a(k w, aj aj) {
        g gfx = a_15;
        boolean active = w.e_3();
        int tx = aj.a();
        int ty = aj.b();
        if (active) {
            int key = w.e;
            ap owner = w.a_4();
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
                    int state = owner.i_3();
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
                            u first = owner.a(0);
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
                        u u_ = owner.a(wIdx);
                        if (u_ != null && !u_.b(1)) {
                            // packed x/y offset of this slot
                            long varLen = b.a_4[q(key) * 3 + wIdx];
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
                a(x2, y2, w.a_4());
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
        g gfx = a_15;
        int frame;
        if (left) {
            frame = 0 + cool % 8;
        } else {
            frame = 8 + cool % 23;
        }
        gfx.g(52, tx, ty, frame);
    }

    static final void a(ap owner) {
        aj cited = a_40.a_14().c(0);
        // Places owner 24 to the left of and 37 above the first entry of a_40.a_14().
        a(cited.a() - 24, cited.b() - 40 + 3, owner);
    }
}
