/*
 * Wraps a scene2d TextButton and draws it at full alpha; box must be assigned before render.
 */
package com.taldenia.combustion.ui.component;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;

public class TextBox {
    public TextButton box;

    public void tick(){

    }

    public void render(SpriteBatch batch){
        box.draw(batch, 1.f);
    }
}
