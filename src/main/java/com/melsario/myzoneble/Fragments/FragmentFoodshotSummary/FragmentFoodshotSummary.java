/*
 * Shows the summary screen for one food photo: the owner's headshot, name and date, the photo, a
 * like button, and cards listing comments and likes fetched from the server. initialize reads the
 * selected summary data from an injected navigation view model, builds every view from it, and
 * then starts a chain of requests. The comments response triggers the likes request, and the likes
 * response decides which cards to show and hides the loader. The comment and like requests take
 * this fragment as their parameter provider, so getParameters supplies their token and foodGUID.
 * Liking and posting a comment change the local summary data, then copy the new values into cached
 * PreviousMoves entries with the same food GUID.
 */
package com.melsario.myzoneble.Fragments.FragmentFoodshotSummary;

import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.text.InputFilter;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.observable.Observer;
import com.melsario.myzoneble.Activities.MainActivity.MainActivity;
import com.melsario.myzoneble.Factories.ViewModelFactories.Moves.GetFoodshotCommentsFactory;
import com.melsario.myzoneble.Factories.ViewModelFactories.Moves.GetFoodshotLikesFactory;
import com.melsario.myzoneble.Factories.ViewModelFactories.Moves.LikeFoodShotFactory;
import com.melsario.myzoneble.Factories.ViewModelFactories.Moves.PostFoodshotCommentFactory;
import com.melsario.myzoneble.Fragments.FragmentBaseMVC.NavigationFragmentBaseMVC;
import com.melsario.myzoneble.Fragments.FragmentBaseSummary;
import com.melsario.myzoneble.Fragments.FragmentUserProfile.FragmentUserProfile;
import com.melsario.myzoneble.Globals.MZApplication;
import com.melsario.myzoneble.Globals.TokenHolder;
import com.melsario.myzoneble.Interfaces.JSONRequestParameterProvider;
import com.melsario.myzoneble.MVC.MVCListener;
import com.melsario.myzoneble.Models.CommentModel;
import com.melsario.myzoneble.Models.MoveLikeModel;
import com.melsario.myzoneble.Models.SocialConnectionModel;
import com.melsario.myzoneble.R;
import com.melsario.myzoneble.RecyclerAdapters.MovesAdapters.MoveSummaryAdapters.CommentsAdapter;
import com.melsario.myzoneble.RecyclerAdapters.MovesAdapters.MoveSummaryAdapters.LikesAdapter;
import com.melsario.myzoneble.RecyclerAdapters.MovesAdapters.MoveSummaryAdapters.OnSocialIconClickCallback;
import com.melsario.myzoneble.SimplifiedListeners.SimplifiedTextWatcher;
import com.melsario.myzoneble.StateManager.StateManager;
import com.melsario.myzoneble.Staticts.FragmentType;
import com.melsario.myzoneble.Staticts.FragmentsBackStack;
import com.melsario.myzoneble.Structures.UserProfileData;
import com.melsario.myzoneble.Structures.VolleyConnectorParameters;
import com.melsario.myzoneble.Utils.ColorUtilKt;
import com.melsario.myzoneble.Utils.ScreenSizeUtil;
import com.melsario.myzoneble.Utils.TextFlashFilter;
import com.melsario.myzoneble.ViewModels.Comment;
import com.melsario.myzoneble.ViewModels.Comments;
import com.melsario.myzoneble.ViewModels.Moves.Food;
import com.melsario.myzoneble.ViewModels.Moves.Move;
import com.melsario.myzoneble.ViewModels.Moves.MoveLike;
import com.melsario.myzoneble.ViewModels.Moves.MoveLikes;
import com.melsario.myzoneble.ViewModels.Moves.PostMoveCommentResult;
import com.melsario.myzoneble.ViewModels.Moves.PreviousMoves;
import com.melsario.myzoneble.ViewModels.Profile;
import com.melsario.myzoneble.ViewModels.SocialConnection;
import com.melsario.myzoneble.extensions.ImageViewExtensionKt;
import com.melsario.myzoneble.view_models.interfaces.INavigationDataViewModel;
import com.melsario.utils.Logger;
import com.squareup.picasso.MemoryPolicy;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;

import javax.inject.Inject;

import org.json.JSONObject;
import com.melsario.myzoneble.Staticts.WebUrls;

public class FragmentFoodshotSummary extends FragmentBaseSummary<FragmentModel, FragmentViewModel, FragmentController> implements JSONRequestParameterProvider, OnSocialIconClickCallback, MVCListener {

    private CommentsAdapter commentsAdapter;
    private LikesAdapter likesAdapter;
    public FoodshotSummaryData summaryData;
    /**
     * Limit on the URL-encoded length of a comment; the text watcher and the TextFlashFilter both
     * use it.
     */
    private int maxCharacters = 500;
    private TextView textCharCounter;
    private EditText postCommentField;
    /**
     * Filled in initialize by the navigation data component, and it must be injected before
     * summaryData can be read from it.
     */
    @Inject
    public INavigationDataViewModel navigationDataViewModel;

    /**
     * Static, so it is shared by every instance: the first onViewCreated that sees it true sets it
     * false, and later screens don't open the keyboard until it is set true again.
     */
    public static boolean showKeyboardOnStartup = true;

    /**
     * Called from the comments or likes rows when a user icon is tapped, and opens that user's
     * profile.
     */
    @Override
    public void onSocialIconClick(String guid, String name) {
        openUserProfilePage(guid, name);
    }

    @Override
    public void updateView() {
        super.updateView();
    }

    /**
     * Builds a local comment from an empty JSON model, with the timestamp in whole seconds (for
     * example 1,700,000,123 ms becomes 1,700,000 s). Any failure, such as a missing profile, is
     * printed and the adapter is left unchanged.
     */
    private void addCommentToAdapter(String text) {
        try {
            Comment comment = new Comment(new CommentModel(new JSONObject()));
            comment.setGuid(Profile.getInstance().get().getGuid());
            comment.setName(getActivity().getString(R.string.you));
            comment.setTimstampUTC(System.currentTimeMillis()/1000);
            comment.setComment(text);
            commentsAdapter.addComment(comment);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Always returns a fresh fragment, whatever data is passed; the summary data reaches it
     * through the navigation view model in initialize.
     */
    public static NavigationFragmentBaseMVC getFragment(Object data) {
        if (data != null && data instanceof FoodshotSummaryData) {
        }
        return new FragmentFoodshotSummary();
    }

    @Override
    protected FragmentController createController() {
        return new FragmentController(getActivity(), this);
    }

    @Override
    public Object getBackstackData() {
       return summaryData;
    }

    /**
     * Copies the current like state into the cached moves before leaving, then returns the type on
     * top of the back stack without removing it.
     */
    @Override
    public FragmentType getOnBackPressedFragment() {
        updateLikesInPreviousMoves();
        return FragmentsBackStack.getInstance().peekType();
    }

    /**
     * Does nothing when no previous moves are cached; otherwise checks the food of every move,
     * skipping moves whose food list is null or empty, and matches entries by food GUID.
     */
    private void updateLikesInPreviousMoves() {
        if (PreviousMoves.getInstance().get() != null) {
            for (Move move : PreviousMoves.getInstance().get().getMoves()) {
                if (move.getFood() != null && move.getFood().size() > 0) {
                    for (Food food : move.getFood()) {
                        if (food.getFoodGUID().equals(summaryData.getFood().getFoodGUID())) {
                            food.setYouLike(summaryData.getFood().getYouLike());
                        }
                    }
                }
            }
        }
    }

    @Override
    protected void initialize() {
        // Injection has to come first, because the next line reads the injected view model, and
        // every setUp call below reads summaryData.
        MZApplication.getMZApplication().getNavigationDataComponent().inject(this);
        summaryData = navigationDataViewModel.getSelectedFoodshotSummaryData();
        super.initialize();
        fakeTopBar.setTitle(R.string.summary);
        fakeTopBar.setBckgColorResource(R.color.mainGrey);
        setUpProfileImage();
        setUpEffortBadge();
        setUpNameAndDate();
        setUpPhoto();
        setUpLikeButton();
        // Adapters must exist before requestComments, because its callback fills commentsAdapter
        // and the likes chain fills likesAdapter.
        setUpAdapters();
        setUpPostCommentField();
        // Starts the comments-then-likes request chain; the loader card stays visible until the
        // likes response arrives.
        requestComments();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (showKeyboardOnStartup) {
            showKeyboardOnStartup = false;
            showKeyboard();
        }
    }

    /**
     * Scrolls the page to the end, where the comment field is, then opens the keyboard.
     */
    private void setUpCommentsButton() {
        view.findViewById(R.id.commentsButton).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((NestedScrollView)view.findViewById(R.id.scrollView)).fullScroll(View.FOCUS_DOWN);
                showKeyboard();
            }
        });
    }

    private void setUpPostCommentField() {
        textCharCounter = view.findViewById(R.id.textCharCounter);
        postCommentField = view.findViewById(R.id.postCommentField);
        view.findViewById(R.id.sendCommentButton).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String text = postCommentField.getText().toString();
                // Blank sends are ignored, so an empty field never makes a request.
                if(text == null || text.isEmpty()) {
                    return;
                }
                requestPostComment(text);
            }
        });
        postCommentField.addTextChangedListener(new SimplifiedTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String text = s.toString();
                try {
                    // the limit applies to the URL-encoded length of the text
                    int len = URLEncoder.encode(text, "UTF-8").length();
                    // Encoding empty text gives an empty string, so the counter is hidden only
                    // when the field is empty. Longer text can count more than its characters:
                    // "café ok" (7 chars) encodes to "caf%C3%A9+ok", which counts as 12.
                    if (len == 0) {
                        textCharCounter.setVisibility(View.INVISIBLE);
                    } else {
                        String prog = len + "/" + maxCharacters;
                        textCharCounter.setText(prog);
                        textCharCounter.setVisibility(View.VISIBLE);
                        // Over the limit the counter turns red, otherwise it uses the header
                        // colour.
                        if (len > maxCharacters) {
                            textCharCounter.setTextColor(ColorUtilKt.getColor(getContext(), R.color.mainRed));
                        } else {
                            textCharCounter.setTextColor(ColorUtilKt.getColor(getContext(), R.color.cell_text_header));
                         }
                     }
                     // Visibility follows the raw text length, but enabling follows the encoded
                     // length, so the send button can be visible yet disabled when the text is
                     // over 500 encoded characters.
                     if(text.length() > 0) {
                         view.findViewById(R.id.sendCommentButton).setVisibility(View.VISIBLE);
                     } else {
                         view.findViewById(R.id.sendCommentButton).setVisibility(View.GONE);
                     }
                     if(len <= maxCharacters) {
                         view.findViewById(R.id.sendCommentButton).setEnabled(true);
                     } else {
                         view.findViewById(R.id.sendCommentButton).setEnabled(false);
                     }
                   } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                    }
                }
        });
        // setFilters replaces any filters already on the field with this single TextFlashFilter,
        // which gets the counter view and the same limit.
        InputFilter[] FilterArray = new InputFilter[1];
        FilterArray[0] = new TextFlashFilter(getContext(), textCharCounter, maxCharacters);
        postCommentField.setFilters(FilterArray);
    }

    private void requestPostComment(String comment) {
        // Registered before the request so the result can't be missed, and it removes itself on
        // its first notification. The comment count is raised only when the result reads "ok" in
        // any letter case.
        PostMoveCommentResult.getInstance().registerObserver(new Observer<PostMoveCommentResult>() {
            @Override
            public void observe(PostMoveCommentResult model, boolean changed) {
                PostMoveCommentResult.getInstance().removeObserver(this);
                if("ok".equals(model.getResult().toLowerCase())) {
                    summaryData.getFood().setCommentsCount(summaryData.getFood().getCommentsCount() + 1);
                    updateCommentsInPreviousMoves();
                }
            }
        });
        // Uses its own provider so the comment text is sent with the token and food GUID; the
        // fragment is passed as the MVC listener.
        PostFoodshotCommentFactory factory = new PostFoodshotCommentFactory(new JSONRequestParameterProvider() {
            @Override
            public ArrayList<VolleyConnectorParameters> getParameters() {
                ArrayList<VolleyConnectorParameters> params = new ArrayList<>();
                params.add(new VolleyConnectorParameters("token", TokenHolder.getInstance().getToken()));
                params.add(new VolleyConnectorParameters("foodGUID", summaryData.getFood().getFoodGUID()));
                params.add(new VolleyConnectorParameters("comment", comment));
                Log.d("message", comment);
                return params;
            }
        }, this);
        // The loading screen shown here is hidden by onCommentPosted.
        showLoadingScreen();
        hideKeyboard();
        // The comment is added locally and the field cleared right after the request starts,
        // without waiting for the server result.
        factory.fetch(true);
        onCommentPosted(comment);
        ((EditText)view.findViewById(R.id.postCommentField)).setText("");
    }

    /**
     * Same walk as updateLikesInPreviousMoves, but copies the comment count to each cached food
     * with a matching GUID.
     */
    private void updateCommentsInPreviousMoves() {
        if (PreviousMoves.getInstance().get() != null) {
            for (Move move : PreviousMoves.getInstance().get().getMoves()) {
                if (move.getFood() != null && move.getFood().size() > 0) {
                    for (Food food : move.getFood()) {
                        if(food.getFoodGUID().equals(summaryData.getFood().getFoodGUID())) {
                            food.setCommentsCount(summaryData.getFood().getCommentsCount());
                        }
                    }
                }
            }
        }
    }

    private void onCommentPosted(String comment) {
        try {
            // The local row shows the "you" name and the "now" time text. The profile is restored
            // before its GUID is read so the row can be matched to the current user.
            CommentModel model = new CommentModel(null);
            model.setName(getActivity().getString(R.string.you));
            model.setTimeLocal(getActivity().getString(R.string.now));
            StateManager.restoreProfile();
            model.setGuid(Profile.getInstance().get().getGuid());
            model.setComment(comment);
            Comment postedComment = new Comment(model);
            hideLoadingScreen();
            if(commentsAdapter != null) {
                commentsAdapter.addComment(postedComment);
            }
            // Waits 500 ms on the calling thread, then scrolls to the end of the page.
            NestedScrollView scrollView = view.findViewById(R.id.scrollView);
            try {
                Thread.sleep(500);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            scrollView.fullScroll(View.FOCUS_DOWN);
            // The header count comes from the adapter's list, so it includes the comment just
            // added.
            setUpCommentsHeader(commentsAdapter.getItemsList());
            view.findViewById(R.id.commentsCard).setVisibility(View.VISIBLE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Both lists have vertical scrolling turned off, so the outer NestedScrollView scrolls them
     * along with the rest of the page.
     */
    private void setUpAdapters() {
        commentsAdapter = new CommentsAdapter(null, getActivity(), controller);
        likesAdapter = new LikesAdapter(getActivity(), controller);
        RecyclerView commentsHolder = view.findViewById(R.id.commentsHolder);
        commentsHolder.setLayoutManager(new LinearLayoutManager(getActivity()){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        RecyclerView likesHolder = view.findViewById(R.id.likesHolder);
        likesHolder.setLayoutManager(new LinearLayoutManager(getActivity()){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        commentsHolder.setAdapter(commentsAdapter);
        likesHolder.setAdapter(likesAdapter);
    }

    private void requestComments() {
        Comments.getInstance().registerObserver(new Observer<Comments>() {
            @Override
            public void observe(Comments model, boolean changed) {
                Comments.getInstance().removeObserver(this);
                onCommentsReceived(model.getComments());
            }
        });
        // The factory gets this fragment as its parameter provider, so getParameters supplies the
        // token and food GUID.
        GetFoodshotCommentsFactory factory = new GetFoodshotCommentsFactory(this, this);
        factory.fetch(true);
    }

    /**
     * The header is written only when there are comments. Whether comments exist is passed on to
     * the likes request so that one callback can decide the visibility of both cards.
     */
    private void onCommentsReceived(ArrayList<Comment> comments) {
        commentsAdapter.setItemsList(comments);
        boolean commentsPresent = comments.size() > 0;
        if (commentsPresent){
            setUpCommentsHeader(comments);
        }
        requestLikes(commentsPresent);
    }

    private void setUpCommentsHeader(ArrayList<Comment> comments) {
        String commentsHeader = getActivity().getString(R.string.comments) + " (" + comments.size() + ")";
        ((TextView)view.findViewById(R.id.commentsHeader)).setText(commentsHeader);
    }

    private void requestLikes(boolean commentsPresent) {
        MoveLikes.getInstance().registerObserver(new Observer<MoveLikes>() {
            @Override
            public void observe(MoveLikes model, boolean changed) {
                MoveLikes.getInstance().removeObserver(this);
                onLikesReceived(model, commentsPresent);
            }
        });
        GetFoodshotLikesFactory factory = new GetFoodshotLikesFactory(this, this);
        factory.fetch(true);
    }

    /**
     * When neither likes nor comments exist, both cards keep their current visibility; the loader
     * card is hidden in every case.
     */
    private void onLikesReceived(MoveLikes model, boolean commentsPresent) {
        boolean likesPresent = model.getLikes().size() > 0;
        if(likesPresent){
            setUpLikesHeader(model);
        }
        if(likesPresent || commentsPresent) {
            view.findViewById(R.id.commentsCard).setVisibility(commentsPresent?View.VISIBLE:View.GONE);
            view.findViewById(R.id.likesCard).setVisibility(likesPresent?View.VISIBLE:View.GONE);
        }
        view.findViewById(R.id.loaderCard).setVisibility(View.GONE);
    }

    /**
     * Capitalises only the first letter (for example "LIKES" becomes "Likes"), writes the count
     * and fills the likes adapter from the response.
     */
    private void setUpLikesHeader(MoveLikes model) {
        String likesString = getActivity().getString(R.string.likes);
        likesString = likesString.substring(0, 1).toUpperCase() + likesString.substring(1).toLowerCase();
        String likesHeader = likesString + " (" + model.getLikes().size() + ")";
        ((TextView)view.findViewById(R.id.likesHeader)).setText(likesHeader);
        likesAdapter.setItemsList(model.getLikes());
    }

    /**
     * Rewrites only the header text from the given list and leaves the adapter untouched; used
     * after a local like toggle.
     */
    private void setUpLikesHeader(ArrayList<MoveLike> likes) {
        String likesString = getActivity().getString(R.string.likes);
        likesString = likesString.substring(0, 1).toUpperCase() + likesString.substring(1).toLowerCase();
        String likesHeader = likesString + " (" + likes.size() + ")";
        ((TextView)view.findViewById(R.id.likesHeader)).setText(likesHeader);
    }

    /**
     * Each call loads a new frame animation from resources, sets it as the holder's background,
     * makes the holder visible and starts it.
     */
    public void showLikeAnimation() {
        ImageView like = view.findViewById(R.id.likeAnimationHolder);
        AnimationDrawable animationDrawable = (AnimationDrawable) getActivity().getResources().getDrawable(R.drawable.like_animation);
        like.setBackground(animationDrawable);
        like.setVisibility(View.VISIBLE);
        Logger.log_zm("animating heart...");
        animationDrawable.start();
    }

    /**
     * Runs at startup and again after each like toggle. It reads the liked flag through
     * move.getFood() at foodIndex. When liked, it plays the heart animation and adds the user's
     * own row; otherwise it removes that row.
     */
    private void setUpLikeButton() {
        ImageView likeIcon =  view.findViewById(R.id.likeButton);
        TextView likeText = view.findViewById(R.id.likeText);
        if (summaryData.move.getFood().get(summaryData.foodIndex).getYouLike()) {
            showLikeAnimation();
            likeIcon.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.ic_thumb_up_icon));
            likeText.setText(R.string.you_like_it);
            addLikeToAdapter();
        } else {
            likeIcon.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.ic_thumb_up_icon_disabled));
            likeText.setText(R.string.like_it);
            removeLikeFromAdapter();
        }

        likeIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onMoveLikeClicked();
            }
        });
    }

    /**
     * Flips the liked flag, moves the likes count by one (3 becomes 4 on like, 4 becomes 3 on
     * unlike), and redraws the button, which adds or removes the user's row. It then rewrites the
     * header from the adapter list, and only after these local changes does it send the like
     * request.
     */
    private void onMoveLikeClicked() {
        LikeFoodShotFactory likeFoodShotFactory = new LikeFoodShotFactory(this, this);
        if(summaryData != null && summaryData.move != null) {
            summaryData.getFood().setYouLike(!summaryData.getFood().getYouLike());
        }

        if(summaryData.getFood().getYouLike()) {
            summaryData.getFood().setLikesCount(summaryData.getFood().getLikesCount() + 1);
        } else {
            summaryData.getFood().setLikesCount(summaryData.getFood().getLikesCount() - 1);
        }
        setUpLikeButton();
        setUpLikesHeader(likesAdapter.getItemsList());
        likeFoodShotFactory.fetch(true);
    }

    /**
     * Removes the current user's row by GUID when a profile is available, then hides the likes
     * card once the list is empty.
     */
    private void removeLikeFromAdapter() {
        StateManager.restoreProfile();
        if (likesAdapter != null && Profile.getInstance().get() != null) {
            likesAdapter.removeGuidFromAdaper(Profile.getInstance().get().getGuid());
        }
        if (likesAdapter != null && likesAdapter.getItemsList().size() == 0) {
            view.findViewById(R.id.likesCard).setVisibility(View.GONE);
        }
    }

    /**
     * Builds a liked row with a null model, the "you" name and the profile GUID, and shows the
     * likes card first. Exceptions are printed and the row is not added.
     */
    private void addLikeToAdapter() {
        if (likesAdapter != null) {
            try {
                MoveLikeModel model = new MoveLikeModel(null);
                MoveLike like = new MoveLike(model);
                like.setYouLike(true);
                like.setPostedBy(getActivity().getString(R.string.you));
                StateManager.restoreProfile();
                like.setuGUID(Profile.getInstance().get().getGuid());
                view.findViewById(R.id.likesCard).setVisibility(View.VISIBLE);
                likesAdapter.addItem(like);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void setUpPhoto() {
        ImageView photoHolder = view.findViewById(R.id.movePhotoHolder);
        // Makes the photo square at screen width minus 10 px: a 1080 px wide screen gives a 1070 x
        // 1070 holder.
        photoHolder.setLayoutParams(new FrameLayout.LayoutParams(ScreenSizeUtil.getScreenWidth(getActivity()) - 10, ScreenSizeUtil.getScreenWidth(getActivity()) - 10));
        try {
            // A drawable already carried in the summary data is shown directly; otherwise the
            // photo is loaded from the food's image URL.
            if (summaryData.image != null) {
                photoHolder.setImageDrawable(summaryData.image);
            } else {
                ImageViewExtensionKt.drawImage(photoHolder, getContext(), summaryData.getFood().getImg(),null, null, null, null, null);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void setUpNameAndDate() {
        ((TextView)view.findViewById(R.id.nameHolder)).setText(getName());
        if(summaryData.getFood() != null) {
            ((TextView) view.findViewById(R.id.dateHolder)).setText(summaryData.getFood().getFoodDate());
        }
    }

    /**
     * The owner's own screen shows the stored profile's first name and surname, or an empty string
     * when no profile is stored; any other user shows the move's user name.
     */
    private String getName() {
        if (isMyProfile()) {
            StateManager.restoreProfile();
            if (Profile.getInstance().get() != null) {
                return Profile.getInstance().get().getFirstname() + " " + Profile.getInstance().get().getSurname();
            } else {
                return "";
            }
        }
        return summaryData.move.getuName();
    }

    /**
     * True only when a profile and summary data exist and the profile GUID equals the move owner's
     * GUID.
     */
    protected boolean isMyProfile() {
        StateManager.restoreProfile();
        return Profile.getInstance().get() != null && summaryData != null && Profile.getInstance().get().getGuid().equals(summaryData.move.getuGUID());
    }

    private void setUpEffortBadge() {
        view.findViewById(R.id.effortBadge).setVisibility(View.GONE);
    }

    private void setUpProfileImage() {
        ImageView imageHolder = view.findViewById(R.id.imageHolderRecycled);
        if(summaryData != null && summaryData.move != null) {
            // Loads the owner's 100 px headshot and passes MemoryPolicy.NO_STORE to the image
            // helper.
            ImageViewExtensionKt.drawImage(imageHolder, getContext(), createImageUrl(summaryData.move), null, null, null, null, MemoryPolicy.NO_STORE);
        }
        // Opens the owner's profile on finger lift; returning false leaves the touch unconsumed,
        // so other handlers still receive it.
        view.findViewById(R.id.rankStroke).setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if(motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    openUserProfilePage(summaryData.move.getuGUID(), summaryData.move.getuName());
                }
                return false;
            }
        });
    }

    private String createImageUrl(Move item) {
        return WebUrls.getMyzoneHost() + "headshots/get/?size=100&guid=" + item.getuGUID();
    }

    /**
     * Acts only when the host is MainActivity. When the GUID is the current user's, the name is
     * taken from the stored profile; otherwise the given name is used. The data is set on both the
     * static field and the view model before navigating.
     */
    private void openUserProfilePage(String guid, String name) {
        if(getActivity() != null && getActivity() instanceof MainActivity) {
            SocialConnectionModel socialConnectionModel = new SocialConnectionModel();
            socialConnectionModel.setGuid(guid);
            StateManager.restoreProfile();
            if(Profile.getInstance().get() != null && Profile.getInstance().get().getGuid().equals(guid)) {
                socialConnectionModel.setName(Profile.getInstance().get().getFirstname() + " " + Profile.getInstance().get().getSurname());
                socialConnectionModel.setFullname(socialConnectionModel.getName());
            } else {
                socialConnectionModel.setName(name);
            }
            UserProfileData userProfileData =  new UserProfileData(getTutorialStartFragmentType(), new SocialConnection(socialConnectionModel), null);
            FragmentUserProfile.userProfileData = userProfileData;
            navigationDataViewModel.setSelectedUserProfileData(userProfileData);
            ((MainActivity)getActivity()).navigate(R.id.action_global_fragmentUserProfile);
        }
    }

    /**
     * Shared by the comment, like and like-toggle requests: the token is always sent, and foodGUID
     * only when summary data and its move exist.
     */
    @Override
    public ArrayList<VolleyConnectorParameters> getParameters() {
        ArrayList<VolleyConnectorParameters> params = new ArrayList<>();
        params.add(new VolleyConnectorParameters("token", TokenHolder.getInstance().getToken()));
        if(summaryData != null && summaryData.move != null) {
            params.add(new VolleyConnectorParameters("foodGUID", summaryData.move.getFood().get(summaryData.foodIndex).getFoodGUID()));
        }
        return params;
    }

    @Override
    protected int createLayout() {
        return R.layout.fragment_foodshot_summary;
    }

    @Override
    public int createScreenOrientation() {
        return 1;
    }

    @Override
    public boolean hasWooshkaMenu() {
        return false;
    }
}
