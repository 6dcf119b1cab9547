/*
 * Moves or holds one sprite over a fixed span of time, advancing a TimeCounter by the frame delta
 * on every render call. The span has three phases: a hold at the start point, a straight move to
 * the destination, then a hold at the destination, after which render returns true and isFinish
 * turns true. An optional fade lowers the alpha as time passes. Instances built with addAnimation
 * true add themselves to S.ANIMATE_HUD from the constructor.
 */
package slime.dungeon.Timer;

import com.badlogic.gdx.Gdx;

import java.util.Collection;
import java.util.HashSet;

import slime.dungeon.util.AnimatedSprite;
import slime.dungeon.util.S;
import slime.dungeon.util.Size;
import slime.dungeon.util.TimeCounter;

public class AnimationTime implements AnimationParent {

   long money = 0;

   public static int HUD;
   public static int MAP;
   boolean fade = false;

   Size sprite;
   protected TimeCounter timeCounter;

   float startX, startY, desX, desY, animationTime, timeBeginNoMove, moveEndTime, endTime;


   public AnimationTime(Size sprite, float timeTaken, boolean fade) {
      this(sprite, sprite.getX(), sprite.getY(), timeTaken, fade);
   }


   /**
    * Start and destination are the same point and both holds are zero, so the sprite stays in
    * place for timeTaken and then finishes; this path always registers the instance.
    */
   public AnimationTime(Size sprite, float xStart, float yStart, float timeTaken, boolean fade) {
      this(sprite, xStart, yStart, xStart, yStart, timeTaken, 0, 0, fade, true);
   }


   public AnimationTime(Size sprite, float xStart, float yStart, float timeTaken) {
      this(sprite, xStart, yStart, xStart, yStart, timeTaken, 0, 0, false, true);
   }


   public AnimationTime(Size sprite, float xStart, float yStart, float xDes, float yDes, float animationTime, float timeBeginNoMove, float timeEndNoMove,
         boolean fade, boolean addAnimation) {
      this.sprite = sprite;
      this.fade = fade;
      sprite.setPosition(xStart, yStart);
      timeCounter = new TimeCounter(animationTime + timeBeginNoMove + timeEndNoMove);

      this.startX = xStart;
      this.startY = yStart;
      this.desX = xDes;
      this.desY = yDes;
      this.animationTime = animationTime;
      this.timeBeginNoMove = timeBeginNoMove;
      // With animationTime 1, timeBeginNoMove 0.5 and timeEndNoMove 0.25, the move runs from 0.5
      // to 1.5, so moveEndTime is 1.5.
      this.moveEndTime = animationTime + timeBeginNoMove;
      // Total end time; 1.75 in that example.
      this.endTime = timeEndNoMove + animationTime + timeBeginNoMove;


      // With false the caller must hand this instance to a container itself.
      if (addAnimation)
         addAnimation();

   }



   @Override
   public boolean render() {
      boolean remove = false;
      timeCounter.addTime(Gdx.graphics.getDeltaTime());

      float time = timeCounter.getTime();
      if (fade) {
         // With endTime 2: at t 0 alpha is 1.25, capped to 1; at t 1 it is 0.75; at t 2 it is
         // 0.25, so the sprite stays opaque for the first quarter and never fades below 0.25.
         float alpha = 0.25f + (1 - time / endTime);
         if (alpha > 1)
            alpha = 1;
         sprite.setAlpha(alpha);
      }

      // Before the move starts the sprite draws at the start point set in the constructor.
      if (time < timeBeginNoMove) {
         sprite.render();
      } else if (time >= timeBeginNoMove && time <= moveEndTime) {


         time = time - timeBeginNoMove;

         // The ratio runs from 0 to 1 over the move; a frame rarely lands on its end, so the end
         // hold puts the sprite on the destination.
         float ratio = time / animationTime;
         float dX = (desX - startX) * ratio;
         float dY = (desY - startY) * ratio;

         sprite.setPosition(startX + dX, startY + dY);
         sprite.render();
      } else if (time > moveEndTime && time <= endTime) {

         sprite.setPosition(desX, desY);
         sprite.render();
      } else {
         // Nothing is drawn past endTime; this matches isFinish, which uses the same strict
         // comparison.
         remove = true;

      }
      return remove;
   }


   @Override
   public boolean isFinish() {
      return timeCounter.getTime() > endTime;
   }


   @Override
   public long getMoney() {
      return money;
   }


   public void setMoney(long money) {
      this.money = money;
   }


   private void addAnimation() {
      S.ANIMATE_HUD.add(this);
   }


   @Override
   public Collection<Size> getSprites() {
      // A new one-element set is built on each call, so changing it does not touch this animation.
      Collection<Size> col = new HashSet<Size>();
      col.add(sprite);
      return col;
   }


   @Override
   public AnimatedSprite getEndAnimatedSprite() {
      // Null means no follow-up animation is queued when this one finishes.
      return null;
   }



}
