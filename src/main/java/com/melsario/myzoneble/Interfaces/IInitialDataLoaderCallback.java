/*
 * Reports that initial data loading ended, with a flag telling whether it loaded fully.
 */
package com.melsario.myzoneble.Interfaces;

public interface IInitialDataLoaderCallback {
	public void onDataLoaded(boolean fullyLoaded);
}
