/*
 * Read-only view over a BaseFeedModel for the feed fragment: it exposes the moves list and the
 * change flag, and decides whether a quick-comment dialog should open from the flag and the two
 * stored GUIDs.
 */
package com.melsario.myzoneble.Fragments.FragmentBaseFeedConainer;

import android.content.Context;

import com.melsario.myzoneble.Fragments.FragmentBaseMVC.FragmentBaseViewModel;
import com.melsario.myzoneble.ViewModels.Moves.Move;

import java.util.ArrayList;

public class BaseFeedViewModel<M extends BaseFeedModel> extends FragmentBaseViewModel<M> {
    public BaseFeedViewModel(Context context, M model) {
        super(context, model);
    }

    public ArrayList<Move> getMoves() {
        ArrayList<Move> moves = new ArrayList<>();
        // When the model's list is non-null, that same list is returned; otherwise a new empty
        // list is returned, so callers never get null.
        return model.getMoves() != null ? model.getMoves() : moves;
    }

    public boolean movesListUpdated() {
        return model.isMovesListUpdated();
    }

    public boolean showQuickMoveCommentDialog() {
        // True only if the flag is set and both GUIDs are non-null and non-empty; for example, a
        // set flag with quickDialogUGuid "" gives false.
        return model.isFlagShowQuickMoveCommentDialog()
                && model.getQuickDialogUGuid() != null
                && model.getQuickDialogUGuid().length() > 0
                && model.getQuickDialogGuid() != null
                && model.getQuickDialogGuid().length() > 0;
    }

    public boolean showQuickPhotoCommentDialog() {
        // Applies the same rule as the move dialog, but reads the photo flag; both checks share
        // the same two GUID fields.
        return model.isFlagShowQuickPhotoCommentDialog()
                && model.getQuickDialogUGuid() != null
                && model.getQuickDialogUGuid().length() > 0
                && model.getQuickDialogGuid() != null
                && model.getQuickDialogGuid().length() > 0;
    }

    public String getQuickDialogGuid() {
        return model.getQuickDialogGuid();
    }

    public String getQuickDialogUGuid() {
        return model.getQuickDialogUGuid();
    }
}
