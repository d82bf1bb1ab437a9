import java.io.IOException;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * The drawing target: one lcdui Graphics and a stack of areas. An area has a rect and a clip, both
 * in screen coordinates; a pushed area is clipped to the one it is pushed in. All drawing is
 * relative to the current area's origin and clipped to its clip, and the Graphics is kept
 * translated and clipped to match. The a() pushes take screen coordinates, as does pushScreenArea(x, y, w, h);
 * b(x, y, w, h, flags) and pushRelativeArea() are relative to the current area. The callers pass flags 2 only,
 * which changes nothing here. Every push is closed by one c_3(). The statics read the current area.
 */
final class DrawTarget
{
	private static final int DEPTH = 32;
	private static final int[] areaX = new int[DEPTH];
	private static final int[] areaY = new int[DEPTH];
	private static final int[] areaW = new int[DEPTH];
	private static final int[] areaH = new int[DEPTH];
	private static final int[] clipX = new int[DEPTH];
	private static final int[] clipY = new int[DEPTH];
	private static final int[] clipW = new int[DEPTH];
	private static final int[] clipH = new int[DEPTH];
	private static int depth;
	// the clip kept by a_6(), in screen coordinates
	private static int savedX, savedY, savedW, savedH;
	private final Graphics graphics;

	DrawTarget(Graphics graphics)
	{
		this.graphics = graphics;
		resetAreas();
	}

	// starts a frame: the only area is the whole screen
	final void resetAreas()
	{
		depth = 0;
		areaX[0] = clipX[0] = 0;
		areaY[0] = clipY[0] = 0;
		areaW[0] = clipW[0] = ScreenSize.width;
		areaH[0] = clipH[0] = ScreenSize.height;
		apply();
	}

	private void push(int x, int y, int w, int h)
	{
		int cx = Math.max(x, clipX[depth]);
		int cy = Math.max(y, clipY[depth]);
		int cw = Math.max(0, Math.min(x + w, clipX[depth] + clipW[depth]) - cx);
		int ch = Math.max(0, Math.min(y + h, clipY[depth] + clipH[depth]) - cy);
		depth++;
		areaX[depth] = x;
		areaY[depth] = y;
		areaW[depth] = w;
		areaH[depth] = h;
		clipX[depth] = cx;
		clipY[depth] = cy;
		clipW[depth] = cw;
		clipH[depth] = ch;
		apply();
	}

	// moves the Graphics' origin to the current area and sets its clip
	private void apply()
	{
		graphics.translate(areaX[depth] - graphics.getTranslateX(), areaY[depth] - graphics.getTranslateY());
		graphics.setClip(clipX[depth] - areaX[depth], clipY[depth] - areaY[depth], clipW[depth], clipH[depth]);
	}

	final void a(long rect)
	{
		a(rect, 0, 0, 0);
	}

	final void a(long rect, int flags)
	{
		a(rect, 0, 0, flags);
	}

	final void a(long rect, int dx, int dy)
	{
		a(rect, dx, dy, 0);
	}

	final void a(long rect, int dx, int dy, int flags)
	{
		push((short) (rect >> 48) + dx, (short) (rect >> 32) + dy, (int) (rect >> 16) & 0xffff, (int) rect & 0xffff);
	}

	final void pushScreenArea(int x, int y, int w, int h, int flags)
	{
		push(x, y, w, h);
	}

	final void pushScreenArea(int x, int y, int w, int h)
	{
		push(x, y, w, h);
	}

	final void b(int x, int y, int w, int h, int flags)
	{
		push(areaX[depth] + x, areaY[depth] + y, w, h);
	}

	final void pushRelativeArea(int x, int y, int w, int h)
	{
		push(areaX[depth] + x, areaY[depth] + y, w, h);
	}

	// closes the last push
	final void c_3()
	{
		depth--;
		apply();
	}

	// sets the clip, in the current area's coordinates
	final void a_5(int x, int y, int w, int h)
	{
		clipX[depth] = areaX[depth] + x;
		clipY[depth] = areaY[depth] + y;
		clipW[depth] = w;
		clipH[depth] = h;
		apply();
	}

	final void a_6()
	{
		savedX = clipX[depth];
		savedY = clipY[depth];
		savedW = clipW[depth];
		savedH = clipH[depth];
	}

	final void b_3()
	{
		clipX[depth] = savedX;
		clipY[depth] = savedY;
		clipW[depth] = savedW;
		clipH[depth] = savedH;
		apply();
	}

	// width and height of the current area
	final int a()
	{
		return areaW[depth];
	}

	final int b()
	{
		return areaH[depth];
	}

	// fills the current area
	final void a(int color)
	{
		graphics.setColor(color);
		graphics.fillRect(0, 0, areaW[depth], areaH[depth]);
	}

	final void b(int color)
	{
		graphics.setColor(color);
	}

	final void e(int x, int y, int w, int h)
	{
		graphics.fillRect(x, y, w, h);
	}

	// outline covering x..x+w and y..y+h
	final void d(int x, int y, int w, int h)
	{
		graphics.drawRect(x, y, w, h);
	}

	// horizontal line of len pixels
	final void a_8(int x, int y, int len)
	{
		graphics.drawLine(x, y, x + len - 1, y);
	}

	// vertical line of len pixels
	final void b(int x, int y, int len)
	{
		graphics.drawLine(x, y, x, y + len - 1);
	}

	// frame of a sprite group, top-left at x, y; nothing while the group's images are missing
	final void g(int sheet, int x, int y, int frame)
	{
		SpriteSheet s = AppTHQDash.a_13(sheet);
		if (s != null && s.b())
		{
			s.drawFrame(this, x, y, frame);
		}
	}

	final void c(int sheet, int x, int y)
	{
		g(sheet, x, y, 0);
	}

	final void drawImage(Image image, int x, int y, int anchor)
	{
		graphics.drawImage(image, x, y, anchor);
	}

	// one line of text at x, y; returns its width
	final int a(int font, String text, int x, int y, int anchor)
	{
		return AppTHQDash.a(this, font, text, x, y, anchor);
	}

	// one line of text placed in the current area by the anchor bits (1 centre, 8 right, 2 middle,
	// 0x20 bottom)
	final void a(int font, String text, int anchor)
	{
		a(font, text, (anchor & 1) != 0 ? areaW[depth] >> 1 : (anchor & 8) != 0 ? areaW[depth] : 0,
				(anchor & 2) != 0 ? areaH[depth] >> 1 : (anchor & 0x20) != 0 ? areaH[depth] : 0, anchor);
	}

	// text wrapped in a box
	final void a(int x, int y, int w, int h, int font, String text, int anchor)
	{
		TextLayout.drawText(this, x, y, w, h, font, text, anchor);
	}

	// the Graphics, translated and clipped to the current area
	final Graphics getGraphics()
	{
		return graphics;
	}

	static final int rgb(int red, int green, int blue)
	{
		return red << 16 | green << 8 | blue;
	}

	// width and height of the current area; currentWidth() and currentHeight() are the same
	static final int getAreaWidth()
	{
		return areaW[depth];
	}

	static final int getAreaHeight()
	{
		return areaH[depth];
	}

	static final int currentWidth()
	{
		return areaW[depth];
	}

	static final int currentHeight()
	{
		return areaH[depth];
	}

	// origin of the current area on the screen
	static final int getOriginX()
	{
		return areaX[depth];
	}

	static final int getOriginY()
	{
		return areaY[depth];
	}

	// whether a screen point lies in the shown part (the clip) of the current area
	static final boolean isInClip(int px, int py)
	{
		return isInClip(px, py, 0);
	}

	// the same, with the clip grown by margin on every side
	static final boolean isInClip(int px, int py, int margin)
	{
		return px >= clipX[depth] - margin && px < clipX[depth] + clipW[depth] + margin
				&& py >= clipY[depth] - margin && py < clipY[depth] + clipH[depth] + margin;
	}

	// blends two RGB colours by their weights
	static final int blendColors(int color1, int weight1, int color2, int weight2)
	{
		int sum = weight1 + weight2;
		return ((color1 >> 16 & 0xff) * weight1 + (color2 >> 16 & 0xff) * weight2) / sum << 16
				| ((color1 >> 8 & 0xff) * weight1 + (color2 >> 8 & 0xff) * weight2) / sum << 8
				| ((color1 & 0xff) * weight1 + (color2 & 0xff) * weight2) / sum;
	}

	// a PNG resource; the callers draw it unchecked, so a missing one is an error here
	static final Image loadImage(String path)
	{
		try
		{
			return Image.createImage(path);
		}
		catch (IOException e)
		{
			throw new RuntimeException("missing image " + path);
		}
	}

	// an image from paletted pixels
	static final Image createPalettedImage(byte[] data, int width, int height, IntTable palette, int e, int d)
	{
		// Pixels start at byte e as palette indexes of d bits, packed from the high bit, rows not
		// padded; the palette holds ARGB colours.
		int[] rgb = new int[width * height];
		for (int i = 0, bit = e << 3; i < rgb.length; i++, bit += d)
			rgb[i] = palette.values[(data[bit >> 3] >> (8 - d - (bit & 7))) & ((1 << d) - 1)];
		return Image.createRGBImage(rgb, width, height, true);
	}
}
