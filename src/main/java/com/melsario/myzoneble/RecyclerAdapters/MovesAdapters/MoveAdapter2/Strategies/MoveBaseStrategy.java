/*
 * Binds one move row of the feed: it fills in the duration, MEPs, calories, chart and the like and
 * comment counts, then wires the edit, share, camera, message and like buttons. A double tap on
 * the row likes the move and a single tap opens its summary. onBindViewHolder stores the fragment
 * in a field that openMoveSummary, navigateToManageMoveNames and the share button use later, so a
 * row must be bound before any of its click handlers fire. Likes and renames change the Move
 * object locally first, then send a request, and put the old value back if the request fails or
 * there is no network. Subclasses supply the camera drawable and may add camera behaviour.
 */
package com.melsario.myzoneble.RecyclerAdapters.MovesAdapters.MoveAdapter2.Strategies;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.util.Pair;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.example.observable.Observer;
import com.example.zones.Zones;
import com.melsario.myzoneble.Activities.MainActivity.MainActivity;
import com.melsario.myzoneble.Factories.ViewModelFactories.Moves.SendMoveLikeFactory;
import com.melsario.myzoneble.Factories.ViewModelFactories.VMFactoryJSONStrategy;
import com.melsario.myzoneble.Factories.ViewModelFactories.ViewModelFactory;
import com.melsario.myzoneble.FakeRequestFactory.SimplifiedFakeFactory;
import com.melsario.myzoneble.Fragments.FragmentUserProfile.FragmentUserProfile;
import com.melsario.myzoneble.Fragments.NavigationFragment.FragmentBase;
import com.melsario.myzoneble.Globals.TokenHolder;
import com.melsario.myzoneble.Interfaces.JSONRequestParameterProvider;
import com.melsario.myzoneble.Interfaces.JSONResponseErrorHandler;
import com.melsario.myzoneble.Interfaces.ProfilePictureClickedCallback;
import com.melsario.myzoneble.Models.ResultModel;
import com.melsario.myzoneble.R;
import com.melsario.myzoneble.RecyclerAdapters.MovesAdapters.MoveAdapter2.ViewHolders.MoveBaseViewHolder;
import com.melsario.myzoneble.Staticts.InternetMode;
import com.melsario.myzoneble.Structures.VolleyConnectorParameters;
import com.melsario.myzoneble.ViewModels.Moves.Move;
import com.melsario.myzoneble.ViewModels.Moves.MoveLikeResponse;
import com.melsario.myzoneble.ViewModels.Result;
import com.melsario.myzoneble.extensions.ViewExtensionsKt;
import com.melsario.myzoneble.features.photo_picker.IPhotoPicker;
import com.melsario.myzoneble.features.rename_move.select_move_name.view.DialogFragmentSelectMoveName;
import com.melsario.myzoneble.features.repositories.move_chart_repository.IMoveChartRepository;
import com.melsario.myzoneble.features.sharing_panel.view.select_share.SharedMoveDataStore;
import com.melsario.utils.Logger;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import kotlin.Unit;

/**
 * Generic over the view holder so that subclasses can bind extra views of their own holder type
 * while reusing this binding.
 */
public abstract class MoveBaseStrategy<T extends MoveBaseViewHolder> extends FeedCellStrategy<T>{

    /**
     * Replaced on every bind. It is cast to FragmentBase here and to FragmentUserProfile in
     * openMoveSummary, so rows only work inside a fragment of those types.
     */
    FragmentBase fragment;
    private String guid = "";

    @Override
    public void onBindViewHolder(T holder, Move move, Context context, FeedCellCallback feedCellCallback, final Fragment fragment, WeakReference<FragmentCallback> fragmentCallback, boolean last, ProfilePictureClickedCallback profilePictureClickedCallback, IMoveChartRepository chartRepository, IPhotoPicker photoPicker) {
        // The cast runs before the try block, so a fragment of another type makes onBindViewHolder
        // throw instead of hiding the row.
        this.fragment = (FragmentBase) fragment;
        // Any exception thrown while binding the superclass or this class hides the whole row and
        // prints the stack trace, so one bad move does not break the list.
        try {
            super.onBindViewHolder(holder, move, context, feedCellCallback, fragment, fragmentCallback, last, profilePictureClickedCallback, chartRepository, photoPicker);
            setUpDuration(holder.getDurationHolder(), move.getDuration());
            setUpMeps(holder.getMepsHolder(), move.getMeps());
            setUpCalories(holder.getCaloriesHolder(), move.getCalories());
            holder.getChart().setData(move.getBarData());
            holder.getChart().getDescription().setEnabled(false);
            // The click listener captures the likes holder and the animation view, so it can
            // update the count text and play the heart animation without rebinding the row.
            setUpLikesButton(context, holder.getLikesButton(), holder.getLikesHolder(), move, feedCellCallback, holder.getLikeAnimationHolder());
            setUpLikesHolder(context, holder.getLikesHolder(), move.getLikesCount());
            setUpCommentsHolder(context, holder, move.getCommentsCount(), move);

            setUpEditButton(context, holder.getEditButton(), move, feedCellCallback);
            setUpShareButton(holder.getShareButton(), move, holder);
            setUpCameraButton(context, fragment, holder.getCameraButton(), move, photoPicker);
            setUpMessageButton(holder.getMessageButton(), move);

            // double tap likes the move, single tap opens its summary
            ViewExtensionsKt.setOnMultiClickListener(holder.itemView, isDoubleClick -> {
                // When the like button is not visible, a double tap falls through both branches
                // and does nothing.
                if (isDoubleClick && holder.getLikesButton().getVisibility() == View.VISIBLE) {
                    holder.getLikesButton().callOnClick();
                } else if (!isDoubleClick) {
                    openMoveSummary(move.getGUID(), true, move, new ViewWrapper(holder.itemView.findViewById(R.id.layoutMove)));
                }

                // The listener is a Kotlin function type, so it must return Unit.
                return Unit.INSTANCE;
            });

            // Runs last, after setData, so the animation plays on the bars just set.
            holder.getChart().animateY(1200);

        } catch (Exception e) {
            holder.hide();
            e.printStackTrace();
        }
    }

    @Override
    protected void setUpEffortBadge(Context context, TextView effortBadge, Move move) {
        // When the average effort value maps to no zone, the badge is not touched and keeps the
        // text, colours and visibility it already had.
        Zones zone = Zones.getZoneByValue(move.getAvgEffortValue());
        if (zone != null) {
            effortBadge.setText(move.getAvgEffort());
            effortBadge.setTextColor(context.getResources().getColor(zone.getTextColorResource()));
            effortBadge.setBackgroundColor(context.getResources().getColor(zone.getBackgroundColorResources()));
            effortBadge.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The move and the wrapped row layout travel together as a Pair to the profile fragment's
     * openMoveSummary.
     */
    private void openMoveSummary(String moveId, boolean isLoadingIndicatorEnabled, Move move, ViewWrapper view) {
        ((FragmentUserProfile)fragment).openMoveSummary(moveId, isLoadingIndicatorEnabled, new Pair<>(move, view));
    }

    private void setUpCalories(TextView caloriesHolder, String calories) {
        caloriesHolder.setText(calories);
    }

    private void setUpCommentsHolder(final Context context, final T holder, int commentsCount, final Move move) {
        // Singular form only for exactly 1. The first letter is upper-cased and the rest
        // lower-cased, so a string "COMMENTS" with a count of 3 shows as "3 Comments" and a count
        // of 0 still uses the plural.
        String comments = commentsCount == 1 ? context.getString(R.string.comment) : context.getString(R.string.comments);
        comments = comments.substring(0, 1).toUpperCase() + comments.substring(1).toLowerCase();
        holder.getCommentsHolder().setText(commentsCount + " " + comments);

        // Tapping the comment count opens the same summary as a single tap on the row.
        holder.getCommentsHolder().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openMoveSummary(move.getGUID(), true, move, new ViewWrapper(holder.itemView.findViewById(R.id.layoutMove)));
            }
        });
    }

    /**
     * Whole hours come first, then the leftover minutes: 135 gives "2h 15min" and 60 gives "1h
     * 0min". Values under 60 get three trailing spaces, so 45 gives "45min   ".
     */
    private void setUpDuration(TextView durationHolder, int duration) {
        String str = "";
        if (duration >= 60) {
            str += duration / 60 + "h ";
        }
        str += duration % 60 + "min";
        if (duration < 60) {
            str += "   ";
        }
        durationHolder.setText(str);
    }

    private void setUpEditButton(final Context context, ImageView editButton, final Move move, final FeedCellCallback feedCellCallback) {
        // Only the owner sees the edit button. INVISIBLE rather than GONE keeps its space in the
        // layout.
        editButton.setVisibility(isMyProfile(move.getuGUID()) ? View.VISIBLE : View.INVISIBLE);

        MoveRenamed moveRenamed = new MoveRenamed() {
            @Override
            public Unit moveRenamed(String activityName) {
                // The local name changes before the request is sent, and the error handlers below
                // restore it.
                final String previousActivity = move.getActivity();
                move.setActivity(activityName);
                // If the request succeeds, onCreateViewModel notifies feedCellCallback. Both
                // failure paths restore the old name, show a toast and hide the loading screen on
                // the MainActivity.
                new RenameMoveFactory(new JSONResponseErrorHandler() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        move.setActivity(previousActivity);
                        Toast.makeText(context, R.string.something_went_wrong, Toast.LENGTH_LONG).show();
                        ((MainActivity)context).hideLoadingScreen(false);
                    }

                    @Override
                    public void onNoNetworkListener() {
                        move.setActivity(previousActivity);
                        Toast.makeText(context, R.string.something_went_wrong, Toast.LENGTH_LONG).show();
                        ((MainActivity)context).hideLoadingScreen(false);
                    }
                }, move, feedCellCallback).fetch(true);

                return Unit.INSTANCE;
            }
        };

        // The dialog is built once per bind with the name the move has at that moment, and each
        // click of the edit button shows that same instance.
        DialogFragmentSelectMoveName dialogFragmentSelectActivity = new DialogFragmentSelectMoveName(move.getGUID(), move.getActivity(), moveRenamed::moveRenamed, this::navigateToManageMoveNames, null);
        editButton.setOnClickListener(v -> {
            dialogFragmentSelectActivity.show(((FragmentActivity) context).getSupportFragmentManager(), "select_activity_dialog");
        });
    }

    /**
     * Returns Unit so it can be passed as a Kotlin function reference to the dialog.
     */
    Unit navigateToManageMoveNames() {
        fragment.navigate(R.id.action_fragmentUserProfile_to_fragmentManageMoveNames);
        return Unit.INSTANCE;
    }



    /**
     * Lets the anonymous rename handler be handed to the Kotlin dialog as a method reference.
     */
    interface MoveRenamed {
        Unit moveRenamed(String activity);
    }

    /**
     * A new AnimationDrawable is loaded on each call and set as the background before it starts,
     * so every like plays from the first frame.
     */
    public void showLikeAnimation(ImageView likeAnimation) {
        AnimationDrawable like_animation = (AnimationDrawable) context.getResources().getDrawable(R.drawable.like_animation);
        likeAnimation.setBackground(like_animation);
        likeAnimation.setVisibility(View.VISIBLE);

        Logger.log_zm("animating heart...");
        like_animation.start();
    }

    private void setUpLikesButton(Context context, ImageView likesButton, TextView likesHolder, Move move, FeedCellCallback feedCellCallback, ImageView likesAnimationHolder) {
        // The icon shows the current like state. The click handler later flips this same flag.
        if (move.getYouLike()) {
            likesButton.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_thumb_up_icon));
        } else {
            likesButton.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_thumb_up_icon_disabled));
        }
        likesButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Offline taps only show a toast. The like state, the icon and the count are left
                // unchanged.
                if (InternetMode.getInstance().getStatus() == InternetMode.Status.ONLINE) {
                    // The flag flips before the request is sent, but the stored likesCount does
                    // not change. With a stored count of 4, liking shows 5 and unliking shows 3.
                    move.setYouLike(!move.getYouLike());

                    if (move.getYouLike()) {
                        setUpLikesHolder(context, likesHolder, move.getLikesCount() + 1);
                        showLikeAnimation(likesAnimationHolder);
                        likesButton.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_thumb_up_icon));
                    } else {
                        likesButton.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_thumb_up_icon_disabled));
                        setUpLikesHolder(context, likesHolder, move.getLikesCount() - 1);
                    }

                    // A one-shot observer that removes itself on the first notification. The
                    // stored count is replaced by the server's count only when the result is
                    // exactly "OK", and the text on screen is not redrawn here.
                    final Observer<MoveLikeResponse> likeObserver = new Observer<MoveLikeResponse>() {
                        @Override
                        public void observe(MoveLikeResponse model, boolean wasUpdated) {
                            MoveLikeResponse.getInstace().removeObserver(this);
                            if (model.getResult().equals("OK")) {
                                move.setLikesCount(model.getLikes());
                            }
                        }
                    };
                    // Registered before the request is sent, so the response notification cannot
                    // arrive before anyone is listening.
                    MoveLikeResponse.getInstace().registerObserver(likeObserver);
                    new SendMoveLikeFactory(new JSONRequestParameterProvider() {
                        @Override
                        public ArrayList<VolleyConnectorParameters> getParameters() {
                            ArrayList<VolleyConnectorParameters> params = new ArrayList<>();
                            // The request carries the current session token and the GUID of the
                            // move being liked.
                            params.add(new VolleyConnectorParameters("token", TokenHolder.getInstance().getToken()));
                            params.add(new VolleyConnectorParameters("moveGUID", move.getGUID()));
                            return params;
                        }
                    }, new JSONResponseErrorHandler() {
                        // On an error the observer is removed and the like state and shown count
                        // are restored.
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            revertLike();
                        }

                        @Override
                        public void onNoNetworkListener() {
                            revertLike();
                        }

                        // The stored likesCount was never changed by the click, so showing it
                        // again restores the count shown before the tap.
                        private void revertLike() {
                            MoveLikeResponse.getInstace().removeObserver(likeObserver);
                            move.setYouLike(!move.getYouLike());
                            likesButton.setImageDrawable(context.getResources().getDrawable(move.getYouLike() ? R.drawable.ic_thumb_up_icon : R.drawable.ic_thumb_up_icon_disabled));
                            setUpLikesHolder(context, likesHolder, move.getLikesCount());
                        }
                    }).fetch(true);

                } else {
                    Toast.makeText(context, R.string.please_check_your_internet_connection_and_try_again, Toast.LENGTH_SHORT).show();
                }

            }
        });
    }

    private void setUpLikesHolder(Context context, TextView likesHolder, int likesCount) {
        // Same rule as the comment count: singular only for exactly 1, with the first letter
        // capitalised.
        String likes = likesCount == 1 ? context.getString(R.string.like) : context.getString(R.string.likes);
        likes = likes.substring(0, 1).toUpperCase() + likes.substring(1).toLowerCase();
        likesHolder.setText(likesCount + " " + likes);

    }

    private void setUpMeps(TextView mepsHolder, String meps) {
        mepsHolder.setText(meps);

    }

    private void setUpMessageButton(View messageButton, final Move move) {
        messageButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Does nothing if the move or either GUID is null, or if the weakly held callback
                // has been cleared.
                if (move != null && move.getuGUID() != null && move.getGUID() != null) {
                    if (fragmentCallback != null && fragmentCallback.get() != null) {
                        fragmentCallback.get().onQuickMoveCommentPressed(move.getGUID(), move.getuGUID());
                    }
                }
            }
        });

    }

    private void setUpShareButton(ImageView shareButton, Move move, MoveBaseViewHolder holder) {
        // Only the owner can share. The move is put in SharedMoveDataStore before the navigation
        // call.
        shareButton.setVisibility((isMyProfile(move.getuGUID()) ? View.VISIBLE : View.INVISIBLE));
        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SharedMoveDataStore.Companion.setMoveToShare(move);

                fragment.navigate(R.id.action_fragmentUserProfile_to_fragmentSelectShare);
            }
        });
    }

    protected void setUpCameraButton(Context context, Fragment fragment, ImageView cameraButton, Move move, IPhotoPicker photoPicker) {
        // Shown only on the owner's moves while no upload spinner is showing. This base method
        // sets no click listener.
        cameraButton.setVisibility((isMyProfile(move.getuGUID()) && !move.isShowUploadSpinner()) ? View.VISIBLE : View.INVISIBLE);
        cameraButton.setImageDrawable(context.getResources().getDrawable(createCameraButtonDrawableResource()));
    }

    /**
     * Drawable resource id used for the camera button's image.
     */
    protected abstract int createCameraButtonDrawableResource();

    /**
     * The base class has no image for a holder and returns null.
     */
    protected Drawable getImageDrawable(T viewHolder) {
        return null;
    }

    /**
     * An inner class, so it can read the strategy's context when the rename does not succeed. It
     * sends a GET to v2/moves/savecustomactivity/ with the move given to ViewModelFactory.
     */
    class RenameMoveFactory extends ViewModelFactory<ResultModel, Result> {

        private FeedCellCallback feedCellCallback;

        public RenameMoveFactory(JSONResponseErrorHandler onJSONResponseErrorHandler,
                                 Move move, FeedCellCallback feedCellCallback) {
            super(new VMFactoryJSONStrategy(), ResultModel.class, Result.class, move, onJSONResponseErrorHandler, null, new SimplifiedFakeFactory());
            this.feedCellCallback = feedCellCallback;
        }

        @Override
        protected void onCreateViewModel(Result viewModel, boolean online) {
            // A null view model or null result does nothing. An "ok" result (case-insensitive)
            // with a null callback falls into the else branch and hides the loading screen.
            if (viewModel != null && viewModel.getResult() != null) {
                String result = viewModel.getResult().toLowerCase();
                if ("ok".equals(result) && feedCellCallback != null) {
                    feedCellCallback.onStateChanged();
                } else {
                    if (context != null)
                        ((MainActivity)context).hideLoadingScreen(false);
                }
            }
        }



        @Override
        public int getMethod() {
            return Request.Method.GET;
        }

        @Override
        public String getUrl() {
            return "v2/moves/savecustomactivity/";
        }
    }

}
