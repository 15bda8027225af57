/*
 * Drives the main screen through ActivityController, with MainActivityModel as model and
 * OldMainActivityViewModel as view model. It owns a PushNotificationiReceiver and hands itself to
 * it as the error handler, and it notifies its listener after construction, on fragment changes
 * and once loading is ready. On load it requests the banner and profile images and keeps the
 * results in the ImageHolders singleton. Incoming notification intents are decoded here and routed
 * to the receiver.
 */
package com.melsario.myzoneble.Activities.MainActivity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.util.Log;

import com.melsario.myzoneble.Activities.BaseActivity.ActivityController;
import com.melsario.myzoneble.Fragments.FragmentMyStats.WooshkaCachedImageObtainer;
import com.melsario.myzoneble.Globals.ImageManager;
import com.melsario.myzoneble.MVC.MVCListener;
import com.melsario.myzoneble.StateManager.StateManager;
import com.melsario.myzoneble.Staticts.ImageHolders;
import com.melsario.myzoneble.Staticts.LocalNotificationType;
import com.melsario.myzoneble.ViewModels.Profile;

public class MainActivityController extends ActivityController<MainActivityModel, OldMainActivityViewModel> {

    private PushNotificationiReceiver pushNotificationiReceiver;


    public MainActivityController(Context context, MVCListener listener) {
        super(context, MainActivityModel.class, OldMainActivityViewModel.class, listener);

        pushNotificationiReceiver = new PushNotificationiReceiver(context,this);

        notifyListener();
    }

    public void fragmentChangeSetUp(){
        notifyListener();
    }


    /**
     * Issues the banner and profile requests with online false, then notifies the listener; the
     * image callbacks themselves never call notifyListener.
     */
    public void onLoadready(){
        requestMyStatsImages();
        notifyListener();
    }

    private void requestMyStatsImages(){
        requestBanner(false);
        requestProfile(false);
    }


    /**
     * Receives the banner bitmap; the pid argument is ignored.
     */
    private ImageManager.ImageCallback bannerCallback = new ImageManager.ImageCallback() {
        @Override
        public void handleImage(Bitmap result, String pid) {
            onBannerReceived(result);
        }
    };

    /**
     * Lambda form of the same callback for the profile image, also ignoring pid.
     */
    private ImageManager.ImageCallback profileCallback = (result, pid) -> onprofileReceived(result );

    /**
     * Hands the result to ImageHolders even when it is null, then asks again with online set to
     * true.
     */
    private void onBannerReceived(Bitmap result){
        ImageHolders.getInstance().setWooshkaBanner(result);
        if(result== null){
            requestBanner(true);
        }
    }

    /**
     * Reloads the saved profile first, then requests only when both the profile and its guid are
     * non-null; otherwise nothing is requested and no callback runs. A new
     * WooshkaCachedImageObtainer is made for every request.
     */
    private void requestBanner(boolean online){
        StateManager.restoreProfile();
        if(Profile.getInstance().get() != null) {
            if(Profile.getInstance().get().getGuid() != null) {
                WooshkaCachedImageObtainer imageManager = new WooshkaCachedImageObtainer();
                imageManager.getBannerImage(
                        Profile.getInstance().get().getGuid(),
                        online,
                        bannerCallback);
            }
        }
    }

    private void onprofileReceived(Bitmap result){
        ImageHolders.getInstance().setWooshkaProfile(result);
        if(result== null){
            requestProfile(true);
        }
    }

    private void requestProfile(boolean online){
        StateManager.restoreProfile();
        Log.d("pid33", "requesting profile image onlie=" + online);
        if(Profile.getInstance().get() != null)
            Profile.getInstance().get().getGuid();
    }

    /**
     * Reads a notification Intent: a local_notification_type extra marks a local notification,
     * otherwise it is treated as a push with a guid, accept and reject flags and a JSON payload. A
     * missing PUSH_NOTIFICATION_ID yields -1, and a null Intent is ignored.
     */
    public void managePushNotifications(Intent notification){
        Log.d("pushnot" , "in controller");

        if(notification != null){
            String localType = notification.getStringExtra("local_notification_type");
            if(localType != null) {
                // Enum valueOf throws IllegalArgumentException for a name that is not a
                // LocalNotificationType constant.
                pushNotificationiReceiver.processLocalNotification(notification.getIntExtra("PUSH_NOTIFICATION_ID", -1), LocalNotificationType.valueOf(localType));
            } else {
                pushNotificationiReceiver.processNotification(notification.getIntExtra("PUSH_NOTIFICATION_ID", -1), notification.getStringExtra("Push_notification_guid"), notification.getBooleanExtra("push_notification_accept", false), notification.getBooleanExtra("push_notification_reject", false), notification.getStringExtra("PUSH_NOTIFICATION_JSON"));
            }
            // Removing these extras makes a repeat call with the same Intent do nothing: with no
            // type and a null guid, processNotification returns at once. PUSH_NOTIFICATION_ID
            // stays on the Intent.
            notification.removeExtra("Push_notification_guid");
            notification.removeExtra("push_notification_accept");
            notification.removeExtra("push_notification_reject");
            notification.removeExtra("PUSH_NOTIFICATION_JSON");
            notification.removeExtra("local_notification_type");
        }
    }

    /**
     * For a type already known to the caller; id 0 is what gets cancelled in the notification
     * manager afterward.
     */
    public void handleLocalNotification(LocalNotificationType localNotification) {
        pushNotificationiReceiver.processLocalNotification(0, localNotification);
    }

    @Override
    public void clearModelFlags() {
        super.clearModelFlags();
    }


}
