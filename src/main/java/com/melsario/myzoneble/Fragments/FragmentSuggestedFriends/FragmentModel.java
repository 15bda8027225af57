/*
 * Empty model for the suggested-friends screen; it adds nothing to the base model.
 */
package com.melsario.myzoneble.Fragments.FragmentSuggestedFriends;

import com.melsario.myzoneble.Fragments.FragmentBaseMVC.FragmentBaseModel;

class FragmentModel extends FragmentBaseModel{
    public FragmentModel() {
    }
}
