/*
 * Shows a portrait-only modal that lists the ways a shared item can be sent, and hands the chosen
 * way to a matching performer. Dependencies come from the application's sharing component in
 * initialize. onResume starts the view model and subscribes to four streams, and onPause stops it
 * and disposes them, so the subscriptions live only while the screen is visible. The shared-item
 * stream builds the adapter and the options stream fills it, so a shared item has to arrive before
 * any options do. A selected option closes the panel, logs an analytics event for most options and
 * runs that option's performer.
 */
package com.melsario.myzoneble.features.sharing_panel.view

import android.content.pm.ActivityInfo
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.melsario.myzoneble.Fragments.NavigationFragment.FragmentBase
import com.melsario.myzoneble.Globals.MZApplication
import com.melsario.myzoneble.R
import com.melsario.myzoneble.features.analytics.Analytics
import com.melsario.myzoneble.features.sharing_panel.data.SharedItem
import com.melsario.myzoneble.features.sharing_panel.data.SharingOption
import com.melsario.myzoneble.features.sharing_panel.sharing_performers.FacebookSharingPerformer
import com.melsario.myzoneble.features.sharing_panel.sharing_performers.FacebookStorySharingPerformer
import com.melsario.myzoneble.features.sharing_panel.sharing_performers.InstagramSharingPerformer
import com.melsario.myzoneble.features.sharing_panel.sharing_performers.MessengerSharingPerformer
import com.melsario.myzoneble.features.sharing_panel.sharing_performers.MoreSharingPerformer
import com.melsario.myzoneble.features.sharing_panel.sharing_performers.SMSSharingPerformer
import com.melsario.myzoneble.features.sharing_panel.sharing_performers.SnapchatSharingPerformer
import com.melsario.myzoneble.features.sharing_panel.sharing_performers.TwitterSharingPerformer
import com.melsario.myzoneble.features.sharing_panel.sharing_performers.WhatsappSharingPerformer
import com.melsario.myzoneble.features.sharing_panel.view_model.ISharingPanelViewModel
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import javax.inject.Inject

class FragmentCustomSharingPanel : FragmentBase() {

    @Inject
    lateinit var viewModel: ISharingPanelViewModel

    @Inject
    lateinit var analytics: Analytics

    lateinit var adapter: SharingPanelRecyclerAdapter

    lateinit var recyclerView: RecyclerView

    /**
     * Handles for the four subscriptions made in onResume. Each is replaced on every resume and
     * disposed in onPause. They stay null until the first resume, so the safe-call disposal does
     * nothing before then.
     */
    private var sharedItemObserver: Disposable? = null
    private var selectedOptionObserver: Disposable? = null
    private var closePanelObserver: Disposable? = null
    private var optionsObserver: Disposable? = null

    override fun createLayout(): Int = R.layout.fragment_custom_sharing_panel

    override fun createScreenOrientation(): Int = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT

    override fun hasWooshkaMenu(): Boolean = false

    override fun initialize() {
        super.initialize()

        // Injection must finish before onResume reads viewModel or analytics, because both are
        // lateinit and throw if read while unset.
        MZApplication.getMZApplication().sharingPanelComponent.inject(this)

        // recyclerView is lateinit and is first read by the options observer, so this lookup has
        // to run before any options are emitted.
        recyclerView = view.findViewById(R.id.recyclerView)
    }

    override fun onResume() {
        super.onResume()

        // Paired with viewModel.onStop in onPause, so starting and stopping follow the
        // resume/pause cycle.
        viewModel.onStart()

        // Each emitted shared item replaces the adapter. If the fragment has no context, the item
        // is dropped and any earlier adapter stays in place.
        sharedItemObserver = viewModel.observeSharedItem(Consumer {
            context?.let { context ->
                adapter = SharingPanelRecyclerAdapter(context, it)
            }
        })
        // The pair carries the shared item first and the chosen option second. The panel is asked
        // to close before the share starts.
        selectedOptionObserver = viewModel.observeSelectedOption(Consumer { pair ->
            viewModel.closePanel()

            shareWithOption(pair.first, pair.second)
        })
        closePanelObserver = viewModel.observeClosePanel(Consumer {
            dismissModal()
        })
        // The pair holds the list of options and the shared item they are checked against. This
        // reads adapter, so a shared item must already have been emitted, or the lateinit access
        // throws UninitializedPropertyAccessException.
        optionsObserver = viewModel.observeOptions(Consumer {
            recyclerView.adapter = adapter
            // A new layout manager is attached on every emission, together with the current
            // adapter.
            recyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)

            adapter.notifyDataSetChanged()

            // Each option is checked by its performer and only options that pass are kept, so
            // every row's flag is true. The data setter then refreshes the list again. Example:
            // options [TWITTER, SMS] where only SMS passes give [(SMS, true)].
            adapter.data = it.first
                .map { option ->
                    Pair(option, isShareOptionValid(it.second, option))
                }
                .filter { pair ->
                    isShareOptionValid(it.second, pair.first)
                }
        })
    }

    override fun onPause() {
        super.onPause()

        viewModel.onStop()

        sharedItemObserver?.dispose()
        selectedOptionObserver?.dispose()
        closePanelObserver?.dispose()
        optionsObserver?.dispose()
    }

    /**
     * Does nothing if the fragment has no context. A fresh performer is created for each share.
     */
    private fun shareWithOption(sharedItem: SharedItem, option: SharingOption) {
        context?.run {
            when (option) {
                SharingOption.TWITTER -> {
                    analytics.moveShared("Twitter")

                    TwitterSharingPerformer().share(this, sharedItem)
                }
                SharingOption.INSTAGRAM_STORY -> {
                    analytics.moveShared("Instagram")

                    InstagramSharingPerformer().share(this, sharedItem)
                }
                // MORE and SMS are the only options that log no analytics event.
                SharingOption.MORE -> {
                    MoreSharingPerformer().share(this, sharedItem)
                }
                SharingOption.FACEBOOK -> {
                    analytics.moveShared("Facebook")

                    FacebookSharingPerformer().share(this, sharedItem)
                }
                // Logs the same label as FACEBOOK, so analytics cannot tell story shares from
                // regular Facebook shares.
                SharingOption.FACEBOOK_STORY -> {
                    analytics.moveShared("Facebook")

                    FacebookStorySharingPerformer().share(this, sharedItem)
                }
                SharingOption.WHATSAPP -> {
                    analytics.moveShared("WhatsApp")

                    WhatsappSharingPerformer().share(this, sharedItem)
                }
                SharingOption.MESSENGER -> {
                    analytics.moveShared("Messenger")

                    MessengerSharingPerformer().share(this, sharedItem)
                }
                SharingOption.SNAPCHAT -> {
                    analytics.moveShared("Snapchat")

                    SnapchatSharingPerformer().share(this, sharedItem)
                }
                SharingOption.SMS -> {
                    // SMSSharingPerformer is the only performer constructed with a context
                    // argument.
                    SMSSharingPerformer(this).share(this, sharedItem)
                }
            }
        }
    }

    /**
     * Returns false when the fragment has no context, so a detached fragment filters out every
     * option. The when has no else branch, so adding a SharingOption value stops this from
     * compiling until the new value is handled here.
     */
    private fun isShareOptionValid(sharedItem: SharedItem, option: SharingOption): Boolean = context?.run {
        when (option) {
            SharingOption.TWITTER -> TwitterSharingPerformer().isValid(this, sharedItem)
            SharingOption.INSTAGRAM_STORY -> InstagramSharingPerformer().isValid(this, sharedItem)
            SharingOption.MORE -> MoreSharingPerformer().isValid(this, sharedItem)
            SharingOption.FACEBOOK -> FacebookSharingPerformer().isValid(this, sharedItem)
            SharingOption.FACEBOOK_STORY -> FacebookStorySharingPerformer().isValid(this, sharedItem)
            SharingOption.WHATSAPP -> WhatsappSharingPerformer().isValid(this, sharedItem)
            SharingOption.MESSENGER -> MessengerSharingPerformer().isValid(this, sharedItem)
            SharingOption.SNAPCHAT -> SnapchatSharingPerformer().isValid(this, sharedItem)
            SharingOption.SMS -> SMSSharingPerformer(this).isValid(this, sharedItem)
        }
    } ?: false

}
