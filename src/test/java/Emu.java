import java.io.File;
import java.io.FileWriter;

// Starts the MIDlet in MicroEmulator's headless 240x400 device, the way the start command does in a
// window, with the JAD attributes given as "Key: value" lines.
final class Emu {
    static void start(String... attributes) throws Exception {
        File jad = File.createTempFile("AppTHQDash", ".jad");
        jad.deleteOnExit();
        FileWriter out = new FileWriter(jad);
        out.write("MIDlet-Name: AppTHQDash\nMIDlet-Version: 1.0.0\nMIDlet-Vendor: AppTHQDash\nMIDlet-1: AppTHQDash,,AppTHQDash\n");
        for (String line : attributes) {
            out.write(line + "\n");
        }
        out.close();
        org.microemu.app.Headless.main(new String[] {"--resizableDevice", "240", "400",
                "--propertiesjad", jad.getPath(), "--appclassloader", "system", "AppTHQDash"});
    }

    interface Condition {
        boolean holds() throws Exception;
    }

    // Waits up to ms for the condition, as a player waits for the screen.
    static boolean waitFor(Condition condition, long ms) throws Exception {
        long end = System.currentTimeMillis() + ms;
        while (!condition.holds()) {
            if (System.currentTimeMillis() > end) {
                return false;
            }
            Thread.sleep(20);
        }
        return true;
    }
}
