/*
 * Builds a randomized pool of weighted loot entries and turns it into dropped items, money and
 * experience. The no-argument constructor fills the pool for floor drops, using odds picked by the
 * global F.LEV. The six-argument constructor stores a monster's money, experience, own item and
 * rarety, and fills the pool from an explicit loot level only when asked. Each tier method and the
 * scroll and potion extras append ItemChance entries to one shared HashSet. getRandomCommonItem
 * then makes two walks over R.mixRandomly of that set, and on the second walk each chance is
 * scaled by rarety. getMonsterItem tries boss or monster-specific drops first and falls back to
 * that pool.
 */
package slime.dungeon.items;

import java.util.HashSet;
import java.util.Iterator;

import slime.dungeon.F;
import slime.dungeon.util.Cons;
import slime.dungeon.util.Log;
import slime.dungeon.util.R;

public class PossibleLoot {

    /**
     * Base drop weight, computed once at class load from Cons.expMoney and Cons.dropChance. Every
     * tier weight below except chanceScroll and chancePot is this value divided by a fixed factor.
     * For example, if those two constants multiply to 1, chanceNormal is 1.25, chanceRare is
     * 0.3125 and ultraUltraRare is about 0.039.
     */
    public static float chanceNormal = (1.25f * Cons.expMoney * Cons.dropChance);
    /**
     * The derived weights read chanceNormal only during static initialization, so assigning
     * chanceNormal later leaves these fields unchanged unless they are reassigned too.
     */
    public static float chanceUncommon = chanceNormal / 1.5f;
    public static float chanceUncommonMinus = chanceNormal / 2.5f;
    public static float chanceRareUn = chanceNormal / 3.0f;
    public static float chanceRare = chanceNormal / 4.0f;
    public static float chanceRareMinus = chanceNormal / 7.0f;
    public static float chanceVeryRare = chanceNormal / 11.0f;
    public static float chanceVeryRareMinus = chanceNormal / 16.0f;
    public static float ultraRare = chanceNormal / 20.0f;
    public static float ultraUltraRare = chanceNormal / 32.0f;
    /**
     * Scroll and potion weights scale from the same two constants as chanceNormal but with their
     * own factors, and chanceScrollExtra multiplies chanceScroll further per scroll.
     */
    public static float chanceScroll = (1.4f * Cons.expMoney * Cons.dropChance);
    public static float chancePot = (0.09090909f * Cons.expMoney * Cons.dropChance);
    /**
     * Up to three boss drops set through setItemMonsBoss1; a non-null itemMonsBoss1 switches
     * getMonsterItem into boss mode.
     */
    ItemChance itemMonsBoss1, itemMonsBoss2, itemMonsBoss3;
    /**
     * Scales the monster fallback roll and the second pass of getRandomCommonItem by rarety / 10;
     * the no-argument constructor leaves it at 0, which makes those scaled chances zero.
     */
    int rarety = 0;
    /**
     * Pool of candidate drops shared by every tier method; it only grows, and whether
     * equal-looking entries collapse into one depends on how ItemChance defines equality.
     */
    HashSet<ItemChance> itemsChanceGeneral = new HashSet<ItemChance>();
    /**
     * Base amounts read by getMoney and getExp; they stay zero when the no-argument constructor is
     * used.
     */
    int money, exp;
    /**
     * Monster-specific drop rolled by getMonsterItem when no boss drop is set.
     */
    ItemChance itemMonster;

    /**
     * Floor-loot pool: always adds noLevelLoot, then rolls the scroll and potion extras and each
     * tier independently, with odds chosen by F.LEV. Because every tier has its own roll, one
     * construction can add several tiers or none beyond the base potions.
     */
    public PossibleLoot() {
        noLevelLoot();
        if (R.chance100(18.0f)) {
            chanceScrollExtra();
        }
        if (R.chance100(8.0f)) {
            chancePotionExtra();
        }
        // Lower floors favour tier A while deeper floors raise the odds of tiers C through F; for
        // example, the tier F roll grows from 0.05 on floor 1 to 3.0 on floor 8.
        if (F.LEV == 1) {
            if (R.chance100(70)) {
                levelALoot(false);
            }
            if (R.chance100(15.0f)) {
                levelBLoot(false);
            }
            if (R.chance100(2.5f)) {
                levelCLoot(false);
            }

            if (R.chance100(0.6f)) {
                levelDLoot();
            }

            if (R.chance100(0.3f)) {
                levelELoot();
            }
            if (R.chance100(0.05f)) {
                levelFLoot();
            }
        } else if (F.LEV == 2) {
            if (R.chance100(40)) {
                levelALoot(false);
            }
            if (R.chance100(30.0f)) {
                levelBLoot(false);
            }
            if (R.chance100(5.0f)) {
                levelCLoot(false);
            }

            if (R.chance100(3.0f)) {
                levelDLoot();
            }


            if (R.chance100(0.5f)) {
                levelELoot();
            }

            if (R.chance100(0.06f)) {
                levelFLoot();
            }
        } else if (F.LEV == 3) {
            if (R.chance100(40)) {
                levelALoot(false);
            }
            if (R.chance100(30.0f)) {
                levelBLoot(false);
            }
            if (R.chance100(8.0f)) {
                levelCLoot(false);
            }

            if (R.chance100(4.0f)) {
                levelDLoot();
            }
            if (R.chance100(0.6f)) {
                levelELoot();
            }
            if (R.chance100(0.06f)) {
                levelFLoot();
            }

        } else if (F.LEV == 4) {
            if (R.chance100(40)) {
                levelALoot(false);
            }
            if (R.chance100(30.0f)) {
                levelBLoot(false);
            }
            if (R.chance100(8.0f)) {
                levelCLoot(false);
            }

            if (R.chance100(6.0f)) {
                levelDLoot();
            }
            if (R.chance100(0.6f)) {
                levelELoot();
            }
            if (R.chance100(0.06f)) {
                levelFLoot();
            }
        } else if (F.LEV == 5) {
            if (R.chance100(30)) {
                levelALoot(false);
            }
            if (R.chance100(50.0f)) {
                levelBLoot(false);
            }
            if (R.chance100(15.0f)) {
                levelCLoot(false);
            }

            if (R.chance100(4.0f)) {
                levelDLoot();
            }
            if (R.chance100(1.6f)) {
                levelELoot();
            }
            if (R.chance100(0.1f)) {
                levelFLoot();
            }
        } else if (F.LEV == 6) {
            // On this floor tier A entries get the base-enchant flag; floor 8 sets it for tiers A
            // and B.
            if (R.chance100(10)) {
                levelALoot(true);
            }
            if (R.chance100(20.0f)) {
                levelBLoot(false);
            }
            if (R.chance100(20.0f)) {
                levelCLoot(false);
            }

            if (R.chance100(6.0f)) {
                levelDLoot();
            }
            if (R.chance100(5.0f)) {
                levelELoot();
            }
            if (R.chance100(0.5f)) {
                levelFLoot();
            }
        } else if (F.LEV == 7) {
            if (R.chance100(20)) {
                levelALoot(false);
            }
            if (R.chance100(20.0f)) {
                levelBLoot(false);
            }
            if (R.chance100(12.0f)) {
                levelCLoot(false);
            }

            if (R.chance100(8.0f)) {
                levelDLoot();
            }
            if (R.chance100(8.0f)) {
                levelELoot();
            }
            if (R.chance100(1.5f)) {
                levelFLoot();
            }
        } else if (F.LEV == 8) {
            if (R.chance100(5)) {
                levelALoot(true);
            }
            if (R.chance100(10.0f)) {
                levelBLoot(true);

            }
            if (R.chance100(15.0f)) {
                levelCLoot(false);
            }

            if (R.chance100(11.0f)) {
                levelDLoot();
            }
            if (R.chance100(6.0f)) {
                levelELoot();
            }
            if (R.chance100(3.0f)) {
                levelFLoot();
            }
        } else {
            // Any F.LEV outside 1 to 8 reaches Log.exit instead of filling tiers.
            Log.exit("unknow level");
        }


    }

    /**
     * Monster-loot pool: stores the monster's amounts and own drop, and fills the shared pool only
     * when commonLootPossible is true. Otherwise the pool stays empty, and getRandomCommonItem has
     * no entries of this object's own to roll.
     */
    public PossibleLoot(int money, int exp, ItemChance itemMonster, int rarety, boolean commonLootPossible, int level) {
        // rarety above 12 is replaced by 60 rather than capped at 12. So 12 stays 12, but 13
        // becomes 60, a scale factor of 6 in the rarety / 10 rolls instead of 1.3.
        if (rarety > 12) {
            this.rarety = 60;
        } else {
            this.rarety = rarety;
        }
        this.money = money;
        this.exp = exp;

        this.itemMonster = itemMonster;
        if (commonLootPossible) {
            noLevelLoot();
            // Every common-loot monster gets one potion extra before the level branch; level 1
            // adds a second, and level 2 may add up to two more.
            chancePotionExtra();
            // level comes from the caller, not from F.LEV, and accepts 1 to 9. Higher levels raise
            // the odds of tiers D to F and stop rolling tier A.
            if (level == 1) {
                chancePotionExtra();
                if (R.chance100(70.0f)) {
                    chanceScrollExtra();
                }
                if (R.chance100(100)) {
                    levelALoot(false);
                }
                // Level 1 pairs this roll with the one above, so the tier A entries can be
                // requested twice in one construction.
                if (R.chance100(80)) {
                    levelALoot(false);
                }
                if (R.chance100(30.0f)) {
                    levelBLoot(false);
                }
                if (R.chance100(4.0f)) {
                    levelCLoot(false);
                }

                if (R.chance100(1.0f)) {
                    levelDLoot();
                }

                if (R.chance100(0.1f)) {
                    levelELoot();
                }
                if (R.chance100(0.01f)) {
                    levelFLoot();
                }
            } else if (level == 2) {
                if (R.chance100(20.0f)) {
                    chancePotionExtra();
                }
                if (R.chance100(20.0f)) {
                    chanceScrollExtra();
                }
                if (R.chance100(100.0f)) {
                    chanceScrollExtra();
                }
                if (R.chance100(20.0f)) {
                    chancePotionExtra();
                }
                if (R.chance100(25)) {
                    levelALoot(false);
                }
                if (R.chance100(50.0f)) {
                    levelBLoot(false);
                }
                if (R.chance100(9.0f)) {
                    levelCLoot(false);
                }

                if (R.chance100(2.0f)) {
                    levelDLoot();
                }


                if (R.chance100(0.3f)) {
                    levelELoot();
                }

                if (R.chance100(0.2f)) {
                    levelFLoot();
                }
            } else if (level == 3) {
                if (R.chance100(100.0f)) {
                    chanceScrollExtra();
                }
                if (R.chance100(10.0f)) {
                    chanceScrollExtra();
                }
                if (R.chance100(10.0f)) {
                    levelALoot(true);
                }
                if (R.chance100(45.0f)) {
                    levelBLoot(false);
                }
                if (R.chance100(45.0f)) {
                    levelCLoot(false);
                }

                if (R.chance100(8.0f)) {
                    levelDLoot();
                }
                if (R.chance100(1.0f)) {
                    levelELoot();
                }
                if (R.chance100(0.8f)) {
                    levelFLoot();
                }

            } else if (level == 4) {
                if (R.chance100(100.0f)) {
                    chanceScrollExtra();
                }
                if (R.chance100(5.0f)) {
                    levelALoot(true);
                }
                if (R.chance100(30.0f)) {
                    levelBLoot(true);
                }
                if (R.chance100(50.0f)) {
                    levelCLoot(false);
                }

                if (R.chance100(40.0f)) {
                    levelDLoot();
                }
                if (R.chance100(5.0f)) {
                    levelELoot();
                }
                if (R.chance100(5.0f)) {
                    levelFLoot();
                }
            } else if (level == 5) {
                if (R.chance100(100.0f)) {
                    chanceScrollExtra();
                }
                if (R.chance100(20.0f)) {
                    levelBLoot(true);
                }
                if (R.chance100(35.0f)) {
                    levelCLoot(true);
                }

                if (R.chance100(60.0f)) {
                    levelDLoot();
                }
                if (R.chance100(55.0f)) {
                    levelELoot();
                }

                if (R.chance100(25.0f)) {
                    levelFLoot();
                }
            } else if (level == 6) {
                if (R.chance100(20.0f)) {
                    levelALoot(true);
                }
                if (R.chance100(15.0f)) {
                    levelBLoot(true);
                }
                if (R.chance100(35.0f)) {
                    levelCLoot(true);
                }

                if (R.chance100(60.0f)) {
                    levelDLoot();
                }
                if (R.chance100(80.0f)) {
                    levelELoot();
                }
                if (R.chance100(40.0f)) {
                    levelFLoot();
                }
            } else if (level == 7) {
                // Levels 7, 8 and 9 use identical odds.
                if (R.chance100(50.0f)) {
                    levelDLoot();
                }
                if (R.chance100(100.0f)) {
                    levelELoot();
                }
                if (R.chance100(100.0f)) {
                    levelFLoot();
                }
            } else if (level == 8) {
                if (R.chance100(50.0f)) {
                    levelDLoot();
                }
                if (R.chance100(100.0f)) {
                    levelELoot();
                }
                if (R.chance100(100.0f)) {
                    levelFLoot();
                }

            } else if (level == 9) {
                if (R.chance100(50.0f)) {
                    levelDLoot();
                }
                if (R.chance100(100.0f)) {
                    levelELoot();
                }
                if (R.chance100(100.0f)) {
                    levelFLoot();
                }
            } else {
                // Levels outside 1 to 9 reach Log.exit; money, exp, rarety and itemMonster are
                // already set by this point.
                Log.exit("UNKNOW LEVEL OF LOOT: " + level);
            }
        }

    }

    /**
     * Adds three scrolls weighted 1.1, 0.5 and 0.2 times chanceScroll, so scroll001 has 5.5 times
     * the weight of scroll003.
     */
    public void chanceScrollExtra() {
        addItem(new ItemChance(chanceScroll * 1.1f, "scroll001"));
        addItem(new ItemChance(chanceScroll * 0.5f, "scroll002"));
        addItem(new ItemChance(chanceScroll * 0.2f, "scroll003"));
    }

    /**
     * Adds four potions that share the single weight chancePot, none with the enchant argument.
     */
    public void chancePotionExtra() {
        addItem(new ItemChance(chancePot, "potion003"));
        addItem(new ItemChance(chancePot, "potion004"));
        addItem(new ItemChance(chancePot, "potion005"));
        addItem(new ItemChance(chancePot, "potion006"));
    }

    /**
     * Base potions added first by the floor constructor, and by the monster constructor when
     * commonLootPossible is set. Each is at 70 percent of its tier weight; for example, potion009
     * gets chanceRareMinus * 0.7, which equals chanceNormal * 0.1.
     */
    public void noLevelLoot() {
        //global normal
        addItem(new ItemChance(chanceVeryRare * 0.7f, "potion001"));
        addItem(new ItemChance(chanceVeryRare * 0.7f, "potion002"));
        addItem(new ItemChance(ultraRare * 0.7f, "potion012"));
        addItem(new ItemChance(ultraRare * 0.7f, "potion013"));
        addItem(new ItemChance(ultraRare * 0.7f, "potion011"));
        addItem(new ItemChance(chanceVeryRare * 0.7f, "potion014"));
        addItem(new ItemChance(chanceVeryRare * 0.7f, "potion015"));
        addItem(new ItemChance(chanceVeryRare * 0.7f, "potion007"));
        addItem(new ItemChance(chanceVeryRare * 0.7f, "potion008"));
        addItem(new ItemChance(chanceRareMinus * 0.7f, "potion009"));
        addItem(new ItemChance(ultraRare * 0.7f, "potion010"));
    }

    /**
     * Tier A passes baseEnchant through to each ItemChance, so the caller chooses per roll whether
     * this tier's entries carry the base-enchant flag.
     */
    public void levelALoot(boolean baseEnchant) {
        addItem(new ItemChance(chanceVeryRare, "potion001", baseEnchant));
        addItem(new ItemChance(chanceVeryRare, "potion002", baseEnchant));

        addItem(new ItemChance(chanceRareMinus, "weapon001", baseEnchant));
        addItem(new ItemChance(chanceVeryRare, "weapon002", baseEnchant));
        addItem(new ItemChance(chanceVeryRare, "weapon009", baseEnchant));
        addItem(new ItemChance(ultraUltraRare, "weapon008", baseEnchant));


        addItem(new ItemChance(chanceRareMinus, "head001", baseEnchant));
        addItem(new ItemChance(chanceVeryRare, "head013", baseEnchant));

        addItem(new ItemChance(chanceRareMinus, "foot001", baseEnchant));
        addItem(new ItemChance(chanceRareMinus, "cloak001", baseEnchant));


        addItem(new ItemChance(ultraRare, "weapon004", baseEnchant));

        addItem(new ItemChance(ultraUltraRare, "weapon007", baseEnchant));
        addItem(new ItemChance(ultraUltraRare, "foot003", baseEnchant));
        addItem(new ItemChance(chanceVeryRareMinus, "foot015", baseEnchant));
    }

    /**
     * Tier B reuses potion012 and potion013 from noLevelLoot with its own weights. Its foot006 at
     * chanceUncommon has the heaviest weight of any entry in tiers A to F.
     */
    public void levelBLoot(boolean baseEnchant) {
        addItem(new ItemChance(chanceVeryRare, "potion012", baseEnchant));
        addItem(new ItemChance(chanceVeryRareMinus, "potion013", baseEnchant));

        addItem(new ItemChance(chanceVeryRare, "weapon003", baseEnchant));
        addItem(new ItemChance(chanceVeryRare, "weapon006", baseEnchant));
        addItem(new ItemChance(chanceVeryRare, "weapon019", baseEnchant));
        addItem(new ItemChance(chanceVeryRare, "weapon022", baseEnchant));

        addItem(new ItemChance(chanceRareMinus, "head002", baseEnchant));
        addItem(new ItemChance(chanceRare, "head003", baseEnchant));
        addItem(new ItemChance(chanceUncommon, "foot006", baseEnchant));
        addItem(new ItemChance(chanceRare, "cloak008", baseEnchant));
        addItem(new ItemChance(chanceRareMinus, "amulet003", baseEnchant));
        addItem(new ItemChance(chanceRareMinus, "amulet005", baseEnchant));


        addItem(new ItemChance(ultraUltraRare, "weapon020", baseEnchant));

        addItem(new ItemChance(ultraUltraRare, "weapon014", baseEnchant));
        addItem(new ItemChance(ultraUltraRare, "weapon015", baseEnchant));
        addItem(new ItemChance(ultraUltraRare, "weapon017", baseEnchant));

        addItem(new ItemChance(ultraRare, "head022", baseEnchant));
        addItem(new ItemChance(ultraRare, "head023", baseEnchant));
        addItem(new ItemChance(ultraUltraRare, "head024", baseEnchant));
        addItem(new ItemChance(ultraUltraRare, "head025", baseEnchant));
        addItem(new ItemChance(ultraUltraRare, "foot005", baseEnchant));
        addItem(new ItemChance(ultraRare, "foot016", baseEnchant));

    }

    /**
     * Tier C weights entries mostly at chanceVeryRare, with potion013 and the two amulets at
     * chanceVeryRareMinus.
     */
    public void levelCLoot(boolean baseEnchant) {
        addItem(new ItemChance(chanceVeryRare, "potion012", baseEnchant));

        addItem(new ItemChance(chanceVeryRareMinus, "potion013", baseEnchant));

        addItem(new ItemChance(chanceVeryRare, "weapon024", baseEnchant));
        addItem(new ItemChance(chanceVeryRare, "weapon026", baseEnchant));
        addItem(new ItemChance(chanceVeryRare, "weapon032", baseEnchant));
        addItem(new ItemChance(chanceVeryRare, "weapon033", baseEnchant));


        addItem(new ItemChance(chanceVeryRare, "head004", baseEnchant));
        addItem(new ItemChance(chanceVeryRare, "head005", baseEnchant));
        addItem(new ItemChance(chanceVeryRare, "head007", baseEnchant));

        addItem(new ItemChance(chanceVeryRare, "foot002", baseEnchant));
        addItem(new ItemChance(chanceVeryRare, "foot007", baseEnchant));
        addItem(new ItemChance(chanceVeryRare, "foot014", baseEnchant));

        addItem(new ItemChance(chanceVeryRare, "cloak002", baseEnchant));
        addItem(new ItemChance(chanceVeryRare, "cloak007", baseEnchant));

        addItem(new ItemChance(chanceVeryRareMinus, "amulet002", baseEnchant));
        addItem(new ItemChance(chanceVeryRareMinus, "amulet013", baseEnchant));

    }

    /**
     * Tiers D, E and F take no enchant flag and use the two-argument ItemChance. Tiers D and E
     * both list potion014, potion015 and weapon027.
     */
    public void levelDLoot() {
        addItem(new ItemChance(chanceRare, "potion014"));
        addItem(new ItemChance(chanceVeryRare, "potion015"));

        addItem(new ItemChance(chanceVeryRare, "weapon012"));
        addItem(new ItemChance(chanceVeryRare, "weapon016"));
        addItem(new ItemChance(chanceVeryRare, "weapon021"));
        addItem(new ItemChance(chanceVeryRare, "weapon027"));
        addItem(new ItemChance(chanceVeryRare, "weapon031"));

        addItem(new ItemChance(chanceVeryRare, "head011"));
        addItem(new ItemChance(chanceVeryRare, "head012"));
        addItem(new ItemChance(chanceRare, "head017"));
        addItem(new ItemChance(chanceVeryRare, "head021"));

        addItem(new ItemChance(chanceVeryRare, "foot010"));
        addItem(new ItemChance(chanceVeryRare, "foot004"));

        addItem(new ItemChance(chanceVeryRare, "cloak005"));
        addItem(new ItemChance(chanceVeryRare, "amulet007"));
        addItem(new ItemChance(chanceVeryRare, "amulet009"));
    }

    public void levelELoot() {
        addItem(new ItemChance(chanceRare, "potion014"));
        addItem(new ItemChance(chanceVeryRare, "potion015"));

        addItem(new ItemChance(chanceVeryRare, "weapon005"));
        addItem(new ItemChance(chanceVeryRare, "weapon023"));
        addItem(new ItemChance(chanceVeryRare, "weapon027"));
        addItem(new ItemChance(chanceVeryRare, "weapon028"));
        addItem(new ItemChance(chanceRare, "weapon037"));
        addItem(new ItemChance(chanceVeryRare, "weapon013"));

        addItem(new ItemChance(chanceVeryRare, "head008"));
        addItem(new ItemChance(chanceVeryRare, "head010"));
        addItem(new ItemChance(chanceVeryRare, "head014"));
        addItem(new ItemChance(chanceVeryRare, "head015"));
        addItem(new ItemChance(chanceVeryRare, "head019"));

        addItem(new ItemChance(chanceVeryRare, "foot008"));
        addItem(new ItemChance(chanceVeryRare, "foot009"));
        addItem(new ItemChance(chanceVeryRareMinus, "foot012"));

        addItem(new ItemChance(chanceRare, "cloak003"));
        addItem(new ItemChance(chanceVeryRare, "cloak009"));
        addItem(new ItemChance(chanceRareMinus, "amulet001"));
        addItem(new ItemChance(chanceVeryRare, "amulet006"));
        addItem(new ItemChance(chanceVeryRare, "amulet012"));

    }

    /**
     * Tier F holds nine entries, all at chanceVeryRare, so each has the same odds per roll.
     */
    public void levelFLoot() {
        addItem(new ItemChance(chanceVeryRare, "weapon039"));
        addItem(new ItemChance(chanceVeryRare, "weapon040"));
        addItem(new ItemChance(chanceVeryRare, "weapon041"));
        addItem(new ItemChance(chanceVeryRare, "weapon042"));

        addItem(new ItemChance(chanceVeryRare, "foot017"));
        addItem(new ItemChance(chanceVeryRare, "foot018"));

        addItem(new ItemChance(chanceVeryRare, "head006"));

        addItem(new ItemChance(chanceVeryRare, "cloak010"));
        addItem(new ItemChance(chanceVeryRare, "cloak011"));


    }

    /**
     * Builds a fresh floor pool from the current F.LEV and keeps calling getRandomCommonItem on
     * that same pool until it returns an item. count records the retries and is checked only after
     * the loop ends.
     */
    public static Item getFloorPossibleLoot() {
        PossibleLoot p = new PossibleLoot();

        Item i = p.getRandomCommonItem();
        int count = 0;
        while (i == null) {
            count++;
            i = p.getRandomCommonItem();
        }
        if (count > 100) {
            Log.info("tried 100 times to create an Item bug detected");
        }
        return i;
    }

    /**
     * Single point where the pool grows, used by every tier and extra method.
     */
    private void addItem(ItemChance ic) {
        itemsChanceGeneral.add(ic);
    }

    /**
     * Boss mode is decided by itemMonsBoss1 alone: the three boss drops are rolled in order, each
     * with its own enchant, and the first success wins. Outside boss mode itemMonster gets a plain
     * roll, then a second rarety-scaled roll, both created without an enchant argument. If these
     * rolls fail, the method falls back to getRandomCommonItem, which can return null.
     */
    public Item getMonsterItem() {

        if (itemMonsBoss1 != null) {
            if (itemMonsBoss1 != null && R.chance100(itemMonsBoss1.getChance())) {
                return ItemCreator.createItem(itemMonsBoss1.getItemName(), itemMonsBoss1.getEnchant());
            } else if (itemMonsBoss2 != null && R.chance100(itemMonsBoss2.getChance())) {
                return ItemCreator.createItem(itemMonsBoss2.getItemName(), itemMonsBoss2.getEnchant());
            } else if (itemMonsBoss3 != null && R.chance100(itemMonsBoss3.getChance())) {
                return ItemCreator.createItem(itemMonsBoss3.getItemName(), itemMonsBoss3.getEnchant());
            }
        } else {
            if (R.chance100(itemMonster.getChance())) {
                return ItemCreator.createItem(itemMonster.getItemName());
            } else if (R.chance100((itemMonster.getChance() * rarety) / 10.0f)) {
                return ItemCreator.createItem(itemMonster.getItemName());
            }
        }
        return getRandomCommonItem();
    }

    /**
     * Returns the first entry in the mixed order whose own roll succeeds. If none hits, a second
     * walk repeats over a fresh R.mixRandomly result with each chance multiplied by rarety / 10.
     * Returns null when both passes miss, so callers must handle null.
     */
    private Item getRandomCommonItem() {
        Iterator i = R.mixRandomly(itemsChanceGeneral).iterator();
        while (i.hasNext()) {
            ItemChance it = (ItemChance) i.next();
            if (R.chance100(it.getChance())) {
                return ItemCreator.createItem(it.getItemName(), it.getEnchant());

            }
        }
        // second pass with chances scaled by rarety
        i = R.mixRandomly(itemsChanceGeneral).iterator();
        while (i.hasNext()) {
            ItemChance it = (ItemChance) i.next();
            // Worked example: an entry with chance 0.5 rolls at 3.0 when rarety is 60, at 0.5 when
            // rarety is 10, the same as the first pass, and at 0 when rarety is 0.
            if (R.chance100((it.getChance() * rarety) / 10.0f)) {
                return ItemCreator.createItem(it.getItemName(), it.getEnchant());
            }
        }
        return null;
    }

    /**
     * Gives nothing unless the 75 roll succeeds; then ra picks half, one and a half or double the
     * base amount. Integer division applies, so money 7 gives 7 - 3 = 4, 7 + 3 = 10 or 14 as the
     * value passed to R.randomAround. Any other ra leaves m at 0, and results below 1 become 0.
     */
    public int getMoney() {
        int m = 0;
        if (R.chance100(75.0f)) {
            int ra = R.getRandomNumberBetween(1, 4);
            if (ra == 1) {
                m = R.randomAround(this.money - (money / 2));
            } else if (ra == 2) {
                m = R.randomAround(this.money + (money / 2));
            } else if (ra == 3) {
                m = R.randomAround(this.money * 2);
            }
        }
        if (m < 1) {
            m = 0;
        }
        return m;
    }

    public int getExp() {
        // exp is multiplied by the random factor before dividing by 10 in integer arithmetic; for
        // example, exp 25 with factor 7 gives 175 / 10 = 17, which goes to R.randomAround.
        int m = R.randomAround(exp * (R.getRandomNumberBetween(4, 16)) / 10);
        // Unlike getMoney, the result is raised to at least 1, so any kill yields some experience.
        if (m < 1) {
            m = 1;
        }
        return m;
    }

    /**
     * Sets all three boss drops at once. A non-null first argument makes getMonsterItem ignore
     * itemMonster, while a null first argument disables boss mode even if the other two are set.
     */
    public void setItemMonsBoss1(ItemChance itemMonsBoss1, ItemChance itemMonsBoss2, ItemChance itemMonsBoss3) {
        this.itemMonsBoss1 = itemMonsBoss1;
        this.itemMonsBoss2 = itemMonsBoss2;
        this.itemMonsBoss3 = itemMonsBoss3;
    }


}
