import java.io.DataInputStream;
import java.io.IOException;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

/**
 * A frame group of /outfits (AppTHQDash.a_19): frames made of placed parts, drawn by frame index.
 * Sprites, text icons and the glyphs of the bitmap fonts are such frames.
 */
final class SpriteSheet
{
	// width and height; a text icon advances by a
	int a, b;
	// the placed parts of every frame, frame after frame
	PlacedPart[] a_3;
	// frame i is a_3[c[i]] up to a_3[c[i + 1]]
	private int[] c;


	/**
	 * Record: s16 width, s16 height, s16 part count, that many placed parts (s16 part, s16 x,
	 * s16 y), s16 frame count, then per frame a u8 count of its parts.
	 */
	static SpriteSheet a( DataInputStream stream, ImagePart[] parts ) throws IOException
	{
		SpriteSheet group = new SpriteSheet();
		group.a = stream.readShort();
		group.b = stream.readShort();
		group.a_3 = new PlacedPart[ stream.readShort() ];
		for( int i = 0; i < group.a_3.length; i++ )
			group.a_3[ i ] = new PlacedPart( parts[ stream.readShort() ], stream.readShort(), stream.readShort() );
		int[] starts = group.c = new int[ stream.readShort() + 1 ];
		for( int i = 1; i < starts.length; i++ )
			starts[ i ] = starts[ i - 1 ] + stream.readUnsignedByte();
		return group;
	}


	/**
	 * A group without parts needs no image, so the image-need pass skips it.
	 */
	boolean a()
	{
		return a_3.length == 0;
	}


	/**
	 * Ready to draw: the images of all its parts are built.
	 */
	boolean b()
	{
		for( int i = a_3.length - 1; i >= 0; i-- )
			if( AppTHQDash.a_20[ a_3[ i ].a.a.a ] == null )
				return false;
		return true;
	}


	/**
	 * Draws frame frame with its origin at x, y of the current area. Frame numbers wrap around
	 * the frame count, as callers pass running tick counts; a part whose image is missing is
	 * not drawn.
	 */
	void a( DrawTarget gfx, int x, int y, int frame )
	{
		int count = c.length - 1;
		frame %= count;
		if( frame < 0 )
			frame += count;
		Graphics graphics = gfx.getGraphics();
		for( int i = c[ frame ]; i < c[ frame + 1 ]; i++ )
		{
			PlacedPart placed = a_3[ i ];
			ImagePart part = placed.a;
			Image image = AppTHQDash.a_20[ part.a.a ];
			if( image != null )
				graphics.drawRegion( image, part.b, part.c, part.d, part.e, Sprite.TRANS_NONE, x + placed.b, y + placed.c, Graphics.TOP | Graphics.LEFT );
		}
	}
}
