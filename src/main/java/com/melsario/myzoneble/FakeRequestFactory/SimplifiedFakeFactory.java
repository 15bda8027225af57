package com.melsario.myzoneble.FakeRequestFactory;

import android.util.Log;

import com.melsario.myzoneble.Interfaces.JSONRequestParameterProvider;

import org.json.JSONObject;

/**
 * Unlike the other fake factories, this one does not inspect the request parameters:
 * the response file name is given as the second argument of {@link #getResponse}
 * and the request is always treated as valid.
 */

public class SimplifiedFakeFactory extends FakeRequestFactory {
    private String validFileName;

    @Override
    public JSONObject getResponse(JSONRequestParameterProvider parametersProvider, String url) {
        // Parameters are never read, but a missing provider or list still returns null.
        if (parametersProvider == null || parametersProvider.getParameters() == null) {
            return null;
        }

        // The url argument is used as the asset name without ".json". For example, "profile" loads
        // fake_response/profile.json.
        this.validFileName = url;
        isValidRequest = true;

        try {
            return new JSONObject(loadResponse());
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    protected String createValidAssetFileName() {
        Log.d("fak", validFileName);
        return validFileName + ".json";
    }

    @Override
    protected String createInvalidAssetFileName() {
        // Never used, because isValidRequest is always true before loadResponse runs here.
        return "invalid.json";
    }
}
