/*
 * One no-argument handler for a play-music menu action.
 */
package com.melsario.myzoneble.Interfaces;

public interface IMusicPlayable {

	void menuListenerOnPlayMusic();
}
