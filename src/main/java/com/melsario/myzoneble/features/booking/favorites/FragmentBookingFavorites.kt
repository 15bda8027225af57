/*
 * Hosts two child panes, the favourite classes list and the on-demand favourites. Choosing an
 * on-demand favourite navigates through the main activity to the on-demand detail screen, passing
 * the matching guid.
 */
package com.melsario.myzoneble.features.booking.favorites

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.melsario.myzoneble.Activities.MainActivity.MainActivity
import com.melsario.myzoneble.R
import com.melsario.myzoneble.features.booking.favorites.view.FragmentOnDemandFavorites
import com.melsario.myzoneble.features.booking.fragments.fragment_booking_favourite_classes.FragmentBookingFavouriteClasses
import com.melsario.myzoneble.features.booking.fragments.fragment_booking_timetable.FragmentBookingTimetable2Directions

class FragmentBookingFavorites: Fragment(R.layout.fragment_booking_favorites) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both panes are replaced in one transaction every time the view is created.
        childFragmentManager.beginTransaction()
            .replace(R.id.bookingFavoritesFragment, FragmentBookingFavouriteClasses.getFragment())
            .replace(R.id.onDemandFavoritesFragment, FragmentOnDemandFavorites { entryName, matchingGuid -> startOnDemandClass(entryName, matchingGuid) })
            .commit()
    }

    /**
     * The cast throws if this fragment is hosted by an activity other than MainActivity.
     */
    private fun startOnDemandClass(entryName: String, matchingGuid: String) {
        (activity as MainActivity).navigate(
            FragmentBookingTimetable2Directions.actionFragmentBookingTimetableToFragmentOnDemandDetail(matchingGuid)
        )
    }
}
