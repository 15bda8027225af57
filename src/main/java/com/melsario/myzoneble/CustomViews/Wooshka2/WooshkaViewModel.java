/*
 * Turns WooshkaModel fields into values a bound view can use directly. It exposes booleans for the
 * open, close, drag and move requests, text and View visibility constants for notifications, and
 * visibility, clickability and message text for the workout upload area. It reads the model and
 * context supplied through its ViewModel base class and never writes to the model.
 */
package com.melsario.myzoneble.CustomViews.Wooshka2;

import android.content.Context;
import android.view.View;

import com.melsario.myzoneble.MVC.ViewModel;
import com.melsario.myzoneble.R;

public class WooshkaViewModel extends ViewModel<WooshkaModel> {

    public WooshkaViewModel(Context context, WooshkaModel model) {
        super(context, model);
    }

    public boolean openWooshka() {
        return model.isFlagOpenWooshka();
    }

    public boolean cloaseWooshka() {
        return model.isFlagCloseWooshka();
    }

    public boolean startDrag() {
        return model.isFlagStartDrag();
    }

    public boolean stopDrag() {
        return model.isFlagStopDrag();
    }

    public boolean moveWooshkaToRight()
    {
        return model.isFlagMoveWooshkaToRight();
    }

    public String getNotificationsCounterValue() {
        // String concatenation turns the count into decimal text, so 7 becomes "7".
        return model.getNotificationCounterValue()+"";
    }

    public int getNotificationsHolderVisibility() {
        return model.getNotificationCounterValue() == 0 ? View.GONE : View.VISIBLE;
    }

    public int getChallengeNotificationsCounterValue() {
        return model.getNotificationChallengesCounterValue();
    }

    public int getFriendRequestsNotificationsCounterValue() {
        return model.getNotificationFriendRequestsValue();
    }

    public int getGroupMessagesNotificationsCounterValue() {
        return model.getNotificationGroupMessagesValue();
    }

    public boolean moveWooshkaToLeft() {
        return model.isFlagMoveWooshkaToLeft();
    }

    public int getOfflineCloudVisibility() {
        // A null model is treated as online, so the cloud stays hidden.
        if(model==null) return View.GONE;
        return model.isOnline() ? View.GONE : View.VISIBLE;
    }

    public boolean getUploadButtonClickable()
    {
        // Reads only isDataOnDevice, so this can be true while getUploadButtonVisibility hides the
        // button during a burst or upload.
        return model.isDataOnDevice();
    }

    public int getUploadButtonVisibility(){
        // Visible only when data waits on the device and neither a burst nor an upload is running;
        // since the progress bar needs one of those two flags, the two are never visible together.
        if(!model.isBurstInProgress()&&!model.isDataUploadInProgress()&&model.isDataOnDevice()) return View.VISIBLE;
        return View.GONE;
    }

    public int getWorkoutProgressBarVisibility(){
        if(model.isBurstInProgress()||model.isDataUploadInProgress()) return View.VISIBLE;
        return View.GONE;
    }

    public String getWorkoutMessageText(){
        // Checks run in priority order: if both burst and upload flags are true, the belt message
        // wins; if all three flags are false, the no-new-data text is returned, the same text as
        // for a null model.
        if(model == null) return context.getString(R.string.no_new_workout_data_to_be_uploaded);
        if(model.isBurstInProgress()) return context.getString(R.string.receiving_data_from_belt);
        if(model.isDataUploadInProgress()) return context.getString(R.string.uploading_workout_data);
        if(model.isDataOnDevice()) return context.getString(R.string.tap_to_upload_workout_data);
        return context.getString(R.string.no_new_workout_data_to_be_uploaded);
    }

    public boolean isWorkoutDataChagned() {
        return model.isFlagWorkoutDataStateChagned();
    }
}
