/*
 * Model for the image preview screen; it declares no state beyond FragmentBaseModel.
 */
package com.melsario.myzoneble.Fragments.FragmentImagePreview;

import com.melsario.myzoneble.Fragments.FragmentBaseMVC.FragmentBaseModel;

class FragmentModel extends FragmentBaseModel {


    public FragmentModel() {
    }

}
