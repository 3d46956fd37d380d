/*
 * Map tile that animates by stepping through a sprite array on a tick counter and draws the
 * current sprite at its position and size.
 */
package com.taldenia.combustion.tile;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

public class Tile {
    public Sprite[] frames = new Sprite[0];
    public Sprite mySprite;
    public boolean isAnimated;
    public int x,y,width,height;
    public int timer;
    public int timerEnd;
    public int frame;
    public Tile(int x, int y){
        isAnimated = true;
        frames = new Sprite[6];
        timer = 0; timerEnd = 30; frame = 0;
        this.x = x;
        this.y = y;
    }

    public void tick(){
        if(isAnimated)cycleFrames();
    }

    /**
     * With timerEnd 30 the frame advances on every 31st call, wrapping after the last slot; a null
     * slot keeps the previous sprite and resets frame to 0.
     */
    public void cycleFrames(){
        timer++;
        if(timer>timerEnd){
            if(frame>=frames.length-1)
                frame=0;
            else
                frame++;
            timer=0;
        }
        if(frames[frame]!=null)
            mySprite = frames[frame];
        else frame=0;
    }
    public void render(SpriteBatch batch){
        batch.draw(mySprite, x, y, width, height);
    }
}
