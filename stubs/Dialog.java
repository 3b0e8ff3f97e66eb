/** Stand-in for the phone UI toolkit's dialog, a form; no job opens one. */
class Dialog extends Form {
  Dialog(String title) {
    super(title);
  }

  /** Whether it has been disposed: it is not on the display. */
  boolean isDisposed() {
    return Display.getInstance().current != this;
  }
}
