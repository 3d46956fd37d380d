package com.taldenia.combustion.screen;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.math.Vector3;
import com.badlogic.gdx.utils.Array;
import com.taldenia.combustion.AssetManager;
import com.taldenia.combustion.Core;
import com.taldenia.combustion.DebugConsole;
import com.taldenia.combustion.Utils;
import com.taldenia.combustion.actor.Actor;
import com.taldenia.combustion.button.Button;
import com.taldenia.combustion.graphics.GraphicsManager_Combustion;
import com.taldenia.combustion.particles.Particle;
import com.taldenia.combustion.ui.component.UiControlSlider;

public class ScreenBase implements Screen
{
	/** The actors array list comprised of actors which update and render */
	public Array<Actor> actors = new Array<Actor>();
	/** The particles array list comprised of particles which update and render */
	public Array<Particle> particles = new Array<Particle>();
	/** The buttons array list comprised of buttons which update and render */
	public Array<Button> buttons = new Array<Button>(); 
	
	/** The global spritebatch */
	public SpriteBatch g = Core.getMain().g, g2 = Core.getMain().g2;
	
	/** The global shaperenderer found in the Core class */
	public ShapeRenderer r = Core.getMain().r;

	/** The global OrthographicCamera used for the game */
	public static OrthographicCamera camera = Core.getMain().camera;
	
	/** The bitmapfont to be used for the screen */
	public BitmapFont font;
	
	/** whether the Gametick() method is run or not */
	public boolean paused = false;
	
	/** The mouse position relative to the world */
	public Vector3 mousePos;
	
	/** The AssetManager loaded from the Core.class file */
	public AssetManager assets = Core.getMain().asset;
	
	public Texture test;
	
	/** The camera for the UI */
	public static OrthographicCamera uiCam;
	
	public static SpriteBatch uiBatch;
	
	public static DebugConsole debugConsole;

	
	public UiControlSlider activeSlider;
	
	/** The utilities class which contains the core game-interaction methods */
	public Utils utils;
	
	/** Whether the debug console is open */
	boolean consoleOpen = false;
	
	int pressTimer = 4; //the timer for pressing `
	
	/** The final load time - used for profiling purposes */
	public static long endTime; 
	
	@Override
	public void show()
	{	
		// Null checks keep mousePos and utils when the same screen is shown again.
		if (mousePos == null)
		{
			mousePos = new Vector3(0, 0, 0); //Sets the mousepositon to 0,0
		}
		
		if (utils == null)
		{
			utils = new Utils(this);
		}
		
		if(camera != null) utils.setCameraSize(Core.CAM_WIDTH, Core.CAM_HEIGHT, true); //sets the size of the camera
		

		if(camera != null) camera.update();
		
		
		// debugConsole and uiCam are static and rebuilt on every show, so the most recently shown
		// screen owns them.
		debugConsole = new DebugConsole(this);
		uiCam = new OrthographicCamera(1360f, 768f);
		
		// uiBatch is static and created only once, shared by every screen.
		if(uiBatch == null) uiBatch = new SpriteBatch();
	
		Core.Debug("New Screen Loading (" + this.getClass().getName() + ")");
		Core.Debug("Total Textures Loaded: " +  assets.getLoadedTextures());
		Core.Debug("Total Sprites Loaded: " +  assets.getLoadedSprites());
		
		Core.Debug("Free Memory: " + Runtime.getRuntime().freeMemory() + " bytes");
		
		// Startup time is logged only for the first screen shown. Core.counted then blocks it for
		// later screens.
		if(!Core.counted)
		{
			endTime = System.currentTimeMillis();
			Core.Debug("Game Started in: " + (endTime - Core.startTime) + "ms");

			if(endTime - Core.startTime > 300) //if it takes longer than 0.3 seconds to start the game, it is displayed as a possible error
			{
				Core.Error("Game Started in: " + (endTime - Core.startTime) + "ms That's a bit slow");
				endTime = 0; //so this message doesn't repeat for the next loaded screen
			}
			Core.counted = true;
		}
		
		
		
		Core.Debug("Screen Loaded without any issues");
		
			
		if(Utils.combustionActorsOn)
		{
			Core.Debug("Combustion Actors are enabled for this screen");
		}
	}
	
	public void MenuTick()
	{	
		// Counts up to 31 and stops there. This debounces the console key.
		if(pressTimer < 31) pressTimer++;
		
		
		// The console can toggle at most once every 31 frames. The first toggle needs 27 frames,
		// because the timer starts at 4.
		if (pressTimer > 30 && Gdx.input.isKeyPressed(Keys.GRAVE)) 
		{
			if (!consoleOpen)
			{
				consoleOpen = true;
			} else
			{
				consoleOpen = false;
			}
			pressTimer = 0;
		}
		
		utils.logic();
		
		
		
		if (consoleOpen)
		{
			debugConsole.tick(); //updates the console
		}
	
		if(Gdx.input.isKeyPressed(Keys.P))
		{
			utils.toggleGamePaused();
		}
		
		// Buttons tick even while paused, because MenuTick runs whatever the value of paused.
		for(int i = 0; i < buttons.size; i++) //tick the buttons array list
		{
			Button b = buttons.get(i);
			b.tick();
		}
	}
	
	public void Gametick()
	{
		/** Should the combustion actors be on, the will tick */
		if(Utils.combustionActorsOn) 
		{
			for(int i = 0; i < actors.size; i++)
			{
				Actor a = actors.get(i);
				a.tick();
			}
		}
	}

	@Override
	public void render(float delta)
	{
		// unproject overwrites mousePos in place, turning screen pixels into world coordinates.
		camera.unproject(mousePos.set(Gdx.input.getX(), Gdx.input.getY(), 0)); //sets the mouse position so that it will give values in line with the actual world

		// Menu logic runs every frame. Gametick is skipped while paused.
		MenuTick();
		
		if (!paused) 
		{
			Gametick();
		}
	
		
		g.setProjectionMatrix(camera.combined);
		r.setProjectionMatrix(camera.combined);
		
		g.begin();
		
		// Compares classes rather than instances, so any screen of the same class counts as
		// current.
		if(Core.currentScreen.getClass() == getClass() && Core.showCombustionInfoDefault) //only render the combustion logo on the current screen
			g.draw(GraphicsManager_Combustion.combustionInfo, 0, 0, camera.viewportWidth, camera.viewportHeight);

			
			
		// The order sets the layering: actors, then particles over them, then buttons over both.
		if(Utils.combustionActorsOn)
		{
			for (int i = 0; i < actors.size; i++) 
			{
				Actor a = actors.get(i);
				a.render(g);
			}
			for (int i = 0; i < particles.size; i++) 
			{
				Particle p = particles.get(i);
				p.render(g, this);
				if (i == particles.size || particles.get(i) != p) i--; //p removed itself, so the next particle now stands at i
			}
			for (int i = 0; i < buttons.size; i++) 
			{
				Button b = buttons.get(i);
				b.render(g);
			}
		}


		// g is ended before uiBatch begins, so only one batch is drawing at a time.
		g.end();
		
		// The console draws last, so it appears over everything in the world batch.
		uiBatch.begin();
		
		if (consoleOpen)
		{
			debugConsole.draw(uiBatch);
		}
		
		uiBatch.end();
		
	}

	
	@Override
	public void resize(int width, int height)
	{
	}

	@Override
	public void hide()
	{
	}

	@Override
	public void pause()
	{
	}

	@Override
	public void resume()
	{
	}

	@Override
	public void dispose()
	{
	}
}
