/*
 * No-argument notice of an internet connection change; the new state is not passed in.
 */
package com.melsario.myzoneble.Interfaces;

public interface IConnectionListener {
	public void onInternetConnectionChanged();
}
