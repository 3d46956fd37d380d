package com.taldenia.combustion.graphics;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

/**
 * An image drawn over a sprite, eg. A gun over a players body.
 * Not implemented yet.
 **/
public class SpriteEffect {

	Sprite effect;
	GameSprite sprite;
	
	public SpriteEffect(GameSprite sprite){
		
	}
	
	public void render(SpriteBatch g){
		
	}
	
}
