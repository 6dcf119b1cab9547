/*
 * Accumulates the frame deltas the caller adds. timeOver becomes true only once the total strictly
 * exceeds maxTime, and the count restarts only through resetTime.
 */
package slime.dungeon.util;

public class TimeCounter {
    private float time, maxTime;

    public TimeCounter(float maxTime) {
        time=0;
        this.maxTime = maxTime;
    }
    public void addTime(float deltaTime){
    time=time+deltaTime;
    }
    public void resetTime(){
    time=0;
    }
    public boolean timeOver(){
    return time>maxTime;
    }

    public float getTime() {
        return time;
    }

    public float getMaxTime() {
        return maxTime;
    }
}
