package slime.dungeon;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.nio.IntBuffer;
import java.util.HashSet;
import java.util.Set;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.backends.headless.HeadlessApplication;
import com.badlogic.gdx.backends.headless.HeadlessApplicationConfiguration;
import com.badlogic.gdx.backends.headless.mock.graphics.MockGraphics;
import com.badlogic.gdx.backends.headless.mock.input.MockInput;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.math.Vector3;

import slime.dungeon.util.S;
import slime.dungeon.util.SpriteNamed;

/**
 * Runs the game as MainSlime joins it, on libGDX's headless backend with an 800x480 screen and a
 * GL stand-in that answers the shader checks; the test thread drives it frame by frame and touches
 * sprites through the current screen's own InputPro.
 */
public final class Harness {

	public static final float FRAME = 1f / 30f;
	public static final Set<Integer> KEYS = new HashSet<>();
	static HeadlessApplication app;
	public static MainSlime game;

	private Harness() {
	}

	/** A new start of the game; with keepSave false, any j.json is deleted first. */
	public static MainSlime start(boolean keepSave) {
		if (app == null) {
			HeadlessApplicationConfiguration config = new HeadlessApplicationConfiguration();
			config.updatesPerSecond = 1;
			app = new HeadlessApplication(new ApplicationAdapter() {
			}, config);
			GL20 gl = (GL20) Proxy.newProxyInstance(GL20.class.getClassLoader(), new Class<?>[] { GL20.class },
					(proxy, method, args) -> {
						String name = method.getName();
						if ((name.equals("glGetShaderiv") || name.equals("glGetProgramiv"))
								&& ((int) args[1] == GL20.GL_COMPILE_STATUS || (int) args[1] == GL20.GL_LINK_STATUS)) {
							((IntBuffer) args[2]).put(0, 1);
						}
						Class<?> type = method.getReturnType();
						if (type == int.class) {
							return name.startsWith("glCreate") || name.startsWith("glGen") ? 1 : 0;
						}
						if (type == boolean.class) {
							return false;
						}
						return type == String.class ? "" : null;
					});
			Gdx.gl = gl;
			Gdx.gl20 = gl;
			Gdx.graphics = new MockGraphics() {
				@Override
				public int getWidth() {
					return 800;
				}

				@Override
				public int getHeight() {
					return 480;
				}

				@Override
				public float getDeltaTime() {
					return FRAME;
				}
			};
			Gdx.input = new MockInput() {
				InputProcessor processor;

				@Override
				public boolean isKeyPressed(int key) {
					return KEYS.contains(key);
				}

				// MockInput drops the processor the screens set; keep it so touches reach it.
				@Override
				public void setInputProcessor(InputProcessor p) {
					processor = p;
				}

				@Override
				public InputProcessor getInputProcessor() {
					return processor;
				}
			};
		}
		if (!keepSave) {
			Gdx.files.local(SaveMaster.NEW_FILE_SAVE).delete();
		}
		if (game != null) {
			// A new start in the same JVM: the static state a new process would not have goes.
			// The characters go first: unsetting one puts its equipment back into the inventory.
			Inventory.SET_CHA1(null);
			Inventory.SET_CHA2(null);
			Inventory.SET_CHA3(null);
			SaveMaster.savedGameString = null;
			SaveMaster.gameWasLoaded = false;
			set(slime.dungeon.loading.LoadingScreen.class, "gameWasLoaded", false);
			((java.util.Map<?, ?>) get(Shop.class, "SHOP_ITEMS")).clear();
			((java.util.Map<?, ?>) get(ShopPotion.class, "SHOP_ITEMS")).clear();
			((java.util.Collection<?>) get(Inventory.class, "INVENTORY")).clear();
			Inventory.INVENTORY_POTION.clear();
			Inventory.setQuestionUser(new QuestionUser());
			slime.dungeon.menu.OptionsScreen.language = SpriteM.ENGLISH;
			slime.dungeon.menu.OptionsScreen.musicVolume = 100;
			slime.dungeon.menu.OptionsScreen.soundVolume = 100;
			slime.dungeon.cave.spriteMaker.SpriteMakerCave.mustLoadTown = true;
			S.BOSS_COUNTER = null;
			set(slime.dungeon.town.AnimatedSpriteTown.class, "portalCollision", false);
		}
		KEYS.clear();
		game = new MainSlime();
		game.create();
		return game;
	}

	public static Screen screen() {
		return game.getScreen();
	}

	public static void frames(int n) {
		for (int i = 0; i < n; i++) {
			game.render();
		}
	}

	/** Renders until the current screen is of the given class; fails after max frames. */
	@SuppressWarnings("unchecked")
	public static <T> T until(Class<T> type, int max) {
		for (int i = 0; i < max && !type.isInstance(screen()); i++) {
			game.render();
		}
		if (!type.isInstance(screen())) {
			throw new AssertionError("expected " + type.getSimpleName() + " but is " + screen());
		}
		return (T) screen();
	}

	/** A touch down and up at the centre of the sprite, through the HUD camera. */
	public static void touch(SpriteNamed s) {
		int[] p = toScreen(s, 0.5f, 0.5f);
		Gdx.input.getInputProcessor().touchDown(p[0], p[1], 0, 0);
		if (Gdx.input.getInputProcessor() != null) {
			Gdx.input.getInputProcessor().touchUp(p[0], p[1], 0, 0);
		}
		frames(1);
	}

	/** A touch down on one sprite, dragged to the other and let go there. */
	public static void drag(SpriteNamed from, SpriteNamed to) {
		int[] a = toScreen(from, 0.5f, 0.5f);
		int[] b = toScreen(to, 0.5f, 0.5f);
		Gdx.input.getInputProcessor().touchDown(a[0], a[1], 0, 0);
		Gdx.input.getInputProcessor().touchDragged(b[0], b[1], 0);
		Gdx.input.getInputProcessor().touchUp(b[0], b[1], 0, 0);
		frames(1);
	}

	/** A touch held at a point of the sprite (fractions of its size from its lower left) for n frames. */
	public static void hold(SpriteNamed s, float fx, float fy, int n) {
		int[] p = toScreen(s, fx, fy);
		Gdx.input.getInputProcessor().touchDown(p[0], p[1], 0, 0);
		frames(n);
		Gdx.input.getInputProcessor().touchUp(p[0], p[1], 0, 0);
	}

	private static int[] toScreen(SpriteNamed s, float fx, float fy) {
		Vector3 v = S.CAM_HUD.project(new Vector3(s.getX() + s.getWidth() * fx, s.getY() + s.getHeight() * fy, 0));
		return new int[] { Math.round(v.x), Math.round(480 - v.y) };
	}

	/** Holds a key for some frames, then lets it go. */
	public static void key(int key, int n) {
		KEYS.add(key);
		if (Gdx.input.getInputProcessor() != null) {
			Gdx.input.getInputProcessor().keyDown(key);
		}
		frames(n);
		KEYS.remove(key);
		if (Gdx.input.getInputProcessor() != null) {
			Gdx.input.getInputProcessor().keyUp(key);
		}
	}

	/** Reads a field, private or static, by name from the object or its class chain. */
	@SuppressWarnings("unchecked")
	public static <T> T get(Object o, String name) {
		Class<?> c = o instanceof Class ? (Class<?>) o : o.getClass();
		for (; c != null; c = c.getSuperclass()) {
			try {
				Field f = c.getDeclaredField(name);
				f.setAccessible(true);
				return (T) f.get(o instanceof Class ? null : o);
			} catch (NoSuchFieldException e) {
				// look in the superclass
			} catch (IllegalAccessException e) {
				throw new IllegalStateException(e);
			}
		}
		throw new IllegalArgumentException(name);
	}

	/** Writes a static field by name. */
	public static void set(Class<?> c, String name, Object value) {
		try {
			Field f = c.getDeclaredField(name);
			f.setAccessible(true);
			f.set(null, value);
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
	}

	public static boolean running() {
		// Gdx.app.exit() posts the stop as a runnable for the app's own loop; run it now.
		app.executeRunnables();
		return get(app, "running");
	}
}
