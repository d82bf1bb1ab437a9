/*
 * Writes the "/audio" resource: the track table AppTHQDash.M() reads and the payloads q() loads.
 * Run: java tools/GenAudio.java src/main/resources
 *
 * Tracks the code plays (all through b_8, which plays only channel-1 tracks):
 *   0  menu music      S() (commands 56, 63)                       loops
 *   1  game music      T() when ak != 2, command 25                loops
 *   2  game music      T() when ak == 2, command 18 (a day starts) loops
 *   3  page cue        p_2()                                       once
 *   4  page cue        o_3() (a page of PageScroller turns)        once
 *   5  ending          commands 13, 14 (end of the campaign)       once
 *   6  ending          command 15                                  once
 * Load groups (table 7, written by GenTables): a track's data is loaded only while its row's
 * group (a row of table 8) shares a bit with the current load request, and is dropped from a_30
 * by any load whose request does not hold it. Track 0 is played at the menus and tracks 1 and 2
 * also on resuming from the pause menu, so rows 0..6 of table 7 must all name a group that is in
 * every load request (the startup request and the one that loads a day); rows 7..45 name no track.
 *
 * Layout (big-endian): 3 header bytes, u8 count, then per track id: bool present; if present
 * bool retrigger (Track.retrigger), u8 format (1 = midi), u8 channel, u8 priority, bool loop,
 * s8 shared (-1 = own data), then s32 length and the payload (a type 0 MIDI file).
 */
import java.io.ByteArrayOutputStream;

import javax.sound.midi.MidiEvent;
import javax.sound.midi.MidiSystem;
import javax.sound.midi.Sequence;
import javax.sound.midi.ShortMessage;
import javax.sound.midi.Track;

public class GenAudio
{
	// per track: program, note length in ticks (4 ticks a beat), notes (0 = rest), loop flag
	static final int[] PROGRAM = { 0, 11, 11, 9, 9, 56, 56 };
	static final int[] STEP = { 4, 2, 2, 1, 1, 2, 2 };
	static final int[][] NOTES = {
		{ 60, 64, 67, 72, 67, 64, 65, 69, 72, 77, 72, 69, 67, 71, 74, 79, 74, 71, 72, 0 },
		{ 72, 0, 76, 79, 77, 0, 74, 77, 76, 0, 72, 76, 74, 71, 67, 0 },
		{ 69, 72, 76, 72, 71, 74, 77, 74, 72, 76, 79, 76, 74, 71, 67, 0 },
		{ 72, 79 },
		{ 79, 72 },
		{ 60, 64, 67, 72, 0, 72 },
		{ 67, 66, 65, 64, 0, 60 },
	};
	static final boolean[] LOOP = { true, true, true, false, false, false, false };

	public static void main(String[] args) throws Exception
	{
		Out out = new Out();
		out.bytes(new byte[3]).u8(NOTES.length);
		for (int i = 0; i < NOTES.length; i++)
		{
			byte[] midi = midi(PROGRAM[i], STEP[i], NOTES[i]);
			out.bool(true).bool(false).u8(1).u8(1).u8(1).bool(LOOP[i]).u8(-1);
			out.s32(midi.length).bytes(midi);
		}
		out.save(args[0], "audio");
	}

	static byte[] midi(int program, int step, int[] notes) throws Exception
	{
		Sequence seq = new Sequence(Sequence.PPQ, 4);
		Track t = seq.createTrack();
		t.add(new MidiEvent(new ShortMessage(ShortMessage.PROGRAM_CHANGE, 0, program, 0), 0));
		long tick = 0;
		for (int n : notes)
		{
			if (n != 0)
			{
				t.add(new MidiEvent(new ShortMessage(ShortMessage.NOTE_ON, 0, n, 90), tick));
				t.add(new MidiEvent(new ShortMessage(ShortMessage.NOTE_OFF, 0, n, 0), tick + step));
			}
			tick += step;
		}
		ByteArrayOutputStream b = new ByteArrayOutputStream();
		MidiSystem.write(seq, 0, b);
		return b.toByteArray();
	}
}
