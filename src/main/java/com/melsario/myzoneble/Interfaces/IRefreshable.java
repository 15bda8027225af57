/*
 * One no-argument handler for a refresh action.
 */
package com.melsario.myzoneble.Interfaces;

public interface IRefreshable {

	void onRefreshListener();
}
