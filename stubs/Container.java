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

  void addComponent(Component child) {
    children.addElement(child);
    resetPreferredSize();
  }

  void removeAll() {
    children.removeAllElements();
    resetPreferredSize();
  }

  int getComponentCount() {
    return children.size();
  }

  Component getComponentAt(int index) {
    return (Component) children.elementAt(index);
  }

  /** The width to lay out in. */
  int getLayoutWidth() {
    return width;
  }

  /** The width kept for a scrollbar: none is drawn. */
  int getSideGap() {
    return 0;
  }

  /** Forgets the cached preferred size. */
  void resetPreferredSize() {
    preferred = null;
  }

  private Dimension preferred() {
    if (preferred == null) {
      preferred = layout.getPreferredSize(this);
    }
    return preferred;
  }

  int getPreferredW() {
    return preferred().width;
  }

  int getPreferredH() {
    return preferred().height;
  }

  void paint(Graphics graphics) {
    layout.layoutContainer(this);
    for (int n = 0; n < getComponentCount(); n++) {
      Component child = getComponentAt(n);
      graphics.translate(child.x, child.y);
      child.paint(graphics);
      graphics.translate(-child.x, -child.y);
    }
  }
}
