/**
 * Stand-in for the phone UI toolkit's box layout, on the one axis the game uses (2): each child
 * under the one before, as wide as the container.
 */
final class BoxLayout extends Layout {
  /**
   * The axis argument is ignored, so children always stack top to bottom, unlike the toolkit's box
   * layout, which lines them up side by side on its x axis.
   */
  BoxLayout(int axis) {
  }

  void layoutContainer(Container parent) {
    Style style = parent.getStyle();
    int left = style.getPadding(false, 1);
    int y = style.getPadding(false, 0);
    int width = parent.getLayoutWidth() - left - style.getPadding(false, 3);
    for (int n = 0; n < parent.getComponentCount(); n++) {
      Component child = parent.getComponentAt(n);
      Style margin = child.getStyle();
      child.setX(left + margin.getMargin(false, 1));
      child.setY(y + margin.getMargin(false, 0));
      child.setWidth(width - margin.getMargin(false, 1) - margin.getMargin(false, 3));
      child.setHeight(child.getPreferredH());
      y += child.getPreferredH() + margin.getMargin(false, 0) + margin.getMargin(false, 2);
    }
  }

  Dimension getPreferredSize(Container parent) {
    int width = 0;
    int height = 0;
    for (int n = 0; n < parent.getComponentCount(); n++) {
      Component child = parent.getComponentAt(n);
      Style margin = child.getStyle();
      width = Math.max(width, child.getPreferredW() + margin.getMargin(false, 1) + margin.getMargin(false, 3));
      height += child.getPreferredH() + margin.getMargin(false, 0) + margin.getMargin(false, 2);
    }
    Style style = parent.getStyle();
    return new Dimension(width + style.getPadding(false, 1) + style.getPadding(false, 3),
        height + style.getPadding(false, 0) + style.getPadding(false, 2));
  }
}
