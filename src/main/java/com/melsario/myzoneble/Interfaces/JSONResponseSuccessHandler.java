/*
 * Abstract Volley JSONObject listener that also carries a settable int, which is read back through
 * getRequestHashCode.
 */
package com.melsario.myzoneble.Interfaces;

import com.android.volley.Response;

import org.json.JSONObject;

public abstract class JSONResponseSuccessHandler implements Response.Listener<JSONObject>{
/**
 * Holds 0 until setHashCode is called.
 */
private int hashCode;
	
	public int getRequestHashCode() {
		return hashCode;
	}
	
	public void setHashCode(int hashCode) {
		this.hashCode = hashCode;
	}
}
