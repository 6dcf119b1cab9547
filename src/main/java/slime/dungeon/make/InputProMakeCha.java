/*
 * Drives the character-creation screen's input: each time the base input processor asks for
 * collisions, this class checks the shown sprites and buttons in a fixed priority order and runs
 * only the first match. Clicking the visible class name or character picture moves the shared
 * MakeCharacScreen to another class. The arrows move points between the AttributePanel's shared
 * pool and one stat. The create button turns the panel's values into a Charac, stores it in the
 * chosen team slot, saves and returns to the team menu. The close and help buttons leave for other
 * screens.
 */
package slime.dungeon.make;

import slime.dungeon.AbstractGameScreen;
import slime.dungeon.InputPro;
import slime.dungeon.Inventory;
import slime.dungeon.SaveMaster;
import slime.dungeon.character.Charac;
import slime.dungeon.menu.CreateTeamScreen;
import slime.dungeon.music.SP;
import slime.dungeon.util.Cons;
import slime.dungeon.util.Log;
import slime.dungeon.util.S;
import slime.dungeon.util.SpriteNamed;

public class InputProMakeCha extends InputPro {

	private SpriteNamed esperName = null;
	private SpriteNamed samuName = null;
	private SpriteNamed slimeName = null;
	private SpriteNamed golemName = null;
	private SpriteNamed giantName = null;
	private SpriteNamed eleName = null;
	private SpriteNamed darkName = null;
	
	private MakeCharacScreen makeTeamScreen = null;
	private AttributePanel attribute = null;
	private CreateTeamScreen menuScreen;
	private SpriteNamed closeButton = null;
	/**
	 * Team slot the new character goes into. Only 1, 2 and 3 are handled; any other value reaches
	 * Log.exit when the create button is hit.
	 */
	private int indexPosition = -1;

	public InputProMakeCha(AbstractGameScreen previousScreen, CreateTeamScreen menuScreen, int indexPosition, MakeCharacScreen makeTeamScreen, SpriteNamed esperName, SpriteNamed slimeName, SpriteNamed samuName, SpriteNamed golemName,
			SpriteNamed giantName, SpriteNamed eleName, SpriteNamed darkName, AttributePanel attribute, SpriteNamed closeButton) {
		super(previousScreen);
		this.esperName = esperName;
		this.samuName = samuName;
		this.slimeName = slimeName;
		this.golemName = golemName;
		this.giantName = giantName;
		this.eleName = eleName;
		this.darkName = darkName;
		this.makeTeamScreen = makeTeamScreen;
		this.attribute = attribute;
		this.menuScreen = menuScreen;
		this.indexPosition = indexPosition;
		this.closeButton = closeButton;
	}

	@Override
	public void checkCollisions() {
		// The type is read once, so every test below sees the class that was on screen when the
		// click happened, and a setType inside one branch cannot trigger another branch in the
		// same call.
		final int type = makeTeamScreen.getType();
		if (collision(closeButton)) {
			SP.click1();
			// The close button is tested first, so it wins over any sprite it overlaps.
			S.SET_SCREEN(menuScreen, true); 
		} else if ((collision(slimeName) && type == Cons.SLIME_TYPE) || (collision(makeTeamScreen.getSlime()) && type == Cons.SLIME_TYPE)) {
			SP.click1();
			makeTeamScreen.setType(Cons.GOLEM_TYPE);
		} else if ((collision(golemName) && type == Cons.GOLEM_TYPE) || (collision(makeTeamScreen.getGolem()) && type == Cons.GOLEM_TYPE)) {
			SP.click1();
			makeTeamScreen.setType(Cons.SAMU_TYPE);
		} else if ((collision(samuName) && type == Cons.SAMU_TYPE) || (collision(makeTeamScreen.getSamu()) && type == Cons.SAMU_TYPE)) {
			SP.click1();
			makeTeamScreen.setType(Cons.ESPER_TYPE);
		} else if ((collision(esperName) && type == Cons.ESPER_TYPE) || (collision(makeTeamScreen.getEsper()) && type == Cons.ESPER_TYPE)) {
			SP.click1();
			makeTeamScreen.setType(Cons.SLIME_TYPE);
		} else if ((collision(giantName) && type == Cons.GIANT_TYPE) || (collision(makeTeamScreen.getGiant()) && type == Cons.GIANT_TYPE)) {
			SP.click1();
			makeTeamScreen.setType(Cons.ELE_TYPE);
		} else if ((collision(eleName) && type == Cons.ELE_TYPE) || (collision(makeTeamScreen.getEle()) && type == Cons.ELE_TYPE)) {
			SP.click1();
			makeTeamScreen.setType(Cons.DARK_TYPE);
		} else if ((collision(darkName) && type == Cons.DARK_TYPE) || (collision(makeTeamScreen.getDark()) && type == Cons.DARK_TYPE)) {
			SP.click1();
			makeTeamScreen.setType(Cons.SLIME_TYPE);
		}
			
		else if (attribute.getCreate() != null && collision(attribute.getCreate())) {
			SP.createCha();
			Charac cha = new Charac(Cons.valueOfCharType( attribute.getType()), makeTeamScreen.getNameOfCharac().getName(),attribute.getForce().getCurrentValue(), attribute.getSpeed().getCurrentValue(), attribute.getEndur().getCurrentValue(), attribute.getMind().getCurrentValue());
			if (indexPosition == 1) {
				Inventory.SET_CHA1(cha);
				SaveMaster.save();
			} else if (indexPosition == 2) {
				Inventory.SET_CHA2(cha);
				SaveMaster.save();
			} else if (indexPosition == 3) {
				Inventory.SET_CHA3(cha);
				SaveMaster.save();
			} else
				Log.exit("code cannot go there");

			// Unlike the close button, this passes false as the second argument.
			S.SET_SCREEN(menuScreen, false);

		} else if (collision(attribute.getForce().getArrowDown())) {
			if (attribute.getForce().removeN()) {
				SP.statsArrow();
				attribute.addPoint();
			}
		} else if (collision(attribute.getForce().getArrowUp())) {
			if (attribute.removePoint()) {
				SP.statsArrow();
				attribute.getForce().addN();
			}
		} else if (collision(attribute.getSpeed().getArrowDown())) {
			if (attribute.getSpeed().removeN()) {
				SP.statsArrow();
				attribute.addPoint();
			}

		} else if (collision(attribute.getSpeed().getArrowUp())) {
			if (attribute.removePoint()) {
				SP.statsArrow();
				attribute.getSpeed().addN();
			}
		} else if (collision(attribute.getMind().getArrowDown())) {
			if (attribute.getMind().removeN()) {
				SP.statsArrow();
				attribute.addPoint();
			}
		}

		else if (collision(attribute.getMind().getArrowUp())) {
			if (attribute.removePoint()) {
				SP.statsArrow();
				attribute.getMind().addN();
			}
		}

		else if (collision(attribute.getEndur().getArrowDown())) {
			if (attribute.getEndur().removeN()) {
				SP.statsArrow();
				attribute.addPoint();
			}
		}

		else if (collision(attribute.getEndur().getArrowUp())) {
			if (attribute.removePoint()) {
				SP.statsArrow();
				attribute.getEndur().addN();
			}
		} else if (collision(makeTeamScreen.getHelpButton().getButton1())) {
			SP.click1();
			S.SET_SCREEN(new HelpCreateScreen(makeTeamScreen, Cons.SCREEN_CREATE));
		}

	}

	@Override
	public boolean touchUp(int screenX, int screenY, int pointer, int button) {

		// Returning false reports these events as not handled.
		return false;
	}

	@Override
	public boolean touchDragged(int screenX, int screenY, int pointer) {
		return false;
	}

}
