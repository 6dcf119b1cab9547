/*
 * Virtual direction pad. The constructor places a background sprite at (5,5) with the knob centred
 * on it. act turns a touch point into one of four directions relative to the pad's centre, which
 * getDirection reports until setDirectionNone clears it. render draws both sprites each frame,
 * dimming them in the cave while the player icon lies under the pad. Two time counters are
 * advanced and reset together.
 */
package slime.dungeon.cave;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Gdx;

import slime.dungeon.SpriteM;
import slime.dungeon.cave.sprite.PlayerIconSprite;
import slime.dungeon.util.Cons;
import slime.dungeon.util.Position;
import slime.dungeon.util.SpriteNamed;
import slime.dungeon.util.TimeCounter;

public class LeftController {

	/**
	 * Static, so each constructor call replaces both sprites. getBackground then returns the
	 * newest pad's background, which InputProCave reads without an instance.
	 */
	private static SpriteNamed background; // this is the background
	private static SpriteNamed knob; // this is the knob
	
	private int direction = Cons.NONE;
	/**
	 * When true, render skips the fade test and leaves the alphas unchanged.
	 */
	private boolean useTown = false;
	/**
	 * Both counters advance by the same delta in addTime and reset together in resetTime; only
	 * their limits differ.
	 */
	private TimeCounter timeCounterMove = new TimeCounter(0.15f);
	private TimeCounter timeCounterNormal = new TimeCounter(0.3f);
	
	private PlayerIconSprite playerIconSprite; // this is the player
	
	public LeftController(PlayerIconSprite playerIconSprite, boolean useTown){
		this.useTown = useTown;
		
		background = SpriteM.createAt("touchBackground");
		background.setAlpha(0.6f);
		background.setPosition(5, 5);
		
		knob = SpriteM.createAt("touchKnob");
		
		this.playerIconSprite = playerIconSprite;
		
		// Centring must follow setPosition, since it aligns the knob to the background's current
		// place.
		Position.center(knob, background);
	}
	
	public void render(){

		background.notRender();
		knob.notRender();
		// The icon position plus 30 is compared with the pad's right and top edges. With a pad at
		// (5,5) that is 100 wide, an icon at x 60 gives 90 < 105, so the pad dims if the y test
		// also passes.
		if(!useTown){//	im not in the town
			//	fade the pad while the player icon is under it
			if(playerIconSprite.getPositionX() + 30 < background.getX() + background.getWidth() &&
					playerIconSprite.getPositionY() + 30 < background.getY() + background.getHeight()){
				background.setAlpha(0.3f);
				knob.setAlpha(0.2f);
			}else{
				background.setAlpha(0.6f);
				knob.setAlpha(1f);
			}
		}
		if(Gdx.app.getType() != Application.ApplicationType.WebGL){//	the pad is not drawn on WebGL
			background.drawH();
			knob.drawH();
		}
	}
	
	/**
	 * 
	 * @param x
	 * @param y
	 * 
	 * Set the direction from the touch position relative to the pad
	 */
	public void act(float x, float y){
		
		// Example: a 100x100 pad at (5,5) and a touch at (90,60) give relative (85,55). That is
		// offset (35,5) from the centre (50,50), so the direction is RIGHT.
		float xRelative = x - background.getX();
		float yRelative = y - background.getY();
		
		float xCenter = background.getWidth()/2f; 
		float yCenter = background.getHeight()/2f;
		
		float posX = xRelative - xCenter;
		float posY = yRelative - yCenter;
		
		// Ties, where |posX| equals |posY|, fall to the vertical branch, so a touch exactly at the
		// centre yields DOWN.
		if(Math.abs(posX) > Math.abs(posY)){
			if(posX > 0){
				direction = Cons.RIGHT;
			}else{
				direction = Cons.LEFT;
			}
		}else{
			if(posY > 0){
				direction = Cons.UP;
			}else{
				direction = Cons.DOWN;
			}	
		}
	}
	
	/**
	 * A value other than the four directions, such as Cons.NONE, leaves the knob where it is;
	 * centerKnob moves it back to the middle.
	 */
	public void setKnobPosition(int direction){
		if(direction == Cons.RIGHT){
			Position.right(knob, background);
		}else if(direction == Cons.LEFT){
			Position.left(knob, background);
		}else if(direction == Cons.UP){
			Position.top(knob, background);
		}else if(direction == Cons.DOWN){
			Position.bot(knob, background);
		}
	}
	
	public void centerKnob(){
		Position.center(knob, background);
	}
	
	public void setDirectionNone(){
		direction = Cons.NONE;
	}
	
	public int getDirection(){
		return direction;
	}
	
	public TimeCounter getTimeCounterMove(){
		return timeCounterMove;
	}
	
	public TimeCounter getTimeCounterNormal(){
		return timeCounterNormal;
	}
	
	public void resetTime(){
		timeCounterMove.resetTime();
		timeCounterNormal.resetTime();
	}
	
	public void addTime(float deltaTime){
		timeCounterMove.addTime(deltaTime);
		timeCounterNormal.addTime(deltaTime);
	}

	public static SpriteNamed getBackground() {
		return background;
	}
}
