/**
 * Pen state while a line is walked: the character index, endX just past the last glyph, x where
 * the next glyph starts, and the baseline y.
 */
final class TextCursor
{
	int index;
	int endX;
	int x;
	int y;


	final void set( int index, int x, int y )
	{
		this.index = index;
		endX = x;
		this.x = x;
		this.y = y;
	}
}
