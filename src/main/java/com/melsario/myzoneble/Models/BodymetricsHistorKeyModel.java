/*
 * Holds one biometric's history: a label and a list of BodymetricsHistoryEntry, either built from
 * the data array or supplied directly. Entries with a negative value are left out. If the data
 * array is missing or any element fails to parse, the list is empty.
 */
package com.melsario.myzoneble.Models;

import com.melsario.myzoneble.ViewModels.Bodymetrics.BodymetricsHistoryEntry;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class BodymetricsHistorKeyModel extends BaseModel {
    /**
     * Builds the model from ready-made entries without any JSON, so jsonString stays empty.
     */
    public BodymetricsHistorKeyModel(ArrayList<BodymetricsHistoryEntry> bodymetricsHistoryEntries, String key) {
        this.entries = bodymetricsHistoryEntries;
        this.label = key;
    }

    private ArrayList<BodymetricsHistoryEntry> entries;
    private String label;

    public BodymetricsHistorKeyModel(JSONObject jsonObject) throws Exception {
        super(jsonObject);
        label = extractFromJson(jsonObject, "label");
        try {
            entries = extractEntries(jsonObject);
        } catch (Exception ex) {
            entries = new ArrayList<>();
        }
    }

    private ArrayList<BodymetricsHistoryEntry> extractEntries(JSONObject jsonObject) throws Exception {
        entries = new ArrayList<>();
        ArrayList<BodymetricsHistoryEntry> result = new ArrayList<>();
        JSONArray array = jsonObject.getJSONArray("data");
        // For example, values 72, -1 and 70 keep two entries; the negative value is the one hidden
        // as no data.
        for (int k = 0; k < array.length(); k++) {
            BodymetricsHistoryEntryModel bmhModel = new BodymetricsHistoryEntryModel(array.getJSONObject(k));
            BodymetricsHistoryEntry bodymetricsHistoryEntry = new BodymetricsHistoryEntry(bmhModel);
            //<editor-fold desc="hide 'No data' value">
            if (bodymetricsHistoryEntry.getValue() >= 0)
                result.add(bodymetricsHistoryEntry);
            //</editor-fold>
        }
        return result;
    }

    public ArrayList<BodymetricsHistoryEntry> getEntries() {
        return entries;
    }

    public void setEntries(ArrayList<BodymetricsHistoryEntry> entries) {
        this.entries = entries;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }
}
