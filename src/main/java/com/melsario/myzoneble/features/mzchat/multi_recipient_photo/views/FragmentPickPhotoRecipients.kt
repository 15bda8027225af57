/*
 * Hosts the screen where the user picks connections to receive a photo, connecting a view model to
 * three child picker views. Dependency injection runs in initialize: one
 * MultiRecipientPhotoComponent is built lazily from the application's chat component and injects
 * the fragment, then supplies the child components that inject each child view. onStart subscribes
 * to the view model's streams and turns their events into navigation, toasts, a loading screen or
 * an opened profile, then starts the child views. onStop disposes those subscriptions and stops
 * the children, and the top bar's done action goes to the view model.
 */
package com.melsario.myzoneble.features.mzchat.multi_recipient_photo.views

import android.content.pm.ActivityInfo
import android.widget.Toast
import androidx.navigation.fragment.findNavController
import com.melsario.myzoneble.Activities.MainActivity.MainActivity
import com.melsario.myzoneble.CustomViews.FakeTopBar.ConcreteBuilderBars.FakeTopBarBuilderPickPhotoRecipients
import com.melsario.myzoneble.CustomViews.FakeTopBar.FakeTopBarBuilder
import com.melsario.myzoneble.CustomViews.FakeTopBar.OnClickInterfaces.PickPhotoRecipientsClickListener
import com.melsario.myzoneble.Fragments.NavigationFragment.NavigationFragmentBase
import com.melsario.myzoneble.Globals.MZApplication
import com.melsario.myzoneble.R
import com.melsario.myzoneble.dagger.components.connections.ConnectionsPickerComponent
import com.melsario.myzoneble.dagger.components.connections.ConnectionsSearchBarComponent
import com.melsario.myzoneble.dagger.components.connections.CustomFilterPickerComponent
import com.melsario.myzoneble.dagger.components.mzchat.MultiRecipientPhotoComponent
import com.melsario.myzoneble.features.mzchat.connections_picker.view.ConnectionsPickerView
import com.melsario.myzoneble.features.mzchat.connections_search_bar.views.ConnectionsSearchBarView
import com.melsario.myzoneble.features.mzchat.custom_filters.views.CustomFilterPickerView
import com.melsario.myzoneble.features.mzchat.multi_recipient_photo.data.PhotoSentStatus
import com.melsario.myzoneble.features.mzchat.multi_recipient_photo.view_models.IPickPhotoRecipientsViewModel
import com.melsario.myzoneble.features.openers.NewFragmentOpener
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import javax.inject.Inject

class FragmentPickPhotoRecipients : NavigationFragmentBase(), PickPhotoRecipientsClickListener {

    /**
     * Subscriptions opened in onStart and disposed in onStop, so events reach this fragment only
     * while it is started.
     */
    private var navigationObserver: Disposable? = null
    private var returnToChatsListObserver: Disposable? = null
    private var errorMessageObserver: Disposable? = null
    private var displayLoadingObserver: Disposable? = null
    private var openProfileObserver: Disposable? = null

    @Inject
    lateinit var viewModel: IPickPhotoRecipientsViewModel

    /**
     * Dagger components are cached after they are first created, so each one is built once per
     * fragment instance.
     */
    private var customFilterPickerComponent: CustomFilterPickerComponent? = null
    private var customFilterPickerView: CustomFilterPickerView? = null

    private var connectionsPickerComponent: ConnectionsPickerComponent? = null
    private var connectionsPickerView: ConnectionsPickerView? = null

    private var connectionsSearchBarComponent: ConnectionsSearchBarComponent? = null
    private var connectionsSearchBarView: ConnectionsSearchBarView? = null

    /**
     * Parent component that every child component in this fragment is created from; it is built on
     * first use.
     */
    private var multiRecipientPhotoComponent: MultiRecipientPhotoComponent? = null

    override fun createFakeTopBarBuilder(): FakeTopBarBuilder<*>? {
        // The context is asserted non-null, so this must run while the fragment is attached.
        return FakeTopBarBuilderPickPhotoRecipients(context!!, this)
    }

    override fun createLayout(): Int {
        return R.layout.fragment_pick_photo_recipients
    }

    override fun initialize() {
        super.initialize()

        // The three child views are asserted non-null below, so the layout must contain these ids
        // or injection throws.
        customFilterPickerView = view.findViewById(R.id.customFilterPicker)
        connectionsPickerView = view.findViewById(R.id.connectionsPicker)
        connectionsSearchBarView = view.findViewById(R.id.connectionsSearchBar)

        // The fragment is injected here, before onStart reads the lateinit viewModel; reading it
        // uninjected would throw UninitializedPropertyAccessException.
        getMultiRecipientPhotoComponent().inject(this)

        // Each child view is injected through a subcomponent of the same
        // MultiRecipientPhotoComponent instance.
        getCustomFilterPickerComponent().inject(customFilterPickerView!!)
        getConnectionsPickerComponent().inject(connectionsPickerView!!)
        getConnectionsSearchBarComponent().inject(connectionsSearchBarView!!)
    }

    override fun onStart() {
        super.onStart()

        navigationObserver = viewModel.observeNavigateToEdit(Consumer {
            navigate(R.id.action_fragmentPickPhotoRecipients_to_fragmentCustomFiltersList)
        })

        // Maps error statuses to a long toast. For example, an UnexpectedError whose extraInfo is
        // "timeout" shows the something_went_wrong text followed by " (timeout)". Any other status
        // returns without a toast.
        errorMessageObserver = viewModel.observeError(Consumer { status ->
            val errorMessage = when (status) {
                is PhotoSentStatus.UnexpectedError -> {
                    getString(R.string.something_went_wrong) + " (" + status.extraInfo + ")"
                }
                is PhotoSentStatus.NoSelectionError -> {
                    getString(R.string.select_at_least_one_connection)
                }
                is PhotoSentStatus.PartiallySent -> {
                    getString(R.string.some_connections_may_not_have_received)
                }
                else -> return@Consumer
            }

            Toast.makeText(context, errorMessage, Toast.LENGTH_LONG).show()
        })

        // True shows the loading screen and false hides it.
        displayLoadingObserver = viewModel.observeShowLoadingScreen(Consumer {
            if (it) {
                showLoadingScreen()
            } else {
                hideLoadingScreen()
            }
        })

        returnToChatsListObserver = viewModel.observeReturnToChatsList(Consumer {
            // Pops the entries above fragmentCurrentChatGroups and keeps that destination, because
            // inclusive is false.
            findNavController().popBackStack(R.id.fragmentCurrentChatGroups, false)
        })

        openProfileObserver = viewModel.observeOpenProfile(Consumer {guid ->
            val activity = activity as? MainActivity ?: return@Consumer

            val fragmentOpener = NewFragmentOpener()
            fragmentOpener.openProfile(activity, guid)
        })

        // Child views start after the fragment's own subscriptions are opened.
        customFilterPickerView?.onStart()
        connectionsPickerView?.onStart()
        connectionsSearchBarView?.onStart()
    }

    override fun onStop() {
        super.onStop()

        // The fields keep the disposed references; the next onStart replaces each one with a fresh
        // subscription.
        navigationObserver?.dispose()
        displayLoadingObserver?.dispose()
        errorMessageObserver?.dispose()
        openProfileObserver?.dispose()
        returnToChatsListObserver?.dispose()

        customFilterPickerView?.onStop()
        connectionsPickerView?.onStop()
        connectionsSearchBarView?.onStop()
    }

    /**
     * The view model decides what done means, and its results come back through the streams
     * subscribed in onStart.
     */
    override fun onMenuDoneClicked() {
        viewModel.onDoneClicked()
    }

    override fun hasWooshkaMenu(): Boolean {
        return true
    }

    /**
     * The first call creates the subcomponent from the parent component; later calls return the
     * cached one.
     */
    private fun getConnectionsPickerComponent(): ConnectionsPickerComponent {
        if (connectionsPickerComponent == null) {
            connectionsPickerComponent = getMultiRecipientPhotoComponent().connectionsPickerComponent()
        }

        return connectionsPickerComponent!!
    }

    private fun getCustomFilterPickerComponent(): CustomFilterPickerComponent {
        if (customFilterPickerComponent == null) {
            customFilterPickerComponent = getMultiRecipientPhotoComponent().customFilterPickerComponent()
        }

        return customFilterPickerComponent!!
    }

    private fun getConnectionsSearchBarComponent(): ConnectionsSearchBarComponent {
        if (connectionsSearchBarComponent == null) {
            connectionsSearchBarComponent = getMultiRecipientPhotoComponent().connectionsSearchBarComponent()
        }

        return connectionsSearchBarComponent!!
    }

    /**
     * Builds the parent component once from the application's mzChatComponent; all three child
     * getters call this, so they share one parent instance.
     */
    private fun getMultiRecipientPhotoComponent(): MultiRecipientPhotoComponent {
        if (multiRecipientPhotoComponent == null) {
            val application = MZApplication.getMZApplication()
            multiRecipientPhotoComponent = application.mzChatComponent.multiRecipientPhotoComponent()
        }

        return multiRecipientPhotoComponent!!
    }


    /**
     * Locks this screen to portrait.
     */
    override fun createScreenOrientation(): Int {
        return ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }
}
