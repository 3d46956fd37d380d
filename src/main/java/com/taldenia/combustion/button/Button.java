package com.taldenia.combustion.button;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector3;
import com.taldenia.combustion.Core;

public class Button {

	/**
	 * The default action comes from Core.getMain() at construction, so the main instance must
	 * exist first. setAction replaces it for this button only.
	 */
	private ButtonAction action = Core.getMain().action;

	OrthographicCamera cam;
	/**
	 * The X coordinate for this Button.
	 */
	float x;
	/**
	 * The Y coordinate for this Button.
	 */
	float y;
	/**
	 * The Width of this Button.
	 */
	int width;
	/**
	 * The Height of this Button.
	 */
	int height;
	/**
	 * The Texture for this Button.
	 */
	Texture texture;
	
	private Vector3 mouse;

	/**
	 * Sets up a Button -
	 * sized to its Texture
	 * @param x
	 * @param y
	 * @param buttonSprite
	 * @param cam
	 */
	public Button(float x, float y, Texture buttonSprite, OrthographicCamera cam) {

		this.cam = cam;

		this.x = x;
		this.y = y;
		
		texture = buttonSprite;
		
		// The button takes its texture's pixel size once; a later texture change does not resize
		// it.
		width = texture.getWidth();
		height = texture.getHeight();
		
		mouse = new Vector3(0,0,0);

	}
	
	/**
	 * Sets up a Button -
	 * with a custom width and height
	 * @param x
	 * @param y
	 * @param width
	 * @param height
	 * @param buttonSprite
	 * @param cam
	 */
	public Button(float x, float y, int width, int height, Texture buttonSprite, OrthographicCamera cam) {

		this.cam = cam;

		this.x = x;
		this.y = y;

		this.width = width;
		this.height = height;

		texture = buttonSprite;
		
		mouse = new Vector3(0,0,0);

	}

	public void tick() {

		// Unprojects through the camera given at construction. One vector is reused so no
		// allocation happens each tick.
		cam.unproject(mouse.set(Gdx.input.getX(), Gdx.input.getY(), 0));

		if (Bounds().contains(mouse.x, mouse.y)) {

			// justTouched is true only on the frame of the press, so holding the pointer down
			// fires one click.
			if (Gdx.input.justTouched()) {

				onClick();

			}

		}

	}

	public void onClick() {
		action.onClick();
	}

	public void render(SpriteBatch g) {
		g.draw(texture, x, y, width, height);
	}

	public Rectangle Bounds() {
		return new Rectangle(x, y, width, height);
	}

	public ButtonAction getAction() {
		return action;
	}

	public void setAction(ButtonAction action){
		this.action = action;
	}
}
