/*
 * An obstacle drawn with the DINGY texture that scores 30 points.
 */
package com.obvetix.ukick.entity;

import com.obvetix.ukick.assets.GraphicsManager;

public class EntityObstacle_Dingy extends EntityObstacle {

	public EntityObstacle_Dingy(float x) {
		super(x, GraphicsManager.DINGY, 30);
	}
}
