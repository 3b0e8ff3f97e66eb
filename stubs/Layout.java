/** Stand-in for the phone UI toolkit's layout: places a container's children. */
abstract class Layout {
  /** Sets the place and size of each child of parent. */
  abstract void layoutContainer(Container parent);

  /** The size parent needs to show its children. */
  abstract Dimension getPreferredSize(Container parent);
}
