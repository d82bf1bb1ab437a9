import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import javax.imageio.ImageIO;

/**
 * Writes the art: /palettes, /images, /outfits (image entries ImageEntry, parts ImagePart, frame groups
 * SpriteSheet),
 * /fnt (bitmap fonts 0-5, glyphs rendered here from the machine's sans-serif font) and the
 * three splash PNGs. Usage: java GenArt src/main/resources
 *
 * Layouts (big-endian; ImageEntry, ImagePart and SpriteSheet document their records):
 * /palettes: 3 header bytes, s16 count, per palette u16 n, u8 flag (unused), n x s32 ARGB.
 * /images: 5 header bytes, then per block s32 size and the pixels: palette indexes of
 * ImageEntry.bitsPerPixel bits, packed from the high bit, rows not padded. Here every image has its own block.
 * /outfits: 3 header bytes, s16 + image entries, s16 + parts, s16 + frame groups, s16 blocks.
 *
 * Frame groups (a_19 index: what; frame size; where a frame sits relative to the point it is
 * drawn at). All art is blank placeholder shapes. Frame numbers wrap around a group's count.
 *  0- 3 touch pad feedback up, down, left, right; 2 frames (idle, pressed); 48x48 centred
 *  4    page/menu arrows; 4 frames up, right, down, left; 16x16 centred
 *  5    glyphs of font 1 (bold 18, yellow)      6 glyphs of font 0 (bold 13, white)
 *  7    glyphs of font 2 (plain 13, dark)       8 glyphs of font 5 (bold 15, white)
 * 10    glyphs of font 3 (bold 13, yellow)     12 glyphs of font 4 (plain 11, white)
 *  9    lane source front layer; 96x24, top-left at the slot (drawn over the base when shown)
 * 11    lane source top layer; 96x48, top-left at the slot
 * 13    floor of the 448x548 world; top-left at the slot (a slot at 0,0 drawn first)
 * 14    counter of the lane source; 64x24 centred     15 waiting line mat; 40x120, top-left
 * 16    lane source base (tile parameter 0 of its slot); 96x48, top-left
 * 17-19, 41, 42, 48-50  upgrade decorations 0-7; 7 frames (animation steps); 32x32 centred
 * 20    extra table area, shown from stage 4; 64x48 centred
 * 21    door, drawn at phase-8 slots; 40x40, top-centre 8 above the point
 * 22    table; 2 frames (free, taken); 56x40 centred      43 table busy; 2 frames; 56x40 centred
 * 23    player; 8 frames (one per direction); 28x48, feet at the point
 * 24    player's shadow; 28x8 centred
 * 25-30 persons of kinds 0-5 (icon = a_5() + 25); 1 frame each colour; 24x40, feet at the point
 * 31    party heart; frame 0 full, 1 empty; 12x10, top-centre at the point
 * 32    item (on the lanes and tables); 20 frames = item kinds; 16x16 centred
 * 33    carried item; 20 frames = item kinds; 16x16 centred
 * 34    dust puff; 6 frames growing; 12x12 centred
 * 35    gauge of the time bar; frame 0 empty, 1 full; 28x48 top-left
 * 36    order icon of a person; 20 frames = item kinds; 12x12 centred
 * 37    party status icon; 4 frames; 12x12 centred
 * 38    speech bubble / badge; 1 frame; 44x22 centred
 * 39    warning indicator of the HUD; 40x24 top-left
 * 40    sparkle on an item; 4 frames; 12x12 centred
 * 44+45 counter and its top; 46+47 shelf and its top; 48x32 centred
 * 51    closed-table sign; 120x40 top-left
 * 52    table effect; 8 frames; 32x32 centred
 * 53-58 text icons U+E035..U+E03A: coin, heart, clock, star, select key, back key; 12x12 on
 *       the baseline, advance 14
 * 59    lives marker; frame 0 a life left, 1 the life just lost; 16x16 top-left
 * 60    badge icon; 4 frames; 12x12 centred
 * 61    menu logo; 96x150 top-left
 * Table 6 (frame group -> load group): all 62 groups can share the load group of the startup
 * request, so every group is built by the first load.
 */
public class GenArt
{
	// the glyphs of the bitmap fonts, in frame order (a signed byte holds the frame index, so
	// 128 at most; BitmapFont draws any other character as a red box); the space has only an advance
	static final String CHARS = "!\"#$%&'()*+,-./0123456789:;?ABCDEFGHIJKLMNOPQRSTUVWXYZ"
			+ "abcdefghijklmnopqrstuvwxyz\u00bf\u00a1"
			+ "\u00e0\u00e1\u00e2\u00e4\u00e7\u00e8\u00e9\u00ea\u00eb\u00ec\u00ed\u00ee\u00ef\u00f1\u00f2\u00f3\u00f4\u00f6\u00f9\u00fa\u00fb\u00fc\u00df\u0153"
			+ "\u00c0\u00c1\u00c2\u00c4\u00c7\u00c8\u00c9\u00ca\u00cb\u00cc\u00cd\u00ce\u00cf\u00d1\u00d2\u00d3\u00d4\u00d6\u00d9\u00da\u00db\u00dc";

	// art palette 0: transparent, black, white, red, green, blue, yellow, orange, brown, grey,
	// light grey, purple, cyan, pink, dark green, beige
	static final int[] ART = { 0x00000000, 0xFF000000, 0xFFFFFFFF, 0xFFD03030, 0xFF30A040, 0xFF3060D0,
			0xFFF0D030, 0xFFF08020, 0xFF8B5A2B, 0xFF808080, 0xFFC8C8C8, 0xFF9040B0, 0xFF40C0D0, 0xFFF090B0,
			0xFF205020, 0xFFE8D8B0 };
	static final int BLACK = 1, WHITE = 2, RED = 3, GREEN = 4, BLUE = 5, YELLOW = 6, ORANGE = 7,
			BROWN = 8, GREY = 9, LGREY = 10, PURPLE = 11, CYAN = 12, PINK = 13, DGREEN = 14, BEIGE = 15;

	interface Painter
	{
		void paint( Graphics2D g, int frame, int w, int h );
	}

	static List<int[]> palettes = new ArrayList<int[]>();
	static List<byte[]> blocks = new ArrayList<byte[]>();
	static List<int[]> images = new ArrayList<int[]>();	// block, palette, bits, offset, w, h
	static List<int[]> parts = new ArrayList<int[]>();	// image, x, y, w, h
	static int[][] groupSize = new int[ 62 ][];
	static List<List<int[]>> groupFrames = new ArrayList<List<int[]>>();	// per frame: part, x, y

	public static void main( String[] args ) throws IOException
	{
		File out = new File( args[ 0 ] );
		out.mkdirs();
		for( int i = 0; i < 62; i++ )
			groupFrames.add( null );
		palettes.add( ART );

		art();
		Out fnt = fonts();

		for( int i = 0; i < 62; i++ )
			if( groupSize[ i ] == null )
				throw new IllegalStateException( "frame group " + i + " has no art" );

		palettesFile().save( args[ 0 ], "palettes" );
		imagesFile().save( args[ 0 ], "images" );
		outfitsFile().save( args[ 0 ], "outfits" );
		fnt.save( args[ 0 ], "fnt" );
		splash( new File( out, "splash-thq.png" ), 0xFF203060, WHITE );
		splash( new File( out, "splash-uni.png" ), 0xFF602030, YELLOW );
		splash( new File( out, "splash-game.png" ), 0xFF206040, ORANGE );
	}

	// ---- placeholder art ----

	static void art()
	{
		// groups 0-3 point up, down, left, right
		final int[] padDir = { 0, 2, 3, 1 };
		for( int i = 0; i < 4; i++ )
		{
			final int dir = padDir[ i ];
			strip( i, 48, 48, -24, -24, 2, ( g, f, w, h ) -> {
				g.setColor( c( f == 0 ? LGREY : YELLOW ) );
				g.fillOval( 0, 0, w - 1, h - 1 );
				g.setColor( c( BLACK ) );
				arrow( g, w / 2, h / 2, 14, dir );
			} );
		}
		strip( 4, 16, 16, -8, -8, 4, ( g, f, w, h ) -> {
			g.setColor( c( WHITE ) );
			arrow( g, 8, 8, 7, f );
		} );
		strip( 9, 96, 24, 0, 0, 1, ( g, f, w, h ) -> box( g, 0, 0, w, h, BROWN ) );
		strip( 11, 96, 48, 0, 0, 1, ( g, f, w, h ) -> {
			for( int lane = 0; lane < 4; lane++ )
				box( g, lane * 24 + 2, 2, 20, 12, LGREY );
		} );
		// the floor has its own two-colour palette (1 bit per pixel)
		palettes.add( new int[]{ ART[ BEIGE ], ART[ LGREY ] } );
		strip( 13, 448, 548, 0, 0, 1, palettes.size() - 1, ( g, f, w, h ) -> {
			for( int y = 0; y < h; y += 32 )
				for( int x = 0; x < w; x += 32 )
				{
					g.setColor( c( ( ( x + y ) / 32 & 1 ) == 0 ? BEIGE : LGREY ) );
					g.fillRect( x, y, 32, 32 );
				}
		} );
		strip( 14, 64, 24, -32, -12, 1, ( g, f, w, h ) -> box( g, 0, 0, w, h, BROWN ) );
		strip( 15, 40, 120, 0, 0, 1, ( g, f, w, h ) -> box( g, 0, 0, w, h, PURPLE ) );
		strip( 16, 96, 48, 0, 0, 1, ( g, f, w, h ) -> box( g, 0, 0, w, h, GREY ) );
		final int[] deco = { 17, 18, 19, 41, 42, 48, 49, 50 };
		final int[] decoColour = { GREEN, ORANGE, CYAN, PINK, PURPLE, BLUE, RED, YELLOW };
		for( int i = 0; i < deco.length; i++ )
		{
			final int colour = decoColour[ i ];
			strip( deco[ i ], 32, 32, -16, -16, 7, ( g, f, w, h ) -> {
				box( g, 2, 2, w - 4, h - 4, colour );
				g.setColor( c( BLACK ) );
				g.fillRect( 4 + f * 3, h - 8, 3, 3 );
			} );
		}
		strip( 20, 64, 48, -32, -24, 1, ( g, f, w, h ) -> box( g, 0, 0, w, h, BEIGE ) );
		strip( 21, 40, 40, -20, -8, 1, ( g, f, w, h ) -> {
			box( g, 0, 0, w, h, BROWN );
			g.setColor( c( YELLOW ) );
			g.fillRect( w - 10, h / 2, 4, 4 );
		} );
		strip( 22, 56, 40, -28, -20, 2, ( g, f, w, h ) -> {
			g.setColor( c( BROWN ) );
			g.fillOval( 0, 0, w - 1, h - 1 );
			g.setColor( c( f == 0 ? BEIGE : ORANGE ) );
			g.fillOval( 6, 5, w - 13, h - 11 );
		} );
		strip( 43, 56, 40, -28, -20, 2, ( g, f, w, h ) -> {
			g.setColor( c( BROWN ) );
			g.fillOval( 0, 0, w - 1, h - 1 );
			g.setColor( c( f == 0 ? RED : PINK ) );
			g.fillOval( 6, 5, w - 13, h - 11 );
		} );
		strip( 23, 28, 48, -14, -48, 8, ( g, f, w, h ) -> {
			person( g, w, h, BLUE );
			// a dot shows which of the eight directions the frame faces
			double a = f * Math.PI / 4;
			g.setColor( c( YELLOW ) );
			g.fillRect( 12 + (int)( 8 * Math.sin( a ) ), 26 - (int)( 8 * Math.cos( a ) ), 4, 4 );
		} );
		strip( 24, 28, 8, -14, -4, 1, ( g, f, w, h ) -> {
			g.setColor( c( GREY ) );
			g.fillOval( 0, 0, w - 1, h - 1 );
		} );
		final int[] personColour = { RED, GREEN, ORANGE, PURPLE, CYAN, PINK };
		for( int i = 0; i < 6; i++ )
		{
			final int colour = personColour[ i ];
			strip( 25 + i, 24, 40, -12, -40, 1, ( g, f, w, h ) -> person( g, w, h, colour ) );
		}
		strip( 31, 12, 10, -6, 0, 2, ( g, f, w, h ) -> heart( g, 0, 0, f == 0 ? RED : GREY ) );
		strip( 32, 16, 16, -8, -8, 20, ( g, f, w, h ) -> item( g, f, 16 ) );
		strip( 33, 16, 16, -8, -8, 20, ( g, f, w, h ) -> item( g, f, 16 ) );
		strip( 34, 12, 12, -6, -6, 6, ( g, f, w, h ) -> {
			g.setColor( c( LGREY ) );
			g.fillOval( 5 - f, 5 - f, 2 + 2 * f, 2 + 2 * f );
		} );
		strip( 35, 28, 48, 0, 0, 2, ( g, f, w, h ) -> {
			box( g, 0, 0, w, h, f == 0 ? GREY : GREEN );
		} );
		strip( 36, 12, 12, -6, -6, 20, ( g, f, w, h ) -> item( g, f, 12 ) );
		strip( 37, 12, 12, -6, -6, 4, ( g, f, w, h ) -> {
			g.setColor( c( new int[]{ GREEN, YELLOW, ORANGE, RED }[ f ] ) );
			g.fillOval( 0, 0, w - 1, h - 1 );
		} );
		strip( 38, 44, 22, -22, -11, 1, ( g, f, w, h ) -> {
			g.setColor( c( BLACK ) );
			g.fillRoundRect( 0, 0, w, h, 10, 10 );
			g.setColor( c( WHITE ) );
			g.fillRoundRect( 1, 1, w - 2, h - 2, 10, 10 );
		} );
		strip( 39, 40, 24, 0, 0, 1, ( g, f, w, h ) -> {
			box( g, 0, 0, w, h, RED );
			g.setColor( c( WHITE ) );
			g.fillRect( 18, 4, 4, 10 );
			g.fillRect( 18, 16, 4, 4 );
		} );
		strip( 40, 12, 12, -6, -6, 4, ( g, f, w, h ) -> {
			g.setColor( c( f % 2 == 0 ? WHITE : YELLOW ) );
			int r = 2 + f;
			g.fillRect( 6 - r, 5, 2 * r, 2 );
			g.fillRect( 5, 6 - r, 2, 2 * r );
		} );
		strip( 44, 48, 32, -24, -16, 1, ( g, f, w, h ) -> box( g, 0, 0, w, h, BROWN ) );
		strip( 45, 48, 32, -24, -16, 1, ( g, f, w, h ) -> box( g, 4, 2, w - 8, 10, BEIGE ) );
		strip( 46, 48, 32, -24, -16, 1, ( g, f, w, h ) -> box( g, 0, 0, w, h, DGREEN ) );
		strip( 47, 48, 32, -24, -16, 1, ( g, f, w, h ) -> box( g, 4, 2, w - 8, 10, LGREY ) );
		strip( 51, 120, 40, 0, 0, 1, ( g, f, w, h ) -> box( g, 0, 0, w, h, RED ) );
		strip( 52, 32, 32, -16, -16, 8, ( g, f, w, h ) -> {
			g.setColor( c( YELLOW ) );
			g.setStroke( new BasicStroke( 2 ) );
			int r = 4 + f * 3 / 2;
			g.drawOval( 16 - r, 16 - r, 2 * r, 2 * r );
		} );
		strip( 53, 12, 12, 0, -11, 1, ( g, f, w, h ) -> {
			g.setColor( c( ORANGE ) );
			g.fillOval( 0, 0, 11, 11 );
			g.setColor( c( YELLOW ) );
			g.fillOval( 2, 2, 7, 7 );
		} );
		strip( 54, 12, 12, 0, -11, 1, ( g, f, w, h ) -> heart( g, 0, 1, RED ) );
		strip( 55, 12, 12, 0, -11, 1, ( g, f, w, h ) -> {
			g.setColor( c( WHITE ) );
			g.fillOval( 0, 0, 11, 11 );
			g.setColor( c( BLACK ) );
			g.fillRect( 5, 2, 2, 4 );
			g.fillRect( 5, 5, 4, 2 );
		} );
		strip( 56, 12, 12, 0, -11, 1, ( g, f, w, h ) -> {
			g.setColor( c( YELLOW ) );
			g.fillPolygon( new int[]{ 6, 8, 12, 9, 10, 6, 2, 3, 0, 4 }, new int[]{ 0, 4, 4, 7, 12, 9, 12, 7, 4, 4 }, 10 );
		} );
		strip( 57, 12, 12, 0, -11, 1, ( g, f, w, h ) -> {
			box( g, 0, 0, w, h, GREEN );
		} );
		strip( 58, 12, 12, 0, -11, 1, ( g, f, w, h ) -> {
			box( g, 0, 0, w, h, RED );
		} );
		for( int i = 53; i <= 58; i++ )
			groupSize[ i ][ 0 ] = 14;
		strip( 59, 16, 16, 0, 0, 2, ( g, f, w, h ) -> {
			g.setColor( c( f == 0 ? GREEN : GREY ) );
			g.fillOval( 1, 1, 14, 14 );
		} );
		strip( 60, 12, 12, -6, -6, 4, ( g, f, w, h ) -> {
			g.setColor( c( BLUE ) );
			arrow( g, 6, 6, 5, f );
		} );
		strip( 61, 96, 150, 0, 0, 1, ( g, f, w, h ) -> {
			box( g, 0, 0, w, h, ORANGE );
			g.setColor( c( YELLOW ) );
			g.fillOval( 12, 20, 72, 72 );
			g.setColor( c( BROWN ) );
			g.fillRect( 20, 110, 56, 20 );
		} );
	}

	static Color c( int index )
	{
		return new Color( ART[ index ], true );
	}

	static void box( Graphics2D g, int x, int y, int w, int h, int colour )
	{
		g.setColor( c( BLACK ) );
		g.fillRect( x, y, w, h );
		g.setColor( c( colour ) );
		g.fillRect( x + 1, y + 1, w - 2, h - 2 );
	}

	// a triangle centred at x, y pointing up (0), right (1), down (2) or left (3)
	static void arrow( Graphics2D g, int x, int y, int r, int dir )
	{
		int[][] pts = { { 0, -r }, { r, r }, { -r, r } };
		int[] xs = new int[ 3 ], ys = new int[ 3 ];
		for( int i = 0; i < 3; i++ )
		{
			int px = pts[ i ][ 0 ], py = pts[ i ][ 1 ];
			for( int t = 0; t < dir; t++ )
			{
				int k = px;
				px = -py;
				py = k;
			}
			xs[ i ] = x + px;
			ys[ i ] = y + py;
		}
		g.fillPolygon( xs, ys, 3 );
	}

	static void person( Graphics2D g, int w, int h, int colour )
	{
		g.setColor( c( BLACK ) );
		g.fillRoundRect( 2, 12, w - 4, h - 12, 8, 8 );
		g.setColor( c( colour ) );
		g.fillRoundRect( 3, 13, w - 6, h - 14, 8, 8 );
		g.setColor( c( BLACK ) );
		g.fillOval( w / 2 - 7, 0, 14, 14 );
		g.setColor( c( BEIGE ) );
		g.fillOval( w / 2 - 6, 1, 12, 12 );
	}

	static void heart( Graphics2D g, int x, int y, int colour )
	{
		g.setColor( c( colour ) );
		g.fillOval( x, y, 6, 6 );
		g.fillOval( x + 6, y, 6, 6 );
		g.fillPolygon( new int[]{ x, x + 12, x + 6 }, new int[]{ y + 3, y + 3, y + 10 }, 3 );
	}

	// item kind f: one of five shapes in one of seven colours
	static void item( Graphics2D g, int f, int size )
	{
		int[] colours = { RED, GREEN, BLUE, YELLOW, ORANGE, PURPLE, CYAN };
		g.setColor( c( BLACK ) );
		int s = size - 1;
		switch( f % 5 )
		{
			case 0: g.fillOval( 0, 0, s, s ); break;
			case 1: g.fillRect( 0, 0, s, s ); break;
			case 2: g.fillPolygon( new int[]{ s / 2, s, 0 }, new int[]{ 0, s, s }, 3 ); break;
			case 3: g.fillRect( s / 4, 0, s / 2, s ); break;
			default: g.fillRect( 0, s / 4, s, s / 2 ); break;
		}
		g.setColor( c( colours[ f % 7 ] ) );
		g.fillRect( s / 4 + 1, s / 4 + 1, s / 2 - 1, s / 2 - 1 );
	}

	/**
	 * Paints frames side by side into one image and makes group index of them: one part per
	 * frame, placed at ox, oy from the point the frame is drawn at.
	 */
	static void strip( int index, int w, int h, int ox, int oy, int frames, Painter painter )
	{
		strip( index, w, h, ox, oy, frames, 0, painter );
	}

	static void strip( int index, int w, int h, int ox, int oy, int frames, int palette, Painter painter )
	{
		BufferedImage img = new BufferedImage( w * frames, h, BufferedImage.TYPE_INT_ARGB );
		Graphics2D g = img.createGraphics();
		g.setRenderingHint( RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_OFF );
		for( int f = 0; f < frames; f++ )
		{
			Graphics2D cell = (Graphics2D)g.create( f * w, 0, w, h );
			painter.paint( cell, f, w, h );
			cell.dispose();
		}
		g.dispose();
		int image = image( img, palette );
		List<int[]> list = new ArrayList<int[]>();
		for( int f = 0; f < frames; f++ )
		{
			parts.add( new int[]{ image, f * w, 0, w, h } );
			list.add( new int[]{ parts.size() - 1, ox, oy } );
		}
		groupSize[ index ] = new int[]{ w, h };
		groupFrames.set( index, list );
	}

	/**
	 * Adds an image entry with its own block: each pixel becomes the index of the nearest colour
	 * of the palette (alpha below half is index 0, which is then transparent).
	 */
	static int image( BufferedImage img, int palette )
	{
		int[] pal = palettes.get( palette );
		int bits = pal.length <= 2 ? 1 : pal.length <= 4 ? 2 : pal.length <= 16 ? 4 : 8;
		int w = img.getWidth(), h = img.getHeight();
		byte[] data = new byte[ ( w * h * bits + 7 ) / 8 ];
		for( int i = 0; i < w * h; i++ )
		{
			int argb = img.getRGB( i % w, i / w );
			int best = 0;
			if( ( argb >>> 24 ) >= 128 )
			{
				int bestDist = Integer.MAX_VALUE;
				for( int k = pal[ 0 ] >>> 24 == 0 ? 1 : 0; k < pal.length; k++ )
				{
					int dr = ( argb >> 16 & 255 ) - ( pal[ k ] >> 16 & 255 );
					int dg = ( argb >> 8 & 255 ) - ( pal[ k ] >> 8 & 255 );
					int db = ( argb & 255 ) - ( pal[ k ] & 255 );
					int dist = dr * dr + dg * dg + db * db;
					if( dist < bestDist )
					{
						bestDist = dist;
						best = k;
					}
				}
			}
			int bit = i * bits;
			data[ bit >> 3 ] |= best << ( 8 - bits - ( bit & 7 ) );
		}
		blocks.add( data );
		images.add( new int[]{ blocks.size() - 1, palette, bits, 0, w, h } );
		return images.size() - 1;
	}

	// ---- fonts ----

	/**
	 * Renders the six bitmap fonts into groups 6, 5, 7, 10, 12 and 8 and returns /fnt: 3 header
	 * bytes, [3] u8 table count T, T x (glyph page list, shadow glyph page list), s8 count +
	 * advance page lists, s8 count + shadow offset page lists, one skipped byte, then 6 font
	 * records. A page list is s16 pages (64 chars each), then per page u8 count and, when not 0,
	 * u8 first slot and count entries (-1 = none). Glyph entries are frame indexes.
	 */
	static Out fonts() throws IOException
	{
		int[] groups = { 6, 5, 7, 10, 12, 8 };
		Font[] faces = { new Font( Font.SANS_SERIF, Font.BOLD, 13 ), new Font( Font.SANS_SERIF, Font.BOLD, 18 ),
				new Font( Font.SANS_SERIF, Font.PLAIN, 13 ), new Font( Font.SANS_SERIF, Font.BOLD, 13 ),
				new Font( Font.SANS_SERIF, Font.PLAIN, 11 ), new Font( Font.SANS_SERIF, Font.BOLD, 15 ) };
		int[] colours = { 0xFFFFFFFF, 0xFFFFD040, 0xFF302010, 0xFFFFE060, 0xFFFFFFFF, 0xFFFFFFFF };
		int[] shadows = { 0xFF000000, 0xFF402000, 0, 0xFF000000, 0xFF000000, 0xFF000000 };

		Out out = new Out();
		out.bytes( new byte[]{ 0, 0, 0, 1 } );
		byte[] frames = new byte[ 0x180 ];
		java.util.Arrays.fill( frames, (byte)-1 );
		for( int i = 0; i < CHARS.length(); i++ )
			frames[ CHARS.charAt( i ) ] = (byte)i;
		pages( out, frames );
		out.s16( 0 );
		out.u8( 6 );
		int[][] metrics = new int[ 6 ][];
		for( int f = 0; f < 6; f++ )
		{
			byte[] advances = new byte[ 0x180 ];
			metrics[ f ] = font( groups[ f ], faces[ f ], colours[ f ], shadows[ f ], advances );
			pages( out, advances );
		}
		out.u8( 0 );
		out.u8( 0 );
		for( int f = 0; f < 6; f++ )
		{
			// type 0; gap after a glyph, getDescent() value, leading, baseline, glyph height; glyph group,
			// no shadow group; default width, shadow offset, shadow flag; table indexes
			out.u8( 0 );
			out.u8( 0 );
			out.u8( 0 );
			out.u8( 1 );
			out.u8( metrics[ f ][ 0 ] );
			out.u8( metrics[ f ][ 1 ] );
			out.s16( groups[ f ] );
			out.s16( -1 );
			out.u8( metrics[ f ][ 2 ] );
			out.s16( 0 );
			out.bool( false );
			out.u8( 0 );
			out.u8( f );
			out.u8( -1 );
			out.u8( -1 );
		}
		return out;
	}

	static void pages( Out out, byte[] table ) throws IOException
	{
		int count = table.length / 64;
		out.s16( count );
		for( int p = 0; p < count; p++ )
		{
			int first = -1, last = -1;
			for( int s = 0; s < 64; s++ )
				if( table[ p * 64 + s ] != -1 )
				{
					if( first < 0 )
						first = s;
					last = s;
				}
			if( first < 0 )
			{
				out.u8( 0 );
				continue;
			}
			out.u8( last - first + 1 );
			out.u8( first );
			out.bytes( java.util.Arrays.copyOfRange( table, p * 64 + first, p * 64 + last + 1 ) );
		}
	}

	/**
	 * Renders CHARS (aliasing off, a one-pixel shadow below right when shadow is not 0) into an
	 * atlas image; each glyph is one frame of group index whose part is the glyph's inked columns
	 * over the full cell height. Fills advances and returns baseline, cell height, default width.
	 */
	static int[] font( int index, Font face, int colour, int shadow, byte[] advances )
	{
		java.util.Arrays.fill( advances, (byte)-1 );
		BufferedImage probe = new BufferedImage( 1, 1, BufferedImage.TYPE_INT_ARGB );
		FontMetrics fm = probe.createGraphics().getFontMetrics( face );
		int size = face.getSize(), pad = size;
		int cellW = size * 2 + pad, cellH = size * 2 + pad;
		int n = CHARS.length();
		BufferedImage[] glyphs = new BufferedImage[ n ];
		int top = Integer.MAX_VALUE, bottom = -1;
		int[] left = new int[ n ], right = new int[ n ];
		for( int i = 0; i < n; i++ )
		{
			BufferedImage gl = glyphs[ i ] = new BufferedImage( cellW, cellH, BufferedImage.TYPE_INT_ARGB );
			Graphics2D g = gl.createGraphics();
			g.setRenderingHint( RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_OFF );
			g.setFont( face );
			String s = String.valueOf( CHARS.charAt( i ) );
			if( shadow != 0 )
			{
				g.setColor( new Color( shadow, true ) );
				g.drawString( s, pad + 1, pad + size + 1 );
			}
			g.setColor( new Color( colour, true ) );
			g.drawString( s, pad, pad + size );
			g.dispose();
			left[ i ] = cellW;
			right[ i ] = -1;
			for( int y = 0; y < cellH; y++ )
				for( int x = 0; x < cellW; x++ )
					if( ( gl.getRGB( x, y ) >>> 24 ) != 0 )
					{
						top = Math.min( top, y );
						bottom = Math.max( bottom, y );
						left[ i ] = Math.min( left[ i ], x );
						right[ i ] = Math.max( right[ i ], x );
					}
			advances[ CHARS.charAt( i ) ] = (byte)fm.charWidth( CHARS.charAt( i ) );
		}
		advances[ ' ' ] = (byte)fm.charWidth( ' ' );
		int height = bottom - top + 1;

		// pack the glyphs in rows of an atlas at most 256 wide
		int atlasW = 256, x = 0, y = 0;
		int[][] at = new int[ n ][];
		for( int i = 0; i < n; i++ )
		{
			int w = right[ i ] - left[ i ] + 1;
			if( x + w > atlasW )
			{
				x = 0;
				y += height;
			}
			at[ i ] = new int[]{ x, y };
			x += w;
		}
		BufferedImage atlas = new BufferedImage( atlasW, y + height, BufferedImage.TYPE_INT_ARGB );
		Graphics2D g = atlas.createGraphics();
		for( int i = 0; i < n; i++ )
			g.drawImage( glyphs[ i ].getSubimage( left[ i ], top, right[ i ] - left[ i ] + 1, height ), at[ i ][ 0 ], at[ i ][ 1 ], null );
		g.dispose();

		palettes.add( shadow != 0 ? new int[]{ 0, colour, shadow } : new int[]{ 0, colour } );
		int image = image( atlas, palettes.size() - 1 );
		List<int[]> list = new ArrayList<int[]>();
		int widest = 0;
		for( int i = 0; i < n; i++ )
		{
			int w = right[ i ] - left[ i ] + 1;
			parts.add( new int[]{ image, at[ i ][ 0 ], at[ i ][ 1 ], w, height } );
			list.add( new int[]{ parts.size() - 1, left[ i ] - pad, 0 } );
			widest = Math.max( widest, w );
		}
		groupSize[ index ] = new int[]{ widest, height };
		groupFrames.set( index, list );
		return new int[]{ pad + size - top, height, fm.charWidth( 'n' ) };
	}

	// ---- files ----

	static Out palettesFile() throws IOException
	{
		Out out = new Out();
		out.bytes( new byte[ 3 ] );
		out.s16( palettes.size() );
		for( int[] pal : palettes )
		{
			out.s16( pal.length );
			out.bool( false );
			for( int argb : pal )
				out.s32( argb );
		}
		return out;
	}

	static Out imagesFile() throws IOException
	{
		Out out = new Out();
		out.bytes( new byte[ 5 ] );
		for( byte[] block : blocks )
		{
			out.s32( block.length );
			out.bytes( block );
		}
		return out;
	}

	static Out outfitsFile() throws IOException
	{
		Out out = new Out();
		out.bytes( new byte[ 3 ] );
		out.s16( images.size() );
		for( int[] e : images )
		{
			out.s16( e[ 0 ] );
			out.s16( e[ 1 ] );
			out.u8( e[ 2 ] );
			out.s32( e[ 3 ] );
			out.s16( e[ 4 ] );
			out.s16( e[ 5 ] );
		}
		out.s16( parts.size() );
		for( int[] p : parts )
			for( int v : p )
				out.s16( v );
		out.s16( 62 );
		for( int i = 0; i < 62; i++ )
		{
			List<int[]> frames = groupFrames.get( i );
			out.s16( groupSize[ i ][ 0 ] );
			out.s16( groupSize[ i ][ 1 ] );
			out.s16( frames.size() );
			for( int[] placed : frames )
				for( int v : placed )
					out.s16( v );
			// one part per frame
			out.s16( frames.size() );
			for( int f = 0; f < frames.size(); f++ )
				out.u8( 1 );
		}
		out.s16( blocks.size() );
		return out;
	}

	static void splash( File file, int background, int colour ) throws IOException
	{
		BufferedImage img = new BufferedImage( 240, 400, BufferedImage.TYPE_INT_RGB );
		Graphics2D g = img.createGraphics();
		g.setColor( new Color( background ) );
		g.fillRect( 0, 0, 240, 400 );
		g.setColor( c( colour ) );
		g.fillOval( 60, 140, 120, 120 );
		g.dispose();
		ImageIO.write( img, "png", file );
	}
}
