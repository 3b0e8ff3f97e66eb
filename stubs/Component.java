import javax.microedition.lcdui.Graphics;

/** Stand-in for the phone UI toolkit's component: a box with a style, placed in its parent. */
class Component {
  private final Style style = new Style();
  int x;
  int y;
  int width;
  int height;

  Style getStyle() {
    return style;
  }

  int getPreferredW() {
    return 0;
  }

  int getPreferredH() {
    return 0;
  }

  void setWidth(int width) {
    this.width = width;
  }

  void setHeight(int height) {
    this.height = height;
  }

  int getWidth() {
    return width;
  }

  void setX(int x) {
    this.x = x;
  }

  void setY(int y) {
    this.y = y;
  }

  int getX() {
    return x;
  }

  boolean isRTL() {
    return false;
  }

  /** Paints the component with 0,0 at its top left corner. */
  void paint(Graphics graphics) {
  }
}
