/*
 * Builds and draws one attribute row of a panel, with every sprite placed relative to the shared
 * panel sprite `attributes`. On SCREEN_CREATE the constructor makes a value box, up and down
 * arrows with tinted copies, an icon and a label. The value then changes through changeValue, addN
 * and removeN, and each call rebuilds the number sprite centred in boxBase. On any other screen
 * type it makes a base box and a mod box, and createNumbers fills them with two numbers. Build
 * order matters because arrows and numbers read boxBase, and the icon and label read boxMod or
 * each other; render draws whichever sprites exist.
 */
package slime.dungeon.make;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;

import slime.dungeon.SpriteM;
import slime.dungeon.util.C;
import slime.dungeon.util.Cons;
import slime.dungeon.util.NumberS;
import slime.dungeon.util.Position;
import slime.dungeon.util.SpriteNamed;

public class AttributeLine {
	
	/**
	 * Value shown in boxBase on the creation screen, kept in step by changeValue.
	 */
	private int currentValue; 

	/**
	 * Lower bound for removeN, set by changeValue with firstCall true or by setStartValue.
	 */
	private int startValue;

	private SpriteNamed  iconeAttribute = null;

	private SpriteNamed  attributes = null;
	
	private SpriteNamed  arrowUp = null; 
	
	private SpriteNamed arrowDown = null;
	
	private SpriteNamed arrowUpTint = null;
	
	private SpriteNamed arrowDownTint = null;															
													
	private SpriteNamed boxBase = null;
	
	private SpriteNamed boxMod = null;
	
	private SpriteNamed attribute = null;
	
	private SpriteNamed attributeImage = null;
		
	private NumberS numberSBase = null;

	private NumberS numberSMod = null;

	private float scale = 0f;

	private Color c = null;
	/**
	 * Seconds accumulated by render for the arrow flash, wrapped back to 0 after 1.8.
	 */
	float time = 0;

	private int screenType;



	
	public AttributeLine( SpriteNamed attributes, float scale, float minusY, String namedImage, Color c, int screenType ){
		
		super();

		this.c = c;

		this.scale = scale;

		this.attributes = attributes ;
		
		this.screenType = screenType;

		if( screenType == Cons.SCREEN_CREATE ){
			// boxBase must come first, because createArrow reads boxBase.getHeight() for the arrow
			// y.
			boxBase = (createBox( minusY));

			arrowUp = (createArrow( minusY,true ));

			arrowDown = (createArrow( minusY, false ));

			
			// Separate arrow copies let render recolour the overlay red without altering the base
			// arrows.
			arrowUpTint = (createArrow( minusY,true ));

			arrowDownTint = (createArrow( minusY, false ));

			// attributeImage is built before attribute, since createAttri places the label 7 px
			// past the image's right edge.
			attributeImage = (createStatsImage( boxBase, namedImage ));

			attribute = (createAttri( boxBase, attributeImage, namedImage ));
		}
		else{			
			
			// Order is base box, mod box, icon, label, because each one is positioned from the one
			// before.
			boxBase = (createBoxStatusScreen( minusY ));

			boxMod = (createBoxStatusScreenMod( minusY ));

			iconeAttribute = createIconeStatusScreen( namedImage );

			attribute = createAttriStatusScreen( namedImage );

			attribute.setAlpha(0.75f);
		}
	}
	
	/**
	 * Has no upper bound here; each call raises the value by one and rebuilds the number.
	 */
	public void addN(){
		currentValue++;
		changeValue( currentValue,false );
	}
	
	/**
	 * Only goes down while above the floor; with startValue 3 and currentValue 4 it returns true
	 * and shows 3, then a second call returns false and leaves 3.
	 */
	public boolean removeN(){
		boolean removed = false;
		
		if( startValue < currentValue )
		{
			currentValue--;
			removed = true;
			changeValue( currentValue,false );
		}
		
		return (removed);
	}

	public void changeValue( int number, boolean firstCall ){
		
		// A first call also moves the removeN floor to this number, so the row can never be
		// lowered below its initial value.
		if( firstCall ){
			startValue = number;
		}
		currentValue = number;
		
		// A fresh NumberS is built on every change and replaces the previous one.
		numberSBase = createNumber( number );
	}

	private NumberS createNumber(int number) {
		
		float freeSpaceX;
		float freeSpaceY;
		NumberS numS = new NumberS(number, 0.4f, c, 0 );
		numS.resizeScaleN( scale );	

		// positionnement au centre du cadre
		freeSpaceX = (boxBase.getWidth() - numS.getWidth()) / 2;
		freeSpaceY = (boxBase.getHeight() - numS.getHeight()) / 2;

		// If the number is wider or taller than the box, both offsets drop to 0 and it sits at the
		// box's bottom-left; with a 40-wide box and a 20-wide number, freeSpaceX is 10.
		if( freeSpaceX < 0 || freeSpaceY < 0 ){
			freeSpaceX = freeSpaceY = 0;
		}

		numS.setPosition(boxBase.getX() + freeSpaceX, boxBase.getY() + freeSpaceY );
		return (numS);
	}	
	
	/** Create both number. */
	public void createNumbers( int number, int numberMod, Color cBase, Color cMod ){
		
		// Reads boxMod, which only the non-create constructor path builds, so this is for the
		// status layout.
		float freeSpaceX;
		float freeSpaceY;

		numberSBase = new NumberS(number, 0.4f, cBase, 0 );
		numberSBase.resizeScaleN( scale );	

		// positionnement au centre du cadre
		freeSpaceX = (boxBase.getWidth() - numberSBase.getWidth()) / 2;
		freeSpaceY = (boxBase.getHeight() - numberSBase.getHeight()) / 2;

		if( freeSpaceX < 0 || freeSpaceY < 0 ){
			freeSpaceX = freeSpaceY = 0;
		}

		numberSBase.setPosition(boxBase.getX() + freeSpaceX, boxBase.getY() + freeSpaceY );		
		
		// Unlike the base number, negative free space is not clamped here, so a number larger than
		// boxMod extends equally past both sides.
		numberSMod = new NumberS(numberMod, 0.4f, cMod, 0 );
		numberSMod.resizeScaleN( scale );
		// centrage du nombre dans la boite
		freeSpaceX = (boxMod.getWidth() - numberSMod.getWidth()) / 2;
		freeSpaceY = (boxMod.getHeight() - numberSMod.getHeight()) / 2;
		
		numberSMod.setPosition(boxMod.getX() + freeSpaceX, boxMod.getY() + freeSpaceY );	
	}
	
	/**
	 * Both arrows sit on the same y as the bottom of the value box; with a 40 px arrow, the up
	 * arrow starts at x+5 and the flipped down arrow at x+42.
	 */
	public SpriteNamed createArrow( float yMinus, boolean isUp ){
		
		SpriteNamed s = SpriteM.createAt( "yellowArrowM" );
		s.scaleN(  scale );

		if( isUp ){
			s.setPosition
			(
				attributes.getX() + s.getWidth() / 8,
				attributes.getTopY() - yMinus - boxBase.getHeight()
			);
		}
		else{
			s.flip(false, true);
			s.setPosition
			(
				(float) (attributes.getX() + s.getWidth() + ( s.getWidth() * 0.05 )),
				attributes.getTopY() - yMinus - boxBase.getHeight()
			);
		}
		return( s );
	}
	
	public SpriteNamed createIconeStatusScreen( String namedImage ){

		SpriteNamed s = SpriteM.createAt( namedImage + 1 );//stats1 speed1

		// Uses a fixed 0.3 scale rather than the row's scale.
		s.scaleN( 0.3f );
		// positionnée à droite de la boite mod
		s.setPosition(
			boxMod.getX() + boxMod.getWidth() + 5,
			boxMod.getY() + ( boxMod.getHeight() - s.getHeight()) / 2);
		s.setAlpha(0.7f);
		
		return( s );
	}

	public SpriteNamed createAttriStatusScreen( String namedImage ){
		SpriteNamed s = SpriteM.createAt( namedImage );//speed

		s.scaleN( 0.5f );
		// On SCREEN_STATUS scaleN is called a second time with 0.4f after the 0.5f call.
		if( screenType == Cons.SCREEN_STATUS ){
			s.scaleN( 0.4f );
		}
		// positionnée à droite de l'image
		s.setPosition(
			iconeAttribute.getX() + iconeAttribute.getWidth() + 6,
			boxMod.getY() + ( boxMod.getHeight() - s.getHeight()) / 2 );
		s.setColor(c);

		return( s );
	}	

	public SpriteNamed createBoxStatusScreen( float yMinus ){
		
		float extra = 0;
		
		// The 10 px shift applies only on SCREEN_STATUS.
		if( screenType == Cons.SCREEN_STATUS ){
			extra = 10; // pour décaler un peu la boîte à droite
		}
		
		SpriteNamed s = SpriteM.createAt( "square1M" );
		s.scaleN( scale );
		// x is 0.6 of the box width past the panel's left edge; with a 40 px box that gives x+24,
		// or x+34 on the status screen.
		s.setPosition
			(
				attributes.getX() + (s.getWidth() * 12) / 20 + extra,
				attributes.getTopY() - yMinus - s.getHeight()
			);
		s.setAlpha(0.85f);
		
		if( screenType == Cons.SCREEN_STATUS ){
			s.setAlpha(0.65f);
		}
				
		return( s );
	}
	
	/** Pour la modification. */
	public SpriteNamed createBoxStatusScreenMod( float yMinus ){
		
		// Uses the same y formula as the base box, so both boxes share one row, 10 px apart.
		SpriteNamed s = SpriteM.createAt( "square1M" );
		s.scaleN( scale );
		// positionnée à droite de la boîte de base
		s.setPosition
			(
				boxBase.getX() + boxBase.getWidth() + 10,
				attributes.getTopY() - yMinus - s.getHeight()
			);
		s.setAlpha(0.85f);
				
		return( s );
	}	
	
	
	public SpriteNamed createBox( float yMinus ){
		
		SpriteNamed s = SpriteM.createAt( "square1M" );
		s.scaleN( scale );
		// x is attributes.x + 0.25w + 2w, which leaves room for the arrows on the left; for w=40
		// the box starts at x+90, after the down arrow ends near x+82.
		s.setPosition
			(
				attributes.getX() + (s.getWidth() * 5) / 20 + s.getWidth() + s.getWidth(),
				attributes.getTopY() - yMinus - s.getHeight()
			);
		s.setAlpha(0.85f);
		
		return( s );
	}


	public SpriteNamed createStatsImage( SpriteNamed box, String namedImage ){
		
		SpriteNamed s = SpriteM.createAt( namedImage + 1 );//stats1 speed1
		s.scaleN( scale * 0.45f );
		// Centring is done first and then x is overwritten, so only the vertical centring on the
		// box remains.
		Position.center( s, box );
		
		s.setX( box.getRightX() + 7 );		
		return( s );
	}


	public SpriteNamed createAttri
	( SpriteNamed box, SpriteNamed statsImage, String namedImage ){
		
		SpriteNamed s = SpriteM.createAt( namedImage );//force, speed, endur, mind
		s.scaleN( scale * 0.8f );
		Position.center( s, box );
		// Same vertical centring on the box, then placed 7 px right of the icon.
		s.setX( statsImage.getRightX() + 7 );
		s.setColor(c);
		
		return( s );
	}

	
	/**Affiche*/
	public void render(){
		
		// The cycle lasts 1.8 s; during its second half (0.9 to 1.8 s) the red half-transparent
		// copies are drawn over the arrows, so they blink.
		time += Gdx.graphics.getDeltaTime();

		float timeToFlash = 1.8f;

		if( time > timeToFlash ){
			time = 0f;
		}

		// Only the creation layout builds arrows, so this block is skipped on other screens.
		if( arrowUp != null && arrowDown !=  null ){

			arrowUp.drawH();
			arrowDown.drawH();

			if( time > timeToFlash/2 ){
				arrowUpTint.setColor( C.rgb( 255, 0, 0 ));
				arrowDownTint.setColor( C.rgb( 255, 0, 0 ));
				arrowUpTint.setAlpha(0.5f);
				arrowDownTint.setAlpha(0.5f);
				arrowUpTint.drawH();
				arrowDownTint.drawH();
						
			}
		}
			

		if( boxBase != null ){
			boxBase.drawH();
		}
		if( boxMod  != null ){
			boxMod.drawH();
		}
		if( attribute != null ){
			attribute.drawH();
		}
		if( attributeImage != null ){			
			attributeImage.drawH();
		}
		if( numberSBase != null ){
			numberSBase.render();
		}
		if( numberSMod != null ){
			numberSMod.render();
		}		
		if( iconeAttribute != null ){
			iconeAttribute.render();
		}
	}

	/**
	 * Moves the removeN floor without changing the displayed value.
	 */
	public void setStartValue(int startValue) {
		this.startValue = startValue;
	}

	public SpriteNamed getArrowUp() {
		return arrowUp;
	}

	public SpriteNamed getArrowDown() {
		return arrowDown;
	}

	public int getCurrentValue() {
		return currentValue;
	}

	public SpriteNamed getBoxBase() {
		return boxBase;
	}
}
