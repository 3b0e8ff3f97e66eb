/** Stand-in for the phone UI toolkit's action listener. */
interface ActionListener {
  void actionPerformed(ActionEvent event);
}
