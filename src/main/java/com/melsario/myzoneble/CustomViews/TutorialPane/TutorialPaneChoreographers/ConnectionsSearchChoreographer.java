/*
 * Tutorial script for the connections search screen, run on the pane that the base class takes
 * from MainActivity. createTutorialDatas returns three steps in display order: the first tab of
 * tabLayout, the left edge of searchField, then the second tab. No step moves to another fragment,
 * so a page change just shows the pane again, and a background refresh only calls the activity's
 * hideWooshka. getListData describes how the tutorial list opens this tutorial.
 */
package com.melsario.myzoneble.CustomViews.TutorialPane.TutorialPaneChoreographers;

import com.melsario.myzoneble.Activities.MainActivity.MainActivity;
import com.melsario.myzoneble.CustomViews.TutorialPane.TutorialDataBuilder;
import com.melsario.myzoneble.CustomViews.TutorialPane.TutorialPaneCallback;
import com.melsario.myzoneble.R;
import com.melsario.myzoneble.RecyclerAdapters.RecyclerAdapters3.TutorialsListAdapter.TutorialsListData;
import com.melsario.myzoneble.Staticts.AppVersions;
import com.melsario.myzoneble.Staticts.FragmentType;
import com.melsario.myzoneble.Utils.Dp2PxConverter;
import com.melsario.myzoneble.Utils.ScreenSizeUtil;

import java.util.ArrayList;
import java.util.List;

public class ConnectionsSearchChoreographer extends TutorialChoreographer {


    public ConnectionsSearchChoreographer(MainActivity activity, TutorialPaneCallback callback) {
        super(activity, callback);
    }

    @Override
    protected List<TutorialDataBuilder> createTutorialDatas() {

        float x = 35;
        float x2 = 30;
        Dp2PxConverter.convertDpToPixel(x, activity);
        Dp2PxConverter.convertDpToPixel(x2, activity);
        ScreenSizeUtil.getScreenWidth(activity);
        // The position of each step in this list is the page index the pane later passes to
        // onPageChanged: pages 0 and 2 point at tabs 0 and 1 of tabLayout, and page 1 at
        // searchField.
        List<TutorialDataBuilder> list = new ArrayList<>();
        list.add(new TutorialDataBuilder()
                .setHeader(R.string.find_new_connections)
                .setContent(R.string.search_connections_tutorial_1)
                .targetTabAtIndex(R.id.tabLayout, 0));
        list.add(new TutorialDataBuilder()
                .setHeader(R.string.search_online)
                .setContent(R.string.search_connections_tutorial_2)
                .targetLeftOfView(R.id.searchField));
        list.add(new TutorialDataBuilder()
                .setHeader(R.string.my_connections)
                .setContent(R.string.search_connections_tutorial_3)
                .targetTabAtIndex(R.id.tabLayout, 1));
        return list;
    }

    @Override
    public void onPageChanged(int oldPos, int newPos) {
        pane.showTutorialPane();
    }

    @Override
    public void onBackgroundRefreshed(int oldPos, int newPos) {
        activity.hideWooshka();
    }

    /**
     * Entry for the tutorials list, made of the navigation action to the connections top level
     * fragment, its fragment type, CONNECTIONS_SEARCH (the type the factory switches on), the
     * title string and an AppVersions constant.
     */
    public static TutorialsListData getListData() {
        return new TutorialsListData(R.id.action_fragmentTutorialList_to_fragmentConnectionsTopLevel, FragmentType.FRAGMENT_CONNECTIONS_TOP_LEVEL,
                TutorialChoreographerType.CONNECTIONS_SEARCH, R.string.filter_connections, AppVersions.v_2_18);
    }

}
