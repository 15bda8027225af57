/*
 * Model type for this screen; it adds no state to its base model.
 */
package com.melsario.myzoneble.Fragments.FragmentPermissionsList;

import com.melsario.myzoneble.Fragments.FragmentBaseMVC.FragmentBaseModel;

class FragmentModel extends FragmentBaseModel
{
    public FragmentModel()
    {

    }

}
