package dm;

import dm.core.DM;

import processing.awt.PGraphicsJava2D;
import processing.core.PApplet;
import processing.core.PConstants;
import processing.event.KeyEvent;
import processing.event.MouseEvent;

// A headless sketch for the tests: DM.setup on an applet drawing off screen,
// with noLoop() so that posted events reach the registered objects at once.
public class Sketch {
  public static PApplet start() {
    PApplet applet = new PApplet();
    PGraphicsJava2D g = new PGraphicsJava2D();
    g.setParent(applet);
    // Not primary, so the 800 by 600 surface opens no window.
    g.setPrimary(false);
    g.setSize(800, 600);
    applet.g = g;
    // Drawing and get() work outside handleDraw only inside this open draw.
    g.beginDraw();
    applet.sketchPath();
    applet.noLoop();
    DM.setup(applet);
    return applet;
  }
  public static void mouse(PApplet applet, int action, float x, float y) {
    // Left button, one click; coordinates are cut to int.
    applet.postEvent(new MouseEvent(null, 0, action, 0, (int) x, (int) y, PConstants.LEFT, 1));
  }
  public static void click(PApplet applet, float x, float y) {
    mouse(applet, MouseEvent.PRESS, x, y);
    mouse(applet, MouseEvent.RELEASE, x, y);
  }
  public static void key(PApplet applet, int action, char key, int code) {
    applet.postEvent(new KeyEvent(null, 0, action, 0, key, code));
  }
}
