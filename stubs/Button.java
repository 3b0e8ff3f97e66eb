import javax.microedition.lcdui.Graphics;

/** Stand-in for the phone UI toolkit's button: a label that takes the focus; fire presses it. */
class Button extends Label {
  ActionListener listener;

  Button(String text) {
    super(text);
  }

  /** Sets the alignment: 1 left, 3 right, 4 centre. */
  void d(int alignment) {
    this.alignment = alignment;
  }

  /** Sets the action listener. */
  void a(ActionListener listener) {
    this.listener = listener;
  }

  void paint(Graphics graphics) {
    Form form = Display.a().current;
    if (form != null && form.focused() == this) {
      a_9().paint(graphics, width, height, a_9().selected);
    }
    super.paint(graphics);
  }
}
