/**
 * New Game: deals a new game from round 0.
 */
final class w implements ActionListener {

  private final Magiccards parent;

  w(final Magiccards parent) {
    super();
    this.parent = parent;
  }

  public final void actionPerformed(final ActionEvent lam) {
    this.parent.rearrangeIndex = 0;
    this.parent.NewGameForm();
  }
}
