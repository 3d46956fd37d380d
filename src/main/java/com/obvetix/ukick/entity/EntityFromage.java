package com.obvetix.ukick.entity;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.obvetix.ukick.assets.GraphicsManager;

/**
 * The cheese at the cliff that kicks the player.
 */
public class EntityFromage {

	/** The kick runs ten steps of 16 ticks. */
	public static final int STEP = 16, KICK_LENGTH = 10 * STEP;

	public boolean kick;
	/** Ticks of the kick so far, up to KICK_LENGTH. */
	public int i;

	public void tick() {
		if (kick && i < KICK_LENGTH) i++;
	}

	public void render(SpriteBatch g) {
		g.draw(GraphicsManager.FROMAGE_BODY, 42, -32, GraphicsManager.FROMAGE_BODY.getWidth() / 1.85f, GraphicsManager.FROMAGE_BODY.getHeight() / 1.85f);
		// The head leans forward a step at a time as the kick runs.
		g.draw(GraphicsManager.FROMAGE_HEAD, 64 + i / STEP * 4, 156, GraphicsManager.FROMAGE_HEAD.getWidth() / 1.85f, GraphicsManager.FROMAGE_HEAD.getHeight() / 1.85f);
	}
}
