/*
 * Feeds a fixed list of moves into a RecyclerView inside a dialog, with one row per move showing
 * its name and date. Tapping a row first passes that move's guid to the attach callback and then
 * closes the dialog through the dismiss callback. The list is set at construction, so the row
 * count does not change while the adapter lives.
 */
package com.melsario.myzoneble.features.mz_chat.conversation.ui.attach_photo

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.melsario.myzoneble.R
import com.melsario.myzoneble.features.mz_chat.conversation.ui.MoveDisplay

class MovesAdapter(
    private val moveItems: List<MoveDisplay>,
    private val onAttachImageToMove: (moveGuid: String) -> Unit,
    private val dismissDialog: () -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int = moveItems.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(R.layout.dialog_fragment_group_conversation_attach_photo_row, parent, false)
        return MoveViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is MoveViewHolder -> {
                // onCreateViewHolder always returns a MoveViewHolder, so this branch handles every
                // row.
                holder.setData(moveItems[position])
            }
        }
    }


    inner class MoveViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun setData(move: MoveDisplay) {
            itemView.findViewById<TextView>(R.id.nameHolder).text = move.moveName
            itemView.findViewById<TextView>(R.id.dateHolder).text = move.date
            // The listener is replaced on each bind, so a recycled row reports the move it
            // currently shows.
            itemView.findViewById<LinearLayout>(R.id.mainContainer).setOnClickListener {
                onAttachImageToMove(move.moveGuid)
                dismissDialog()
            }
        }
    }

}
