/*
 * Controller for the permissions settings screen. It hands this package's FragmentModel and
 * FragmentViewModel classes to the base controller, together with the given context and listener.
 */
package com.melsario.myzoneble.Fragments.FragmentPermissions;

import android.content.Context;

import com.melsario.myzoneble.Fragments.FragmentBaseMVC.FragmentBaseController;
import com.melsario.myzoneble.MVC.MVCListener;

class FragmentController extends FragmentBaseController<FragmentModel, FragmentViewModel> {

    public FragmentController(Context context, MVCListener listener) {
        super(context, FragmentModel.class, FragmentViewModel.class, listener);
    }

}
