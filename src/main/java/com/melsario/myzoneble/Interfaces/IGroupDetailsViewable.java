/*
 * One no-argument request to open group details.
 */
package com.melsario.myzoneble.Interfaces;

public interface IGroupDetailsViewable {
	public void openGroupDetails();
}
