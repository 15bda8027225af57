/*
 * Empty model for the console screen; all behaviour comes from the base model.
 */
package com.melsario.myzoneble.Fragments.FragmentSettingsConsoles;

import com.melsario.myzoneble.Fragments.FragmentBaseMVC.FragmentBaseModel;

class FragmentModel extends FragmentBaseModel
{
    public FragmentModel()
    {
        super();
    }
}
