/*
 * Status screen built on the shared equip and skill screen base: it gives the base's arrows and
 * close button to a status input processor, creates the stats panel, and draws the panel after the
 * base on each frame before ending the render.
 */
package slime.dungeon.status;

import com.badlogic.gdx.Gdx;

import slime.dungeon.AbstractGameScreen;
import slime.dungeon.character.Charac;
import slime.dungeon.equip.BaseEquipSkillScreen;

public class StatusScreen extends BaseEquipSkillScreen
{

	private InputProStatus inputProStatus = null;
	
	public StatusScreen(AbstractGameScreen previousScreen,int screenType,Charac c)
	{
		super(previousScreen, screenType,c);
	
		inputProStatus = new InputProStatus(previousScreen, c, leftArrow, rightArrow, botArrow, closeButton);
		statsPanel = new  StatsPanel(c);
	
	}

	@Override
	public void render(float delta) {
		super.render(delta);
		statsPanel.render();
		BaseEquipSkillScreen.endRender(false,true);
		
	}
	
	@Override
	public void initView()
	{
		super.initView();
		// Runs after the base initialization, so the status processor is the input processor that
		// is active once the view is set up.
		Gdx.input.setInputProcessor( inputProStatus);	
		
	}
	

	@Override
	public void dispose() {
		
	}

	
	
}
