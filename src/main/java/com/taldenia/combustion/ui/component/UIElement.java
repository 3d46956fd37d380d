/*
 * Base for GUI elements: stores the owning Gui and a UI camera, and its tick and render hooks do
 * nothing unless overridden.
 */
package com.taldenia.combustion.ui.component;

import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.taldenia.combustion.ui.main.Gui;

public class UIElement {
    public Gui gui;
    OrthographicCamera uiCam;
    public UIElement(Gui gui, OrthographicCamera uiCam){
        this.gui = gui;
        this.uiCam = uiCam;
    }

    public void tick(){

    }

    public void render(SpriteBatch batch){

    }
}
