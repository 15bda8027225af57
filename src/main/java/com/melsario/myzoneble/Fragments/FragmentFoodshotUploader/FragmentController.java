/*
 * Controller with no behavior of its own; it hands the base class its context, the model and view
 * model class objects, and a listener.
 */
package com.melsario.myzoneble.Fragments.FragmentFoodshotUploader;

import android.content.Context;

import com.melsario.myzoneble.Fragments.FragmentBaseMVC.FragmentBaseController;
import com.melsario.myzoneble.MVC.MVCListener;

class FragmentController extends FragmentBaseController<FragmentModel, FragmentViewModel> {

    public FragmentController(Context context, MVCListener listener) {
        // FragmentModel and FragmentViewModel here resolve to this package's classes, not the
        // same-named summary ones.
        super(context, FragmentModel.class, FragmentViewModel.class, listener);
    }
}
