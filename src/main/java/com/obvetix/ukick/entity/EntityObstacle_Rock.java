/*
 * An obstacle drawn with the ROCK texture that scores 20 points.
 */
package com.obvetix.ukick.entity;

import com.obvetix.ukick.assets.GraphicsManager;

public class EntityObstacle_Rock extends EntityObstacle {

	public EntityObstacle_Rock(float x) {
		super(x, GraphicsManager.ROCK, 20);
	}
}
