package dm.ui;

import dm.gui.parent.DMGuiObject;

import processing.core.PApplet;

public class Select extends DMGuiObject {
  public Select() {
    super();
  }
  public Select(PApplet applet) {
    super(applet);
  }
  public void show() {}
}
