/*
 * Reverses the ascending iteration order of a TreeSet of monsters or items into a new ArrayList
 * and leaves the set itself untouched.
 */
package slime.dungeon.util;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.TreeSet;

import slime.dungeon.character.Monster;
import slime.dungeon.items.Item;

public class Coll {

    public static ArrayList<Monster> reverse(TreeSet<Monster> monsters) {
        int i = monsters.size();
        ArrayList<Monster> mons = new ArrayList<Monster>();
        HashMap<Integer, Monster> map = new HashMap<Integer, Monster>();
        // Walking the set in ascending order, the first element gets key size-1 and the last gets
        // key 0. Reading keys from 0 upward then yields descending order: {a,b,c} maps 2→a, 1→b,
        // 0→c and returns [c,b,a]. An empty set returns an empty list.
        for (Monster monster : monsters) {
            i--;
            map.put(i, monster);

        }

        for (int index = 0; index < monsters.size(); index++) {
            mons.add(map.get(index));
        }

        return mons;

    }


    /**
     * Performs the same map-based reversal as reverse, for items.
     */
    public static ArrayList<Item> reverseI(TreeSet<Item> items) {
        int i = items.size();
        ArrayList<Item> reversed = new ArrayList<Item>();
        HashMap<Integer, Item> map = new HashMap<Integer, Item>();
        for (Item item : items) {
            i--;
            map.put(i, item);

        }

        for (int index = 0; index < items.size(); index++) {
            reversed.add(map.get(index));
        }

        return reversed;

    }
}
