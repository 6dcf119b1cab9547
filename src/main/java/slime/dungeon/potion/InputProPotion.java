/*
 * Handles touches on the potion screen. A touch closes the screen, switches the item list between
 * potions and scrolls, or picks an item: it shows the item's description and, for a potion, starts
 * a drag. touchDragged moves the dragged sprite with the pointer. On release, touchUp applies the
 * potion to whichever party portrait is under the pointer. dragItem and dragSprite are the state
 * shared between these calls; they are set on touch and cleared on every release.
 */
package slime.dungeon.potion;

import slime.dungeon.AbstractGameScreen;
import slime.dungeon.InputPro;
import slime.dungeon.SpriteM;
import slime.dungeon.items.Item;
import slime.dungeon.music.SP;
import slime.dungeon.util.Cons;
import slime.dungeon.util.S;
import slime.dungeon.util.SpriteNamed;

public class InputProPotion extends InputPro
{   
    /**
     * Potion being dragged; non-null only between a touch on a potion and the next touchUp.
     */
    private Item dragItem;
    private SpriteNamed dragSprite;
    PotionScreen potionScreen;

    public InputProPotion(AbstractGameScreen previousScreen, PotionScreen potionScreen) 
    {
        super(previousScreen);
        this.potionScreen = potionScreen;
    }
 
    @Override
    public void checkCollisions()
    {   
        // At most one branch fires per touch, in this order, so the close button wins over
        // anything drawn under it.
        if(collision(PotionScreen.getCloseButton()))
        {
            SP.click1();
            S.SET_SCREEN(potionScreen, previousScreen, true);
        }
        else if(collision(potionScreen.getItemHolderPotion().getBoxPotionEE()  ))
        {
            SP.click1(); 
            potionScreen.getItemHolderPotion().setSearchFilter(Cons.TYPE_POTION); 
        }
        else if(collision(potionScreen.getItemHolderPotion().getBoxScrollEE()  ))
        {
            SP.click1(); 
            potionScreen.getItemHolderPotion().setSearchFilter(Cons.TYPE_SCROLL); 
        }
        else if(checkItemCollisions())
        {
            SP.click1();
        }
    }
    
    // Starts dragging a touched potion and shows the description of any touched item
    private boolean checkItemCollisions()
    {   
        boolean hit = false;
        // The loop does not stop at the first hit, so if sprites overlap, the last hit item
        // becomes the drag item and its description is the one shown.
        for(Item i : potionScreen.getItemHolderPotion().getListItems())
        {
            if(collision(i.getItemSprite()))
            {
                hit = true;
                // Only potions can be dragged; scrolls just show their description.
                if(i.getType() == Cons.TYPE_POTION)
                {
                    dragItem = i;
                    dragSprite = new SpriteNamed(i.getItemSprite());
                }
                potionScreen.getItemHolderPotion().setItemDescription(SpriteM.createAt(i.getName()+"Description"));
            }
        }
        return hit;
    }
    
    @Override
    public boolean touchUp(int screenX, int screenY, int pointer, int button)
    {
        screenToWorldCoor(screenX, screenY);
        if(dragItem!=null)
        {
           boolean result;
           // Portraits are tried as cha1, cha2, cha3, and empty slots are skipped; a release over
           // none of them leaves the potion unused.
           if(potionScreen.getPlayerBorder().getCha1()!=null && collision(potionScreen.getPlayerBorder().getCha1().getSprite()))
           {
               result = PotionEffect.apply(dragItem, potionScreen.getPlayerBorder().getCha1());
               if(result)
               {
                   // Only a successful apply spends one occurrence; the grid is then rebuilt so
                   // counts and slots match the inventory.
                   dragItem.removeOccurence();
                   potionScreen.getItemHolderPotion().createEmptyAndItemSlots();
               }
           }
           else if(potionScreen.getPlayerBorder().getCha2()!=null && collision(potionScreen.getPlayerBorder().getCha2().getSprite()))
           {
               result = PotionEffect.apply(dragItem, potionScreen.getPlayerBorder().getCha2());
               if(result)
               {
                   dragItem.removeOccurence();
                   potionScreen.getItemHolderPotion().createEmptyAndItemSlots();
               }
           }
           else if(potionScreen.getPlayerBorder().getCha3()!=null && collision(potionScreen.getPlayerBorder().getCha3().getSprite()))
           {
               result = PotionEffect.apply(dragItem,potionScreen.getPlayerBorder().getCha3());
               if(result)
               {
                   dragItem.removeOccurence();
                   potionScreen.getItemHolderPotion().createEmptyAndItemSlots();
               }
           }
        }
        // Cleared on every release, so dropping anywhere ends the drag; returning false leaves the
        // event unconsumed.
        dragSprite = null;
        dragItem = null;
        return false;
    }
    
    @Override
    public boolean touchDragged(int x, int y, int pointer)
    {   
        screenToWorldCoor(x, y);
        // Centers the drag sprite on the pointer: a 64-wide sprite with xPos 300 gets x 268.
        if(dragSprite!=null){dragSprite.setPosition(xPos-dragSprite.getWidth()/2, yPos-dragSprite.getHeight()/2);}
        return true;
    }

    public SpriteNamed getDragSprite()
    {
        return dragSprite;
    }
}
