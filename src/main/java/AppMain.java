/*
 * Draws a numbered frame into an off-screen image about every 100 ms and paints that image onto
 * the canvas. run serves two callers: on any thread other than the stored one it only sets loaded,
 * while on the stored thread it loops until that field changes or the helper's image is cleared.
 * The Exit command clears loaded, sets ready and calls the MIDlet's startMainApp.
 */
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.midlet.MIDlet;

/** The main app: a canvas whose thread draws frames off-screen until it is replaced or stopped. */
public class AppMain extends Canvas implements Runnable, CommandListener {
	Display display;
	MIDlet midlet;
	Thread thread;
	Helper helper;
	boolean loaded = false;
	boolean ready = false;
	int frames = 0;

	public void a(MIDlet m) {
		midlet = m;
		// The image is sized to the canvas, so paint fills it by drawing the image at the origin.
		helper = new Helper(getWidth(), getHeight());
		addCommand(new Command("Exit", Command.EXIT, 1));
		setCommandListener(this);
	}

	public void run() {
		Thread t = Thread.currentThread();
		// callSerially runs this on the event thread once the canvas is current
		if (t != thread) {
			loaded = true;
			return;
		}
		while (thread == t) {
			Image i = helper.frame;
			// A cleared image ends the loop before anything is drawn.
			if (i == null) return;
			Graphics g = i.getGraphics();
			g.setColor(0xFFFFFF);
			g.fillRect(0, 0, i.getWidth(), i.getHeight());
			g.setColor(0);
			g.drawString("Frame " + ++frames, 0, 0, Graphics.TOP | Graphics.LEFT);
			repaint();
			try {
				Thread.sleep(100);
			} catch (InterruptedException e) {
			}
		}
	}

	protected void paint(Graphics g) {
		Image i = helper.frame;
		if (i != null) g.drawImage(i, 0, 0, Graphics.TOP | Graphics.LEFT);
	}

	public void commandAction(Command c, Displayable d) {
		loaded = false;
		ready = true;
		((start) midlet).startMainApp();
	}
}
