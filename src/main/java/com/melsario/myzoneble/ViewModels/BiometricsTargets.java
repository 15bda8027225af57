/*
 * Keeps target values per biometric type in the model's map, reads them back with -1 for an absent
 * type, and serialises the map to a JSON-like object string.
 */
package com.melsario.myzoneble.ViewModels;

import com.example.observable.Observable;
import com.melsario.myzoneble.Enums.BiometricUnitTypes;
import com.melsario.myzoneble.Models.BiometricsTargetsModel;

import java.util.HashMap;
import java.util.Map;

public class BiometricsTargets extends BaseViewModel<BiometricsTargetsModel> {

    private static Observable<BiometricsTargets> instance = new Observable<>(null, true);
    public static Observable<BiometricsTargets> getInstance() { return instance; }

    public BiometricsTargets(BiometricsTargetsModel model) {
        super(model);
    }

    public HashMap<BiometricUnitTypes, Double> getValues() {
        return model.getValues();
    }

    public void putValue(BiometricUnitTypes type, Double value) {
        model.getValues().put(type, value);
    }

    /**
     * A missing type makes get return null; unboxing that null throws, which is caught and turned
     * into -1.
     */
    public double getValue(BiometricUnitTypes biometricUnitType) {
        try {
            return model.getValues().get(biometricUnitType);
        } catch (Exception e) {
            return -1;
        }
    }

    public String getDataString() {
        return extractJsonFromHashMap(model.getValues());
    }

    /**
     * Appends "name":value plus a comma and space for each entry in map iteration order, then cuts
     * the final comma and space. A single entry of 70.0 gives {"x":70.0}, where x is that type's
     * getName. An empty or null map gives {}.
     */
    String extractJsonFromHashMap(HashMap values) {
        String res = "{";
        if (values == null || values.size() <= 0) {
            return "{}";
        }
        for (Object o : values.entrySet()) {
            Map.Entry entry = (Map.Entry) o;
            BiometricUnitTypes key = (BiometricUnitTypes) entry.getKey();
            Double val = (Double) entry.getValue();
            res += "\"" + key.getName() + "\":" + val + ", ";
        }
        res = res.substring(0, res.length() - 2);
        res += "}";
        return res;
    }
}
