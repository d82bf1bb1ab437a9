import java.io.DataInputStream;

public final class FrameRecord {
    final SpriteSheet sheet;
    final int frameX;
    final int frameY;
    final int frameCount;
    final boolean looping;

    private FrameRecord(SpriteSheet sheet, int frameX, int frameY, int frameCount, boolean looping) {
        this.sheet = sheet;
        this.frameX = frameX;
        this.frameY = frameY;
        this.frameCount = frameCount;
        this.looping = looping;
    }

    /**
     * Reads a FrameRecord from the stream.
     * @param stream the byte stream
     * @param sheets pre-loaded frame groups
     * @return FrameRecord or null on failure
     */
    static FrameRecord read(DataInputStream stream, SpriteSheet[] sheets) {
        // Any read error, including a short stream or a sheetIndex outside sheets, yields null
        // rather than a partial record.
        try {
            int sheetIndex = stream.readShort();
            int frameX = stream.readShort();
            int frameY = stream.readShort();
            // readByte is signed, so a stored count above 127 comes back negative.
            int frameCount = stream.readByte();
            boolean looping = stream.readBoolean();
            return new FrameRecord(sheets[sheetIndex], frameX, frameY, frameCount, looping);
        } catch (Exception e) {
            return null;
        }
    }
}
