/*
 * Collects target values for each BiometricUnitTypes from a flat JSON object, keyed by the type's
 * getName(). A type whose key is absent gets no map entry. A key that is present but not numeric
 * is stored as -1.
 */
package com.melsario.myzoneble.Models;

import com.melsario.myzoneble.Enums.BiometricUnitTypes;

import java.util.HashMap;

import org.json.JSONObject;

public class BiometricsTargetsModel extends BaseModel {
    private HashMap<BiometricUnitTypes, Double> values = new HashMap<>();

    public BiometricsTargetsModel(JSONObject jsonObject) throws Exception {
        super(jsonObject);

        for (BiometricUnitTypes type : BiometricUnitTypes.values()) {
            extractTarget(jsonObject, type);
        }

    }

    private void extractTarget(JSONObject jsonObject, BiometricUnitTypes key) {
        if (jsonObject.has(key.getName())) {
            values.put(key, extractDoubleFromJson(jsonObject, key.getName()));
        }

    }

    public HashMap<BiometricUnitTypes, Double> getValues() {
        return values;
    }
}
