import java.io.DataInputStream;
import java.io.IOException;

/**
 * A part: a rectangle of an image entry's picture.
 */
final class ImagePart
{
	ImageEntry imageEntry;
	// x, y, width and height of the rectangle in the image
	int x, y, width, height;


	/**
	 * Record: s16 image entry, s16 x, s16 y, s16 width, s16 height.
	 */
	static ImagePart read( DataInputStream stream, ImageEntry[] images ) throws IOException
	{
		ImagePart part = new ImagePart();
		part.imageEntry = images[ stream.readShort() ];
		part.x = stream.readShort();
		part.y = stream.readShort();
		part.width = stream.readShort();
		part.height = stream.readShort();
		return part;
	}
}
