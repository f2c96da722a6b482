/*
 * Resolves axis-aligned collisions between a moving entity and a fixed box, each described by a
 * centre position and a full size. phisics2D works through X, then Y, then Z. Each collides test
 * moves the entity by its velocity along one axis only and keeps the other two axes at the current
 * position. On overlap, the entity is placed flush against the box face on its own side and that
 * velocity component is set to zero.
 */
package dm.core;

import dm.physics.DMBoxData;
import dm.physics.DMEntityData;

public class Physics {

    public static DMEntityData phisics2D(DMEntityData entity, DMBoxData collision){

        // Worked example: a box at x=100 with width 20, and an entity at x=80 with width 10 moving
        // 6. The entity's edges span 81 to 91, which overlaps the box's 90 to 110, so x becomes
        // 100-10-5=85 and velocity.x becomes 0.
        if(collidesX(entity,collision)){
            if(entity.position.x < collision.position.x){
                entity.position.x = collision.position.x - collision.size.x/2 - entity.size.x/2;
                entity.velocity.x = 0;
            }else if(entity.position.x > collision.position.x){
                entity.position.x = collision.position.x + collision.size.x/2 + entity.size.x/2;
                entity.velocity.x = 0;
            }
        }

        // Runs after the X step, so this test sees any x value already snapped.
        if(collidesY(entity,collision)){
            if(entity.position.y < collision.position.y){
                entity.position.y = collision.position.y - collision.size.y/2 - entity.size.y/2;
                entity.velocity.y = 0;
            }else if(entity.position.y > collision.position.y){
                entity.position.y = collision.position.y + collision.size.y/2 + entity.size.y/2;
                entity.velocity.y = 0;
            }
        }

        if(collidesZ(entity,collision)){
            if(entity.position.z < collision.position.z){
                entity.position.z = collision.position.z - collision.size.z/2 - entity.size.z/2;
                entity.velocity.z = 0;
            }else if(entity.position.z > collision.position.z){
                entity.position.z = collision.position.z + collision.size.z/2 + entity.size.z/2;
                entity.velocity.z = 0;
            }
        }
       // Returns the same object that was passed in, changed in place.
       return entity;
    }


    /**
     * The comparisons are strict, so boxes that only touch along a face do not count as colliding.
     */
    public static boolean collidesX(DMEntityData entity, DMBoxData collision){
        if( entity.position.x + entity.velocity.x + entity.size.x/2 > collision.position.x - collision.size.x/2 &&
            entity.position.x + entity.velocity.x - entity.size.x/2 < collision.position.x + collision.size.x/2 &&
            entity.position.y + 0 + entity.size.y/2 > collision.position.y - collision.size.y/2 &&
            entity.position.y + 0 - entity.size.y/2 < collision.position.y + collision.size.y/2 &&
            entity.position.z + 0 + entity.size.z/2 > collision.position.z - collision.size.z/2 &&
            entity.position.z + 0 - entity.size.z/2 < collision.position.z + collision.size.z/2 ){
            return true;
        }
        return false;
    }
    /**
     * Same test as collidesX, but the velocity is applied on Y instead.
     */
    public static boolean collidesY(DMEntityData entity, DMBoxData collision){
        if( entity.position.x + 0 + entity.size.x/2 > collision.position.x - collision.size.x/2 &&
            entity.position.x + 0 - entity.size.x/2 < collision.position.x + collision.size.x/2 &&
            entity.position.y + entity.velocity.y + entity.size.y/2 > collision.position.y - collision.size.y/2 &&
            entity.position.y + entity.velocity.y - entity.size.y/2 < collision.position.y + collision.size.y/2 &&
            entity.position.z + 0 + entity.size.z/2 > collision.position.z - collision.size.z/2 &&
            entity.position.z + 0 - entity.size.z/2 < collision.position.z + collision.size.z/2 ){
            return true;
        }
        return false;
    }
    public static boolean collidesZ(DMEntityData entity, DMBoxData collision){
        if( entity.position.x + 0 + entity.size.x/2 > collision.position.x - collision.size.x/2 &&
            entity.position.x + 0 - entity.size.x/2 < collision.position.x + collision.size.x/2 &&
            entity.position.y + 0 + entity.size.y/2 > collision.position.y - collision.size.y/2 &&
            entity.position.y + 0 - entity.size.y/2 < collision.position.y + collision.size.y/2 &&
            entity.position.z + entity.velocity.z + entity.size.z/2 > collision.position.z - collision.size.z/2 &&
            entity.position.z + entity.velocity.z - entity.size.z/2 < collision.position.z + collision.size.z/2 ){
            return true;
        }
        return false;
    }

}
