/**
 * Renders text from sprite-sheet glyphs, with an optional second sheet drawn at an offset as a
 * shadow, and measures how far each character moves the cursor. Per-glyph data is held in 64-entry
 * pages indexed by char >> 6 and char & 63, where -1 marks an absent entry. The static tables are
 * shared by every instance and filled by loadFont from the byte data in AppTHQDash.a_16. Each
 * constructor only picks tables by index, so loadFont must have run first. drawChar looks up the
 * glyph frame, draws the solid and shadow frames in an order set by shadowEnabled, then advances
 * the TextCursor by charAdvance.
 */
final class BitmapFont extends FontBase
{
	/**
	 * Each static table is indexed first by table, then by page, then by slot; a page left null
	 * has no entries.
	 */
	private static byte[][][] glyphWidthTable;
	private static byte[][][] glyphAdvanceTable;
	/**
	 * Each entry packs an x offset in the high bits and a signed y offset in the low byte.
	 */
	private static short[][][] shadowOffsetTable;
	private static byte[][][] shadowWidthTable;
	private SpriteSheet solidGlyphs;
	private SpriteSheet shadowGlyphs;
	/**
	 * Advance per glyph, or -1 to fall back to defaultWidth.
	 */
	private final byte[][] pageAdvances;
	/**
	 * Added after every non-space glyph as an extra gap in drawChar; it plays no part in vertical
	 * placement.
	 */
	private int ascent;
	private int descent;
	private int leading;
	/**
	 * Subtracted from cursor.y to get the top edge of the glyph frame.
	 */
	private int baseline;
	/**
	 * drawChar uses the entries as frame numbers in solidGlyphs, and describe uses them to list
	 * known characters; -1 marks an absent glyph.
	 */
	private final byte[][] pageWidths;
	/**
	 * Height of the placeholder box for a missing glyph, and one term of getLineHeight.
	 */
	private int spacing;
	private final short[][] shadowOffsets;
	/**
	 * Advance used when a glyph has no advance entry, and width of the placeholder box.
	 */
	private int defaultWidth;
	/**
	 * Packed shadow offset used when shadowOffsets has no entry for the glyph.
	 */
	private int shadowOffset;
	private final byte[][] shadowWidths;
	/**
	 * When true the solid glyph is drawn before the shadow, otherwise after it.
	 */
	private boolean shadowEnabled;


	BitmapFont( int id, int ascent, int descent, int leading, int baseline, int spacing, int glyphs, int shadowGlyphs, int defaultWidth, int shadowOffset, boolean shadowEnabled, int widthTableIdx, int advanceTableIdx, int shadowWidthTableIdx, int shadowOffsetTableIdx )
	{
		super( id );
		this.ascent = ascent;
		this.descent = descent;
		this.leading = leading;
		this.baseline = baseline;
		this.spacing = spacing;
		solidGlyphs = AppTHQDash.a_13( glyphs );
		// A negative sheet number leaves shadowGlyphs null, and drawChar then skips all shadow
		// drawing.
		if( shadowGlyphs >= 0 )
			this.shadowGlyphs = AppTHQDash.a_13( shadowGlyphs );
		else
			this.shadowGlyphs = null;
		this.defaultWidth = defaultWidth;
		this.shadowOffset = shadowOffset;
		this.shadowEnabled = shadowEnabled;
		pageWidths = glyphWidthTable[ widthTableIdx ];
		pageAdvances = glyphAdvanceTable[ advanceTableIdx ];
		// -1 leaves the table null. With no shadow widths no shadow frame is drawn, and with no
		// shadow offsets shadowOffset is used for every glyph.
		if( shadowWidthTableIdx == -1 )
			shadowWidths = null;
		else
			shadowWidths = shadowWidthTable[ shadowWidthTableIdx ];
		if( shadowOffsetTableIdx == -1 )
			shadowOffsets = null;
		else
			shadowOffsets = shadowOffsetTable[ shadowOffsetTableIdx ];
	}
	

	final boolean isCheckable()
	{
		return solidGlyphs.b();
	}
	

	final int getDescent()
	{
		return descent;
	}
	

	final int getBaseline()
	{
		return baseline;
	}
	

	/**
	 * Example: descent 2, spacing 10 and leading 1 give 13.
	 */
	final int getLineHeight()
	{
		return descent + spacing + leading;
	}
	

	final void drawChar( DrawTarget canvas, char glyph, TextCursor cursor, boolean draw, boolean scrolling )
	{
		boolean space = false;
		// Only ' ' and U+F009 take the space path, which draws nothing and adds no ascent gap.
		switch( (int)glyph )
		{
			case ' ':
				space = true;
				break;
			// drawn as a hyphen
			case '\uf006':
				glyph = '-';
				break;
			// advances like a space
			case '\uf009':
				glyph = ' ';
				space = true;
				break;
		}
		
		if( space )
		{
			cursor.endX += charAdvance( glyph );
			cursor.x = cursor.endX;
		}
		else
		{
			if( draw )
			{
				int x = cursor.x;
				// cursor.y is the baseline, so subtracting baseline gives the frame's top edge.
				int y = cursor.y - baseline;
				// A negative result, from a -1 entry or a missing page or table, selects the red
				// placeholder box below.
				int glyphIdx = glyphWidth( pageWidths, glyph );
				if( shadowEnabled )
				{
					if( glyphIdx >= 0 )
					{
						solidGlyphs.drawFrame( canvas, x, y, glyphIdx );
					}
					else
					{
						// A missing glyph is shown as a box defaultWidth wide and spacing high,
						// whose red part is 192 plus AppTHQDash.c_10() % 64.
						int red = 192;
						int redJitter = AppTHQDash.c_10() % 64;
						canvas.b( DrawTarget.rgb( red + redJitter, 0, 0 ) );
						canvas.e( x, y, defaultWidth, spacing );
					}
				}
				if( shadowGlyphs != null )
				{
					int idx = glyphWidth( shadowWidths, glyph );
					if( idx != -1 )
					{
						// Starts from the font-wide offset and replaces it with the glyph's own
						// entry when shadowOffsets has one that is not -1.
						int packed = shadowOffset;
						if( shadowOffsets != null )
						{
							char c = glyph;
							int page = c >> 6;
							if( page < shadowOffsets.length )
							{
								short[] pageArr = shadowOffsets[ page ];
								if( pageArr != null )
								{
									int pageOffset = pageArr[ c & 63 ];
									if( pageOffset != -1 )
										packed = pageOffset;
								}
							}
						}
						// high byte holds x, low byte a signed y offset
						int offsetX = packed >> 8;
						// Example: packed 0x01FF gives offsetX 1 and low byte 255; bit 128 is set,
						// so offsetY is 255 | -256 = -1. Packed 0x0102 gives offsets 1 and 2. The
						// shift >> 8 keeps the sign, so a negative packed value gives a negative
						// x.
						int packedLow = packed & 255;
						int offsetY;
						if( (packed & 128) != 0 )
							offsetY = packedLow | -256;
						else
							offsetY = packedLow;

						shadowGlyphs.drawFrame( canvas, x + offsetX, y + offsetY, idx );
					}
				}
				// Same drawing as the shadowEnabled branch, but it runs after the shadow frame.
				if( !shadowEnabled )
				{
					if( glyphIdx >= 0 )
					{
						solidGlyphs.drawFrame( canvas, x, y, glyphIdx );
					}
					else
					{
						int red = 192;
						int redJitter = AppTHQDash.c_10() % 64;
						canvas.b( DrawTarget.rgb( red + redJitter, 0, 0 ) );
						canvas.e( x, y, defaultWidth, spacing );
					}
				}
			}
			// The cursor moves even when draw is false, so a call with draw false measures text.
			// Example: x 10, advance 6 and ascent 1 leave endX at 16 and x at 17.
			int advance = charAdvance( glyph );
			cursor.endX = cursor.x + advance;
			cursor.x = cursor.endX + ascent;
		}
	}


	/**
	 * Returns the glyph's advance entry, or defaultWidth when the table, page or entry is missing.
	 * Entries are signed bytes, so an advance lies in -128..127 and can never be -1.
	 */
	final int charAdvance( char glyph )
	{
		int adv = defaultWidth;
		int page = glyph >> 6;
		if( pageAdvances != null && page < pageAdvances.length )
		{
			byte[] pageArr = pageAdvances[ page ];
			if( pageArr != null )
			{
				byte advance = pageArr[ glyph & 63 ];
				if( advance != -1 )
					adv = advance;
			}
		}
		return adv;
	}
	

	/**
	 * After the font id, lists every character with a solid entry and then every one with a shadow
	 * entry, so a character in both tables appears twice. When solidGlyphs.b() is false it reports
	 * "not loaded" instead.
	 */
	final String describe()
	{
		StringBuffer sb = new StringBuffer( "Bitmap font " );
		sb.append( getId() );
		sb.append( ": " );
		BitmapFont font = this;
		
		if( solidGlyphs.b() )
		{
			for( int i = 0, len = pageWidths.length; i < len; i++ )
			{
				byte[] pageArr = pageWidths[ i ];
				if( pageArr != null )
				{
					for( int j = 0; j < 64; j++ )
					{
						byte mainWidth = pageWidths[ i ][ j ];
						if( mainWidth != -1 )
							sb.append( (char)( ( i << 6 ) + j ) );
					}
				}
			}
			
			if( shadowGlyphs != null )
			{
				for( int i = 0, len = shadowWidths.length; i < len; i++ )
				{
					byte[] pageArr = shadowWidths[ i ];
					if( pageArr != null )
					{
						for( int j = 0; j < 64; j++ )
						{
							byte shadowWidth = shadowWidths[ i ][ j ];
							if( shadowWidth != -1 )
								sb.append( (char)( ( i << 6 ) + j ) );
						}
					}
				}
			}
			
			return sb.toString();
		}
		sb.append( "not loaded" );
		return sb.toString();
	}
	

	/**
	 * Returns -1 for a null table, a page past the end or a null page; otherwise it returns the
	 * raw signed entry, which is itself -1 for an empty slot.
	 */
	private static int glyphWidth( byte[][] widths, int glyph )
	{
		int page = glyph >> 6;
		if( widths == null || page >= widths.length )
			return -1;

		byte[] pageArr = widths[ page ];
		if( pageArr != null )
			return (int)pageArr[ glyph & 63 ];
		return -1;
	}
	

	/**
	 * Reads all glyph tables from AppTHQDash.a_16 and returns the position after the last byte
	 * used. Width and shadow-width tables come interleaved, one pair per index, then the advance
	 * tables, then the shadow-offset tables, each group after a one-byte count.
	 */
	static int loadFont( int offset )
	{
		int tableCount = AppTHQDash.a_25( AppTHQDash.a_16, 3 );
		offset++;
		glyphWidthTable = new byte[ tableCount ][][];
		shadowWidthTable = new byte[ tableCount ][][];
		for( int t = 0; t < tableCount; t++ )
		{
			offset = readPages( glyphWidthTable, t, offset );
			offset = readPages( shadowWidthTable, t, offset );
		}

		tableCount = AppTHQDash.a_22( AppTHQDash.a_16, offset );
		offset++;
		glyphAdvanceTable = new byte[ tableCount ][][];
		for( int t = 0; t < tableCount; t++ )
			offset = readPages( glyphAdvanceTable, t, offset );

		tableCount = AppTHQDash.a_22( AppTHQDash.a_16, offset );
		offset++;
		shadowOffsetTable = new short[ tableCount ][][];
		for( int t = 0; t < tableCount; t++ )
		{
			short[][][] tbl = shadowOffsetTable;
			int pos = offset;
			int tableIdx = t;
			short[][][] dest = tbl;
			// Same page layout as readPages, but each entry takes two bytes.
			short pageCount = AppTHQDash.a_24( AppTHQDash.a_16, pos );
			pos += 2;
			if( pageCount > 0 )
			{
				dest[ tableIdx ] = new short[ pageCount ][];
				for( int pg = 0; pg < pageCount; pg++ )
				{
					int count = AppTHQDash.a_16[ pos++ ] & 255;
					if( count != 0 )
					{
						int start = AppTHQDash.a_16[ pos++ ] & 255;
						short[] entries = new short[ 64 ];
						dest[ tableIdx ][ pg ] = entries;
						for( int i = 0; i < 64; i++ )
							entries[ i ] = -1;

						// start + count must not pass 64, or the entry index runs off the page.
						int last = start + count - 1;
						for( int i = start; i <= last; i++ )
						{
							entries[ i ] = AppTHQDash.a_24( AppTHQDash.a_16, pos );
							pos += 2;
						}

					}
				}

			}
			offset = pos;
		}

		return offset;
	}
	
	
	/**
	 * A table is a page count, read with a_24 and stepped past as two bytes, then one count byte
	 * per page. A nonzero count is followed by a start byte and count entry bytes, copied into
	 * slots from start onward; every other slot stays -1. A page count of zero or less leaves
	 * tbl[idx] null. Example: page count 1, count 3 and start 10 fill slots 10 to 12 and use 7
	 * bytes.
	 */
	private static final int readPages( byte[][][] tbl, int idx, int pos )
	{
		short page_count = AppTHQDash.a_24( AppTHQDash.a_16, pos );	
		pos += 2;
		if( page_count > 0 )
		{
			tbl[ idx ] = new byte[ page_count ][];
			for( int page = 0; page < page_count; page++ )
			{
				int count = AppTHQDash.a_16[ pos++ ] & 255;
				if( count != 0 )
				{
					int start = AppTHQDash.a_16[ pos++ ] & 255;
					byte[] entries = new byte[ 64 ];
					tbl[ idx ][ page ] = entries;
					for( int i = 0; i < 64; i++ )
						entries[ i ] = -1;
					
					System.arraycopy( AppTHQDash.a_16, pos, entries, start, count );
					pos += count;
				}
			}
		}	
		return pos;
	}
}
