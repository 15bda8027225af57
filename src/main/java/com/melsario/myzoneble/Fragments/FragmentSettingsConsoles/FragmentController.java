/*
 * Passes the console screen's model and view model classes to the shared base controller, along
 * with the context and the listener for its callbacks.
 */
package com.melsario.myzoneble.Fragments.FragmentSettingsConsoles;

import android.content.Context;

import com.melsario.myzoneble.Fragments.FragmentBaseMVC.FragmentBaseController;
import com.melsario.myzoneble.MVC.MVCListener;

class FragmentController extends FragmentBaseController<FragmentModel, FragmentViewModel>
{
    public FragmentController(Context context, MVCListener listener)
    {
        super(context, FragmentModel.class, FragmentViewModel.class, listener);
    }
}
