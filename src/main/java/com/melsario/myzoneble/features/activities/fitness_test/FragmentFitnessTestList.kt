/*
 * Shows the fitness test as a one-item list and passes like and rate taps to the view model, then
 * redraws the list; ranking taps open a ranking dialog. It also watches the injected running zone
 * match. When that match's guid is one of the listed guids, it shows two message dialogs in turn,
 * and the second one's action navigates to the effort screen.
 */
package com.melsario.myzoneble.features.activities.fitness_test

import android.content.pm.ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.navigation.Navigation
import com.melsario.myzoneble.DialogFragments.DialogFragmentRateZoneMatch
import com.melsario.myzoneble.DialogFragments.DialogFragmentZoneMatchRanking
import com.melsario.myzoneble.Fragments.NavigationFragment.NavigationFragmentBase
import com.melsario.myzoneble.Globals.MZApplication
import com.melsario.myzoneble.R
import com.melsario.myzoneble.RecyclerAdapters.RecyclerAdapters3.zone_match_list_adapter.ZoneMatchListAdapter
import com.melsario.myzoneble.features.DialogFragmentMessage
import com.melsario.myzoneble.features.zone_match.data.ZoneMatch
import com.melsario.myzoneble.features.zone_match.data.ZoneMatchLiveData
import javax.inject.Inject

class FragmentFitnessTestList : NavigationFragmentBase() {

    /**
     * Built only once per fragment instance by the isInitialized check below, so after the view is
     * recreated the callbacks still refer to this same adapter.
     */
    private lateinit var adapter: ZoneMatchListAdapter
    private val viewModel: IFitnessTestListViewModel = FitnessTestListViewModel()

    @Inject
    lateinit var runningZoneMatchLiveData: ZoneMatchLiveData

    override fun initialize() {
        super.initialize()
        // Sets runningZoneMatchLiveData through the effort component; the observer registered in
        // onViewCreated reads this field.
        MZApplication.getMZApplication().fragmentEffortComponent.inject(this)
    }

    override fun hasWooshkaMenu() = false
    override fun showActivityToolbar(): Boolean = true
    override fun createLayout() = R.layout.fragment_fitness_test_list
    override fun createScreenOrientation() = SCREEN_ORIENTATION_PORTRAIT

    override fun onStart() {
        super.onStart()
        trackScreen("Fitness Test")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val recyclerView = view.findViewById<RecyclerView>(R.id.fitnessTestList)
        recyclerView.layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)

        if (!this::adapter.isInitialized){
            adapter = ZoneMatchListAdapter(context, object : ZoneMatchListAdapter.ZoneMatchListAdapterCallback{
                override fun onLikeButtonCliked(guid: String, position: Int) {
                    // Finds the item by guid and ignores the position argument; a guid with no
                    // matching item changes nothing.
                    adapter.items.find { it.guid == guid }?.let {
                        viewModel.onLikeClicked(it)
                        adapter.notifyDataSetChanged()
                    }
                }

                override fun onRankingClicked(classGuid: String) {
                    fragmentManager?.let {
                        DialogFragmentZoneMatchRanking.getDialogFragment(classGuid).show(it, "")
                    }
                }

                override fun onRateClicked(guid: String, rating: Int) {
                    // Once the dialog confirms, the rating is saved first, then written onto the
                    // matching list item, then the whole list is redrawn.
                    fragmentManager?.let { fm ->
                        DialogFragmentRateZoneMatch.getDialogFragment(guid, rating) {
                                classGuid,
                                rating
                            ->
                            viewModel.onRateConfirmed(classGuid, rating)
                            adapter.items.find { it.guid == classGuid }?.apply {
                                setRating(rating)
                            }
                            adapter.notifyDataSetChanged()
                        }.show(fm, "aa")
                    }
                }
            })
        }
        recyclerView.adapter = adapter

        // The fitnessTest getter builds a new object on every read, so each view creation fills
        // the list with a fresh single item.
        adapter.items = listOf<ZoneMatch>(viewModel.fitnessTest)

        // Offer the update dialog when the running zone match is one of the listed tests
        runningZoneMatchLiveData.observe(viewLifecycleOwner) {
            // A null running match gives contains(null), which matches only if a listed item has a
            // null guid.
            val ids = adapter.items.map{it.guid}
            if(ids.contains(it?.guid))
                showFitnessTestDialog()
        }
    }

    /**
     * Its action opens the warning dialog, whose own action starts the test; both dialogs use the
     * tag "df_ft_message".
     */
    private fun showFitnessTestDialog(){
        DialogFragmentMessage(
            R.drawable.ic_outline_monitor_heart_24,
            R.string.zm_fitness_test_update_title,
            R.string.zm_fitness_test_update_body,
            {
                showPleaseReadDialog()
            }
        ).show(childFragmentManager, "df_ft_message")
    }

    fun showPleaseReadDialog(){
        DialogFragmentMessage(
            R.drawable.ic_outline_error_outline_24,
            R.string.please_read,
            R.string.zone_match_warning,
            {
                startFitnessTest()
            }
        ).show(childFragmentManager, "df_ft_message")
    }

    /**
     * Navigation throws IllegalArgumentException when the current destination has no such action;
     * it is caught and ignored, so the user stays on this screen.
     */
    fun startFitnessTest(){
        try {
            Navigation.findNavController(requireView()).navigate(R.id.action_fragmentFitnessTestList_to_fragmentEffort)
        } catch (e: IllegalArgumentException){

        }
    }


}
