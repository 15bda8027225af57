/*
 * Describes a JSON request by its URL, an int method code, a JsonDataRequestTypes value and an
 * extra Bundle.
 */
package com.melsario.myzoneble.Interfaces;

import android.os.Bundle;

import com.melsario.myzoneble.Structures.JsonDataRequestTypes;

public interface JSONRequestInfoProvider {
	public String getUrl();
	public int getMethod();
	public JsonDataRequestTypes getRequestType();
	public Bundle getExtra();
}
