import java.util.Hashtable;

/** Stand-in for the phone UI toolkit's UI manager: holds the theme that new styles take their colours from. */
final class UIManager {
  private static final UIManager manager = new UIManager();
  Hashtable theme = new Hashtable();

  static UIManager getInstance() {
    return manager;
  }

  void setThemeProps(Hashtable theme) {
    this.theme = theme;
  }
}
