/*
 * Feeds a RecyclerView chat conversation from one mixed list, `items`, which holds date
 * separators, text messages, image messages and class invitations. getItemViewType picks a view
 * type from each element's class and its `me` flag. onCreateViewHolder inflates the matching own
 * or other layout, and onBindViewHolder casts the element at that position for the holder's
 * setData. When the view model reports more pages, one extra row past the end of the list becomes
 * a loading holder. Cell taps are passed back through the constructor callbacks and the view
 * model, and each mutating method pairs its list change with the matching RecyclerView
 * notification.
 */
package com.melsario.myzoneble.features.mz_chat.conversation.ui

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import com.melsario.myzoneble.Activities.MainActivity.MainActivity
import com.melsario.myzoneble.R
import com.melsario.myzoneble.Utils.CircleTransform
import com.melsario.myzoneble.Utils.ImageUrlProvider
import com.melsario.myzoneble.extensions.drawImage
import com.melsario.myzoneble.extensions.drawProfileImageAndCache
import com.melsario.myzoneble.features.challenges.current.SendConnectionRequestDialog
import com.melsario.myzoneble.features.mz_chat.conversation.domain.CLASS_ENDED
import com.melsario.myzoneble.features.mz_chat.conversation.domain.CLASS_NOT_AVAILABLE
import com.melsario.myzoneble.features.mz_chat.conversation.domain.CLASS_VALID
import com.melsario.myzoneble.features.openers.INewFragmentOpener
import com.silverforge.controls.BusyIndicator
import com.squareup.picasso.Callback

/**
 * `context` is cast to MainActivity inside several click handlers, so it must be that activity by
 * the time a user taps a profile or coach image. `bookClass` and `showClassInfo` both receive the
 * invitation's schedGuid.
 */
class ChatCommentsAdapter(
    internal val context: Context,
    internal val newFragmentOpener: INewFragmentOpener,
    internal val viewModel: IChatCommentsViewModel,
    internal val imageSaver: IImageSaver,
    internal val onFileReadyToSave: () -> Unit,
    private val onAttachImageToMove: (imageFileName: String) -> Unit,
    internal val onImageCommentTapped: (image: ImageView, message: ImageChatMessageDisplay) -> Unit,
    internal val onOptionsTapped: (source: View, msgGuid: String) -> Unit,
    internal val bookClass:(schedGuid:String) -> Unit,
    internal val showClassInfo:(schedGuid:String) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * View type ids. The own and other layouts of each kind share one holder class, so only the
     * inflated layout differs. Invitations sent by the user (`me`) use TYPE_CLASS_INVITED, and
     * invitations from others use TYPE_CLASS_INVITATION. Any other value, in practice -1, becomes
     * the loading row.
     */
    companion object {
        private const val TYPE_DATE = 0
        private const val TYPE_MESSAGE_TEXT_SELF = 1
        private const val TYPE_MESSAGE_IMAGE_SELF = 2
        private const val TYPE_MESSAGE_TEXT_OTHER = 3
        private const val TYPE_MESSAGE_IMAGE_OTHER = 4
        private const val TYPE_CLASS_INVITATION = 5
        private const val TYPE_CLASS_INVITED = 6
    }

    /**
     * Elements are Strings (date separators), TextChatMessageDisplay, ImageChatMessageDisplay or
     * ClassInvitationDisplay. Any other type maps to view type -1 and is shown as a loading row.
     */
    val items = mutableListOf<Any>()

    /**
     * Prepends the batch in its given order, shifting the existing rows. For example, with 10
     * items, adding 3 puts the new ones at 0..2 and the old ones at 3..12. Notifying only the
     * range (0, 3) lets RecyclerView animate just the inserted rows.
     */
    fun addMessages(messages: List<Any>) {
        items.addAll(0, messages)

        notifyItemRangeInserted(0, messages.size)
    }

    /**
     * Replaces the whole list, so every position may change and only a full refresh is correct.
     */
    fun setMessages(messages: List<Any>) {
        items.clear()
        items.addAll(messages)

        notifyDataSetChanged()
    }

    /**
     * Returns the date text for a row, or "" for an out-of-range position, a class invitation or
     * an unknown type. The last real item also yields "" unless more pages are pending. For
     * example, with 5 items and getMorePages() false, position 4 gives "". With it true, position
     * 4 gives its text and position 5 (the loading row) gives "".
     */
    fun getDatText(position: Int): String {
        if (position >= 0 && position < items.size) {
            if(viewModel.getMorePages() || position != items.size - 1) {
                return when (val item = items[position]) {
                    is String -> item
                    is TextChatMessageDisplay -> item.dateText
                    is ImageChatMessageDisplay -> item.dateText
                    else -> ""
                }
            }
        }
        return ""
    }

    /**
     * Rebinds only the first text or image message whose msgGuid matches, and does nothing if none
     * matches. Class invitations are never matched here. An empty guid forces a full refresh
     * instead.
     */
    fun messageUpdated(msgGuid:String) {
        if(msgGuid.isNotEmpty()) {
            val i = items.indexOfFirst {
                (it is TextChatMessageDisplay && it.msgGuid == msgGuid)
                        || (it is ImageChatMessageDisplay && it.msgGuid == msgGuid)
            }
            if(i >= 0) {
                notifyItemChanged(i)
            }
        } else
            notifyDataSetChanged()
    }

    /**
     * Attaches the loaded details to every invitation with the same schedGuid and timestamp, so
     * duplicates all update. The display objects are mutated in place, and then everything is
     * rebound. That rebind hides each matched invitation's loading cover. A refresh happens even
     * when nothing matched.
     */
    fun classAdded(classDetails: ClassDetails) {
        val filteredInvitations = items.filterIsInstance<ClassInvitationDisplay>()
            .filter{it.schedGuid == classDetails.schedGuid && it.timestampUTC == classDetails.dateTimeUtc}
        for (item in filteredInvitations)
            item.classDetails = classDetails
        notifyDataSetChanged()
    }

    /**
     * An empty list reports 0 even when more pages exist, so a lone loading row never appears.
     * Otherwise one row is added for loading. For example, 20 items with more pages gives 21 rows,
     * and position 20 gets view type -1.
     */
    override fun getItemCount(): Int {
        return when {
            items.isEmpty() -> 0
            viewModel.getMorePages() -> items.size + 1
            else -> items.size
        }
    }

    /**
     * Positions past the end of items (the extra row added when morePages is set) and any
     * unrecognised item map to -1, which onCreateViewHolder turns into a loading holder.
     */
    override fun getItemViewType(position: Int): Int {
        // Positions at or past items.size have no element, so they fall through to -1.
        val item: Any? = if (position < items.size) items[position] else null

        return when {
            item is String -> TYPE_DATE
            item is TextChatMessageDisplay && item.me -> TYPE_MESSAGE_TEXT_SELF
            item is TextChatMessageDisplay && !item.me -> TYPE_MESSAGE_TEXT_OTHER
            item is ImageChatMessageDisplay && item.me -> TYPE_MESSAGE_IMAGE_SELF
            item is ImageChatMessageDisplay && !item.me -> TYPE_MESSAGE_IMAGE_OTHER
            item is ClassInvitationDisplay && item.me -> TYPE_CLASS_INVITED
            item is ClassInvitationDisplay && !item.me -> TYPE_CLASS_INVITATION
            else -> -1
        }
    }

    /**
     * The else branch covers -1. setupProgressBar must run before any other LoadingViewHolder
     * method, because progressBar is lateinit and reading it earlier throws.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            TYPE_DATE -> DateViewHolder(getView(parent, R.layout.cell_chat_date_separator_2))
            TYPE_MESSAGE_TEXT_SELF -> TextChatMessageViewHolder(getView(parent, R.layout.cell_chat_own_text))
            TYPE_MESSAGE_TEXT_OTHER -> TextChatMessageViewHolder(getView(parent, R.layout.cell_chat_someone_text))
            TYPE_MESSAGE_IMAGE_SELF -> ImageChatMessageViewHolder(getView(parent, R.layout.cell_chat_own_image))
            TYPE_MESSAGE_IMAGE_OTHER -> ImageChatMessageViewHolder(getView(parent, R.layout.cell_chat_someone_image))
            TYPE_CLASS_INVITATION -> ClassInvitationViewHolder(getView(parent, R.layout.cell_chat_someone_class))
            TYPE_CLASS_INVITED -> ClassInvitationViewHolder(getView(parent, R.layout.cell_chat_own_class))
            else -> LoadingViewHolder(getView(parent, R.layout.cell_notification_loading)).apply { setupProgressBar() }
        }
    }

    /**
     * The loading holder falls into the empty else branch, so items[position] is never read for
     * the extra row past the end of the list.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is DateViewHolder -> holder.setData(items[position] as String)
            is TextChatMessageViewHolder -> holder.setData(items[position] as TextChatMessageDisplay)
            is ImageChatMessageViewHolder -> holder.setData(items[position] as ImageChatMessageDisplay)
            is ClassInvitationViewHolder -> {
                holder.setData(items[position] as ClassInvitationDisplay)
            }
            else -> {
            }
        }
    }

    /**
     * attachToRoot is false because RecyclerView attaches the view itself. Passing the parent
     * still applies its layout params.
     */
    private fun getView(parent: ViewGroup, layout: Int): View {
        return LayoutInflater.from(parent.context).inflate(layout, parent, false)
    }

    /**
     * Wraps the progress bar of the extra row; the bar is looked up once in setupProgressBar.
     */
    inner class LoadingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        private lateinit var progressBar: ProgressBar

        fun setupProgressBar() {
            progressBar = itemView.findViewById(R.id.progressBarMore)
        }

        fun isProgressBarVisible(): Boolean {
            return progressBar.visibility == View.VISIBLE
        }

        fun showProgressBar() {
            progressBar.visibility = View.VISIBLE
        }

        /**
         * INVISIBLE keeps the row's space, unlike GONE.
         */
        fun removeProgressBar() {
            progressBar.visibility = View.INVISIBLE
        }
    }

    inner class DateViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun setData(date: String) {
            itemView.findViewById<TextView>(R.id.dateHolder).text = date
        }
    }

    inner class TextChatMessageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        /**
         * Holders are recycled, so every listener and text is reassigned on each bind. A tap on
         * another user's profile image, when that user is not a friend, opens the connection
         * request dialog with send and block actions routed to the view model. The user's own
         * image, or a friend's, opens the profile screen.
         */
        fun setData(message: TextChatMessageDisplay) {
            itemView.findViewById<ImageView>(R.id.profileImageHolder).drawProfileImageAndCache(message.userGuid)
            itemView.findViewById<ImageView>(R.id.profileImageHolder).setOnClickListener {
                if(!message.me && !message.friend) {
                    val dialog = SendConnectionRequestDialog(message.userGuid, message.name, "", { viewModel.sendConnectionRequest(message.userGuid) }, { viewModel.blockConnection(message.userGuid) } )
                    dialog.show((context as MainActivity).supportFragmentManager, null)
                }
                else
                    newFragmentOpener.openProfile(context as MainActivity, message.userGuid)
            }
            itemView.findViewById<ImageView>(R.id.optionsButton).setOnClickListener {
                onOptionsTapped(it, message.msgGuid)
            }
            itemView.findViewById<TextView>(R.id.nameHolder).text = message.name
            itemView.findViewById<TextView>(R.id.dateHolder).text = message.time
            itemView.findViewById<TextView>(R.id.commentHolder).text = message.comment
            // The cover stays up while the message is still marked as loading.
            itemView.findViewById<View>(R.id.loadingCover).visibility = if(message.isLoading) View.VISIBLE else View.INVISIBLE
        }

    }

    inner class ImageChatMessageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        /**
         * Same profile handling as text cells. Each bind first shows the busy indicator and
         * removes the save and attach listeners. This stops a recycled cell from keeping the
         * previous message's actions, which are reinstalled only after this message's image has
         * loaded.
         */
        fun setData(message: ImageChatMessageDisplay) {
            itemView.findViewById<ImageView>(R.id.profileImageHolder).drawProfileImageAndCache(message.userGuid)
            itemView.findViewById<ImageView>(R.id.profileImageHolder).setOnClickListener {
                if(!message.me && !message.friend) {
                    val dialog = SendConnectionRequestDialog(message.userGuid, message.name, "", { viewModel.sendConnectionRequest(message.userGuid) }, { viewModel.blockConnection(message.userGuid) } )
                    dialog.show((context as MainActivity).supportFragmentManager, null)
                }
                else
                    newFragmentOpener.openProfile(context as MainActivity, message.userGuid)
            }
            itemView.findViewById<TextView>(R.id.nameHolder).text = message.name
            itemView.findViewById<TextView>(R.id.dateHolder).text = message.time
            itemView.findViewById<ImageView>(R.id.msgImageHolder).setOnClickListener {
                onImageCommentTapped(it as ImageView, message)
            }
            itemView.findViewById<View>(R.id.busyIndicator).visibility = View.VISIBLE
            itemView.findViewById<ImageView>(R.id.saveButton).setOnClickListener(null)
            itemView.findViewById<ImageView>(R.id.attachButton).setOnClickListener(null)
            itemView.findViewById<ImageView>(R.id.optionsButton).setOnClickListener {
                onOptionsTapped(it, message.msgGuid)
            }
            itemView.findViewById<View>(R.id.loadingCover).visibility = if(message.isLoading) View.VISIBLE else View.INVISIBLE

            // With no cached bitmap, the image is fetched from a URL built from the group guid and
            // the image name. The busy indicator is hidden and save and attach are enabled only in
            // onSuccess. A cached bitmap is set directly.
            if(message.bitmap == null) {
                // Clearing first stops a recycled cell from showing the previous message's picture
                // while the new one loads.
                itemView.findViewById<ImageView>(R.id.msgImageHolder).setImageBitmap(null)
                itemView.findViewById<ImageView>(R.id.msgImageHolder).drawImage(context, ImageUrlProvider.getCommentImage(viewModel.getGroupGuid(), message.image), null, null, object : Callback {
                    override fun onSuccess() {
                        itemView.findViewById<View>(R.id.busyIndicator).visibility = View.INVISIBLE

                        // The ImageView and the file name are handed to imageSaver before
                        // onFileReadyToSave runs, so the callback sees both already added.
                        itemView.findViewById<ImageView>(R.id.saveButton).setOnClickListener {
                            imageSaver.addImage(itemView.findViewById(R.id.msgImageHolder))
                            imageSaver.addFileName(message.image)
                            onFileReadyToSave()
                        }

                        // Opens the enlarged-image screen with the same URL that was just loaded.
                        itemView.findViewById<ImageView>(R.id.attachButton).setOnClickListener {
                            Navigation.findNavController(itemView).navigate(FragmentChatComments2Directions.actionFragmentChatCommentsToFragmentEnlargedImage(ImageUrlProvider.getCommentImage(viewModel.getGroupGuid(), message.image)))
                        }
                    }

                    override fun onError() {

                    }
                })
            } else
                itemView.findViewById<ImageView>(R.id.msgImageHolder).setImageBitmap(message.bitmap)
        }
    }

    /**
     * Shows a class invitation. Its class fields stay covered until classAdded supplies a
     * ClassDetails.
     */
    inner class ClassInvitationViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun setData(message: ClassInvitationDisplay) {
            Log.v("class_invitation", "setData   schedGuid: ${message.schedGuid}, timestamp: ${message.timestampUTC},  valid: ${message.classDetails?.valid}")
            val profileImageHolder = itemView.findViewById<ImageView>(R.id.profileImageHolder)
            // This holder takes the MainActivity cast from the image view's own context rather
            // than the adapter's context.
            profileImageHolder.drawProfileImageAndCache(message.userGuid)
            // As in the message cells, the user's own profile and friends open the profile screen.
            profileImageHolder.setOnClickListener {
                if(message.me || message.friend) {
                    newFragmentOpener.openProfile(profileImageHolder.context as MainActivity, message.userGuid)
                } else {
                    val dialog = SendConnectionRequestDialog(message.userGuid, message.name, "", { viewModel.sendConnectionRequest(message.userGuid) }, { viewModel.blockConnection(message.userGuid) } )
                    dialog.show((profileImageHolder.context as MainActivity).supportFragmentManager, null)
                }
            }
            itemView.findViewById<TextView>(R.id.nameHolder).text = message.name
            itemView.findViewById<TextView>(R.id.dateHolder).text = message.time
            // The own invitation and someone else's use different string resources, both formatted
            // with classDate.
            itemView.findViewById<TextView>(R.id.commentHolder).text =
                if(message.me) context.getString(R.string.chat_class_message_self, message.classDate)
                else context.getString(R.string.chat_class_message, message.classDate)

            // The cover shows until classAdded has set classDetails for this invitation.
            itemView.findViewById<View>(R.id.loadingCover).visibility = if(message.classDetails == null) View.VISIBLE else View.INVISIBLE

            // Resets every class field and hides all actions before binding, so a recycled cell
            // never shows another invitation's data. The branches below re-show only what applies.
            itemView.findViewById<ImageView>(R.id.classImageHolder).setImageDrawable(null)
            itemView.findViewById<ImageView>(R.id.classImageHolder).setOnClickListener(null)
            itemView.findViewById<TextView>(R.id.classNameHolder).text = ""
            itemView.findViewById<TextView>(R.id.roomNameHolder).text = ""
            itemView.findViewById<TextView>(R.id.timeHolder).text = ""
            itemView.findViewById<TextView>(R.id.coachNameHolder).text = ""
            itemView.findViewById<ImageView>(R.id.addFriendButton).visibility = View.GONE
            itemView.findViewById<FrameLayout>(R.id.liveBoardArea).visibility = View.GONE
            itemView.findViewById<ImageView>(R.id.likeButton).visibility = View.INVISIBLE
            itemView.findViewById<ImageView>(R.id.infoButton).visibility = View.INVISIBLE
            // The book button and its progress indicator are touched only for invitations from
            // others, both here and in the valid branch.
            if(!message.me) {
                itemView.findViewById<Button>(R.id.bookButton).visibility = View.INVISIBLE
                itemView.findViewById<BusyIndicator>(R.id.loadingProgressbar).visibility = View.GONE
            }
            itemView.findViewById<TextView>(R.id.notAvailableCover).visibility = View.GONE
            // Three outcomes follow. Null details leave only the reset state and the loading
            // cover. CLASS_VALID fills the card. Any other validity code shows the not-available
            // cover.
            val classDetails = message.classDetails
            if(classDetails != null) {
                if (classDetails.valid == CLASS_VALID) {
                    when {
                        // Image priority is svImageUrl, then the coach's profile image, then the
                        // facility image. For example, with both svImageUrl and coachUserGuid set,
                        // svImageUrl wins. The add-friend button and the coach-image click below
                        // are then also skipped, since both require svImageUrl to be null.
                        classDetails.svImageUrl != null -> {
                            itemView.findViewById<ImageView>(R.id.classImageHolder).drawImage(context, classDetails.svImageUrl, null, CircleTransform())
                        }
                        classDetails.coachUserGuid != null -> {
                            itemView.findViewById<ImageView>(R.id.classImageHolder).drawProfileImageAndCache(classDetails.coachUserGuid)
                            itemView.findViewById<ImageView>(R.id.classImageHolder).setOnClickListener {  }
                        }
                        else -> {
                            itemView.findViewById<ImageView>(R.id.classImageHolder).drawImage(context, classDetails.facilityImageUrl, null, CircleTransform())
                        }
                    }
                    itemView.findViewById<TextView>(R.id.classNameHolder).text = classDetails.className
                    itemView.findViewById<TextView>(R.id.roomNameHolder).text = classDetails.classRoom
                    itemView.findViewById<TextView>(R.id.timeHolder).text = classDetails.classTimeRange
                    itemView.findViewById<TextView>(R.id.coachNameHolder).text = classDetails.coachName

                    // Both drawables are fetched once per bind and captured by the like listener
                    // below, so toggling does not reload them.
                    val redHeart = ContextCompat.getDrawable(context, R.drawable.heart_red_bottom_bar)
                    val greyHeart = ContextCompat.getDrawable(context, R.drawable.heart_outline_grey)

                    if(classDetails.isFavorite)
                        itemView.findViewById<ImageView>(R.id.likeButton).setImageDrawable(redHeart)
                    else
                        itemView.findViewById<ImageView>(R.id.likeButton).setImageDrawable(greyHeart)

                    // The add-friend button is shown only when the coach's picture is the one
                    // displayed (coach guid present, no svImageUrl) and the coach is not yet a
                    // friend. For example, coachUserGuid "x", svImageUrl null and isCoachFriend
                    // false gives VISIBLE. Setting isCoachFriend to true hides it.
                    itemView.findViewById<ImageView>(R.id.addFriendButton).visibility =
                        if(classDetails.coachUserGuid != null && classDetails.svImageUrl == null && !classDetails.isCoachFriend) View.VISIBLE
                        else View.GONE
                    // The listener is attached whatever the visibility, and it re-checks
                    // coachUserGuid before opening the connection dialog for the coach.
                    itemView.findViewById<ImageView>(R.id.addFriendButton).setOnClickListener {
                        if (classDetails.coachUserGuid != null) {
                            val dialog = SendConnectionRequestDialog(
                                classDetails.coachUserGuid,
                                classDetails.coachName,
                                "",
                                {
                                    viewModel.sendConnectionRequest(
                                        classDetails.coachUserGuid
                                    )
                                },
                                {
                                    viewModel.blockConnection(
                                        classDetails.coachUserGuid
                                    )
                                })
                            dialog.show(
                                (itemView.findViewById<ImageView>(R.id.addFriendButton).context as MainActivity).supportFragmentManager,
                                null
                            )
                        }
                    }
                    // The coach's picture opens the coach's profile when they are a friend, and
                    // otherwise offers the connection request dialog.
                    if (classDetails.coachUserGuid != null && classDetails.svImageUrl == null) {
                        itemView.findViewById<ImageView>(R.id.classImageHolder).setOnClickListener {
                            if (classDetails.isCoachFriend)
                                newFragmentOpener.openProfile(
                                    context as MainActivity,
                                    classDetails.coachUserGuid
                                )
                            else {
                                val dialog = SendConnectionRequestDialog(classDetails.coachUserGuid, classDetails.coachName, "", { viewModel.sendConnectionRequest(classDetails.coachUserGuid) }, { viewModel.blockConnection(classDetails.coachUserGuid) } )
                                dialog.show((context as MainActivity).supportFragmentManager, null)
                            }
                        }
                    }

                    itemView.findViewById<FrameLayout>(R.id.liveBoardArea).visibility = if(classDetails.liveBoardEnabled) View.VISIBLE else View.GONE
                    // For someone else's invitation to an unbooked class, the book button is
                    // shown. Tapping it shows the progress indicator and passes the schedGuid to
                    // bookClass. The indicator is cleared again only by a later bind, which resets
                    // it to GONE.
                    if(!message.me) {
                        if (!classDetails.booked && !message.me) {
                            itemView.findViewById<Button>(R.id.bookButton).visibility = View.VISIBLE
                            itemView.findViewById<Button>(R.id.bookButton).setOnClickListener {
                                itemView.findViewById<BusyIndicator>(R.id.loadingProgressbar).visibility = View.VISIBLE
                                bookClass(message.schedGuid)
                            }
                        } else {
                            itemView.findViewById<Button>(R.id.bookButton).visibility = View.INVISIBLE
                            itemView.findViewById<BusyIndicator>(R.id.loadingProgressbar).visibility = View.GONE
                        }
                    }
                    itemView.findViewById<ImageView>(R.id.likeButton).visibility = View.VISIBLE
                    // Flips isFavorite on the shared ClassDetails object and swaps the icon at
                    // once, then hands the same object to the view model. Because the object is
                    // changed in place, a later rebind draws the new state.
                    itemView.findViewById<ImageView>(R.id.likeButton).setOnClickListener {
                        classDetails.isFavorite = !classDetails.isFavorite
                        if (classDetails.isFavorite) {
                            itemView.findViewById<ImageView>(R.id.likeButton).setImageDrawable(redHeart)
                        } else {
                            itemView.findViewById<ImageView>(R.id.likeButton).setImageDrawable(greyHeart)
                        }
                        viewModel.setFavorite(classDetails)
                    }
                    itemView.findViewById<ImageView>(R.id.infoButton).visibility = View.VISIBLE
                    // The info button passes the invitation's schedGuid to showClassInfo.
                    itemView.findViewById<ImageView>(R.id.infoButton).setOnClickListener {
                        showClassInfo(message.schedGuid)
                    }
                } else {
                    // CLASS_NOT_AVAILABLE and CLASS_ENDED get their own messages. Any other
                    // non-valid code shows the cover with empty text.
                    itemView.findViewById<TextView>(R.id.notAvailableCover).visibility = View.VISIBLE
                    itemView.findViewById<TextView>(R.id.notAvailableCover).text = when (classDetails.valid) {
                        CLASS_NOT_AVAILABLE -> context.getString(R.string.chat_class_not_available)
                        CLASS_ENDED -> context.getString(R.string.chat_class_expired)
                        else -> ""
                    }
                }
            }
        }
    }
}
