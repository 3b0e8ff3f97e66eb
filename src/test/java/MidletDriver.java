import javax.microedition.lcdui.Image;

import org.microemu.MIDletBridge;
import org.microemu.app.Headless;

/** Starts the MIDlet in MicroEmulator's headless host, as a phone does, and presses its keys. */
abstract class MidletDriver {
  static final int UP = -1;
  static final int DOWN = -2;
  static final int FIRE = -5;
  static final int LEFT_SOFT = -6;
  static final int RIGHT_SOFT = -7;
  static Magiccards midlet;
  static Form splash;

  /** Starts the MIDlet, presses Ok on the splash before the menu exists, and waits for the menu. */
  static void start() throws InterruptedException {
    new Thread() {
      public void run() {
        Headless.main(new String[] {"--rms", "memory", "--appclassloader", "system", "Magiccards"});
      }
    }.start();
    splash = screen("Splash Screen");
    midlet = (Magiccards) MIDletBridge.getCurrentMIDlet();
    press(LEFT_SOFT);
    screen("Main Menu");
  }

  static void press(int key) {
    MIDletBridge.getMIDletAccess(midlet).getDisplayAccess().keyPressed(key);
  }

  /** The form on screen once it has the title, read between two tasks of the EDT. */
  static Form screen(String title) throws InterruptedException {
    String seen = null;
    for (int n = 0; n < 200; n++) {
      if (Display.getInstance() != null) {
        synchronized (Display.getInstance().formLock) {
          Form form = Display.getInstance().current;
          seen = form == null ? null : form.title;
          if (title.equals(seen)) {
            return form;
          }
        }
      }
      Thread.sleep(50);
    }
    throw new AssertionError("expected screen " + title + ", saw " + seen);
  }

  static Form press(int key, String title) throws InterruptedException {
    press(key);
    return screen(title);
  }

  /** Presses a button of the main menu, counted from 0. */
  static void choose(int item) {
    press(UP);
    press(UP);
    press(UP);
    for (int n = 0; n < item; n++) {
      press(DOWN);
    }
    press(FIRE);
  }

  static Form choose(int item, String title) throws InterruptedException {
    choose(item);
    return screen(title);
  }

  /** The colour painted at x, y when the form is drawn on a screen. */
  static int pixel(Form form, int x, int y) {
    Image image = Image.createImage(form.getPreferredW(), form.getPreferredH());
    synchronized (Display.getInstance().formLock) {
      form.paint(image.getGraphics());
    }
    int[] rgb = new int[1];
    image.getRGB(rgb, 0, 1, x, y, 1, 1);
    return rgb[0] & 0xffffff;
  }
}
