// Stand-in for the Spotify Android auth library (com.spotify.sdk.android.authentication). Spotify's
// login can't be reached here: openLoginActivity starts an activity request with the login action
// and the request's fields, and getResponse reads the result intent's extras ("access_token" and
// "expires_in" give TOKEN, "error" gives ERROR, anything else EMPTY).
package com.spotify.sdk.android.authentication;

import android.app.Activity;
import android.content.Intent;

public final class AuthenticationClient {
    public static final String LOGIN_ACTION = "com.spotify.sdk.android.authentication.LOGIN";

    private AuthenticationClient() {
    }

    public static void openLoginActivity(Activity contextActivity, int requestCode, AuthenticationRequest request) {
        if (contextActivity == null) {
            return;
        }
        Intent intent = new Intent(LOGIN_ACTION);
        intent.putExtra("client_id", request.getClientId());
        intent.putExtra("response_type", request.getResponseType().name());
        intent.putExtra("redirect_uri", request.getRedirectUri());
        intent.putExtra("scopes", request.getScopes());
        contextActivity.startActivityForResult(intent, requestCode);
    }

    public static AuthenticationResponse getResponse(int resultCode, Intent intent) {
        if (intent != null && resultCode == Activity.RESULT_OK && intent.hasExtra("access_token")) {
            return new AuthenticationResponse(AuthenticationResponse.Type.TOKEN,
                    intent.getStringExtra("access_token"), intent.getIntExtra("expires_in", 0));
        }
        if (intent != null && intent.hasExtra("error")) {
            return new AuthenticationResponse(AuthenticationResponse.Type.ERROR, null, 0);
        }
        return new AuthenticationResponse(AuthenticationResponse.Type.EMPTY, null, 0);
    }
}
