/*
 * Exposes a MyZonesModel: its zone ceilings as a ZonesCeilings view model, plus maxHR, RHR, BPM
 * and MEPsMin display strings, all passed through to the model unchanged. A static Observable
 * returned by getInstance is shared by every caller.
 */
package com.melsario.myzoneble.ViewModels.Settings;

import com.example.observable.Observable;
import com.melsario.myzoneble.Models.MyZonesModel;
import com.melsario.myzoneble.ViewModels.BaseViewModel;

public class MyZones extends BaseViewModel<MyZonesModel> {

    private static Observable<MyZones> instance = new Observable<>(null, true);

    public MyZones(MyZonesModel model) {
        super(model);
    }

    /**
     * The ZonesCeilings returned converts its string fields to ints, reading 0 for any field that
     * fails to parse.
     */
    public ZonesCeilings getZones() {
        return model.getZones();
    }

    public void setZones(ZonesCeilings zones) {
        model.setZones(zones);
    }

    public void setMaxHRText(String maxHRText) {
        model.setMaxHRText(maxHRText);
    }

    public String getMEPsMinText() {
        return model.getMEPsMinText();
    }

    public String getRHRText() {
        return model.getRHRText();
    }

    public void setMEPsMinText(String mEPsMinText) {
        model.setMEPsMinText(mEPsMinText);
    }

    public String getMaxHRText() {
        return model.getMaxHRText();
    }

    public static Observable<MyZones> getInstance() {
        return instance;
    }

    public void setBPMText(String bPMText) {
        model.setBPMText(bPMText);
    }

    public String getBPMText() {
        return model.getBPMText();
    }

    public void setRHRText(String rHRText) {
        model.setRHRText(rHRText);
    }
}
