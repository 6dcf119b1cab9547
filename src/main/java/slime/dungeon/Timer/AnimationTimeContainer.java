/*
 * Holds live animations, drops finished ones before each draw pass, and when they leave settles
 * their money, disposes their named sprites and keeps any follow-up animation.
 */
package slime.dungeon.Timer;

import java.util.ArrayList;

import slime.dungeon.Inventory;
import slime.dungeon.util.Size;
import slime.dungeon.util.SpriteNamed;

public class AnimationTimeContainer {

   ArrayList<AnimationParent> animations = new ArrayList<AnimationParent>();

   public void add(AnimationParent animationTime) {
      animations.add(animationTime);
   }


   public void render() {
      removeFinish();
      for (AnimationParent a : animations) {
         a.render();
      }
   }


   public void removeFinish() {
      // Finished entries are filtered into a new list instead of being removed while iterating,
      // which would throw ConcurrentModificationException; a follow-up goes into the kept list so
      // it draws in the same pass.
      ArrayList<AnimationParent> kept = new ArrayList<AnimationParent>();
      for (AnimationParent a : animations) {
         if (a.isFinish()) {

            if (a.getEndAnimatedSprite() != null)
               kept.add(a.getEndAnimatedSprite());

            if (a.getSprites() != null)
               for (Size n : a.getSprites()) {
                  if (n instanceof SpriteNamed) {
                     SpriteNamed sn = (SpriteNamed) n;
                     sn.dispose();
                  }

               }
            // A positive amount is added; otherwise the negated amount is removed, so -30 becomes
            // remove(30).
            if (a.getMoney() > 0)
               Inventory.MONEY.add(a.getMoney());
            else
               Inventory.MONEY.remove(a.getMoney() * -1);
         } else
            kept.add(a);
      }

      animations = kept;
   }


   /**
    * Disposes the named sprites of every entry, finished or not, without settling money or keeping
    * follow-ups.
    */
   public void forceRemoveAll() {
      for (AnimationParent a : animations) {

         if (a.getSprites() != null)
            for (Size n : a.getSprites()) {
               if (n instanceof SpriteNamed) {
                  SpriteNamed sn = (SpriteNamed) n;
                  sn.dispose();
               }

            }
      }

      animations = new ArrayList<AnimationParent>();
   }


   public boolean isEmpty() {
      return animations.isEmpty();
   }
}
