/**
 * Pen state while a line is walked: a is the character index, b the x just past the last glyph,
 * c the x where the next glyph starts, d the baseline y.
 */
final class TextCursor
{
	int a;
	int b;
	int c;
	int d;


	final void a( int index, int x, int y )
	{
		a = index;
		b = x;
		c = x;
		d = y;
	}
}
