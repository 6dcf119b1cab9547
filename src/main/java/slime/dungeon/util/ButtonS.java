/*
 * Builds a two-sprite button. The constructor picks a background sprite key and a text color from
 * buttonType. setPosition places the background and then centers the text over it, and render and
 * notRender pass through to both sprites. The text sprite is loaded by using buttonTxt itself as
 * the sprite key. Position the button before rendering, because the text is only placed relative
 * to the background inside setPosition or setPositionMusic.
 */
package slime.dungeon.util;

import slime.dungeon.SpriteM;

public class ButtonS {


    /**
     * The codes are compared by value in if-chains where the first match wins, so each code must
     * stay distinct from the others.
     */
    public static int BUTTON1=1;
    public static int BUTTON2=2;
    public static int BUTTON2A=13;
    public static int BUTTON3=3;
    public static int BUTTON4=4;
    public static int BUTTON4B=44;
    public static int BUTTON5=5;
    public static int TOWN1=6;
    public static int TOWN2=7;
    public static int TOWN3=8;
    public static int TOWN4=9;
    public static int TOWN5=10;
    public static int TOWN6=11;
    public static int TOWN7=12;
    public static int GOOGLE_PLAY=18;

    int buttonType;
    SpriteNamed button;
    SpriteNamed txt;


    public ButtonS(int buttonType,String buttonTxt, float scaleBut,float scaleTxt, float alpha) {
        this.buttonType=buttonType;
        // GOOGLE_PLAY and the final else both load "button1"; BUTTON1 and BUTTON3 reach that else,
        // as does any code not listed here.
        if(buttonType==GOOGLE_PLAY) {



            button= SpriteM.createAt("button1");
        }
        else if(buttonType==TOWN1){

            button= SpriteM.createAt("butT1");
        }
        else if(buttonType==TOWN2){
            button= SpriteM.createAt("butT2");


        }
        else if(buttonType==TOWN3){
            button= SpriteM.createAt("butT3");


        }
        else if(buttonType==TOWN4){
            button= SpriteM.createAt("butT4");


        }
        else if(buttonType==TOWN5){
            button= SpriteM.createAt("butT5");


        }
        else if(buttonType==TOWN6){

            button= SpriteM.createAt("butT6");
        }
        else if(buttonType==TOWN7){

            button= SpriteM.createAt("butT7");
        }
        else if(buttonType==BUTTON5) {
            button = SpriteM.createAt("button5");
        }
        else if(buttonType==BUTTON4){
            button= SpriteM.createAt("button4");
        }
        else if(buttonType==BUTTON4B){
            button= SpriteM.createAt("button4b");
        }
        else if(buttonType==BUTTON2) {
            button = SpriteM.createAt("button2");
        }
        else if(buttonType==BUTTON2A) {
            button = SpriteM.createAt("button2");
        }
        else {
            button = SpriteM.createAt("button1");
        }




        button.scaleN(scaleBut);
        button.setAlpha(alpha);
        txt= SpriteM.createAt(buttonTxt);
        txt.scaleN(scaleTxt);

        // Text color comes from a second chain that groups the codes differently from the sprite
        // chain above.
        if(buttonType==TOWN1 || buttonType==TOWN2 || buttonType==TOWN3 )
            txt.setColor(C.rgb(149,97,172));
        else if(buttonType==TOWN4 || buttonType==TOWN5 || buttonType==TOWN6 )
            txt.setColor(C.rgb(118,7,7));
        else if(buttonType==BUTTON3 || buttonType==BUTTON4 || buttonType==BUTTON5 || buttonType==BUTTON4B )
            txt.setColor(C.rgb(96,82,100));
        else if(buttonType==TOWN7)
            txt.setColor(C.rgb(80,80,80,0.9f));
        else if(buttonType==BUTTON1)
            txt.setColor(C.rgb(100,95,110));
        else if(buttonType==BUTTON2A)
            txt.setColor(C.rgb(95,69,00));
        else{

            // GOOGLE_PLAY gets no setColor call, so its text keeps whatever color the sprite had
            // when created.
            if(buttonType!=GOOGLE_PLAY)
            txt.setColor(C.rgb(140,84,70));

        }

    }


    public void setPosition(float posX, float posY) {



        button.setPosition(posX,posY);


        // The text is centered first, so the branches below only overwrite its x and keep the
        // centered y.
        Position.center(txt, button);


        // BUTTON3 pins the text 16 units right of the button's left edge. BUTTON4 centers it
        // within the width minus 70: width 270 and text width 100 give x = button x +
        // (270-70-100)/2 = button x + 50. BUTTON4B gets no shift.
        if(buttonType==BUTTON3){ txt.setPosition(button.getX()+ 16,txt.getY());}
        else if(buttonType==BUTTON4){txt.setPosition(button.getX()+(button.getWidth()-70-txt.getWidth())/2f,txt.getY());}


    }


    public void setPositionMusic(float posX, float posY) {

        button.setPosition(posX,posY);
        Position.center(txt, button);
        // After centering, only the text moves 10 units along y; the background stays at posX,
        // posY.
        txt.translateY(10);


    }


    public void render() {

        button.render();
        txt.render();



    }

    public SpriteNamed getButton1() {
        return button;
    }

    /**
     * Replacing the sprite does not move txt, so call setPosition again to realign the text to the
     * new background.
     */
    public void setButton1(SpriteNamed button1) {
        this.button = button1;
    }


    /**
     * Width and height are the background's only; the text sprite is not measured.
     */
    public float getWidth() {
        return button.getWidth();
    }

    public float getHeight() {
        return button.getHeight();
    }


    /**
     * Only button and s are passed to Position.center; txt is not passed, so text placed earlier
     * by setPosition is not realigned by this call.
     */
    public void center(SpriteNamed s) {
        Position.center(button,s);

    }

    public float getX(){return button.getX();}
    public float getY(){return button.getY();}



    public void notRender() {
        button.notRender();
        txt.notRender();
    }

}
