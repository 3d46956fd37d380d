/*
 * Shows the title screen: a scrolling cloud backdrop, a cliff, water tiles, the character and the
 * logo, plus play, high-score and options buttons. show resets the gui, builds a UI camera, starts
 * the music if it is silent, and rebuilds tiles and buttons before calling the base show. Gametick
 * advances the backdrop offset that render reads.
 */
package com.obvetix.ukick.screen;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.utils.Array;
import com.obvetix.ukick.Main;
import com.obvetix.ukick.assets.GraphicsManager;
import com.obvetix.ukick.assets.SoundManager;
import com.obvetix.ukick.data.Data;
import com.obvetix.ukick.tile.WaterTile;
import com.taldenia.combustion.Core;
import com.taldenia.combustion.button.Button;
import com.taldenia.combustion.button.ButtonAction_SetScreen;
import com.taldenia.combustion.screen.ScreenBase;

public class ScreenTitle extends ScreenBase {

    private float bgMoveAmount = 0.0f;

    private Array<WaterTile> waterTiles = new Array<>();

    @Override
    public void show() {

        // Clears the gui so none is drawn over the title; Core.render draws any non-null currentGui.
        Core.currentGui = null;

        // Centering the camera at half its size puts (0,0) at the bottom-left, which is where the
        // button coordinates are measured from.
        uiCam = new OrthographicCamera(Main.CAM_WIDTH, Main.CAM_HEIGHT);
        uiCam.position.set(Main.CAM_WIDTH / 2, Main.CAM_HEIGHT / 2, 0);
        uiCam.update();

        // The music starts only when it is silent, so coming back from options or high scores
        // keeps it playing without a restart. The volume is set from Data first, so playback uses
        // the saved level.
        if (!SoundManager.GAME_MUSIC.isPlaying()) {
            SoundManager.GAME_MUSIC.setVolume(Data.MUSIC_VOLUME);
            SoundManager.playMusic(SoundManager.GAME_MUSIC, true);
        }

        // Same tile layout as the options screen, so the scene looks the same when switching
        // between them.
        waterTiles.clear();

        for (int i = 0; i < (Main.WIDTH / 64) + 1; i++) {
            waterTiles.add(new WaterTile(i * 64, 0));
        }

        // Buttons are rebuilt each time show runs, so clear first to avoid duplicates. They are
        // placed 90 px apart at y 200, 110 and 20.
        buttons.clear();
        Button playButton = new Button(450, 200, GraphicsManager.BUTTON_PLAY, uiCam);
        // A new ScreenGame is made on each show, so each play starts from a fresh instance. The
        // other two buttons reuse the ScreenHandler screens.
        playButton.setAction(new ButtonAction_SetScreen(new ScreenGame()));
        buttons.add(playButton);

        Button highscoresButton = new Button(450, 110, GraphicsManager.BUTTON_SCORES, uiCam);
        highscoresButton.setAction(new ButtonAction_SetScreen(ScreenHandler.SCREEN_HIGHSCORES));
        buttons.add(highscoresButton);

        Button optionsButton = new Button(450, 20, GraphicsManager.BUTTON_OPTIONS, uiCam);
        optionsButton.setAction(new ButtonAction_SetScreen(ScreenHandler.SCREEN_OPTIONS));
        buttons.add(optionsButton);


        // Called after the buttons are added.
        super.show();
    }

    @Override
    public void render(float delta) {

        g2.begin();

        g2.draw(GraphicsManager.CLOUD_BACKGROUND, 0, 0, Main.CAM_WIDTH, Main.CAM_HEIGHT, (int) bgMoveAmount, 0, Gdx.graphics.getWidth(), Main.CAM_HEIGHT, false, false);

        g2.end();

        g.begin();
        g.draw(GraphicsManager.CLIFF, -32, -96);

        g.draw(GraphicsManager.WATER[0], 0, 0, Main.WIDTH, 38);

        for (int i = 0; i < waterTiles.size; i++) {
            waterTiles.get(i).render(g);
        }

        g.draw(GraphicsManager.FROMAGE_BODY, 42, -32, GraphicsManager.FROMAGE_BODY.getWidth() / 1.85f, GraphicsManager.FROMAGE_BODY.getHeight() / 1.85f);
        g.draw(GraphicsManager.FROMAGE_HEAD, 64, 156, GraphicsManager.FROMAGE_HEAD.getWidth() / 1.85f, GraphicsManager.FROMAGE_HEAD.getHeight() / 1.85f);

        g.draw(GraphicsManager.UKIK_LOGO, 300, 300);

        g.end();
        super.render(delta);
    }

    @Override
    public void Gametick() {
        super.Gametick();

        // Same as the options screen: 0.25 per tick, wrapping to 0 once past the texture width.
        bgMoveAmount += 0.25f;

        if (bgMoveAmount > GraphicsManager.CLOUD_BACKGROUND.getWidth()) {
            bgMoveAmount = 0.0f;
        }
    }

    @Override
    public void resize(int width, int height) {
        super.resize(width, height);
    }

}
