import java.io.IOException;

/** Stand-in for the phone UI toolkit's image: an lcdui Image. */
final class Image {
  final javax.microedition.lcdui.Image image;

  private Image(javax.microedition.lcdui.Image image) {
    this.image = image;
  }

  /** Loads an image from the jar. */
  static Image createImage(String path) throws IOException {
    return new Image(javax.microedition.lcdui.Image.createImage(path));
  }

  /** A copy scaled to width x height, nearest pixel. */
  Image scaled(int width, int height) {
    int sourceWidth = image.getWidth();
    int sourceHeight = image.getHeight();
    int[] source = new int[sourceWidth * sourceHeight];
    image.getRGB(source, 0, sourceWidth, 0, 0, sourceWidth, sourceHeight);
    int[] scaled = new int[width * height];
    for (int y = 0; y < height; y++) {
      for (int x = 0; x < width; x++) {
        scaled[y * width + x] = source[y * sourceHeight / height * sourceWidth + x * sourceWidth / width];
      }
    }
    return new Image(javax.microedition.lcdui.Image.createRGBImage(scaled, width, height, true));
  }
}
