package com.taldenia.combustion.actor;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.utils.Array;
import com.taldenia.combustion.AssetManager;
import com.taldenia.combustion.Core;
import com.taldenia.combustion.actor.task.Task;
import com.taldenia.combustion.screen.ScreenBase;

/**
 * Position is the lower-left corner used both for drawing and for every bounds rectangle.
 */
public class Actor {

	public Sprite sprite;

	/**
	 * The X and Y position of this Actor
	 */
	public float x, y;

	/**
	 * The health and sheild values for this actor
	 */
	public int health = 1, sheild = 1;

	public float width, height;

	/**
	 * The weight value for this actor
	 */
	public float weight = 0.1f;

	/**
	 * Does this Actor have Gravity?
	 */
	boolean hasGravity = false;

	/**
	 * The angle (in degrees) of this actor
	 */
	public float angle = 0;

	/**
	 * Does this Actor spin?
	 */
	boolean spin = false;

	/**
	 * The speed at which this actor spins
	 */
	float spinSpeed = 0;

	/**
	 * The AssetManager being used by this Actor
	 */
	public AssetManager assets = Core.getMain().asset;

	public Actor() {
		width=32f;
		height=32f;
		color = Color.WHITE;
	}

	public Actor(float posX, float posY) {
		x = posX;
		y = posY;
		width=32f;
		height=32f;
		color = Color.WHITE;
	}

	/**
	 * The Tasks that this Actor is to preform
	 */
	public Array<Task> tasks = new Array<Task>();
	
	/**
	 * Tasks run once each in list order, before gravity and spin, also when a task removes itself.
	 */
	public void tick() {
		
		if(tasks.size>0) {
			
			for(int i = 0; i < tasks.size; i++) {
			
				Task task = tasks.get(i);
			
				task.Preform(this);
				if (i == tasks.size || tasks.get(i) != task) i--; //the task removed itself, so the next task now stands at i
				
			}
			
		}
		
		if(hasGravity) {
			// Constant fall of weight units per tick with no acceleration. The default 0.1 moves 6
			// units over 60 ticks.
			y -= weight;
		}
		
		// While spin is on, the angle turns by spinSpeed each tick.
		if(spin) angle += spinSpeed;
		
	}

	/**
	 * The color of this Actor
	 */
	public Color color;

	public void render(SpriteBatch g) {
		// The batch colour goes back to white afterwards, so later draws are not tinted.
		g.setColor(color);
		g.draw(sprite, x, y, width / 2f, height / 2f, width, height, 1, 1, angle);
		g.setColor(Color.WHITE);
	}

	public Rectangle Bounds() {
		return new Rectangle(x, y, width, height);
	}

	public boolean isCollidingWith(Actor a) {
		return Bounds().overlaps(a.Bounds());
	}

	public void setActorPos(float posX, float posY) {
		x = posX;
		y = posY;
	}

	public void setActorSize(float width, float height)
	{
		this.width= width;
		this.height = height;
	}

	public void setActorColour(Color col) {
		this.color = col;
	}

	/**
	 * Sets the angle, in degrees, that the actor is drawn turned by about its centre.
	 */
	public void setActorAngle(float angle) {
		this.angle = angle;
	}

	public void setActorSpin(float speed) {
		spinSpeed = speed;
	}

	public void doesHaveGravity(boolean grav) {
		hasGravity = grav;
	}

	public void Destroy(ScreenBase s) {
		// Removes the first entry identical to this actor, not one that is merely equal.
		s.actors.removeValue(this, true);
	}

	public float getX() {
		return x;
	}

	public float getY() {
		return y;
	}

	/**
	 * The offsets are fixed. For the default 32x32, BoundsRight covers x+16 to x+32. BoundsTop is
	 * 16 wide from x+6, and BoundsDown starts 16 above y. Other sizes do not rescale the offsets.
	 */
	public Rectangle BoundsTop() {
		return new Rectangle(x + 6, y, width / 2f, height / 3f);
	}

	public Rectangle BoundsLeft() {
		return new Rectangle(x, y, width / 2f, height);
	}

	public Rectangle BoundsRight() {
		return new Rectangle(x + 16, y, width / 2f, height);
	}

	public Rectangle BoundsDown() {
		return new Rectangle(x, y + 16, width / 2f, height / 2f);
	}
	
	public void setSprite(Sprite sprite) {
		this.sprite = sprite;
	}

	public void setHealth(int health) {
		this.health = health;
	}

	public void setSheild(int sheild) {
		this.sheild = sheild;
	}

	public void setSpinSpeed(float spinSpeed) {
		this.spinSpeed = spinSpeed;
	}

	public void setHasGravity(boolean hasGravity) {
		this.hasGravity = hasGravity;
	}

	public void setWeight(float weight) {
		this.weight = weight;
	}

	public void setHeight(float height) {
		this.height = height;
	}

	public void setColor(Color color) {
		this.color = color;
	}

	public void setSpin(boolean spin) {
		this.spin = spin;
	}
}
