/*
 * Shows a dialog that ranks a user's past scores for one class, chosen by the class GUID passed to
 * the factory. The init hook reads the current token and then runs one of two Room queries. The
 * literal "1MinRecoveryGUID" reads fitness test scores, and any other GUID reads zone match
 * attempts for that token and GUID. Each result list is mapped to ZoneMatchRankingAdapterData rows
 * and handed to a fresh adapter on the RecyclerView. A missing token, or a null or empty result,
 * instead hides the ranking frame and shows the no-data message.
 */
package com.melsario.myzoneble.DialogFragments;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melsario.myzoneble.Globals.TokenHolder;
import com.melsario.myzoneble.R;
import com.melsario.myzoneble.RecyclerAdapters.RecyclerAdapters3.zone_match_ranking.ZoneMatchRankingAdapter;
import com.melsario.myzoneble.RecyclerAdapters.RecyclerAdapters3.zone_match_ranking.ZoneMatchRankingAdapterData;
import com.melsario.myzoneble.Room2.AppDatabaseProvider;
import com.melsario.myzoneble.Room2.FitnessTestScore;
import com.melsario.myzoneble.Room2.ZoneMatchAttempt;

import java.util.ArrayList;
import java.util.List;

public class DialogFragmentZoneMatchRanking extends BaseDialogFragment {

    /**
     * Set only by getDialogFragment; init calls equals on it, so it must be non-null before the
     * view is built.
     */
    private String classGuid;
    private RecyclerView rankingHolder;

    public static DialogFragmentZoneMatchRanking getDialogFragment(String classGuid) {
        DialogFragmentZoneMatchRanking dialogFragmentZoneMatchTutorial = new DialogFragmentZoneMatchRanking();
        dialogFragmentZoneMatchTutorial.classGuid = classGuid;
        return dialogFragmentZoneMatchTutorial;
    }

    @Override
    protected int createLayout() {
        return R.layout.dialog_fragment_zone_match_ranking;
    }

    @Override
    protected void init() {

        view.findViewById(R.id.closeButton).setOnClickListener(v -> dismiss());

        rankingHolder = view.findViewById(R.id.rankingHolder);

        String token = TokenHolder.getInstance().getToken();

        // Without a token no query runs and the dialog goes straight to its no-data state.
        if (token != null) {

            if (classGuid.equals("1MinRecoveryGUID")) {

                List<FitnessTestScore> fitnessTests = AppDatabaseProvider.getDb().getZoneMatchAttemptsDao().getFitnessTestsByScore(token);

                if (fitnessTests == null || fitnessTests.size() < 1) {
                    onNoAttemptsFound();
                } else {
                    onFitnessResultsFound(fitnessTests);
                }

            } else {

                List<ZoneMatchAttempt> test = AppDatabaseProvider.getDb().getZoneMatchAttemptsDao().getAttemptsForTokenAndGuid(token, classGuid);

                if (test == null || test.size() == 0) {
                    onNoAttemptsFound();
                } else {
                    onAttemptsFound(test);
                }

            }

        } else {
            onNoAttemptsFound();
        }
    }

    private void onFitnessResultsFound(List<FitnessTestScore> fitnessTests) {

        List<ZoneMatchRankingAdapterData> currencyDataSets = new ArrayList<>();

        for (FitnessTestScore fitnessTestScore : fitnessTests) {
            // Fitness timestamps are passed through unchanged and flagged true, unlike zone match
            // attempts, which are scaled to milliseconds and flagged false.
            currencyDataSets.add(new ZoneMatchRankingAdapterData(fitnessTestScore.getTimestamp(), fitnessTestScore.getScore(), true));
        }

        configureAdapterWithData(currencyDataSets);
    }

    private void onAttemptsFound(List<ZoneMatchAttempt> test) {

        List<ZoneMatchRankingAdapterData> currencyDataSets = new ArrayList<>();

        for (ZoneMatchAttempt attempt : test) {
            // attempt timestamps are in seconds, the adapter expects milliseconds
            currencyDataSets.add(new ZoneMatchRankingAdapterData(attempt.getTimestamp() * 1000L, attempt.getScore(), false));
        }

        configureAdapterWithData(currencyDataSets);
    }

    /**
     * Creates a new adapter and LinearLayoutManager for the RecyclerView on each call and passes
     * the whole row list in a single setItems call.
     */
    private void configureAdapterWithData(List<ZoneMatchRankingAdapterData> currencyDataSets) {
        ZoneMatchRankingAdapter zoneMatchRankingAdapter = new ZoneMatchRankingAdapter(getActivity());
        rankingHolder.setAdapter(zoneMatchRankingAdapter);
        rankingHolder.setLayoutManager(new LinearLayoutManager(getActivity()));
        zoneMatchRankingAdapter.setItems(currencyDataSets);
    }

    private void onNoAttemptsFound() {
        // Swaps the list area for the empty-state message; the close button still works because
        // its listener was set before any query ran.
        view.findViewById(R.id.rankingFrame).setVisibility(View.GONE);
        view.findViewById(R.id.noDataMessage).setVisibility(View.VISIBLE);
    }
}
