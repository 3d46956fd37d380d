/*
 * UI element that draws one texture at a fixed position, either at the texture's own pixel size or
 * at a given width and height. render runs the base hook and then draws the texture with the batch
 * it is passed, so the caller must already have begun that batch. tick only runs the base hook.
 * The setters change what the next render draws.
 */
package com.taldenia.combustion.ui.component.element;

import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.taldenia.combustion.ui.component.UIElement;
import com.taldenia.combustion.ui.main.Gui;

public class ElementImage extends UIElement {
    float imagePosX;
    float imagePosY;
    Texture texture;

    float width;
    float height;

    /**
     * Sized to its texture.
     */
    public ElementImage(Gui gui, OrthographicCamera uiCam, Texture texture, float imagePosX, float imagePosY) {
        super(gui, uiCam);
        this.imagePosX = imagePosX;
        this.imagePosY = imagePosY;
        this.texture = texture;
        // Size is read once, here, from the texture's pixel dimensions.
        this.width = texture.getWidth();
        this.height = texture.getHeight();
    }

    /**
     * An explicit size stretches or shrinks the texture to width by height when drawn.
     */
    public ElementImage(Gui gui, OrthographicCamera uiCam, Texture texture, float imagePosX, float imagePosY, float width, float height) {
        super(gui, uiCam);
        this.imagePosX = imagePosX;
        this.imagePosY = imagePosY;
        this.width = width;
        this.height = height;
        this.texture = texture;

    }

        @Override
        public void tick(){
            super.tick();
        }

        @Override
        public void render(SpriteBatch batch){
            super.render(batch);
            batch.draw(texture,imagePosX,imagePosY,width,height);
        }

    public float getImagePosX() {
        return imagePosX;
    }

    public float getImagePosY() {
        return imagePosY;
    }

    public float getHeight() {
        return height;
    }

    public Texture getTexture() {
        return texture;
    }

    public float getWidth() {
        return width;
    }

    public void setWidth(float width) {
        this.width = width;
    }

    public void setHeight(float height) {
        this.height = height;
    }

    public void setImagePosX(float imagePosX) {
        this.imagePosX = imagePosX;
    }

    public void setImagePosY(float imagePosY) {
        this.imagePosY = imagePosY;
    }

    /**
     * Swaps the texture without resizing; the current width and height still apply.
     */
    public void setTexture(Texture texture) {
        this.texture = texture;
    }
}
