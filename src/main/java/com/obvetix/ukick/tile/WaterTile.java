package com.obvetix.ukick.tile;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.obvetix.ukick.assets.GraphicsManager;
import com.taldenia.combustion.tile.Tile;

/**
 * A 64x64 tile of water whose frames are the WATER images.
 */
public class WaterTile extends Tile {

	public WaterTile(int x, int y) {
		super(x, y);
		width = 64;
		height = 64;
		for (int i = 0; i < GraphicsManager.WATER.length; i++) {
			frames[i] = new Sprite(GraphicsManager.WATER[i]);
		}
		mySprite = frames[0];
	}

	/** Nothing else ticks the water, so it steps its frames as it is drawn. */
	@Override
	public void render(SpriteBatch batch) {
		tick();
		super.render(batch);
	}
}
