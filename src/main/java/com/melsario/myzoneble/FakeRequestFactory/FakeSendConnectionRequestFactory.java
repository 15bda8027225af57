/*
 * Stands in for the send-connection server call: getResponse checks the "token" and "friendGUID"
 * parameters and sets the inherited isValidRequest flag. The base class's loadResponse then uses
 * that flag to choose result_valid.json or result_invalid.json.
 */
package com.melsario.myzoneble.FakeRequestFactory;

import com.melsario.myzoneble.Interfaces.JSONRequestParameterProvider;
import com.melsario.myzoneble.Structures.VolleyConnectorParameters;

import org.json.JSONException;
import org.json.JSONObject;

public class FakeSendConnectionRequestFactory extends FakeRequestFactory{

    @Override
    public JSONObject getResponse(JSONRequestParameterProvider parametersProvider, String url) {
        // Without parameters, null is returned instead of the invalid asset.
        if (parametersProvider == null || parametersProvider.getParameters() == null) {
            return null;
        }

        // The empty defaults make a missing key fail the checks below rather than throw.
        String token = "";
        String friendGuid = "";
        // Only the token and friendGUID values are read.
        for (VolleyConnectorParameters param : parametersProvider.getParameters()) {
            if (param.getKey().equals("token")) {
                // If "token" repeats, the last value is kept, because the loop never breaks.
                token = (String)param.getValue();
            } else if (param.getKey().equals("friendGUID")) {
                friendGuid = (String) param.getValue();
            }
        }

        // Both values must match, so a valid token paired with any other friend GUID still loads
        // result_invalid.json.
        this.isValidRequest = ValidValues.VALID_TOKEN.equals(token) && ValidValues.VALID_U_GUID_1.equals(friendGuid);

        // Create the requested result
        try {
            // A JSONException from unreadable or malformed asset content returns null.
            return new JSONObject(loadResponse());
        } catch (JSONException e) {
            return null;
        }
    }

    @Override
    protected String createValidAssetFileName() {
        return "result_valid.json";
    }

    @Override
    protected String createInvalidAssetFileName() {
        return "result_invalid.json";
    }
}
