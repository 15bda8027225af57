/*
 * Shows a dialog listing the user's groups so that the connection identified by userGuid can be
 * added to one of them. In onStart it subscribes to tagsViewModel.tagsObservable on the main
 * thread and then asks the view model for the tags. Each emission, minus the "show-all" entry,
 * replaces the adapter's items and hides the progress bar. Picking a group adds the user through
 * the view model, opens DialogFragmentGroupMembers with the same connections, and closes this
 * dialog. The create row calls createNewFilter instead. The subscription lasts from onStart to
 * onStop, and the analytics screen is tracked on start and restored on destroy.
 */
package com.melsario.myzoneble.features.connections.groups

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ProgressBar

import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.melsario.myzoneble.R
import com.melsario.myzoneble.ViewModels.SocialConnection
import com.melsario.myzoneble.features.analytics.AnalyticsDialogTracker
import com.melsario.myzoneble.features.challenges.create.select_members_2.ITagsViewModel
import com.melsario.myzoneble.features.main_feed.tags.MainFeedTag2

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

class DialogFragmentYourFilters(private val analyticsDialogTracker: AnalyticsDialogTracker, private val connections: List<SocialConnection>, private val tagsViewModel: ITagsViewModel, private val userGuid: String, private val createNewFilter: () -> Unit) :
    DialogFragment() {

    private lateinit var adapter: YourFiltersAdapter
    private lateinit var progress: ProgressBar
    /**
     * Held so that onStop can end the tags subscription.
     */
    private var tagsDisposable: Disposable? = null

    // The fragment manager rebuilds a restored dialog through a no-argument constructor. The
    // connections, the tags view model and createNewFilter can't be restored with it, so onCreate
    // closes that dialog.
    constructor() : this(AnalyticsDialogTracker(null, "", ""), emptyList(), object : ITagsViewModel {
        // A no-op view model for the restored instance, which is dismissed before it is used.
        override fun getTags(showBlockedTag: Boolean) {}
        override val tagsObservable: Observable<List<MainFeedTag2>> = Observable.empty()
    }, "", {})

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        return inflater.inflate(R.layout.dialog_fragment_your_filters, container, false)
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so the screen is tracked again each time the dialog becomes
        // visible.
        analyticsDialogTracker.trackScreen("Group Actions Add To Group", this)
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        // The subscription is made before getTags is called so that tags emitted in response to
        // that request reach this dialog.
        tagsDisposable = tagsViewModel.tagsObservable
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { tags ->
                displayTags(tags.filter { tag -> tag.guid != "show-all" })
            }
        tagsViewModel.getTags()
    }

    override fun onStop() {
        // Disposing on stop keeps displayTags from touching the views while the dialog is not
        // started. Clearing the field lets the next onStart subscribe again.
        tagsDisposable?.dispose()
        tagsDisposable = null
        super.onStop()
    }

    override fun onDestroy() {
        // Pairs with trackScreen in onStart and hands analytics back to the screen behind this
        // dialog.
        analyticsDialogTracker.returnToPreviousScreen()
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // onViewCreated runs before onStart, so progress and adapter are set before any emission
        // calls displayTags.
        progress = view.findViewById(R.id.progressBar)
        if (!::adapter.isInitialized) {
            adapter = YourFiltersAdapter(userGuid, ::addToGroup, createNewFilter)
        }
        val recyclerView = view.findViewById<RecyclerView>(R.id.groupsList)
        recyclerView.layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        if (recyclerView.adapter == null) {
            recyclerView.adapter = adapter
        }
    }

    private fun displayTags(tags: List<MainFeedTag2>) {
        // INVISIBLE hides the spinner but keeps its space in the layout.
        progress.visibility = View.INVISIBLE
        adapter.items = tags
    }

    /**
     * The members dialog gets the tag as passed in, whose guids may not yet include userGuid. That
     * dialog puts userGuid at the front of the list itself. If fragmentManager is null, no members
     * dialog is shown, but this dialog is still dismissed.
     */
    private fun addToGroup(tag: MainFeedTag2) {
        tagsViewModel.addUserToTag(tag, userGuid)
        fragmentManager?.let {
            DialogFragmentGroupMembers(connections, tag, userGuid).show(it, "add_to_group")
        }
        dismiss()
    }
}
