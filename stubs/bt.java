/** Stand-in for the phone UI toolkit's layout: places a container's children. */
abstract class bt {
  /** Sets the place and size of each child of parent. */
  abstract void a_2(i parent);

  /** The size parent needs to show its children. */
  abstract ar a(i parent);
}
