import javax.microedition.lcdui.Image;

/** Holds the main app's off-screen image. */
public class Helper {
	Image frame;

	Helper(int w, int h) {
		frame = Image.createImage(w, h);
	}

	/**
	 * After this, AppMain stops drawing and paint draws nothing.
	 */
	public void c() {
		frame = null;
	}
}
