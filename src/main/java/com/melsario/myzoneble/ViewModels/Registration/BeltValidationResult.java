/*
 * Wraps a BeltValidationModel so callers can read and write belt validation outcome fields through
 * typed accessors, and keeps one static Observable per class that getInstance hands out for
 * sharing the current result. Most accessors pass strings straight through to the model; only the
 * result flag is converted: it is stored as text and parsed back to a boolean.
 */
package com.melsario.myzoneble.ViewModels.Registration;

import com.example.observable.Observable;
import com.melsario.myzoneble.Models.BeltValidationModel;
import com.melsario.myzoneble.ViewModels.BaseViewModel;

public class BeltValidationResult extends BaseViewModel<BeltValidationModel> {

    /**
     * Static, so every caller of getInstance receives this same Observable object.
     */
    private static Observable<BeltValidationResult> instance = new Observable<>(null, true);

    public BeltValidationResult(BeltValidationModel model) {
        super(model);
    }

    public void setChildPreRegisteredMessage(String childPreRegisteredMessage) {
        this.model.setChildPreRegisteredMessage(childPreRegisteredMessage);
    }

    public void setReason(String reason) {
        this.model.setReason(reason);
    }

    public void setChildPreRegistered(String childPreRegistered) {
        this.model.setChildPreRegistered(childPreRegistered);
    }

    public static Observable<BeltValidationResult> getInstance() {
        return instance;
    }


    public String getChildNotPreRegisteredMessage() {
        return model.getChildNotPreRegisteredMessage();
    }

    public void setChildNotPreRegisteredMessage(String childNotPreRegisteredMessage) {
        this.model.setChildNotPreRegisteredMessage(childNotPreRegisteredMessage);
    }

    public String getChildPreRegisteredMessage() {
        return model.getChildPreRegisteredMessage();
    }

    public String getReason() {
        return model.getReason();
    }

    /**
     * Stores the text form, so setResult(true) leaves "true" in the model, which getResult parses
     * back.
     */
    public void setResult(boolean result) {
        model.setResult("" + result);
    }

    /**
     * Boolean.parseBoolean yields true only for "true" in any letter case; null or any other text,
     * such as "1", yields false.
     */
    public boolean getResult() {
        try {
            return Boolean.parseBoolean(model.getResult());
        } catch (Exception e) {
            return false;
        }
    }


    public String getChildPreRegistered() {
        return model.getChildPreRegistered();
    }
}
