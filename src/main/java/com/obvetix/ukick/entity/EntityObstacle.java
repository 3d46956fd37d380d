package com.obvetix.ukick.entity;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.taldenia.combustion.actor.Actor;

/**
 * Something in the water that scores when the player hits it.
 */
public class EntityObstacle extends Actor {

	/** What hitting it scores. */
	public int points;
	/** Set once it has scored. */
	public boolean hit;

	public EntityObstacle(float x, Texture texture, int points) {
		super(x, 0);
		setSprite(new Sprite(texture));
		setActorSize(texture.getWidth(), texture.getHeight());
		this.points = points;
	}
}
