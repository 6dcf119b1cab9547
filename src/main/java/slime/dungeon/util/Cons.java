/*
 * Holds the game's shared settings as public static fields: grid size, direction, character, item,
 * language and screen codes, per-character stat bounds and skill level thresholds. Only
 * SQUARE_SIZE is final, so every other field can be reassigned at run time. The *_MAX stats are
 * fixed from the spans when the class initialises. Integer codes overlap across groups:
 * SLIME_TYPE, TYPE_ALL, TYPE_0 and SCREEN_CAVE are all 0. Compare a code only against its own
 * group.
 */
package slime.dungeon.util;

public class Cons {

    public static final int SQUARE_SIZE=64;


    //VERSION

    public static float versionApp=2.221f;



    //general
    public static boolean debug=false;
    public static int expMoney=1;
    public static int BOSS_PER_LEVEL=1;

    public static int EXTRA_DAMAGE=0;

    public static float dropChance=0.85f;

    public static int ENCHANT_CHANCE_UNTIL3=80;

    public static int ENCHANT_CHANCE_MORE3=75;

    /**
     * Direction codes run from 1 to 5 with NONE last, so 0 is not a direction.
     */
    public static int UP=1;

    public static int DOWN=2;

    public static int LEFT=3;

    public static int RIGHT=4;

    public static int NONE=5;

    /**
     * The screen size and middle fields start at 0 and hold that value until some code assigns
     * them.
     */
    public static float SIZE_X=0;
    public static float SIZE_Y=0;

    public static float SIZE_X_TOWN=0;
    public static float SIZE_Y_TOWN=0;

    public static float MIDDLE_X=0;
    public static float MIDDLE_Y=0;

    /**
     * These names are what valueOfCharType returns for each *_TYPE code.
     */
    public static String SLIME="slime";
    public static String GOLEM="golem";
    public static String SAMU="samu";
    public static String ESPER="esper";
    public static String GIANT="giant";
    public static String ELE="ele";
    public static String DARK="dark";


    /**
     * Maps a *_TYPE code to its name by testing each known code in turn. An unknown code goes to
     * Log.exit, which throws a RuntimeException, so null is never returned. The *_TYPE fields are
     * declared below, which works because they are static fields read at call time.
     */
    public static String valueOfCharType(int type){
        String s;
        if(type==SLIME_TYPE){s=SLIME;}
        else if(type==ESPER_TYPE){s=ESPER;}
        else if(type==SAMU_TYPE){s=SAMU;}
        else if(type==GOLEM_TYPE){s=GOLEM;}
        else if(type==GIANT_TYPE){s=GIANT;}
        else if(type==ELE_TYPE){s=ELE;}
        else if(type==DARK_TYPE){s=DARK;}
        else{s=null;Log.exit("type not found");}
        return s;
    }


    /**
     * Codes 0–6 must stay distinct, because valueOfCharType returns the name of the first code
     * that equals its argument.
     */
    public static int SLIME_TYPE=0;
    public static int GOLEM_TYPE=1;
    public static int SAMU_TYPE=2;
    public static int ESPER_TYPE=3;
    public static int GIANT_TYPE=4;
    public static int DARK_TYPE=5;
    public static int ELE_TYPE=6;


    /**
     * Item slot codes run from 0 to 7 with TYPE_ALL as 0; the slot names that follow have no entry
     * for TYPE_ALL.
     */
    public static int TYPE_ALL=0;
    public static int TYPE_WEAPON=1;
    public static int TYPE_HEAD=2;
    public static int TYPE_AMULET=3;
    public static int TYPE_CLOAK=4;
    public static int TYPE_FOOT=5;
    public static int TYPE_POTION=6;
    public static int TYPE_SCROLL=7;

    public static String WEAPON="weapon";
    public static String HEAD="head";
    public static String AMULET="amulet";
    public static String CLOAK="cloak";
    public static String FOOT="foot";
    public static String POTION="potion";
    public static String SCROLL="scroll";

    public static int TYPE_0=0;
    public static int TYPE_A=1;

    public static int TYPE_B=2;
    public static int TYPE_C=3;


    //languages
    public static  int ENG=0;
    public static  int FR=1;
    public static  int KOR=2;
    public static  int JAP=3;




    //CAVE_SCREEN
    public static float CAVE_LEFT_PADDING=0;
    public static float CAVE_RIGHT_PADDING=400;




    //ALL SCREENS

    public static int SCREEN_CAVE = 0;

    /**
     * Screen codes run from 0 to 15 without gaps, one per screen constant.
     */
    public static int SCREEN_TOWN = 1;

    public static int SCREEN_CREATE = 2;

    public static int SCREEN_STATUS = 3;

    public static int SCREEN_POTION =4;

    public static int SCREEN_EQUIP = 5;

    public static int SCREEN_SKILL = 6;

    public static int SCREEN_MENU = 7;

    public static int SCREEN_LOADING = 8;

    public static int SCREEN_SELLING = 9;

    public static int SCREEN_ENCHANTING = 10;

    public static int SCREEN_DEATH = 11;

    public static int SCREEN_FIRST = 12;

    public static int SCREEN_TUTO = 13;

    public static int SCREEN_REVIEW = 14;

    public static int SCREEN_INTRO = 15;







    public static String MONSTER="MONSTER";

    /**
     * 999999999 is below Integer.MAX_VALUE (2147483647), but adding more than 1147483648 to it
     * overflows an int.
     */
    public static int infinity=999999999;

    /**
     * maxSpanBasic sets the stat span for slime, esper, golem and samu; maxSpanOther sets it for
     * giant, ele and dark. For example SLIME_FORCE_MAX = 6+9 = 15 and GIANT_FORCE_MAX = 13+10 = 23.
     */
    public static int maxSpanBasic=9;
    public static int maxSpanOther=10;

    public static int SLIME_FORCE_MIN=6;
    public static int SLIME_SPEED_MIN=7;
    public static int SLIME_END_MIN=10;
    public static int SLIME_MIND_MIN=2;
    /**
     * The *_MAX values are computed once at class initialisation. Reassigning maxSpanBasic or
     * maxSpanOther later leaves them unchanged.
     */
    public static int SLIME_FORCE_MAX=SLIME_FORCE_MIN+Cons.maxSpanBasic;
    public static int SLIME_SPEED_MAX=SLIME_SPEED_MIN+Cons.maxSpanBasic;
    public static int SLIME_END_MAX=SLIME_END_MIN+Cons.maxSpanBasic;
    public static int SLIME_MIND_MAX=SLIME_MIND_MIN+Cons.maxSpanBasic;

    /**
     * Esper bounds use maxSpanBasic, so ESPER_MIND_MAX = 9+9 = 18.
     */
    public static int ESPER_FORCE_MIN=5;
    public static int ESPER_SPEED_MIN=7;
    public static int ESPER_END_MIN=3;
    public static int ESPER_MIND_MIN=9;
    public static int ESPER_FORCE_MAX=ESPER_FORCE_MIN+Cons.maxSpanBasic;
    public static int ESPER_SPEED_MAX=ESPER_SPEED_MIN+Cons.maxSpanBasic;
    public static int ESPER_END_MAX=ESPER_END_MIN+Cons.maxSpanBasic;
    public static int ESPER_MIND_MAX=ESPER_MIND_MIN+Cons.maxSpanBasic;

    public static int GOLEM_FORCE_MIN=10;
    public static int GOLEM_SPEED_MIN=3;
    public static int GOLEM_END_MIN=7;
    public static int GOLEM_MIND_MIN=4;
    public static int GOLEM_FORCE_MAX=GOLEM_FORCE_MIN+Cons.maxSpanBasic;
    public static int GOLEM_SPEED_MAX=GOLEM_SPEED_MIN+Cons.maxSpanBasic;
    public static int GOLEM_END_MAX=GOLEM_END_MIN+Cons.maxSpanBasic;
    public static int GOLEM_MIND_MAX=GOLEM_MIND_MIN+Cons.maxSpanBasic;

    public static int SAMU_FORCE_MIN=3;
    public static int SAMU_SPEED_MIN=11;
    public static int SAMU_END_MIN=4;
    public static int SAMU_MIND_MIN=7;
    public static int SAMU_FORCE_MAX=SAMU_FORCE_MIN+Cons.maxSpanBasic;
    public static int SAMU_SPEED_MAX=SAMU_SPEED_MIN+Cons.maxSpanBasic;
    public static int SAMU_END_MAX=SAMU_END_MIN+Cons.maxSpanBasic;
    public static int SAMU_MIND_MAX=SAMU_MIND_MIN+Cons.maxSpanBasic;

    public static int GIANT_FORCE_MIN=13;
    public static int GIANT_SPEED_MIN=3;
    public static int GIANT_END_MIN=7;
    public static int GIANT_MIND_MIN=1;
    /**
     * Giant, ele and dark bounds use maxSpanOther, so GIANT_MIND_MAX = 1+10 = 11 and DARK_MIND_MAX
     * = 14+10 = 24.
     */
    public static int GIANT_FORCE_MAX=GIANT_FORCE_MIN+Cons.maxSpanOther;
    public static int GIANT_SPEED_MAX=GIANT_SPEED_MIN+Cons.maxSpanOther;
    public static int GIANT_END_MAX=GIANT_END_MIN+Cons.maxSpanOther;
    public static int GIANT_MIND_MAX=GIANT_MIND_MIN+Cons.maxSpanOther;

    public static int ELE_FORCE_MIN=5;
    public static int ELE_SPEED_MIN=3;
    public static int ELE_END_MIN=3;
    public static int ELE_MIND_MIN=12;
    public static int ELE_FORCE_MAX=ELE_FORCE_MIN+Cons.maxSpanOther;
    public static int ELE_SPEED_MAX=ELE_SPEED_MIN+Cons.maxSpanOther;
    public static int ELE_END_MAX=ELE_END_MIN+Cons.maxSpanOther;
    public static int ELE_MIND_MAX=ELE_MIND_MIN+Cons.maxSpanOther;

    public static int DARK_FORCE_MIN=2;
    public static int DARK_SPEED_MIN=8;
    public static int DARK_END_MIN=4;
    public static int DARK_MIND_MIN=14;
    public static int DARK_FORCE_MAX=DARK_FORCE_MIN+Cons.maxSpanOther;
    public static int DARK_SPEED_MAX=DARK_SPEED_MIN+Cons.maxSpanOther;
    public static int DARK_END_MAX=DARK_END_MIN+Cons.maxSpanOther;
    public static int DARK_MIND_MAX=DARK_MIND_MIN+Cons.maxSpanOther;


    /**
     * Skill level thresholds rise strictly from 1 to 40, with gaps of 5 or 6 between steps.
     */
    public static int SKILL_LVL_1=1;
    public static int SKILL_LVL_2=6;
    public static int SKILL_LVL_3=12;
    public static int SKILL_LVL_4=18;
    public static int SKILL_LVL_5=24;
    public static int SKILL_LVL_6=30;
    public static int SKILL_LVL_7=35;
    public static int SKILL_LVL_8=40;





    public static float SLOW_VALUE=1.5f;



}
