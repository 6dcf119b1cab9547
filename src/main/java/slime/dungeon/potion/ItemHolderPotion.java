/*
 * Builds and draws the item panel of the potion screen. The panel is a 2 by 7 grid of slots above
 * the party border, holding the inventory items of the selected type. Above the grid sits a row
 * with two filter buttons and a description box. createEmptyAndItemSlots rebuilds the list and
 * grid from the inventory whenever the filter changes or a potion is used. createSearch must run
 * after the first rebuild because it reads startingX and startingY. setItemDescription sizes the
 * description sprite and centers it in the description box.
 */
package slime.dungeon.potion;

import com.badlogic.gdx.graphics.g2d.Sprite;

import java.util.ArrayList;
import java.util.HashSet;

import slime.dungeon.Inventory;
import slime.dungeon.SpriteM;
import slime.dungeon.cave.battle.PlayerBorder;
import slime.dungeon.items.Item;
import slime.dungeon.util.C;
import slime.dungeon.util.Cons;
import slime.dungeon.util.Position;
import slime.dungeon.util.S;
import slime.dungeon.util.SpriteNamed;

public class ItemHolderPotion 
{
    /**
     * Item type shown in the grid; potions by default.
     */
    private int searchFilter = Cons.TYPE_POTION;
    private HashSet<SpriteNamed> squares;
    private ArrayList<Item> listItems; 
    PlayerBorder playerBorder;
    float startingX = 0, startingY = 0;
    private SpriteNamed boxPotionEE,boxScrollEE, descriptionBox;
    SpriteNamed itemDescription = null;

    public ItemHolderPotion(PlayerBorder playerBorder)
    {
        this.playerBorder = playerBorder;
        createEmptyAndItemSlots();
        createSearch();
    }

    public void createEmptyAndItemSlots() 
    {   
        listItems = new ArrayList<Item>();
        squares = new HashSet<SpriteNamed>();
        // The top slot row sits 64 above the border's top edge: with border y 100 and height 200,
        // the top row is at 364 and the second row at 300.
        startingY = 64+playerBorder.getPlayerBorderSprite().getY()+playerBorder.getPlayerBorderSprite().getHeight();
        startingX = (playerBorder.getPlayerBorderSprite().getX()-23);
        int sizeMax = 14;
        int compte = 0;

        for(Item item : Inventory.GET_INVENTORY_POTION())
        {   
            if(searchFilter == item.getType())
            {   
                compte++;
                // At most 14 matching items are kept, one per slot; further matches are counted
                // but skipped.
                if(compte <=sizeMax) { listItems.add(item);}
            }
        }

        // Grid of 2 rows by 7 slots
        int index = 0;
        for(int y = 0; y < 2; y++)
        {
            for(int i = 0; i < 7; i++)
            {   
                float posX = startingX+i*64;
                float posY = startingY-(y*64);
                SpriteNamed s = SpriteM.createAt("itemHolderE", posX, posY);
                s.setAlpha(0.45f);
                squares.add(s);
                // Items fill the top row left to right, then the lower one, so index 8 lands in
                // column 1 of the second row.
                if(listItems.size()>index)
                {
                    listItems.get(index).getItemSprite().setPosition(posX,posY);
                    index++;
                }
            }
        }
    }

    public void createSearch()
    {   
        boxPotionEE = SpriteM.createAt("boxPotionEE");
        boxScrollEE = SpriteM.createAt("boxScrollEE");

        // The button row is one slot height above the top grid row.
        float startingYS = startingY + 64;
        float alpha = 0.7f;

        boxPotionEE.setPosition(startingX, startingYS);
        boxPotionEE.setAlpha(alpha);
        // startingX advances after each box so the next box is placed to its right.
        startingX += boxPotionEE.getWidth();
        boxScrollEE.setPosition(startingX, startingYS);
        boxScrollEE.setAlpha(alpha);
        startingX += boxPotionEE.getWidth();
        descriptionBox = SpriteM.createAt("potionDescription");
        descriptionBox.setPosition(startingX, startingYS);
        descriptionBox.setAlpha(0.45f);
    }

    public void render()
    {   
        boxPotionEE.drawH(); 
        boxScrollEE.drawH();
        descriptionBox.drawH();
        if (itemDescription != null)
        {
            itemDescription.drawH();
        }

        // Slots are drawn before items so item sprites and their occurrence counts appear on top.
        for (Sprite s : squares){s.draw(S.BATCH_HUD);}
        for (Item item : listItems)
        {
            item.getItemSprite().drawH();
            item.drawOccurence();
        }
    }
    
    public ArrayList<Item> getListItems()
    {
        return listItems;
    }
    
    public SpriteNamed getBoxPotionEE()
    {
        return boxPotionEE;
    }

    public SpriteNamed getBoxScrollEE()
    {
        return boxScrollEE;
    }
    
    public void setSearchFilter(int searchFilter)
    {
        this.searchFilter = searchFilter;
        // Rebuilding at once means the next render already shows the new type.
        createEmptyAndItemSlots();
    }
    
    public void setItemDescription(SpriteNamed itemDescription) 
    {
       // Resizing and tinting happen before the sprite is centered in descriptionBox; any earlier
       // description is replaced.
       findCorrectSize(itemDescription);
       itemDescription.setColor(C.rgb(0,0,0,0.75f));
       this.itemDescription = itemDescription;
       Position.center(itemDescription, descriptionBox);
    }
    
    public void findCorrectSize(SpriteNamed description)
    {
        float h = description.getHeight();
        float w = description.getWidth();

        // Sprites under 51 high aim for a height of 25: h 20 and w 100 give ratio 1.25 and an
        // expected width of 125. If the expected width would pass 240, ratio2 comes from the
        // unscaled width instead; for w 300 that is 0.8. Taller sprites are scaled by one half.
        if(h<51)
        {
            float hWanted = 25;
            float ratio = hWanted/h;

            float wNewWillBe = w*ratio;
            description.scaleN(ratio);

            if(wNewWillBe > 240)
            {
                float wWanted = 240;
                float ratio2 = wWanted/w;
                description.scaleN(ratio2);
            }
            else
            {
                description.scaleN(ratio);
            }
        }
        else 
        {  
            description.scaleN(1/2f);
        }
    }
    

}
