import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.microedition.lcdui.Image;
import org.junit.Test;

// The tutorial on the shipped map, run by the commands its states run (35 its start, 36 the
// clock, 41 play, 40 each step with the map drawn after it, 71 as a hint is closed): a player who
// follows the hints without hurrying, acting about every six seconds, meets each step once, sees
// each hint in its order (that of step 7 as soon as the party it asks to seat waits), and the day
// ends after the last one.
public class TutorialTest extends Statics {
    // the steps that ask for something at the first table, and at the second one
    static final List<Integer> FIRST = Arrays.asList(2, 4, 5, 6, 59, 8, 10, 18, 19, 20, 53, 54);
    static final List<Integer> SECOND = Arrays.asList(22, 23, 40, 41, 42, 43, 50, 51, 52, 55);

    static void command(int cmd) throws Exception {
        call("g_3", new Class<?>[] {int.class}, cmd);
    }

    @Test
    public void aPlayerFollowingTheHintsMeetsEachStepOnceToTheEnd() throws Exception {
        Emu.start();
        assertTrue(Emu.waitFor(new Emu.Condition() {
            public boolean holds() {
                return AppTHQDash.a_40 != null;
            }
        }, 20000));
        List<Integer> steps = new ArrayList<>(), hints = new ArrayList<>();
        synchronized (AppTHQDash.a_5) {
            set("a_15", new DrawTarget(Image.createImage(240, 400).getGraphics()));
            command(35);
            command(36);
            command(41);
            World world = AppTHQDash.a_40;
            ActionTable map = world.getMap();
            int waits = -1;
            for (int tick = 0; tick < 6000 && !world.isEnded(); tick++) {
                command(40);
                world.drawMap();
                Party head = world.getParties().getHead();
                if (waits < 0 && head != null && head.isWaitingInLine())
                    waits = tick;
                if ((Integer) get("m_2") == 72) {
                    set("m_2", -1);
                    hints.add(AppTHQDash.d_7);
                    assertTrue("hint 7 late", AppTHQDash.d_7 != 7 || tick - waits < 20);
                    command(71);
                }
                int step = AppTHQDash.d_7;
                if (steps.isEmpty() || steps.get(steps.size() - 1) != step) {
                    assertFalse("step " + step + " again after " + steps, steps.contains(step));
                    steps.add(step);
                }
                if (tick % 90 != 0 || world.getPlayer().isWalking() || !FIRST.contains(step) && !SECOND.contains(step))
                    continue;
                // the counter to fetch the dishes the party at the table waits for, or to leave
                // what the player carries; else the table
                Table t = world.getTable(FIRST.contains(step) ? 0 : 1);
                boolean waitsForFood = t.e_3() && t.getParty().e_3();
                ActionSlot slot = waitsForFood != world.getPlayer().stack.count > 0 ? map.getSlot(4) : map.getSlotFor(t);
                world.tap(slot.c, slot.d);
            }
        }
        assertTrue("the day ends", AppTHQDash.a_40.isEnded());
        assertEquals("steps " + steps, 66, (int) steps.get(steps.size() - 1));
        assertEquals(Arrays.asList(1, 7, 9, 13, 15, 21, 30, 24, 25, 31), hints);
    }
}
