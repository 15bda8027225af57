/*
 * Screen for editing an existing tag. It gives the tag guid from its navigation arguments to the
 * view model, fills the name, color picker and connection list from the view model's stream, and
 * saves or deletes before popping the back stack. The subscription lives from onResume to onPause.
 */
package com.melsario.myzoneble.features.tags.ui_change.edit

import android.app.Activity
import android.app.AlertDialog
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

class FragmentEditTag() : FragmentTag() {

    private lateinit var nameField: EditText

    private var connectionsSubscription: Disposable? = null

    @Inject
    lateinit var viewModel: IEditTagViewModel

    override fun createLayout(): Int = R.layout.fragment_tags_edit

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The guid must be assigned here, before onResume calls start, otherwise start sees the
        // blank default and loads nothing.
        arguments?.let {
            val args = FragmentEditTagArgs.fromBundle(it)
            viewModel.tagGuid = args.tagGuid
        }
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<ImageView>(R.id.buttonDelete).setOnClickListener {
            val builder = AlertDialog.Builder(activity)
            builder.setMessage(R.string.are_you_sure_you_want_to_delete_this_tag)
                    .setTitle(R.string.confirm)
                    .setNegativeButton(R.string.cancel) { dialog, id -> dialog?.dismiss() }
                    .setPositiveButton(R.string.delete) { _, _: Int -> deleteTag() }
            builder.show()
        }
        nameField = view.findViewById<EditText>(R.id.nameField)
        view.findViewById<ImageView>(R.id.buttonFinished).setOnClickListener {
            // This local shadows the nameField property, but both read the same view, so the text
            // checked here is the text passed to done.
            val nameField = view.findViewById<EditText>(R.id.nameField).text.toString()
            when {
                nameField.isBlank() -> {
                    Toast.makeText(activity, getString(R.string.enter_tag_name), Toast.LENGTH_SHORT).show()
                }
                // A tag cannot be saved with zero selected connections; the user gets a toast
                // instead.
                connectionsAdapter.getSelectedConnections().isEmpty() -> {
                    Toast.makeText(activity, getString(R.string.pick_connections), Toast.LENGTH_SHORT).show()
                }
                else -> {
                    // Saves the color adapter's selected position and the selected connection
                    // guids, then returns to the previous screen.
                    viewModel.done(this@FragmentEditTag.nameField.text.toString(), tagColorAdapter.selected, connectionsAdapter.getSelectedConnections())
                    Navigation.findNavController(activity as Activity, R.id.fragmentNavHost).popBackStack()
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Subscribing happens before start so the loaded tag has a receiver; each emission refills
        // the name, color selection and connection rows.
        connectionsSubscription = viewModel.connectionsObservable.subscribe {
            nameField.setText(it.tagName)
            initializeTagColorAdapter(it.colorIndex)
            connectionReceived(it.connections)
        }
        viewModel.start()
    }

    override fun onPause() {
        // Releases the subscription and stops the view model's emitter; onResume creates both
        // again.
        connectionsSubscription?.dispose()
        viewModel.pause()
        super.onPause()
    }

    /**
     * Runs only from the dialog's positive button; it requests the delete and then leaves the
     * screen.
     */
    internal fun deleteTag() {
        viewModel.deleteTag()

        Navigation.findNavController(activity as Activity, R.id.fragmentNavHost).popBackStack()
    }

}
