/*
 * Holds one ScreenBase given at construction and, on each click, asks Core's main instance to
 * switch to that same screen object.
 */
package com.taldenia.combustion.button;

import com.taldenia.combustion.Core;
import com.taldenia.combustion.screen.ScreenBase;

public class ButtonAction_SetScreen implements ButtonAction {

    ScreenBase screen;

    public ButtonAction_SetScreen(ScreenBase screen){
        this.screen = screen;
    }

    public void onClick() {
        Core.getMain().setScreenTo(screen);
    }

}
