/*
 * Builds the town's decorative props once, at construction. These are static sprites at fixed
 * pixel positions and scales, plus looping AnimatedSpriteTown effects that mostly get their own
 * random value from R, so copies of one effect differ. The render method draws everything in a
 * fixed order, and later calls cover earlier ones. renderGround draws only the teleport pad. The
 * portal animation exists only when showPortal is true. dispose releases the animated effects.
 */
package slime.dungeon.town;

import slime.dungeon.F;
import slime.dungeon.SpriteM;
import slime.dungeon.util.Position;
import slime.dungeon.util.R;
import slime.dungeon.util.SpriteNamed;

//To render animated items of the town
public class TownAni {

	/**
	 * Set once in the constructor. It controls both whether townPortal is created and whether it
	 * is rendered; townPortal stays null otherwise.
	 */
	boolean showPortal;
	
	//Animated Sprites
	AnimatedSpriteTown townPortal;
	
	//Sprites
	SpriteNamed tentB;
	SpriteNamed tentR;
	SpriteNamed seller;
	SpriteNamed enchanter;
	SpriteNamed hatCha;
	SpriteNamed blueCha;
	SpriteNamed tutoCha;
	SpriteNamed tree;
	SpriteNamed treeShop;
	SpriteNamed treeEnchant1;
	SpriteNamed treeEnchant2;
	SpriteNamed townCave;
	SpriteNamed teleportPlace;
	SpriteNamed chaudron;
	
	AnimatedSpriteTown chaudronF;
	AnimatedSpriteTown sparkle1;
	AnimatedSpriteTown sparkle2;
	AnimatedSpriteTown sparkle3;
	AnimatedSpriteTown sparkle4;
	AnimatedSpriteTown sparkle5;
	AnimatedSpriteTown sparkle6;
	AnimatedSpriteTown blueFire1;
	AnimatedSpriteTown blueFire2;
	AnimatedSpriteTown blueFire3;
	AnimatedSpriteTown redFire1;
	AnimatedSpriteTown redFire2;
	AnimatedSpriteTown fireColum1;
	AnimatedSpriteTown fireColum2;
	AnimatedSpriteTown fog1;
	AnimatedSpriteTown fog2;
	AnimatedSpriteTown fog3;
	AnimatedSpriteTown stars;
	AnimatedSpriteTown smallFire1;
	AnimatedSpriteTown smallFire2;
	
	public TownAni(boolean showPortal)
	{		
		// The portal animation name is built from F.LEV.
		this.showPortal = showPortal;
		
		//Animated
		if(showPortal)
			townPortal = new AnimatedSpriteTown("portal"+F.LEV, .35f, 372, 360, 7);
		
		//Sprites
		tentB = SpriteM.createAt("tentB");
		tentR = SpriteM.createAt("tentR");
		tentB.scaleN(0.6f);
		tentR.scaleN(0.6f);
		tentB.setPosition(66, 165);
		tentR.setPosition(645, 165);
		seller = SpriteM.createAt("sellingCha");
		seller.scaleN(0.25f);
		seller.setPosition(163, 122);
		enchanter = SpriteM.createAt("enchantCha");
		enchanter.scaleN(0.32f);
		enchanter.setPosition(589, 153);
		hatCha = SpriteM.createAt("hatCha");
		hatCha.scaleN(0.65f);
		hatCha.setPosition(714, 520);
		blueCha = SpriteM.createAt("blueCha");
		blueCha.scaleN(0.5f);
		blueCha.setPosition(250, 560);
		tutoCha = SpriteM.createAt("tutoCha");
		tutoCha.scaleN(0.35f);
		tutoCha.setPosition(582, 324);
		tutoCha.flip(true, false);
		tree = SpriteM.createAt("townTree");
		tree.scaleN(0.9f);
		tree.setPosition(305, 381);
		treeShop = SpriteM.createAt("treeShop");
		treeShop.scaleN(0.7f);
		treeShop.setPosition(40, 70);
		// The same "treeEnchant" image is created twice so each copy keeps its own scale and
		// position.
		treeEnchant1 = SpriteM.createAt("treeEnchant");
		treeEnchant1.scaleN(0.7f);
		treeEnchant1.setPosition(485, 165);
		treeEnchant2 = SpriteM.createAt("treeEnchant");
		treeEnchant2.scaleN(0.6f);
		treeEnchant2.setPosition(705, 70);
		townCave = SpriteM.createAt("caveBig");
		townCave.scaleN(0.7f);
		townCave.setPosition(-8, 535);
		teleportPlace = SpriteM.createAt("teleportT");
		teleportPlace.scaleN(0.8f);
		teleportPlace.setAlpha(0.75f);
		// The pad is centred on the tree and then moved 100 px down, so the tree must already be
		// scaled and placed.
		Position.center(teleportPlace, tree);
		teleportPlace.translateY(-100);
		chaudron = SpriteM.createAt("chaudron");
		chaudron.scaleN(0.8f);
		chaudron.setPosition(523, 160);
		
		//New animated
		chaudronF = new AnimatedSpriteTown("cf", 1f, 3, 1, 1, chaudron.getX()+2, chaudron.getY()-7, R.getRandomNumberBetween(20, 30)/100f);
		// Each sparkle gets its own random value; an integer such as 65 becomes 0.65f.
		sparkle1 = new AnimatedSpriteTown("sparkle", 0.7f, 3, 1, 1, 298, 351, R.getRandomNumberBetween(50, 80)/100f);
		sparkle2 = new AnimatedSpriteTown("sparkle", 0.7f, 3, 1, 1, 471, 351, R.getRandomNumberBetween(50, 80)/100f);
		sparkle3 = new AnimatedSpriteTown("sparkle", 0.7f, 3, 1, 1, 298, 373, R.getRandomNumberBetween(50, 80)/100f);
		sparkle4 = new AnimatedSpriteTown("sparkle", 0.7f, 3, 1, 1, 471, 373, R.getRandomNumberBetween(50, 80)/100f);
		sparkle5 = new AnimatedSpriteTown("sparkle", 0.7f, 3, 1, 1, 330, 373, R.getRandomNumberBetween(50, 80)/100f);
		sparkle6 = new AnimatedSpriteTown("sparkle", 0.7f, 3, 1, 1, 459, 373, R.getRandomNumberBetween(50, 80)/100f);
		blueFire1 = new AnimatedSpriteTown("blueFire", 1f, 8, 1, 1, 163, 192, R.getRandomNumberBetween(17, 23)/100f);
		blueFire2 = new AnimatedSpriteTown("blueFire", 1f, 8, 1, 1, 259, 192, R.getRandomNumberBetween(17, 23)/100f);
		blueFire3 = new AnimatedSpriteTown("blueFire", 1f, 8, 1, 1, 259, 95, R.getRandomNumberBetween(17, 23)/100f);
		redFire1 = new AnimatedSpriteTown("redFire", 1f, 8, 1, 1, 515, 64, R.getRandomNumberBetween(17, 23)/100f);
		redFire2 = new AnimatedSpriteTown("redFire", 1f, 8, 1, 1, 675, 64, R.getRandomNumberBetween(17, 23)/100f);
		// The fire columns reuse the "redFire" animation at other positions.
		fireColum1 = new AnimatedSpriteTown("redFire", 1f, 8, 1, 1, 609, 196, R.getRandomNumberBetween(17, 23)/100f);
		fireColum2 = new AnimatedSpriteTown("redFire", 1f, 8, 1, 1, 737, 196, R.getRandomNumberBetween(17, 23)/100f);
		fog1 = new AnimatedSpriteTown("fog", 0.85f, 3, 1, 1, 195, 190, R.getRandomNumberBetween(50, 60)/100f);
		fog2 = new AnimatedSpriteTown("fog", 0.85f, 3, 1, 1, 225, 160, R.getRandomNumberBetween(50, 60)/100f);
		fog3 = new AnimatedSpriteTown("fog", 0.85f, 3, 1, 1, 125, 125, R.getRandomNumberBetween(50, 60)/100f);
		// Uses a shorter constructor with a fixed 1f and no random value.
		stars = new AnimatedSpriteTown("stars", 1, 1, 1, 548, 135, 1f);
		smallFire1 = new AnimatedSpriteTown("smallFire", 1f, 3, 1, 1, 708, 150, R.getRandomNumberBetween(20, 30)/100f);
		smallFire2 = new AnimatedSpriteTown("smallFire", 1f, 3, 1, 1, 638, 150, R.getRandomNumberBetween(20, 30)/100f);
	}

	//******************************************
	
	//Render
	
	/**
	 * Render the town sprites and animations
	 */
	public void render()
	{
		//To put the red tent before
		tentR.drawT();
		// Draw order sets the layering: the red tent is drawn before the blue one, then the flames
		// and fog, characters and trees, the cauldron, the portal, and finally the sparkles and
		// stars on top.
		tentB.drawT();
		blueFire1.render();
		blueFire2.render();
		blueFire3.render();
		redFire1.render();
		redFire2.render();
		fireColum1.render();
		fireColum2.render();
		fog1.render();
		fog2.render();
		fog3.render();
		smallFire1.render();
		smallFire2.render();
		seller.drawT();
		enchanter.drawT();
		townCave.drawT();
		hatCha.drawT();
		blueCha.drawT();
		tutoCha.drawT();
		tree.drawT();
		treeShop.drawT();
		treeEnchant1.drawT();
		treeEnchant2.drawT();
		chaudron.drawT();
		chaudronF.render();
		// townPortal is null when the portal is hidden, so this check must stay.
		if(showPortal)
			townPortal.render();
		sparkle1.render();
		sparkle2.render();
		sparkle3.render();
		sparkle4.render();
		sparkle5.render();
		sparkle6.render();
		stars.render();
	}
	
	//To render the teleport place on the ground
	public void renderGround() 
	{
		// Kept out of render so the pad can be drawn before, and so under, other objects.
		teleportPlace.drawT();
	}
	
	public void dispose()
	{
		// Calls dispose on each animated effect that the constructor always creates.
		blueFire1.dispose();
		blueFire2.dispose();
		blueFire3.dispose();
		redFire1.dispose();
		redFire2.dispose();
		fireColum1.dispose();
		fireColum2.dispose();
		fog1.dispose();
		fog2.dispose();
		fog3.dispose();
		smallFire1.dispose();
		smallFire2.dispose();
		sparkle1.dispose();
		sparkle2.dispose();
		sparkle3.dispose();
		sparkle4.dispose();
		sparkle5.dispose();
		sparkle6.dispose();
		chaudronF.dispose();
		stars.dispose();
	}
	
}
