/*
 * Builds one horizontal line for an item description: a title image, then an icon and a number for
 * each of force, speed, endurance and mind, centered across a description box at a fixed height.
 * The constructor picks each number's color and size by comparing the shown stats against a
 * character's own values, then lays out all parts in one row. After that the row is only drawn or
 * shifted sideways.
 */
package slime.dungeon.items;

import com.badlogic.gdx.graphics.Color;

import slime.dungeon.SpriteM;
import slime.dungeon.character.Charac;
import slime.dungeon.util.ArrayImage;
import slime.dungeon.util.C;
import slime.dungeon.util.NumberSmall;
import slime.dungeon.util.SpriteNamed;
import slime.dungeon.util.StatsModifier;

public class StatsLine {

	ArrayImage row = new ArrayImage(1f);
	
	float posX= 0;
	/**
	 * Kept so that setPosX can move the row sideways while keeping the height given at
	 * construction.
	 */
	float startY;
	
	NumberSmall forceNumber, speedNumber, endurNumber, mindNumber;
	SpriteNamed forceIcon, speedIcon, endurIcon, mindIcon;

	Color red;
	
	/**
	 * 
	 * @param st stats targeted
	 * @param statsY vertical position of the line
	 * @param stringC color of string to render
	 * @param titleByCaseImage image for this stats line
	 * @param requireMustBeRedIfCharacLower if color of requiere must be red (OR NOT)
	 * @param cha charac
	 * @param itemDescriptionBox box the line is centered in
	 */
	public StatsLine(StatsModifier st, float statsY,
			Color stringC, SpriteNamed titleByCaseImage,
			boolean requireMustBeRedIfCharacLower,
			Charac cha, SpriteNamed itemDescriptionBox) {
		
		this.startY = statsY;
		
		// Used for any stat the character does not meet, and then also for the title.
		red = C.rgb(180, 50, 71); //180 50 71

		titleByCaseImage.scaleN(0.6f);
		titleByCaseImage.setColor( stringC);
		
		// Numbers for unmet stats are drawn slightly larger (0.55 against 0.5) as well as red.
		float scaleNumbers = 0.5f; float scaleNumbersRed = 0.55f;
		Color c2 = C.newC(C.rgb(0, 0, 0), 0.7f);
		
		// With no stats to show, all four numbers read 0 in the dim default color, and the title
		// keeps stringC.
		if(st == null) {
			forceNumber = new NumberSmall(0L, scaleNumbers, c2);
			speedNumber = new NumberSmall(0L, scaleNumbers, c2);
			endurNumber = new NumberSmall(0L, scaleNumbers, c2);
			mindNumber = new NumberSmall(0L, scaleNumbers, c2);
		}
		else {
			// A stat is flagged only when a character is given, the flag is on and the character's
			// value is strictly lower. For example force 8 against a required 10 shows a red 10,
			// while 10 against 10 stays dim. Any one flagged stat also turns the whole title red.
			if(cha != null && requireMustBeRedIfCharacLower && cha.getForce() < st.getForce()) {
				forceNumber = new NumberSmall(st.getForce(), scaleNumbersRed, red);
				titleByCaseImage.setColor( red);
			} else {
				forceNumber = new NumberSmall(st.getForce(), scaleNumbers, c2);
			}
			if(cha != null && requireMustBeRedIfCharacLower && cha.getSpeed() < st.getSpeed()) {
				speedNumber = new NumberSmall(st.getSpeed(), scaleNumbersRed, red);
				titleByCaseImage.setColor( red);
			} else {
				speedNumber = new NumberSmall(st.getSpeed(), scaleNumbers, c2);
			}
			if(cha != null && requireMustBeRedIfCharacLower && cha.getEndur() < st.getEndur()) {
				endurNumber = new NumberSmall(st.getEndur(), scaleNumbersRed, red);
				titleByCaseImage.setColor( red);
			} else {
				endurNumber = new NumberSmall(st.getEndur(), scaleNumbers, c2);
			}
			if(cha != null && requireMustBeRedIfCharacLower && cha.getMind() < st.getMind()) {
				mindNumber = new NumberSmall(st.getMind(), scaleNumbersRed, red);
				titleByCaseImage.setColor( red);
			} else {
				mindNumber = new NumberSmall(st.getMind(), scaleNumbers, c2);
			}
		}
		float scaleImages = 0.18f;
		forceIcon = SpriteM.createAt("force1");
		forceIcon.scaleN(scaleImages);
		speedIcon = SpriteM.createAt("speed1");
		speedIcon.scaleN(scaleImages);
		endurIcon = SpriteM.createAt("endur1");
		endurIcon.scaleN(scaleImages);
		mindIcon = SpriteM.createAt("mind1");
		mindIcon.scaleN(scaleImages);
		
		forceIcon.setAlpha(0.6f); speedIcon.setAlpha(0.6f); endurIcon.setAlpha(0.5f); mindIcon.setAlpha(0.6f);
		
		// The order of these calls sets the left-to-right order. Every part must be added before
		// the row width is read below, or the centering would use a shorter row.
		row.add(titleByCaseImage);
		row.add(forceIcon);
		row.add(forceNumber);
		row.add(speedIcon);
		row.add(speedNumber);
		row.add(endurIcon);
		row.add(endurNumber);
		row.add(mindIcon);
		row.add(mindNumber);
		
		// Centers the row within the box. For example a box at x 100 that is 400 wide, holding a
		// row 200 wide, gives posX = 100 + (400 - 200) / 2 = 200.
		posX = itemDescriptionBox.getX() + (itemDescriptionBox.getWidth() - row.getWidth() ) / 2f;
		row.setPosition(posX, statsY);
	}
	

	public void render() {
		row.render();
	}

	public float getWidth() {
		return row.getWidth();
	}

	public float getPosX() {
		return posX;
	}

	/**
	 * Replaces the centered position from the constructor. The height stays at startY.
	 */
	public void setPosX(float posX) {
		this.posX = posX;
		row.setPosition(posX, startY);
	}

	
	
}
