/*
 * Base controller for feed screens that turns feed-cell and quick-comment callbacks into changes
 * on the shared BaseFeedModel and then calls notifyListener so the view can redraw. Pressing a
 * quick-comment button stores the target GUIDs and raises a show flag, which the view model reads.
 * Sending a comment adds one to the matching move's or food's comment count and sets
 * movesListUpdated. clearModelFlags puts these one-shot values back to false and empty strings.
 * Food summary requests find the move that owns the food and pass it to a lazily built
 * MoveSummaryOpener, but only when the context is a MainActivity.
 */
package com.melsario.myzoneble.Fragments.FragmentBaseFeedConainer;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.provider.MediaStore;

import com.melsario.myzoneble.Activities.MainActivity.MainActivity;
import com.melsario.myzoneble.DialogFragments.DialogFragmentQuickMoveComment;
import com.melsario.myzoneble.DialogFragments.DialogFragmentQuickPhotoComment;
import com.melsario.myzoneble.Fragments.FragmentBaseMVC.FragmentBaseController;
import com.melsario.myzoneble.Fragments.FragmentFoodshotSummary.FoodshotSummaryData;
import com.melsario.myzoneble.MVC.MVCListener;
import com.melsario.myzoneble.RecyclerAdapters.MovesAdapters.MoveAdapter2.Strategies.FeedCellStrategy;
import com.melsario.myzoneble.StateManager.StateManager;
import com.melsario.myzoneble.ViewModels.Home;
import com.melsario.myzoneble.ViewModels.Moves.Food;
import com.melsario.myzoneble.ViewModels.Moves.Move;

public abstract class BaseFeedController<M extends BaseFeedModel, VM extends BaseFeedViewModel<M>> extends FragmentBaseController<M, VM> implements FeedCellStrategy.FragmentCallback, DialogFragmentQuickMoveComment.OnQuickCommentSentCallback, DialogFragmentQuickPhotoComment.OnQuickCommentSentCallback {
    private Bitmap sharedBitmap;
    private Move sharedMove;
    /**
     * Read through isDisableSpinnerForNextLoad; the feed fragment sets it to true right after it
     * attaches an instant photo to a move cell.
     */
    protected boolean disableSpinnerForNextLoad = false;
    /**
     * Stays null until getOpener first needs it.
     */
    private MoveSummaryOpener opener = null;

    public BaseFeedController(Context context, Class modelClass, Class viewModalClass, MVCListener listener) {
        super(context, modelClass, viewModalClass, listener);
    }

    public boolean isDisableSpinnerForNextLoad() {
        return disableSpinnerForNextLoad;
    }

    @Override
    public void onQuickPhotoCommentSend(String guid) {
        if (model.getMoves() != null) {
            moveLoop:
            for (Move move : model.getMoves())
                if (move.getFood() != null) {
                    for (Food food : move.getFood()) {
                        // A match needs a non-null food, food GUID and guid. The first match adds
                        // one to its count (for example 3 becomes 4), flags the list as changed,
                        // notifies and returns, so at most one food is counted per call.
                        if (food != null && food.getFoodGUID() != null && guid != null && food.getFoodGUID().equals(guid)) {
                            food.setCommentsCount(food.getCommentsCount() + 1);
                            model.setMovesListUpdated(true);
                            notifyListener();
                            return;
                        }
                    }
                    continue;
                } else continue;
        }
    }

    @Override
    public void onQuickPhotoCommentPressed(String foodGuid, String gUid){
        // The food GUID goes into the same quickDialogGuid slot that move comments use; the photo
        // flag tells the view which dialog to build.
        model.setQuickDialogGuid(foodGuid);
        model.setQuickDialogUGuid(gUid);
        model.setFlagShowQuickPhotoCommentDialog(true);
        notifyListener();
    }

    @Override
    public void onQuickMoveCommentPressed(String moveGUID, String UGUID){
        model.setQuickDialogGuid(moveGUID);
        model.setQuickDialogUGuid(UGUID);
        model.setFlagShowQuickMoveCommentDialog(true);
        notifyListener();
    }

    @Override
    public void onQuickMoveCommentSend(String moveGUID) {
        if (model.getMoves() != null)
            for (Move move : model.getMoves())
                if (move != null && move.getGUID() != null && moveGUID != null && move.getGUID().equals(moveGUID)) {
                    move.setCommentsCount(move.getCommentsCount() + 1);
                    model.setMovesListUpdated(true);
                    notifyListener();
                    return;
                }
    }

    public void setDisableSpinnerForNextLoad(boolean disableSpinnerForNextLoad) {
        this.disableSpinnerForNextLoad = disableSpinnerForNextLoad;
    }

    @Override
    public void onFoodSummaryRequested(Food food, Drawable thumbnail, int position) {
        Move move = null;
        int foodIndex = 0;
        // Takes the first move whose food list contains this food and records the food's index in
        // that list; if no move holds it, move stays null and nothing opens.
        for (Move moveCur : model.getMoves()) {
            if (moveCur.getFood() != null && moveCur.getFood().contains(food)) {
                foodIndex = moveCur.getFood().indexOf(food);
                move = moveCur;
                break;
            }
        }

        if (move != null) {
            FoodshotSummaryData foodshotSummaryData = new FoodshotSummaryData(move, thumbnail, foodIndex);
            // Any other context, or a null context, drops the request without opening anything.
            if (context != null && context instanceof MainActivity) {
                getOpener().openFoodshot((MainActivity) context, foodshotSummaryData);
            }
        }
    }

    protected void hookBeforeMoveSummaryRequested(int position) {
        // empty by default
    }


    @Override
    public void onRefreshRequired() {
        // Passes true, which is the same flag the pull-to-refresh swiper sends.
        makeRequests(true);
    }

    private void completeShare(Move move, Bitmap shared) {
        // insertImage saves the bitmap to the device's image store with the title "share" and
        // returns a content URL string, or null if saving fails, in which case no share intent is
        // built.
        ContentResolver cr = context.getContentResolver();
        String url = MediaStore.Images.Media.insertImage(cr, shared, "share", "Move provided by MYZONE");
        StateManager.restoreHome();
        if (url != null) {
            Uri uri = Uri.parse(url);
            if (uri != null) {
                Intent share = new Intent();
                share.setAction(Intent.ACTION_SEND);
                // The text extra is read from the Home singleton's latest move, whatever move is
                // being shared.
                share.putExtra(Intent.EXTRA_TEXT, ((Home) Home.getInstance().get()).getHomeLatestMove().getTwitterApp());
                share.putExtra(Intent.EXTRA_STREAM, uri);
                share.setType("image/png");
                context.startActivity(Intent.createChooser(share, "Share"));
            }
        }
    }

    @Override
    public void onLikeChanged(final String moveGUID) {

    }

    @Override
    public void clearModelFlags() {
        super.clearModelFlags();
        model.setMovesListUpdated(false);
        // Empty GUIDs alone are enough to make the view model's show checks false, so a dialog is
        // not reopened on the next update.
        model.setQuickDialogGuid("");
        model.setQuickDialogUGuid("");
        model.setFlagShowQuickMoveCommentDialog(false);
        model.setFlagShowQuickPhotoCommentDialog(false);
    }

    private MoveSummaryOpener getOpener() {
        // Created on first use and then reused for every later summary request.
        if (opener == null) {
            opener = new MoveSummaryOpener();
        }

        return opener;
    }


}
