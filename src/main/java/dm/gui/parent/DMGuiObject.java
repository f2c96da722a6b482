/*
 * Base for GUI widgets. It adds a centre position, three style states and the current style to
 * DMEventObject's input tracking, along with drawing helpers. applyStyle sets centred drawing
 * modes and the current font, box draws a bordered rectangle with text, and hover tests the mouse
 * against a centred rectangle.
 */
package dm.gui.parent;

import dm.gui.component.DMStyleComponent;

import processing.core.PApplet;
import processing.core.PConstants;
import processing.core.PVector;

public class DMGuiObject extends DMEventObject {
    public PVector position;

    public DMStyleComponent style_active;
    public DMStyleComponent style_hover;
    public DMStyleComponent style_default;


    protected DMStyleComponent style;
    protected DMStyleComponent pStyle;

    public boolean focus;

    public DMGuiObject(){
        super();
        // Each class has its own private setup, so the parent's runs first and then this class's;
        // neither overrides the other.
        setup();
    }

    public DMGuiObject(PApplet app){
        super(app);
        setup();
    }

    private void setup(){
        style_default = new DMStyleComponent();
        style_hover = new DMStyleComponent();
        style_active = new DMStyleComponent();

        style = style_default;
        position = new PVector(0,0);
    }
    protected boolean styleEvent(){
        // pStyle is never assigned in this class, so this returns true until something else sets
        // it.
        if(pStyle != style){
            return true;
        }
        return false;
    }
    public void show(){}

    protected void applyStyle(){
        applet.imageMode(PConstants.CENTER);
        applet.rectMode(PConstants.CENTER);
        applet.ellipseMode(PConstants.CENTER);
        applet.textAlign(PConstants.CENTER, PConstants.CENTER);
        applet.textSize(style.fontSize);
        try {
            applet.textFont(style.textFont);
        } catch (Exception e) {
        }
    }
    protected void box(String text, float x, float y, float w, float h, DMStyleComponent s){
        applet.fill(s.backgroundColor);
        applet.stroke(s.borderColor);
        applet.strokeWeight(s.borderWidth);
        applet.rect(x, y, w, h, s.borderRadius);
        applet.fill(s.textColor);
        applet.text(text, x, y+s.textOffset);
    }

    public void style(DMStyleComponent[] styles){
        // Only the three states change; style still refers to the previous default until it is
        // reassigned.
        style_default = styles[0];
        style_hover = styles[1];
        style_active = styles[2];
    }
    public void focus(){
        this.focus = true;
    }
    public void setPosition(float x, float y){
        this.position.x = x;
        this.position.y = y;
    }
    public boolean hover(float w, float h){
        boolean hover = false;
        float x = position.x;
        float y = position.y;
        // The bounds around the centre are strict. For example, position (100,50) with w=80 and
        // h=20 counts only when mouse x is strictly between 60 and 140 and mouse y is strictly
        // between 40 and 60.
        if(applet.mouseX > x - (w/2) && applet.mouseX < x + (w/2) && applet.mouseY > y - (h/2) && applet.mouseY < y + (h/2)){
            hover = true;
        }
        return hover;
    }


}
