/*
 * One no-argument handler for an edit menu click.
 */
package com.melsario.myzoneble.Interfaces;

public interface IEditable {

	void menuListenerOnEditClicked();
}
