/*
 * Shows the club search results for a term passed in through navigation arguments, and lets the
 * user pick one club and continue to the serial number step. onCreateView injects the view model.
 * onViewCreated reads the term, wires the buttons, creates the adapter once, observes results and
 * errors, and starts a search only when the stored results belong to another term. Each result
 * batch carries its term, so a stale batch is ignored. Picking an item enables Continue, which
 * hands the adapter's selected facility code to the view model before navigating.
 */
package com.melsario.myzoneble.Activities.registration.club_search_results

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageButton
import android.widget.ProgressBar
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.navigation.Navigation
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.melsario.myzoneble.Activities.registration.RegistrationActivity
import com.melsario.myzoneble.Globals.MZApplication
import com.melsario.myzoneble.R
import javax.inject.Inject

class FragmentClubSearchResults : Fragment() {

    private var searchTerm = ""

    @Inject lateinit var viewModel: IClubSearchResultsViewModel

    private lateinit var adapter: ClubSearchResultsAdapter
    private lateinit var searchResultsList: RecyclerView

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        (activity!!.application as MZApplication).injectRegistration(this)
        return inflater.inflate(R.layout.sign_up_fragment_club_search_results, container, false)
    }

    override fun onResume() {
        super.onResume()
        (activity as RegistrationActivity?)?.trackScreen("Registration Club Search Results", javaClass.simpleName)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With no arguments, searchTerm keeps its current value.
        arguments?.let { bundle ->
            val args = FragmentClubSearchResultsArgs.fromBundle(bundle)
            searchTerm = args.searchTerm
        }
        view.findViewById<ImageButton>(R.id.buttonBack).setOnClickListener { Navigation.findNavController(view).popBackStack() }
        view.findViewById<Button>(R.id.buttonContinue).setOnClickListener {
            // With no selected facility, tapping Continue does nothing.
            adapter.getSelectedFacilityCode()?.let {
                viewModel.facilitySelected(it)
                Navigation.findNavController(activity!!, R.id.nav_host_sign_up_fragment)
                    .navigate(R.id.action_club_search_results_to_serial_number)
            }
        }
        context?.let { context ->
            if (!::adapter.isInitialized) {
                adapter = ClubSearchResultsAdapter(
                    context,
                    {
                        itemSelected()
                    }
                )
            }
            createRecyclerView(view)
            // Tying observers to viewLifecycleOwner stops them when the view is destroyed, so
            // recreated views do not pile up observers.
            viewModel.searchResultsLiveData.observe(viewLifecycleOwner, Observer {
                displaySearchResults(it)
            })
            viewModel.errorLiveData.observe(viewLifecycleOwner, Observer {
                Toast.makeText(this@FragmentClubSearchResults.context, it, Toast.LENGTH_SHORT).show()
            })
            // Only search again when there are no results yet for the current term
            if (viewModel.searchResultsLiveData.value == null || viewModel.searchResultsLiveData.value?.first != searchTerm) {
                viewModel.search(searchTerm)
            }
        }
    }

    private fun createRecyclerView(view: View) {
        searchResultsList = view.findViewById(R.id.listClubs)
        val layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        searchResultsList.layoutManager = layoutManager
        if (searchResultsList.adapter == null) {
            searchResultsList.adapter = adapter
        }
    }

    private fun displaySearchResults(searchResults: Pair<String, List<SearchResultView>>) {
        // Example: if the term is "gym" and a batch for "gy" arrives, it is dropped and the
        // progress bar stays visible.
        if (searchTerm == searchResults.first) {
            view?.findViewById<ProgressBar>(R.id.progressBar)?.visibility = View.INVISIBLE
            adapter.items = searchResults.second
        }
    }

    private fun itemSelected() {
        // Nothing here disables Continue again after this.
        view?.findViewById<Button>(R.id.buttonContinue)?.isEnabled = true
    }
}
