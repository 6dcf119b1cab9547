/*
 * Holds respawn cooldowns for five boss levels, with two bosses on level 4. bossDied arms a
 * counter, removeTimeCounter counts all down to no lower than zero, and canSpawn checks the
 * matching one.
 */
package slime.dungeon.util;

public class BossTimeCounter
{
	int level1Counter = 0;
	int level2Counter = 0;
	int level3Counter = 0;
	int level4aCounter  = 0;
	int level4bCounter = 0;
	int level5Counter = 0;
	
	/**
	 * Counts all boss cooldowns down by one, not below zero
	 */
	public void removeTimeCounter()
	{
		level1Counter--;
		level2Counter--;
		level3Counter--;
		level4aCounter--;
		level4bCounter--;
		level5Counter--;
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
		if(level4aCounter < 0)
		{
			level4aCounter = 0;
		}
		if(level4bCounter < 0)
		{
			level4bCounter = 0;
		}
		if(level5Counter < 0)
		{
			level5Counter = 0;
		}
	}
	
	/**
	 * Values are counts of removeTimeCounter calls; level 1 set to 1000 allows spawning after 1000
	 * calls. Other levels are ignored.
	 */
	public void bossDied(int level, boolean wasBoos1)
	{
		if(level == 1)
		{
			level1Counter = 1000;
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
			if(wasBoos1)
			{
				level4aCounter = 1300;
			}
			else
			{
				level4bCounter = 1300;
			}
		}
		else if(level == 5)
		{
			level5Counter = 1500;
		}
	}
	
	/**
	 * 
	 * @param level
	 * @param boss1, is 1 boss?
	 */
	public boolean canSpawn(int level, boolean boss1)
	{
		// The unbracketed level 4 ternary still groups as boss1 ? a : b. Levels outside 1 to 5
		// return false.
		return
		(
			(level == 1 ?		level1Counter <= 0 :
			(level == 2 ?		level2Counter <= 0 :
			(level == 3 ?		level3Counter <= 0 :
			(level == 4 ?		boss1 ? level4aCounter <= 0 : level4bCounter <= 0 :	
			(level == 5 ?		level5Counter <= 0 :
			false)))))
		);
	}
}
