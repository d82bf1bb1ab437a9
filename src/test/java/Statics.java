import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

import org.junit.After;
import org.microemu.MIDletBridge;
import org.microemu.MicroEmulator;

// Reflection on AppTHQDash's statics for the tests that set the game up piece by piece; the statics
// a test changed, and the emulator it replaced, are put back afterwards.
abstract class Statics
{
	final Map<String, Object> saved = new HashMap<>();
	final MicroEmulator emulator = MIDletBridge.getMicroEmulator();

	static Field field(String name) throws Exception
	{
		Field f = AppTHQDash.class.getDeclaredField(name);
		f.setAccessible(true);
		return f;
	}

	static Object get(String name) throws Exception
	{
		return field(name).get(null);
	}

	void set(String name, Object value) throws Exception
	{
		saved.putIfAbsent(name, get(name));
		field(name).set(null, value);
	}

	static Object call(String name, Class<?>[] types, Object... args) throws Exception
	{
		Method m = AppTHQDash.class.getDeclaredMethod(name, types);
		m.setAccessible(true);
		return m.invoke(null, args);
	}

	@After
	public void restore() throws Exception
	{
		for (Map.Entry<String, Object> e : saved.entrySet())
			field(e.getKey()).set(null, e.getValue());
		MIDletBridge.setMicroEmulator(emulator);
	}
}
