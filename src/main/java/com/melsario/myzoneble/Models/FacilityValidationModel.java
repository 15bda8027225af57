/*
 * Parses the result of a facility-code check from a JSON object. BaseModel's constructor runs
 * first, and then nine keys named like the fields fill string fields. Contact details such as
 * telephone, twitter, url, logo and email are kept exactly as text. Valid also stays a string, so
 * a caller deciding whether the code was accepted compares it as text rather than reading a
 * boolean.
 */
package com.melsario.myzoneble.Models;

import org.json.JSONObject;

/**
 * The facility a facility code belongs to; valid is "true" for a known code.
 */
public class FacilityValidationModel extends BaseModel {
    private String name;
    /**
     * The level is kept as text even when it holds a number, so ranking facilities by it needs a
     * conversion first.
     */
    private String level;
    private String telephone;
    private String twitter;
    private String url;
    private String logo;
    private String email;
    private String about;
    private String valid;

    public FacilityValidationModel(JSONObject o) throws Exception {
        super(o);
        name = extractFromJson(o, "name");
        level = extractFromJson(o, "level");
        telephone = extractFromJson(o, "telephone");
        twitter = extractFromJson(o, "twitter");
        url = extractFromJson(o, "url");
        logo = extractFromJson(o, "logo");
        email = extractFromJson(o, "email");
        about = extractFromJson(o, "about");
        // Compared as text, "True" and "true" differ under String.equals, so callers must match
        // the exact string the server sends.
        valid = extractFromJson(o, "valid");
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public String getTelephone() {
        return telephone;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public String getTwitter() {
        return twitter;
    }

    public void setTwitter(String twitter) {
        this.twitter = twitter;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getAbout() {
        return about;
    }

    public void setAbout(String about) {
        this.about = about;
    }

    public String getValid() {
        return valid;
    }

    public void setValid(String valid) {
        this.valid = valid;
    }
}
