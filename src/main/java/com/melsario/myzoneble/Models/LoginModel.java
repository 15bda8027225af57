/*
 * Reads the token from the "token" key after BaseModel's constructor has seen the object. Nothing
 * here stores or sends it.
 */
package com.melsario.myzoneble.Models;

import org.json.JSONObject;

/**
 * The token that login returned.
 */
public class LoginModel extends BaseModel {
    private String token;

    public LoginModel(JSONObject o) throws Exception {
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
