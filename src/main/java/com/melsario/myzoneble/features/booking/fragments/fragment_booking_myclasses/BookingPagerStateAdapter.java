/*
 * Pager adapter for the three my-classes tabs, which FragmentBookingMyClasses uses below Android
 * M. It holds one instance each of the upcoming, favourite and past classes fragments, all created
 * with the adapter. It maps positions to those fragments and to their tab titles.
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

public class BookingPagerStateAdapter extends FragmentPagerAdapter {
    private Context context;
    /**
     * All three fragments are created when this adapter is constructed and are reused on every
     * getItem call.
     */
    private Fragment fragmentUpcommingClasses = FragmentBookingUpcomingClasses.getFragment();
    private Fragment fragmentFavouriteClassses = FragmentBookingFavouriteClasses.getFragment();
    private Fragment fragmentPastClasses = FragmentBookingPastClasses.getFragment();


    /**
     * Returning POSITION_NONE for every object forces the pager to rebuild all pages after each
     * notifyDataSetChanged.
     */
    @Override
    public int getItemPosition(@NonNull Object object) {
        return POSITION_NONE;
    }



    public BookingPagerStateAdapter(Context context, FragmentManager fragmentManager) {
        super(fragmentManager);
        this.context = context;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Positions 0 and 1 get their own titles; every other position, which here is only 2,
        // shows the rebook title.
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
        // The default branch serves position 2 with the past-classes fragment, the page under the
        // rebook tab title.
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
        // Three pages; changing this needs matching cases in both switches.
        return 3;
    }
}
