/*
 * Shows the consoles held by the UdpStore singleton in a list and opens a chosen console's URL in
 * the in-app web view. initialize builds the list adapter and registers it as the store's
 * listener, so store updates reach the list; onDestroyView removes that registration. The top
 * bar's refresh action clears the store. Row taps arrive in receiverClick, carrying the row
 * position.
 */
package com.melsario.myzoneble.Fragments.FragmentSettingsConsoles;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melsario.myzoneble.CustomViews.FakeTopBar.ConcreteBuilderBars.FakeTopBarBuilderConsoles;
import com.melsario.myzoneble.CustomViews.FakeTopBar.FakeTopBarBuilder;
import com.melsario.myzoneble.CustomViews.FakeTopBar.OnClickInterfaces.BarConsolesClickListener;
import com.melsario.myzoneble.Fragments.FragmentBaseMVC.NavigationFragmentBaseMVC;
import com.melsario.myzoneble.Fragments.FragmentSettingsBase;
import com.melsario.myzoneble.Interfaces.IButtonClickReceiver;
import com.melsario.myzoneble.MVC.MVCListener;
import com.melsario.myzoneble.R;
import com.melsario.myzoneble.Staticts.ButtonClickTypes;
import com.melsario.myzoneble.UDP.UdpAdapter;
import com.melsario.myzoneble.UDP.UdpStore;
import com.melsario.myzoneble.ViewModels.Udp.Console;

public class FragmentSettingsConsoles extends FragmentSettingsBase<FragmentModel, FragmentViewModel, FragmentController> implements IButtonClickReceiver, BarConsolesClickListener, MVCListener {
    /**
     * Created in initialize and registered with the store as its listener; receiverClick reads the
     * tapped console from it by position.
     */
    private UdpAdapter adapter;

    public static NavigationFragmentBaseMVC getFragment() {
        return new FragmentSettingsConsoles();
    }

    @Override
    protected FragmentController createController() {
        return new FragmentController(getActivity(), this);
    }

    @Override
    protected FakeTopBarBuilder createFakeTopBarBuilder() {
        return new FakeTopBarBuilderConsoles(getActivity(), this);
    }

    @Override
    protected void initialize() {
        super.initialize();

        // The list has nothing to load before it is shown, so the loading screen is hidden
        // straight away.
        hideLoadingScreen();
        RecyclerView recyclerView = view.findViewById(R.id.consolesHolder);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new UdpAdapter(getActivity(), this);
        // This registration lets the store push console changes to the adapter, which feeds the
        // list.
        UdpStore.getInstance().setUdpStoreListener(adapter);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onMenuRefreshClicked() {
        // Refresh only clears the consoles the store holds; this method does not add any back.
        UdpStore.getInstance().clearConsoles();
    }

    @Override
    public void receiverClick(ButtonClickTypes buttonClickType, Object clickedObject) {
        // The clicked object must be the row position as an Integer; any other type makes this
        // cast throw ClassCastException.
        int position = (int) clickedObject;
        Console console = adapter.getItem(position);

        // Navigation needs an attached activity, so a tap that arrives after the fragment detaches
        // does nothing.
        if (getActivity() != null) {
            Bundle args = new Bundle();

            args.putString("web_view_url", console.getUrl());
            // The web view reads the console's URL and the title as a string resource id under
            // these keys.
            args.putInt("action_bar_title", R.string.console_remote);

            navigate(R.id.action_global_fragmentWebView, args);
        }
    }

    @Override
    public void onDestroyView() {
        // The store outlives this screen, so it must not keep the adapter once the view is gone.
        UdpStore.getInstance().setUdpStoreListener(null);
        super.onDestroyView();
    }

    @Override
    protected int createLayout() {
        return R.layout.fragment_remote;
    }
}
