/*
 * Binds one blocked-connection row, showing the connection's full name and the text from getgName.
 * The unblock button asks for confirmation first. Only the Yes choice calls the adapter's unblock
 * callback with that connection, while No just closes the dialog.
 */
package com.melsario.myzoneble.RecyclerAdapters.RecyclerAdapters3.connections_adapter_v2

import android.content.Context
import android.content.DialogInterface
import android.view.View
import android.widget.Button
import android.widget.TextView

import androidx.appcompat.app.AlertDialog

import com.melsario.myzoneble.R
import com.melsario.myzoneble.RecyclerAdapters.RecyclerAdapters3.BaseViewHolder
import com.melsario.myzoneble.ViewModels.SocialConnection

class BlockedConnectionViewHolder : BaseViewHolder {

    val context: Context
    val blockedConnectionCallback: ConnectionsAdapterV2.BlockedConnectionCallback;

    constructor(context: Context, blockedConnectionCallback: ConnectionsAdapterV2.BlockedConnectionCallback, itemView: View): super(itemView){
        this.context = context
        this.blockedConnectionCallback = blockedConnectionCallback
    }

    fun setData(sc: SocialConnection){
        itemView.findViewById<TextView>(R.id.nameHolder).text = sc.fullname
        itemView.findViewById<TextView>(R.id.facilityHolder).text = sc.getgName()
        // A new listener is set on every bind, so a recycled holder acts on the connection it
        // currently shows.
        itemView.findViewById<Button>(R.id.unblockButton).setOnClickListener(object: View.OnClickListener{
            override fun onClick(v: View?) {

                AlertDialog.Builder(context)
                    .setTitle(R.string.unblock)
                    .setMessage(R.string.unblock_confirm)
                    .setNegativeButton(R.string.no, DialogInterface.OnClickListener { dialog, _ -> dialog.dismiss() })
                    .setPositiveButton(R.string.yes, DialogInterface.OnClickListener { dialog, which -> blockedConnectionCallback.unblock(sc) })
                    .show()

            }
        })
    }
}
