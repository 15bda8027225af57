/*
 * Stands in for the belt validation server call: getResponse finds the "belt" parameter and sets
 * the inherited isValidRequest flag from it. The base class's loadResponse then uses that flag to
 * choose between the two asset names returned below.
 */
package com.melsario.myzoneble.FakeRequestFactory;

import com.melsario.myzoneble.Interfaces.JSONRequestParameterProvider;
import com.melsario.myzoneble.Structures.VolleyConnectorParameters;

import org.json.JSONObject;

public class FakeBeltValidationFactory  extends FakeRequestFactory{

    public static String INVALID_BELT_NO = "200";

    @Override
    protected String createValidAssetFileName() {
        return "belt_validation_valid.json";
    }

    @Override
    protected String createInvalidAssetFileName() {
        return "belt_validation_invalid.json";
    }

    @Override
    public JSONObject getResponse(JSONRequestParameterProvider parametersProvider, String url) {
        // Stays empty when no "belt" key is present, which leads to the null return below.
        String beltNo = "";
        for(VolleyConnectorParameters param : parametersProvider.getParameters()){
            if(param.getKey().equals("belt")){
                // Only the first "belt" entry counts, and the cast requires a String value.
                beltNo = (String)param.getValue();
                break;
            }
        }

        // A missing or empty belt number returns no response at all, not the invalid asset.
        if(beltNo == null || beltNo.length() <= 0){ return null;}

        // For example, "100" selects belt_validation_valid.json and any other number selects
        // belt_validation_invalid.json.
        this.isValidRequest = beltNo.equals(ValidValues.VALID_BELT_NO);

        try {
            // Any exception, such as an unreadable asset or malformed JSON, ends in a null result.
            return new JSONObject(loadResponse());
        } catch (Exception e){
            e.printStackTrace();
            return null;
        }
    }
}
