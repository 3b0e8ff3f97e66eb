/** Stand-in for the phone UI toolkit's grid layout: equal cells, filled row by row. */
final class GridLayout extends Layout {
  private final int rows;
  private final int columns;

  GridLayout(int rows, int columns) {
    this.rows = rows;
    this.columns = columns;
  }

  void a_2(Container parent) {
    Style style = parent.a_9();
    int left = style.a(false, 1);
    int top = style.a(false, 0);
    int cellWidth = (parent.a_2() - left - style.a(false, 3)) / columns;
    int cellHeight = (parent.height - top - style.a(false, 2)) / rows;
    for (int n = 0; n < parent.c_6(); n++) {
      Component child = parent.a(n);
      Style margin = child.a_9();
      child.e(left + n % columns * cellWidth + margin.b(false, 1));
      child.f(top + n / columns * cellHeight + margin.b(false, 0));
      child.g(cellWidth - margin.b(false, 1) - margin.b(false, 3));
      child.h(cellHeight - margin.b(false, 0) - margin.b(false, 2));
    }
  }

  /** Cells as large as the largest child. */
  Dimension a(Container parent) {
    int cellWidth = 0;
    int cellHeight = 0;
    for (int n = 0; n < parent.c_6(); n++) {
      Component child = parent.a(n);
      Style margin = child.a_9();
      cellWidth = Math.max(cellWidth, child.i() + margin.b(false, 1) + margin.b(false, 3));
      cellHeight = Math.max(cellHeight, child.j_2() + margin.b(false, 0) + margin.b(false, 2));
    }
    Style style = parent.a_9();
    return new Dimension(cellWidth * columns + style.a(false, 1) + style.a(false, 3),
        cellHeight * rows + style.a(false, 0) + style.a(false, 2));
  }
}
