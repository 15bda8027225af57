/*
 * Shows challenge invitations in a list followed by one footer row whose progress bar shows
 * whether more invitations may load. Callers push data through replaceItems or addItems, and both
 * set the footer's spinner from viewModel.finished. Each invitation row fills in its texts, zone
 * icons and buttons. Accepting or rejecting calls the view model, removes the row locally and pops
 * the navigation back stack once the list is empty. The footer holder is built in
 * onAttachedToRecyclerView, so the adapter must be attached before any items are pushed.
 */
package com.melsario.myzoneble.features.challenges.invitations

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import com.melsario.myzoneble.Activities.MainActivity.MainActivity
import com.melsario.myzoneble.R
import com.melsario.myzoneble.extensions.drawProfileImageAndCache
import com.melsario.myzoneble.features.openers.INewFragmentOpener

class ChallengeInvitationsAdapter(
    context: Context,
    private val activity: Activity,
    private val viewModel: IChallengeInvitationsViewModel,
    private val newFragmentOpener: INewFragmentOpener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Holds the invitation rows only; the footer is not stored here, and the click handlers remove
     * entries from this list directly.
     */
    val items: MutableList<ChallengeInvitationDisplay> = mutableListOf()
    private val context: Context = context

    /**
     * Swaps the whole list and redraws every row; the lateinit loadingViewHolder throws if the
     * adapter has not been attached yet.
     */
    fun replaceItems(invites: List<ChallengeInvitationDisplay>) {
        items.clear()
        items.addAll(invites)
        loadingViewHolder.displayProgressBar(!viewModel.finished)
        notifyDataSetChanged()
    }

    /**
     * After addAll the new block starts at items.size - invites.size: 5 rows plus 3 new gives size
     * 8, so 3 rows are inserted at position 5 and the footer moves from 5 to 8.
     */
    fun addItems(invites: List<ChallengeInvitationDisplay>) {
        items.addAll(invites)
        loadingViewHolder.displayProgressBar(!viewModel.finished)
        notifyItemRangeInserted(items.size - invites.size, invites.size)
    }

    /**
     * The extra position is the loading footer, so an empty list still yields one row.
     */
    override fun getItemCount(): Int = items.size + 1

    /**
     * Only the last position, index items.size, is the footer.
     */
    override fun getItemViewType(position: Int): Int = if (position >= items.size) TYPE_LOADING else TYPE_INVITATION

    /**
     * Every footer request returns the same holder instance, which is enough because at most one
     * footer row exists.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = when (viewType) {
        TYPE_INVITATION -> ChallengeInvitationViewHolder(parent.getView(R.layout.cell_notification_challenge_invite))
        else -> loadingViewHolder
    }

    private fun ViewGroup.getView(layout: Int): View {
        return LayoutInflater.from(this.context).inflate(
            layout,
            this,  //the parent supplies the layout params, the view is not attached
            false
        )
    }

    /**
     * The footer needs no binding here; replaceItems and addItems drive its spinner.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ChallengeInvitationViewHolder -> holder.setData(items[position])
        }
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // Re-attaching the adapter creates a fresh footer holder.
        loadingViewHolder = LoadingViewHolder(recyclerView.getView(R.layout.cell_notification_loading))
    }

    private lateinit var loadingViewHolder: LoadingViewHolder

    inner class LoadingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private fun showProgressBar() {
            itemView.findViewById<ProgressBar>(R.id.progressBarMore).visibility = View.VISIBLE
        }

        private fun removeProgressBar() {
            itemView.findViewById<ProgressBar>(R.id.progressBarMore).visibility = View.INVISIBLE
        }

        fun displayProgressBar(show: Boolean) {
            if (show) showProgressBar() else removeProgressBar()
        }
    }

    inner class ChallengeInvitationViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun setData(cid: ChallengeInvitationDisplay) {
            with(itemView) {
                findViewById<TextView>(R.id.textDate).text = cid.notificationDate
                // Auto-accepted invites show the auto message with the email line on a new line
                // below it; other invites show the plain invite message.
                findViewById<TextView>(R.id.textMessage).text =
                    if (cid.autoAccept) this@ChallengeInvitationsAdapter.context.getString(
                        R.string.challenge_auto_invite_message,
                        cid.from
                    ) + "\n" + this@ChallengeInvitationsAdapter.context.getString(R.string.challenge_invite_email) else this@ChallengeInvitationsAdapter.context.getString(
                        R.string.challenge_invite_message,
                        cid.from
                    )
                // Only the button labels differ between the two cases; the click handlers below
                // are the same for both.
                if (cid.autoAccept) {
                    findViewById<Button>(R.id.buttonConfirm).text = this@ChallengeInvitationsAdapter.context.getString(R.string.ok)
                    findViewById<Button>(R.id.buttonReject).text = this@ChallengeInvitationsAdapter.context.getString(R.string.leave)
                } else {
                    findViewById<Button>(R.id.buttonConfirm).text =
                        this@ChallengeInvitationsAdapter.context.getString(R.string.accept)
                    findViewById<Button>(R.id.buttonReject).text =
                        this@ChallengeInvitationsAdapter.context.getString(R.string.reject)
                }
                findViewById<ImageView>(R.id.imageHolderRecycled).drawProfileImageAndCache(cid.image)
                findViewById<ImageView>(R.id.imageHolderRecycled).setOnClickListener {
                    // The context is cast to MainActivity, so clicking throws ClassCastException
                    // if the adapter was built with any other context.
                    newFragmentOpener.openProfile(this@ChallengeInvitationsAdapter.context as MainActivity, cid.image)
                }
                findViewById<TextView>(R.id.textChallengeName).text = cid.title
                findViewById<TextView>(R.id.textComment).text = cid.message
                // Each of the five zone flags sets the enabled state of its own icon.
                findViewById<ImageView>(R.id.zoneHolder1).isEnabled = cid.zone1
                findViewById<ImageView>(R.id.zoneHolder2).isEnabled = cid.zone2
                findViewById<ImageView>(R.id.zoneHolder3).isEnabled = cid.zone3
                findViewById<ImageView>(R.id.zoneHolder4).isEnabled = cid.zone4
                findViewById<ImageView>(R.id.zoneHolder5).isEnabled = cid.zone5
                findViewById<TextView>(R.id.textStartValue).text = cid.startDate
                // When there is no end date, the row shows the goal target instead, formatted from
                // cid.goal.
                cid.endDate?.let {
                    findViewById<TextView>(R.id.textEnd).text = this@ChallengeInvitationsAdapter.context.getString(R.string.end_date)
                    findViewById<TextView>(R.id.textEndValue).text = it
                } ?: run {
                    findViewById<TextView>(R.id.textEnd).text =
                        this@ChallengeInvitationsAdapter.context.getString(R.string.goal_target)
                    findViewById<TextView>(R.id.textEndValue).text =
                        this@ChallengeInvitationsAdapter.context.getString(R.string.challenge_meps, cid.goal)
                }

                // Listeners are set again on every bind so they capture the current cid, and the
                // position is read at click time because earlier removals shift the rows.
                findViewById<Button>(R.id.buttonConfirm).setOnClickListener {
                    val position = adapterPosition
                    // A row that is being removed reports NO_POSITION, so a second tap does not
                    // remove another row.
                    if (position == RecyclerView.NO_POSITION) return@setOnClickListener
                    viewModel.acceptChallenge(cid.notificationGuid, cid.chalGuid, cid.notificationType)
                    // The row is dropped locally right after the view model call, without waiting
                    // for its result.
                    items.removeAt(position)
                    notifyItemRemoved(position)
                    popBackStackIfEmpty()
                }

                findViewById<Button>(R.id.buttonReject).setOnClickListener {
                    val position = adapterPosition
                    if (position == RecyclerView.NO_POSITION) return@setOnClickListener
                    viewModel.rejectChallenge(cid.notificationGuid, cid.chalGuid, cid.notificationType)
                    items.removeAt(position)
                    notifyItemRemoved(position)
                    popBackStackIfEmpty()
                }
            }
        }

        /**
         * Leaves the screen once the last invitation is handled; the footer row alone does not
         * keep it open.
         */
        fun popBackStackIfEmpty() {
            if (items.isEmpty())
                Navigation
                    .findNavController(activity, R.id.fragmentNavHost)
                    .popBackStack()
        }
    }

    companion object {
        private const val TYPE_LOADING = 0
        private const val TYPE_INVITATION = 1
    }
}
