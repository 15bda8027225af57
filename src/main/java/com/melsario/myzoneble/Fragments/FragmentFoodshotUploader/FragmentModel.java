/*
 * Model that adds no state or behavior to FragmentBaseModel.
 */
package com.melsario.myzoneble.Fragments.FragmentFoodshotUploader;

import com.melsario.myzoneble.Fragments.FragmentBaseMVC.FragmentBaseModel;

class FragmentModel extends FragmentBaseModel {

    public FragmentModel() {
    }
}
