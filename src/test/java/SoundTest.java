/*
 * Tests the game's sound queue by reaching AppTHQDash's statics through Statics' reflection.
 * Before each test the shipped /audio table is loaded by M() and track 1 is read through the
 * loader. Each test queues a play with b_8 and lets J() drain the queue onto channel 0's
 * SoundPlayer, then checks the player, the channel's track in h_4 and T. JUnit runs this
 * subclass's @After before Statics.restore, so the voices stop before the fields are put back.
 */
import static org.junit.Assert.*;

import java.io.DataInputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.Arrays;

import javax.microedition.media.Player;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.microemu.MIDletBridge;
import org.microemu.MicroEmulator;
import org.microemu.util.MemoryRecordStoreManager;

public class SoundTest extends Statics
{
	/**
	 * Parameter lists for the getDeclaredMethod lookups in call(): no arguments, three ints, or a
	 * boolean and an int.
	 */
	static final Class<?>[] NONE = {};
	static final Class<?>[] INTS = { int.class, int.class, int.class };
	static final Class<?>[] SWITCH = { boolean.class, int.class };

	@After
	public void stopVoices() throws Exception
	{
		call("L", NONE);
	}

	static SoundPlayer voice() throws Exception
	{
		// Channel 0 of a_32 is the only voice these tests inspect.
		return ((SoundPlayer[]) get("a_32"))[0];
	}

	@Before
	public void loadAudio() throws Exception
	{
		set("a_33", new boolean[] { false, true, false });
		set("h_4", new int[] { -1, -1, -1 });
		Arrays.fill((int[]) get("f_4"), 0);
		set("T", 0);
		// the shipped "/audio": its table through M(), track 1's data through the loader's reader
		set("a_4", new AppTHQDash());
		set("s_2", false);
		// M() runs with a_4 already set, and the lines below read the Track entries of a_31.
		call("M", NONE);
		set("a_17", new DataInputStream(AppTHQDash.class.getResourceAsStream("/audio")));
		set("y", 0);
		// The loader reads track 1 from a_17, which is at position 0 because y was just set to 0.
		AppTHQDash.a_30[1] = call("a", new Class<?>[] { Track.class }, ((Track[]) get("a_31"))[1]);
		// state 0 of table 0, all zero, before its first frame, for the state step that follows
		// the queue in J()
		set("l", 0);
		set("q", 0);
		set("b_9", new byte[][] { new byte[12] });
		set("c_6", new byte[][] { { 4, 4, 4 } });
		set("a_29", new short[] { 1 });
	}

	@Test
	public void queuedPlayBindsTrackAndStartsPlayer() throws Exception
	{
		// Track 1 is queued with arguments 100 and 2000, and J() drains the queue, so h_4[1]
		// records track 1 and T returns to 0.
		call("b_8", INTS, 1, 100, 2000);
		call("J", NONE);
		assertSame(((Track[]) get("a_31"))[1], voice().getCue());
		assertTrue(voice().isPlaying(true));
		assertEquals(0, get("T"));
		assertEquals(1, ((int[]) get("h_4"))[1]);
	}

	@Test
	public void musicStartsAfterACueThatEndedByItself() throws Exception
	{
		// page cue 3 plays once on channel 1 and ends; the game music then takes the channel
		set("a_17", new DataInputStream(AppTHQDash.class.getResourceAsStream("/audio")));
		set("y", 0);
		AppTHQDash.a_30[3] = call("a", new Class<?>[] { Track.class }, ((Track[]) get("a_31"))[3]);
		call("b_8", INTS, 3, 100, 2000);
		call("J", NONE);
		// The underlying Player is stopped directly, so the cue ends without the game stopping it.
		Field f = SoundPlayer.class.getDeclaredField("player");
		f.setAccessible(true);
		((Player) f.get(voice())).stop();
		call("b_8", INTS, 1, 100, 2000);
		call("J", NONE);
		assertSame(((Track[]) get("a_31"))[1], voice().getCue());
		assertEquals(1, ((int[]) get("h_4"))[1]);
	}

	@Test
	public void loopingMusicWaitsWhileSoundIsOff() throws Exception
	{
		// a(false, 1) switches sound off: J() leaves the queued play waiting with T at 1, until
		// a(true, 1) and the next J() start it.
		call("a", SWITCH, false, 1);
		call("b_8", INTS, 1, 100, 2000);
		call("J", NONE);
		assertFalse(voice().isPlaying(true));
		assertEquals(1, get("T"));
		call("a", SWITCH, true, 1);
		call("J", NONE);
		assertTrue(voice().isPlaying(true));
	}

	@Test
	public void aLevelAskedWhileSoundIsOffIsTheOneTheMusicComesBackAt() throws Exception
	{
		call("b_8", INTS, 1, 100, 2000);
		call("J", NONE);
		call("a", SWITCH, false, 1);
		// The volume is set while sound is off and must still hold once it is back on.
		voice().setVolume(50);
		call("a", SWITCH, true, 1);
		assertEquals(50, voice().getVolume());
	}

	@Test
	public void optionsSoundOffStopsTheMusicAndOnStartsItAgain() throws Exception
	{
		call("b_8", INTS, 1, 100, 2000);
		call("J", NONE);
		Field f = SoundPlayer.class.getDeclaredField("player");
		f.setAccessible(true);
		// Each W() flips the options' sound switch, and J() applies it: off leaves the player
		// PREFETCHED, and on returns it to STARTED.
		call("W", NONE);
		call("J", NONE);
		assertEquals(Player.PREFETCHED, ((Player) f.get(voice())).getState());
		call("W", NONE);
		call("J", NONE);
		assertEquals(Player.STARTED, ((Player) f.get(voice())).getState());
	}

	@Test
	public void soundSwitchIsSavedAndRestored() throws Exception
	{
		final MemoryRecordStoreManager stores = new MemoryRecordStoreManager();
		// The proxy emulator answers only getRecordStoreManager, with in-memory stores, and
		// returns null for every other call.
		MIDletBridge.setMicroEmulator((MicroEmulator) Proxy.newProxyInstance(getClass().getClassLoader(),
				new Class<?>[] { MicroEmulator.class }, (p, m, a) -> m.getName().equals("getRecordStoreManager") ? stores : null));
		String[] names = new String[20];
		Arrays.fill(names, "");
		set("c_8", names);
		set("i_4", new int[6]);
		// the options' sound entry turns it off, the settings are saved, then read back
		call("W", NONE);
		// b_7 saves the settings with sound off, and a(true, 1) turns sound on in memory. a_26
		// then reads the save back, so b_9() is false only if the saved switch was restored.
		call("b_7", new Class<?>[] { String.class }, "gd");
		call("a", SWITCH, true, 1);
		call("a_26", new Class<?>[] { String.class }, "gd");
		assertFalse(AppTHQDash.b_9());
	}
}
