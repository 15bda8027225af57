/*
 * Controller for the suggested-friends screen. It gives the base controller this package's model
 * and view-model classes, together with the context and listener.
 */
package com.melsario.myzoneble.Fragments.FragmentSuggestedFriends;

import android.content.Context;

import com.melsario.myzoneble.Fragments.FragmentBaseMVC.FragmentBaseController;
import com.melsario.myzoneble.MVC.MVCListener;

class FragmentController extends FragmentBaseController<FragmentModel, FragmentViewModel> {
    public FragmentController(Context context, MVCListener listener) {
        super(context, FragmentModel.class, FragmentViewModel.class, listener);
    }
}
