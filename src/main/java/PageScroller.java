/**
 * Shows a block of text one page at a time, as a smoothly scrolled strip, or page by page with a
 * typing effect, chosen by the mode given to the constructor (0, 1 or 2). The layout, the first
 * visible line (startIndex), the visible line count (pageCount) and the typing cursor are static,
 * so every instance shares them and loadText resets them for all. loadText builds the layout and
 * the first page, update and held arrows drive handleKey each frame, and draw paints the current
 * range. getCommand reports -128 once the last page is fully shown, otherwise the restored state
 * value.
 */
final class PageScroller extends BaseComponent {
    private static TextLayout pageLayout;
    private static int startIndex, pageCount;
    private static int cursor, scrollOffset;
    private int mode;
    private int state;

    PageScroller(int mode) {
        this.mode = mode;
    }

    /**
     * In mode 1 this is the part of the viewport covered by text; with viewport 100, a position of
     * -20 gives 80 and an overshoot of 30 past the end gives 70. In the other modes a text that
     * fits entirely on the first page reports its whole extent.
     */
    public final int getVisibleHeight() {
        if (this.mode == 1) {
            if (this.position() < 0) {
                return this.viewportSize() + this.position();
            }

            if (this.position() > pageLayout.getExtent() - this.viewportSize()) {
                return this.viewportSize() - (this.position() - (pageLayout.getExtent() - this.viewportSize()));
            }
            return this.viewportSize();
        } else {
            if (startIndex == 0 && pageCount == pageLayout.getLineCount()) {
                return pageLayout.getExtent();
            }
            return AppTHQDash.b(pageLayout.getExtent() - this.getScrollPosition(), this.viewportSize());
        }
    }

    public final int getTotalHeight() {
        return pageLayout.getExtent();
    }

    public final int getScrollPosition() {
        if (this.mode == 1) {
            if (this.position() < 0) return 0;
            return this.position();
        } else {
            return pageLayout.getLineX(startIndex) - pageLayout.getLineX(0);
        }
    }

    public final void loadText(String text) {
        this.resetLayout();
        if (pageLayout == null) {
            (pageLayout = new TextLayout(defaultStyle, Integer.MAX_VALUE, text, 256, 256)).setCentered(true);
        } else {
            pageLayout.resize(defaultStyle, Integer.MAX_VALUE, text);
        }

        startIndex = 0;
        pageCount = 0;
        cursor = 0;
        scrollOffset = 0;
        this.f = 0;
        this.progress = 0.0F;
        this.updatePosition(4);
    }

    public final void draw(DrawTarget canvas, int x, int y) {
        if (this.mode == 1) {
            this.refreshFixed();
        }

        this.paintBase(canvas, x, y);
        canvas.a(this.a, x, y);

        // a single-page text may ask for vertical centering through its leading style character
        boolean centered;
        // Only a text that starts on its first page and has nothing further is checked; the style
        // comes from a leading font code (its distance from 0xF100), or is 7 without one, and bit
        // 2 of the value AppTHQDash.h_4 gives for it turns centering on.
        if (startIndex == 0 && !this.canScrollForward()) {
            TextLayout layout = pageLayout;
            if (layout.getLineCount() > 0) {
                char first = layout.getText().charAt(0);
                int style = 7;
                if (TextLayout.isFontCode(first)) {
                    style = first - 0xF100;
                }
                centered = (AppTHQDash.h_4(style) & 2) != 0;
            } else {
                centered = false;
            }
        } else {
            centered = false;
        }

        int offset = 0;
        if (centered) {
            // Half the free space; a viewport of 200 and an extent of 120 give an offset of 40.
            offset = (this.viewportSize() - pageLayout.getExtent()) >> 1;
        }

        switch (this.mode) {
            case 0:
                pageLayout.drawRange(canvas, 0, offset + computeBaseline(), startIndex, pageCount);
                break;
            case 1:
                int lineY = pageLayout.getLineX(startIndex) - this.position();
                lineY += offset;
                int firstLineX = pageLayout.getLineX(0);
                pageLayout.drawRange(canvas, 0, lineY - firstLineX, startIndex, pageCount);
                break;
            case 2:
                if (this.isSettled()) {
                    pageLayout.drawRange(canvas, 0, offset + computeBaseline(), startIndex, pageCount);
                    break;
                }
                // While typing, drawing is clipped at the cursor line and its scrollOffset.
                pageLayout.drawClipped(canvas, 0, offset + computeBaseline(), startIndex, pageCount, cursor, scrollOffset);
                break;
            default:
                break;
        }

        canvas.c_3();
        // this.f holds the held arrow direction, -1 for back and 1 for forward, read once so both
        // arrows see the same value.
        int heldDirection = this.f;
        canvas.a(this.leftArrow, x, y);
        // a held arrow keeps scrolling
        if ((this.mode == 1 || this.isAutoRepeat()) && this.canScrollBack() && heldDirection == -1) {
            this.handleKey(1);
        }
        AppTHQDash.d(canvas, heldDirection == -1, !this.canScrollBack() && heldDirection != -1);
        canvas.c_3();
        canvas.a(this.rightArrow, x, y);
        if ((this.mode == 1 || this.isAutoRepeat()) && this.canScrollForward() && heldDirection == 1) {
            this.handleKey(4);
        }
        AppTHQDash.c(canvas, heldDirection == 1, !this.canScrollForward() && heldDirection != 1);
        canvas.c_3();
    }

    public final void snapToSelection() {
        // Finds the first line whose top lies below the viewport bottom, clamped to the last line,
        // and scrolls by a relative distance that brings it up by one line height, never past the
        // end. The duration is 400 per full viewport of distance, so 50 on a viewport of 200 gives
        // 100.
        if (this.mode == 1) {
            int line;
            for (line = startIndex + pageCount; pageLayout.getLineX(line) > this.position() + this.viewportSize(); --line) {
            }

            ++line;
            if (line >= pageLayout.getLineCount()) {
                line = pageLayout.getLineCount() - 1;
            }

            FontBase font = AppTHQDash.a_14(AppTHQDash.g_4(pageLayout.getSpanStyle(line)));
            int lineHeight = font.getDescent() + font.getBaseline();
            int target = pageLayout.getLineX(line) - lineHeight - this.position();
            if (target + this.position() > pageLayout.getExtent() - this.viewportSize()) {
                target = pageLayout.getExtent() - this.position() - this.viewportSize();
            }

            this.moveTo(target, AppTHQDash.a((target * 400) / this.viewportSize(), 100));
        } else if (this.isSettled()) {
            this.updatePosition(4);
        } else {
            // finish the typing effect of the last visible line at once
            int line = startIndex + pageCount - 1;
            int lineStart = pageLayout.getLineStart(line);
            cursor = line;
            scrollOffset = pageLayout.measureLine(line, lineStart);
        }

    }

    /**
     * Only mode 2 can be unsettled: it settles once the cursor reaches the last visible line and
     * has shown that whole line.
     */
    private boolean isSettled() {
        if (this.mode == 2) {
            boolean onLastLine = cursor == startIndex + pageCount - 1;
            boolean lineComplete = scrollOffset >= getMaxOffset();
            if (onLastLine && lineComplete) {
                return true;
            } else return false;
        } else {
            return true;
        }
    }

    public final boolean canScrollForward() {
        if (this.mode == 1) {
            if (this.position() < pageLayout.getExtent() - this.viewportSize()) {
                return true;
            } else return false;
        } else if (startIndex + pageCount < pageLayout.getLineCount()) {
            return true;
        } else return false;
    }

    public final boolean canScrollBack() {
        if (this.mode == 1) {
            if (this.position() > 0) {
                return true;
            } else return false;
        } else if (this.mode != 2 && startIndex > 0) {
            return true;
        } else return false;
    }

    final void restoreState(long first, long second, long third, int state) {
        this.restoreBase(first, second, third);
        this.state = state;
    }

    /**
     * Called without a key, so in mode 2 this only advances the typing effect and in the other
     * modes it does nothing.
     */
    final void update() {
        this.handleKey(0);
    }

    protected final int getCommand() {
        if (!this.canScrollForward() && this.isSettled()) return -128;
        else return this.state;
    }

    /**
     * Key 1 means back and key 4 forward; modes 0 and 1 ignore keys whose direction is blocked.
     */
    private void handleKey(int key) {
        switch (this.mode) {
            case 0:
                if ((key == 1 && this.canScrollBack()) || (key == 4 && this.canScrollForward())) {
                    if (key == 1 || key == 4) {
                        this.updatePosition(key);
                    }

                    return;
                }
                break;
            case 1:
                if (key == 4 && this.canScrollForward()) {
                    this.accelerate(2.0F);
                    return;
                }

                if (key == 1 && this.canScrollBack()) {
                    this.accelerate(-2.0F);
                    return;
                }
                break;
            case 2:
                // Forward presses while more can be shown go to snapToSelection; every other call
                // advances the typing.
                if ((!this.canScrollForward() && this.isSettled()) || key != 4) {
                    // advance the typing effect by the elapsed time
                    if (!this.isSettled()) {
                        int maxOffset = getMaxOffset();
                        // A completed line moves the cursor to the start of the next line.
                        if (scrollOffset >= maxOffset) {
                            scrollOffset = 0;
                            ++cursor;
                        } else {
                            int now = AppTHQDash.a();
                            // One step per 30 time units; lastTime moves only when a step was
                            // taken, so shorter intervals add up across calls, but a remainder is
                            // dropped, as when 95 units give 3 steps and the last 5 are lost.
                            int step = (now - this.lastTime) / 30;
                            scrollOffset = AppTHQDash.b(scrollOffset + step, maxOffset);
                            if (step > 0) {
                                this.lastTime = now;
                            }
                        }

                        if (this.isSettled()) {
                            AppTHQDash.o_3();
                        }

                        AppTHQDash.a_6();
                    }
                    break;
                }
                this.snapToSelection();
                return;
            default:
                break;
        }

    }

    /**
     * Recomputes the visible line range from the current position. Moving back first pulls
     * startIndex up to the top and trims lines starting past the bottom; moving forward drops
     * lines above the top. Both then extend pageCount while the next line starts above the bottom.
     */
    protected final void clampRange(int direction) {
        TextLayout layout = pageLayout;
        int lineCount = layout.getLineCount();
        if (direction < 0) {
            int top = this.position();

            while (startIndex > 0 && layout.getLineX(startIndex) > top) {
                --startIndex;
            }

            int bottom = this.position() + this.viewportSize();

            for (int end = startIndex + pageCount; end > 1 && layout.getLineX(end - 2) > bottom; end = startIndex + pageCount) {
                --pageCount;
            }
        } else if (direction > 0) {
            for (int top = this.position(); startIndex < lineCount - 1 && layout.getLineX(startIndex + 1) < top; ++startIndex) {
            }
        }

        int bottom = this.position() + this.viewportSize();

        int end;
        for (end = startIndex + pageCount; end < lineCount && layout.getLineX(end - 1) < bottom; end = startIndex + pageCount) {
            ++pageCount;
        }

        // A following line at the same coordinate as the last visible one is added too.
        if (end < lineCount && layout.getLineX(end - 1) == layout.getLineX(end)) {
            ++pageCount;
        }

        pageCount = AppTHQDash.b(pageCount, lineCount - startIndex);
    }

    private void updatePosition(int key) {
        TextLayout layout = pageLayout;
        int lineCount = layout.getLineCount();
        int budget = this.pageBudget;
        boolean forward = key == 4;
        int used = 0;
        int line = 0;
        if (pageCount > 0) {
            line = startIndex + (forward ? pageCount : -1);
        }

        while (used < budget) {
            // In mode 2, paging back stops in front of an earlier page break so the previous page
            // ends at it.
            if (!forward && line >= 0 && line < startIndex - 1 && this.isFixedMode() && isBreakAt(line)) {
                break;
            }

            if (line < 0 || line >= lineCount) {
                break;
            }

            used += AppTHQDash.a(layout.getLineX(line) - (line == 0 ? 0 : layout.getLineX(line - 1)));
            line += AppTHQDash.c(key);
            // a page break marker ends the page early
            if (forward && this.isFixedMode() && line < lineCount - 1 && isBreakAt(line)) {
                if (used < budget) {
                    ++line;
                }
                break;
            }
        }

        if (forward) {
            startIndex += pageCount;
            // Outside mode 1, a last line that overran the budget is left for the next page.
            if (this.mode != 1 && used > budget) {
                --line;
            }

            pageCount = AppTHQDash.b(lineCount, line - startIndex);
        } else {
            // Backward, the walk ends one line past the new page top, or two when the last line
            // overran the budget.
            pageCount = startIndex - line - (used < budget ? 1 : 2);
            startIndex = AppTHQDash.a(0, startIndex - pageCount);
        }

        this.lastTime = AppTHQDash.a();
    }

    /**
     * Measures the whole cursor line, the offset at which typing moves on.
     */
    private static int getMaxOffset() {
        int lineStart = pageLayout.getLineStart(cursor);
        return pageLayout.measureLine(cursor, lineStart);
    }

    private boolean isFixedMode() {
        return this.mode == 2;
    }

    // true when the line ends with the page break character
    private static boolean isBreakAt(int line) {
        TextLayout layout = pageLayout;
        int lineStart = layout.getLineStart(line);
        // The break character is checked two places before the measured end of the line; a
        // negative index means no break.
        int last = lineStart + layout.measureLine(line, lineStart) - 2;
        if (last >= 0) {
            return layout.getText().charAt(last) == '\uf003';
        }
        return false;
    }

    private static int computeBaseline() {
        FontBase font = AppTHQDash.a_14(AppTHQDash.g_4(pageLayout.getSpanStyle(startIndex)));
        int lineHeight = font.getDescent() + font.getBaseline();
        int lineOffset = pageLayout.getLineOffset(startIndex);
        return lineOffset + lineHeight - pageLayout.getLineX(0);
    }
}
