/*
 * Supplies page-1 values from the Biometrics and Profile singletons, restoring each one through
 * StateManager just before reading it. It also converts between BMI and arrow angle, using a
 * clamped linear map of 6 degrees per BMI unit.
 */
package com.melsario.myzoneble.Fragments.FragmentSettingsBiometrics.FragmentBiometricsPage1;

import com.melsario.myzoneble.AppApiModel.AppApi;
import com.melsario.myzoneble.Enums.BiometricUnitTypes;
import com.melsario.myzoneble.Fragments.FragmentNestedMVP.FragmentNestedPresenter;
import com.melsario.myzoneble.StateManager.StateManager;
import com.melsario.myzoneble.ViewModels.Biometrics;
import com.melsario.myzoneble.ViewModels.Profile;

class FragmentBiometricsPage1Presenter extends FragmentNestedPresenter<FragmentBiometricsPage1Callback> {

    public FragmentBiometricsPage1Presenter(FragmentBiometricsPage1Callback callback, AppApi appApi) {
        super(callback, appApi);
    }

    /**
     * Returns 0 when there is no biometrics object or its list is null. Otherwise it returns the
     * double value of the unit of the given type.
     */
    double getBiometricValue(BiometricUnitTypes biometricUnitTypes) {
        StateManager.restoreBiometrics();
        return Biometrics.getInstance().get() != null && Biometrics.getInstance().get().getBiometrics() != null ?
                Biometrics.getInstance().get().getBiomentricUnitByType(biometricUnitTypes).getDoubleValue() : 0;
    }

    /**
     * Resting HR is stored as a string. A null profile, a null value or a non-numeric value all
     * yield 0.
     */
    double getHR() {
        StateManager.restoreProfile();
        if (Profile.getInstance().get() != null && Profile.getInstance().get().getRhr() != null) {
            try {
                return Double.parseDouble(Profile.getInstance().get().getRhr());
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }

        return 0;
    }

    /**
     * Clamps BMI to the range 0 to 45, then maps it to an angle: 0 gives -135, 22.5 gives 0 and 45
     * gives 135.
     */
    double bmiToRotatioin(double bmi) {
        if (bmi < 0) { bmi = 0; }
        if (bmi > 45) { bmi = 45; }
        return bmi * 6 - 135;
    }

    /**
     * Inverse of bmiToRotatioin, with the angle clamped to the range -135 to 135. For example, 0
     * degrees gives 135/6 = 22.5.
     */
    double rotationToBMI(double rotation) {
        if (rotation < -135) { rotation = -135; }
        if (rotation > 135) { rotation = 135; }
        return (rotation + 135) / 6.;
    }
}
