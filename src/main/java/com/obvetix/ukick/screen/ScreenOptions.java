/*
 * Builds the options screen, where two sliders set music and sound-effect volume over a scrolling
 * cloud backdrop, a cliff, water tiles and the character. show builds the tiles, sliders and home
 * button. Gametick moves the backdrop and copies slider values into Data. The home button saves
 * both volumes before returning to the title.
 */
package com.obvetix.ukick.screen;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.utils.Array;
import com.obvetix.ukick.Main;
import com.obvetix.ukick.assets.GraphicsManager;
import com.obvetix.ukick.assets.SoundManager;
import com.obvetix.ukick.data.Data;
import com.obvetix.ukick.tile.WaterTile;
import com.taldenia.combustion.button.Button;
import com.taldenia.combustion.button.ButtonAction;
import com.taldenia.combustion.file.Files;
import com.taldenia.combustion.screen.ScreenBase;
import com.taldenia.combustion.ui.component.UiControlSlider;

public class ScreenOptions extends ScreenBase {

    /**
     * Tiles span the width at 64 px each. They are rebuilt on each show.
     */
    private Array<WaterTile> waterTiles = new Array<>();

    /**
     * Source x offset into the cloud texture. It grows in Gametick and is read by render.
     */
    private float bgMoveAmount = 0.0f;

    public UiControlSlider slider_music;
    public UiControlSlider slider_sfx;

    @Override
    public void show() {

        waterTiles.clear();

        // Integer division rounds down, so the extra tile covers the remainder. For example, a
        // width of 1360 gives 21 + 1 = 22 tiles.
        for (int i = 0; i < (Main.WIDTH / 64) + 1; i++) {
            waterTiles.add(new WaterTile(i * 64, 0));
        }

        super.show();

        slider_music = new UiControlSlider(360, 340, camera);
        slider_music.setWidth(380);
        slider_music.setCol1(Color.PURPLE);
        slider_music.setCol2(Color.YELLOW);
        slider_music.setSliderWidth(28);
        slider_music.setSliderHeight(72);
        // Data holds volume as 0 to 1, and the slider holds a percentage. For example, 0.6 becomes
        // 60.
        slider_music.setPosition(Data.MUSIC_VOLUME * 100);

        slider_sfx = new UiControlSlider(360, 240, camera);
        slider_sfx.setWidth(380);
        slider_sfx.setCol1(Color.PURPLE);
        slider_sfx.setCol2(Color.YELLOW);
        slider_sfx.setSliderWidth(28);
        slider_sfx.setSliderHeight(72);
        slider_sfx.setPosition(Data.SOUND_VOLUME * 100);

        // Cleared before adding, so repeated show calls do not stack home buttons.
        buttons.clear();
        Button home = new Button(395, 32, GraphicsManager.BUTTON_HOME, camera);
        home.setAction(new ButtonAction() {
            @Override
            public void onClick() {
                // Both volumes are saved only here. Leaving the screen any other way keeps them in
                // Data for this run but does not save them.
                Files.saveDataFloat("sfV", Data.SOUND_VOLUME, false);
                Files.saveDataFloat("mV", Data.MUSIC_VOLUME, false);
                Main.getMain().setScreenTo(ScreenHandler.SCREEN_TITLE);
            }
        });
        buttons.add(home);
    }

    @Override
    public void render(float delta) {

        g2.begin();

        // Only the source x moves, by the truncated bgMoveAmount, so the clouds shift one pixel
        // every four ticks.
        g2.draw(GraphicsManager.CLOUD_BACKGROUND, 0, 0, Main.CAM_WIDTH, Main.CAM_HEIGHT, (int) bgMoveAmount, 0, Gdx.graphics.getWidth(), Main.CAM_HEIGHT, false, false);

        g2.end();

        g.begin();
        g.draw(GraphicsManager.CLIFF, -32, -96);
        g.draw(GraphicsManager.WATER[0], 0, 0, Main.WIDTH, 38);

        for (int i = 0; i < waterTiles.size; i++) {
            waterTiles.get(i).render(g);
        }

        // Body and head are drawn at 1/1.85 of their texture size.
        g.draw(GraphicsManager.FROMAGE_BODY, 42, -32, GraphicsManager.FROMAGE_BODY.getWidth() / 1.85f, GraphicsManager.FROMAGE_BODY.getHeight() / 1.85f);
        g.draw(GraphicsManager.FROMAGE_HEAD, 64, 156, GraphicsManager.FROMAGE_HEAD.getWidth() / 1.85f, GraphicsManager.FROMAGE_HEAD.getHeight() / 1.85f);


        Main.font.getData().setScale(1);
        Main.font.setColor(Color.WHITE);
        Main.font.draw(g, "MUSIC", 360, 438);
        Main.font.draw(g, "SOUND FX", 360, 278);

        g.end();

        g.begin();
        slider_music.render(r, g);
        // Each frame this places the sound slider at y 180, replacing the 240 it was built with.
        slider_sfx.setY(180);
        slider_sfx.render(r, g);
        g.end();

        super.render(delta);
    }

    @Override
    public void Gametick() {
        super.Gametick();

        bgMoveAmount += 0.25f;

        if (bgMoveAmount > GraphicsManager.CLOUD_BACKGROUND.getWidth()) {
            bgMoveAmount = 0.0f;
        }

        slider_music.tick(this);
        slider_sfx.tick(this);

        if (slider_music.isClicked) {
            // For example, 75 percent gives 0.75. It is applied to the music at once, so the
            // change is heard while dragging.
            Data.MUSIC_VOLUME = slider_music.getPercentage() / 100f;
            SoundManager.GAME_MUSIC.setVolume(Data.MUSIC_VOLUME);
        }

        if (slider_sfx.isClicked) {
            // Only stored here. Nothing on this screen plays a sound at the new level.
            Data.SOUND_VOLUME = slider_sfx.getPercentage() / 100f;
        }


    }
}
