/*
 * Injects its view model in initialize. onViewCreated then sets up the members grid, observes
 * filterLiveData and asks for the tag named by the navigation arguments. Each tag posted redraws
 * the colour, name and members and binds the edit button to that tag. Pressing edit first puts the
 * tag into FilterStore through the view model, then opens the edit screen.
 */
package com.melsario.myzoneble.features.tags.ui.view

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.melsario.myzoneble.Fragments.NavigationFragment.NavigationFragmentBase
import com.melsario.myzoneble.Globals.MZApplication
import com.melsario.myzoneble.R
import com.melsario.myzoneble.Utils.getFilterColor
import com.melsario.myzoneble.features.tags.ui.create.MembersAdapter
import javax.inject.Inject

/**
 * One filter: its colour, name and members; the edit button opens the edit screen.
 */
class FragmentFilterView : NavigationFragmentBase() {

    @Inject
    lateinit var viewModel: IFilterViewModel

    private val adapter = MembersAdapter()

    override fun createLayout() = R.layout.fragment_filter_view

    override fun showActivityToolbar() = true

    override fun hasToolbarBackButton() = true

    override fun onStart() {
        super.onStart()
        trackScreen("View Group")
    }

    override fun initialize() {
        super.initialize()
        (requireActivity().application as MZApplication).inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        view.findViewById<RecyclerView>(R.id.membersList).apply {
            // Members are laid out five to a row.
            layoutManager = GridLayoutManager(context, 5)
            adapter = this@FragmentFilterView.adapter
        }

        // Observing with viewLifecycleOwner removes the observer when this view is destroyed. A
        // view created again gets the latest posted tag straight away.
        viewModel.filterLiveData.observe(viewLifecycleOwner) { filter ->
            view.findViewById<CardView>(R.id.filterColor).setCardBackgroundColor(getFilterColor(filter.colorIndex))
            view.findViewById<TextView>(R.id.nameHolder).text = filter.tagName
            adapter.items = filter.members
            // The click listener is set again on each emission, so edit acts on the most recently
            // posted tag.
            view.findViewById<ImageView>(R.id.editButton).setOnClickListener {
                viewModel.edit(filter)
                navigate(FragmentFilterViewDirections.actionFragmentFilterViewToFragmentFilterEdit(R.id.fragmentFilterView))
            }
        }

        // With no arguments no load is started, so the observer never fires and the screen stays
        // empty.
        arguments?.let { viewModel.getFilter(FragmentFilterViewArgs.fromBundle(it).tagGuid) }
    }
}
