/*
 * Screen that shows zone match classes as tabs in a ViewPager. initialize injects dependencies,
 * shows the loading screen and asks the presenter for data. onDataLoaded publishes the list,
 * builds a new pager adapter, wires up the tabs and hides the loading screen. Between onStart and
 * onStop, an observer on the running zone match live data sends the user to the effort screen when
 * a match starts. Top bar clicks arrive through BarZoneMatchListClickListener.
 */
package com.melsario.myzoneble.features.zone_match.views.fragment_zone_match_list;

import android.util.Log;

import androidx.lifecycle.Observer;
import androidx.navigation.Navigation;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.melsario.myzoneble.AppApiModel.AppApiProvider;
import com.melsario.myzoneble.CustomViews.FakeTopBar.ConcreteBuilderBars.FakeTopBarBuilderZoneMatchList;
import com.melsario.myzoneble.CustomViews.FakeTopBar.FakeTopBarBuilder;
import com.melsario.myzoneble.CustomViews.FakeTopBar.OnClickInterfaces.BarZoneMatchListClickListener;
import com.melsario.myzoneble.Fragments.FragmentBaseMVP.NavigationFragmentBaseMVP;
import com.melsario.myzoneble.Fragments.NavigationFragment.NavigationFragmentBase;
import com.melsario.myzoneble.Globals.MZApplication;
import com.melsario.myzoneble.R;
import com.melsario.myzoneble.Staticts.FragmentType;
import com.melsario.myzoneble.Staticts.FragmentsBackStack;
import com.melsario.myzoneble.features.zone_match.data.ZoneMatch;
import com.melsario.myzoneble.features.zone_match.data.ZoneMatchClassesLiveData;
import com.melsario.myzoneble.features.zone_match.data.ZoneMatchLiveData;
import com.melsario.utils.Logger;

import java.util.List;

import javax.inject.Inject;

public class FragmentZoneMatchList extends NavigationFragmentBaseMVP<FragmentPresenter> implements FragmentCallback, BarZoneMatchListClickListener {

    private TabLayout tabLayout;
    private ViewPager viewPager;
    /**
     * Counts consecutive hidden-button taps made while the second page is shown.
     */
    private int secretClickCount = 0;
    /**
     * Kept so the previous listener can be removed on a reload. Without that, each reload would
     * add another listener holding an old adapter.
     */
    private ViewPager.OnPageChangeListener pageChangeListener;

    /**
     * Filled by the effort component injection in initialize.
     */
    @Inject
    ZoneMatchLiveData runningZoneMatchLiveData;
    /**
     * When a zone match starts running, this pops back to the effort screen and keeps it, because
     * inclusive is false. Opened from elsewhere (Activities), the effort screen is not on the back
     * stack, so it is opened instead.
     */
    private Observer<ZoneMatch> runningZoneMatchObserver = zoneMatch -> {
        // A null value is ignored, so clearing the running match never triggers navigation.
        if (zoneMatch != null && !Navigation.findNavController(view).popBackStack(R.id.fragmentEffort, false)) {
            navigate(R.id.action_fragmentZoneMatchList_to_fragmentEffort);
        }
    };

    @Override
    public FragmentType getOnBackPressedFragment(){
        // Back navigation goes to whatever fragment type is on top of the app's back stack.
        return FragmentsBackStack.getInstance().peekType();
    }

    @Override
    protected void initialize() {
        super.initialize();

        // Injection runs before anything below reads injected fields.
        MZApplication.getMZApplication()
                .getFragmentEffortComponent()
                .inject(this);

        fakeTopBar.setTitle(R.string.zone_match_classes);
        showLoadingScreen();

        viewPager = view.findViewById(R.id.viewPager);
        tabLayout = view.findViewById(R.id.tabLayout);

        Log.v("ZoneMatchList", "initialize before requestData");
        // A request is made each time initialize runs. The result comes back through onDataLoaded.
        presenter.requestData();
    }

    @Override
    protected FakeTopBarBuilder createFakeTopBarBuilder() {
        return new FakeTopBarBuilderZoneMatchList(getContext(), this);
    }

    @Override
    public void onDataLoaded(List<ZoneMatch> data) {
        Logger.log_zm("loading data");
        // Skips the rebuild if the fragment is no longer attached to an activity by the time the
        // response arrives, because the adapter needs the activity.
        if(getActivity() == null)
            return;

        // The list is published before the adapter is built. Because setValue is used, this method
        // must run on the main thread.
        ZoneMatchClassesLiveData.getInstance().setValue(data);

        // Each load creates a new adapter that replaces the old one. It uses the child fragment
        // manager, so the pages are nested fragments.
        ZoneMatchListViewPagerAdapter adapter = new ZoneMatchListViewPagerAdapter(getActivity(), getChildFragmentManager());

        viewPager.setAdapter(adapter);

        if (pageChangeListener != null) {
            viewPager.removeOnPageChangeListener(pageChangeListener);
        }
        pageChangeListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Flushes the favorites whenever the first page becomes selected again, in
                // addition to the initial flush below.
                if (position == 0) {
                    adapter.flushFavorites();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        };
        viewPager.addOnPageChangeListener(pageChangeListener);

        // Tabs are built from the adapter that was just set, so this must come after setAdapter.
        tabLayout.setupWithViewPager(viewPager);

        Log.d("zmfav", "posting from top level, size=" + data.size());
        // Needed because onPageSelected does not fire for the page shown first.
        adapter.flushFavorites();

        hideLoadingScreen();
    }

    @Override
    public void onStart() {
        super.onStart();
        Log.d("ZONE", "onStart " + hashCode());
        // observeForever ignores the lifecycle, so the matching removeObserver in onStop is
        // required. If a running match is already set, LiveData delivers it right away, and
        // navigation happens at start.
        runningZoneMatchLiveData.observeForever(runningZoneMatchObserver);
        fragmentFullyStarted();
    }

    @Override
    protected FragmentPresenter createPresenter() {
        return new FragmentPresenter(this, AppApiProvider.getAppApi(getActivity(),this));
    }

    @Override
    public void onStop() {
        super.onStop();
        Log.d("ZONE", "onStop " + hashCode());
        runningZoneMatchLiveData.removeObserver(runningZoneMatchObserver);
    }

    @Override
    protected int createLayout() {
        return R.layout.fragment_zone_matches_list;
    }

    @Override
    public int createScreenOrientation() {
        return 2;
    }

    @Override
    public boolean hasWooshkaMenu() {
        return false;
    }

    // Nine taps while the second tab is shown toggle the new fitness test and reload the list
    @Override
    public void clickedSecretButton() {
        // A tap on any other page resets the count, so all nine taps must come in a row on page 1.
        // After the toggle, the pager returns to page 0 before the list is requested again.
        if(viewPager.getCurrentItem() == 1) {
            secretClickCount++;
            if(secretClickCount >= 9) {
                secretClickCount = 0;
                presenter.toggleNewFitnessTest();
                viewPager.setCurrentItem(0);
                presenter.requestData();
            }
        } else {
            secretClickCount = 0;
        }
    }

    @Override
    public void clickedSpotify() {
        Log.i("ZONE", "clicked spotify button");
        navigate(R.id.action_fragmentZoneMatchList_to_fragmentCreateSpotifyZoneMatch);
    }

    public static NavigationFragmentBase getFarament() {
        // Returns a new instance with no arguments.
        return new FragmentZoneMatchList();
    }

}
