/*
 * Holds the single GUID read from the JSON key "GUID".
 */
package com.melsario.myzoneble.Models;

import org.json.JSONObject;

/**
 * Represents a users guid model.
 */
public class GuidModel extends BaseModel 
{
    /**
     * User's guid.
     */
	private String guid;

	public GuidModel(JSONObject o) throws Exception 
	{
		super(o);

		// The key is uppercase; getString throws when it is absent.
		this.guid =  o.getString("GUID");
	}

	public String getGuid() {
        return guid;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

}
