/*
 * Records how much of a square the player has discovered: the whole square, each of its four
 * sides, and whether it is a possible space to move into. setInfo merges new knowledge and only
 * ever turns flags on, while the individual setters can overwrite a flag either way.
 */
package slime.dungeon.cave;

/**
 * 
 * Saves what of a square the player discovered
 * 
 */
public class SquareLostInfo {

	/**
	 * Fully discovered
	 */
	boolean discovered = false ;

	/**
	 * at left
	 */
	boolean discoveredL = false ;
	boolean discoveredR = false ;
	boolean discoveredU = false ;
	boolean discoveredD = false ;

	/**
	 * possible space to go
	 */
	boolean possible = false;

	
	/**
	 * Sticky merge: a flag that is already true stays true and a false argument never clears it.
	 * For example, if discoveredL is true and false is passed, it stays true. Only the plain
	 * setters can reset a flag.
	 */
	public void setInfo(boolean discovered, boolean discoveredL, boolean discoveredR, boolean discoveredU, boolean discoveredD, boolean possible) {
		if(!this.discovered) {this.discovered = discovered;}
		if(!this.discoveredL) {this.discoveredL = discoveredL;}
		if(!this.discoveredR) {this.discoveredR = discoveredR;}
		if(!this.discoveredU) {this.discoveredU = discoveredU;}
		if(!this.discoveredD) {this.discoveredD = discoveredD;}

		if(!this.possible) {this.possible = possible;}
	}

	
	public boolean isDiscovered() {
		return discovered;
	}

	public void setDiscovered(boolean discovered) {
		this.discovered = discovered;
	}

	public boolean isDiscoveredL() {
		return discoveredL;
	}

	
	public void setDiscoveredL(boolean discoveredL) {
		this.discoveredL = discoveredL;
	}

	public boolean isDiscoveredR() {
		return discoveredR;
	}

	public void setDiscoveredR(boolean discoveredR) {
		this.discoveredR = discoveredR;

	}

	public boolean isDiscoveredU() {
		return discoveredU;
	}

	
	public void setDiscoveredU(boolean discoveredU) {
		this.discoveredU = discoveredU;
	}

	public boolean isDiscoveredD() {
		return discoveredD;
	}

	public void setDiscoveredD(boolean discoveredD) {
		this.discoveredD = discoveredD;
	}

	public boolean isPossible() {
		return possible;
	}

	public void setPossible(boolean possible) {
		this.possible = possible;
	}



}
