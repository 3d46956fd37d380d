/*
 * Horizontal slider drawn with a ShapeRenderer. Each tick it unprojects the pointer through the
 * camera, grabs the handle when it is touched inside it, and moves the handle while the touch is
 * held. A shared activeSlider field on the screen lets only one slider grab per press, and that
 * field is cleared when the touch ends. Position is a pixel offset from x, converted to and from a
 * percentage.
 */
package com.taldenia.combustion.ui.component;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector3;
import com.taldenia.combustion.screen.ScreenBase;

public class UiControlSlider {
    private int width = 420;
    private float sliderWidth,sliderHeight;
    private Color col1, col2, sliderCol;
    public float position;
    private int x,y;
    public boolean test, test2;
    public boolean isClicked;
    public Vector3 mousePos;
    OrthographicCamera camera;

    public UiControlSlider(int x, int y, OrthographicCamera cam){
        setX(x);
        setY(y);
        camera = cam;
        float grey = 214/255f;
        float darkgrey = 114/255f;
        setCol1(new Color(grey, grey, grey, 1));
        setCol2(new Color(darkgrey, darkgrey, darkgrey, 1));
        setSliderCol(Color.WHITE);
    }

    public void tick(ScreenBase screen){
        if(mousePos == null)mousePos = new Vector3();
        // mX holds last tick's world position, so dragging follows the pointer one tick behind.
        float mX = mousePos.x;
        camera.unproject(mousePos.set(Gdx.input.getX(), Gdx.input.getY(), 0));
        // Grabbing needs the pointer over the handle and no other slider already active;
        // sliderWidth and sliderHeight start at 0 and are set only through their setters.
        if(getSliderBounds().contains(mousePos.x, mousePos.y) && screen.activeSlider==null){
            if(Gdx.input.isTouched()){
                isClicked = true;
                screen.activeSlider = this;
            }
        }
        // Any release clears this slider and the screen's active slot, even if another slider was
        // the one holding it.
        if(!Gdx.input.isTouched()){
            isClicked = false;
            screen.activeSlider = null;
        }
        if(isClicked){
           // Only a pointer strictly inside the track moves the handle.
           if(mX > x && mX < x + getWidth()){
               // Centres the handle on the pointer: with x 100, mX 300 and sliderWidth 14,
               // position becomes 300 - 100 - 7 = 193.
               position = mX - x - getSliderWidth()/2;
            }
        }
    }

    public Rectangle getSliderBounds(){
        return new Rectangle(x+position, y, getSliderWidth(), getSliderHeight());
    }

    public void render(ShapeRenderer shapeRenderer, SpriteBatch batch){
        shapeRenderer.begin(ShapeRenderer.ShapeType.Filled);
        shapeRenderer.setColor(col1);
        // The track is 52 pixels tall, light to the left of the handle and dark to its right.
        shapeRenderer.rect(x, y, position, 52);
        shapeRenderer.setColor(col2);
        shapeRenderer.rect(x + position, y, getWidth()-position, 52);
        shapeRenderer.setColor(getSliderCol());
        // Centres the handle vertically on the track: a handle height of 72 starts at y - 10,
        // overhanging 10 above and below.
        shapeRenderer.rect(x+position, y-(getSliderHeight()-52)/2, getSliderWidth(), getSliderHeight());
        shapeRenderer.setColor(Color.WHITE);
        shapeRenderer.end();
    }

    public int getX() {
        return x;
    }

    public void setX(int x) {
        this.x = x;
    }

    public int getY() {
        return y;
    }

    public void setY(int y) {
        this.y = y;
    }

    public float getPercentage(){
        // Maps position over width minus 14 onto 0 to 100; with width 420, position 203 gives 50.
        // Values above 99 snap to 100 and negatives clamp to 0.
        float percentage = (position*100) / (getWidth()-14);
        if(percentage <= 0)percentage = 0;
        if(percentage > 99)percentage = 100;
        return percentage;
    }
    public void setPosition(float position){
        // Inverse of getPercentage: 50 with width 420 gives 203 pixels, and the input is not
        // clamped.
        this.position = (getWidth()-14)*position/100;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public float getSliderWidth() {
        return sliderWidth;
    }

    public void setSliderWidth(float sliderWidth) {
        this.sliderWidth = sliderWidth;
    }

    public float getSliderHeight() {
        return sliderHeight;
    }

    public void setSliderHeight(float sliderHeight) {
        this.sliderHeight = sliderHeight;
    }

    public Color getCol1() {
        return col1;
    }

    public void setCol1(Color col1) {
        this.col1 = col1;
    }

    public Color getCol2() {
        return col2;
    }

    public void setCol2(Color col2) {
        this.col2 = col2;
    }

    public Color getSliderCol() {
        return sliderCol;
    }

    public void setSliderCol(Color sliderCol) {
        this.sliderCol = sliderCol;
    }
}
