package dm.ui;

import dm.gui.parent.DMGuiObject;

public class Input extends DMGuiObject {
  public void display() {}
}
