package com.obvetix.ukick.entity;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.utils.Array;
import com.obvetix.ukick.Main;
import com.obvetix.ukick.assets.GraphicsManager;
import com.obvetix.ukick.data.Data;
import com.obvetix.ukick.gui.GuiGameOver;
import com.obvetix.ukick.world.Chunk;
import com.taldenia.combustion.actor.Actor;

/**
 * The kicked player: flies right on an arc and skips off the water until its speed is spent.
 */
public class EntityPlayerKicked extends Actor {

	/** The obstacles stand on the water at this height. */
	public static final float WATER_LINE = 42;
	static final float GRAVITY = 0.5f;
	/** The speed each skip on the water costs. */
	static final float SKIP_LOSS = 1;
	/** Pixels flown per unit of distance. */
	static final float PIXELS_PER_UNIT = 32;

	public boolean kicked;
	public int frame;
	public Texture[] currentImage = GraphicsManager.PLAYER;
	public float speed, speedBoost;
	float ySpeed;
	float startX;
	boolean over;

	public EntityPlayerKicked(float x, float y) {
		super(x, y);
		startX = x;
		setActorSize(currentImage[0].getWidth(), currentImage[0].getHeight());
	}

	public void tick(Array<Chunk> chunks) {
		if (!kicked || over) return;
		x += speed + speedBoost;
		y += ySpeed;
		ySpeed -= GRAVITY;
		Data.DISTANCE = (x - startX) / PIXELS_PER_UNIT;

		for (int i = 0; i < chunks.size; i++) {
			EntityObstacle o = chunks.get(i).obstacle;
			if (o != null && !o.hit && isCollidingWith(o)) {
				o.hit = true;
				Data.SCORE += o.points;
				ySpeed = speed;
			}
		}

		if (y <= WATER_LINE) {
			y = WATER_LINE;
			speed -= SKIP_LOSS;
			ySpeed = speed;
			if (speed + speedBoost <= 0) {
				over = true;
				Main.setGui(new GuiGameOver(Main.font));
			}
		}
	}

	@Override
	public void render(SpriteBatch g) {
		g.draw(currentImage[frame], x, y, width, height);
	}
}
