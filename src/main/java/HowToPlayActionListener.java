/**
 * How To Play: a screen of text, with Back to the main menu. About is the same with its own text.
 */
class HowToPlayActionListener implements ActionListener {

  private final Magiccards parent;
  private final String title;
  private final String[] lines;
  /**
   * The form reports Back to this same listener; the identity check at the top tells it apart from
   * the menu button that opens the screen.
   */
  private final Command backButton = new Command("Back");

  HowToPlayActionListener(final Magiccards parent) {
    this(parent, "How To Play", new String[] {
        "Think of one of the cards.",
        "Page through pages 1 to 3",
        "with Next, then say which",
        "page holds your card.",
        "After the third answer",
        "your card is shown."});
  }

  HowToPlayActionListener(final Magiccards parent, final String title, final String[] lines) {
    super();
    this.parent = parent;
    this.title = title;
    this.lines = lines;
  }

  public final void actionPerformed(final ActionEvent event) {
    if (event.getSource() == this.backButton) {
      this.parent.mainMenu.show();
      return;
    }
    // Any event other than Back, such as the menu button, builds a fresh form, so the screen is
    // never reused between visits.
    Form screen = new Form(this.title);
    // Axis 2 stacks the labels one per row in array order.
    screen.setLayout(new BoxLayout(2));
    for (int n = 0; n < this.lines.length; n++) {
      screen.addComponent(new Label(this.lines[n]));
    }
    screen.addCommand(this.backButton);
    // Without this listener Back would do nothing, because commands fire only through the form's
    // listener.
    screen.setCommandListener(this);
    screen.show();
  }
}
