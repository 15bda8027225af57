/*
 * Shows friend requests in a RecyclerView, with one loading row at the end whose spinner shows
 * whether the view model has more to load. Callers push data through replaceItems or addItems.
 * Each cell's confirm, reject and block buttons pass the choice to the view model, remove the row
 * from the list and pop the navigation back stack once no requests remain. The loading view holder
 * is built once, when the adapter is attached, and is then returned for each loading row, so the
 * adapter must be attached before any items are pushed.
 */
package com.melsario.myzoneble.features.connections

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView

import com.melsario.myzoneble.R
import com.melsario.myzoneble.extensions.drawProfileImageAndCache

class FriendRequestAdapter(private val context: Context, private val activity: Activity, private val viewModel: IFriendRequestsViewModel) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        private const val TYPE_LOADING = 0
        private const val TYPE_REQUEST = 1
    }

    /**
     * Backs the request rows: adapter position i shows items[i], and the position just past the
     * end is the loading row.
     */
    val items = mutableListOf<FriendRequestDisplay>()
    /**
     * Set in onAttachedToRecyclerView; replaceItems and addItems both use it, so calling either
     * before attachment throws UninitializedPropertyAccessException.
     */
    private lateinit var loadingViewHolder: LoadingViewHolder

    fun replaceItems(requests: List<FriendRequestDisplay>) {
        this.items.clear()
        this.items.addAll(requests)

        // The spinner stays visible until the view model reports finished as true.
        loadingViewHolder.displayProgressBar(!viewModel.finished)
        notifyDataSetChanged()
    }

    fun addItems(requests: List<FriendRequestDisplay>) {
        val positionStart = items.size
        this.items.addAll(requests)

        loadingViewHolder.displayProgressBar(!viewModel.finished)
        // Only the new range is announced, so existing cells are not rebound: with 10 rows and 5
        // new ones, this inserts 5 rows at position 10.
        notifyItemRangeInserted(positionStart, requests.size)
    }

    // One extra row at the end for the loading indicator
    override fun getItemCount(): Int {
        return items.size + 1
    }

    override fun getItemViewType(position: Int): Int {
        // With 3 items, positions 0 to 2 are requests and position 3 is the loading row.
        return if (position < items.size) TYPE_REQUEST else TYPE_LOADING
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder  {
        // Any view type other than a request returns the one shared loading holder instead of
        // inflating a new view.
        return when(viewType) {
            TYPE_REQUEST -> FriendRequestViewHolder(getView(parent, R.layout.cell_notification_friend_request))
            else -> loadingViewHolder
        }
    }

    private fun getView(parent: ViewGroup, layout: Int) =
        LayoutInflater.from(parent.context).inflate(layout, parent, false)

    /**
     * The loading row only looks up its progress bar here; replaceItems and addItems set its
     * visibility.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when(holder) {
            is FriendRequestViewHolder -> holder.setData(items[position])
            is LoadingViewHolder -> holder.setupProgressBar()
        }
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)

        // Inflated with the RecyclerView as parent but not attached to it, because
        // onCreateViewHolder later hands this same holder back.
        loadingViewHolder = LoadingViewHolder(getView(recyclerView, R.layout.cell_notification_loading))
    }

    inner class FriendRequestViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun setData(frd: FriendRequestDisplay) {
            itemView.findViewById<TextView>(R.id.textDate).text = frd.notificationDate
            itemView.findViewById<TextView>(R.id.textMessage).text = context.getString(R.string.connection_request_message, frd.userName)
            itemView.findViewById<TextView>(R.id.textFacilityName).text = frd.facility

            itemView.findViewById<ImageView>(R.id.imageHolderRecycled).drawProfileImageAndCache(frd.friendGuid)

            itemView.findViewById<Button>(R.id.buttonConfirm).setOnClickListener {
                // The position is read at click time because earlier removals shift rows after
                // binding; NO_POSITION means the row is no longer laid out.
                val position = adapterPosition
                if (position == RecyclerView.NO_POSITION) return@setOnClickListener
                viewModel.acceptFriendRequest(frd.notificationGuid, frd.friendGuid)
                // The row is removed right after the view model call, without waiting for any
                // result.
                items.removeAt(position)
                notifyItemRemoved(position)

                popBackStackIfEmpty()
            }

            itemView.findViewById<Button>(R.id.buttonReject).setOnClickListener {
                viewModel.rejectFriendRequest(frd.notificationGuid, frd.friendGuid)
                items.removeAt(adapterPosition)
                notifyItemRemoved(adapterPosition)

                popBackStackIfEmpty()
            }

            itemView.findViewById<Button>(R.id.buttonBlock).setOnClickListener {
                // Blocking asks for confirmation first, and the row is removed only in the Yes
                // handler.
                AlertDialog.Builder(context)
                    .setTitle(R.string.confirm)
                    .setMessage(R.string.block_connection_confirm)
                    .setNegativeButton(R.string.no) { di, _ ->
                        di.dismiss()
                    }
                    .setPositiveButton(R.string.yes) { _, _ ->
                        viewModel.blockFriendRequest(frd.notificationGuid, frd.friendGuid)
                        // The position is read when Yes is pressed, not when the block button was
                        // clicked.
                        items.removeAt(adapterPosition)
                        notifyItemRemoved(adapterPosition)

                        popBackStackIfEmpty()
                    }
                    .show()
            }
        }

        /**
         * Leaves the screen through the activity's nav host once the last request has been
         * handled.
         */
        fun popBackStackIfEmpty() {
            if (items.isEmpty()) {
                Navigation.findNavController(activity, R.id.fragmentNavHost).popBackStack()
            }
        }
    }

    inner class LoadingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Assigned by setupProgressBar while the loading row is bound.
         */
        lateinit var progressBar: ProgressBar

        fun setupProgressBar() {
            progressBar = itemView.findViewById(R.id.progressBarMore)
        }

        fun isProgressBarVisible() = progressBar.visibility == View.VISIBLE

        fun showProgressBar() {
            progressBar.visibility = View.VISIBLE
        }

        fun removeProgressBar() {
            // INVISIBLE keeps the row's space, so the list height does not change when loading
            // ends.
            progressBar.visibility = View.INVISIBLE
        }

        fun displayProgressBar(show: Boolean) {
            if (show) {
                showProgressBar()
            } else {
                removeProgressBar()
            }
        }
    }
}
