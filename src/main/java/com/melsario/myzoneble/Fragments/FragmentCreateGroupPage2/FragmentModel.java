/*
 * Empty model for the create-group page, adding no state or behaviour to FragmentBaseModel.
 */
package com.melsario.myzoneble.Fragments.FragmentCreateGroupPage2;

import com.melsario.myzoneble.Fragments.FragmentBaseMVC.FragmentBaseModel;

class FragmentModel extends FragmentBaseModel {


    public FragmentModel() {

    }


}
