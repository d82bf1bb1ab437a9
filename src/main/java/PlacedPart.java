/**
 * A part placed in a frame: the part and its offset from the frame's origin.
 */
final class PlacedPart
{
	ImagePart a;
	int b, c;


	PlacedPart( ImagePart part, int x, int y )
	{
		a = part;
		b = x;
		c = y;
	}
}
