import java.util.Vector;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

/**
 * Stand-in for the phone UI toolkit's form: a screen with its title on top, its first command on
 * the left soft key and its second on the right one, and its content between.
 */
class Form extends Container {
  static final int LEFT_SOFT_KEY = -6;
  static final int RIGHT_SOFT_KEY = -7;
  final String title;
  private final Vector commands = new Vector();
  private ActionListener listener;
  private int focus;

  Form(String title) {
    this.title = title;
  }

  /** Shows the form. */
  void w() {
    Display.a().a(this, false);
  }

  /** Adds a command. */
  void e(Command command) {
    commands.addElement(command);
  }

  /** Sets the listener of the commands. */
  void a(ActionListener listener) {
    this.listener = listener;
  }

  /** Sets the layout of the content. */
  void a(Layout layout) {
    this.layout = layout;
    e_4();
  }

  /** The style of the content area. */
  Style e_5() {
    return a_9();
  }

  /** A form is as wide as the screen. */
  int i() {
    return Display.a().getWidth();
  }

  /** A form is as high as the screen. */
  int j_2() {
    return Display.a().getHeight();
  }

  private Vector buttons() {
    Vector buttons = new Vector();
    for (int n = 0; n < c_6(); n++) {
      if (a(n) instanceof Button) {
        buttons.addElement(a(n));
      }
    }
    return buttons;
  }

  /** The button that has the focus, or null. */
  Button focused() {
    Vector buttons = buttons();
    return buttons.isEmpty() ? null : (Button) buttons.elementAt(Math.min(focus, buttons.size() - 1));
  }

  /** A soft key fires its command; up and down move the focus among the buttons; fire presses one. */
  void key(int code, int action) {
    int soft = code == LEFT_SOFT_KEY ? 0 : code == RIGHT_SOFT_KEY ? 1 : -1;
    if (soft >= 0) {
      if (soft < commands.size() && listener != null) {
        listener.actionPerformed(new ActionEvent(commands.elementAt(soft)));
      }
      return;
    }
    int count = buttons().size();
    if (action == Canvas.UP && focus > 0) {
      focus--;
    } else if (action == Canvas.DOWN && focus < count - 1) {
      focus++;
    } else if (action == Canvas.FIRE && count > 0) {
      Button button = focused();
      if (button.listener != null) {
        button.listener.actionPerformed(new ActionEvent(button));
      }
    }
  }

  void paint(Graphics graphics) {
    Font font = Font.getDefaultFont();
    int bar = font.getHeight() + 2;
    int screenWidth = i();
    int screenHeight = j_2();
    Style style = a_9();
    style.paint(graphics, screenWidth, screenHeight, style.background);
    graphics.setFont(font);
    graphics.setColor(style.foreground);
    graphics.drawString(title, screenWidth / 2, 1, Graphics.TOP | Graphics.HCENTER);
    graphics.drawLine(0, bar - 1, screenWidth, bar - 1);
    graphics.drawLine(0, screenHeight - bar, screenWidth, screenHeight - bar);
    for (int n = 0; n < commands.size() && n < 2; n++) {
      graphics.drawString(((Command) commands.elementAt(n)).name, n == 0 ? 2 : screenWidth - 2,
          screenHeight - 1, Graphics.BOTTOM | (n == 0 ? Graphics.LEFT : Graphics.RIGHT));
    }
    g(screenWidth);
    h(screenHeight - 2 * bar);
    graphics.setClip(0, bar, width, height);
    graphics.translate(0, bar);
    super.paint(graphics);
    graphics.translate(0, -bar);
    graphics.setClip(0, 0, screenWidth, screenHeight);
  }
}
