/**
 * A part placed in a frame: the part and its offset from the frame's origin.
 */
final class ad
{
	v a;
	int b, c;


	ad( v part, int x, int y )
	{
		a = part;
		b = x;
		c = y;
	}
}
