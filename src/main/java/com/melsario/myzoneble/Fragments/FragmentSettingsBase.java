/*
 * Base for settings screens on the navigation MVC fragment that fixes three behaviours: back
 * navigation targets FragmentType.FRAGMENT_NO_TUTORIAL, the Wooshka menu is turned off, and the
 * screen is locked to portrait.
 */
package com.melsario.myzoneble.Fragments;

import android.content.pm.ActivityInfo;

import com.melsario.myzoneble.Fragments.FragmentBaseMVC.FragmentBaseController;
import com.melsario.myzoneble.Fragments.FragmentBaseMVC.FragmentBaseModel;
import com.melsario.myzoneble.Fragments.FragmentBaseMVC.FragmentBaseViewModel;
import com.melsario.myzoneble.Fragments.FragmentBaseMVC.NavigationFragmentBaseMVC;
import com.melsario.myzoneble.Staticts.FragmentType;

public abstract class FragmentSettingsBase<M extends FragmentBaseModel, VM extends FragmentBaseViewModel<M>, C extends FragmentBaseController<M, VM>>
        extends NavigationFragmentBaseMVC<M, VM, C> {
    @Override
    public FragmentType getOnBackPressedFragment() {
        return FragmentType.FRAGMENT_NO_TUTORIAL;
    }

    @Override
    public boolean hasWooshkaMenu() {
        return false;
    }

    /**
     * Returns an ActivityInfo orientation constant, which subclasses inherit unless they override
     * this method.
     */
    @Override
    public int createScreenOrientation() {
        return ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
    }
}
