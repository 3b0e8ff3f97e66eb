import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.microemu.MIDletBridge;

/** Exit ends the MIDlet, so it runs in a JVM of its own. */
public class ExitTest extends MidletDriver {

  @Test
  public void exitEndsTheMidlet() throws InterruptedException {
    start();
    choose(3);
    for (int n = 0; n < 100 && MIDletBridge.getCurrentMIDlet() == midlet; n++) {
      Thread.sleep(50);
    }
    assertTrue(MIDletBridge.getCurrentMIDlet() != midlet);
  }
}
