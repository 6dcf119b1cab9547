/*
 * Loads the town map from "townMap.tmx", draws its tile layers in three groups through an
 * orthogonal renderer aimed at the town camera, and turns the rectangles of its "objects" layer
 * into collision and event areas. The constructor reads the tile counts and tile size from the map
 * properties to get the pixel size, then builds the rectangle lists once. The query methods only
 * read those lists: getRecName, canWalkThere and assignRandomPosition, which relies on
 * canWalkThere. The portal rectangle is kept apart and blocks movement only while
 * AnimatedSpriteTown.portalCollision is set. Splitting the rendering into groups lets callers draw
 * other things between layers.
 */
package slime.dungeon.town;

import com.badlogic.gdx.maps.MapLayer;
import com.badlogic.gdx.maps.MapObjects;
import com.badlogic.gdx.maps.MapProperties;
import com.badlogic.gdx.maps.objects.RectangleMapObject;
import com.badlogic.gdx.maps.tiled.TiledMap;
import com.badlogic.gdx.maps.tiled.TiledMapRenderer;
import com.badlogic.gdx.maps.tiled.TiledMapTileLayer;
import com.badlogic.gdx.maps.tiled.TmxMapLoader;
import com.badlogic.gdx.maps.tiled.renderers.OrthogonalTiledMapRenderer;
import com.badlogic.gdx.math.Rectangle;

import java.util.ArrayList;

import slime.dungeon.util.R;
import slime.dungeon.util.S;

public class SlimeMap {
	
	private TiledMap tiledMap;
	private TiledMapRenderer tiledMapRenderer;
	private int numTileX;	//nb de block en x et y
	private int numTileY;
	private int tileWidth;
	private int tileHeight;
	/**
	 * Map size in pixels, the tile count times the tile size; for example 25 tiles of 32 px give
	 * 800.
	 */
	private int mapWidth;
	private int mapHeight;
	/**
	 * collisions holds only rectangles named "collision". rectanglesEvents holds every rectangle
	 * taller than 5 px except the one named "collisionPortal", so collision rectangles can appear
	 * in both lists.
	 */
	private ArrayList<RectangleSlime> collisions;
	private ArrayList<RectangleSlime> rectanglesEvents;
	/**
	 * Set from the object named "collisionPortal"; if several share that name, the last one in
	 * object order wins.
	 */
	RectangleSlime portalCol;


	public SlimeMap()
	{
		tiledMap = new TmxMapLoader().load("townMap.tmx");
		tiledMapRenderer = new OrthogonalTiledMapRenderer(tiledMap);

		MapProperties prop = tiledMap.getProperties();
		// The TMX map attributes give width and height in tiles and tilewidth and tileheight in
		// pixels.
		numTileX = prop.get("width", Integer.class);	//nb de block en x et y
	    numTileY = prop.get("height", Integer.class);
		tileWidth = prop.get("tilewidth", Integer.class);
		tileHeight = prop.get("tileheight", Integer.class);
		mapWidth = numTileX * tileWidth;	// ainsi en pixel
		mapHeight = numTileY * tileHeight;
		// Must run after tiledMap is loaded, because it reads the "objects" layer from it.
		initRectOb();
	}
	
	//************************************

	//to render layer by layer
	public void renderLayer01()
	{
		// The view is set again before each group so the renderer uses the camera's current matrix
		// and visible bounds.
		tiledMapRenderer.setView(S.CAM_TOWN);
		// Indices are positions in the map's layer list, not layer names.
		int[] layers = {0,1};
		tiledMapRenderer.render(layers);
	}
	
	public void renderOtherLayers()
	{
		tiledMapRenderer.setView(S.CAM_TOWN);
		int[] layers = {2,3};
		tiledMapRenderer.render(layers);
	}
	
	public void renderLastLayer()
	{
		tiledMapRenderer.setView(S.CAM_TOWN);
		int[] layers = {4};
		tiledMapRenderer.render(layers);
	}

	//To get Cell
	/**
	 * Cell you step on
	 * @param animatedSprite sprite of player
	 * @return cell of the first layer at the sprite position
	 */
	public TiledMapTileLayer.Cell getCell(AnimatedPlayer animatedSprite)
	{
		// Pixel position is turned into a tile index with a fixed 32 rather than tileWidth. For
		// example, realX 100 and realY 70 give cell (3, 2). libGDX returns null for positions
		// outside the layer or for empty cells.
		TiledMapTileLayer layer = (TiledMapTileLayer) tiledMap.getLayers().get(0);
		return layer.getCell((int)(animatedSprite.getRealX()/32), (int)(animatedSprite.getRealY()/32));
	}

	//*************************
	//to get map Objects by layer

	public void initRectOb()
	{
		// Both lists are created fresh, so calling this again rebuilds them instead of adding
		// duplicates.
		rectanglesEvents = new ArrayList<RectangleSlime>();
		collisions = new ArrayList<RectangleSlime>();

		MapLayer layer = tiledMap.getLayers().get("objects");
		MapObjects objects = layer.getObjects();
		for(int i=0; i<objects.getCount(); i++)
		{
			// Every object in the layer must be a rectangle, or this cast throws
			// ClassCastException.
			RectangleMapObject rmo = (RectangleMapObject) objects.get(i);
			Rectangle r = rmo.getRectangle();
			float startX = r.getX();
			float endX = r.getX() + r.width;
			float startY = r.getY();
			float endY = r.getY() + r.height;
			// Converts origin plus size into bounds; for example x 64 and width 32 give startX 64
			// and endX 96.
			RectangleSlime rectangleSlime = new RectangleSlime(rmo.getName(), startX, endX, startY, endY);

			// This test and the following one are independent, so a tall "collision" rectangle is
			// also added to the event list.
			if (rmo.getName().equals("collision")) {
				collisions.add(rectangleSlime);
			}

			// The portal is kept out of the event list whatever its height. Other rectangles 5 px
			// high or less are not treated as events.
			if (rmo.getName().equals("collisionPortal")) {
				portalCol = rectangleSlime;
			} else if (r.getHeight() > 5) {
				rectanglesEvents.add(rectangleSlime);
			}
		}
	}

	/**
	 * get name of rectangle at sprite position
	 * @param animatedSprite sprite of player
	 * @return name of rectangle or null
	 */
	public String getRecName(AnimatedPlayer animatedSprite)
	{
		float x = animatedSprite.getRealX();
		float y = animatedSprite.getRealY();

		// Only the sprite's origin point is tested, with inclusive bounds; the first match in
		// object order wins.
		for (RectangleSlime r : rectanglesEvents) {
			if (x >= r.getStartX() && x <= r.getEndX() && y >= r.getStartY() && y <= r.getEndY()) {
				return r.getName();
			}
		}

		return null;
	}

	/**
	 * get random position - X and Y for sprite without collision
	 * @param animatedSprite sprite to place
	 */
	public void assignRandomPosition(AnimatedPlayer animatedSprite)
	{
		// A candidate is drawn from R with the map's pixel size as the upper bound, then checked
		// against the collision areas.
		float randomX = R.getRandomNumberBetween(0, mapWidth);
		float randomY = R.getRandomNumberBetween(0, mapHeight);
		if (canWalkThere(randomX, randomY, animatedSprite)) {
			animatedSprite.setRealX(randomX);
			animatedSprite.setRealY(randomY);
		} else {
			// Retries recursively, one call per rejected candidate, until canWalkThere accepts
			// one.
			assignRandomPosition(animatedSprite);
		}
	}

	/**
	 * find if the position of animated sprite doesn't touch collision rectangles
	 * @param x animated sprite X
	 * @param y animated sprite Y
	 * @param animatedSprite animated object
	 * @return true if no collision
	 */
	public boolean canWalkThere(float x, float y, AnimatedPlayer animatedSprite)
	{
		// checks corners, edge middles and center of the sprite
		for (RectangleSlime r : collisions) {
			// Tests nine points of the sprite box (corners, edge midpoints and centre) against
			// each rectangle, with inclusive bounds. Example: a 32x32 sprite at (100,100) tests x
			// and y in {100,116,132}. A rectangle spanning 120..200 in x and 90..110 in y contains
			// (132,100), so the method returns false.
			if ((x >= r.getStartX() && x <= r.getEndX() && y >= r.getStartY() && y <= r.getEndY()) ||
					(x >= r.getStartX() && x <= r.getEndX() && animatedSprite.getHeight() + y >= r.getStartY() && animatedSprite.getHeight() + y <= r.getEndY()) ||
					(animatedSprite.getWidth() + x >= r.getStartX() && animatedSprite.getWidth() + x <= r.getEndX() && y >= r.getStartY() && y <= r.getEndY()) ||
					(animatedSprite.getWidth() + x >= r.getStartX() && animatedSprite.getWidth() + x <= r.getEndX() && animatedSprite.getHeight() + y >= r.getStartY() && animatedSprite.getHeight() + y <= r.getEndY()) ||
					(x >= r.getStartX() && x <= r.getEndX() && animatedSprite.getHeight()/2 + y >= r.getStartY() && animatedSprite.getHeight()/2 + y <= r.getEndY()) ||
					(animatedSprite.getWidth()/2 + x >= r.getStartX() && animatedSprite.getWidth()/2 + x <= r.getEndX() && y >= r.getStartY() && y <= r.getEndY()) ||
					(animatedSprite.getWidth() + x >= r.getStartX() && animatedSprite.getWidth() + x <= r.getEndX() && animatedSprite.getHeight()/2 + y >= r.getStartY() && animatedSprite.getHeight()/2 + y <= r.getEndY()) ||
					(animatedSprite.getWidth()/2 + x >= r.getStartX() && animatedSprite.getWidth()/2 + x <= r.getEndX() && animatedSprite.getHeight() + y >= r.getStartY() && animatedSprite.getHeight() + y <= r.getEndY()) ||
					(animatedSprite.getWidth()/2 + x >= r.getStartX() && animatedSprite.getWidth()/2 + x <= r.getEndX() && animatedSprite.getHeight()/2 + y >= r.getStartY() && animatedSprite.getHeight()/2 + y <= r.getEndY())) {
				return false;
			}
		}

		// The portal blocks the same nine points only while this static flag is set.
		if (AnimatedSpriteTown.portalCollision) {
			RectangleSlime r = portalCol;

			if ((x >= r.getStartX() && x <= r.getEndX() && y >= r.getStartY() && y <= r.getEndY()) ||
					(x >= r.getStartX() && x <= r.getEndX() && animatedSprite.getHeight() + y >= r.getStartY() && animatedSprite.getHeight() + y <= r.getEndY()) ||
					(animatedSprite.getWidth() + x >= r.getStartX() && animatedSprite.getWidth() + x <= r.getEndX() && y >= r.getStartY() && y <= r.getEndY()) ||
					(animatedSprite.getWidth() + x >= r.getStartX() && animatedSprite.getWidth() + x <= r.getEndX() && animatedSprite.getHeight() + y >= r.getStartY() && animatedSprite.getHeight() + y <= r.getEndY()) ||
					(x >= r.getStartX() && x <= r.getEndX() && animatedSprite.getHeight()/2 + y >= r.getStartY() && animatedSprite.getHeight()/2 + y <= r.getEndY()) ||
					(animatedSprite.getWidth()/2 + x >= r.getStartX() && animatedSprite.getWidth()/2 + x <= r.getEndX() && y >= r.getStartY() && y <= r.getEndY()) ||
					(animatedSprite.getWidth() + x >= r.getStartX() && animatedSprite.getWidth() + x <= r.getEndX() && animatedSprite.getHeight()/2 + y >= r.getStartY() && animatedSprite.getHeight()/2 + y <= r.getEndY()) ||
					(animatedSprite.getWidth()/2 + x >= r.getStartX() && animatedSprite.getWidth()/2 + x <= r.getEndX() && animatedSprite.getHeight() + y >= r.getStartY() && animatedSprite.getHeight() + y <= r.getEndY()) ||
					(animatedSprite.getWidth()/2 + x >= r.getStartX() && animatedSprite.getWidth()/2 + x <= r.getEndX() && animatedSprite.getHeight()/2 + y >= r.getStartY() && animatedSprite.getHeight()/2 + y <= r.getEndY())) {
				return false;
			}
		}

		return true;
	}
	
	public Rectangle getRecByName(String name)
	{
		// for stuff place in tmap
		MapLayer layer = tiledMap.getLayers().get("objects");
		MapObjects objects = layer.getObjects();
		// Reads the map layer directly instead of the filtered lists, so it finds an object
		// whatever its height. MapObjects.get returns the first object with that name.
		return ((RectangleMapObject) objects.get(name)).getRectangle();

	}
	
	//*********************************

	public int getMapWidth() {
		return mapWidth;
	}

	public int getMapHeight() {
		return mapHeight;
	}


	public TiledMap getTiledMap() {
		return tiledMap;
	}
	
}
