/*
 * Shows a searchable list of connections for starting a chat, and moves to the chat once the view
 * model reports that one was created. initialize injects the dependencies. onViewCreated wires up
 * the list, the search field and the buttons. onResume subscribes to the view model's creation and
 * error streams and reloads the adapter's items.
 */
package com.melsario.myzoneble.features.mz_chat.chat_groups.ui.create

import android.app.Activity
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageButton
import androidx.navigation.Navigation
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.melsario.myzoneble.Fragments.FragmentCreateGroupPage1.FragmentCreateGroupPage1
import com.melsario.myzoneble.Fragments.NavigationFragment.NavigationFragmentBase
import com.melsario.myzoneble.Globals.MZApplication
import com.melsario.myzoneble.R
import com.melsario.myzoneble.features.challenges.DownloadOnEnter
import com.melsario.myzoneble.features.mz_chat.chat_groups.ui.current.FragmentCurrentChatGroupsDirections
import com.melsario.myzoneble.features.openers.INewFragmentOpener
import com.melsario.myzoneble.view_models.interfaces.INavigationDataViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import javax.inject.Inject
import kotlin.Pair

class FragmentCreateChat : NavigationFragmentBase() {

    @Inject
    lateinit var navigationDataViewModel: INavigationDataViewModel

    @Inject
    lateinit var viewModel: ICreateChatViewModel

    @Inject
    lateinit var newFragmentOpener: INewFragmentOpener

    /**
     * createRecyclerViews builds this only once, so it survives when the view is recreated and a
     * returning fragment keeps the same adapter and filter.
     */
    private lateinit var adapter: AllConnectionsAdapter

    override fun initialize() {
        super.initialize()
        (activity!!.application as MZApplication).inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        createRecyclerViews(view)

        view.findViewById<EditText>(R.id.searchField).addTextChangedListener(object: TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Each edit passes the full current text to the adapter as its filter, including
                // when the clear button empties the field.
                adapter.filter = s.toString()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) { }
        })

        view.findViewById<ImageButton>(R.id.clearButton).setOnClickListener {
            view.findViewById<EditText>(R.id.searchField).text.clear()
        }

        view.findViewById<FrameLayout>(R.id.fakeTopBarArrowPlaceHolder).setOnClickListener {
            val navController = Navigation.findNavController(activity as Activity, R.id.fragmentNavHost)
            navController.popBackStack()
        }

        view.findViewById<ImageButton>(R.id.buttonCreateGroup).setOnClickListener {
            // Resets the selected group GUID and the stored group name first, so page 1 does not
            // pick up values from an earlier group.
            navigationDataViewModel.selectedGroupGuid = null
            FragmentCreateGroupPage1.setGroupName(null)
            navigate(R.id.action_fragmentCreateChat_to_fragmentCreateGroupPage1)
        }
    }

    override fun onResume() {
        super.onResume()

        // Subscribes again on each resume and delivers on the main thread, because the handlers
        // touch views and navigation.
        viewModel.createChatGroupObservable
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(Consumer { this.onChatGroupCreated(it) })

        viewModel.errorObservable
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                Consumer {
                    // An emitted message is shown and the loading screen is hidden. A terminal
                    // error from the stream shows the default message instead.
                    showErrorMessage(it)
                    hideLoadingScreen()
                },
                Consumer {
                    showDefaultErrorMessage()
                }
            )

        // toMutableList gives the adapter its own copy of the current connections, refreshed on
        // every resume.
        adapter.items = viewModel.connections.toMutableList()
    }

    private fun createRecyclerViews(view: View) {
        if (!::adapter.isInitialized)
            adapter = AllConnectionsAdapter(context ?: MZApplication.getContext(), viewModel, newFragmentOpener)

        view.findViewById<RecyclerView>(R.id.listConnections).run {
            layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)

            // Attaches the adapter only when none is set, so a RecyclerView that already holds it
            // is not reassigned.
            if (this.adapter == null)
                this.adapter = (this@FragmentCreateChat).adapter
        }
    }

    private fun onChatGroupCreated(guidAndName: Pair<String, String>) {
        DownloadOnEnter.chatGroupMessages = true
        try {
            // The pair's first value is passed as the first argument and its second value as the
            // fourth; the two false flags and the null are fixed.
            val navDirections =
                FragmentCurrentChatGroupsDirections.actionGlobalFragmentChatComments(
                    guidAndName.first,
                    false, false, guidAndName.second, null
                )

            // If the nav controller rejects the action with IllegalArgumentException, the
            // exception is swallowed and the user stays on this screen.
            Navigation.findNavController(requireView()).navigate(navDirections)
        } catch (e: IllegalArgumentException) { }
    }

    override fun createLayout(): Int {
        return R.layout.fragment_chat_create
    }

    override fun hasWooshkaMenu(): Boolean {
        return false
    }

    override fun createScreenOrientation(): Int {
        return ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }
}
