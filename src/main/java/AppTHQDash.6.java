/*
 * Keeps the game's static state: it saves small records to the record store, loads an audio track
 * table and track data, and runs a per-frame tick. Callers such as b_8, l_3, K and d_3 pack audio
 * commands into the 16-entry queue f_4 through a_27. On the next frame J cancels overridden
 * commands, runs the rest against the single voice slot in a_32, and keeps any command that could
 * not run yet. M must fill the track table a_31 and the voices first, and q then reads each
 * track's data in turn into a_30. Per-channel state is kept in a_33 (enabled), g_5 (volume), h_4
 * (current track) and b_10 (changed this frame).
 */
import java.io.DataInputStream;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Image;
import javax.microedition.midlet.MIDlet;
import javax.microedition.rms.RecordStore;

public class AppTHQDash extends MIDlet implements Runnable {
    protected static Display a_3;
    static AppTHQDash a_4;
    /**
     * Lock held by J while it reads and changes the command queue and the voices.
     */
    public static final Object a_5 = new Object();

    private static int[] a_6 = new int[129];

    private static final Engine a_8;
    private static int l;
    private static int[] b_3;
    private static int o_2;
    private static int p;
    private static boolean e;
    private static int q;
    private static ac a_9;
    private static Sound a_10;
    private static boolean f;
    private static boolean g_2;
    private static boolean h;
    static int a_12;
    static int b_4;
    private static long b_7;
    private static boolean j_3;
    private static String b_8;
    private static int u;
    private static int w_2;
    /**
     * Shared scratch buffer: b_7 serialises a record into it and then writes the first sz bytes.
     */
    protected static final byte[] a_16;
    /**
     * Read strictly forward by a(Track), with y holding how many bytes have been consumed so far;
     * q closes it and sets it to null after the last track.
     */
    private static DataInputStream a_17;
    private static byte[] c_4;
    private static byte[] d_3;
    /**
     * Index of the next track entry q will handle, from 0 up to 46, where loading ends.
     */
    private static int x_2;
    private static int y;
    private static boolean n_3;
    static Image[] a_20;
    private static long e_3;
    private static long f_3;
    private static long g_3;
    private static byte[] g_4;
    private static byte[] h_2;
    private static byte[] i_2;
    private static int J;
    private static int K;
    private static int L;
    private static int M;
    private static int O;
    private static String[] a_27;
    static String a_28;
    private static byte[][] b_9;
    private static byte[][] c_6;
    private static short[] a_29;
    private static byte[] l_3;

    // queued audio commands, see a_28
    private static final int[] f_4;
    /**
     * Number of live commands in f_4; a_27 drops new commands once it reaches 16.
     */
    private static int T;

    /**
     * Loaded data per track index; tracks that take their data from the same source hold the same
     * array object.
     */
    protected static final Object[] a_30;
    /**
     * Track table indexed by track id, filled by M; entries the audio file marks absent stay null.
     */
    private static Track[] a_31;
    /**
     * Voice slots; every loop in this class scans only index 0.
     */
    private static Voice[] a_32;
    private static boolean[] a_33;
    private static boolean s_2;
    private static boolean t_2;
    /**
     * Per-channel volume; a channel with volume 0 queues no new sound in J.
     */
    private static int[] g_5;
    private static boolean[] b_10;
    /**
     * Track id currently assigned to each channel, -1 when none; J sets it when a voice starts and
     * n_3 and L reset it.
     */
    private static int[] h_4;
    /**
     * Frame counter, increased once per J call inside the lock.
     */
    static int c_7;
    private static boolean C_2;
    private static boolean D_2;
    private static int ak;
    private static int[] j_5;
    private static int ar;
    private static int as;
    private static int at;
    private static boolean J_2;
    private static int ay;
    private static int aA;
    private static int[] m_4;
    private static int[] n_4;
    private static boolean T_2;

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
            if (rs.getNumRecords() == 0) {
                rs.addRecord(a_16, 0, sz);
            } else {
                rs.setRecord(1, a_16, 0, sz);
            }
            rs.closeRecordStore();
        } catch (Exception exception) {
        }
    }

    // runs the queued audio commands, then advances one frame
    private static void J() {
        // The command passes below run under a_5 so the queue and voice state change together
        // within one frame.
        synchronized (a_5) {
            c_7++;
            Engine.a_3();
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
                                            if (a_32[0] != null && a_32[0].a_4(true) && a_32[0].a_6().a == k) {
                                                a_29(k).a(m);
                                                h_4[ch] = k;
                                                val = true;
                                                break decide;
                                            }
                                        }
                                    } else {
                                        Voice voice;
                                        // The track is already current: m is applied to its active
                                        // voice. If t_2 is set or no voice holds the track, the
                                        // command stays queued.
                                        if (!t_2 && (voice = a_29(k)) != null) {
                                            voice.a(m);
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
                                    // If the channel's current track reports a level (a_5) above
                                    // the new track's d, the request is dropped without playing.
                                    if (ch != 0 && h_4[ch] != -1 && a_29(h_4[ch]).a_5() > a_31[k].d) {
                                        val = true;
                                    } else {
                                        Voice voice = null;
                                        for (int j2 = 0; j2 < 1; j2++) {
                                            Voice voice1;
                                            // Looks for a voice whose a_4(true) is false. If it
                                            // already holds this track it is reused through a(n,
                                            // m); otherwise it is kept as the voice to load.
                                            if (((voice1 = a_32[j2]) != null) && (!voice1.a_4(true))) {
                                                if (voice1.a_6() == a_31[k]) {
                                                    if (voice1.a(n, m)) {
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
                                            int prio = track.d;
                                            int group = track.c;
                                            for (int j2 = 0; j2 < 1; j2++) {
                                                if ((a_32[0] != null) && (a_32[0].a_4(true))) {
                                                    int level = a_32[0].a_5();
                                                    int c = a_32[0].a_6().c;
                                                    // Takeover rule for the active voice at level L: if
                                                    // its track's group is 0, L <= prio is enough. If
                                                    // its group is nonzero, a new group-0 track needs L
                                                    // < prio, and a nonzero-group track needs L <= prio.
                                                    // The active voice must also hold a different track,
                                                    // unless that track's b_3 is set. Example: active
                                                    // group 1 at level 5 with a new group-0 track of
                                                    // prio 5 gives 5 < 5, so no takeover.
                                                    if (((c == 0 && level <= prio && level <= best)
                                                            || (c != 0 && group == 0 && level < prio && level < best)
                                                            || (c != 0 && group != 0 && level <= prio && level < best))
                                                            && ((a_32[0].a_6().a != k) || (a_32[0].a_6().b_3))) {
                                                        found = 0;
                                                    }
                                                }
                                            }
                                            if (found != -1) {
                                                // The displaced track's loop flag, id, group and
                                                // position are read before n_3 stops it, because
                                                // stopping clears this state.
                                                boolean loops = a_32[0].a_6().a_3;
                                                int id = a_32[0].a_6().a;
                                                int c = a_32[0].a_6().c;
                                                int pos = a_32[0].b_3();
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
                                                        if ((i8 == 7) || ((i8 == c + 4) && ((i9 == -1) || (i9 == id))) || ((i8 == c + 1) && (i9 == id))) {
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
                                            // command is finished only if a(n, m) accepts it.
                                            voice.a(a_31[k]);
                                            if (voice.a(n, m)) {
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
                                    val = !a_31[k].a_3;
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
                Voice voice;
                if ((voice = a_32[h]) != null)
                    voice.a_4(true);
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
            a_9.b_4();
            b_3();
        }
        if (a_10 != null) {
            b_3();
            a_10.b_4();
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
        if ((t != null) && (t.c == 1)) {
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
            if ((a_32[i] != null) && (a_32[i].a_4(true)))
                a_32[i].b();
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
            if ((a_32[k] != null) && (a_32[k].a_4(true)) && (a_32[k].a_6().c == m) && ((j == 63) || (a_32[k].a_6().a == j)))
                a_32[k].b();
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
                        trackOffset = a_31[grp].f;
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
                    a_32[i] = new Voice();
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
            inputStream.skipBytes(track.f - y);
            byte[] bytes = new byte[inputStream.readInt()];
            a(inputStream, bytes, 0, bytes.length);
            y = track.f + 4 + bytes.length;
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
        return (a_30[idx] == null) && (a_31[idx] != null) && (a_31[idx].e == source);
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
            Voice voice;
            if ((voice = a_29(k)) == null)
                return;
            int m = voice.b_3();
            a_27(i + 4, 63, 0, 0);
            if ((track.a_3))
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
     * Returns the voice bound to the track only while it is active (a_4(true)), otherwise null.
     */
    private static final Voice a_29(int track) {
        for (int j = 0; j < 1; j++) {
            Voice v;
            if ((!((v = a_32[j]) == null) && (!(v.a_6() == null)) && (v.a_6().a == track) && (v.a_4(true))))
                return v;
        }
        return null;
    }

    /**
     * Turns channel 1 on or off, doing nothing when the state is unchanged. Voices holding group-1
     * tracks get a() on enable, with the change flag set, and a(false) on disable, with the flag
     * cleared.
     */
    private static final void a(boolean b, int idx) {
        if (b != a_33[1]) {
            a_33[1] = b;
            if (b) {
                for (int i = 0; i < 1; i++) {
                    Track track;
                    if ((a_32[i] != null) && (a_32[i].a_6() != null) && ((track = a_32[i].a_6()).c == 1)) {
                        a_32[i].a();
                        b_10[1] = true;
                    }
                }
            } else {
                for (int i = 0; i < 1; i++) {
                    Track track;
                    if ((a_32[i] != null) && (a_32[i].a_6() != null) && ((track = a_32[i].a_6()).c == 1)) {
                        a_32[i].a(false);
                        b_10[1] = false;
                    }
                }
            }
        }
    }

    /**
     * True when any voice slot reports a_4(true).
     */
    private static boolean r() {
        for (int i = 0; i < 1; i++) {
            if ((!(a_32[i] == null)) && (a_32[i].a_4(true)))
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
        a(0, a.P_2, a.aw_2, a.f, 13);
        a(1, a.g, a.aw_2, a.af_2, 13);
        a(2, a.ay_2, a.t, a.M_2, 13);
        a(3, a.ah_3, a.L_2, a.aB_2, 13);
        a(4, a.P_2, a.aw_2, a.f, 13);
        a(5, a.ah_3, a.L_2, a.aB_2, 13);
        a(6, a.ao_3, a.aw_2, a.f, 13);
        a(2, a.u, a.s, a.ap_2);
        a(5, a.u, a.s, a.ap_2);
        a(35, a.y_2, a.c_2, a.b_3);
        a(36, a.ai_2, a.z_2, a.ax_2);
        a(48, a.y_2, a.c_2, a.b_3);
        a(54, a.u, a.s, a.ap_2);
        a(58, a.u, a.s, a.ap_2);
        a(87, a.ai_2, a.z_2, a.ax_2);
    }

}
