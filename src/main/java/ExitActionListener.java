/**
 * Exit: ends the MIDlet.
 */
final class ExitActionListener implements ActionListener {

  private final Magiccards parent;

  ExitActionListener(final Magiccards parent) {
    super();
    this.parent = parent;
  }

  public final void actionPerformed(final ActionEvent event) {
    // notifyDestroyed does not call destroyApp, so it is called here first to let the MIDlet clean
    // up.
    this.parent.destroyApp(true);
    this.parent.notifyDestroyed();
  }
}
