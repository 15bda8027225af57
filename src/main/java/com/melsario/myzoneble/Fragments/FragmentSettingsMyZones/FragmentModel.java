/*
 * Model for the My Zones settings screen; it adds nothing to the base model.
 */
package com.melsario.myzoneble.Fragments.FragmentSettingsMyZones;

import com.melsario.myzoneble.Fragments.FragmentBaseMVC.FragmentBaseModel;

class FragmentModel extends FragmentBaseModel {

    public FragmentModel() {
        super();
    }

}
