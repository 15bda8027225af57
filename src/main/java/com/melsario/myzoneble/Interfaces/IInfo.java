/*
 * One no-argument handler for an info menu click.
 */
package com.melsario.myzoneble.Interfaces;

public interface IInfo {

	void menuListenerOnInfoClicked();
}
