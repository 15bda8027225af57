/*
 * Reads the new account's token from the "token" key after BaseModel's constructor has seen the
 * object, and setToken can replace it later.
 */
package com.melsario.myzoneble.Models;

import org.json.JSONObject;

/**
 * The token of the account that registration created.
 */
public class RegistrationResultModel extends BaseModel {
    private String token;

    public RegistrationResultModel(JSONObject o) throws Exception {
        super(o);
        token = extractFromJson(o, "token");
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
