import java.io.DataInputStream;
import java.io.IOException;

/**
 * An image entry of /outfits: where its paletted pixels sit in /images and how they are built
 * into the Image AppTHQDash.a_20[imageIndex].
 */
final class ImageEntry
{
	// imageIndex: slot in a_20; block: block of /images; palette; bitsPerPixel: bits per pixel;
	// pixelOffset: byte offset of the pixels in the block; width and height (0 builds no image)
	int imageIndex, b, c, bitsPerPixel, pixelOffset, width, height;


	/**
	 * Record: s16 block, s16 palette, u8 bits per pixel (1, 2, 4 or 8), s32 offset, s16 width,
	 * s16 height.
	 */
	static ImageEntry read( int idx, DataInputStream stream ) throws IOException
	{
		ImageEntry entry = new ImageEntry();
		entry.imageIndex = idx;
		entry.b = stream.readShort();
		entry.c = stream.readShort();
		entry.bitsPerPixel = stream.readUnsignedByte();
		entry.pixelOffset = stream.readInt();
		entry.width = stream.readShort();
		entry.height = stream.readShort();
		return entry;
	}
}
