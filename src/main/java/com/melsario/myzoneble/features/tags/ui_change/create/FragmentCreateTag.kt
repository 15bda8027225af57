/*
 * Screen for creating a tag, where the user picks a colour, a name and members, then saves through
 * the view model and returns to the previous screen. It subscribes to the connections feed in
 * onResume before calling start, so the list that start posts reaches connectionReceived. onPause
 * disposes that subscription and then pauses the view model.
 */
package com.melsario.myzoneble.features.tags.ui_change.create

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.Toast
import androidx.navigation.Navigation
import com.melsario.myzoneble.R
import com.melsario.myzoneble.features.tags.ui_change.FragmentTag
import io.reactivex.disposables.Disposable
import javax.inject.Inject

class FragmentCreateTag : FragmentTag() {
    @Inject
    lateinit var viewModel: ICreateTagViewModel

    private var connectionsSubscription: Disposable? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Starts with the first colour selected, so a tag always has a colour index unless the
        // colour list is empty.
        initializeTagColorAdapter(0)

        view.findViewById<ImageView>(R.id.buttonFinished).setOnClickListener {
            // isBlank also rejects names made only of whitespace; the name that is saved is not
            // trimmed.
            if (view.findViewById<EditText>(R.id.nameField).text.toString().isBlank()) {
                Toast.makeText(activity, getString(R.string.enter_tag_name), Toast.LENGTH_SHORT).show()
            } else if (connectionsAdapter.getSelectedConnections().isEmpty()) {
                Toast.makeText(activity, getString(R.string.pick_connections), Toast.LENGTH_SHORT).show()
            } else {
                viewModel.done(view.findViewById<EditText>(R.id.nameField).text.toString(), tagColorAdapter.selected, connectionsAdapter.getSelectedConnections())
                // Navigates back right after done returns, without waiting for any result from the
                // interactor.
                Navigation.findNavController(activity as Activity, R.id.fragmentNavHost).popBackStack()
            }
        }

    }

    override fun onResume() {
        super.onResume()

        connectionsSubscription = viewModel.getConnectionsObservable().subscribe {
            connectionReceived(it)
        }
        viewModel.start()
    }

    override fun onPause() {
        // The subscription is disposed before pause, so no list is delivered to a paused fragment.
        connectionsSubscription?.dispose()
        viewModel.pause()
        super.onPause()
    }

    override fun createLayout(): Int = R.layout.fragment_tag_create
}
