/*
 * Holds the auth token in memory and reloads it from shared preferences under the key "token"
 * whenever the held value is null or empty.
 */
package com.melsario.myzoneble.Globals;

import com.melsario.myzoneble.Utils.SharedPreferencesUtil;

public class TokenHolder implements ITokenHolder{
    private static TokenHolder instance = null;
    private static boolean doesIstanceExists = false;
    private String token;

    /**
     * Not synchronized; the flag, not a null check, decides when the instance is created.
     */
    public static TokenHolder getInstance(){
        if (!doesIstanceExists){
            instance  = new TokenHolder();
            doesIstanceExists = true;
        }
        return instance;
    }

    private TokenHolder(){
    }

    @Override
    public String getToken() {
        if(token == null || token.equals("")){
            token = SharedPreferencesUtil.getString(MZApplication.getContext(), "token");
        }
        return token;
    }

    @Override
    public void setToken(String token) {
        this.token = token;
    }
}
