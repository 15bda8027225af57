/*
 * Wraps one biometric reading stored as key, value, unit and label strings. It parses them to
 * numbers on demand and converts the value to metric using the weight and height flags held by the
 * shared Biometrics instance.
 */
package com.melsario.myzoneble.ViewModels;

import com.melsario.myzoneble.Enums.BiometricUnitTypes;
import com.melsario.myzoneble.Models.BiometricUnitModel;

public class BiometricUnit extends BaseViewModel<BiometricUnitModel> {

    public BiometricUnit(BiometricUnitModel model) {
        super(model);
    }

    public String getKey() {
        return model.getKey();
    }

    public String getValue() {
        return model.getValue();
    }

    /**
     * An unparsable value prints a stack trace and yields 0.0.
     */
    public double getDoubleValue() {
        double res = 0.0;
        try {
            res = Double.parseDouble(model.getValue());
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        return res;
    }

    /**
     * Unparsable or missing unit text silently becomes 0.
     */
    public int getUnit() {
        int res = 0;
        try {
            res = Integer.parseInt(model.getUnit());
        } catch (NumberFormatException e) {

        }
        return res;
    }

    public void setLabel(String label) {
        model.setLabel(label);
    }

    public void setKey(String key) {
        model.setKey(key);
    }

    public void setValue(String value) {
        model.setValue(value);
    }

    public void setUnit(int unit) {
        model.setUnit(""+unit);
    }

    public String getLabel() {
        return model.getLabel();
    }

    public BiometricUnitTypes getType() {
        return BiometricUnitTypes.getByName(getKey());
    }

    public static final double POUND_TO_KG_RATIO = 0.453592;
    public static final double INCH_TO_CM_RATIO = 2.54;

    /**
     * If no shared Biometrics exists, both flags stay 0 (FLAG_METRIC) and the value is returned
     * unchanged. Only WEIGHT is converted, using the weight flag, and only HEIGHT, using the
     * height flag. For example, 150 with imperial weight gives 150 × 0.453592 = 68.04 kg, and 70
     * with imperial height gives 177.8 cm.
     */
    public double getMetricValue() {
        Biometrics biometrics = Biometrics.getInstance().get();
        int weightUnit = 0;
        int heightUnit = 0;
        if (biometrics != null) {
            weightUnit = biometrics.getWeightFlag();
            heightUnit = biometrics.getHeightFlag();
        }

        double value = getDoubleValue();
        double newValue;

        if (getType() == BiometricUnitTypes.WEIGHT && weightUnit == Biometrics.FLAG_IMPERIAL) {
            newValue = value * POUND_TO_KG_RATIO;
        } else if (getType() == BiometricUnitTypes.HEIGHT && heightUnit == Biometrics.FLAG_IMPERIAL) {
            newValue = value * INCH_TO_CM_RATIO;
        } else {
            newValue = value;
        }

        return newValue;
    }

}
