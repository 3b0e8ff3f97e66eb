/** Stand-in for the phone UI toolkit's command: a name shown on a soft key. */
final class Command {
  final String name;

  Command(String name) {
    this.name = name;
  }
}
