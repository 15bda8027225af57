/*
 * Single callback that a Controller calls to ask the view to update.
 */
package com.melsario.myzoneble.MVC;

public interface MVCListener {
	
	public void updateView();

}
