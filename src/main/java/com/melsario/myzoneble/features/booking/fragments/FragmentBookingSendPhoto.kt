/*
 * Runs a portrait screen where connections are chosen through a search bar view and a picker view,
 * and passes the top bar's done tap to an injected view model. initialize finds both views and
 * injects them and this fragment from Dagger subcomponents. These are built lazily from one shared
 * send-photo component, and the base initialize runs only after that. Between onStart and onStop
 * the fragment passes the lifecycle on to both views and holds two Rx subscriptions: one toggles a
 * loading screen, the other reacts to send status. onStop disposes both subscriptions, and each
 * later onStart subscribes again.
 */
package com.melsario.myzoneble.features.booking.fragments

import android.content.pm.ActivityInfo
import android.widget.Toast

import androidx.navigation.Navigation

import com.melsario.myzoneble.CustomViews.FakeTopBar.ConcreteBuilderBars.FakeTopBarBuilderPickPhotoRecipients
import com.melsario.myzoneble.CustomViews.FakeTopBar.FakeTopBarBuilder
import com.melsario.myzoneble.CustomViews.FakeTopBar.OnClickInterfaces.PickPhotoRecipientsClickListener
import com.melsario.myzoneble.Fragments.NavigationFragment.NavigationFragmentBase
import com.melsario.myzoneble.Globals.MZApplication
import com.melsario.myzoneble.R
import com.melsario.myzoneble.dagger.components.booking.BookingSendPhotoComponent
import com.melsario.myzoneble.dagger.components.connections.ConnectionsPickerComponent
import com.melsario.myzoneble.dagger.components.connections.ConnectionsSearchBarComponent
import com.melsario.myzoneble.features.booking.models.BookingSendPhotoStatus
import com.melsario.myzoneble.features.booking.view_model.interfaces.IBookingSendPhotoViewModel
import com.melsario.myzoneble.features.mzchat.connections_picker.view.ConnectionsPickerView
import com.melsario.myzoneble.features.mzchat.connections_search_bar.views.ConnectionsSearchBarView

import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

import javax.inject.Inject

/**
 * Picks connections to receive a photo; every send outcome but no selection ends by popping this
 * screen.
 */
class FragmentBookingSendPhoto : NavigationFragmentBase(),
    PickPhotoRecipientsClickListener {

    /**
     * Cached subcomponents, each built at most once per fragment instance by the lazy getters at
     * the bottom of the class.
     */
    private var connectionsPickerComponent: ConnectionsPickerComponent? = null
    private var searchBarComponent: ConnectionsSearchBarComponent? = null
    private var sendPhotoComponent: BookingSendPhotoComponent? = null

    /**
     * Both are null until initialize runs, which is why onStart and onStop reach them with safe
     * calls.
     */
    private var searchBar: ConnectionsSearchBarView? = null
    private var connectionsPicker: ConnectionsPickerView? = null

    /**
     * Set by getSendPhotoComponent().inject(this) in initialize; as a lateinit property, reading
     * it before then throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var viewModel: IBookingSendPhotoViewModel


    /**
     * Live only from onStart until onStop disposes them; each onStart replaces both with new
     * subscriptions.
     */
    private var loadingObserver: Disposable? = null
    private var statusObserver: Disposable? = null

    override fun createLayout() = R.layout.fragment_booking_send_photo
    /**
     * Needs an attached context because of context!!. Passing this as the click listener is how
     * the bar's done tap reaches onMenuDoneClicked.
     */
    override fun createFakeTopBarBuilder(): FakeTopBarBuilder<*> = FakeTopBarBuilderPickPhotoRecipients(context!!, this)
    override fun createScreenOrientation() = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    override fun hasWooshkaMenu(): Boolean = false

    override fun initialize() {
        // If either id is missing from the layout, findViewById returns null and the !! on the
        // inject calls below throws.
        searchBar = view.findViewById(R.id.connectionsSearchBar)
        connectionsPicker = view.findViewById(R.id.connectionsPicker)

        // Calling the search bar getter first triggers getSendPhotoComponent, which builds the
        // shared component; the picker getter and inject(this) then reuse it.
        getSearchBarComponent().inject(searchBar!!)
        getConnectionsPickerComponent().inject(connectionsPicker!!)

        // Injection happens before super.initialize(), so viewModel is already set when base setup
        // runs.
        getSendPhotoComponent().inject(this)

        super.initialize()

        fakeTopBar.setTitle(getString(R.string.pick_connections))
    }


    override fun onStart() {
        super.onStart()

        // The child views start after super.onStart() and, in onStop, are stopped after
        // super.onStop().
        connectionsPicker?.onStart()
        searchBar?.onStart()

        // Each emitted boolean maps straight to the overlay: true shows the loading screen, false
        // hides it.
        loadingObserver = viewModel.observeLoading(Consumer { isLoading ->
            if (isLoading) {
                showLoadingScreen()
            } else {
                hideLoadingScreen()
            }
        })

        // NoSelectionError only shows a toast, so a connection can be picked and sent again. Every
        // other status pops the back stack; PartiallySent and UnexpectedError also show a toast.
        statusObserver = viewModel.observeStatus(Consumer { status ->
            when (status) {
                is BookingSendPhotoStatus.NoSelectionError -> {
                    // No navigation here, so the screen stays open with the current selection
                    // intact.
                    Toast.makeText(activity, R.string.select_at_least_one_connection, Toast.LENGTH_LONG).show()
                }
                is BookingSendPhotoStatus.PartiallySent -> {
                    Toast.makeText(activity, R.string.some_connections_may_not_have_received, Toast.LENGTH_LONG).show()
                    // The toast is created before popping, using the activity as context, so it
                    // outlives this fragment's view.
                    Navigation.findNavController(view).popBackStack()
                }
                is BookingSendPhotoStatus.Sent -> {
                    Navigation.findNavController(view).popBackStack()
                }
                is BookingSendPhotoStatus.UnexpectedError -> {
                    // The text of this toast is the status's own extraInfo string, not a string
                    // resource.
                    Toast.makeText(activity, status.extraInfo, Toast.LENGTH_LONG).show()
                    Navigation.findNavController(view).popBackStack()
                }
                else -> {}
            }
        })
    }

    override fun onStop() {

        super.onStop()

        connectionsPicker?.onStop()
        searchBar?.onStop()

        // Once disposed, a loading or status value emitted while stopped no longer shows toasts or
        // changes navigation.
        loadingObserver?.dispose()
        statusObserver?.dispose()

    }


    /**
     * The result of the tap is not returned here; it comes back as a status through
     * statusObserver.
     */
    override fun onMenuDoneClicked() {
        viewModel.onDoneClicked()
    }

    private fun getConnectionsPickerComponent(): ConnectionsPickerComponent {
        if (connectionsPickerComponent == null) {
            connectionsPickerComponent = getSendPhotoComponent().connectionsPickerComponent()
        }

        return connectionsPickerComponent!!
    }

    private fun getSearchBarComponent(): ConnectionsSearchBarComponent {
        if (searchBarComponent == null) {
            searchBarComponent = getSendPhotoComponent().searchBarComponent()
        }

        return searchBarComponent!!
    }

    /**
     * Root of the component chain, taken from the application's bookingComponent. The first call
     * builds it, and every later call, including those from the other two getters, returns the
     * cached instance.
     */
    private fun getSendPhotoComponent(): BookingSendPhotoComponent {
        if (sendPhotoComponent == null) {
            sendPhotoComponent = MZApplication.getMZApplication().bookingComponent.sendPhotoComponent()
        }

        return sendPhotoComponent!!
    }

}
