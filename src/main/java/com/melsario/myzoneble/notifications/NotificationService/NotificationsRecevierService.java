/*
 * Receives Firebase push messages, turns each into an MZNotification, keeps it in
 * CurrentNotificationHolder, saves a database row, and shows a system notification once the
 * sender's profile image is fetched and cropped. On Android O and later the channel is picked by
 * type, challenge invites and friend requests get accept and reject actions, and group comments
 * for a displayed group go to in-app receivers by local broadcast instead. The injected
 * countManager reloads before each post, and its total drives the launcher badge. Token refreshes
 * are posted to the server or flagged in preferences, and wait-list promotions rebuild the booking
 * reminders.
 */
package com.melsario.myzoneble.notifications.NotificationService;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.drawable.Icon;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.android.volley.VolleyError;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.Gson;
import com.melsario.myzoneble.Activities.MainActivity.MainActivity;
import com.melsario.myzoneble.Factories.ViewModelFactories.Social.GetGroupsFactory;
import com.melsario.myzoneble.Globals.ImageManager;
import com.melsario.myzoneble.Globals.MZApplication;
import com.melsario.myzoneble.Globals.TokenHolder;
import com.melsario.myzoneble.Interfaces.JSONResponseErrorHandler;
import com.melsario.myzoneble.Models.NotificationModel;
import com.melsario.myzoneble.R;
import com.melsario.myzoneble.Retrofit.RetrofitSingleteton;
import com.melsario.myzoneble.Retrofit.notifications.v2.Notification;
import com.melsario.myzoneble.Staticts.InternetMode;
import com.melsario.myzoneble.Staticts.NotificationTypes;
import com.melsario.myzoneble.Utils.Dp2PxConverter;
import com.melsario.myzoneble.Utils.DrawableUtlis;
import com.melsario.myzoneble.Utils.ImageUrlProvider;
import com.melsario.myzoneble.Utils.LauncherIconBadgeUtil;
import com.melsario.myzoneble.Utils.SharedPreferencesUtil;
import com.melsario.myzoneble.VMFactoryProviders.PostNotificationIdFactoryProvider;
import com.melsario.myzoneble.ViewModels.Inbox.MZNotification;
import com.melsario.myzoneble.features.booking.BookingRetrofitService;
import com.melsario.myzoneble.features.booking.models.BookingMyBookings;
import com.melsario.myzoneble.features.booking.models.BookingMyBookingsEntry;
import com.melsario.myzoneble.features.booking.operators.impementations.BookingMyBookingsNetworkFetcher;
import com.melsario.myzoneble.features.booking.repository.implementations.BookingPushNotificationReminderRepository;
import com.melsario.myzoneble.features.inbox.database.PushNotificationDao;
import com.melsario.myzoneble.features.inbox.database.entities.PushNotificationEntity;
import com.melsario.myzoneble.features.mz_chat.conversation.push_notifications.ChatPushNotificationReceiverReceiverServiceImpl;
import com.melsario.myzoneble.features.notification_count_manager.INotificationsCountManager;
import com.melsario.myzoneble.notifications.NotificationService.MessageCreators.PushNotificationMessageFactory;
import com.melsario.utils.Logger;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Random;

import javax.inject.Inject;

import org.json.JSONObject;

public class NotificationsRecevierService extends FirebaseMessagingService {
    /**
     * Written by extractNotification with the re-serialized JSON of each message it parses.
     */
    private String json;

    @Inject
    INotificationsCountManager countManager;
    /**
     * Extra key under which the notification JSON travels in the GROUP_COMMENT_RECEIVED local
     * broadcast.
     */
    public static final String NOTIFICATION_JSON = "notification_json";
    public static final String GROUP_COMMENT_RECEIVED = "GROUP_COMMENT_RECEIVED";
    /**
     * Channel IDs for Android O and later, and each also serves as the visible channel name, since
     * the channel is created with the same string for both.
     */
    public static final String LIKES_CHANNEL = "likes";
    public static final String COMMENT_CHANNEL = "comments";
    public static final String CHALLENGE_INVITE_CHANNEL = "challenge_invites";
    public static final String FRIEND_REQUEST_CHANNEL = "friend_requests";
    public static final String OTHER_CHANNEL = "other";
    public static final String CHAT_MESSAGE_CHANNEL = "chat_messages";
    public static final String BOOKING_WAIT_LIST_CHANNEL = "booking_wait_list";
    public static final String FIRMWARE_UPDATE_CHANNEL = "firmware_update_channel";

    @Inject
    PushNotificationDao pushNotificationDao;


    /**
     * Injection must run before countManager is used on the next line, or that field is still
     * null. Each new service instance registers its own observer, which pushes the total count to
     * the launcher badge.
     */
    public NotificationsRecevierService() {
        MZApplication.getMZApplication().getInboxComponent().inject(this);
        countManager.observeTotalCount( number -> LauncherIconBadgeUtil.setBadge(MZApplication.getContext(),number));
    }


    @Override
    public void onNewToken(String token) {
        super.onNewToken(token);
        // The passed token is replaced by what FirebaseInstanceId reports, and that value is the
        // one posted below.
        token =  FirebaseInstanceId.getInstance().getToken();
        Log.d("FBNOT", "Refreshed token");

        // When online, the token is posted right away and a failed post sets the
        // "device_id_changed" preference flag. Otherwise only that flag is set.
        if (InternetMode.getInstance().getStatus()== InternetMode.Status.ONLINE) {

            // Both failure callbacks set the same device_id_changed flag as the offline path.
            new PostNotificationIdFactoryProvider().fetch(new JSONResponseErrorHandler() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    //TODO maybe do something with it
                    SharedPreferencesUtil.putBoolean(MZApplication.getContext(),"device_id_changed",true);
                }

                @Override
                public void onNoNetworkListener() {
                    //TODO maybe do something with it
                    SharedPreferencesUtil.putBoolean(MZApplication.getContext(),"device_id_changed",true);

                }
            },token, false);
        }
        else{
            SharedPreferencesUtil.putBoolean(MZApplication.getContext(),"device_id_changed",true);
        }
    }


    @Override
    public void onMessageReceived(RemoteMessage message) {
        Logger.log_notification("message received");



        // With no token in TokenHolder the message is dropped entirely, and nothing is stored,
        // shown or counted.
        if (TokenHolder.getInstance().getToken()==null || TokenHolder.getInstance().getToken().isEmpty()){

            return ;
        }

        // nextInt(100000) gives 0 to 99999, so IDs run from 50000 to 149999. This number becomes
        // the system notification ID, and a repeated one replaces the shown notification that has
        // the same ID.
        int push_id = new Random().nextInt(100000) + 50000;

       MZNotification notification = extractNotification(message);

        // extractNotification returns null on any parse failure, which also ensures that the
        // message string below is valid JSON.
        if (notification==null)
            return;

        notification.setPushNotificationId(push_id);

        // Stored before display, and the tap and action intents carry this GUID. A GUID already
        // held keeps its earlier object, along with that object's earlier push ID.
        CurrentNotificationHolder.getInstance().setNotification(notification);

        if (notification != null) {
            createPushNotificatioins(notification);
         }


        // The same message string is parsed a second time, now with Gson into the v2 Notification
        // model, to fill the inbox database row.
        String jsonString = message.getData().get("message");

        Gson gson = new Gson();
        Notification pokoNotifikaciju = gson.fromJson(jsonString, Notification.class);
        PushNotificationEntity entity  = new PushNotificationEntity();
        entity.setFromNotification(pokoNotifikaciju);
        // onMessageReceived runs on a background thread, so this insert happens off the main
        // thread.
        pushNotificationDao.insert(entity);

        if (notification.getType() == NotificationTypes.WAITLIST_PROMOTION) {
            // when we get notification that the wait list promotion is available,
            // we should pull user's bookings and make corresponding reminders
            updateBookingReminders();
        }
    }

    /**
     * Package-private. Any failure, such as a missing message key, invalid JSON or a model
     * construction error, is logged and gives null.
     */
    MZNotification extractNotification(RemoteMessage message){
        MZNotification notification=null;
        try {
            String json_string = message.getData().get("message");
            JSONObject mainObjects= new JSONObject(json_string);
            // json holds the JSONObject re-serialized rather than the raw string, and it is set
            // even if the model steps below fail.
            json= mainObjects.toString();

            NotificationModel notificationModel=new NotificationModel(mainObjects);
            notification= new MZNotification(notificationModel);

        } catch (Exception e) {
            e.printStackTrace();
        }
        return notification;
    }

    private void createPushNotificatioins(MZNotification notification) {

        if (notification==null)
            return;

        try {
            // The image id chosen by PushNotificationMessageFactory becomes a profile image URL.
            // The callback crops the bitmap and only then builds the notification. An IOException
            // is only logged, so that message shows no notification.
            ImageManager.getInstance().drawableFromUrl(ImageUrlProvider.getProfileImageUrl(new PushNotificationMessageFactory(notification,this).getImage()),new ImageManager.ImageCallback(){

                @Override
                public void handleImage(Bitmap bitmap,String url) {
                    // 50 is in dp and is turned into pixels by createBitmap.
                    onPhotoObtained(notification,createBitmap(bitmap, 50));
                }
            },1,1,1,ImageManager.SourceStrategy.ONLINE, ImageManager.RefreshStrategy.ALWAYS);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private void onPhotoObtained(MZNotification notification, Bitmap photo){

        // The tap intent opens MainActivity with the push ID, JSON and GUID as extras.
        Intent intent = new Intent(this, MainActivity.class);
        intent.putExtra("PUSH_NOTIFICATION_ID",notification.getPushNotificationId());
        intent.putExtra("PUSH_NOTIFICATION_JSON",notification.getJson());
        intent.putExtra("Push_notification_guid",notification.getGUID());

        // A unique action makes each Intent differ under filterEquals, so FLAG_UPDATE_CURRENT with
        // the fixed request code 11 creates a new PendingIntent instead of overwriting the extras
        // of an earlier notification's PendingIntent.
        intent.setAction(Long.toString(System.currentTimeMillis()));


        PendingIntent pIntent = PendingIntent.getActivity(this,11, intent, PendingIntent.FLAG_UPDATE_CURRENT);

        // The accept and reject broadcasts to ResponseNotificationReceiver share the extras but
        // differ in their boolean flag and in request codes 12 and 13. The request codes keep them
        // apart even when both get the same millisecond action.
        Intent responseIntent = new Intent(this, ResponseNotificationReceiver.class);
        responseIntent.putExtra("PUSH_NOTIFICATION_ID",notification.getPushNotificationId());
        responseIntent.putExtra("PUSH_NOTIFICATION_JSON",notification.getJson());
        responseIntent.putExtra("Push_notification_guid",notification.getGUID());
        responseIntent.putExtra("push_notification_accept",true);
        responseIntent.setAction(Long.toString(System.currentTimeMillis()));
        PendingIntent acceptPendingIntent = PendingIntent.getBroadcast(this, 12, responseIntent, PendingIntent.FLAG_UPDATE_CURRENT);

        responseIntent = new Intent(this, ResponseNotificationReceiver.class);
        responseIntent.putExtra("PUSH_NOTIFICATION_ID",notification.getPushNotificationId());
        responseIntent.putExtra("PUSH_NOTIFICATION_JSON",notification.getJson());
        responseIntent.putExtra("Push_notification_guid",notification.getGUID());
        responseIntent.putExtra("push_notification_reject",true);
        responseIntent.setAction(Long.toString(System.currentTimeMillis()));
        PendingIntent rejectPendingIntent = PendingIntent.getBroadcast(this, 13, responseIntent, PendingIntent.FLAG_UPDATE_CURRENT);



        // createBitmap returns null when cropping fails, so such a message is never shown.
        if (notification == null  || photo==null){
            return;
        }

        PushNotificationMessageFactory pushNotificationMessageFactory= new PushNotificationMessageFactory(notification,this);


        // Below O, NotificationCompat carries priority, vibration and lights itself, while from O
        // on the channel carries those settings.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            // Vibration waits 10 ms, then gives three 400 ms pulses with 100 ms gaps. The light is
            // ARGB (100,255,100,0), on for 200 ms and off for 200 ms.
            NotificationCompat.Builder notificationBuilder= new NotificationCompat.Builder(this)
                    .setPriority(NotificationCompat.PRIORITY_MAX)
                    .setAutoCancel(true)
                    .setSmallIcon(R.drawable.notification_icon_small)
                    .setColor(ContextCompat.getColor(this,R.color.mainRed))
                    .setVibrate(new long[]{10, 400,100, 400,100, 400})
                    .setLights(Color.argb(100,255,100,0), 200, 200)
                    .setLargeIcon(photo)
                    .setStyle(new NotificationCompat.BigTextStyle())
                    .setStyle(new NotificationCompat.BigTextStyle().bigText(pushNotificationMessageFactory.getTitle()))
                    .setStyle(new NotificationCompat.BigTextStyle().bigText(pushNotificationMessageFactory.getMessage()))
                    .setContentTitle(pushNotificationMessageFactory.getTitle())
                    .setContentText(pushNotificationMessageFactory.getShortMessage());
            // Group comments trigger a groups fetch, and a failure there is logged without
            // stopping the notification.
            try {
                refreshGroupsListOnGroupComments(notification);
            } catch (Exception e) {
                e.printStackTrace();
            }


            // Challenge invites and friend requests get reject and accept buttons and no tap
            // intent, while every other type opens MainActivity on tap.
            if (notification.getType() == NotificationTypes.CHALLENGE_INVITE || notification.getType() == NotificationTypes.FRIEND_REQUEST) {
                notificationBuilder.addAction(new NotificationCompat.Action.Builder(R.drawable.ic_clear_black_24dp, getString(R.string.reject), rejectPendingIntent).build());
                notificationBuilder.addAction(new NotificationCompat.Action.Builder(R.drawable.ic_done_black_24dp, getString(R.string.accept), acceptPendingIntent).build());
            } else {
                notificationBuilder.setContentIntent(pIntent);
            }

            // Runs for every message that reaches this point, including ones diverted to the local
            // broadcast.
            countManager.reload();

            NotificationManager notificationManager =
                    (NotificationManager) getSystemService(NOTIFICATION_SERVICE);


            // For a group comment whose group displayGroup accepts, no system notification is
            // posted, and the JSON goes by local broadcast to in-app receivers of
            // GROUP_COMMENT_RECEIVED.
            if (isLiveChatOpenend(notification)) {
                Intent intent2 = new Intent(GROUP_COMMENT_RECEIVED);
                intent2.putExtra(NOTIFICATION_JSON, notification.getJson());
                LocalBroadcastManager.getInstance(this).sendBroadcast(intent2);
            }
            else {
                if (notificationManager == null) {
                    return;
                }
                Log.d("pushnot", "notifing");
                // The push ID from onMessageReceived is the notification ID, so a later notify or
                // cancel with it targets this notification.
                notificationManager.notify(notification.getPushNotificationId() /* ID of notification */, notificationBuilder.build());
            }
        }
        else {
            // The channel is chosen by type, and unknown types fall back to OTHER_CHANNEL. It is
            // created before posting, as O and later show nothing on an unknown channel.
            String channelID = "other";
            android.app.Notification.Builder notificationBuilder = null;
            // FRIEND_ACCEPT shares the friend request channel, the five comment and shot types
            // share the comments channel, and the two like types share the likes channel.
            if (notification.getType() == NotificationTypes.GROUP_COMMENT) {
                channelID = CHAT_MESSAGE_CHANNEL;
                notificationBuilder = new android.app.Notification.Builder(getApplicationContext(), CHAT_MESSAGE_CHANNEL);
            } else if (notification.getType() == NotificationTypes.CHALLENGE_INVITE) {
                channelID = CHALLENGE_INVITE_CHANNEL;
                notificationBuilder = new android.app.Notification.Builder(getApplicationContext(), CHALLENGE_INVITE_CHANNEL);
            } else if (notification.getType() == NotificationTypes.FRIEND_REQUEST || notification.getType() == NotificationTypes.FRIEND_ACCEPT) {
                channelID = FRIEND_REQUEST_CHANNEL;
                notificationBuilder = new android.app.Notification.Builder(getApplicationContext(), FRIEND_REQUEST_CHANNEL);
            } else if (notification.getType() == NotificationTypes.WAITLIST_PROMOTION) {
                channelID = BOOKING_WAIT_LIST_CHANNEL;
                notificationBuilder = new android.app.Notification.Builder(getApplicationContext(), BOOKING_WAIT_LIST_CHANNEL);
            } else if (notification.getType() == NotificationTypes.MOVE_COMMENT || notification.getType() == NotificationTypes.MOVE_NEW_COMMENT || notification.getType() == NotificationTypes.FOOD_COMMENT || notification.getType() == NotificationTypes.BODY_SHOT || notification.getType() == NotificationTypes.FOOD_SHOT) {

                channelID = COMMENT_CHANNEL;
                notificationBuilder = new android.app.Notification.Builder(getApplicationContext(), COMMENT_CHANNEL);
            } else if (notification.getType() == NotificationTypes.FOOD_LIKE || notification.getType() == NotificationTypes.MOVE_LIKE) {
                channelID = LIKES_CHANNEL;
                notificationBuilder = new android.app.Notification.Builder(getApplicationContext(), LIKES_CHANNEL);

            } else {
                channelID = OTHER_CHANNEL;
                notificationBuilder = new android.app.Notification.Builder(getApplicationContext(), channelID);
            }
            notificationBuilder.setAutoCancel(true)//Makes the notification delete once done
                        .setSmallIcon(R.drawable.notification_icon_small)//sets icon
                        .setColor(ContextCompat.getColor(this, R.color.mainRed))//sets the color of the small icon
                        .setContentTitle(pushNotificationMessageFactory.getTitle())//sets the title
                        .setContentText(pushNotificationMessageFactory.getShortMessage())//sets the text
                        .setLargeIcon(photo)//sets the large image
                        .setStyle(new android.app.Notification.BigTextStyle())//turns the notification into big text
                        //Sets the large text of the notification
                        .setStyle(new android.app.Notification.BigTextStyle().bigText(pushNotificationMessageFactory.getTitle()))
                        .setStyle(new android.app.Notification.BigTextStyle().bigText(pushNotificationMessageFactory.getMessage()))//sets the message
            ;
            try {
                refreshGroupsListOnGroupComments(notification);
            } catch (Exception e) {
                e.printStackTrace();
            }

            if (notification.getType() == NotificationTypes.CHALLENGE_INVITE || notification.getType() == NotificationTypes.FRIEND_REQUEST) {
                notificationBuilder.addAction(new android.app.Notification.Action.Builder(Icon.createWithResource(getApplicationContext(), R.drawable.ic_clear_black_24dp), getString(R.string.reject), rejectPendingIntent).build());
                notificationBuilder.addAction(new android.app.Notification.Action.Builder(Icon.createWithResource(getApplicationContext(), R.drawable.ic_done_black_24dp), getString(R.string.accept), acceptPendingIntent).build());
            } else {
                notificationBuilder.setContentIntent(pIntent);
            }

            // The cancel group value travels in the notification's extras under cancel_group,
            // where it can be read later from the posted Notification.
            Bundle extras = new Bundle();
            extras.putString("cancel_group", notification.getCancelGroupValue());

            notificationBuilder.addExtras(extras);


            countManager.reload();

            NotificationManager notificationManager =
                    (NotificationManager) getSystemService(NOTIFICATION_SERVICE);


            // Same diversion as below O, and the channel is created only on the posting path.
            if (isLiveChatOpenend(notification)) {
                Intent intent2 = new Intent(GROUP_COMMENT_RECEIVED);
                intent2.putExtra(NOTIFICATION_JSON, notification.getJson());
                LocalBroadcastManager.getInstance(this).sendBroadcast(intent2);
            }
            else{
                if (notificationManager == null) {
                    return;
                }
                // From O on, a notification is shown only on a channel the app has created.
                notificationManager.createNotificationChannel(new NotificationChannel(channelID, channelID, NotificationManager.IMPORTANCE_HIGH));
                Log.d("pushnot","notifing");
                notificationManager.notify(notification.getPushNotificationId() /* ID of notification */, notificationBuilder.build());
            }

        }


    }

    /**
     * Only GROUP_COMMENT starts a groups fetch with fetch(true), and its error and no-network
     * callbacks do nothing.
     */
    private void refreshGroupsListOnGroupComments(MZNotification notification) {
        if (notification.getType() == NotificationTypes.GROUP_COMMENT){
            new GetGroupsFactory(new JSONResponseErrorHandler() {
                @Override
                public void onErrorResponse(VolleyError error) {

                }

                @Override
                public void onNoNetworkListener() {

                }
            }).fetch(true);
        }
    }

    /**
     * True only for GROUP_COMMENT when displayGroup returns true for the notification's group
     * GUID, and getType is logged on every call.
     */
    private boolean isLiveChatOpenend(MZNotification notification){
        Log.d("pushnot","type= "+notification.getType());
        return  (notification.getType() == NotificationTypes.GROUP_COMMENT && ChatPushNotificationReceiverReceiverServiceImpl.Companion.displayGroup(notification.getGroupGUID()));
    }


    /**
     * Scales the photo and a mask drawable to the same square, keeps the photo only where the mask
     * has alpha, and returns null on any exception, for example a null photo.
     */
    public Bitmap createBitmap(Bitmap photo, int sizeDP) {
        Bitmap finalImage=null;
        try {
            float convertDpToPixel = (float) sizeDP;
            // The converted pixel size is cut to an int, so a result of 131.7 gives a 131 by 131
            // square.
            convertDpToPixel = (int) Dp2PxConverter.convertDpToPixel(convertDpToPixel, this);
            Bitmap mask = Bitmap.createScaledBitmap(DrawableUtlis.drawableToBitmap(getResources().getDrawable(R.drawable.mask_ciricle)), (int) convertDpToPixel, (int) convertDpToPixel, false);
            finalImage = Bitmap.createBitmap( (int) convertDpToPixel, (int) convertDpToPixel, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(finalImage);
            Bitmap scaledPhoto = Bitmap.createScaledBitmap(photo, (int) convertDpToPixel, (int) convertDpToPixel, false);
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            // DST_ATOP keeps the photo already on the canvas only inside the mask's alpha and
            // shows the mask's own color where the photo is transparent, so the result takes the
            // mask's shape.
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_ATOP));
            canvas.drawBitmap(scaledPhoto, 0, 0, null);
            canvas.drawBitmap(mask, 0, 0, paint);
            paint.setXfermode(null);
            Paint smoothPaint = new Paint();
            smoothPaint.setFlags(Paint.ANTI_ALIAS_FLAG);
        } catch (Exception e) {
            finalImage = null;
        }
        return finalImage;
    }

    /**
     * Requires a token. Bookings are fetched for today's date string, and fetch errors are ignored
     * by the empty error callback.
     */
    private void updateBookingReminders() {
        if (TokenHolder.getInstance() != null &&
                TokenHolder.getInstance().getToken() != null) {
            BookingMyBookingsNetworkFetcher networkFetcher =
                    new BookingMyBookingsNetworkFetcher(
                            RetrofitSingleteton.getInstance().create(BookingRetrofitService.class)
                    );

            // Locale.US keeps the digits ASCII. The date uses the device's default time zone, so
            // near midnight it follows local time and not UTC.
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
            Date today = new Date();
            String todayString = formatter.format(today);

            networkFetcher.fetchMyBookings(TokenHolder.getInstance().getToken(),
                    todayString,
                    (BookingMyBookings result) -> {
                        // Without a result and its data, only a log line is written and no
                        // reminders are queued.
                        if (result != null && result.getData() != null) {
                            Log.i("notifications", "got bookings as result of waitlist promo");

                            BookingPushNotificationReminderRepository repo =
                                    new BookingPushNotificationReminderRepository();

                            for (BookingMyBookingsEntry entry: result.getData()) {
                                // Entries with getOnWaitingList true get no reminders.
                                if (!entry.getOnWaitingList()) {
                                    repo.queueBookingReminderNotification(entry.getSchedGUID(),
                                            entry.getTimestampUTC(), entry.getClassName());
                                    // Any live board ID above -1 adds a second reminder through
                                    // queueMZRemoteReminderNotification, so ID 0 queues both
                                    // reminders and ID -1 queues only the booking one.
                                    if (entry.getLiveBoardId() > -1) {
                                        repo.queueMZRemoteReminderNotification(entry.getSchedGUID(), entry.getTimestampUTC());
                                    }
                                }
                            }
                        } else {
                            Log.i("notifications", "bookings were empty.");
                        }
                    }, volleyError -> {

            });
        }
    }
}
