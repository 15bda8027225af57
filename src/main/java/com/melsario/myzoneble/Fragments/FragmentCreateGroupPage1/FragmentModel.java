/*
 * Empty model for the create-group first page; adds nothing to its base.
 */
package com.melsario.myzoneble.Fragments.FragmentCreateGroupPage1;

import com.melsario.myzoneble.Fragments.FragmentBaseMVC.FragmentBaseModel;

class FragmentModel extends FragmentBaseModel {
    public FragmentModel() {
    }
}
