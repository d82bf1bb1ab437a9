/**
 * The logical screen size, taken from the canvas on every paint: b is the width, a the height.
 */
final class ScreenSize
{
	static int height;
	static int width;
}
