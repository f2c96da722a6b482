/*
 * Draws a one-line text field each frame and edits its text from keys while it has focus. A press
 * on the field gives it focus, and a press anywhere else takes focus away.
 */
package dm.ui;

import dm.gui.parent.DMGuiObject;

import processing.core.PConstants;

public class Input extends DMGuiObject {
  private String text = "";
  private float w;
  private float h;
  public void display() {
    applyStyle();

    // The size is measured before the key handling below, so a typed character widens the box on
    // the next frame.
    w = applet.textWidth(text) + 5 + style.padding.x;
    h = applet.textAscent() + 5 + style.padding.y;

    if (hover(w, h)) {
      if (mousePressEvent) {
        focus();
      }
      style = style_hover;
    } else {
      if (mousePressEvent) {
        focus = false;
      }
      style = style_default;
    }

    if (focus) {
      if (keyPressEvent) {
        if (applet.key == PConstants.BACKSPACE) {
          if (text.length() > 0) {
            text = text.substring(0, text.length() - 1);
          }
        } else if (applet.key != PConstants.CODED && !Character.isISOControl(applet.key)) {
          text += applet.key;
        }
      }
      style = style_active;
    }

    box(text, position.x, position.y, w, h, style);
    resetEvents();
  }
  public String getText() {
    return text;
  }
}
