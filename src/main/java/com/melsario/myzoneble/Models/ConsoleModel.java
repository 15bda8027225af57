package com.melsario.myzoneble.Models;

import org.json.JSONObject;

/**
 * Parses console JSON data with the keys "consoleName" and "url".
 */
public class ConsoleModel extends BaseModel {
    /**
     * The name of the console being used.
     */
    private String consoleName;
    /**
     * The URL to communicate with.
     */
    private String url;

    /**
     * Creates and initializes the console model from the specified JSONObject
     * object.
     * @param o Object containing the console data.
     * @throws Exception
     */
    public ConsoleModel(JSONObject o) throws Exception {
        // The base model takes the same object, and both fields below come from its top level.
        super(o);

        // The keys are "consoleName" and "url".
        this.consoleName = extractFromJson(o, "consoleName");
        this.url = extractFromJson(o, "url");
    }

    public String getConsoleName() {
        return consoleName;
    }

    public void setConsoleName(String consoleName) {
        this.consoleName = consoleName;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
