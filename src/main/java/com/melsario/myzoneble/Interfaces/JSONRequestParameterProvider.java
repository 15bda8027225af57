/*
 * Supplies the list of VolleyConnectorParameters used to build a request.
 */
package com.melsario.myzoneble.Interfaces;

import com.melsario.myzoneble.Structures.VolleyConnectorParameters;

import java.util.ArrayList;

public interface JSONRequestParameterProvider {
	public ArrayList<VolleyConnectorParameters> getParameters();
}
