/*
 * The view-side contract that lets a presenter ask its view to open a ranking or rating dialog for
 * a zone match guid.
 */
package com.melsario.myzoneble.features.zone_match.views.fragment_zone_match_list;

import com.melsario.myzoneble.MVP.PresenterCallback;

public interface BaseZoneMatchNestedCallback extends PresenterCallback {
    void showRankingDialog(String guid);
    void showRateDialog(String guid, int rating);
}
