/*
 * Holds the game's shared static state: the cameras, sprite batches and shape renderer, the
 * current screen type, and the cave map, cave screen, player sprite and monster border that other
 * code reads through the getters. INIT must run first because it sizes the virtual screen and
 * builds the cameras and batches that the BEGIN/END pairs and the shape helpers use. Every screen
 * change goes through SET_SCREEN, which clears per-screen state before passing the screen to the
 * Game. ON_MOVE runs the cave updates for each square the player occupies and needs SET_CAVE_MAP
 * to have been called.
 */
package slime.dungeon.util;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.utils.viewport.Viewport;

import slime.dungeon.AbstractGameScreen;
import slime.dungeon.DialogueBox;
import slime.dungeon.Inventory;
import slime.dungeon.SaveMaster;
import slime.dungeon.Timer.AnimationTimeContainer;
import slime.dungeon.cave.CaveMap;
import slime.dungeon.cave.Square;
import slime.dungeon.cave.SquareEvent;
import slime.dungeon.cave.battle.MonsterBorder;
import slime.dungeon.cave.level.CaveScreen;
import slime.dungeon.cave.sprite.PlayerIconSprite;
import slime.dungeon.music.SP;

public class S {
    public static ShapeRenderer SHAPE_RENDER;
    public static OrthographicCamera CAM_MAP,CAM_HUD,CAM_TOWN;
    /**
     * Set by SET_SCREEN from the new screen's getScreenType and compared with Cons.SCREEN_TOWN
     * there.
     */
    public static int SCREEN_TYPE;
    private static Game GAME;
    public static Viewport VIEWPORT;
    public static BoTiCounter BOSS_COUNTER;
    public static DialogueBox dialogueBox;
    public static SpriteBatch BATCH_MAP,BATCH_HUD,BATCH_TOWN;
    public static int count = 0;
    public static CaveMap caveMap;
    public static CaveScreen caveScreen;
    public static PlayerIconSprite player;
    public static MonsterBorder monsterBorder;
    /**
     * Emptied with forceRemoveAll on every SET_SCREEN call, so HUD animations never carry over to
     * the next screen.
     */
    public static AnimationTimeContainer ANIMATE_HUD= new AnimationTimeContainer();
    /**
     * Records whether boss music is playing, so ON_MOVE changes tracks only when entering or
     * leaving a boss square, not on every step.
     */
    public static boolean monsterMusic= false;

    /**
     * The caveScreen parameter hides the static field of the same name, so setPortal and
     * setFreeMonsterAttack act on the instance passed in. Repopulation (factor .5f), healing and
     * the aggression change all apply to the occupied square's piece.
     */
    public static void ON_MOVE(CaveScreen caveScreen,Square occupiedSquare) {
        CaveScreen.setUpTele(null);
        caveScreen.setPortal(null);
        caveScreen.setFreeMonsterAttack(false);
        Inventory.RESET_CHA_SHIELDS();
        Inventory.DO_POISON_EFFECTS();
        S.GET_CAVE_MAP().repopulateCave(.5f,occupiedSquare.getPiece());
        S.GET_CAVE_MAP().healMonsters(occupiedSquare.getPiece());
        occupiedSquare.getPiece().getMonsterGroup().changeAgression();
        // Boss music starts only on an active boss square whose group still has monsters. Once
        // playing, it keeps playing while the player stays on boss squares, even after the
        // monsters die, because the branch below needs a non-boss square.
        if(occupiedSquare.isBoss()&&!monsterMusic&&occupiedSquare.isActive()&&!occupiedSquare.getPiece().getMonsterGroup().getMonsters().isEmpty()) {
            monsterMusic=true;
            SP.monsterBoss();
        } else if(monsterMusic&&!occupiedSquare.isBoss()){
            monsterMusic=false;
            SP.loadDungeonMusic();
        }
        // Events of other types stay on the square and fire again each time it is entered.
        if(occupiedSquare.getSquareEvent()!=null) {
            // item and money events are consumed once activated; the type is read before
            // activate(), which sets it to -1 for them.
            int type = occupiedSquare.getSquareEvent().getType();
            occupiedSquare.getSquareEvent().activate();
            if(type==SquareEvent.ITEM||type==SquareEvent.MONEY) {
                occupiedSquare.setSquareEvent(null);
            }
        }
    }
    /**
     * setSizeOfScreen must run before the cameras are built because they read Cons.SIZE_X and
     * SIZE_Y. The town camera's viewport is 1/1.4 of that size, so with a height of 480 it spans
     * about 342.9 units and shows a closer view.
     */
    public static void INIT (Game theGame){GAME = theGame;
        S.SHAPE_RENDER=new ShapeRenderer();
        setSizeOfScreen();
        S.CAM_MAP= new OrthographicCamera(Cons.SIZE_X,Cons.SIZE_Y);
        CAM_MAP.update();
        CAM_HUD = new OrthographicCamera(Cons.SIZE_X, Cons.SIZE_Y);
        CAM_HUD.update();
        CAM_TOWN= new OrthographicCamera(Cons.SIZE_X/1.4f, Cons.SIZE_Y/1.4f);
        BATCH_MAP = new SpriteBatch();
        BATCH_HUD = new SpriteBatch();
        BATCH_TOWN = new SpriteBatch();
    }
    /**
     * The virtual height is fixed at 480 and the width follows the window's aspect ratio. For a
     * 1920x1080 window, SIZE_X = 1.777 × 480 ≈ 853.3, MIDDLE_X ≈ 426.7 and MIDDLE_Y = 240. The
     * town sizes keep the raw pixel dimensions.
     */
    public static void setSizeOfScreen() {
        float w = Gdx.graphics.getWidth();
        float h = Gdx.graphics.getHeight();
        Cons.SIZE_Y_TOWN =h;
        Cons.SIZE_X_TOWN = w;
        Cons.SIZE_Y = 480f;
        Cons.SIZE_X= (w/h)*Cons.SIZE_Y;
        Cons.MIDDLE_Y = Cons.SIZE_Y / 2f;
        Cons.MIDDLE_X = Cons.SIZE_X / 2f;
    }
    /**
     * The projection is reset on each begin so the batch follows the camera's latest position.
     * Each BEGIN must be matched by END before the same batch begins again.
     */
    public static void BEGIN(){
        S.BATCH_MAP.setProjectionMatrix(CAM_MAP.combined);
        BATCH_MAP.begin();}
    public static void END(){BATCH_MAP.end();}
    public static void BEGIN_HUD(){
        S.BATCH_HUD.setProjectionMatrix(CAM_HUD.combined);
        BATCH_HUD.begin();}
    public static void END_HUD(){BATCH_HUD.end(); }
    public static void BEGIN_TOWN(){
        S.BATCH_TOWN.setProjectionMatrix(CAM_TOWN.combined);
        BATCH_TOWN.begin();}
    public static void END_TOWN(){BATCH_TOWN.end(); }

    /**
     * These overloads default wasScreen to null, so nothing is disposed, and play to false.
     */
    public static void SET_SCREEN(AbstractGameScreen screenToShow) {
     SET_SCREEN(null,screenToShow);
    }
    public static void SET_SCREEN(AbstractGameScreen screenToShow, boolean play) {
        SET_SCREEN(null,screenToShow,play);
    }
       public static void SET_SCREEN(AbstractGameScreen wasScreen, AbstractGameScreen screenToShow) {
            SET_SCREEN(wasScreen,screenToShow,false);
       }
    /**
     * Only the save depends on the town type; the steps after it run on every switch. Input,
     * viewport and dialogue are cleared before initView, so whatever initView sets is not wiped.
     * The old screen is disposed after the new view is set up and before Game.setScreen.
     */
    public static void SET_SCREEN(AbstractGameScreen wasScreen, AbstractGameScreen screenToShow, boolean play) {
        S.SCREEN_TYPE = screenToShow.getScreenType();
        if(S.SCREEN_TYPE ==Cons.SCREEN_TOWN)
            SaveMaster.save();
            S.dialogueBox=null;
            Gdx.input.setInputProcessor(null);
            S.VIEWPORT=null;
            screenToShow.initView();
            ANIMATE_HUD.forceRemoveAll();
            if(wasScreen!=null)
            wasScreen.dispose();
        if(screenToShow instanceof CaveScreen) {
            CaveScreen cave = (CaveScreen) screenToShow;
            cave.redoLoading();
        }
            GAME.setScreen(screenToShow);
    }

    /**
     * Blending is enabled so the alpha takes effect. The color is a copy of c with the given
     * alpha, so c is left unchanged. Must be closed with END_SHAPE_RENDER.
     */
    public static void BEGIN_SHAPE_RENDER(ShapeRenderer.ShapeType type, Color c,float alpha){
        Gdx.gl.glEnable(GL20.GL_BLEND);
        SHAPE_RENDER.setProjectionMatrix(S.CAM_HUD.combined);
        SHAPE_RENDER.begin(type);
        S.SHAPE_RENDER.setColor(new Color(c.r,c.g,c.b,alpha));
    }
    /**
     * Same as above but uses the map camera and c's own alpha.
     */
    public static void BEGIN_SHAPE_RENDER_MAP(ShapeRenderer.ShapeType type, Color c){
        Gdx.gl.glEnable(GL20.GL_BLEND);
        SHAPE_RENDER.setProjectionMatrix(S.CAM_MAP.combined);
        SHAPE_RENDER.begin(type);
        S.SHAPE_RENDER.setColor(c);
    }
    /**
     * Draws four bars just outside the rectangle, and a shape render must already have begun. The
     * horizontal bars extend by pixelThick on each side to fill the corners. For x=10, y=20,
     * w=100, h=50, t=2 the bottom bar is (8,18,104,2), the top is (8,70,104,2), the left is
     * (8,18,2,54) and the right is (110,18,2,54).
     */
    public static void CREATE_LINED_BORDER(float x, float y, float width, float height, int pixelThick) {

        SHAPE_RENDER.rect(x - pixelThick, y - pixelThick, width + pixelThick * 2, pixelThick);
        SHAPE_RENDER.rect(x - pixelThick, y + height, width + pixelThick * 2, pixelThick);
        SHAPE_RENDER.rect(x - pixelThick, y - pixelThick, pixelThick, height + pixelThick * 2);
        SHAPE_RENDER.rect(x + width, y - pixelThick, pixelThick, height + pixelThick * 2);


    }

    public static void END_SHAPE_RENDER(){
        SHAPE_RENDER.end();
    }
    /**
     * Empty (null) party slots are skipped.
     */
    public static void CALCULATE_ATTRIBUTES(){
        if(Inventory.GET_CHA1()!=null)
            Inventory.GET_CHA1().calculateModAtributes();
        if(Inventory.GET_CHA2()!=null)
            Inventory.GET_CHA2().calculateModAtributes();
        if(Inventory.GET_CHA3()!=null)
            Inventory.GET_CHA3().calculateModAtributes();
    }

    public static MonsterBorder  GET_MONSTER_BORDER() {
        return monsterBorder;
    }

    public static void SET_MONSTER_BORDER(MonsterBorder monsterBorder) {
        S.monsterBorder = monsterBorder;
    }

    public static void SET_CAVE_SCREEN(CaveScreen caveScreen) {
       S.caveScreen=caveScreen;
    }

    public static CaveScreen GET_CAVE_SCREEN() {
        return caveScreen;
    }
    public static void SET_CAVE_MAP(CaveMap caveMap) {
        S.caveMap = caveMap;
    }

    public static CaveMap GET_CAVE_MAP() {
        return caveMap;
    }
    public static void SET_PLAYER(PlayerIconSprite playerIconSprite) {
        S.player = playerIconSprite;
    }

    public static PlayerIconSprite GET_PLAYER() {
        return player;
    }
    /**
     * Subtracts the offset of the map camera's lower-left corner. With the camera at x=500 and
     * MIDDLE_X=426.7, a map x of 600 becomes 600 − 73.3 = 526.7.
     */
    public static float MAP_2_HUD_X(float f) {
         return f- (S.CAM_MAP.position.x-Cons.MIDDLE_X);
     }
    public static float MAP_2_HUD_Y(float f) {
        return f- (S.CAM_MAP.position.y-Cons.MIDDLE_Y);
    }

    public static int GET_SCREEN_TYPE() {
        return SCREEN_TYPE;
    }
}
