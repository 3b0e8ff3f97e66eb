import javax.microedition.lcdui.Graphics;

/** Stand-in for the phone UI toolkit's component: a box with a style, placed in its parent. */
class Component {
  private final Style style = new Style();
  int x;
  int y;
  int width;
  int height;

  Style a_9() {
    return style;
  }

  /** Preferred width. */
  int i() {
    return 0;
  }

  /** Preferred height. */
  int j_2() {
    return 0;
  }

  void g(int width) {
    this.width = width;
  }

  void h(int height) {
    this.height = height;
  }

  int g() {
    return width;
  }

  void e(int x) {
    this.x = x;
  }

  void f(int y) {
    this.y = y;
  }

  int e() {
    return x;
  }

  /** Right to left. */
  boolean o_3() {
    return false;
  }

  /** Paints the component with 0,0 at its top left corner. */
  void paint(Graphics graphics) {
  }
}
