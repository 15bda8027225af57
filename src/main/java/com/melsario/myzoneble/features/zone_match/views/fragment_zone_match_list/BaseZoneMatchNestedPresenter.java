/*
 * Base presenter shared by the nested zone match list pages. Clicks from ZoneMatchListAdapter are
 * passed to the view as dialog requests. After the user confirms a rating, onRateConfirmed stores
 * it in the local Room database, keyed by the held token and the match guid.
 */
package com.melsario.myzoneble.features.zone_match.views.fragment_zone_match_list;

import androidx.annotation.NonNull;

import com.melsario.myzoneble.AppApiModel.IAppApi;
import com.melsario.myzoneble.Globals.TokenHolder;
import com.melsario.myzoneble.MVP.Presenter;
import com.melsario.myzoneble.RecyclerAdapters.RecyclerAdapters3.zone_match_list_adapter.ZoneMatchListAdapter;
import com.melsario.myzoneble.Room2.AppDatabaseProvider;
import com.melsario.myzoneble.Room2.ZoneMatchRating;

public abstract class BaseZoneMatchNestedPresenter<T extends BaseZoneMatchNestedCallback> extends Presenter<T> implements ZoneMatchListAdapter.ZoneMatchListAdapterCallback {

    public BaseZoneMatchNestedPresenter(T callback, IAppApi appApi) {
        super(callback, appApi);
    }

    @Override
    public void onRankingClicked(String guid) {
        callback.showRankingDialog(guid);
    }

    @Override
    public void onRateClicked(@NonNull String guid, int rating) {
        callback.showRateDialog(guid, rating);
    }

    /**
     * Works as an upsert. It counts the existing rows for this token and guid, inserts when there
     * are none, and otherwise updates the rating. When no token is held, nothing is stored.
     */
    public void onRateConfirmed(@NonNull String guid, int rating) {
        String token = TokenHolder.getInstance().getToken();
        if(token != null) {
            ZoneMatchRating zoneMatchRating = new ZoneMatchRating(token, guid, rating);

            if(AppDatabaseProvider.getDb().getZoneMatchRatingDao().countRatingsWithGuid(token, guid) == 0) {
                AppDatabaseProvider.getDb().getZoneMatchRatingDao().insertRating(zoneMatchRating);
            } else {
                AppDatabaseProvider.getDb().getZoneMatchRatingDao().updateRating(zoneMatchRating.getToken(), zoneMatchRating.getGuid(), zoneMatchRating.getRating());
            }
        }
    }
}
