/*
 * Ties this screen's model and view model classes to the shared base controller, passing along the
 * context and the MVC listener.
 */
package com.melsario.myzoneble.Fragments.FragmentPermissionsList;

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
