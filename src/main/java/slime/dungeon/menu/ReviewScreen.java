/*
 * Shows a review request: a dialogue box with a decline button and an accept button below it,
 * drawn over the shared background and title. Touches go to an InputProReview that holds both
 * buttons' inner sprites. Each construction also adds four scroll items to the inventory.
 */
package slime.dungeon.menu;

import com.badlogic.gdx.Gdx;

import slime.dungeon.AbstractGameScreen;
import slime.dungeon.DialogueBox;
import slime.dungeon.Inventory;
import slime.dungeon.SpriteM;
import slime.dungeon.items.ItemCreator;
import slime.dungeon.util.ButtonS;
import slime.dungeon.util.S;
import slime.dungeon.util.SpriteNamed;

public class ReviewScreen extends AbstractGameScreen{
    private SpriteNamed background = null;
    private SpriteNamed createTeam = null;
    private ButtonS create1Menu = null;
    private InputProReview inputProReview = null;
    private DialogueBox reviewDialogue = null;
    private ButtonS create2Menu = null;
    private SpriteNamed title = null;

    public ReviewScreen(AbstractGameScreen previousScreen, int screenType) {
        super(previousScreen, screenType);
        background=SpriteM.createAt("first");
        background.setSizeBackgroundY();
        reviewDialogue = new DialogueBox(5, null);
        float extraY = -10;
        create1Menu = new ButtonS(ButtonS.BUTTON2A, "noThx", 0.75f, 0.45f, 0.9f);
        create1Menu.center(background);
        // Left-aligned with the dialogue message box and 10 units below it; the accept button is
        // right-aligned to the box using this button's width.
        create1Menu.setPosition(DialogueBox.getMessageInfo().getX(), DialogueBox.getMessageInfo().getY()-create1Menu.getHeight()+extraY);
        create2Menu = new ButtonS(ButtonS.BUTTON2A, "yesSure", 0.75f, 0.45f, 0.9f);
        create2Menu.setPosition(DialogueBox.getMessageInfo().getX()+DialogueBox.getMessageInfo().getWidth()-create1Menu.getWidth(), DialogueBox.getMessageInfo().getY()-create1Menu.getHeight()+extraY);
        // Passes previousScreen, not this screen, together with the inner sprites that
        // InputProReview tests for collisions.
        inputProReview = new InputProReview(previousScreen, create1Menu.getButton1(), create2Menu.getButton1());
        title = SpriteM.createTitle(background);
        // Runs on every construction: two of each scroll are added each time the screen is built.
        Inventory.INVENTORY_ADD(ItemCreator.createItem("scroll001"));
        Inventory.INVENTORY_ADD(ItemCreator.createItem("scroll001"));
        Inventory.INVENTORY_ADD(ItemCreator.createItem("scroll002"));
        Inventory.INVENTORY_ADD(ItemCreator.createItem("scroll002"));
    }

    public void render(float delta) {
        super.render();
        /**  BEGIN HUD RENDER    **/
        S.BEGIN_HUD();
        background.drawH();
        if (create1Menu != null){
            create1Menu.notRender();
        }
        // The decline button is drawn only when all three character slots are filled; the
        // notRender call above runs either way.
        if (Inventory.GET_CHA1() != null && Inventory.GET_CHA2() != null && Inventory.GET_CHA3() != null){
            create1Menu.render();
        }
        title.drawH();
        create2Menu.render();
        if (createTeam != null){
            createTeam.drawH();
        }
        reviewDialogue.render();
        S.END_HUD();
    }

    public void initView(){
        super.initView();
        Gdx.input.setInputProcessor(inputProReview);
    }

    @Override
    public void dispose(){
    }
}
