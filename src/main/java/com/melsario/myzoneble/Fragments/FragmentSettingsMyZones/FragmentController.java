/*
 * Controller for the My Zones settings screen; it only passes the context, the model and
 * view-model classes and the listener to the base controller.
 */
package com.melsario.myzoneble.Fragments.FragmentSettingsMyZones;

import android.content.Context;

import com.melsario.myzoneble.Fragments.FragmentBaseMVC.FragmentBaseController;
import com.melsario.myzoneble.MVC.MVCListener;

class FragmentController extends FragmentBaseController<FragmentModel, FragmentViewModel> {

    public FragmentController(Context activityContext, MVCListener fragmentListener) {
        super(activityContext, FragmentModel.class, FragmentViewModel.class, fragmentListener);
    }

}
