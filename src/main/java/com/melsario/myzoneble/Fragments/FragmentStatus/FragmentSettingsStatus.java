/*
 * Portrait-only status-levels screen built on the navigation fragment base. It creates its
 * controller with itself as the listener, uses a blank top bar and the fragment_settings_status
 * layout, and reports no menu. This screen starts no request, so initialize hides the loading
 * screen right after the base setup. It then sets the bar's title and red background.
 */
package com.melsario.myzoneble.Fragments.FragmentStatus;

import android.content.pm.ActivityInfo;

import com.melsario.myzoneble.CustomViews.FakeTopBar.ConcreteBuilderBars.FakeTopBarBuilderBlank;
import com.melsario.myzoneble.CustomViews.FakeTopBar.FakeTopBarBuilder;
import com.melsario.myzoneble.Fragments.FragmentBaseMVC.NavigationFragmentBaseMVC;
import com.melsario.myzoneble.MVC.MVCListener;
import com.melsario.myzoneble.R;

public class FragmentSettingsStatus extends NavigationFragmentBaseMVC<FragmentModel, FragmentViewModel, FragmentController>
        implements MVCListener {

    public static NavigationFragmentBaseMVC getFragment(){
        return new FragmentSettingsStatus();
    }

    @Override
    public int createScreenOrientation() {
        return ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
    }

    @Override
    protected FragmentController createController() {
        // getActivity() supplies the context, so the controller must be created while the fragment
        // is attached to an activity.
        return new FragmentController(getActivity(), this);
    }

    @Override
    protected void initialize() {
        super.initialize();
        hideLoadingScreen();
        fakeTopBar.setTitle(R.string.myzone_status_levels);
        fakeTopBar.setBckgColorResource(R.color.mainRed);
    }

    @Override
    protected FakeTopBarBuilder createFakeTopBarBuilder() {
        return new FakeTopBarBuilderBlank(getActivity());
    }

    @Override
    protected int createLayout() {
        return R.layout.fragment_settings_status;
    }

    @Override
    public boolean hasWooshkaMenu() {
        return false;
    }

    @Override
    public void updateView() {
        super.updateView();
    }
}
