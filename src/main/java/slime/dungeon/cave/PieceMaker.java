package slime.dungeon.cave;

import java.util.HashMap;

import slime.dungeon.util.Log;
import slime.dungeon.util.R;

/**
 * Places room-shaped pieces into a shared map of squares keyed "x-y". A placed piece never
 * overlaps an existing square and never leaves the xSize by ySize grid.
 */
public class PieceMaker {

	private HashMap<String , Square> mapSquare = null;
	private int xSize = 0;
	private int ySize = 0;
	
	private int originPosX = 0;
	private int originPosY = 0;
	
	private boolean staticCall = false;
	
	public PieceMaker(HashMap<String , Square> mapSquare, int xSize, int ySize){
		this.mapSquare = mapSquare;
		this.xSize = xSize;
		this.ySize = ySize;
	}
	
	/**
	 * Builds a shapeLength by shapeWidth block, mutates it unless staticCall is set, and places it
	 * with the origin tile at one of its corners. Returns null when the piece does not fit.
	 * staticCall always uses direction 1, which puts the origin at the low corner.
	 */
	public Piece makeShape(int tileX, int tileY, int shapeLength, int shapeWidth, boolean staticCall){
		originPosX = tileX;
		originPosY = tileY;
		
		this.staticCall = staticCall;
		
		//	SET UP THE INITIAL SHAPE
		HashMap<String , Square> squaresTempo = new HashMap<String , Square>();//	+ SETTING THE CONNECTIONS
		for (int i=0; i<shapeLength; i++){
			for (int y=0; y<shapeWidth; y++){
				Square p = new Square(i, y);
				p.setNeigbors(squaresTempo);
				squaresTempo.put(i+"-"+y, p);
			}
		}
		
		Piece p = null;
		
		int randomDir = R.getRandomNumberBetween(1,4);
		
		if(staticCall){
			randomDir = 1;
		}
		
		if(randomDir==1){
			p = tryAddDirection(tileX, tileY, squaresTempo);
		}else if(randomDir==2){
			// The shape is shifted so the origin sits on its right edge. With tileX 10 and length
			// 4, the piece spans x 7 to 10.
			p = tryAddDirection(tileX-shapeLength+1, tileY, squaresTempo);
		}else if(randomDir==3){
			p = tryAddDirection(tileX, tileY-shapeWidth+1, squaresTempo);
		}else if(randomDir==4){
			p = tryAddDirection(tileX-shapeLength+1, tileY-shapeWidth+1, squaresTempo);
		}
		
		return p;
	}
	
	private Piece tryAddDirection(int squarePosX, int squarePosY, HashMap<String , Square> squaresTempo){
		Piece piece;
		
		if(!staticCall)
			pieceMutationChances(squarePosX, squarePosY, squaresTempo);
		if(!isPossibleToAddPiece(squarePosX, squarePosY, squaresTempo)){//	this one goes LAST (the mutation can make the shape bigger or smaller)
			piece = null;
		}else{
			piece = new Piece();
			for(Square s : squaresTempo.values()){
				// Shape squares hold offsets. Placed squares get fresh map coordinates.
				int tileX = squarePosX+s.getTileX(); int tileY = squarePosY+s.getTileY();
				Square squareAdd = new Square(tileX, tileY);
				piece.addSquare(squareAdd);
				//	now adding it to the map!
				mapSquare.put(tileX+"-"+tileY, squareAdd);
				//	now looking for the walls
				if(squaresTempo.get((s.getTileX()-1)+"-"+s.getTileY()) == null)
					squareAdd.setLeftWall();
				if(squaresTempo.get((s.getTileX()+1)+"-"+s.getTileY()) == null)
					squareAdd.setRightWall();
				if(squaresTempo.get(s.getTileX()+"-"+(s.getTileY()-1)) == null)
					squareAdd.setDownWall();
				if(squaresTempo.get(s.getTileX()+"-"+(s.getTileY()+1)) == null)
					squareAdd.setTopWall();
			}
		}
		return piece;
	}
	
	private boolean isPossibleToAddPiece(int squarePosX, int squarePosY, HashMap<String , Square> squaresTempo){
		for(Square s : squaresTempo.values()){
			int tileX = squarePosX+s.getTileX();
			int tileY = squarePosY+s.getTileY();
			
			if(tileX < 0 || tileY < 0 || tileX >= xSize || tileY >= ySize 
											|| mapSquare.get(tileX+"-"+tileY) != null){
				// A single blocked or out-of-grid tile rejects the whole piece.
				return false;
			}
		}
		return true;
	}
	
	private void pieceMutationAdd(int squarePosX, int squarePosY, HashMap<String , Square> squaresTempo, int chanceMuta, boolean redo, int times){
		times++;
		// times caps a mutation run at 15 recursive calls.
		if(times <= 15)//	if we are over 15 -> STOP
			if(R.chance100(chanceMuta) || redo == true){
				Square squareRandom = R.getRandomObject(squaresTempo.values());
				// redo retries with another random square without rolling the chance again.
				if(squareRandom.getNumCurrentNeighbors()==4){//	the square is full of neighbours, it can't grow more
					pieceMutationAdd(squarePosX, squarePosY, squaresTempo, chanceMuta, true, times);
				}else{
					Square s = squareRandom.getRandomNullNeighbor();
					squaresTempo.put(s.getTileX()+ "-" +s.getTileY(), s);
					s.setNeigbors(squaresTempo);
					pieceMutationAdd(squarePosX, squarePosY, squaresTempo, chanceMuta, false, times);
				}
			}
	}
	
	public void pieceMutationRemove(int squarePosX, int squarePosY, HashMap<String , Square> squaresTempo, int chanceMuta, boolean redo, int times){
		times++;
		// Removal never takes the shape below 3 squares.
		if(squaresTempo.size()>3 && times <= 15)//	if we are over 15 -> STOP
			if(R.chance100(chanceMuta) || redo == true){
				Square squareRandom = R.getRandomObject(squaresTempo.values());
				// The square that lands on the origin tile is never removed, so the placed piece
				// always covers the origin.
				if (squareRandom.getTileX()+squarePosX == originPosX && squareRandom.getTileY()+squarePosY == originPosY){
					pieceMutationRemove(squarePosX, squarePosY, squaresTempo, chanceMuta, true, times);
				}else{
					squareRandom.removeSelf(squaresTempo);
					// If a random square no longer reaches every square, the removal split the
					// shape, and the square is put back.
					if(squaresTempo.values().size() != R.getRandomObject(squaresTempo.values()).numberConnected()){//	removing it split the shape
						squareRandom.restoreSelf(squaresTempo);
					}
				}
			}	
	}	
	
	private void pieceMutationChances(int squarePosX, int squarePosY, HashMap<String , Square> squaresTempo){
		// Rolls of 9 and 10 leave the shape unchanged.
		int random = R.getRandomNumberBetween(1,12);
		int mutChances = 85;
		
		if (random >=1 && random <=3){//	25% Chance 
			for(int i=0; i< 5; i++){
				pieceMutationAdd(squarePosX, squarePosY, squaresTempo, mutChances, false, 0);// Needs to False to have a chance to NOT do it
				pieceMutationRemove(squarePosX, squarePosY, squaresTempo, mutChances, false, 0);// Needs to False to have a chance to NOT do it
			}
		}else if (random >= 4 && random <=6){//	25% Chance
			for(int i=0; i< 12; i++){
				pieceMutationAdd(squarePosX, squarePosY, squaresTempo, mutChances, true, 0);// Needs to putTrue because this is a Specialized mutation
				pieceMutationRemove(squarePosX, squarePosY, squaresTempo, mutChances, true, 0);// Needs to putTrue because this is a Specialized mutation
			}
		}else if (random >= 7 && random <=8){
			for(int i=0; i< 20; i++){
				if(i%5==0)
					pieceMutationAdd(squarePosX, squarePosY, squaresTempo, mutChances, true, 0);// Needs to putTrue because this is a Specialized mutation
				pieceMutationRemove(squarePosX, squarePosY, squaresTempo, mutChances, true, 0);// Needs to putTrue because this is a Specialized mutation
				pieceMutationAdd(squarePosX, squarePosY, squaresTempo, mutChances, true, 0);// Needs to putTrue because this is a Specialized mutation
			}
		}else if (random == 11){
			for(int i=0; i< 8; i++)
				pieceMutationRemove(squarePosX, squarePosY, squaresTempo, mutChances, true, 0);
		}else if (random == 12){
			for(int i=0; i< 8; i++)
				pieceMutationAdd(squarePosX, squarePosY, squaresTempo, mutChances, true, 0);
		}
	}
	
	/**
	 * Turns the shared side of two adjacent squares into a door on both of them. Squares that do
	 * not touch end the game through Log.exit.
	 */
	public void replaceWallWithDoor(Square s1, Square s2){
		if(s1.getTileX()+1==s2.getTileX()){
			s1.setRightDoor();
			s2.setLeftDoor();
		}else if(s1.getTileX()-1==s2.getTileX()){
			s1.setLeftDoor();
			s2.setRightDoor();
		}else if(s1.getTileY()+1==s2.getTileY()){
			s1.setTopDoor();
			s2.setDownDoor();
		}else if(s1.getTileY()-1==s2.getTileY()){
			s1.setDownDoor();
			s2.setTopDoor();	
		}else{
			Log.exit("Trying to make a door not working");
		}
	}
}
