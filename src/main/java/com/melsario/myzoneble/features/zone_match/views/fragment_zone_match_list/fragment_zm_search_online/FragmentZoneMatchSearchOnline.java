/*
 * Shows zone match classes in a list with a row of duration filter chips above it, plus a message
 * that is hidden once classes or filter results arrive. onCreateView inflates the layout, then
 * init builds the presenter, wires the list adapter to it and sets up the filter row. onStart and
 * onStop are forwarded to the presenter, which starts and stops its data observers, and the
 * ranking and rate dialogs open when the adapter's callbacks ask for them.
 */
package com.melsario.myzoneble.features.zone_match.views.fragment_zone_match_list.fragment_zm_search_online;

import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.VolleyError;
import com.melsario.myzoneble.AppApiModel.AppApiProvider;
import com.melsario.myzoneble.DialogFragments.DialogFragmentRateZoneMatch;
import com.melsario.myzoneble.DialogFragments.DialogFragmentZoneMatchRanking;
import com.melsario.myzoneble.Interfaces.JSONResponseErrorHandler;
import com.melsario.myzoneble.R;
import com.melsario.myzoneble.RecyclerAdapters.RecyclerAdapters3.zone_match_filtering_adapter.ZoneMatchDurationTypes;
import com.melsario.myzoneble.RecyclerAdapters.RecyclerAdapters3.zone_match_filtering_adapter.ZoneMatchFilteringAdapter;
import com.melsario.myzoneble.RecyclerAdapters.RecyclerAdapters3.zone_match_list_adapter.ZoneMatchListAdapter;
import com.melsario.myzoneble.Room2.FavouriteZoneMatchClasses;
import com.melsario.myzoneble.features.zone_match.views.fragment_zone_match_list.AviableDuratonFilters;

import java.util.List;

public class FragmentZoneMatchSearchOnline extends Fragment implements JSONResponseErrorHandler, FragmentCallback {

    private FragmentPresenter presenter;
    private TextView errorMessage;

    @Override
    public void showRankingDialog(String guid) {
        // Opens the ranking dialog for the class with this guid, shown with an empty tag.
        DialogFragment rankingDialogFragment = DialogFragmentZoneMatchRanking.getDialogFragment(guid);
        rankingDialogFragment.show(getFragmentManager(), "");

    }

    @Override
    public void showRateDialog(String guid, int existedRate) {
        // The presenter's onRateConfirmed is passed as the dialog's confirm handler, so the chosen
        // rating goes back to the presenter.
        DialogFragment rateDialogFragment = DialogFragmentRateZoneMatch.getDialogFragment(guid, existedRate, presenter::onRateConfirmed);
        rateDialogFragment.show(getFragmentManager(), "");
    }


    private View view;
    private LiveData<FavouriteZoneMatchClasses> favouritesLiveData;

    public static Fragment getFragment(){
        return new FragmentZoneMatchSearchOnline();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // The view must be stored before init, because init and setUpFiltersHolder look up their
        // children on it.
        view = inflater.inflate(R.layout.fragment_zone_match_nested, container, false);
        init();
        return view;
    }


    private void setUpFiltersHolder(){
        RecyclerView filtersHolder = view.findViewById(R.id.filtersHolder);
        // Each selection change in the chips goes straight to the presenter, which posts it to the
        // shared duration LiveData.
        ZoneMatchFilteringAdapter filtersAdapter =  new ZoneMatchFilteringAdapter(getActivity(), durations-> presenter.onDurationFilterChanged(durations));
        List<com.melsario.myzoneble.RecyclerAdapters.RecyclerAdapters3.zone_match_filtering_adapter.ZoneMatchFilteringData> durationFiltes = AviableDuratonFilters.getDurationFitlers();
        filtersAdapter.setItems(durationFiltes);
        filtersHolder.setAdapter(filtersAdapter);
        filtersHolder.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
    }


    private void init(){
        // The presenter must exist before the adapter, which takes it as its item callback.
        presenter = new FragmentPresenter(this, AppApiProvider.getAppApi(getActivity(), this));
        errorMessage = view.findViewById(R.id.zmMessage);
        // The message starts visible with this text and is only ever hidden, through hideMessage.
        errorMessage.setText(R.string.you_dont_have_any_classes_stored);
        ZoneMatchListAdapter adapter = new ZoneMatchListAdapter(getActivity(), presenter);
        // The adapter also serves as the presenter's list view, so presenter updates reach this
        // RecyclerView.
        presenter.setClassesList(adapter);


        RecyclerView holder = view.findViewById(R.id.zmClassesHolder);
        // Landscape scrolls the classes sideways; portrait uses the default vertical layout.
        if (getResources().getConfiguration().orientation==Configuration.ORIENTATION_LANDSCAPE) {
           holder.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        }else {
            holder.setLayoutManager(new LinearLayoutManager(getActivity()));
        }
        holder.setAdapter(adapter);
        setUpFiltersHolder();
    }

    @Override
    public void onNoNetworkListener() {

    }

    /**
     * Called by the presenter; errorMessage is set in init, so this relies on the view having been
     * created.
     */
    @Override
    public void hideMessage() {
        errorMessage.setVisibility(View.GONE);
    }

    /**
     * super.onStart runs first, then the presenter registers its observers, which onStop removes
     * again.
     */
    @Override
    public void onStart(){
        Log.d("zmfav","onstop");
        super.onStart();
        presenter.onStart();
    }

    @Override
    public void onStop(){
        super.onStop();
        presenter.onStop();
    }


    @Override
    public void onErrorResponse(VolleyError error) {

    }
}
