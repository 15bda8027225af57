/*
 * Contract for fragments that can run their animation and reset their shown values.
 */
package com.melsario.myzoneble.Fragments.FragmentSettingsBiometrics;

public interface AnimatedFragment {

    void animateFragment();

    void clearValues();

}
