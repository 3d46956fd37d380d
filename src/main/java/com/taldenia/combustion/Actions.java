package com.taldenia.combustion;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.math.MathUtils;
import com.taldenia.combustion.graphics.GraphicsManager_Combustion;
import com.taldenia.combustion.particles.Particle;
import com.taldenia.combustion.particles.SSU_ParticleExplosion;
import com.taldenia.combustion.screen.ScreenBase;

/**
 * A File to hold methods with processes in it... in other words -
 * used to perform a task with a single call
 */
public class Actions {

	/**
	 * Used to create a starSpeedUniverseExplosion at post 1 and 2 with size explodeSize
	 * using a wide range of colours
	 * @param pos1, The X postiion
	 * @param pos2, The Y postiion
	 * @param explodeSize, How large to make the explosion
	 */
	public static void createRainbowExplosion(ScreenBase game, float pos1, float pos2, int explodeSize) {
		// The palette includes Color.CLEAR, which is fully transparent, so some particles are
		// invisible.
		createStarSpeedUniverseExplosion(game, pos1, pos2, explodeSize, new Color[] {Color.BLACK, Color.BLUE,
                Color.CLEAR, Color.CYAN, Color.DARK_GRAY, Color.GRAY, Color.GREEN, Color.LIGHT_GRAY, Color.MAGENTA,
                Color.MAROON, Color.NAVY, Color.OLIVE, Color.ORANGE, Color.PINK, Color.PURPLE, Color.RED, Color.TEAL,
                Color.WHITE, Color.YELLOW});
	}

	/**
	 * Used to create a starSpeedUniverseExplosion at post 1 and 2 with size explodeSize
	 * @param pos1, The X postiion
	 * @param pos2, The Y postiion
	 * @param explodeSize, How large to make the explosion
	 */
	public static void createStarSpeedUniverseExplosion(ScreenBase game, float pos1, float pos2, int explodeSize) {
		createStarSpeedUniverseExplosion(game, pos1, pos2, explodeSize, new Color[] {Color.RED, Color.ORANGE, Color.YELLOW});
	}

	/**
	 * Used to create a starSpeedUniverseExplosion at post 1 and 2 with size explodeSize
	 * @param pos1, The X position
	 * @param pos2, The Y position
	 * @param explodeSize, How large to make the explosion
	 * @param colors, The array of colors to randomly choose from
	 */
	public static void createStarSpeedUniverseExplosion(ScreenBase game, float pos1, float pos2, int explodeSize, Color[] colors) {
		// An explodeSize of zero or less adds no particles.
		for (int i = 0; i < explodeSize; i++) {
			// random(0, 16) is inclusive, so each particle is 32 to 48 px square.
			int rand = MathUtils.random(0, 16);
			// random(n) is inclusive of n, giving indices 0..length-1. An empty colors array makes
			// nextInt get 0 and throw IllegalArgumentException.
			Color c = colors[MathUtils.random(colors.length - 1)];
	    	Particle p = new SSU_ParticleExplosion(GraphicsManager_Combustion.particle, pos1, pos2, 48 - rand, 48 - rand);
	    	p.setFade(true);
	    	p.setColor(c);
	    	p.setMoveUp(true);
	    	p.setTimerLimit(30f);
			game.particles.add(p);
		}
	}

	/**
	 * Used to add a particle at post 1 and 2 with the colour in
	 * *DEFAULT* 48x48, and 8 ticks of fading
	 * @param pos1, The X position
	 * @param pos2, The Y position
	 * @param color, The color to use...
	 */
	public static void addParticle(ScreenBase game, float pos1, float pos2, Color color) {
    	Particle p = new Particle(GraphicsManager_Combustion.particle, pos1, pos2, 48, 48);
    	p.setFade(true);
    	p.setColor(color);
    	p.setMoveUp(true);
    	p.setTimerLimit(8f);
		game.particles.add(p);
	}

	/**
	 * Used to add a particle using a texture at post 1 and 2
	 * @param texture , The texture to use
	 * @param pos1, The X position
	 * @param pos2, The Y position
	 * @param color, The color to use
	 * @param time, How long the particle should last in ticks
	 */
	public static void addParticle(ScreenBase game, Texture texture, float pos1, float pos2, Color color, int time) {
    	// The particle is sized to the whole texture.
    	Particle p = new Particle(texture, pos1, pos2, texture.getWidth(), texture.getHeight());
    	p.setFade(true);
    	p.setColor(color);
    	p.setMoveUp(true);
    	p.setTimerLimit(time);
		game.particles.add(p);
	}

	/**
	 * Used to the add a pre-made particle
	 * @param particle , The particle to add
	 */
	public static void addParticle(ScreenBase game, Particle particle) {
		// The particle is added as given; no fade, colour or timer is set here.
		game.particles.add(particle);
	}

}
