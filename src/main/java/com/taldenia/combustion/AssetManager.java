package com.taldenia.combustion;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.graphics.g3d.Model;
import com.taldenia.combustion.graphics.GameSprite;

import java.util.HashMap;

/**
 * Static caches keyed by asset name. Each asset is created on first request and the same object is
 * returned after that. Nothing here disposes them.
 */
public class AssetManager {
	
	public static String imageDir = "assetpack/img/";
	public static String soundDir = "assetpack/sound/";
	public static String modelDir = "assetpack/model/";
	
	private static HashMap<String, Texture> textures = new HashMap<String, Texture>();
	private static HashMap<String, GameSprite> gameSprites = new HashMap<String, GameSprite>();
	private static HashMap<String, Sprite> sprites = new HashMap<String, Sprite>();
	private static HashMap<String, Sound> sounds = new HashMap<String, Sound>();
	private static HashMap<String, Music> music = new HashMap<String, Music>();
	private static HashMap<String, Model> models = new HashMap<String, Model>();
	
	static com.badlogic.gdx.assets.AssetManager asset = new com.badlogic.gdx.assets.AssetManager();
	
	/**
	 * Returns a Texture object using the given Asset Name
	 * @param name - filename of the asset
	 * @return Texture
	 */
	public static Texture getTexture(String name) {
		if (!textures.containsKey(name)) {
			// Names are relative to imageDir, without extension: "player" loads
			// "assetpack/img/player.png".
			textures.put(name, new Texture(imageDir + name + ".png"));
		}
		return textures.get(name);
	}
	/**
	 * Returns a GameSprite object using the given Asset Name
	 * @param name - filename of the asset
	 * @return GameSprite
	 */
	public static GameSprite getGameSprite(String name) {
		if (!gameSprites.containsKey(name)) {
			// Each cache is separate, so asking for one name through getTexture and getGameSprite
			// loads the image twice.
			gameSprites.put(name, new GameSprite(imageDir + name + ".png"));
		}
		return gameSprites.get(name);
	}
	/**
	 * Returns a Sprite object using the given Asset Name
	 * @param name - filename of the asset
	 * @return Sprite
	 */
	public static Sprite getSprite(String name) {
		if(!sprites.containsKey(name)) {
			// This Texture is not stored in the texture cache, so it is not shared with
			// getTexture.
			Texture tex = new Texture(imageDir + name + ".png");
			sprites.put(name, new Sprite(tex));
		}
		return sprites.get(name);
	}
	/**
	 * Returns a LibGDX Sound object using the given Asset Name
	 * @param name - filename of the asset
	 */
	public static Sound getSound(String name) {
		if (!sounds.containsKey(name)) {
			// Sounds and music use separate maps, so one name requested as both creates two
			// objects from the same .ogg file.
			sounds.put(name, Gdx.audio.newSound(Gdx.files.internal(soundDir + name + ".ogg")));
		}
		return sounds.get(name);
	}
	/**
	 * Returns a LibGDX Model object using the given Asset Name
	 * @param name - filename of the asset
	 */
	public static Model get3DModel(String name) {
		if (!models.containsKey(name)) {
			// finishLoading blocks until this model and anything else queued on the manager has
			// loaded.
			asset.load(modelDir + name + ".obj", Model.class);
			asset.finishLoading();
			Model m = asset.get(modelDir + name + ".obj", Model.class);
			models.put(name, m);
		}
		return models.get(name);
	}
	/**
	 * Returns a LibGDX Music object using the given Asset Name
	 * @param name - filename of the asset
	 */
	public static Music getMusic(String name) {
		if (!music.containsKey(name)) {
			music.put(name, Gdx.audio.newMusic(Gdx.files.internal(soundDir + name + ".ogg")));
		}
		return music.get(name);
	}
	/**
	 * Gets the amount of textures that have been loaded into memory
	 * @return int - loaded textures
	 */
	public int getLoadedTextures() {
		// The maps are static, so every instance reports the same global count.
		return textures.size(); 
	}
	/**
	 * Gets the amount of sprites that have been loaded into memory
	 * @return int - loaded sprites
	 */
	public int getLoadedSprites() {
		return sprites.size(); 
	}
	/**
	 * Returns the given Texture object with its wrap set to repeat horizontally and mirrored-repeat vertically, should be used for Textures that are going to be used as Backgrounds
	 * @param name - filename of the asset - MUST be stored in any folder named background like this "assetpack/img/background/"
	 * @return Texture
	 */
	public static Texture addBackground(String name) {
		Texture t = getTexture("background/" + name);
		// The wrap is set on the cached texture, so it affects every user of
		// getTexture("background/" + name).
		t.setWrap(Texture.TextureWrap.Repeat, Texture.TextureWrap.MirroredRepeat);
		return t;
	}
	/**
	 * Returns a TextureRegion array cut from a strip Texture using the given Asset Name
	 * @param path - path of the asset should look like ("img/img_path/img_name")
	 * @param tileWidth - tell the system how many pixels horizontally for every part to be cut
	 * @return TextureRegion[]
	 */
	public static TextureRegion[] loadSpriteStrip(String path, int tileWidth) {
		Texture t = getTexture(path);
		// Integer division drops trailing pixels: width 200 with tileWidth 64 gives 3 regions and
		// the last 8 px are unused. A tileWidth of 0 throws ArithmeticException.
		TextureRegion[] STRIP = new TextureRegion[t.getWidth() / tileWidth];
		for (int i = 0; i < STRIP.length; i++) {
			STRIP[i] = new TextureRegion(t, i * tileWidth, 0, tileWidth, t.getHeight());
		}
		return STRIP;
	}
	/**
	 * Returns a TextureRegion array using multiple Images using the given path of the Asset Name;<br>
	 * Example: img_name_1, img_name_2
	 * @param path - path of the asset should look like ("img/img_path/img_name")
	 * @param number - The amount of textures to feed into the TextureRegion array;
	 * @return TextureRegion[]
	 */
	public static TextureRegion[] loadTextureRegionArray(String path, int number) {
		Texture[] t = new Texture[number];
		for (int i = 0; i < number; ++i) {
			// Suffixes start at 1: ("a", 3) loads a_1, a_2 and a_3.
			t[i] = getTexture(path + "_" + (i + 1));
		}
		TextureRegion[] r = new TextureRegion[number];
		for (int i = 0; i < number; ++i) {
			r[i] = new TextureRegion(t[i]);
		}
		return r;
	}
	/**
	 * Returns a Texture array using multiple Images using the given path of the Asset Name;<br>
	 * Example: img_name_1, img_name_2
	 * @param path - path of the asset should look like ("img/img_path/img_name")
	 * @param number - The amount of textures to feed into the Texture array;
	 * @return Texture[]
	 */
	public static Texture[] loadTextureArray(String path, int number) {
		// Same naming as loadTextureRegionArray; textures come from the shared cache.
		Texture[] t = new Texture[number];
		for (int i = 0; i < number; ++i) {
			t[i] = getTexture(path + "_" + (i + 1));
		}
		return t;
	}
}
