package com.obvetix.ukick.gui;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;

/**
 * The kick's power: it swings from empty to full and back until a click stops it.
 */
public class PowerBar {

	static final int WIDTH = 32, HEIGHT = 256;
	/** How much power one tick adds or takes while the bar moves. */
	static final float SPEED = 1f / 32;

	public int x, y;
	public boolean move = true;
	/** 0 to 1. */
	public float power = 0;
	float step = SPEED;

	public PowerBar(int x, int y) {
		this.x = x;
		this.y = y;
	}

	public void tick() {
		if (!move) return;
		power += step;
		if (power >= 1) {
			power = 1;
			step = -SPEED;
		} else if (power <= 0) {
			power = 0;
			step = SPEED;
		}
	}

	/** Draws the bar and its fill; call it between the renderer's begin and end. */
	public void render(ShapeRenderer r) {
		r.setColor(Color.DARK_GRAY);
		r.rect(x, y, WIDTH, HEIGHT);
		r.setColor(Color.RED);
		r.rect(x, y, WIDTH, HEIGHT * power);
		r.setColor(Color.WHITE);
	}
}
