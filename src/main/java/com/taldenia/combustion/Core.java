package com.taldenia.combustion;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.taldenia.combustion.button.ButtonAction;
import com.taldenia.combustion.file.Files;
import com.taldenia.combustion.graphics.GraphicsManager_Combustion;
import com.taldenia.combustion.input.KeyboardListener;
import com.taldenia.combustion.screen.ScreenBase;
import com.taldenia.combustion.ui.main.Gui;

/**
 * The core framework, the backbone of them all, transfers screens, handles the state of the game...
 * Also keeps track of the current gui, has copies references to sprite batches
 */
public class Core extends Game {
	
	/**
	 * These three are null until create runs.
	 */
	public static String OSname;
	public static String Device;
	public static String jreArch;

	public static final int VERSION = 93;
	final public String COMBUSTION_NAME = "Combustion Framework";
	public static String releaseState = "a";
	public static String typeString = "S"; /*S = Stable, U = Unstable*/
	//Please change this!!!
	public static String GAME_NAME = "No Name Given";
	
	public static int WIDTH = 1360;
	public static int HEIGHT = 768;
	public static int CAM_WIDTH = 480;
	public static int CAM_HEIGHT = 800;
	
	public static boolean is3D = false;
	public static boolean counted = false;
	public static boolean debugScreen = true;
	public static boolean showCombustionInfoDefault = true;
	
	public static long startTime;
	
	public int debugTimer = 10;
	
	private static Core main;
	/** This keyboard has a list of keys, press them to do things */
	public KeyboardListener keys;
	/** Our RECTANGLE RENDERER! woo! */
	public ShapeRenderer r;
	/** 2D Camera */
	public OrthographicCamera camera;
	/** To render the 2D Sprites and Images correctly */
	public SpriteBatch g;
	/** To render GUI stuff without transforming to the world */
	public SpriteBatch g2;
	/** The currently set screen */
	public static ScreenBase currentScreen;
	/** The currently set gui */
	public static Gui currentGui;
	/** An instance to edit what the buttons should do when pressed */
	public ButtonAction action;
	/** The font used for drawing text */
	public static BitmapFont font;
	/** Used to manage assets */
	public AssetManager asset;
	/** Used to manage files on the system */
	public Files files;
	
	@Override
    public void create() {
		
		font = new BitmapFont(Gdx.files.internal("font.fnt"));
		keys = new KeyboardListener();
		Gdx.input.setInputProcessor(new KeyboardListener());
		startTime = System.currentTimeMillis();
		
		Device = Gdx.app.getType().name();
		OSname = System.getProperty("os.name");
		jreArch = System.getProperty("sun.arch.data.model");
		
		// With the defaults this prints "Combustion Framework Sr93a".
		Debug(COMBUSTION_NAME + " " +  typeString + "r" + VERSION + releaseState);
		Debug("Running on a " + Device);
		Debug("OS Version: " + OSname + " JRE Arch: " + jreArch);
		Debug("Game: " + GAME_NAME);
		
		files = new Files();
		files.init();
		// The caches of AssetManager are static; this instance only gives access to them.
		asset = new AssetManager();
		
		GraphicsManager_Combustion.init();
		
        camera = new OrthographicCamera();	
		g = new SpriteBatch();
		g2 = new SpriteBatch();
		r = new ShapeRenderer();
		action = new ButtonAction() {
			@Override
			public void onClick() {
				Core.Debug("No action assigned to button...");
			}
		};
		
		// main is assigned only after files, assets and batches exist, so getMain() returns null
		// before this point, including from the steps above.
		main = this;
		
		switch(typeString)  {
		case "S":
			Debug("Running Stable Version of Combustion");
			break;
		case "U":
			Error("This version of Combustion is unstable and was made for testing \n"
				+" this may not work so well");
			break;
		default:
			Error("Unknown version identifier, Not honestly sure what is going on");
			break;
		}
		
		Debug("Loading base screen");
		// Starts with an empty ScreenBase until the game sets its own screen.
		setScreen(new ScreenBase());
		
	}
	@Override
	public void setScreen(Screen screen) {
		// Every screen passed in must be a ScreenBase; any other type throws ClassCastException
		// before the screen changes.
		currentScreen = (ScreenBase) screen;
		super.setScreen(screen);
	}
	@Override
	public void dispose() {
		super.dispose();
		g.dispose();
		g2.dispose();
		r.dispose();
		font.dispose();
	}
	
	public static void setGui(Gui gui) {
		currentGui = gui;
	}
	
	@Override
	public void render() {
		// Clears to transparent black every frame before the screen draws.
		Gdx.gl.glClearColor(0, 0, 0, 0);
		Gdx.graphics.getGL20().glClear(GL20.GL_COLOR_BUFFER_BIT | GL20.GL_DEPTH_BUFFER_BIT);
		super.render();
		// The gui is drawn with g2 after the screen, so it lies on top. It ticks only after it has
		// been drawn.
		g2.begin();
		if(currentGui != null) {
			currentGui.render(g2);
			currentGui.tick();

		}
		g2.end();
	}
	/**
	 * Used to get the name of the Operating System
	 * @return OS name
	 */
	public static String getOSname() {
		return OSname;
	}
	/**
	 * Used to get the type of the device the game runs on
	 * @return device type name
	 */
	public static String getDeviceName() {
		return Device;
	}
	
	public static void forceMobileIdentity (boolean force) {
		if(force) {
			// Forcing "Android" makes Error stop printing, as on a phone.
			Device = "Android";
		} else {
			Device = Gdx.app.getType().name();
		}
	}
	
	public void resize(int width, int height) {
        super.resize(width, height);
    }

	/**
	 * Prints a debug message to the console
	 */
	public static void Debug(String Text) {
		System.out.println("[COMBUSTION - " + typeString + "r" + VERSION + releaseState + "]: " + Text);
	}
	/**
	 * Used to log an error to the console, if the device is mobile, the error will be ignored and not shown 
	 */
	public static void Error(String Text) {
		// Compares the libGDX application type name; anything other than "Desktop" stays silent.
		if(Device.equals("Desktop")) 
			System.out.println("[COMBUSTION-ERROR]: " + Text);
	}

	@Override
	public void pause() {
		super.pause();
	}
	
	@Override
	public void resume() {
		super.resume();
	}
	
	public void setScreen(){
		
	}
	
	public static Core getMain() {
		return main;
	}
	
	public void setScreenTo(ScreenBase screen) {
		setScreen(screen);
	}
	
}
