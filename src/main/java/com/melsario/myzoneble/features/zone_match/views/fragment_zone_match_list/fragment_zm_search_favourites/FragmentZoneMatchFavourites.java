/*
 * Shows the favourites tab: it inflates its layout, builds the presenter and list adapter, and
 * serves as the presenter's callback for dialogs and the empty-list message. The presenter is
 * created in onCreateView through init, and onStart and onStop forward to it so its observers are
 * attached only while the fragment is started. removeNotFavourites lets the pager adapter ask for
 * a rebuild of the list and does nothing before the view exists. Volley errors and the no-network
 * event are received but left unhandled.
 */
package com.melsario.myzoneble.features.zone_match.views.fragment_zone_match_list.fragment_zm_search_favourites;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.VolleyError;
import com.melsario.myzoneble.AppApiModel.AppApiProvider;
import com.melsario.myzoneble.DialogFragments.DialogFragmentRateZoneMatch;
import com.melsario.myzoneble.DialogFragments.DialogFragmentZoneMatchRanking;
import com.melsario.myzoneble.Interfaces.JSONResponseErrorHandler;
import com.melsario.myzoneble.R;
import com.melsario.myzoneble.RecyclerAdapters.RecyclerAdapters3.zone_match_list_adapter.ZoneMatchListAdapter;

public class FragmentZoneMatchFavourites extends Fragment implements FragmentCallback, JSONResponseErrorHandler {
    private TextView errorMessage;
    private FragmentPresenter presenter;
    private View view;

    @Override
    public void showRankingDialog(String classGuid) {
        // Shows the ranking dialog for the class on the fragment manager, under an empty tag.
        DialogFragmentZoneMatchRanking.getDialogFragment(classGuid).show(getFragmentManager(), "");
    }

    @Override
    public void hideMessage() {
        errorMessage.setVisibility(View.GONE);
    }

    @Override
    public void showMessage() {
        errorMessage.setVisibility(View.VISIBLE);
        // The text is set again on each call so the message always reads as no stored classes.
        errorMessage.setText(R.string.you_dont_have_any_classes_stored);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        view = inflater.inflate(R.layout.fragment_zone_match_nested_fav, container, false);
        init();
        return view;
    }


    @Override
    public void onStart() {
        super.onStart();
        // The presenter exists here because onCreateView, which runs init, comes before onStart in
        // the fragment lifecycle.
        presenter.onStart();
    }


    @Override
    public void onStop() {
        super.onStop();
        presenter.onStop();
    }

    @Override
    public void showRateDialog(String classGuid, int rating) {
        // The dialog reports the confirmed rating back through the presenter's onRateConfirmed.
        DialogFragmentRateZoneMatch.getDialogFragment(classGuid, rating, presenter::onRateConfirmed).show(getFragmentManager(), "aa");
    }

    @Override
    public void onErrorResponse(VolleyError error) {
    }

    @Override
    public void onNoNetworkListener() {
    }

    public void removeNotFavourites() {
        if(presenter!=null)
            presenter.flushList();
    }

    private void init() {
        // This fragment is passed as the error handler, so network errors reach its empty
        // handlers.
        this.presenter = new FragmentPresenter(this, AppApiProvider.getAppApi(getActivity(), this));

        errorMessage = view.findViewById(R.id.zmFavMessage);
        errorMessage.setText(R.string.you_dont_have_any_classes_stored);

        ZoneMatchListAdapter adapter = new ZoneMatchListAdapter(getActivity(), presenter);

        // The adapter is given to the presenter as its list, and the presenter to the adapter,
        // linking item clicks and list updates.
        presenter.setClassesList(adapter);
        RecyclerView list = view.findViewById(R.id.zmFavClassesHolder);
        // Landscape lays the classes out in a horizontal row, portrait in a vertical list.
        if (getResources().getConfiguration().orientation== Configuration.ORIENTATION_LANDSCAPE){
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
            list.setLayoutManager(linearLayoutManager);
        }else{
            list.setLayoutManager(new LinearLayoutManager(getActivity()));
        }
        list.setAdapter(adapter);

    }


    public static Fragment getFragment(){
        // Returns a new instance on each call; the pager adapter calls it once and reuses the
        // result.
        return  new FragmentZoneMatchFavourites();
    }
}
