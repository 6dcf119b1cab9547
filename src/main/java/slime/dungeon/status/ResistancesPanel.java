/*
 * Builds a vertical panel of a character's ability and resistance scores. It has an ability header
 * with fight, magic and thieve rows, then a resistance header with five resistance rows, and each
 * row is an icon followed by its value. The constructor lays everything out once at the given
 * position, so the values are read only then and later changes to the character do not show.
 * render only draws the finished layout.
 */
package slime.dungeon.status;

import slime.dungeon.SpriteM;
import slime.dungeon.character.Charac;
import slime.dungeon.character.ResistanceBase;
import slime.dungeon.util.ArrayImage;
import slime.dungeon.util.ArrayImageV;
import slime.dungeon.util.C;
import slime.dungeon.util.NumberSmall;
import slime.dungeon.util.SpriteNamed;

public class ResistancesPanel {
	
	SpriteNamed special;
	Charac c;
	ArrayImageV layout;

	public ResistancesPanel(Charac c, float x, float y){
		this.c = c;
		
		ResistanceBase resistanceBase = c.getResistanceBase();
		
		SpriteNamed resistance = SpriteM.createAt("resistance");		
		SpriteNamed magicR = SpriteM.createAt("magicA");
		SpriteNamed stoneR = SpriteM.createAt("stoneR");
		SpriteNamed deathR = SpriteM.createAt("deathR");	
		SpriteNamed acidR = SpriteM.createAt("acidR");
		SpriteNamed poisonR = SpriteM.createAt("poisonR");
		
		// Headers are scaled to 0.7 and row icons to 0.6. Headers get a dark blue tint and row
		// icons a translucent black that matches their numbers.
		float scale = 0.7f;
		resistance.scaleN(scale);
		scale = 0.6f;
		magicR.scaleN(scale);
		stoneR.scaleN(scale);
		deathR.scaleN(scale);
		acidR.scaleN(scale);
		poisonR.scaleN(scale);
		
		resistance.setColor(C.rgb(20, 20, 50, 0.85f));	
		magicR.setColor(C.rgb(0, 0, 0, 0.75f));
		stoneR.setColor(C.rgb(0, 0, 0, 0.75f));
		deathR.setColor(C.rgb(0, 0, 0, 0.75f));
		acidR.setColor(C.rgb(0, 0, 0, 0.75f));
		poisonR.setColor(C.rgb(0, 0, 0, 0.75f));	
		
		// The extra argument 4 is passed only to the resistance numbers, not to the ability
		// numbers built below.
		NumberSmall n1 = new NumberSmall(resistanceBase.getMagic(), 0.65f, C.rgb(0, 0, 0, 0.75f), 4);
		NumberSmall n2 = new NumberSmall(resistanceBase.getStone(), 0.65f, C.rgb(0, 0, 0, 0.75f), 4);
		NumberSmall n3 = new NumberSmall(resistanceBase.getDeath(), 0.65f, C.rgb(0, 0, 0, 0.75f), 4);
		NumberSmall n4 = new NumberSmall(resistanceBase.getAcid(), 0.65f, C.rgb(0, 0, 0, 0.75f), 4);
		NumberSmall n5 = new NumberSmall(resistanceBase.getPoison(), 0.65f, C.rgb(0, 0, 0, 0.75f), 4);
		
		SpriteNamed ability = SpriteM.createAt("ability");	
		SpriteNamed figthA = SpriteM.createAt("fightA");
		SpriteNamed magicA = SpriteM.createAt("magicA");
		SpriteNamed thieveA = SpriteM.createAt("thieveA");
		AbilitiesValues abilities = c.getAbilitiesValues();
		
		scale = 0.7f;
		ability.scaleN(scale);	
		scale = 0.6f;
		figthA.scaleN(scale);
		magicA.scaleN(scale);
		thieveA.scaleN(scale);
		
		ability.setColor(C.rgb(20, 20, 50, 0.85f));	
		figthA.setColor(C.rgb(0, 0, 0, 0.75f));
		magicA.setColor(C.rgb(0, 0, 0, 0.75f));
		thieveA.setColor(C.rgb(0, 0, 0, 0.75f));
		
		NumberSmall ab1 = new NumberSmall(abilities.getFight(), 0.65f,  C.rgb(0, 0, 0, 0.75f));
		NumberSmall ab2 = new NumberSmall(abilities.getMagic(), 0.65f,  C.rgb(0, 0, 0, 0.75f));
		NumberSmall ab3 = new NumberSmall(abilities.getThieve(), 0.65f,  C.rgb(0, 0, 0, 0.75f));

		// Each ArrayImage is one horizontal row, with 8 pixels between its icon and its number.
		int spaceBetweenLineItems = 8;
		ArrayImage aa0 = new ArrayImage(spaceBetweenLineItems);
		aa0.add(ability);		
		ArrayImage aa1 = new ArrayImage(spaceBetweenLineItems);
		aa1.add(figthA);
		aa1.add(ab1);	
		ArrayImage aa2 = new ArrayImage(spaceBetweenLineItems);
		aa2.add(magicA);
		aa2.add(ab2);
		ArrayImage aa3 = new ArrayImage(spaceBetweenLineItems);
		aa3.add(thieveA);
		aa3.add(ab3);
		ArrayImage a0 = new ArrayImage(spaceBetweenLineItems);
		a0.add(resistance);		
		ArrayImage a1 = new ArrayImage(spaceBetweenLineItems);
		a1.add(magicR);
		a1.add(n1);	
		ArrayImage a2 = new ArrayImage(spaceBetweenLineItems);
		a2.add(stoneR);
		a2.add(n2);
		ArrayImage a3 = new ArrayImage(spaceBetweenLineItems);
		a3.add(deathR);
		a3.add(n3);
		ArrayImage a4 = new ArrayImage(spaceBetweenLineItems);
		a4.add(acidR);
		a4.add(n4);
		ArrayImage a5 = new ArrayImage(spaceBetweenLineItems);
		a5.add(poisonR);
		a5.add(n5);
		
		// Rows are spaced 10 pixels apart in the order they are added, and poison is added before
		// acid.
		this.layout = new ArrayImageV(10f);
		layout.add(aa0);
		layout.add(aa1);
		layout.add(aa2);
		layout.add(aa3);
		layout.add(a0);
		layout.add(a1);
		layout.add(a2);
		layout.add(a3);
		layout.add(a5);
		layout.add(a4);
		layout.setPosition(x, y);
	}
		
	public void render(){
		layout.render();
	}
}
