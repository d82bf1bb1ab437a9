/**
 * One paragraph of a TextLayout: its style, whether it is centred, and its top and height.
 */
final class TextSpan
{
	byte font;
	boolean centered;
	short top;
	short height;


	TextSpan( byte font )
	{
		this.font = font;
	}
}
