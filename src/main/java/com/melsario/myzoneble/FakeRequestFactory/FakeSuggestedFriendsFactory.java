/*
 * Stands in for the suggested-friends server call, judging validity only by the token held in
 * TokenHolder and then loading the matching asset.
 */
package com.melsario.myzoneble.FakeRequestFactory;

import com.melsario.myzoneble.Globals.TokenHolder;
import com.melsario.myzoneble.Interfaces.JSONRequestParameterProvider;

import org.json.JSONObject;

public class FakeSuggestedFriendsFactory extends FakeRequestFactory {

    @Override
    public JSONObject getResponse(JSONRequestParameterProvider parametersProvider, String url) {
        // The request parameters and URL are ignored, so only the stored token decides the result.
        String token = TokenHolder.getInstance().getToken();

        // A null token fails this check, which selects invalid.json.
        this.isValidRequest = ValidValues.VALID_TOKEN.equals(token);

        try {
            return new JSONObject(loadResponse());
        } catch (Exception e){
            e.printStackTrace();
            return null;
        }
    }

    @Override
    protected String createValidAssetFileName() {
        return "suggested_connections_valid.json";
    }

    @Override
    protected String createInvalidAssetFileName() {
        return "invalid.json";
    }
}
