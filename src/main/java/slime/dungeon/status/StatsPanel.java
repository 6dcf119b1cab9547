/*
 * Builds and draws a character status panel from a background image, a level label with its
 * number, an experience bar, four attribute rows with base and modified values, a resistances
 * panel and up to six state icons. The constructor reads every value from the character once, so
 * the panel shows the state at construction time and no method here updates it later.
 * renderBackground draws only the background image, and render draws everything else. render must
 * be entered with the HUD active: it ends the HUD to draw the exp bar with the shape renderer,
 * then begins the HUD again. drawExp depends on the bar geometry that render computes first.
 */
package slime.dungeon.status;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;

import java.util.ArrayList;

import slime.dungeon.SpriteM;
import slime.dungeon.character.Charac;
import slime.dungeon.make.AttributeLine;
import slime.dungeon.util.ArrayImage;
import slime.dungeon.util.C;
import slime.dungeon.util.Cons;
import slime.dungeon.util.Log;
import slime.dungeon.util.NumberS;
import slime.dungeon.util.NumberSmall;
import slime.dungeon.util.S;
import slime.dungeon.util.SpriteNamed;

public class StatsPanel
{

	SpriteNamed base = null;
	SpriteNamed mod = null;
	private AttributeLine force = null;
	private AttributeLine speed = null;
	private AttributeLine endur = null;
	private AttributeLine mind = null;

	ResistancesPanel r;
	SpriteNamed attributes;
	ArrayImage lev;
	Charac c;

	/**
	 * Exp bar geometry, recomputed on each render call and reused by drawExp to center the numbers
	 * inside the bar.
	 */
	float startX, startY, w, h;
	/**
	 * Both values are fetched only in the constructor; the bar fill ratio is expAccumulated /
	 * nextLvlExp.
	 */
	long nextLvlExp, expAccumulated;

	/**
	 * Holds the state icons that were given a grid slot; at most six.
	 */
	ArrayList<SpriteNamed> listFinal = null;

	public StatsPanel(Charac c)
	{
		listFinal = new ArrayList<SpriteNamed>();
		this.c = c;
		this.nextLvlExp = c.getLevelManager().findExpRequire();
		// Stores one less than the level manager's accumulated value, and both the bar width and
		// the printed number use this reduced value.
		this.expAccumulated = c.getLevelManager().findExpAccumulated() - 1;
		// Must run before anything below, because the label, the columns, the attribute rows and
		// the state grid are all placed relative to the attributes sprite.
		createMainImage();
		SpriteNamed l = SpriteM.createAt("level");
		l.scaleN(0.75f);
		l.setColor(C.rgb(0, 0, 0, 0.7f));
		NumberS n = new NumberS(c.getLevelManager().findLevel(), 0.33f, C.rgb(0, 0, 0, 0.7f));

		lev = new ArrayImage(10f);
		lev.add(l);
		lev.add(n);
		// Subtracting the group's own height places its top edge 25 px below the top of the
		// background, 15 px in from the left.
		lev.setPosition(attributes.getX() + 15f, attributes.getY() + attributes.getHeight() - 25f - lev.getHeight());

		// "base" and "mod" column labels
		base = SpriteM.createAt("base", lev.getX() + 18f, l.getY() - 35f);
		mod = SpriteM.createAt("mod", lev.getX() + 69f, l.getY() - 35f);
		mod.scaleN(0.4f);
		base.scaleN(0.4f);
		mod.setColor(Color.BLACK);
		base.setColor(Color.BLACK);
		mod.setAlpha(0.7f);
		base.setAlpha(0.5f);

		// Row offsets are fractions of the background height: 0.24, 0.36, 0.48 and 0.60, so a 400
		// px image gives 96, 144, 192 and 240.
		force = new AttributeLine(attributes, 0.6f, (float)(attributes.getHeight()* 2.4 / 10f), "force", C.rgb(0, 0, 0, 0.7f), Cons.SCREEN_STATUS);
		speed = new AttributeLine(attributes, 0.6f, (float)(attributes.getHeight()* 3.6 / 10f), "speed", C.rgb(0, 0, 0, 0.7f), Cons.SCREEN_STATUS);
		endur = new AttributeLine(attributes, 0.6f, (float)(attributes.getHeight()* 4.8 / 10f), "endur", C.rgb(0, 0, 0, 0.7f), Cons.SCREEN_STATUS);
		mind = new AttributeLine(attributes, 0.6f, attributes.getHeight() * 6f / 10f, "mind", C.rgb(0, 0, 0, 0.7f), Cons.SCREEN_STATUS);

		// Every number starts as faded black at alpha 0.5; the checks below raise it where a
		// condition holds.
		Color cForce = C.rgb(0, 0, 0, 0.5f);
		Color cSpeed = C.rgb(0, 0, 0, 0.5f);
		Color cEnd = C.rgb(0, 0, 0, 0.5f);
		Color cMind = C.rgb(0, 0, 0, 0.5f);
		Color cForceMod = C.rgb(0, 0, 0, 0.5f);
		Color cSpeedMod = C.rgb(0, 0, 0, 0.5f);
		Color cEndMod = C.rgb(0, 0, 0, 0.5f);
		Color cMindMod = C.rgb(0, 0, 0, 0.5f);

		/**
		 * when the attribute is max for this level this is highlighted with this color.
		 **/

		if (c.getMaxForce() <= 0)
			Log.exit("this should not be 0" + c.getMaxForce());
		// A base value at or above its cap turns opaque black, for example base 20 with max 20.
		if (c.getForceBase() >= c.getMaxForce())
			cForce = C.rgb(0, 0, 0, 1f);
		if (c.getSpeedBase() >= c.getMaxSpeed())
			cSpeed = C.rgb(0, 0, 0, 1f);
		if (c.getEndurBase() >= c.getMaxEnd())
			cEnd = C.rgb(0, 0, 0, 1f);
		if (c.getMindBase() >= c.getMaxMind())
			cMind = C.rgb(0, 0, 0, 1f);

		// The modified column turns blue when modifiers change the value; equal base and current
		// values leave it faded black.
		if (c.getForceBase() != c.getForce())
			cForceMod = C.rgb(16, 43, 97, 0.75f);
		if (c.getSpeedBase() != c.getSpeed())
			cSpeedMod = C.rgb(16, 43, 97, 0.75f);
		if (c.getEndurBase() != c.getEndur())
			cEndMod = C.rgb(16, 43, 97, 0.75f);
		if (c.getMindBase() != c.getMind())
			cMindMod = C.rgb(16, 43, 97, 0.75f);

		// create base+modifier stuff.
		this.force.createNumbers(c.getForceBase(), c.getForce(), cForce, cForceMod);
		this.speed.createNumbers(c.getSpeedBase(), c.getSpeed(), cSpeed, cSpeedMod);
		this.endur.createNumbers(c.getEndurBase(), c.getEndur(), cEnd, cEndMod);
		this.mind.createNumbers(c.getMindBase(), c.getMind(), cMind, cMindMod);

		// The resistances panel sits 220 px right of the level label and 10 px below the label
		// sprite.
		r = new ResistancesPanel(c, lev.getX() + 220f, l.getY() - 10f);

		/**
		 * Here will be the start for adding the "states".
		 */
		ArrayList<SpriteNamed> list = new ArrayList<SpriteNamed>();
		// States are checked in a fixed order (flying, hasted, poison, attack up, armor up, slow),
		// and this order decides each icon's grid slot.
		if (c.isFlying())
		{
			SpriteNamed s = SpriteM.createAt("sta1");
			s.scaleN(0.9f);
			s.setColor(C.rgb(128, 0, 128));
			s.setAlpha(0.9f);
			list.add(s);
		}

		if (c.getHasted() != null)
		{
			SpriteNamed s = SpriteM.createAt("sta2");
			s.setColor(C.rgb(0, 128, 128));
			s.scaleN(0.9f);
			s.setAlpha(0.9f);
			list.add(s);
		}
		if (c.isPoison())
		{
			SpriteNamed s = SpriteM.createAt("sta3");
			s.scaleN(0.9f);
			s.setAlpha(0.9f);
			s.setColor(C.rgb(0, 128, 0));
			list.add(s);
		}
		if (c.isAttackUp())
		{
			SpriteNamed s = SpriteM.createAt("sta4");
			s.scaleN(0.9f);
			s.setAlpha(0.8f);
			s.setColor(C.rgb(220, 30, 70));
			list.add(s);
		}
		if (c.isArmorUp())
		{
			SpriteNamed s = SpriteM.createAt("sta5");
			s.scaleN(0.9f);
			s.setAlpha(0.8f);
			s.setColor(C.rgb(139, 69, 19));
			list.add(s);
		}
		if (c.isSlow())
		{
			SpriteNamed s = SpriteM.createAt("sta6");
			s.scaleN(0.9f);
			s.setAlpha(0.8f);
			s.setColor(C.rgb(0, 0, 128));
			list.add(s);
		}
		/**
		 * The states list is finished; now the sprites are positioned inside listFinal.
		 */

		int maxSize = list.size();
		// There are six grid slots; with the six checks above the list never holds more than six
		// entries.
		if (maxSize > 6)
			maxSize = 6;

		for (int i = 0; i < maxSize; i++)
		{
			SpriteNamed s = list.get(i);

			// The slots form two columns at x+30 and x+130 and three rows at y+80, y+50 and y+20,
			// filled row by row, so index 3 lands in the right column of the middle row.
			if (i == 0)
				s.setPosition(attributes.getX() + 30f, attributes.getY() + 80f);
			if (i == 1)
				s.setPosition(attributes.getX() + 130f, attributes.getY() + 80f);
			if (i == 2)
				s.setPosition(attributes.getX() + 30f, attributes.getY() + 50f);
			if (i == 3)
				s.setPosition(attributes.getX() + 130f, attributes.getY() + 50f);
			if (i == 4)
				s.setPosition(attributes.getX() + 30f, attributes.getY() + 20f);
			if (i == 5)
				s.setPosition(attributes.getX() + 130f, attributes.getY() + 20f);

			listFinal.add(s);
		}

	}

	/**
	 * Places the background 155 px left of the screen middle and 75 px above the bottom; calling
	 * it again replaces the sprite but leaves the elements already placed where they were.
	 */
	public void createMainImage()
	{
		attributes = SpriteM.createAt("attributeSt");
		attributes.setPosition(Cons.MIDDLE_X - 155f, 75f);
		// drawn separately in renderBackground
	}

	/**
	 * Kept apart from render so the caller can draw the background beneath other layers.
	 */
	public void renderBackground()
	{
		attributes.drawH();
	}

	public void render()
	{
		
		lev.render(); // must be called while the HUD is active

		// draw exp
		S.END_HUD();
		// The bar starts 15 px right of the level label, 160 px wide, inset 5 px from the label's
		// top and bottom.
		startX = lev.getX() + lev.getWidth() + 15f;
		startY = lev.getY() + 5f;
		w = 160f;
		h = lev.getHeight() - 10f;

		// Three filled layers follow: white at 0.6 over the whole bar, a tan tint at 0.2 over the
		// whole bar, then tan at 0.7 over the filled part.
		S.BEGIN_SHAPE_RENDER(ShapeRenderer.ShapeType.Filled, C.white(1f), 0.6f);
		S.SHAPE_RENDER.rect(startX, startY, w, h);
		S.END_SHAPE_RENDER();

		S.BEGIN_SHAPE_RENDER(ShapeRenderer.ShapeType.Filled, C.rgb(169, 156, 139), 0.2f);
		S.SHAPE_RENDER.rect(startX, startY, w, h);
		S.END_SHAPE_RENDER();

		S.BEGIN_SHAPE_RENDER(ShapeRenderer.ShapeType.Filled, C.rgb(169, 156, 139), 0.7f);
		// Multiplying by 1f makes this a float division; for example, 30 of 120 exp gives 160 *
		// 0.25 = 40 px, and a nextLvlExp of zero gives a non-finite width rather than an
		// exception.
		S.SHAPE_RENDER.rect(startX, startY, w * (expAccumulated * 1f / nextLvlExp), h);
		S.END_SHAPE_RENDER();

		S.BEGIN_SHAPE_RENDER(ShapeRenderer.ShapeType.Filled, C.rgb(100, 100, 100), 1.0f);
		S.CREATE_LINED_BORDER(startX, startY, w, h, 2);
		S.END_SHAPE_RENDER();

		// The exp numbers, labels, rows and icons are batch-drawn, so the HUD has to be active
		// again before them.
		S.BEGIN_HUD(); // restart the HUD after drawing the exp bar shapes
		drawExp();
		// draw the base and mod labels
		base.drawH();
		mod.drawH();

		force.render();
		speed.render();
		endur.render();
		mind.render();
		r.render();

		// Icons are drawn last, on top of everything else in the panel.
		for (SpriteNamed sn : listFinal)
			sn.render();

	}

	/**
	 * Builds a new number image on every call and centers it horizontally in the bar with its
	 * bottom at startY, so render must set startX, startY and w before calling it.
	 */
	public void drawExp()
	{
		Color col = C.rgb(0, 0, 0, 0.6f);
		NumberSmall expInfo = NumberSmall.createOn(expAccumulated, nextLvlExp, 0.5f, col);

		expInfo.setPosition(startX + (w - expInfo.getWidth()) / 2f, startY);
		expInfo.render();
	}
}
