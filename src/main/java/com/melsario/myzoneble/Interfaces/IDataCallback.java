/*
 * Generic request callback that supplies the request's parameter list, then receives a typed
 * result, an exception, or a connection-error signal.
 */
package com.melsario.myzoneble.Interfaces;

import com.melsario.myzoneble.Structures.VolleyConnectorParameters;

import java.util.ArrayList;

public interface IDataCallback<T> {
	public ArrayList<VolleyConnectorParameters> getParameters();
	public void onSuccess(T result);
	public void onError(Exception e);
	public void onConnectionError();
}
