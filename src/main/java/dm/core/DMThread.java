/*
 * Updates DM's frame timing once per frame through a draw hook registered with the applet.
 */
package dm.core;

import processing.core.PApplet;

public class DMThread {
    PApplet applet;
    DMThread(PApplet app) {
        applet = app;
        applet.registerMethod("draw", this);
    }

    public void draw() {
        DM.deltaTimeRaw = (applet.millis() - DM.lastMillis) / 1000f;
        DM.lastMillis = applet.millis();
        // Converts seconds to frames at the goal rate: a 33 ms frame at 60 fps gives about 2.
        DM.deltaTime = DM.deltaTimeRaw * DM.frameRateGoal;

        if(applet.frameRate > DM.frameRateHighest){
            DM.frameRateHighest = applet.frameRate;
        }
        if(applet.frameCount > 20 && applet.frameRate < DM.frameRateLowest){
            DM.frameRateLowest = applet.frameRate;
        }
    }
}
