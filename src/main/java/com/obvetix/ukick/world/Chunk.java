/*
 * One 512-px stretch of water made of eight 64-px tiles. It may hold one randomly chosen obstacle
 * at its left edge, and renderChunk both draws and ticks it.
 */
package com.obvetix.ukick.world;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.utils.Array;
import com.obvetix.ukick.entity.EntityObstacle;
import com.obvetix.ukick.entity.EntityObstacle_Bouy;
import com.obvetix.ukick.entity.EntityObstacle_Dingy;
import com.obvetix.ukick.entity.EntityObstacle_Rock;
import com.obvetix.ukick.entity.EntityPlayerKicked;
import com.obvetix.ukick.tile.WaterTile;

public class Chunk {

    public int xPos;
    public Array<WaterTile> tiles;

    public EntityObstacle obstacle;

    public Chunk(int x) {
        this.tiles = new Array<>();

        xPos = x;

        // Tile x is x*512 + i*64. For example, chunk 2 has tiles from 1024 to 1472.
        for (int i = 0; i < 8; i++){

            tiles.add(new WaterTile(xPos * 8 * 64 + i * 64, 0));

        }

        // random(2) yields 0 to 2, so this branch runs one time in three. Case 0 below then gives
        // nothing a quarter of the time, so one chunk in four gets an obstacle.
        if (MathUtils.random(2) == 1) {

            switch (MathUtils.random(3)) {
                case 0:
                    obstacle = null;
                    break;
                case 1:
                    obstacle = new EntityObstacle_Bouy(xPos * 8 * 64);
                    break;
                case 2:
                    obstacle = new EntityObstacle_Rock(xPos * 8 * 64);
                    break;
                case 3:
                    obstacle = new EntityObstacle_Dingy(xPos * 8 * 64);
                    break;
            }

            if (obstacle != null) {
                // Places the obstacle on the water line used by the kicked player.
                obstacle.y = EntityPlayerKicked.WATER_LINE;
            }

        }

    }

    public void renderChunk (SpriteBatch g) {

        if (obstacle != null) {
            obstacle.render(g);
            // The obstacle only advances when it is rendered, and after drawing, so each frame
            // shows its state from the previous tick.
            obstacle.tick();
        }

        // Tiles are drawn after the obstacle, so they overlap it.
        for (int i = 0; i < tiles.size; i++) {

            tiles.get(i).render(g);

        }

    }

}
