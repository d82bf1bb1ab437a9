/*
 * Static core of the MIDlet. Loaders read packed resources into the shared buffer a_16 or into
 * object tables (palettes, outfit entries, parts, frames), and a(boolean) drives that work one
 * step per call while w_2 counts progress. The press and release handlers are both serialised on
 * a_5. They keep per-key-code bit sets in g_4, h_2 and i_2, per-game-action bit sets in e_3, f_3
 * and g_3, and a digit accumulator E that '*' resets and '#' submits. Text routines measure and
 * place strings that mix ordinary characters with private-use control characters for fonts,
 * styles, icons, tabs and hyphens, using metrics from a_24.
 */
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Image;
import javax.microedition.midlet.MIDlet;

public class AppTHQDash extends MIDlet implements Runnable {
	protected static ab a_2;
	protected static Display a_3;
	static AppTHQDash a_4;
	public static final Object a_5 = new Object();
	private static byte[] b_2;
	private static int k;
	private static final j a_8;
	private static boolean d_2;
	private static boolean e;
	private static boolean f;
	private static boolean h;
	private static Thread[] a_11;
	static int a_12;
	static int b_4;
	private static r a_13;
	private static long a_14;
	private static long b_7;
	private static long c_3;
	private static boolean i;
	private static g a_15;
	private static int u;
	private static int w_2;
	/**
	 * Shared scratch buffer: every loader here reads into it from index 0, so each load overwrites
	 * the last and must be consumed before the next one.
	 */
	protected static final byte[] a_16;
	/**
	 * Stream over /images kept open between calls to b(int, boolean); it is null until the first
	 * call and again after E().
	 */
	private static DataInputStream a_17;
	/**
	 * Flag bytes tested against each loading step's mask in a(boolean); a step runs only when its
	 * bit is present here.
	 */
	private static byte[] e_2;
	/**
	 * Loading steps still to finish; a(boolean) decrements it per finished step and reports
	 * completion at 0.
	 */
	private static int z;
	private static int A;
	private static boolean m_3;
	private static int B;
	private static w[] a_18;
	private static ah[] a_19;
	private static int D;
	static Image[] a_20;
	private static v[] a_21;
	private static n[] a_22;
	private static byte[] f_2;
	/**
	 * Digit accumulator for '*'...'#' entry; each digit is shifted in as a 4-bit group, and it
	 * holds -1 after a submission.
	 */
	private static int E;
	/**
	 * Bit sets indexed by game action: a press sets bits in e_3 and f_3 and clears them in g_3,
	 * any release sets all of g_3, and f() clears e_3.
	 */
	private static long e_3;
	private static long f_3;
	private static long g_3;
	/**
	 * 64-byte bit sets indexed by key code: a press sets the key's bit in g_4 and h_2 and clears
	 * it in i_2, any release sets all of i_2, and g() clears g_4.
	 */
	private static byte[] g_4;
	private static byte[] h_2;
	private static byte[] i_2;
	private static int F;
	private static int G;
	private static final o[] a_24;
	private static o a_25;
	private static int H;
	private static int J;
	private static int K;
	private static int L;
	private static ao a_26;
	private static int M;
	private static byte[] k_3;
	private static String c_5;
	private static long h_3;
	private static q[] a_31;
	private static int U;
	private static int V;
	private static int af;
	private static int ah_2;
	private static int al;
	private static int[] i_4;
	private static int as;
	private static int at;
	private static int au;
	private static boolean I_2;
	private static boolean J_2;
	static int e_6;
	static boolean a_39;
	private static boolean K_2;
	static ae a_40;
	private static aa a_41;
	static boolean c_9;
	private static boolean P_2;
	private static Image a_43;
	private static boolean S_2;
	private static boolean T_2;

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
			// A single read call takes whatever the stream returns at once; a missing resource or
			// any exception leaves the result 0.
			count = stream.read(a_16);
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
								a_43 = g.a("/splash-thq.png");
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
								// entries. They fill b.a, b.b, the five rows of b.a_3 and b.a_4.
								a("ArrayContentGenerator", 0, false);
								int offset = 0;
								int count = b(a_16, 0);
								offset += 4;
								b.a = new int[count];
								for (int idx = 0; idx < count; idx++) {
									b.a[idx] = b(a_16, offset);
									offset += 4;
								}
								a("ArrayContentGenerator", 1, false);
								offset = 0;
								count = b(a_16, 0);
								offset += 4;
								b.b = new int[count];
								for (int idx = 0; idx < count; idx++) {
									b.b[idx] = b(a_16, offset);
									offset += 4;
								}
								b.a_3 = new int[5][];
								a("ArrayContentGenerator", 2, false);
								offset = 0;
								count = b(a_16, 0);
								offset += 4;
								b.a_3[0] = new int[count];
								for (int idx = 0; idx < count; idx++) {
									b.a_3[0][idx] = b(a_16, offset);
									offset += 4;
								}
								a("ArrayContentGenerator", 3, false);
								offset = 0;
								count = b(a_16, 0);
								offset += 4;
								b.a_3[1] = new int[count];
								for (int idx = 0; idx < count; idx++) {
									b.a_3[1][idx] = b(a_16, offset);
									offset += 4;
								}
								a("ArrayContentGenerator", 4, false);
								offset = 0;
								count = b(a_16, 0);
								offset += 4;
								b.a_3[2] = new int[count];
								for (int idx = 0; idx < count; idx++) {
									b.a_3[2][idx] = b(a_16, offset);
									offset += 4;
								}
								a("ArrayContentGenerator", 5, false);
								offset = 0;
								count = b(a_16, 0);
								offset += 4;
								b.a_3[3] = new int[count];
								for (int idx = 0; idx < count; idx++) {
									b.a_3[3][idx] = b(a_16, offset);
									offset += 4;
								}
								a("ArrayContentGenerator", 6, false);
								offset = 0;
								count = b(a_16, 0);
								offset += 4;
								b.a_3[4] = new int[count];
								for (int idx = 0; idx < count; idx++) {
									b.a_3[4][idx] = b(a_16, offset);
									offset += 4;
								}
								a("ArrayContentGenerator", 7, false);
								offset = 0;
								count = b(a_16, 0);
								offset += 4;
								// Chunk 7 holds 8-byte entries; its top byte needs no mask because
								// the shift by 56 pushes its sign-extended bits out of the long.
								b.a_4 = new long[count];
								for (int idx = 0; idx < count; idx++) {
									// big-endian 64-bit value
									b.a_4[idx] = (long) a_16[offset] << 56 | (long) (a_16[offset + 1] & 0xff) << 48
											| (long) (a_16[offset + 2] & 0xff) << 40 | (long) (a_16[offset + 3] & 0xff) << 32
											| (long) (a_16[offset + 4] & 0xff) << 24 | (long) (a_16[offset + 5] & 0xff) << 16
											| (long) (a_16[offset + 6] & 0xff) << 8 | a_16[offset + 7] & 0xff;
									offset += 8;
								}
								// a_40 is created only here, so code that uses it needs step 8 to
								// have run.
								a_40 = new ae();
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
			a_18 = new w[count];
			for (int idx = 0; idx < count; idx++) {
				if (used[idx] == 1) {
					a_18[idx] = w.a(stream);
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
		// when f or g is 0.
		for (int idx = start; idx < D; idx++) {
			n entry = a_22[idx];
			if (entry.b == outfit && f_2[idx] == 1) {
				int palette = entry.c;
				int valueD = entry.d;
				int valueF = entry.f;
				int valueG = entry.g;
				int valueE = entry.e;
				if (valueF != 0 && valueG != 0) {
					a_20[idx] = g.a(a_16, valueF, valueG, a_18[palette], valueE, valueD);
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
			a_22 = new n[D];
			for (int idx = 0; idx < D; idx++) {
				a_22[idx] = n.a(idx, stream);
			}
			short partCount = stream.readShort();
			a_21 = new v[partCount];
			for (int idx = 0; idx < partCount; idx++) {
				a_21[idx] = v.a(stream, a_22);
			}
			short frameCount = stream.readShort();
			a_19 = new ah[frameCount];
			for (int idx = 0; idx < frameCount; idx++) {
				a_19[idx] = ah.a(stream, a_21);
			}
			B = stream.readShort();
			stream.close();
			return;
		} catch (Exception ex) {
			return;
		}
	}

	static final ah a_13(int index) {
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
									int current = ae.k();
									int required = a_40.b(3);
									if (current < required) {
										a_40.c(required - current + 100);
									}
									a_40.b();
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
						// font is L when a_24[L].a_3() holds, else a_15(true), which is 6.
						L++;
						M = 0;
						if (L >= 6) {
							L = -1;
							a_26 = null;
							d_2 = true;
						} else {
							a_26 = new ao(a.a, a.b, a_24[L].a_3() ? L : a_15(true), a_24[L].a());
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
		// Codes the canvas rejects map to 0. a_2 must be a Canvas at runtime.
		if (keyCode == 0) {
			return 8;
		}
		if (keyCode == -6) {
			return 0;
		}
		if (keyCode == -7) {
			return 0;
		}
		try {
			return ((Canvas) a_2).getGameAction(keyCode);
		} catch (IllegalArgumentException ex) {
			return 0;
		}
	}

	static final int a(g gfx, int font, String text, int x, int y, int anchor) {
		if (text == null) {
			return 0;
		}
		// A null string draws nothing and returns 0; otherwise the whole string is drawn with no
		// style or prefix.
		return a(gfx, font, -1, -1, text, 0, -1, text.length(), x, y, anchor, -1, false);
	}

	static final int a(g gfx, int font, int initialStyle, int style, String text, int start, int length, int x, int y,
			int anchor, int width) {
		return a(gfx, font, initialStyle, style, text, start, -1, length, x, y, anchor, width, false);
	}

	static final int a(g gfx, int font, int initialStyle, int style, String text, int start, int prefixEnd, int length,
			int x, int y, int anchor, int width) {
		return a(gfx, font, initialStyle, style, text, start, prefixEnd, length, x, y, anchor, width, true);
	}

	private static int a(g gfx, int font, int initialStyle, int style, String text, int start, int prefixEnd,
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
				if (ao.a(ch)) {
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
				if (ao.c(ch)) {
					currentFont = g_4(ch - 61952);
					fontChanged = true;
				}
				if (fontChanged) {
					fontChanged = false;
					o metrics = a_24[currentFont];
					top = a(top, metrics.a_4() + metrics.b());
					bottom = a(bottom, metrics.c() - top);
				}
			}
			y = baseY + ((vertical & 0x10) != 0 ? top
					: (vertical & 0x20) != 0 ? -bottom : (vertical & 2) != 0 ? (top + bottom >> 1) - bottom : 0);
		}
		return a(!flag, flag, text, start, end, x, y, gfx, font, initialStyle, style, true, 0);
	}

	// Handles one control character; returns the horizontal advance it causes.
	private static int a(g gfx, int x, int y, char ch, int font, int style, boolean draw) {
		if (ao.c(ch)) {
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
			if (ao.d(ch)) {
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
		return a_24[font].c();
	}

	static o a_14(int font) {
		return a_24[font];
	}

	private static int a_15(boolean z1) {
		return 6 + (z1 ? 0 : 1);
	}

	static final void h_3() {
		J = 0;
		K = -1;
	}

	static final boolean a(g gfx, char ch, al cursor, boolean draw, o fontObj, int style, boolean hyphen,
			boolean stopOnControl, int pass) {
		if (ao.a(ch)) {
			if (ch == '\uf007') {
				if (hyphen) {
					fontObj.a(gfx, '-', cursor, draw, true);
					return true;
				}
			} else {
				int advance = a(gfx, cursor.c, cursor.d, ch, fontObj.d(), style, draw && pass == 0);
				cursor.c += advance;
				cursor.b = cursor.c;
			}
			if (stopOnControl) {
				return false;
			}
		} else {
			fontObj.a(gfx, ch, cursor, draw, true);
		}
		return true;
	}
}
