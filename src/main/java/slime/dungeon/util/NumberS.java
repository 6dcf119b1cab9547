/*
 * Builds a row of digit sprites for a non-negative integer, optionally led by a "plus", "minus",
 * "on" or "point" sprite. The constructor loads one sprite per decimal digit and sums their
 * widths. createOn and createPoint join two instances by appending the second one's sprites to the
 * first one's list and adding the widths. setPosition must run before drawing, since it places
 * each sprite after the combined width of those before it.
 */
package slime.dungeon.util;

import com.badlogic.gdx.graphics.Color;

import java.util.ArrayList;

import slime.dungeon.SpriteM;

public class NumberS implements Size {

    /**
     * List order is left-to-right drawing order; width is the sum of the sprite widths, and height
     * is the last digit's height.
     */
    private ArrayList<SpriteNamed> list=new ArrayList<>();
    private float width=0;
    private float height=0;
    private float posX=0;
    private float posY=0;
    private int numberValue=0;

    public static final int NORMAL=0;
    public static final int PLUS=1;
    public static final int MINUS=2;
    public static final int ON=3;
    public static final int POINT=4;




    public NumberS(int number,float scaleN,Color c){
        this(number,scaleN,c,NORMAL);
    }

    public NumberS(int number,float scaleN,Color c,int type){

        numberValue=number;
        // Negative input stops at Log.exit, which throws before any sprite is created; 0 yields
        // the single digit "0".
        if(number<0){Log.exit("<0 cant do that");}
        if(type==PLUS){
            SpriteNamed s= SpriteM.createAt("plus");
            s.scaleN(scaleN);
            s.setColor(c);
            width+=s.getWidth();
            list.add(s);


        }
        if(type==MINUS){
            SpriteNamed s= SpriteM.createAt("minus");
            s.scaleN(scaleN);
            s.setColor(c);
            width+=s.getWidth();
            list.add(s);
        }
        if(type==ON){
            SpriteNamed s= SpriteM.createAt("on");
            s.scaleN(scaleN);
            s.setColor(c);
            width+=s.getWidth();
            list.add(s);
        }

        if(type==POINT){
            SpriteNamed s= SpriteM.createAt("point");
            s.scaleN(scaleN);
            s.setColor(c);
            width+=s.getWidth();
            list.add(s);
        }


        // Each character of the decimal string is used directly as a sprite key, so "307" gives
        // "3", "0" and "7".
        String numberString=Integer.toString(number);
        for(int i=0;i<numberString.length();i++){
            String numberChar=numberString.substring(i,i+1);
            SpriteNamed numberSprite= SpriteM.createAt(numberChar);
            numberSprite.scaleN(scaleN);
            numberSprite.setColor(c);
            list.add(numberSprite);
            // Height is overwritten for each digit, so it ends as the last digit's height; the
            // prefix sprite's height is not counted.
            height=numberSprite.getHeight();
            width+=numberSprite.getWidth();
        }

    }


    /**
     * Appends number2's "on" sprite and digits after number1's digits, so createOn(3,10,...) lists
     * "3", "on", "1", "0"; height stays number1's.
     */
    public static NumberS createOn(int number1,int number2,float scaleN,Color c){
        NumberS numberS1=new NumberS(number1,scaleN,c);
        NumberS numberS2=new NumberS(number2,scaleN,c,ON);
        for (SpriteNamed s:numberS2.getList()) {
            numberS1.getList().add(s);
        }
        numberS1.setWidth(numberS1.getWidth()+numberS2.getWidth());
        return numberS1;
    }


    public static NumberS createPoint(float number,float scaleN,Color c){

        // The fraction is truncated to one digit, not rounded: 2.57 gives 2, then 0.57×10 cast to
        // 5. A negative number reaches the constructor's Log.exit.
        int intValue=(int)(number);
        int decimal=(int)((number-intValue)*10);
        NumberS numberS1=new NumberS(intValue,scaleN,c);
        NumberS numberS2=new NumberS(decimal,scaleN,c,POINT);
        for (SpriteNamed s:numberS2.getList()) {
            numberS1.getList().add(s);
        }
        numberS1.setWidth(numberS1.getWidth()+numberS2.getWidth());
        return numberS1;
    }





    @Override
    public void setPosition(float x, float y) {
        posX=x;
        posY=y;
        float w=0;
        for(SpriteNamed s:list){
            // Each sprite's x is x plus the widths of all sprites before it, and all sprites share
            // y.
            s.setPosition(x+w,y);
            w+=s.getWidth();
        }
    }




    @Override
    public float getWidth() {
        return width;
    }

    @Override
    public float getHeight() {
        return height;
    }


    @Override
    public void render() {
        for(SpriteNamed s:list){
            s.drawH();
        }
    }

    /**
     * Width and height are rebuilt from the list, so they stay correct after createOn or
     * createPoint appended sprites; each new scale is the sprite's getScaleUsed() times
     * extraScale.
     */
    public void resizeScaleN(float extraScale) {
        height = 0;
        width = 0;
        for (SpriteNamed s : list) {
            s.scaleN(s.getScaleUsed() * extraScale);
            height = s.getHeight();
            width += s.getWidth();
        }

    }


    public ArrayList<SpriteNamed> getList() {
        return list;
    }

    public void setList(ArrayList<SpriteNamed> list) {
        this.list = list;
    }


    /**
     * The width field is not recomputed from the list, so code that appends sprites must set it
     * afterwards, as createOn does.
     */
    public void setWidth(float width) {
        this.width = width;
    }

    public void setHeight(float height) {
        this.height = height;
    }



    public float getPosX() {
        return posX;
    }

    public float getPosY() {
        return posY;
    }

    public int getNumberValue() {
        return numberValue;
    }

    @Override
    public float getX() {
        return getPosX();
    }

    @Override
    public float getY() {
        return getPosY();
    }



    /**
     * Replaces each sprite's color with a copy carrying the new alpha, keeping the RGB channels.
     */
    @Override
    public void setAlpha(float alpha){

        for (SpriteNamed s:list) {
            s.setColor(C.changeAlpha(s.getColor(),alpha));
        }
    }



    @Override
    public void drawM(){
        for (SpriteNamed s:list) {
            s.drawM();
        }
    }

}
