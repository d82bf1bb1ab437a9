import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;

import javax.microedition.lcdui.Image;

import org.junit.BeforeClass;
import org.junit.Test;
import org.microemu.DisplayComponent;
import org.microemu.EmulatorContext;
import org.microemu.device.DeviceDisplay;
import org.microemu.device.DeviceFactory;
import org.microemu.device.FontManager;
import org.microemu.device.InputMethod;
import org.microemu.device.impl.DeviceImpl;
import org.microemu.device.j2se.J2SEDevice;
import org.microemu.device.j2se.J2SEDeviceDisplay;
import org.microemu.device.j2se.J2SEFontManager;

/**
 * Palettes (IntTable), image entries (ImageEntry), parts (ImagePart) and frame groups (SpriteSheet) read
 * from bytes in their record layouts, the Images built from them by DrawTarget.createPalettedImage, and the shipped art.
 */
public class ImageTest
{
	static final int RED = 0xFFFF0000, BLUE = 0xFF0000FF, WHITE = 0xFFFFFFFF;

	/**
	 * lcdui Images need a device: MicroEmulator's default device read by DeviceImpl.create, with a
	 * context that hands out a J2SEDeviceDisplay and a J2SEFontManager (no window).
	 */
	@BeforeClass
	public static void device() throws Exception
	{
		final DeviceDisplay[] display = new DeviceDisplay[ 1 ];
		final FontManager fonts = new J2SEFontManager();
		EmulatorContext context = new EmulatorContext()
		{
			public DisplayComponent getDisplayComponent() { return null; }
			public InputMethod getDeviceInputMethod() { return null; }
			public DeviceDisplay getDeviceDisplay() { return display[ 0 ]; }
			public FontManager getDeviceFontManager() { return fonts; }
			public java.io.InputStream getResourceAsStream( String name ) { return ImageTest.class.getResourceAsStream( name ); }
			public boolean platformRequest( String url ) { return false; }
		};
		display[ 0 ] = new J2SEDeviceDisplay( context );
		DeviceFactory.setDevice( DeviceImpl.create( context, ImageTest.class.getClassLoader(), DeviceImpl.DEFAULT_LOCATION, J2SEDevice.class ) );
	}


	// a palette of transparent, red and blue, then an entry of 3x2 pixels, 2 bits each, whose
	// pixels start at byte 1 of its block
	static DataInputStream paletteAndEntry( int block ) throws IOException
	{
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		DataOutputStream out = new DataOutputStream( bytes );
		out.writeShort( 3 );
		out.writeBoolean( false );
		out.writeInt( 0 );
		out.writeInt( RED );
		out.writeInt( BLUE );
		out.writeShort( block );
		out.writeShort( 0 );
		out.writeByte( 2 );
		out.writeInt( 1 );
		out.writeShort( 3 );
		out.writeShort( 2 );
		return new DataInputStream( new ByteArrayInputStream( bytes.toByteArray() ) );
	}

	// pixels 0 1 2 / 2 1 0 after one byte that belongs to something else
	static final byte[] BLOCK = { 0x55, 0x1A, 0x40 };


	@Test
	public void buildsImageFromPalettedPixels() throws IOException
	{
		DataInputStream in = paletteAndEntry( 4 );
		IntTable palette = IntTable.read( in );
		ImageEntry entry = ImageEntry.read( 7, in );
		assertEquals( 7, entry.imageIndex );
		assertEquals( 4, entry.b );
		Image image = DrawTarget.createPalettedImage( BLOCK, entry.width, entry.height, palette, entry.pixelOffset, entry.bitsPerPixel );
		int[] pixels = new int[ 6 ];
		image.getRGB( pixels, 0, 3, 0, 0, 3, 2 );
		assertArrayEquals( new int[] { 0, RED, BLUE, BLUE, RED, 0 }, pixels );
	}


	/**
	 * A group of two frames: frame 0 is column 1 of image 0 placed at 1, 1; frame 1 is pixel 0, 0
	 * of image 1. Frame numbers wrap, and a frame whose image is missing draws nothing.
	 */
	@Test
	public void drawsFramesOfAGroup() throws IOException
	{
		DataInputStream in = paletteAndEntry( 0 );
		IntTable palette = IntTable.read( in );
		DataInputStream second = paletteAndEntry( 0 );
		IntTable.read( second );
		ImageEntry[] images = { ImageEntry.read( 0, in ), ImageEntry.read( 1, second ) };
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		DataOutputStream out = new DataOutputStream( bytes );
		for( int[] record : new int[][] { { 0, 1, 0, 1, 2 }, { 1, 0, 0, 1, 1 } } )
			for( int value : record )
				out.writeShort( value );
		for( int value : new int[] { 4, 4, 2, 0, 1, 1, 1, 0, 0, 2 } )
			out.writeShort( value );
		out.write( new byte[] { 1, 1 } );
		in = new DataInputStream( new ByteArrayInputStream( bytes.toByteArray() ) );
		ImagePart[] parts = { ImagePart.read( in, images ), ImagePart.read( in, images ) };
		SpriteSheet group = SpriteSheet.read( in, parts );
		assertEquals( 4, group.a );
		assertFalse( group.isEmpty() );

		AppTHQDash.a_20 = new Image[ 2 ];
		AppTHQDash.a_20[ 0 ] = DrawTarget.createPalettedImage( BLOCK, 3, 2, palette, 1, 2 );
		assertFalse( group.b() );

		ScreenSize.width = 8;
		ScreenSize.height = 8;
		Image screen = Image.createImage( 8, 8 );
		// frame 2 is frame 0: column 1 (red, red) at 3 + 1, 2 + 1
		group.drawFrame( new DrawTarget( screen.getGraphics() ), 3, 2, 2 );
		// frame 1's image is missing
		group.drawFrame( new DrawTarget( screen.getGraphics() ), 0, 0, -1 );
		int[] pixels = new int[ 64 ];
		screen.getRGB( pixels, 0, 8, 0, 0, 8, 8 );
		for( int i = 0; i < 64; i++ )
			assertEquals( "pixel " + i, i == 3 * 8 + 4 || i == 4 * 8 + 4 ? RED : WHITE, pixels[ i ] );

		AppTHQDash.a_20[ 1 ] = AppTHQDash.a_20[ 0 ];
		assertTrue( group.b() );
	}


	/**
	 * The shipped /palettes, /outfits and /images build every image, so all 62 groups are ready;
	 * /fnt gives the six bitmap fonts with glyphs for the accented letters.
	 */
	@Test
	public void shippedArtLoads() throws Exception
	{
		DataInputStream in = open( "/palettes" );
		IntTable[] palettes = new IntTable[ in.readShort() ];
		for( int i = 0; i < palettes.length; i++ )
			palettes[ i ] = IntTable.read( in );

		in = open( "/outfits" );
		ImageEntry[] images = new ImageEntry[ in.readShort() ];
		for( int i = 0; i < images.length; i++ )
			images[ i ] = ImageEntry.read( i, in );
		ImagePart[] parts = new ImagePart[ in.readShort() ];
		for( int i = 0; i < parts.length; i++ )
			parts[ i ] = ImagePart.read( in, images );
		SpriteSheet[] groups = new SpriteSheet[ in.readShort() ];
		for( int i = 0; i < groups.length; i++ )
			groups[ i ] = SpriteSheet.read( in, parts );
		int blocks = in.readShort();

		DataInputStream pixels = new DataInputStream( ImageTest.class.getResourceAsStream( "/images" ) );
		pixels.skipBytes( 5 );
		AppTHQDash.a_20 = new Image[ images.length ];
		for( int b = 0; b < blocks; b++ )
		{
			byte[] block = new byte[ pixels.readInt() ];
			pixels.readFully( block );
			for( ImageEntry entry : images )
				if( entry.b == b )
					AppTHQDash.a_20[ entry.imageIndex ] = DrawTarget.createPalettedImage( block, entry.width, entry.height, palettes[ entry.c ], entry.pixelOffset, entry.bitsPerPixel );
		}
		assertEquals( 62, groups.length );
		for( int i = 0; i < 62; i++ )
			assertTrue( "group " + i, !groups[ i ].isEmpty() && groups[ i ].b() );

		in = open( "/fnt" );
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		for( int ch; ( ch = in.read() ) >= 0; )
			bytes.write( ch );
		byte[] fnt = bytes.toByteArray();
		System.arraycopy( fnt, 0, AppTHQDash.a_16, 3, fnt.length );
		Field field = AppTHQDash.class.getDeclaredField( "a_19" );
		field.setAccessible( true );
		field.set( null, groups );
		FontBase[] fonts = new FontBase[ 8 ];
		assertEquals( 3 + fnt.length, FontBase.loadFonts( fonts, 6, BitmapFont.loadFont( 3 ) + 1 ) );
		for( int f = 0; f < 6; f++ )
		{
			assertTrue( fonts[ f ].isCheckable() );
			// the font viewer's text lists the characters that have a glyph
			for( char ch : "A\u00e9\u00fc\u00d1\u00df\u00bf".toCharArray() )
				assertTrue( fonts[ f ].describe().indexOf( ch ) > 0 );
		}
	}

	// a resource past its 3 header bytes
	static DataInputStream open( String name ) throws IOException
	{
		DataInputStream in = new DataInputStream( ImageTest.class.getResourceAsStream( name ) );
		in.skipBytes( 3 );
		return in;
	}
}
