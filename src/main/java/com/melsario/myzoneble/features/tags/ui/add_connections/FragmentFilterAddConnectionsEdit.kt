/*
 * Edit-mode twin of the create screen, with the same layout, filter and commit flow, backed by
 * IAddConnectionsEditViewModel. Unlike the create screen, it calls viewModel.initialize() right
 * after injection. The adapter is filled from connectionsLiveData and reports selections through
 * selectionChanged. The add button pushes adapter.items to setMembers and then pops back.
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

class FragmentFilterAddConnectionsEdit: NavigationFragmentBase() {

    /**
     * Created once per fragment instance and reused across view recreations by the guard in
     * createRecyclerView.
     */
    private lateinit var adapter: AddConnectionsAdapter

    @Inject lateinit var viewModel: IAddConnectionsEditViewModel

    override fun createLayout(): Int {
        return R.layout.fragment_filter_add_connections
    }

    override fun initialize() {
        super.initialize()
        (requireActivity().application as MZApplication).inject(this)

        // Must follow inject, because viewModel is lateinit and unset until then.
        viewModel.initialize()
    }

    override fun showActivityToolbar(): Boolean {
        return true
    }

    override fun hasToolbarBackButton(): Boolean {
        return true
    }

    override fun onStart() {
        super.onStart()
        // Uses the same tracked screen name as the create screen.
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
                // The full current text becomes the adapter's filter on every change.
                adapter.filter = s.toString()
            }

        })

        val clearButtonView = view.findViewById<ImageButton>(R.id.buttonClearFilter)
        clearButtonView.setOnClickListener {
            // Clearing the text triggers onTextChanged, which empties the adapter filter.
            filterField.setText("")
        }

        view.findViewById<Button>(R.id.buttonAddMembers).setOnClickListener {
            viewModel.setMembers(adapter.items)
            // Commits the members before leaving, so the result is stored first.
            Navigation.findNavController(view).popBackStack()
        }

        // Scoped to the view lifecycle; each new list replaces the adapter items.
        viewModel.connectionsLiveData.observe(viewLifecycleOwner, {
            adapter.items = it
        })
    }

    private fun createRecyclerView(view: View) {
        if(!this::adapter.isInitialized) {
            adapter = AddConnectionsAdapter {
                viewModel.selectionChanged(adapter.items)
            }
        }

        val layoutManager = LinearLayoutManager(activity)
        layoutManager.orientation = RecyclerView.VERTICAL
        val recyclerView = view.findViewById<RecyclerView>(R.id.connectionsList)
        recyclerView.layoutManager = layoutManager

        if(recyclerView.adapter == null)
            // Only a fresh view lacks an adapter, so the kept one is attached once.
            recyclerView.adapter = adapter


    }

}
