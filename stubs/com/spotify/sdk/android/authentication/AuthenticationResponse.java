// Stand-in for the Spotify Android auth library (com.spotify.sdk.android.authentication): the
// result of a Spotify login.
package com.spotify.sdk.android.authentication;

public class AuthenticationResponse {
    private final Type type;
    private final String accessToken;
    private final int expiresIn;

    public enum Type {
        TOKEN, ERROR, EMPTY
    }

    public AuthenticationResponse(Type type, String accessToken, int expiresIn) {
        this.type = type;
        this.accessToken = accessToken;
        this.expiresIn = expiresIn;
    }

    public Type getType() {
        return type;
    }

    public String getAccessToken() {
        return accessToken;
    }

    /** Seconds until the token expires. */
    public int getExpiresIn() {
        return expiresIn;
    }
}
