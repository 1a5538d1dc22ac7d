/*
 * Runs this MIDlet's lifecycle through a VservManager ad screen before handing control to AppMain.
 * startApp shows the start ad until VservManager.startMainApp is set, and then calls startMainApp.
 * startMainApp shows the end ad when the app is ready but not loaded, and otherwise starts the
 * game. Static flags make each ad manager get created at most once per run.
 */
import java.util.Hashtable;

import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

public class start extends MIDlet {
	private AppMain app = null;
	static Hashtable configHashTable;
	static MIDlet vservMidlet;
	static boolean isStartInstanceRunning = false;
	static boolean isEndInstanceRunning = false;
	
    /**
     * Reads app's fields without a null check, so constructorMainApp must already have set app.
     */
    public void startMainApp() {
		// When the app is ready but not loaded, show the end ad instead of starting
		if(!app.loaded && app.ready){
			vservMidlet = this;
			// Repeated lifecycle calls return here, so only one end-ad manager is built.
			if(isEndInstanceRunning ) return;
			isEndInstanceRunning = true;
			configHashTable = new Hashtable();
			configHashTable.put("cache", "8634261a");
			configHashTable.put("staticAdOnlyOnFailure", "false");
			configHashTable.put("viewMandatory", "false");
			configHashTable.put("zoneId", "8634261a");
			configHashTable.put("showAt", "both");
			configHashTable.put("supportedScreens", "352x288|300x250|216x162|168x126|120x90");
			configHashTable.put("staticAdPosition", "0");
			configHashTable.put("showAds", "true");
			VservManager manager = new VservManager(vservMidlet, configHashTable);
			manager.showAtEnd();
			return;
		}
		app.display = Display.getDisplay(app.midlet);
		app.display.setCurrent(app);
		// The same AppMain object runs on its own thread and is also queued on the display's event
		// thread.
		app.thread = new Thread(app);
		app.thread.start();
		app.display.callSerially(app);
    }

    public void pauseMainApp() {
    }

    public void destroyApp(boolean unconditional) {
    	if (app == null) return;
    	if (app.helper != null) {
			app.helper.c();
		}
        app.thread = null;
    }

    public void pauseApp() {
    	// Pause is forwarded only after the ad flow has allowed the main app to start.
    	if(!VservManager.startMainApp) return;
        pauseMainApp();
    }

    public void constructorMainApp() {
		app = new AppMain();
        app.a(this);
	}

    protected void startApp() {
    	if (VservManager.startMainApp) {
    		startMainApp();
    		return;
    	}
		// Guards against a second start-ad manager if startApp runs again before the flag flips.
		if(isStartInstanceRunning) return;
		isStartInstanceRunning = true;
		
		configHashTable = new Hashtable();
		configHashTable.put("cache", "8634261a");
		configHashTable.put("staticAdOnlyOnFailure", "false");
		configHashTable.put("zoneId", "8634261a");
		configHashTable.put("viewMandatory", "false");
		configHashTable.put("staticAdPosition", "0");
		configHashTable.put("showAt", "both");
		configHashTable.put("supportedScreens", "352x288|300x250|216x162|168x126|120x90");
		configHashTable.put("showAds", "true");
		VservManager manager = new VservManager(this, configHashTable);
		manager.showAtStart();
    }

}
