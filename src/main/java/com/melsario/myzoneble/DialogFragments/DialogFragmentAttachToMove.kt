/*
 * Shows a title-less, full-width dialog with three buttons: two run the photo or map callback
 * passed in, and the third only closes it. Each button dismisses the dialog before running its
 * callback. Screen tracking starts in onStart and is undone in onDestroy, so the tracker covers
 * the dialog's whole life.
 */
package com.melsario.myzoneble.DialogFragments

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.Button
import androidx.fragment.app.DialogFragment
import com.melsario.myzoneble.R
import com.melsario.myzoneble.features.analytics.AnalyticsDialogTracker

class DialogFragmentAttachToMove(
    private val analyticsDialogTracker: AnalyticsDialogTracker,
    private val photoClicked: () -> Unit,
    private val mapClicked: () -> Unit
) : DialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The no-title feature must be requested before the dialog's content is set, which is why
        // it happens here while the view is being inflated.
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        return inflater.inflate(R.layout.dialog_fragment_attach_photo_3, container, false)
    }

    override fun onStart() {
        super.onStart()
        analyticsDialogTracker.trackScreen("Modal Add Photo", this)
        dialog?.window
            ?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        // A transparent window background leaves only the inflated layout visible, without the
        // default dialog backdrop.
        dialog?.window
            ?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        view.findViewById<Button>(R.id.photoButton).setOnClickListener {
            dismiss()
            photoClicked()
        }

        view.findViewById<Button>(R.id.mapButton).setOnClickListener {
            dismiss()
            mapClicked()
        }

        view.findViewById<Button>(R.id.noneButton).setOnClickListener {
            dismiss()
        }

    }

    override fun onDestroy() {
        analyticsDialogTracker.returnToPreviousScreen()
        super.onDestroy()
    }

}
