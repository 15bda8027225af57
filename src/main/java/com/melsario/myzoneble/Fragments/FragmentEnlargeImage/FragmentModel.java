/*
 * Holds the plain state of the enlarge-image screen: the side-by-side item list, the bitmap shown,
 * crop mode and boolean flags for the cover, the list display, bitmap changes and where an attach
 * started. It holds no logic; each field has a matching getter and setter, and the view model in
 * this package turns these values into visibilities and text resources.
 */
package com.melsario.myzoneble.Fragments.FragmentEnlargeImage;

import android.graphics.Bitmap;

import com.melsario.myzoneble.Fragments.FragmentBaseMVC.FragmentBaseModel;
import com.melsario.myzoneble.RecyclerAdapters.RecyclerAdapters2.TwoItemsSideBySideAdapter.TwoItemsSideBySideMember;

import java.util.ArrayList;

class FragmentModel extends FragmentBaseModel {

    /**
     * Stays null until setAdapterItems is called; the setter keeps the caller's list reference, so
     * later changes to that list show through here.
     */
    private ArrayList<TwoItemsSideBySideMember> adapterItems;

    /**
     * Both flags start false; the explicit initializer covers only flagIsBitmapChanged, while
     * flagShowCover relies on the Java default.
     */
    private boolean flagShowCover, flagIsBitmapChanged = false;
    private boolean flagHideCover;
    private boolean isRecyclerViewDisplayed;
    /**
     * The two attach flags are set independently; nothing here stops both being true at once.
     */
    private boolean flagAttachFromCropper = false;
    private boolean flagAttachFromImage = false;

    private boolean isCropMode;

    private Bitmap mainBitmap = null;

    /**
     * Starts outside crop mode, so the view model shows the image holder and hides the cropper
     * until setCropMode(true) is called.
     */
    public FragmentModel() {
        isCropMode = false;
    }

    public ArrayList<TwoItemsSideBySideMember> getAdapterItems() {
        return adapterItems;
    }

    public void setAdapterItems(ArrayList<TwoItemsSideBySideMember> adapterItems) {
        this.adapterItems = adapterItems;
    }

    public boolean isFlagShowCover() {
        return flagShowCover;
    }

    public void setFlagShowCover(boolean flagShowCover) {
        this.flagShowCover = flagShowCover;
    }

    public boolean isFlagHideCover() {
        return flagHideCover;
    }

    public void setFlagHideCover(boolean flagHideCover) {
        this.flagHideCover = flagHideCover;
    }

    public boolean isRecyclerViewDisplayed() {
        return isRecyclerViewDisplayed;
    }

    public void setRecyclerViewDisplayed(boolean recyclerViewDisplayed) {
        isRecyclerViewDisplayed = recyclerViewDisplayed;
    }

    public boolean isFlagAttachFromCropper() {
        return flagAttachFromCropper;
    }

    public boolean isFlagAttachFromImage() {
        return flagAttachFromImage;
    }

    public void setFlagAttachFromCropper(boolean flagAttachFromCropper) {
        this.flagAttachFromCropper = flagAttachFromCropper;
    }

    public void setFlagAttachFromImage(boolean flagAttachFromImage) {
        this.flagAttachFromImage = flagAttachFromImage;
    }

    public boolean isCropMode() {
        return isCropMode;
    }

    public void setCropMode(boolean cropMode) {
        isCropMode = cropMode;
    }


    public Bitmap getMainBitmap() {
        return mainBitmap;
    }

    public void setMainBitmap(Bitmap mainBitmap) {
        this.mainBitmap = mainBitmap;
    }

    public boolean isFlagIsBitmapChanged() {
        return flagIsBitmapChanged;
    }

    public void setFlagIsBitmapChanged(boolean flagIsBitmapChanged) {
        this.flagIsBitmapChanged = flagIsBitmapChanged;
    }

}
