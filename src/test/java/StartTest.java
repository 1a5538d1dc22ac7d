/*
 * Runs the MIDlet headlessly and checks the app's lifecycle: frames keep advancing, a second
 * startApp call swaps in a new drawing thread, and the Exit command ends drawing and sets the
 * end-instance flag.
 */
import static org.junit.Assert.*;

import javax.microedition.lcdui.Display;

import org.junit.Test;
import org.microemu.MIDletBridge;
import org.microemu.app.Headless;

public class StartTest {
	@Test
	public void startAdThenAppThenEndAd() throws Exception {
		Headless.main(new String[] {"--usesystemclassloader", "start"});
		Thread.sleep(1000);
		start s = (start) MIDletBridge.getCurrentMIDlet();
		AppMain app = (AppMain) Display.getDisplay(s).getCurrent();
		assertTrue(app.loaded);
		int f = app.frames;
		Thread.sleep(500);
		assertTrue(app.frames > f);

		Thread old = app.thread;
		s.startApp();
		Thread.sleep(500);
		assertNotSame(old, app.thread);
		assertFalse(old.isAlive());
		assertTrue(app.thread.isAlive());
		assertFalse(start.isEndInstanceRunning);

		// Null is passed because commandAction reads neither argument.
		app.commandAction(null, app);
		assertTrue(start.isEndInstanceRunning);
		assertNull(app.thread);
		assertNull(app.helper.frame);

		new start().destroyApp(true);
	}
}
