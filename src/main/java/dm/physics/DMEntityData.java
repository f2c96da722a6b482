/*
 * Holds an entity's position, velocity and size, plus a body shape name and a flying flag that the
 * constructor leaves at null and false.
 */
package dm.physics;

import processing.core.PVector;

public class DMEntityData {
  public PVector position;
  public PVector velocity;
  public PVector size;
  public String bodyShape;
  public boolean flying;
  public DMEntityData(PVector position, PVector velocity, PVector size) {
    this.position = position;
    this.velocity = velocity;
    this.size = size;
  }
}
