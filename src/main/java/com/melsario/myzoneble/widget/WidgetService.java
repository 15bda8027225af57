/*
 * Keeps every instance of the home screen widget in step with the belt. Live effort readings
 * arrive as broadcasts and are drawn as effort, heart rate, MEPs and calories, while changes of
 * the shared BleConnectionState switch between the data views and a status message. onStartCommand
 * registers three receivers and a forever observer, and onDestroy releases them. A creation
 * broadcast from the provider re-posts the current state so a freshly laid out widget is redrawn,
 * while a kill broadcast or removal of the app's task replaces the data with a prompt to open the
 * app and stops following state changes. All drawing goes out as partial updates to every widget
 * id of the provider.
 */
package com.melsario.myzoneble.widget;

import static android.view.View.GONE;
import static android.view.View.VISIBLE;

import android.app.Service;
import android.appwidget.AppWidgetManager;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.widget.RemoteViews;

import androidx.lifecycle.Observer;

import com.example.zones.Zones;
import com.melsario.blev2.BleConnectionState;
import com.melsario.blev2.CurrentEffortData;
import com.melsario.myzoneble.R;
import com.melsario.utils.BroadcastUtils;

public class WidgetService extends Service {

    /**
     * Each reading arrives as the effortData parcelable extra of an HR_DATA_AVAILABLE broadcast
     * and is drawn at once.
     */
    private BroadcastReceiver hrReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            final CurrentEffortData data = intent.getParcelableExtra("effortData");
            updateWidget(data);

        }
    };

    private Observer<BleConnectionState.BLEState> stateObserver = new Observer<BleConnectionState.BLEState>() {
        @Override
        public void onChanged(BleConnectionState.BLEState newState) {
            // Each update is merged into the layout that each instance already has (the provider
            // picks it by size), so every visibility must be set here, not only the ones that changed.
            RemoteViews remoteViews = new RemoteViews(getPackageName(), R.layout.widget_layout);
            ComponentName watchWidget = new ComponentName(WidgetService.this, WidgetProvider.class );
            // Only live streaming shows the data views; any other state hides them and shows a
            // message instead.
            if(newState == BleConnectionState.BLEState.STREAMING_LIVE_FEED){
                remoteViews.setViewVisibility(R.id.tileHolder, VISIBLE);
                remoteViews.setViewVisibility(R.id.extraHolder, VISIBLE);
                remoteViews.setViewVisibility(R.id.separator1, VISIBLE);
                remoteViews.setViewVisibility(R.id.separator2, VISIBLE);
                remoteViews.setViewVisibility(R.id.focusHolder, VISIBLE);
                remoteViews.setViewVisibility(R.id.messageHolder, GONE);
            }else{
                remoteViews.setViewVisibility(R.id.tileHolder, GONE);
                remoteViews.setViewVisibility(R.id.extraHolder, GONE);
                remoteViews.setViewVisibility(R.id.separator1, GONE);
                remoteViews.setViewVisibility(R.id.separator2, GONE);
                remoteViews.setViewVisibility(R.id.focusHolder, GONE);
                remoteViews.setViewVisibility(R.id.messageHolder, VISIBLE);
                String messageText;
                // BLUETOOTH_DISABLED gets its own message, and every other non-streaming state
                // shows the searching message.
                switch (newState){
                    case BLUETOOTH_DISABLED:
                        messageText = getString(R.string.bluetooth_must_be_enabled_for_belt_connection);
                        break;
                    default:
                        messageText = getString(R.string.searching_for_your_belt);
                        break;
                }
                remoteViews.setTextViewText(R.id.messageHolder, messageText);
            }
            AppWidgetManager manager = AppWidgetManager.getInstance(WidgetService.this);
            // getAppWidgetIds returns the ids of every instance of this provider, so one call
            // redraws them all.
            manager.partiallyUpdateAppWidget(manager.getAppWidgetIds(watchWidget), remoteViews);

        }
    };

    private BroadcastReceiver creationReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Posting the value LiveData already holds makes it notify stateObserver again on the
            // main thread, redrawing the state onto a layout the provider just replaced.
            BleConnectionState.getInstance().postValue(BleConnectionState.getInstance().getValue());
        }
    };

    private BroadcastReceiver killReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            RemoteViews remoteViews = new RemoteViews(getPackageName(), R.layout.widget_layout);
            ComponentName watchWidget = new ComponentName(WidgetService.this, WidgetProvider.class );
            remoteViews.setViewVisibility(R.id.tileHolder, GONE);
            remoteViews.setViewVisibility(R.id.extraHolder, GONE);
            remoteViews.setViewVisibility(R.id.separator1, GONE);
            remoteViews.setViewVisibility(R.id.separator2, GONE);
            remoteViews.setViewVisibility(R.id.focusHolder, GONE);
            remoteViews.setViewVisibility(R.id.messageHolder, VISIBLE);
            remoteViews.setTextViewText(R.id.messageHolder, getString(R.string.you_need_to_open_up_the_app));
            // Unsubscribing keeps later connection-state changes from replacing this prompt.
            BleConnectionState.getInstance().removeObserver(stateObserver);
            AppWidgetManager manager = AppWidgetManager.getInstance(WidgetService.this);
            manager.partiallyUpdateAppWidget(manager.getAppWidgetIds(watchWidget), remoteViews);
        }
    };

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Registered under plain action strings; the kill and creation actions are the constants
        // the provider defines.
        BroadcastUtils.registerVersionIndependendReceiver(this, "HR_DATA_AVAILABLE", hrReceiver);
        BroadcastUtils.registerVersionIndependendReceiver(this, WidgetProvider.KILL_WIDGET, killReceiver);
        BroadcastUtils.registerVersionIndependendReceiver(this, WidgetProvider.WIDGET_CREATED, creationReceiver);
        BleConnectionState.getInstance().observeForever(stateObserver);
        // Re-posting the current state draws it once at start, so the widget does not keep what it
        // showed before the service ran.
        BleConnectionState.getInstance().postValue(BleConnectionState.getInstance().getValue());
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onTaskRemoved(Intent rootIntent) {
        // Same prompt and unsubscription as the kill receiver, applied when the user removes the
        // app's task.
        RemoteViews remoteViews = new RemoteViews(getPackageName(), R.layout.widget_layout);
        ComponentName watchWidget = new ComponentName(this, WidgetProvider.class );
        remoteViews.setViewVisibility(R.id.tileHolder, GONE);
        remoteViews.setViewVisibility(R.id.extraHolder, GONE);
        remoteViews.setViewVisibility(R.id.separator1, GONE);
        remoteViews.setViewVisibility(R.id.separator2, GONE);
        remoteViews.setViewVisibility(R.id.focusHolder, GONE);
        remoteViews.setViewVisibility(R.id.messageHolder, VISIBLE);
        remoteViews.setTextViewText(R.id.messageHolder, getString(R.string.you_need_to_open_up_the_app));
        BleConnectionState.getInstance().removeObserver(stateObserver);
        AppWidgetManager manager = AppWidgetManager.getInstance(this);
        manager.partiallyUpdateAppWidget(manager.getAppWidgetIds(watchWidget), remoteViews);
        super.onTaskRemoved(rootIntent);
    }

    @Override
    public void onDestroy() {
        // Releases what the start commands registered, so a destroyed service no longer updates
        // the widget or stays reachable.
        BroadcastUtils.unregisterVersionIndependendReceiver(this, hrReceiver);
        BroadcastUtils.unregisterVersionIndependendReceiver(this, killReceiver);
        BroadcastUtils.unregisterVersionIndependendReceiver(this, creationReceiver);
        BleConnectionState.getInstance().removeObserver(stateObserver);
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Binding is not supported; the service is only started.
        return null;
    }

    private void onConnected(CurrentEffortData data, RemoteViews remoteViews){

        // Effort is shown as a percentage, and the tile image comes from the zone that Zones maps
        // the same effort value to.
        remoteViews.setTextViewText(R.id.focusHolder, data.getCurrentEffort() + "%");
        remoteViews.setTextViewText(R.id.hrHolder, data.getHr() +"");
        remoteViews.setTextViewText(R.id.mepsHolder, data.getTotalMeps()+"");
        remoteViews.setTextViewText(R.id.caloriesHolder, data.getTotalCalories()+"");
        remoteViews.setImageViewResource(R.id.tileHolder, Zones.getZoneByValue(data.getCurrentEffort()).getTileResource());
        boolean greyEffect = false;
        int colorRes = R.color.white;
        // Colour by effort: below 50 red, 80 to 89 grey with the grey icon set, anything else
        // white; e.g. 49 is red, 50 and 79 are white, 85 is grey and 90 is white again.
        if(data.getCurrentEffort()<50){
            colorRes = R.color.mainRed;
        }
        if(data.getCurrentEffort()>79 && data.getCurrentEffort()<90){
            colorRes = R.color.mainGrey;
            greyEffect = true;
        }
        int color = getResources().getColor(colorRes);
        // White and grey icon sets are toggled as a pair. Each update sets both, because a resized
        // widget gets a fresh layout from the provider.
        if(greyEffect){
            remoteViews.setViewVisibility(R.id.mepsIconWhite, GONE);
            remoteViews.setViewVisibility(R.id.caloriesIconWhite, GONE);
            remoteViews.setViewVisibility(R.id.hrIconWhite, GONE);
            remoteViews.setViewVisibility(R.id.mepsIconGrey, VISIBLE);
            remoteViews.setViewVisibility(R.id.caloriesIconGrey, VISIBLE);
            remoteViews.setViewVisibility(R.id.hrIconGrey, VISIBLE);
        }else{
            remoteViews.setViewVisibility(R.id.mepsIconWhite, VISIBLE);
            remoteViews.setViewVisibility(R.id.caloriesIconWhite, VISIBLE);
            remoteViews.setViewVisibility(R.id.hrIconWhite, VISIBLE);
            remoteViews.setViewVisibility(R.id.mepsIconGrey, GONE);
            remoteViews.setViewVisibility(R.id.caloriesIconGrey, GONE);
            remoteViews.setViewVisibility(R.id.hrIconGrey, GONE);
        }

        // The same colour is applied to all four values.
        remoteViews.setTextColor(R.id.focusHolder, color);
        remoteViews.setTextColor(R.id.hrHolder, color);
        remoteViews.setTextColor(R.id.mepsHolder, color);
        remoteViews.setTextColor(R.id.caloriesHolder, color);
    }

    private void updateWidget(CurrentEffortData data){
        // Every reading is merged into each instance's current layout, so a widget the provider
        // made small stays small.
        RemoteViews remoteViews = new RemoteViews(getPackageName(), R.layout.widget_layout);
        ComponentName watchWidget = new ComponentName(WidgetService.this, WidgetProvider.class );
        // onConnected only records text, image and visibility changes on this view; nothing is
        // shown until the partial update below.
        onConnected(data, remoteViews);
        AppWidgetManager manager = AppWidgetManager.getInstance(WidgetService.this);
        manager.partiallyUpdateAppWidget(manager.getAppWidgetIds(watchWidget), remoteViews);
    }
}
