import java.util.Vector;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.midlet.MIDlet;

/**
 * Stand-in for the phone UI toolkit's display: one full-screen lcdui Canvas on the MIDlet's
 * Display, showing the current form. Its event thread (EDT) runs what is queued, key presses
 * and form switches, one at a time, and repaints after each.
 */
final class Display extends Canvas {
  /** The lock the EDT waits on for queued work. */
  static final Object lock = new Object();
  private static Display display;
  private final Vector queue = new Vector();
  /** Held while the EDT runs a task and while the form is painted. */
  final Object formLock = new Object();
  private Thread edt;
  Form current;

  /** Makes the display, shows its Canvas and starts the EDT. */
  static void init(MIDlet midlet) {
    display = new Display();
    display.setFullScreenMode(true);
    javax.microedition.lcdui.Display.getDisplay(midlet).setCurrent(display);
    new Thread(new InvokeTask(null, 3)).start();
  }

  static Display getInstance() {
    return display;
  }

  /** Makes form current; off the EDT the switch is queued for it. */
  void setCurrent(Form form, boolean immediate) {
    if (Thread.currentThread() != edt) {
      queue(new InvokeTask(form, null, immediate));
      return;
    }
    current = form;
  }

  private void queue(Runnable task) {
    synchronized (lock) {
      queue.addElement(task);
      lock.notifyAll();
    }
  }

  protected void keyPressed(final int code) {
    final int action = getGameAction(code);
    queue(new Runnable() {
      public void run() {
        if (current != null) {
          current.key(code, action);
        }
      }
    });
  }

  /** The EDT: runs queued tasks; an exception from one is printed and the loop goes on. */
  void mainEDTLoop() {
    edt = Thread.currentThread();
    while (true) {
      Runnable task;
      synchronized (lock) {
        while (queue.isEmpty()) {
          try {
            lock.wait();
          } catch (InterruptedException e) {
          }
        }
        task = (Runnable) queue.elementAt(0);
        queue.removeElementAt(0);
      }
      InvokeTask invoke = new InvokeTask(task, 1);
      synchronized (formLock) {
        invoke.run();
      }
      if (invoke.getException() != null) {
        invoke.getException().printStackTrace();
      }
      repaint();
    }
  }

  protected void paint(Graphics graphics) {
    synchronized (formLock) {
      if (current != null) {
        current.paint(graphics);
      }
    }
  }
}
