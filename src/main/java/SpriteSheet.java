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
	// width and height; a text icon advances by width
	int a, height;
	// the placed parts of every frame, frame after frame
	PlacedPart[] placedParts;
	// frame i is placedParts[frameStarts[i]] up to placedParts[frameStarts[i + 1]]
	private int[] frameStarts;


	/**
	 * Record: s16 width, s16 height, s16 part count, that many placed parts (s16 part, s16 x,
	 * s16 y), s16 frame count, then per frame a u8 count of its parts.
	 */
	static SpriteSheet read( DataInputStream stream, ImagePart[] parts ) throws IOException
	{
		SpriteSheet group = new SpriteSheet();
		group.a = stream.readShort();
		group.height = stream.readShort();
		group.placedParts = new PlacedPart[ stream.readShort() ];
		for( int i = 0; i < group.placedParts.length; i++ )
			group.placedParts[ i ] = new PlacedPart( parts[ stream.readShort() ], stream.readShort(), stream.readShort() );
		int[] starts = group.frameStarts = new int[ stream.readShort() + 1 ];
		for( int i = 1; i < starts.length; i++ )
			starts[ i ] = starts[ i - 1 ] + stream.readUnsignedByte();
		return group;
	}


	/**
	 * A group without parts needs no image, so the image-need pass skips it.
	 */
	boolean isEmpty()
	{
		return placedParts.length == 0;
	}


	/**
	 * Ready to draw: the images of all its parts are built.
	 */
	boolean b()
	{
		for( int i = placedParts.length - 1; i >= 0; i-- )
			if( AppTHQDash.a_20[ placedParts[ i ].imagePart.imageEntry.imageIndex ] == null )
				return false;
		return true;
	}


	/**
	 * Draws frame frame with its origin at x, y of the current area. Frame numbers wrap around
	 * the frame count, as callers pass running tick counts; a part whose image is missing is
	 * not drawn.
	 */
	void drawFrame( DrawTarget gfx, int x, int y, int frame )
	{
		int count = frameStarts.length - 1;
		frame %= count;
		if( frame < 0 )
			frame += count;
		Graphics graphics = gfx.getGraphics();
		for( int i = frameStarts[ frame ]; i < frameStarts[ frame + 1 ]; i++ )
		{
			PlacedPart placed = placedParts[ i ];
			ImagePart part = placed.imagePart;
			Image image = AppTHQDash.a_20[ part.imageEntry.imageIndex ];
			if( image != null )
				graphics.drawRegion( image, part.x, part.y, part.width, part.height, Sprite.TRANS_NONE, x + placed.offsetX, y + placed.offsetY, Graphics.TOP | Graphics.LEFT );
		}
	}
}
