/*
 * Holds the token from a login response, passed through BaseModel's decode before it is stored.
 */
package com.melsario.myzoneble.Models;

import org.json.JSONObject;

public class LoginResponseModel extends BaseModel {

    public String token;

    public LoginResponseModel(JSONObject jsonObject) throws Exception {
        super(jsonObject);

        // getString throws if "token" is absent.
        token = decode(jsonObject.getString("token"));
    }

}
