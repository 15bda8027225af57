/*
 * Presenter for the tutorials list screen. When the view loads, it clears the zone match model
 * held by FakeResponseProvider and fills the list view with the fixed tutorial entries. A click on
 * an entry passes that entry's navigation action, start fragment, choreographer and data to the
 * screen callback. setTutorialsList must be called before viewLoaded, because viewLoaded uses
 * tutorialsList without a null check.
 */
package com.melsario.myzoneble.Fragments.FragmentSettingsTutorialsList;

import androidx.annotation.NonNull;

import com.melsario.myzoneble.AppApiModel.IAppApi;
import com.melsario.myzoneble.Fragments.FragmentBaseMVP.FragmentBasePresenter;
import com.melsario.myzoneble.RecyclerAdapters.RecyclerAdapters3.IListView;
import com.melsario.myzoneble.RecyclerAdapters.RecyclerAdapters3.TutorialsListAdapter.TutorialsListAdapter;
import com.melsario.myzoneble.RecyclerAdapters.RecyclerAdapters3.TutorialsListAdapter.TutorialsListData;
import com.melsario.myzoneble.Retrofit.offline_requests.base_factories.FakeResponseProvider;

import java.util.ArrayList;
import java.util.Arrays;

public class FragmentTutorialsListPresenter extends FragmentBasePresenter<FragmentTutorialsListCallback>
        implements TutorialsListAdapter.TutorialsListCallback {

    /**
     * Null until setTutorialsList is called.
     */
    private IListView<TutorialsListData> tutorialsList;

    public FragmentTutorialsListPresenter(FragmentTutorialsListCallback callback, IAppApi appApi) {
        super(callback, appApi);
    }

    @Override
    public void viewLoaded() {
        super.viewLoaded();
        // Sets the zone match model back to null every time the view loads, before the list is
        // shown.
        FakeResponseProvider.getInstance().setZoneMatchListModel(null);

        // Copies the static array into a new ArrayList, because Arrays.asList alone is fixed-size
        // and backed by TUTORIALS_LIST itself.
        ArrayList<TutorialsListData> tutorials = new ArrayList<>(Arrays.asList(TutorialsList.TUTORIALS_LIST));
        tutorialsList.setItems(tutorials);
    }

    @Override
    public void onTutorialListItemClicked(int position, @NonNull TutorialsListData data) {
        // Only the entry's own data is forwarded; which screen opens and which tutorial runs
        // depend entirely on the clicked TutorialsListData.
        callback.startTutorialAtPage(
                data.getNavigationAction(),
                data.getStartFragment(),
                data.getChoreographer(),
                data.getData()
        );
    }

    public void setTutorialsList(IListView<TutorialsListData> tutorialsList) {
        this.tutorialsList = tutorialsList;
    }

}
