/*
 * Drives a MIDlet whose behaviour is selected by the static state number l. Drawing, measuring and
 * input methods switch on l and forward to shared helpers, passing a mode or value chosen for each
 * state. Per-state data packed into b(0, l, 2) decides which a_34 entry becomes the active item
 * a_9 and what text it shows. a_35[l] becomes the active screen a_10 and is filled from fixed text
 * ids, day flags or the a_7 bitmask. Registration helpers fill a_34 and a_35 by index, splash
 * images are loaded and released according to V, and pause handling runs under the a_5 lock.
 */
import javax.microedition.lcdui.Image;
import javax.microedition.midlet.MIDlet;

public class AppTHQDash extends MIDlet implements Runnable {

    static AppTHQDash a_4;
    /**
     * Lock shared by pauseApp, m_5 and n_5.
     */
    public static final Object a_5 = new Object();
    /**
     * Per-state bitmask read by the default branch of l_4, which reads 8 bytes (64 entries) from
     * a_7[l].
     */
    private static byte[][] a_7;
    private static final j a_8;
    /**
     * Current state number that every switch in this class dispatches on.
     */
    private static int l;
    private static boolean e;
    /**
     * Item chosen by k_4 from a_34.
     */
    private static ac a_9;
    /**
     * Screen chosen by l_4 from a_35.
     */
    private static s a_10;
    private static boolean f;
    private static boolean h;
    private static int s;
    private static r b_5;
    private static boolean i;
    private static int u;
    private static w[] a_18;
    private static int N;
    private static String c_5;
    private static int O;
    private static int P;
    protected static final Object[] a_30;
    private static ak[] a_32;
    private static boolean[] b_10;
    /**
     * Indexed by bits 8 to 15 of b(0, l, 2), not directly by the state number.
     */
    private static final ac[] a_34;
    /**
     * Indexed directly by the state number l.
     */
    private static final s[] a_35;
    private static int V;
    private static int W;
    private static int ac;
    /**
     * Shared scratch buffer: k_4 and l_4 build text in it and take toString() before the next
     * build starts.
     */
    static StringBuffer a_36;
    static int d_7;
    private static int ai;
    private static int am;
    private static int aq;
    private static int[] k_4;
    private static String[] c_8;
    static ae a_40;
    private static int aB;
    private static int[] l_4;
    private static int aS;
    private static int aT;
    private static long[][] a_42;
    private static String k_5;
    private static String l_5;
    private static String m_5;
    private static String n_5;
    /**
     * Splash image, held between N and O.
     */
    private static Image a_43;

    /**
     * Draws text in one of three styles chosen by state: 0 for states 36 and 87, 2 for 2, 5, 54
     * and 58, and 1 for 35 and 48. Any other state draws nothing; for example, l = 54 forwards
     * with style 2.
     */
    public final void a(g graphics, int x, int y, int width, final Object text, final boolean flag) {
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
    public final void a(final g graphics, final boolean first, final boolean second) {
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

    public final void b(final g graphics, final boolean first, final boolean second) {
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
    public static void c(final g graphics, final boolean first, final boolean second) {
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
    public static void d(final g graphics, final boolean first, final boolean second) {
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
     * Factory for an ac built with 0; c_8 below builds one with 1.
     */
    private static ac b_10() {
        return new ac(0);
    }

    private static ac c_8() {
        return new ac(1);
    }

    // The low byte marks whether the current state has an entry in a_34; the next byte is its index.
    static final ac a_30() {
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
        final ac item = a_30();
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
        // A null text reaches item.a unchanged when the state is unlisted or d_7 is unmapped.
        item.a(text);
    }

    /**
     * Makes a_35[l] the active screen a_10, resets its f field through the ai cast, then fills its
     * rows. Fixed-content states fill only while b_5 is 0, so rows are not added twice. States 58
     * and 87 hand off to am() on the instance a_4, and every other state rebuilds its rows from
     * the a_7 bitmask on each call.
     */
    static final void l_4() {
        final s screen = a_35[l];
        a_10 = screen;
        ((ai) screen).f = 0;
        switch (l) {
            case 35: {
                final s current = a_10;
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
                final s current = a_10;
                if (current.b_5 == 0) {
                    for (int index = 0; index < 3; index++) {
                        // Rows 0 to 2 take texts 88 to 90.
                        current.a(index, 0, -128, a_18(index + 88));
                    }
                }
                return;
            }
            case 54: {
                final s current = a_10;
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
    private static void a(ac item, int index, long first, long second, long third, int unused) {
        item.a(first, second, third, 13);
        a_34[index] = item;
    }

    /**
     * Re-applies new values to an item already registered at index; an empty slot is skipped.
     */
    private static void a(int index, long first, long second, long third, int unused) {
        ac item;
        if ((item = a_34[index]) != null) {
            item.a(first, second, third, 13);
        }
    }

    /**
     * Configures the screen, sets its a field to -128 (the value also passed as the third argument
     * to rows added in l_4), then registers it at a_35[index].
     */
    private static void a(s screen, int index, long first, long second, long third) {
        screen.a(first, second, third);
        screen.a = -128;
        a_35[index] = screen;
    }

    /**
     * Re-applies new values to a registered screen; an empty slot is skipped.
     */
    private static void a(int index, long first, long second, long third) {
        final s screen;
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
                a_43 = g.a("/splash-thq.png");
                break;
            }
            case 1: {
                a_43 = g.a("/splash-uni.png");
                break;
            }
            case 2: {
                a_43 = g.a("/splash-game.png");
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

}
