/*
 * Model that adds no state or behavior to FragmentBaseModel.
 */
package com.melsario.myzoneble.Fragments.FragmentFoodshotSummary;

import com.melsario.myzoneble.Fragments.FragmentBaseMVC.FragmentBaseModel;

class FragmentModel extends FragmentBaseModel {

    public FragmentModel() {
    }
}
