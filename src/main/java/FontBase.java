/**
 * Common base for fonts: each font keeps an id and offers metrics, per-character advance, drawing
 * against a TextCursor and a text description. BitmapFont and SystemFont implement these.
 * loadFonts builds bitmap fonts from the shared byte data in AppTHQDash.a_16.
 */
abstract class FontBase
{
	private int fontId;
	
	static
	{
		new TextCursor();
	}
	

	protected FontBase( int id )
	{
		fontId = id;
	}
	

	final int getId()
	{
		return fontId;
	}
	

	abstract boolean isCheckable();
	

	abstract int getDescent();
	

	abstract int getBaseline();
	

	abstract int getLineHeight();
	

	abstract void drawChar( DrawTarget canvas, char ch, TextCursor cursor, boolean draw, boolean print );
	

	abstract int charAdvance( char ch );
	

	abstract String describe();
	
	
	/**
	 * Reads six records, and font i gets id i. Each record starts with a type byte, and only type
	 * 0 is parsed further, taking 17 more bytes. Any other type leaves its dest slot unchanged and
	 * reads only the type byte. The table indices refer to tables that BitmapFont.loadFont must
	 * already have filled.
	 */
	static final int loadFonts( FontBase[] dest, int idx, int off )
	{
		for( int i = 0; i < 6; i++ )
		{
			int fontType = AppTHQDash.a_25( AppTHQDash.a_16, off );
			off++;
			// type 0 entries describe bitmap fonts
			if( fontType == 0 )
			{
				int asc = AppTHQDash.a_22( AppTHQDash.a_16, off ); off++;
				int desc = AppTHQDash.a_22( AppTHQDash.a_16, off ); off++;
				int lead = AppTHQDash.a_22( AppTHQDash.a_16, off ); off++;
				int base = AppTHQDash.a_22( AppTHQDash.a_16, off ); off++;
				int sp = AppTHQDash.a_22( AppTHQDash.a_16, off ); off++;
			
				short glyphs = AppTHQDash.a_24( AppTHQDash.a_16, off ); off += 2;
				short shadowGlyphs = AppTHQDash.a_24( AppTHQDash.a_16, off ); off += 2;

				int def = AppTHQDash.a_22( AppTHQDash.a_16, off ); off++;
				short shadowOffset = AppTHQDash.a_24( AppTHQDash.a_16, off ); off += 2;
				boolean shadowEnabled = AppTHQDash.a_21( AppTHQDash.a_16, off ); off += 1;
				
				int widthTable = AppTHQDash.a_22( AppTHQDash.a_16, off ); off++;
				int advanceTable = AppTHQDash.a_22( AppTHQDash.a_16, off ); off++;
				int shadowWidthTable = AppTHQDash.a_22( AppTHQDash.a_16, off ); off++;
				int shadowOffsetTable = AppTHQDash.a_22( AppTHQDash.a_16, off ); off++;

				
				dest[ i ] = new BitmapFont( i, asc, desc, lead, base, sp, glyphs, shadowGlyphs, def, shadowOffset, shadowEnabled, widthTable, advanceTable, shadowWidthTable, shadowOffsetTable );
			}
		}
		
		return off;
	}
}
