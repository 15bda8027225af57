/*
 * A custom layout that shows connections in a two-column grid, fed by an injected view model, and
 * turns taps back into view-model calls by position. onStart builds the adapter with the click
 * callbacks, binds it to the recycler inside this layout and subscribes to the
 * displayed-connections stream. onStop disposes that subscription, so each onStart needs a
 * matching onStop.
 */
package com.melsario.myzoneble.features.mzchat.connections_picker.view

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.melsario.myzoneble.Interfaces.IButtonClickReceiver
import com.melsario.myzoneble.R
import com.melsario.myzoneble.RecyclerAdapters.SocialAdapter
import com.melsario.myzoneble.Staticts.ButtonClickTypes
import com.melsario.myzoneble.ViewModels.SocialConnection
import com.melsario.myzoneble.features.mzchat.connections_picker.adapters.ConnectionsPickerAdapter
import com.melsario.myzoneble.features.mzchat.connections_picker.view_models.IConnectionsPickerViewModel
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import javax.inject.Inject

class ConnectionsPickerView : ConstraintLayout {

    @Inject
    lateinit var viewModel: IConnectionsPickerViewModel

    private var connectionsRecycler: RecyclerView? = null

    private var connectionsAdapter: ConnectionsPickerAdapter? = null

    private var connectionsObserver: Disposable? = null



    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    /**
     * viewModel must be injected before this runs, or reading the lateinit property throws. A
     * child with id connectionsRecycler must already exist, because findViewById only searches
     * this layout's own views. disabledConnections goes to the adapter unchanged.
     */
    fun onStart(disabledConnections: List<String> = listOf()){
        val context = this.context

        val callback = object : IButtonClickReceiver {

            // Only Int payloads are forwarded as positions. A null or non-Int object is ignored
            // silently.
            override fun receiverClick(TypeOfClick: ButtonClickTypes?, `object`: Any?) {
                (`object` as? Int)?.let { position ->
                    viewModel.onSelectConnection(position)
                }
            }

        }

         connectionsAdapter = ConnectionsPickerAdapter(
            context, callback, ArrayList(),  object : SocialAdapter.OnProfileClickedListener {

                // secondaryPosition is unused; only the row position reaches the view model.
                override fun onProfileClicked(position: Int, secondaryPosition: Int) {
                    viewModel.onSelectedProfilePicture(position)
                }

            }, true, disabledConnections)

        connectionsRecycler = findViewById(R.id.connectionsRecycler)
        connectionsRecycler!!.layoutManager = GridLayoutManager(context, 2)
        connectionsRecycler!!.adapter = connectionsAdapter

        // With the shown view model, which is backed by a BehaviorSubject, the latest list arrives
        // as soon as this subscribes.
        connectionsObserver = viewModel.observeDisplayedConnections(Consumer { displayedConnections ->
            onConnectionsChanged(displayedConnections)
        })
    }

    /**
     * Disposing stops list updates. Calling onStart again creates a new adapter and a new
     * subscription.
     */
    fun onStop(){
        connectionsObserver?.dispose()
    }

    /**
     * The list is copied into a new ArrayList before it goes to the adapter, and then the whole
     * grid is redrawn.
     */
    private fun onConnectionsChanged(displayedConnections: List<SocialConnection>) {
        connectionsAdapter?.setCurrentListItems(ArrayList(displayedConnections))
        connectionsAdapter?.notifyDataSetChanged()
    }

}
