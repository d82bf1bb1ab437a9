/**
 * Breaks a string that holds private-use control characters into lines that fit a given width and
 * height. It records the geometry of each line and each paragraph, and later draws those lines
 * through AppTHQDash. layout walks the text once, measuring every character with a null canvas and
 * breaking at spaces or marked break codes. It fills parallel per-line arrays and one TextSpan per
 * paragraph, where each 0xF004 closes a paragraph. The draw and line-query methods only read that
 * stored state, so layout must run first, through a constructor, resize or a static helper. The
 * static helpers share one instance, so each call replaces the layout that the previous call left.
 */
final class TextLayout
{
	private int width;
	private int height;
	private boolean centered;
	/**
	 * Parallel per-line arrays indexed by line number, all sized to capacity and doubled together:
	 * lineEnds holds the index just past the line's last character, lineX its baseline position
	 * down the box, lineY its measured width, lineOfChar its span index and lineStyles its font
	 * number.
	 */
	private short[] lineEnds;
	private short[] lineX;
	private short[] lineY;
	private short[] lineOfChar;
	private byte[] lineStyles;
	/**
	 * Holds one span per paragraph. Only the first spanCount are live; later entries are kept so
	 * that addSpan can reuse them.
	 */
	private TextSpan[] spans;
	private int defaultFont;
	private int currentFont;
	/**
	 * Holds -1 when no style override is active; otherwise it comes from a 0xF2xx code and takes
	 * the place of currentFont in resolveFont and lineStyles.
	 */
	private int nextFont;
	/**
	 * Holds the top position the layout had reached when it stopped, which is the vertical space
	 * the laid-out lines use.
	 */
	private int extent;
	private int lineCount;
	private String text;
	/**
	 * Holds the spacing from m() taken at the last paragraph end; it is added to span boundaries
	 * and to the next paragraph's space before.
	 */
	private int offset;
	private int leading;
	private boolean lineBroken;
	private int capacity;
	private int spanCount;
	private int spanCapacity;
	private static TextLayout instance;
	
	static
	{
		TextLayout.instance = new TextLayout();
	}
	
	/**
	 * lineEnds is still null here, so layout allocates the line arrays at the capacity argument
	 * whatever its last argument is.
	 */
	TextLayout(final int width, final int height, final String text, final int capacity, final int initialCapacity) {
		this.capacity = 8;
		this.spanCapacity = 8;
		this.defaultFont = 7;
		final int capacity2 = this.capacity;
		this.capacity = capacity;
		this.spanCapacity = initialCapacity;
		this.width = width;
		this.height = height;
		this.defaultFont = 7;
		this.layout(width, height, text, capacity2);
	}
	
	TextLayout(final int width, final int height, final String s) {
		this(width, height, s, 8, 8);
	}
	
	TextLayout(final int width, final int height, final int style, final String s) {
		this.capacity = 8;
		this.spanCapacity = 8;
		this.width = width;
		this.height = height;
		this.defaultFont = 15;
		AppTHQDash.a_16(style, 80);
		this.layout(width, height, s, 8);
	}
	
	private TextLayout() {
		this.capacity = 8;
		this.spanCapacity = 8;
		this.defaultFont = 7;
	}
	
	public final String getText() {
		return this.text;
	}
	
	public final void resize(final int width, final int height, final String s) {
		this.width = width;
		this.height = height;
		this.layout(width, height, s, this.capacity);
	}
	
	public final int getExtent() {
		return this.extent;
	}
	
	public final int getLineCount() {
		return this.lineCount;
	}
	
	/**
	 * A line starts where the line before it ended, so n must be below lineCount.
	 */
	public final int getLineStart(final int n) {
		if (n == 0) {
			return 0;
		}
		return this.lineEnds[n - 1];
	}
	
	/**
	 * Called with getLineStart(n) as n2, this gives the number of characters on line n.
	 */
	public final int measureLine(final int n, final int n2) {
		return this.lineEnds[n] - n2;
	}
	
	public final int getLineX(final int n) {
		return this.lineX[n];
	}
	
	/**
	 * n is a line index: the font of the span that line belongs to is returned.
	 */
	public final int getSpanStyle(final int n) {
		return this.spans[this.lineOfChar[n]].font;
	}
	
	/**
	 * Lays out and draws in one step using the shared instance, at origin (n, n2).
	 */
	public static final void drawText(final DrawTarget canvas, final int n, final int n2, final int width, final int height, final int n3, final String s, final int n4) {
		TextLayout.instance.width = width;
		TextLayout.instance.height = height;
		TextLayout.instance.defaultFont = 15;
		AppTHQDash.a_16(n3, n4);
		TextLayout.instance.layout(width, height, s, TextLayout.instance.capacity);
		TextLayout.instance.drawSpans(canvas, n, n2, 0, TextLayout.instance.lineCount, Integer.MAX_VALUE, Integer.MAX_VALUE);
	}
	
	public static final int measureExtent(final int width, final int height, final String s) {
		TextLayout.instance.width = width;
		TextLayout.instance.height = height;
		TextLayout.instance.defaultFont = 7;
		TextLayout.instance.layout(width, height, s, TextLayout.instance.capacity);
		return TextLayout.instance.extent;
	}
	
	public static final int measureWrapped(final int width, final int height, final int n, final String s) {
		TextLayout.instance.width = width;
		TextLayout.instance.height = height;
		TextLayout.instance.defaultFont = 15;
		AppTHQDash.a_16(n, 80);
		TextLayout.instance.layout(width, height, s, TextLayout.instance.capacity);
		return TextLayout.instance.extent;
	}
	
	public final void drawLines(final DrawTarget canvas, final int n, final int n2) {
		this.drawSpans(canvas, 0, n2, 0, this.lineCount, Integer.MAX_VALUE, Integer.MAX_VALUE);
	}
	
	public final void drawRange(final DrawTarget canvas, final int n, final int n2, final int n3, final int n4) {
		this.drawSpans(canvas, 0, n2, n3, n4, Integer.MAX_VALUE, Integer.MAX_VALUE);
	}
	
	public final void drawClipped(final DrawTarget canvas, final int n, final int n2, final int n3, final int n4, final int n5, final int n6) {
		AppTHQDash.h_3();
		this.drawSpans(canvas, 0, n2, n3, n4, n5, n6);
	}
	
	final void setCentered(final boolean centered) {
		this.centered = centered;
	}
	
	/**
	 * n is the wrap width and n2 the height limit. n3 is the capacity the caller expects; the
	 * arrays are reallocated at this.capacity when n3 differs or no arrays exist yet.
	 */
	private void layout(final int n, final int n2, final String text, final int n3) {
		this.currentFont = this.defaultFont;
		this.nextFont = -1;
		this.spanCount = 0;
		this.offset = 0;
		int capacity = this.capacity;
		if (capacity != n3 || this.lineEnds == null) {
			this.lineEnds = new short[capacity];
			this.lineX = new short[capacity];
			this.lineY = new short[capacity];
			this.lineOfChar = new short[capacity];
			this.lineStyles = new byte[capacity];
		}
		this.text = text;
		final int length = (text == null) ? 0 : text.length();
		int start = 0;
		int end = -1;
		int top = 0;
		int line = 0;
		if (length > 0) {
			if (this.spans == null) {
				this.spans = new TextSpan[this.spanCapacity];
			}
			this.addSpan();
		}
		int fontId = AppTHQDash.g_4(this.currentFont);
		do {
			if (line == capacity - 1 && end >= 0) {
				final int capacity2 = capacity;
				final short[] lineEnds = new short[capacity2 << 1];
				System.arraycopy(this.lineEnds, 0, lineEnds, 0, capacity2);
				this.lineEnds = lineEnds;
				final short[] lineX = new short[capacity2 << 1];
				System.arraycopy(this.lineX, 0, lineX, 0, capacity2);
				this.lineX = lineX;
				final short[] lineY = new short[capacity2 << 1];
				System.arraycopy(this.lineY, 0, lineY, 0, capacity2);
				this.lineY = lineY;
				final short[] lineOfChar = new short[capacity2 << 1];
				System.arraycopy(this.lineOfChar, 0, lineOfChar, 0, capacity2);
				this.lineOfChar = lineOfChar;
				final byte[] lineStyles = new byte[capacity2 << 1];
				System.arraycopy(this.lineStyles, 0, lineStyles, 0, capacity2);
				this.lineStyles = lineStyles;
				this.capacity = capacity2 << 1;
				capacity = capacity2 << 1;
			}
			// The usable width is the box width minus the font's left and right margins.
			final int available = n - (AppTHQDash.i_3(this.currentFont) + AppTHQDash.j_4(this.currentFont));
			this.extent = top;
			int next;
			// A line is laid out only while text remains and its top is still within the height,
			// so text that overflows vertically is dropped and the loop ends.
			if (length - start > 0 && top <= n2) {
				this.lineOfChar[line] = (short)(this.spanCount - 1);
				int breakPos = -1;
				int breakWidth = -1;
				this.lineBroken = false;
				int pos = start;
				final int spaceBefore = this.getLineOffset(start);
				char first;
				// A font code at the start of a line switches fonts before the line's metrics are
				// read.
				if (start < length && isFontCode(first = text.charAt(start))) {
					this.currentFont = first - 0xF100;
				}
				final FontBase lineFont = AppTHQDash.a_14(AppTHQDash.g_4(this.currentFont));
				final boolean paragraphStart = this.isLineStart(start);
				FontBase charFont = paragraphStart ? lineFont : AppTHQDash.a_14(fontId);
				final int fontHeight = lineFont.getDescent() + lineFont.getBaseline();
				final int lineHeight = lineFont.getLineHeight();
				// leading is the gap between font height and line height: with descent plus
				// baseline 12 and line height 14 it is 2.
				this.leading = lineHeight - fontHeight;
				this.lineStyles[line] = (byte)((this.nextFont == -1) ? this.currentFont : this.nextFont);
				int x = AppTHQDash.i_3(this.currentFont);
				// Style flag 0x80 indents every line except the first of a paragraph; drawSpan
				// applies the same offset.
				if ((AppTHQDash.h_4(this.currentFont) & 0x80) != 0x0 && !paragraphStart) {
					x += AppTHQDash.l_2(this.currentFont);
				}
				final int maxX = available - AppTHQDash.j_4(this.currentFont);
				final int marginTop = AppTHQDash.k_2(this.currentFont);
				final TextCursor cursor = new TextCursor();
				cursor.set(start, x, 0);
				while (!this.lineBroken && pos < length) {
					final char c = text.charAt(pos);
					// measures the character without drawing it
					AppTHQDash.a(null, c, cursor, false, charFont, this.currentFont, false, false, 0);
					if (c < '\ue000') {
						// Ordinary characters end the line as soon as they overflow. A space
						// records its position and the width before it, so the line can be cut
						// there.
						if (cursor.x > maxX) {
							break;
						}
						if (c == ' ') {
							breakPos = pos;
							breakWidth = x;
						}
					}
					else if ((c == '\uf006' || c == '\uf007' || c == '\uf008') && pos > 0 && cursor.x <= maxX) {
						final char prev;
						// 0xF006, 0xF007 and 0xF008 mark break points only after a visible
						// character and only while they still fit. The width at a 0xF008 break
						// leaves out the code's own width; the other two include it.
						if ((prev = text.charAt(pos - 1)) != ' ' && !isFormatCode(prev)) {
							breakPos = pos;
							breakWidth = (c == '\uf008') ? x : cursor.x;
						}
					}
					else if (isFormatCode(c)) {
						// y is where the following line would sit; a paragraph end uses it as the
						// boundary between spans.
						final int y = top + lineHeight + spaceBefore + marginTop;
						if (c == '\uf000') {
							this.nextFont = -1;
						}
						else if (c == '\uf002') {
							this.lineBroken = true;
							this.spans[this.spanCount - 1].centered = true;
						}
						else if (c == '\uf004') {
							// paragraph end: close the current span and open a new one
							this.lineBroken = true;
							// Takes the paragraph spacing from the font that ends the paragraph,
							// then resets font and override for the next one.
							this.offset = AppTHQDash.m(this.currentFont);
							this.currentFont = this.defaultFont;
							this.nextFont = -1;
							final TextSpan span = this.spans[this.spanCount - 1];
							span.height = (short)(y + this.offset - span.top);
							// The span array doubles before addSpan, because addSpan writes at
							// index spanCount.
							if (this.spanCount == this.spanCapacity) {
								final TextSpan[] spans = new TextSpan[this.spanCapacity << 1];
								System.arraycopy(this.spans, 0, spans, 0, this.spanCapacity);
								this.spans = spans;
								this.spanCapacity = this.spanCapacity << 1;
							}
							this.addSpan();
							this.spans[this.spanCount - 1].top = (short)(y + this.offset);
						}
						else if (isFontCode(c)) {
							// Font codes are tested before style overrides, so a code that matches
							// both masks is taken as a font code.
							this.currentFont = c - 0xF100;
							this.spans[this.spanCount - 1].font = (byte)(c - 0xF100);
						}
						else if (isStyleOverride(c)) {
							this.nextFont = c - 0xF200;
						}
						// Later characters on this line are measured in the font chosen by the
						// code.
						charFont = AppTHQDash.a_14(this.resolveFont());
					}
					else if (isBreakCode(c) && cursor.x > maxX) {
						// Break codes (0xE000 to 0xEFFF) end the line only when they overflow, and
						// they record no break point.
						break;
					}
					++pos;
					x = cursor.x;
					cursor.index = pos;
				}
				// A line that ended by overflow is cut here; a forced break or the end of the text
				// keeps pos as it is.
				if (!this.lineBroken && pos > 0 && pos < length) {
					char c;
					if ((c = text.charAt(pos)) == ' ') {
						// Spaces after the cut are skipped so the next line does not start with
						// them, but the last character of the text is always left.
						for (; c == ' ' && pos < length - 1; ++pos, c = text.charAt(pos)) {}
					}
					else if (breakPos > -1) {
						// The line is rewound to just after the last break point. For example, "ab
						// cd" overflowing at 'd' with the space at 2 restarts at 3 with the width
						// measured before the space.
						pos = breakPos + 1;
						x = breakWidth;
					}
				}
				this.lineEnds[line] = (short)pos;
				if (line > 0 && text.charAt(start - 1) == '\uf002') {
					// a line after a soft break joins the previous line if it still fits
					if (this.lineY[line - 1] + x < maxX) {
						final int y = top + fontHeight + spaceBefore + marginTop;
						final short prevY = this.lineX[line - 1];
						final short spanIndex = this.lineOfChar[line];
						final TextSpan span = this.spans[spanIndex];
						// The span and the following span's top shrink by the vertical step this
						// line no longer takes.
						span.height -= y - prevY;
						if (spanIndex < this.spanCount - 1) {
							this.spans[spanIndex + 1].top -= y - prevY;
						}
						this.lineX[line] = prevY;
					}
					else {
						this.lineX[line] = (short)(top + fontHeight + spaceBefore + marginTop);
					}
				}
				else {
					this.lineX[line] = (short)(top + fontHeight + spaceBefore + marginTop);
				}
				this.lineY[line] = (short)x;
				next = pos;
			}
			else {
				next = -1;
			}
			end = next;
			fontId = this.resolveFont();
			if (end >= 0) {
				start = end;
				// The next line's top is this baseline plus leading: baseline 12 with leading 2
				// gives 14.
				top = this.lineX[line] + this.leading;
				++line;
			}
		} while (end >= 0);
		this.lineCount = line;
		// An unbounded height becomes the used extent, so the vertical alignment in drawSpan adds
		// nothing.
		if (this.height == Integer.MAX_VALUE) {
			this.height = this.extent;
		}
	}
	
	static final boolean isControlChar(final char c) {
		// Everything from 0xE000 up is a control character except 0xF006 and 0xF009.
		return c >= '\ue000' && c != '\uf006' && c != '\uf009';
	}
	
	private static boolean isFormatCode(final char c) {
		// Matches 0xF000 to 0xFFFF; for example 0xF004 & 0xF000 is 0xF000.
		return (c & 0xF000) == 0xF000;
	}
	
	static final boolean isBreakCode(final char c) {
		// Matches only 0xE000 to 0xEFFF: 0xE123 passes, while 0xF004 fails because bit 0x1000 is
		// set.
		return (c & 0xE000) == 0xE000 && (c & 0x1000) == 0x0;
	}
	
	static final boolean isFontCode(final char c) {
		// A code such as 0xF105 passes, and layout reads it as font 5 by subtracting 0xF100.
		return (c & 0xF100) == 0xF100;
	}
	
	static final boolean isStyleOverride(final char c) {
		// A code such as 0xF205 passes and becomes override font 5.
		return (c & 0xF200) == 0xF200;
	}
	
	static final TextLayout getInstance() {
		return TextLayout.instance;
	}
	
	/**
	 * Draws n4 lines starting at line n3, at x n and vertical origin n2. Lines up to n5 are drawn
	 * plainly, with line n5 cut after n6 characters; from n5 on, a second pass draws with a
	 * character limit of its own.
	 */
	private void drawSpans(final DrawTarget canvas, final int n, final int n2, final int n3, final int n4, final int n5, final int n6) {
		if (n4 == 0) {
			return;
		}
		final int width = this.width;
		short spanIndex = this.lineOfChar[n3];
		final int n7 = n3 + n4;
		final TextSpan textSpan = this.spans[spanIndex];
		byte font = textSpan.font;
		boolean spanCentered = textSpan.centered;
		final int n9 = n2 - (this.lineX[n3] - this.lineX[0]);
		short top = textSpan.top;
		short spanHeight = textSpan.height;
		int n8 = 1;
		for (int j = n3; j < n7; ++j) {
			int drawn = 0;
			final short lineOfChar2 = this.lineOfChar[j];
			if (spanIndex != lineOfChar2) {
				// When the span changes, the span-level draw runs for the span just left, but only
				// while line n5 has not been passed.
				if (n8 != 0 && AppTHQDash.b_5(font)) {
					AppTHQDash.a(canvas, n, n9 + top, width, spanHeight, font);
				}
				if (j > n5) {
					n8 = 0;
				}
				spanIndex = lineOfChar2;
				final TextSpan textSpan2 = this.spans[spanIndex];
				font = textSpan2.font;
				spanCentered = textSpan2.centered;
				top = textSpan2.top;
				spanHeight = textSpan2.height;
				if (n8 != 0 && AppTHQDash.c_4(font)) {}
			}
			else if (j > n5) {
				n8 = 0;
			}
			if (j <= n5) {
				// On line n5 the returned width lets the second pass continue where the first
				// stopped.
				drawn = this.drawSpan(canvas, n, n9 + this.lineX[j], font, spanCentered, j, (j < n5) ? Integer.MAX_VALUE : n6, false);
			}
			if (n5 < Integer.MAX_VALUE && j >= n5) {
				this.drawSpan(canvas, n + drawn, n9 + this.lineX[j], font, spanCentered, j, (j > n5) ? Integer.MAX_VALUE : n6, true);
			}
		}
		if (n8 != 0 && AppTHQDash.b_5(font)) {
			AppTHQDash.a(canvas, n, n9 + top, width, spanHeight, font);
		}
	}
	
	private int drawSpan(final DrawTarget canvas, int n, int n2, final int n3, final boolean b, final int n4, final int n5, final boolean b2) {
		final int lineStart = this.getLineStart(n4);
		int measureLine = this.measureLine(n4, lineStart);
		int n6 = -1;
		// In the second pass n6 becomes the character index just after the limit; otherwise the
		// limit shortens the character count.
		if (n5 < Integer.MAX_VALUE) {
			if (b2) {
				n6 = this.getLineStart(n4) + n5;
			}
			else {
				measureLine = n5;
			}
		}
		final short lineY = this.lineY[n4];
		final int n7 = this.lineStyles[n4] & 0xFF;
		final int fontId = AppTHQDash.g_4(n7);
		final int styleFlags = AppTHQDash.h_4(n3);
		int n8;
		if (this.centered) {
			n8 = (styleFlags & ~0x12) | 0x40;
		}
		else {
			if ((styleFlags & 0x2) != 0x0) {
				// Flag 0x2 centres the text block vertically and 0x20 moves it to the bottom. For
				// example, height 100 and extent 60 add 20 or 40.
				n2 += this.height - this.extent >> 1;
			}
			else if ((styleFlags & 0x20) != 0x0) {
				n2 += this.height - this.extent;
			}
			n8 = (styleFlags & ~0x32) | 0x40;
		}
		final int marginLeft = AppTHQDash.i_3(n3);
		// Flag 0x1 anchors at the horizontal centre and 0x8 at the right edge; otherwise the line
		// is left-anchored (0x4).
		if ((n8 & 0x1) != 0x0) {
			n += this.width >> 1;
		}
		else if ((n8 & 0x8) != 0x0) {
			n += this.width;
		}
		else {
			if ((n8 & 0x80) != 0x0 && !this.isLineStart(lineStart)) {
				n += AppTHQDash.l_2(n3);
			}
			// In a span marked centered, lines after the first of a paragraph are right-anchored.
			if (b && !this.isLineStart(lineStart)) {
				n += this.width;
				n8 |= 0x8;
			}
			else {
				n8 |= 0x4;
			}
		}
		// The second pass passes the end index n6 along with the count; the first pass passes the
		// line font only when a character limit is set, and -1 otherwise.
		if (b2) {
			return AppTHQDash.a(canvas, fontId, n7, n3, this.text, lineStart, n6, measureLine, n + marginLeft, n2, n8, lineY);
		}
		return AppTHQDash.a(canvas, fontId, (n5 < Integer.MAX_VALUE) ? n7 : -1, n3, this.text, lineStart, measureLine, n + marginLeft, n2, n8, lineY);
	}
	
	private int resolveFont() {
		// The override font wins over the current font until 0xF000 or a paragraph end clears it.
		return AppTHQDash.g_4((this.nextFont == -1) ? this.currentFont : this.nextFont);
	}
	
	final int getLineOffset(final int n) {
		final String text = this.text;
		int i = 0;
		// Space before a line is added only at the start of the text or after 0xF004. It uses font
		// 7 unless the line opens with a font code, plus the spacing carried from the previous
		// paragraph.
		if (n == 0 || text.charAt(n - 1) == '\uf004') {
			int font = 7;
			char c;
			if (text.length() > 0 && isFontCode(c = text.charAt(n))) {
				font = c - 0xF100;
			}
			i = AppTHQDash.m(font) + this.offset;
		}
		return i;
	}
	
	private boolean isLineStart(final int n) {
		// Position 0 and any position right after 0xF004 start a paragraph; negative positions
		// never do.
		if (n == 0) {
			return true;
		}
		if (n > 0) {
			if (this.text.charAt(n - 1) == '\uf004') {
				return true;
			}
			return false;
		}
		else {
			return false;
		}
	}
	
	private void addSpan() {
		// Span objects are reused across layouts and reset to the default font, with no centring
		// and zero bounds.
		if (this.spans[this.spanCount] == null) {
			this.spans[this.spanCount] = new TextSpan((byte)this.defaultFont);
		}
		else {
			final TextSpan textSpan = this.spans[this.spanCount];
			textSpan.font = (byte)this.defaultFont;
			textSpan.centered = false;
			textSpan.top = 0;
			textSpan.height = 0;
		}
		++this.spanCount;
	}
}
