package com.melsario.myzoneble.Globals;

/**
 * Exposes a token that holders must let callers read and replace. Declared in Java so that Kotlin
 * callers can use both the property form (token) and the accessor form (getToken()).
 */
public interface ITokenHolder {

    String getToken();

    void setToken(String token);
}
