import static org.junit.Assert.assertEquals;

import java.lang.reflect.Method;
import org.junit.Test;

// Movement turns a heading (512 steps a turn) into a vector with the sine table and back with c(long).
public class AngleTest {
    private static int sine(int angle, int scale) throws Exception {
        Method h = AppTHQDash.class.getDeclaredMethod("h", int.class, int.class);
        h.setAccessible(true);
        return (Integer) h.invoke(null, angle, scale);
    }

    @Test
    public void headingSurvivesTheRoundTripThroughAVector() throws Exception {
        for (int angle = 0; angle < 512; angle += 8) {
            int x = sine(angle + 128, 4096);
            int y = sine(angle, 4096);
            int back = AppTHQDash.c(AppTHQDash.a_4(x, y));
            int diff = ((back - angle) % 512 + 512 + 256) % 512 - 256;
            assertEquals("angle " + angle, 0, diff, 2);
        }
    }
}
