/**
 * One row of a menu s: its entry id c (-128 for a plain row), its label, its disabled level (0 when
 * the row can be chosen) and the next row a_5.
 */
final class MenuRow {
    int entryId;
    Object label;
    int level;
    MenuRow next;
}
