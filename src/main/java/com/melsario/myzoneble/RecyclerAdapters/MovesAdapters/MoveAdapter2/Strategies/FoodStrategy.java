/*
 * Binds feed rows that show a set of food photos in a swipeable pager, with per-photo likes,
 * comments, date and caption. onBindViewHolder resets the page to 0, fills the row from the first
 * photo, builds the pager and wires taps, double taps, the like button and the message button.
 * When the user swipes, OnImageChanged records the new page in currentPage and fades the caption
 * and bottom bar so their values can be swapped for the selected photo. Likes and deletions change
 * the local Food model or the row first and then send a request carrying the stored token and the
 * photo's GUID.
 */
package com.melsario.myzoneble.RecyclerAdapters.MovesAdapters.MoveAdapter2.Strategies;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.android.volley.VolleyError;
import com.example.observable.Observer;
import com.melsario.myzoneble.DialogBuilders.DialogBuilderDeletePhoto;
import com.melsario.myzoneble.Factories.ViewModelFactories.Moves.DeletePhotoFactory;
import com.melsario.myzoneble.Factories.ViewModelFactories.Moves.LikeFoodShotFactory;
import com.melsario.myzoneble.Fragments.FragmentFoodshotSummary.FragmentFoodshotSummary;
import com.melsario.myzoneble.Globals.TokenHolder;
import com.melsario.myzoneble.Interfaces.JSONRequestParameterProvider;
import com.melsario.myzoneble.Interfaces.JSONResponseErrorHandler;
import com.melsario.myzoneble.Interfaces.ProfilePictureClickedCallback;
import com.melsario.myzoneble.R;
import com.melsario.myzoneble.RecyclerAdapters.MovesAdapters.MoveAdapter2.FoodPagerAdapter;
import com.melsario.myzoneble.RecyclerAdapters.MovesAdapters.MoveAdapter2.ViewHolders.FeedCellViewHolder;
import com.melsario.myzoneble.RecyclerAdapters.MovesAdapters.MoveAdapter2.ViewHolders.FoodViewHolder;
import com.melsario.myzoneble.StateManager.StateManager;
import com.melsario.myzoneble.Structures.Ranks;
import com.melsario.myzoneble.Structures.VolleyConnectorParameters;
import com.melsario.myzoneble.Utils.Dp2PxConverter;
import com.melsario.myzoneble.Utils.ScreenSizeUtil;
import com.melsario.myzoneble.ViewModels.BooleanResult;
import com.melsario.myzoneble.ViewModels.Home;
import com.melsario.myzoneble.ViewModels.Moves.Food;
import com.melsario.myzoneble.ViewModels.Moves.Move;
import com.melsario.myzoneble.ViewModels.Profile;
import com.melsario.myzoneble.extensions.ViewExtensionsKt;
import com.melsario.myzoneble.features.photo_picker.IPhotoPicker;
import com.melsario.myzoneble.features.repositories.move_chart_repository.IMoveChartRepository;
import com.melsario.utils.Logger;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.Unit;

public class FoodStrategy extends FeedCellStrategy<FoodViewHolder> implements FoodPagerAdapter.ViewPagerPhotoClickedListener {


    /**
     * Index of the photo shown in the pager. Bind resets it and page selection updates it; the
     * single-tap, comment, message-button and date code reads it.
     */
    private int currentPage = 0;
    private String currentFoodGuid;

    private FoodPagerAdapter pagerAdapter;

    private Move mMove;

    @Override
    public FeedCellViewHolder createViewHolder(ViewGroup parent, Context context) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.feed_row_view_2_food, parent, false);

        return new FoodViewHolder(view);
    }

    @Override
    public void onBindViewHolder(FoodViewHolder holder, Move item, Context context,
                                 FeedCellCallback cellCallback, Fragment fragment,
                                 WeakReference<FragmentCallback> fragmentCallback,
                                 boolean refreshRequired, ProfilePictureClickedCallback profilePictureClickedCallback, IMoveChartRepository moveChartRepository, IPhotoPicker photoPicker) {
        super.onBindViewHolder(holder, item, context, cellCallback, fragment, fragmentCallback, refreshRequired, profilePictureClickedCallback, moveChartRepository, photoPicker);

        mMove = item;

        // Reset together with the fresh adapter built below, which also starts at page 0, so the
        // handlers never read a page index left over from an earlier bind.
        currentPage = 0;
        setUpFoodOpenConversationPage(holder, item);
        setUpBottomBar(holder, item);
        setUpViewPager(context, holder, item);
        setUpBottomBarCover(context, holder, item);
        // The first photo's values are shown because the pager opens on page 0, so the food list
        // must not be empty here.
        setLikesButton(holder, item.getFood().get(0).getYouLike());
        holder.getLikesHolder().setText(createLikesText(item.getFood().get(0).getLikesCount()));
        setUpCommentHolder(holder, item);
        showBottomBarCover(holder);

        setUpMessageButton(holder.getMessageButton(), item);

        List<View> viewList = Arrays.asList(holder.getViewPager(),
                holder.itemView.findViewById(R.id.layoutMove));

        // A double tap likes the photo, a single tap opens the food summary
        for (View view : viewList) {
            // A double tap passes 0 as the motion action; MotionEvent.ACTION_DOWN is 0, so it
            // passes the guard in onLikeButtonClick exactly like a real press.
            ViewExtensionsKt.setOnMultiClickListener(view, doubleTapped -> {
                // Double taps only like when the like button is shown; a double tap while it is
                // hidden does nothing.
                if (doubleTapped && holder.getLikesButton().getVisibility() == View.VISIBLE) {
                    onLikeButtonClick(0, item, cellCallback, holder);
                } else if (!doubleTapped) {
                    this.fragmentCallback.get().onFoodSummaryRequested(item.getFood().get(currentPage), null, 0);
                }
                return Unit.INSTANCE;
            });

        }

        holder.getLikesButton().setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // Only ACTION_DOWN toggles the like. Returning false leaves the touch unconsumed,
                // so one press toggles once and not again on its up event.
                onLikeButtonClick(motionEvent.getAction(), item, cellCallback, holder);
                return false;
            }
        });

    }

    private void setUpMessageButton(View button, Move item) {
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens a quick comment only when the move, its food list, a photo at currentPage,
                // a live fragment callback and that photo's GUID are all present.
                if (item != null && item.getFood() != null & item.getFood().size() >
                                                             currentPage && fragmentCallback !=
                                                                                    null && fragmentCallback.get() != null && item.getFood().get(currentPage).getFoodGUID() != null)
                    fragmentCallback.get().onQuickPhotoCommentPressed(item.getFood().get(currentPage).getFoodGUID(), item.getuGUID());
            }
        });
    }

    @Override
    protected String createDateText(Move item) {
        // The date follows the selected photo instead of the move as a whole.
        return item.getFood().get(currentPage).getFoodDate();
    }

    public void showLikeAnimation(ImageView imageView) {
        AnimationDrawable animationDrawable
                = (AnimationDrawable) context.getResources().getDrawable(R.drawable.like_animation);
        imageView.setBackground(animationDrawable);
        imageView.setVisibility(View.VISIBLE);
        Logger.log_zm("animating heart...");
        animationDrawable.start();
    }

    /**
     * Toggles the like on the photo the pager shows. The count and icon change at once, before the
     * server request, and the heart animation plays only when liking.
     */
    private void onLikeButtonClick(int motionEventAction, Move item, FeedCellCallback cellCallback, FoodViewHolder holder) {
        if (motionEventAction != MotionEvent.ACTION_DOWN) {
            return;
        }

        // Reads the pager's own current item, not currentPage, so the photo on screen is the one
        // liked.
        Food food = item.getFood().get(holder.getViewPager().getCurrentItem());

        if (food.getYouLike()) {
            food.setYouLike(false);
            holder.getLikesButton().setImageDrawable(context.getResources().getDrawable(R.drawable.ic_thumb_up_icon_disabled));
            // For example, a photo with 4 likes that the user already liked drops to 3 and
            // switches to the disabled icon.
            food.setLikesCount(food.getLikesCount() - 1);

        } else {
            food.setYouLike(true);
            food.setLikesCount(food.getLikesCount() + 1);
            holder.getLikesButton().setImageDrawable(context.getResources().getDrawable(R.drawable.ic_thumb_up_icon));

            showLikeAnimation(holder.getLikeAnimationHolder());
        }

        holder.getLikesHolder().setText(createLikesText(food.getLikesCount()));

        // The request is sent for both like and unlike; it carries only the token and the photo
        // GUID.
        LikeFoodShotFactory likeFoodShotFactory = new LikeFoodShotFactory(new JSONRequestParameterProvider() {
            @Override
            public ArrayList<VolleyConnectorParameters> getParameters() {
                ArrayList<VolleyConnectorParameters> parameters = new ArrayList<>();
                parameters.add(new VolleyConnectorParameters("token", TokenHolder.getInstance().getToken()));
                // The GUID is taken from the food chosen above.
                parameters.add(new VolleyConnectorParameters("foodGUID", food.getFoodGUID()));
                return parameters;
            }
        }, new JSONResponseErrorHandler() {
            @Override
            public void onErrorResponse(VolleyError error) {

            }

            @Override
            public void onNoNetworkListener() {

            }
        });

        likeFoodShotFactory.fetch(true, 10 * 1000);

    }

    private void setUpCommentHolder(FoodViewHolder holder, Move item) {
        holder.getCommentsHolder().setText(createCommentsText(item.getFood().get(0).getCommentsCount()));
        holder.getCommentsHolder().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The comment count opens the same summary as a single tap, but first raises the
                // static flag on FragmentFoodshotSummary.
                FragmentFoodshotSummary.showKeyboardOnStartup = true;
                fragmentCallback.get().onFoodSummaryRequested(item.getFood().get(currentPage), null, 0);

            }
        });
    }

    @Override
    protected Ranks getRank(Move move) {
        // For the user's own moves the rank comes from the restored Home profile, and Ranks.NONE
        // is returned when either Profile or Home is still empty after restoring. For other users
        // the rank stored on the move is used.
        if (isMyProfile(move.getuGUID())) {

            StateManager.restoreProfile();
            StateManager.restoreHome();
            if (Profile.getInstance().get() == null || Home.getInstance().get() == null) {

                return Ranks.NONE;
            } else {
                return Home.getInstance().get().getHomeProfile().getRank();

            }

        }

        return move.getRank();
    }


    private void setUpBottomBarCover(Context context, FoodViewHolder holder, Move items) {
        // The cover starts fully transparent, so the bar underneath shows.
        holder.getBottoBarCover().setAlpha(0f);
    }

    /**
     * Fades the cover in over 200 ms. When that ends, the like state, counts and date for the new
     * position are swapped in underneath and the cover fades back out.
     */
    private void removeBottonBarCover(FoodViewHolder holder, Move item, int positon) {
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(holder.getBottoBarCover(), "alpha", 0f, 1f);
        objectAnimator.setDuration(200);
        objectAnimator.addListener(new Animator.AnimatorListener() {

            @Override
            public void onAnimationStart(Animator animator) {

            }

            @Override
            public void onAnimationEnd(Animator animator) {

                // An out-of-range position or a missing view is caught and printed, so the row
                // simply keeps its old values.
                try {
                    setLikesButton(holder, item.getFood().get(positon).getYouLike());
                    holder.getLikesHolder().setText(createLikesText(item.getFood().get(positon).getLikesCount()));
                    holder.getCommentsHolder().setText(createCommentsText(item.getFood().get(positon).getCommentsCount()));
                    holder.getDateHolder().setText(item.getFood().get(positon).getFoodDate());
                    // This listener only logs the position and returns false, so touches still
                    // reach the caption.
                    holder.getCommentHolder().setOnTouchListener(new View.OnTouchListener() {
                        @Override
                        public boolean onTouch(View view, MotionEvent motionEvent) {
                            Log.d("hcl", "positon=" + positon);

                            return false;
                        }
                    });
                    showBottomBarCover(holder);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });
        objectAnimator.start();
    }

    private void setLikesButton(FoodViewHolder holder, boolean youLike) {
        if (youLike)
            holder.getLikesButton().setImageDrawable(context.getResources().getDrawable(R.drawable.ic_thumb_up_icon));
        else
            holder.getLikesButton().setImageDrawable(context.getResources().getDrawable(R.drawable.ic_thumb_up_icon_disabled));

    }

    private String createLikesText(int likes) {
        // One like picks the singular string and any other count, 0 included, picks the plural.
        // The first letter is upper-cased, the rest lower-cased, and the count is put in front,
        // giving "3 " followed by the plural word.
        String likesText = context.getString(likes == 1 ? R.string.like : R.string.likes);
        likesText = likesText.substring(0, 1).toUpperCase() + likesText.substring(1).toLowerCase();
        likesText = likes + " " + likesText;
        return likesText;
    }

    private String createCommentsText(int comments) {
        String commentsText = context.getString(comments == 1 ? R.string.comment : R.string.comments);
        commentsText = commentsText.substring(0, 1).toUpperCase() + commentsText.substring(1).toLowerCase();
        commentsText = comments + " " + commentsText;
        return commentsText;
    }

    private void showBottomBarCover(FoodViewHolder holder) {
        // Fades the cover from opaque to transparent in 200 ms. It is the second half of the swap
        // in removeBottonBarCover and also runs once on bind.
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(holder.getBottoBarCover(), "alpha", 1f, 0);
        objectAnimator.setDuration(200);
        objectAnimator.start();
    }


    private void setUpViewPager(Context context, FoodViewHolder holder, Move item) {
        FoodPagerAdapter adapter = new FoodPagerAdapter(context, this);
        adapter.setFoodList(item.getFood());

        // The pager is a square as wide as the screen minus 20 dp. If the 20 dp convert to 60 px
        // on a 1080 px screen, the square is 1020 × 1020.
        int square = ScreenSizeUtil.getScreenWidth(context) - (int) Dp2PxConverter.convertDpToPixel(20f, context);
        holder.getViewPager().setLayoutParams(new FrameLayout.LayoutParams(square,
                square));

        holder.getViewPager().setAdapter(adapter);
        holder.getCounterText().setText("1 / " + item.getFood().size());
        // Captions are stored URI-encoded and decoded for display. An empty caption is made
        // INVISIBLE rather than GONE, so the layout keeps its space.
        holder.getCommentHolder().setText(Uri.decode(item.getFood().get(0).getComment()));
        if (item.getFood().get(0).getComment().isEmpty()) {
            holder.getCommentHolder().setVisibility(View.INVISIBLE);
        } else {
            holder.getCommentHolder().setVisibility(View.VISIBLE);
        }

        // Listeners left from an earlier bind of this recycled holder are removed, so only this
        // move's listener updates the row.
        holder.getViewPager().clearOnPageChangeListeners();
        holder.getViewPager().addOnPageChangeListener(new OnImageChanged(holder, item));
    }

    private void onImageChanged(int positon, FoodViewHolder holder, Move items) {
        try {
            Food food = items.getFood().get(positon);
            // The counter is one-based: position 2 of 5 photos shows "3 / 5".
            holder.getCounterText().setText((positon + 1) + " / " + items.getFood().size());
            holder.getCommentHolder().setText(Uri.decode(items.getFood().get(positon).getComment()));
            if (items.getFood().get(positon).getComment().isEmpty()) {
                holder.getCommentHolder().setVisibility(View.INVISIBLE);
            } else {
                holder.getCommentHolder().setVisibility(View.VISIBLE);
            }
            ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(holder.getCommentHolder(), "alpha", 0f, 1f);
            objectAnimator.setDuration(200);
            objectAnimator.start();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void setUpBottomBar(FoodViewHolder holder, Move item) {
        // The camera button becomes a delete button and is visible only on the user's own moves.
        // Share and edit stay hidden on every food row.
        if (isMyProfile(item.getuGUID())) {
            holder.getCameraButton().setVisibility(View.VISIBLE);
        } else {
            holder.getCameraButton().setVisibility(View.INVISIBLE);
        }
        holder.getCameraButton().setImageDrawable(context.getResources().getDrawable(R.drawable.ic_delete_forever_white_24dp));
        holder.getShareButton().setVisibility(View.INVISIBLE);
        holder.getEditButton().setVisibility(View.INVISIBLE);

        holder.getCameraButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new DialogBuilderDeletePhoto(context, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        onDeletePhotoConfirmed(holder, item);
                    }
                }).show();
            }
        });
    }

    private void onDeletePhotoConfirmed(FoodViewHolder holder, Move item) {
        // The counter is reset to page 1 using the size before the deletion. The fragment is then
        // asked to refresh after the request is sent.
        holder.getCounterText().setText("1 / " + item.getFood().size());
        // Deletes the photo on this holder's selected page, read when the user confirms.
        sendDeletePhotoRequest(item.getFood().get(holder.getViewPager().getCurrentItem()).getFoodGUID());
        fragmentCallback.get().onRefreshRequired();
    }

    private void sendDeletePhotoRequest(String foodGuid) {
        BooleanResult.getInstance().registerObserver(new Observer<BooleanResult>() {
            @Override
            public void observe(BooleanResult booleanResult, boolean newEntry) {
                booleanResult.getResult();
            }
        });

        DeletePhotoFactory deletePhotoFactory = new DeletePhotoFactory(new JSONRequestParameterProvider() {
            @Override
            public ArrayList<VolleyConnectorParameters> getParameters() {
                ArrayList<VolleyConnectorParameters> parameters = new ArrayList<>();
                parameters.add(new VolleyConnectorParameters("token", TokenHolder.getInstance().getToken()));
                parameters.add(new VolleyConnectorParameters("foodGUID", foodGuid));
                return parameters;
            }
        }, new JSONResponseErrorHandler() {
            @Override
            public void onErrorResponse(VolleyError error) {

            }

            @Override
            public void onNoNetworkListener() {

            }
        });

        deletePhotoFactory.fetch(true);
    }

    @Override
    public void onViewPagerPhotoClicked(Food food, int position, Drawable sharedDrawable) {
    }

    /**
     * Watches page changes on one holder. It keeps that holder and move so the delayed animation
     * callbacks update the right row.
     */
    private class OnImageChanged implements ViewPager.OnPageChangeListener {

        private Move item;
        private FoodViewHolder holder;

        public OnImageChanged(FoodViewHolder holder, Move item) {
            this.item = item;
            this.holder = holder;
        }

        @Override
        public void onPageScrolled(final int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(final int position) {
            // currentPage changes right away, but the caption fades to 0 first and is replaced
            // only in onImageChanged when the fade ends.
            currentPage = position;
            ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(holder.getCommentHolder(), "alpha", 1f, 0f);
            objectAnimator.setDuration(200);
            objectAnimator.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animator) {

                }

                @Override
                public void onAnimationEnd(Animator animator) {
                    onImageChanged(position, holder, item);
                }

                @Override
                public void onAnimationCancel(Animator animator) {

                }

                @Override
                public void onAnimationRepeat(Animator animator) {

                }
            });
            objectAnimator.start();
            // The bottom-bar swap starts at the same moment as the caption fade, so both 200 ms
            // animations run side by side.
            removeBottonBarCover(holder, item, position);
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    }

    @Override
    protected void setUpTitle(TextView titleHolder, Move item, Context context) {

        // The word is capitalised and followed by the count and the singular or plural noun. With
        // 3 photos it reads as the uploaded word, " 3 " and the plural photo string.
        final int photosCount = item.getFood().size();

        String uploaded = context.getString(R.string.uploaded);
        uploaded = uploaded.substring(0, 1).toUpperCase() + uploaded.substring(1);
        uploaded += " " + photosCount + " ";

        titleHolder.setText(uploaded + context.getString(photosCount == 1 ? R.string.photo : R.string.photos));
    }

    private void setUpFoodOpenConversationPage(FoodViewHolder holder, Move item) {
    }
}
