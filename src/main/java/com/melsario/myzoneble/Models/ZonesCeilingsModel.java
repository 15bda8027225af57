/*
 * Carries six zone ceiling values, numbered 0 to 5, and a resting heart rate read from a JSON
 * response after BaseModel handles it. Each value is read from the key of the same name and kept
 * as a string. Nothing parses the values as numbers, checks their range or checks the order
 * between ceilings. Getters and setters expose each value one at a time.
 */
package com.melsario.myzoneble.Models;

import org.json.JSONObject;

public class ZonesCeilingsModel extends BaseModel {

    private String zoneCeiling0;
    private String zoneCeiling1;
    private String zoneCeiling2;
    private String zoneCeiling3;
    private String zoneCeiling4;
    private String zoneCeiling5;
    private String restingHR;

    /**
     * Callers that compare or chart the ceilings must parse the strings themselves, and whatever
     * extractFromJson returns for a missing key is stored unchanged.
     */
    public ZonesCeilingsModel(JSONObject json) throws Exception {
        super(json);
        zoneCeiling0 = extractFromJson(json, "zoneCeiling0");
        zoneCeiling1 = extractFromJson(json, "zoneCeiling1");
        zoneCeiling2 = extractFromJson(json, "zoneCeiling2");
        zoneCeiling3 = extractFromJson(json, "zoneCeiling3");
        zoneCeiling4 = extractFromJson(json, "zoneCeiling4");
        zoneCeiling5 = extractFromJson(json, "zoneCeiling5");
        restingHR = extractFromJson(json, "restingHR");
    }

    public String getZoneCeiling0() {
        return zoneCeiling0;
    }

    public void setZoneCeiling0(String zoneCeiling0) {
        this.zoneCeiling0 = zoneCeiling0;
    }

    public String getZoneCeiling1() {
        return zoneCeiling1;
    }

    public void setZoneCeiling1(String zoneCeiling1) {
        this.zoneCeiling1 = zoneCeiling1;
    }

    public String getZoneCeiling2() {
        return zoneCeiling2;
    }

    public void setZoneCeiling2(String zoneCeiling2) {
        this.zoneCeiling2 = zoneCeiling2;
    }

    public String getZoneCeiling3() {
        return zoneCeiling3;
    }

    public void setZoneCeiling3(String zoneCeiling3) {
        this.zoneCeiling3 = zoneCeiling3;
    }

    public String getZoneCeiling4() {
        return zoneCeiling4;
    }

    public void setZoneCeiling4(String zoneCeiling4) {
        this.zoneCeiling4 = zoneCeiling4;
    }

    public String getZoneCeiling5() {
        return zoneCeiling5;
    }

    public void setZoneCeiling5(String zoneCeiling5) {
        this.zoneCeiling5 = zoneCeiling5;
    }

    public String getRestingHR() {
        return restingHR;
    }

    public void setRestingHR(String restingHR) {
        this.restingHR = restingHR;
    }
}
