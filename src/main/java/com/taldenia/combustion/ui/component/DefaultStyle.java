/*
 * Empty subclass of the scene2d text button style that adds nothing to it.
 */
package com.taldenia.combustion.ui.component;

import com.badlogic.gdx.scenes.scene2d.ui.TextButton;

public class DefaultStyle extends TextButton.TextButtonStyle {
}
