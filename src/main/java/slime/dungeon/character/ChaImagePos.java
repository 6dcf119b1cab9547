/*
 * Draws one character each frame: its sprite, magic shield, active and equipped skills, name, and
 * the status icons for slow, haste, attack boost, armor boost and target, and it moves a flying
 * owner's sprite up and down. Everything is read from the owner BaseCha; the only state kept here
 * is the flying bob and a lazily made magic shield sprite. When showImage is false nothing is
 * drawn but the flying offset still moves.
 */
package slime.dungeon.character;

import com.badlogic.gdx.Gdx;

import slime.dungeon.SpriteM;
import slime.dungeon.util.ArrayImage;
import slime.dungeon.util.Cons;
import slime.dungeon.util.Position;
import slime.dungeon.util.R;
import slime.dungeon.util.S;
import slime.dungeon.util.SpriteNamed;

public class ChaImagePos {

	float timeAccumulated = 0f;

	boolean goingUp = true;
	private final float oscillation = 3;
	

	SpriteNamed magicShield;
	
	float movingValue=0;
	
	BaseCha owner;
	
	public ChaImagePos(BaseCha owner){
		super();
		this.owner=owner;
		// The bob starts at a random offset between -3 and 3, so flying characters move out of
		// step with each other.
		movingValue=R.getRandomNumberBetween(
				0, 3000)/1000f;
		if (R.chance100(50))
			movingValue*=-1;
	}
	
	public void setObjectPosition(boolean showImage) {

		SpriteNamed s = owner.getSprite();
		if (showImage){
			s.drawH();
			if (owner.isMagicShield())
				drawMagicShield(s);
			if (owner.getSkillBeingUsed() != null)
				owner.getSkillBeingUsed().render();
		}

		// --------------UPDATING FLYING-----------------
		if (owner.isFlying()) {// float chance to stay flying

			// An attacking character is left where the attack placed it; the offset keeps moving
			// meanwhile.
			if (!owner.isAttacking())
				s.setPosition(owner.getOriginalX(),
						owner.getOriginalY() + movingValue);
			
			
			
			
			float transV = 0.1f;
			timeAccumulated += Gdx.graphics.getDeltaTime();
			// The offset moves 0.1 each time more than 0.032 seconds have built up, so the bob
			// speed does not depend on frame rate.
			if (timeAccumulated > 0.032f) {
				if (goingUp)
					movingValue += transV;
				else
					movingValue -= transV;
				timeAccumulated = 0;
			}

			// The direction reverses once the offset leaves plus or minus oscillation, also while an
			// attack holds the sprite elsewhere.
			if (oscillation < movingValue)
				goingUp = false;
			else if (-oscillation > movingValue)
				goingUp = true;
		}
		// --------------UPDATING FLYING FINISHED--------------

		
		
		if (owner.isPoison() && showImage)
			owner.drawPoison();
		if (owner instanceof Charac) {
			Charac c = (Charac) owner;
			// Equipped skills are drawn only when S.GET_SCREEN_TYPE() equals Cons.SCREEN_CAVE,
			// even if showImage is false.
			if (S.GET_SCREEN_TYPE()==Cons.SCREEN_CAVE){
				if (c.getEquipSkillA() != null)
					c.getEquipSkillA().render();;
				if (c.getEquipSkillB() != null)
					c.getEquipSkillB().render();
				if (c.getEquipSkillC() != null)
					c.getEquipSkillC().render();
			}
			
			if (showImage){
				c.getNameChaCurrent().drawH();// draw when battle
				if (c.isArmorUp()){
					Position.center(c.getArmorUpImage(), s);
					c.getArmorUpImage().render();	
				}
			}
			
			// END PLAYER
		}
		if (showImage){
			float move=10;
		ArrayImage arrayImage = new ArrayImage(
				-3 * move);

			if (owner.isSlow()){
				// The slow icon is made once and stored on the owner for later frames.
				if (owner.getSlow()==null){
					SpriteNamed sN = SpriteM.createAt("slow");
					sN.scaleN(0.4f);
					sN.setAlpha(0.6f);
					owner.setSlow(sN);;
				}
				Position.center(owner.getSlow(), owner.getSprite());
				owner.getSlow().render();
			}

			if (owner.getHasted() != null) {
				arrayImage.add(owner.getHasted());
			}
			
			if (owner.isAttackUp()){
				arrayImage.add(owner.getAttackUpImage());
			}
			
			
			// The icon row starts at sprite x + 20 and uses the attack boost icon's height for its
			// vertical place even when that icon is not shown.
			arrayImage.setPosition(
					owner.getSprite().getX() - move + 3
							* move, 
							owner.getSprite().getTopY()
							-owner.getAttackUpImage().getHeight()+move);
			arrayImage.render();
			
			if (owner instanceof Monster && showImage){
				if (owner.isArmorUp()){
						owner.getArmorUpImage().setPosition(s.getRightX()-owner.getArmorUpImage().getWidth()-3, 
								s.getY()+3);
					owner.getArmorUpImage().render();	
				}
				if (owner.isTarget())
					if (S.monsterBorder.getMonsterGroup().getMonsters().size()>1){
						Position.center(owner.getTargetted(), owner.getSprite());
						owner.getTargetted().render();
					}
			}
		
		}
	}

	public void drawMagicShield(SpriteNamed s) {
		// The sprite is made and scaled on first use only, so its scale is chosen from the sprite
		// name seen at that first call.
		if (magicShield==null){
			magicShield=SpriteM.createAt("mShield");
			magicShield.setAlpha(0.45f);
			if (s.getName().equals(Cons.ESPER))
				magicShield.scaleN(0.8f);
			else
				magicShield.scaleN(0.75f);
		}
		Position.center(magicShield, s);;
		// After centring, ESPER's shield moves 4 left and 7 down; any other shield moves 4 left.
		if (s.getName().equals(Cons.ESPER)){
			magicShield.translateY(-7);
			magicShield.translateX(-4);
		}else{
			magicShield.translateX(-4);
		}
		magicShield.render();
	}

}
