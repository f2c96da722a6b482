/*
 * Reads a JSON style sheet through the applet and turns a named entry into three DMStyleComponent
 * states: default, hover and active. load must run before get. The Default section is parsed on
 * top of the component's built-in defaults. Hover and Active are parsed with the default state as
 * parent, so any property they omit is taken from it. Each property sits in its own try, so a
 * missing or malformed one is skipped and does not abort the parse. Colours are read as arrays of
 * red, green and blue.
 */
package dm.data;

import dm.core.DM;
import dm.gui.component.DMStyleComponent;

import processing.core.PApplet;
import processing.data.JSONArray;
import processing.data.JSONObject;

public class StyleSheet {

    private JSONObject data;

    public void load(String src){
        data = DM.applet.loadJSONObject(src);
    }

    public DMStyleComponent[] get(String name){
        // Index 0 is default, 1 is hover and 2 is active, which is the order DMGuiObject.style
        // reads them in.
        DMStyleComponent[] style = new DMStyleComponent[3];
        JSONObject obj = data.getJSONObject(name);


        style[0] = parseStyle(obj.getJSONObject("Default"));

        try {
            style[1] = parseStyle(style[0],obj.getJSONObject("Hover"));
        } catch(Exception e){
            // Falls back to the very same default object, so the two states share it.
            style[1] = style[0];
        }
        try {
            style[2] = parseStyle(style[0],obj.getJSONObject("Active"));
        } catch(Exception e){
            style[2] = style[0];
        }

        return style;
    }
    private DMStyleComponent parseStyle(JSONObject obj){
        DMStyleComponent style = new DMStyleComponent();

        try {
            style.backgroundColor = toColor(obj.getJSONArray("background-color"));
        } catch(Exception e){

        }

        try {
            style.textColor = toColor(obj.getJSONArray("color"));
        } catch(Exception e){

        }

        try {
            style.borderColor = toColor(obj.getJSONArray("border-color"));
        } catch(Exception e){

        }
        try {
            style.borderWidth = obj.getFloat("border-width");
        } catch(Exception e){

        }
        try {
            style.borderRadius = obj.getFloat("border-radius");
        } catch(Exception e){

        }
        try {
            // Padding is an [x, y] array. With only one entry, x is set before the second read
            // fails, so y keeps its default.
            style.padding.x = obj.getJSONArray("padding").getFloat(0);
            style.padding.y = obj.getJSONArray("padding").getFloat(1);
        } catch(Exception e){

        }
        // Font size is parsed before the font because createFont uses this size.
        try {
            style.fontSize = obj.getFloat("font-size");
        } catch(Exception e){

        }
        try {
            style.textFont = DM.applet.createFont(obj.getString("text-font"),style.fontSize);
        } catch(Exception e){

        }
        try {
            style.textOffset = obj.getFloat("text-offset");
        } catch(Exception e){

        }
        try {
            style.shadowColor = toColor(obj.getJSONArray("shadow-color"));
        } catch(Exception e){

        }
        try {
            style.shadowOffset.x = obj.getJSONArray("shadow-offset").getFloat(0);
            style.shadowOffset.y = obj.getJSONArray("shadow-offset").getFloat(1);
        } catch(Exception e){

        }
        try {
            style.shadowBlur = obj.getFloat("shadow-blur");
        } catch(Exception e){

        }
        return style;
    }
    private DMStyleComponent parseStyle(DMStyleComponent parent, JSONObject obj){
        DMStyleComponent style = new DMStyleComponent();

        try {
            style.backgroundColor = toColor(obj.getJSONArray("background-color"));
        } catch(Exception e){
            style.backgroundColor = parent.backgroundColor;
        }
        try {
            style.textColor = toColor(obj.getJSONArray("color"));
        } catch(Exception e){
            style.textColor = parent.textColor;
        }
        try {
            style.borderColor = toColor(obj.getJSONArray("border-color"));
        } catch(Exception e){
            style.borderColor = parent.borderColor;
        }
        try {
            style.borderWidth = obj.getFloat("border-width");
        } catch(Exception e){
            style.borderWidth = parent.borderWidth;
        }
        try {
            style.borderRadius = obj.getFloat("border-radius");
        } catch(Exception e){
            style.borderRadius = parent.borderRadius;
        }
        try {
            style.padding.x = obj.getJSONArray("padding").getFloat(0);
            style.padding.y = obj.getJSONArray("padding").getFloat(1);
        } catch(Exception e){
            // Assigns the parent's PVector itself, so both states share one padding object; an x
            // value parsed just above is discarded.
            style.padding = parent.padding;
        }
        try {
            style.fontSize = obj.getFloat("font-size");
        } catch(Exception e){
            style.fontSize = parent.fontSize;
        }
        // Without a text-font entry, the parent's font is kept even when this state sets its own
        // font-size.
        try {
            style.textFont = DM.applet.createFont(obj.getString("text-font"),style.fontSize);
        } catch(Exception e){
            style.textFont = parent.textFont;
        }
        try {
            style.textOffset = obj.getFloat("text-offset");
        } catch(Exception e){
            style.textOffset = parent.textOffset;
        }
        try {
            style.shadowColor = toColor(obj.getJSONArray("shadow-color"));
        } catch(Exception e){
            style.shadowColor = parent.shadowColor;
        }
        try {
            style.shadowOffset.x = obj.getJSONArray("shadow-offset").getFloat(0);
            style.shadowOffset.y = obj.getJSONArray("shadow-offset").getFloat(1);
        } catch(Exception e){
            // Copied one component at a time into this state's own vector.
            style.shadowOffset.x = parent.shadowOffset.x;
            style.shadowOffset.y = parent.shadowOffset.y;
        }
        try {
            style.shadowBlur = obj.getFloat("shadow-blur");
        } catch(Exception e){
            style.shadowBlur = parent.shadowBlur;
        }
        return style;
    }

    private int toColor(JSONArray arr){
        // A fresh PApplet is used only for color, so the result uses its default RGB 0 to 255 mode
        // whatever the sketch's colorMode is. Entries past the third are ignored.
        return new PApplet().color(arr.getFloat(0), arr.getFloat(1), arr.getFloat(2));
    }
}
