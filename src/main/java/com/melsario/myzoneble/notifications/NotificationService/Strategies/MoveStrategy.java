/*
 * Opens the move summary screen for a move notification by navigating straight to it with the move
 * GUID. No data is fetched here.
 */
package com.melsario.myzoneble.notifications.NotificationService.Strategies;

import android.content.Context;

import com.melsario.myzoneble.Activities.MainActivity.MainActivity;
import com.melsario.myzoneble.Interfaces.JSONResponseErrorHandler;
import com.melsario.myzoneble.R;
import com.melsario.myzoneble.Staticts.NotificationTypes;
import com.melsario.myzoneble.ViewModels.Inbox.MZNotification;
import com.melsario.myzoneble.features.summary_move.ui.FragmentMoveSummary2Args;
import com.melsario.myzoneble.notifications.NotificationService.PushNotificationStrategy;

public class MoveStrategy extends PushNotificationStrategy {

    public MoveStrategy() {
        super();
    }

    @Override
    public void obtainData(Context context, JSONResponseErrorHandler errorHandler, MZNotification notification) {
        this.context = context;
        // The like-type flag is true for every notification type whose message differs from
        // MOVE_NEW_COMMENT's, so only new-comment notifications pass false.
        boolean isMoveLikeType = !notification.getType().getMessage().equals(NotificationTypes.MOVE_NEW_COMMENT.getMessage());
        requestMove(notification.getMoveGUID(), errorHandler, isMoveLikeType);
    }

    private void requestMove(String moveGUID, JSONResponseErrorHandler errorHandler, boolean isMoveLikeType) {
        // Requires the context to be a MainActivity; any other context throws ClassCastException.
        MainActivity mainActivity = (MainActivity) context;

        mainActivity.navigate(R.id.action_global_fragmentMoveSummary2, new FragmentMoveSummary2Args.Builder(moveGUID, false, true, isMoveLikeType).build().toBundle());
    }
}
