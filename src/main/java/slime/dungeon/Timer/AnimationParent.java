/*
 * Contract for a timed animation: drawn each frame, polled for finish, carrying money, sprites and
 * an optional follow-up.
 */
package slime.dungeon.Timer;

import java.util.Collection;

import slime.dungeon.util.Size;

public interface AnimationParent {

   public boolean render();


   public boolean isFinish();


   public long getMoney();


   public Collection<Size> getSprites();
   
   public AnimationParent getEndAnimatedSprite();

}
