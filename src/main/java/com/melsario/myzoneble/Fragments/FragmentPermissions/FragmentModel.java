/*
 * Empty model for the permissions screen, with all state inherited from FragmentBaseModel.
 */
package com.melsario.myzoneble.Fragments.FragmentPermissions;

import com.melsario.myzoneble.Fragments.FragmentBaseMVC.FragmentBaseModel;

class FragmentModel extends FragmentBaseModel {

    public FragmentModel() {

    }

}
