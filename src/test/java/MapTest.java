/*
 * Boots the MIDlet in the headless emulator and waits for a_40 to be set. Then, while holding the
 * monitor of AppTHQDash.a_5, it builds each of the 16 days in turn and checks that day's table
 * count. For every table it checks the table's slot, its three seat offsets and a path from slot
 * 48. It releases each day before building the next.
 */
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Method;
import org.junit.Test;

// The shipped map, as loading step 8 reads it from ArrayContentGenerator: every day stands its
// tables, each with three seats, and the player can walk from its start slot 48 to each of them.
public class MapTest {
    @Test
    public void everyDayStandsItsTablesWithSeatsWithinThePlayersReach() throws Exception {
        Emu.start();
        Emu.waitFor(new Emu.Condition() {
            public boolean holds() {
                return AppTHQDash.a_40 != null;
            }
        }, 20000);
        Method facing = AppTHQDash.class.getDeclaredMethod("q", int.class);
        facing.setAccessible(true);
        synchronized (AppTHQDash.a_5) {
            for (int day = 0; day < 16; day++) {
                AppTHQDash.a_40.build(day);
                ActionTable map = AppTHQDash.a_40.getMap();
                ActionSlot start = map.getSlot(48);
                int tables = AppTHQDash.b(10, day, 0);
                assertTrue("day " + day, tables >= 2 && tables <= 6);
                for (int i = 0; i < tables; i++) {
                    Table table = AppTHQDash.a_40.getTable(i);
                    ActionSlot slot = map.getSlotFor(table);
                    assertNotNull("day " + day + " table " + i, slot);
                    // q turns the table's facing into a row, and seatOffsets keeps three entries
                    // per row, so a q result of 2 checks entries 6, 7 and 8.
                    int row = (Integer) facing.invoke(null, table.e) * 3;
                    assertTrue("facing of table " + i, row >= 0);
                    for (int seat = 0; seat < 3; seat++) {
                        assertTrue("seat " + seat, ActionTable.seatOffsets[row + seat] != 0);
                    }
                    Path path = map.findRule(start, slot);
                    // A reachable table means the path found from slot 48 ends on the table's own
                    // slot.
                    assertSame("day " + day + " table " + i, slot, path.points[path.count - 1]);
                }
                AppTHQDash.a_40.release();
            }
        }
    }
}
