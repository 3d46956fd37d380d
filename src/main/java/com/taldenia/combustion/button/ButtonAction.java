package com.taldenia.combustion.button;

/**
 * NOT A Button, this Interface dictates what a Button's onClick() method should do.
 */
public interface ButtonAction {

    /**
     * Called from Button.tick on the frame the pointer is first pressed inside that button's
     * bounds.
     */
    public void onClick();

}
