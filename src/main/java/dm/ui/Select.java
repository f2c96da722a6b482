/*
 * Draws a drop-down list each frame: a head box showing the chosen option and, while open, one box
 * per option stacked below it. A press on the head toggles the list, and a press elsewhere closes
 * it and selects the option under the pointer if any.
 */
package dm.ui;

import dm.gui.parent.DMGuiObject;

import processing.core.PApplet;

public class Select extends DMGuiObject {
  private String[] options = {""};
  private int selected;
  private boolean event;
  private boolean open;
  private float w;
  private float h;
  public Select() {
    super();
  }
  public Select(PApplet applet) {
    super(applet);
  }
  public void show() {
    event = false;
    applyStyle();

    w = 0;
    for (int i = 0; i < options.length; i++) {
      w = PApplet.max(w, applet.textWidth(options[i]));
    }
    w += 5 + style.padding.x;
    h = applet.textAscent() + 5 + style.padding.y;

    float x = position.x;
    float y = position.y;
    // Rows are treated as centred on y+(i+1)*h, so with y=200, h=20 and mouseY=235,
    // (235-200-10)/20=1.25 floors to row 1.
    int row = PApplet.floor((applet.mouseY - y - h/2) / h);
    // Computed before the toggle below, so it uses the open state from the previous frame.
    boolean onRow = open && PApplet.abs(applet.mouseX - x) < w/2 && row >= 0 && row < options.length;

    if (hover(w, h)) {
      if (mousePressEvent) {
        open = !open;
      }
      style = style_hover;
    } else {
      if (mousePressEvent && open) {
        if (onRow) {
          selected = row;
          event = true;
        }
        open = false;
      }
      style = style_default;
    }
    if (open) {
      style = style_active;
    }

    box(options[selected], x, y, w, h, style);
    if (open) {
      for (int i = 0; i < options.length; i++) {
        box(options[i], x, y + (i+1)*h, w, h, onRow && row == i ? style_hover : style_default);
      }
    }
    resetEvents();
  }
  public void setOptions(String... options) {
    // The array is stored as given, so an array passed explicitly is shared with the caller; the
    // selection resets to the first option.
    this.options = options;
    selected = 0;
  }
  public String getSelected() {
    return options[selected];
  }
  public boolean event() {
    return event;
  }
}
