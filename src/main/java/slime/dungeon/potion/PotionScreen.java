/*
 * Shows the potion screen: the party inside its border, the item panel and a close button. Touches
 * go to an InputProPotion, which initView installs as the input processor. The constructor reads
 * the party from Inventory and builds the border before the item panel, because the panel
 * positions itself from the border.
 */
package slime.dungeon.potion;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL20;

import slime.dungeon.AbstractGameScreen;
import slime.dungeon.Inventory;
import slime.dungeon.SpriteM;
import slime.dungeon.cave.battle.PlayerBorder;
import slime.dungeon.character.Charac;
import slime.dungeon.util.Cons;
import slime.dungeon.util.S;
import slime.dungeon.util.SpriteNamed;

public class PotionScreen extends AbstractGameScreen
{   
    /**
     * Static and reassigned by each new PotionScreen; InputProPotion reads the close button
     * through the static getter.
     */
    private static SpriteNamed background;
    protected static SpriteNamed closeButton;
    private Charac cha1 = null,cha2=null,cha3=null;    
    private PlayerBorder playerBorder;
    InputProPotion inputProPotion;
    ItemHolderPotion itemHolderPotion;
    
    public PotionScreen(AbstractGameScreen previousScreen, int screenType)
    {
        super(previousScreen, screenType);
        // Created before itemHolderPotion exists; it only reads the panel when input arrives after
        // initView.
        inputProPotion = new InputProPotion(previousScreen,this);
        cha1 = Inventory.GET_CHA1();
        cha2 = Inventory.GET_CHA2();
        cha3 = Inventory.GET_CHA3();
        background = SpriteM.createAt("backgroundE", 0, 0);
        background.setSize(Cons.SIZE_X, Cons.SIZE_Y);
        playerBorder = new PlayerBorder(cha1,cha2,cha3,0.9f,0,Cons.SCREEN_POTION);
        closeButton = SpriteM.createExitButton("exitBlue",0.9f);
        itemHolderPotion = new ItemHolderPotion(playerBorder);
    }

    @Override
    public void render(float delta)
    {
        super.render();

        S.BEGIN_HUD();
        background.drawH();
        playerBorder.renderBorder();
        playerBorder.renderCharacters();
        itemHolderPotion.render();
        S.END_HUD();
        
        // Border shapes are drawn with blending enabled, between the two HUD batch passes.
        Gdx.gl.glEnable(GL20.GL_BLEND);
        playerBorder.drawShapeFilled();
        playerBorder.drawShapeLine();

        S.BEGIN_HUD();
        playerBorder.drawHp();
        
        closeButton.drawH();
        // Drawn late in the second pass so the dragged potion appears above the slots and
        // portraits.
        if(inputProPotion.getDragSprite()!=null){inputProPotion.getDragSprite().drawH();}
        S.ANIMATE_HUD.render();
        S.END_HUD();
    }

    @Override
    public void dispose()
    {
    }

    public static SpriteNamed getBackground()
    {
        return background;
    }

    public static SpriteNamed getCloseButton()
    {
        return closeButton;
    }

    @Override
    public void initView()
    {
        super.initView();
        Gdx.input.setInputProcessor(inputProPotion); 
    }

    public ItemHolderPotion getItemHolderPotion()
    {
        return itemHolderPotion;
    }
    
    public PlayerBorder getPlayerBorder()
    {   
        return playerBorder;
    }
}
