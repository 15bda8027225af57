/*
 * Turns the enlarge-image model into values a view can apply directly: visibility constants,
 * string resource ids and pass-through flags. Every getter reads the model at call time and caches
 * nothing, so a view must query again after the model changes.
 */
package com.melsario.myzoneble.Fragments.FragmentEnlargeImage;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;

import com.melsario.myzoneble.Fragments.FragmentBaseMVC.FragmentBaseViewModel;
import com.melsario.myzoneble.R;
import com.melsario.myzoneble.RecyclerAdapters.RecyclerAdapters2.TwoItemsSideBySideAdapter.TwoItemsSideBySideMember;

import java.util.ArrayList;

class FragmentViewModel extends FragmentBaseViewModel<FragmentModel> {

    public FragmentViewModel(Context context, FragmentModel model) {
        super(context, model);
    }

    public boolean didBitmapChanged() {
        return model.isFlagIsBitmapChanged();
    }

    public Bitmap getImageHolderBitmap() {
        return model.getMainBitmap();
    }

    /**
     * With crop mode on, the left button offers cancel, otherwise crop; for example, isCropMode
     * true gives R.string.cancel.
     */
    public int getButtonLeftTextResource() {
        return model.isCropMode() ? R.string.cancel : R.string.crop;
    }

    /**
     * The cropper and the image holder are opposites: with crop mode on, the cropper is VISIBLE
     * and the holder GONE, so exactly one of them takes up layout space.
     */
    public int getCropperViewVisibility(){
        return model.isCropMode() ? View.VISIBLE : View.GONE;
    }

    public int getImageHolderVisibility(){
        return model.isCropMode() ? View.GONE : View.VISIBLE;
    }

    /**
     * Returns the same resource in both modes.
     */
    public int getButtonRightTextResljrce() {
        return R.string.attach;
    }

    public boolean isCropMode() {
        return model.isCropMode();
    }

    public boolean isAttachingFromCropper() {
        return model.isFlagAttachFromCropper();
    }

    public boolean isAttachingFromImage() {
        return model.isFlagAttachFromImage();
    }

    public ArrayList<TwoItemsSideBySideMember> getAvaibleMoves() {
        return model.getAdapterItems();
    }

    public int getMovesHolderVisibility() {
        return model.isRecyclerViewDisplayed() ? View.VISIBLE : View.GONE;
    }

    public boolean showCover() {
        return model.isFlagShowCover();
    }

    public boolean hideCover() {
        return model.isFlagHideCover();
    }
}
