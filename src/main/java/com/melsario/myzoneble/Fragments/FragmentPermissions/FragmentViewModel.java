/*
 * View model for the permissions screen that adds nothing to FragmentBaseViewModel and passes its
 * context and model straight through.
 */
package com.melsario.myzoneble.Fragments.FragmentPermissions;

import android.content.Context;

import com.melsario.myzoneble.Fragments.FragmentBaseMVC.FragmentBaseViewModel;

class FragmentViewModel extends FragmentBaseViewModel<FragmentModel> {

    public FragmentViewModel(Context context, FragmentModel model) {
        super(context, model);
    }

}
