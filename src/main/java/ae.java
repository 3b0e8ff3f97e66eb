/**
 * Handles page 3: Back shows page 2, Next asks which page holds the card. Each answer gathers
 * and deals the cards again; the third shows the card.
 */
final class ae implements ay {

  private final Magiccards parent;
  private final g[] pageButtons = new g[3];
  private final at revealBackButton = new at("Back");

  ae(final Magiccards parent) {
    super();
    this.parent = parent;
  }

  public final void actionPerformed(final am lam) {
    if (lam.a_2() == this.parent.page3BackButton) {
      this.parent.page2.w();
    }

    if (lam.a_2() == this.parent.page3NextButton) {
      bk question = new bk("Which page?");
      question.a(new bq(2));
      for (int n = 0; n < 3; n++) {
        this.pageButtons[n] = new g("Page " + (n + 1));
        this.pageButtons[n].d(4);
        this.pageButtons[n].a(this);
        question.a_13(this.pageButtons[n]);
      }
      question.w();
    }

    for (int n = 0; n < 3; n++) {
      if (lam.a_2() == this.pageButtons[n]) {
        answer(n + 1);
      }
    }

    // Back from the card clears the pages and layouts as page 1's Back does.
    if (lam.a_2() == this.revealBackButton) {
      new Page1ActionListener(this.parent).actionPerformed(new am(this.parent.page1BackButton));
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
    bk reveal = new bk("Your Card");
    reveal.a_13(new bi(this.parent.rearrangedCards[10]));
    reveal.e(this.revealBackButton);
    reveal.a(this);
    reveal.w();
  }
}
