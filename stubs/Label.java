/*
 * Icon and text are drawn touching, and the label's own style background is never painted, unlike
 * the toolkit's label, which keeps a gap between them and paints that background.
 */
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

/** Stand-in for the phone UI toolkit's label: draws its image, then its text to the right of it. */
class Label extends Component {
  private Image image;
  final String text;
  /** 1 left, 3 right, 4 centre. */
  int alignment = 1;

  Label() {
    this((String) null);
  }

  Label(Image image) {
    this((String) null);
    this.image = image;
  }

  Label(String text) {
    this.text = text;
  }

  Image getIcon() {
    return image;
  }

  void setIcon(Image image) {
    this.image = image;
  }

  private int contentWidth() {
    return (image == null ? 0 : image.image.getWidth())
        + (text == null ? 0 : Font.getDefaultFont().stringWidth(text));
  }

  int getPreferredW() {
    return contentWidth() + getStyle().getPadding(false, 1) + getStyle().getPadding(false, 3);
  }

  int getPreferredH() {
    int content = Math.max(image == null ? 0 : image.image.getHeight(),
        text == null ? 0 : Font.getDefaultFont().getHeight());
    return content + getStyle().getPadding(false, 0) + getStyle().getPadding(false, 2);
  }

  void paint(Graphics graphics) {
    int left = getStyle().getPadding(false, 1);
    int right = getStyle().getPadding(false, 3);
    int x = alignment == 4 ? (width - contentWidth()) / 2
        : alignment == 3 ? width - right - contentWidth() : left;
    int y = getStyle().getPadding(false, 0);
    if (image != null) {
      graphics.drawImage(image.image, x, y, Graphics.TOP | Graphics.LEFT);
      x += image.image.getWidth();
    }
    if (text != null) {
      graphics.setFont(Font.getDefaultFont());
      graphics.setColor(getStyle().foreground);
      graphics.drawString(text, x, y, Graphics.TOP | Graphics.LEFT);
    }
  }
}
