package dm.gui.parent;

import dm.gui.component.DMStyleComponent;

import processing.core.PApplet;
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
        if(pStyle != style){
            return true;
        }
        return false;
    }
    public void show(){}

    public void style(DMStyleComponent[] styles){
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
        if(applet.mouseX > x - (w/2) && applet.mouseX < x + (w/2) && applet.mouseY > y - (h/2) && applet.mouseY < y + (h/2)){
            hover = true;
        }
        return hover;
    }


}
