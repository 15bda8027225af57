/*
 * Holds the user's biometric settings: weight and height flags that say whether values are metric
 * (0) or imperial (1), metric weight and height figures, the allowed unit lists, and the list of
 * BiometricUnit readings. Numeric fields are kept in the model as strings; getters parse them and
 * fall back to 0, and setters write decimal text. A static Observable holds the shared instance,
 * which BiometricUnit reads to decide conversions and which the unit lookup searches.
 */
package com.melsario.myzoneble.ViewModels;

import com.example.observable.Observable;
import com.melsario.myzoneble.Enums.BiometricUnitTypes;
import com.melsario.myzoneble.Models.BiometricsModel;
import com.melsario.myzoneble.StateManager.StateManager;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;

public class Biometrics extends BaseViewModel<BiometricsModel> {

    /**
     * Calls StateManager.restoreBiometrics() first, then scans the shared instance's list rather
     * than this object's own. Returns the first unit whose key equals the type's name, or null
     * when there is no shared instance, no list or no match.
     */
    public BiometricUnit getBiomentricUnitByType(BiometricUnitTypes biometricUnitTypes) {
        StateManager.restoreBiometrics();
        if (Biometrics.getInstance().get() != null && Biometrics.getInstance().get().getBiometrics() != null) {
            for (BiometricUnit x : Biometrics.getInstance().get().getBiometrics()) {
                if (x.getKey().equals(biometricUnitTypes.getName())) {
                    return x;
                }
            }
        }
        return null;
    }


    private static final Observable<Biometrics> instance = new Observable<>(null, true);
    public static final Observable<Biometrics> getInstance() { return instance; }

    public Biometrics(BiometricsModel model) {
        super(model);
    }

    public int getHeightMetric() {
        int res = 0;
        try {
            res = Integer.parseInt(model.getHeightMetric());
        } catch (NumberFormatException e) {

        }
        return res;
    }

    /**
     * An unparsable flag gives 0, which equals FLAG_METRIC, so bad data is treated as metric.
     */
    public int getHeightFlag() {
        int res = 0;
        try {
            res = Integer.parseInt(model.getHeightFlag());
        } catch (NumberFormatException e) {

        }
        return res;
    }

    public int getWeightFlag() {
        int res = 0;
        try {
            res = Integer.parseInt(model.getWeightFlag());
        } catch (NumberFormatException e) {

        }
        return res;
    }

    public int getWeightMetric() {
        int res = 0;
        try {
            res = Integer.parseInt(model.getWeightMetric());
        } catch (NumberFormatException e) {

        }
        return res;
    }

    public void setWeightMetric(int weightMetric) {
        model.setWeightMetric(""+weightMetric);
    }

    public void setHeightMetric(int heightMetric) {
        model.setHeightMetric(""+heightMetric);
    }

    public void setHeightFlag(int heightFlag) {
        model.setHeightFlag(""+heightFlag);
    }

    public void setWeightFlag(int weightFlag) {
        model.setWeightFlag(""+weightFlag);
    }

    public ArrayList<BiometricUnit> getBiometrics() {
        return model.getBiometrics();
    }




    public void setHeightUnits(ArrayList<String> heightUnits) {
        model.setHeightUnits(heightUnits);
    }

    public ArrayList<String> getHeightUnits() {
        return model.getHeightUnits();
    }

    public void setBiometrics(ArrayList<BiometricUnit> mBiometrics) {
        model.setBiometrics(mBiometrics);
    }

    public ArrayList<String> getWeightUnits() {
        return model.getWeightUnits();
    }

    public void setWeightUnits(ArrayList<String> mWeight_units) {
        model.setWeightUnits(mWeight_units);
    }


    /**
     * Values of the height and weight flags; BiometricUnit.getMetricValue converts only when a
     * flag equals FLAG_IMPERIAL.
     */
    public static final int FLAG_METRIC = 0;
    public static final int FLAG_IMPERIAL = 1;

    /**
     * Source-retention annotation, discarded at compile time; it declares no elements.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface BiometricsUnitFlags {
    }

}
