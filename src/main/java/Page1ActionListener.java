/**
 * Handles Next and Back on page 1.
 */
final class Page1ActionListener implements ActionListener {

  private final Magiccards parent;
  
  Page1ActionListener(final Magiccards parent) {
    super();
    this.parent = parent;
  }
  
  public final void actionPerformed(final ActionEvent lam) {

    if (lam.a_2() == this.parent.page1NextButton) {
            this.parent.page2.w();
    }

    // Back resets all three pages and their layouts, then returns to the main menu.
    if (lam.a_2() == this.parent.  page1BackButton) {
    

    this.parent.page1Layout.j();
		this.parent.page2Layout.j();
		this.parent.page3Layout.j();
	  
		this.parent.page1.j();
		this.parent.page2.j();
		this.parent.page3.j();
		
    this.parent.mainMenu.w();
    }
  }
}
