/*
 * The package-private view contract through which FragmentPresenter delivers the built zone match
 * list to the list fragment.
 */
package com.melsario.myzoneble.features.zone_match.views.fragment_zone_match_list;

import com.melsario.myzoneble.Fragments.FragmentBaseMVP.FragmentPresenterCallback;
import com.melsario.myzoneble.features.zone_match.data.ZoneMatch;

import java.util.List;

interface FragmentCallback extends FragmentPresenterCallback {

    void onDataLoaded(List<ZoneMatch> data);

}
