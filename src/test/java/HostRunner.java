import org.junit.runners.BlockJUnit4ClassRunner;
import org.microemu.MIDletBridge;
import org.microemu.app.Headless;
import org.microemu.app.classloader.MIDletClassLoader;

/**
 * Runs a test class inside the phone runtime that runs the game: the emulator starts the MIDlet once per JVM,
 * and the test class is loaded by the MIDlet's own class loader, so it sees the classes and statics the host runs.
 */
public class HostRunner extends BlockJUnit4ClassRunner {
	/**
	 * Shared by all test classes so the MIDlet starts only once per JVM.
	 */
	private static MIDletClassLoader loader;

	public HostRunner(Class test) throws Exception {
		// The class JUnit passes comes from the test loader. Reloading it by name ties it to the
		// game's classes and statics.
		super(host().loadClass(test.getName()));
	}

	private static synchronized MIDletClassLoader host() {
		if (loader == null) {
			// Starts the emulator headless with the MIDlet class from the test classpath.
			Headless.main(new String[] {"--appclasspath", "target/test-classes", "MIDlet"});
			loader = (MIDletClassLoader) MIDletBridge.getCurrentMIDlet().getClass().getClassLoader();
			// Excludes org.junit.Test from the loader's class preprocessing.
			loader.disableClassPreporcessing("org.junit.Test");
		}
		return loader;
	}
}
