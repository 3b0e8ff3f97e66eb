/**
 * New Game: deals a new game from round 0.
 */
final class NewGameActionListener implements ActionListener {

  private final Magiccards parent;

  NewGameActionListener(final Magiccards parent) {
    super();
    this.parent = parent;
  }

  public final void actionPerformed(final ActionEvent event) {
    this.parent.rearrangeIndex = 0;
    this.parent.NewGameForm();
  }
}
