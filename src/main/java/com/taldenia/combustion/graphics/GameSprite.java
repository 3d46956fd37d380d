/*
 * A libGDX Texture subclass that can be built from a FileHandle or from a path inside the internal
 * assets. Every overridden method only forwards to Texture, so drawing, binding, filtering and
 * disposal behave exactly as they do for a plain texture.
 */
package com.taldenia.combustion.graphics;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.TextureData;

/**
 *  A texture used as a game sprite.
 **/
public class GameSprite extends Texture{

	@Override
	public void draw(Pixmap pixmap, int x, int y) {
		
		super.draw(pixmap, x, y);
	}
	
	@Override
	public void load(TextureData data) {
		super.load(data);
	}
	
	@Override
	public void setFilter(TextureFilter minFilter, TextureFilter magFilter) {
		super.setFilter(minFilter, magFilter);
	}
	
	/** Create a sprite from a FileHandle */
	public GameSprite(FileHandle file) {
		super(file);
	}
	
	/** Create a sprite from a FileHandle in the assets folder */
	public GameSprite(String path){
		// Gdx.files.internal resolves the path against the application's bundled assets, and the
		// Texture constructor loads the image from that handle.
		this(Gdx.files.internal(path));
	}

	/** Currently does nothing */
	public void setSpriteEffect(SpriteEffect spriteEffect) {
		
	}

	@Override
	public void dispose() {
		super.dispose();
	}

	@Override
	public TextureData getTextureData() {
		return super.getTextureData();
	}

	@Override
	public void bind() {
		super.bind();
	}

	@Override
	protected void delete() {
		super.delete();
	}

	@Override
	public TextureWrap getUWrap() {
		return super.getUWrap();
	}

	@Override
	public int getDepth() {
		return super.getDepth();
	}

	@Override
	public int getHeight() {
		return super.getHeight();
	}

	@Override
	public TextureFilter getMagFilter() {
		return super.getMagFilter();
	}

	@Override
	public int getTextureObjectHandle() {
		return super.getTextureObjectHandle();
	}

	@Override
	public TextureWrap getVWrap() {
		return super.getVWrap();
	}

	@Override
	public void bind(int unit) {
		super.bind(unit);
	}

	
	

	
}
