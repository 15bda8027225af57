/*
 * Interface through which the page-1 presenter reaches its fragment. It adds nothing to
 * FragmentNestedCallback.
 */
package com.melsario.myzoneble.Fragments.FragmentSettingsBiometrics.FragmentBiometricsPage1;

import com.melsario.myzoneble.Fragments.FragmentNestedMVP.FragmentNestedCallback;

interface FragmentBiometricsPage1Callback extends FragmentNestedCallback {

}
