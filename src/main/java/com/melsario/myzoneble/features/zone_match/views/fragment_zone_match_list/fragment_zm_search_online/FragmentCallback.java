/*
 * Callback the zone match list fragment implements; it adds only hiding its message to the shared
 * nested callback.
 */
package com.melsario.myzoneble.features.zone_match.views.fragment_zone_match_list.fragment_zm_search_online;

import com.melsario.myzoneble.features.zone_match.views.fragment_zone_match_list.BaseZoneMatchNestedCallback;

interface FragmentCallback extends BaseZoneMatchNestedCallback {
    void hideMessage();
}
