package com.taldenia.combustion.particles;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.MathUtils;
import com.taldenia.combustion.screen.ScreenBase;

public class SSU_ParticleExplosion extends Particle{
	
	/**
	 * 	
This particle flies outwards in a random direction, it has a timer after which it slows down, and it removes itself from the particle list once its life is over

	 */
	
	float timer_explosion = 3; //the timer before the particle starts slowing down
	
	/**
	 * Only dir_x gets its value here. dir_y is set in the constructors.
	 */
	private boolean dir_y, dir_x = MathUtils.randomBoolean();
	
	/** speed coordinates */
	protected float speed_x, speed_y;
	
	public SSU_ParticleExplosion(Texture t, float x, float y) {
		super(t, x, y);

		// Each axis sign is picked separately, so a particle heads off along one of four
		// diagonals.
		setDir_y(MathUtils.randomBoolean());
		
		 // Speed is in pixels per frame, from 3 to 8 on each axis.
		 speed_x = MathUtils.random(3f, 8f);
		 speed_y = MathUtils.random(3f, 8f);
	}
	
	public SSU_ParticleExplosion(Texture t, float x, float y, float width, float height) {
		super(t, x, y, width, height);
		
		setDir_y(MathUtils.randomBoolean());
		
		 speed_x = MathUtils.random(3f, 8f);
		 speed_y = MathUtils.random(3f, 8f);
	}
	

	
	@Override
	public void render(SpriteBatch g, ScreenBase screen)
	{
		// The base class handles lifetime, fade and drawing first, so this frame's draw uses the
		// position from before this move.
		super.render(g, screen);
		
		x += dir_x ? speed_x:-speed_x;
		
		y += isDir_y() ? speed_y:-speed_y;
		
		// timer_explosion starts at 3 and drops by a random 0 to 2 each frame, so slowdown begins
		// after at least two frames.
		if(timer_explosion <= 0)
		{
			if(speed_x > 0) speed_x -= .5f;
			// speed_y has no floor, so it goes negative and the vertical direction reverses. For
			// example, 5 reaches 0 after 25 frames.
			speed_y -= .2f;
		}		
		else
		{
			timer_explosion -=  MathUtils.random(0f, 2f);
		}
	}

	/**
	 * @return the y direction - sign (+ or -)
	 */
	public boolean isDir_y()
	{
		return dir_y;
	}

	/**
	 * Sets the y direction of the particle - true for +, false for -
	 * @param dir_y the dir y to set
	 */
	public void setDir_y(boolean dir_y)
	{
		this.dir_y = dir_y;
	} 

	public boolean isDir_x()
	{
		return dir_x;
	}

	/**
	 * @param dir_x the direction of the particle along the x axis to set
	 */
	public void setDir_x(boolean dir_x)
	{
		this.dir_x = dir_x;
	}
	



}
