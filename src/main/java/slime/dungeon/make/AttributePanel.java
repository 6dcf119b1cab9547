/*
 * Builds the four-attribute panel for either the creation screen or the status screen. The
 * constructor places the main `attributes` sprite first, then the header sprites relative to it,
 * then four AttributeLine rows in createLinesAttributes. On the creation screen the rows start at
 * per-type minimums and a remaining-points counter is shown in squareLeft. removePoint and
 * addPoint move that counter, and checkCreate shows a create button only when it reaches zero. On
 * the status screen the rows show base and current values read from charac.
 */
package slime.dungeon.make;

import com.badlogic.gdx.graphics.Color;

import slime.dungeon.SpriteM;
import slime.dungeon.character.Charac;
import slime.dungeon.util.ButtonS;
import slime.dungeon.util.C;
import slime.dungeon.util.Cons;
import slime.dungeon.util.NumberS;
import slime.dungeon.util.Position;
import slime.dungeon.util.SpriteNamed;

/**
 * 
 *	Le cadre des 4 attributs avec les flèches.
 */
public class AttributePanel {
	
	/**
	 * In create mode this 8 is replaced by 6 in initTypeUsedMakeScreen before anything is drawn.
	 */
	private int remainingPoints = 8;

	private NumberS squareLeftValue;
	
	private int type = Cons.SLIME_TYPE;

	private SpriteNamed  attributes = null;   
		
	private int screenType; // SCREEN_STATUS ou SCREEN_CREATE

	private SpriteNamed stats = null;

	private SpriteNamed base = null;

	private SpriteNamed mod = null;

	private SpriteNamed leftPoints = null;
	
	private SpriteNamed squareLeft = null;

	private AttributeLine force = null; 
	
	private AttributeLine speed = null;
	
	private AttributeLine endur= null;
	
	private AttributeLine mind = null;

	private Color c = null;

	private ButtonS create = null;
	
	private float scale = 0;

	// panel des attributs fixes pendant jeu
	private Charac charac;

	public AttributePanel( float scale, Color c, int type, int screenType, Charac charac ){
		super();
		this.type = type;
		this.screenType = screenType;
		this.c = c;
		this.scale = scale;
		this.charac = charac;

		// Must run first, because every later position is computed from the attributes sprite.
		createMainImage( );

		stats = SpriteM.createAt("stats");
		squareLeft= SpriteM.createAt("square1M");
		leftPoints = SpriteM.createAt("leftPoints");


		squareLeft.scaleN((0.8f*scale));
		leftPoints.scaleN(scale);
		stats.scaleN( scale );


		// Placed at 58% of the panel width and 15% of its height below the top.
		leftPoints.setPosition(
			attributes.getX()+attributes.getWidth()*0.58f,
			attributes.getTopY()-attributes.getHeight()*0.15f );

		leftPoints.setAlpha(0.9f);
		leftPoints.setColor(c);


		// Positioned from leftPoints' y, so leftPoints must be placed before it.
		squareLeft.setPosition(
			attributes.getX()+attributes.getWidth()*0.395f,
			leftPoints.getY()+squareLeft.getHeight()*0.20f
		);

		squareLeft.setAlpha(0.85f);

		stats.setPosition(
			attributes.getX()+attributes.getWidth()*0.02f,
			attributes.getTopY()-attributes.getHeight()*0.13f );


		if (screenType==Cons.SCREEN_STATUS){
			stats.setColor(Color.BLACK);
			stats.setAlpha(0.75f);

			// mod et base
			mod = SpriteM.createAt( "mod", stats.getX()+72, stats.getY()-27 );
			base = SpriteM.createAt( "base", stats.getX()+22, stats.getY()-27 );
			mod.scaleN(0.4f);
			base.scaleN(0.4f);
			mod.setColor(Color.BLACK);
			base.setColor(Color.BLACK);
			mod.setAlpha(0.7f);
			base.setAlpha(0.5f);
		}
		else{
			stats.setColor(c);
		}

		// Runs last, because in create mode it reaches setRemainSquare, which reads squareLeft.
		createLinesAttributes(c);
	}

	/** Sert à tout initialiser à la valeur minimum. */
	public void initTypeUsedMakeScreen(int type) {

		// An unknown type leaves all four values at 1; each known type takes its own minimums from
		// Cons.
		this.type = type;

		int forc = 1;
		int spee = 1;
		int endu = 1;
		int min = 1;

		if( type == Cons.SLIME_TYPE ){
			forc = Cons.SLIME_FORCE_MIN;
			spee = Cons.SLIME_SPEED_MIN;
			endu = Cons.SLIME_END_MIN;
			min = Cons.SLIME_MIND_MIN;
		}
		else {
			if( type == Cons.GOLEM_TYPE ){
				forc = Cons.GOLEM_FORCE_MIN;
				spee = Cons.GOLEM_SPEED_MIN;
				endu = Cons.GOLEM_END_MIN;
				min = Cons.GOLEM_MIND_MIN; 			
			}
			else{
				if( type == Cons.ESPER_TYPE ){
					forc = Cons.ESPER_FORCE_MIN;
					spee = Cons.ESPER_SPEED_MIN;
					endu = Cons.ESPER_END_MIN;
					min = Cons.ESPER_MIND_MIN; 			
				}
				else{
					if( type == Cons.SAMU_TYPE ){
						forc = Cons.SAMU_FORCE_MIN;
						spee = Cons.SAMU_SPEED_MIN;
						endu = Cons.SAMU_END_MIN;
						min = Cons.SAMU_MIND_MIN; 				
					}
					else{
						if( type == Cons.GIANT_TYPE ){
							forc = Cons.GIANT_FORCE_MIN;
							spee = Cons.GIANT_SPEED_MIN;
							endu = Cons.GIANT_END_MIN;
							min = Cons.GIANT_MIND_MIN; 
						}
						else{
							if( type == Cons.ELE_TYPE ){
								forc = Cons.ELE_FORCE_MIN;
								spee = Cons.ELE_SPEED_MIN;
								endu = Cons.ELE_END_MIN;
								min = Cons.ELE_MIND_MIN; 
							}
							else{
								if( type == Cons.DARK_TYPE ){
									forc = Cons.DARK_FORCE_MIN;
									spee = Cons.DARK_SPEED_MIN;
									endu = Cons.DARK_END_MIN;
									min = Cons.DARK_MIND_MIN; 
								}
							}
						}
					}
				}
			}
		}



		// firstCall true also makes each value the row's floor, so removeN cannot go below the
		// type's minimum.
		force.changeValue(forc,true);
		speed.changeValue(spee,true);
		endur.changeValue(endu,true);
		mind.changeValue(min,true);		

		// Resets the pool to 6 and rebuilds its number; clearing create hides the button until the
		// pool reaches 0 again.
		remainingPoints = 6;			

		setRemainSquare();

		create = null;		
	}

	/** Crée les lignes force, speed, endur et mind. */
	public void createLinesAttributes( Color c ) {

		// Rows step down by 0.2 of the panel height; for a height of 200 the offsets are 28, 68,
		// 108 and 148.
		if( screenType == Cons.SCREEN_CREATE ){
			force = new AttributeLine
				( attributes, scale, (float)((attributes.getHeight()*1.4) / 10), "force", c, screenType );
			speed = new AttributeLine
				( attributes, scale, (float)((attributes.getHeight()*3.4) / 10), "speed", c, screenType  );
			endur = new AttributeLine
				( attributes, scale, (float)((attributes.getHeight()*5.4) / 10), "endur", c, screenType  );
			mind  = new AttributeLine
				( attributes, scale, (float)((attributes.getHeight()*7.4) / 10), "mind", c, screenType  );

			// Needs all four rows to exist, since it calls changeValue on each.
			initTypeUsedMakeScreen(type);
		}
		else{
			// Status rows use 0.6 of the scale and offsets of 2.1 to 5.7 tenths of the height, in
			// steps of 1.2.
			float scaleB = scale*0.6f;
			force = new AttributeLine
					( attributes, scaleB, (float)((attributes.getHeight()*2.1) / 10), "force", c, screenType );
			speed = new AttributeLine
					( attributes, scaleB, (float)((attributes.getHeight()*3.3) / 10), "speed", c, screenType  );
			endur = new AttributeLine
					( attributes, scaleB, (float)((attributes.getHeight()*4.5) / 10), "endur", c, screenType  );
			mind  = new AttributeLine
					( attributes, scaleB, (float)((attributes.getHeight()*5.7) / 10), "mind", c, screenType  );					
			
			// The base box gets the base stat and the mod box the current stat, both in
			// half-transparent black.
			force.createNumbers
				( charac.getForceBase(), charac.getForce(), C.rgb(0,0,0,0.5f), C.rgb(0,0,0,0.5f) );
			speed.createNumbers
				( charac.getSpeedBase(), charac.getSpeed(), C.rgb(0,0,0,0.5f), C.rgb(0,0,0,0.5f) );
			endur.createNumbers
				( charac.getEndurBase(), charac.getEndur(), C.rgb(0,0,0,0.5f), C.rgb(0,0,0,0.5f) );
			mind.createNumbers
				( charac.getMindBase(), charac.getMind(), C.rgb(0,0,0,0.5f), C.rgb(0,0,0,0.5f) );					
		}
	}


	/** Crée et positionne l'image attributeSt. */
	public void createMainImage(){

		attributes = SpriteM.createAt( "attributeSt" ); 
		attributes.scaleN(scale);
		// Space left of the middle line is adjusted: 100 becomes 60, giving x = MIDDLE_X+30; below
		// 20 it becomes -6, giving MIDDLE_X-3; values from 20 to 60 are kept.
		float freeSpace = (Cons.MIDDLE_X - attributes.getWidth()); // = espace

		if( freeSpace > 60 ){
			freeSpace -= 40;
		}
		else if( freeSpace < 20){
			freeSpace = -6;
		}

		if( screenType == Cons.SCREEN_CREATE	){			
			attributes.setPosition(Cons.MIDDLE_X + freeSpace/2,90);
		}
		else{			
			// The status layout uses a fixed offset from the middle line instead of the computed
			// free space.
			attributes.setPosition(Cons.MIDDLE_X - 155,75);

		}
	}

	public SpriteNamed getAttributes() {
		return attributes;
	}

	public void setAttributes(SpriteNamed attributes) {
		this.attributes = attributes;
	}




	public void render() {
		attributes.drawH();

		stats.drawH();		

		// squareLeftValue is only built through setRemainSquare, which the create path reaches, so
		// the status screen skips it.
		if( screenType == Cons.SCREEN_CREATE	){
			squareLeft.drawH();
			leftPoints.drawH();
			squareLeftValue.render();
		}

		if( create != null ){
			create.render();
		}

		if( mod != null  ){
			mod.drawH();
		}

		if(base!= null){
			base.drawH();
		}			
	}


	public void renderAttributes(){
		force.render();
		speed.render();
		endur.render();
		mind.render();
	}

	public void setRemainSquare() {

		// A value of 0 uses the panel colour; any other count uses a fixed reddish colour.
		if( remainingPoints == 0 ){
			squareLeftValue = new NumberS( remainingPoints, 0.35f, c, 0 );
			squareLeftValue.resizeScaleN( scale);			
		}
		else{
			squareLeftValue = new NumberS( remainingPoints, 0.35f, C.rgb(126, 50, 71), 0 );
			squareLeftValue.resizeScaleN( scale);		
		}
		
		float freeSpaceX;
		float freeSpaceY;

		// positionnement au centre du cadre
		freeSpaceX = (squareLeft.getWidth() - squareLeftValue.getWidth()) / 2;
		freeSpaceY = (squareLeft.getHeight() - squareLeftValue.getHeight()) / 2;

		// Same centring as the attribute boxes: if the number is larger than the square, it sits
		// at the square's bottom-left.
		if( freeSpaceX < 0 || freeSpaceY < 0 ){
			freeSpaceX = freeSpaceY = 0;
		}		
		
		squareLeftValue.setPosition(squareLeft.getX()+freeSpaceX, squareLeft.getY()+ freeSpaceY);		
	}

	public AttributeLine getForce() {
		return force;
	}

	public AttributeLine getSpeed() {
		return speed;
	}

	public AttributeLine getEndur() {
		return endur;
	}

	public AttributeLine getMind() {
		return mind;
	}

	/**
	 * Has no upper bound; checkCreate hides the button again once the count leaves 0.
	 */
	public void addPoint() {
		remainingPoints++;
		setRemainSquare();
		checkCreate();
	}

	/** Retire un point restant. 
	 * @return true si un point a été retiré
	 */
	public boolean removePoint() {
		boolean removed = false;

		// An empty pool returns false and leaves the display and button unchanged.
		if( remainingPoints <= 0  ){
			removed = false;
		}
		else{
			remainingPoints--;
			removed = true;
			setRemainSquare();
			checkCreate();
		}
		return (removed);

	}

	public void checkCreate(){		

		// Each call at 0 builds a new button, centred horizontally on the panel and placed at y=0.
		if( remainingPoints == 0 ){
			create = new ButtonS(
				ButtonS.BUTTON5
				, "create"
				, 0.8f
				, 0.6f
				, 0.90f );
			Position.center( create,attributes);
			create.setPosition(create.getX(),0);
		}
		else{
			create = null;
		}
	}

	public SpriteNamed getCreate() {
		// Returns null while the pool is not empty, so callers can test for null to see whether
		// create is available.
		return create == null ? null : create.getButton1();
	}

	public int getType() {
		return type;
	}
}
