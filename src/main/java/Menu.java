/**
 * The menu of a screen: a list of rows (MenuRow), drawn one under the other through AppTHQDash's row
 * callbacks, one of them selected. Up and down keys move the selection, a held arrow scrolls the
 * rows, and the pointer selects a row on press and chooses it on a release over the same row.
 * The command offered is a, the screen's select command, while the selected row can be chosen.
 */
final class Menu extends BaseComponent {
    /** The screen's select command, -128 for none; it hides the area BaseComponent.a. */
    int a;
    /** Number of rows, 0 until the menu is filled. */
    int b_5;
    /** The first row. */
    MenuRow firstRow;
    private int selected;

    /**
     * Sets the area and the forward (down) and back (up) arrow rects, and goes back to the top.
     */
    final void a(long area, long forward, long back) {
        this.restoreBase(area, back, forward);
        this.resetLayout();
    }

    /**
     * Sets row 'row'; a row the menu does not have yet is added at the end.
     */
    final void a(int row, int level, int entryId, String label) {
        MenuRow node = this.row(row);
        if (node == null) {
            node = new MenuRow();
            if (this.firstRow == null) {
                this.firstRow = node;
            } else {
                this.row(this.b_5 - 1).next = node;
            }
            this.b_5++;
        }
        node.entryId = entryId;
        node.level = level;
        node.label = label;
    }

    /**
     * Drops every row; the selection goes back to the first.
     */
    final void a_5() {
        this.firstRow = null;
        this.b_5 = 0;
        this.selected = 0;
    }

    final int d_3() {
        return this.selected;
    }

    /**
     * The entry id of a row, -128 for a plain row or no row.
     */
    final int a_4(int row) {
        MenuRow node = this.row(row);
        return node == null ? -128 : node.entryId;
    }

    final void setSelected(int row) {
        this.selected = row;
    }

    /** Rows are hidden above. */
    final boolean hasRowsAbove() {
        return this.position() > 0;
    }

    /** Rows are hidden below. */
    final boolean hasRowsBelow() {
        return this.position() < this.getTotalHeight() - this.getVisibleHeight();
    }

    public final int getTotalHeight() {
        return this.top(this.b_5);
    }

    public final int getVisibleHeight() {
        return this.viewportSize();
    }

    public final int getScrollPosition() {
        return this.position();
    }

    /**
     * A disabled row (level above 0) offers nothing.
     */
    protected final int getCommand() {
        MenuRow node = this.row(this.selected);
        return node == null || node.level == 0 ? this.a : -128;
    }

    /**
     * Up and down pressed in this step move the selection by one row.
     */
    final void update() {
        long keys = AppTHQDash.f_3;
        if ((keys & 1L << javax.microedition.lcdui.Canvas.UP) != 0 && this.selected > 0) {
            this.selected--;
        }
        if ((keys & 1L << javax.microedition.lcdui.Canvas.DOWN) != 0 && this.selected < this.b_5 - 1) {
            this.selected++;
        }
    }

    final void draw(DrawTarget canvas, int x, int y) {
        this.refreshFixed();
        this.paintBase(canvas, x, y);
        // the selected row is kept in view
        int view = this.viewportSize();
        int top = this.top(this.selected);
        int bottom = this.top(this.selected + 1);
        if (top < this.pos) {
            this.pos = top;
        } else if (bottom > this.pos + view) {
            this.pos = bottom - view;
        }

        long area = super.a;
        canvas.a(area, x, y);
        int width = (int) (area >> 16) & 0xFFFF;
        int rowTop = -this.pos;
        int i = 0;
        for (MenuRow node = this.firstRow; node != null; node = node.next, i++) {
            int height = this.height(i, node);
            // only rows that show are drawn and take the pointer
            if (rowTop + height > 0 && rowTop < view) {
                canvas.pushRelativeArea(0, rowTop, width, height);
                // a press selects the row, a release on the row it was pressed on chooses it; the
                // row's rect in the list is its id
                long id = AppTHQDash.a(0, rowTop + this.pos, width, height);
                int state = AppTHQDash.a(id, id, false, false, false, true);
                if ((state & 1) != 0) {
                    this.selected = i;
                }
                if ((state & 2) != 0 && this.getCommand() != -128) {
                    AppTHQDash.a_7(this.getCommand());
                }
                AppTHQDash.a_4.a(canvas, node.level, i, node.entryId, node.label, i == this.selected);
                canvas.c_3();
            }
            rowTop += height;
        }
        canvas.c_3();

        int held = this.f;
        canvas.a(this.leftArrow, x, y);
        if (this.hasRowsAbove() && held == -1) {
            this.accelerate(-2.0F);
        }
        AppTHQDash.a_4.b(canvas, held == -1, !this.hasRowsAbove() && held != -1);
        canvas.c_3();
        canvas.a(this.rightArrow, x, y);
        if (this.hasRowsBelow() && held == 1) {
            this.accelerate(2.0F);
        }
        AppTHQDash.a_4.a(canvas, held == 1, !this.hasRowsBelow() && held != 1);
        canvas.c_3();
    }

    /**
     * After a scroll the selection moves onto a row that is wholly in view.
     */
    protected final void clampRange(int direction) {
        while (direction > 0 && this.selected < this.b_5 - 1 && this.top(this.selected) < this.pos) {
            this.selected++;
        }
        while (direction < 0 && this.selected > 0 && this.top(this.selected + 1) > this.pos + this.viewportSize()) {
            this.selected--;
        }
    }

    private MenuRow row(int row) {
        MenuRow node = this.firstRow;
        while (node != null && row-- > 0) {
            node = node.next;
        }
        return node;
    }

    /**
     * The top of row n: the height of the rows above it.
     */
    private int top(int n) {
        int top = 0;
        int i = 0;
        for (MenuRow node = this.firstRow; node != null && i < n; node = node.next, i++) {
            top += this.height(i, node);
        }
        return top;
    }

    private int height(int i, MenuRow node) {
        return AppTHQDash.a_4.a(node.level, i, node.entryId, node.label, i == this.selected);
    }
}
