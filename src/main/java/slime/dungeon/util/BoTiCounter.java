/*
 * Tracks boss respawn cooldowns per level, and for levels 5, 7 and 10 per boss of two. bossDied
 * sets a counter, removeTimeCounter counts every counter down by one, and canSpawn reports whether
 * the matching counter is at zero.
 */
package slime.dungeon.util;

public class BoTiCounter
{
	int level1Counter = 0;
	int level2Counter = 0;
	int level3Counter = 0;
	int level4Counter = 0;
	int level5aCounter  = 0;
	int level5bCounter = 0;
	int level6Counter = 0;
	int level7aCounter  = 0;
	int level7bCounter  = 0;
	int level8Counter  = 0;
	int level9Counter  = 0;
	int level10aCounter = 0;
	int level10bCounter = 0;
	
	/**
	 * Counts all boss cooldowns down by one, not below zero
	 */
	public void removeTimeCounter()
	{
		level1Counter--;
		level2Counter--;
		level3Counter--;
		level4Counter--;
		level5aCounter--;
		level5bCounter--;
		level6Counter--;
		level7aCounter--;
		level7bCounter--;
		level8Counter--;
		level9Counter--;
		level10aCounter--;
		level10bCounter--;
		checkCount();
	}
	
	private void checkCount()
	{
		if(level1Counter < 0)
		{
			level1Counter = 0;
		}
		if(level2Counter < 0)
		{
			level2Counter = 0;
		}
		if(level3Counter < 0)
		{
			level3Counter = 0;
		}
		if(level4Counter < 0)
		{
			level4Counter = 0;
		}
		if(level5aCounter < 0)
		{
			level5aCounter = 0;
		}
		if(level5bCounter < 0)
		{
			level5bCounter = 0;
		}
		if(level6Counter < 0)
		{
			level6Counter = 0;
		}
		if(level7aCounter < 0)
		{
			level7aCounter = 0;
		}
		if(level7bCounter < 0)
		{
			level7bCounter = 0;
		}
		if(level8Counter < 0)
		{
			level8Counter = 0;
		}
		if(level9Counter < 0)
		{
			level9Counter = 0;
		}
		if(level10aCounter < 0)
		{
			level10aCounter = 0;
		}
		if(level10bCounter < 0)
		{
			level10bCounter = 0;
		}
	}
	
	/**
	 * A counter set to 800 lets canSpawn return true again after 800 calls to removeTimeCounter.
	 * Level 1 and levels outside 2 to 10 leave every counter unchanged; wasBoos1 picks the a or b
	 * counter.
	 */
	public void bossDied(int level, boolean wasBoos1)
	{
		if(level == 1)
		{
			
		}
		else if(level == 2)
		{
			level2Counter = 800;
		}
		else if(level == 3)
		{
			level3Counter = 1100;
		}
		else if(level == 4)
		{
			level4Counter = 1200;
		}
		else if(level == 5)
		{
			if(wasBoos1)
			{
				level5aCounter = 1300;
			}
			else
			{
				level5bCounter = 1300;
			}
		}
		else if(level == 6)
		{
			level6Counter = 1400;
		}
		else if(level == 7)
		{
			if(wasBoos1)
			{
				level7aCounter = 1500;
			}
			else
			{
				level7bCounter = 1500;
			}
		}
		else if(level == 8)
		{
			level8Counter = 1600;
		}
		else if(level == 9)
		{
			level9Counter = 1700;
		}
		else if(level == 10)
		{
			if(wasBoos1)
			{
				level10aCounter = 1800;
			}
			else
			{
				level10bCounter = 1800;
			}
		}
	}
	
	/**
	 * 
	 * @param level
	 * @param boss1, is 1 boss?
	 */
	public boolean canSpawn(int level, boolean boss1)
	{
		// Any level outside 1 to 10 returns false, and the level 1 counter is only ever 0, so
		// level 1 is always true.
		return
		(
			(level == 1 ?		level1Counter <= 0 :
			(level == 2 ?		level2Counter <= 0 :
			(level == 3 ?		level3Counter <= 0 :
			(level == 4 ?		level4Counter <= 0 :
			(level == 5 ? 		(boss1 ? level5aCounter <= 0 : level5bCounter <= 0) :
			(level == 6 ?		level6Counter <= 0 :
			(level == 7 ? 		(boss1 ? level7aCounter <= 0 : level7bCounter <= 0) :
			(level == 8 ?		level8Counter <= 0 :
			(level == 9 ?		level9Counter <= 0 :
			(level == 10 ? 		(boss1 ? level10aCounter <= 0 : level10bCounter <= 0) :
			false))))))))))
			
		);
	}
}
