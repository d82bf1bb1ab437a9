/**
 * Base of the scrolling screen parts: the menu (Menu) and the text page (PageScroller). It keeps the
 * area and the two arrow rects (packed rects, x<<48 | y<<32 | w<<16 | h), the arrow the pointer holds,
 * and a pixel scroll position that moves by speed (accelerate) or by a timed move (moveTo).
 */
abstract class BaseComponent {
    /** The area; callers read it through a cast, as Menu hides it. */
    long a;
    /** The back (up) and forward (down) arrow rects. */
    long leftArrow, rightArrow;
    /** The held arrow: -1 back, 1 forward, 0 none. */
    int f;
    /** Scroll speed in pixels per step. */
    float progress;
    /** Clock time of the last page or reveal step. */
    int lastTime;
    /** Height one page may fill, and the width text is laid out to. */
    int pageBudget, defaultStyle;
    /** Scroll position in pixels. */
    int pos;
    // a timed move goes from 'from' by 'distance' in 'duration' ms from 'startTime'
    private int from, distance, startTime, duration;
    // a press on the held arrow, or its repeat, came in this frame
    private boolean repeat;

    /** The offered command, -128 for none. */
    protected abstract int getCommand();

    /** Total content height. */
    public abstract int getTotalHeight();

    /** Visible height. */
    public abstract int getVisibleHeight();

    /** Scroll position, for the scroll bar. */
    public abstract int getScrollPosition();

    /** One logic step. */
    abstract void update();

    abstract void draw(DrawTarget canvas, int x, int y);

    /** Called after the position moved, with the direction of the move. */
    protected abstract void clampRange(int direction);

    final int position() {
        return this.pos;
    }

    final int viewportSize() {
        return (int) this.a & 0xFFFF;
    }

    final void restoreBase(long area, long back, long forward) {
        this.a = area;
        this.leftArrow = back;
        this.rightArrow = forward;
    }

    /**
     * Takes the layout width and page height from the area and goes back to the top, at rest.
     */
    final void resetLayout() {
        this.defaultStyle = (int) (this.a >> 16) & 0xFFFF;
        this.pageBudget = this.viewportSize();
        this.pos = 0;
        this.progress = 0.0F;
        this.duration = 0;
    }

    final void accelerate(float amount) {
        this.progress += amount;
    }

    /**
     * Moves the position by distance over time ms.
     */
    final void moveTo(int distance, int time) {
        this.from = this.pos;
        this.distance = distance;
        this.startTime = AppTHQDash.a();
        this.duration = time;
        this.progress = 0.0F;
    }

    /**
     * Advances a timed move, or the speed, which slows by a fifth each step; the position stays
     * within the content.
     */
    final void refreshFixed() {
        int old = this.pos;
        if (this.duration > 0) {
            int time = AppTHQDash.a() - this.startTime;
            if (time >= this.duration) {
                this.pos = this.from + this.distance;
                this.duration = 0;
            } else {
                this.pos = this.from + this.distance * time / this.duration;
            }
        } else {
            this.pos += (int) this.progress;
            this.progress *= 0.8F;
        }
        this.pos = AppTHQDash.a(AppTHQDash.b(this.pos, this.getTotalHeight() - this.viewportSize()), 0);
        if (this.pos != old) {
            this.clampRange(this.pos > old ? 1 : -1);
        }
    }

    /**
     * Reads the pointer on the two arrows: it sets the held arrow f and whether a press or its
     * repeat (every 500 ms while held) came in this frame.
     */
    final void paintBase(DrawTarget canvas, int x, int y) {
        int back = hit(canvas, this.leftArrow, x, y);
        int forward = hit(canvas, this.rightArrow, x, y);
        this.f = (back & 1) != 0 ? -1 : (forward & 1) != 0 ? 1 : 0;
        this.repeat = ((back | forward) & 2) != 0;
    }

    final boolean isAutoRepeat() {
        return this.repeat;
    }

    private static int hit(DrawTarget canvas, long rect, int x, int y) {
        canvas.a(rect, x, y);
        int state = AppTHQDash.a(rect, rect, false, false, true, true);
        canvas.c_3();
        return state;
    }
}
