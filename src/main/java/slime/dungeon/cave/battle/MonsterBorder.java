/*
 * Holds the monster group on display and draws its frame. setMonstersToAppear must be called
 * before setMonsterGroupPositions, isThereAMonster or isThereAChest, because these use the group
 * without a null check. Only renderMonsters skips a missing group.
 */
package slime.dungeon.cave.battle;

import slime.dungeon.cave.level.CaveScreen;
import slime.dungeon.cave.spriteMaker.SpriteMakerCave;
import slime.dungeon.monsters.MonsterGroup;
import slime.dungeon.util.SpriteNamed;

public class MonsterBorder {
	private MonsterGroup monsterGroup;
	private SpriteNamed border = null, waterBorder = null;

	public MonsterBorder() {
		border = SpriteMakerCave.createMonsterBorder();
	}

	public void setMonstersToAppear(MonsterGroup m) {
		this.monsterGroup = m;
		setMonsterGroupPositions();
	}
	//called after setMonstersToAppear()
	public void setMonsterGroupPositions() {
		monsterGroup.removeDeads();
		monsterGroup.setPositions(border);
	}

	public void render() {
		border.drawH();
		// On the listed floor backgrounds under the player icon, a water frame is drawn over the
		// normal one. It is created the first time it is needed and then reused.
		if(CaveScreen.getPlayerIconSprite() != null && CaveScreen.getPlayerIconSprite().getOccupiedSquare() != null){
			String floorName = CaveScreen.getPlayerIconSprite().getOccupiedSquare().getBackground().getName();
			if (floorName.equals("floor17") || floorName.equals("floor18") ||floorName.equals("floor19")||floorName.equals("floor600") ||floorName.equals("floor601")) {
				if (waterBorder==null){
					waterBorder = SpriteMakerCave.createMonsterBorderWater();
				}
				waterBorder.drawH();
			}
		}
	}

	public void renderMonsters() {
		if (monsterGroup != null) {
			monsterGroup.render();
		}
	}

	public MonsterGroup getMonsterGroup() {
		return monsterGroup;
	}
	public SpriteNamed getBorder() {
		return border;
	}

	/**
	 * True only when the group has monsters and its getP() reports active.
	 */
	public boolean isThereAMonster() {
		return !getMonsterGroup().getMonsters().isEmpty() && getMonsterGroup().getP().isActive();
	}

	public boolean isThereAChest() {
		return getMonsterGroup().isChestShowing();
	}
}
