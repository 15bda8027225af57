package com.melsario.myzoneble.Fragments.FragmentSamplesUploadStatus;

import static android.content.pm.ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melsario.myzoneble.CustomViews.FakeTopBar.ConcreteBuilderBars.FakeTopBarBuilderBlank;
import com.melsario.myzoneble.CustomViews.FakeTopBar.FakeTopBarBuilder;
import com.melsario.myzoneble.Fragments.FragmentBaseMVC.NavigationFragmentBaseMVC;
import com.melsario.myzoneble.Globals.MZApplication;
import com.melsario.myzoneble.MVC.MVCListener;
import com.melsario.myzoneble.R;
import com.melsario.myzoneble.RecyclerAdapters.SamplesUploadAdapter;
import com.melsario.myzoneble.SQLite.Workout;
import com.melsario.myzoneble.view_models.interfaces.INavigationDataViewModel;

import javax.inject.Inject;

/**
 * Shows the upload status of the samples of the selected workout.
 */
public class FragmentSamplesUploadStatus extends NavigationFragmentBaseMVC<FragmentModel, FragmentViewModel, FragmentController> implements MVCListener {
    /**
     * Stays null when no workout is selected; the samples list is then left empty.
     */
    private Workout workout;

    @Inject
    public INavigationDataViewModel navigationDataViewModel;

    /**
     * Injects dependencies, reads the selected workout, prepares the
     * {@link NavigationFragmentBaseMVC#fakeTopBar fake top bar } and fills the samples list.
     */
    @Override
    protected void initialize() {
        // Must run before the next line, because navigationDataViewModel is null until injection
        // sets it.
        MZApplication.getMZApplication().getNavigationDataComponent().inject(this);
        workout = navigationDataViewModel.getSelectedWorkoutData();
        super.initialize();

        // The top bar is configured only after the base initialization has run.
        fakeTopBar.setTitle(R.string.my_data);
        fakeTopBar.setBckgColorResource(R.color.mainGreen);

        // Either the view or the activity may be missing; the list is then not set up at all.
        RecyclerView rv = view != null ? view.findViewById(R.id.samplesList) : null;
        if(rv != null && getActivity() != null) {
            rv.setLayoutManager(new LinearLayoutManager(getActivity()));
            // With no workout or no samples, the list gets a layout manager but no adapter, so it
            // shows nothing.
            if(workout != null && workout.getSamples() != null)
                rv.setAdapter(new SamplesUploadAdapter(getActivity(), workout.getSamples()));
        }
    }


    /**
     * Only delegates to the base class; the list is filled once, in initialize.
     */
    @Override
    public void updateView() {
        super.updateView();
    }

    /**
     * Creates the builder for a blank fake top bar.
     * @return new {@link FakeTopBarBuilderBlank}.
     */
    @Override
    protected FakeTopBarBuilder createFakeTopBarBuilder() {
        return new FakeTopBarBuilderBlank(getActivity());
    }

    /**
     * Provides the layout of the fragment.
     * @return {@link R.layout#fragment_samples_upload_status }.
     */
    @Override
    protected int createLayout() {
        return R.layout.fragment_samples_upload_status;
    }


    /**
     * Creates a new {@link FragmentBaseController} for this fragment, responsible for data
     * loading and reacting.
     * @return {@link FragmentBaseController}.
     */
    @Override
    protected FragmentController createController() {
        // This fragment is the controller's listener.
        return new FragmentController(getActivity(),this);
    }

    /**
     * Locks this screen to portrait.
     */
    @Override
    public int createScreenOrientation() {
        return SCREEN_ORIENTATION_PORTRAIT;
    }

    /**
     * This screen shows no Wooshka menu.
     */
    @Override
    public boolean hasWooshkaMenu() {
        return false;
    }
}
