/*
 * View model for the samples upload status screen, adding nothing to the base beyond passing the
 * context and model.
 */
package com.melsario.myzoneble.Fragments.FragmentSamplesUploadStatus;

import android.content.Context;

import com.melsario.myzoneble.Fragments.FragmentBaseMVC.FragmentBaseViewModel;

class FragmentViewModel extends FragmentBaseViewModel<FragmentModel> {
    public FragmentViewModel(Context context, FragmentModel model) {
        super(context, model);
    }
}
