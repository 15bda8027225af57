/*
 * One no-argument handler for a camera menu action.
 */
package com.melsario.myzoneble.Interfaces;

public interface ICamerable {

	void onCameraMenuListener();
}
