/*
 * Launches a Processing sketch that loads a style sheet, places a button and a drop-down, and
 * draws both each frame.
 */
package test;

import dm.core.DM;
import dm.data.StyleSheet;
import dm.ui.Press;
import dm.ui.Select;

import processing.core.PApplet;

public class Main extends PApplet {
  StyleSheet styleSheet;
  Press press;
  Select select;
    
  public void settings() {
    size(800, 600);
    pixelDensity(displayDensity());
  }
  public void setup() {
    // Must come first, because the Press constructor reads DM.os and DM.applet.
    DM.setup(this);
    
    styleSheet = new StyleSheet();
    styleSheet.load("style.json");
    select = new Select();
    select.setPosition(400,200);
    select.setOptions("Wi-Fi", "Ethernet", "Offline");
    select.style(styleSheet.get("Select"));
    
    press = new Press();
    press.setPosition(200,200);
    press.setText("   Open Wi-Fi Option Pannel   ");
    press.style(styleSheet.get("Press"));
  }
  public void draw() {
    background(240);
    press.show();
    // Drawing the drop-down after the button puts its open list on top of it.
    select.show();
  }
  public static void main(String[] args) {
    PApplet.main(new String[] { Main.class.getName() });
  }
}
