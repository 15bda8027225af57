/*
 * Hosts a portrait screen that shows chat group members in a two-column grid and lets the user
 * edit that list. User actions (item taps, save, restore and search text) go to the injected view
 * model. Member lists, loading state and error messages come back through three subscriptions,
 * which live only between onResume and onPause. groupGuid must be set before initialize(), because
 * injection passes it to the view model.
 */
package com.melsario.myzoneble.features.mzchat.chat_members_edit.view

import android.content.pm.ActivityInfo
import android.widget.Button
import android.widget.EditText
import android.widget.ImageButton
import android.widget.Toast

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.melsario.myzoneble.Activities.MainActivity.MainActivity
import com.melsario.myzoneble.Fragments.NavigationFragment.FragmentBase
import com.melsario.myzoneble.Globals.MZApplication
import com.melsario.myzoneble.R
import com.melsario.myzoneble.SimplifiedListeners.SimplifiedTextWatcher
import com.melsario.myzoneble.features.mzchat.chat_members_edit.view_models.IEditChatMembersViewModel
import com.melsario.myzoneble.features.openers.NewFragmentOpener

import io.reactivex.disposables.Disposable

import javax.inject.Inject

class FragmentChatMembersEdit : FragmentBase() {
    @Inject
    lateinit var viewModel: IEditChatMembersViewModel
    private val adapter = EditChatMembersAdapter()
    lateinit var saveButton: Button
    lateinit var restoreButton: Button
    lateinit var searchBar: EditText
    lateinit var clearSearchButton: ImageButton
    lateinit var recyclerView: RecyclerView
    private var membersObserver: Disposable? = null
    private var loadingObserver: Disposable? = null
    private var errorObserver: Disposable? = null

    /**
     * Read only once, in initializeDependencies, so changing it after initialize() does not reach
     * the view model.
     */
    var groupGuid = ""

    override fun initialize() {
        // Runs before bindViews() and the listener setup, so viewModel already holds the group
        // guid before any callback can use it.
        initializeDependencies()
        super.initialize()
        bindViews()
        adapter.tappedItemCallback = { viewModel.didTapItem(it) }
        adapter.tappedProfileCallback = {
            NewFragmentOpener().openProfile(activity as MainActivity, it.guid)
        }
        saveButton.setOnClickListener { viewModel.didTapSave() }
        restoreButton.setOnClickListener { viewModel.didTapRestore() }
        searchBar.addTextChangedListener(object : SimplifiedTextWatcher() {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // A null CharSequence is sent as an empty query.
                viewModel.didUpdateSeach(s?.toString() ?: "")
            }
        })
        clearSearchButton.setOnClickListener {
            // Sends the empty query directly, then clears the field. If the field had text,
            // clearing it also fires onTextChanged, so the view model can get the empty query
            // twice.
            viewModel.didUpdateSeach("")
            searchBar.text.clear()
        }
    }

    override fun onResume() {
        super.onResume()
        // Each resume creates new subscriptions, replacing the ones disposed in onPause. Every
        // emission replaces the whole list and redraws the entire grid.
        membersObserver = viewModel.observerVisibleMembers {
            adapter.items = it
            adapter.notifyDataSetChanged()
        }
        loadingObserver = viewModel.observeLoading {
            if (it) {
                showLoadingScreen()
            } else {
                hideLoadingScreen()
            }
        }

        errorObserver = viewModel.observeError {
            Toast.makeText(context, it, Toast.LENGTH_LONG).show()
        }
    }

    override fun onPause() {
        super.onPause()
        // Disposing here stops updates from reaching the views while the fragment is paused. The
        // ?. calls skip any observer that was never created.
        membersObserver?.dispose()
        loadingObserver?.dispose()
        errorObserver?.dispose()
    }

    private fun initializeDependencies() {
        MZApplication.getMZApplication().mzChatComponent.inject(this)
        viewModel.setGroupGuid(groupGuid)
    }

    // Uses the root view held by FragmentBase, which is set before initialize() runs
    private fun bindViews() {
        saveButton = view.findViewById(R.id.saveButton)
        restoreButton = view.findViewById(R.id.restoreButton)
        searchBar = view.findViewById(R.id.filterField)
        clearSearchButton = view.findViewById(R.id.clearButton)
        recyclerView = view.findViewById(R.id.membersHolder)
        recyclerView.adapter = adapter
        recyclerView.layoutManager = GridLayoutManager(context, 2)
    }

    override fun createLayout(): Int = R.layout.drawer_chat_members

    override fun createScreenOrientation(): Int = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT

    override fun hasWooshkaMenu(): Boolean = false
}
