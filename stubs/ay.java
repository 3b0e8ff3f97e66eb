/** Stand-in for the phone UI toolkit's action listener. */
interface ay {
  void actionPerformed(am event);
}
