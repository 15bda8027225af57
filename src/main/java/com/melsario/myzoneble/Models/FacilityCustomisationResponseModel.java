package com.melsario.myzoneble.Models;

import org.json.JSONObject;

/**
 * Holds facility customisation for the app, read from the nested "facility" object of a response.
 */
public class FacilityCustomisationResponseModel extends BaseModel {
    /**
     * URL or PATH to the icon.
     */
    private String icon;
    /**
     * Custom button text.
     */
    private String buttonText;
    /**
     * First part of protocol scheme, e.g. if set to "demo" then the deep link
     * url would start "demo://".
     */
    private String protocol;
    /**
     * If set tells the app which package to fire the intent at
     */
    private String facilityPackage;
    /**
     * If set tells the app which action to fire
     */
    private String facilityIntent;

    public FacilityCustomisationResponseModel(JSONObject o) throws Exception {
        super(o);

        // The parameter is reassigned, so the base model gets the outer object but every field
        // below comes from "facility". A missing "facility" key throws JSONException.
        o = o.getJSONObject("facility");

        this.icon = extractFromJson(o, "icon");
        this.buttonText = extractFromJson(o, "buttonText");
        this.protocol = extractFromJson(o, "protocol");
        // The JSON keys "package" and "intent" fill facilityPackage and facilityIntent.
        this.facilityPackage = extractFromJson(o, "package");
        this.facilityIntent = extractFromJson(o, "intent");
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getButtonText() {
        return buttonText;
    }

    public void setButtonText(String buttonText) {
        this.buttonText = buttonText;
    }

    public String getProtocol() {
        return protocol;
    }

    public void setProtocol(String protocol) {
        this.protocol = protocol;
    }

    public String getFacilityPackage() {
        return facilityPackage;
    }

    public void setFacilityPackage(String facilityPackage) {
        this.facilityPackage = facilityPackage;
    }

    public String getFacilityIntent() {
        return facilityIntent;
    }

    public void setFacilityIntent(String facilityIntent) {
        this.facilityIntent = facilityIntent;
    }
}
