/*
 * Single no-argument callback that signals success without passing any result.
 */
package com.melsario.myzoneble.Interfaces;

public interface ChartDataManagerOnSuccesCallback {
	public void onSucess();
}
