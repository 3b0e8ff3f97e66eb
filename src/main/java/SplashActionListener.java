/**
 * Ok on the splash screen: shows the main menu once startMainApp has built it.
 */
final class SplashActionListener implements ActionListener {

  private final Magiccards parent;

  SplashActionListener(final Magiccards parent) {
    super();
    this.parent = parent;
  }

  public final void actionPerformed(final ActionEvent event) {
    if (this.parent.mainMenu != null) {
      this.parent.mainMenu.show();
    }
  }
}
