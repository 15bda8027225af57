/*
 * Builds biometrics data from a response: flag and metric strings, the allowed weight and height
 * units, and one BiometricUnit per element of the biometrics array. The four strings come from
 * extractFromJson and default to empty. The three arrays are read and copied inside a single try
 * block, and any failure there is logged rather than thrown.
 */
package com.melsario.myzoneble.Models;

import com.melsario.myzoneble.ViewModels.BiometricUnit;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class BiometricsModel extends BaseModel {
    /**
     * Initialised empty, so a response without usable arrays still gives an empty list rather than
     * null.
     */
    private ArrayList<BiometricUnit> biometrics = new ArrayList<>();

    public ArrayList<BiometricUnit> getBiometrics() {
        return biometrics;
    }

    public void setBiometrics(ArrayList<BiometricUnit> biometrics) {
        this.biometrics = biometrics;
    }
    private String weightMetric;
    private String heightMetric;

    public String getWeightMetric() {
        return weightMetric;
    }

    public void setWeightMetric(String weightMetric) {
        this.weightMetric = weightMetric;
    }

    public String getHeightMetric() {
        return heightMetric;
    }

    public void setHeightMetric(String heightMetric) {
        this.heightMetric = heightMetric;
    }
    private String weightFlag;
    private String heightFlag;

    public String getWeightFlag() {
        return weightFlag;
    }

    public void setWeightFlag(String weightFlag) {
        this.weightFlag = weightFlag;
    }

    public String getHeightFlag() {
        return heightFlag;
    }

    public void setHeightFlag(String heightFlag) {
        this.heightFlag = heightFlag;
    }

    private ArrayList<String> weightUnits = new ArrayList<>();

    public ArrayList<String> getWeightUnits() {
        return weightUnits;
    }

    public void setWeightUnits(ArrayList<String> weightUnits) {
        this.weightUnits = weightUnits;
    }

    public ArrayList<String> getHeightUnits() {
        return heightUnits;
    }

    public void setHeightUnits(ArrayList<String> heightUnits) {
        this.heightUnits = heightUnits;
    }

    private ArrayList<String> heightUnits = new ArrayList<>();

    public BiometricsModel(JSONObject jsonObject) throws Exception {
        super(jsonObject);

        weightFlag = extractFromJson(jsonObject,"weightFlag");
        heightFlag = extractFromJson(jsonObject,"heightFlag");
        weightMetric = extractFromJson(jsonObject,"weightMetric");
        heightMetric = extractFromJson(jsonObject,"heightMetric");
        // All three arrays are fetched before any loop runs, so if any one of them is missing,
        // none of the lists gets anything. A failure part-way through, such as a malformed
        // biometrics element, keeps whatever was added before it.
        try {
            JSONArray weightUnits = jsonObject.getJSONArray("weightUnits");
            JSONArray heightUnits = jsonObject.getJSONArray("heightUnits");
            JSONArray biometrics = jsonObject.getJSONArray("biometrics");
            for (int k = 0; k < heightUnits.length(); k++) {
                this.heightUnits.add(heightUnits.getString(k));
            }
            for (int k = 0; k < weightUnits.length(); k++) {
                this.weightUnits.add(weightUnits.getString(k));
            }
            // Each element is parsed into a BiometricUnitModel first and then wrapped as the
            // BiometricUnit that getBiometrics exposes.
            for (int i = 0; i < biometrics.length(); i++) {
                JSONObject bio = biometrics.getJSONObject(i);
                BiometricUnitModel biometricUnitModel = new BiometricUnitModel(bio);
                this.biometrics.add(new BiometricUnit(biometricUnitModel));
            }

        }catch (Exception e){
            e.printStackTrace();
        }
    }

}
