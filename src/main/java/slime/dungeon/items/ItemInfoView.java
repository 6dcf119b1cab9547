/*
 * Builds a small grid of icon-and-number pairs for an item's stats. The constructor flags magic
 * damage and counts the slots, which also shrinks the scales. It then builds one pair for the base
 * armour or attack value and one for each attribute. With up to two slots each pair gets its own
 * row; with more, pairs are joined two to a row. setPosition moves the grid by a per-count offset,
 * and render draws it.
 */
package slime.dungeon.items;

import com.badlogic.gdx.graphics.Color;

import java.util.ArrayList;

import slime.dungeon.SpriteM;
import slime.dungeon.util.ArrayImage;
import slime.dungeon.util.ArrayImageV;
import slime.dungeon.util.Cons;
import slime.dungeon.util.Log;
import slime.dungeon.util.NumberSmall;
import slime.dungeon.util.SpriteNamed;

public class ItemInfoView {
	ArrayImageV attributeView;
	float x,y;
	float SCALE_NUMBER=0.7f;
	float SCALE_IMAGE=0.5f;
	/**
	 * Slot count: set by calculateNumberAttributes, then read by the row layout and setPosition.
	 */
	int numberOfAttribute=0;
	boolean magicDamFound=false;
	public ItemInfoView(Item item,Color c){
		magicDamFound=false;
		SpriteNamed itemAttribute=null;
		ArrayImage combined=new ArrayImage(6);
		ArrayList<ArrayImage> list=new ArrayList<ArrayImage>();
		
		
		// Must run before calculateNumberAttributes, which reads magicDamFound to drop one slot.
		for(ItemAttribute attribute:item.getItemAtts()){
			if(attribute.getType()==ItemAttribute.MAGIC_DAMAGE)magicDamFound=true;
		}
		calculateNumberAttributes(item);
		// Only these four types get a base pair; amulets are counted with no base slot.
		if(item.getType()==Cons.TYPE_FOOT||
				item.getType()==Cons.TYPE_HEAD||
				item.getType()==Cons.TYPE_CLOAK||item.getType()==Cons.TYPE_WEAPON){
			
			if(item.getType()==Cons.TYPE_WEAPON){
				itemAttribute=SpriteM.createAt("damageT");
				
			}else if(item.getType()==Cons.TYPE_FOOT||
					item.getType()==Cons.TYPE_HEAD||
					item.getType()==Cons.TYPE_CLOAK){
				itemAttribute=SpriteM.createAt("armorT");
				
			}
			itemAttribute.scaleN(SCALE_IMAGE);
			NumberSmall number=NumberSmall.createPoint(item.getArmorOrAttack(),SCALE_NUMBER,c);
			itemAttribute.setColor(c);
			combined.add(itemAttribute);
			combined.add(number);
			list.add(combined);
			
		}

		for(ItemAttribute attribute:item.getItemAtts()){
			if(attribute.getType()==ItemAttribute.MAGIC_RESISTANCE){
				itemAttribute=SpriteM.createAt("magicResistT");
				itemAttribute.scaleN(SCALE_IMAGE);
				itemAttribute.setColor(c);
				NumberSmall number=new NumberSmall((int) attribute.getValue(),SCALE_NUMBER, c,4);
				
				ArrayImage pair=new ArrayImage(8);
				pair.add(itemAttribute);
				pair.add(number);
				
				list.add(pair);
			}
			else if(attribute.getType()==ItemAttribute.POISON_RESISTANCE){
				itemAttribute=SpriteM.createAt("poisonResistT");
				itemAttribute.scaleN(SCALE_IMAGE);
				itemAttribute.setColor(c);
				NumberSmall number=new NumberSmall((int) attribute.getValue(),SCALE_NUMBER, c,4);
				
				ArrayImage pair=new ArrayImage(8);
				pair.add(itemAttribute);
				pair.add(number);
				list.add(pair);
			}
			else if(attribute.getType()==ItemAttribute.MAGIC_DAMAGE){
				itemAttribute=SpriteM.createAt("magicDamage");
				itemAttribute.scaleN(SCALE_IMAGE);
				itemAttribute.setColor(c);
				NumberSmall number=NumberSmall.createPoint(attribute.getValue(),SCALE_NUMBER,c);
				
				ArrayImage pair=new ArrayImage(8);
				pair.add(itemAttribute);
				pair.add(number);
				list.remove(0);
				list.add(0,pair);
			}
			else if(attribute.getType()==ItemAttribute.ACID_RESISTANCE){
				itemAttribute=SpriteM.createAt("acidResistT");
				itemAttribute.scaleN(SCALE_IMAGE);
				itemAttribute.setColor(c);
				NumberSmall number=new NumberSmall((int) attribute.getValue(),SCALE_NUMBER, c,4);
				
				ArrayImage pair=new ArrayImage(8);
				pair.add(itemAttribute);
				pair.add(number);
				list.add(pair);
			}
			else{
				// Any other attribute type ends the program.
				Log.exit("unknown type: "+attribute.getType());
			}
		}
		if(numberOfAttribute<=2){
			attributeView=new ArrayImageV(8);
		}
		else{
			attributeView=new ArrayImageV(10);
		}
		if(numberOfAttribute<=2){
			for(ArrayImage image:list){
				attributeView.add(image);
			}
		}
		else{
			// Pairs alternate between starting a row and completing it: A, B, C give rows AB and
			// C; four pairs give AB and CD.
			boolean add=true;
			ArrayImage pendingImage=null;
			for(ArrayImage image:list){
				if(add)pendingImage=image;
				else{
					pendingImage.add(image);
					attributeView.add(pendingImage);
					pendingImage=null;
				}
				if(add)add=false;
				else add=true;
			}
			// An odd final pair stays alone in its own row.
			if(pendingImage!=null)attributeView.add(pendingImage);
		}
		
	}
	public void setPosition(float x,float y){
		this.x=x;
	
		// Only counts 1 to 4 are laid out; any other count ends the program.
		if(numberOfAttribute==1)this.y=y-32;
		else if(numberOfAttribute==2)this.y=y-22;
		else if(numberOfAttribute==3||numberOfAttribute==4){
			this.y=y-18;
			this.x=x-10;
		}
	
		
		else Log.exit("numberOfAttribute: "+numberOfAttribute);
		attributeView.setPosition(this.x, this.y);
	}
	public void render(){
		attributeView.render();
	}
	public float getX() {
		return x;
	}
	public float getY() {
		return y;
	}
	/**
	 * A weapon with two attributes, one of them magic damage, counts 1+2-1=2, so both scales
	 * become 0.8 of their value (0.56 and 0.4). The factors multiply the fields in place, so each
	 * further call shrinks them again.
	 */
	public void calculateNumberAttributes(Item item) {
		if(item.getType()==Cons.TYPE_AMULET)numberOfAttribute=0;
		else numberOfAttribute=1;//consider the defence or attack damage as 1 attribute space
		numberOfAttribute+=item.getItemAtts().size();
		if(magicDamFound)numberOfAttribute--;//magic damage shares the space of the attack value
		if(numberOfAttribute==2){
			SCALE_NUMBER*=0.8f;
			SCALE_IMAGE*=0.8f;
		}
		else if(numberOfAttribute>2){
			SCALE_NUMBER*=0.75f;
			SCALE_IMAGE*=0.75f;
		}
		// An amulet with no attributes counts 0, which ends the program.
		if(numberOfAttribute<=0)Log.exit("no attributes on item ???");
		
	}
}
