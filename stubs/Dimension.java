/** Stand-in for the phone UI toolkit's size: a width and a height. */
final class Dimension {
  final int width;
  final int height;

  Dimension(int width, int height) {
    this.width = width;
    this.height = height;
  }
}
