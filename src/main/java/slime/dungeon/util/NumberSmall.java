/*
 * Builds a row of small glyph sprites that spell a non-negative whole number, optionally with a
 * sign, separator or percent glyph, all scaled and tinted alike. The constructor creates the
 * sprites in reading order and sums their widths. The static builders join two or three instances
 * by appending the later lists onto the first. No sprite is placed until setPosition lays the list
 * out left to right from one point; after that, the translate, colour, alpha and draw calls act on
 * every sprite in the list.
 */
package slime.dungeon.util;

import com.badlogic.gdx.graphics.Color;

import java.util.ArrayList;

import slime.dungeon.SpriteM;

public class NumberSmall  implements Size {

	/**
	 * Sprites in left-to-right order; setPosition, drawing and the create helpers all rely on this
	 * order.
	 */
	private ArrayList<SpriteNamed> list =  new ArrayList<SpriteNamed>();
	/**
	 * Sum of all sprite widths, while height is set from the last digit sprite, so prefix and
	 * suffix glyphs never change the height.
	 */
	private float width   		= 0 ;
	private float height   		= 0 ;
	private float posX 			= 0 ;
	private float posY 			= 0 ;
	private long numberValue    = 0 ;
	
	public static final int NORMAL    			= 0 ;
	public static final int PLUS                = 1 ; 
	public static final int MINUS               = 2 ;
	public static final int ON 					= 3 ;
	public static final int POURCENTAGE				= 4 ;
	public static final int POINT  				= 5 ;

	public NumberSmall(long number, float scaleN,Color c){
		this(number,scaleN,c,NORMAL);
	}
	
	
	/**
	 * Glyphs are looked up by name, so a digit d becomes "dsmall": 42 with PLUS gives plussmall,
	 * 4small, 2small, while POURCENTAGE puts its glyph after the digits instead. Negative input is
	 * passed to Log.exit before any sprite is built.
	 */
	public NumberSmall(long number, float scaleN,Color c, int type){
		
		numberValue = number;
		
		if(number < 0){
			Log.exit("<0 cant do that Small");
		}
		
		if(type == PLUS){
			SpriteNamed s  = SpriteM.createAt("plussmall");
			s.scaleN(scaleN);
			s.setColor(c);
			width += s.getWidth();
			list.add(s);
		}
		
		if(type == MINUS){
			SpriteNamed s  = SpriteM.createAt("minussmall");
			s.scaleN(scaleN);
			s.setColor(c);
			width += s.getWidth();
			list.add(s);
		}
		if(type == ON){
			SpriteNamed s  = SpriteM.createAt("onsmall");
			s.scaleN(scaleN);
			s.setColor(c);
			width += s.getWidth();
			list.add(s);
		}
		
		if(type == POINT){
			SpriteNamed s  = SpriteM.createAt("pointsmall");
			s.scaleN(scaleN);
			s.setColor(c);
			width += s.getWidth();
			list.add(s);
		}
		
		String s = Long.toString(number);
		
		for(int i = 0; i < s.length(); i++){
			String number1 = s.substring(i, i+1);
			SpriteNamed numberSprite = SpriteM.createAt(number1+"small"); 
			numberSprite.scaleN(scaleN);
			numberSprite.setColor(c);
			
			
			list.add(numberSprite);
			this.height = numberSprite.getHeight();
			this.width  += numberSprite.getWidth();
		}
		
		if(type == POURCENTAGE){
			SpriteNamed s1  = SpriteM.createAt("poursmall");
			s1.scaleN(scaleN);
			s1.setColor(c);
			width += s1.getWidth();
			list.add(s1);
		}
		
	}

	/**
	 * Shows number, then the ON glyph, then number2: the second instance carries ON as its prefix
	 * and its sprites are appended to the first list, so width becomes the sum while height stays
	 * that of the first.
	 */
	public static NumberSmall createOn(long number,long number2,float scaleN,Color c){
		
		NumberSmall numberS1 = new NumberSmall(number, scaleN, c);
		NumberSmall numberS2 = new NumberSmall(number2, scaleN, c, ON);
	
		for(SpriteNamed s: numberS2.getList()){
			numberS1.getList().add(s);
		}
		
		numberS1.setWidth(numberS1.getWidth() + numberS2.getWidth());
		return numberS1;
		
	}
	
	/**
	 * Splits the float into its integer part and one decimal digit, both truncated toward zero, so
	 * 3.75 gives 3, the point glyph, then 7.
	 */
	public static NumberSmall createPoint(float number,float scaleN,Color c){
		
		int intValue = (int) number;
		int decimal = (int) (10*(number - intValue));
		
		NumberSmall numberS1 = new NumberSmall(intValue, scaleN, c);
		NumberSmall numberS2 = new NumberSmall(decimal, scaleN, c, POINT);
	
		for(SpriteNamed s: numberS2.getList()){
			numberS1.getList().add(s);
		}
		
		numberS1.setWidth(numberS1.getWidth() + numberS2.getWidth());
		return numberS1;
		
	}
	
	/**
	 * Adds the second decimal digit as a third instance with no prefix: 2.5 becomes 2, the point
	 * glyph, 5, 0.
	 */
	public static NumberSmall createPointTwo(float number,float scaleN,Color c){
		
		
		int intValue = (int) number;
		int decimal = (int) (10*(number - intValue));
		int decimalTwo = (int) (100*(number - intValue - (decimal/10f)));
		
		NumberSmall numberS1 = new NumberSmall(intValue, scaleN, c);
		NumberSmall numberS2 = new NumberSmall(decimal, scaleN, c, POINT);
		NumberSmall numberS3 = new NumberSmall(decimalTwo, scaleN, c);
		for(SpriteNamed s: numberS2.getList()){
			numberS1.getList().add(s);
		}
		for(SpriteNamed s: numberS3.getList()){
			numberS1.getList().add(s);
		}
		
		numberS1.setWidth(numberS1.getWidth() + numberS2.getWidth() + numberS3.getWidth());
		return numberS1;
		
	}
	
	
	
	@Override
	public void setPosition(float x, float y){
		// Stores the origin and places each sprite at the running sum of the earlier widths, so
		// sprites appended by the create helpers line up too.
		posX = x;
		posY = y;
		float w = 0;
		for(SpriteNamed s: list){
			s.setPosition(x+w, y);
			w += s.getWidth();
		}
	}


	/**
	 * Moves the sprites only; posX and posY keep the last setPosition values, which
	 * Position.centerY reads.
	 */
	public void translateY(float y){
		for(SpriteNamed s: list){
			s.translateY(y);
		}
	}
	
	public void translateX(float x){
		for(SpriteNamed s: list){
			s.translateX(x);
		}
	}

	@Override
	public float getWidth(){
		return width;
	}


	@Override
	public float getHeight(){
		return height;
	}

	@Override
	public void render(){
		for(SpriteNamed s: list){
			s.drawH();
		}
	}

	/**
	 * Multiplies each sprite's own current scale, then recomputes width as the sum and height from
	 * the last sprite. Sprites are not laid out again; call setPosition to space them by their new
	 * widths.
	 */
	public void resizeScaleN(float extraScale){
		height = 0;
		width  = 0;
		for(SpriteNamed s: list){
			s.scaleN(s.getScaleUsed() * extraScale);
			height   = s.getHeight();
			width += s.getWidth();
		}
	}

	/**
	 * Returns the live list, which the create helpers append to directly.
	 */
	public ArrayList<SpriteNamed> getList(){
		return list;
	}

	public void setList(ArrayList<SpriteNamed> list){

		this.list = list;
	}

	public void setWidth(float width){
		this.width = width;
	}



	public void setHeight(float height){
		this.height = height;
	}

	public float getPosX() {
		return posX;
	}
	public float getPosY() {
		return posY;
	}
	public long getNumberValue(){
		return this.numberValue;
	}

	@Override
	public float getX(){
		return getPosX();
	}
	@Override
	public float getY(){
		return getPosY();
	}

	/**
	 * Passes each sprite's current colour and the alpha to C.changeAlpha and sets the result on
	 * that sprite.
	 */
	@Override
	public void setAlpha(float alpha){

		for(SpriteNamed s: list){
			s.setColor(C.changeAlpha(s.getColor(),alpha));
		}

	}
	
	@Override
    public void drawM(){
		
		for(SpriteNamed s: list){
			s.drawH();
		}
		
	}

	public void setColor(Color c) {
		for(SpriteNamed s: list){
			s.setColor(c);
		}
	}

}
