import javax.microedition.lcdui.Graphics;

/** Stand-in for the phone UI toolkit's button: a label that takes the focus; fire presses it. */
class Button extends Label {
  ActionListener listener;

  Button(String text) {
    super(text);
  }

  /** Sets the alignment: 1 left, 3 right, 4 centre. */
  void setAlignment(int alignment) {
    this.alignment = alignment;
  }

  void addActionListener(ActionListener listener) {
    this.listener = listener;
  }

  void paint(Graphics graphics) {
    Form form = Display.getInstance().current;
    if (form != null && form.focused() == this) {
      getStyle().paint(graphics, width, height, getStyle().selected);
    }
    super.paint(graphics);
  }
}
