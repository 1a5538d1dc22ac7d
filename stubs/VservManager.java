import java.util.Hashtable;

import javax.microedition.midlet.MIDlet;

/**
 * Stand-in for the Vserv ad SDK, which no registry serves. It shows no ads: it only hands on as
 * the SDK does once an ad is done.
 */
public class VservManager {
	static boolean startMainApp = false;
	private start midlet;

	public VservManager(MIDlet m, Hashtable config) {
		midlet = (start) m;
	}

	public void showAtStart() {
		startMainApp = true;
		midlet.constructorMainApp();
		midlet.startMainApp();
	}

	public void showAtEnd() {
		midlet.destroyApp(true);
		midlet.notifyDestroyed();
	}
}
