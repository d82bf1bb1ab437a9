/**
 * The logical screen size, taken from the canvas on every paint: its width and height.
 */
final class ScreenSize
{
	static int height;
	static int width;
}
