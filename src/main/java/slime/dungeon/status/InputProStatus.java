/*
 * Handles touches on the status screen. The bottom arrow opens the skill screen, the side arrows
 * open the status of the neighbouring characters, and the close button returns to the screen that
 * opened this one. Each of these actions plays a click.
 */
package slime.dungeon.status;

import slime.dungeon.AbstractGameScreen;
import slime.dungeon.InputPro;
import slime.dungeon.character.Charac;
import slime.dungeon.music.SP;
import slime.dungeon.skill.SkillScreen;
import slime.dungeon.util.Cons;
import slime.dungeon.util.S;
import slime.dungeon.util.SpriteNamed;

public class InputProStatus extends InputPro{
	
	SpriteNamed leftArrow;
	SpriteNamed rightArrow;
	SpriteNamed botArrow;
	
	SpriteNamed closeButton;
	
	Charac c;
	
	public InputProStatus(AbstractGameScreen previousScreen, Charac c, SpriteNamed leftArrow, SpriteNamed rightArrow, SpriteNamed botArrow, SpriteNamed closeButton){
		super(previousScreen);
		
		this.leftArrow = leftArrow;
		this.rightArrow = rightArrow;
		this.botArrow = botArrow;
		this.closeButton = closeButton;
		
		this.c = c;
	}
		
	@Override
	public void checkCollisions() {
		// Only the first hit in this order acts. Every screen opened here gets the same
		// previousScreen, so moving between characters and skills never stacks screens, and close
		// always goes back to the first one.
		if(collision(botArrow)){
			SP.click1();
			S.SET_SCREEN(new SkillScreen(previousScreen, Cons.SCREEN_SKILL, c), true);
		}else if(collision(leftArrow)){
			SP.click1();
			S.SET_SCREEN(new StatusScreen(previousScreen, Cons.SCREEN_STATUS, c.getLeftCha()), true);
		}else if(collision(rightArrow)){
			SP.click1();
			S.SET_SCREEN(new StatusScreen(previousScreen, Cons.SCREEN_STATUS, c.getRightCha()), true);
		}else if(collision(closeButton)){
			SP.click1();
			S.SET_SCREEN(previousScreen, true);
		}
	}
	@Override
	public boolean keyDown(int keycode) {
		return false;
	}
	@Override
	public boolean touchUp(int screenX, int screenY, int pointer, int button) {
		return false;
	}
	@Override
	public boolean touchDragged(int screenX, int screenY, int pointer) {
		return false;
	}

}
