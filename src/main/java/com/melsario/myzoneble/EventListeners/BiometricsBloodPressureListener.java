/*
 * Turns an edited blood-pressure field into one "a/b" reading by pairing it with a companion
 * number fixed at construction. The parent biometrics listener sends the result as the "value"
 * parameter, and the only override decides which side of the slash the edited number takes.
 */
package com.melsario.myzoneble.EventListeners;

import com.melsario.myzoneble.Fragments.FragmentBaseMVC.NavigationFragmentBaseMVC;

public class BiometricsBloodPressureListener extends BiometricsSettingsFieldListener {

    private boolean isHighBloodPressure;
    private String otherValue;

    public BiometricsBloodPressureListener(NavigationFragmentBaseMVC fragment, String apiKey, SettingsFieldListener.FieldType fieldType, String type, boolean isHighBloodPressure, String otherValue)
    {
        super(fragment, apiKey, fieldType, type);

        this.isHighBloodPressure = isHighBloodPressure;

        // Integer.parseInt throws NumberFormatException for null, "", "abc" or "12.5", so any such
        // companion becomes "0" and the reading is sent as, for example, "120/0".
        try {
            Integer.parseInt(otherValue);
        }catch (NumberFormatException ex)
        {
            otherValue = "0";
        }

        this.otherValue = otherValue;
    }

    @Override
    protected String createFieldValue(String fieldValue) {

        String bloodPressureJSONValue;

        // With other "80" and field "120", true gives "120/80" and false gives "80/120".
        if(!isHighBloodPressure)
            bloodPressureJSONValue = otherValue + "/" + fieldValue;
        else
            bloodPressureJSONValue = fieldValue + "/" + otherValue;

        return bloodPressureJSONValue;
    }
}
