/*
 * Reads a belt validation response into five strings: the result, a reason, a pre-registration
 * value, and the messages for the pre-registered and not pre-registered cases. Each value goes
 * through extractFromJson, so a missing key yields an empty string instead of an exception. A null
 * object also yields empty strings, because the helper catches the NullPointerException. The
 * getters and setters only read and replace these values.
 */
package com.melsario.myzoneble.Models;

import org.json.JSONObject;

public class BeltValidationModel extends BaseModel {
    private String result;
    private String reason;
    private String childPreRegistered;
    private String childNotPreRegisteredMessage;
    private String childPreRegisteredMessage;

    public BeltValidationModel(JSONObject jsonObject) throws Exception {
        super(jsonObject);
        this.result =extractFromJson(jsonObject,"result");
        this.reason =extractFromJson(jsonObject,"reason");
        // The value is kept as its raw text and is not parsed into a boolean, so callers must
        // compare the string themselves.
        this.childPreRegistered = extractFromJson(jsonObject,"childPreRegistered");
        this.childNotPreRegisteredMessage = extractFromJson(jsonObject,"childNotPreRegisteredMessage");
        this.childPreRegisteredMessage = extractFromJson(jsonObject,"childPreRegisteredMessage");
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getChildPreRegistered() {
        return childPreRegistered;
    }

    public void setChildPreRegistered(String childPreRegistered) {
        this.childPreRegistered = childPreRegistered;
    }

    public String getChildNotPreRegisteredMessage() {
        return childNotPreRegisteredMessage;
    }

    public void setChildNotPreRegisteredMessage(String childNotPreRegisteredMessage) {
        this.childNotPreRegisteredMessage = childNotPreRegisteredMessage;
    }

    public String getChildPreRegisteredMessage() {
        return childPreRegisteredMessage;
    }

    public void setChildPreRegisteredMessage(String childPreRegisteredMessage) {
        this.childPreRegisteredMessage = childPreRegisteredMessage;
    }
}
