/*
 * Extends Sprite to keep its atlas region name and the size it was created at, so it can be
 * rescaled relative to that original size, drawn into one of S's three batches, and rebuilt
 * through SpriteM by name. Each draw sets a render flag that notRender clears. The sprite also
 * tracks its horizontal flip and whether it owns its texture; only the TextureRegion constructor
 * marks it as the owner.
 */
package slime.dungeon.util;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

import slime.dungeon.SpriteM;

public class SpriteNamed extends Sprite implements Size
{
    private String name = "";
    private float originalHeight=0;
    private float originalWidth=0;
    /**
     * Holds the last factor passed to scaleN. scaleWidth and scaleHeight do not update it, so
     * makeCopy reproduces only scaleN scaling.
     */
    private float scaleUsed=0;
    private boolean isRender=true;
    private boolean isDisposable=false;
    private boolean wasFlip=false;

    public SpriteNamed() {
    }
    /**
     * The original size is captured right after super, so later scaling is relative to the
     * region's own size.
     */
    public SpriteNamed(TextureAtlas.AtlasRegion region) {
        super(region);
        name= region.name;
        setOriginalHeight(getHeight());
        setOriginalWidth(getWidth());
    }
    /**
     * The name stays empty, and dispose will free the whole underlying texture.
     */
    public SpriteNamed(TextureRegion t){
        super(t);
        setOriginalHeight(getHeight());
        setOriginalWidth(getWidth());
        isDisposable=true;
    }

    /**
     * Takes the source's current, possibly scaled, size as this sprite's original size. scaleUsed
     * is not copied and stays 0.
     */
    public SpriteNamed(SpriteNamed spriteNamed) {
        super(spriteNamed);
        name= spriteNamed.getName();
        setOriginalHeight(getHeight());
        setOriginalWidth(getWidth());
    }
    /**
     * Rebuilds the sprite from SpriteNamed's name through SpriteM, then reapplies only the scaleN
     * factor, the position and the flip. Color, rotation and any size set by scaleWidth or
     * scaleHeight are not carried over.
     */
    public static SpriteNamed makeCopy(SpriteNamed spriteNamed){
        SpriteNamed s=SpriteM.createAt(spriteNamed.getName());
        s.scaleN(spriteNamed.getScaleUsed());
        s.setPosition(spriteNamed.getX(),spriteNamed.getY());
        if(spriteNamed.isWasFlip())
            s.setFlip(true);
        return  s;
    }
    public String getName() {
        return name;
    }
    /**
     * Size is computed from the original size, so repeated calls do not compound: a 64x32 original
     * with scaleN(1.5) becomes 96x48. The origin is recentered so rotation and scaling happen
     * around the middle.
     */
    public void scaleN(float scale){
        scaleUsed=scale;
        setSize(scale*getOriginalWidth(),scale*getOriginalHeight());
        this.setOriginCenter();
    }
    /**
     * Keeps the aspect ratio and adds a .02 margin to the ratio: a 100-wide original asked for 50
     * gets ratio .52 and becomes 52 wide. The origin is not recentered.
     */
    public void scaleWidth(float width ){
        float ratio=width/getOriginalWidth()+.02f;
        setSize(ratio*getOriginalWidth(),ratio*getOriginalHeight());
    }
    public void scaleHeight(float height){
        float ratio=height/getOriginalHeight()+.02f;
        setSize(ratio*getOriginalWidth(),ratio*getOriginalHeight());
    }
    public float  getRightX(){return getX()+getWidth(); }
    public float  getTopY(){return getY()+getHeight(); }
    public float getMiddleX(){return getX()+getWidthHalf();}
    public float getMiddleY(){return getY()+getHeightHalf();}
    /**
     * The matching batch must already have begun, for example through S.BEGIN_HUD.
     */
    public void drawH(){
        draw(S.BATCH_HUD);
        isRender=true;
    }
    public void drawM()
    {
        draw(S.BATCH_MAP);
        isRender=true;
    }
    public void drawT(){
        draw(S.BATCH_TOWN);
        isRender=true;
    }
    public float getScaleUsed() {
        return scaleUsed;
    }
    public float getWidthHalf() {return getWidth()/2;}
    public float getHeightHalf() {return getHeight()/2f;}
    public float getOriginalHeight() {
        return originalHeight;
    }
    public void setOriginalHeight(float originalHeight) {
        this.originalHeight = originalHeight;
    }
    public float getOriginalWidth() {
        return originalWidth;
    }
    public void setOriginalWidth(float originalWidth) {
        this.originalWidth = originalWidth;
    }
    public void setName(String name) {
        this.name = name;
    }
    public void setScaleUsed(float scaleUsed) {
        this.scaleUsed = scaleUsed;
    }
    /**
     * Draws through the HUD batch.
     */
    public void render(){
        drawH();
    }
    public void notRender(){
        isRender=false;
    }
    public boolean canRender(){return isRender;}
    public void setPosition(float x,float y){super.setPosition(x,y);}
    public void setPosition(Size s){super.setPosition(s.getX(),s.getY());}
    public void setPositionX(float x){super.setPosition(x,getY());}
    public void setPositionY(float y){super.setPosition(getX(),y);}
    /**
     * Only sprites built from a TextureRegion dispose, and they free the entire texture behind the
     * region.
     */
    public void dispose(){  if(isDisposable){
        this.getTexture().dispose();
    }}
    /**
     * Scales the sprite to the virtual height, keeping its aspect ratio. If it is then wider than
     * the screen it is centered with a negative x; otherwise it is stretched to fill the screen. A
     * 1000x500 image becomes 960x480 at x = −(960 − 853.3)/2 ≈ −53.3.
     */
    public void setSizeBackgroundY(){
        float ratio= getHeight()/Cons.SIZE_Y;
        setSize(getWidth()/ratio,Cons.SIZE_Y);
        if(getWidth()>Cons.SIZE_X)
            setPosition(-1f* ((getWidth() - Cons.SIZE_X) / 2f),0);
        else {
            setSize(Cons.SIZE_X,Cons.SIZE_Y);
            setPosition(0,0);
        }
    }
    /**
     * Fits the sprite inside the wanted box, with the ratio capped at .8. A 400x200 sprite asked
     * to fit 300x100 gets ratio .75 for the width, then .5 because 150 > 100. A small sprite gets
     * ratio 1, which the cap lowers to .8.
     */
    public static void findCorrectSizeDialogue(SpriteNamed description,float wWanted,float hWanted) {
        float w = description.getWidth();
        float h = description.getHeight();
        float ratio=1f;
        if(w>wWanted){
            ratio = wWanted/w;}
        if(h*ratio>hWanted){
            ratio =hWanted/h;}
        if(ratio>.8f)
            ratio=.8f;
          description.scaleN(ratio);

    }

    public boolean isWasFlip() {
        return wasFlip;
    }

    /**
     * Flips horizontally only when the state changes, so repeated calls with the same value do not
     * toggle the sprite back.
     */
    public void setFlip(boolean wasFlip) {
        if(this.wasFlip != wasFlip)
            this.flip(true,false);
        this.wasFlip = wasFlip;
    }
}
