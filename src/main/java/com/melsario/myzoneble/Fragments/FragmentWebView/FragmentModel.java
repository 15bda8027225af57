/*
 * Model for the web-view screen; it adds no state to its base.
 */
package com.melsario.myzoneble.Fragments.FragmentWebView;

import com.melsario.myzoneble.Fragments.FragmentBaseMVC.FragmentBaseModel;

class FragmentModel extends FragmentBaseModel {

    public FragmentModel(){}
}
