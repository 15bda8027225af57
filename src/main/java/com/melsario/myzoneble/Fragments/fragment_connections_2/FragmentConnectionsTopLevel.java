/*
 * Hosts the connections area as a tab screen. initialize links a ViewPager that uses
 * ConnectionsPagerAdapter to the tab strip, and it opens on the connections tab when the
 * navigation arguments request it. While resumed, the fragment subscribes to the
 * connection-request count and shows or hides the requests row and its badge. onPause disposes
 * that subscription, so each resume starts exactly one observer. Tapping the requests row sets a
 * friend-requests flag and then navigates to the friend-requests screen.
 */
package com.melsario.myzoneble.Fragments.fragment_connections_2;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.melsario.myzoneble.CustomViews.FakeTopBar.OnClickInterfaces.BarSocialClickListener;
import com.melsario.myzoneble.Fragments.NavigationFragment.NavigationFragmentBase;
import com.melsario.myzoneble.Globals.MZApplication;
import com.melsario.myzoneble.R;
import com.melsario.myzoneble.Staticts.FragmentType;
import com.melsario.myzoneble.features.challenges.DownloadOnEnter;
import com.melsario.myzoneble.features.notification_count_manager.INotificationsCountManager;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class FragmentConnectionsTopLevel extends NavigationFragmentBase implements BarSocialClickListener {

    /**
     * Set by the inject call at the start of initialize, and read by onResume to subscribe to the
     * request count.
     */
    @Inject public INotificationsCountManager countManager;

    /**
     * Holds the subscription made in onResume so that onPause can dispose it, and stays null until
     * the first resume.
     */
    private Disposable connectionRequestCountObserver;

    @Override
    public int createScreenOrientation() {
        return 1;
    }

    @Override
    protected int createLayout() {
        return R.layout.fragment_tabs_top_level;
    }

    @Override
    public boolean hasWooshkaMenu() {
        return true;
    }

    @Override
    protected void initialize() {
        // Injection runs first so that countManager is set before anything else uses it.
        MZApplication.getMZApplication().inject(this);

        boolean shouldShowConnectionsTab = false;

        final @Nullable Bundle arguments = this.getArguments();
        if (arguments != null) {
            // When the key is absent, FragmentConnectionsTopLevelArgs resolves it to false, so the
            // pager stays on its default page.
            shouldShowConnectionsTab = FragmentConnectionsTopLevelArgs
                    .fromBundle(arguments)
                    .getShowConnectionsTab();

            // consume the arguments so they are applied only once
            this.setArguments(null);
        }

        super.initialize();

        final TabLayout tabs = view.findViewById(R.id.tabLayout);
        final ViewPager tabPager = view.findViewById(R.id.viewPager);
        // getChildFragmentManager scopes the pager's fragments to this fragment rather than to the
        // activity.
        final ConnectionsPagerAdapter pagerAdapter = new ConnectionsPagerAdapter(getActivity(), getChildFragmentManager());
        tabPager.setAdapter(pagerAdapter);
        // setupWithViewPager builds the tabs from the adapter's getCount and getPageTitle, which
        // gives two tabs here.
        tabs.setupWithViewPager(tabPager);

        if (shouldShowConnectionsTab) {
            // Index 1 is the connections page in ConnectionsPagerAdapter; without this call the
            // pager stays on index 0, the online search page.
            tabPager.setCurrentItem(1);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        view.findViewById(R.id.layoutRequests).setOnClickListener(v -> {
            // The flag is set before navigate is called, so it is already in place when the
            // transition starts.
            DownloadOnEnter.Companion.setFriendRequests(true);
            navigate(R.id.action_fragmentConnections_to_fragmentFriendRequests);
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // The lambda runs for each count emitted. A count of zero or less hides both the row and
        // the badge; for example, 0 hides both, and 3 shows the row and sets the badge text to
        // "3".
        connectionRequestCountObserver = countManager.observeConnectionRequestCount(count -> {
            if (count <= 0) {
                view.findViewById(R.id.layoutRequests).setVisibility(View.GONE);
                view.findViewById(R.id.layoutConnectionsNotificationsCountHolder).setVisibility(View.GONE);
            } else {
                view.findViewById(R.id.layoutRequests).setVisibility(View.VISIBLE);
                ((TextView)view.findViewById(R.id.textConnectionsNotificationsCountHolder)).setText(String.valueOf(count));
                view.findViewById(R.id.layoutConnectionsNotificationsCountHolder).setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();
        // The null guard covers a pause with no stored subscription. The field is not cleared
        // here, so the next onResume replaces it with a new one.
        if (connectionRequestCountObserver != null)
            this.connectionRequestCountObserver.dispose();
    }

    @NonNull
    @Override
    public FragmentType getTutorialStartFragmentType() {
        return FragmentType.FRAGMENT_CONNECTIONS_TOP_LEVEL;
    }

    @Override
    public void onMenuChangeViewToGridClicked() {

    }

    @Override
    public void onMenuChangeViewToListClicked() {

    }
}
