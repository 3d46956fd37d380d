/*
 * Ends the application through Gdx.app.exit() when its button is clicked.
 */
package com.taldenia.combustion.button;

import com.badlogic.gdx.Gdx;

public class ButtonAction_ExitGame implements ButtonAction {

    public void onClick() {
        Gdx.app.exit();
    }

}
