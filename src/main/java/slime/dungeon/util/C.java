/*
 * Creates libGDX Color objects from 0–255 integer channels plus a float alpha. It also returns
 * named palette colors and a color per enchant level, all built from those helpers. Every method
 * returns a new Color instance, so a caller can modify the result without affecting other callers.
 */
package slime.dungeon.util;

import com.badlogic.gdx.graphics.Color;

public class C {



    /**
     * Copies the RGB channels into a new Color with the given alpha and leaves the argument
     * unchanged; newC below does the same.
     */
    public static Color changeAlpha(Color c, float alpha){
        return new Color(c.r,c.g,c.b,alpha);
    }

    public static Color newC(Color c, float alpha){
        return new Color(c.r,c.g,c.b,alpha);
    }


    /**
     * Each channel is divided by 255f to fit libGDX's 0–1 range, so 96 gives about 0.376; alpha is
     * passed through as is and is expected in 0–1.
     */
    public static Color rgb(int red,int green,int blue,float alpha){
        return new Color(red/255f,green/255f,blue/255f,alpha);
    }
    /**
     * This three-argument form fixes alpha at 1, fully opaque.
     */
    public static Color rgb(int red,int green,int blue){
        return new Color(red/255f,green/255f,blue/255f,1);
    }

    public static Color blue1(float alpha){
        return C.rgb(0,187,255,alpha);
    }

    public static Color blue2(float alpha){
        return C.rgb(90,79,207,alpha);
    }

    public static Color orange1(float alpha){
        return C.rgb(255,140,0,alpha);
    }

    public static Color orange2(float alpha){
        return C.rgb(254,90,29,alpha);
    }

    public static Color red1(float alpha){
        return C.rgb(197,31,31,alpha);
    }

    public static Color red2(){
        return C.rgb(101,0,11);
    }

    public static Color redBlood(float alpha){
        return C.rgb(138,7,7,alpha);
    }

    public static Color skillGold(float alpha){
        return C.rgb(204,153,0,alpha);
    }
    public static Color skillGreen(float alpha){
        return C.rgb(180,223,196,alpha);
    }

    public static Color skillBlue(float alpha){
        return C.rgb(0,114,188,alpha);
    }

    public static Color white(float alpha) {
        return rgb(255,255,255,alpha);
    }

    public static Color black(float alpha) {
        return rgb(0,0,0,alpha);
    }

    public static Color purpleMakeTeam(float alpha) { return rgb(96,82,100,alpha);}

    /**
     * The result starts as (255,223,0) at alpha 1, which is kept for any level outside 1–20,
     * including 0 and negatives. Levels 1–20 replace it with an alpha-0.8 color. The ifs are not
     * chained, but each tests a distinct value, so at most one matches. Levels 8 and 14 give
     * identical colors.
     */
    public static Color findColorByEnchantLevel(int enchantLvl){

        Color c=C.rgb(255,223,0,1f);

        if(enchantLvl==1){ c=C.rgb(163,0,76,0.8f);}
        if(enchantLvl==2){ c=C.rgb(255,20,147,0.8f);}
        if(enchantLvl==3){ c=C.rgb(0,206,209,0.8f);}
        if(enchantLvl==4){ c=C.rgb(0,128,128,0.8f);}
        if(enchantLvl==5){ c=C.rgb(155,17,30,0.8f);}
        if(enchantLvl==6){ c=C.rgb(153,50,204,0.8f);}
        if(enchantLvl==7){ c=C.rgb(255,69,0,0.8f);}
        if(enchantLvl==8){ c=C.rgb(218,165,32,0.8f);}
        if(enchantLvl==9){ c=C.rgb(184,134,11,0.8f);}
        if(enchantLvl==10){ c=C.rgb(30,144,255,0.8f);}
        if(enchantLvl==11){ c=C.rgb(0,0,255,0.8f);}
        if(enchantLvl==12){ c=C.rgb(25,25,112,0.8f);}
        if(enchantLvl==13){ c=C.rgb(49,79,79,0.8f);}
        if(enchantLvl==14){ c=C.rgb(218,165,32,0.8f);}
        if(enchantLvl==15){ c=C.rgb(255,215,0,0.8f);}
        if(enchantLvl==16){ c=C.rgb(210,105,30,0.8f);}
        if(enchantLvl==17){ c=C.rgb(139,69,19,0.8f);}
        if(enchantLvl==18){ c=C.rgb(160,82,45,0.8f);}
        if(enchantLvl==19){ c=C.rgb(197,179,88,0.8f);}
        if(enchantLvl==20){ c=C.rgb(212,175,55,0.8f);}
        return c;


    }

}
