/*
 * Stands in for the facility validation server call: getResponse reads the "unique" parameter and
 * sets the inherited isValidRequest flag from it. The base class's loadResponse then uses that
 * flag to pick one of the two assets named below.
 */
package com.melsario.myzoneble.FakeRequestFactory;

import com.melsario.myzoneble.Interfaces.JSONRequestParameterProvider;
import com.melsario.myzoneble.Structures.VolleyConnectorParameters;

import org.json.JSONObject;

public class FakeFacilityValidationFactory extends FakeRequestFactory{

    @Override
    protected String createValidAssetFileName() {
        return "facility_validation_valid.json";
    }

    @Override
    protected String createInvalidAssetFileName() {
        return "facility_validation_invalid.json";
    }

    @Override
    public JSONObject getResponse(JSONRequestParameterProvider parametersProvider, String url) {
        // Stays empty if no "unique" key is sent, giving the null return below.
        String facility = "";
        for(VolleyConnectorParameters param : parametersProvider.getParameters()){
            if(param.getKey().equals("unique")){
                // Only the first "unique" entry counts, and its value must be a String.
                facility = (String)param.getValue();
                break;
            }
        }

        // A missing or empty facility code yields null instead of the invalid asset.
        if(facility == null || facility.length() <= 0){ return null;}

        // Only an exact match with ValidValues.VALID_FACILITY_CODE loads
        // facility_validation_valid.json.
        this.isValidRequest = facility.equals(ValidValues.VALID_FACILITY_CODE);

        try {
            // Any exception, including unreadable or malformed asset content, returns null.
            return new JSONObject(loadResponse());
        } catch (Exception e){
            e.printStackTrace();
            return null;
        }
    }
}
