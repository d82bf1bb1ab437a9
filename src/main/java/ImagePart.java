import java.io.DataInputStream;
import java.io.IOException;

/**
 * A part: a rectangle of an image entry's picture.
 */
final class ImagePart
{
	ImageEntry a;
	// x, y, width and height of the rectangle in the image
	int b, c, d, e;


	/**
	 * Record: s16 image entry, s16 x, s16 y, s16 width, s16 height.
	 */
	static ImagePart a( DataInputStream stream, ImageEntry[] images ) throws IOException
	{
		ImagePart part = new ImagePart();
		part.a = images[ stream.readShort() ];
		part.b = stream.readShort();
		part.c = stream.readShort();
		part.d = stream.readShort();
		part.e = stream.readShort();
		return part;
	}
}
