/*
 * View model for the console screen; it only hands its context and model to the shared base view
 * model.
 */
package com.melsario.myzoneble.Fragments.FragmentSettingsConsoles;

import android.content.Context;

import com.melsario.myzoneble.Fragments.FragmentBaseMVC.FragmentBaseViewModel;

class FragmentViewModel extends FragmentBaseViewModel<FragmentModel>
{
    public FragmentViewModel(Context context, FragmentModel model)
    {
        super(context, model);
    }
}
