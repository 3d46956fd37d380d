/*
 * Runs the real Main under libGDX's headless backend, so tests can start and render it with no
 * window or sound device. The static block puts in a GL proxy, window-sized graphics, a scriptable
 * input and audio that hands out TestMusic. It must run before any test touches Gdx. Tests call
 * start() for a fresh Main, then drive it one render at a time with frame, press and click. The
 * app, input and main are static, so all tests share them. RecordingBatch captures draw positions,
 * and TestMusic keeps play, loop and volume state.
 */
package com.obvetix.ukick;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.backends.headless.HeadlessApplication;
import com.badlogic.gdx.backends.headless.mock.audio.MockAudio;
import com.badlogic.gdx.backends.headless.mock.audio.MockMusic;
import com.badlogic.gdx.backends.headless.mock.graphics.MockGraphics;
import com.badlogic.gdx.backends.headless.mock.input.MockInput;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.lang.reflect.Proxy;
import java.nio.IntBuffer;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/** Runs the game headless: a GL that does nothing, a window-sized Graphics, and an Input the test drives. */
public class Harness {

	/**
	 * Static initializers run in text order, so app is built before the static block below; the
	 * Gdx fields set there are the ones the game sees.
	 */
	public static final App app = new App();
	public static final TestInput input = new TestInput();
	public static Main main;

	static {
		// Every GL call returns its type's default here, and the lines below give a few queries
		// real answers.
		Gdx.gl = Gdx.gl20 = (GL20) Proxy.newProxyInstance(GL20.class.getClassLoader(), new Class[] {GL20.class}, (proxy, method, args) -> {
			// Shaders compile and programs link.
			if (method.getName().matches("glGet(Shader|Program)iv") && ((int) args[1] == GL20.GL_COMPILE_STATUS || (int) args[1] == GL20.GL_LINK_STATUS)) {
				((IntBuffer) args[2]).put(0, 1);
			}
			// Any integer GL query gets 16, so code that sizes itself from a GL limit gets a small
			// positive value instead of zero.
			if (method.getName().equals("glGetIntegerv")) ((IntBuffer) args[1]).put(0, 16);
			Class<?> type = method.getReturnType();
			// Ints come back as 1, so handles GL creates (shaders, programs, textures) are never
			// the zero that libGDX reads as failure.
			return type == int.class ? 1 : type == boolean.class ? false : type == float.class ? 0f : type == String.class ? "" : null;
		});
		// Reports Main's window size, so cameras and the unprojection of clicks match the desktop
		// window.
		Gdx.graphics = new MockGraphics() {
			public GL20 getGL20() { return Gdx.gl20; }
			public int getWidth() { return Main.WIDTH; }
			public int getHeight() { return Main.HEIGHT; }
			// DisplayMode's constructor is protected, hence the empty anonymous subclass.
			public DisplayMode getDisplayMode() { return new DisplayMode(Main.WIDTH, Main.HEIGHT, 60, 32) {}; }
		};
		Gdx.input = input;
		Gdx.audio = new MockAudio() {
			// Each music load gives a TestMusic, so tests can cast SoundManager.GAME_MUSIC and
			// read whether it plays and at what volume.
			public Music newMusic(FileHandle file) { return new TestMusic(); }
		};
	}

	/** Starts the game as the launcher does, and draws its first frame. */
	public static Main start() {
		// A new Main runs create each time, so the screens and volumes are rebuilt, while files
		// written through Files stay between starts.
		main = new Main();
		main.create();
		frame();
		return main;
	}

	public static void frame() {
		main.render();
		// justTouched is cleared after the render, so a press counts as new for exactly one frame,
		// as a real pointer edge would.
		input.justTouched = false;
	}

	public static void frames(int n) {
		for (int i = 0; i < n; i++) frame();
	}

	/** A press and release at a point of the 1360x768 view, y up. */
	public static void click(float x, float y) {
		press(x, y);
		// The release renders no frame; the game sees the pointer up only on the next frame a test
		// runs.
		input.touched = false;
	}

	public static void press(float x, float y) {
		input.x = (int) x;
		// Pointer y counts down from the top, so a y-up point is flipped: press(680, 240) sets
		// input.y to 768 - 240 = 528.
		input.y = (int) (Main.HEIGHT - y);
		input.touched = input.justTouched = true;
		frame();
	}

	public static void type(String keys) {
		// Characters go straight to the processor set last (InputListener once the game has made
		// one), with no frame between them.
		for (char c : keys.toCharArray()) Gdx.input.getInputProcessor().keyTyped(c);
	}

	/** What the code prints while it runs. */
	public static String output(Runnable code) {
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		// The captured stream is set back in finally, so a run that throws still leaves System.out
		// as it was.
		System.setOut(new PrintStream(printed, true));
		try {
			code.run();
		} finally {
			System.setOut(out);
		}
		return printed.toString();
	}

	/** Keeps where each texture and each run of text was drawn: x, y (and width, height for a texture). */
	public static class RecordingBatch extends SpriteBatch {
		public final List<float[]> draws = new ArrayList<>();

		public void draw(Texture texture, float x, float y, float width, float height) {
			draws.add(new float[] {x, y, width, height});
		}

		/** A turned region: x, y, its origin and the rotation. */
		public void draw(TextureRegion region, float x, float y, float originX, float originY, float width, float height, float scaleX, float scaleY, float rotation) {
			draws.add(new float[] {x, y, originX, originY, rotation});
		}

		public void draw(Texture texture, float[] vertices, int offset, int count) {
			// In SpriteBatch's vertex layout the first two floats are the first vertex's x and y;
			// BitmapFont text reaches the batch this way, so a string is recorded by where it
			// starts.
			draws.add(new float[] {vertices[offset], vertices[offset + 1]});
		}
	}

	public static class App extends HeadlessApplication {
		public boolean exited;

		App() {
			// The listener is empty because tests call Main's create and render themselves.
			super(new ApplicationAdapter() {});
		}

		/**
		 * Left empty, so the headless application's own loop never renders; every frame comes from
		 * frame().
		 */
		protected void mainLoop() {
		}

		public void exit() {
			// Exit only raises a flag, so the test JVM keeps running and tests can assert that a
			// quit was asked for.
			exited = true;
		}
	}

	public static class TestInput extends MockInput {
		public int x, y;
		public boolean touched, justTouched;
		public Set<Integer> keys = new HashSet<>();
		public TextInputListener dialog;
		InputProcessor processor;

		public int getX() { return x; }
		public int getY() { return y; }
		public boolean isTouched() { return touched; }
		public boolean justTouched() { return justTouched; }
		public boolean isKeyPressed(int key) { return keys.contains(key); }
		public void setInputProcessor(InputProcessor processor) { this.processor = processor; }
		public InputProcessor getInputProcessor() { return processor; }
		/**
		 * The text-input dialog is not shown; its listener is kept so a test can answer with
		 * dialog.input(...) or dialog.canceled().
		 */
		public void getTextInput(TextInputListener listener, String title, String text, String hint) { dialog = listener; }
	}

	public static class TestMusic extends MockMusic {
		public boolean playing, looping;
		public float volume = 1;

		public void play() { playing = true; }
		public void stop() { playing = false; }
		public boolean isPlaying() { return playing; }
		public void setLooping(boolean looping) { this.looping = looping; }
		public void setVolume(float volume) { this.volume = volume; }
		public float getVolume() { return volume; }
	}
}
