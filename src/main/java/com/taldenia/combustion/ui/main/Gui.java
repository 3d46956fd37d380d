/*
 * Holds an ordered list of UI elements and a shared font, and ticks and renders the elements in
 * insertion order.
 */
package com.taldenia.combustion.ui.main;

import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.utils.Array;
import com.taldenia.combustion.ui.component.UIElement;

public class Gui {
    public Array<UIElement> UI;
    public BitmapFont font;

    public Gui(BitmapFont font){
        UI = new Array<UIElement>();
        this.font = font;
    }

    public void tick(){
        // The loop reads UI.size on each pass, so elements added during a tick are also visited.
        for(int i =0; i<UI.size; i++){
            UIElement element = UI.get(i);
            element.tick();
        }
    }

    public void render(SpriteBatch batch){
        for(int i =0; i<UI.size; i++){
            UIElement element = UI.get(i);
            element.render(batch);
        }
    }
}
