/*
 * View model for the status screen; it only passes the context and model to the base view model.
 */
package com.melsario.myzoneble.Fragments.FragmentStatus;

import android.content.Context;

import com.melsario.myzoneble.Fragments.FragmentBaseMVC.FragmentBaseViewModel;

class FragmentViewModel extends FragmentBaseViewModel<FragmentModel> {
    public FragmentViewModel(Context context, FragmentModel model) {
        super(context, model);
    }
}
