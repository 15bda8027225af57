/*
 * Backs the inbox RecyclerView with a mixed list of stored notifications, interleaved ads and one
 * trailing loading row. Notifications enter through items or addItems. displayItems rebuilds the
 * visible list on every access: it hides guids the view model reports as pending a response, then
 * inserts ads. getItemViewType picks a cell kind from that list, onCreateViewHolder inflates it
 * and onBindViewHolder fills it through a NotificationViewHolder subclass or AdViewHolder. Move
 * chart data arrives from the view model while attached, is cached in charts and read back by the
 * move cells. The owner must set context and pushNotificationDao and attach the adapter before
 * rows bind, and calls onStop and onStart to keep the scroll position.
 */
package com.melsario.myzoneble.features.inbox

import android.content.Context
import android.os.Build
import android.os.Parcelable
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView

import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.components.Description
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter
import com.melsario.myzoneble.Activities.MainActivity.MainActivity
import com.melsario.myzoneble.R
import com.melsario.myzoneble.Structures.Ranks
import com.melsario.myzoneble.Utils.CircleTransform
import com.melsario.myzoneble.Utils.getColor
import com.melsario.myzoneble.extensions.drawImage
import com.melsario.myzoneble.extensions.drawProfileImageAndCache
import com.melsario.myzoneble.features.ads.AdViewHolder
import com.melsario.myzoneble.features.calendar.dialog.MoveBarData
import com.melsario.myzoneble.features.inbox.cache.InboxNotification
import com.melsario.myzoneble.features.inbox.cache.InboxNotificationEntity
import com.melsario.myzoneble.features.inbox.database.PushNotificationDao
import com.melsario.myzoneble.features.inbox.view_model.IInboxViewModel
import com.melsario.myzoneble.features.main_feed.repository.getDateTimeDisplay
import com.melsario.myzoneble.features.main_feed.repository.getDateTimeDisplayShort
import com.melsario.myzoneble.features.mz_chat.conversation.ui.ClassDetails
import com.melsario.myzoneble.features.openers.INewFragmentOpener
import com.melsario.myzoneble.util_providers.home.AdDisplay
import io.reactivex.disposables.Disposable

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

import org.joda.time.DateTime
import org.joda.time.DateTimeZone

/**
 * Adapter positions 0 until displayItems.size map one to one onto displayItems, and the position
 * after them is the loading row. The lateinit context, pushNotificationDao and fragment are never
 * assigned here, so the owner must set them; binding touches context and, for move comments,
 * pushNotificationDao.
 */
class InboxAdapter(
    val viewModel: IInboxViewModel,
    val newFragmentOpener : INewFragmentOpener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Assigning a new list also refreshes responsePending and redraws every row. In-place edits
     * such as delete, classAdded or the clear in isNotificationsListEmpty bypass this setter and
     * notify nothing.
     */
    var items : MutableList<InboxNotification> = mutableListOf()
        set(value) {
            field = value
            responsePending = viewModel.getResponsePending().toMutableList()
            notifyDataSetChanged()
        }
    /**
     * Assigning or changing ads notifies nothing by itself, so the rows only pick up new ads at
     * the next notify call or items assignment.
     */
    var ads : MutableList<AdDisplay> = mutableListOf()
    /**
     * Rebuilt on every access, so each call to getItemCount, getItemViewType or onBindViewHolder
     * refilters and reinserts ads. Example with ten visible notifications n0..n9 and ads [header
     * A, B, C]: A goes to index 0 and sets counter to 1; B sets counter to 4 and lands at 4; C
     * sets counter to 7 and lands at 7. The result is A,n0,n1,n2,B,n3,n4,C,n5..n9, so each
     * non-header ad follows three further rows.
     */
    private val displayItems : List<Any> get() {
        // Notifications whose guid is waiting for a response are hidden without being removed from
        // items, so they reappear once the view model stops listing them.
        val list = items.filter {!responsePending.contains(it.entity.guid)}.toMutableList<Any>()
        var counter = 0
        ads.forEach {
            val index = if (it.header) {
                counter += 1
                0
            } else {
                counter += 3
                // Capping the index at the current size keeps add from throwing when there are few
                // notifications; surplus ads are then appended at the end in order.
                counter.coerceAtMost(list.size)
            }
            list.add(index, it)
        }
        return list
    }
    /**
     * Assigned only in onAttachedToRecyclerView. onStart, onStop and the profile picture click
     * read it, so they must not run before the adapter is attached.
     */
    internal lateinit var layoutManager: RecyclerView.LayoutManager
    lateinit var context: Context
    /**
     * One holder is created on attach and handed back for every loading-row request, so its
     * progress bar is the one scrollDragging checks.
     */
    private lateinit var loadingViewHolder : LoadingViewHolder
    private var moveBarDataSubscription: Disposable? = null
    /**
     * Bar chart data keyed by move guid. chartForMoveAdded fills it, and the move comment and move
     * like cells draw from it whenever their move has an entry.
     */
    private val charts : HashMap<String, MoveBarData> = hashMapOf()
    /**
     * Fixed US-locale UTC pattern used only to turn a notification's epoch seconds into the string
     * that the push-notification lookup matches on.
     */
    private val dateFormatter = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).apply {
        timeZone = TimeZone.getTimeZone("UTC")
    }
    /**
     * Guids the view model reports as pending a response. It is refreshed on items assignment,
     * addItems and updateDisplay, and read by displayItems.
     */
    var responsePending = listOf<String>()
    lateinit var pushNotificationDao: PushNotificationDao
    lateinit var fragment : FragmentInbox

    /**
     * Clearing for a new user empties items in place without notifying. The result counts ads as
     * well, so the list is not empty while any ad is present.
     */
    fun isNotificationsListEmpty(newUser: Boolean) : Boolean {
        if (newUser) {
            items.clear()
        }

        return displayItems.isEmpty()
    }

    /**
     * Builds a fresh list of the current items followed by the new notifications, with no
     * de-duplication, so a guid passed twice appears twice.
     */
    fun addItems(notifications: List<InboxNotification>, updatedNotifications: List<InboxNotification>?) {
        val newList = mutableListOf<InboxNotification>()
        newList.addAll(items)
        newList.addAll(notifications)

        // Only the first entry with a matching guid is replaced, and updates with no match are
        // dropped. Example: items [a, b], notifications [c], updated [b2 with b's guid] gives [a,
        // b2, c].
        updatedNotifications?.forEach { notification ->
            val position = newList.indexOfFirst {it.entity.guid == notification.entity.guid}
            if (position >= 0)
                newList[position] = notification
        }

        // The items setter already refreshes responsePending and calls notifyDataSetChanged.
        items = newList
        responsePending = viewModel.getResponsePending().toMutableList()
        notifyDataSetChanged()
    }

    /**
     * Removes every notification with this guid from items in place and notifies nothing, so the
     * caller must follow with a notify call such as updateDisplay.
     */
    fun delete(guid : String) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            items.removeIf { it.entity.guid == guid }
        } else {
            // filter builds a separate list first, so removing from items while iterating that
            // copy does not modify the collection being walked.
            items
                .filter { it.entity.guid == guid }
                .forEach { items.remove(it) }
        }
    }

    /**
     * Takes the last notification in display order, skipping ads and pending guids; null when none
     * is visible. scrollDragging uses it as the anchor for paging back.
     */
    fun getLastNotificationItem() : InboxNotification? {
        return displayItems.filterIsInstance<InboxNotification>().lastOrNull()
    }

    /**
     * removePosition must be the adapter position the row held before removal, counting any ads
     * above it, because RecyclerView animates from that index.
     */
    internal fun updateDisplay(removePosition : Int) {
        responsePending = viewModel.getResponsePending().toMutableList()
        notifyItemRemoved(removePosition)
    }

    /**
     * Attaches the loaded class to every notification whose invitation references its schedule
     * guid, which hides the loading cover on those cells at the next bind.
     */
    fun classAdded(classDetails: ClassDetails) {
        items
            .filter { it.classInvitationSchedGuid == classDetails.schedGuid }
            .forEach { it.classInvitationDetails = classDetails }
        notifyDataSetChanged()
    }

    /**
     * An invisible progress bar means no load is running. Showing it right away keeps further drag
     * events from firing duplicate requests until historyLoadingObservable reports loading
     * finished and hides it again.
     */
    fun scrollDragging() {
        if (loadingViewHolder.progressBar.visibility == View.INVISIBLE) {
            loadingViewHolder.progressBar.visibility = View.VISIBLE
            val lastNotification = getLastNotificationItem()
            if (lastNotification != null) {
                // Pages back from the oldest visible notification; with nothing visible it fetches
                // new notifications instead.
                viewModel.downloadOlderNotifications(lastNotification)
            } else {
                viewModel.downloadNewNotifications()
            }
        }
    }

    /**
     * The !! throws if the RecyclerView has no layout manager yet, so one must be set before this
     * adapter is attached.
     */
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        layoutManager = recyclerView.layoutManager!!
        super.onAttachedToRecyclerView(recyclerView)

        // The loading cell is inflated against the RecyclerView itself, since no
        // onCreateViewHolder parent is available at this point.
        loadingViewHolder = LoadingViewHolder(getView(recyclerView, R.layout.cell_notification_loading))
        loadingViewHolder.setupProgressBar()

        // Disposing any earlier subscription first keeps a re-attach from delivering each chart
        // update twice.
        moveBarDataSubscription?.dispose()
        // Each emission is destructured into a move guid and its bar data, which are cached and
        // trigger a rebind of that move's rows.
        moveBarDataSubscription = viewModel.moveBarDataObservable.subscribe { (moveGuid, moveBarData) ->
            chartForMoveAdded(moveGuid, moveBarData)
        }
    }

    /**
     * Drops the chart subscription, so chart data sent while detached is not cached.
     */
    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        moveBarDataSubscription?.dispose()
        moveBarDataSubscription = null
        super.onDetachedFromRecyclerView(recyclerView)
    }

    companion object {
        /**
         * Kept in the companion, so the saved state outlives this adapter instance and is shared
         * by every InboxAdapter. It is written on onStop and on profile picture taps, and consumed
         * once by onStart.
         */
        internal var scrollState: Parcelable? = null
    }

    /**
     * Holder for the trailing row whose progress bar signals that older notifications are loading.
     */
    inner class LoadingViewHolder(itemView : View) : RecyclerView.ViewHolder(itemView) {
        lateinit var progressBar: ProgressBar

        /**
         * Must run before scrollDragging reads progressBar. The subscription shows the bar while
         * the view model reports loading and hides it otherwise.
         */
        fun setupProgressBar() {
            progressBar = itemView.findViewById(R.id.progressBarMore)
            viewModel.historyLoadingObservable.subscribe { loading ->
                progressBar.visibility = if (loading) View.VISIBLE else View.INVISIBLE
            }
        }
    }

    /**
     * Restores a saved scroll position once and then clears it, so a later onStart with nothing
     * saved leaves the scroll alone.
     */
    fun onStart() {
        scrollState?.let {
            layoutManager.onRestoreInstanceState(it)
            scrollState = null
        }
    }

    /**
     * Saves the scroll position for the next onStart, including across adapter instances through
     * the companion field.
     */
    fun onStop() {
        scrollState = layoutManager.onSaveInstanceState()
    }

    /**
     * Caches the chart data by move guid, then redraws every notification for that move. The
     * indices passed to notifyItemChanged are adapter positions in displayItems.
     */
    private fun chartForMoveAdded(moveGuid : String, moveBarData: MoveBarData) {
        // Caching first means that rows bound later for this move, including ones scrolled into
        // view afterwards, also find the data.
        charts[moveGuid] = moveBarData
        // Ads map to -1 and are filtered out, so only notification rows are rebound. Example:
        // displayItems [ad, move m1, move m2, move m1] with moveGuid m1 notifies positions 1 and
        // 3.
        displayItems
            .mapIndexed { index, item -> if ((item as? InboxNotification)?.entity?.moveGuid == moveGuid) index else -1 }
            .filterNot { it < 0 }
            .forEach { notifyItemChanged(it) }
    }

    // View types are the notifications' typeVal values, plus 100000 (loading row),
    // 100001 (ad) and 100002 (class invitation)
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // All status ranks share one layout and differ only by the Ranks value given to the
        // holder. Both challenge invite types share one holder, and the two move comment types
        // differ only by the flag passed in.
        return when (viewType) {
            NOTIFICATION_STATUS_BRONZE -> {
                StatusViewHolder(getView(parent, R.layout.cell_notification_status), Ranks.BRONZE)
            }

            NOTIFICATION_STATUS_SILVER -> {
                StatusViewHolder(getView(parent, R.layout.cell_notification_status), Ranks.SILVER)
            }

            NOTIFICATION_STATUS_GOLD -> {
                StatusViewHolder(getView(parent, R.layout.cell_notification_status), Ranks.GOLD)
            }

            NOTIFICATION_STATUS_PLATINUM -> {
                StatusViewHolder(getView(parent, R.layout.cell_notification_status), Ranks.PLATINUM)
            }

            NOTIFICATION_STATUS_DIAMOND -> {
                StatusViewHolder(getView(parent, R.layout.cell_notification_status), Ranks.DIAMOND)
            }

            NOTIFICATION_CHALLENGE_INVITE_USER -> {
                ChallengeInviteViewHolder(getView(parent, R.layout.cell_notification_challenge_invite))
            }

            NOTIFICATION_FRIEND_REQUEST -> {
                FriendRequestViewHolder(getView(parent, R.layout.cell_notification_friend_request))
            }

            NOTIFICATION_FRIEND_ACCEPT -> {
                FriendAcceptViewHolder(getView(parent, R.layout.cell_notification_friend_accept))
            }

            NOTIFICATION_MOVES_COMMENTS -> {
                MoveCommentViewHolder(getView(parent, R.layout.cell_notification_move_comment), true)
            }

            NOTIFICATION_CHALLENGE_INVITE_FACILITY -> {
                ChallengeInviteViewHolder(getView(parent, R.layout.cell_notification_challenge_invite))
            }

            NOTIFICATION_FOOD_COMMENTS -> {
                FoodCommentViewHolder(getView(parent, R.layout.cell_notification_food_comment))
            }

            NOTIFICATION_FOOD_LIKE -> {
                FoodLikeViewHolder(getView(parent, R.layout.cell_notification_food_like))
            }

            NOTIFICATION_MOVE_LIKE -> {
                MoveLikeViewHolder(getView(parent, R.layout.cell_notification_move_like))
            }

            NOTIFICATION_MOVES_NEW_COMMENT -> {
                MoveCommentViewHolder(getView(parent, R.layout.cell_notification_move_comment), false)
            }

            NOTIFICATION_GROUP_MESSAGE -> {
                GroupMessageViewHolder(getView(parent, R.layout.cell_notification_group_message))
            }

            NOTIFICATION_STATUS_IRON -> {
                StatusViewHolder(getView(parent, R.layout.cell_notification_status), Ranks.IRON)
            }

            NOTIFICATION_STATUS_HALLOFFAME -> {
                StatusViewHolder(getView(parent, R.layout.cell_notification_status), Ranks.HALL_OF_FAME)
            }

            NOTIFICATION_WAITINGLIST_PROMOTION -> {
                WaitingListViewHolder(getView(parent, R.layout.cell_notification_waitinglist_promotion))
            }

            // Returns the single holder built on attach instead of inflating a new one.
            NOTIFICATION_LOADING -> {
                loadingViewHolder
            }

            // The ad cell gets openAd and removeAd as callbacks, so taps and dismissals go back
            // through this adapter to the view model.
            NOTIFICATION_AD_0 -> {
                AdViewHolder(context, getView(parent, R.layout.cell_ad_0), ::openAd, ::removeAd)
            }

            NOTIFICATION_CLASS_INVITATION -> {
                ClassInvitationViewHolder(getView(parent, R.layout.cell_notification_class_invitation))
            }


            else -> {
                // Unknown type values, including the -1 returned for unrecognised items, get a
                // blank cell whose set does nothing.
                BlankViewHolder(getView(parent, R.layout.cell_notification_blank))
            }
        }
    }

    /**
     * Inflates without attaching, so parent only supplies layout params and RecyclerView adds the
     * view itself.
     */
    private fun getView(parent: ViewGroup, layout: Int) : View {
        return LayoutInflater.from(parent.context)
            .inflate(layout, parent, false)
    }

    override fun getItemCount(): Int {
        // Even with no notifications or ads the count is 1, leaving room for the loading row.
        return displayItems.size + 1 // extra row for the loading indicator
    }

    override fun getItemViewType(position: Int): Int {
        // Any position past the last display item is the loading row, which is why that row is
        // always last.
        if (position >= displayItems.size)
            return NOTIFICATION_LOADING

        // A non-null msgJson outranks typeVal, so a notification carrying it is shown as a class
        // invitation whatever its type value.
        if (displayItems[position] is InboxNotification && (displayItems[position] as InboxNotification).entity.msgJson != null)
            return NOTIFICATION_CLASS_INVITATION
        return if (displayItems[position] is InboxNotification)
            (displayItems[position] as InboxNotification).entity.typeVal
        else if (displayItems[position] is AdDisplay)
            NOTIFICATION_AD_0
        else
            -1
    }

    /**
     * The loading holder is neither kind, so the last position binds nothing. The casts hold
     * because getItemViewType gives notification types only to InboxNotification entries and
     * NOTIFICATION_AD_0 only to AdDisplay entries.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is NotificationViewHolder) {
            val notification = displayItems[position] as InboxNotification
            holder.set(notification)
        } else if (holder is AdViewHolder) {
            val data = displayItems[position] as AdDisplay
            holder.setData(data)
        }
    }

    /**
     * The entity's image value serves both as the key for drawing the picture and as the id passed
     * to openProfile. The else branch clears both, so a recycled view shows neither the previous
     * user's picture nor a tap that opens their profile.
     */
    private fun setProfilePicture(notification: InboxNotification, imageView: ImageView) {
        if (notification.entity.image != null) {
            imageView.drawProfileImageAndCache(notification.entity.image ?: "")
            imageView.setOnClickListener {
                // Saving the scroll position before opening the profile lets onStart put the list
                // back where it was after returning.
                scrollState = layoutManager.onSaveInstanceState()
                notification.entity.image?.let {
                    // The cast requires context to be a MainActivity and throws otherwise.
                    newFragmentOpener.openProfile(context as MainActivity, it)
                }
            }
        } else {
            imageView.setImageDrawable(null)
            imageView.setOnClickListener(null)
        }
    }

    /**
     * Only move comment types that carry a moveGuid are looked up. A match overwrites userName,
     * comment and image on the entity itself, so the change stays in items after this bind.
     */
    private fun substituteMoveCommentData(notification: InboxNotification) {
        val moveGuid = notification.entity.moveGuid ?: return
        val dateTimeUtc = notification.entity.dateTimeUtc

        if (notification.entity.typeVal == NOTIFICATION_MOVES_COMMENTS || notification.entity.typeVal == NOTIFICATION_MOVES_NEW_COMMENT) {
            // dateTimeUtc is in seconds and is scaled to milliseconds before formatting in UTC.
            // Example: 0 becomes "1970-01-01 00:00:00", the string the DAO matches on.
            val dateFormatted = dateFormatter.format(Date(dateTimeUtc * 1000L))
            // The DAO query runs on the calling thread each time a matching cell binds.
            val notificationAlt = pushNotificationDao.getMatchingPushNotification(moveGuid, dateFormatted)
            if (notificationAlt != null) {
                notification.entity.userName = notificationAlt.uName
                notification.entity.comment = notificationAlt.comment
                notification.entity.image = notificationAlt.image
            }
        }
    }

    /**
     * Subclasses call super.set first so the push-notification substitution has already replaced
     * userName, comment and image before they read them, and the date line is filled for every
     * layout that has textDate.
     */
    inner abstract class NotificationViewHolder(itemView : View) : RecyclerView.ViewHolder(itemView) {
        val adapter: InboxAdapter get() = this@InboxAdapter

        open fun set(notification: InboxNotification) {
            substituteMoveCommentData(notification)
            itemView.findViewById<TextView>(R.id.textDate).text = notification.entity.dateTimeUtc.getDateTimeDisplay(DateTimeZone.getDefault())
        }
    }

    inner class BlankViewHolder(itemView: View) : NotificationViewHolder(itemView) {
        // Blank cells display nothing
        override fun set(notification: InboxNotification) {
        }
    }

    /**
     * Push notifications show their own message text. Otherwise the message is formatted from the
     * entity's user name.
     */
    inner class FriendRequestViewHolder(itemView: View) : NotificationViewHolder(itemView) {
        override fun set(notification: InboxNotification) {
            super.set(notification)
            if (notification.isPushNotification) {
                itemView.findViewById<TextView>(R.id.textMessage).text = notification.message
            } else {
                itemView.findViewById<TextView>(R.id.textMessage).text = context.getString(R.string.connection_request_message, notification.entity.userName)
            }
            itemView.findViewById<TextView>(R.id.textFacilityName).text = notification.entity.facilityName ?: ""
            setProfilePicture(notification, itemView.findViewById(R.id.imageHolderRecycled))
            // This empty listener replaces the profile-opening one set just above, so tapping the
            // picture on this cell does nothing.
            itemView.findViewById<ImageView>(R.id.imageHolderRecycled).setOnClickListener {
            }
            // Each bind creates fresh listeners holding this holder and the current notification,
            // so a recycled cell acts on the notification it now shows.
            itemView.findViewById<Button>(R.id.buttonConfirm).setOnClickListener(FriendAcceptListener(this, notification))
            itemView.findViewById<Button>(R.id.buttonReject).setOnClickListener(FriendRejectListener(this, notification))
            itemView.findViewById<Button>(R.id.buttonBlock).setOnClickListener(BlockConnectionClickListener(this, notification))
        }
    }

    inner class ClassInvitationViewHolder(itemView: View) : NotificationViewHolder(itemView) {
        override fun set(notification: InboxNotification) {
            super.set(notification)
            // The loading cover stays up until classAdded supplies the class details.
            itemView.findViewById<FrameLayout>(R.id.loadingCover).let {
                it.visibility = if (notification.classInvitationDetails == null) View.VISIBLE else View.GONE
            }
            // The timestamp is in seconds and is formatted in UTC as weekday, day and short month,
            // for example "Mon 3 Feb" in an English locale.
            val dateString = DateTime(notification.classInvitationTimestampUTC * 1000L, DateTimeZone.UTC)
                .toString("EEE d MMM")
            itemView.findViewById<TextView>(R.id.textMessage).text = context.getString(
                R.string.connection_class_invitation,
                notification.entity.userName,
                dateString)

            setProfilePicture(notification, itemView.findViewById(R.id.imageHolderRecycled))
            itemView.findViewById<FrameLayout>(R.id.bannerNew).visibility =
                if (notification.entity.countUnseen > 0) View.VISIBLE else View.GONE
            itemView.findViewById<Button>(R.id.buttonView).setOnClickListener(ClassInvitationClickListener(this, notification))

            // Every class field is reset before filling because holders are recycled, and details
            // may be missing or invalid for this notification.
            itemView.findViewById<ImageView>(R.id.classImageHolder).also {
                it.setImageDrawable(null)
            }
            itemView.findViewById<TextView>(R.id.classNameHolder).let {
                it.text = ""
            }
            itemView.findViewById<TextView>(R.id.roomNameHolder).let {
                it.text = ""
            }
            itemView.findViewById<TextView>(R.id.timeHolder).let {
                it.text = ""
            }
            itemView.findViewById<TextView>(R.id.coachNameHolder).let {
                it.text = ""
            }
            itemView.findViewById<TextView>(R.id.notAvailableCover).let {
                it.visibility = View.GONE
            }

            val liveBoardArea: FrameLayout = itemView.findViewById(R.id.liveBoardArea)
            liveBoardArea.visibility = View.GONE

            // A valid value of 0 means the class can be shown. The picture is taken from
            // svImageUrl first, then the coach's profile image, then the facility image.
            notification.classInvitationDetails?.let { details ->
                if (details.valid == 0) {
                    itemView.findViewById<ImageView>(R.id.classImageHolder).also {
                        when {
                            details.svImageUrl != null ->
                                it.drawImage(context, details.svImageUrl, null, CircleTransform())
                            details.coachUserGuid != null ->
                                it.drawProfileImageAndCache(details.coachUserGuid)
                            else ->
                                it.drawImage(context, details.facilityImageUrl, null, CircleTransform())
                        }
                    }
                    itemView.findViewById<TextView>(R.id.classNameHolder).let {
                        it.text = details.className
                    }
                    itemView.findViewById<TextView>(R.id.roomNameHolder).let {
                        it.text = details.classRoom
                    }
                    itemView.findViewById<TextView>(R.id.timeHolder).let {
                        it.text = details.classTimeRange
                    }
                    itemView.findViewById<TextView>(R.id.coachNameHolder).let {
                        it.text = details.coachName
                    }
                    // The live board area shows only for a valid class that has it enabled; every
                    // other case keeps the GONE set above.
                    liveBoardArea.visibility = if (details.liveBoardEnabled) View.VISIBLE else View.GONE
                } else {
                    // Non-zero validity covers the details area. 1 and 2 pick their own message,
                    // and any other value shows the cover with empty text.
                    itemView.findViewById<TextView>(R.id.notAvailableCover).let {
                        it.visibility = View.VISIBLE
                        it.text = when (details.valid) {
                            1 -> context.getString(R.string.chat_class_not_available)
                            2 -> context.getString(R.string.chat_class_expired)
                            else -> ""
                        }
                    }
                }
            }
        }
    }

    inner class ChallengeInviteViewHolder(itemView: View) : NotificationViewHolder(itemView) {
        override fun set(notification: InboxNotification) {
            super.set(notification)
            // When details are null the whole body is skipped and the cell's views are not updated
            // on this bind.
            if (notification.entity.details != null) {
                val details = notification.entity.details!!
                // autoAccept true takes precedence and appends the email line. Otherwise the
                // inviter is the user if set, else the facility, else the message is empty.
                itemView.findViewById<TextView>(R.id.textMessage).text =
                    if (notification.entity.autoAccept == true)
                        context.getString(R.string.challenge_auto_invite_message, details.user) + "\n" + context.getString(R.string.challenge_invite_email)
                    else if (details.user != null)
                        context.getString(R.string.challenge_invite_message, details.user)
                    else if (details.facility != null)
                        context.getString(R.string.challenge_invite_message, details.facility)
                    else
                        ""
                // Auto-accepted invitations relabel the same two buttons as ok and leave; the
                // listeners attached below are the same in both cases.
                if (notification.entity.autoAccept == true) {
                    itemView.findViewById<Button>(R.id.buttonConfirm).text = context.getString(R.string.ok)
                    itemView.findViewById<Button>(R.id.buttonReject).text = context.getString(R.string.leave)
                } else {
                    itemView.findViewById<Button>(R.id.buttonConfirm).text = context.getString(R.string.accept)
                    itemView.findViewById<Button>(R.id.buttonReject).text = context.getString(R.string.reject)
                }

                setProfilePicture(notification, itemView.findViewById(R.id.imageHolderRecycled))
                itemView.findViewById<TextView>(R.id.textChallengeName).text = details.title ?: ""
                itemView.findViewById<TextView>(R.id.textComment).text = details.message ?: ""
                // Each of the five zone icons is enabled only if the challenge uses that zone,
                // numbered 1 through 5.
                itemView.findViewById<ImageView>(R.id.zoneHolder1).isEnabled = details.isZoneUsed(1)
                itemView.findViewById<ImageView>(R.id.zoneHolder2).isEnabled = details.isZoneUsed(2)
                itemView.findViewById<ImageView>(R.id.zoneHolder3).isEnabled = details.isZoneUsed(3)
                itemView.findViewById<ImageView>(R.id.zoneHolder4).isEnabled = details.isZoneUsed(4)
                itemView.findViewById<ImageView>(R.id.zoneHolder5).isEnabled = details.isZoneUsed(5)
                itemView.findViewById<TextView>(R.id.textStartValue).text = details.start ?: ""
                // A positive target shows a goal in MEPs; a null or zero target shows the end date
                // instead. Example: target 500 shows the goal_target label and challenge_meps
                // formatted with 500.
                if ((details.target ?: 0) > 0) {
                    itemView.findViewById<TextView>(R.id.textEnd).text = context.getString(R.string.goal_target)
                    itemView.findViewById<TextView>(R.id.textEndValue).text = context.getString(R.string.challenge_meps, details.target ?: 0)
                } else {
                    itemView.findViewById<TextView>(R.id.textEnd).text = context.getString(R.string.end_date)
                    itemView.findViewById<TextView>(R.id.textEndValue).text = details.end ?: ""
                }

                itemView.findViewById<Button>(R.id.buttonConfirm).setOnClickListener(ChallengeInviteAcceptListener(this, details, notification))
                itemView.findViewById<Button>(R.id.buttonReject).setOnClickListener(ChallengeInviteRejectListener(this, details, notification))
            }
        }
    }

    /**
     * Push notifications show their own message; otherwise the text is built from the user name.
     * The new banner shows while any unseen count remains.
     */
    inner class FriendAcceptViewHolder(itemView: View) : NotificationViewHolder(itemView) {
        override fun set(notification: InboxNotification) {
            super.set(notification)
            if (notification.isPushNotification) {
                itemView.findViewById<TextView>(R.id.textMessage).text = notification.message
            } else {
                itemView.findViewById<TextView>(R.id.textMessage).text =
                    context.getString(R.string.friend_accept_message, notification.entity.userName)
            }
            setProfilePicture(notification, itemView.findViewById(R.id.imageHolderRecycled))
            itemView.findViewById<FrameLayout>(R.id.bannerNew).visibility =
                if (notification.entity.countUnseen > 0) View.VISIBLE else View.GONE
        }
    }

    /**
     * The me flag is true for NOTIFICATION_MOVES_COMMENTS and false for
     * NOTIFICATION_MOVES_NEW_COMMENT.
     */
    inner class MoveCommentViewHolder(itemView: View, val me : Boolean) : NotificationViewHolder(itemView) {
        override fun set(notification: InboxNotification) {
            super.set(notification)
            setProfilePicture(notification, itemView.findViewById(R.id.imageHolderRecycled))
            // One unseen item shows the plain new label; more show the count. Example: countUnseen
            // 3 formats new_multiple with 3.
            if (notification.entity.countUnseen > 0) {
                itemView.findViewById<FrameLayout>(R.id.bannerNew).visibility = View.VISIBLE
                if (notification.entity.countUnseen <= 1)
                    itemView.findViewById<TextView>(R.id.textNew).text = context.getString(R.string.new_word)
                else
                    itemView.findViewById<TextView>(R.id.textNew).text = context.getString(R.string.new_multiple, notification.entity.countUnseen)
            } else {
                itemView.findViewById<FrameLayout>(R.id.bannerNew).visibility = View.GONE
            }

            // A null or single count uses the single text, and exactly two uses the singular
            // "other" text. Larger counts pass the count minus one, so 5 comments pass 4.
            itemView.findViewById<TextView>(R.id.textMessage).text =
                if ((notification.entity.numberOfComments ?: 0) <= 1)
                    context.getString(R.string.single_move_comments, notification.entity.userName)
                else if (notification.entity.numberOfComments == 2)
                    context.getString(R.string.multiple_move_comments_singular, notification.entity.userName)
                else
                    context.getString(R.string.multiple_move_comments, notification.entity.userName, notification.entity.numberOfComments!! - 1)

            // The title is only shown when the move has both a name and a date.
            if (notification.entity.move != null && notification.entity.move!!.date != null && notification.entity.move!!.name != null) {
                val title = "${notification.entity.move!!.name}    ${notification.entity.move!!.date.getDateTimeDisplayShort(DateTimeZone.getDefault())}"
                itemView.findViewById<TextView>(R.id.textMoveTitle).text = title
            } else {
                // Clearing the title keeps a recycled cell from showing another move's name.
                itemView.findViewById<TextView>(R.id.textMoveTitle).text = ""
            }
            itemView.findViewById<TextView>(R.id.textComment).text = notification.entity.comment ?: ""

            // Only exactly one uses the one_like text; zero and larger counts go through num_likes
            // with the raw value.
            itemView.findViewById<TextView>(R.id.likeHolder).text =
                if (notification.entity.numberOfLikes == 1)
                    context.getString(R.string.one_like)
                else
                    context.getString(R.string.num_likes, notification.entity.numberOfLikes)
            itemView.findViewById<TextView>(R.id.commentsHolder).text =
                if (notification.entity.numberOfComments == 1)
                    context.getString(R.string.one_comment)
                else
                    context.getString(R.string.num_comments, notification.entity.numberOfComments)

            // Clearing first means a recycled cell shows no chart from its previous move when this
            // move has no cached data or an empty data set.
            itemView.findViewById<BarChart>(R.id.chartMove).clear()
            if (charts[notification.entity.moveGuid] != null) {
                val barDataObject = charts[notification.entity.moveGuid]!!
                // Colours are resolved from resource ids against the current context on each bind
                // and written into the cached data set itself.
                barDataObject.barDataSet.colors = barDataObject.colorIds.map { getColor(context, it) }
                val barData = BarData(barDataObject.barDataSet)
                val dataSet = barData.dataSets[0]
                if (dataSet.entryCount != 0) {
                    itemView.findViewById<BarChart>(R.id.chartMove).description = Description()
                    itemView.findViewById<BarChart>(R.id.chartMove).description.isEnabled = false
                    itemView.findViewById<BarChart>(R.id.chartMove).legend.isEnabled = false
                    itemView.findViewById<BarChart>(R.id.chartMove).isHighlightPerDragEnabled = false
                    itemView.findViewById<BarChart>(R.id.chartMove).isHighlightPerTapEnabled = false
                    itemView.findViewById<BarChart>(R.id.chartMove).xAxis.setDrawGridLines(false)
                    itemView.findViewById<BarChart>(R.id.chartMove).axisLeft.setDrawGridLines(false)
                    itemView.findViewById<BarChart>(R.id.chartMove).axisRight.setDrawGridLines(false)
                    itemView.findViewById<BarChart>(R.id.chartMove).setPadding(0, 0, 0, 0)
                    // Zero viewport offsets let the bars fill the whole chart view, since axes,
                    // labels, grid lines and legend are all turned off.
                    itemView.findViewById<BarChart>(R.id.chartMove).setViewPortOffsets(0f, 0f, 0f, 0f)
                    itemView.findViewById<BarChart>(R.id.chartMove).xAxis.setDrawAxisLine(false)
                    itemView.findViewById<BarChart>(R.id.chartMove).axisLeft.setDrawAxisLine(false)
                    itemView.findViewById<BarChart>(R.id.chartMove).axisLeft.setDrawLabels(false)
                    itemView.findViewById<BarChart>(R.id.chartMove).axisRight.setDrawLabels(false)
                    itemView.findViewById<BarChart>(R.id.chartMove).axisRight.setDrawAxisLine(false)
                    itemView.findViewById<BarChart>(R.id.chartMove).isHighlightPerTapEnabled = false
                    itemView.findViewById<BarChart>(R.id.chartMove).data = barData
                    // The x axis labels are looked up by bar index in the cached label list.
                    itemView.findViewById<BarChart>(R.id.chartMove).xAxis.valueFormatter = IndexAxisValueFormatter(barDataObject.labels)
                    itemView.findViewById<BarChart>(R.id.chartMove).setScaleEnabled(false)
                    itemView.findViewById<BarChart>(R.id.chartMove).invalidate()
                }

            }
            
            itemView.findViewById<Button>(R.id.buttonView).setOnClickListener(MoveCommentClickListener(this, notification))
        }
    }

    /**
     * Fills the move like cell the same way as the move comment cell, except that the headline
     * counts likes rather than comments.
     */
    inner class MoveLikeViewHolder(itemView: View) : NotificationViewHolder(itemView) {
        override fun set(notification: InboxNotification) {
            super.set(notification)
            setProfilePicture(notification, itemView.findViewById(R.id.imageHolderRecycled))
            if (notification.entity.countUnseen > 0) {
                itemView.findViewById<FrameLayout>(R.id.bannerNew).visibility = View.VISIBLE
                if (notification.entity.countUnseen <= 1)
                    itemView.findViewById<TextView>(R.id.textNew).text = context.getString(R.string.new_word)
                else
                    itemView.findViewById<TextView>(R.id.textNew).text = context.getString(R.string.new_multiple, notification.entity.countUnseen)
            } else {
                itemView.findViewById<FrameLayout>(R.id.bannerNew).visibility = View.GONE
            }

            // The title is set only when the move has both a name and a date.
            if (notification.entity.move != null && notification.entity.move!!.date != null && notification.entity.move!!.name != null) {
                val title = "${notification.entity.move!!.name}    ${notification.entity.move!!.date.getDateTimeDisplayShort(DateTimeZone.getDefault())}"
                itemView.findViewById<TextView>(R.id.textMoveTitle).text = title
            }

            // Elvis binds tighter than the comparison, so a null like count is treated as 0 and
            // takes the single text. Three or more likes pass the count minus one, so 4 likes pass
            // 3.
            itemView.findViewById<TextView>(R.id.textMessage).text =
                if (notification.entity.numberOfLikes ?: 0 <= 1)
                    context.getString(R.string.single_move_likes, notification.entity.userName)
                else if (notification.entity.numberOfLikes == 2)
                    context.getString(R.string.multiple_move_likes_singular, notification.entity.userName)
                else
                    context.getString(R.string.multiple_move_likes, notification.entity.userName, notification.entity.numberOfLikes!! - 1)

            itemView.findViewById<TextView>(R.id.likeHolder).text =
                if (notification.entity.numberOfLikes == 1)
                    context.getString(R.string.one_like)
                else
                    context.getString(R.string.num_likes, notification.entity.numberOfLikes)
            itemView.findViewById<TextView>(R.id.commentsHolder).text =
                if (notification.entity.numberOfComments == 1)
                    context.getString(R.string.one_comment)
                else
                    context.getString(R.string.num_comments, notification.entity.numberOfComments)

            if (charts[notification.entity.moveGuid] != null) {
                val barDataObject = charts[notification.entity.moveGuid]!!
                barDataObject.barDataSet.colors = barDataObject.colorIds.map { getColor(context, it) }
                val barData = BarData(barDataObject.barDataSet)
                // Bars take 0.92 of each x slot, leaving a small gap between them.
                barData.barWidth = 0.92f
                val dataSet = barData.dataSets[0]
                if (dataSet.entryCount != 0) {
                    itemView.findViewById<BarChart>(R.id.chartMove).description.isEnabled = false
                    itemView.findViewById<BarChart>(R.id.chartMove).legend.isEnabled = false
                    itemView.findViewById<BarChart>(R.id.chartMove).isHighlightPerDragEnabled = false
                    itemView.findViewById<BarChart>(R.id.chartMove).isHighlightPerTapEnabled = false
                    itemView.findViewById<BarChart>(R.id.chartMove).xAxis.setDrawGridLines(false)
                    itemView.findViewById<BarChart>(R.id.chartMove).axisLeft.setDrawGridLines(false)
                    itemView.findViewById<BarChart>(R.id.chartMove).axisRight.setDrawGridLines(false)
                    itemView.findViewById<BarChart>(R.id.chartMove).setPadding(0, 0, 0, 0)
                    itemView.findViewById<BarChart>(R.id.chartMove).setViewPortOffsets(0f, 0f, 0f, 0f)
                    itemView.findViewById<BarChart>(R.id.chartMove).xAxis.setDrawAxisLine(false)
                    itemView.findViewById<BarChart>(R.id.chartMove).axisLeft.setDrawAxisLine(false)
                    itemView.findViewById<BarChart>(R.id.chartMove).axisLeft.setDrawLabels(false)
                    itemView.findViewById<BarChart>(R.id.chartMove).axisRight.setDrawLabels(false)
                    itemView.findViewById<BarChart>(R.id.chartMove).axisRight.setDrawAxisLine(false)
                    itemView.findViewById<BarChart>(R.id.chartMove).isHighlightPerTapEnabled = false
                    itemView.findViewById<BarChart>(R.id.chartMove).data = barData
                    itemView.findViewById<BarChart>(R.id.chartMove).xAxis.valueFormatter = IndexAxisValueFormatter(barDataObject.labels)
                    itemView.findViewById<BarChart>(R.id.chartMove).setScaleEnabled(false)
                    itemView.findViewById<BarChart>(R.id.chartMove).invalidate()
                }

            }

            itemView.findViewById<Button>(R.id.buttonView).setOnClickListener(MoveLikeClickListener(this, notification))
        }
    }

    inner class FoodCommentViewHolder(itemView: View) : NotificationViewHolder(itemView) {
        override fun set(notification: InboxNotification) {
            super.set(notification)
            // A count of 1 or less uses the single text. Two comments use the singular "one
            // other" text; three pass 2.
            itemView.findViewById<TextView>(R.id.textMessage).text =
                if ((notification.entity.numberOfComments ?: 0) <= 1)
                    context.getString(R.string.single_photo_comments, notification.entity.userName)
                else if (notification.entity.numberOfComments == 2)
                    context.getString(R.string.multiple_photo_comments_singular, notification.entity.userName)
                else
                    context.getString(R.string.multiple_photo_comments, notification.entity.userName, notification.entity.numberOfComments!! - 1)

            setProfilePicture(notification, itemView.findViewById(R.id.imageHolderRecycled))
            if (notification.entity.countUnseen > 0) {
                itemView.findViewById<FrameLayout>(R.id.bannerNew).visibility = View.VISIBLE
                if (notification.entity.countUnseen <= 1)
                    itemView.findViewById<TextView>(R.id.textNew).text = context.getString(R.string.new_word)
                else
                    itemView.findViewById<TextView>(R.id.textNew).text = context.getString(R.string.new_multiple, notification.entity.countUnseen)
            } else {
                itemView.findViewById<FrameLayout>(R.id.bannerNew).visibility = View.GONE
            }
            // A missing food image is passed as an empty string.
            itemView.findViewById<ImageView>(R.id.imageFood).drawImage(context, notification.entity.imageFood ?: "")

            itemView.findViewById<TextView>(R.id.likeHolder).text =
                if (notification.entity.numberOfLikes == 1)
                    context.getString(R.string.one_like)
                else
                    context.getString(R.string.num_likes, notification.entity.numberOfLikes)
            itemView.findViewById<TextView>(R.id.commentsHolder).text =
                if (notification.entity.numberOfComments == 1)
                    context.getString(R.string.one_comment)
                else
                    context.getString(R.string.num_comments, notification.entity.numberOfComments)

            itemView.findViewById<Button>(R.id.buttonView).setOnClickListener(FoodCommentClickListener(this, notification))
        }
    }

    /**
     * Same pattern as the food comment cell, with the headline driven by likes: a null or single
     * count uses the single text, 2 the singular text, and n of 3 or more passes n minus 1.
     */
    inner class FoodLikeViewHolder(itemView: View) : NotificationViewHolder(itemView) {
        override fun set(notification: InboxNotification) {
            super.set(notification)
            itemView.findViewById<TextView>(R.id.textMessage).text =
                if ((notification.entity.numberOfLikes ?: 0) <= 1)
                    context.getString(R.string.single_photo_likes, notification.entity.userName)
                else if (notification.entity.numberOfLikes == 2)
                    context.getString(R.string.multiple_photo_likes_singular, notification.entity.userName)
                else
                    context.getString(R.string.multiple_photo_likes, notification.entity.userName, notification.entity.numberOfLikes!! - 1)

            setProfilePicture(notification, itemView.findViewById(R.id.imageHolderRecycled))
            if (notification.entity.countUnseen > 0) {
                itemView.findViewById<FrameLayout>(R.id.bannerNew).visibility = View.VISIBLE
                if (notification.entity.countUnseen <= 1)
                    itemView.findViewById<TextView>(R.id.textNew).text = context.getString(R.string.new_word)
                else
                    itemView.findViewById<TextView>(R.id.textNew).text = context.getString(R.string.new_multiple, notification.entity.countUnseen)
            } else {
                itemView.findViewById<FrameLayout>(R.id.bannerNew).visibility = View.GONE
            }
            itemView.findViewById<ImageView>(R.id.imageFood).drawImage(context, notification.entity.imageFood ?: "")

            itemView.findViewById<TextView>(R.id.likeHolder).text =
                if (notification.entity.numberOfLikes == 1)
                    context.getString(R.string.one_like)
                else
                    context.getString(R.string.num_likes, notification.entity.numberOfLikes)
            itemView.findViewById<TextView>(R.id.commentsHolder).text =
                if (notification.entity.numberOfComments == 1)
                    context.getString(R.string.one_comment)
                else
                    context.getString(R.string.num_comments, notification.entity.numberOfComments)

            itemView.findViewById<Button>(R.id.buttonView).setOnClickListener(FoodLikeClickListener(this, notification))
        }
    }

    /**
     * Comment text wins over an image. When neither is present, the comment and image views keep
     * whatever visibility the recycled cell last had.
     */
    inner class GroupMessageViewHolder(itemView: View) : NotificationViewHolder(itemView) {
        override fun set(notification: InboxNotification) {
            super.set(notification)
            itemView.findViewById<TextView>(R.id.textMessage).text =
                context.getString(R.string.connection_has_commented_in_your_mz_chat, notification.entity.userName, notification.entity.groupName)
            setProfilePicture(notification, itemView.findViewById(R.id.imageHolderRecycled))
            itemView.findViewById<FrameLayout>(R.id.bannerNew).visibility =
                if (notification.entity.countUnseen > 0) View.VISIBLE else View.GONE
            if ((notification.entity.comment ?: "").isNotEmpty()) {
                itemView.findViewById<TextView>(R.id.textComment).visibility = View.VISIBLE
                itemView.findViewById<ImageView>(R.id.imageComment).visibility = View.GONE
                itemView.findViewById<TextView>(R.id.textComment).text = notification.entity.comment ?: ""
            } else if ((notification.groupMessageImageUrl ?: "").isNotEmpty()) {
                // Square image filling the width left beside the profile picture
                val display = DisplayMetrics()
                (context as MainActivity).windowManager.defaultDisplay.getMetrics(display)
                // The image is sized square to the width left after the card margins, the profile
                // frame and its own margins. Example: 1080 px screen, card margins 16 and 16,
                // frame 120, image margins 8 and 8 gives 1080 - 32 - 120 - 16 = 912, so a 912 by
                // 912 image.
                val screenWidth = display.widthPixels
                val parent = itemView.findViewById<CardView>(R.id.card).layoutParams as ViewGroup.MarginLayoutParams
                val preceding = itemView.findViewById<FrameLayout>(R.id.imageFrame).layoutParams
                val image = itemView.findViewById<ImageView>(R.id.imageComment).layoutParams as ViewGroup.MarginLayoutParams
                val childParams = itemView.findViewById<ImageView>(R.id.imageComment).layoutParams
                val width = screenWidth - parent.marginStart - parent.marginEnd - preceding.width - image.marginStart - image.marginEnd
                childParams.width = width
                childParams.height = width
                itemView.findViewById<ImageView>(R.id.imageComment).layoutParams = childParams
                itemView.findViewById<TextView>(R.id.textComment).visibility = View.GONE
                itemView.findViewById<ImageView>(R.id.imageComment).visibility = View.VISIBLE
                // A no-op listener makes the image clickable without any action.
                itemView.findViewById<ImageView>(R.id.imageComment).setOnClickListener {
                }
                itemView.findViewById<ImageView>(R.id.imageComment).drawImage(context, notification.groupMessageImageUrl
                    ?: "")
            }
            itemView.findViewById<Button>(R.id.buttonView).setOnClickListener(GroupMessageClickListener(this, notification))
        }
    }

    /**
     * The rank is fixed when the holder is created from the view type, so the badge text and
     * colour come from the holder, not from the notification.
     */
    inner class StatusViewHolder(itemView: View, val rank: Ranks) : NotificationViewHolder(itemView) {
        override fun set(notification: InboxNotification) {
            super.set(notification)
            setProfilePicture(notification, itemView.findViewById(R.id.imageHolderRecycled))
            // Push notifications show their own message. Otherwise the user's own status uses the
            // self text, and anyone else's names them with the rank's short display name.
            itemView.findViewById<TextView>(R.id.textMessage).text =
                if (notification.isPushNotification)
                    notification.message
                else if (notification.userSelf)
                    context.getString(R.string.status_message_self, context.getString(rank.shortDisplayName))
                else
                    context.getString(R.string.status_message, notification.entity.userName, context.getString(rank.shortDisplayName))

            itemView.findViewById<FrameLayout>(R.id.bannerNew).visibility =
                if (notification.entity.countUnseen > 0) View.VISIBLE else View.GONE
            itemView.findViewById<TextView>(R.id.statusHolder).text = context.getString(rank.shortDisplayName)
            itemView.findViewById<TextView>(R.id.statusHolder).setBackgroundResource(rank.mainColorResource)
            // INVISIBLE rather than GONE keeps the button's space in the layout on the user's own
            // status.
            itemView.findViewById<Button>(R.id.buttonCongratulate).visibility =
                if (notification.userSelf) View.INVISIBLE else View.VISIBLE
            itemView.findViewById<Button>(R.id.buttonCongratulate).setOnClickListener(StatusImageClickListener(this, notification))
        }
    }

    /**
     * Push notifications show their message. A stored one with a class name is formatted with
     * name, time and date in that order; with neither, the message view is left as is.
     */
    inner class WaitingListViewHolder(itemView: View) : NotificationViewHolder(itemView) {
        override fun set(notification: InboxNotification) {
            super.set(notification)
            if (notification.isPushNotification) {
                itemView.findViewById<TextView>(R.id.textMessage).text = notification.message
            } else if (notification.entity.className != null) {
                itemView.findViewById<TextView>(R.id.textMessage).apply {

                    val className = notification.entity.className
                    val classDate = formattedDate(notification.entity)
                    val classTime = formattedTime(notification.entity)

                    text = this@InboxAdapter.context.getString(R.string.waiting_list_promotion_message, className, classTime, classDate)
                }
            }

            itemView.findViewById<FrameLayout>(R.id.bannerNew).visibility =
                if (notification.entity.countUnseen <= 0) View.GONE else View.VISIBLE

        }

        /**
         * classStart is in seconds, and null is treated as 0. It is formatted in UTC in the device
         * locale, so 0 gives "Thu 01 January" in English.
         */
        private fun formattedDate(notification: InboxNotificationEntity): String {
            val classStart = notification.classStart ?: 0L
            val date = classStart * 1000

            val sdf = SimpleDateFormat("EEE dd MMMM", Locale.getDefault())
            sdf.timeZone = TimeZone.getTimeZone("UTC")

            return sdf.format(date)
        }

        /**
         * Same seconds-to-milliseconds UTC conversion as formattedDate. Example: classStart 3600
         * gives "01:00".
         */
        private fun formattedTime(notification: InboxNotificationEntity): String {
            val classStart = notification.classStart ?: 0L
            val date = classStart * 1000

            val sdf = SimpleDateFormat("HH:mm", Locale.getDefault())
            sdf.timeZone = TimeZone.getTimeZone("UTC")

            return sdf.format(date)
        }

    }

    /**
     * Hands the ad guid and its adapter position to the view model, which resolves and opens the
     * ad's link.
     */
    private fun openAd(position : Int, guid : String) {
        viewModel.getAdUrl(guid, position)
    }

    /**
     * Removes every ad with this guid locally and redraws all rows before telling the view model,
     * so the ad disappears at once.
     */
    private fun removeAd(guid: String) {
        ads.removeAll { it.guid == guid }
        notifyDataSetChanged()
        viewModel.removeAd(guid)
    }
}
