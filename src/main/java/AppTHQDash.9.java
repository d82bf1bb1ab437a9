/*
 * The MIDlet entry point keeps nearly all app state in static fields and moves the run state X
 * among 0 (not started), 2 and 1. The first startApp builds the display, loads localized UI
 * strings, and parses a "styles" table and a "/dbmeta" table read from a_16 after a_11 is called
 * with each name. It then fills bytes of a_7 and calls a_31(true), which moves X from 2 to 1. P
 * moves X from 1 back to 2, and the lifecycle methods and Q run under the lock a_5. e_2 advances a
 * step counter d_7 on event codes, and l_5 maps the current step to a bit mask that d_5 tests.
 */
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Font;
import javax.microedition.midlet.MIDlet;

public class AppTHQDash extends MIDlet implements Runnable{
	protected static ab a_2;
	protected static Display a_3;
	static AppTHQDash a_4;
	/**
	 * Lock held by startApp, destroyApp and Q so that state changes in P, a_31 and initialization
	 * never interleave.
	 */
	public static final Object a_5=new Object();
	private static int k;
	private static byte[][] a_7;
	private static final j a_8;
	private static int l;
	private static int m_2;
	private static int p;
	private static boolean d_2;
	private static boolean f;
	private static boolean h;
	private static Thread[] a_11;
	static int a_12;
	private static int s;
	private static Object b_6;
	private static long a_14;
	private static long c_3;
	private static boolean i;
	private static boolean j_3;
	private static String b_8;
	private static g a_15;
	private static int u;
	protected static final byte[] a_16;
	private static byte[] c_4;
	private static byte[] e_2;
	private static int[] d_4;
	private static int z;
	private static int A;
	private static boolean o_3;
	private static boolean p_2;
	private static long d_5;
	private static ah[] a_19;
	private static long e_3;
	private static byte[] i_2;
	private static final o[] a_24;
	private static int K;
	private static int L;
	private static byte[] j_4;
	private static byte[] k_3;
	private static String c_5;
	private static int P;
	private static int Q;
	private static byte[][] b_9;
	private static byte[][] c_6;
	private static short[] a_29;
	private static byte[] l_3;
	private static int R;
	private static int S;
	private static int T;
	protected static final Object[] a_30;
	private static q[] a_31;
	private static ak[] a_32;
	private static boolean[] a_33;
	private static boolean t_2;
	private static int[] g_5;
	private static final ac[] a_34;
	private static int U;
	private static String[] b_11;
	private static int V;
	private static int W;
	/**
	 * Run state: 0 before startApp, then toggled between 2 and 1 by P and a_31; c_9 reports
	 * whether it is 2.
	 */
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
	/**
	 * Shared buffer reused by a_32 and a_33; each call clears it, so a returned buffer is
	 * overwritten by the next call.
	 */
	static StringBuffer a_36;
	private static boolean A_2;
	private static String e_5;
	private static String f_5;
	private static boolean C_2;
	/**
	 * Current step of the e_2 machine; X() and event 0 reset it to 0.
	 */
	static int d_7;
	private static String g_6;
	/**
	 * Integer.MAX_VALUE means nothing is pending; any other value makes l_5 return 0. e_2 sets it
	 * to ax+9 when s() holds.
	 */
	private static int ai;
	private static int aj_2;
	private static ap a_37;
	private static boolean D_2;
	private static int ak;
	private static int ap;
	private static int[] k_4;
	private static boolean H_2;
	private static boolean J_2;
	private static int ax;
	static ae a_40;
	private static int[] m_4;
	private static int[] o_4;
	private static int aL;
	private static String h_6;
	private static int[] y_3;
	static boolean c_9;
	private static String k_5;
	private static String l_5;
	private static String o_5;

	/**
	 * Temporarily makes screen the current a_15 and restores the previous one at the end, so calls
	 * can nest. sequenceId becomes 5 when w_3 is set and slot 8 of a_19 exists and reports b(). If
	 * the a(10,...) call returns true, a_31(false) runs and timing state is reset again.
	 */
	private static final void b(g screen) {
		g previous=a_15;
		a_15=screen;
		AppTHQDash app=a_4;
		y_3(0);
		g current=a_15;
		current.a(a.i);
		current.a(3170918);
		int sequenceId=a_15(false);
		ah slot;
		if(w_3&&(slot=a_19[8])!=null&&slot.b()){
			sequenceId=5;
		}
		current.a(sequenceId,app.b_6(3),3);
		current.c_3();
		if(a(10,app.b_6(0),null,true)){
			a_31(false);
			d();
			e_3=0L;
			g();
		}
		a_15=previous;
	}

	static final boolean c_9() {
		return X==2;
	}

	/**
	 * Always clears e_3 and calls g and d, but switches X only when it is 2. keepScreen true skips
	 * a_2.a(); startApp passes true.
	 */
	private static void a_31(boolean keepScreen) {
		e_3=0L;
		g();
		d();
		if(X==2){
			X=1;
			a_8.b_3();
			j_3(1);
			t_2=false;
			// The loop covers index 0 only.
			for(int i=0;i<1;i++){
				ak item=a_32[i];
				if(item!=null){
					item.a();
				}
			}
			d_2=true;
			if(!keepScreen){
				a_2.a();
			}
		}
	}

	/**
	 * The inverse of a_31. It does nothing after destroyApp has set v_3, or unless X is 1. Callers
	 * should hold a_5, as Q does.
	 */
	private static void P() {
		if(v_3){
			return;
		}
		if(X!=1){
			return;
		}
		X=2;
		e_3=0L;
		g();
		d();
		t_2=true;
		for(int i=0;i<1;i++){
			ak item=a_32[i];
			if(item!=null){
				item.a(true);
			}
		}
		d_2=true;
		a_8.c();
		i_2(1);
		a_2.a();
	}

	private static void Q() {
		synchronized(a_5){
			P();
		}
	}

	/**
	 * a_8.d() and i_2(1) always run; the rest happens only when w_3 is set. Setting v_3 blocks
	 * later P calls, and a non-null b_8 is handed to platformRequest with any exception ignored.
	 */
	public void destroyApp(boolean unconditional) {
		synchronized(a_5){
			a_8.d();
			i_2(1);
			if(!w_3){
				return;
			}
			L();
			K();
			v_3=true;
			if(b_8!=null){
				try{
					((MIDlet)a_4).platformRequest(b_8);
				}catch(Exception e){
				}
			}
		}
	}

	public void startApp() {
		synchronized(a_5){
			// The X==0 guard makes initialization run once; later startApp calls do nothing.
			if(X==0){
				X=2;
				a_4=this;
				a_3=Display.getDisplay(this);
				a_2=new ab();
				// Each entry holds comma-separated translations of one UI string.
				b_11[0]="Continue,Continuer,Continua,Weiter,Contin\u00faa";
				b_11[1]="Select,Choisir,Seleziona,W\u00e4hlen,Selec.";
				b_11[2]="Exit,Quitter,Esci,Beenden,Salir";
				b_11[3]="Game suspended,Jeu interrompu,Gioco sospeso,Spiel unterbrochen,Partida suspendida";
				b_11[4]="Loading,Chargement,Caricamento,Laden,Cargando";
				b_11[5]="The game is not playable in this mode. Please rotate your display.,Le jeu ne fonctionne pas dans ce mode. Basculer l'affichage S.V.P.,Non \u00e8 possibile usare il gioco in questa modalit\u00e0. Ruota lo schermo per continuare.,In diesem Format ist das Spiel nicht spielbar. Bitte das Bildschirmformat wechseln.,No es posible jugar en este modo. Por favor cambia a vista normal.";
				Font defaultFont=Font.getFont(Font.FACE_SYSTEM,Font.STYLE_PLAIN,Font.SIZE_MEDIUM);
				a_24[6]=x.a(6,defaultFont,0);
				a_24[7]=x.a(6,defaultFont,16777215);
				// style table: count byte, then 8 bytes plus one extra byte per style
				a_11("styles");
				// For example, styleCount 2 gives a 24-byte j_4 and a 3-byte k_3: style n takes
				// j_4[n*8..n*8+7] plus k_3[n], and one slot is left spare.
				int offset=3;
				int styleCount=a_16[offset++]&0xff;
				j_4=new byte[(styleCount+1)<<3];
				k_3=new byte[styleCount+1];
				for(int n=0;n<styleCount;n++){
					System.arraycopy(a_16,offset,j_4,n<<3,8);
					offset+=8;
					k_3[n]=a_16[offset++];
				}
				// database meta: two counts, then a length-prefixed row and a 16-bit value per row, then one byte per row
				a_11("/dbmeta");
				offset=3;
				P=a_16[offset++]&0xff;
				Q=a_16[offset++]&0xff;
				// For example, P=3 and Q=2 give 5 rows.
				int rowCount=P+Q;
				c_6=new byte[rowCount][];
				a_29=new short[rowCount];
				for(int i=0;i<rowCount;i++){
					int rowSize=a_16[offset++]&0xff;
					byte[] rowBuffer=new byte[rowSize];
					for(int j=0;j<rowSize;j++){
						rowBuffer[j]=a_16[offset++];
					}
					c_6[i]=rowBuffer;
					// The value is big-endian: bytes 0x01 and 0x2C give 300.
					short high=(short)((a_16[offset++]&0xff)<<8);
					a_29[i]=(short)(high|a_16[offset++]&0xff);
				}
				l_3=new byte[rowCount];
				for(int i=0;i<rowCount;i++){
					l_3[i]=a_16[offset++];
				}
				// Only the outer array is allocated here; its rows stay null.
				b_9=new byte[rowCount][];
				b((byte[])null);
				A();
				// These stores assume a_7 already has at least 93 rows and that rows 87 and 92
				// hold at least 8 bytes; otherwise they throw.
				a_7[1][0]=(byte)128;
				a_7[2][0]=(byte)160;
				a_7[2][2]=(byte)2;
				a_7[2][3]=(byte)128;
				a_7[2][5]=(byte)96;
				a_7[2][6]=(byte)8;
				a_7[5][0]=(byte)32;
				a_7[5][2]=(byte)3;
				a_7[5][3]=(byte)192;
				a_7[5][5]=(byte)136;
				a_7[5][6]=(byte)1;
				a_7[6][0]=(byte)12;
				a_7[7][0]=(byte)1;
				a_7[8][0]=(byte)12;
				a_7[9][0]=(byte)1;
				a_7[10][0]=(byte)12;
				a_7[11][0]=(byte)12;
				a_7[13][0]=(byte)1;
				a_7[17][3]=(byte)48;
				a_7[19][0]=(byte)1;
				a_7[21][0]=(byte)1;
				a_7[22][2]=(byte)4;
				a_7[23][0]=(byte)192;
				a_7[24][0]=(byte)1;
				a_7[26][0]=(byte)1;
				a_7[27][0]=(byte)1;
				a_7[28][0]=(byte)1;
				a_7[28][1]=(byte)128;
				a_7[28][3]=(byte)1;
				a_7[30][0]=(byte)1;
				a_7[31][0]=(byte)1;
				a_7[31][1]=(byte)128;
				a_7[33][0]=(byte)1;
				a_7[34][2]=(byte)64;
				a_7[35][0]=(byte)160;
				a_7[36][0]=(byte)32;
				a_7[36][1]=(byte)2;
				a_7[36][4]=(byte)124;
				a_7[36][5]=(byte)26;
				a_7[38][1]=(byte)2;
				a_7[38][2]=(byte)8;
				a_7[40][1]=(byte)128;
				a_7[40][2]=(byte)16;
				a_7[42][0]=(byte)1;
				a_7[42][1]=(byte)64;
				a_7[42][3]=(byte)2;
				a_7[43][1]=(byte)128;
				a_7[45][1]=(byte)128;
				a_7[45][2]=(byte)8;
				a_7[48][0]=(byte)160;
				a_7[50][1]=(byte)128;
				a_7[50][3]=(byte)1;
				a_7[51][2]=(byte)32;
				a_7[54][0]=(byte)128;
				a_7[54][2]=(byte)4;
				a_7[55][0]=(byte)128;
				a_7[57][0]=(byte)1;
				a_7[58][0]=(byte)160;
				a_7[60][0]=(byte)1;
				a_7[60][1]=(byte)16;
				a_7[60][3]=(byte)8;
				a_7[61][0]=(byte)1;
				a_7[62][0]=(byte)128;
				a_7[63][0]=(byte)1;
				a_7[63][1]=(byte)16;
				a_7[63][3]=(byte)8;
				a_7[64][0]=(byte)1;
				a_7[65][0]=(byte)12;
				a_7[66][0]=(byte)12;
				a_7[69][0]=(byte)12;
				a_7[70][0]=(byte)12;
				a_7[72][0]=(byte)12;
				a_7[78][0]=(byte)1;
				a_7[80][0]=(byte)1;
				a_7[82][0]=(byte)1;
				a_7[83][0]=(byte)12;
				a_7[84][0]=(byte)1;
				a_7[87][7]=(byte)96;
				a_7[89][6]=(byte)48;
				a_7[92][7]=(byte)2;
				a(85,false);
				ao();
				// The screen is made current before a_31(true) moves X from 2 to 1; because
				// keepScreen is true, a_2.a() is not called there.
				a_3.setCurrent(a_2);
				a_31(true);
			}
		}
	}

	/**
	 * Flags and offsets compare a.l_2 and a.m_3 with 448 and 548. For example, l_2=240 sets x_3,
	 * aa_2=104, ac=120 and ad=328. A larger size makes the offset negative.
	 */
	private static void R() {
		x_3=a.l_2<448;
		y_2=a.m_3<548;
		z_2=x_3||y_2;
		aa_2=(448-a.l_2)>>1;
		ab=(548-a.m_3)>>1;
		ac=a.l_2>>1;
		ad=448-(a.l_2>>1);
		ae_2=a.m_3>>1;
		af=548-(a.m_3>>1);
		ac lac=a_30();
		if(lac!=null){
			k_4();
		}
		v_3(aL);
	}

	/**
	 * A null initial leaves the shared buffer empty.
	 */
	private static StringBuffer a_32(String initial) {
		a_36.setLength(0);
		if(initial!=null){
			a_36.append(initial);
		}
		return a_36;
	}

	static final StringBuffer a_33(int value) {
		a_36.setLength(0);
		a_36.append(value);
		return a_36;
	}

	/**
	 * Converts the int to text, delegates to the String overload, and returns the same buffer.
	 */
	private static StringBuffer a(StringBuffer buffer, int start, int value) {
		a(buffer,start,Integer.toString(value));
		return buffer;
	}

	private static void S() {
		b_8(0,100,1000);
	}

	private static void T() {
		if(o_5(2)){
			b_8(2,100,1000);
			return;
		}
		b_8(1,100,1000);
	}

	/**
	 * o_3 and p_2 differ only in the first argument they pass to b_8.
	 */
	public static final void o_3() {
		l_3(0);
		b_8(4,100,100);
	}

	public static final void p_2() {
		l_3(0);
		b_8(3,100,100);
	}

	/**
	 * Without the demo file, m_2 becomes 68 and no keys are read. The comparison is
	 * case-sensitive, so only exactly "TRUE" enables A_2. The keys are then built as "MenuItem-"
	 * and "Url-" followed by c_5.
	 */
	private static void U() {
		if(!a_47("/demo-mode.txt")){
			m_2=68;
			return;
		}
		A_2="TRUE".equals(b_16("DemoModeEnabled"));
		if(A_2){
			String tag=c_5;
			a_32("MenuItem-").append(tag);
			e_5=b_16(a_36.toString());
			a_32("Url-").append(tag);
			f_5=b_16(a_36.toString());
		}
	}

	public static final boolean d_4() {
		return A_2;
	}

	private static void V() {
		J_2=false;
		D_2=false;
		af();
		Z();
		ab();
		H_2=true;
		ac();
	}

	private static void W() {
		C_2=true;
		if(g_5[1]==0){
			m_4(1);
		}
		a(!p(),1);
	}

	/**
	 * Resets the step machine: step 0, no pending ai, and aj_2 at -1.
	 */
	private static void X() {
		ak=2;
		aj_2=-1;
		a_40.a(0);
		ah();
		d_7=0;
		ai=Integer.MAX_VALUE;
		g_6=null;
		h_6=null;
	}

	/**
	 * Elapsed ax since aj_2, scaled by 1024/74; a gap of 74 gives 1024.
	 */
	private static int k_5() {
		return ((ax-aj_2)<<10)/74;
	}

	/**
	 * aj_2 lands 30 past ax, so k_5 is negative until ax catches up, whatever ticks is.
	 */
	private static void o(int ticks) {
		aj_2=ax+30;
	}

	/**
	 * Events are ignored unless o_5(2) holds. Most cases advance d_7 only from specific earlier
	 * steps and leave it unchanged otherwise, while event 12 forces step 18 from any step. For
	 * example, at step 3 event 5 moves to 45 and calls o(30), and a later event 16 moves to 4.
	 */
	static final void e_2(int event) {
		if(!o_5(2)){
			return;
		}
		// only events 14 and 18 go on to the wait-step check below
		boolean checkWait=false;
		switch(event){
		case 0:
			d_7=0;
			break;
		case 1:
			if(d_7==0){
				d_7=1;
			}
			break;
		case 2:
			if(d_7==2){
				d_7=3;
			}
			break;
		case 3:
			if(d_7==4){
				d_7=5;
			}else if(d_7==10){
				d_7=11;
			}else if(d_7==23){
				d_7=40;
			}
			break;
		case 4:
			if(d_7==6){
				d_7=59;
			}else if(d_7==18){
				d_7=19;
			}else if(d_7==41){
				d_7=42;
			}else if(d_7==22){
				d_7=23;
			}else if(d_7==53){
				d_7=24;
			}
			break;
		case 5:
			if(d_7==3){
				d_7=45;
				o(30);
			}
			break;
		case 6:
			if(d_7==40){
				d_7=41;
			}else if(d_7==5){
				d_7=6;
			}
			break;
		case 8:
			if(d_7==59){
				d_7=8;
			}else if(d_7==8){
				d_7=9;
			}else if(d_7==42){
				d_7=43;
			}else if(d_7==43){
				d_7=28;
				k target=a_40.a_12(1);
				a(a_40.a_14().a(target),170);
			}else if(d_7==54){
				d_7=25;
			}else if(d_7==55){
				d_7=56;
				a_40.e_3();
			}
			break;
		case 9:
			if(d_7==11){
				d_7=12;
			}else if(d_7==12){
				d_7=13;
			}else if(d_7==57){
				d_7=58;
			}else if(d_7==58){
				d_7=31;
			}
			break;
		case 10:
			if(d_7==14){
				d_7=15;
			}
			break;
		case 11:
			if(d_7==16){
				d_7=17;
			}
			break;
		case 12:
			d_7=18;
			break;
		case 13:
			if(d_7==20){
				d_7=21;
				ae engine=a_40;
				a_37=new ap(0,2);
				engine.c_4();
				k target=engine.a_12(1);
				a_37.b(target);
				a_37.a(0).d=2;
				a_37.a(1).d=2;
				a_37.c(2);
				target.b(((h)a_37).a);
			}
			break;
		case 14:
			if(d_7==51){
				d_7=52;
			}else if(d_7==52){
				a_40.a_11().a_3();
				d_7=53;
			}
			checkWait=true;
			break;
		case 15:
			if(d_7==19){
				d_7=20;
			}else if(d_7==50){
				d_7=51;
			}
			break;
		case 16:
			if(d_7==29){
				a(((z)a_40.a_8()).a,170);
				d_7=30;
			}else if(d_7==45){
				d_7=4;
				a(((z)a_40.a_8()).a,170);
			}
			break;
		case 17:
			if(d_7==28){
				d_7=29;
				o(30);
			}
			break;
		case 18:
			checkWait=true;
			break;
		default:
			break;
		}
		if(checkWait&&d_7==56){
			d_7=57;
		}
		// When the new step is flagged in the constant mask, Y() runs and ai is set, which makes
		// l_5 report 0 while it stays set.
		if(s()){
			Y();
			ai=ax+9;
		}
	}

	/**
	 * The d_7<32 check keeps the shift meaningful, since Java uses only the low 5 bits of an int
	 * shift count.
	 */
	private static boolean s() {
		return d_7<32&&a_34(-1021271422,d_7);
	}

	/**
	 * True only for steps 51 and 52, which lie between event 15 at step 50 and the second event
	 * 14.
	 */
	static final boolean e_3() {
		return d_7==51||d_7==52;
	}

	/**
	 * True when mask shares a bit with the current step's mask; for example, mask 8 at step 5
	 * gives true.
	 */
	static final boolean d_5(int mask) {
		return (mask&l_5())>0;
	}

	/**
	 * Returns 0 whenever ai is pending. Steps 54, 57 and 58 return all four bits, 15.
	 */
	private static int l_5() {
		if(ai!=Integer.MAX_VALUE){
			return 0;
		}
		switch(d_7){
		case 2:
			return 2;
		case 4:
			return 4;
		case 5:
			return 8;
		case 6:
		case 8:
		case 18:
		case 41:
		case 42:
		case 43:
		case 55:
		case 59:
			return 1;
		case 10:
			return 4;
		case 11:
		case 12:
		case 16:
		case 17:
		case 19:
		case 20:
		case 50:
		case 51:
		case 52:
			return 8;
		case 22:
		case 40:
		case 53:
			return 2;
		case 23:
			return 4;
		case 54:
		case 57:
		case 58:
			return 15;
		case 56:
			return 0;
		default:
			return 0;
		}
	}

	/**
	 * Does nothing after X() has cleared h_6.
	 */
	private static final void Y() {
		if(h_6!=null){
			a(h_6,2,0);
		}
	}

	static final int c_10() {
		return f(100);
	}

	// index of the (match+1)-th set bit among the lowest bitCount bits, or -1
	private static int a(long mask,int match,int limit,int bitCount,boolean ignored) {
		// For example, mask 0b10110 with match 1 returns 2, the index of the second set bit. Bits
		// at or above bitCount are never examined.
		if(match>=limit){
			return -1;
		}
		int count=0;
		for(int i=0;i<bitCount;i++){
			if((mask&(1L<<i))!=0L){
				count++;
				if(count==match+1){
					return i;
				}
			}
		}
		return -1;
	}

	/**
	 * Sets or clears the given bit; value 5 with bit 1 and set true gives 7.
	 */
	private static int a(int value,int bit,boolean set) {
		if(set){
			return value|(1<<bit);
		}
		return value&~(1<<bit);
	}

	static final boolean a_34(int value,int bit) {
		return (value&(1<<bit))!=0;
	}

	// negative values become 0, others stay
	static final int o_4(int value) {
		// -value>>31 is all ones when value is positive and zero when value is negative, so 5
		// stays 5 and -3 becomes 0.
		return value&-value>>31;
	}

	/**
	 * Scales the gap by scale/256 before passing it on. For example, current 10, target 2 and
	 * scale 128 give delta 8, which becomes 4 and goes to a(4,1). Equal values return 0.
	 */
	private static int d(int current,int target,int scale) {
		if(current!=target){
			int delta=current-target;
			if(delta<0){
				return b(delta*scale>>8,-1);
			}
			return a(delta*scale>>8,1);
		}
		return 0;
	}

}
