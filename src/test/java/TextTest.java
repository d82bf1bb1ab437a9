import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.lang.reflect.Field;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Word wrapping through TextLayout with two bitmap fonts read by the real /fnt loaders
 * (BitmapFont.loadFont, FontBase.loadFonts) from bytes written here. Font 0: letters advance 5, font 1: letters advance 9; both add a gap of 1
 * after a letter, and a space advances 4 with no gap. Style 7 (the default) uses font 0, style 1
 * font 1; icon 3 is 20 wide.
 */
public class TextTest
{
	@BeforeClass
	public static void fonts() throws Exception
	{
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		DataOutputStream out = new DataOutputStream( bytes );
		out.writeByte( 1 );                 // one width table pair, both empty
		out.writeShort( 0 );
		out.writeShort( 0 );
		out.writeByte( 2 );                 // two advance tables
		for( int adv = 5; adv <= 9; adv += 4 )
		{
			out.writeShort( 2 );            // page 0: the space; page 1: 'a' to 'z'
			out.write( new byte[] { 1, 32, 4, 26, 33 } );
			for( int i = 0; i < 26; i++ )
				out.writeByte( adv );
		}
		out.writeByte( 0 );                 // no shadow offset tables
		out.writeByte( 0 );                 // the byte the loader steps over
		for( int f = 0; f < 6; f++ )
		{
			out.writeByte( f < 2 ? 0 : 1 );
			if( f < 2 )
			{
				// gap 1, getDescent() 2, leading 3, baseline 10, glyph height 12: line height 17
				out.write( new byte[] { 1, 2, 3, 10, 12 } );
				out.writeShort( 0 );
				out.writeShort( -1 );
				out.writeByte( 5 );
				out.writeShort( 0 );
				out.write( new byte[] { 0, 0, (byte)f, -1, -1 } );
			}
		}
		byte[] fnt = bytes.toByteArray();
		System.arraycopy( fnt, 0, AppTHQDash.a_16, 3, fnt.length );

		SpriteSheet[] frames = new SpriteSheet[ 4 ];
		frames[ 3 ] = new SpriteSheet();
		frames[ 3 ].a = 20;
		set( "a_19", frames );
		byte[] styles = new byte[ 16 * 8 ];
		styles[ 1 << 3 ] = 1;
		set( "j_4", styles );
		set( "k_3", new byte[ 16 ] );

		FontBase[] slots = (FontBase[])get( "a_24" );
		assertEquals( 3 + fnt.length, FontBase.loadFonts( slots, 6, BitmapFont.loadFont( 3 ) + 1 ) );
	}


	/**
	 * The switch to style 1 pushes "cc" off line 0, although it fits there in font 0, and the icon's
	 * 20 pixels push "ee" off line 1; lines break after the last space that fits in 70.
	 */
	@Test
	public void wrapsWithStyleSwitchAndIcon()
	{
		TextLayout lay = new TextLayout( 70, 400, "aaaa bbbb \uf201cc dd\uf000 \ue003ee" );
		// line 0: "aaaa bbbb " ends at x 54; "cc" in font 1 would end at 73
		// line 1: "cc dd" in font 1 ends at 43, font 0's space at 47, the icon at 67, 'e' at 72
		assertEquals( 3, lay.getLineCount() );
		assertEquals( 10, lay.getLineStart( 1 ) );
		assertEquals( 18, lay.getLineStart( 2 ) );
		assertEquals( 3, lay.measureLine( 2, lay.getLineStart( 2 ) ) );
		// baselines: getDescent() + getBaseline() = 12 below the top, then one line height of 17 per line
		assertEquals( 12 + 2 * 17, lay.getLineX( 2 ) );
	}


	/**
	 * The font viewer's layout (style 15 set to one font) wraps to the width it is given.
	 */
	@Test
	public void fontLayoutUsesItsWidth()
	{
		TextLayout lay = new TextLayout( 70, 400, 1, "aaaa bbbb cc dd" );
		assertEquals( 3, lay.getLineCount() );
		assertEquals( 5, lay.getLineStart( 1 ) );
		assertEquals( 13, lay.getLineStart( 2 ) );
	}


	private static Object get( String name ) throws Exception
	{
		Field f = AppTHQDash.class.getDeclaredField( name );
		f.setAccessible( true );
		return f.get( null );
	}


	private static void set( String name, Object value ) throws Exception
	{
		Field f = AppTHQDash.class.getDeclaredField( name );
		f.setAccessible( true );
		f.set( null, value );
	}
}
