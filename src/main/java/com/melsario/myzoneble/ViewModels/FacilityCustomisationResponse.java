/*
 * Exposes a facility's customisation settings as string pass-throughs to the model: button text,
 * icon, protocol, intent and package name. A static shared Observable holds the current response
 * and starts at null. Each getter and setter only forwards to the model; no parsing or validation
 * happens here.
 */
package com.melsario.myzoneble.ViewModels;

import com.example.observable.Observable;
import com.melsario.myzoneble.Models.FacilityCustomisationResponseModel;

public class FacilityCustomisationResponse  extends BaseViewModel<FacilityCustomisationResponseModel> {

    private static Observable<FacilityCustomisationResponse> instance = new Observable<>(null, true);
    public static Observable<FacilityCustomisationResponse> getInstance() { return instance; }


    /**
     * Holds the given model as is; a null model would make every accessor throw a
     * NullPointerException.
     */
    public FacilityCustomisationResponse(FacilityCustomisationResponseModel model) {
        super(model);
    }

    public String getButtonText() {
        return model.getButtonText();
    }

    public void setProtocol(String Protocol) {
        model.setProtocol(Protocol);
    }

    public String getProtocol() {
        return model.getProtocol();
    }

    public void setFacilityIntent(String facilityIntent) {
        model.setFacilityIntent(facilityIntent);
    }

    public String getIcon() {
        return model.getIcon();
    }

    public void setIcon(String icon) {
        model.setIcon(icon);
    }

    public void setButtonText(String buttonText) {
        model.setButtonText(buttonText);
    }

    public String getFacilityIntent() {
        return model.getFacilityIntent();
    }

    public String getFacilityPackage() {
        return model.getFacilityPackage();
    }

    public void setFacilityPackage(String facilityPackage) {
        model.setFacilityPackage(facilityPackage);
    }
}
