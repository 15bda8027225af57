/*
 * Holds the feed screen's state: the list of moves and the one-shot values that tell the view to
 * refresh the list or open a quick-comment dialog. The controller writes these values and the view
 * model reads them. The defaults are an empty list, false flags and empty GUID strings, which
 * means "nothing to show".
 */
package com.melsario.myzoneble.Fragments.FragmentBaseFeedConainer;

import com.melsario.myzoneble.Fragments.FragmentBaseMVC.FragmentBaseModel;
import com.melsario.myzoneble.ViewModels.Moves.Move;

import java.util.ArrayList;

public class BaseFeedModel extends FragmentBaseModel {
    /**
     * Starts as an empty list, but setMoves can replace it with null, so readers check for null
     * first.
     */
    private ArrayList<Move> moves = new ArrayList<>();
    private boolean movesListUpdated = false;
    private boolean flagShowQuickMoveCommentDialog = false;
    /**
     * Backs the isFlagShowQuickPhotoCommentDialog and setFlagShowQuickPhotoCommentDialog
     * accessors.
     */
    private boolean flagShowQuickPhotCommentDialog = false;
    /**
     * Holds a move GUID or a food GUID, depending on which show flag is set; the view model opens
     * a dialog only when both GUID strings are non-empty.
     */
    private String quickDialogGuid = "";
    private String quickDialogUGuid = "";

    public String getQuickDialogUGuid() {
        return quickDialogUGuid;
    }

    public void setQuickDialogUGuid(String quickDialogUGuid) {
        this.quickDialogUGuid = quickDialogUGuid;
    }

    public boolean isFlagShowQuickMoveCommentDialog() {
        return flagShowQuickMoveCommentDialog;
    }

    public void setFlagShowQuickMoveCommentDialog(boolean flagShowQuickMoveCommentDialog) {
        this.flagShowQuickMoveCommentDialog = flagShowQuickMoveCommentDialog;
    }

    public boolean isFlagShowQuickPhotoCommentDialog() {
        return flagShowQuickPhotCommentDialog;
    }

    public void setFlagShowQuickPhotoCommentDialog(boolean flagShowQuickPhotoCommentDialog) {
        this.flagShowQuickPhotCommentDialog = flagShowQuickPhotoCommentDialog;
    }

    public String getQuickDialogGuid() {
        return quickDialogGuid;
    }

    public void setQuickDialogGuid(String quickDialogGuid) {
        this.quickDialogGuid = quickDialogGuid;
    }

    public boolean isMovesListUpdated() {
        return movesListUpdated;
    }

    public void setMovesListUpdated(boolean movesListUpdated) {
        this.movesListUpdated = movesListUpdated;
    }

    public ArrayList<Move> getMoves() {
        return moves;
    }

    public void setMoves(ArrayList<Move> moves) {
        this.moves = moves;
    }
}
