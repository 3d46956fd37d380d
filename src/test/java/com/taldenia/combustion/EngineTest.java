/*
 * Tests the Combustion engine under Harness: the grave-key overlay and P pause with their key
 * debounce, console commands, particles and explosions, and actor tasks, gravity, spin and
 * collision. It also covers buttons, gui elements, sliders, asset caching, saves, cameras, the 3D
 * screen, key binds, tile animation and the debug and error printers. After each test, restore()
 * puts back the static pause and actor switches, the held keys and the exit flag, so one test
 * cannot change the next.
 */
package com.taldenia.combustion;

import static com.obvetix.ukick.Harness.*;
import static org.junit.Assert.*;

import com.badlogic.gdx.Files.FileType;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Mesh;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.graphics.g3d.Model;
import com.badlogic.gdx.graphics.g3d.attributes.ColorAttribute;
import com.badlogic.gdx.graphics.g3d.attributes.DirectionalLightsAttribute;
import com.badlogic.gdx.graphics.glutils.ShaderProgram;
import com.badlogic.gdx.math.Vector3;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.obvetix.ukick.assets.GraphicsManager;
import com.obvetix.ukick.assets.SoundManager;
import com.obvetix.ukick.screen.ScreenHandler;
import com.obvetix.ukick.tile.WaterTile;
import com.taldenia.combustion.actor.Actor;
import com.taldenia.combustion.actor.task.Task;
import com.taldenia.combustion.button.Button;
import com.taldenia.combustion.button.ButtonAction_ExitGame;
import com.taldenia.combustion.button.ButtonAction_SetScreen;
import com.taldenia.combustion.file.Files;
import com.taldenia.combustion.graphics.GraphicsManager_Combustion;
import com.taldenia.combustion.input.KeyBinds;
import com.taldenia.combustion.particles.Particle;
import com.taldenia.combustion.screen.ScreenBase;
import com.taldenia.combustion.screen.ScreenBase3D;
import com.taldenia.combustion.tile.Tile;
import com.taldenia.combustion.ui.component.DefaultStyle;
import com.taldenia.combustion.ui.component.TextBox;
import com.taldenia.combustion.ui.component.UiControlSlider;
import com.taldenia.combustion.ui.component.element.ElementImage;
import com.taldenia.combustion.ui.component.element.ElementString;
import com.taldenia.combustion.ui.main.Gui;
import java.util.Arrays;
import org.junit.After;
import org.junit.Test;

public class EngineTest {

	@After
	public void restore() {
		// These Utils switches are static and outlive the screen that set them.
		Utils.isPausingEnabled = Utils.combustionActorsOn = true;
		input.keys.clear();
		app.exited = false;
	}

	@Test
	public void theGraveKeyTogglesTheOverlayAfterItsDebounce() {
		start();
		RecordingBatch batch = new RecordingBatch();
		// Swapping the static ui batch captures what the overlay draws.
		ScreenBase.uiBatch = batch;
		frames(30);
		// Thirty frames with no key draw nothing through the ui batch, so whatever shows up next
		// belongs to the overlay.
		assertTrue(batch.draws.isEmpty());
		input.keys.add(Keys.GRAVE);
		frame();
		// The overlay draws on the first frame the grave key is held.
		assertEquals(16, batch.draws.size());
		// The key stays held; once the debounce has run out within these frames, the overlay
		// toggles off, and the next frame draws nothing.
		frames(30);
		batch.draws.clear();
		frame();
		assertTrue(batch.draws.isEmpty());
	}

	/** An actor at (x, 100) with a sprite and gravity, on the screen. */
	static Actor fallingActor(ScreenBase screen, float x) {
		Actor actor = new Actor(x, 100);
		actor.setSprite(new Sprite(GraphicsManager_Combustion.particle));
		actor.doesHaveGravity(true);
		screen.actors.add(actor);
		return actor;
	}

	@Test
	public void pPausesAndResumesWithTheDebounceUnlessPausingIsRefused() {
		start();
		ScreenBase screen = Core.currentScreen;
		Actor actor = fallingActor(screen, 0);
		frames(10);
		input.keys.add(Keys.P);
		frame();
		assertTrue(screen.paused);
		float y = actor.y;
		frames(10);
		assertTrue(screen.paused);
		// While paused, gravity does not move the actor.
		assertEquals(y, actor.y, 0);
		// P is still held, so when the debounce runs out the eleventh frame toggles the pause
		// back.
		frame();
		assertFalse(screen.paused);

		screen.utils.canPause(false);
		// Errors print only on a desktop device, so Device is set to make the refusal message
		// show; forceMobileIdentity(false) then moves Device off "Desktop" again.
		Core.Device = "Desktop";
		String printed = output(() -> frames(11));
		Core.forceMobileIdentity(false);
		assertFalse(screen.paused);
		assertTrue(printed.contains("[COMBUSTION-ERROR]: Built in Pausing has been disabled"));
	}

	@Test
	public void typedKeysMakeTheCommandAndExitQuits() {
		start();
		// Trace: backspace on empty does nothing, the grave key is skipped, "exi" then two
		// backspaces leaves "e", "xitt" makes "exitt", and the last backspace gives "exit".
		type("\b`exi\b\bxitt\b");
		assertEquals("exit", DebugConsole.command);
		assertFalse(app.exited);
		type("\r");
		assertTrue(app.exited);
		// Enter runs the command and empties it.
		assertEquals("", DebugConsole.command);
	}

	@Test
	public void explosionsAndParticlesMoveAndAreGoneAfterTheirTime() {
		start();
		ScreenBase screen = Core.currentScreen;
		Actions.addParticle(screen, GraphicsManager_Combustion.particle, 100, 100, Color.RED, 1);
		Actions.addParticle(screen, GraphicsManager_Combustion.particle, 100, 100, Color.GREEN, 8);
		// peek gives the last one added, the green particle with a lifetime of 8.
		Particle single = screen.particles.peek();
		frame();
		// One frame moves it up 2, and the red particle with lifetime 1 is already gone.
		assertEquals(102, single.y, 0);
		assertEquals(1, screen.particles.size);
		frames(6);
		assertSame(single, screen.particles.peek());
		frame();
		// The green particle is still there after 7 frames and gone on the 8th.
		assertEquals(0, screen.particles.size);

		Actions.createStarSpeedUniverseExplosion(screen, 100, 100, 4);
		Actions.createRainbowExplosion(screen, 100, 100, 3);
		Actions.createStarSpeedUniverseExplosion(screen, 100, 100, 2, new Color[] {Color.PINK});
		Actions.addParticle(screen, 100, 100, Color.GREEN);
		// Each explosion adds as many particles as its count: 4 + 3 + 2, plus 1 single, makes 10.
		assertEquals(10, screen.particles.size);
		for (int i = 0; i < 4; i++) assertTrue(Arrays.asList(Color.RED, Color.ORANGE, Color.YELLOW).contains(screen.particles.get(i).getColor()));
		assertSame(Color.PINK, screen.particles.get(8).getColor());
		frames(40);
		// Forty frames outlive every particle these calls made.
		assertEquals(0, screen.particles.size);
	}

	@Test
	public void actorsRunTasksFallSpinCollideAndCanBeStoppedOrDestroyed() {
		start();
		ScreenBase screen = Core.currentScreen;
		Actor actor = fallingActor(screen, 10);
		actor.setActorSpin(2);
		actor.setSpin(true);
		int[] runs = {0};
		actor.tasks.add(new Task() {
			public void Preform(Actor a) {
				// The first task removes itself on its first run; the second still runs every
				// frame, ten runs in ten frames.
				a.tasks.removeValue(this, true);
			}
		});
		actor.tasks.add(new Task() {
			public void Preform(Actor a) {
				runs[0]++;
			}
		});
		frames(10);
		assertEquals(10, runs[0]);
		// Gravity lowers y from 100 to 99 over ten frames, and a spin of 2 per frame turns the
		// actor to 20 degrees.
		assertEquals(99, actor.y, 0.001f);
		assertEquals(20, actor.angle, 0);
		actor.setActorAngle(90);
		RecordingBatch batch = new RecordingBatch();
		actor.render(batch);
		// A rotated actor is drawn by region, with its origin and its angle of 90.
		assertArrayEquals(new float[] {10, actor.y, 16, 16, 90}, batch.draws.get(0), 0);
		// At x 10, an actor at x 41 overlaps it, while one at x 42 only meets its edge and does
		// not count.
		assertTrue(actor.isCollidingWith(new Actor(41, 131)));
		assertFalse(actor.isCollidingWith(new Actor(42, 100)));

		// With actors switched off, tasks stop and runs stays at 10.
		screen.utils.disableCombustionActors(true);
		frames(5);
		assertEquals(10, runs[0]);
		actor.Destroy(screen);
		assertEquals(0, screen.actors.size);
	}

	@Test
	public void aButtonFiresOncePerPressInsideItsBounds() {
		start();
		Button button = new Button(100, 100, GraphicsManager_Combustion.particle, ScreenBase.camera);
		int[] clicks = {0};
		button.setAction(() -> clicks[0]++);
		Core.currentScreen.buttons.add(button);
		press(110, 110);
		frames(3);
		input.touched = false;
		click(120, 110);
		// No frame runs with the pointer up between the held press and the click, so they make one
		// press and fire once.
		assertEquals(1, clicks[0]);

		new ButtonAction_SetScreen(ScreenHandler.SCREEN_OPTIONS).onClick();
		assertSame(ScreenHandler.SCREEN_OPTIONS, Core.currentScreen);
		new ButtonAction_ExitGame().onClick();
		assertTrue(app.exited);
		// A button with no action prints a message instead of throwing.
		String printed = output(() -> new Button(0, 0, GraphicsManager_Combustion.particle, ScreenBase.camera).onClick());
		assertTrue(printed.contains("No action assigned to button"));
	}

	@Test
	public void aGuiDrawsItsElementsWhereTheyWerePlaced() {
		start();
		Gui gui = new Gui(Core.font);
		gui.UI.add(new ElementImage(gui, ScreenBase.uiCam, GraphicsManager_Combustion.particle, 40, 50));
		gui.UI.add(new ElementString(gui, ScreenBase.uiCam, "Hi", 100, 200));
		Core.setGui(gui);
		RecordingBatch batch = new RecordingBatch();
		// main.g2 is swapped so the gui's draws are recorded; the image is the second-to-last
		// entry and the string the last.
		main.g2 = batch;
		batch.draws.clear();
		frame();
		assertArrayEquals(new float[] {40, 50, 16, 16}, batch.draws.get(batch.draws.size() - 2), 0);
		assertEquals(100, batch.draws.get(batch.draws.size() - 1)[0], 3);

		DefaultStyle style = new DefaultStyle();
		style.font = Core.font;
		TextBox box = new TextBox();
		box.box = new TextButton("OK", style);
		batch.draws.clear();
		box.render(batch);
		// A TextBox draws its button in a single batch call.
		assertEquals(1, batch.draws.size());
	}

	@Test
	public void aSliderIsDraggedAndGivesAndTakesPercentages() {
		start();
		UiControlSlider slider = new UiControlSlider(100, 100, ScreenBase.camera);
		slider.setSliderWidth(28);
		slider.setSliderHeight(52);
		slider.setPosition(25);
		// setPosition takes a percentage and keeps the knob's pixel place in position;
		// getPercentage turns it back into 25.
		assertEquals(101.5f, slider.position, 0);
		assertEquals(25, slider.getPercentage(), 0.001f);
		input.x = 210;
		// Pointer y counts from the top, so this is 120 up from the bottom. The first tick grabs
		// the knob, and the next two follow x to 317, which is 50 percent.
		input.y = 768 - 120;
		input.touched = true;
		slider.tick(Core.currentScreen);
		input.x = 317;
		slider.tick(Core.currentScreen);
		slider.tick(Core.currentScreen);
		assertEquals(50, slider.getPercentage(), 0.001f);
		input.touched = false;
		slider.tick(Core.currentScreen);
		assertFalse(slider.isClicked);
		slider.setPosition(-5);
		// Out-of-range places clamp: -5 reads back 0, and 99.5 reads back 100.
		assertEquals(0, slider.getPercentage(), 0);
		slider.setPosition(99.5f);
		assertEquals(100, slider.getPercentage(), 0);
	}

	@Test
	public void assetsLoadOnceAndAreCounted() {
		start();
		AssetManager assets = Core.getMain().asset;
		int textures = assets.getLoadedTextures();
		assertSame(GraphicsManager.WATER[0], AssetManager.getTexture("water_1"));
		// Getting a frame loaded by loadTextureArray by its name returns the cached texture and
		// leaves the count as it was.
		assertEquals(textures, assets.getLoadedTextures());
		int sprites = assets.getLoadedSprites();
		Sprite rock = AssetManager.getSprite("rock");
		assertSame(rock, AssetManager.getSprite("rock"));
		// The first getSprite adds one sprite, and asking again returns that same sprite.
		assertEquals(sprites + 1, assets.getLoadedSprites());
		assertSame(AssetManager.getGameSprite("rock"), AssetManager.getGameSprite("rock"));
		assertSame(AssetManager.getSound("default_pause"), AssetManager.getSound("default_pause"));
		assertSame(SoundManager.GAME_MUSIC, AssetManager.getMusic("game_music"));
		assertEquals(Texture.TextureWrap.Repeat, GraphicsManager.CLOUD_BACKGROUND.getUWrap());

		TextureRegion[] strip = AssetManager.loadSpriteStrip("gui_back", 64);
		// Cutting gui_back into 64-pixel cells gives 720 / 64 = 11 regions, and the eleventh
		// starts at x 640.
		assertEquals(720 / 64, strip.length);
		assertEquals(64 * 10, strip[10].getRegionX());
		assertSame(GraphicsManager.PLAYER[2], AssetManager.loadTextureRegionArray("player", 3)[2].getTexture());
		assertSame(AssetManager.get3DModel("broccoli"), AssetManager.get3DModel("broccoli"));
	}

	@Test
	public void savesRoundTripDefaultAndAreDestroyed() {
		start();
		assertEquals("/SWD/uKick", Files.dataDir);
		assertEquals(FileType.Local, Files.f);
		Core.getMain().files.destroySaves();
		// destroySaves deletes the whole local save folder.
		assertFalse(Gdx.files.local(Files.dataDir).exists());

		// A missing key saves and returns its default; the int and float calls share a key, so the
		// 4 saved as an int comes back from useDataFloat.
		assertEquals(3, Files.useDataFloat("count", 3));
		assertEquals(3, Files.loadDataInt("count"));
		Files.saveDataInt("count", 4, false);
		assertEquals(4, Files.useDataFloat("count", 3));
		assertEquals(2.5f, Files.useDataFloat("volume", 2.5f), 0);
		Files.saveDataFloat("volume", 0.5f, false);
		assertEquals(0.5f, Files.useDataFloat("volume", 2.5f), 0);

		Files.generateVersionNumber("1.0");
		assertEquals("1.0", Gdx.files.local("ver.dat").readString());
		Gdx.files.local("ver.dat").delete();
		assertTrue(Files.isUnix() && !Files.isWindows() && !Files.isMac() && !Files.isSolaris());
		// On the Unix-like machine the tests run on, getOS gives "uni".
		assertEquals("uni", Files.getOS());
	}

	@Test
	public void camerasAreSizedCentredAndUnprojectThePointer() {
		start();
		Utils utils = Core.currentScreen.utils;
		utils.setCameraSize(1281, 721, true);
		// Centring uses integer halves: 1281 / 2 and 721 / 2 give (640, 360).
		assertEquals(new Vector3(640, 360, 0), ScreenBase.camera.position);
		assertEquals(1281, ScreenBase.uiCam.viewportWidth, 0);
		utils.resizeGameWindow(800, 600, false, false);
		assertEquals(new Vector3(0, 0, 0), ScreenBase.camera.position);
		assertEquals(600, ScreenBase.uiCam.viewportHeight, 0);

		utils.autoResizeCamera();
		assertEquals(800, ScreenBase.camera.viewportWidth, 0);
		Core.Device = "Desktop";
		utils.autoResizeCamera();
		Core.forceMobileIdentity(false);
		// autoResizeCamera keeps 800 off the desktop; on the desktop it goes back to the 1360
		// camera width.
		assertEquals(1360, ScreenBase.camera.viewportWidth, 0);

		utils.setCameraSize(1360, 768, true);
		Vector3 pointer = new Vector3();
		input.x = 10;
		input.y = 20;
		utils.UnprojectVector(ScreenBase.camera, pointer);
		// A pointer at (10, 20) from the top becomes world (10, 768 - 20 = 748).
		assertEquals(new Vector3(10, 748, 0), pointer);
	}

	@Test
	public void aScreenBase3DShowsTheModelLitByItsLights() {
		start();
		Model broccoli = AssetManager.get3DModel("broccoli");
		// Counts of managed meshes and shaders are taken before the 3D screen, so the check below
		// can show that leaving it gives them back.
		String meshes = Mesh.getManagedStatus();
		int shaders = ShaderProgram.getNumManagedShaderPrograms();
		ScreenBase3D screen = new ScreenBase3D();
		main.setScreen(screen);
		frame();
		assertSame(broccoli, screen.test2.model);
		assertEquals(36, screen.test.meshes.first().getNumVertices());
		assertTrue(screen.environment.has(ColorAttribute.AmbientLight));
		assertEquals(1, ((DirectionalLightsAttribute) screen.environment.get(DirectionalLightsAttribute.Type)).lights.size);

		// Leaving the screen releases the batch and box model that showing it built.
		main.setScreen(ScreenHandler.SCREEN_TITLE);
		assertEquals(meshes, Mesh.getManagedStatus());
		assertEquals(shaders, ShaderProgram.getNumManagedShaderPrograms());
	}

	@Test
	public void keyBindsTellWhetherTheirKeyIsPressed() {
		KeyBinds.setKey("jump", Keys.SPACE);
		// KeyBinds keeps names in a static table, so this bind can be read back from any other
		// code.
		assertEquals(Keys.SPACE, (int) KeyBinds.getKey("jump"));
		assertFalse(KeyBinds.isKeyBindPressed(KeyBinds.getKey("jump")));
		input.keys.add(Keys.SPACE);
		assertTrue(KeyBinds.isKeyBindPressed(KeyBinds.getKey("jump")));
	}

	@Test
	public void tilesStepThroughTheirFramesAndRestartAtAnEmptySlot() {
		start();
		Tile tile = new Tile(0, 0);
		tile.frames[0] = new Sprite(GraphicsManager.WATER[0]);
		tile.frames[1] = new Sprite(GraphicsManager.WATER[1]);
		// The first tick shows frame 0, and 30 more ticks move to frame 1.
		tile.tick();
		assertSame(tile.frames[0], tile.mySprite);
		for (int i = 0; i < 30; i++) tile.tick();
		assertEquals(1, tile.frame);
		assertSame(tile.frames[1], tile.mySprite);
		for (int i = 0; i < 31; i++) tile.tick();
		// 31 more ticks reach the empty third slot, so the frame restarts at 0.
		assertEquals(0, tile.frame);

		WaterTile water = new WaterTile(0, 0);
		main.g.begin();
		for (int i = 0; i < 31; i++) water.render(main.g);
		main.g.end();
		// A WaterTile ticks itself in render, so 31 renders step it like 31 ticks of a plain tile.
		assertEquals(1, water.frame);
	}

	@Test
	public void debugAlwaysPrintsAndErrorsPrintOnADesktopOnly() {
		start();
		// Debug prints whatever the device is.
		assertEquals("[COMBUSTION - Sr93a]: hi" + System.lineSeparator(), output(() -> Core.Debug("hi")));
		Core.Device = "Desktop";
		assertTrue(output(() -> Core.Error("oops")).contains("[COMBUSTION-ERROR]: oops"));
		Core.forceMobileIdentity(true);
		assertEquals("", output(() -> Core.Error("oops")));
		Core.forceMobileIdentity(false);
		// After forceMobileIdentity, true or false, Error prints nothing, because it prints only
		// on a desktop device.
		assertEquals("", output(() -> Core.Error("oops")));
	}
}
