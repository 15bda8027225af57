/*
 * Volley error listener that adds a separate callback for when no network is available.
 */
package com.melsario.myzoneble.Interfaces;

import com.android.volley.Response;

public interface JSONResponseErrorHandler extends Response.ErrorListener {
	public void onNoNetworkListener();
}
