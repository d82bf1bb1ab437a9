import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import org.junit.Before;
import org.junit.Test;

// A world built from a small map, filled into ActionTable's statics as load step 8 fills them, and days
// played through its tick.
public class WorldTest {
    private static void set(String name, Object value) throws Exception {
        Field f = AppTHQDash.class.getDeclaredField(name);
        f.setAccessible(true);
        f.set(null, value);
    }

    // db table 10, column-major: tables, length, kind, goal, parties, gap (widths 1,2,1,2,1,2)
    private static void days(int[][] rows) throws Exception {
        int[] widths = {1, 2, 1, 2, 1, 2};
        byte[] data = new byte[rows.length * 9];
        int at = 0;
        for (int c = 0; c < 6; c++)
            for (int r = 0; r < rows.length; r++)
                for (int k = widths[c] - 1; k >= 0; k--)
                    data[at++] = (byte) (rows[r][c] >> (8 * k));
        byte[][] tables = new byte[11][];
        tables[10] = data;
        short[] counts = new short[11];
        counts[10] = (short) rows.length;
        byte[][] cols = new byte[11][];
        cols[10] = new byte[] {1, 2, 1, 2, 1, 2};
        set("b_9", tables);
        set("a_29", counts);
        set("c_6", cols);
    }

    // runs n logic steps as J() and command 40 do: the step and tick counters, then the world's step
    private static void step(World world, int n) throws Exception {
        Field ax = AppTHQDash.class.getDeclaredField("ax");
        ax.setAccessible(true);
        for (int i = 0; i < n; i++) {
            AppTHQDash.c_7++;
            ax.setInt(null, ax.getInt(null) + 1);
            world.update();
        }
    }

    @Before
    public void load() throws Exception {
        // key, phase, x, y, four parameters
        ActionTable.slotData = new int[] {
            0, 9, 40, 110, 0, -1, 0, -1,
            1, 9, 70, 110, 1, -1, 0, -1,
            2, 9, 100, 110, 2, -1, 0, -1,
            4, 3, 85, 150, -1, -1, 0, -1,
            9, 8, 400, 10, -1, -1, 0, -1,
            25, 10, 270, 170, 0, -1, 0, -1,
            11, 10, 300, 170, 1, -1, 0, -1,
            29, 0, 150, 290, -1, -1, 0, -1,
            34, 0, 160, 350, -1, -1, 0, -1,
            35, 0, 290, 350, -1, -1, 0, -1,
            40, 1, 224, 230, -1, -1, 0, -1,
            48, 1, 120, 220, -1, -1, 0, -1,
        };
        ActionTable.viewOffsets = new int[0];
        ActionTable.groupIndices = new int[][] {{9, 11, 25}, {40, 9}, {}, {}, {}};
        ActionTable.seatOffsets = new long[24];
        // day 0: 2 tables, a long day, one party; day 1: 4 tables, over in 30 ticks
        days(new int[][] {{2, 5000, 0, 100, 1, 100}, {4, 30, 0, 100, 0, 100}});
        set("e_6", -1);
        set("j_5", new int[6]);
    }

    @Test
    public void aDayFindsItsSlotsAndAPathAlongTheLine() {
        World world = new World();
        world.build(0);
        ActionTable map = world.getMap();
        ActionSlot start = map.getSlot(48);
        assertEquals(120, start.c);
        assertSame(start, ((Mover) world.getPlayer()).owner);
        assertEquals(25, map.getLinePlace(0).a);
        // two tables on day 0: 34 and 35 in slot order, 29 stays out
        assertSame(map.getSlot(34), map.getSlotFor(world.getTable(0)));
        assertSame(map.getSlot(35), map.getSlotFor(world.getTable(1)));
        assertEquals(-1, map.getSlot(29).phase);
        Path path = map.collectGroup(0, map.getSlot(9), map.getSlot(25));
        assertEquals(2, path.count);
        assertSame(map.getSlot(11), path.points[0]);
        assertSame(map.getSlot(25), path.points[1]);
    }

    @Test
    public void aBiggerDayMovesTheTables() {
        World world = new World();
        world.build(1);
        ActionTable map = world.getMap();
        // with four tables 29 stands and 34, 35 become places to stand
        assertSame(map.getSlot(29), map.getSlotFor(world.getTable(0)));
        assertEquals(1, map.getSlot(34).phase);
    }

    @Test
    public void aTableTheMapGivesItsPhaseTakesItsStagesValues() {
        ActionTable.slotData = java.util.Arrays.copyOf(ActionTable.slotData, ActionTable.slotData.length + 8);
        System.arraycopy(new int[] {36, 2, 190, 500, -1, -1, 0, -1}, 0, ActionTable.slotData, ActionTable.slotData.length - 8, 8);
        World world = new World();
        world.build(1);
        // not 0 and -1, the values of 35, the row before, which the stage makes a place to stand
        assertEquals(12, world.getTable(1).e);
        assertEquals(2, world.getTable(1).cooldown);
    }

    @Test
    public void aPlaceDrawsItsOccupantsFromTheTopDown() {
        ActionTable.slotData = new int[] {40, 1, 224, 230, -1, -1, 0, -1};
        ActionTable map = new ActionTable(new World());
        map.rebuild();
        StringBuilder drawn = new StringBuilder();
        for (int y : new int[] {300, 100, 200}) {
            ActionSlot at = new ActionSlot();
            at.d = y;
            Mover e = new Mover() {
                void draw(ActionSlot slot) { drawn.append(y).append(' '); }
                void arrive(ActionSlot slot) {}
            };
            e.setOrigin(at);
            map.getSlot(40).addEffect(e);
        }
        map.drawCells();
        assertEquals("100 200 300 ", drawn.toString());
    }

    // steps until the party is in the state, at most 400 steps
    private static void until(World world, Party party, int state) throws Exception {
        for (int i = 0; i < 400 && party.getState() != state; i++)
            step(world, 1);
        assertEquals(state, party.getState());
    }

    @Test
    public void aPartyIsSeatedServedAndPays() throws Exception {
        World world = new World();
        world.build(0);
        world.startPlay(1);
        step(world, 1);
        Party party = world.getParties().getHead();
        assertNotNull(party);
        until(world, party, 1);
        Table table = world.getTable(0);
        // the down arrow chooses the nearest table below the player, as a tap on it does
        world.key(1L << javax.microedition.lcdui.Canvas.DOWN);
        until(world, party, 3);
        assertSame(party, table.getParty());
        until(world, party, 4);
        // the player walks over and takes the order
        world.tap(160, 350);
        until(world, party, 5);
        Counter source = (Counter) world.getSource();
        for (int i = 0; i < 400 && source.itemCount < party.a_3(); i++)
            step(world, 1);
        // a tap far from every place takes the nearest one: the lane source's items, so the counter
        world.tap(0, 0);
        for (int i = 0; i < 400 && world.getPlayer().stack.count < party.a_3(); i++)
            step(world, 1);
        world.tap(160, 350);
        until(world, party, 6);
        until(world, party, 7);
        // fire (key code -5, as b_4 notes it) that closed the pause menu, steps without the
        // world's ago, is not taken by play's first steps (those of its frame); pressed in play,
        // it acts at the table where the player stands
        AppTHQDash.c_7 += 10;
        AppTHQDash.h_2[63] = 1 << 3;
        step(world, 2);
        assertEquals(7, party.getState());
        AppTHQDash.h_2[63] = 0;
        step(world, 1);
        AppTHQDash.h_2[63] = 1 << 3;
        step(world, 1);
        AppTHQDash.h_2[63] = 0;
        until(world, party, 8);
        assertTrue(World.getAmount() >= party.a_3() * 10);
        assertFalse(table.e_3());
        // the player took the empty plates along; at the counter it leaves them
        assertTrue(world.getPlayer().stack.items[0].isKind(1));
        world.tap(85, 150);
        for (int i = 0; i < 400 && world.getPlayer().stack.count > 0; i++)
            step(world, 1);
        assertEquals(0, world.getPlayer().stack.count);
    }

    @Test
    public void aPartyLeavesWhenItsHeartsRunOut() throws Exception {
        World world = new World();
        world.build(0);
        world.startPlay(1);
        step(world, 1);
        Party party = world.getParties().getHead();
        until(world, party, 1);
        step(world, 5 * Party.HEART - 2);
        assertEquals(1, party.getState());
        until(world, party, 9);
        assertEquals(0, party.f_3());
        step(world, 1);
        assertFalse(world.b_4());
        assertNull(world.getParties().getHead());
    }

    @Test
    public void theDayEndsAtTimeOut() throws Exception {
        World world = new World();
        world.build(1);
        world.startPlay(1);
        step(world, 29);
        assertFalse(world.isEnded());
        step(world, 1);
        assertTrue(world.isEnded());
        // the goal of 100 was not reached: not won
        assertFalse(world.isWon());
    }

    @Test
    public void theTutorialSeatsOnlyAtItsSeatingStepAndIsTold() throws Exception {
        set("ak", 2);
        set("ai", Integer.MAX_VALUE);
        set("d_7", 0);
        try {
            World world = new World();
            world.build(0);
            world.startPlay(1);
            Party party = world.getParties().getHead();
            for (int i = 0; i < 400 && (party == null || party.getState() != 1); i++) {
                step(world, 1);
                party = world.getParties().getHead();
            }
            // the party that came in was reported (step 0 -> 1)
            assertEquals(1, AppTHQDash.d_7);
            // its hint shown and closed: step 1 lets nothing be done, step 2 lets a party be seated
            set("ai", Integer.MAX_VALUE);
            world.tap(160, 350);
            assertEquals(1, party.getState());
            AppTHQDash.d_7 = 2;
            world.tap(160, 350);
            assertEquals(2, party.getState());
            assertEquals(3, AppTHQDash.d_7);
        } finally {
            set("ak", 0);
        }
    }

    @Test
    public void modeOneEndsWhenItsLivesAreGone() throws Exception {
        set("ak", 1);
        try {
            World world = new World();
            // day 1 would end in 30 ticks; mode 1 has no time-out
            world.build(1);
            world.startPlay(1);
            step(world, 100);
            assertFalse(world.isEnded());
            // three parties walk out unhappy, one life each
            for (int i = 0; i < 4000 && !world.isEnded(); i++)
                step(world, 1);
            assertTrue(world.isEnded());
            assertEquals(0, world.getLives());
            assertTrue(world.a_5(0));
        } finally {
            set("ak", 0);
        }
    }
}
