/*
 * Reads the banner URL from the "url" key after BaseModel's constructor has seen the same object,
 * and setUrl can replace it later.
 */
package com.melsario.myzoneble.Models;

import org.json.JSONObject;

/**
 * The URL of the profile banner image.
 */
public class BannerModel extends BaseModel {
    private String url;

    public BannerModel(JSONObject o) throws Exception {
        super(o);
        url = extractFromJson(o, "url");
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
