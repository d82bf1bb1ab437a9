/**
 * Layout of the one portrait screen, 240 x 400. A rect is packed as x<<48 | y<<32 | w<<16 | h
 * in screen pixels; the comment after each gives x, y, w, h. Some rects are also read as
 * text-fit limits (width w, height h). The section rects fill the four rows of AppTHQDash.a_42 (see
 * ao()); a slot that nothing reads is 0.
 */
final class Layout
{
	// screen width
	static final int l_2 = 240;
	// screen height
	static final int m_3 = 400;
	// height of the title band at the top
	static final int f_2 = 40;
	// height of the soft-key bar at the bottom (its label windows)
	static final int d_3 = 32;
	// height of the selector bar that sits on the soft-key bar
	static final int e_2 = 40;
	// height of the band at the top whose bottom line holds the upgrade chooser's prompt; none, as
	// the chooser's title band above already shows the same text (202)
	static final int n_3 = 0;
	// scroll bar width
	static final int k_2 = 6;
	// width of the font viewer's layout
	static final int a = 240;
	// height of the font viewer's layout
	static final int b = 400;
	// splash text box: x
	static final int o_3 = 24;
	// splash text box: y
	static final int q_2 = 256;
	// splash text box: width
	static final int p_2 = 192;
	// splash text box: height; it grows down when the text needs more
	static final int r_3 = 72;
	// frame of the splash text box: x
	static final int s_2 = 16;
	// frame of the splash text box: y
	static final int u_2 = 248;
	// frame of the splash text box: width
	static final int t_2 = 208;
	// frame of the splash text box: height
	static final int v_3 = 88;
	// the whole screen: world view and backgrounds: 0, 0, 240, 400
	static final long au_2 = 0x0000000000F00190L;
	// band of the "suspended" screen: 0, 150, 240, 100
	static final long i = 0x0000009600F00064L;
	// box of the string-check report: 8, 48, 224, 312
	static final long a_3 = 0x0008003000E00138L;
	// loading: label box and spinner: 0, 140, 240, 120
	static final long o = 0x0000008C00F00078L;
	// loading: progress bar: 40, 272, 160, 12
	static final long N_2 = 0x0028011000A0000CL;
	// splash: image, centred: 0, 40, 240, 160
	static final long aE_2 = 0x0000002800F000A0L;
	// splash: caption line: 0, 208, 240, 32
	static final long aD_2 = 0x000000D000F00020L;
	// splash: text box (o_3, q_2, p_2, r_3): 24, 256, 192, 72
	static final long aF_2 = 0x0018010000C00048L;
	// splash: frame of the text box (s_2, u_2, t_2, v_3): 16, 248, 208, 88
	static final long aG_2 = 0x001000F800D00058L;
	// text viewport between the title band and the soft keys: 8, 48, 224, 312
	static final long O_2 = 0x0008003000E00138L;
	// text viewport over the world, the frame of page 6: 8, 160, 224, 200
	static final long ao_3 = 0x000800A000E000C8L;
	// text area of page 6, inside its frame and above its arrows: 20, 172, 194, 148
	static final long aH_2 = 0x001400AC00C20094L;
	// text area of pages 0 and 4: 20, 60, 194, 260
	static final long P_2 = 0x0014003C00C20104L;
	// text area of page 1: 20, 60, 194, 260
	static final long g = 0x0014003C00C20104L;
	// text area of page 2: 20, 60, 194, 260
	static final long ay_2 = 0x0014003C00C20104L;
	// text area of pages 3 and 5: 20, 60, 194, 260
	static final long ah_3 = 0x0014003C00C20104L;
	// back arrow of pages 0, 1, 4 and 6: 16, 324, 48, 32
	static final long aw_2 = 0x0010014400300020L;
	// forward arrow of pages 0, 4 and 6: 176, 324, 48, 32
	static final long f = 0x00B0014400300020L;
	// forward arrow of page 1: 176, 324, 48, 32
	static final long af_2 = 0x00B0014400300020L;
	// back arrow of page 2: 16, 324, 48, 32
	static final long t = 0x0010014400300020L;
	// forward arrow of page 2: 176, 324, 48, 32
	static final long M_2 = 0x00B0014400300020L;
	// back arrow of pages 3 and 5: 16, 324, 48, 32
	static final long L_2 = 0x0010014400300020L;
	// forward arrow of pages 3 and 5: 176, 324, 48, 32
	static final long aB_2 = 0x00B0014400300020L;
	// text-fit limit: one title line: 0, 0, 240, 40
	static final long E_2 = 0x0000000000F00028L;
	// text-fit limit: one soft-key label: 0, 0, 216, 32
	static final long m = 0x0000000000D80020L;
	// text-fit limit: one menu row: 12, 52, 216, 24
	static final long as_2 = 0x000C003400D80018L;
	// text-fit limit: a menu row on two lines: 12, 52, 216, 40
	static final long ag_2 = 0x000C003400D80028L;
	// text-fit limit: a message over the world: 24, 96, 192, 304
	static final long aC_2 = 0x0018006000C00130L;
	// section 0, slot 0: not read
	static final long d = 0L;
	// section 0, slot 2: menu area (left of the logo): 0, 48, 240, 160
	static final long ai_2 = 0x0000003000F000A0L;
	// section 0, slot 3: row: 0, 48, 240, 32
	static final long A_2 = 0x0000003000F00020L;
	// section 0, slot 4: row whose text wraps: 0, 48, 240, 48
	static final long ab_2 = 0x0000003000F00030L;
	// section 0, slot 5: text of a row: 12, 52, 216, 24
	static final long q = 0x000C003400D80018L;
	// section 0, slot 6: text of a row that wraps: 12, 52, 216, 40
	static final long Q_2 = 0x000C003400D80028L;
	// section 0, slot 7: up arrow: 96, 24, 40, 24
	static final long ax_2 = 0x0060001800280018L;
	// section 0, slot 9: down arrow: 96, 208, 40, 24
	static final long z_2 = 0x006000D000280018L;
	// section 0, slot 13: not read
	static final long ak_2 = 0L;
	// section 0, slot 14: not read
	static final long U_2 = 0L;
	// section 0, slot 17: not read (no scroll bar in sections 0 and 1)
	static final long h = 0L;
	// section 1, slot 0: not read
	static final long al_2 = 0L;
	// section 1, slot 2: menu area; the rows are centred in it: 0, 64, 240, 256
	static final long y_2 = 0x0000004000F00100L;
	// section 1, slot 3: row: 0, 64, 240, 36
	static final long G_2 = 0x0000004000F00024L;
	// section 1, slot 4: row whose text wraps: 0, 64, 240, 52
	static final long l = 0x0000004000F00034L;
	// section 1, slot 5: text of a row: 16, 70, 208, 24
	static final long p = 0x0010004600D00018L;
	// section 1, slot 6: text of a row that wraps: 16, 70, 208, 40
	static final long Y_2 = 0x0010004600D00028L;
	// section 1, slot 7: up arrow: 100, 40, 40, 24
	static final long b_3 = 0x0064002800280018L;
	// section 1, slot 9: down arrow: 100, 320, 40, 24
	static final long c_2 = 0x0064014000280018L;
	// section 1, slot 11: not read
	static final long e = 0L;
	// section 1, slot 12: not read
	static final long H_2 = 0L;
	// section 1, slot 13: not read
	static final long am_2 = 0L;
	// section 1, slot 14: not read
	static final long K_2 = 0L;
	// section 1, slot 17: not read
	static final long B_2 = 0L;
	// section 2, slot 0: not read
	static final long w_3 = 0L;
	// section 2, slot 1: frame: 8, 48, 224, 312
	static final long an_2 = 0x0008003000E00138L;
	// section 2, slot 2: menu area: 16, 60, 196, 288
	static final long u = 0x0010003C00C40120L;
	// section 2, slot 3: row: 16, 60, 196, 32
	static final long r = 0x0010003C00C40020L;
	// section 2, slot 4: row whose text wraps: 16, 60, 196, 48
	static final long j = 0x0010003C00C40030L;
	// section 2, slot 5: text of a row: 24, 64, 180, 24
	static final long ae_3 = 0x0018004000B40018L;
	// section 2, slot 6: text of a row that wraps: 24, 64, 180, 40
	static final long aa_3 = 0x0018004000B40028L;
	// section 2, slot 7: up arrow: 100, 48, 40, 12
	static final long ap_2 = 0x006400300028000CL;
	// section 2, slot 8: not read
	static final long J_2 = 0L;
	// section 2, slot 9: down arrow: 100, 348, 40, 12
	static final long s = 0x0064015C0028000CL;
	// section 2, slot 10: not read
	static final long Z_2 = 0L;
	// section 2, slot 11: not read
	static final long D_2 = 0L;
	// section 2, slot 12: not read
	static final long v = 0L;
	// section 2, slot 15: not read
	static final long x_3 = 0L;
	// section 2, slot 16: not read
	static final long W_2 = 0L;
	// section 2, slot 17: scroll bar track: 218, 60, 6, 288
	static final long n = 0x00DA003C00060120L;
	// section 3, slot 0; also a text-fit limit: 8, 48, 224, 312
	static final long av_2 = 0x0008003000E00138L;
	// section 3, slot 1: frame: 8, 48, 224, 312
	static final long C_2 = 0x0008003000E00138L;
	// section 3, slot 2: menu area: 16, 60, 196, 288
	static final long aA_2 = 0x0010003C00C40120L;
	// section 3, slot 3: row: 16, 60, 196, 32
	static final long k = 0x0010003C00C40020L;
	// section 3, slot 4: row whose text wraps: 16, 60, 196, 48
	static final long ar_2 = 0x0010003C00C40030L;
	// section 3, slot 5: text of a row; also a text-fit limit: 24, 64, 180, 24
	static final long at_2 = 0x0018004000B40018L;
	// section 3, slot 6: text of a row that wraps: 24, 64, 180, 40
	static final long T_2 = 0x0018004000B40028L;
	// section 3, slot 7: up arrow: 100, 48, 40, 12
	static final long az_2 = 0x006400300028000CL;
	// section 3, slot 8: not read
	static final long S_2 = 0L;
	// section 3, slot 9: down arrow: 100, 348, 40, 12
	static final long ad_2 = 0x0064015C0028000CL;
	// section 3, slot 10: not read
	static final long aj_3 = 0L;
	// section 3, slot 11: not read
	static final long ac_2 = 0L;
	// section 3, slot 12: not read
	static final long I_2 = 0L;
	// section 3, slot 15: not read
	static final long aq_2 = 0L;
	// section 3, slot 16: not read
	static final long X_2 = 0L;
	// section 3, slot 17: scroll bar track: 218, 60, 6, 288
	static final long V_2 = 0x00DA003C00060120L;
}
