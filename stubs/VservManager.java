import java.util.Hashtable;

import javax.microedition.midlet.MIDlet;

/**
 * Stand-in for the ad service's manager. It shows no ad and reaches no server: showAtStart
 * starts the app at once, as the service does once its ad at start is done.
 */
public class VservManager {
  static boolean startMainApp;
  private final MIDlet midlet;

  public VservManager(MIDlet midlet, Hashtable config) {
    this.midlet = midlet;
  }

  public void showAtStart() {
    startMainApp = true;
    ((Magiccards) midlet).constructorMainApp();
    ((Magiccards) midlet).startMainApp();
  }
}
