/*
 * Shows editable move names in a RecyclerView, each row with its activity name and edit and delete
 * buttons that call the two lambdas passed in by the owner. The list is replaced wholesale through
 * items, which rebinds everything, or shrunk one entry at a time through moveNameDeleted, which
 * notifies only the removed row. A blank cell of its own view type always follows the real rows.
 */
package com.melsario.myzoneble.features.rename_move.manage_move_names

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView

import com.melsario.myzoneble.R
import com.melsario.myzoneble.features.rename_move.select_move_name.MoveNameEditable

class ManageMoveNamesAdapter(private val context: Context, private val deleteMoveName: (MoveNameEditable) -> Unit, private val editMoveName: (MoveNameEditable) -> Unit) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var items = mutableListOf<MoveNameEditable>()
        set(value) {
            field = value
            // Any assignment, even of the same list, triggers a full rebind because no diff is
            // computed.
            notifyDataSetChanged()
        }

    fun moveNameDeleted(moveName: MoveNameEditable) {
        // The index is found before removal so the notification can name the row that disappeared;
        // a name not in the list gives -1 and changes nothing.
        val moveNameIndex = items.indexOfFirst { it == moveName }
        if(moveNameIndex >= 0) {
            items.remove(moveName)
        }

        if(moveNameIndex >= 0) {
            notifyItemRemoved(moveNameIndex)
        }
    }

    companion object {
        private const val TYPE_EMPTY = 0
        private const val TYPE_MOVE_NAME = 1
    }

    // One extra trailing blank cell follows the move names
    override fun getItemViewType(position: Int): Int =
            if(position < items.size) TYPE_MOVE_NAME
            else TYPE_EMPTY

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            TYPE_MOVE_NAME -> MoveNameViewHolder(getView(parent, R.layout.cell_manage_move_name))
            else -> object : RecyclerView.ViewHolder(getView(parent, R.layout.cell_blank)) {}
        }
    }

    private fun getView(parent: ViewGroup, @LayoutRes layout: Int): View {
        return LayoutInflater.from(parent.context).inflate(layout, parent, false)
    }

    /**
     * Adding one for the trailing blank cell means an empty list still yields a count of 1.
     */
    override fun getItemCount(): Int = items.size + 1

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is MoveNameViewHolder -> holder.setText(items[position], position == items.lastIndex)
        }
    }

    inner class MoveNameViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun setText(moveName: MoveNameEditable, lastItem: Boolean) {
            itemView.findViewById<TextView>(R.id.textActivityName).text = moveName.activityName
            // Hides the divider under the last real row, so with three names only rows 0 and 1
            // show one.
            itemView.findViewById<View>(R.id.separator).visibility = if(lastItem) View.INVISIBLE else View.VISIBLE
            itemView.findViewById<ImageView>(R.id.edit).setOnClickListener {
                editMoveName(moveName)
            }
            itemView.findViewById<ImageView>(R.id.delete).setOnClickListener {
                deleteMoveName(moveName)
            }
        }
    }

}
