/*
 * Draws one page of the intro on the HUD. Page 6 shows a legend of cave, tutorial, selling and
 * enchanting images with captions; every other page shows a text sprite chosen by page number over
 * a shared background. The background and next button are static and are built only when page 1 is
 * constructed, so later pages depend on page 1 having been created first. Each page builds its own
 * InputProIntro, installs it in initView, and that processor creates the following page. The next
 * button is drawn only once the page has been shown for more than four seconds.
 */
package slime.dungeon.intro;

import com.badlogic.gdx.Gdx;

import slime.dungeon.AbstractGameScreen;
import slime.dungeon.Inventory;
import slime.dungeon.SpriteM;
import slime.dungeon.cave.spriteMaker.SpriteMakerCave;
import slime.dungeon.music.SP;
import slime.dungeon.util.C;
import slime.dungeon.util.Cons;
import slime.dungeon.util.Position;
import slime.dungeon.util.S;
import slime.dungeon.util.SpriteNamed;

public class IntroScreen extends AbstractGameScreen {

	/**
	 * These sprites are static and shared by every page. Background and next keep the values set
	 * on page 1, and each page-6 construction overwrites the legend sprites.
	 */
	private static SpriteNamed background = null, next = null, caveImg = null,
			tutoImg = null, storeImg = null, enchantImg = null, tutoTxt = null,
			storeTxt = null, enchantTxt = null, caveTxt = null;
	/**
	 * Seconds shown on this page. It starts at 0 for each new instance and grows in render.
	 */
	float time;
	private SpriteNamed storyTxt = null;
	private InputProIntro inputProIntro = null;
	int page;

	public IntroScreen(AbstractGameScreen previousScreen, int screenType, int page) {
		super(previousScreen, screenType);
		this.page = page;
		// Only page 1 loads the intro, tutorial and town sprite sets, marks the intro as shown for
		// the user and calls SP.shop(). Later pages reuse what it created.
		if (page == 1) {
			SpriteMakerCave.loadIntro();
			SpriteMakerCave.loadTuto();
			SpriteMakerCave.loadTownInIntro();
			background = SpriteM.createAt("intro");
			background.setSize(Cons.SIZE_X, Cons.SIZE_Y);
			next = SpriteM.createAt("nextI");
			// Puts the button flush with the right edge at the bottom, using its width before the
			// 0.8 scale is applied.
			next.setPosition(Cons.SIZE_X - next.getWidth(), 0);
			next.scaleN(0.8f);
			next.setAlpha(0.7f);
			Inventory.getQuestionUser().setShowIntro(true);
			SP.shop();
		}
		// Every page gets the cave image centered on the background and then pinned to the top
		// edge, y = SIZE_Y - height. Page 6 replaces it with its own copy.
		caveImg = SpriteM.createAt("caveBig");
		caveImg.scaleN(0.7f);
		Position.center(caveImg, background);
		caveImg.setPositionY(Cons.SIZE_Y - caveImg.getHeight());

		if (page == 6) {
			// h1 and h2 are the fitted heights for icons and captions. x1 is the cave icon's left
			// edge and x2 the gap before each caption. Icons are stacked at y 330, 250, 170 and 90
			// for tutorial, selling, enchanting and cave.
			float h1 = 80.0f, h2 = 34.0f, x1 = 90.0f, x2 = 24.0f, maxW = 490.0f;
			caveImg = SpriteM.createAt("caveBig");
			caveTxt = SpriteM.createAt("caveBigTxt");
			SpriteNamed.findCorrectSizeDialogue(caveImg, maxW, h1);
			SpriteNamed.findCorrectSizeDialogue(caveTxt, maxW, h2);
			caveImg.setPosition(x1, 90.0f);
			Position.center(caveTxt, caveImg);
			// setX overrides the x from centering, so only the vertical alignment with the icon
			// remains. The caption starts x2 to the right of the icon's right edge.
			caveTxt.setX(caveImg.getRightX() + x2);
			tutoImg = SpriteM.createAt("tutoCha");
			tutoTxt = SpriteM.createAt("tutoChaTxt");
			SpriteNamed.findCorrectSizeDialogue(tutoImg, maxW, h1);
			SpriteNamed.findCorrectSizeDialogue(tutoTxt, maxW, h2);
			Position.center(tutoImg, caveImg);
			tutoImg.setY(330.0f);
			Position.center(tutoTxt, tutoImg);
			tutoTxt.setX(tutoImg.getRightX() + x2);
			tutoTxt.translateY(-10.0f);
			storeImg = SpriteM.createAt("sellingCha");
			storeTxt = SpriteM.createAt("sellingChaTxt");
			SpriteNamed.findCorrectSizeDialogue(storeImg, maxW, h1);
			SpriteNamed.findCorrectSizeDialogue(storeTxt, maxW, h2);
			Position.center(storeImg, caveImg);
			storeImg.setY(250.0f);
			Position.center(storeTxt, storeImg);
			storeTxt.setX(storeImg.getRightX() + x2);
			enchantImg = SpriteM.createAt("enchantCha");
			enchantTxt = SpriteM.createAt("enchantChaTxt");
			SpriteNamed.findCorrectSizeDialogue(enchantImg, maxW, h1);
			SpriteNamed.findCorrectSizeDialogue(enchantTxt, maxW, h2);
			Position.center(enchantImg, caveImg);
			enchantImg.setY(170.0f);
			Position.center(enchantTxt, enchantImg);
			// The enchanting caption gets 10 extra units of gap beyond x2.
			enchantTxt.setX(enchantImg.getRightX() + 10.0f + x2);

			caveTxt.setColor(C.black(1));
			caveTxt.setAlpha(0.7f);
			tutoTxt.setColor(C.black(1));
			tutoTxt.setAlpha(0.7f);
			storeTxt.setColor(C.black(1));
			storeTxt.setAlpha(0.7f);
			enchantTxt.setColor(C.black(1));
			enchantTxt.setAlpha(0.7f);
		} else {
			// The sprite name comes from the page, so page 3 loads "intro3". It is fitted within
			// 520 by 250, centered on the background and lowered by 10.
			storyTxt = SpriteM.createAt("intro" + page);
			storyTxt.setColor(C.black(1));
			storyTxt.setAlpha(0.7f);
			SpriteNamed.findCorrectSizeDialogue(storyTxt, 520.0f, 250.0f);
			Position.center(storyTxt, background);
			storyTxt.translateY(-10.0f);
		}
		inputProIntro = new InputProIntro(previousScreen, this);
	}

	@Override
	public void dispose() {

	}

	@Override
	public void render(float delta) {
		super.render();
		next.notRender();
		// Time is taken from Gdx.graphics.getDeltaTime() rather than the delta argument. It must
		// exceed 4.0 before next is drawn.
		time += Gdx.graphics.getDeltaTime();
		S.BEGIN_HUD();
		background.drawH();
		caveImg.render();
		if (storyTxt != null) {
			storyTxt.render();
		}
		if (time > 4.0f)
			next.render();
		if (page == 6) {
			tutoImg.render();
			tutoTxt.render();
			storeImg.render();
			storeTxt.render();
			enchantImg.render();
			enchantTxt.render();
			caveImg.render();
			caveTxt.render();
		}

		S.END_HUD();
	}

	public SpriteNamed getNext() {
		return next;
	}

	@Override
	public void initView() {
		super.initView();

		// Installing this page's processor here means input goes to the page that was most
		// recently shown.
		Gdx.input.setInputProcessor(inputProIntro);
	}

	/**
	 * Writes the static field, so the new sprite is used by every page.
	 */
	public void setNext(SpriteNamed next) {
		IntroScreen.next = next;
	}

	public int getPage() {
		return page;
	}

	public void setPage(int page) {
		this.page = page;
	}
}
