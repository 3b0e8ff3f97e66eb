import javax.microedition.lcdui.Graphics;

/** Stand-in for the phone UI toolkit's background painter, which a style paints with when set. */
interface Painter {
  void paint(Graphics graphics, int width, int height);
}
