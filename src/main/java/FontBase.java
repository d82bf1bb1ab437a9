/**
 * Shared interface for bitmap and system fonts; the id is the slot the font occupies.
 */
abstract class FontBase
{
	private int fontId;
	
	/**
	 * Creating a TextCursor here loads that class together with this one.
	 */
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
	

	abstract int getAscent();
	

	abstract int getBaseline();
	

	abstract int getLineHeight();
	

	abstract void drawChar( Canvas canvas, char ch, TextCursor cursor, boolean draw, boolean print );
	

	abstract int charAdvance( char ch );
	

	abstract String describe();
	
	
	/**
	 * Reads up to six font records into dest slots 0 to 5 and returns the offset after them.
	 * Non-zero types read only the type byte, so their slots stay unchanged; the idx argument is
	 * not used.
	 */
	static final int loadFonts( FontBase[] dest, int idx, int off )
	{
		for( int i = 0; i < 6; i++ )
		{
			int fontType = AppTHQDash.readUnsignedByte( AppTHQDash.data, off );
			off++;
			// type 0 entries describe bitmap fonts
			if( fontType == 0 )
			{
				// Field order must match the data exactly: five signed bytes, two shorts, a byte,
				// a short, a boolean, then four table indexes.
				int asc = AppTHQDash.readByte( AppTHQDash.data, off ); off++;
				int desc = AppTHQDash.readByte( AppTHQDash.data, off ); off++;
				int lead = AppTHQDash.readByte( AppTHQDash.data, off ); off++;
				int base = AppTHQDash.readByte( AppTHQDash.data, off ); off++;
				int sp = AppTHQDash.readByte( AppTHQDash.data, off ); off++;
			
				short glyphs = AppTHQDash.readShort( AppTHQDash.data, off ); off += 2;
				short shadowGlyphs = AppTHQDash.readShort( AppTHQDash.data, off ); off += 2;

				int def = AppTHQDash.readByte( AppTHQDash.data, off ); off++;
				short shadowOffset = AppTHQDash.readShort( AppTHQDash.data, off ); off += 2;
				boolean shadowEnabled = AppTHQDash.readBoolean( AppTHQDash.data, off ); off += 1;
				
				int widthTable = AppTHQDash.readByte( AppTHQDash.data, off ); off++;
				int advanceTable = AppTHQDash.readByte( AppTHQDash.data, off ); off++;
				int shadowWidthTable = AppTHQDash.readByte( AppTHQDash.data, off ); off++;
				int shadowOffsetTable = AppTHQDash.readByte( AppTHQDash.data, off ); off++;

				
				dest[ i ] = new BitmapFont( i, asc, desc, lead, base, sp, glyphs, shadowGlyphs, def, shadowOffset, shadowEnabled, widthTable, advanceTable, shadowWidthTable, shadowOffsetTable );
			}
		}
		
		return off;
	}
}
