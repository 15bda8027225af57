/*
 * Lists the view operations the presenter calls to toggle the imperial and metric unit buttons, on
 * top of the shared base callback.
 */
package com.melsario.myzoneble.Fragments.FragmentSettingsMyProfile;

import com.melsario.myzoneble.Fragments.FragmentBaseMVP.FragmentPresenterCallback;

interface FragmentSettingsMyProfileCallback extends FragmentPresenterCallback {
    void unselectImperialButton();
    void selectImperialButton();

    void unselectMetricButton();
    void selectMetricButton();
}
