/**
 * One row of a menu (Menu): its entry id c (-128 for a plain row), its label, its disabled level (0 when
 * the row can be chosen) and the next row (next).
 */
final class MenuRow {
    int c;
    Object label;
    int level;
    MenuRow next;
}
