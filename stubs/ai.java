import java.util.Hashtable;

/** Stand-in for the phone UI toolkit's UI manager: holds the theme that new styles take their colours from. */
final class ai {
  private static final ai manager = new ai();
  Hashtable theme = new Hashtable();

  static ai a() {
    return manager;
  }

  void a(Hashtable theme) {
    this.theme = theme;
  }
}
