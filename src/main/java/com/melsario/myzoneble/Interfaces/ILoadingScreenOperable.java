/*
 * Shows and hides a loading screen; hiding takes a full-reset flag.
 */
package com.melsario.myzoneble.Interfaces;

public interface ILoadingScreenOperable {
	public void showLoadingScreen();
	public void hideLoadingScreen(boolean fullReset);
}
