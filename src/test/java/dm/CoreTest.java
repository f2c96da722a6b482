/*
 * Checks the core against a headless sketch. Physics.phisics2D is expected to stop an entity
 * moving into a box, on each axis and from both sides, and to leave a distant entity alone.
 * DM.setup is expected to start frame timing that fills DM.deltaTime and DM.frameRateHighest once
 * frames are drawn.
 */
package dm;

import static org.junit.Assert.*;

import dm.core.DM;
import dm.core.Physics;
import dm.physics.DMBoxData;
import dm.physics.DMEntityData;

import org.junit.Test;

import processing.core.PApplet;
import processing.core.PVector;

public class CoreTest {
  @Test
  public void physicsPlacesAnEntityAgainstTheFaceItMovesInto() {
    PVector[] axes = {new PVector(1, 0, 0), new PVector(0, 1, 0), new PVector(0, 0, 1)};
    for (PVector axis : axes) {
      DMBoxData box = new DMBoxData(new PVector(0, 0, 0), new PVector(10, 10, 10));
      // Along the axis the entity sits at -8 and moves +4 toward the size-10 box at the origin;
      // the test expects it to end at -6 with zero velocity.
      DMEntityData entity = new DMEntityData(PVector.mult(axis, -8), PVector.mult(axis, 4), new PVector(2, 2, 2));
      Physics.phisics2D(entity, box);
      assertEquals(PVector.mult(axis, -6), entity.position);
      assertEquals(new PVector(0, 0, 0), entity.velocity);

      entity = new DMEntityData(PVector.mult(axis, 8), PVector.mult(axis, -4), new PVector(2, 2, 2));
      Physics.phisics2D(entity, box);
      assertEquals(PVector.mult(axis, 6), entity.position);
      assertEquals(new PVector(0, 0, 0), entity.velocity);
    }
    DMBoxData box = new DMBoxData(new PVector(0, 0, 0), new PVector(10, 10, 10));
    // At -20 nothing touches the box, and the test expects position and velocity to stay exactly
    // as given, so the velocity is not applied either.
    DMEntityData entity = new DMEntityData(new PVector(-20, 0, 0), new PVector(4, 0, 0), new PVector(2, 2, 2));
    Physics.phisics2D(entity, box);
    assertEquals(new PVector(-20, 0, 0), entity.position);
    assertEquals(new PVector(4, 0, 0), entity.velocity);
  }

  @Test
  public void theThreadThatSetupRegistersKeepsFrameTiming() throws Exception {
    PApplet applet = Sketch.start();
    assertEquals(0, DM.frameRateHighest, 0);
    // Lets time pass before the first drawn frame, so the measured delta can be above zero.
    Thread.sleep(5);
    applet.redraw();
    applet.handleDraw();
    applet.redraw();
    applet.handleDraw();
    assertTrue(DM.deltaTime > 0);
    assertEquals(applet.frameRate, DM.frameRateHighest, 0);
    assertTrue(DM.frameRateHighest > 0);
  }
}
