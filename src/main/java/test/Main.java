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
    DM.setup(this);
    
    styleSheet = new StyleSheet();
    select = new Select();
    select.setPosition(400,200);
    
    press = new Press();
    press.setPosition(200,200);
    press.setText("   Open Wi-Fi Option Pannel   ");
  }
  public void draw() {
    background(240);
    press.show();
    select.show();
  }
  public static void main(String[] args) {
    PApplet.main(new String[] { Main.class.getName() });
  }
}
