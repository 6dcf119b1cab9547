/*
 * Shows a loading screen while game assets load in phases, one phase per frame, with a progress
 * bar, then switches to the requested screen. init frees earlier textures and, on the first launch
 * only, reads the saved game and picks a language, taking it from the device locale on Android
 * when no save exists. It then builds either a cave-style screen or a town/create-style screen.
 * render counts frames, runs the loading phase tied to the current count, draws the screen and
 * bar, and after frame 12 moves on. For the cave it first builds the map in batches, one batch per
 * frame. The static gameWasLoaded flag makes later loading screens skip the shared phases.
 */
package slime.dungeon.loading;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;

import java.util.Locale;

import slime.dungeon.AbstractGameScreen;
import slime.dungeon.F;
import slime.dungeon.Inventory;
import slime.dungeon.SaveMaster;
import slime.dungeon.SpriteM;
import slime.dungeon.cave.CaveMap;
import slime.dungeon.cave.level.CaveScreen;
import slime.dungeon.cave.spriteMaker.MonsterCreator;
import slime.dungeon.cave.spriteMaker.SpriteMakerCave;
import slime.dungeon.menu.FirstScreen;
import slime.dungeon.menu.OptionsScreen;
import slime.dungeon.music.SP;
import slime.dungeon.town.TownMapScreen;
import slime.dungeon.util.ArrayImage;
import slime.dungeon.util.BoTiCounter;
import slime.dungeon.util.C;
import slime.dungeon.util.Cons;
import slime.dungeon.util.Log;
import slime.dungeon.util.NumberS;
import slime.dungeon.util.NumberSmall;
import slime.dungeon.util.Position;
import slime.dungeon.util.S;
import slime.dungeon.util.SpriteNamed;

public class LoadingScreen extends AbstractGameScreen {

	private int screenToLoad;
	/**
	 * loop is the total number of cave-map steps, and batchLoop is how many run per frame. With
	 * 1500 and 20 the map takes 75 frames.
	 */
	private int loop = 1500, batchLoop = 20; //loop for cave before end loading
	private SpriteNamed background = null;
	private int frameCount = 0;
	TextureAtlas loadImages;
	private CaveMap caveMap = null;
	private int iteration = 0;
	SpriteNamed loadingLabel, title;
	NumberSmall versionNumberSmall;
	private ArrayImage arrayImage;
	/**
	 * Static, so it outlives each screen. Once true, the phases at frames 2, 3, 4 and 7 and the
	 * initGame call are skipped.
	 */
	private static boolean gameWasLoaded = false;
	SpriteNamed loadCaveSlimeTitle;
	Color barColor, accentColor;
	SpriteNamed randomMonster1, randomMonster2;
	
	public LoadingScreen(AbstractGameScreen parentScreen, int screenType, int screenToLoad) {
		super(parentScreen, screenType);
		this.screenToLoad = screenToLoad;
		init(); 
	}
	
	/*
	 * =====================================
	 * LOADING ASSETS AND OTHER STUFF LOADED
	 * IN PHASES(TO SHOW A REALLY NICE LOAD SCREEN)
	 * =====================================
	 */
	public void init() {
		
		SpriteM.disposeTextures();
		
		// LOAD TOWN ASSETS FIRST WHEN REQUESTED
		if(SpriteMakerCave.mustLoadTown) {
			SpriteMakerCave.loadFirst();
		}
		
		// LOAD FROM SAVED GAME ONLY FIRST TIME GAME LAUNCHED
		if(!SaveMaster.gameWasLoaded) {
			SaveMaster.loadSavedGame();
			if(SaveMaster.savedGameString == null || SaveMaster.savedGameString.isEmpty() ) {
				 if (Gdx.app.getType() == Application.ApplicationType.Android) {
					 //ANDROID DEFAULT LANGUAGE FOR TRANSLATION
					 if(Locale.getDefault() != null) {
						 // Matching is by substring of the locale text, tried in the order
						 // English, French, Japanese, Korean, and the first hit wins (for example
						 // "fr_CA" gives French). An unmatched locale is only printed, and the
						 // language keeps its current value.
						 if(Locale.getDefault().toString().toLowerCase().indexOf("en") !=  -1) {
							 OptionsScreen.language = SpriteM.ENGLISH;
						 } else if(Locale.getDefault().toString().toLowerCase().indexOf("fr") !=  -1) {
							 OptionsScreen.language = SpriteM.FRENCH;
						 } else
						 // JAPANESE
						 if(Locale.getDefault().toString().toLowerCase().indexOf("ja") !=  -1) {
							 OptionsScreen.language = SpriteM.JAPANESE;
						 } else 
						 // KOREAN
						 if(Locale.getDefault().toString().toLowerCase().indexOf("ko") !=  -1) {
							 OptionsScreen.language = SpriteM.KOREAN;
						 } else {
							 System.out.println("UNKNOW: " + Locale.getDefault().toString());
						 }
					 }
				 }
			}
			else {
				// OPTIONS FROM SAVED GAME
				SaveMaster.findOptions(); 
			}
			// Runs whether the language came from the save or from the locale.
			SpriteM.initLanguage(OptionsScreen.language);
			
		}
		arrayImage = new ArrayImage(10f);
		barColor = C.rgb(16, 43, 97, 1f); //16 43 97
		accentColor = C.rgb(14, 133, 140);
		
		// DYNAMIC BOSS COUNTER (FOR GAME)
		if(S.BOSS_COUNTER == null) {
			S.BOSS_COUNTER = new BoTiCounter();
		}
		initView();
		
		//LOAD STANDARD LOADING LABEL
		loadingLabel = SpriteM.createAt("loading");
		loadingLabel.scaleN(0.5f);
		
		
		// CAVE LOADING SCREEN IF SCREEN IS NOT TOWN OR CREATE PERSO
		if(screenToLoad != Cons.SCREEN_TOWN && screenToLoad != Cons.SCREEN_CREATE) {
			loadImages = SpriteMakerCave.loadLoad(); //LOAD LOAD ONLY
		
			//LOAD BACKGROUND FOR THIS SCREEN
			background = SpriteM.createAt("loadG");
			background.setSizeBackgroundY();
			
			loadCaveSlimeTitle = SpriteM.createTitle(background);
			loadingLabel.setColor( C.rgb(100, 29, 145)); //100 29 145
			loadingLabel.setPosition(Cons.MIDDLE_X - loadingLabel.getWidth() / 2f,  100);
			
			// LOAD LOADING TITLE
			Position.center(loadCaveSlimeTitle, background);
			loadCaveSlimeTitle.setY(Cons.SIZE_Y - loadCaveSlimeTitle.getHeight() - 30);
			
			//ARRAY IMAGE OF LEVEL INDICATOR
			SpriteNamed levelImage = SpriteM.createAt("level");
			levelImage.scaleN(0.9f);
			levelImage.setColor(barColor);
			NumberS n = new NumberS(F.LEV, 0.4f, barColor);
			arrayImage.add(levelImage);
			arrayImage.add(n);
			arrayImage.setPosition(Cons.MIDDLE_X - arrayImage.getWidth() / 2f, 200);
			
			//CREATE CAVE MAP ONLY IF REALLY LOADING CAVE
			if(screenToLoad == Cons.SCREEN_CAVE) {
				// Level 1 uses a shorter build: 1100 steps at 20 per frame is 55 frames.
				if(F.LEV == 1) {
					loop = 1100;
				}  
				caveMap = new CaveMap(loop);
				
			}
			SP.emptyLoop();
			
		} 
		// TOWN OR CREATE PERSO LOADING SCREEN
		else {
			//LOAD BACKGROUND FOR THIS SCREEN
			background = SpriteM.createAt("first");
			background.setSizeBackgroundY();
			title = SpriteM.createTitle(background);
			
			
			loadingLabel.setColor( barColor);
			loadingLabel.setPosition(Cons.MIDDLE_X - loadingLabel.getWidth() / 2f, title.getY() - loadingLabel.getHeight() - 20);
			
		}
		
	}

	@Override
	public void render(float delta) {
		render();

		// On WebGL the count does not move until the saved game text exists, so every phase waits
		// for it.
		if(Gdx.app.getType() != Application.ApplicationType.WebGL || SaveMaster.savedGameString != null) {
			// one loading phase per frame once the saved game is available
			frameCount++;
		}
		
		// Load assets in phases, one per frame
		if(frameCount == 2 && !gameWasLoaded) {
			
			SpriteMakerCave.alwaysNeeded();
			
		} else if(frameCount == 3 && !gameWasLoaded) { 
		//NUMBERS AND VERSION LABEL
			
			SpriteMakerCave.loadNumbers();
			versionNumberSmall = SpriteM.createVersion();
			
		} else if(frameCount == 4 && !gameWasLoaded) {
		//EQUIPMENT IMAGES
		
			SpriteMakerCave.items();
		
		} else if(frameCount == 5 && screenToLoad == Cons.SCREEN_CAVE) {
		//CAVE ONLY LOADED IF WE'RE LOADING THE CAVE
			SpriteMakerCave.loadCaveOnly();
			
		} else if(frameCount == 7 && !gameWasLoaded) {
		//SKILLS
			SpriteMakerCave.skills();
			
		} else if(frameCount == 6 && screenToLoad == Cons.SCREEN_CREATE) {
		//CREATE ONLY LOADED IF WE'RE LOADING CREATION CHARACTER SCREEN
			SpriteMakerCave.loadCreateCharMenu();
			
		} 
		// Runs after the asset phases of frames 2 to 7, so loaded objects can use those assets.
		if(!gameWasLoaded && frameCount == 10) {
			initGame();
		}
		
		
		//INIT GAME RANDOM MONSTER IMAGE IF WE'RE NOT GOING TO TOWN OR CREATE SCREEN
		if(screenToLoad != Cons.SCREEN_TOWN && screenToLoad != Cons.SCREEN_CREATE && frameCount == 1) {
			MonsterCreator.loadLevelImages();
			
			randomMonster1 = SpriteM.getRandomMonsterImage();
			randomMonster2 = SpriteM.getRandomMonsterImage();
			
			randomMonster1.setPosition(loadingLabel.getX() - 35f - randomMonster1.getWidth(), loadingLabel.getY() + 5);
			randomMonster2.setPosition(loadingLabel.getX() + 35f + loadingLabel.getWidth(), loadingLabel.getY() + 5);
		}
	
		
		// SHAPE RENDERER
		centerCamera(S.CAM_HUD);
		
		// PROGRESS OF THE LOADING BAR
		float pourcDone;
		// The cave bar tracks map steps, for example 600 / 1500 = 0.4, and it stays at 0 until
		// frame 13, when map building starts. Other targets fill over 12 frames and reach 1.0 at
		// frame 12.
		if(screenToLoad == Cons.SCREEN_CAVE) {
			pourcDone = (float) iteration / loop;
		} else  {
			pourcDone = frameCount / 12f;
		}
		
		S.BEGIN_HUD();
		
			//BG
			background.drawH();
			
			if(title != null) {
				title.render();
			}
			
			if(randomMonster1 != null && randomMonster2 != null) {
				randomMonster1.render();
				randomMonster2.render();
				loadCaveSlimeTitle.drawH();
				arrayImage.render();
			}
			
			loadingLabel.drawH();
			
			if(versionNumberSmall != null) {
				versionNumberSmall.render();
			}
			
		S.END_HUD();
		
		// change to rendering a rectangle
		float space = 150;
		// The filled part is a share of the full track width, which is SIZE_X minus 150 on each
		// side.
		float maxSize = pourcDone * (Cons.SIZE_X - 2 * space) ;
		
		// Blending is needed so the translucent tints below mix over the opaque white base.
		Gdx.gl.glEnable(GL20.GL_BLEND); 
		S.SHAPE_RENDER.begin(ShapeRenderer.ShapeType.Filled);
			
			S.SHAPE_RENDER.setProjectionMatrix(S.CAM_HUD.combined);

			// CAVE LOADING BAR
			if(screenToLoad != Cons.SCREEN_TOWN &&  screenToLoad != Cons.SCREEN_CREATE) {
				
				// Layers are drawn in this order: an opaque white base, a 20% tint over the full
				// length, a 50% tint up to the progress, then a full-color border.
				S.SHAPE_RENDER.setColor(C.rgb(255, 255, 255, 1f));
				S.SHAPE_RENDER.rect(space, 60,   Cons.SIZE_X - 2 * space , 25 );
				S.SHAPE_RENDER.setColor(C.rgb(100, 29, 145, 0.2f));
				S.SHAPE_RENDER.rect(space, 60,   Cons.SIZE_X - 2 * space , 25 );
				S.SHAPE_RENDER.setColor(C.rgb(100, 29, 145, 0.5f));
				S.SHAPE_RENDER.rect(space, 60,   maxSize , 25 );
				S.SHAPE_RENDER.setColor(C.rgb(100, 29, 145, 1f));
				
				S.CREATE_LINED_BORDER(space, 60, Cons.SIZE_X - 2 * space , 25, 2);
				
			} else {
				// SHORTER BAR FOR TOWN OR CREATE PERSO
				space = (Cons.SIZE_X - 190) / 2f;
				maxSize = pourcDone * (Cons.SIZE_X - 2 * space) ;
				
				S.SHAPE_RENDER.setColor(C.rgb(255, 255, 255, 1f));
				S.SHAPE_RENDER.rect(space, 180,   Cons.SIZE_X - 2 * space , 25 );
				S.SHAPE_RENDER.setColor(C.newC(barColor, 0.2f));
				S.SHAPE_RENDER.rect(space, 180,   Cons.SIZE_X - 2 * space , 25 );
				S.SHAPE_RENDER.setColor(C.newC(barColor, 0.5f));
				S.SHAPE_RENDER.rect(space, 180,   maxSize , 25 );
				S.SHAPE_RENDER.setColor(C.newC(barColor, 1f));
				S.CREATE_LINED_BORDER(space, 180, Cons.SIZE_X - 2 * space , 25, 2);
			}
			
		S.SHAPE_RENDER.end();

		// From frame 13 on, a cave target calls loadCave on every frame until the map is done.
		// Create and town targets switch screens at once.
		if (frameCount > 12) {
			if(screenToLoad == Cons.SCREEN_CAVE) {
				loadCave();
			} else if(screenToLoad == Cons.SCREEN_CREATE) {
				SP.intro();
				S.SET_SCREEN(this, new FirstScreen(this, Cons.SCREEN_FIRST), false);
			} else if(screenToLoad == Cons.SCREEN_TOWN) {
				S.SET_SCREEN(this, new TownMapScreen(this, Cons.SCREEN_TOWN, false), false);
			} 
		}
		
	}


	/**
	 * The first half of the steps uses makeDynamic and the second half makeDynamicFast, with
	 * iteration rising by batchLoop on each call. For example, with loop 1100, the calls at
	 * iterations 0 to 540 are the 28 slow ones and 560 to 1080 are the 27 fast ones, reaching
	 * 1100. The map is then finished and handed to the cave screen, sooner if a batch reports that
	 * it is done.
	 */
	public void loadCave() {
		boolean finish = false;
		if (iteration < loop) {
			if(iteration <  loop / 2) {
				finish = caveMap.makeDynamic(batchLoop); 	
			} else {
				finish = caveMap.makeDynamicFast(batchLoop); 	
			}
			iteration += batchLoop;
		}
		
		if (iteration >= loop || finish) {
			
			caveMap.endMap();
			S.SET_SCREEN(this, new CaveScreen(this, Cons.SCREEN_CAVE, caveMap), false);
		}
	}
	
	
	/**
	 * The inventory is set up before the saved objects are loaded into the game. The flag is set
	 * last, which turns off the shared phases for later loads.
	 */
	public void initGame() {
		
		// INITIALISATION OF THE INVENTORY
		Inventory.INIT();

		Log.info("LOAD GAME OBJECTS");
		SaveMaster.loadGameObjects();
		Log.info("FINISH LOAD");
		gameWasLoaded = true;
		
	}
	
	@Override
	public void dispose() {
		// The atlas exists only when init took the cave-style branch.
		if(loadImages != null) {
			loadImages.dispose();
		}
	}

	public static boolean isGameWasLoaded() {
		return gameWasLoaded;
	}

	/**
	 * Setting this to false makes the next loading screen run the shared phases and initGame
	 * again.
	 */
	public static void setGameWasLoaded(boolean gameWasLoaded) {
		LoadingScreen.gameWasLoaded = gameWasLoaded;
	}


	
}
