/*
 * Screen for editing a group filter's name, color and members through an injected view model.
 * Views are bound in onViewCreated. The name field is written to the view model on pause and on
 * save, and refilled from it on resume. The member list is redrawn from connectionsLiveData, which
 * getConnections and member removal feed. Saving first stores the typed name, then checks the two
 * validity flags, and only when both pass edits the filter and pops the back stack.
 */
package com.melsario.myzoneble.features.tags.ui.edit

import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.navigation.Navigation
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.melsario.myzoneble.Fragments.NavigationFragment.NavigationFragmentBase
import com.melsario.myzoneble.Globals.MZApplication
import com.melsario.myzoneble.R
import com.melsario.myzoneble.Utils.getFilterColor
import android.os.Bundle
import javax.inject.Inject

class FragmentFilterEdit : NavigationFragmentBase() {

    @Inject
    lateinit var viewModel: IFilterEditViewModel

    private lateinit var filterColor: CardView
    private lateinit var groupNameField: EditText
    private lateinit var groupNameErrorIcon: ImageView
    private lateinit var groupMembersErrorIcon: ImageView
    private lateinit var groupNameErrorText: TextView
    private lateinit var groupMembersErrorText: TextView
    private lateinit var adapter: EditMembersAdapter

    override fun createLayout() = R.layout.fragment_filter_edit

    override fun showActivityToolbar() = true

    override fun hasToolbarBackButton() = true

    override fun onStart() {
        super.onStart()
        trackScreen("Edit Group Members")
    }

    /**
     * Sets viewModel through the application's inject call; viewModel is lateinit, so any read
     * before this runs throws.
     */
    override fun initialize() {
        super.initialize()
        (requireActivity().application as MZApplication).inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        filterColor = view.findViewById(R.id.filterColor)
        groupNameField = view.findViewById(R.id.groupNameField)
        groupNameErrorIcon = view.findViewById(R.id.groupNameErrorIcon)
        groupMembersErrorIcon = view.findViewById(R.id.groupMembersErrorIcon)
        groupNameErrorText = view.findViewById(R.id.groupNameErrorText)
        groupMembersErrorText = view.findViewById(R.id.groupMembersErrorText)

        // The card starts from the view model's stored index, and the dialog's callback,
        // updateSelected, later updates both the view model and the card.
        filterColor.setCardBackgroundColor(getFilterColor(viewModel.colorIndex))
        filterColor.setOnClickListener {
            val dialog = DialogFragmentFilterSelectColor(viewModel.colorIndex, this::updateSelected)
            dialog.show(childFragmentManager, "dialog_select_filter_color")
        }

        view.findViewById<CardView>(R.id.addMoreGroupMembers).setOnClickListener {
            navigate(FragmentFilterEditDirections.actionFragmentFilterEditToFragmentFilterAddConnections())
        }

        view.findViewById<ImageView>(R.id.saveButton).setOnClickListener {
            // The name is stored before the check so that isNameValid judges the text just typed,
            // not an older value.
            viewModel.saveFilterName(groupNameField.text.toString())
            if (viewModel.isNameValid && viewModel.isMembersValid) {
                viewModel.editFilter()
                arguments?.let {
                    val args = FragmentFilterEditArgs.fromBundle(it)
                    Navigation.findNavController(view).popBackStack(args.popBackFragmentId, false)
                }
            }
            // Runs on every tap, even after a successful save, so a pass hides both errors and a
            // failure shows only the failing ones.
            displayGroupNameError(!viewModel.isNameValid)
            displayGroupMembersError(!viewModel.isMembersValid)
        }

        createRecyclerView(view)

        viewModel.connectionsLiveData.observe(viewLifecycleOwner) {
            adapter.items = it
        }
    }

    override fun onResume() {
        super.onResume()
        // Restores the text saved in onPause, so the name survives the trip to the add-connections
        // screen and back.
        groupNameField.setText(viewModel.name)
        viewModel.getConnections()
    }

    override fun onPause() {
        super.onPause()
        viewModel.saveFilterName(groupNameField.text.toString())
    }

    /**
     * Removal taps go to the view model, and the shortened list returns through
     * connectionsLiveData instead of the adapter changing itself.
     */
    private fun createRecyclerView(rootView: View) {
        // The adapter is kept across view recreation
        if (!::adapter.isInitialized) {
            adapter = EditMembersAdapter { viewModel.removeMember(it) }
        }

        val recyclerView = rootView.findViewById<RecyclerView>(R.id.membersList)
        recyclerView.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        // The adapter is attached only when the list has none.
        if (recyclerView.adapter == null) {
            recyclerView.adapter = adapter
        }
    }

    fun updateSelected(selected: Int) {
        viewModel.saveFilterColor(selected)
        filterColor.setCardBackgroundColor(getFilterColor(selected))
    }

    /**
     * INVISIBLE rather than GONE keeps the space, so showing or hiding errors does not shift the
     * form.
     */
    private fun displayGroupNameError(error: Boolean) {
        groupNameErrorIcon.visibility = if (error) View.VISIBLE else View.INVISIBLE
        groupNameErrorText.visibility = if (error) View.VISIBLE else View.INVISIBLE
    }

    private fun displayGroupMembersError(error: Boolean) {
        groupMembersErrorIcon.visibility = if (error) View.VISIBLE else View.INVISIBLE
        groupMembersErrorText.visibility = if (error) View.VISIBLE else View.INVISIBLE
    }
}
