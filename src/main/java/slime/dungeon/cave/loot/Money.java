/*
 * Keeps a money amount as a NumberSmall label drawn beside a "money" sprite, laid out in one of
 * two screen spots chosen by type. Every add, remove or set builds a new label from the current
 * label value, so the label's stored number is the only live record of the amount; the int money
 * field is written once and not read again here. The sprite must exist before a label is made,
 * because the label is positioned against it. renderShape draws a translucent box and border
 * around sprite and label, and render draws the label and then the sprite.
 */
package slime.dungeon.cave.loot;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;

import slime.dungeon.SpriteM;
import slime.dungeon.util.C;
import slime.dungeon.util.Cons;
import slime.dungeon.util.NumberSmall;
import slime.dungeon.util.S;
import slime.dungeon.util.SpriteNamed;

public class Money {
	
	private SpriteNamed moneySprite;
	private NumberSmall moneyAmmount;
	
	/**
	 * Static and reassigned by every constructor, so all instances share whatever colours the
	 * latest construction set.
	 */
	public static Color lightColor; 
	public static Color darkColor;
	
	int type;
	int money;
	
	public Money(int money) {
		this(money,0);
	}
	
	public Money(int money, int type) {
		lightColor = C.rgb(220, 255, 220);
		darkColor = C.rgb(84, 153, 1);
		this.type = type;
		this.money = money;
		// Both fields are always null on a new instance, so both branches run; the sprite is built
		// first because createMoneyNumber reads its position and size.
		if(moneySprite == null) {
			createMoneyImage();
		}
		if(moneyAmmount==null) {
			createMoneyNumber(money,.75f);
		}
	}
	
	private void createMoneyImage() {
		moneySprite = SpriteM.createAt("money");
		// Type 1 gives a small icon (scale 0.2) at x=142, 12 px below the top edge; any other type
		// gives scale 0.4 at 315 px from the right and 50 px from the top.
		if(type == 1) {
			moneySprite.scaleN(.2f);
			moneySprite.setPosition(142, Cons.SIZE_Y-moneySprite.getHeight()-12);
		}else {
			moneySprite.scaleN(.4f);
			moneySprite.setPosition(Cons.SIZE_X-315, Cons.SIZE_Y-50);
		}
	}
	
	/**
	 * The scale argument is used only for type 1; other types always use scale 0.5, black, at 270
	 * px from the right. Both branches centre the label vertically on the sprite: for a sprite 40
	 * tall and a label 20 tall, the label sits 10 px above the sprite's bottom.
	 */
	public void createMoneyNumber(long money, float scale) {
		if(type == 1) {
			moneyAmmount = new NumberSmall(money,scale,lightColor);
			moneyAmmount.setPosition(moneySprite.getX()+moneySprite.getWidth()+10*scale, moneySprite.getY()+((moneySprite.getHeight() - moneyAmmount.getHeight())/2));
		}else {
			moneyAmmount = new NumberSmall(money,.5f,C.rgb(0, 0, 0));
			moneyAmmount.setPosition(Cons.SIZE_X-270, moneySprite.getY()+((moneySprite.getHeight() - moneyAmmount.getHeight())/2));
		}
	}
	
	public void render() {
		moneyAmmount.render();
		moneySprite.drawH();
	}
	
	public void renderShape() {
		S.BEGIN_SHAPE_RENDER(ShapeRenderer.ShapeType.Filled, Color.BLACK, .16f);
		float extraX = 4f;
		float extraY = 4f;
		// The box starts 4 px left of and below the sprite, is 8 px taller than it, and spans
		// sprite plus label width plus 16 px.
		S.SHAPE_RENDER.rect(moneySprite.getX()-extraX, moneySprite.getY()-extraY, moneySprite.getWidth()+moneyAmmount.getWidth()+(4*extraX), moneySprite.getHeight()+(2*extraY));
		S.END_SHAPE_RENDER();	
		
		S.BEGIN_SHAPE_RENDER(ShapeRenderer.ShapeType.Filled, darkColor, .9f);
		S.CREATE_LINED_BORDER(moneySprite.getX()-extraX, moneySprite.getY()-extraY, moneySprite.getWidth()+moneyAmmount.getWidth()+(4*extraX), moneySprite.getHeight()+(2*extraY),2);
		S.END_SHAPE_RENDER();	
	}
	
	/**
	 * When the subtraction would go below zero, moneyR becomes 0 and the amount is left as it was:
	 * from 30, remove(50) keeps 30, while remove(20) gives 10.
	 */
	public void remove(long money) {
		long moneyR = money;
		if((moneyAmmount.getNumberValue()-moneyR)<0) {
			moneyR = 0;
		}
		createMoneyNumber(moneyAmmount.getNumberValue()-moneyR,.75f);
	}
	
	/**
	 * Reads the other instance's label value, so that instance's label must already exist.
	 */
	public void add(Money money) {
		add(money.getMoneyAmmount().getNumberValue());
	} 
	
	public void add(long money) {
		createMoneyNumber(moneyAmmount.getNumberValue()+money,.75f);
	}
	
	public void set(long money) {
		createMoneyNumber(money,.75f);
	}

	public NumberSmall getMoneyAmmount() {
		return moneyAmmount;
	}

	public SpriteNamed getMoneySprite() {
		return moneySprite;
	}
	
	/**
	 * Comes from the label, not from the int money field.
	 */
	public long getLongValue() {
		return moneyAmmount.getNumberValue();
	}
	
}
