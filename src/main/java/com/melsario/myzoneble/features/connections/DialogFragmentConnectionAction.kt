/*
 * Shows a dialog of actions for one connection, headed by its photo, name and group name. Every
 * action row except the max heart rate row passes the stored position to the callback and then
 * closes the dialog, so the caller carries out the action itself. The label and icon of the
 * activity row follow the permissions stored for the connection's guid. The analytics tracker
 * records this screen on each start and returns to the previous screen when the dialog is
 * destroyed.
 */
package com.melsario.myzoneble.features.connections

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.DialogFragment

import com.melsario.myzoneble.Models.SocialConnectionModel
import com.melsario.myzoneble.R
import com.melsario.myzoneble.RecyclerAdapters.RecyclerAdapters3.connections_adapter_v2.ConnectionsViewHolderV2
import com.melsario.myzoneble.Staticts.PermissionsStore
import com.melsario.myzoneble.ViewModels.SocialConnection
import com.melsario.myzoneble.extensions.drawProfileImageAndCache
import com.melsario.myzoneble.features.analytics.AnalyticsDialogTracker

/**
 * The connection, the callback and the position come in as constructor fields, not arguments, so
 * they live only as long as this instance. The position is never read here; it is only handed back
 * to the callback.
 */
class DialogFragmentConnectionAction(private val analyticsDialogTracker: AnalyticsDialogTracker, private val socialConnection: SocialConnection, private val callback: ConnectionsViewHolderV2.ConnectionsContextMenuCallback, private val position: Int) :
    DialogFragment() {

    // The fragment manager rebuilds a restored dialog through a no-argument constructor. The
    // connection, the callback and the position can't be restored with it, so onCreate closes
    // that dialog.
    constructor() : this(AnalyticsDialogTracker(null, "", ""), SocialConnection(SocialConnectionModel()), object : ConnectionsViewHolderV2.ConnectionsContextMenuCallback {
        override fun onSendMessage(position: Int) {}
        override fun onShowCalendar(position: Int) {}
        override fun addToGroup(position: Int) {}
        override fun onMute(position: Int) {}
        override fun onShowConnections(position: Int) {}
        override fun onDisconnect(position: Int) {}
        override fun blockConnection(position: Int) {}
        override fun onResetMaxHeartRate(position: Int) {}
        override fun onPermissions(position: Int) {}
    }, -1)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Any non-null state closes the dialog, so a dialog that is only rebuilt after a rotation
        // is closed as well.
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // A window feature must be requested before the dialog's content is set, so this happens
        // while the view is created and not in onStart.
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        return inflater.inflate(R.layout.dialog_fragment_connection_action, container, false)
    }

    override fun onStart() {
        super.onStart()

        // This runs on every start, so the screen is recorded again each time the app returns
        // while the dialog is open.
        analyticsDialogTracker.trackScreen("Connection Actions", this)

        val width = ViewGroup.LayoutParams.MATCH_PARENT
        val height = ViewGroup.LayoutParams.WRAP_CONTENT
        // The layout is sized here, once the dialog window exists, so that it spans the full
        // width. The transparent background then removes the default window frame.
        dialog?.window?.setLayout(width, height)

        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The guid keys both the profile image and the stored permissions read below.
        view.findViewById<ImageView>(R.id.profileImageHolder).drawProfileImageAndCache(socialConnection.guid)
        view.findViewById<TextView>(R.id.nameHolder).text = socialConnection.fullname
        view.findViewById<TextView>(R.id.facilityHolder).text = socialConnection.getgName()

        view.findViewById<LinearLayout>(R.id.sendMessage).setOnClickListener {
            callback.onSendMessage(position)
            dismiss()
        }

        view.findViewById<LinearLayout>(R.id.calendar).setOnClickListener {
            callback.onShowCalendar(position)
            dismiss()
        }

        view.findViewById<LinearLayout>(R.id.addToGroup).setOnClickListener {
            callback.addToGroup(position)
            dismiss()
        }

        view.findViewById<LinearLayout>(R.id.connections).setOnClickListener {
            callback.onShowConnections(position)
            dismiss()
        }

        val permissions = PermissionsStore.getInstance().getStoredPermission(socialConnection.guid)
        // If activities are allowed, the row offers to hide them; otherwise it offers to show
        // them. Both labels call the same onMute, and the dialog passes no hint of which label was
        // shown.
        view.findViewById<TextView>(R.id.textChangeActivity).text = if (permissions.activities) context?.getString(R.string.hide_activity) else context?.getString(R.string.show_activity)
        view.findViewById<ImageView>(R.id.imageChangeActivity).setImageResource(if (permissions.activities) R.drawable.ic_outline_hide_source_24 else R.drawable.ic_outline_circle_24)

        view.findViewById<LinearLayout>(R.id.changeActivity).setOnClickListener {
            callback.onMute(position)
            dismiss()
        }

        view.findViewById<LinearLayout>(R.id.blockConnection).setOnClickListener {
            callback.blockConnection(position)
            dismiss()
        }

        view.findViewById<LinearLayout>(R.id.disconnect).setOnClickListener {
            callback.onDisconnect(position)
            dismiss()
        }

        view.findViewById<LinearLayout>(R.id.permissions).setOnClickListener {
            callback.onPermissions(position)
            dismiss()
        }

        val setMaxHeartRateButton = view.findViewById<LinearLayout>(R.id.setMaxHr)
        // Only clients get this row. GONE also removes the space the row would take.
        setMaxHeartRateButton.visibility = if (socialConnection.isClient) View.VISIBLE else View.GONE
        // Unlike the other rows, this one leaves the dialog open after calling back.
        setMaxHeartRateButton.setOnClickListener { callback.onResetMaxHeartRate(position) }

    }

    override fun onDestroy() {
        // This runs however the dialog ends: after a row was tapped, after the user cancelled it,
        // or after onCreate closed it early.
        analyticsDialogTracker.returnToPreviousScreen()
        super.onDestroy()
    }
}
