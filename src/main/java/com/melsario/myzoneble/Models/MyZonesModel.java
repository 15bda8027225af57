/*
 * Parses a settings response into four text fields plus a ZonesCeilings built from the nested
 * "zones" object. After construction it is a plain holder with getters and setters.
 */
package com.melsario.myzoneble.Models;

import com.melsario.myzoneble.ViewModels.Settings.ZonesCeilings;

import org.json.JSONObject;

public class MyZonesModel extends BaseModel {

    private ZonesCeilings zones;

    /**
     * Label strings read with the two-argument extractFromJson, each from the key of the same
     * name.
     */
    private String  maxHRText,
            RHRText,
            BPMText,
            MEPsMinText;

    public MyZonesModel(JSONObject jsonObject) throws Exception {
        super(jsonObject);
        maxHRText       = extractFromJson(jsonObject, "maxHRText");
        RHRText         = extractFromJson(jsonObject, "RHRText");
        BPMText         = extractFromJson(jsonObject, "BPMText");
        MEPsMinText     = extractFromJson(jsonObject, "MEPsMinText");
        // getJSONObject throws when "zones" is missing or is not an object. That exception leaves
        // the constructor, so no MyZonesModel exists without zone data.
        ZonesCeilingsModel zonesCeilingsModel = new ZonesCeilingsModel(jsonObject.getJSONObject("zones"));
        zones = new ZonesCeilings(zonesCeilingsModel);
    }

    public ZonesCeilings getZones() {
        return zones;
    }

    public void setZones(ZonesCeilings zones) {
        this.zones = zones;
    }

    public void setMaxHRText(String maxHRText) {
        this.maxHRText = maxHRText;
    }

    public void setRHRText(String RHRText) {
        this.RHRText = RHRText;
    }

    public void setBPMText(String BPMText) {
        this.BPMText = BPMText;
    }

    public void setMEPsMinText(String MEPsMinText) {
        this.MEPsMinText = MEPsMinText;
    }

    public String getMaxHRText() {
        return maxHRText;
    }

    public String getRHRText() {
        return RHRText;
    }

    public String getBPMText() {
        return BPMText;
    }

    public String getMEPsMinText() {
        return MEPsMinText;
    }
}
