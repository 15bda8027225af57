/*
 * Tutorial script for the workout screen, built only while MainActivity's current fragment is a
 * FragmentEffort. In that case createTutorialDatas removes the fragment's cover and returns four
 * steps on its controls; otherwise it returns an empty list. Page changes show the pane again
 * without navigating. A background refresh calls the activity's hideWooshka and shows the pane for
 * moves between pages 0 and 1.
 */
package com.melsario.myzoneble.CustomViews.TutorialPane.TutorialPaneChoreographers;

import com.melsario.myzoneble.Activities.MainActivity.MainActivity;
import com.melsario.myzoneble.CustomViews.TutorialPane.TutorialDataBuilder;
import com.melsario.myzoneble.CustomViews.TutorialPane.TutorialPaneCallback;
import com.melsario.myzoneble.Fragments.FragmentEffort.FragmentEffort;
import com.melsario.myzoneble.R;
import com.melsario.myzoneble.RecyclerAdapters.RecyclerAdapters3.TutorialsListAdapter.TutorialsListData;
import com.melsario.myzoneble.Staticts.AppVersions;
import com.melsario.myzoneble.Staticts.FragmentType;

import java.util.ArrayList;
import java.util.List;

public class PageEffortStreamChoreographer extends TutorialChoreographer {

  @Override
  protected List<TutorialDataBuilder> createTutorialDatas() {
    List<TutorialDataBuilder> list = new ArrayList<>();
    // The cast below is guarded by this instanceof check, so any other current fragment yields
    // zero steps rather than a ClassCastException.
    if (activity.getCurrentFragment() instanceof FragmentEffort) {
      FragmentEffort effortHolder = (FragmentEffort) activity.getCurrentFragment();
      effortHolder.removeCover();
      list.add(new TutorialDataBuilder()
          .setHeader(R.string.workout_screen)
          .setContent(R.string.workout_tutorial_1)
          .targetLeftOfView(R.id.controllerLayout));
      list.add(new TutorialDataBuilder()
          .setHeader(R.string.workout)
          .setContent(R.string.workout_tutorial_2)
          .targetCenterOfView(R.id.workoutFrame));
      list.add(new TutorialDataBuilder()
          .setHeader(R.string.timers)
          .setContent(R.string.workout_tutorial_3)
          .targetCenterOfView(R.id.swButtonClock));
      list.add(new TutorialDataBuilder()
          .setHeader(R.string.upload_data)
          .setContent(R.string.workout_tutorial_4)
          .targetCenterOfView(R.id.buttonsHolder));
    }
    return list;
  }


  public PageEffortStreamChoreographer(MainActivity activity, TutorialPaneCallback callback) {
    super(activity, callback);
  }

  @Override
  public void onPageChanged(int oldPos, int newPos) {
      pane.showTutorialPane();
  }

  @Override
  public void onBackgroundRefreshed(int oldPos, int newPos) {
    activity.hideWooshka();
    // Both directions between the first two pages show the pane. Any later page pair only gets
    // hideWooshka here.
    if (oldPos == 0 && newPos == 1) {
      pane.showTutorialPane();
    }
    if (oldPos == 1 && newPos == 0) {
      pane.showTutorialPane();
    }
  }

  /**
   * List entry that opens FragmentEffort through the tutorial list action, tagged
   * PAGE_EFFORT_STREAM with the workout title.
   */
  public static TutorialsListData getListData() {
      return new TutorialsListData(R.id.action_fragmentTutorialList_to_fragmentEffort, FragmentType.FRAGMENT_EFFORT,
              TutorialChoreographerType.PAGE_EFFORT_STREAM, R.string.workout, AppVersions.v_2_17);
  }
}
