/**
 * Stand-in for the phone UI toolkit's box layout, on the one axis the game uses (2): each child
 * under the one before, as wide as the container.
 */
final class BoxLayout extends Layout {
  BoxLayout(int axis) {
  }

  void a_2(Container parent) {
    Style style = parent.a_9();
    int left = style.a(false, 1);
    int y = style.a(false, 0);
    int width = parent.a_2() - left - style.a(false, 3);
    for (int n = 0; n < parent.c_6(); n++) {
      Component child = parent.a(n);
      Style margin = child.a_9();
      child.e(left + margin.b(false, 1));
      child.f(y + margin.b(false, 0));
      child.g(width - margin.b(false, 1) - margin.b(false, 3));
      child.h(child.j_2());
      y += child.j_2() + margin.b(false, 0) + margin.b(false, 2);
    }
  }

  Dimension a(Container parent) {
    int width = 0;
    int height = 0;
    for (int n = 0; n < parent.c_6(); n++) {
      Component child = parent.a(n);
      Style margin = child.a_9();
      width = Math.max(width, child.i() + margin.b(false, 1) + margin.b(false, 3));
      height += child.j_2() + margin.b(false, 0) + margin.b(false, 2);
    }
    Style style = parent.a_9();
    return new Dimension(width + style.a(false, 1) + style.a(false, 3),
        height + style.a(false, 0) + style.a(false, 2));
  }
}
