/*
 * View model for the create-group first page; it only forwards the context and model to its base
 * class.
 */
package com.melsario.myzoneble.Fragments.FragmentCreateGroupPage1;

import android.content.Context;

import com.melsario.myzoneble.Fragments.FragmentBaseMVC.FragmentBaseViewModel;

class FragmentViewModel extends FragmentBaseViewModel<FragmentModel> {

    public FragmentViewModel(Context context, FragmentModel model) {
        super(context, model);
    }
}
