/*
 * One no-argument handler for a person-add menu action.
 */
package com.melsario.myzoneble.Interfaces;

public interface IPersonAddable {
	public void menuListenerOnPersonAdd();

}
