/**
 * One row of a Menu: its entry id (-128 for a plain row), its label, its disabled level (0 when the
 * row can be chosen) and the next row.
 */
final class MenuRow {
    int entryId;
    Object label;
    int level;
    MenuRow next;
}
