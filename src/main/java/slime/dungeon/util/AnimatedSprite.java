/*
 * Plays short effect animations over characters: frames cut from a sprite sheet, a single named
 * sprite, any Size, or a laser drawn as lines. All constructors register the instance in
 * S.ANIMATE_HUD, except the named-sprite one when toAdd is false. render is called once per drawn
 * frame. It advances a lifetime counter and a per-frame timer, steps the frame index, places the
 * current frame and draws it. The frame is placed either along a straight path from attacker to
 * target or relative to the target by centerType. isFinish turns true once the lifetime passes
 * animationTotalTime, and the static rightBefore flag is shared by all instances.
 */
package slime.dungeon.util;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;

import java.util.ArrayList;
import java.util.Collection;

import slime.dungeon.SpriteM;
import slime.dungeon.Timer.AnimationParent;
import slime.dungeon.character.BaseCha;

public class AnimatedSprite 
implements AnimationParent
{
	/**
	 * Frames in play order; render shows list.get(index) and wraps back to 0 after the last, so
	 * the frames loop until isFinish.
	 */
	ArrayList<Size> list = new ArrayList<>();
	int index = 0;
	/**
	 * Seconds since the last frame switch; reset to 0 on each switch, unlike timeCounter which
	 * keeps the whole lifetime.
	 */
	float stateTime;
	/**
	 * Values for centerType. CENTER_DOWN lines up the bottom edges, and CENTER_TOP_OF_HEAD puts
	 * the frame's bottom on the target's top; both keep the horizontal centring.
	 */
	public static int CENTER_DOWN = 1;
	public static int CENTER = 2;
	public static int CENTER_TOP_OF_HEAD = 3;
	public int centerType = CENTER;
	
	/**
	 * Path ends, set only by the sheet constructor when an attacker is given; each is the corner
	 * that puts a frame's centre on that character's centre.
	 */
	float startX = 0;
	float endX = 0;
	float startY = 0;
	float endY = 0;
	boolean hasPath = false;
	boolean fade = false;
	/**
	 * Static, so it alternates across instances: successive samuDouble, samuTripple and monsterHit
	 * sprites are mirrored every second time, whichever of them comes next.
	 */
	static boolean rightBefore = false;
	AnimationParent endAnimatedSprite = null;
	/**
	 * When true render draws lines between attacker and target instead of frames, and list stays
	 * empty.
	 */
	boolean drawLaser = false;
	
	float animationTotalTime;
	float animationFrameTime;
	
	float scale;
	BaseCha target;
	BaseCha attacker;
	
	/**
	 * Total time alive; drives the path position, the fade and isFinish.
	 */
	TimeCounter timeCounter;
	
	/**
	 * 
	 * @param animationName PAY ATTENTION to sample time of animation, this formula, animationTime / numTileX / numTileY
	 * @param alpha
	 * @param numTileX
	 * @param numTileY
	 * @param t
	 * @param scale
	 * @param resizeOnMonster, if you want to scale the frames to the width of the target character
	 * @param centerType, how to position in respect to target character
	 * @param animationTotalTime
	 */
	public AnimatedSprite(String animationName, float alpha, int numTileX, int numTileY, BaseCha t, float scale, boolean resizeOnMonster, int centerType, float animationTotalTime) 
	{
		// No attacker is passed, so no path is built and the frames are placed by centerType.
		this(animationName, alpha, numTileX, numTileY, t, scale, resizeOnMonster, centerType, null, animationTotalTime);
	}
	
	public AnimatedSprite(String animationName, float alpha, int numTileX, int numTileY, BaseCha t, float scale, float animationTotalTime) 
	{
		this(animationName, alpha, numTileX, numTileY, t, scale, false, CENTER, null, animationTotalTime);
	}
	
	/**
	 * With an attacker the frames travel from attacker to target and are rotated to face that
	 * direction.
	 */
	public AnimatedSprite(String animationName, float alpha, int numTileX, int numTileY, BaseCha target, float scale, BaseCha attacker, float animationTotalTime) 
	{
		this(animationName, alpha, numTileX, numTileY, target, scale, false, CENTER, attacker, animationTotalTime);
	}
	
	private AnimatedSprite(String animationName, float alpha, int numTileX, int numTileY, BaseCha t, float scale, boolean resizeOnMonster, 
			int centerType, BaseCha attacker, float animationTotalTime) 
	{	
		this.animationTotalTime = animationTotalTime;
		// numTileX is the column count and numTileY the row count of the sheet; e.g. 1.2 s over 4
		// columns by 3 rows gives 0.1 s per frame.
		this.animationFrameTime = animationTotalTime / numTileX / numTileY;
		this.scale = scale;
		
		this.target = t;
		this.centerType = centerType;
		this.attacker = attacker;
		
		String animationNameC = animationName;
		if(animationName.equals("purpleFire"))
		{
			int r = R.getRandomNumberBetween(1, 3);
			animationNameC += r;
		}
		
 		// A new texture is loaded from Animation/<name>.png for every instance built with this
 		// constructor.
 		Texture texture = new Texture("Animation/"+animationNameC+".png");
		
 		boolean flip = false;
		// shadowS is flipped vertically on half of the instances, and the same flip is applied to
		// every frame of that instance.
		if(animationName.equals("shadowS") && R.chance100(50))
		{
			flip = true;
		}
		
		// Integer division: with a 250 px wide sheet and 4 columns the tiles are 62 px and 2 px
		// are unused. split returns rows first, so the loops below add frames left to right, top
		// row first.
		int tileWidth = texture.getWidth() / numTileX;
		int tileHeight = texture.getHeight() / numTileY;
		TextureRegion[][] tmp = TextureRegion.split(texture, tileWidth, tileHeight);
		
		SpriteNamed s = null;
		for(int i = 0; i < numTileY; i++) 
		{
			for(int j = 0; j < numTileX; j++) 
			{
				s = new SpriteNamed(tmp[i][j]);
				if(flip)
				{
					s.flip(false, true);
				}
				// Frames are scaled so their width equals the target sprite's width, and the scale
				// argument is ignored here.
				if(resizeOnMonster)
				{
					s.scaleN(t.getSprite().getWidth() / s.getWidth());
				}
				else
				{
					s.scaleN(scale);
				}
				s.setAlpha(alpha);
				list.add(s);
			}
		}
		
		// Must run after the base frames are added and before timeCounter is built, because it
		// appends frames and rewrites animationFrameTime.
		checkIfGolemHit(animationNameC, numTileX, numTileY, tmp, resizeOnMonster, alpha);
		
		if(attacker != null)
		{
			hasPath = true;
			// s is the last frame cut; all tiles share one size and scale rule, so its width and
			// height stand for every frame.
			startX = attacker.getSprite().getX()+ (attacker.getSprite().getWidth() - s.getWidth())/2;
			startY = attacker.getSprite().getY()+ (attacker.getSprite().getHeight() - s.getHeight())/2;
		
			endX = t.getSprite().getX()+ (t.getSprite().getWidth() - s.getWidth())/2;
			endY = t.getSprite().getY()+ (t.getSprite().getHeight() - s.getHeight())/2;
		
		
			for(Size sp : list)//rotate all sprites in animation
			{
				if(sp instanceof SpriteNamed)
				{
					SpriteNamed sn = (SpriteNamed) sp;
					sn.setRotation(angleOf(endX - startX, endY - startY));
				}
			}
		}
		
		timeCounter = new TimeCounter(animationFrameTime);
		S.ANIMATE_HUD.add(this);
	}
	
	/**
	 * 
	 * @param name, not null
	 * @param target
	 * @param scale
	 * @param alpha
	 * @param toAdd, if you want to add the animation to the HUD animations
	 * @param animationFrameTime
	 * @param attacker
	 */
	public AnimatedSprite(String name, BaseCha target, float scale, float alpha, boolean toAdd, float animationFrameTime, BaseCha attacker) 
	{
		this(name, target, scale, CENTER, alpha, toAdd, animationFrameTime, attacker);
	}

	
	public AnimatedSprite(String name, BaseCha target, float scale, float animationFrameTime, BaseCha attacker) 
	{
		this(name, target, scale, CENTER, 1, true, animationFrameTime, attacker);
	}
	
	public AnimatedSprite(String name, BaseCha target, float scale, int centerType, float alpha, boolean toAdd, float animationFrameTime, BaseCha attacker) 
	{
		// With a single frame the frame time is also the lifetime, so isFinish turns true once
		// that one duration has passed.
		this.animationTotalTime = animationFrameTime;
		this.animationFrameTime = animationFrameTime;
		this.scale = scale;
		this.target = target;
		this.centerType = centerType;
		this.attacker = attacker;
		
		// Any case of "laser" skips sprite creation; drawLaser then reads attacker, so that form
		// needs an attacker.
		if(name.equalsIgnoreCase("laser"))
		{
			drawLaser = true;
		}
		else
		{
			String nameI = name;
			SpriteNamed s;
			// Picks one of two slash sprites, then flips each axis on its own with a 50% chance,
			// giving four possible orientations.
			if(name.equals("esperS1"))
			{
				if(R.chance100(50))
				{
					nameI = "esperSlash1";
				}
				else
				{
					nameI = "esperSlash2";
				}
				s = SpriteM.createAt(nameI);
				if(R.chance100(50))
				{
					s.flip(false, true);
				}
				if(R.chance100(50))
				{
					s.flip(true, false);
				}
			}
			else if(name.equals("samuDouble") || name.equals("samuTripple")) 
			{
				// Results 1 to 3 map to samuHit1 to samuHit3, and any other result maps to
				// samuHit4.
				int r = R.getRandomNumberBetween(1, 4);
				if(r == 1)
				{
					nameI = "samuHit1";
				}
				else if(r == 2)
				{
					nameI = "samuHit2";
				}
				else if(r == 3)
				{
					nameI = "samuHit3";
				}
				else
				{
					nameI = "samuHit4";
				}
				s = SpriteM.createAt(nameI);			
				
				// The first such hit stays unflipped and sets the flag; the next is mirrored and
				// clears it, and so on.
				if(rightBefore)
				{
					s.flip(true, false);
					rightBefore = false;
				}
				else
				{
					rightBefore = true;
				}
			}
			else if(name.equals("monsterHit"))
			{
				s = SpriteM.createAt(name);			
				
				if(rightBefore)
				{
					s.flip(true, false);
					rightBefore = false;
				}
				else
				{
					rightBefore = true;
				}
				
			}
			else
			{
				s = SpriteM.createAt(nameI);			
				if(R.chance100(50))
				{
					s.flip(true, false);
				}
			}
			s.scaleN(scale);
			s.setAlpha(alpha);
			list.add(s);
		}
		timeCounter = new TimeCounter(animationFrameTime);
		
		// When false the caller has to render the instance itself, since it is not added to
		// S.ANIMATE_HUD.
		if(toAdd)
		{
			S.ANIMATE_HUD.add(this);
		}
	}
	
	/**
	 * 	
	 * @param size, what to show
	 * @param target
	 * @param fade, if the image should fade out over the animation time
	 * @param centerType, how to position in respect to target character
	 * @param animationTotalTime
	 */
	public AnimatedSprite(Size size, BaseCha target, boolean fade, int centerType, float animationTotalTime) 
	{
		this.animationTotalTime = animationTotalTime;
		this.animationFrameTime = animationTotalTime;
		this.target = target;
		this.fade = fade;
		this.centerType = centerType;
		list.add(size);
		timeCounter = new TimeCounter(animationFrameTime);
		
		S.ANIMATE_HUD.add(this);
	}

	@Override
	public boolean render()
	{
		// Both timers get the same delta; timeCounter keeps adding up while stateTime restarts at
		// each frame switch.
		timeCounter.addTime(Gdx.graphics.getDeltaTime());
		stateTime += Gdx.graphics.getDeltaTime();
		if(drawLaser)
		{
			drawLaser();
		}
		else
		{
			// At most one frame step per call, even if the delta spans several frame times. For
			// example, 12 frames over 1.2 s switch about every 0.1 s.
			if (stateTime >= animationFrameTime)   
			{  
				index++;  
				if(index > list.size() - 1)
				{
					index = 0;
				}
				stateTime = 0;
			}
		
			Size t = list.get(index);
			// Only sheet animations made with an attacker have a path; the others are placed by
			// centerType.
			if(hasPath)//it has path
			{
				// Linear progress along the path: 0.3 s into a 1.2 s animation gives ratio 0.25,
				// so the frame sits a quarter of the way from start to end.
				float ratio = timeCounter.getTime() / animationTotalTime;
				float posX = startX + ((endX- startX) * ratio);
				float posY = startY + ((endY- startY) * ratio);
				t.setPosition(posX, posY);
			}
			else if(centerType == CENTER)
			{
				Position.center(t, target.getSprite());
			}
			else if(centerType == CENTER_DOWN)
			{
				Position.center(t, target.getSprite());
				t.setPosition(t.getX(), target.getSprite().getY());
			}
			else if(centerType == CENTER_TOP_OF_HEAD)
			{
				Position.center(t, target.getSprite());
				t.setPosition(t.getX(), target.getSprite().getY() + target.getSprite().getHeight());
			}
		
			// alpha = 1.25 minus the elapsed fraction, capped at 1. The frame stays opaque for the
			// first quarter, is 0.75 at half time and reaches 0.25 at the end.
			if(fade)
			{
				float alpha = 1 - (timeCounter.getTime() / animationTotalTime) + 0.25f;
				if(alpha > 1)
				{
					alpha = 1;
				}
				t.setAlpha(alpha);
			}
			t.render();
		}
		
		return true;
	}

	@Override
	public long getMoney() 
	{
		return 0;
	}

	/**
	 * Strictly greater, so the animation is still live at exactly animationTotalTime.
	 */
	@Override
	public boolean isFinish() 
	{
		return timeCounter.getTime() > animationTotalTime;
	}

	/**
	 * Returns the live frame list itself.
	 */
	@Override
	public Collection<Size> getSprites() 
	{
		return list;
	}
	
    /**
     * Normalises atan2 to 0..360 degrees, and the result works out to that angle minus 450, which
     * is the same turn as minus 90. A target straight to the right (angle 0) gives -450, so art
     * pointing up is turned to point at the target.
     */
    public float angleOf(double dx, double dy) 
	{
        float angle = (float) Math.toDegrees(Math.atan2(dy,dx) );

        if(angle < 0)
        {
            angle += 360;
        }
        
        float angleFromMonsterView = (angle-270 ) * -1 + 180;
        
        return -1 * angleFromMonsterView;
    }

	/**
	 * Stays null unless setEndAnimatedSprite was called.
	 */
	@Override
	public AnimationParent getEndAnimatedSprite() 
	{
		return endAnimatedSprite;
	}

	public void setEndAnimatedSprite(AnimationParent endAnimatedSprite) 
	{
		this.endAnimatedSprite = endAnimatedSprite;
	}

	/**
	 * Ends HUD drawing around the shape passes and begins it again at the end, so it must be
	 * called while the HUD is begun, as render does.
	 */
	public void drawLaser() 
	{
		S.END_HUD();
		
		S.BEGIN_SHAPE_RENDER(ShapeRenderer.ShapeType.Line, C.rgb(255, 230, 230, 0.5f), 0.1f);
		
		// The beam starts 4 px right of the attacker's centre and 12 px below its top, and ends at
		// the target's centre.
		float point1x = attacker.getSprite().getX() + attacker.getSprite().getWidthHalf() +4;
		float point1y = attacker.getSprite().getY() + attacker.getSprite().getHeight() -12;
		
		float point2x = target.getSprite().getX() + target.getSprite().getWidthHalf();
		float point2y = target.getSprite().getY() + target.getSprite().getHeightHalf();
		
		int i;
		// Each pass draws pairs of lines offset by plus and minus move: the full offset at the
		// start, half horizontally and a fifth vertically at the end, so the beam narrows toward
		// the target. move grows 0.08 per line, and passes start at 0, 0.6, 1.2, 2.4, 3.6 and 4.8,
		// each overlapping the last.
		float move = 0;
		for(i = 0; i < 10; i++)
		{
			S.SHAPE_RENDER.line(point1x + move, point1y, point2x + (move/2), point2y + (move/5));
			S.SHAPE_RENDER.line(point1x - move, point1y, point2x - (move/2), point2y - (move/5));
			move += 0.08f;
		}
		
		S.END_SHAPE_RENDER();
		
		move -= 0.2f; //reset position from middle
		
		S.BEGIN_SHAPE_RENDER(ShapeRenderer.ShapeType.Line, C.rgb(255, 150, 150), 0.2f);
		for(i = 0; i < 10; i++)
		{
			S.SHAPE_RENDER.line(point1x + move, point1y, point2x + (move/2), point2y + (move/5));
			S.SHAPE_RENDER.line(point1x - move, point1y, point2x - (move/2), point2y - (move/5));
			move += 0.08f;
		}
		
		S.END_SHAPE_RENDER();
		
		move -= 0.2f; //reset position
		
		S.BEGIN_SHAPE_RENDER(ShapeRenderer.ShapeType.Line, Color.RED, 0.4f);
		for(i = 0; i < 20; i++)
		{
			S.SHAPE_RENDER.line(point1x + move, point1y, point2x + (move/2), point2y + (move/5));
			S.SHAPE_RENDER.line(point1x - move, point1y, point2x - (move/2), point2y - (move/5));
			move += 0.08f;
		}
		
		S.END_SHAPE_RENDER();
		
		move -= 0.4f; //reset position
		
		S.BEGIN_SHAPE_RENDER(ShapeRenderer.ShapeType.Line, Color.RED, 0.2f); //middle
		for(i = 0; i < 20; i++)
		{
			S.SHAPE_RENDER.line(point1x + move, point1y, point2x + (move/2), point2y + (move/5));
			S.SHAPE_RENDER.line(point1x - move, point1y, point2x - (move/2), point2y - (move/5));
			move += 0.08f;
		}
		
		S.END_SHAPE_RENDER();
		
		move -= 0.4f; //reset position
		
		S.BEGIN_SHAPE_RENDER(ShapeRenderer.ShapeType.Line, Color.ORANGE, 0.1f); //middle 2
		for(i = 0; i < 20; i++)
		{
			S.SHAPE_RENDER.line(point1x + move, point1y, point2x + (move/2), point2y + (move/5));
			S.SHAPE_RENDER.line(point1x - move, point1y, point2x - (move/2), point2y - (move/5));
			move += 0.08f;
		}
		
		S.END_SHAPE_RENDER();
		
		move -= 0.4f; //reset position
		
		S.BEGIN_SHAPE_RENDER(ShapeRenderer.ShapeType.Line, Color.ORANGE, 0.05f);
		for(i = 0; i < 20; i++)
		{
			S.SHAPE_RENDER.line(point1x + move, point1y, point2x + (move/2), point2y + (move/5));
			S.SHAPE_RENDER.line(point1x - move, point1y, point2x - (move/2), point2y - (move/5));
			move += 0.08f;
		}
		
		S.END_SHAPE_RENDER();
		
		S.BEGIN_HUD();
	}
	
	/**
	 * For golemHit, the frame time is quartered and three copies of the frames are added, so the
	 * sequence plays once in the same total time. For example, 4 tiles over 1.0 s become 16 frames
	 * of 0.0625 s. The first and third copies are flipped and the second is not; it reads the
	 * target field, so target must be set before the call.
	 */
	public void checkIfGolemHit(String animationName, int numTileX, int numTileY, TextureRegion[][] tmp, boolean resizeOnMonster, 
			float alpha)
	{
		if(animationName.equals("golemHit"))
		{//repeat the frames 3 more times, alternately flipped
			this.animationFrameTime = (this.animationTotalTime / numTileX / numTileY) / 4f;
			boolean inverse = true;
			SpriteNamed s;
			for(int b = 0; b < 3; b++)
			{
				for(int i = 0; i < numTileY; i++) 
				{
					for(int j = 0; j < numTileX; j++) 
					{
						s = new SpriteNamed(tmp[i][j]);
						if(inverse)
						{
							s.flip(false, true);
						}
						if(resizeOnMonster)
						{
							s.scaleN(target.getSprite().getWidth() / s.getWidth());
						}
						else
						{
							s.scaleN(scale);
						}
						s.setAlpha(alpha);
						list.add(s);
					}
				}
				if(inverse)
				{
					inverse = false;
				}
				else
				{
					inverse = true;
				}
			}
		}
	}
}
