/*
 * Places the team frame for the create, cave or potion screen and arranges up to three characters
 * in equal columns inside it. It also links each character to its left and right neighbours and
 * draws their sprites, shapes and HP. The x offsets 25, 150 and 275 passed to initPosition must
 * match those used by the draw methods, so that each character's bars line up.
 */
package slime.dungeon.cave.battle;

import com.badlogic.gdx.graphics.glutils.ShapeRenderer;

import java.util.HashSet;

import slime.dungeon.SpriteM;
import slime.dungeon.character.Charac;
import slime.dungeon.potion.PotionScreen;
import slime.dungeon.util.Cons;
import slime.dungeon.util.Position;
import slime.dungeon.util.S;
import slime.dungeon.util.SpriteNamed;

public class PlayerBorder {
	private SpriteNamed playerBorderSprite = null;
	private Charac cha1 = null, cha2 = null, cha3 = null;
	/**
	 * Static, so the last PlayerBorder constructed decides the screen used by every instance and
	 * by getScreen.
	 */
	private static int screen;

	public PlayerBorder(Charac cha1, Charac cha2, Charac cha3, float alpha, float widthCha, int screen) {
		PlayerBorder.screen = screen;
		playerBorderSprite = SpriteM.createAt("playerBorder");
		playerBorderSprite.setAlpha(alpha);
		if (Cons.SCREEN_CREATE == screen) {
			// On the create screen the frame is centred in the space to the right of the character
			// area. Example: with a width of 1000, widthCha 300 and a frame 400 wide, freeSpace is
			// 150 and the frame starts at 450. A negative freeSpace is clamped to 0, which pushes
			// the frame flush right.
			float freeSpace = (Cons.SIZE_X - widthCha - playerBorderSprite.getWidth()) / 2;
			if (freeSpace < 0) {
				freeSpace = 0;
			}
			playerBorderSprite.setPosition(Cons.SIZE_X - playerBorderSprite.getWidth() - freeSpace,
					Cons.MIDDLE_Y - (playerBorderSprite.getHeightHalf()) - 20);
		} else if (Cons.SCREEN_CAVE == screen) {
			playerBorderSprite.setPosition(Cons.SIZE_X - playerBorderSprite.getWidth(), 0);
		} else if (Cons.SCREEN_POTION == screen) {
			Position.center(playerBorderSprite, PotionScreen.getBackground());
			playerBorderSprite.setPosition(playerBorderSprite.getX(), 23);
		}
		this.cha1 = cha1;
		this.cha2 = cha2;
		this.cha3 = cha3;

		setChaRightLeft(this.cha1, this.cha2, this.cha3);
		setCharactersPositions();

	}

	/**
	 * Treats the three slots as a ring. A character's left is the previous slot (c1's is c3), or
	 * the other present character, or itself. Its right is the next slot in the same way. With two
	 * characters, each has the other on both sides. A lone character is its own neighbour.
	 */
	public static void setChaRightLeft(Charac c1, Charac c2, Charac c3) {
		Charac left, right;
		if (c1 != null) {
			if (c3 != null) {
				left = c3;
			} else if (c2 != null) {
				left = c2;
			} else {
				left = c1;
			}
			if (c2 != null) {
				right = c2;
			} else if (c3 != null) {
				right = c3;
			} else {
				right = c1;
			}
			c1.setLeftCha(left);
			c1.setRightCha(right);
			c1.setNameSprite();
		}
		if (c2 != null) {
			if (c1 != null) {
				left = c1;
			} else if (c3 != null) {
				left = c3;
			} else {
				left = c2;
			}
			if (c3 != null) {
				right = c3;
			} else if (c1 != null) {
				right = c1;
			} else {
				right = c2;
			}
			c2.setLeftCha(left);
			c2.setRightCha(right);
			c2.setNameSprite();
		}
		if (c3 != null) {
			if (c2 != null) {
				left = c2;
			} else if (c1 != null) {
				left = c1;
			} else {
				left = c3;
			}
			if (c1 != null) {
				right = c1;
			} else if (c2 != null) {
				right = c2;
			} else {
				right = c3;
			}
			c3.setLeftCha(left);
			c3.setRightCha(right);
			c3.setNameSprite();
		}

	}

	public void setCharactersPositions() {
		float xFound, extraY = 0, moveName = 0;
		if (screen == Cons.SCREEN_CAVE) {
			extraY = 30;
			moveName = 0;
		} else if (screen == Cons.SCREEN_POTION) {
			extraY = 20;
			moveName = 15;
		} else if (screen == Cons.SCREEN_CREATE) {
			extraY = -10;
			moveName = 15;
		}
		// The frame width is split into three equal columns, and each character is centred in its
		// own column. Example: a 450-wide frame gives 150-wide columns, so a 100-wide cha2 starts
		// 175 from the frame's left edge.
		float spaceFree = ((playerBorderSprite.getWidth()) / 3);

		if (cha1 != null) {
			xFound = playerBorderSprite.getX() + 0 * spaceFree + (spaceFree - cha1.getSprite().getWidth()) / 2;
			cha1.initPosition(xFound, playerBorderSprite.getY() + extraY
					+ (playerBorderSprite.getHeight() - 140) / 2, moveName, playerBorderSprite.getX() + 25);
		}
		if (cha2 != null) {
			xFound = playerBorderSprite.getX() + 1 * spaceFree + (spaceFree - cha2.getSprite().getWidth()) / 2;
			cha2.initPosition(xFound, playerBorderSprite.getY() + extraY
					+ (playerBorderSprite.getHeight() - 140) / 2, moveName, playerBorderSprite.getX() + 150);
		}
		if (cha3 != null) {
			xFound = playerBorderSprite.getX() + 2 * spaceFree + (spaceFree - cha3.getSprite().getWidth()) / 2;
			cha3.initPosition(xFound, playerBorderSprite.getY() + extraY
					+ (playerBorderSprite.getHeight() - 140) / 2, moveName, playerBorderSprite.getX() + 275);

			// Only the third slot is flipped, and only for the four named characters. The flip
			// runs each time positions are set.
			String name = cha3.getName();
			if (name.equalsIgnoreCase(Cons.GOLEM) || name.equalsIgnoreCase(Cons.DARK)
					|| name.equalsIgnoreCase(Cons.ESPER) || name.equalsIgnoreCase(Cons.SAMU)) {
				cha3.flip();
			}
		}
	}

	public void renderBorder() {
		playerBorderSprite.drawH();
	}

	public void renderCharacters() {
		if (cha1 != null) {
			cha1.render();
		}
		if (cha2 != null) {
			cha2.render();
		}
		if (cha3 != null) {
			cha3.render();
		}
	}

	/**
	 * One begin/end pair surrounds all three characters, so every filled shape goes through a
	 * single pass of the shared renderer.
	 */
	public void drawShapeFilled() {
		S.SHAPE_RENDER.begin(ShapeRenderer.ShapeType.Filled);
		if (cha1 != null) {
			cha1.drawShapeFilled(S.SHAPE_RENDER, playerBorderSprite.getX() + 25);
		}
		if (cha2 != null) {
			cha2.drawShapeFilled(S.SHAPE_RENDER, playerBorderSprite.getX() + 150);
		}
		if (cha3 != null) {
			cha3.drawShapeFilled(S.SHAPE_RENDER, playerBorderSprite.getX() + 275);
		}
		S.SHAPE_RENDER.end();
	}

	public void drawShapeLine() {
		S.SHAPE_RENDER.begin(ShapeRenderer.ShapeType.Line);
		if (cha1 != null) {
			cha1.drawShapeLine(S.SHAPE_RENDER, playerBorderSprite.getX() + 25);
		}
		if (cha2 != null) {
			cha2.drawShapeLine(S.SHAPE_RENDER, playerBorderSprite.getX() + 150);
		}
		if (cha3 != null) {
			cha3.drawShapeLine(S.SHAPE_RENDER, playerBorderSprite.getX() + 275);
		}
		S.SHAPE_RENDER.end();
	}

	public void drawHp() {
		if (cha1 != null) {
			cha1.drawHp(playerBorderSprite.getX() + 25);
		}
		if (cha2 != null) {
			cha2.drawHp(playerBorderSprite.getX() + 150);
		}
		if (cha3 != null) {
			cha3.drawHp(playerBorderSprite.getX() + 275);
		}
	}

	public Charac getCha1() {
		return cha1;
	}

	public void setCha1(Charac cha1) {
		this.cha1 = cha1;
	}

	public Charac getCha2() {
		return cha2;
	}

	public void setCha2(Charac cha2) {
		this.cha2 = cha2;
	}

	public Charac getCha3() {
		return cha3;
	}

	public void setCha3(Charac cha3) {
		this.cha3 = cha3;
	}

	/**
	 * Empty slots add null to the set. With cha3 missing, the set is {cha1, cha2, null}, so
	 * callers must skip null entries.
	 */
	public HashSet<Charac> getChaPlayers() {
		HashSet<Charac> set = new HashSet<Charac>();
		set.add(cha1);
		set.add(cha2);
		set.add(cha3);
		return set;
	}

	public SpriteNamed getPlayerBorderSprite() {
		return playerBorderSprite;
	}

	public static int getScreen() {
		return screen;
	}
}
