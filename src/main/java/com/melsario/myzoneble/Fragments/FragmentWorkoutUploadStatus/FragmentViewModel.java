/*
 * View model for the upload status screen that only passes its context and model to the base
 * class.
 */
package com.melsario.myzoneble.Fragments.FragmentWorkoutUploadStatus;

import android.content.Context;

import com.melsario.myzoneble.Fragments.FragmentBaseMVC.FragmentBaseViewModel;

class FragmentViewModel extends FragmentBaseViewModel<FragmentModel> {

    public FragmentViewModel(Context _context, FragmentModel _model) {
        super(_context, _model);
    }
}
