/*
 * Holds one global mutable int, LEV, starting at 0.
 */
package slime.dungeon;

public class F {

    public static int LEV = 0;
}
