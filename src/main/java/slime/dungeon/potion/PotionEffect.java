/*
 * Applies an item to a character by the item's name and tracks effects that last for a while.
 * apply picks the branch for the name and changes the character at once. For flying, haste, magic
 * shield, AttackUp, ArmorUp and Slow, it also creates a PotionEffect whose constructor registers
 * it with PotionContainer. The container feeds frame time to isFinish and then calls end, which
 * undoes the change for the same name. apply returns false when the item has no use on that
 * target, so callers keep it in the inventory.
 */
package slime.dungeon.potion;

import slime.dungeon.Inventory;
import slime.dungeon.cave.level.CaveScreen;
import slime.dungeon.character.BaseCha;
import slime.dungeon.character.Charac;
import slime.dungeon.items.Item;
import slime.dungeon.music.SP;
import slime.dungeon.util.AnimatedSprite;
import slime.dungeon.util.Cons;
import slime.dungeon.util.Log;
import slime.dungeon.util.R;

public class PotionEffect 
{
    /**
     * time counts up from 0; the effect is finished once time exceeds timeMax.
     */
    float time = 0, timeMax;
    Item item;
    BaseCha character;

    private PotionEffect(Item item,BaseCha character)
    {
        this.item = item;
        this.character = character;
        // Default length 180 in the units given to isFinish; PotionContainer passes Gdx delta time
        // in seconds, so three minutes.
        timeMax = 45*4;
        CaveScreen.getPotionContainer();
        // Creating an effect is enough to start its timer, since the constructor adds it to the
        // container.
        PotionContainer.add(this);
    }
    
    private PotionEffect(Item item,BaseCha character,float timeMax)
    {
        this.item = item;
        this.character = character;
        this.timeMax = timeMax;
        CaveScreen.getPotionContainer();
        PotionContainer.add(this);
    }
    
    public boolean isFinish(float addedTime)
    {
        // Each call both adds time and tests it; a total equal to timeMax is not yet finished.
        time+=addedTime;
        return time > timeMax;
    }
    
    // Applies the item to the character; returns whether the item was used
    public static boolean apply(Item item,BaseCha character)
    {   
        boolean applied = true;
        Charac cha = null;
        // cha stays null for characters that are not Charac. Stat potions 003 to 006 then match by
        // name but skip their body and reach the final return false.
        if(character instanceof Charac){cha = (Charac) character;}
        // 001, 012 and 014 heal one character by a random amount in the given range; 002, 013 and
        // 015 heal the whole party. The sound plays only when someone was healed.
        if(item.getName().equals(Cons.POTION+"001"))
        {
            applied = addPotionHp(character,R.getRandomNumberBetween(15,25));
            if(applied){SP.normalPotion();}
            return applied;
        }
        else if(item.getName().equals(Cons.POTION+"002"))
        {
            applied = addPotionHpGroup(R.getRandomNumberBetween(10,18));
            if(applied){SP.normalPotion();}
            return applied;
        }
        else if(item.getName().equals(Cons.POTION+"012"))
        {
            applied = addPotionHp(character,R.getRandomNumberBetween(30,50));
            if(applied){SP.normalPotion();}
            return applied;
        }
        else if(item.getName().equals(Cons.POTION+"013"))
        {
            applied = addPotionHpGroup(R.getRandomNumberBetween(20,36));
            if(applied){SP.normalPotion();}
            return applied;
        }
        else if(item.getName().equals(Cons.POTION+"014"))
        {
            applied = addPotionHp(character,R.getRandomNumberBetween(60,90));
            if(applied){SP.largePotion();}
            return applied;
        }
        else if(item.getName().equals(Cons.POTION+"015"))
        {
            applied = addPotionHpGroup(R.getRandomNumberBetween(30,50));
            if(applied){SP.largePotion();}
            return applied;
        }
        else if(item.getName().equals(Cons.POTION+"003") && !character.isDead())
        {
            // Stat potions need a living Charac; a dead target falls through the chain to return
            // false and keeps the potion.
            if(cha != null)
            {
                SP.statsPotion();
                cha.setForce1();
                new AnimatedSprite("heal", 1, 5, 6, character,0.8f, 0.8f);
                return applied;
            }
        }
        else if(item.getName().equals(Cons.POTION+"004") && !character.isDead())
        {
            if(cha != null)
            {
                SP.statsPotion();
                cha.setSpeed1();
                new AnimatedSprite("heal", 1, 5, 6, character,0.8f, 0.8f);
                return applied;
            }
        }
        else if(item.getName().equals(Cons.POTION+"005") && !character.isDead())
        {
            if(cha != null)
            {
                SP.statsPotion();
                cha.setEndur1();
                new AnimatedSprite("heal", 1, 5, 6, character,0.8f, 0.8f);
                return applied;
            }
        }
        else if(item.getName().equals(Cons.POTION+"006") && !character.isDead())
        {
            if(cha != null)
            {
                SP.statsPotion();
                cha.setMind1();
                new AnimatedSprite("heal", 1, 5, 6, character,0.8f, 0.8f);
                return applied;
            }
        }
        else if(item.getName().equals(Cons.POTION+"007") && !character.isDead() && !character.isFlying())
        {
            SP.flyPotion();
            character.setFlying(true);
            // The timed effect is what later sets flying back to false. The isFlying check keeps a
            // second 007 from being used on a character already flying.
            new PotionEffect(item, character);
            
            new AnimatedSprite("heal", 1, 5, 6, character,0.8f, 0.8f);
            return applied;
        }
        else if(item.getName().equals(Cons.POTION+"008") && !character.isDead() && character.getHasted()==null)
        {
            SP.hastePotion();
            // Allowed only when getHasted is null, so haste never stacks on one character.
            character.setHasted();
            new PotionEffect(item, character);
            new AnimatedSprite("heal", 1, 5, 6, character,0.8f, 0.8f);
            return applied;
        }
        else if(item.getName().equals(Cons.POTION+"009") && !character.isDead() && character.isPoison())
        {
            SP.poisonPotion();
            // Curing poison creates no timed effect, and 009 is refused when the character is not
            // poisoned.
            character.setPoison(false);
            new AnimatedSprite("heal", 1, 5, 6, character,0.8f, 0.8f);
            return applied;
        }
        else if(item.getName().equals(Cons.POTION+"010") && !character.isDead() && !character.isMagicShield())
        {
            SP.magicPotion();
            character.setMagicShield(true);
            new PotionEffect(item, character);
            new AnimatedSprite("heal",1,5,6,character,0.8f,0.8f);
            return applied;
        }
        else if(item.getName().equals(Cons.POTION+"011") && character.isDead())
        {
            SP.revivalPotion();
            // The only branch that requires a dead target.
            character.revive();
            new AnimatedSprite("heal", 1, 5, 6, character,0.8f, 0.8f);
            return applied;
        }
        else if(item.getName().equals("AttackUp"))
        {
            character.setAttackUp(true);
            PotionEffect pe = new PotionEffect(item, character);
            // Overrides the default 180 with a random length between 14 and 19.
            pe.setTimeMax(R.getRandomNumberBetween(14,19));
            return applied;
        }
        else if(item.getName().equals("ArmorUp"))
        {
            character.setArmorUp(true);
            PotionEffect pe = new PotionEffect(item, character);
            pe.setTimeMax(14);
            return applied;
        }
        else if(item.getName().equals("Slow"))
        {   
            character.setSlow(true);
            // The character keeps a reference to its Slow effect, so a second Slow adds no second
            // timer. Instead it resets time to 0, giving the full 20 again from now.
            if(character.getPotionEffectSlow()==null)
            {   
                PotionEffect pe = new PotionEffect(item, character);
                pe.setTimeMax(20);
                character.setPotionEffectSlow(pe);
                return applied;
            }
            else
            {
                // Already slowed: restart the running effect
                character.getPotionEffectSlow().setTime(0);
                return applied;
            }
        }
        // Unknown names and every refused condition end here, so the item is not consumed.
        return false;
    }
    
    /**
     * Any name reaching here must be one that creates a timed effect in apply; other names exit
     * through Log.exit.
     */
    public void end()
    {   
        if(item.getName().equals(Cons.POTION+"007"))
        {
            character.setFlying(false);
        }
        else if(item.getName().equals(Cons.POTION+"008"))
        {
            character.stopHasted();
        }
        else if(item.getName().equals(Cons.POTION+"010"))
        {
            character.setMagicShield(false);
        }
        else if(item.getName().equals("AttackUp"))
        {
            character.setAttackUp(false);
        }
        else if(item.getName().equals("ArmorUp"))
        {
            character.setArmorUp(false);
        }
        else if(item.getName().equals("Slow"))
        {
            character.setSlow(false);
            // Clearing the reference lets the next Slow create a fresh effect.
            character.setPotionEffectSlow(null);
        }
        else
        {
            Log.exit("end unknow effect of potion");
        }
    }
    
    public static boolean addPotionHpGroup(int hp)
    {   
        // All three slots are tried even after one succeeds, so every wounded, living member gets
        // the same amount; the result is true if any one was healed.
        boolean b1 = false, b2 = false, b3 = false;
        if(Inventory.GET_CHA1()!=null)
        {
            b1 = addPotionHp(Inventory.GET_CHA1(),hp);
        }
        if(Inventory.GET_CHA2()!=null)
        {
            b2 = addPotionHp(Inventory.GET_CHA2(),hp);
        }
        if(Inventory.GET_CHA3()!=null)
        {
            b3 = addPotionHp(Inventory.GET_CHA3(),hp);
        }
        return b1 || b2 || b3;
    }
    
    public static boolean addPotionHp(BaseCha character,int hp)
    {  
        // Full-health or dead characters are refused, returning false so the potion is not spent;
        // otherwise receiveDamage is called with the amount and the flag true.
        if(character.getLostHp() > 0 && !character.isDead())
        {
            character.receiveDamage(hp,true);
            new AnimatedSprite("heal", 1, 5, 6, character,0.8f, 0.8f);          
            return true;
        }
        return false;
    }

    public void setTimeMax(float timeMax)
    {
        this.timeMax = timeMax;
    }
    
    public void setTime(float time)
    {
        this.time = time;
    }
}
