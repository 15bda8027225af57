/*
 * Shows the people found for one search term and lets the user send them connection requests or
 * block them. The fragment injects its view model, shows a progress bar and attaches a
 * RecyclerView adapter whose callbacks forward to the view model. It then observes the view
 * model's results and starts a search for the constructor's term. Each emission is checked against
 * that term, trimmed to the optional limit, and reported to the host as empty or not through
 * listEmpty.
 */
package com.melsario.myzoneble.features.searchconnections

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.melsario.myzoneble.Globals.MZApplication
import com.melsario.myzoneble.R

import javax.inject.Inject

class FragmentAddNewConnections(
        private val searchTerm: String = "",
        private val limit: Int = -1,
        private val listEmpty: (Boolean) -> Unit = {}
) : Fragment(R.layout.fragment_connections_3) {

    private lateinit var progressBar: ProgressBar

    @Inject
    lateinit var viewModel: ISearchConnectionsViewModel

    private lateinit var adapter: AddNewConnectionsAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        (requireActivity().application as MZApplication).inject(this)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        progressBar = view.findViewById<ProgressBar>(R.id.progressBar).apply {
            visibility = View.VISIBLE
        }

        createRecyclerView(view)

        viewModel.searchConnectionsResults.observe(viewLifecycleOwner) { display(view, it) }

        viewModel.search(searchTerm)
    }

    private fun createRecyclerView(view: View) {
        // Reuses the same adapter if the view is created again for this fragment instance, so the
        // adapter keeps its items.
        if (!::adapter.isInitialized) {
            adapter = AddNewConnectionsAdapter(childFragmentManager, ::sendConnectionRequest, ::blockConnection)
        }

        val layoutManager = LinearLayoutManager(activity)
        layoutManager.orientation = RecyclerView.VERTICAL

        view.findViewById<RecyclerView>(R.id.friendListHolder).apply {
            this.layoutManager = layoutManager

            // Leaves an adapter that is already attached in place rather than replacing it.
            if (this.adapter == null) {
                this.adapter = this@FragmentAddNewConnections.adapter
            }
        }
    }

    private fun display(view: View, results: AddNewConnectionsResults) {

        progressBar.visibility = View.GONE

        // A result for a different term leaves the list unchanged, although the progress bar above
        // is still hidden.
        if (results.searchTerm == searchTerm) {
            listEmpty(results.people.isEmpty())
            if(results.people.isEmpty()) {

                view.findViewById<TextView>(R.id.noResultsLabel).also {
                    it.text = getString(R.string.no_results_for, searchTerm)
                    it.visibility = View.VISIBLE
                }
                // Passing the empty list clears any rows shown from an earlier result.
                adapter.setItems(results.people)

            } else {
                // A limit of -1 means no cap. For example, a limit of 3 with 10 people shows the
                // first 3.
                val resultsToDisplay =
                    if(limit == -1) results.people
                    else results.people.take(limit)

                // Only these two subtypes update the adapter. ConnectionBlocked also hands over
                // the blocked connection.
                if (results is SearchConnectionsResults) {
                    adapter.setItems(resultsToDisplay)
                } else if (results is ConnectionBlocked) {
                    adapter.setItems(resultsToDisplay, results.blockConnection)
                }
            }
        }
    }

    // Passed to the adapter as method references in createRecyclerView.
    internal fun sendConnectionRequest(userGuid: String) = viewModel.sendConnectionRequest(userGuid)

    internal fun blockConnection(connection: SearchConnection) = viewModel.blockConnection(connection)
}
