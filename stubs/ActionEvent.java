/** Stand-in for the phone UI toolkit's action event. */
final class ActionEvent {
  private final Object source;

  ActionEvent(Object source) {
    this.source = source;
  }

  /** The command or button that fired. */
  Object getSource() {
    return source;
  }
}
