import java.util.Hashtable;

import javax.microedition.lcdui.Graphics;

/**
 * Stand-in for the phone UI toolkit's style: padding and margins (sides 0 top, 1 left, 2 bottom,
 * 3 right), the colours of the theme set when it was made, and an optional background painter.
 */
final class Style {
  private final int[] padding = {1, 1, 1, 1};
  private final int[] margin = {1, 1, 1, 1};
  final int background;
  final int foreground;
  final int selected;
  private Painter painter;

  Style() {
    Hashtable theme = UIManager.getInstance().theme;
    background = colour(theme, "bgColor", 0xffffff);
    foreground = colour(theme, "fgColor", 0x000000);
    selected = colour(theme, "selColor", 0xc0c0c0);
  }

  private static int colour(Hashtable theme, String key, int fallback) {
    String value = (String) theme.get(key);
    return value == null ? fallback : Integer.parseInt(value, 16);
  }

  /** Right to left swaps left and right. */
  private static int side(boolean rtl, int side) {
    return rtl && side % 2 == 1 ? 4 - side : side;
  }

  int getPadding(boolean rtl, int side) {
    return padding[side(rtl, side)];
  }

  int getPadding(int side) {
    return padding[side];
  }

  int getMargin(boolean rtl, int side) {
    return margin[side(rtl, side)];
  }

  void setMargin(int top, int bottom, int left, int right) {
    margin[0] = top;
    margin[1] = left;
    margin[2] = bottom;
    margin[3] = right;
  }

  void setBgPainter(Painter painter) {
    this.painter = painter;
  }

  /** Fills a box with colour, or has the painter paint it when one is set. */
  void paint(Graphics graphics, int width, int height, int colour) {
    if (painter != null) {
      painter.paint(graphics, width, height);
    } else {
      graphics.setColor(colour);
      graphics.fillRect(0, 0, width, height);
    }
  }
}
