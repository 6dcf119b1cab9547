/*
 * Static store of the player's run. It holds money, three character slots, a sorted set of every
 * item that is not a potion or scroll, and potions and scrolls stacked by name with a count. Items
 * enter through INVENTORY_ADD, which routes them by type; the getters build new TreeSets filtered
 * by type or by a positive count. The team helpers walk slots 1, 2 and 3 in order, skipping empty
 * ones, to heal, damage, reward or count characters. CHECK_DEATH_STATUS switches to the death
 * screen once no slot holds a living character.
 */
package slime.dungeon;

import com.badlogic.gdx.graphics.Color;

import java.util.HashMap;
import java.util.HashSet;

import slime.dungeon.Timer.AnimationTime;
import slime.dungeon.cave.loot.Money;
import slime.dungeon.character.Charac;
import slime.dungeon.death.DeathScreen;
import slime.dungeon.items.Item;
import slime.dungeon.items.ItemCreator;
import slime.dungeon.music.SP;
import slime.dungeon.util.ArrayImage;
import slime.dungeon.util.C;
import slime.dungeon.util.Cons;
import slime.dungeon.util.NumberSmall;
import slime.dungeon.util.Position;
import slime.dungeon.util.S;
import slime.dungeon.util.SpriteNamed;

public class Inventory {

    public static Money MONEY;
    /**
     * Being a TreeSet, two items that compare as equal keep only one entry.
     */
    private static java.util.TreeSet<Item> INVENTORY = new java.util.TreeSet<Item>();

    /**
     * Keyed by item name, with one Item per name carrying the count. Entries with a zero count
     * stay in the map but every getter skips them.
     */
    public static HashMap<String, Item> INVENTORY_POTION = new HashMap<String, Item>();

    private static Charac charac1 = null;
    private static Charac charac2 = null;
    private static Charac charac3 = null;
    private static QuestionUser questionUser = new QuestionUser();

    public static void INIT() { // region INIT
        // Resets money only; item collections and character slots are left as they are.
        MONEY = new Money(0, 1);
    }

    // endregion

    public static void INIT_INVENTORY() { // region INVENTORY

        // Starting money replaces the current amount, while the starting items are added on top of
        // whatever the collections already hold; neither collection is cleared.
        MONEY = new Money(300, 1);
        INVENTORY_ADD(ItemCreator.createItem("potion001"));
        INVENTORY_ADD(ItemCreator.createItem("potion001"));
        INVENTORY_ADD(ItemCreator.createItem("potion001"));
        INVENTORY_ADD(ItemCreator.createItem("potion002"));
        INVENTORY_ADD(ItemCreator.createItem("potion002"));
        INVENTORY_ADD(ItemCreator.createItem("potion007"));
        INVENTORY_ADD(ItemCreator.createItem("potion008"));
        INVENTORY_ADD(ItemCreator.createItem("potion009"));
        INVENTORY_ADD(ItemCreator.createItem("potion011"));
        INVENTORY_ADD(ItemCreator.createItem("weapon001", 1));
    }

    // endregion

    // region INVENTORY_REMOVE

    public static void INVENTORY_REMOVE(Item i) {
        REMOVE_ITEM(i);
    }

    public static void REMOVE_ITEM(Item i) {
        java.util.TreeSet<Item> INVENTORY_TEMP = new java.util.TreeSet<Item>();
        for (Item item : INVENTORY) {
            // Rebuilds the set without any item sharing the given unique id. Only the non-potion
            // set is searched, so a potion or scroll passed here stays.
            if (i.getUniqueId() != item.getUniqueId()) {
                INVENTORY_TEMP.add(item);
            }
        }
        INVENTORY = INVENTORY_TEMP;
    }

    // endregion

    // region INVENTORY_ADD

    public static void INVENTORY_ADD(Item i) {
        // Stores what ItemCreator.reCreateItem returns for the argument, routed by that result's
        // type.
        Item item = ItemCreator.reCreateItem(i);
        if (item.getType() == Cons.TYPE_POTION || item.getType() == Cons.TYPE_SCROLL) {
            // The first potion or scroll of a name is stored. Each later one only raises the
            // stored item's count, so three adds of one name leave one entry whose count was
            // raised twice.
            if (INVENTORY_POTION.get(item.getName()) != null) {
                INVENTORY_POTION.get(item.getName()).addOccurence();
            } else {
                INVENTORY_POTION.put(item.getName(), item);
            }
        } else {
            INVENTORY.add(item);
        }
    }

    // endregion

    // region INVENTORY_GET

    public static int INVENTORY_SIZE() {
        return INVENTORY.size();
    }

    public static java.util.TreeSet<Item> GET_INVENTORY_ALL() {
        // Merges both stores into one new set, leaving out stacked items whose count is zero.
        java.util.TreeSet<Item> invenAll = new java.util.TreeSet<Item>();
        for (Item item : INVENTORY) {
            invenAll.add(item);
        }
        for (Item item : INVENTORY_POTION.values()) {
            if (item.getOccurence() > 0) {
                invenAll.add(item);
            }
        }
        return invenAll;
    }

    public static java.util.TreeSet<Item> GET_INVENTORY_EQUIP() {
        java.util.TreeSet<Item> invenEquip = new java.util.TreeSet<Item>();
        for (Item item : INVENTORY) {
            // Only amulet, weapon, head, foot and cloak items pass; GET_INVENTORY_ENCHANTABLE
            // applies the same filter.
            if (item.getType() == Cons.TYPE_AMULET || item.getType() == Cons.TYPE_WEAPON
                    || item.getType() == Cons.TYPE_HEAD
                    || item.getType() == Cons.TYPE_FOOT || item.getType() == Cons.TYPE_CLOAK) {
                invenEquip.add(item);
            }
        }
        return invenEquip;
    }

    public static java.util.TreeSet<Item> GET_INVENTORY_ENCHANTABLE() {
        java.util.TreeSet<Item> invenEquip = new java.util.TreeSet<Item>();
        for (Item item : INVENTORY) {
            if (item.getType() == Cons.TYPE_AMULET || item.getType() == Cons.TYPE_WEAPON
                    || item.getType() == Cons.TYPE_HEAD
                    || item.getType() == Cons.TYPE_FOOT || item.getType() == Cons.TYPE_CLOAK) {
                invenEquip.add(item);
            }
        }
        return invenEquip;
    }

    public static java.util.TreeSet<Item> GET_INVENTORY_POTION() {
        java.util.TreeSet<Item> invenPotion = new java.util.TreeSet<Item>();
        for (Item item : INVENTORY_POTION.values()) {
            if (item.getOccurence() > 0) {
                invenPotion.add(item);
            }
        }
        return invenPotion;
    }

    // endregion

    // region CHARA

    public static Charac GET_CHA1() {
        return charac1;
    }

    public static void SET_CHA1(Charac charac1) {
        // The outgoing character's items are unequipped before the slot is replaced; passing null
        // empties the slot the same way.
        removeEquippedItems(Inventory.charac1);
        Inventory.charac1 = charac1;
    }

    public static Charac GET_CHA2() {
        return charac2;
    }

    public static void SET_CHA2(Charac charac2) {
        removeEquippedItems(Inventory.charac2);
        Inventory.charac2 = charac2;
    }

    public static Charac GET_CHA3() {
        return charac3;
    }

    public static Charac GET_FIRST() {
        // First filled slot in the order 1, 2, 3, or null when all are empty.
        return charac1 != null ? charac1 : charac2 != null ? charac2 : charac3;
    }

    public static HashSet<Charac> GET_TEAM_NOT_DEAD() {
        HashSet<Charac> list = new HashSet<Charac>();
        if (charac1 != null && !charac1.isDead()) {
            list.add(charac1);
        }
        if (charac2 != null && !charac2.isDead()) {
            list.add(charac2);
        }
        if (charac3 != null && !charac3.isDead()) {
            list.add(charac3);
        }
        return list;
    }

    /**
     * Returns the second filled slot found. For example, with slot 1 empty and slots 2 and 3
     * filled, num reaches 1 at slot 2, so slot 3 is returned.
     */
    public static Charac GET_SECOND() {
        int num = 0;
        if (charac1 != null) {
            num++;
        }
        if (charac2 != null) {
            if (num == 1) {
                return charac2;
            }
            num++;
        }
        if (charac3 != null) {
            if (num == 1) {
                return charac3;
            }
        }
        return null;
    }

    /**
     * Returns slot 3 only when all three slots are filled, and null otherwise.
     */
    public static Charac GET_THIRD() {
        int num = 0;
        if (charac1 != null) {
            num++;
        }
        if (charac2 != null) {
            num++;
        }
        if (charac3 != null) {
            if (num == 2) {
                return charac3;
            }
        }
        return null;
    }

    public static void SET_CHA3(Charac charac3) {
        removeEquippedItems(Inventory.charac3);
        Inventory.charac3 = charac3;
    }

    public static int TEAM_NUMBER_ALIVE() {
        int num = 0;
        if (charac1 != null && !charac1.isDead()) {
            num++;
        }
        if (charac2 != null && !charac2.isDead()) {
            num++;
        }
        if (charac3 != null && !charac3.isDead()) {
            num++;
        }
        return num;
    }

    public static int TEAM_NUMBER() {
        int num = 0;
        if (charac1 != null) {
            num++;
        }
        if (charac2 != null) {
            num++;
        }
        if (charac3 != null) {
            num++;
        }
        return num;
    }

    public static void removeEquippedItems(Charac c) {
        if (c != null) {
            c.getEquipedItems().unEquipAll();
        }
    }

    public static void RESET_CHA_SHIELDS() {
        if (charac1 != null) {
            charac1.resetShield();
        }
        if (charac2 != null) {
            charac2.resetShield();
        }
        if (charac3 != null) {
            charac3.resetShield();
        }
    }

    // endregion

    public static Money GET_MONEY() {
        return MONEY;
    }

    public static void SET_MONEY(Money money) {
        MONEY = money;
    }

    public static boolean IS_ALL_CHA_CREATED() {
        return charac1 != null && charac2 != null && charac3 != null;
    }

    public static boolean NOT_FULL_HP() {
        // Reads all three slots directly, so it expects the whole team to be present.
        return charac1.getHp() < charac1.getMaxHpMod() || charac2.getHp() < charac2.getMaxHpMod()
                || charac3.getHp() < charac3.getMaxHpMod();
    }

    public static void RESTORE_FULL_HP() {
        if (charac1 != null) {
            charac1.putFullHp();
        }
        if (charac2 != null) {
            charac2.putFullHp();
        }
        if (charac3 != null) {
            charac3.putFullHp();
        }
    }

    /**
     * Living members are healed to full, and dead ones are brought back through revive.
     */
    public static void RESTORE_FULL_HP_NOT_DEAD() {
        if (charac1 != null) {
            if (!charac1.isDead()) {
                charac1.putFullHp();
            } else {
                charac1.revive();
            }
        }
        if (charac2 != null) {
            if (!charac2.isDead()) {
                charac2.putFullHp();
            } else {
                charac2.revive();
            }
        }
        if (charac3 != null) {
            if (!charac3.isDead()) {
                charac3.putFullHp();
            } else {
                charac3.revive();
            }
        }
    }

    public static void DEAL_TRAP_DAMAGE() {
        boolean damageWasReceive = false;
        // Flying and dead members are skipped. The damage sound plays if at least one member was
        // hit, and the fail sound plays otherwise.
        if (charac1 != null && !charac1.isFlying() && !charac1.isDead()) {
            charac1.receiveTrapDamage();
            damageWasReceive = true;
        }
        if (charac2 != null && !charac2.isFlying() && !charac2.isDead()) {
            charac2.receiveTrapDamage();
            damageWasReceive = true;
        }
        if (charac3 != null && !charac3.isFlying() && !charac3.isDead()) {
            charac3.receiveTrapDamage();
            damageWasReceive = true;
        }
        if (damageWasReceive) {
            SP.trapDamage();
        } else {
            SP.trapFail();
        }
    }

    public static void ADD_EXP(long exp) {
        int num = TEAM_NUMBER_ALIVE();
        // Experience is tripled, split among the living and rounded, e.g. exp 5 with 2 alive gives
        // 15 / 2 = 7.5, so 8 each.
        long expToGive = (int) (3L * exp / (double) num + 0.5f);
        // Every living member gets the same share; the overload checks death again before applying
        // it.
        if (charac1 != null && !charac1.isDead()) {
            ADD_EXP(charac1, expToGive);
        }
        if (charac2 != null && !charac2.isDead()) {
            ADD_EXP(charac2, expToGive);
        }
        if (charac3 != null && !charac3.isDead()) {
            ADD_EXP(charac3, expToGive);
        }
    }

    private static void ADD_EXP(Charac c, long exp) {
        if (!c.isDead()) {
            Color col = C.blue2(1f);
            ArrayImage ar;
            // When addExp returns true, a level-up sprite is shown instead of the number;
            // otherwise the gained amount is shown beside an exp icon.
            if (c.getLevelManager().addExp(exp)) {
                ar = new ArrayImage(0f);
                SpriteNamed levelUp = SpriteM.createAt("levelUp");
                levelUp.scaleN(0.4f);
                levelUp.setColor(col);
                ar.add(levelUp);
            } else {
                ar = createArrayI(exp, col);
            }
            if (ar != null) {
                Position.center(ar, c.getSprite());
                // Centred horizontally on the character with its bottom on the top of the
                // character's sprite, then handed to AnimationTime with 2f.
                ar.setPosition(ar.getX(), c.getSprite().getTopY());
                new AnimationTime(ar, 2f, true);
            }
        }
    }

    private static ArrayImage createArrayI(long exp, Color col) {
        ArrayImage a1 = new ArrayImage(2f);
        a1.add(new NumberSmall(exp, 0.6f, col, 1));
        SpriteNamed s1 = SpriteM.createAt("exp");
        s1.scaleN(0.5f);
        s1.setColor(col);
        a1.add(s1);
        return a1;
    }

    public static void CHA_ALL_ORI() {
        // Reads all three slots directly, so every slot must be filled.
        charac1.positionReset();
        charac2.positionReset();
        charac3.positionReset();
    }

    public static int GET_NUM_SCROLL(String name) {
        // Zero when the name has no entry.
        return INVENTORY_POTION.get(name) == null ? 0 : INVENTORY_POTION.get(name).getOccurence();
    }

    public static void CHECK_DEATH_STATUS() {
        // Empty slots count as dead, so a team with no characters at all also leads to the death
        // screen.
        if ((charac1 == null || charac1.isDead()) && (charac2 == null || charac2.isDead())
                && (charac3 == null || charac3.isDead())) {
            S.SET_SCREEN(new DeathScreen(null, Cons.SCREEN_DEATH));
        }
    }

    public static int GET_HIGHESS_LEVEL() {
        // Highest level among filled slots, or 0 when every slot is empty.
        int level = 0;
        if (charac1 != null && level < charac1.getLevelManager().findLevel()) {
            level = charac1.getLevelManager().findLevel();
        }
        if (charac2 != null && level < charac2.getLevelManager().findLevel()) {
            level = charac2.getLevelManager().findLevel();
        }
        if (charac3 != null && level < charac3.getLevelManager().findLevel()) {
            level = charac3.getLevelManager().findLevel();
        }
        return level;
    }

    public static void DO_POISON_EFFECTS() {
        if (charac1 != null) {
            charac1.poisonEffects();
        }
        if (charac2 != null) {
            charac2.poisonEffects();
        }
        if (charac3 != null) {
            charac3.poisonEffects();
        }
    }

    public static QuestionUser getQuestionUser() {
        // When the field is null, a new instance is returned without being stored, so each such
        // call gets a different one.
        return questionUser == null ? new QuestionUser() : questionUser;
    }

    public static void setQuestionUser(QuestionUser questionUser) {
        Inventory.questionUser = questionUser;
    }

}
