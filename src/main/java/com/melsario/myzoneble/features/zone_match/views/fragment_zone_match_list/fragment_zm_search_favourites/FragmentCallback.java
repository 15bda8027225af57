/*
 * Adds the two calls the favourites presenter uses to show or hide the empty-list message.
 */
package com.melsario.myzoneble.features.zone_match.views.fragment_zone_match_list.fragment_zm_search_favourites;

import com.melsario.myzoneble.features.zone_match.views.fragment_zone_match_list.BaseZoneMatchNestedCallback;

interface  FragmentCallback extends BaseZoneMatchNestedCallback {
    void hideMessage();
    void showMessage();
}
