/*
 * Maps each BiometricUnitTypes to its BodymetricsKeyHistory, read from the nested data object
 * under the type's lowercased name. Types that are absent, fail to parse or end up with no entries
 * get no map entry, so getData holds only types that have at least one entry.
 */
package com.melsario.myzoneble.Models;

import com.melsario.myzoneble.Enums.BiometricUnitTypes;
import com.melsario.myzoneble.ViewModels.Bodymetrics.BodymetricsKeyHistory;

import java.util.HashMap;

import org.json.JSONObject;

public class BodymetricsHistoryModel extends BaseModel {

    HashMap<BiometricUnitTypes, BodymetricsKeyHistory> data = new HashMap<>();
    public BodymetricsHistoryModel(JSONObject jsonObject) throws Exception {
        super(jsonObject);
        if(jsonObject !=null && jsonObject.has("data")){
            JSONObject j = jsonObject.getJSONObject("data");
            for (BiometricUnitTypes t : BiometricUnitTypes.values()) {
                putKeyData(t,j);
            }
        }
    }

    void putKeyData(BiometricUnitTypes t,JSONObject j){
        // getName() is lowercased before the lookup, so keys in the nested object must be
        // lowercase to match.
        if(j!=null && j.has(t.getName().toLowerCase())) {
            try {
                JSONObject jsonObject = j.getJSONObject(t.getName().toLowerCase());
                BodymetricsHistorKeyModel mod = new BodymetricsHistorKeyModel(jsonObject);
                BodymetricsKeyHistory bodymetricsKeyHistory = new BodymetricsKeyHistory(mod);
                if (bodymetricsKeyHistory.getEntries().size() > 0)
                    data.put(t, bodymetricsKeyHistory);
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }

    public HashMap<BiometricUnitTypes, BodymetricsKeyHistory> getData() {
        return data;
    }

    public void setData(HashMap<BiometricUnitTypes, BodymetricsKeyHistory> data) {
        this.data = data;
    }
}
