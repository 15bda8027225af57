/*
 * Abstract base for binding one move to a feed row. onBindViewHolder stores the context, fragment
 * and callbacks in fields, then fills each view in turn: rank badge, upload spinner, name, profile
 * image, rank stroke, date, title and effort badge. It also hides the like and message buttons on
 * the user's own moves. A move counts as the user's own when its user GUID matches the Profile
 * singleton, which StateManager restores before each check. For own moves the name and rank come
 * from Profile and Home rather than from the move. Subclasses must supply createViewHolder and can
 * override the protected hooks for title, effort badge and profile image.
 */
package com.melsario.myzoneble.RecyclerAdapters.MovesAdapters.MoveAdapter2.Strategies;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;

import com.melsario.myzoneble.Interfaces.ProfilePictureClickedCallback;
import com.melsario.myzoneble.Interfaces.QuickMessageIconCallback;
import com.melsario.myzoneble.Models.SocialConnectionModel;
import com.melsario.myzoneble.RecyclerAdapters.MovesAdapters.MoveAdapter2.ViewHolders.FeedCellViewHolder;
import com.melsario.myzoneble.StateManager.StateManager;
import com.melsario.myzoneble.Structures.Ranks;
import com.melsario.myzoneble.ViewModels.Home;
import com.melsario.myzoneble.ViewModels.Moves.Food;
import com.melsario.myzoneble.ViewModels.Moves.Move;
import com.melsario.myzoneble.ViewModels.Profile;
import com.melsario.myzoneble.ViewModels.SocialConnection;
import com.melsario.myzoneble.extensions.ImageViewExtensionKt;
import com.melsario.myzoneble.features.photo_picker.IPhotoPicker;
import com.melsario.myzoneble.features.repositories.move_chart_repository.IMoveChartRepository;

import java.lang.ref.WeakReference;

public abstract class FeedCellStrategy<T extends FeedCellViewHolder> {

    /**
     * Row-level callback. onStateChanged is called after a move's display state changes so the row
     * can be redrawn.
     */
    public interface FeedCellCallback {
        void onDeleteCell(Move move);
        void onStateChanged();
    }

    /**
     * Operations of the hosting fragment. CombinedStrategy calls makeRequests(true) after a photo
     * delete succeeds.
     */
    public interface FragmentCallback extends QuickMessageIconCallback {
        void onFoodSummaryRequested(Food food, Drawable drawable, int backdropWidth);

        void makeRequests(boolean override);

        void onPhotoToBeDeleted();

        void onRefreshRequired();

        void onLikeChanged(String moveGuid);

    }

    /**
     * For an own move it builds "first surname (nickname)" from Profile, for example "Ann Lee
     * (al)". Otherwise, or when no profile is loaded, it uses the move's user name.
     */
    protected String createName(Move move) {
        StateManager.restoreProfile();
        return isMyProfile(move.getuGUID()) && Profile.getInstance().get() != null ?
                ((Profile) Profile.getInstance().get()).getFirstname() + " "
                        + ((Profile) Profile.getInstance().get()).getSurname() + " (" + ((Profile) Profile.getInstance().get()).getNickname() + ")" :
                move.getuName();
    }

    /**
     * Another user's rank comes from the move itself; the user's own rank is read from the Home
     * profile after restoring Home.
     */
    protected Ranks getRank(Move move) {
        if (!isMyProfile(move.getuGUID())) {
            return move.getRank();

        } else {
            StateManager.restoreHome();
            return ((Home) Home.getInstance().get()).getHomeProfile().getRank();
        }
    }

    protected String createDateText(Move move) {
        // Joins the move's date and start time with one space.
        return move.getDate() + " " + move.getStart();
    }

    /**
     * These fields are overwritten on every bind, so a shared strategy instance always holds the
     * values of the most recent bind.
     */
    protected Context context;
    protected Fragment fragment;
    protected FeedCellCallback callback;
    /**
     * Click listeners read this field when clicked, not when bound, so they call the latest stored
     * callback.
     */
    protected WeakReference<ProfilePictureClickedCallback> profilePictureClickedCallbackWR;
    protected WeakReference<FragmentCallback> fragmentCallback;

    public void onBindViewHolder(T holder, Move move, Context context, FeedCellCallback aCallback, Fragment fragment, final WeakReference<FragmentCallback> fragmentCallback, boolean allowCommentClick, ProfilePictureClickedCallback callback, IMoveChartRepository moveChartRepository, IPhotoPicker photoPicker) {
        this.profilePictureClickedCallbackWR = new WeakReference<>(callback);
        this.fragmentCallback = fragmentCallback;
        this.context = context;
        this.fragment = fragment;
        this.callback = aCallback;
        // Resets the cover to fully transparent, because a reused row may still carry an earlier
        // alpha.
        holder.getCover().setAlpha(0f);
        setUpStatusBadge(holder.getStatusBadge(), getRank(move), move.getuGUID());
        setUpUploadSpinner(holder.getUploadSpinner(), move.isShowUploadSpinner());
        setUpNameHolder(holder, move);
        setUpProfileImage(holder.getImageHolder(), move, allowCommentClick);
        setUpRankStroke(context, holder.getRankStrokeHolder(), move);
        setUpDateHolder(holder.getDateHolder(), move);
        setUpTitle(holder.getTitleHolder(), move, context);
        setUpEffortBadge(context, holder.getEffortBadge(), move);
        // Likes and messaging show for other users' moves, and when the move or its user GUID is
        // null. They are hidden on the user's own moves.
        if (move == null || move.getuGUID() == null || !isMyProfile(move.getuGUID())) {
            holder.getLikesButton().setVisibility(View.VISIBLE);
            holder.getMessageButton().setVisibility(View.VISIBLE);
        } else {
            holder.getLikesButton().setVisibility(View.GONE);
            holder.getMessageButton().setVisibility(View.GONE);
        }
    }

    private void setUpStatusBadge(TextView statusBadge, Ranks rank, final String uGuid) {
        if (statusBadge != null) {
            // Ranks.NONE makes the badge INVISIBLE, keeping its layout space. Any other rank shows
            // its short name and colour, and clicking opens that user's profile.
            if (rank != Ranks.NONE) {
                statusBadge.setVisibility(View.VISIBLE);
                statusBadge.setText(rank.getShortDisplayName());
                statusBadge.setBackgroundColor(context.getResources().getColor(rank.getMainColorResource()));
                statusBadge.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (profilePictureClickedCallbackWR != null && profilePictureClickedCallbackWR.get() != null) {
                            profilePictureClickedCallbackWR.get().onProfilePictureClicked(uGuid);
                        }
                    }
                });
            } else {
                statusBadge.setVisibility(View.INVISIBLE);
            }
        }
    }

    private void setUpUploadSpinner(View uploadSpinnerHolder, boolean isShowUploadSpinner) {
        // GONE removes the spinner from the layout entirely when no upload is pending.
        uploadSpinnerHolder.setVisibility(isShowUploadSpinner ? View.VISIBLE : View.GONE);
    }

    /**
     * By default the badge is hidden, using INVISIBLE so it keeps its space. An exception here,
     * such as a null badge, is printed and binding continues.
     */
    protected void setUpEffortBadge(Context context, TextView effortBadge, Move move) {
        try {
            effortBadge.setVisibility(View.INVISIBLE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    protected void setUpTitle(TextView titleHolder, Move move, Context context) {
        // Logs the activity name at verbose level before using it as the title.
        Log.v("FeedCellStrategy", move.getActivity());
        titleHolder.setText(move.getActivity());
    }

    private void setUpDateHolder(TextView dateHolder, Move move) {
        dateHolder.setText(createDateText(move));
    }

    private void setUpRankStroke(Context context, CardView rankStrokeHolder, final Move move) {
        Ranks rank = getRank(move);
        // The stroke colour follows the same rank that getRank gives the badge. Clicking it opens
        // the move owner's profile.
        rankStrokeHolder.setCardBackgroundColor(context.getResources().getColor(rank.getMainColorResource()));
        rankStrokeHolder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (profilePictureClickedCallbackWR != null && profilePictureClickedCallbackWR.get() != null) {
                    profilePictureClickedCallbackWR.get().onProfilePictureClicked(move.getuGUID());
                }
            }
        });
    }

    /**
     * For an own move the full name comes from Profile's first name and surname; otherwise it is
     * the move's user name. The name is then copied from the full name.
     */
    private SocialConnection createSocialConnection(Move move) {
        SocialConnectionModel connectionModel = new SocialConnectionModel();
        connectionModel.setGuid(move.getuGUID());
        StateManager.restoreProfile();
        if (isMyProfile(move.getuGUID())) {
            connectionModel.setFullname(((Profile) Profile.getInstance().get()).getFirstname() + " " +
                    ((Profile) Profile.getInstance().get()).getSurname());
        } else {
            connectionModel.setFullname(move.getuName());
        }
        connectionModel.setName(connectionModel.getFullname());
        return new SocialConnection(connectionModel);
    }

    protected void setUpProfileImage(ImageView imageHolder, Move move, boolean allowCommentClick) {
        // Draws the user's profile image by GUID through the extension, which also caches it.
        ImageViewExtensionKt.drawProfileImageAndCache(imageHolder, move.getuGUID(), false);
    }

    private void setUpNameHolder(T holder, Move move) {
        holder.getNameHolder().setText(createName(move));
    }

    protected boolean isMyProfile(String uGUID) {
        StateManager.restoreProfile();
        // Returns false when no profile is loaded; otherwise it checks whether the stored profile
        // GUID equals the given one.
        return Profile.getInstance().get() != null && ((Profile) Profile.getInstance().get()).getGuid().equals(uGUID);
    }

    public abstract FeedCellViewHolder createViewHolder(ViewGroup viewGroup, Context context);

    /**
     * Being a non-static inner class, each wrapper also keeps a reference to the strategy that
     * created it.
     */
    public class ViewWrapper implements IViewWrapper {
        private View view;

        public ViewWrapper(View view) {
            this.view = view;
        }

        @Override
        public View getView() {
            return view;
        }
    }

    public interface IViewWrapper {
        View getView();
    }
}
