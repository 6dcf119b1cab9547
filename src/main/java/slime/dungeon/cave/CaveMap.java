/*
 * Builds a grid cave whose squares live in a map under "x-y" string keys, grows it piece by piece,
 * then finishes it with stairs, monsters and bosses. The constructor sizes the grid from F.LEV and
 * places a first piece at the centre; callers then run makeDynamic or makeDynamicFast in batches
 * until one returns true, and call endMap once. Each new piece is joined to the cave by turning a
 * wall into a door, and its squares go to the position finder so later pieces can grow from them.
 * The render methods need endMap to have filled every grid cell.
 */
package slime.dungeon.cave;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;

import java.util.HashMap;
import java.util.HashSet;

import slime.dungeon.F;
import slime.dungeon.Inventory;
import slime.dungeon.cave.spriteMaker.SpriteMakerCave;
import slime.dungeon.character.Monster;
import slime.dungeon.util.Cons;
import slime.dungeon.util.Log;
import slime.dungeon.util.R;
import slime.dungeon.util.S;

public class CaveMap {

   Piece firstPiece;


   /**
    * Before endMap only squares placed by pieces are present; after it every cell of the grid has
    * an entry.
    */
   private HashMap<String, Square> caveMap = new HashMap<String, Square>();


   private HashSet<Piece> pieces = new HashSet<Piece>();

   private PieceMaker shapeMaker = null;
   private PossibleShapePositionFinder possibleShapePositionFinder = null;
   private int xTileSize = 0;
   private int yTileSize = 0;

   private Square startSquare = null;
   /**
    * Once set, growth positions come from the finder instead of a raw grid coordinate.
    */
   private Piece previousPiece = null;



   private boolean redo = false;

   int totalLoop;



   /**
    * Side lengths by F.LEV: 13 to 16 for values 1 to 4, 17 for 5 and 6, 18 for 7 and 8; any other
    * value goes to Log.exit.
    */
   public CaveMap(int totalLoop) {

      final int level = F.LEV;
      if (level == 1) {
         xTileSize = 13;
         yTileSize = 13;
      } else if (level == 2) {
         xTileSize = 14;
         yTileSize = 14;
      } else if (level == 3) {
         xTileSize = 15;
         yTileSize = 15;
      } else if (level == 4) {
         xTileSize = 16;
         yTileSize = 16;
      } else if (level == 5) {
         xTileSize = 17;
         yTileSize = 17;
      } else if (level == 6) {
         xTileSize = 17;
         yTileSize = 17;
      } else if (level == 7) {
         xTileSize = 18;
         yTileSize = 18;
      } else if (level == 8) {
         xTileSize = 18;
         yTileSize = 18;
      } else {
         Log.exit("unknow level: " + level);
      }
      this.totalLoop = totalLoop;

      Log.info("Map size is: " + xTileSize + " X " + yTileSize);

      shapeMaker = new PieceMaker(caveMap, xTileSize, yTileSize);
      possibleShapePositionFinder = new PossibleShapePositionFinder(caveMap, xTileSize, yTileSize);

      initMap();
   }


   private void initMap() {
      Log.info("start initMap");
      makeStatic();
      Log.info("initMap");
   }


   /**
    * Missing cells must be filled before neighbours are linked, because that loop looks up every
    * "x-y" key and calls methods on the result.
    */
   public void endMap() {
      Log.info("start EndMap");
      createMissingBlocks();
      connectNeighborsAddDoors();

      // For value 1 the start is the third square of the first piece, which also gets the up
      // stairs; other values start from the nearest usable square to a drawn coordinate.
      if (F.LEV == 1) {
         startSquare = firstPiece.getSquares().get(2);
         SpriteMakerCave.createStairUp(startSquare);
      } else
         startSquare = findPossibleWalking(R.getRandomNumberBetween(0, xTileSize - 1), R.getRandomNumberBetween(0, yTileSize - 1));

      // In debug mode down stairs are also requested on and beside the start square, each through
      // findPossibleWalking.
      if (Cons.debug) {
         addNextLevelStairsAt(startSquare.getTileX(), startSquare.getTileY());
         addNextLevelStairsAt(startSquare.getTileX() - 1, startSquare.getTileY());
         addNextLevelStairsAt(startSquare.getTileX() + 1, startSquare.getTileY());
         addNextLevelStairsAt(startSquare.getTileX(), startSquare.getTileY() + 1);
         addNextLevelStairsAt(startSquare.getTileX(), startSquare.getTileY() - 1);
         addNextLevelStairsAt(startSquare.getTileX(), startSquare.getTileY());

      }
      createStairsDownUp(startSquare);
      // add monster to the floor
      for (Piece piece : pieces) {
         piece.createFloorMonsters(Inventory.GET_HIGHESS_LEVEL(), false, 100);
      }

      // Add bosses
      createBosses();
      Log.info("end EndMap");
   }


   private void createRandomTp() {
      SpriteMakerCave.createStairUpTele(findPossibleWalking(R.getRandomNumberBetween(0, xTileSize - 1), R.getRandomNumberBetween(0, yTileSize - 1)));
   }


   /**
    * Down stairs by F.LEV: value 1 at (1, 11) on the 13 grid, value 2 at (13, 6) on the 14 grid,
    * value 4 at (15, 0) on the 16 grid, value 5 on the start square unless it already has stairs,
    * 6 to 8 at a drawn coordinate. Value 3 gets four teleports, 5 gets three plus one when
    * chance100(20) passes, 6 gets two plus one when chance100(50) passes, the rest two.
    */
   private void createStairsDownUp(Square startSquare) {

      final int level = F.LEV;
      if (level == 1) {
         addNextLevelStairsAt(1, yTileSize - 2);
         createRandomTp();
         createRandomTp();
      } else if (level == 2) {
         addNextLevelStairsAt(xTileSize - 1, (yTileSize - 1) / 2);
         createRandomTp();
         createRandomTp();
      } else if (level == 3) {
         addNextLevelStairsAt(5, yTileSize - 20);
         createRandomTp();
         createRandomTp();
         createRandomTp();
         createRandomTp();
      } else if (level == 4) {
         addNextLevelStairsAt(xTileSize - 1, 0);
         createRandomTp();
         createRandomTp();
      } else if (level == 5) {
         addNextLevelStairsAt(startSquare.getTileX(), startSquare.getTileY());
         createRandomTp();
         createRandomTp();
         createRandomTp();
         if (R.chance100(20))
            createRandomTp();
      } else if (level == 6) {
         addNextLevelStairsAt(R.getRandomNumberBetween(0, xTileSize - 1), R.getRandomNumberBetween(0, yTileSize - 1));
         createRandomTp();
         createRandomTp();
         if (R.chance100(50))
            createRandomTp();
      } else if (level == 7) {
         addNextLevelStairsAt(R.getRandomNumberBetween(0, xTileSize - 1), R.getRandomNumberBetween(0, yTileSize - 1));
         createRandomTp();
         createRandomTp();
      } else if (level == 8) {
         addNextLevelStairsAt(R.getRandomNumberBetween(0, xTileSize - 1), R.getRandomNumberBetween(0, yTileSize - 1));
         createRandomTp();
         createRandomTp();
      } else
         Log.exit("No level 6 ???");

   }


   /**
    * For values 2 to 8, when canSpawn(level, true) allows it, Cons.BOSS_PER_LEVEL bosses are
    * created with argument level × 100; values 6 and 7 also check canSpawn(level, false) for
    * argument level × 100 + 1. Value 1 gets none.
    */
   private void createBosses() {
      if (F.LEV == 2) {
         if (S.BOSS_COUNTER.canSpawn(F.LEV, true)) {
            for (int i = 0; i < Cons.BOSS_PER_LEVEL; i++) {
               R.getRandomObject(pieces).createBoss(200);
            }
         }
      } else if (F.LEV == 3) {
         if (S.BOSS_COUNTER.canSpawn(F.LEV, true)) {
            for (int i = 0; i < Cons.BOSS_PER_LEVEL; i++) {
               R.getRandomObject(pieces).createBoss(300);
            }
         }
      } else if (F.LEV == 4) {
         if (S.BOSS_COUNTER.canSpawn(F.LEV, true)) {
            for (int i = 0; i < Cons.BOSS_PER_LEVEL; i++) {
               R.getRandomObject(pieces).createBoss(400);
            }
         }
      } else if (F.LEV == 5) {
         if (S.BOSS_COUNTER.canSpawn(F.LEV, true)) {
            for (int i = 0; i < Cons.BOSS_PER_LEVEL; i++) {
               R.getRandomObject(pieces).createBoss(500);
            }
         }
      } else if (F.LEV == 6) {

         if (S.BOSS_COUNTER.canSpawn(F.LEV, true)) {
            for (int i = 0; i < Cons.BOSS_PER_LEVEL; i++) {
               R.getRandomObject(pieces).createBoss(600);
            }
         }

         if (S.BOSS_COUNTER.canSpawn(F.LEV, false)) {
            for (int i = 0; i < Cons.BOSS_PER_LEVEL; i++) {
               R.getRandomObject(pieces).createBoss(601);
            }
         }
      } else if (F.LEV == 7) {

         if (S.BOSS_COUNTER.canSpawn(F.LEV, true)) {
            for (int i = 0; i < Cons.BOSS_PER_LEVEL; i++) {
               R.getRandomObject(pieces).createBoss(700);
            }
         }

         if (S.BOSS_COUNTER.canSpawn(F.LEV, false)) {
            for (int i = 0; i < Cons.BOSS_PER_LEVEL; i++) {
               R.getRandomObject(pieces).createBoss(701);
            }
         }
      } else if (F.LEV == 8) {
         if (S.BOSS_COUNTER.canSpawn(F.LEV, true)) {
            for (int i = 0; i < Cons.BOSS_PER_LEVEL; i++) {
               R.getRandomObject(pieces).createBoss(800);
            }
         }
      }
   }


   public void addNextLevelStairsAt(int posX, int posY) {

      SpriteMakerCave.createStairDown(findPossibleWalking(posX, posY));
   }


   // searches outward from (posX, posY) for a walkable square without stairs
   private Square findPossibleWalking(int posX, int posY) {

      Square s = null;
      int extra = 1;
      // Each pass rechecks the centre, then offsets of extra in the order +x, +y, +x+y, -x, -y,
      // -x-y; off-grid keys give null and are skipped. From (3, 3) the first pass tries (3,3),
      // (4,3), (3,4), (4,4), (2,3), (3,2), (2,2). The mixed diagonals are never tried.
      while (s == null || s.isBlock() || s.getStairs() != null) {

         s = caveMap.get(posX + "-" + posY);
         if (s == null || s.isBlock() || s.getStairs() != null)
            s = caveMap.get((posX + extra) + "-" + posY);
         if (s == null || s.isBlock() || s.getStairs() != null)
            s = caveMap.get(posX + "-" + (posY + extra));
         if (s == null || s.isBlock() || s.getStairs() != null)
            s = caveMap.get((posX + extra) + "-" + (posY + extra));
         if (s == null || s.isBlock() || s.getStairs() != null)
            s = caveMap.get((posX - extra) + "-" + posY);
         if (s == null || s.isBlock() || s.getStairs() != null)
            s = caveMap.get(posX + "-" + (posY - extra));
         if (s == null || s.isBlock() || s.getStairs() != null)
            s = caveMap.get((posX - extra) + "-" + (posY - extra));
         extra++;
      }
      return s;
   }


   private void makeStatic() {
      // Anchored at the grid centre, (6, 6) on the 13 grid, and built as a static call, so no door
      // is made.
      firstPiece = createMapPieceStatic(xTileSize / 2, yTileSize / 2, 2, 2);
   }


   /**
    * Returns true once the finder has no position left and false when the loop count runs out, so
    * callers repeat batches until true.
    */
   public boolean makeDynamic(int loop) {
      for (int i = 0; i < loop; i++) {

         int tileX = 0;
         int tileY = 0;

         Square s = null;
         if (previousPiece == null) {
            tileX = R.getRandomNumberBetween(0, xTileSize - 1);
            tileY = R.getRandomNumberBetween(0, yTileSize - 1);
         } else {
            s = possibleShapePositionFinder.findRandomPosition();
            if (s == null) {
               Log.info("NO MORE POSSIBLE POSTIONS");
               return true;
            }
            tileX = s.getTileX();
            tileY = s.getTileY();
         }


         // Shape arguments by choice: 1 gives 1 and 1; 2 to 9 give 2 and 2..4; 10 to 19 give 2..4
         // and 2; 20 to 59 give 3 and 3; 60 to 79 give 1..2 and 5; 80 to 100 give 5 and 1..2.
         final int choice = R.getRandomNumberBetween(1, 100);

         int randomX = 0, randomY = 0;
         if (choice == 1) {
            randomX = 1;
            randomY = 1;
         } else if (choice >= 1 && choice < 10) {
            randomX = 2;
            randomY = R.getRandomNumberBetween(2, 4);

         } else if (choice >= 10 && choice < 20) {
            randomX = R.getRandomNumberBetween(2, 4);
            randomY = 2;
         } else if (choice >= 20 && choice < 60) {
            randomX = R.getRandomNumberBetween(3, 3);
            randomY = R.getRandomNumberBetween(3, 3);
         } else if (choice >= 60 && choice < 80) {
            randomX = R.getRandomNumberBetween(1, 2);
            randomY = 5;
         } else {
            randomX = 5;
            randomY = R.getRandomNumberBetween(1, 2);
         }


         createMapPiece(tileX, tileY, randomX, randomY, s, false);
      }
      return false;
   }



   public boolean makeDynamicFast(int loop) {
      for (int i = 0; i < loop; i++) {

         int tileX = 0;
         int tileY = 0;

         Square s = null;
         if (previousPiece == null) {
            tileX = R.getRandomNumberBetween(0, xTileSize - 1);
            tileY = R.getRandomNumberBetween(0, yTileSize - 1);
         } else {
            s = possibleShapePositionFinder.findRandomPosition();
            if (s == null) {
               Log.info("NO MORE POSSIBLE POSTIONS");
               return true;
            }
            tileX = s.getTileX();
            tileY = s.getTileY();
         }



         // choice 1 gives 1 and 1; 2 to 4 give 1 and 2..3; 5 to 7 give 2..3 and 1; 8 to 10 give 2
         // and 2.
         final int choice = R.getRandomNumberBetween(1, 10);

         int randomX = 0, randomY = 0;
         if (choice == 1) {
            randomX = 1;
            randomY = 1;
         } else if (choice >= 2 && choice <= 4) {
            randomX = 1;
            randomY = R.getRandomNumberBetween(2, 3);

         } else if (choice >= 5 && choice <= 7) {
            randomX = R.getRandomNumberBetween(2, 3);
            randomY = 1;
         } else {
            randomX = 2;
            randomY = 2;
         }


         createMapPiece(tileX, tileY, randomX, randomY, s, false);
      }
      return false;
   }


   public Piece createMapPieceStatic(int tileX, int tileY, int randomX, int randomY) {
      return createMapPiece(tileX, tileY, randomX, randomY, null, true);
   }


   /**
    * A null or empty piece is returned without being added to pieces or the finder. The door
    * branch reads s only when previousPiece is set, which is exactly when makeDynamic fetched s
    * from the finder.
    */
   public Piece createMapPiece(int tileX, int tileY, int randomX, int randomY, Square s, boolean staticCall) {
      Piece piece = shapeMaker.makeShape(tileX, tileY, randomX, randomY, staticCall);

      if (piece != null && !piece.getSquares().isEmpty()) {
         if (previousPiece != null && !staticCall) {

            shapeMaker.replaceWallWithDoor(possibleShapePositionFinder.getRandomSquareChosen(), caveMap.get(s.getValueForhash()));
            if (!piece.hasADoor())
               Log.exit("we tried to add a piece with no door strange investigate: " + piece);
         }
         piece.giveSquaresLink();
         pieces.add(piece);
         previousPiece = piece;
         possibleShapePositionFinder.addSquares(piece.getSquares());
      }
      if (staticCall && piece == null)
         Log.exit("static call returned null");
      return piece;
   }


   /**
    * Each uncovered cell gets a blocked square walled on all sides; later loops read every "x-y"
    * key, so changeToKeyValue must yield that form.
    */
   private void createMissingBlocks() {
      for (int x = 0; x < xTileSize; x++) {
         for (int y = 0; y < yTileSize; y++) {

            Square s = caveMap.get(x + "-" + y);
            if (s == null) {

               Square s1 = new Square(x, y);
               s1.setDownWall();
               s1.setTopWall();
               s1.setLeftWall();
               s1.setRightWall();
               s1.setBlock();
               caveMap.put(s1.changeToKeyValue(), s1);
            }
         }
      }
   }


   /**
    * Blocked squares get neighbours, addDoor(8) and fog too.
    */
   private void connectNeighborsAddDoors() {
      for (int x = 0; x < xTileSize; x++) {
         for (int y = 0; y < yTileSize; y++) {
            Square s = caveMap.get(x + "-" + y);
            s.setNeigbors(caveMap);
            s.addDoor(8);
            SpriteMakerCave.createFogOfWar(s);
         }
      }
   }



   public HashMap<String, Square> getCaveMap() {
      return caveMap;
   }


   public void setCaveMap(HashMap<String, Square> caveMap) {
      this.caveMap = caveMap;
   }


   public float getMaxPositionX() {
      return xTileSize * Cons.SQUARE_SIZE + Cons.CAVE_LEFT_PADDING;
   }


   public float getMaxPositionY() {
      return yTileSize * Cons.SQUARE_SIZE;
   }


   /**
    * Both axes must differ by more than a third of the side, with integer division: on the 13 grid
    * the limit is 4, so (1,1) and (6,6) pass, (1,1) and (6,5) fail.
    */
   public boolean checkStairs(Square s1, Square s2) {
      int minimumDistanceX = xTileSize / 3;
      int minimumDistanceY = yTileSize / 3;

      return Math.abs(s1.getTileX() - s2.getTileX()) > minimumDistanceX && Math.abs(s1.getTileY() - s2.getTileY()) > minimumDistanceY;
   }


   public Square getStartSquare() {
      return startSquare;
   }


   /**
    * Looks up every grid key, so it needs endMap first; renderWalls and renderShadows iterate map
    * values in HashMap order instead.
    */
   public void renderBackground() {
      for (int i = 0; i < xTileSize; i++) {
         for (int y = 0; y < yTileSize; y++) {
            caveMap.get(i + "-" + y).renderBackground();
         }
      }
   }


   public void renderWalls(ShapeRenderer shapeRenderer) {
      for (Square s : caveMap.values()) {
         s.renderWalls(shapeRenderer);
      }
   }


   public void renderShadows() {
      for (Square s : caveMap.values()) {
         s.renderShadows();
      }
   }


   public void renderFog(SpriteBatch batch) {
      for (int i = 0; i < xTileSize; i++) {
         for (int y = 0; y < yTileSize; y++) {
            caveMap.get(i + "-" + y).renderFog(batch);
         }
      }
   }


   public boolean isRedo() {
      return redo;
   }


   public void setRedo(boolean redo) {
      this.redo = redo;
   }


   public HashSet<Piece> getPieces() {
      return pieces;
   }


   public void repopulateCave(float chance, Piece currentP) {
      for (Piece p : getPieces()) {
         // Skips currentP, boss pieces and pieces whose monster list is empty, so only pieces
         // still holding monsters are considered.
         if (currentP.compareTo(p) != 0 && !p.isBossPiece() && !p.getMonsterGroup().getMonsters().isEmpty() && R.chance100(chance))
            p.createFloorMonsters(Inventory.GET_HIGHESS_LEVEL(), true, 30);
      }
   }

   public void repopulateCave(Piece currentP) {
      for (Piece p : getPieces()) {
         // Unlike the overload above, pieces without monsters are included.
         if (currentP.compareTo(p) != 0 && !p.isBossPiece() && R.chance100(8))
            p.createFloorMonsters(Inventory.GET_HIGHESS_LEVEL(), true, 0);
      }
   }

   public void healMonsters(Piece currentP) {
      for (Piece p : getPieces()) {
         if (currentP.compareTo(p) != 0) {
            for (Monster m : p.getMonsterGroup().getMonsters()) {
               m.putFullHp();
            }
         }
      }
   }



}
