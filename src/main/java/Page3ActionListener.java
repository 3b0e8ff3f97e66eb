/**
 * Handles page 3: Back shows page 2, Next asks which page holds the card. Each answer gathers
 * and deals the cards again; the third shows the card.
 */
final class Page3ActionListener implements ActionListener {

  private final Magiccards parent;
  private final Button[] pageButtons = new Button[3];
  private final Command revealBackButton = new Command("Back");

  Page3ActionListener(final Magiccards parent) {
    super();
    this.parent = parent;
  }

  public final void actionPerformed(final ActionEvent event) {
    if (event.getSource() == this.parent.page3BackButton) {
      this.parent.page2.show();
    }

    if (event.getSource() == this.parent.page3NextButton) {
      Form question = new Form("Which page?");
      question.setLayout(new BoxLayout(2));
      for (int n = 0; n < 3; n++) {
        this.pageButtons[n] = new Button("Page " + (n + 1));
        this.pageButtons[n].setAlignment(4);
        this.pageButtons[n].addActionListener(this);
        question.addComponent(this.pageButtons[n]);
      }
      question.show();
    }

    for (int n = 0; n < 3; n++) {
      if (event.getSource() == this.pageButtons[n]) {
        answer(n + 1);
      }
    }

    // Back from the card clears the pages and layouts as page 1's Back does.
    if (event.getSource() == this.revealBackButton) {
      new Page1ActionListener(this.parent).actionPerformed(new ActionEvent(this.parent.page1BackButton));
    }
  }

  private void answer(final int page) {
    this.parent.selectedIndex = page;
    this.parent.ProcessCards(this.parent.selectedIndex);
    this.parent.rearrangeIndex++;
    if (this.parent.rearrangeIndex < 3) {
      this.parent.RearrangeCards();
      return;
    }
    Form reveal = new Form("Your Card");
    reveal.addComponent(new Label(this.parent.rearrangedCards[10]));
    reveal.addCommand(this.revealBackButton);
    reveal.setCommandListener(this);
    reveal.show();
  }
}
