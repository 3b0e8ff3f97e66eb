/**
 * About: a screen of text about the game, with Back to the main menu.
 */
final class AboutActionListener extends HowToPlayActionListener {

  AboutActionListener(final Magiccards parent) {
    super(parent, "About", new String[] {
        "A 21-card trick.",
        "The cards are dealt on",
        "three pages of seven; your",
        "answers find your card."});
  }
}
