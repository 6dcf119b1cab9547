/*
 * Builds and shows the screen that follows a death: the constructor loads the death sprites, works
 * out the money and exp the party loses, takes the money out of the inventory, lays out the
 * sprites and loss figures, saves, and starts the death music. render draws the background, reaper
 * and message on every frame. It adds the ok button and the loss figures once more than four
 * seconds have passed, and always draws the cave level line. initView hands input to the screen's
 * InputProDeath.
 */
package slime.dungeon.death;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.graphics.Color;

import slime.dungeon.AbstractGameScreen;
import slime.dungeon.F;
import slime.dungeon.Inventory;
import slime.dungeon.SaveMaster;
import slime.dungeon.SpriteM;
import slime.dungeon.cave.spriteMaker.SpriteMakerCave;
import slime.dungeon.music.SP;
import slime.dungeon.util.ArrayImage;
import slime.dungeon.util.C;
import slime.dungeon.util.Cons;
import slime.dungeon.util.NumberS;
import slime.dungeon.util.Position;
import slime.dungeon.util.R;
import slime.dungeon.util.S;
import slime.dungeon.util.SpriteNamed;

public class DeathScreen extends AbstractGameScreen {
	
	private SpriteNamed background = null;
	private SpriteNamed reaper = null;
	private SpriteNamed messageDeath = null;
	private SpriteNamed ok = null;
	
	/**
	 * Seconds added up by render from the frame delta; this total decides when the delayed part of
	 * the screen appears.
	 */
	float time = 0;

	InputProDeath inputProDeath;
	
    SpriteNamed moneyS;
    NumberS numMoney;
    
    SpriteNamed exp;
    NumberS expNum;
    
    /**
     * Static, so each new DeathScreen replaces the one shared instance; it holds the "level" label
     * followed by the current F.LEV value.
     */
    static ArrayImage caveLevelInfo;
    
    Music deathMusic;
	
	public DeathScreen(AbstractGameScreen previousScreen, int screenType) {
		super(previousScreen, screenType);
		
		SpriteMakerCave.loadDeath();
		
		Color deathC = C.rgb(215, 59, 73, 1f);
		
		background = SpriteM.createAt("death" + 4);
		background.setSizeBackgroundY();
		
		background.setAlpha(0.75f);
		
		
		reaper = SpriteM.createAt("reaper");
		reaper.scaleN(0.85f);
		Position.center(reaper, background);
		reaper.translateX(-95);
		reaper.translateY(40);
		
		messageDeath = SpriteM.createAt("death");
		messageDeath.scaleN(0.8f);
		messageDeath.setColor(deathC);
		Position.center(messageDeath, background);
		messageDeath.translateX(95);
		messageDeath.translateY(40);
		
		
		ok = SpriteM.createAt("okDeath");
		ok.scaleN(0.75f);
		ok.setAlpha(0.9f);
		
		inputProDeath = new InputProDeath(null, this);
		
		// The loss is computed before the removal below, so the percentage applies to the balance
		// held at death.
		int lostM = loseMoneyOnDeath();
		
		int lostExp = loseExp();
		
		Inventory.MONEY.remove(lostM);
		
		moneyS = SpriteM.createAt("money");
		moneyS.setScale(0.5f);
		numMoney = new NumberS(lostM, 0.4f, deathC, NumberS.MINUS);
		
		exp = SpriteM.createAt("exp");
		exp.scaleN(0.9f);
		exp.setColor(C.rgb(141, 226, 43));
		expNum = new NumberS(lostExp, 0.4f, deathC, NumberS.MINUS);
		
		
		// Each step reads positions set by the one before, so keep this order: ok sits at the
		// reaper's right edge, the money icon 245 to its left and 20 higher, the money figure just
		// right of the icon, and the exp row one exp-icon height lower, with its figure under the
		// money figure and the icon 12 to its left.
		ok.setPosition(reaper.getRightX(), 60);
		moneyS.setPosition(ok.getX() - 245, ok.getY() + 20);
		Position.center(numMoney, moneyS);
		numMoney.setPosition(moneyS.getRightX() + 5, numMoney.getY());
		expNum.setPosition(numMoney.getX(), moneyS.getY() - exp.getHeight());
		
		exp.setPosition(expNum.getX() - exp.getWidth() - 12, moneyS.getY() - exp.getHeight());
		
		SpriteNamed caveLevel = SpriteM.createAt("level");
		caveLevel.scaleN(0.8f);
		caveLevel.setColor(deathC);
		
		NumberS levelNum = new NumberS(F.LEV, 0.35f, deathC);
		caveLevelInfo = new ArrayImage(8f);
		caveLevelInfo.add(caveLevel);
		caveLevelInfo.add(levelNum);
		
		// Centring on the background fixes the X; the Y is then replaced so the top sits 25 below
		// the screen height.
		Position.center(caveLevelInfo, background);
		caveLevelInfo.setPosition(caveLevelInfo.getX(), Cons.SIZE_Y - caveLevelInfo.getHeight() - 25);	
		
		
		// Saving comes after the money removal and the exp calls, so the stored state includes the
		// death penalty.
		SaveMaster.save();
		
		deathMusic = SP.death();
	}
	
	/**
	 * Adds up the exp each of the three party slots gives up through looseExpDeath and skips empty
	 * slots, so with no characters the result is 0; the long sum is cast to int for display.
	 */
	public int loseExp(){
		long exp = 0;
		
		if (Inventory.GET_CHA1() != null)
			exp += Inventory.GET_CHA1().looseExpDeath();
		
		if (Inventory.GET_CHA2() != null)
			exp += Inventory.GET_CHA2().looseExpDeath();
		
		if (Inventory.GET_CHA3() != null)
			exp += Inventory.GET_CHA3().looseExpDeath();
		
		
		return (int)exp;
	}
	
	/**
	 * Picks a percentage range from F.LEV, draws a percentage in it from R and applies it to the
	 * balance; any level outside 1 to 8 loses the whole balance. Example: level 3, balance 200,
	 * drawn 25 gives 25 * 200 / 100 = 50. The amount is only computed here, and the caller removes
	 * it.
	 */
	public int loseMoneyOnDeath() {
		long moneyInventory = Inventory.GET_MONEY().getLongValue();
		
		int lostMoney = 0;
		
		if (F.LEV == 1)
			lostMoney = (int) (R.getRandomNumberBetween(0, 10) * moneyInventory / 100f);
		else if (F.LEV == 2) // 10 -> 20
			lostMoney = (int) (R.getRandomNumberBetween(10, 20) * moneyInventory / 100f);  
		else if (F.LEV == 3) // 20 -> 30
			lostMoney = (int) (R.getRandomNumberBetween(20, 30) * moneyInventory / 100f);
		
		else if (F.LEV == 4)
			lostMoney = (int) (R.getRandomNumberBetween(30, 50) * moneyInventory / 100f);
		
		else if (F.LEV == 5) // 40 -> 60
			lostMoney = (int) (R.getRandomNumberBetween(40, 60) * moneyInventory / 100f);
		
		
		else if (F.LEV == 6) // 70-90
			lostMoney = (int) (R.getRandomNumberBetween(70, 90) * moneyInventory / 100f);
		else if (F.LEV == 7)
			lostMoney = (int) (R.getRandomNumberBetween(80, 95) * moneyInventory / 100f);
		else if (F.LEV == 8)
			lostMoney = (int) (R.getRandomNumberBetween(90, 100) * moneyInventory / 100f);
		
		
		else //  100%
			lostMoney = (int) (moneyInventory * 1f);
		
		
		// Truncation can turn a small loss into 0 (level 1, balance 5, drawn 10 gives 0.5, cast to
		// 0), so a player with any money loses at least 1, while an empty purse stays at 0.
		if (lostMoney <= 0 && moneyInventory > 0)
			lostMoney = 1;
		
		
		return lostMoney;
	}
	
	@Override
	public void render(float delta) {
		super.render();

		S.BEGIN_HUD();
		
		background.drawH();
		reaper.drawH(); 
		messageDeath.drawH();
		
		ok.notRender();
		
		// The total only grows, so once it passes 4 seconds the delayed elements stay visible on
		// every later frame.
		time += Gdx.graphics.getDeltaTime();
		
		if (time > 4) {
			ok.drawH();
			
			numMoney.render();
			
			exp.render();
			expNum.render();
			moneyS.render();
			
		}
		
		// Drawn outside the delay, so the level line shows from the first frame.
		caveLevelInfo.render();
		
		S.END_HUD();
	}

	public SpriteNamed getOk() {
		return ok;
	}

	public void setOk(SpriteNamed ok) {
		this.ok = ok;
	}

	@Override
	public void initView() {
		super.initView();
		
		Gdx.input.setInputProcessor(inputProDeath);
	}

	@Override
	public void dispose() {}

	public Music getDeathMusic() {
		return deathMusic;
	}

	public void setDeathMusic(Music deathMusic) {
		this.deathMusic = deathMusic;
	}
}
