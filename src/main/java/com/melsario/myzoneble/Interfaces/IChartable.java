/*
 * One no-argument handler for a chart menu click.
 */
package com.melsario.myzoneble.Interfaces;

public interface IChartable {

	void menuListenerOnChartClicked();
}
