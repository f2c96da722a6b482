/*
 * Holds a box's position and size as public, mutable PVector references.
 */
package dm.physics;

import processing.core.PVector;

public class DMBoxData {
  public PVector position;
  public PVector size;
  public DMBoxData(PVector position, PVector size) {
    this.position = position;
    this.size = size;
  }
}
