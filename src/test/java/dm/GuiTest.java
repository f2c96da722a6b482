/*
 * Drives the GUI components through a headless Sketch. Each test posts mouse or key events to the
 * applet, then calls show() or display() so the component reads them. It then checks pixels with
 * get() or reads the component's state. The style sheet test first writes its JSON to a temporary
 * file.
 */
package dm;

import static org.junit.Assert.*;

import dm.data.StyleSheet;
import dm.gui.component.DMStyleComponent;
import dm.gui.parent.DMEventObject;
import dm.ui.Input;
import dm.ui.Press;
import dm.ui.Select;

import org.junit.Test;

import processing.core.PApplet;
import processing.core.PConstants;
import processing.event.KeyEvent;
import processing.event.MouseEvent;

public class GuiTest {
  /**
   * JUnit builds a new instance for each test, so each test gets its own applet and its own
   * DM.setup run.
   */
  PApplet applet = Sketch.start();

  @Test
  public void styleSheetGivesDefaultAndFillsTheOtherStatesFromIt() throws Exception {
    java.io.File file = java.io.File.createTempFile("style", ".json");
    file.deleteOnExit();
    // The JSON uses single quotes, and Hover sets only border-color, so the assertions expect
    // Hover's other values and all of index 2 to come from Default.
    java.nio.file.Files.writeString(file.toPath(), "{'Pick': {"
        + "'Default': {'border-color': [1, 2, 3], 'border-width': 4, 'padding': [5, 6], 'font-size': 7},"
        + "'Hover': {'border-color': [9, 9, 9]}}}");
    StyleSheet sheet = new StyleSheet();
    sheet.load(file.getAbsolutePath());
    DMStyleComponent[] style = sheet.get("Pick");
    assertEquals(applet.color(1, 2, 3), style[0].borderColor);
    assertEquals(4, style[0].borderWidth, 0);
    // Padding [5, 6] gives y = 6.
    assertEquals(6, style[0].padding.y, 0);
    assertEquals(7, style[0].fontSize, 0);
    assertEquals(applet.color(9, 9, 9), style[1].borderColor);
    assertEquals(4, style[1].borderWidth, 0);
    assertEquals(7, style[1].fontSize, 0);
    assertEquals(applet.color(1, 2, 3), style[2].borderColor);
    assertEquals(4, style[2].borderWidth, 0);
  }

  @Test
  public void pressUsesHoverUnderTheMouseAndActiveUntilRelease() {
    Press press = new Press();
    press.setPosition(100, 100);
    press.setText(" ");
    press.style_hover.backgroundColor = applet.color(0, 255, 0);
    press.style_active.backgroundColor = applet.color(0, 0, 255);
    press.show();
    // Before any mouse event the pixel under the button is white.
    assertEquals(applet.color(255), applet.get(100, 100));
    Sketch.mouse(applet, MouseEvent.MOVE, 100, 100);
    press.show();
    // Each state is checked only after a second show() following the event.
    press.show();
    assertEquals(applet.color(0, 255, 0), applet.get(100, 100));
    Sketch.mouse(applet, MouseEvent.PRESS, 100, 100);
    press.show();
    press.show();
    assertEquals(applet.color(0, 0, 255), applet.get(100, 100));
    Sketch.mouse(applet, MouseEvent.RELEASE, 100, 100);
    press.show();
    press.show();
    assertEquals(applet.color(0, 255, 0), applet.get(100, 100));
  }

  @Test
  public void pressReportsAClickUntilTheNextShow() {
    Press press = new Press();
    press.setPosition(100, 100);
    press.show();
    Sketch.click(applet, 100, 100);
    // A click posted before show() is not reported yet; the next show() makes event() true, and
    // the one after that clears it.
    assertFalse(press.event());
    press.show();
    assertTrue(press.event());
    press.show();
    assertFalse(press.event());
  }

  @Test
  public void keyEventsReachGuiObjects() {
    DMEventObject object = new DMEventObject();
    Sketch.key(applet, KeyEvent.PRESS, 'a', 65);
    // The object is created after setup, yet it sees key 65 as held until its release is posted.
    assertTrue(object.keyPress(65));
    assertTrue(object.keys.contains(65));
    Sketch.key(applet, KeyEvent.RELEASE, 'a', 65);
    assertFalse(object.keyPress(65));
    assertTrue(object.keys.isEmpty());
  }

  @Test
  public void selectOpensOnAClickAndChoosesTheClickedRow() {
    Select select = new Select();
    select.setPosition(100, 100);
    select.setOptions("Wi-Fi", "Ethernet", "Offline");
    select.show();
    // This is the row height as the test computes it; with it, a click at y = 100 + 2h lands on
    // the second option, Ethernet.
    float h = applet.textAscent() + 5 + select.style_default.padding.y;
    Sketch.click(applet, 100, 100);
    select.show();
    Sketch.click(applet, 100, 100 + 2 * h);
    select.show();
    assertEquals("Ethernet", select.getSelected());
    assertTrue(select.event());
    // After the choice, a click one row lower leaves Ethernet selected and event() false.
    Sketch.click(applet, 100, 100 + h);
    select.show();
    assertEquals("Ethernet", select.getSelected());
    assertFalse(select.event());
  }

  @Test
  public void inputTakesTypedTextOnlyWhileFocused() {
    Input input = new Input();
    input.setPosition(100, 100);
    input.display();
    // This key is typed before the click focuses the input, so it is dropped.
    type(input, 'x', 88);
    Sketch.click(applet, 100, 100);
    input.display();
    type(input, 'a', 65);
    type(input, 'b', 66);
    type(input, (char) PConstants.CODED, PConstants.SHIFT);
    // Shift adds nothing, Backspace removes b, and Enter and Tab add nothing, which leaves "a".
    type(input, (char) PConstants.BACKSPACE, PConstants.BACKSPACE);
    type(input, PConstants.ENTER, PConstants.ENTER);
    type(input, PConstants.TAB, PConstants.TAB);
    assertEquals("a", input.getText());
    // A click away from the input, at 300, 300, ends focus, so c is ignored.
    Sketch.click(applet, 300, 300);
    input.display();
    type(input, 'c', 67);
    assertEquals("a", input.getText());
  }

  /**
   * Posts a press and a release for one key, then displays the input so it takes the key in.
   */
  void type(Input input, char key, int code) {
    Sketch.key(applet, KeyEvent.PRESS, key, code);
    Sketch.key(applet, KeyEvent.RELEASE, key, code);
    input.display();
  }
}
