/*
 * Draws a push button each frame and reports a press through event(). setup picks default and
 * active looks per operating system, and show chooses a style from the hover and press state. It
 * then draws a shadow, the body, an extra Windows 7 gloss and the label, in that order. The
 * previous style and size are kept between frames so a blurred shadow image is only rebuilt when
 * they change.
 */
package dm.ui;

import dm.core.DM;
import dm.gui.parent.DMGuiObject;

import processing.core.PApplet;
import processing.core.PGraphics;
import processing.core.PVector;

public class Press extends DMGuiObject {
  private String text;
  /**
   * True only during the frame in which a press started over the button; cleared at the start of
   * every show.
   */
  private boolean event;
  /**
   * Stays true from the press until a mouse release anywhere, so the button keeps its active look
   * even if the pointer leaves it.
   */
  private boolean active;
  /**
   * Last frame's width and height, compared with the new ones to decide whether the shadow image
   * is stale.
   */
  private float pW = 0;
  private float pH = 0;
  private float w;
  private float h;
  private PGraphics shadowGraphics;
  public Press() {
    super();
    setup();
  }
  public Press(PApplet applet) {
    super(applet);
    setup();
  }
  /**
   * Reads DM.os and DM.applet, so DM.setup must have run before a Press is built; an os string
   * matching none of the cases leaves the styles unchanged here.
   */
  private void setup() {
    text = "Press this";

    switch (DM.os) {
      case "Windows 7":
        style_default.backgroundColor = DM.applet.color(240);
        style_default.padding = new PVector(20, 2);
        style_default.fontSize = 12;
        style_default.textColor = 0;
        style_default.textOffset = -2;
        style_default.borderWidth = 1;
        style_default.borderColor = DM.applet.color(210);
        style_default.borderRadius = 2;
        style_default.shadowColor = DM.applet.color(230);
        style_default.shadowOffset = new PVector(0,0);
        style_default.shadowBlur = 0;

        // The hover style is the same object as the default style, so hovering looks identical,
        // and changing a field of either changes both.
        style_hover = style_default;

        style_active.backgroundColor = DM.applet.color(216, 244, 255);
        style_active.padding = new PVector(20, 2);
        style_active.fontSize = 12;
        style_active.textColor = 0;
        style_active.textOffset = -2;
        style_active.borderWidth = 1;
        style_active.borderColor = DM.applet.color(153, 227, 255);
        style_active.borderRadius = 2;
        style_active.shadowColor = DM.applet.color(230);
        style_active.shadowOffset = new PVector(0,0);
        style_active.shadowBlur = 0;
      break;
      case "Windows 10":
        style_default.backgroundColor = DM.applet.color(240);
        style_default.padding = new PVector(20, 2);
        style_default.fontSize = 12;
        style_default.textColor = 0;
        style_default.textOffset = -2;
        style_default.borderWidth = 1;
        style_default.borderColor = DM.applet.color(210);
        style_default.borderRadius = 0;
        style_default.shadowColor = DM.applet.color(230);
        style_default.shadowOffset = new PVector(0,0);
        style_default.shadowBlur = 0;

        style_hover = style_default;

        style_active.backgroundColor = DM.applet.color(216, 244, 255);
        style_active.padding = new PVector(20, 2);
        style_active.fontSize = 12;
        style_active.textColor = 0;
        style_active.textOffset = -2;
        style_active.borderWidth = 1;
        style_active.borderColor = DM.applet.color(35, 211, 255);
        style_active.borderRadius = 0;
        style_active.shadowColor = DM.applet.color(230);
        style_active.shadowOffset = new PVector(0,0);
        style_active.shadowBlur = 0;
      break;
      case "Mac OS X":
        style_default.backgroundColor = DM.applet.color(255);
        style_default.padding = new PVector(20, 2);
        style_default.fontSize = 12;
        style_default.textColor = 0;
        style_default.textOffset = -2;
        style_default.borderWidth = 1;
        style_default.borderColor = DM.applet.color(200);
        style_default.borderRadius = 5;
        style_default.shadowColor = DM.applet.color(230);
        style_default.shadowOffset = new PVector(0,1);
        style_default.shadowBlur = 0;

        style_hover = style_default;

        style_active.backgroundColor = DM.applet.color(66, 134, 244);
        style_active.padding = new PVector(20, 2);
        style_active.fontSize = 12;
        style_active.textColor = DM.applet.color(255);
        style_active.textOffset = -2;
        style_active.borderWidth = 1;
        style_active.borderColor = DM.applet.color(36, 104, 214);
        style_active.borderRadius = 5;
        style_active.shadowColor = DM.applet.color(66, 134, 244);
        style_active.shadowOffset = new PVector(0,1);
        style_active.shadowBlur = 0;
      break;
    }
  }
  public void show() {
    event = false;
    // The outgoing style and size are saved before they are recomputed, so the shadow check below
    // compares this frame with the last.
    pStyle = style;
    pW = w;
    pH = h;
    applyStyle();

    w = applet.textWidth(text) + 5 + style.padding.x;
    h = applet.textAscent() + 5 + style.padding.y;

    float x = position.x;
    float y = position.y;

    // While active, the hover test is skipped, so a press that is still held does not fire event
    // again.
    if (active) {
      style = style_active;
    } else {
      if (hover(w, h)) {
        if (mousePressEvent) {
          event = true;
          active = true;
        }
        style = style_hover;
      } else {
        style = style_default;
      }
    }

    if (mouseReleaseEvent) {
      active = false;
    }

    // The blurred image is rebuilt only when the style changed and its blur, or the button size,
    // differs from the last frame.
    if (styleEvent() && style.shadowBlur > 0) {
      if (style.shadowBlur != pStyle.shadowBlur || pW != w || pH != h)
        shadowGraphics = DM.blurRect(w, h, style.shadowBlur, style.shadowColor);
  
    }

    if (style.shadowBlur > 0) {
      applet.image(shadowGraphics, x+style.shadowOffset.x, y+style.shadowOffset.y);
    } else {
        // With no blur, the shadow is a plain rectangle in the border colour lightened by 30 per
        // channel; a Windows 10 default border of 210 gives a 240 grey, drawn at shadowOffset
        // (0,0) under the body.
        applet.fill(applet.color(applet.red(style.borderColor)+30, applet.green(style.borderColor)+30,applet.blue(style.borderColor)+30));
      applet.stroke(applet.color(applet.red(style.borderColor)+30, applet.green(style.borderColor)+30,applet.blue(style.borderColor)+30));
      applet.strokeWeight(style.borderWidth);
      applet.rect(x+style.shadowOffset.x, y+style.shadowOffset.y, w, h, style.borderRadius);
    }

    applet.fill(style.backgroundColor);
    // The outline is the border colour darkened by 50 per channel, so the same 210 border draws as
    // 160.
    applet.stroke(applet.red(style.borderColor)-50, applet.green(style.borderColor)-50,applet.blue(style.borderColor)-50);
    applet.strokeWeight(style.borderWidth);
    applet.rect(x, y, w, h, style.borderRadius);

    switch (DM.os) {
      case "Windows 7":
        applet.fill(style.borderColor);
        applet.noStroke();
        // Windows 7 only: a band in the border colour over the middle half of the height, then a
        // white outline 2 pixels smaller than the body.
        applet.rect(x, y+h/4, w, h/2, style.borderRadius);
        applet.noFill();
        applet.stroke(255);
        applet.strokeWeight(style.borderWidth);
        applet.rect(x, y, w-2, h-2, style.borderRadius);
      break;
    }

    applet.fill(style.textColor);
    applet.text(text, x, y+style.textOffset);
    resetEvents();
  }
  public void setText(String txt){
    text = txt;
  }
  public boolean event() {
    return event;
  }
}
