/*
 * View model for the My Zones settings screen; it forwards the context and model to the base view
 * model unchanged.
 */
package com.melsario.myzoneble.Fragments.FragmentSettingsMyZones;

import android.content.Context;

import com.melsario.myzoneble.Fragments.FragmentBaseMVC.FragmentBaseViewModel;

class FragmentViewModel extends FragmentBaseViewModel<FragmentModel> {

    public FragmentViewModel(Context activityContext, FragmentModel model) {
        super(activityContext, model);
    }

}
