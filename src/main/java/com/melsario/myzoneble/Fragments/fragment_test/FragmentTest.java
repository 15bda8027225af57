/*
 * A navigation fragment that shows the zone-match-completed layout in portrait, reports TEST as
 * its tutorial start type and has no Wooshka menu. Its initialize runs the base setup and then
 * hides the loading screen straight away.
 */
package com.melsario.myzoneble.Fragments.fragment_test;

import android.content.res.Configuration;

import com.melsario.myzoneble.CustomViews.FakeTopBar.ConcreteBuilderBars.FakeTopBarBuilderZoneMatchCompleted;
import com.melsario.myzoneble.CustomViews.FakeTopBar.FakeTopBarBuilder;
import com.melsario.myzoneble.CustomViews.FakeTopBar.OnClickInterfaces.BarZoneMatchCompletedClickListener;
import com.melsario.myzoneble.Fragments.NavigationFragment.NavigationFragmentBase;
import com.melsario.myzoneble.R;
import com.melsario.myzoneble.Staticts.FragmentType;

public class FragmentTest extends NavigationFragmentBase {


    @Override
    public FragmentType getTutorialStartFragmentType() {
        return FragmentType.TEST;
    }

    @Override
    protected void initialize() {
        super.initialize();

        hideLoadingScreen();
    }

    @Override
    protected FakeTopBarBuilder createFakeTopBarBuilder() {
        // Both click handlers are empty, so tapping done or share on this bar does nothing.
        return new FakeTopBarBuilderZoneMatchCompleted(getActivity(), new BarZoneMatchCompletedClickListener() {
            @Override
            public void onMenuDoneClicked() {

            }

            @Override
            public void onMenuSharelicked() {

            }
        });
    }

    /**
     * Each call builds a new fragment; nothing is cached or reused.
     */
    public static NavigationFragmentBase getFragment(){
        return new FragmentTest();
    }

    @Override
    protected int createLayout() {
        return R.layout.fragment_zone_match_completed;
    }

    @Override
    public int createScreenOrientation() {
        return Configuration.ORIENTATION_PORTRAIT;
    }

    @Override
    public boolean hasWooshkaMenu() {
        return false;
    }
}
