/*
 * Shows a dialog for congratulating a user on a rank. It offers four prepared messages that name
 * the rank, a custom message and a cancel button. Each prepared button sends its text through the
 * opener, shows a confirmation toast and closes the dialog. The custom button hands only the
 * context and the user's guid to the opener. The user, rank and opener arrive through the
 * constructor and are held only in fields.
 */
package com.melsario.myzoneble.features.inbox

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.DialogFragment
import com.melsario.myzoneble.R
import com.melsario.myzoneble.Structures.Ranks
import com.melsario.myzoneble.extensions.drawProfileImageAndCache
import com.melsario.myzoneble.features.openers.INewFragmentOpener
import com.melsario.myzoneble.features.openers.NewFragmentOpener

class CongratulateDialog(private val userGuid: String, private val userName: String, private val rank: Ranks, private val newFragmentOpener: INewFragmentOpener) : DialogFragment() {

    // The fragment manager rebuilds a restored dialog through a no-argument constructor. The user,
    // the rank and the opener can't be restored with it, so onCreate closes that dialog.
    constructor() : this("", "", Ranks.NONE, NewFragmentOpener())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // savedInstanceState is non-null only when the fragment is being recreated, which is the
        // case that used the no-argument constructor.
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The title feature has to be requested before the layout is inflated into the dialog's
        // window.
        dialog!!.window!!.requestFeature(STYLE_NO_TITLE)
        return inflater.inflate(R.layout.dialog_fragment_congratulate, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Without an attached context the labels can't be built, so the dialog dismisses itself.
        context?.let { c ->
            view.findViewById<TextView>(R.id.textUser).text = c.getString(R.string.congratulate_user, userName)
            view.findViewById<ImageView>(R.id.imageHolderRecycled).drawProfileImageAndCache(userGuid)
            // Each label uses the same string resource and rank argument that sendMessage formats
            // later, so the sent text matches the button's text.
            view.findViewById<Button>(R.id.buttonCongratulateMessage1).text = c.getString(R.string.congratulate_message_1, c.getString(rank.stringResource))
            view.findViewById<Button>(R.id.buttonCongratulateMessage1).setOnClickListener {
                sendMessage(R.string.congratulate_message_1)
                dismiss()
            }
            view.findViewById<Button>(R.id.buttonCongratulateMessage2).text = c.getString(R.string.congratulate_message_2, c.getString(rank.stringResource))
            view.findViewById<Button>(R.id.buttonCongratulateMessage2).setOnClickListener {
                sendMessage(R.string.congratulate_message_2)
                dismiss()
            }
            view.findViewById<Button>(R.id.buttonCongratulateMessage3).text = c.getString(R.string.congratulate_message_3, c.getString(rank.stringResource))
            view.findViewById<Button>(R.id.buttonCongratulateMessage3).setOnClickListener {
                sendMessage(R.string.congratulate_message_3)
                dismiss()
            }
            view.findViewById<Button>(R.id.buttonCongratulateMessage4).text = c.getString(R.string.congratulate_message_4, c.getString(rank.stringResource))
            view.findViewById<Button>(R.id.buttonCongratulateMessage4).setOnClickListener {
                sendMessage(R.string.congratulate_message_4)
                dismiss()
            }

            view.findViewById<Button>(R.id.buttonCongratulateMessageCustom).setOnClickListener {
                // Unlike sendMessage, this passes no message text and shows no toast.
                newFragmentOpener.sendQuickChatMessage(c, userGuid)
                dismiss()
            }

            view.findViewById<Button>(R.id.dialogCancelButton).setOnClickListener {
                dismiss()
            }
        } ?: dismiss()
    }

    private fun sendMessage(messageId: Int) {
        // Rebuilds the message from its resource id with the rank's name filled in. The user's
        // name appears only in the toast below.
        newFragmentOpener.sendQuickChatMessage(context!!, userGuid, getContext()!!.getString(messageId, context!!.getString(rank.stringResource)))
        Toast.makeText(context, context!!.getString(R.string.congratulate_message_confirm, userName), Toast.LENGTH_LONG).show()
    }
}
