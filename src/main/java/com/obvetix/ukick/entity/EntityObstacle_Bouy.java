/*
 * An obstacle drawn with the BOUY texture that scores 10 points.
 */
package com.obvetix.ukick.entity;

import com.obvetix.ukick.assets.GraphicsManager;

public class EntityObstacle_Bouy extends EntityObstacle {

	public EntityObstacle_Bouy(float x) {
		super(x, GraphicsManager.BOUY, 10);
	}
}
