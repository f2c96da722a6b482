/*
 * Holds the library's global state: the sketch applet, the OS name and frame-timing figures that a
 * DMThread updates each frame once setup has run. setup must run before anything reads DM.applet.
 * blurRect draws a blurred, filled rectangle into an off-screen buffer.
 */
package dm.core;

import processing.core.PApplet;
import processing.core.PGraphics;

public class DM {

    //META
    public static String VERSION = "0.0.0";

    //OS
    protected static DMThread dm;
    public static PApplet applet;
    public static String os;
    public static float deltaTime = 0;
    public static float deltaTimeRaw = 0;
    public static float lastMillis = 0;
    public static int frameRateGoal;
    public static float frameRateLowest;
    public static float frameRateHighest;

    public static void setup(PApplet app){
        DM.setup(app,60);
    }

    public static void setup(PApplet app, int fps){
        applet = app;
        os = System.getProperty("os.name");
        deltaTime = 0;
        deltaTimeRaw = 0;
        lastMillis = 0;
        frameRateGoal = fps;
        // The lowest rate starts at the goal, so only slower frames lower it.
        frameRateLowest = frameRateGoal;
        frameRateHighest = 0;
        dm = new DMThread(app);
    }

    public static PGraphics blurRect(float w, float h, float blur, int color){
        // The canvas is three times the truncated size. For example, w=40 and h=20 give 120 by 60,
        // which leaves a margin for the blur around the centred rectangle.
        PGraphics pg = applet.createGraphics((int) w*3,(int) h*3);
        pg.beginDraw();
        pg.background(0,0);
        pg.rectMode(PApplet.CENTER);
        pg.noStroke();
        pg.fill(color);
        pg.rect(pg.width/2,pg.height/2,w,h);

        pg.filter(PApplet.BLUR,blur);

        pg.endDraw();
        return pg;
    }
}
