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
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Image;
import javax.microedition.midlet.MIDlet;

public class AppTHQDash extends MIDlet implements Runnable {
	protected static Display a_3;
	private static final j a_8;
	/**
	 * Current state number; w_4 maps it to a page count, and ap() checks it for 36 and 48.
	 */
	private static int l;
	/**
	 * Pending command, written by the window code when bit 2 of a window's state is set and by the
	 * page-change methods.
	 */
	private static int m_2;
	private static int[] b_3;
	private static boolean e;
	private static s a_10;
	private static boolean f;
	private static boolean h;
	private static int s;
	private static r b_5;
	private static long c_3;
	private static boolean i;
	private static g a_15;
	private static byte[] d_3;
	private static boolean k_2;
	private static boolean l_2;
	private static boolean m_3;
	private static w[] a_18;
	private static ah[] a_19;
	private static byte[] f_2;
	private static int N;
	private static String d_6;
	protected static final Object[] a_30;
	private static ak[] a_32;
	private static boolean[] a_33;
	private static int[] g_5;
	private static final ac[] a_34;
	private static volatile boolean w_3;
	private static int ac;
	/**
	 * Shared buffer that the text formatter overwrites on every call, so callers must take
	 * toString() before the next call.
	 */
	static StringBuffer a_36;
	private static String e_5;
	private static int ai;
	private static int ak;
	private static int al;
	private static int am;
	private static int an;
	private static int ap;
	private static int aq;
	private static int[] k_4;
	static ae a_40;
	private static int[] w_4;
	private static int[] x_4;
	private static aa a_41;
	/**
	 * Current page index, kept in the range 0 to pageCount-1 by modular wrapping.
	 */
	private static int aT;
	/**
	 * Per-section layout table: rows are sections 0 to 3 and columns are fixed rectangle slots. It
	 * stays null until ao() allocates it.
	 */
	private static long[][] a_42;
	private static int aU;
	private static int aV;
	/**
	 * True when the latest an() call saw p_5() differ from the value stored in aV.
	 */
	private static boolean L_2;
	private static int[] y_3;
	private static int aZ;
	private static int ba;
	private static int bc;
	static boolean c_9;
	private static String o_5;
	private static Image a_43;
	private static String[][] a_44;

	/**
	 * Builds a window anchored to the bottom edge, on the left when alignLeft is set and against
	 * a.l_2 otherwise, and sized from the label plus 12. It returns true only when the window's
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
				height = a_19[windowType].b + 12;
			} else {
				width = a(successLabel, label) + 12;
				height = a.d_3;
			}
			int y = a.m_3 - height;
			windowRect = alignLeft ? a(0, y, width, height) : a(a.l_2 - width, y, width, height);
		}

		if (label == null && command == 57) {
			return a(section, command, a_18(40), true, passThrough);
		} else if (label != null && windowRect != 0) {

			g g1 = AppTHQDash.a_15;
			boolean pressed = false;

			g1.a(windowRect);
			{
				// Bit 1 of state moves the text down 3 pixels and switches to the highlighted
				// font; bit 2 marks the window as pressed.
				int state = a(windowRect, windowRect, false, false, false,
						true);
				boolean top = (state & 0x1) != 0;

				int marginY = top ? 3 : 0;
				g1.c(0, -2 + marginY, g.c(), g.d());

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
			ah slot;
			if (w_3 && (slot = a_19[6]) != null && slot.b()) {
				return 0;
			}
			return a_15(!highlighted);
		}
		return 0;
	}

	public static void a(g g1, int x, int y, int width, int height, int mode) {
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
		ac activeScrollable = a_30();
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
	private static void a(int cmd, ac scrollable,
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
				g g1 = AppTHQDash.a_15;
				g1.a(viewport, 0, 0);

				if (cmd == 5) {

					g g2 = AppTHQDash.a_15;

					g2.b(0xFFFFFF);
					int w = g.e();
					int h = g.f();
					g2.e(0, 1, w, h - 2);
					g2.e(1, 0, w - 2, h);
					{
						g g3 = AppTHQDash.a_15;
						int W = g.e();
						int H = g.f();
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

		// The scrollable must also be an ai, or the cast below throws ClassCastException.
		scrollable.a(AppTHQDash.a_15, 0, 0);
		long area = ((ai) scrollable).a;

		// The bar's x is the viewport's right-hand value minus a.k_2 minus 4, and its y and height
		// come from the scrollable's own rectangle. The bar colour is 0 for cmd 12 and 0xFFFFFF
		// otherwise.
		int x1Arrow = (short) (int) (viewport >> 48) + f(viewport) - a.k_2 - 4;
		a(scrollable, a(x1Arrow, (short) (int) (area >> 32), a.k_2, (int) area & 0xFFFF), false,
				cmd == 12 ? 0 : 0xFFFFFF);
	}

	/**
	 * When framed, the inner call is inset 7 pixels on every side, so its size is w-14 by h-14.
	 */
	private static void a(long rect, int offsetX, int offsetY, boolean framed) {
		g g1 = AppTHQDash.a_15;
		g1.a(rect, offsetX, offsetY);
		int w = g.c();
		int h = g.d();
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
		s currentMenu = a_10;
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
	 * slot 2 and the menu's b_3(). The chosen offset is kept in aU. The call ends with an() so
	 * that L_2 reflects any change.
	 */
	private static void g(int cmd, int section, int offsetY) {
		bc = 0;

		g g1 = AppTHQDash.a_15;

		s currentMenu = a_10;

		if (section == 1) {
			long tile = a_42[section][2];
			offsetY = a(0, ((int) tile & 0xFFFF) - currentMenu.b_3()) >> 1;
		}
		AppTHQDash.aU = offsetY;

		// Sections above 1 draw the slot 1 frame, unframed only for cmd 10, and then the menu's
		// scroll bar in slot 17. Sections 0 and 1 draw slots 7 and 9 only when the menu reports
		// a() or b().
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
			if (currentMenu.a()) {
				g1.a(a_42[section][7], 2);
				a(false,
						false, 1);
				g1.c_3();
			}
			if (currentMenu.b()) {
				g1.a(a_42[section][9], 2);
				a(false,
						false, 4);
				g1.c_3();
			}
		}

		currentMenu.a(g1, 0, offsetY);

		an();
	}

	/**
	 * Formats the text, picks a font, and marks the item as scrolling when its text is too long.
	 * The window is then shifted by g.h() minus the y of the background tile. A selected item gets
	 * an extra backing rectangle whose width is the window x plus the text measure plus 12.
	 */
	private static void a(g g1, final int section, final int unused, final int item,
			final int windowType, String text, final boolean flag) {
		{
			text = a(windowType, text, flag);

			int font = b_14(section,
					flag);
			final boolean scrolling = a(section, item, text, flag);
			final long backgroundTile = a_41(section, scrolling);
			final long windowFromDimensions = a(section, scrolling, flag);

			final long windowRect = a(windowFromDimensions, 0,
					g.h() - (short) (int) (backgroundTile >> 32));

			if (flag) {
				g1.b(0, 0, (short) (int) (windowRect >> 48) + a(font, text) + 12,
						g.f(), 2);
				g1.a(0x821A09);
				g1.c_3();
			}

			g1.a(windowRect, 0, 0, 2);
			int height = g.f();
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
				ao.a(g1, 0, 0, g.e(), g.f(), font, text, 6);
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
		s menu = a_10;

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
				pageLinks = 0;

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
	 * Flips aT between 0 and 1 when r(0) returns ±1. Setting aV to Integer.MIN_VALUE makes the
	 * next an() report a change, while al() here still acts on the current L_2.
	 */
	private static void x_4(int offset_100) {
		int p;
		if ((p = r(0)) != 0) {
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
		a(0, a.d, 0L, a.ai_2, a.A_2, a.ab_2, a.q, a.Q_2, a.ax_2, 0L, a.z_2, 0L, 0L, 0L, a.ak_2, a.U_2, 0L, 0L, a.h);
		a(1, a.al_2, 0L, a.y_2, a.G_2, a.l, a.p, a.Y_2, a.b_3, 0L, a.c_2, 0L, a.e, a.H_2, a.am_2, a.K_2, 0L, 0L, a.B_2);
		a(2, a.w_3, a.an_2, a.u, a.r, a.j, a.ae_3, a.aa_3, a.ap_2, a.J_2, a.s, a.Z_2, a.D_2, a.v, 0L, 0L, a.x_3, a.W_2,
				a.n);
		a(3, a.av_2, a.C_2, a.aA_2, a.k, a.ar_2, a.at_2, a.T_2, a.az_2, a.S_2, a.ad_2, a.aj_3, a.ac_2, a.I_2, 0L, 0L,
				a.aq_2, a.X_2, a.V_2);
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

	private static void a(ai scrollable, long rect, boolean horizontal, int color) {
		g g1 = AppTHQDash.a_15;
		int total = scrollable.b_3();
		int visible = scrollable.a_3();
		int position = scrollable.c_3();
		// only draw a scroll bar when not everything fits
		if (visible < total) {
			int width = f(rect);
			int height = (int) rect & 0xFFFF;
			short x = (short) (int) (rect >> 48);
			short y = (short) (int) (rect >> 32);
			g1.b(horizontal ? x + position * width / total : x,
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
			b(6002062, 7910072, 0, g.d());
			return;
		case 12:
			// Type 12 ends with break rather than return, which has the same effect here.
			d(true);
			break;
		case 15:
			c(true);
			return;
		case 16: {
			g g1 = AppTHQDash.a_15;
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
		g g1 = AppTHQDash.a_15;
		b(6002062, 7910072, 0, g.d());
		if (c_9()) {
			return;
		}
		if (l == 36 || l == 48) {
			g1.c(61, g.c() - 102, g.d() - a.d_3 - 157);
		}
	}

	private static void c(boolean dark) {
		g g1 = AppTHQDash.a_15;
		int topColor = 8963839;
		int bottomColor = 13887743;
		if (dark) {
			topColor = 3036615;
			bottomColor = 7097058;
		}
		g1.a(a.au_2);
		b(topColor, bottomColor, 0, g.d());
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
		g g1 = AppTHQDash.a_15;
		g1.a(a(0, 0, a.l_2, a.f_2), 0, 0);
		int font;
		if (type == 10) {
			font = a_15(true);
		} else {
			font = 1;
		}
		ao.a(AppTHQDash.a_15, 0, 0, g.c(), g.d(), font, title.toUpperCase(), 3);
		g1.c_3();
	}

	/**
	 * Command 6 always uses slot 5 of a_34 with a.O_2, ignoring alternate; other commands use the
	 * active scrollable with a.ao_3 or a.O_2.
	 */
	private static void g(int cmd, boolean alternate) {
		if (cmd == 6) {
			a(6, a_34[5], a.O_2, 0, false);
			return;
		}
		if (alternate) {
			a(cmd, a.ao_3);
			return;
		}
		a(cmd, a.O_2);
	}

	private static void aq() {
		g g1 = AppTHQDash.a_15;
		g1.a(a.au_2);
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

}
