/*
 * Kinds of action a tutorial step can ask its host to perform.
 */
package com.melsario.myzoneble.CustomViews.TutorialPane;

public enum TutorialPaneEvents {
    CLOSE_WOOSHKA, OPEN_WOOSHKA, CLOSE_TUTORIAL, CHANGE_FRAGMENT, POP_FRAGMENT, TAP_WOOSHKA
}
