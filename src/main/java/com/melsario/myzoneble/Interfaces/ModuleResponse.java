/*
 * Generic module callback that supplies request parameters as an array, then receives typed data,
 * a VolleyError, or a no-network signal.
 */
package com.melsario.myzoneble.Interfaces;

import com.android.volley.VolleyError;
import com.melsario.myzoneble.Structures.VolleyConnectorParameters;

public interface ModuleResponse<T> {
	void onSuccess(T data);
	void onError(VolleyError e);
	void onNoNetworkConnection();
	VolleyConnectorParameters[] getParameters();
}
