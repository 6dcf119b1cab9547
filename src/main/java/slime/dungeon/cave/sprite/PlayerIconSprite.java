/*
 * Moves the player's marker square by square across the cave grid and draws up to three party
 * icons on it. A move is allowed only into a neighbour that exists, is not a block, and has no
 * wall on the side facing the player. moveTo postpones the step when the square being left has an
 * active, aggressive monster group: it turns on the free-monster attack, keeps the target in
 * goingTo, and moveToAfterCombat finishes the move later. moveToSure does the move itself: it
 * shadows the old piece and unshadows the new one, calls S.ON_MOVE, updates the monster border,
 * reveals passable neighbours and lays out the icons. Shadow is set per piece, while discovery is
 * tracked per square and per side.
 */
package slime.dungeon.cave.sprite;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;

import slime.dungeon.Inventory;
import slime.dungeon.SpriteM;
import slime.dungeon.cave.Square;
import slime.dungeon.cave.battle.MonsterBorder;
import slime.dungeon.cave.level.CaveScreen;
import slime.dungeon.cave.spriteMaker.SpriteMakerCave;
import slime.dungeon.util.Cons;
import slime.dungeon.util.S;
import slime.dungeon.util.SpriteNamed;

public class PlayerIconSprite extends SquareSprite {

	private Square occupiedSquare = null;
	private MonsterBorder monsterBorder;
	private CaveScreen caveScreen; 
	private Square goingTo;
	private SpriteNamed chaIcon1,chaIcon2, chaIcon3;
	
	public PlayerIconSprite(Square s, TextureAtlas.AtlasRegion texture, MonsterBorder monsterBorder, CaveScreen caveScreen) {
		super(s, texture);
		// The marker is 80% of the texture size and drawn at 70% opacity.
		setSize(this.getWidth()*.8f, this.getHeight()*.8f);
		setAlpha(.7f);
		this.monsterBorder = monsterBorder;
		this.caveScreen = caveScreen;
		if(Inventory.GET_FIRST() != null) {
			chaIcon1 = SpriteM.createAt(Inventory.GET_FIRST().getName()+"Icon");
		}
		if(Inventory.GET_SECOND() != null) {
			chaIcon2 = SpriteM.createAt(Inventory.GET_SECOND().getName()+"Icon");
		}
		if(Inventory.GET_THIRD() != null) {
			chaIcon3 = SpriteM.createAt(Inventory.GET_THIRD().getName()+"Icon");
		}
		// Must be set before moveToSure, which first calls setShadows on occupiedSquare; with null
		// there the getPiece call fails. Here the old and new squares are the same, so the piece
		// ends unshadowed.
		occupiedSquare = s;
		s.setSquareEvent(null); //no need for square event when you start on a square!
		moveToSure(s);
	}
	
	public void moveRight() {
		Square toTheRight = occupiedSquare.getToTheRight();
		// The check reads the neighbour's left side, the side that faces the current square; the
		// other three moves mirror this.
		if(toTheRight!=null && !toTheRight.isBlock() && toTheRight.getsLeft()!=Square.WALL) {
			moveTo(toTheRight);
		}
	}
	
	public void moveLeft() {
		Square toTheLeft = occupiedSquare.getToTheLeft();
		if(toTheLeft!=null && !toTheLeft.isBlock() && toTheLeft.getsRight()!=Square.WALL) {
			moveTo(toTheLeft);
		}
	}
	
	public void moveUp() {
		Square toTheTop = occupiedSquare.getToTheTop();
		if(toTheTop!=null && !toTheTop.isBlock() && toTheTop.getsDown()!=Square.WALL) {
			moveTo(toTheTop);
		}
	}
	
	public void moveDown() {
		Square toTheBot = occupiedSquare.getToTheBot();
		if(toTheBot!=null && !toTheBot.isBlock() && toTheBot.getsTop()!=Square.WALL) {
			moveTo(toTheBot);
		}
	}
	
	/**
	 * The marker is drawn first and the icons in reverse order, so icon 1 ends up on top.
	 */
	public void render(SpriteBatch batch) {
		this.draw(batch);
		if(chaIcon3!=null) chaIcon3.draw(batch);
		if(chaIcon2!=null) chaIcon2.draw(batch);
		if(chaIcon1!=null) chaIcon1.draw(batch);
	}
	
	public void moveTo(Square s) {
		// The monster check looks at the square being left, not the target: leaving an active
		// square whose piece holds a non-empty aggressive group starts the fight and keeps the
		// target for later.
		if(occupiedSquare.isActive() && !occupiedSquare.getPiece().getMonsterGroup().getMonsters().isEmpty() && occupiedSquare.getPiece().getMonsterGroup().isAggressive()) {
			monsterBorder.setMonstersToAppear(occupiedSquare.getPiece().getMonsterGroup());
			caveScreen.setFreeMonsterAttack(true);
			goingTo = s;
		}
		else {
			moveToSure(s);
		}
	}
	
	/**
	 * Finishes the move kept by moveTo; moveToSure then clears goingTo.
	 */
	public void moveToAfterCombat() {
		moveToSure(goingTo);
	}
	
	public void setShadows(Square s) {
		for(Square square: s.getPiece().getSquares()) {
			square.setShadow(true);
		}
	}
	
	public void moveToSure(Square s) {
		// Runs before occupiedSquare changes, so the old piece is shadowed. Unshadowing runs
		// second, so a move inside the same piece leaves it lit.
		setShadows(occupiedSquare);
		goingTo = null;
		occupiedSquare = s;
		removeShadow(occupiedSquare);
		
		S.ON_MOVE(caveScreen, occupiedSquare);
		if(occupiedSquare.isActive()) {
			occupiedSquare.getPiece().setActive(true);
		}
		
		// Set on every move, even when the new piece's group is empty.
		monsterBorder.setMonstersToAppear(occupiedSquare.getPiece().getMonsterGroup());
		showSquare(occupiedSquare);
		
		// For each passable, undiscovered neighbour, createPossible is called; the neighbour is
		// revealed only when the side joining it to the player is not a DOOR, so squares behind
		// doors stay undiscovered.
		if(occupiedSquare.getToTheTop()!=null  && !occupiedSquare.getToTheTop().isBlock() && occupiedSquare.getToTheTop().getsDown()!=Square.WALL && !occupiedSquare.getToTheTop().isDiscovered()) {
			SpriteMakerCave.createPossible(occupiedSquare.getToTheTop());
			if(occupiedSquare.getToTheTop().getsDown() != Square.DOOR) //if its not a door we can just show it -- but if it is a door we cant
				showSquare(occupiedSquare.getToTheTop());
		}
		if(occupiedSquare.getToTheBot()!=null  && !occupiedSquare.getToTheBot().isBlock() && occupiedSquare.getToTheBot().getsTop()!=Square.WALL && !occupiedSquare.getToTheBot().isDiscovered()) {
			SpriteMakerCave.createPossible(occupiedSquare.getToTheBot());
			if(occupiedSquare.getToTheBot().getsTop() != Square.DOOR)
				showSquare(occupiedSquare.getToTheBot());
		}
		if(occupiedSquare.getToTheRight()!=null  && !occupiedSquare.getToTheRight().isBlock() && occupiedSquare.getToTheRight().getsLeft()!=Square.WALL && !occupiedSquare.getToTheRight().isDiscovered()) {
			SpriteMakerCave.createPossible(occupiedSquare.getToTheRight());
			if(occupiedSquare.getToTheRight().getsLeft() != Square.DOOR)
				showSquare(occupiedSquare.getToTheRight());
		}
		if(occupiedSquare.getToTheLeft()!=null  && !occupiedSquare.getToTheLeft().isBlock() && occupiedSquare.getToTheLeft().getsRight()!=Square.WALL && !occupiedSquare.getToTheLeft().isDiscovered()) {
			SpriteMakerCave.createPossible(occupiedSquare.getToTheLeft());
			if(occupiedSquare.getToTheLeft().getsRight() != Square.DOOR)
				showSquare(occupiedSquare.getToTheLeft());
		}
		// Centres the marker in the square: x is the square's x plus (SQUARE_SIZE - width)/2, and
		// y is worked out the same way.
		this.setPosition(occupiedSquare.getPositionX()+(Cons.SQUARE_SIZE-this.getWidth())/2,occupiedSquare.getPositionY()+(Cons.SQUARE_SIZE-this.getHeight())/2);
		float extra = 1f;
		if(chaIcon1!=null) {
			chaIcon1.scaleN(.9f);
			// Icon 1 is centred 8 px below the middle of the square, and icons 2 and 3 sit side by
			// side 8 px above it. Icon 2's position reads icon 1's width, and icon 3's reads icon
			// 2's width.
			chaIcon1.setPosition(occupiedSquare.getPositionX()+(Cons.SQUARE_SIZE-chaIcon1.getWidth())/2,occupiedSquare.getPositionY()+(Cons.SQUARE_SIZE-chaIcon1.getHeight())/2 - 8);
		}
		if(chaIcon2!=null) {
			chaIcon2.scaleN(.9f);
			// With SQUARE_SIZE 100 and all icons 30 wide, icon 2 sits at (100-60)/2+1 = 21 and
			// icon 3 at 30+(100-60)/2-1 = 49, so the two overlap by 2 px.
			chaIcon2.setPosition(occupiedSquare.getPositionX()+(Cons.SQUARE_SIZE-chaIcon2.getWidth()-chaIcon1.getWidth())/2 + extra,occupiedSquare.getPositionY()+(Cons.SQUARE_SIZE-chaIcon2.getHeight())/2+8);
		}
		if(chaIcon3!=null) {
			chaIcon3.scaleN(.9f);
			chaIcon3.setPosition(occupiedSquare.getPositionX()+chaIcon2.getWidth()+(Cons.SQUARE_SIZE-chaIcon2.getWidth() - chaIcon3.getWidth())/2 - extra,occupiedSquare.getPositionY()+(Cons.SQUARE_SIZE-chaIcon3.getHeight())/2+8);
		}
	}
	
	/**
	 * Marks s as discovered and tells each neighbour that its side facing s is discovered.
	 * Passable, undiscovered neighbours get createPossible but are not revealed.
	 */
	public void showSquare(Square s) {
		s.setDiscovered();
		if(s.getToTheLeft()!=null ) {
			s.getToTheLeft().setDiscoveredR();
		}
		if(s.getToTheRight()!=null ) {
			s.getToTheRight().setDiscoveredL();
		}
		if(s.getToTheTop()!=null ) {
			s.getToTheTop().setDiscoveredD();
		}
		if(s.getToTheBot()!=null ) {
			s.getToTheBot().setDiscoveredU();
		}
		if(s.getToTheTop()!=null  && !s.getToTheTop().isBlock() && s.getToTheTop().getsDown()!=Square.WALL && !s.getToTheTop().isDiscovered()) {
			SpriteMakerCave.createPossible(s.getToTheTop());
		}
		if(s.getToTheBot()!=null  && !s.getToTheBot().isBlock() && s.getToTheBot().getsTop()!=Square.WALL && !s.getToTheBot().isDiscovered()) {
			SpriteMakerCave.createPossible(s.getToTheBot());
		}
		if(s.getToTheRight()!=null  && !s.getToTheRight().isBlock() && s.getToTheRight().getsLeft()!=Square.WALL && !s.getToTheRight().isDiscovered()) {
			SpriteMakerCave.createPossible(s.getToTheRight());
		}
		if(s.getToTheLeft()!=null  && !s.getToTheLeft().isBlock() && s.getToTheLeft().getsRight()!=Square.WALL && !s.getToTheLeft().isDiscovered()) {
			SpriteMakerCave.createPossible(s.getToTheLeft());
		}
	}
	
	public void removeShadow(Square s) {
		for(Square square: s.getPiece().getSquares()) {
			square.setShadow(false);
		}
	}
	
	/**
	 * Returns the square's position, not the sprite's, which is centred inside the square.
	 */
	public float getPositionX() {
		return occupiedSquare.getPositionX();
	}
	
	public float getPositionY() {
		return occupiedSquare.getPositionY();
	}

	public Square getOccupiedSquare() {
		return occupiedSquare;
	}

	public Square getGoingTo() {
		return goingTo;
	}

	public void setGoingTo(Square goingTo) {
		this.goingTo = goingTo;
	}
	
}
