/*
 * Builds and draws an item's caption from up to three parts: the item sprite, a description sprite
 * looked up by the sprite's name plus "Description", and an enchant-level number. Each constructor
 * fills and places these parts differently: one for messages, one inside a description box, and
 * one for treasure or equipment lists. getAllFull stacks list entries downward. The render
 * variants then draw whatever the chosen constructor filled.
 */
package slime.dungeon.items;

import com.badlogic.gdx.graphics.Color;

import java.util.Collection;
import java.util.HashSet;

import slime.dungeon.SpriteM;
import slime.dungeon.equip.ItemDescriptionBoxed;
import slime.dungeon.util.C;
import slime.dungeon.util.Cons;
import slime.dungeon.util.NumberSmall;
import slime.dungeon.util.Position;
import slime.dungeon.util.SpriteNamed;

public class ItemFullDescription {
	public static int TYPE_TREASURE=1;
	public static int TYPE_EQUIP=2;
	public static Color shadeColor=C.rgb(0,0,0,0.7f);
	public static Color blueColor=C.rgb(6, 84, 139);
	NumberSmall enchantLevel;
	SpriteNamed description;
	SpriteNamed sprite;
	/**
	 * Each entry starts where the previous sprite's height ends, so sprites 40 high from startY
	 * 300 sit at 300, 260 and 220; the HashSet keeps no order, but the positions are already
	 * fixed.
	 */
	public static HashSet<ItemFullDescription> getAllFull(Collection<Item> items,float startX,float startY, 
			int type, Color c){
		HashSet<ItemFullDescription> h=new HashSet<ItemFullDescription>();
		float newY=startY;
		for(Item i:items){
			ItemFullDescription fullDescription=new ItemFullDescription(i, startX,newY, type, c);
			h.add(fullDescription);
			newY-=fullDescription.getSprite().getHeight();
		}
		return h;
	}
	
	/**
	 * Fills only the number and description and leaves sprite null, so this form goes with
	 * render(SpriteNamed, float), which draws just those two parts.
	 */
	public ItemFullDescription(Item item){
		Color c=C.findColorByEnchantLevel(item.getEnchantLvl());
		// Levels below 1 swap the level colour for a fixed rgb colour.
		if(item.getEnchantLvl()<1)c=C.rgb(123,23,21);
		c=C.newC(c, 1);
		enchantLevel=new NumberSmall(item.getEnchantLvl(), 0.7f, c, 1);
		description=SpriteM.createAt(item.getItemSprite().getName()+"Description");
		description.setColor(c);
		
		findCorrectSizeDialogue(description);

	}
	
	/**
	 * The box passed in is changed as well: for potions it is cut to three quarters of its
	 * original height and moved to 20 above ItemDescriptionBoxed.posY.
	 */
	public ItemFullDescription(Item item,SpriteNamed itemDescriptionBox){
		Color c=C.rgb(128,0,128);
		if(item.getType()==Cons.TYPE_POTION){
			itemDescriptionBox.setSize(itemDescriptionBox.getOriginalWidth(), itemDescriptionBox.getOriginalHeight()*3/4);
			itemDescriptionBox.setY(ItemDescriptionBoxed.posY+20);
			sprite=SpriteM.createAt(item.getItemSprite().getName());
			description=SpriteM.createAt(sprite.getName()+"Description");
			description.setColor(c);
			sprite.scaleN(0.85f);
			// The description is sized and centred first, because the sprite is then placed 5
			// above the description's top edge.
			SpriteNamed.findCorrectSizeDialogue(description,250,24);
			
			Position.center(description, itemDescriptionBox);
			description.translateY(-20);
			Position.center(sprite, itemDescriptionBox);
			sprite.setPositionY(description.getTopY()+5);
		}
		else{
			// Other items hang the sprite 10 below the box top, centred across it, and put the
			// description 40 below the sprite's bottom.
			sprite=SpriteM.createAt(item.getItemSprite().getName());
			sprite.scaleN(0.7f);
			sprite.setPosition(
					itemDescriptionBox.getX()+(itemDescriptionBox.getWidth()-sprite.getWidth())/2,
					itemDescriptionBox.getTopY()-10-sprite.getHeight()
					);
			description=SpriteM.createAt(sprite.getName()+"Description");
			description.setColor(c);
			
			findCorrectSize(description);
			description.setPosition(
					itemDescriptionBox.getX()+(itemDescriptionBox.getWidth()-description.getWidth())/2,
					sprite.getY()-40
					);
		}

	}
	/**
	 * Short captions are scaled toward height 22 unless that would pass width 172; for example,
	 * h=30 and w=200 give ratio 0.733 and width 146.7, so 0.733 is used, while w=300 would give
	 * 220 and use 172/300=0.573 instead; captions 51 or taller are halved.
	 */
	public void findCorrectSize(SpriteNamed description) {
		float h=description.getHeight();
		float w=description.getWidth();
		if(h<51){
			float hWanted=22;
			float ratio=hWanted/h;
			if((w*ratio)>172){
				float wWanted=172;
				float ratio2=wWanted/w;
				description.scaleN(ratio2);
			}
			else{
				description.scaleN(ratio);
			}

		}
		else{
			description.scaleN(0.5f);
			
		}
		
	}
	/**
	 * Same rule as findCorrectSize, but with a target height of 18 and a width cap of 152.
	 */
	public void findCorrectSizeDialogue(SpriteNamed description) {
		float h=description.getHeight();
		float w=description.getWidth();
		if(h<51){
			float hWanted=18;
			float ratio=hWanted/h;
			if((w*ratio)>152){
				float wWanted=152;
				float ratio2=wWanted/w;
				description.scaleN(ratio2);
			}
			else{
				description.scaleN(ratio);
			}

		}
		else{
			description.scaleN(0.5f);
			
		}
	
	}
	/**
	 * Only TYPE_TREASURE and TYPE_EQUIP fill the parts; any other type leaves sprite and
	 * description null.
	 */
	public ItemFullDescription(Item item,float startX,float startY, int type,Color c) {
		if(type==TYPE_TREASURE){
			sprite=new SpriteNamed(item.getItemSprite());
			sprite.scaleN(0.7f);
			description=SpriteM.createAt(sprite.getName()+"Description");
			description.setColor(c);
			findCorrectSize(description);
			sprite.setPosition(startX, startY);
			description.setPosition(sprite.getRightX(),0);
			Position.centerY(description, sprite);
			// In treasure lists the number appears only for a non-zero level, and it hangs left of
			// startX so the sprites stay aligned.
			if(item.getEnchantLvl()!=0){
				enchantLevel=new NumberSmall(item.getEnchantLvl(), 0.8f, c, 1);
				enchantLevel.setPosition(startX-enchantLevel.getWidth(),0);
				Position.centerY(enchantLevel, sprite);	
			}
		}
		else if(type==TYPE_EQUIP){
			sprite=new SpriteNamed(item.getItemSprite());
			sprite.scaleN(0.7f);
			// In equipment lists the number always starts at startX, and the sprite is pushed
			// right by the number's width.
			enchantLevel=new NumberSmall(item.getEnchantLvl(), 0.8f, c,1);
			enchantLevel.setPosition(startX,0);
			description=SpriteM.createAt(sprite.getName()+"Description");
			description.setColor(c);
			findCorrectSize(description);
			sprite.setPosition(enchantLevel.getWidth()+startX, startY);
			Position.centerY(enchantLevel, sprite);
			description.setPosition(sprite.getRightX(),0);
			Position.centerY(description, sprite);
		}
	}
	public void render(){
		if(enchantLevel!=null)enchantLevel.render();
		sprite.drawH();
		description.drawH();
	}
	public void renderShort(){
		sprite.drawH();
		description.drawH();
	}
	public SpriteNamed getSprite() {
		return sprite;
	}
	/**
	 * Centring first sets both Y values, then the X values are redone so the pair sits centred
	 * side by side; for example, box 200, number 20 and description 100 give a margin of 40.
	 * Because enchantLevel is read unguarded, this suits the one-argument constructor's output.
	 */
	public void render(SpriteNamed messageInfo, float alpha) {
		Position.center(enchantLevel, messageInfo);
		Position.center(description, messageInfo);
		//first put them side by side
		float leftSpaceFree=(messageInfo.getWidth()-enchantLevel.getWidth()-description.getWidth())/2;
		enchantLevel.setPosition(messageInfo.getX()+leftSpaceFree, 
				enchantLevel.getY());
		enchantLevel.setPosition(enchantLevel.getX()-3, enchantLevel.getY()+13);
		float extra=(enchantLevel.getHeight()-description.getHeight())/2;
		description.setPosition(messageInfo.getX()+leftSpaceFree+enchantLevel.getWidth()+3,
				enchantLevel.getY()+extra);
		enchantLevel.setAlpha(alpha);
		description.setAlpha(alpha);	
		enchantLevel.render();
		description.render();
	}

	
}
