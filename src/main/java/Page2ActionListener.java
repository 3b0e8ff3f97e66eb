/**
 * Handles page 2's commands by comparing the event source with the parent's Command fields: Next
 * shows page 3, and Back shows page 1.
 */
final class Page2ActionListener implements ActionListener {

  private final Magiccards parent;
  
  Page2ActionListener(final Magiccards parent) {
    super();
    this.parent = parent;
  }
  
  public final void actionPerformed(final ActionEvent event) {
    if (event.getSource() == this.parent.page2NextButton) {
	
      this.parent.page3.show();
    }
    
    if (event.getSource() == this.parent.page2BackButton) {
	
      this.parent.page1.show();
    }   
  }
}
