/** Stand-in for the phone UI toolkit's grid layout: equal cells, filled row by row. */
final class GridLayout extends Layout {
  private final int rows;
  private final int columns;

  GridLayout(int rows, int columns) {
    this.rows = rows;
    this.columns = columns;
  }

  void layoutContainer(Container parent) {
    Style style = parent.getStyle();
    int left = style.getPadding(false, 1);
    int top = style.getPadding(false, 0);
    int cellWidth = (parent.getLayoutWidth() - left - style.getPadding(false, 3)) / columns;
    int cellHeight = (parent.height - top - style.getPadding(false, 2)) / rows;
    for (int n = 0; n < parent.getComponentCount(); n++) {
      Component child = parent.getComponentAt(n);
      Style margin = child.getStyle();
      // Columns always run left to right, even when isRTL is true, unlike the toolkit's grid
      // layout, which mirrors them for right-to-left containers.
      child.setX(left + n % columns * cellWidth + margin.getMargin(false, 1));
      child.setY(top + n / columns * cellHeight + margin.getMargin(false, 0));
      child.setWidth(cellWidth - margin.getMargin(false, 1) - margin.getMargin(false, 3));
      child.setHeight(cellHeight - margin.getMargin(false, 0) - margin.getMargin(false, 2));
    }
  }

  /** Cells as large as the largest child. */
  Dimension getPreferredSize(Container parent) {
    int cellWidth = 0;
    int cellHeight = 0;
    for (int n = 0; n < parent.getComponentCount(); n++) {
      Component child = parent.getComponentAt(n);
      Style margin = child.getStyle();
      cellWidth = Math.max(cellWidth, child.getPreferredW() + margin.getMargin(false, 1) + margin.getMargin(false, 3));
      cellHeight = Math.max(cellHeight, child.getPreferredH() + margin.getMargin(false, 0) + margin.getMargin(false, 2));
    }
    Style style = parent.getStyle();
    return new Dimension(cellWidth * columns + style.getPadding(false, 1) + style.getPadding(false, 3),
        cellHeight * rows + style.getPadding(false, 0) + style.getPadding(false, 2));
  }
}
