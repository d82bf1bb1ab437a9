import java.io.DataInputStream;
import java.io.IOException;

/**
 * An image entry of /outfits: where its paletted pixels sit in /images and how they are built
 * into the Image AppTHQDash.a_20[a].
 */
final class ImageEntry
{
	// a: slot in a_20; b: block of /images; c: palette; d: bits per pixel; e: byte offset of the
	// pixels in the block; f and g: width and height (0 builds no image)
	int imageIndex, block, palette, bitsPerPixel, pixelOffset, width, height;


	/**
	 * Record: s16 block, s16 palette, u8 bits per pixel (1, 2, 4 or 8), s32 offset, s16 width,
	 * s16 height.
	 */
	static ImageEntry read( int idx, DataInputStream stream ) throws IOException
	{
		ImageEntry entry = new ImageEntry();
		entry.imageIndex = idx;
		entry.block = stream.readShort();
		entry.palette = stream.readShort();
		entry.bitsPerPixel = stream.readUnsignedByte();
		entry.pixelOffset = stream.readInt();
		entry.width = stream.readShort();
		entry.height = stream.readShort();
		return entry;
	}
}
