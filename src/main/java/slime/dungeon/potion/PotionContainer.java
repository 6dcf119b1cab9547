/*
 * Holds the timed potion effects that are active and ends each one once its time runs out.
 */
package slime.dungeon.potion;

import com.badlogic.gdx.Gdx;

import java.util.ArrayList;

public class PotionContainer 
{
    static ArrayList<PotionEffect> list = new ArrayList<PotionEffect>();
    float time = 0;

    /**
     * Each call adds the frame's delta time to every effect. Finished effects are ended and
     * dropped; the rest go into a new list that replaces the old one.
     */
    public static void render()
    {   
        ArrayList<PotionEffect> listTemp = new ArrayList<PotionEffect>();
        for(PotionEffect potionEffect : list)
        {
            if(potionEffect.isFinish(Gdx.graphics.getDeltaTime()))
            {
                potionEffect.end();
            }
            else
            {
                listTemp.add(potionEffect);
            }
            
        }
        
        list = listTemp;
        
    }
    
    public static void add(PotionEffect potionEffect)
    {
        list.add(potionEffect);
    }
    
}
