/*
 * Supplies the three tabs of the my-classes pager: upcoming, favourite and past classes. The three
 * fragments are created once, when the adapter is built, and getItem hands back those same
 * instances. getPageTitle gives each position its string resource.
 */
package com.melsario.myzoneble.features.booking.fragments.fragment_booking_myclasses;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.melsario.myzoneble.R;
import com.melsario.myzoneble.features.booking.fragments.fragment_booking_favourite_classes.FragmentBookingFavouriteClasses;
import com.melsario.myzoneble.features.booking.fragments.fragment_booking_past_classes.FragmentBookingPastClasses;
import com.melsario.myzoneble.features.booking.fragments.fragment_booking_upcoming_classes.FragmentBookingUpcomingClasses;

public class BookingPagerAdapter extends FragmentPagerAdapter {
    private Context context;
    /**
     * Built eagerly with the adapter, so all three fragments exist even before their tab is shown.
     */
    private Fragment fragmentUpcommingClasses = FragmentBookingUpcomingClasses.getFragment();
    private Fragment fragmentFavouriteClassses = FragmentBookingFavouriteClasses.getFragment();
    private Fragment fragmentPastClasses = FragmentBookingPastClasses.getFragment();


    /**
     * POSITION_NONE makes every notifyDataSetChanged treat all pages as removed, so the pager
     * re-instantiates them instead of keeping them.
     */
    @Override
    public int getItemPosition(@NonNull Object object) {
        return POSITION_NONE;
    }


    public BookingPagerAdapter(Context context, FragmentManager fragmentManager) {
        super(fragmentManager);
        this.context = context;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Any position other than 0 or 1 gets the rebook title; with a count of 3, that is only
        // position 2.
        switch (position) {
            case 0:
                return context.getString(R.string.upcoming);
            case 1:
                return context.getString(R.string.favourites);
            default:
                return context.getString(R.string.rebook);

        }

    }

    @Override
    public Fragment getItem(int position) {
        // Positions follow the titles above: 0 is upcoming, 1 is favourites, and anything else is
        // past classes.
        switch (position) {
            case 0:
                return fragmentUpcommingClasses;
            case 1:
                return fragmentFavouriteClassses;
            default:
                return fragmentPastClasses;
        }
    }

    @Override
    public int getCount() {
        // Fixed at three pages, matching the switch cases.
        return 3;
    }
}
