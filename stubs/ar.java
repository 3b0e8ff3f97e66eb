/** Stand-in for the phone UI toolkit's size: a width and a height. */
final class ar {
  final int width;
  final int height;

  ar(int width, int height) {
    this.width = width;
    this.height = height;
  }
}
