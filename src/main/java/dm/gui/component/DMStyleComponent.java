/*
 * Holds one visual state of a GUI element: colours, border, padding, font and shadow. The field
 * initializers and the constructor call DM.applet.color, so DM.setup must run before any instance
 * is created. textFont starts as null.
 */
package dm.gui.component;

import dm.core.DM;

import processing.core.PFont;
import processing.core.PVector;

public class DMStyleComponent {

    public int backgroundColor = DM.applet.color(255);

    public float borderWidth;
    public int borderColor;
    public float borderRadius;

    public PVector padding = new PVector(20,2);

    public int textColor;
    public PFont textFont;
    public float fontSize = 12f;
    public float textOffset;

    public int shadowColor;
    public PVector shadowOffset;
    public float shadowBlur;

    public DMStyleComponent(){
        textColor = 0;
        textOffset = 0f;

        borderWidth = 1f;
        borderColor = DM.applet.color(200);
        borderRadius = 5f;

        shadowColor = DM.applet.color(230);
        shadowOffset = new PVector(0,1);
        shadowBlur = 0f;
    }
}
