/*
 * Binds one booking-list row from a BookingEntryData and routes the row's taps to a Callback. The
 * constructor looks up every widget once, caches the two heart drawables and applies fonts. On
 * each bind, configure does several things in order: it restores the card, picks the avatar
 * source, and lets setEntryType hide all action widgets and show only those for the entry type.
 * Last, it overlays Join Now for a running live class and wires every listener to the callback.
 * The other public methods let outside code toggle the same widgets or fetch them directly.
 */
package com.melsario.myzoneble.features.booking.adapters.booking_entries_adapter;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.melsario.myzoneble.Globals.MZApplication;
import com.melsario.myzoneble.Globals.TokenHolder;
import com.melsario.myzoneble.R;
import com.melsario.myzoneble.RecyclerAdapters.RecyclerAdapters3.BaseViewHolder;
import com.melsario.myzoneble.Utils.CircleTransform;
import com.melsario.myzoneble.Utils.FontUtils;
import com.melsario.myzoneble.Utils.MyDataUtil;
import com.melsario.myzoneble.extensions.ImageViewExtensionKt;
import com.squareup.picasso.Picasso;
import com.melsario.myzoneble.Staticts.WebUrls;

public class BookingEntriesViewHolder extends BaseViewHolder {
    /**
     * Shown in place of the coach avatar only when the row has neither a Vimeo image nor a coach
     * GUID; its picture comes from the site header-image endpoint in showVirtualClass.
     */
    private final ImageView virtualClassHolder;
    private View cover;
    private final TextView coachRibbon;
    private final View loadingProgressBar;
    private final View addFriendButton;
    private final TextView waitListLabel;
    /**
     * Not final because setJoinNowButton can replace it; configure and setEntryType act on
     * whichever button is current.
     */
    private Button joinNowButton;
    private ImageView takePhotoButton;
    private ImageView sendCommentButton;
    /**
     * Loaded once in the constructor and swapped onto likeButton by setFavourtie and
     * setNotFavourte, so binding never reloads them.
     */
    private Drawable heartRed;
    private Drawable heartOutline;
    private final ImageView profileImageHolder;
    protected final TextView timeHolder;
    protected final ImageView contentTypeIcon;
    protected final TextView contentTypeLabel;
    private final TextView coachNameHolder;
    private final TextView roomNameHolder;
    private final TextView classNameHolder;
    private final View separator;
    private final View card;
    private final TextView separatorLabel;
    private final ImageView likeButton;
    private Button cancelledButton;
    private final Button listButton;
    private Button rebookButton;
    private Button cancelButton;
    private Button shareButton;
    private final View infoButton;
    private final TextView bookedLabel;
    private TextView noSessionsLabel;

    public BookingEntriesViewHolder(View itemView) {
        super(itemView);

        joinNowButton = itemView.findViewById(R.id.joinNowButton);
        waitListLabel = itemView.findViewById(R.id.waitListLabel);
        addFriendButton = itemView.findViewById(R.id.addFriendButton);
        loadingProgressBar = itemView.findViewById(R.id.loadingProgressbar);
        coachRibbon = itemView.findViewById(R.id.coachLabel);
        bookedLabel = itemView.findViewById(R.id.bookedLabel);
        cover = itemView.findViewById(R.id.cover);
        virtualClassHolder = itemView.findViewById(R.id.virtualClassHolder);
        infoButton = itemView.findViewById(R.id.infoButton);
        cancelButton = itemView.findViewById(R.id.cancelButton);
        rebookButton = itemView.findViewById(R.id.rebookButton);
        listButton = itemView.findViewById(R.id.listButton);
        noSessionsLabel = itemView.findViewById(R.id.noSessionsLabel);
        likeButton = itemView.findViewById(R.id.likeButton);
        separatorLabel = itemView.findViewById(R.id.separatorLabel);
        card = itemView.findViewById(R.id.card);
        separator = itemView.findViewById(R.id.separator);
        classNameHolder = itemView.findViewById(R.id.classNameHolder);
        roomNameHolder = itemView.findViewById(R.id.roomNameHolder);
        coachNameHolder = itemView.findViewById(R.id.coachNameHolder);
        timeHolder = itemView.findViewById(R.id.timeHolder);
        contentTypeIcon = itemView.findViewById(R.id.contentTypeIcon);
        contentTypeLabel = itemView.findViewById(R.id.contentTypeLabel);
        profileImageHolder = itemView.findViewById(R.id.profileImageHolder);
        heartOutline = itemView.getContext().getDrawable(R.drawable.heart_outline_grey);
        heartRed = itemView.getContext().getDrawable(R.drawable.heart_red_bottom_bar);
        takePhotoButton = itemView.findViewById(R.id.takePhotoButton);
        sendCommentButton = itemView.findViewById(R.id.sendCommentButton);
        cancelledButton = itemView.findViewById(R.id.cancelledButton);
        shareButton = itemView.findViewById(R.id.shareButton);

        // Fonts are applied once per holder here rather than on every bind, since the same views
        // are reused across rows.
        FontUtils.applyBoldFont(classNameHolder);
        FontUtils.applyLightFont(bookedLabel, timeHolder, separatorLabel, roomNameHolder, coachNameHolder, cancelButton, rebookButton, noSessionsLabel);
    }

    /**
     * Row actions, routed by configure to the adapter.
     */
    public interface Callback {
        void onTapImage();
        void onShare();
        void onCancel();
        void onRebook();
        void onBook();
        void onList();
        void onJoinNow();
        void onBookAndJoinImmediately();
        void onSendComment();
        void onSendPhoto();
        void onShowInfo();
        void onLike();
    }

    /**
     * Binds a class row and sends its taps to callback. A live class that is running offers Join
     * Now: booked rows join, bookable rows book and join.
     */
    public void configure(BookingEntryData entry, Callback callback) {
        // A reused holder may last have been shown as a separator or last item, so the card is
        // made visible again before anything else.
        setCard();
        infoButton.setVisibility(entry.isHasInfoButton() ? View.VISIBLE : View.GONE);
        setClassName(entry.getClassName());
        setRoomName(entry.getRoomName());
        setCoachName(entry.getCoacName());
        // Avatar priority: a Vimeo image wins, then the coach's profile picture, and only with
        // neither does the virtual-class image appear.
        if (entry.getVimeoImageUrl() != null) {
            setVimeoImage(entry.getVimeoImageUrl());
            hideVirtualClass();
            addFriendButton.setVisibility(View.GONE);
        } else if (entry.getCoachUsrGuid() != null && entry.getCoachUsrGuid().length() > 0) {
            setProfileImage(entry.getCoachUsrGuid());
            // Only this branch attaches the avatar listener; the avatar and the add-friend button
            // both report onTapImage.
            addProfilePictureClickCallback(v -> callback.onTapImage());
            hideVirtualClass();
            // Add Friend is offered only for a coach who is neither already a friend nor the
            // current user.
            boolean known = MyDataUtil.isMyFriend(entry.getCoachUsrGuid()) || MyDataUtil.isMyGuid(entry.getCoachUsrGuid());
            addFriendButton.setVisibility(known ? View.GONE : View.VISIBLE);
        } else {
            addFriendButton.setVisibility(View.GONE);
            showVirtualClass();
        }
        setTime(entry.getStartTime(), entry.getEndTime());
        // The formatted cost is passed as the waitlist title, so a full class costing 12.5 shows
        // the waitlist text followed by "(12.50)", while a free class shows it bare.
        setEntryType(entry.getEntryType(), entry.getBookings(), entry.isLoading(), entry.getFormattedCost());
        // This must run after setEntryType, which hides joinNowButton. Here it hides the booking
        // actions and shows Join Now for the five minutes around the class window.
        if (entry.isActiveMZRemoteClass()) {
            showMzRemoteJoinNow();
            // The booking type decides the action: a TIMETABLE_BOOK row still needs a booking, so
            // it books and joins, while every other type just joins.
            joinNowButton.setOnClickListener(v -> {
                if (entry.getEntryType() == BookingEntryType.TIMETABLE_BOOK) callback.onBookAndJoinImmediately();
                else callback.onJoinNow();
            });
        }
        // Listeners are reset on every bind and capture this entry, so taps on a reused holder
        // report the row now shown.
        listButton.setOnClickListener(v -> callback.onList());
        likeButton.setOnClickListener(v -> callback.onLike());
        infoButton.setOnClickListener(v -> callback.onShowInfo());
        takePhotoButton.setOnClickListener(v -> callback.onSendPhoto());
        sendCommentButton.setOnClickListener(v -> callback.onSendComment());
        // One button serves as Rebook, Book and Waitlist. Only MY_CLASS_REBOOK calls onRebook;
        // every other type, such as TIMETABLE_BOOK or TIMETABLE_FULL, calls onBook.
        rebookButton.setOnClickListener(v -> {
            if (entry.getEntryType() == BookingEntryType.MY_CLASS_REBOOK) callback.onRebook();
            else callback.onBook();
        });
        cancelButton.setOnClickListener(v -> callback.onCancel());
        // Cancel stays visible but disabled once the class's start plus duration has passed.
        cancelButton.setEnabled(!entry.hasEnded());
        shareButton.setOnClickListener(v -> callback.onShare());
        if (entry.isHasDateAndTime()) setHasTime(); else setNoTime();
        // Photo and comment buttons are hidden first, then shown again only for rows without a
        // like button whose coach is the current user.
        setNoPhotoButton();
        setNoCommentButton();
        if (entry.isHasFavButton()) {
            hasLikeButton();
            if (entry.isFavourite()) setFavourtie(); else setNotFavourte();
        } else {
            doesNotHaveLikeButton();
            if (MyDataUtil.isMyGuid(entry.getCoachUsrGuid())) {
                setHasPhotoButton();
                setHasCommentButton();
            }
        }
        // A null indicator hides both icon and label. LIVE, LIVE_AND_IN_PERSON and JOIN_LIVEBOARD
        // all fall to the final branch and show the online text.
        BookingEntryData.ContentType type = entry.getDisplayContentIndicator();
        int visibility = type == null ? View.GONE : View.VISIBLE;
        contentTypeIcon.setVisibility(visibility);
        contentTypeLabel.setVisibility(visibility);
        if (type == BookingEntryData.ContentType.IN_PERSON) contentTypeLabel.setText(R.string.in_person);
        else if (type == BookingEntryData.ContentType.PRE_RECORDED) contentTypeLabel.setText(R.string.on_demand);
        else if (type != null) contentTypeLabel.setText(R.string.online);
    }

    public Button getListButton() {
        return listButton;
    }

    public void addProfilePictureClickCallback(View.OnClickListener onClickListener) {
        profileImageHolder.setOnClickListener(onClickListener);
        addFriendButton.setOnClickListener(onClickListener);
    }

    public void doesNotHaveLikeButton() {
        likeButton.setVisibility(View.GONE);
    }

    public void hasLikeButton() {
        likeButton.setVisibility(View.VISIBLE);
    }

    public void hideVirtualClass() {
        virtualClassHolder.setVisibility(View.INVISIBLE);
        profileImageHolder.setVisibility(View.VISIBLE);
    }

    public void setCard() {
        card.setVisibility(View.VISIBLE);
        separator.setVisibility(View.GONE);
    }

    /**
     * Hides every action widget, then shows the set for entryType. While isLoading, only the
     * spinner shows. Types with no case, such as SEPARATOR and TIMETABLE_ADD_TO_WL, leave every
     * action hidden.
     */
    public void setEntryType(BookingEntryType entryType, int cleanBookings, boolean isLoading, String waitListTitle) {
        this.joinNowButton.setVisibility(View.GONE);
        waitListLabel.setVisibility(View.GONE);
        this.cancelButton.setVisibility(View.GONE);
        this.cancelledButton.setVisibility(View.GONE);
        this.shareButton.setVisibility(View.GONE);
        this.cover.setVisibility(View.GONE);
        // INVISIBLE rather than GONE keeps the label's space in the layout so the row height stays
        // the same.
        this.noSessionsLabel.setVisibility(View.INVISIBLE);
        bookedLabel.setVisibility(View.GONE);
        this.rebookButton.setVisibility(View.GONE);
        // TIMETABLE_BOOK and TIMETABLE_FULL overwrite this text, so it is restored here before a
        // reused holder is rebound.
        rebookButton.setText(R.string.rebook);
        listButton.setVisibility(View.GONE);

        // With 8 bookings this reads as the attendees string followed by " (8)"; the list button
        // shows it only for LIST rows.
        String attendes = itemView.getContext().getString(R.string.attendees) + " (" + cleanBookings + ")";
        String waitlist = itemView.getContext().getString(R.string.waitlist);
        // The title is appended with no space and only when non-empty, so free classes get the
        // plain waitlist text.
        if (waitListTitle != null && !waitListTitle.isEmpty()) {
            waitlist += "(" + waitListTitle + ")";
        }

        listButton.setText(attendes);

        coachRibbon.setVisibility(View.GONE);

        if (isLoading) {
            loadingProgressBar.setVisibility(View.VISIBLE);
        } else {

            loadingProgressBar.setVisibility(View.GONE);
            switch (entryType) {
                case MY_CLASS_CANCEL:
                    this.cancelButton.setVisibility(View.VISIBLE);
                    this.shareButton.setVisibility(View.VISIBLE);
                    break;
                case TIMETABLE_CANCEL:

                    this.cancelButton.setVisibility(View.VISIBLE);
                    bookedLabel.setVisibility(View.VISIBLE);
                    this.shareButton.setVisibility(View.VISIBLE);
                    break;
                case MY_CLASS_REBOOK:
                    this.rebookButton.setVisibility(View.VISIBLE);
                    this.shareButton.setVisibility(View.GONE);

                    break;
                case MY_CLASS_NO_SESSION:
                    this.noSessionsLabel.setVisibility(View.VISIBLE);
                    this.noSessionsLabel.setText(R.string.no_sessions);
                    this.shareButton.setVisibility(View.GONE);
                    break;
                case TIMETABLE_PASSED:
                    this.noSessionsLabel.setVisibility(View.VISIBLE);
                    this.cover.setVisibility(View.VISIBLE);
                    this.shareButton.setVisibility(View.GONE);
                    break;
                case TIMETABLE_BOOK:
                    this.rebookButton.setVisibility(View.VISIBLE);
                    String text = itemView.getContext().getString(R.string.book);
                    this.rebookButton.setText(text);
                    this.shareButton.setVisibility(View.GONE);
                    break;
                case LIST:
                    this.listButton.setVisibility(View.VISIBLE);
                    coachRibbon.setVisibility(View.VISIBLE);
                    this.shareButton.setVisibility(View.GONE);
                    break;
                case TIMETABLE_FULL:
                    this.rebookButton.setVisibility(View.VISIBLE);
                    this.rebookButton.setText(waitlist);
                    this.shareButton.setVisibility(View.GONE);
                    break;
                case TIMETABLE_REMOVE_FROM_WL:
                    this.cancelButton.setVisibility(View.VISIBLE);
                    waitListLabel.setVisibility(View.VISIBLE);
                    this.shareButton.setVisibility(View.GONE);
                    break;
                case CANCELLED:
                    this.cancelledButton.setVisibility(View.VISIBLE);
                    this.shareButton.setVisibility(View.GONE);
                    break;
                default:
                    break;

            }
        }



    }

    public void setFavourtie() {
        likeButton.setImageDrawable(heartRed);
    }

    public void setHasTime() {
        timeHolder.setVisibility(View.VISIBLE);
    }

    public void setNoTime() {
        timeHolder.setVisibility(View.INVISIBLE);
    }

    public void setNotFavourte() {
        likeButton.setImageDrawable(heartOutline);
    }

    public void setNoPhotoButton() { takePhotoButton.setVisibility(View.GONE); }

    public void setNoCommentButton() {
        sendCommentButton.setVisibility(View.GONE);
    }

    public void setHasPhotoButton() {  takePhotoButton.setVisibility(View.VISIBLE); }

    public void setHasCommentButton() {
        sendCommentButton.setVisibility(View.VISIBLE);
    }

    /**
     * Opposite of setCard; configure calls setCard, so a holder bound with configure after this
     * shows its card again.
     */
    public void setSeparator() {
        card.setVisibility(View.GONE);
        separator.setVisibility(View.VISIBLE);
    }

    /**
     * Both views go INVISIBLE, so the row keeps its height but shows nothing.
     */
    public void setLastItem() {
        card.setVisibility(View.INVISIBLE);
        separator.setVisibility(View.INVISIBLE);
    }

    public void setTime(String startTime, String endTime) {

        // Start and end are joined as given; for example "09:00" and "10:00" give "09:00 - 10:00".
        String time = startTime + " - " + endTime;
        timeHolder.setText(time);

    }

    /**
     * Hides the same widgets that setEntryType resets, except cancelledButton and shareButton,
     * which keep the state setEntryType gave them.
     */
    public void showMzRemoteJoinNow() {
        this.joinNowButton.setVisibility(View.GONE);
        waitListLabel.setVisibility(View.GONE);
        this.cancelButton.setVisibility(View.GONE);
        this.cover.setVisibility(View.GONE);
        this.noSessionsLabel.setVisibility(View.INVISIBLE);
        bookedLabel.setVisibility(View.GONE);
        this.rebookButton.setVisibility(View.GONE);
        rebookButton.setText(R.string.rebook);
        listButton.setVisibility(View.GONE);
        this.joinNowButton.setVisibility(View.VISIBLE);
    }

    /**
     * Swaps the avatar for the virtual-class image. Without a token it returns before loading,
     * leaving the image view with whatever it last showed.
     */
    public void showVirtualClass() {
        virtualClassHolder.setVisibility(View.VISIBLE);
        profileImageHolder.setVisibility(View.INVISIBLE);

        String token = TokenHolder.getInstance().getToken();
        if (token == null || token.length() <= 0) {
            return;
        }

        // The token travels as a query parameter. The result is circle-cropped, with
        // challenge_default_icon as the placeholder.
        ImageViewExtensionKt.drawImage(
            virtualClassHolder,
            MZApplication.getContext(),
            WebUrls.getMyzonePrefix() + "v1/bookingdiary/siteconfiguration/headerimage/?token=" + token,
            R.drawable.challenge_default_icon,
            new CircleTransform(),
            null,
            null,
            null
        );
    }

    public View getAddFriendButton() {
        return addFriendButton;
    }

    public Button getCancelButton() {
        return cancelButton;
    }

    public Button getShareButton() { return shareButton; }

    public void showLoadingSpinner() {
    }
    public View getInfoButton() {
        return infoButton;
    }

    public View getRebookButton() {
        return rebookButton;
    }

    public void setClassName(String title) {
        this.classNameHolder.setText(title);
    }

    public void setCoachName(String coachName) {
        this.coachNameHolder.setText(coachName);
    }

    public ImageView getTakePhotoButton() {
        return takePhotoButton;
    }

    public ImageView getSendCommentButton() {
        return sendCommentButton;
    }

    /**
     * configure passes the coach's user GUID here, not a full URL.
     */
    public void setProfileImage(String imageUrl) {
        ImageViewExtensionKt.drawProfileImageAndCache(profileImageHolder, imageUrl, false);
    }

    public void setVimeoImage(String imageUrl) {
        // Loaded into the same view as coach avatars and circle-cropped to match them.
        Picasso.with(itemView.getContext()).load(imageUrl).transform(new CircleTransform()).into(profileImageHolder);
    }

    public void setRoomName(String roomName) {
        this.roomNameHolder.setText(roomName);
    }

    public void setSeparatorLabel(String separatorLabel) {
        this.separatorLabel.setText(separatorLabel);

    }

    /**
     * configure also sets the like listener, so this replacement only lasts until the next
     * configure call.
     */
    public void setLikeListener(View.OnClickListener likeListener) {
        this.likeButton.setOnClickListener(likeListener);
    }

    public Button getJoinNowButton() {
        return joinNowButton;
    }

    public void setJoinNowButton(Button joinNowButton) {
        this.joinNowButton = joinNowButton;
    }
}
