/*
 * Settings screen listing tutorials in a vertical RecyclerView. The presenter is built with this
 * fragment as its callback and with an AppApi for the activity. initialize then creates the list
 * adapter around that presenter and hands the adapter back to it, so the presenter and the adapter
 * refer to each other. A request to start a tutorial is passed on to MainActivity, and the back
 * target is read from the shared fragment back stack.
 */
package com.melsario.myzoneble.Fragments.FragmentSettingsTutorialsList;

import android.content.pm.ActivityInfo;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melsario.myzoneble.Activities.MainActivity.MainActivity;
import com.melsario.myzoneble.AppApiModel.AppApi;
import com.melsario.myzoneble.CustomViews.TutorialPane.TutorialPaneChoreographers.TutorialChoreographerType;
import com.melsario.myzoneble.Fragments.FragmentBaseMVP.NavigationFragmentBaseMVP;
import com.melsario.myzoneble.R;
import com.melsario.myzoneble.RecyclerAdapters.RecyclerAdapters3.TutorialsListAdapter.TutorialsListAdapter;
import com.melsario.myzoneble.Staticts.FragmentType;
import com.melsario.myzoneble.Staticts.FragmentsBackStack;

public class FragmentTutorialsList extends NavigationFragmentBaseMVP<FragmentTutorialsListPresenter> implements FragmentTutorialsListCallback
{
    @Override
    public boolean hasWooshkaMenu()
    {
        return false;
    }

    @Override
    public int createScreenOrientation()
    {
        return ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
    }

    @Override
    protected FragmentTutorialsListPresenter createPresenter()
    {
        return new FragmentTutorialsListPresenter(this, new AppApi(getActivity(), this));
    }

    @Override
    protected int createLayout() { return R.layout.fragment_tutorials_list; }

    @Override
    public boolean isOnBackPressedAsync() { return true; }

    /**
     * The back target is whatever type is on top of the shared FragmentsBackStack when this is
     * called.
     */
    @Override
    public FragmentType getOnBackPressedFragment() { return FragmentsBackStack.getInstance().peekType(); }

    @Override
    protected void initialize()
    {
        super.initialize();
        fakeTopBar.setTitle(R.string.tutorials);

        RecyclerView tutorialList = view.findViewById(R.id.tutorialsList);
        TutorialsListAdapter tutorialListAdapter = new TutorialsListAdapter(getActivity(), presenter);

        tutorialList.setLayoutManager(new LinearLayoutManager(getActivity()));
        tutorialList.setAdapter(tutorialListAdapter);
        presenter.setTutorialsList(tutorialListAdapter);
    }

    @Override
    public void startTutorialAtPage(int pageIndex, FragmentType fragmentType, TutorialChoreographerType choreographerType, Bundle tutorialBundle)
    {
        // Only a MainActivity host can start a tutorial; with no activity or with a different host
        // the request is dropped.
        if(getActivity() != null && getActivity() instanceof MainActivity)
            ((MainActivity)getActivity()).startTutorialAtFragment(pageIndex, fragmentType, choreographerType, tutorialBundle);
    }

}
