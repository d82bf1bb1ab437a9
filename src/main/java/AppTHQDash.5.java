/*
 * Loads and looks up localized strings and packed data tables, and checks how text fits layout
 * limits. A language is picked from the device locale or from saved settings, G builds e_4 (where
 * each string sits in that language's resource), and H plus repeated o calls stream the missing
 * strings into a_27, skipping entries whose chunk is inactive under the key c_4. G must run before
 * H and o, because their skips are computed from e_4. Data tables in b_9 are read as column-major,
 * fixed-width, big-endian fields. i_4 re-checks every string against per-kind limits and builds a
 * report in a_28, and a_26 restores settings from a record store.
 */
import java.io.DataInputStream;
import javax.microedition.lcdui.Image;
import javax.microedition.midlet.MIDlet;
import javax.microedition.rms.RecordStore;

public class AppTHQDash extends MIDlet implements Runnable {
    /**
     * Instance through which static code reaches instance methods such as b_6 and d.
     */
    static AppTHQDash a_4;
    private static int p;
    private static boolean d_2;
    private static boolean e;
    private static Thread[] a_11;
    static int a_12;
    private static r b_5;
    private static Object b_6;
    private static long b_7;
    private static int w_2;
    /**
     * Shared byte buffer: a_26 reads a record into it, and b(byte[]) copies chunks out of it from
     * offset 4 onward, each chunk a 2-byte length followed by its data.
     */
    protected static final byte[] a_16;
    /**
     * Open stream for incremental string loading; null when no load is pending.
     */
    private static DataInputStream a_17;
    /**
     * 4-byte key deciding which chunks are active; i_4 parks the previous key in d_3 while it
     * checks strings.
     */
    private static byte[] c_4;
    private static byte[] d_3;
    /**
     * Index of the next string to load; y counts the bytes already consumed from a_17.
     */
    private static int x_2;
    private static int y;
    private static boolean k_2;
    private static boolean l_2;
    private static boolean m_3;
    private static w[] a_18;
    private static ah[] a_19;
    static Image[] a_20;
    private static v[] a_21;
    private static n[] a_22;
    private static byte[] g_4;
    private static int F;
    private static int G;
    /**
     * Cursor whose field a is the character index, c and d the x and y pen position, and b an
     * anchor set to x after each advance.
     */
    private static final al a_23;
    private static final o[] a_24;
    private static o a_25;
    private static int H;
    private static int I;
    private static int J;
    private static int K;
    private static ao a_26;
    /**
     * Eight bytes per style index, read by the accessors g_4 through n.
     */
    private static byte[] j_4;
    /**
     * Flag bits per index, tested by b_5, c_4 and m_3.
     */
    private static byte[] k_3;
    /**
     * N is the number of language codes in the comma list d_6; O is the selected position in it
     * (-1 when none) and c_5 its code.
     */
    private static int N;
    private static String c_5;
    private static int O;
    private static String d_6;
    private static String[] a_27;
    /**
     * Offset of each string's length field inside the language resource; 0 marks a string the
     * resource lacks.
     */
    private static final int[] e_4;
    static String a_28;
    /**
     * P counts chunks loaded from "/db" into b_9[0..P-1]; Q counts those from "/dbgame", stored
     * from slot P on.
     */
    private static int P;
    private static int Q;
    private static byte[][] b_9;
    private static byte[][] c_6;
    /**
     * Row count of each table; c_6 holds each table's column widths in bytes, and l_3 each chunk's
     * key id, with 0 meaning always loaded.
     */
    private static short[] a_29;
    private static byte[] l_3;
    private static int[] h_4;
    private static final s[] a_35;
    private static String[] b_11;
    private static long i_3;
    private static boolean D_2;
    private static int al;
    private static int[] i_4;
    private static int ar;
    private static int as;
    private static int at;
    private static boolean J_2;
    private static int ay;
    private static int aA;
    private static int[] m_4;

    private static final int a(boolean wrap, boolean draw, String str, int startPos, int endPos, int startX,
            int startY, g graphics, int runIdx, int extra, int spacing, boolean countOnly, int mode) {
        if (countOnly)
            I = -1;
        a_23.a(startPos, startX, startY);
        a_25 = a_24[runIdx];
        H = 1;
        while (a_23.a <= endPos) {
            if (countOnly && H > 1 && I < a_23.a) {
                o savedRun = a_25;
                int savedPos = a_23.a;
                int savedAnchor = a_23.b;
                int savedX = a_23.c;
                int savedY = a_23.d;
                int savedBreak = K;
                a_25 = savedRun;
                H = 1;
                a_23.a = savedPos;
                a_23.b = savedAnchor;
                a_23.c = savedX;
                a_23.d = savedY;
                K = savedBreak;
            }
            char ch = str.charAt(a_23.a);
            if (draw) {
                boolean last = a_23.a == endPos;
                boolean stopAfter = !countOnly && wrap;
                o run = a_25;
                run.b();
                // J grows by 30 for every character drawn.
                J += 30;

                boolean ready;

                if (ao.a(ch)) {
                    if (last && ch == '\uf007' && K != -1) {
                        a_25.b();
                        run.a(graphics, '-', a_23, false, true);
                        ready = true;
                    } else {
                        int advance = a(graphics, a_23.c, a_23.d, ch, run.d(), spacing, wrap && mode == 0);
                        a_23.c += advance;
                        // Anchor follows the pen, so b always holds the x after the latest
                        // advance.
                        a_23.b = a_23.c;
                        // In a wrapping pass that is not counting, a character for which ao.a
                        // returns true ends the walk right after it is drawn.
                        ready = !stopAfter;
                    }
                } else {
                    if (K != -1) {
                        run.a(graphics, ch, a_23, false, true);
                    }
                    ready = true;
                }

                if (!ready) {
                    I = a_23.a;
                    return 0;
                }
            } else if (!a(graphics, ch, a_23, wrap, a_25, spacing, a_23.a == endPos, !countOnly && wrap, mode)) {
                I = a_23.a;
                return 0;
            }
            a_23.a++;
        }
        if (countOnly) {
            I = -1;
        } else {
            I = a_23.a;
        }
        return a_23.c - startX;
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
        j_4[127] = (byte) (a_24[fontId].a(' ') << 2);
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
     * e_4[id] is 7, and the next entry starts at 7 + 2 + length. A read failure leaves the index
     * partly filled.
     */
    private static void G() {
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
                for (int j = 0; j < readByte; j++) {
                    byte readByte1 = stream.readByte();
                    int readUnsignedByte = stream.readUnsignedByte();
                    byte readByte2 = stream.readByte();
                    String entry = a_18(readShort);
                    line.setLength(0);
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
            packed = a.au_2;
            break;
        case 25:
            packed = a.E_2;
            break;
        case 28:
            packed = a.m;
            break;
        case 75:
            packed = a.av_2;
            break;
        case 85:
            packed = a.at_2;
            break;
        case 99:
            packed = a.P_2;
            break;
        case 101:
            packed = a.g;
            break;
        case 102:
            packed = a.as_2;
            break;
        case 103:
            packed = a.ag_2;
            break;
        case 110:
            packed = a.ah_3;
            break;
        case 112:
            packed = a.o;
            break;
        case 115:
            packed = a.aC_2;
            break;
        case 132:
            packed = a.aF_2;
            break;
        case 133:
            packed = a.aD_2;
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
            ao lay;
            if (!strict) {
                int lineCount;
                if (wrapWidth != -1) {
                    lineCount = ao.a(maxB, maxA, wrapWidth, text);
                } else {
                    lineCount = ao.a_4(maxB, maxA, text);
                }
                if (lineCount > maxA) {
                    return 3;
                }
                lay = ao.a_5();
            } else {
                int lines = (lay = new ao(maxB, maxA, text)).b();
                int prevRight = 0;
                for (int i = 0; i < lines; i++) {
                    int lineStart = lay.b(i);
                    int c;
                    int font = g_4(c = lay.c(i));
                    o lo = a_24[font];

                    int right;
                    int left;
                    // Each line's edge is its start minus lo.b() plus lo.c(), measured with its
                    // style's font; a gap over maxA from the previous edge fails, unless maxA is
                    // 0.
                    if ((left = (right = lineStart - lo.b() + lo.c()) - prevRight) > maxA && maxA > 0) {
                        return 3;
                    }
                    prevRight = right;
                }
            }
            ao lay1 = lay;
            int lines = lay.b();
            boolean found = false;
            for (int li = 0; li < lines; li++) {
                int start = lay1.a(li);
                int len = lay1.a(li, start);
                char last;
                if ((last = lay1.a().charAt(start + len - 1)) != ' ' && last != '-' && last != '\uf006'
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
                short code = Short.parseShort(hex.trim(), 16);
                buffer.append(String.valueOf((char) code));
                last = index;
            }
            if (last > 0) {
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
            boolean ok = l_3[k] == 0 || a(l_3[k], bs);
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
                // byte 1 is not read
                pos++;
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

}
