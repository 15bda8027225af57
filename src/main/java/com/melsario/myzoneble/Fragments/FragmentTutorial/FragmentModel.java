/*
 * Holds the tutorial's state: the selected page index, starting at 0, and a flag the controller
 * raises on each page selection and lowers with the other model flags.
 */
package com.melsario.myzoneble.Fragments.FragmentTutorial;

import com.melsario.myzoneble.Fragments.FragmentBaseMVC.FragmentBaseModel;

class FragmentModel extends FragmentBaseModel {

    private boolean flagPageChanged = false;

    private int currentPosition = 0;

    public boolean isFlagPageChanged() {
        return flagPageChanged;
    }

    public void setFlagPageChanged(boolean flagPageChanged) {
        this.flagPageChanged = flagPageChanged;
    }

    public int getCurrentPosition() {
        return currentPosition;
    }

    public void setCurrentPosition(int currentPosition) {
        this.currentPosition = currentPosition;
    }

    public FragmentModel() {
    }



}
