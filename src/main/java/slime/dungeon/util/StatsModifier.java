/*
 * Holds five integer stat bonuses that can be built scaled by a skill's level and summed in place
 * with add.
 */
package slime.dungeon.util;

import slime.dungeon.skill.Skill;

public class StatsModifier {
    protected int force,speed,mind,endur,hp;
    public StatsModifier() {
        hp=force= speed= endur= mind=0;
    }
    /**
     * Arguments are ordered force, speed, endur, mind, hp; the four-argument form sets hp to 0.
     */
    public StatsModifier(int force, int speed, int endur, int mind, int hp) {
        this.force= force;
        this.speed = speed;
        this.endur = endur;
        this.mind =mind;
        this.hp = hp;
    }

    /**
     * Each stat rises by 6% per level above 1, and the increase is truncated toward zero. A base
     * of 10 at level 4 gives 10 + (int)(1.8) = 11, and -10 gives -11. At level 1 the values are
     * unchanged.
     */
    public StatsModifier(StatsModifier statsModifier, Skill skill) {
        force= statsModifier.getForce()+(int)(statsModifier.getForce()*((skill.getLevelManager().findLevel()-1)*(.06f)));
        speed = statsModifier.getSpeed()+(int)(statsModifier.getSpeed()*((skill.getLevelManager().findLevel()-1)*(.06f)));
        endur = statsModifier.getEndur()+(int)(statsModifier.getEndur()*((skill.getLevelManager().findLevel()-1)*(.06f)));
        mind = statsModifier.getMind()+(int)(statsModifier.getMind()*((skill.getLevelManager().findLevel()-1)*(.06f)));
        hp = statsModifier.getHp()+(int)(statsModifier.getHp()*((skill.getLevelManager().findLevel()-1)*(.06f)));
    }

    public StatsModifier(int force, int speed, int endur,int mind) {
        this(force,speed,endur,mind,0);
    }
    public int getForce() {
        return force;
    }

    public void setForce(int force) {
        this.force = force;
    }

    public int getSpeed() {
        return speed;
    }

    public void setSpeed(int speed) {
        this.speed = speed;
    }

    public int getEndur() {
        return endur;
    }

    public void setEndur(int endur) {
        this.endur = endur;
    }

    public int getMind() {
        return mind;
    }

    public void setMind(int mind) {
        this.mind = mind;
    }
    /**
     * Changes this object in place and leaves the argument untouched.
     */
    public void add(StatsModifier statsModifier) {
        force+=statsModifier.getForce();
        speed+=statsModifier.getSpeed();
        endur+=statsModifier.getEndur();
        mind+=statsModifier.getMind();
        hp+=statsModifier.getHp();
    }

    public int getHp() {
        return hp;
    }

    public void setHp(int hp) {
        this.hp = hp;
    }
}
