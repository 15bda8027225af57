/*
 * Supplies the two tabs of a view pager: search online at position 0 and favourites at every other
 * position. Both fragments are created once in the constructor and the same instances are returned
 * from getItem on every request. flushFavorites reaches into the favourites fragment so its list
 * can be rebuilt, and page titles come from string resources through the stored context.
 */
package com.melsario.myzoneble.features.zone_match.views.fragment_zone_match_list;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.melsario.myzoneble.R;
import com.melsario.myzoneble.features.zone_match.views.fragment_zone_match_list.fragment_zm_search_favourites.FragmentZoneMatchFavourites;
import com.melsario.myzoneble.features.zone_match.views.fragment_zone_match_list.fragment_zm_search_online.FragmentZoneMatchSearchOnline;

public class ZoneMatchListViewPagerAdapter extends FragmentStatePagerAdapter {
    private Context context;
    private FragmentZoneMatchFavourites zoneMatchFavourites;
    private FragmentZoneMatchSearchOnline zoneMatchSearchOnline;

    public ZoneMatchListViewPagerAdapter(Context context, FragmentManager fragmentManager) {
        super(fragmentManager);
        // getFragment returns a plain Fragment, so it is cast to the concrete types that
        // flushFavorites and getItem depend on.
        zoneMatchFavourites = (FragmentZoneMatchFavourites) FragmentZoneMatchFavourites.getFragment();
        zoneMatchSearchOnline = (FragmentZoneMatchSearchOnline) FragmentZoneMatchSearchOnline.getFragment();
        this.context=context;
    }

    public void flushFavorites(){
        // Has no effect until the favourites fragment has built its view, because
        // removeNotFavourites skips a missing presenter.
        zoneMatchFavourites.removeNotFavourites();
    }

    @Override
    public Fragment getItem(int position) {

        // Any position other than 0 maps to favourites; getCount of 2 limits requests to positions
        // 0 and 1.
        if(position==0){
           return zoneMatchSearchOnline;
        }else
            return zoneMatchFavourites;

    }

    @Override
    public int getCount() {
        return 2;
    }

    @Override
    public CharSequence getPageTitle(int position) {
            if(position==0){
                // Titles follow the same position rule as getItem so tab labels match their pages.
                return  context.getString(R.string.search_online);
            }else
                return context.getString(R.string.favourites);
    }

}
