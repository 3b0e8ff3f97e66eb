/** Stand-in for the phone UI toolkit's command: a name shown on a soft key. */
final class at {
  final String name;

  at(String name) {
    this.name = name;
  }
}
