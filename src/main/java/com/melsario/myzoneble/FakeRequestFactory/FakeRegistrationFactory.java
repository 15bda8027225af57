/*
 * Stands in for the registration server call: getResponse collects nine named fields and accepts
 * the request only when each equals its ValidValues constant. The base class's loadResponse then
 * reads isValidRequest to pick registration_result_valid.json or registration_result_invalid.json.
 * The flag must be set before loadResponse is called, since it is the only state linking the two
 * steps.
 */
package com.melsario.myzoneble.FakeRequestFactory;

import com.melsario.myzoneble.Interfaces.JSONRequestParameterProvider;
import com.melsario.myzoneble.Structures.VolleyConnectorParameters;

import org.json.JSONObject;

/**
 * Fake registration: returns the valid or invalid response bundle depending on
 * correctness of all provided registration fields.
 */

public class FakeRegistrationFactory extends FakeRequestFactory {

    @Override
    public JSONObject getResponse(JSONRequestParameterProvider parametersProvider, String url) {
        // Without parameters there is no response at all, rather than the invalid asset.
        if(parametersProvider == null || parametersProvider.getParameters()==null)
            return null;

        // The fields start as null so that an absent key makes its check below false.
        String regStringEmail = null;
        String password = null;
        String firstName = null;
        String lastName = null;
        String belt = null;
        String facilityCode = null;
        String weight = null;
        String height = null;
        String nickName = null;

        // There is no break, so a repeated key keeps its last value, and unknown keys are ignored.
        for(VolleyConnectorParameters param : parametersProvider.getParameters()){
            if(param.getKey().equals("email")){
                regStringEmail = (String)param.getValue();
            } else
            if(param.getKey().equals("password")){
                password = (String)param.getValue();
            } else
            if(param.getKey().equals("heightMetric")){
                height = (String)param.getValue();
            } else
            if(param.getKey().equals("weightMetric")){
                weight = (String)param.getValue();
            } else
            if(param.getKey().equals("firstName")){
                firstName = (String)param.getValue();
            } else
            if(param.getKey().equals("lastName")){
                lastName = (String)param.getValue();
            }else
                if(param.getKey().equals("nickname")){
                    nickName = (String)param.getValue();
                }else
                    if(param.getKey().equals("facilityCode")){
                        facilityCode = (String)param.getValue();
                    }else
                        if(param.getKey().equals("belt")){
                            belt = (String)param.getValue();
                        }
        }

        // Because each constant is on the left of equals, null fields give false instead of an
        // exception. Values are compared as text, so weight "40.0" fails where "40" passes, and a
        // single wrong field, such as belt "200", selects the invalid asset.
        this.isValidRequest = ValidValues.VALID_EMAIL.equals(regStringEmail) &&
                ValidValues.VALID_PASSWORD.equals(password) &&
                ValidValues.FIRST_NAME.equals(firstName) &&
                ValidValues.LAST_NAME.equals(lastName) &&
                ValidValues.VALID_BELT_NO.equals(belt) &&
                ValidValues.VALID_FACILITY_CODE.equals(facilityCode) &&
                ValidValues.VALID_WEIGHT.equals(weight) &&
                ValidValues.VALID_HEIGTH.equals(height) &&
                ValidValues.NICK_NAME.equals(nickName);

        // Create the requested result
        try {
            // Any exception, such as null asset content or malformed JSON, returns null.
            return new JSONObject(loadResponse());
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * This asset is loaded whenever any one of the nine fields misses its expected value.
     */
    @Override
    protected String createInvalidAssetFileName() {
        return "registration_result_invalid.json";
    }

    @Override
    protected String createValidAssetFileName() {
        return "registration_result_valid.json";
    }
}
