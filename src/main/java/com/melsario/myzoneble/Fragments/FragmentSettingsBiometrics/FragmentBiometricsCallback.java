/*
 * Callback that the biometrics presenter uses to ask its view to redraw.
 */
package com.melsario.myzoneble.Fragments.FragmentSettingsBiometrics;

import com.melsario.myzoneble.Fragments.FragmentBaseMVP.FragmentPresenterCallback;

public interface FragmentBiometricsCallback extends FragmentPresenterCallback {

    void refreshView();

}
