/*
 * Screen for building a group from a name, a color and members, with a button that validates the
 * group and creates it. Draft values go through the injected view model: onResume loads the name,
 * color index and members into the views, and onPause and the create button write the name field
 * and selected color back. Going to the add-connections screen pauses this fragment, so the draft
 * is saved before leaving and restored on return.
 */
package com.melsario.myzoneble.features.tags.ui.create

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.navigation.Navigation
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.melsario.myzoneble.Fragments.NavigationFragment.NavigationFragmentBase
import com.melsario.myzoneble.Globals.MZApplication
import com.melsario.myzoneble.R
import javax.inject.Inject

class FragmentFilterCreate : NavigationFragmentBase() {

    /**
     * Created once per fragment instance and reused when the view is rebuilt (see
     * createRecyclerViews).
     */
    private lateinit var colorsAdapter: ColorsAdapter
    private lateinit var membersAdapter: MembersAdapter

    private lateinit var groupNameField: EditText
    private lateinit var moreText: TextView
    // --- error views
    private lateinit var groupNameErrorIcon: ImageView
    private lateinit var groupMembersErrorIcon: ImageView
    private lateinit var groupNameErrorText: TextView
    private lateinit var groupMembersErrorText: TextView

    @Inject
    lateinit var viewModel: IFilterCreateViewModel

    /**
     * Fills viewModel through the application's injector; viewModel is lateinit, so any use before
     * this throws.
     */
    override fun initialize() {
        super.initialize()
        (requireActivity().application as MZApplication).inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // -- Inputs
        groupNameField = view.findViewById(R.id.groupNameField)
        moreText = view.findViewById(R.id.moreText)

        // -- Error views
        groupNameErrorIcon = view.findViewById(R.id.groupNameErrorIcon)
        groupMembersErrorIcon = view.findViewById(R.id.groupMembersErrorIcon)
        groupNameErrorText = view.findViewById(R.id.groupNameErrorText)
        groupMembersErrorText = view.findViewById(R.id.groupMembersErrorText)

        view.findViewById<CardView>(R.id.addMoreGroupMembers).setOnClickListener {
            Navigation.findNavController(view).navigate(
                FragmentFilterCreateDirections.actionFragmentFilterCreateToFragmentFilterAddConnections()
            )
        }

        // Saving first copies the current text and color into the store, since both validity
        // checks read stored values, not the views.
        view.findViewById<Button>(R.id.buttonCreateGroup).setOnClickListener {
            saveFilter()

            // -- check for any errors
            displayGroupNameError(!viewModel.isNameValid())
            // Both errors are refreshed on each tap, so a corrected field loses its error on the
            // next try.
            displayGroupMembersError(!viewModel.isMembersValid())

            // -- If successful then...
            if (viewModel.isNameValid() && viewModel.isMembersValid()) {
                viewModel.createFilter()
                // Leaves only after a successful create; otherwise the screen stays open with the
                // errors shown.
                Navigation.findNavController(view).popBackStack()
            }
        }

        createRecyclerViews(view)
    }

    private fun createRecyclerViews(view: View) {
        // Adapters outlive the view. A rebuilt RecyclerView gets a new layout manager every time
        // but receives the existing adapter only when it has none.
        if (!::colorsAdapter.isInitialized) {
            colorsAdapter = ColorsAdapter()
        }
        view.findViewById<RecyclerView>(R.id.colorsList).let {
            // Two rows of swatches that scroll sideways.
            it.layoutManager = GridLayoutManager(context, 2, RecyclerView.HORIZONTAL, false)
            if (it.adapter == null) {
                it.adapter = colorsAdapter
            }
        }
        if (!::membersAdapter.isInitialized) {
            membersAdapter = MembersAdapter()
        }
        view.findViewById<RecyclerView>(R.id.membersList).let {
            // Five member images per row.
            it.layoutManager = GridLayoutManager(context, 5, RecyclerView.VERTICAL, false)
            if (it.adapter == null) {
                it.adapter = membersAdapter
            }
        }
    }

    override fun onResume() {
        trackScreen("Create Group")
        super.onResume()
        // Restores the draft each time the screen returns, for example after adding connections.
        // selectedIndex takes effect when the rows are next bound.
        groupNameField.setText(viewModel.getName())
        colorsAdapter.selectedIndex = viewModel.getColorIndex()
        setMembers()
    }

    override fun onPause() {
        super.onPause()
        // Saves on every pause, so the draft survives navigating away.
        saveFilter()
    }

    private fun saveFilter() {
        viewModel.saveFilterDetails(
            groupNameField.text.toString(),
            colorsAdapter.selectedIndex
        )
    }

    override fun createLayout() = R.layout.fragment_filter_create

    override fun hasToolbarBackButton() = true

    override fun showActivityToolbar() = true

    /***
     * Displays an error message when someone tries to create a group without a name. Set [error] to false to remove the error
     * @param error Boolean - if TRUE then we show the error messages else we hide them.
     */
    private fun displayGroupNameError(error: Boolean){
        groupNameErrorIcon.visibility = if (error) View.VISIBLE else View.INVISIBLE
        groupNameErrorText.visibility = if (error) View.VISIBLE else View.INVISIBLE
    }

    /***
     * Displays an error message when someone tries to create a group without any members. Set [error] to false to remove the error
     * @param error Boolean - if TRUE then we show the error messages else we hide them.
     */
    private fun displayGroupMembersError(error: Boolean){
        groupMembersErrorIcon.visibility = if (error) View.VISIBLE else View.INVISIBLE
        groupMembersErrorText.visibility = if (error) View.VISIBLE else View.INVISIBLE
    }

    /***
     * Shows at most [membersToShow] members and a count of the remaining ones
     */
    private fun setMembers() {
        val membersToShow = 10
        membersAdapter.items = viewModel.getMembers().take(membersToShow)
        // Example: 13 members show the first 10 and text for 3 more, while 7 members give -3,
        // which hides the text.
        val moreCount = viewModel.getMembers().size - membersToShow
        if (moreCount > 0) {
            moreText.visibility = View.VISIBLE
            moreText.text = getString(R.string.number_of_more_members, moreCount)
        } else {
            moreText.visibility = View.INVISIBLE
        }
    }
}
