/*
 * Model for the samples upload status screen; it holds no state of its own.
 */
package com.melsario.myzoneble.Fragments.FragmentSamplesUploadStatus;

import com.melsario.myzoneble.Fragments.FragmentBaseMVC.FragmentBaseModel;

class FragmentModel extends FragmentBaseModel {
    public FragmentModel() {
    }
}
