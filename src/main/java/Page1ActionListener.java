/**
 * Handles page 1's commands. Next shows page 2. Back empties the three page layouts and forms
 * before showing the main menu, so that NewGameForm can add fresh cards to them.
 */
final class Page1ActionListener implements ActionListener {

  private final Magiccards parent;
  
  Page1ActionListener(final Magiccards parent) {
    super();
    this.parent = parent;
  }
  
  public final void actionPerformed(final ActionEvent event) {

    if (event.getSource() == this.parent.page1NextButton) {
            this.parent.page2.show();
    }

    if (event.getSource() == this.parent.  page1BackButton) {
    

    this.parent.page1Layout.removeAll();
		this.parent.page2Layout.removeAll();
		this.parent.page3Layout.removeAll();
	  
		this.parent.page1.removeAll();
		this.parent.page2.removeAll();
		this.parent.page3.removeAll();
		
    this.parent.mainMenu.show();
    }
  }
}
