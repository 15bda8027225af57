/*
 * Shows a dialog with another user's headshot, name and facility, and offers to connect, block or
 * cancel. The connect and block actions are lambdas supplied by the caller. Each one runs and then
 * dismisses the dialog, while cancel only dismisses it.
 */
package com.melsario.myzoneble.features.challenges.current

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.DialogFragment

import com.melsario.myzoneble.R
import com.melsario.myzoneble.extensions.drawImage
import com.melsario.myzoneble.Staticts.WebUrls

class SendConnectionRequestDialog(
        private val userGuid: String,
        private val name: String,
        private val facilityName: String,
        private val connect: () -> Unit,
        private val block: () -> Unit
) : DialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Android requires requestFeature before the dialog's content is set, so it runs here,
        // before the view is inflated and attached.
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        return inflater.inflate(R.layout.dialog_fragment_profile_image, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The headshot URL is built from the WebUrls host with size 300 and this user's guid.
        view.findViewById<ImageView>(R.id.imageHolder).drawImage(context, WebUrls.getMyzoneHost() + "headshots/get/?size=300&guid=${userGuid}")
        view.findViewById<TextView>(R.id.nameHolder).text = name
        view.findViewById<TextView>(R.id.facilityHolder).text = facilityName
        view.findViewById<Button>(R.id.okButton).setOnClickListener {
            connect.invoke()
            dismiss()
        }
        view.findViewById<Button>(R.id.blockButton).setOnClickListener {
            block.invoke()
            dismiss()
        }
        view.findViewById<Button>(R.id.cancelButton).setOnClickListener {
            dismiss()
        }
    }
}

/**
 * Builds the dialog but returns it typed as DialogFragment, so callers depend only on that type.
 */
fun getSendConnectionRequestDialog(
        userGuid: String,
        name: String,
        facilityName: String,
        connect: () -> Unit,
        block: () -> Unit
): DialogFragment = SendConnectionRequestDialog(userGuid, name, facilityName, connect, block)
