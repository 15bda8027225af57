/*
 * One no-argument handler for an upload menu action.
 */
package com.melsario.myzoneble.Interfaces;

public interface IUploadable {

	void onUploadMenuListener();

}
