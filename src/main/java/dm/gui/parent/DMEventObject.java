/*
 * Tracks mouse and keyboard input by registering mouseEvent and keyEvent callbacks with the
 * applet. The ...Event flags and wheelCount record that something happened and stay set until
 * resetEvents clears them. mousePress, keyPress and the keys list describe what is currently held
 * down.
 */
package dm.gui.parent;

import dm.core.DM;

import java.util.ArrayList;

import processing.core.PApplet;
import processing.event.KeyEvent;
import processing.event.MouseEvent;

public class DMEventObject {
    public PApplet applet;

    public boolean mousePressEvent;
    public boolean mouseReleaseEvent;
    public boolean keyPressEvent;
    public boolean keyReleaseEvent;

    public boolean mousePress;
    public boolean keyPress;

    public int mouseButton;
    public int wheelCount;

    public ArrayList<Integer> keys;

    /**
     * Uses DM.applet, so DM.setup must have run first.
     */
    public DMEventObject(){
        applet = DM.applet;
        setup();
    }
    public DMEventObject(PApplet app){
        applet = app;
        setup();
    }

    private void setup(){
        keys = new ArrayList<Integer>();
        applet.registerMethod("mouseEvent",this);
        applet.registerMethod("keyEvent",this);
    }
    public void mouseEvent(MouseEvent event){
        switch(event.getAction()) {
            case MouseEvent.PRESS:
                this.mousePressEvent = true;
                this.mouseButton = event.getButton();
                this.mousePress = true;
                break;
            case MouseEvent.RELEASE:
                this.mouseReleaseEvent = true;
                this.mouseButton = event.getButton();
                this.mousePress = false;
                break;
            case MouseEvent.WHEEL:
                // Overwritten by each wheel event, so only the last count since the most recent
                // reset is kept.
                this.wheelCount = event.getCount();
                break;
        }

    }
    public void keyEvent(KeyEvent event){
        switch(event.getAction()) {
            case KeyEvent.PRESS:
                this.keyPressEvent = true;


                // A key that is already held, as with key repeat, returns here: the press event
                // flag is set, but the list does not grow.
                for(int i =0;i< this.keys.size();i++){
                    if(this.keys.get(i) == event.getKeyCode()){
                        return;
                    }
                }
                this.keys.add(event.getKeyCode());
                this.keyPress = true;

                break;
            case KeyEvent.RELEASE:
                this.keyReleaseEvent = true;

                // Removes only the first matching code. Releasing a key that is not in the list
                // still sets the release flag.
                for(int i =0;i< this.keys.size();i++){
                    if(this.keys.get(i) == event.getKeyCode()){
                        this.keys.remove(i);
                        break;
                    }
                }
                // keyPress stays true while any other key is still held.
                this.keyPress = !this.keys.isEmpty();
                break;
        }
    }
    public void resetEvents(){
        this.mousePressEvent = false;
        this.mouseReleaseEvent = false;
        this.keyPressEvent = false;
        this.keyReleaseEvent = false;
        this.wheelCount = 0;
    }
    public boolean keyPress(int k){
        boolean condition = false;
        for(int i = 0; i< this.keys.size();i++){
            // Integer is unboxed for this comparison, so key codes match by value.
            if(this.keys.get(i) == k){
                condition = true;
                break;
            }
        }
        return condition;
    }
}
