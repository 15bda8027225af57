/*
 * Exposes a FacilityValidationModel's facility details (name, contact fields, logo, url and about
 * text) through typed accessors, with a class-wide Observable returned by getInstance as the
 * shared slot. Text fields pass straight through. The level and the valid flag are stored as
 * strings in the model and converted on each read and write.
 */
package com.melsario.myzoneble.ViewModels.Registration;

import com.example.observable.Observable;
import com.melsario.myzoneble.Models.FacilityValidationModel;
import com.melsario.myzoneble.ViewModels.BaseViewModel;

public class FacilityValidation extends BaseViewModel<FacilityValidationModel> {
    /**
     * Static field, so all calls to getInstance see one Observable for this class.
     */
    private static Observable<FacilityValidation> instance = new
            Observable<>(null, true);

    public static Observable<FacilityValidation> getInstance() {
        return instance;
    }

    public FacilityValidation(FacilityValidationModel model) {
        super(model);
    }

    public String getName() {
        return model.getName();
    }

    /**
     * Conversion of the stored text goes through the inherited parseInt helper, not
     * Integer.parseInt directly.
     */
    public int getLevel() {
        return parseInt(model.getLevel());
    }

    /**
     * Stored as decimal text, e.g. setLevel(2) puts "2" into the model for getLevel to convert
     * back.
     */
    public void setLevel(int level) {
        model.setLevel("" + level);
    }

    public void setTelephone(String telephone) {
        model.setTelephone(telephone);
    }

    public void setTwitter(String twitter) {
        model.setTwitter(twitter);
    }

    public String getUrl() {
        return model.getUrl();
    }

    public void setLogo(String logo) {
        model.setLogo(logo);
    }

    public void setName(String name) {
        model.setName(name);
    }

    public void setEmail(String email) {
        model.setEmail(email);
    }

    public void setAbout(String about) {
        model.setAbout(about);
    }

    public void setValid(boolean valid) {
        model.setValid("" + valid);
    }

    public String getTwitter() {
        return model.getTwitter();
    }

    public String getLogo() {
        return model.getLogo();
    }

    public void setUrl(String url) {
        model.setUrl(url);
    }

    public String getEmail() {
        return model.getEmail();
    }

    public String getAbout() {
        return model.getAbout();
    }

    /**
     * Reads true only when the stored text is "true" ignoring case; null, "1" or any other value
     * gives false.
     */
    public boolean getValid() {
        try {
            return Boolean.parseBoolean(model.getValid());
        } catch (Exception e) {
            return false;
        }
    }

    public String getTelephone() {
        return model.getTelephone();
    }
}
