package com.taldenia.combustion.particles;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.MathUtils;
import com.taldenia.combustion.screen.ScreenBase;

public class Particle
{
	/**
	 * 
	 * Basic particle class: no physics
	 */
	
	public float x, y;
	public TextureRegion tex;
	public float width, height;
	
	/** The particle's color */
	private Color color = Color.BLUE;
	
	/** Whether the particle fades as it's timer goes up*/
	private boolean doesFade = true;
	/** Whether the particle moves upwards when it is created*/
	private boolean moveUp;
	/** How fast the particle moves up the screen (if moveup is true) */
	private float moveUpSpeed = 2f;
	/** This is the particles timer as a float, once it reaches the limit assigned below, the particle is removed */
	float timer; 
	/** The timer's limit */
	private float timerLimit;
	/** Whether the particle renders over the top of buttons and actors or underneath them KEEP DEFAULT AS FALSE IF DON'T NEED THIS*/
	private boolean rendersAbove;
	
	float rotation; //the rotation of the partticle
	
	/**
	 * Lifetime is counted in render calls, not seconds: timer goes up by one per frame until it
	 * reaches the limit set with setTimerLimit.
	 */
	public Particle(Texture t, float x, float y)
	{
		this.x = x;
		this.y = y;
		tex = new TextureRegion(t);
		this.width = t.getWidth();
		this.height = t.getHeight();
		
		// The starting angle is random in 0 to 360, so particles spawned together don't line up.
		rotation = MathUtils.random(0, 360);
	}
	
	public Particle(Texture t, float x, float y, float width, float height)
	{
		this.x = x;
		this.y = y;
		tex = new TextureRegion(t);
		this.width = width;
		this.height = height;
		
		rotation = MathUtils.random(0, 360);
	}
	
	/**
	 * Advances and draws one frame. Call it once per frame between begin and end of the batch.
	 */
	public void render(SpriteBatch g, ScreenBase screen)
	{
		timer++;
		
		// Removal happens mid-render, so the particle still moves and draws on the frame it
		// reaches its limit.
		if(timer >= getTimer())
		{
			screen.particles.removeValue(this, true); //if the timer is over the limit then it is removed from the screen and gathered by the garbage collector
		}
		
		if(isMoveUp())
		{
			y += getMoveUpSpeed();
		}
		
		rotation += 8;
		if(rotation > 360) rotation = 0;
		// Standard alpha blending, needed for the fade alpha below to show.
		g.setBlendFunction(GL20.GL_SRC_ALPHA, GL20.GL_ONE_MINUS_SRC_ALPHA);

		// Opacity falls linearly from 1 to 0 over the particle's life when fading is on.
		g.setColor(color.r, color.g, color.b, doesFade() ? 1f - getAlpha() :  1f);
		
		g.draw(tex, x, y, width/2, height/2, width, height, 1, 1, rotation); //draws the particle at it's x and y above, turned about its centre
		
		// Resets the batch tint to white so later draws in the same batch aren't coloured by this
		// particle.
		g.setColor(1, 1, 1, 1);

	}



	float getAlpha()
	{
		// The ×100 and /100 cancel, so this is timer / limit. For example, timer 30 with limit 60
		// gives 0.5.
		float f = ((timer*100)/getTimer())/100;
		
		// Only the lower bound is clamped. Past the limit the value can go above 1.
		if(f < 0) f = 0;
		
		return f; 
	}
	
	
	/**
	 * Gets the timer limit, the time till the particle is removed from the particle list, and therefore, destroyed
	 * @return the timer limit
	 */
	public float getTimer()
	{
		return timerLimit;
	}
	
	/**
	 * The amount at which the particle is deleted at
	 */
	public void setTimerLimit(float timer)
	{
		timerLimit = timer;
	}
	
	
	/**
	 * Gets the color of the particle
	 * @return the color
	 */
	public Color getColor()
	{
		// Returns the stored instance itself. The default is the shared Color.BLUE constant, so
		// changing its fields changes that constant.
		return color;
	}
	
	/**
	 * Sets the color of the particle
	 * @param color the color to set
	 */
	public void setColor(Color color)
	{
		this.color = color;
	}
	
	
	/**
	 * @return rendersAbove
	 */
	public boolean isRendersAbove()
	{
		return rendersAbove;
	}

	/**
	 * (@see #rendersAbove) - The particle can render over the buttons and actors on chosen screens , put this to true and create the particle in an Screen's tick method  to utilize this feature (else, the particle will just show underneath the buttons and characters)
	 * @param rendersAbove the rendersAbove to set
	 */
	public void setRendersAbove(boolean rendersAbove)
	{
		this.rendersAbove = rendersAbove;
	}

	public boolean isMoveUp()
	{
		return moveUp;
	}

	/**
	 * (@see #moveUp) Sets whether the particle moves up
	 * @param moveUp 
	 */
	public void setMoveUp(boolean moveUp)
	{
		this.moveUp = moveUp;
	}

	/**
	 * @return doesFade
	 */
	public boolean doesFade()
	{
		return doesFade;
	}

	/**
	 * (@see #doesFade) Set whether the particle fades at the end of it's life or not (true by default)
	 * @param doesFade the doesFade to set
	 */
	public void setFade(boolean doesFade)
	{
		this.doesFade = doesFade;
	}

	/**
	 * @return moveUpSpeed
	 */
	public float getMoveUpSpeed()
	{
		return moveUpSpeed;
	}

	/**
	 * (@see #moveUpSpeed) Sets the speed at which the particle moves up the screen if (@see #moveUp) is true
	 * @param moveUpSpeed the moveUpSpeed to set
	 */
	public void setMoveUpSpeed(float moveUpSpeed)
	{
		this.moveUpSpeed = moveUpSpeed;
	}
}
