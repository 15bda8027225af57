/*
 * Binds this screen's model and view-model classes to the shared base controller, passing the
 * context and the listener that gets its MVC callbacks.
 */
package com.melsario.myzoneble.Fragments.FragmentCreateGroupPage2;

import android.content.Context;

import com.melsario.myzoneble.Fragments.FragmentBaseMVC.FragmentBaseController;
import com.melsario.myzoneble.MVC.MVCListener;

class FragmentController extends FragmentBaseController<FragmentModel, FragmentViewModel> {

    public FragmentController(Context context, MVCListener mvcListener) {
        super(context, FragmentModel.class, FragmentViewModel.class, mvcListener);
    }
}
