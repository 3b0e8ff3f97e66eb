/** Stand-in for the phone UI toolkit's action event. */
final class am {
  private final Object source;

  am(Object source) {
    this.source = source;
  }

  /** The command or button that fired. */
  Object a_2() {
    return source;
  }
}
