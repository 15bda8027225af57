/*
 * Base holder for every feed row type in this package. The constructor looks up the shared header,
 * footer and action views once by id, and subclasses add their own views after calling it.
 * Adapters reach views through the getters instead of calling findViewById on each bind. show and
 * hide let a bound row stay in the list while taking up no space, by switching its visibility and
 * its layout size together.
 */
package com.melsario.myzoneble.RecyclerAdapters.MovesAdapters.MoveAdapter2.ViewHolders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.melsario.myzoneble.R;

public abstract class FeedCellViewHolder extends RecyclerView.ViewHolder{
    private TextView effortBadge , titleHolder , nameHolder , dateHolder, likesHolder
            , commentsHolder, statusBadge;
    private ImageView imageHolder, likesButton , editButton , shareButton, cameraButton, likeAnimationHolder;
    private View cover, uploadSpinner, bottomBar, messageButton;
    private CardView rankStrokeHolder;

    public FeedCellViewHolder(@NonNull View itemView) {
        super(itemView);
        // An exception from this lookup is printed and leaves statusBadge null, and construction
        // goes on with the other views.
        try{
            statusBadge = itemView.findViewById(R.id.statusBadge);
        }catch(Exception e){
            e.printStackTrace();
        }

        messageButton = itemView.findViewById(R.id.messageButton);
        likeAnimationHolder = itemView.findViewById(R.id.likeAnimationHolder);
        bottomBar = itemView.findViewById(R.id.bottomBar);
        cover = itemView.findViewById(R.id.cover);
        uploadSpinner = itemView.findViewById(R.id.uploadSpinner);
        effortBadge = itemView.findViewById(R.id.effortBadge);
        titleHolder = itemView.findViewById(R.id.titleHolder);
        dateHolder  = itemView.findViewById(R.id.dateHolder);
        nameHolder = itemView.findViewById(R.id.nameHolder);
        likesHolder = itemView.findViewById(R.id.likesHolder);
        commentsHolder = itemView.findViewById(R.id.commentsHolder);
        imageHolder = itemView.findViewById(R.id.imageHolderRecycled);
        rankStrokeHolder = itemView.findViewById(R.id.rankStroke);
        likesButton = itemView.findViewById(R.id.likesButton);
        editButton = itemView.findViewById(R.id.editButton);
        shareButton = itemView.findViewById(R.id.shareButton);
        cameraButton = itemView.findViewById(R.id.cameraButton);
        // Each new holder starts with the spinner hidden, so the layout behind it must contain
        // R.id.uploadSpinner or this line throws.
        uploadSpinner.setVisibility(View.GONE);

    }

    /**
     * Restores a row collapsed by hide to full width and content height. The cast requires the
     * item view's layout params to be RecyclerView.LayoutParams. Width is always set to
     * MATCH_PARENT and height to WRAP_CONTENT, whatever the layout file declared.
     */
    public void show() {
        RecyclerView.LayoutParams params =
                (RecyclerView.LayoutParams) itemView.getLayoutParams();
        params.height = RecyclerView.LayoutParams.WRAP_CONTENT;
        params.width = RecyclerView.LayoutParams.MATCH_PARENT;
        itemView.setVisibility(View.VISIBLE);
        // setLayoutParams is needed after editing the params object so the view requests a new
        // layout at the new size.
        itemView.setLayoutParams(params);
    }

    /**
     * Zero size as well as GONE makes the row occupy no space, so the list shows no gap where it
     * sits; show undoes both.
     */
    public void hide() {
        RecyclerView.LayoutParams params =
                (RecyclerView.LayoutParams) itemView.getLayoutParams();
        params.height = 0;
        params.width = 0;
        itemView.setVisibility(View.GONE);
        itemView.setLayoutParams(params);
    }

    public ImageView getLikeAnimationHolder() {
        return likeAnimationHolder;
    }

    public View getMessageButton() {
        return messageButton;
    }

    public TextView getStatusBadge() {
        return statusBadge;
    }

    public View getCover() {
        return cover;
    }

    public View getBottomBar() {
        return bottomBar;
    }

    public View getUploadSpinner() {
        return uploadSpinner;
    }

    public TextView getEffortBadge() {
        return effortBadge;
    }

    public TextView getTitleHolder() {
        return titleHolder;
    }

    public TextView getNameHolder() {
        return nameHolder;
    }

    public ImageView getImageHolder() {
        return imageHolder;
    }

    public CardView getRankStrokeHolder() {
        return rankStrokeHolder;
    }

    public TextView getDateHolder() {
        return dateHolder;
    }

    public TextView getLikesHolder() {
        return likesHolder;
    }

    public TextView getCommentsHolder() {
        return commentsHolder;
    }

    public ImageView getLikesButton() {
        return likesButton;
    }

    public ImageView getEditButton() {
        return editButton;
    }

    public ImageView getShareButton() {
        return shareButton;
    }

    public ImageView getCameraButton() {
        return cameraButton;
    }
}
