package com.melsario.myzoneble.FakeRequestFactory;

import com.melsario.myzoneble.Interfaces.JSONRequestParameterProvider;
import com.melsario.myzoneble.Structures.VolleyConnectorParameters;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Fake login response: returns the valid or invalid response bundle depending on
 * correctness of provided email and password.
 */

public class FakeLoginFactory extends FakeRequestFactory{

    /**
     * Reset on every request. True only when the current login matched the new-user pair, so only
     * that login gets the new-user file.
     */
    private boolean isNewUser = false;

    @Override
    public JSONObject getResponse(JSONRequestParameterProvider parametersProvider, String url) {
        if (parametersProvider == null || parametersProvider.getParameters() == null) {
            return null;
        }

        String regString = "";
        String password = "";
        for (VolleyConnectorParameters param : parametersProvider.getParameters()) {
            if (param.getKey().equals("email")) {
                regString = (String)param.getValue();
            } else if (param.getKey().equals("password")) {
                password = (String) param.getValue();
            }
        }

        // Both fields must match. A missing field stays "" and fails the check.
        this.isValidRequest = ValidValues.VALID_EMAIL.equals(regString) && ValidValues.VALID_PASSWORD.equals(password);
        this.isNewUser = false;

        // The new-user pair is tried only after the regular pair fails. It must run before
        // loadResponse, because createValidAssetFileName reads isNewUser.
        if(!this.isValidRequest && ValidValues.NEW_USER_EMAIL.equals(regString) && ValidValues.NEW_USER_PASSWORD.equals(password)){
            this.isValidRequest = true;
            this.isNewUser = true;
        }

        // Create the requested result
        try {
            return new JSONObject(loadResponse());
        } catch (JSONException e) {
            // Malformed asset JSON returns null rather than the invalid response.
            return null;
        }
    }

    @Override
    protected String createValidAssetFileName() {
        return isNewUser ? "login_valid_new_user.json" : "login_valid.json";
    }

    @Override
    protected String createInvalidAssetFileName() {
        return "invalid.json";
    }
}
