/*
 * Hosts the my-classes screen: a tabbed ViewPager of upcoming, favourite and past classes, plus a
 * credits counter and a refresh button. View models are injected in onCreate, and initialize finds
 * the views and picks a pager adapter by API level. onStart and onStop add and remove the
 * booking-event and credits observers as a pair. A my-classes landing event re-attaches the pager
 * adapter and tabs, and each credits update rewrites the counter with two decimals.
 */
package com.melsario.myzoneble.features.booking.fragments.fragment_booking_myclasses;

import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.melsario.myzoneble.Fragments.NavigationFragment.FragmentBase;
import com.melsario.myzoneble.Globals.MZApplication;
import com.melsario.myzoneble.R;
import com.melsario.myzoneble.features.booking.live_data.BookingEvent;
import com.melsario.myzoneble.features.booking.live_data.BookingEventType;
import com.melsario.myzoneble.features.booking.view_model.interfaces.IBookingCreditsViewModel;
import com.melsario.myzoneble.features.booking.view_model.interfaces.IBookingRefreshViewModel;
import com.melsario.myzoneble.features.booking.view_model.interfaces.IBookingViewModel;

import javax.inject.Inject;

public class FragmentBookingMyClasses extends FragmentBase {

    @Inject
    IBookingViewModel bookingViewModel;
    @Inject
    IBookingCreditsViewModel creditsViewModel;
    @Inject
    IBookingRefreshViewModel refreshViewModel;

    /**
     * Only one of these two adapters is created in initialize, chosen by API level; the other
     * stays null.
     */
    private BookingPagerAdapter adapter;
    private BookingPagerStateAdapter stateAdapter;
    private TabLayout tabLayout;
    private TextView creditsCounter;
    private View refreshButton;
    private ViewPager viewPager;
    /**
     * Null events are ignored; if tabLayout is still null, initialize has not run yet and the
     * event is dropped.
     */
    private Observer<BookingEvent> eventsObsever = event -> {
        if (event == null) {
            return;
        }
        if (event.getType() == BookingEventType.LANDING_PAGE_MY_CLASSES_CLICKED) {
            if (tabLayout == null) {
                return;
            }
            // Re-setting the adapter and re-linking the tabs rebuilds the pages and the tab
            // titles.
            viewPager.setAdapter(adapter);
            tabLayout.setupWithViewPager(viewPager);
        }
    };

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Injection precedes super.onCreate so the view models are in place before the base
        // class's lifecycle code runs.
        MZApplication.getMZApplication().getBookingComponent().inject(this);

        super.onCreate(savedInstanceState);
    }

    @Override
    protected int createLayout() {
        return R.layout.fragment_booking_timetable;
    }

    @Override
    protected void initialize() {
        super.initialize();
        // view and fakeTopBar come from FragmentBase and must be ready before this point.
        refreshButton = view.findViewById(R.id.refreshButton);
        hideLoadingScreen();
        fakeTopBar.setTitle(R.string.my_classes);
        viewPager = (ViewPager) view.findViewById(R.id.viewPager);
        tabLayout = (TabLayout) view.findViewById(R.id.tabLayout);
        tabLayout.invalidate();
        // From API 23 (M) BookingPagerAdapter is used, and below it BookingPagerStateAdapter;
        // invalidatePager and the landing event only touch the first.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            adapter = new BookingPagerAdapter(getActivity(), getChildFragmentManager());
            viewPager.setAdapter(adapter);
        }
        else {
            stateAdapter = new BookingPagerStateAdapter(getActivity(), getChildFragmentManager());
            viewPager.setAdapter(stateAdapter);

        }
        // Linked after the adapter is set so the tabs take their labels from getPageTitle.
        tabLayout.setupWithViewPager(viewPager);

        this.creditsCounter = (TextView) view.findViewById(R.id.creditsCounter);
        this.refreshButton.setOnClickListener(view -> refreshViewModel.refreshAll());
        // Shows the current credits at once; later values arrive through creditsObserver.
        this.setUpCredits(creditsViewModel.getCredits());
    }

    /**
     * Kept as a field so onStop can remove the same instance that onStart added.
     */
    private Observer<Float> creditsObserver = f -> onCreditsChanged(f);

    @Override
    public void onStart() {
        super.onStart();
        // Observers are added here and removed in onStop, so no event or credits change reaches
        // this fragment while it is stopped.
        bookingViewModel.observeEvents(eventsObsever);
        creditsViewModel.observeCredits(creditsObserver);

    }

    @Override
    public void onStop() {
        super.onStop();
        bookingViewModel.removeEventsObserver(eventsObsever);
        creditsViewModel.removeCreditsObserver(creditsObserver);
    }

    /**
     * Does nothing below API 23, where adapter is never set; otherwise POSITION_NONE makes every
     * page rebuild.
     */
    public void invalidatePager() {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }

    }

    /**
     * The Float is unboxed when passed to setUpCredits, so the credits LiveData must not deliver
     * null.
     */
    private void onCreditsChanged(Float credits) {
        this.setUpCredits(credits);
    }

    public static FragmentBookingMyClasses getFragment() {
        return new FragmentBookingMyClasses();
    }

    private void setUpCredits(float credits) {
        // Two decimal places in the default locale: 12.5 becomes "12.50", or "12,50" where a comma
        // is the decimal separator.
        creditsCounter.setText(String.format("%.2f", credits));
    }

    @Override
    protected boolean removeBackButton(Bundle savedInstanceState) {
        return false;
    }

    @Override
    public boolean hasWooshkaMenu() {
        return true;
    }

    /**
     * Locks this screen to portrait.
     */
    @Override
    public int createScreenOrientation() {
        return ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
    }

    private void refresh() {
    }
}
