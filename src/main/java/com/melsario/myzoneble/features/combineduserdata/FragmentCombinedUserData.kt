/*
 * Hosts four child screens (calendar, status, my stats and biometrics) inside one swipe-to-refresh
 * container. Each child receives a dataDisplayed callback that clears its own refreshing flag and
 * then asks displayComplete whether all four have finished. Only then does the spinner stop. A
 * pull to refresh sets all four flags back to true before calling refresh on each child. A day
 * picked in the calendar is passed straight to the my-stats child.
 */
package com.melsario.myzoneble.features.combineduserdata

import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.View
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.melsario.myzoneble.Fragments.NavigationFragment.NavigationFragmentBase
import com.melsario.myzoneble.R
import com.melsario.myzoneble.features.calendar.view.FragmentCalendar3
import com.melsario.myzoneble.features.combineduserdata.biometrics.FragmentBiometrics
import com.melsario.myzoneble.features.combineduserdata.mystats.FragmentMyStats2
import com.melsario.myzoneble.features.combineduserdata.status.FragmentStatus
import com.melsario.myzoneble.util_providers.profile.ProfileProvider

class FragmentCombinedUserData : NavigationFragmentBase() {
    override fun createScreenOrientation(): Int {
        return ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }

    override fun hasWooshkaMenu(): Boolean {
        return false
    }

    override fun createLayout(): Int {
        return R.layout.fragment_combined_user_data
    }
    /**
     * Each of these four flags is true while its child has not yet reported displayed data. They
     * start as true because the spinner is switched on for the first load in onViewCreated.
     */
    private lateinit var combinedUserDataSwiper: SwipeRefreshLayout
    private var refreshingCalendar: Boolean = true
    private var refreshingStatus: Boolean = true
    private var refreshingMyStats: Boolean = true
    private var refreshingBiometrics : Boolean = true

    override fun showActivityToolbar(): Boolean {
        return true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val fragmentTransaction = childFragmentManager.beginTransaction()
        val bundle = Bundle()
        // This bundle, with the profile flag and the current user's GUID, is given only to the
        // calendar fragment.
        bundle.putBoolean("my_profile", true)
        bundle.putString("user_guid", ProfileProvider().userGuid)
        val statusFragment = FragmentStatus(dataDisplayed = {
            refreshingStatus = false
            displayComplete()
        })

        val myStatsFragment = FragmentMyStats2(dataDisplayed = {
            refreshingMyStats = false
            displayComplete()
        })
        // dateSelected forwards the chosen day, month, year, fitness intensity score and month
        // flag to the my-stats fragment. This is the only link between two of the children.
        val calendarFragment = FragmentCalendar3(dataDisplayed = {
            refreshingCalendar = false
            displayComplete()
        },dateSelected = { day, month, year, fitnessIntensityScore, isMonth ->
            myStatsFragment.displayDate(day, month, year, fitnessIntensityScore, isMonth)
        })
        calendarFragment.arguments = bundle
        val biometricsFragment = FragmentBiometrics(analytics,dataDisplayed = {
            refreshingBiometrics = false
            displayComplete()
        })
        // Each child goes into its own container. commit schedules the transaction, so the
        // children attach after this method returns.
        fragmentTransaction.replace(R.id.calendarFragment, calendarFragment)
        fragmentTransaction.replace(R.id.statusFragment, statusFragment)
        fragmentTransaction.replace(R.id.myStatsFragment, myStatsFragment)
        fragmentTransaction.replace(R.id.biometricsFragment, biometricsFragment)
        fragmentTransaction.commit()
        combinedUserDataSwiper = view.findViewById(R.id.swiper)

        combinedUserDataSwiper.isRefreshing = true

        combinedUserDataSwiper.setOnRefreshListener {
            // The flags are reset before any refresh call, so a child that finishes at once cannot
            // see the other flags still false from the last round and stop the spinner too early.
            refreshingCalendar = true
            refreshingStatus = true
            refreshingBiometrics = true
            refreshingMyStats = true
            calendarFragment.refresh()
            statusFragment.refresh()
            myStatsFragment.refresh()
            biometricsFragment.refresh()
        }

    }
    @Synchronized
    private fun displayComplete(){
        if(refreshingCalendar == false && refreshingBiometrics == false && refreshingMyStats == false && refreshingStatus == false) {
            combinedUserDataSwiper.isRefreshing = false
        }
    }
}
