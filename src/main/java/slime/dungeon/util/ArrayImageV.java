/*
 * Stacks Size items in a column hanging below y, first item highest, and forwards render, setAlpha
 * and drawM to each item.
 */
package slime.dungeon.util;

import java.util.ArrayList;

/**
 * Vertical array image
 * images are stacked downwards from y, first image will be highest 
 */
public class ArrayImageV 
implements Size
{
	float x;
	float y;
	float width = 0;
	float height = 0;
	ArrayList<Size> sizes = new ArrayList<>();
	float spaces;
	
	public ArrayImageV(float spaces) 
	{
		this.spaces = spaces;
	}
	
	public void add(Size s)
	{
		sizes.add(s);
		
		if(width < s.getWidth())
		{
			width = s.getWidth();
		}
		height += s.getHeight();
	}

	@Override
	public float getWidth() 
	{
		return width;
	}

	@Override
	public float getHeight() 
	{
		return height;
	}

	@Override
	public float getX() 
	{
		return x;
	}

	@Override
	public float getY() 
	{
		return y;
	}

	@Override
	public void setPosition(float x, float y) 
	{
		this.x = x;
		this.y = y;
		
		height = 0;
		float previousH = 0;
		for(Size s : sizes)
		{
			// Each item's top ends up one gap below the previous bottom. With y 100, spaces 5 and
			// heights 20 then 30, the items are placed at 75 and 40.
			previousH = previousH + s.getHeight() + spaces;
			s.setPosition(x, y - previousH);
			// The recomputed height sums the item heights without the gaps.
			height += s.getHeight();
		}
	}

	@Override
	public void render() 
	{
		for(Size s : sizes)
		{
			s.render();
		}
	}

	@Override
	public void setAlpha(float alpha) 
	{
		for(Size s : sizes)
		{
			s.setAlpha(alpha);
		}
	}

	@Override
	public void drawM() 
	{
		for(Size s : sizes)
		{
			s.drawM();
		}
	}
}
