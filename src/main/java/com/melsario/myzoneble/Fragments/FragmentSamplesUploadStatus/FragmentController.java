/*
 * Controller for the samples upload status screen, passing its model and view model classes and
 * the listener to the shared base controller.
 */
package com.melsario.myzoneble.Fragments.FragmentSamplesUploadStatus;

import android.content.Context;

import com.melsario.myzoneble.Fragments.FragmentBaseMVC.FragmentBaseController;
import com.melsario.myzoneble.MVC.MVCListener;

class FragmentController extends FragmentBaseController<FragmentModel, FragmentViewModel> {
    public FragmentController(Context context, MVCListener listener) {
        super(context, FragmentModel.class, FragmentViewModel.class, listener);
    }
}
