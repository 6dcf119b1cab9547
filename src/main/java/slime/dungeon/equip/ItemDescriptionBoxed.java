/*
 * Shows a semi-transparent description panel. Once an item is chosen through changeItemIcon, an
 * ItemDescriptionContent built from that item, the panel and the character is drawn on top of it.
 */
package slime.dungeon.equip;

import slime.dungeon.SpriteM;
import slime.dungeon.character.Charac;
import slime.dungeon.items.Item;
import slime.dungeon.items.ItemDescriptionContent;
import slime.dungeon.util.Cons;
import slime.dungeon.util.S;
import slime.dungeon.util.SpriteNamed;

public class ItemDescriptionBoxed {

  private SpriteNamed itemDescriptionBox;
  /**
   * Static, so every reader sees the panel y of the most recently built instance.
   */
  public static float posY;
  private ItemDescriptionContent descriptionContent;
  Charac c;

  public ItemDescriptionBoxed(float x, float y, Charac c) {
    // On either screen type the panel sits 119 units above the given y, so y 138 puts it at 257.
    if (S.SCREEN_TYPE == Cons.SCREEN_EQUIP) {
      this.itemDescriptionBox = SpriteM.createAt("itemDescriptionE", x, y + 64 + 55);
    } else {
      this.itemDescriptionBox = SpriteM.createAt("itemDescriptionE", x, y + 64 + 55);
    }
    posY = itemDescriptionBox.getY();
    itemDescriptionBox.setAlpha(0.45f);
    this.c = c;
  }

  public void render() {
    itemDescriptionBox.draw(S.BATCH_HUD);
    if (descriptionContent != null) {
      descriptionContent.render();
    }
  }

  public void changeItemIcon(Item itemIcon) {
    // Null clears the content so only the empty panel is drawn; any other item replaces the
    // content with a new one.
    if (itemIcon == null) {
      descriptionContent = null;
    } else {
      descriptionContent = new ItemDescriptionContent(itemIcon, itemDescriptionBox, c);
    }
  }

  public SpriteNamed getItemDescription() {
    return itemDescriptionBox;
  }

  public void setItemDescription(SpriteNamed itemDescription) {
    this.itemDescriptionBox = itemDescription;
  }

}
