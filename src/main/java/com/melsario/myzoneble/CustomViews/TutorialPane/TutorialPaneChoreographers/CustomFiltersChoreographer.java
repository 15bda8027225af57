/*
 * Tutorial script for custom connection filters that walks the user across several fragments.
 * createTutorialDatas lists seven steps. onPageChanged watches the pane's page index, and at two
 * boundaries it hides the pane, asks the callback to navigate forward or pop back, then asks the
 * pane to refresh its background. Other page moves only show the pane again. getListData opens the
 * connections top level fragment with its connections tab requested as the starting point.
 */
package com.melsario.myzoneble.CustomViews.TutorialPane.TutorialPaneChoreographers;

import android.os.Bundle;

import com.melsario.myzoneble.Activities.MainActivity.MainActivity;
import com.melsario.myzoneble.CustomViews.TutorialPane.TutorialDataBuilder;
import com.melsario.myzoneble.CustomViews.TutorialPane.TutorialPaneCallback;
import com.melsario.myzoneble.CustomViews.TutorialPane.TutorialPaneEvents;
import com.melsario.myzoneble.Fragments.fragment_connections_2.FragmentConnectionsTopLevelArgs;
import com.melsario.myzoneble.R;
import com.melsario.myzoneble.RecyclerAdapters.RecyclerAdapters3.TutorialsListAdapter.TutorialsListData;
import com.melsario.myzoneble.Staticts.AppVersions;
import com.melsario.myzoneble.Staticts.FragmentType;
import com.melsario.myzoneble.Utils.Dp2PxConverter;
import com.melsario.myzoneble.Utils.ScreenSizeUtil;

import java.util.ArrayList;
import java.util.List;

public class CustomFiltersChoreographer extends TutorialChoreographer {
    public CustomFiltersChoreographer(MainActivity activity, TutorialPaneCallback callback) {
        super(activity, callback);
    }



    @Override
    protected List<TutorialDataBuilder> createTutorialDatas() {
        float x = 35;
        float x2 = 30;
        Dp2PxConverter.convertDpToPixel(x, activity);
        Dp2PxConverter.convertDpToPixel(x2, activity);
        ScreenSizeUtil.getScreenWidth(activity);
        // Page 0 is on the starting connections screen, pages 1 and 2 come after the first forward
        // navigation in onPageChanged, and pages 3 to 6 after the second, so reordering these
        // steps means changing the boundary checks there too.
        List<TutorialDataBuilder> list = new ArrayList<>();
        list.add(new TutorialDataBuilder()
                .setHeader(R.string.custom_filters)
                .setContent(activity.getString(R.string.create_custom_filters))
                .targetCenterOfView(R.id.buttonFilter));
        list.add(new TutorialDataBuilder()
                .setHeader(R.string.manage_existing_filters)
                .setContent(R.string.manage_your_existing_filters_by_tapping)
                .targetLeftOfView(R.id.labelHolder));
        list.add(new TutorialDataBuilder()
                .setHeader(R.string.create_new_filters)
                .setContent(R.string.tap_to_create_new_filter)
                .targetCenterOfView(R.id.buttonCreate));
        list.add(new TutorialDataBuilder()
                .setHeader(R.string.custom_filter_name)
                .setContent(R.string.enter_a_unique_name)
                .targetLeftOfView(R.id.nameField));
        list.add(new TutorialDataBuilder()
                .setHeader(R.string.colors)
                .setContent(R.string.pick_a_color)
                .targetCenterOfView(R.id.colorsHolder));
        list.add(new TutorialDataBuilder()
                .setHeader(R.string.pick_connections)
                .setContent(R.string.then_select_which)
                .targetCenterOfView(R.id.friendsHolder));
        list.add(new TutorialDataBuilder()
                .setHeader(R.string.done)
                .setContent(R.string.finally_tap_done_to_finish_up)
                .targetCenterOfView(R.id.buttonFinished));
        return list;
    }

    @Override
    public void onPageChanged(int oldPos, int newPos) {
        // On the move from page 0 to 1 the pane is hidden during the switch. A bundle with the
        // tutorial flag set to true goes with the action to the destination, and
        // fragmentConnectionsTopLevel is given as the current destination.
        if (oldPos == 0 && newPos == 1) {
            pane.hide();
            Bundle data = new Bundle();
            data.putBoolean("tutorial", true);
            callback.performTutorialActionChangeFragment(TutorialPaneEvents.CHANGE_FRAGMENT, R.id.action_fragmentConnections_to_fragmentCustomFilterList, R.id.fragmentConnectionsTopLevel, data);

            pane.refreshBackg(activity);
        } else if (oldPos == 1 && newPos == 0) {
            pane.hide();
            callback.performTutorialAction(TutorialPaneEvents.POP_FRAGMENT);
            pane.refreshBackg(activity);
        } else if (oldPos == 2 && newPos == 3) {
            pane.hide();
            callback.performTutorialActionChangeFragment(TutorialPaneEvents.CHANGE_FRAGMENT, R.id.action_fragmentTagsList_to_fragmentCreateTag, R.id.fragmentTagsList);
            pane.refreshBackg(activity);
        } else if (oldPos == 3 && newPos == 2) {
            pane.hide();
            callback.performTutorialAction(TutorialPaneEvents.POP_FRAGMENT);
            pane.refreshBackg(activity);
        } else {
            pane.showTutorialPane();
        }
    }

    /**
     * Only hideWooshka is called here. Unlike the workout script, this one does not show the pane
     * after a refresh.
     */
    @Override
    public void onBackgroundRefreshed(int oldPos, int newPos) {
        activity.hideWooshka();
    }

    /**
     * Adds nothing to the base behaviour, which sends CLOSE_TUTORIAL to the callback.
     */
    @Override
    public void onClose() {
        super.onClose();
    }

    /**
     * Besides the usual list entry, this attaches the argument bundle built by
     * FragmentConnectionsTopLevelArgs with showConnectionsTab set to true, so the target fragment
     * is asked to open on its connections tab.
     */
    public static TutorialsListData getListData() {
        TutorialsListData listData = new TutorialsListData(R.id.action_fragmentTutorialList_to_fragmentConnectionsTopLevel, FragmentType.FRAGMENT_CONNECTIONS_v2,
                TutorialChoreographerType.CUSTOM_FLITERS, R.string.custom_filters, AppVersions.v_2_17);
        listData.setData(new FragmentConnectionsTopLevelArgs.Builder().setShowConnectionsTab(true).build().toBundle());
        return listData;
    }

}
