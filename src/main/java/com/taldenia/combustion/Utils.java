package com.taldenia.combustion;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.math.Vector3;
import com.taldenia.combustion.screen.ScreenBase;

/**
 * Holds one screen's pause debounce timer, plus static engine switches.
 */
public class Utils {

	/**
	 * Utilities class, for common utilities
	 * of the Combustion Game Engine.
	 */
	
	public static boolean isPausingEnabled = true;
	/**
	 * Static, so every Utils instance and screen shares these switches.
	 */
	public static boolean combustionActorsOn = true;
	
	int timer = 0;
	
	ScreenBase base;
	
	public Utils(ScreenBase base) {
	
		this.base = base;
		
	}
	
	/**
	 * Counts up to 11 and stops. toggleGamePaused needs more than 10, so a toggle is accepted at
	 * most once every 11 logic calls.
	 */
	public void logic() {
		
		if(timer<11) {
		timer += 1;//Increase if timer is below milestone.

		}
		
	}
	
	/**
	 * Changes the current Camera(s)'s size
	 * @param width The Camera's new Width
	 * @param height The Camera's new Height
	 * @param autoRepos Should the Camera be re-centered within the frame
	 */
	public void setCameraSize(int width, int height, boolean autoRepos) {
		// Both cameras are replaced with new objects. Anything holding a reference to the old
		// ones, such as a Button's cam, keeps the old size.
		ScreenBase.camera = new OrthographicCamera(width, height);
		ScreenBase.uiCam = new OrthographicCamera(width, height);
		if (autoRepos) {
			// Integer division: 1280x720 centres at (640,360), and an odd width of 1281 still
			// gives 640.
			ScreenBase.camera.position.set(width / 2, height / 2, 0);
			ScreenBase.uiCam.position.set(width / 2, height / 2, 0);
		}
		ScreenBase.camera.update();
		ScreenBase.uiCam.update();
	}

	/**
	 * Resizes the LWJGL Window of the Game
	 * with the options to have the Camera
	 * re-centered and fullscreen, such as it
	 * is on a Desktop window.
	 * @param width The new width of the Window.
	 * @param height The new height of the Window.
	 * @param fullscreen Should the game be in FullScreen mode?
	 * @param autoRepos Should the Camera be re-centered within the frame?
	 */
	public void resizeGameWindow(int width, int height, boolean fullscreen, boolean autoRepos) {
		ScreenBase.camera = new OrthographicCamera(width, height);
		ScreenBase.uiCam = new OrthographicCamera(width, height);
		if (autoRepos) {
			ScreenBase.camera.position.set(width / 2, height / 2, 0);
			ScreenBase.uiCam.position.set(width / 2, height / 2, 0);
		}
		ScreenBase.camera.update();
		ScreenBase.uiCam.update();

		// The cameras take the new size before the display mode changes.
		if (fullscreen) Gdx.graphics.setFullscreenMode(Gdx.graphics.getDisplayMode());
		else Gdx.graphics.setWindowedMode(width, height);
	}

	/**
	 * This will auto re-size the
	 * Game Camera(s) to the Monitor's
	 * Resolution.
	 */
	public void autoResizeCamera() {
		if (Core.Device == "Desktop") {
			// Only the world camera is replaced here; uiCam keeps its earlier size.
			ScreenBase.camera = new OrthographicCamera(Gdx.graphics.getDisplayMode().width,
					Gdx.graphics.getDisplayMode().height);
			ScreenBase.camera.update();
		} else {
			Core.Error("The Method autoResizeCamera() does not currently work on android");
		}
	}

	/**
	 * Un-projects a Vector3 relative to the Mouse/Finger
	 * @param cam The OrthographicCamera to refer to
	 * @param vect The Vector3 to set as a result
	 */
	public void UnprojectVector(OrthographicCamera cam, Vector3 vect) {
		// Converts pointer screen coordinates into cam's world coordinates and overwrites vect.
		cam.unproject(vect.set(Gdx.input.getX(), Gdx.input.getY(), 0));
	}

	public void canPause(boolean can) {

		isPausingEnabled = can;

	}

	public void toggleGamePaused() {

		if(isPausingEnabled) {

			if(timer>10) {

				// Any accepted toggle plays the sound, then resets timer to start the next
				// debounce.
				AssetManager.getSound("default_pause").play();

				if (base.paused) {

					base.paused = false;
					timer = 0;

				} else {

					base.paused = true;
					timer = 0;

				}

				Core.Debug("IS PAUSED: " + base.paused);

			}

		} else {

			// With pausing disabled, the error still obeys the debounce, so it repeats at most
			// once every 11 logic calls.
			if(timer>10) {

				Core.Error("Built in Pausing has been disabled for this Screen/Session");
				timer = 0;

			}

		}

	}

	public void disableCombustionActors(boolean disable) {

		if(disable) {

			combustionActorsOn = false;

		} else {

			combustionActorsOn = true;

		}

	}

}
