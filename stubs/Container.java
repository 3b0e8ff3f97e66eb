import java.util.Vector;

import javax.microedition.lcdui.Graphics;

/** Stand-in for the phone UI toolkit's container: holds components and places them with its layout. */
class Container extends Component {
  private final Vector children = new Vector();
  Layout layout;
  private Dimension preferred;

  Container() {
    this(new FlowLayout());
  }

  Container(Layout layout) {
    this.layout = layout;
  }

  void a_13(Component child) {
    children.addElement(child);
    e_4();
  }

  /** Removes all children. */
  void j() {
    children.removeAllElements();
    e_4();
  }

  int c_6() {
    return children.size();
  }

  Component a(int index) {
    return (Component) children.elementAt(index);
  }

  /** The width to lay out in. */
  int a_2() {
    return width;
  }

  /** The width kept for a scrollbar: none is drawn. */
  int p() {
    return 0;
  }

  /** Forgets the cached preferred size. */
  void e_4() {
    preferred = null;
  }

  private Dimension preferred() {
    if (preferred == null) {
      preferred = layout.a(this);
    }
    return preferred;
  }

  int i() {
    return preferred().width;
  }

  int j_2() {
    return preferred().height;
  }

  void paint(Graphics graphics) {
    layout.a_2(this);
    for (int n = 0; n < c_6(); n++) {
      Component child = a(n);
      graphics.translate(child.x, child.y);
      child.paint(graphics);
      graphics.translate(-child.x, -child.y);
    }
  }
}
