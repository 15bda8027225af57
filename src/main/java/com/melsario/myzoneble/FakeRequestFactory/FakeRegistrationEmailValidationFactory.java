package com.melsario.myzoneble.FakeRequestFactory;

import com.melsario.myzoneble.Interfaces.JSONRequestParameterProvider;
import com.melsario.myzoneble.Structures.VolleyConnectorParameters;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Fake registration email validation: returns the valid or invalid response bundle
 * depending on correctness of provided email.
 */

public class FakeRegistrationEmailValidationFactory extends  FakeRequestFactory {

    /**
     * Returns null when there is no provider or parameter list. Otherwise it returns the valid or
     * invalid asset depending on "email".
     */
    @Override
    public JSONObject getResponse(JSONRequestParameterProvider parametersProvider, String url) {
        String regString = "";
        ArrayList<VolleyConnectorParameters> parameters = null;

        // if there are any parameters fetch them
        if(parametersProvider != null && parametersProvider.getParameters() != null)
            parameters = parametersProvider.getParameters();

        if(parameters != null) {
            for (VolleyConnectorParameters param : parameters) {
                // There is no break here, so if "email" appears more than once, the last value
                // wins. A missing email stays "" and is invalid.
                if (param.getKey().equals("email"))
                    regString = (String) param.getValue();
            }

            // check if the request is valid request and if so set the response filename
            this.isValidRequest = ValidValues.VALID_EMAIL.equals(regString);

            // Create the requested result
            try {
                return new JSONObject(loadResponse());
            } catch (JSONException e) {
                // Malformed asset JSON yields null, not the invalid response.
                return null;
            }
        }
        return null;
    }

    @Override
    protected String createValidAssetFileName() {
        return "simple_validation_valid.json";
    }

    @Override
    protected String createInvalidAssetFileName() {
        return "simple_validation_invalid.json";
    }
}
