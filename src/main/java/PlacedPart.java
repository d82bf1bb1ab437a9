/**
 * A part placed in a frame: the part and its offset from the frame's origin.
 */
final class PlacedPart
{
	ImagePart imagePart;
	int offsetX, offsetY;


	PlacedPart( ImagePart part, int x, int y )
	{
		imagePart = part;
		offsetX = x;
		offsetY = y;
	}
}
