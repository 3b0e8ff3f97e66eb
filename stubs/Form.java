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

  void show() {
    Display.getInstance().setCurrent(this, false);
  }

  void addCommand(Command command) {
    commands.addElement(command);
  }

  void setCommandListener(ActionListener listener) {
    this.listener = listener;
  }

  void setLayout(Layout layout) {
    this.layout = layout;
    resetPreferredSize();
  }

  /** The style of the content area. */
  Style getContentStyle() {
    return getStyle();
  }

  /** A form is as wide as the screen. */
  int getPreferredW() {
    return Display.getInstance().getWidth();
  }

  /** A form is as high as the screen. */
  int getPreferredH() {
    return Display.getInstance().getHeight();
  }

  private Vector buttons() {
    Vector buttons = new Vector();
    for (int n = 0; n < getComponentCount(); n++) {
      if (getComponentAt(n) instanceof Button) {
        buttons.addElement(getComponentAt(n));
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
    int screenWidth = getPreferredW();
    int screenHeight = getPreferredH();
    Style style = getStyle();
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
    setWidth(screenWidth);
    setHeight(screenHeight - 2 * bar);
    graphics.setClip(0, bar, width, height);
    graphics.translate(0, bar);
    super.paint(graphics);
    graphics.translate(0, -bar);
    graphics.setClip(0, 0, screenWidth, screenHeight);
  }
}
