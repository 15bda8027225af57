/*
 * Acts on notifications that the main activity hands over. Local notifications are switched on
 * their enum type to navigate, show the firmware dialog or save a remind-later date, and their
 * system notification is then cancelled by id. Push notifications are rebuilt from their JSON into
 * an MZNotification whose type supplies a PushNotificationStrategy; the receiver cancels that
 * notification and any others sharing its cancel group, then lets the strategy fetch data for
 * accept, reject or plain opening. UI actions need the stored context to be an Activity, and a
 * FragmentActivity for the dialog.
 */
package com.melsario.myzoneble.Activities.MainActivity;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.service.notification.StatusBarNotification;
import android.util.Log;

import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.melsario.myzoneble.AppApiModel.SharedPreferencesApi;
import com.melsario.myzoneble.DialogFragments.DialogFragmentGenericQuestion;
import com.melsario.myzoneble.Globals.MZApplication;
import com.melsario.myzoneble.Globals.TokenHolder;
import com.melsario.myzoneble.Interfaces.JSONResponseErrorHandler;
import com.melsario.myzoneble.MainDirections;
import com.melsario.myzoneble.Models.NotificationModel;
import com.melsario.myzoneble.R;
import com.melsario.myzoneble.Staticts.LocalNotificationType;
import com.melsario.myzoneble.Staticts.NotificationTypes;
import com.melsario.myzoneble.ViewModels.Inbox.MZNotification;
import com.melsario.myzoneble.features.main_feed.db.MainFeedUniqueUserDatabase;
import com.melsario.myzoneble.features.main_feed.db.NewConnectionsEntity;
import com.melsario.myzoneble.notifications.NotificationService.PushNotificationStrategy;

import java.util.Date;

import org.json.JSONObject;

public class PushNotificationiReceiver {

    /**
     * Used for system services in every case and for navigation only when it is an Activity, so a
     * non-Activity context still allows cancelling and push handling.
     */
    private Context context;
    /**
     * Passed to every strategy call so request failures reach the caller's handler.
     */
    private JSONResponseErrorHandler errorHandler;

    public PushNotificationiReceiver(Context context, JSONResponseErrorHandler errorHandler){
        this.context = context;
        this.errorHandler = errorHandler;
    }

    /**
     * Switching on a null enum throws NullPointerException, so notificationType must not be null.
     * Any constant without a case takes no action, but its id is still cancelled below.
     */
    public void processLocalNotification(int pushNotificationId, LocalNotificationType notificationType) {
        switch (notificationType) {
            case STREAMING_LIVE_FEED:
                navigateToLiveFeed();
                break;
            case MZ_REMOTE_REMINDER:
                navigateToMZRemote();
                break;
            case FIRMWARE_UPDATE:
                showFirmwareUpdateDialog();
                break;
            case FIRMWARE_UPDATE_REMIND_LATER:
                setFirmwareReminderDate();
                break;
            case FIRMWARE_UPDATE_UPDATE_NOW:
                navigateToFirmwareUpdate();
                break;
        }

        // Cancelling runs after the action for every type; a null NotificationManager skips only
        // the cancel.
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if(notificationManager == null) return;
        notificationManager.cancel(pushNotificationId);
    }

    /**
     * Does nothing unless the guid is non-empty; the guid is only checked, never passed on.
     * Failures in parsing, strategy lookup and the strategy calls are caught and printed.
     */
    public void processNotification(int pushNotificationId, String pushNotificationGuid, boolean accept, boolean reject, String pushNotificationJson) {

        Log.d("pushnot" , "response1");
        Log.d("pushnot" , "guid=" + pushNotificationGuid);
        Log.d("pushnot" , "action=" + accept);

        if(pushNotificationGuid != null && pushNotificationGuid.length() != 0) {
            MZNotification mzNotification = null;


            // extractNotificationFromExtra is given null, so it always parses the JSON; a parse
            // error is printed and leaves mzNotification null, which ends the method on the next
            // check.
            try {
                mzNotification = extractNotificationFromExtra(pushNotificationJson, mzNotification);
                mzNotification.setPushNotificationId(pushNotificationId);
            }catch (Exception e){e.printStackTrace();}
            if(mzNotification == null) return;
            Log.d("pushnot" , "response2");
            PushNotificationStrategy strategy = null;
            // A missing type or strategy ends handling before anything is cancelled.
            try {
                strategy = mzNotification.getType().getPushStrategy();
            }catch (Exception e){e.printStackTrace();}

            if(strategy == null) return;

            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            if(notificationManager == null) return;
            // Cancels by the id copied from the intent, which is -1 when the intent carried none.
            notificationManager.cancel(mzNotification.getPushNotificationId());

            // Others in the same group are cleared too: a cancel group value g cancels every
            // active notification whose cancel_group extra equals g.
            String cancelGroup = mzNotification.getCancelGroupValue();
            cancelNotificationsWithCancelGroup(context, cancelGroup);

            try {
                // Only challenge invites and friend requests use the accept and reject flags.
                // Accept is tested first, so if both are true only accept runs; if neither is set
                // no strategy call is made, though the notification is already cancelled.
                if (mzNotification.getType() == NotificationTypes.CHALLENGE_INVITE || mzNotification.getType() == NotificationTypes.FRIEND_REQUEST) {
                    if (accept) {
                        Log.d("pushnot", "response3a");
                        strategy.obtainDataForAccept(context, errorHandler, mzNotification);
                        if (mzNotification.getType() == NotificationTypes.FRIEND_REQUEST) {
                            // Accepting a friend request also stores the notification image as a
                            // new connection.
                            addToNewConnections(mzNotification.getImage());
                        }
                    } else if (reject) {
                        Log.d("pushnot", "response3b");
                        strategy.obtainDataForReject(context, errorHandler, mzNotification);
                    }
                } else {
                    Log.d("pushnot", "response3c");
                    strategy.obtainData(context, errorHandler, mzNotification);
                    // An incoming friend acceptance is likewise stored as a new connection.
                    if (mzNotification.getType() == NotificationTypes.FRIEND_ACCEPT) {
                        addToNewConnections(mzNotification.getImage());
                    }
                }
            }catch (Exception e) {e.printStackTrace();}
        }

    }

    /**
     * Does nothing for a null group, a null NotificationManager or below Android 6.0, since
     * getActiveNotifications exists only from API 23. Notifications without extras or without a
     * cancel_group string are left alone.
     */
    public static void cancelNotificationsWithCancelGroup(Context context, String cancelGroup){
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if(notificationManager == null) return;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (cancelGroup != null) {
                StatusBarNotification[] notifications = notificationManager.getActiveNotifications();
                for (StatusBarNotification notification : notifications) {
                    Notification not = notification.getNotification();
                    if (not != null) {
                        Bundle extras = not.extras;
                        if (extras != null) {
                            String group = extras.getString("cancel_group");
                            if (group != null) {
                                if (group.equals(cancelGroup)) {
                                    notificationManager.cancel(notification.getId());
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns the passed notification unchanged when it is non-null; otherwise builds one from the
     * JSON through NotificationModel. JSON errors propagate to the caller.
     */
    private MZNotification extractNotificationFromExtra(String pushNotificationJson, MZNotification mzNotification) throws Exception {

        if (mzNotification == null) {
            JSONObject json = new JSONObject(pushNotificationJson);

            NotificationModel model = new NotificationModel(json);
            mzNotification = new MZNotification(model);
        }
        return mzNotification;
    }

    /**
     * Skips the insert when no token is held; the token is what picks the feed database that
     * receives the row.
     */
    private void addToNewConnections(String image) {
        String token = TokenHolder.getInstance().getToken();
        if (token != null) {
            new MainFeedUniqueUserDatabase().getMainFeedDatabase(token).newConnectionsDao().insert(
                    new NewConnectionsEntity(
                    image,
                    false)
        );
        }
    }

    private void navigateToLiveFeed() {
        if (context != null && context instanceof Activity) {
            NavController navController = Navigation.findNavController(((Activity) context), R.id.fragmentNavHost);
            navController.navigate(R.id.action_global_menu_fragmentEffort);
        }
    }

    private void navigateToMZRemote() {
        if (context != null && context instanceof Activity) {
            Activity activity = (Activity) context;
            // After setIntent(null), getIntent on this activity returns null until a new intent is
            // set.
            activity.setIntent(null);
            // The flag is set before navigation starts, so it is already in place when the effort
            // destination opens.
            MZApplication.getMZApplication().getLiveBoardComponent().mzRemoteViewModel().setShowVideoIntegrationInEffort(true);
            NavController navController = Navigation.findNavController(activity, R.id.fragmentNavHost);
            navController.navigate(R.id.action_global_menu_fragmentEffort);
        }
    }

    private void navigateToFirmwareUpdate() {
        if (context != null && context instanceof Activity) {
            Activity activity = (Activity) context;
            activity.setIntent(null);
            NavController navController = Navigation.findNavController(activity, R.id.fragmentNavHost);
            // Builds the global settings action with firmwareUpdateOnly set to true, unlike the
            // plain effort destination used by the other two routes.
            MainDirections.ActionGlobalFragmentSettingsMZ60 action = MainDirections.actionGlobalFragmentSettingsMZ60().setFirmwareUpdateOnly(true);
            navController.navigate(action);
        }
    }

    /**
     * Saves the current date and time as the last remind-later choice, only when the context is an
     * Activity.
     */
    private void setFirmwareReminderDate() {
        if (context != null && context instanceof Activity) {
            new SharedPreferencesApi(context).setLastPickedFirmwareRemindLater(new Date());
        }
    }

    /**
     * Needs a FragmentActivity for its support fragment manager; any other context shows nothing.
     */
    private void showFirmwareUpdateDialog() {
        if (context != null && context instanceof FragmentActivity) {
            String message = context.getString(R.string.new_firmware_details);
            String update = context.getString(R.string.update);
            String remindMeLater = context.getString(R.string.remind_me_later);
            // Confirm takes the same path as FIRMWARE_UPDATE_UPDATE_NOW and reject the same as
            // FIRMWARE_UPDATE_REMIND_LATER.
            DialogFragmentGenericQuestion dialogFragment = DialogFragmentGenericQuestion.getDialogFramgent(message, update, remindMeLater, new DialogFragmentGenericQuestion.DialogFragmentCallback() {
                @Override
                public void onConfirm() {
                    navigateToFirmwareUpdate();
                }

                @Override
                public void onReject() {
                    setFirmwareReminderDate();
                }
            });
            dialogFragment.show(((FragmentActivity) context).getSupportFragmentManager(), "firmware_update_dialog");
        }
    }

}
