/*
 * Exposes a local time as a String rather than as a date type.
 */
package com.melsario.myzoneble.Interfaces;

public interface ITimable {
	public String getTimeLocal();
}
