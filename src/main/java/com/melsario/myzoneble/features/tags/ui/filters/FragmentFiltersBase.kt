/*
 * A base fragment that shows a list of Tag filters and routes each filter's actions. Subclasses
 * supply the view model, the analytics screen name, what tapping a filter does, and how to reach
 * the edit screen. onViewCreated builds the list and then observes three view model streams: the
 * filter list goes to the adapter, a created chat group leads to navigation, and errors become a
 * toast. The options dialog calls back into the send, group chat, view, edit and delete methods.
 * Group chat creation and deletion go through the view model, and their results return only
 * through those streams.
 */
package com.melsario.myzoneble.features.tags.ui.filters

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.navigation.Navigation
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.melsario.myzoneble.R
import com.melsario.myzoneble.Fragments.NavigationFragment.NavigationFragmentBase
import com.melsario.myzoneble.Utils.getFilterColor
import com.melsario.myzoneble.features.DialogFragmentMessage
import com.melsario.myzoneble.features.analytics.AnalyticsDialogTracker
import com.melsario.myzoneble.features.challenges.DownloadOnEnter
import com.melsario.myzoneble.features.openers.NewFragmentOpener
import com.melsario.myzoneble.features.tags.domain.Tag

/**
 * cellLayout is handed to FiltersAdapter as the layout resource for each row.
 */
abstract class FragmentFiltersBase(private val cellLayout: Int) : NavigationFragmentBase() {

    /**
     * Kept on the fragment rather than the view, so the same adapter survives when the view is
     * destroyed and recreated.
     */
    private lateinit var adapter: FiltersAdapter

    abstract fun viewModel(): IFiltersViewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        createRecyclerView(view)

        // Observing with viewLifecycleOwner removes the observers when the view goes away, so a
        // recreated view does not collect duplicate observers.
        viewModel().filtersLiveData.observe(viewLifecycleOwner) { displayItems(it) }

        viewModel().groupChatCreatedLiveData.observe(viewLifecycleOwner) { onChatGroupCreated(it) }

        // Either the loading overlay or the swipe spinner may be showing when a request fails, so
        // both are cleared; the safe call accepts layouts without a refresh view.
        viewModel().errorLiveData.observe(viewLifecycleOwner) {
            hideLoadingScreen()
            view.findViewById<SwipeRefreshLayout>(R.id.refresh)?.isRefreshing = false
            Toast.makeText(context, it, Toast.LENGTH_SHORT).show()
        }
    }

    override fun onDestroyView() {
        // The adapter outlives the view, so detaching it here lets the destroyed RecyclerView be
        // released.
        view?.findViewById<RecyclerView>(R.id.filtersList)?.adapter = null
        super.onDestroyView()
    }

    private fun createRecyclerView(view: View) {
        // Creates the adapter only once per fragment instance and reuses it on later views.
        if (!this::adapter.isInitialized) {
            adapter = FiltersAdapter(cellLayout, ::viewFilter, ::viewFilterOptions)
        }

        val recyclerView = view.findViewById<RecyclerView>(R.id.filtersList)
        recyclerView.layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        if (recyclerView.adapter == null) {
            recyclerView.adapter = adapter
        }
    }

    open fun displayItems(filters: List<Tag>) {
        adapter.items = filters
    }

    abstract fun viewFilter(filter: Tag)

    internal fun viewFilterOptions(filter: Tag) {
        DialogFragmentFilterOptions(
            filter,
            ::sendMessage,
            ::openGroupChat,
            ::viewFilter,
            ::editFilter,
            ::deleteFilter,
            AnalyticsDialogTracker(analytics, analyticsScreenName(), javaClass.simpleName)
        ).show(childFragmentManager, "dialog_filter_options")
    }

    internal fun sendMessage(filter: Tag) {
        val context = context ?: return
        NewFragmentOpener().sendQuickChatMessage(context, filter.tagName, getFilterColor(filter.colorIndex), filter.members, AnalyticsDialogTracker(analytics, analyticsScreenName(), javaClass.simpleName))
    }

    /**
     * The loading screen stays up until onChatGroupCreated or the error observer hides it.
     */
    internal fun openGroupChat(filter: Tag) {
        showLoadingScreen()
        viewModel().createChatGroup(filter)
    }

    /**
     * The pair's first value is passed as the first navigation argument and its second as the
     * fourth; the DownloadOnEnter flag is set before navigating.
     */
    private fun onChatGroupCreated(groupId: Pair<String, String>) {
        hideLoadingScreen()
        DownloadOnEnter.chatGroupMessages = true
        try {
            Navigation.findNavController(view!!).navigate(FragmentFiltersDirections.actionGlobalFragmentChatComments(groupId.first, false, false, groupId.second, null))
        } catch (e: IllegalArgumentException) {
            // navigation target not reachable from the current destination; ignore
        }
    }

    /**
     * The filter is handed to the view model before navigating, so it is already stored when the
     * edit screen opens.
     */
    internal fun editFilter(filter: Tag) {
        viewModel().edit(filter)

        navigateToEditFilter()
    }

    abstract fun analyticsScreenName(): String

    abstract fun navigateToEditFilter()

    /**
     * Nothing is deleted here; the view model is called only from the dialog's confirm callback.
     */
    internal fun deleteFilter(filter: Tag) {
        DialogFragmentMessage(
            R.drawable.ic_outline_delete_forever_24,
            R.string.delete_group,
            R.string.delete_group_confirmation,
            { deleteConfirmed(filter) },
            R.string.delete,
            analyticsTracker = AnalyticsDialogTracker(analytics, analyticsScreenName(), javaClass.simpleName),
            name = "Delete Group"
        ).show(childFragmentManager, "dialog_delete_filter")
    }

    private fun deleteConfirmed(filter: Tag) {
        viewModel().delete(filter)
    }
}
