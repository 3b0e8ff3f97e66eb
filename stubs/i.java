import java.util.Vector;

import javax.microedition.lcdui.Graphics;

/** Stand-in for the phone UI toolkit's container: holds components and places them with its layout. */
class i extends al {
  private final Vector children = new Vector();
  bt layout;
  private ar preferred;

  i() {
    this(new FlowLayout());
  }

  i(bt layout) {
    this.layout = layout;
  }

  void a_13(al child) {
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

  al a(int index) {
    return (al) children.elementAt(index);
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

  private ar preferred() {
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
      al child = a(n);
      graphics.translate(child.x, child.y);
      child.paint(graphics);
      graphics.translate(-child.x, -child.y);
    }
  }
}
