/*
 * Shows on-demand booking categories in a vertical list and opens the classes screen for the one
 * the user taps. The injected view model is the only data source: onViewCreated observes its error
 * and category live data, and filter() asks it for categories matching a SelectedFilter. The
 * adapter is built once per fragment instance and reattached on each new view, and taps come back
 * through categorySelected. Injection has to happen in onCreateView, before onViewCreated first
 * reads viewModel.
 */
package com.melsario.myzoneble.features.booking.ondemand.categories.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.melsario.myzoneble.Activities.MainActivity.MainActivity
import com.melsario.myzoneble.Globals.MZApplication
import com.melsario.myzoneble.R
import com.melsario.myzoneble.features.booking.filters.SelectedFilter
import com.melsario.myzoneble.features.booking.fragments.fragment_booking_timetable.FragmentBookingTimetable2
import com.melsario.myzoneble.features.booking.fragments.fragment_booking_timetable.FragmentBookingTimetable2Directions
import com.melsario.myzoneble.features.booking.fragments.fragment_booking_timetable.SAVED_CLASS_TYPE_SELECTED
import com.melsario.myzoneble.features.booking.ondemand.categories.usecases.OnDemandCategory
import com.melsario.myzoneble.features.booking.ondemand.categories.viewmodel.IOnDemandCategoriesViewModel
import javax.inject.Inject

class FragmentOnDemandCategories : Fragment(R.layout.fragment_on_demand_categories) {

    @Inject
    lateinit var viewModel: IOnDemandCategoriesViewModel

    lateinit var adapter: OnDemandCategoriesAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        with(requireActivity().application as MZApplication) {
            // Runs before super.onCreateView so the lateinit viewModel is set by the time
            // onViewCreated observes it; reading it earlier would throw.
            inject(this@FragmentOnDemandCategories)
        }

        // The base implementation inflates the layout given to the Fragment constructor.
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setAdapter(view)

        // Errors end loading as well, so the progress bar is hidden before the short toast is
        // shown.
        viewModel.errorLiveData.observe(viewLifecycleOwner) {
            view.findViewById<ProgressBar>(R.id.progressBar).visibility = View.GONE
            Toast.makeText(context, it, Toast.LENGTH_SHORT).show()
        }

        viewModel.onDemandCategoriesLiveData.observe(viewLifecycleOwner) {
            view.findViewById<ProgressBar>(R.id.progressBar).visibility = View.GONE
            // Assigning items swaps the whole list and redraws every row.
            adapter.items = it.categories
        }
    }

    private fun setAdapter(view: View) {
        // The adapter outlives the view, so a recreated view reuses it and keeps the last loaded
        // items.
        if (!this::adapter.isInitialized) {
            context?.let {
                adapter = OnDemandCategoriesAdapter(it, ::categorySelected)
            }
        }

        val onDemandClassesList = view.findViewById<RecyclerView>(R.id.onDemandClassesList)
        // The layout manager is set on every call because the RecyclerView is new with each view.
        onDemandClassesList.layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        onDemandClassesList.adapter = adapter
    }

    fun filter(selectedFilter: SelectedFilter) {
        // Nothing is returned here; the list changes only when onDemandCategoriesLiveData emits.
        viewModel.getCategories(selectedFilter)
    }

    private fun categorySelected(category: OnDemandCategory) {
        (requireActivity().application as MZApplication).resetOnDemandClasses()
        // Stores on-demand as the selected class type in the shared top-level variable before
        // navigating away.
        SAVED_CLASS_TYPE_SELECTED = FragmentBookingTimetable2.ClassTypeSelected.ON_DEMAND
        (activity as MainActivity).navigate(FragmentBookingTimetable2Directions.actionFragmentBookingTimetableToFragmentOnDemandClasses(category.refName, category.name, category.imageUrl))
    }
}
