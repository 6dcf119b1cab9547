/*
 * Models an effect tied to one cave square: a money pickup, a pit trap, a teleporter, a floor item
 * or a healing fire. The constructor picks the sprite and draw flags from the type and centres the
 * sprite on the square's background. activate applies the effect when triggered, and render draws
 * the sprite according to the flags, the square's shadow state and the type. Money and item events
 * set type to -1 once collected, so later activate calls do nothing. CHUTE and TREASURE have no
 * branch here, so their image stays null.
 */
package slime.dungeon.cave;

import slime.dungeon.F;
import slime.dungeon.Inventory;
import slime.dungeon.SpriteM;
import slime.dungeon.Timer.AnimationTime;
import slime.dungeon.items.Item;
import slime.dungeon.items.PossibleLoot;
import slime.dungeon.music.SP;
import slime.dungeon.util.Cons;
import slime.dungeon.util.Position;
import slime.dungeon.util.R;
import slime.dungeon.util.S;
import slime.dungeon.util.SpriteNamed;

/**
 * 
 * Some money, a trap, etc. Event that happen at a position, related to a square.
 * 
 *
 */
public class SquareEvent {

	/**
	 * Place with a chute
	 */
	public static final int CHUTE = 5;

	/**
	 * Place with teleportation
	 */
	public static final int TELEPORT = 4;

	/**
	 * Place with some money
	 */
	public static final int MONEY = 1;
	
	public static final int ITEM = 7;

	/**
	 * Place with a treasure
	 */
	public static final int TREASURE = 2;

	/**
	 * Place where your HP and Sp heals
	 */
	public static final int HEAL_PLACE = 3;
	
	/**
	 * Place where there is trap
	 */
	public static final int TRAP = 6;
	public static int trapBorder = 14;

	/**
	 * The type
	 */
	int type; 

	/**
	 * The square
	 */
	Square s;

	
	/**
	 * The texture to draw at the position
	 */
	SpriteNamed image;

    
	/**
	 * Draw flags read by render. drawMoney is cleared on pickup, and drawTeleport is set by
	 * activate or setDrawTeleport.
	 */
	boolean drawTrap = false;
	boolean drawMoney = false;
	boolean drawTeleport = false;
	boolean drawFire= false;

	/**
	 * Set only for ITEM events and cleared on pickup; render draws the item sprite only while this
	 * is non-null.
	 */
	Item item;


	public SquareEvent(Square s, int type) {
		this.type = type;
		this.s = s;
		
		if(type == MONEY) {
			image = SpriteM.createAt("money");
			image.scaleN(0.25f);
			drawMoney = true;
		} else if(type==TRAP) {
			drawTrap = true;
			
			image = SpriteM.createAt("pit");
			
			image.setSize(Cons.SQUARE_SIZE, Cons.SQUARE_SIZE);
			image.setAlpha(0.9f);
			
		}  else if(type == TELEPORT) {
			image = SpriteM.createAt("teleport");
		} else if (type==ITEM) {
			item = PossibleLoot.getFloorPossibleLoot();
			image = new SpriteNamed(item.getItemSprite());
			
			image.scaleN(0.5f);
			
		}  else if(type == HEAL_PLACE) {
			image = SpriteM.createAt("fireC");
			image.scaleN(0.16f);
		
			drawFire = true;

		} 
		
		
		// Runs after every branch; types with no sprite leave image null, which setPosition skips.
		setPosition();
		

	}


	public void activate() {

		if(type == MONEY) {

			if(drawMoney) {


				SP.collectGem();
				drawMoney = false;

				AnimationTime at = new AnimationTime(image, 
						S.MAP_2_HUD_X(s.getBackground().getMiddleX()),
						S.MAP_2_HUD_Y(s.getBackground().getMiddleY()),
						Inventory.GET_MONEY().getMoneySprite().getX(),
						Cons.SIZE_Y - image.getHeight()-10, 0.4f, 0.3f, 0f, false, true);
				// The reward range grows by 1.2 per level above 1 and is truncated at each step.
				// Level 1 gives 9..27, level 2 gives 10..32 (10.8 and 32.4 truncated), and level 3
				// gives 12..38.
				int minMoney= 9;
				int maxMoney =27;
				for(int i=1; i < F.LEV; i++) {
					minMoney = (int) (minMoney * 1.2);
					maxMoney = (int) (maxMoney * 1.2);
				}
				at.setMoney(R.getRandomNumberBetween(minMoney, maxMoney));

				// Clearing the type makes every later activate and render branch ignore this
				// event.
				type = -1;	

			}
		} else if (type == TRAP) {
			// A trap keeps its type, so it deals damage on every activation.
			Inventory.DEAL_TRAP_DAMAGE();
		}else if (type == TELEPORT) {

			SP.randomTele();
			// Picks a random piece, then a random square within it; this local s shadows the
			// field. An undiscovered destination makes every square of the map call lostState
			// before the move, while a discovered one turns on the teleport sprite here.
			Piece p = R.getRandomObject(S.GET_CAVE_MAP().getPieces());
			Square s = R.getRandomObject(p.getSquares());

			if(!s.isDiscovered()) {
				for(Square sqa : S.GET_CAVE_MAP().getCaveMap().values()) {
						sqa.lostState();
					}
			} else {
				drawTeleport =true;
			}

			S.GET_PLAYER().moveToSure(s);


		} else if (type == ITEM) {

			SP.collectItem();
			Inventory.INVENTORY_ADD(item);
			if(item.getType() == Cons.TYPE_POTION) {
				new AnimationTime(image, S.MAP_2_HUD_X(s.getBackground().getMiddleX()),
						S.MAP_2_HUD_Y(s.getBackground().getMiddleY()),
						S.GET_CAVE_SCREEN().getPotionButton().getX(),
						S.GET_CAVE_SCREEN().getPotionButton().getY(), 0.5f, 0.1f, 0f, false, true);
			} else {
				new AnimationTime(image, S.MAP_2_HUD_X(s.getBackground().getMiddleX()),
						S.MAP_2_HUD_Y(s.getBackground().getMiddleY()),
						S.GET_CAVE_SCREEN().getEquipButton().getX(),
						S.GET_CAVE_SCREEN().getEquipButton().getY(), 0.5f, 0.1f, 0f, false, true);
			}
			// Clearing item stops render from drawing the sprite on this square after the pickup
			// animation starts.
			item = null;
			image =null;
			
			type = -1;	
		}
	}



	public void setPosition() {
		if(image != null) {
			Position.center(image, s.getBackground());
		}
	}

	public void render() {
		if(drawTeleport || drawFire) {
			
			image.drawM();
			
		}

		// Money and item sprites are hidden while the square is in shadow, but teleport, fire and
		// trap sprites are drawn regardless.
		if(!s.isShadow()) {
			if(drawMoney) {
				image.drawM();
			} if(item != null) {
				image.drawM();
			} 
		}

		if(type == TRAP) {
			image.drawM();
		}

	}

	public int getType() {
		return type;
	}


	public void setDrawTeleport(boolean drawTeleport) {
		this.drawTeleport = drawTeleport;
	}




}
