/*
 * Shows a filterable list of connections and hands the chosen ones to the injected create view
 * model. The view model's connectionsLiveData fills the adapter, and the adapter reports selection
 * edits back through selectionChanged. The filter field narrows the adapter as the user types. The
 * add button commits adapter.items with setMembers and leaves the screen. The viewModel is needed
 * in onViewCreated, so injection in initialize must already have run.
 */
package com.melsario.myzoneble.features.tags.ui.add_connections

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageButton
import androidx.navigation.Navigation
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.melsario.myzoneble.Fragments.NavigationFragment.NavigationFragmentBase
import com.melsario.myzoneble.Globals.MZApplication
import com.melsario.myzoneble.R
import javax.inject.Inject

class FragmentFilterAddConnectionsCreate: NavigationFragmentBase() {

    /**
     * Built only once per fragment instance, so the same adapter and its items are reused when the
     * view is recreated.
     */
    private lateinit var adapter: AddConnectionsAdapter

    /**
     * Set by MZApplication.inject in initialize; reading it earlier throws, as with any lateinit
     * property.
     */
    @Inject lateinit var viewModel: IAddConnectionsCreateViewModel

    override fun createLayout(): Int {
        return R.layout.fragment_filter_add_connections
    }

    override fun initialize() {
        super.initialize()
        (requireActivity().application as MZApplication).inject(this)
    }

    override fun showActivityToolbar(): Boolean {
        return true
    }

    override fun hasToolbarBackButton(): Boolean {
        return true
    }

    override fun onStart() {
        super.onStart()
        trackScreen("Add Group Connections")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        createRecyclerView(view)

        val filterField = view.findViewById<EditText>(R.id.filterField)

        filterField.addTextChangedListener(object: TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Each change replaces the filter with the whole current text, not just the typed
                // characters.
                adapter.filter = s.toString()
            }

        })

        val clearButtonView = view.findViewById<ImageButton>(R.id.buttonClearFilter)
        clearButtonView.setOnClickListener {
            // Setting empty text fires onTextChanged above, which resets adapter.filter, so no
            // direct adapter call is needed here.
            filterField.setText("")
        }

        view.findViewById<Button>(R.id.buttonAddMembers).setOnClickListener {
            // Members are committed before popBackStack, so the previous screen can read them when
            // it returns.
            viewModel.setMembers(adapter.items)
            Navigation.findNavController(view).popBackStack()
        }

        // Bound to viewLifecycleOwner, so the observer is dropped with the view and not stacked on
        // recreation; each emission replaces adapter.items.
        viewModel.connectionsLiveData.observe(viewLifecycleOwner, {
            adapter.items = it
        })
    }

    private fun createRecyclerView(view: View) {
        if(!this::adapter.isInitialized) {
            adapter = AddConnectionsAdapter {
                // Sends the adapter's whole item list, not only the changed row.
                viewModel.selectionChanged(adapter.items)
            }
        }

        val layoutManager = LinearLayoutManager(activity)
        layoutManager.orientation = RecyclerView.VERTICAL
        val recyclerView = view.findViewById<RecyclerView>(R.id.connectionsList)
        recyclerView.layoutManager = layoutManager

        // A newly inflated RecyclerView has no adapter, so this attaches the kept adapter once per
        // view.
        if(recyclerView.adapter == null)
            recyclerView.adapter = adapter


    }



}
