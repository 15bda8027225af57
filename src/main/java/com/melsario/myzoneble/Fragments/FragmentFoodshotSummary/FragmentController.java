/*
 * Connects the foodshot summary screen to the shared controller base by passing it this package's
 * model and view model classes, along with the context and listener.
 */
package com.melsario.myzoneble.Fragments.FragmentFoodshotSummary;

import android.content.Context;

import com.melsario.myzoneble.Fragments.FragmentBaseMVC.FragmentBaseController;
import com.melsario.myzoneble.MVC.MVCListener;

class FragmentController extends FragmentBaseController<FragmentModel, FragmentViewModel> {

    public FragmentController(Context context, MVCListener listener) {
        super(context, FragmentModel.class, FragmentViewModel.class, listener);
    }
}
