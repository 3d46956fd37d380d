/*
 * UI element that draws a fixed string at a given position with the owning Gui's font, after
 * running the base render hook.
 */
package com.taldenia.combustion.ui.component.element;

import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.taldenia.combustion.ui.component.UIElement;
import com.taldenia.combustion.ui.main.Gui;

public class ElementString extends UIElement {
    String text;
    float xPos, yPos;
    /**
     * Shadows the inherited gui field; the constructor sets both to the same object.
     */
    Gui gui;
    OrthographicCamera cam;
    public ElementString(Gui gui, OrthographicCamera uiCam, String text, float xPos, float yPos) {
        super(gui, uiCam);
        this.gui = gui;
        this.text = text;
        this.xPos = xPos;
        this.yPos = yPos;
        cam = uiCam;
    }

    @Override
    public void tick(){
        super.tick();
    }

    @Override
    public void render(SpriteBatch batch){
        super.render(batch);
        gui.font.draw(batch,text,xPos,yPos);
    }

}
