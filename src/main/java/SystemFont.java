/*
 * Wraps a platform lcdui Font and a colour as a FontBase, drawing each character directly through
 * the canvas Graphics. It reports no descent, is never checkable, and takes its line height and
 * baseline from the Font.
 */
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

final class SystemFont extends FontBase
{
	private Font font;
	private int color;
	

	private SystemFont( int id, Font font, int color )
	{
		super( id );
		this.color = color;
		this.font = font;
	}
	

	final boolean isCheckable()
	{
		return false;
	}
	

	final int getDescent()
	{
		return 0;
	}
	

	final int getLineHeight()
	{
		return font.getHeight();
	}
	

	final int getBaseline()
	{
		return font.getBaselinePosition();
	}
	

	final String describe()
	{

		StringBuffer sb = new StringBuffer( "System Font " );
		sb.append( getId() );
		sb.append( ": " );
		sb.append( "not checkable" );
		return sb.toString();
	}
	

	final int charAdvance( char c )
	{
		return font.charWidth( c );
	}
	

	final void drawChar( DrawTarget canvas, char c, TextCursor cursor, boolean draw, boolean sync_scr )
	{
		if( draw )
		{
			Graphics g = canvas.getGraphics();
			g.setFont( font );
			g.setColor( color );
			// The LEFT | BASELINE anchor puts the baseline at cursor.y, and unlike BitmapFont no
			// extra gap follows the character.
			g.drawChar( c, cursor.x, cursor.y, Graphics.LEFT | Graphics.BASELINE );
		}
		int adv = charAdvance( c );
		cursor.endX += adv;
		cursor.x = cursor.endX;
	}
	

	/**
	 * The id argument is not used.
	 */
	static FontBase create( int id, Font font, int color )
	{
		// the system font always takes slot 6
		return new SystemFont( 6, font, color );
	}
}
