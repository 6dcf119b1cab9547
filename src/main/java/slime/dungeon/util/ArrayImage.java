/*
 * Lays out Size items in a horizontal row from a bottom-left origin, each centred vertically in
 * the row's height, and forwards render, setAlpha and drawM to every item. Height tracks the
 * tallest item added, and setPosition recomputes each item's position.
 */
package slime.dungeon.util;

import java.util.ArrayList;

/**
 * Position is based on left bottom image XY
 */
public class ArrayImage 
implements Size
{
	float x;
	float y;
	float width = 0;
	float height = 0;
	ArrayList<Size> sizes = new ArrayList<>();
	float spaces;
	
	/**
	 * 
	 * @param spaces, how much spaces put between sprites
	 */
	public ArrayImage(float spaces) 
	{
		this.spaces = spaces;
	}
	
	public void add(Size s)
	{
		sizes.add(s);
		
		// Height only grows, so it is the tallest item added so far.
		if(height < s.getHeight())
		{
			height = s.getHeight();
		}
	}
	
	public void addWithWidth(Size s)
	{
		sizes.add(s);
		width += s.getWidth();
		if(height < s.getHeight())
		{
			height = s.getHeight();
		}
	}

	@Override
	public float getWidth() 
	{
		// Each item counts its width plus one gap; two 10 px items with spaces 2 give 24.
		float w = 0;
		for(Size s : sizes)
		{
			w = w + s.getWidth() + spaces; 
		}
		return w;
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
		
		width = 0;
		for(Size s : sizes)
		{
			// The gap comes before each item, including the first. In a 20 px tall row, a 10 px
			// item sits at y + 5.
			s.setPosition(width + x + spaces, (height - s.getHeight())/2 + y);
			width += s.getWidth() + spaces;
		}
	}

	/**
	 * Changing one coordinate re-lays out every item.
	 */
	public void setY(float y) 
	{
		setPosition(x, y);
	}

	public void setX(float x) 
	{
		setPosition(x, y);
	}

	@Override
	public void render() 
	{
		for(Size s : sizes)
		{
			s.render();
		}
	}
	
	/**
	 * Draws the last item first, so earlier items end up on top.
	 */
	public void renderReverse() 
	{
		for(int i = sizes.size() - 1; i >= 0; i--)
		{
			sizes.get(i).render();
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
	
	public float getSpaces() {
		return spaces;
	}
}
