/*
 * Tutorial script for zone match classes on the workout screen. createTutorialDatas first sets an
 * empty zone match list on the shared FakeResponseProvider. Then, only if the current fragment is
 * a FragmentEffort, it removes that fragment's cover, shows its zone match fields and returns five
 * steps; otherwise it returns an empty list. onPageChanged navigates to the zone match list on the
 * move from page 0 to 1 and pops back on the reverse move. Other moves just show the pane.
 */
package com.melsario.myzoneble.CustomViews.TutorialPane.TutorialPaneChoreographers;

import com.melsario.myzoneble.Activities.MainActivity.MainActivity;
import com.melsario.myzoneble.CustomViews.TutorialPane.TutorialDataBuilder;
import com.melsario.myzoneble.CustomViews.TutorialPane.TutorialPaneCallback;
import com.melsario.myzoneble.CustomViews.TutorialPane.TutorialPaneEvents;
import com.melsario.myzoneble.Fragments.FragmentEffort.FragmentEffort;
import com.melsario.myzoneble.Models.ZoneMatch.ZoneMatchClassModel;
import com.melsario.myzoneble.R;
import com.melsario.myzoneble.RecyclerAdapters.RecyclerAdapters3.TutorialsListAdapter.TutorialsListData;
import com.melsario.myzoneble.Retrofit.offline_requests.base_factories.FakeResponseProvider;
import com.melsario.myzoneble.Staticts.AppVersions;
import com.melsario.myzoneble.Staticts.FragmentType;
import com.melsario.myzoneble.Utils.Dp2PxConverter;

import java.util.ArrayList;
import java.util.List;

public class ZoneMatchChoreographer extends TutorialChoreographer {
    public ZoneMatchChoreographer(MainActivity activity, TutorialPaneCallback callback) {
        super(activity, callback);
    }

    @Override
    protected List<TutorialDataBuilder> createTutorialDatas() {
        // The singleton from getInstance gets this list and is then passed back to setInstance.
        // classModels is never filled in this method, so the list it receives is empty.
        ArrayList<ZoneMatchClassModel> classModels = new ArrayList<>();
        FakeResponseProvider instance = FakeResponseProvider.getInstance();
        instance.setZoneMatchList(classModels);
        FakeResponseProvider.setInstance(instance);
        Dp2PxConverter.convertDpToPixel(35, activity);
        List<TutorialDataBuilder> list = new ArrayList<>();
        // Same instanceof guard as the workout script: for any other current fragment no zone
        // match fields are shown and no steps are added.
        if (activity.getCurrentFragment() instanceof FragmentEffort) {
            FragmentEffort effortHolder = (FragmentEffort) activity.getCurrentFragment();
            effortHolder.removeCover();
            effortHolder.showZMFields();

            // Step 0 targets swButtonRight on FragmentEffort. Steps 1 to 4 are reached only after
            // onPageChanged has navigated to the zone match list.
            list.add(new TutorialDataBuilder()
                    .setHeader(R.string.browsing_zone_matches)
                    .setContent(R.string.tap_here_to_browse_a_list)
                    .targetCenterOfView(R.id.swButtonRight));
            list.add(new TutorialDataBuilder()
                    .setHeader(R.string.zone_matches)
                    .setContent(R.string.all_the_available_zone_matches_will_be_listed_here)
                    .targetLeftOfView(R.id.classNameHolder));
            list.add(new TutorialDataBuilder()
                    .setHeader(R.string.filter_zone_matches)
                    .setContent(R.string.tap_to_show_or_hide_zone)
                    .targetCenterOfView(R.id.selectionHolder));
            list.add(new TutorialDataBuilder()
                    .setHeader(R.string.personal_ranking)
                    .setContent(R.string.tap_here_to_view_your_past_attempts)
                    .targetCenterOfView(R.id.rankingButton));
            list.add(new TutorialDataBuilder()
                    .setHeader(R.string.select_zone_match)
                    .setContent(R.string.tap_to_select_a_zone_match)
                    .targetCenterOfView(R.id.startButton));
        }
        return list;
    }

    @Override
    public void onPageChanged(int oldPos, int newPos) {
        // Hides the pane, navigates from fragmentEffort to the zone match list with no bundle,
        // then asks the pane to refresh its background.
        if (oldPos == 0 && newPos == 1) {
            pane.hide();
            callback.performTutorialActionChangeFragment(TutorialPaneEvents.CHANGE_FRAGMENT, R.id.action_fragmentEffort_to_fragmentZoneMatchList, R.id.fragmentEffort);
            pane.refreshBackg(activity);
        } else if (oldPos == 1 && newPos == 0) {
            pane.hide();
            callback.performTutorialAction(TutorialPaneEvents.POP_FRAGMENT);
            pane.refreshBackg(activity);
        } else {
            pane.showTutorialPane();
        }
    }

    @Override
    public void onBackgroundRefreshed(int oldPos, int newPos) {

    }

    /**
     * List entry that opens FragmentEffort through the tutorial list action, tagged ZONE_MATCHES
     * with the zone match classes title.
     */
    public static TutorialsListData getListData() {
        return new TutorialsListData(R.id.action_fragmentTutorialList_to_fragmentEffort, FragmentType.FRAGMENT_EFFORT,
                TutorialChoreographerType.ZONE_MATCHES, R.string.zone_match_classes, AppVersions.v_2_19);
    }
}
