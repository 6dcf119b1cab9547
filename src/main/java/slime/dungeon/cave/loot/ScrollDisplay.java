/*
 * Shows the counts of three scroll kinds, each count followed by its icon, in one ArrayImage row.
 * The icons are built once in the constructor. Each render call reads fresh counts from Inventory
 * and builds new labels and a new row, so the row is placed from the caller's sprite and from the
 * inventory money label.
 */
package slime.dungeon.cave.loot;

import com.badlogic.gdx.graphics.Color;

import slime.dungeon.Inventory;
import slime.dungeon.SpriteM;
import slime.dungeon.util.ArrayImage;
import slime.dungeon.util.C;
import slime.dungeon.util.NumberSmall;
import slime.dungeon.util.SpriteNamed;

public class ScrollDisplay {
	private NumberSmall numEnchantArmor,numEnchantAmulet,numEnchantWeapon;
	private SpriteNamed enchantArmor, enchantWeapon, enchantAmulet;
	private ArrayImage arrayImage ;
	
	public ScrollDisplay() {
		enchantArmor = SpriteM.createAt("scroll001");
		enchantArmor.scaleN(.25f);
		enchantWeapon = SpriteM.createAt("scroll002");
		enchantWeapon.scaleN(.25f);
		enchantAmulet = SpriteM.createAt("scroll003");
		enchantAmulet.scaleN(.25f);
	}
	
	public void render(SpriteNamed sn) {
		Color c = C.rgb(10, 10, 200);
		numEnchantArmor = new NumberSmall(Inventory.GET_NUM_SCROLL("scroll001"), .75f, c);
		numEnchantWeapon = new NumberSmall(Inventory.GET_NUM_SCROLL("scroll002"), .75f, c);
		numEnchantAmulet = new NumberSmall(Inventory.GET_NUM_SCROLL("scroll003"), .75f, c);
		
		arrayImage = new ArrayImage(5f);
		arrayImage.add(numEnchantArmor);
		arrayImage.add(enchantArmor);
		arrayImage.add(numEnchantWeapon);
		arrayImage.add(enchantWeapon);
		arrayImage.add(numEnchantAmulet);
		arrayImage.add(enchantAmulet);
		// The row ends 40 px left of sn, and its top sits 7 px below the bottom of the inventory
		// money label.
		arrayImage.setPosition(sn.getX()-arrayImage.getWidth()-40, Inventory.MONEY.getMoneyAmmount().getY()-7-enchantArmor.getHeight());
		arrayImage.render();
	}
}
