/*
 * Static layout helpers that place sprites, number displays, buttons and groups of monsters
 * relative to a reference sprite. Most methods offset by half the free space on each axis and add
 * the reference sprite's position; the edge helpers centre first and then pin one axis. The
 * monster layout packs monsters into rows no wider than 320, picks a vertical offset for each row
 * from the row heights and spaces each row horizontally through centerX. It then records each
 * monster's original position and makes sure one monster on row 1 is targeted.
 */
package slime.dungeon.util;

import com.badlogic.gdx.graphics.g2d.Sprite;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.TreeSet;

import slime.dungeon.character.Monster;

public class Position {


	public static float extraYFromOr = 0;

	
	

	
	/**
	 * Offsets are half the leftover space, so a 100-wide item in a 300-wide sprite at x 50 lands
	 * at 50 + 100 = 150; a larger item gets a negative offset and overhangs both sides equally.
	 */
	public static void center(Size spriteToCenter, Sprite sprite){

		float w    = spriteToCenter.getWidth();
		float h    = spriteToCenter.getHeight();
		float x = (sprite.getWidth() - w) / 2;
		float y = (sprite.getHeight() - h)/2;

		spriteToCenter.setPosition(sprite.getX() + x, sprite.getY() + y);
	}
	
	/**
	 * Sizes come from the first button only, then the whole ButtonS is moved to that point.
	 */
	public static void center(ButtonS but, Sprite sprite){

		float w    = but.getButton1().getWidth();
		float h    = but.getButton1().getHeight();
		float x = (sprite.getWidth() - w) / 2;
		float y = (sprite.getHeight() - h)/2;

		but.setPosition(sprite.getX() + x, sprite.getY() + y);
	}
	

	public static void centerT(Size spriteToCenter, Sprite sprite){

		float w    = spriteToCenter.getWidth();
		float h    = spriteToCenter.getHeight();
		float x = (sprite.getWidth() - w) / 2;
		float y = (sprite.getHeight() - h)/2;

		spriteToCenter.setPosition( sprite.getX() + x, sprite.getY() + y);
	}
	
	/**
	 * Keeps the current x and centres only vertically.
	 */
	public static void centerY(Sprite spriteToCenter, Sprite sprite){

		float h    = spriteToCenter.getHeight();
		float y = (sprite.getHeight() - h)/2;

		spriteToCenter.setPosition( spriteToCenter.getX() , sprite.getY() + y);
	}

	/**
	 * Uses getPosX, the x from the last setPosition, so any later translateX shift is dropped.
	 */
	public static void centerY(NumberS spriteToCenter, Sprite sprite){

		float h    = spriteToCenter.getHeight();
		float y = (sprite.getHeight() - h)/2;

		spriteToCenter.setPosition( spriteToCenter.getPosX() , sprite.getY() + y);
	}
	
	
	public static void centerY(NumberSmall spriteToCenter, Sprite sprite){

		float h    = spriteToCenter.getHeight();
		float y = (sprite.getHeight() - h)/2;
		
		
		spriteToCenter.setPosition( spriteToCenter.getPosX() , sprite.getY() + y);
	}

	public static void center(NumberS spriteToCenter, Sprite sprite){

		float w    = spriteToCenter.getWidth();
		float h    = spriteToCenter.getHeight();
		float x = (sprite.getWidth() - w) / 2;
		float y = (sprite.getHeight() - h)/2;

		spriteToCenter.setPosition(sprite.getX() + x, sprite.getY() + y);
	}
	
	public static void center(NumberSmall spriteToCenter, Sprite sprite){

		float w    = spriteToCenter.getWidth();
		float h    = spriteToCenter.getHeight();
		float x = (sprite.getWidth() - w) / 2;
		float y = (sprite.getHeight() - h)/2;

		spriteToCenter.setPosition(sprite.getX() + x, sprite.getY() + y);
	}

	/**
	 * Uses only 60% of the horizontal offset and 20% of the vertical one, so an item with offsets
	 * 100 and 50 lands at +60, +10.
	 */
	public static void centerMinus(Sprite spriteToCenter, Sprite sprite){

		float w    = spriteToCenter.getWidth();
		float h    = spriteToCenter.getHeight();
		float x = (sprite.getWidth() - w) / 2;
		float y = (sprite.getHeight() - h)/2;

		spriteToCenter.setPosition( 0.6f*x + sprite.getX(), 0.2f * y + sprite.getY());
	}

	/**
	 * Returns 0 for an empty list.
	 */
	private static float findMaxHeight(ArrayList<Monster> list){
		float max = 0;
		for(Monster m: list){
			if(m.getSprite().getHeight() > max){
				max = m.getSprite().getHeight(); 
			}
		}
		return max;
	}
	
	/**
	 * Starts at 999, so an empty list, or one where every monster is 999 or taller, returns 999.
	 */
	private static float findMinHeight(ArrayList<Monster> list){
		float min = 999;
		for(Monster m: list){
			if((m.getSprite().getHeight() < min)){
				min = m.getSprite().getHeight(); 
			}
		}
		return min;
	}


	/**
	 * The TreeSet's ordering decides which monsters share a row. Each monster's line is set to its
	 * row number, starting at 1.
	 */
	public static void center(TreeSet<Monster> monsters, Sprite sprite){


		ArrayList<Monster> spritesToCenter = new ArrayList<Monster>() ; 

		for(Monster m: monsters){
			spritesToCenter.add(m);
		}

		HashMap<Integer,ArrayList<Monster>> lines   = new HashMap<Integer, ArrayList<Monster>>();
		HashMap<Integer,Float> linesMaxHeight       = new HashMap<Integer, Float>();
		HashMap<Integer,Float> linesMinHeight       = new HashMap<Integer, Float>();
		HashMap<Integer,Float> linesMaxHeightCumulative = new HashMap<Integer, Float>();
		float addedWidth = 0;
		int lineNumber   = 1;

		float cumulativeMaxH = 0;
		
		
		// split the monsters into lines no wider than 320
		ArrayList<Monster> list = new ArrayList<Monster>();
		// When adding a monster pushes the running width past 320, the row built so far is closed
		// and that monster starts the next row with its own width: widths 150, 150, 100 close row
		// 1 at 400 with two monsters, and row 2 starts at 100.
		for(Monster m: spritesToCenter){
			addedWidth += m.getSprite().getWidth();
			if(addedWidth >  320){
				linesMaxHeight.put(lineNumber, findMaxHeight(list));
				linesMinHeight.put(lineNumber, findMinHeight(list));
				// Running sum of row max heights; only the single-row case reads it.
				cumulativeMaxH += findMaxHeight(list);
				linesMaxHeightCumulative.put(lineNumber, cumulativeMaxH);
				lines.put(lineNumber, list);
				for(Monster mons: list){
					mons.setLine(lineNumber);
				}
				addedWidth = m.getSprite().getWidth();
				list = new ArrayList<Monster>();
				lineNumber++;
			}
			list.add(m);
		}

		// Flushes the last open row; with an empty set no row exists and the layout loops do
		// nothing.
		if(!list.isEmpty()){
			linesMaxHeight.put(lineNumber, findMaxHeight(list));
			linesMinHeight.put(lineNumber, findMinHeight(list));
			cumulativeMaxH += findMaxHeight(list);
			linesMaxHeightCumulative.put(lineNumber, cumulativeMaxH);
			lines.put(lineNumber, list);
			for(Monster mons: list){
				mons.setLine(lineNumber);
			}
		}

		int numberLines = lines.keySet().size();

		// A single row sits 60 above the reference sprite's y, lowered by however much its tallest
		// monster exceeds 150: height 170 gives 40.
		if(numberLines == 1){
			if(linesMaxHeightCumulative.get(1) < 150){
				centerX(lines.get(1), sprite, 60f);	
			}else{
				centerX(lines.get(1), sprite, 60f - (linesMaxHeight.get(1) - 150));	
			}
			
		}

		else if(numberLines == 2 && monsters.size() == 2){
			// Two monsters that overflowed into two rows are merged back into one row and laid out
			// with the fixed offset of 30.
			lines.get(1).addAll(lines.get(2));
			centerX(lines.get(1), sprite);	
		}else{

			// The estimated stack height counts the last row at full height and earlier rows at
			// 60%. Below 180, rows start at 40 and each next row is raised by 60% of the previous
			// row's height. Otherwise rows start at 30 and the step factor becomes (190 − last row
			// height) / sum of earlier heights: rows 100, 100, 120 give totalH 240, factor 0.35
			// and offsets 30, 65, 100.
			float totalH = 0;
			float factor = 0.60f;
			float biggest = 0;
			float others = 0 ;
			for(int i = 1; i<=numberLines; i++){
				if(i == numberLines){
					totalH += linesMaxHeight.get(i); 
					biggest = linesMaxHeight.get(i);
				}else{
					totalH += linesMaxHeight.get(i) * factor;
					others += linesMaxHeight.get(i);
				}
			}
			
			if(totalH >= 180){
				factor = (190 - biggest) / others;
			}
			float previous = 0;
			for(int i = 1; i<=numberLines; i++){
				
				if(totalH < 180){
					centerX(lines.get(i), sprite, 40f + previous);
					previous += linesMaxHeight.get(i) * 0.6f;
				}else{
					centerX(lines.get(i), sprite, 30f + previous);
					previous += linesMaxHeight.get(i) * factor;
				}
			}
		}
		
		
		
		
		// Original positions are stored only after every row is placed, so they reflect the final
		// layout.
		boolean targetSet = false;
		for(Monster m: monsters){
			m.setOriginalPos();
			if(m.isTarget()){
				targetSet = true;
			}
		}
		
		
		// With no target yet, a shuffled pass picks one random monster from row 1.
		if(!targetSet){
			for(Monster m: R.mixRandomly(monsters)){
				if(m.getLine() == 1 && !targetSet){
					m.setTarget(true);
					targetSet = true;
				}
			}
		}
		

	}


	/**
	 * The spacing loop leaves the gap at 20% of the average width from its last pass. Widths 50
	 * and 70 give a gap of 12 and a total of 132; in a 320-wide border x is 94, so the monsters
	 * sit at 94 and 156, both at border y plus extraY.
	 */
	private static  void centerX(ArrayList<Monster> spritesToCenter, Sprite spriteBorder,float extraY ){
		
		float totalW = 0;

		float spaceBet2MonstersX = 0;
		float spaceBetweenMonsters = 0;

		for(int i = 0; i<spritesToCenter.size() ;i++){
			Monster m = spritesToCenter.get(i);
			totalW += m.getSprite().getWidth();
			float averageWidth = totalW / spritesToCenter.size() ;
			spaceBetweenMonsters = (20 * averageWidth) / 100;
		}
		
		totalW = 0;
		for(int i = 0; i<spritesToCenter.size() ;i++){
			Monster m = spritesToCenter.get(i);
			totalW += m.getSprite().getWidth();

			if(i > 0){
				totalW += spaceBetweenMonsters;
			}
		}

		float x = (spriteBorder.getWidth() - totalW) / 2;
		
		for(int i = 0; i<spritesToCenter.size() ;i++){
			Monster m = spritesToCenter.get(i);
			m.getSprite().setPosition( spriteBorder.getX() + x + spaceBet2MonstersX,spriteBorder.getY() + extraY  );
			spaceBet2MonstersX = m.getSprite().getWidth() + spaceBet2MonstersX + spaceBetweenMonsters;
		}
		
	}


	/**
	 * Same horizontal layout with a fixed offset of 30 above the border's y.
	 */
	private static  void centerX(ArrayList<Monster> spritesToCenter, Sprite spriteBorder ){
		float extraY = 30;

		float totalW = 0;

		float spaceBet2MonstersX = 0;
		float spaceBetweenMonsters = 0;


		for(int i = 0; i<spritesToCenter.size() ;i++){
			Monster m = spritesToCenter.get(i);
			totalW += m.getSprite().getWidth();
			float averageWidth = totalW / spritesToCenter.size() ;
			spaceBetweenMonsters = (20 * averageWidth) / 100;
		}

		// too wide: let the monsters overlap instead of spacing them
		if(totalW > 360){
			spaceBetweenMonsters *= -1;	
		}

		totalW = 0;
		for(int i = 0; i<spritesToCenter.size() ;i++){
			Monster m = spritesToCenter.get(i);
			totalW += m.getSprite().getWidth();

			if(i > 0){
				totalW += spaceBetweenMonsters;
			}
		}

		float x = (spriteBorder.getWidth() - totalW) / 2;


		for(int i = 0; i<spritesToCenter.size() ;i++){
			Monster m = spritesToCenter.get(i);

			m.getSprite().setPosition( spriteBorder.getX() + x + spaceBet2MonstersX,spriteBorder.getY() + extraY  );
			spaceBet2MonstersX = m.getSprite().getWidth() + spaceBet2MonstersX + spaceBetweenMonsters;

		}
	}



	/**
	 * Centres on both axes, then aligns the top edges.
	 */
	public static void top(SpriteNamed spriteToMove, SpriteNamed sprite){
		center(spriteToMove,sprite);
		spriteToMove.setY(sprite.getY() + sprite.getHeight() -  spriteToMove.getHeight()); 
	}
	
	/**
	 * Centres on both axes, then aligns the bottom edges.
	 */
	public static void bot(SpriteNamed spriteToMove, SpriteNamed sprite){
		center(spriteToMove,sprite);
		spriteToMove.setY(0 + sprite.getY()); 
	}

	/**
	 * Centres on both axes, then aligns the right edges.
	 */
	public static void right(SpriteNamed spriteToMove, SpriteNamed sprite){
		center(spriteToMove,sprite);
		spriteToMove.setX(sprite.getX() + sprite.getWidth() -  spriteToMove.getWidth()); 
	}
	
	/**
	 * Centres on both axes, then aligns the left edges.
	 */
	public static void left(SpriteNamed spriteToMove, SpriteNamed sprite){
		center(spriteToMove,sprite);
		spriteToMove.setX(0 + sprite.getX()); 
	}


}
