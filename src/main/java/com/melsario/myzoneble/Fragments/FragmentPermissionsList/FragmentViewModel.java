/*
 * View model type for this screen; it passes the context and model straight to its base and adds
 * no state.
 */
package com.melsario.myzoneble.Fragments.FragmentPermissionsList;

import android.content.Context;

import com.melsario.myzoneble.Fragments.FragmentBaseMVC.FragmentBaseViewModel;

class FragmentViewModel extends FragmentBaseViewModel<FragmentModel>
{
    public FragmentViewModel(Context context, FragmentModel model)
    {
        super(context, model);
    }
}
