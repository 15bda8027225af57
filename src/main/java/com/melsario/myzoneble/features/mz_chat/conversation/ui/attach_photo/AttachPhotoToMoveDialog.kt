/*
 * Shows a dialog that lists moves so the user can pick one to attach a photo to. The constructor's
 * moves and callback go into a MovesAdapter that is built with the fragment, and onViewCreated
 * attaches it to the listMoves RecyclerView. The cancel button and the adapter's third lambda both
 * dismiss the dialog. onStart reports the screen to the analytics tracker, and onDestroy returns
 * the tracker to the previous screen.
 */
package com.melsario.myzoneble.features.mz_chat.conversation.ui.attach_photo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.melsario.myzoneble.R
import com.melsario.myzoneble.features.analytics.AnalyticsDialogTracker
import com.melsario.myzoneble.features.mz_chat.conversation.ui.MoveDisplay

class AttachPhotoToMoveDialog(
    private val analyticsDialogTracker: AnalyticsDialogTracker,
    moves: List<MoveDisplay>,
    onAttachImageToMove: (moveId: String) -> Unit
) : DialogFragment() {

    // The fragment manager rebuilds a restored dialog through a no-argument constructor. The moves
    // and onAttachImageToMove can't be restored with it, so onCreate closes that dialog.
    constructor() : this(AnalyticsDialogTracker(null, "", ""), emptyList(), {})

    /**
     * The trailing lambda handed to MovesAdapter calls dismiss(), so the adapter itself can close
     * the dialog.
     */
    private val adapter = MovesAdapter(moves, onAttachImageToMove) {
        dismiss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Window features must be requested before the dialog's content is set, and onCreateView
        // runs before that happens.
        dialog!!.window!!.requestFeature(Window.FEATURE_NO_TITLE)
        return inflater.inflate(
            R.layout.dialog_fragment_attach_photo,
            container,
            false
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        createRecyclerView(view)
    }

    private fun createRecyclerView(view: View) {
        val listMoves = view.findViewById<RecyclerView>(R.id.listMoves)
        listMoves.layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        // The adapter is only set when the list has none, so the existing adapter is not replaced.
        if (listMoves.adapter == null) {
            listMoves.adapter = adapter
        }
        view.findViewById<Button>(R.id.buttonCancel).setOnClickListener {
            dismiss()
        }
    }

    override fun onStart() {
        super.onStart()
        analyticsDialogTracker.trackScreen("Select Move For Photo", this)
        // Done in onStart, once the dialog window exists, so the window spans the full width
        // instead of keeping the dialog's default size.
        dialog!!.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun onDestroy() {
        // Undoes the trackScreen call from onStart, so analytics goes back to the screen that was
        // showing before.
        analyticsDialogTracker.returnToPreviousScreen()
        super.onDestroy()
    }
}
