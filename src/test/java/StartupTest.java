import static org.junit.Assert.*;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import javax.microedition.rms.RecordStore;

import org.junit.Before;
import org.junit.Test;
import org.microemu.MIDletBridge;
import org.microemu.MicroEmulator;
import org.microemu.util.MemoryRecordStoreManager;

public class StartupTest extends Statics
{
	static final Class<?>[] NAME = { String.class };

	final List<String> requests = new ArrayList<>();

	@Before
	public void emptyPhone() throws Exception
	{
		// record stores in memory, and platformRequest noted instead of opening a browser
		MemoryRecordStoreManager stores = new MemoryRecordStoreManager();
		MIDletBridge.setMicroEmulator((MicroEmulator) Proxy.newProxyInstance(getClass().getClassLoader(),
				new Class<?>[] { MicroEmulator.class }, (p, m, a) -> {
					if (m.getName().equals("platformRequest")) {
						requests.add((String) a[0]);
						return false;
					}
					return m.getName().equals("getRecordStoreManager") ? stores : null;
				}));
		set("a_4", new AppTHQDash());
		set("i_4", new int[6]);
		set("j_5", new int[6]);
		set("b_10", new boolean[3]);
		// a played game with sound off, so that the defaults are seen to replace it
		for (String name : new String[] { "O", "al", "am", "J_2", "H_2", "E_2", "f_6", "g_5", "a_33", "b_8",
				"i_6", "be", "j_6", "f_5", "ag", "w_3", "v_3", "T", "S_2", "D_2",
				"ay", "aA", "an", "G_2", "ar", "as", "at" })
			saved.put(name, get(name));
		field("g_5").set(null, new int[] { 0, 3, 0 });
		field("a_33").set(null, new boolean[] { false, false, false });
		field("O").set(null, 2);
		field("al").set(null, 7);
		field("am").set(null, 900);
		field("J_2").set(null, true);
		AppTHQDash.f_6 = 40;
	}

	void assertDefaults() throws Exception
	{
		assertEquals(-1, get("al"));
		assertEquals(0, get("am"));
		assertEquals(false, get("J_2"));
		assertEquals(0, AppTHQDash.f_6);
		assertEquals(1, ((int[]) get("g_5"))[1]);
		assertTrue(((boolean[]) get("a_33"))[1]);
		// the default high scores are filled in later, by command 63
		assertEquals(true, get("H_2"));
	}

	@Test
	public void firstStartGivesTheDefaults() throws Exception
	{
		call("a_26", NAME, "la");
		assertEquals("no language chosen: the language menu is offered", -1, get("O"));
		call("a_26", NAME, "gd");
		assertDefaults();
	}

	@Test
	public void unreadableSaveGivesTheDefaults() throws Exception
	{
		// record 1 is gone and only a later one is left, so the saved game can't be read
		RecordStore store = RecordStore.openRecordStore("dashgd", true);
		store.addRecord(new byte[365], 0, 365);
		store.addRecord(new byte[365], 0, 365);
		store.deleteRecord(1);
		store.closeRecordStore();
		call("a_26", NAME, "gd");
		assertDefaults();
	}

	@Test
	public void demoFileIsReadLikeAJad() throws Exception
	{
		assertEquals(true, call("a_47", NAME, "/demo-sample.txt"));
		assertEquals("TRUE", call("b_16", NAME, "DemoModeEnabled"));
		// values keep their own colons; line ends of either kind are dropped
		assertEquals("http://example.com/buy?lang=en", call("b_16", NAME, "Url-en"));
		assertEquals("Full game", call("b_16", NAME, "MenuItem-en"));
		assertNull(call("b_16", NAME, "MenuItem-fr"));
		assertEquals(false, call("a_47", NAME, "/no-such-file.txt"));
	}

	@Test
	public void jadEscapesBecomeTheirCharacters() throws Exception
	{
		Class<?>[] two = { String.class, String.class };
		// the text after an escape at the start is kept, and a code above 7FFF is a character too
		assertEquals("Abc", call("a_19", two, "\\u0041bc", "\\u"));
		assertEquals("x\uf101y", call("a_19", two, "x\\uF101y", "\\u"));
	}

	@Test
	public void demoEntryHandsItsUrlToPlatformRequestOnExit() throws Exception
	{
		field("f_5").set(null, "http://example.com/buy");
		field("w_3").set(null, true);
		Class<?>[] cmd = { int.class };
		// the entry's command prepares the link, "yes" keeps its address, the MIDlet ends
		call("g_3", cmd, 31);
		call("g_3", cmd, 8);
		AppTHQDash app = (AppTHQDash) get("a_4");
		app.destroyApp(true);
		assertEquals("[http://example.com/buy]", requests.toString());
	}
}
