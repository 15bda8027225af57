/*
 * Draws a Wear OS watch face from an inflated layout that shows the time, the long-form date and a
 * battery percentage. The service reads the battery level once at creation. Its engine inflates
 * the layout and keeps a Time object set to the current zone. A receiver for zone changes is
 * registered when the face becomes visible and unregistered when it is hidden. While the face is
 * visible and interactive, a self-reposting handler triggers redraws on rounded boundaries, and in
 * ambient mode the system time tick drives redraws and periodic battery refreshes.
 */
package com.melsario.myzoneble.watchfaces;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.os.BatteryManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.wearable.watchface.CanvasWatchFaceService;
import android.support.wearable.watchface.WatchFaceService;
import android.support.wearable.watchface.WatchFaceStyle;
import android.text.format.Time;
import android.view.LayoutInflater;
import android.view.SurfaceHolder;
import android.view.View;
import android.view.WindowInsets;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.melsario.myzoneble.R;

import java.text.DateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

public class MZDigitalWatchFace extends CanvasWatchFaceService {

    /**
     * Assigned in onCreateEngine before the engine is built, because the engine's onCreate
     * inflates its layout with it.
     */
    protected LayoutInflater inflater;
    LinearLayout layout;

    private Bitmap backgroundBitmap;
    private Bitmap backgroundScaledBitmap;
    private int batteryLevel;
    private int batteryScale;
    /**
     * Shared with the engine, which prints it in the date line on every draw.
     */
    private int batteryPercentage;

    @Override
    public CanvasWatchFaceService.Engine onCreateEngine() {
        inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        return new MZWatchEngine();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        calculateBatteryLevel();
    }

    /**
     * Passing a null receiver returns the current sticky battery intent without subscribing. The
     * float cast matters: level 45 with scale 100 gives 0.45 * 100 = 45, whereas integer division
     * would give 0.
     */
    private int calculateBatteryLevel(){
        Intent batteryStatus = registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        batteryLevel = batteryStatus.getIntExtra(BatteryManager.EXTRA_LEVEL,-1);
        batteryScale = batteryStatus.getIntExtra(BatteryManager.EXTRA_SCALE,-1);
        batteryPercentage = (int)((batteryLevel / (float)batteryScale) * 100);
        return batteryPercentage;
    }

    private class MZWatchEngine extends CanvasWatchFaceService.Engine {

        /**
         * Only message the handler acts on, and the one updateTimer cancels before reposting.
         */
        private final static int MSG_UPDATE_TIME_ID = 42;
        private boolean isInMuteMode;
        private boolean isLowBitAmbient;
        private int ticks;
        private boolean hasTimeZoneReceiverBeenRegistered;
        private Paint backgroundPaint;
        /**
         * One second normally; onInterruptionFilterChanged raises it to one minute while mute.
         */
        private long updateRateMs = TimeUnit.SECONDS.toMillis(1);
        private Time displayTime;

        private ConstraintLayout frameLayout;
        private TextView timeText;
        private TextView dateText;
        private boolean hasScaled;

        @Override
        public void onCreate(SurfaceHolder holder) {
            super.onCreate(holder);
            // The system clock is hidden because the face draws its own time.
            setWatchFaceStyle(new WatchFaceStyle.Builder(MZDigitalWatchFace.this)
                    .setCardPeekMode(1)
                    .setBackgroundVisibility(WatchFaceStyle.BACKGROUND_VISIBILITY_INTERRUPTIVE)
                    .setShowSystemUiTime(false)
                    .build());

            displayTime = new Time();

            // Inflated with no parent, so it is never attached to a window and onDraw has to
            // measure and lay it out itself.
            frameLayout = (ConstraintLayout)inflater.inflate(R.layout.watchface,null);
            timeText = (TextView) frameLayout.findViewById(R.id.textView);
            dateText = (TextView) frameLayout.findViewById(R.id.dateText);

            initBackground();
        }

        private void initBackground(){
            backgroundPaint = new Paint();
            backgroundPaint.setColor(Color.BLACK);
        }

        @Override
        public void onVisibilityChanged(boolean visible) {
            super.onVisibilityChanged(visible);
            if(visible){
                // The flag stops a second registration, and it stops unregisterReceiver from being
                // called on a receiver that was never registered, which would throw.
                if(!hasTimeZoneReceiverBeenRegistered){
                    IntentFilter timeZoneFilter = new IntentFilter(Intent.ACTION_TIMEZONE_CHANGED);
                    registerReceiver(mTimeZoneBroadcastReceiver,timeZoneFilter);
                    hasTimeZoneReceiverBeenRegistered = true;
                }
                // Zone changes are not received while hidden, so the zone is read again on each
                // show.
                displayTime.clear(TimeZone.getDefault().getID());
                displayTime.setToNow();
            }
            else{
                if(hasTimeZoneReceiverBeenRegistered){
                    unregisterReceiver(mTimeZoneBroadcastReceiver);
                    hasTimeZoneReceiverBeenRegistered = false;
                }
            }
            // Starts the handler loop when the face becomes visible and interactive, or cancels it
            // when the face is hidden.
            updateTimer();
        }

        private void updateTimer(){
            // Pending messages are removed first, so that repeated calls never leave two repost
            // loops running.
            mTimeHandler.removeMessages(MSG_UPDATE_TIME_ID);
            if(isVisible() && !isInAmbientMode()){
                mTimeHandler.sendEmptyMessage(MSG_UPDATE_TIME_ID);
            }
        }

        @Override
        public void onDraw(Canvas canvas, Rect bounds) {
            canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);

            // Exact specs force the detached layout to the surface size on each frame.
            int measuredWidth = View.MeasureSpec.makeMeasureSpec(bounds.width(), View.MeasureSpec.EXACTLY);
            int measuredHeight = View.MeasureSpec.makeMeasureSpec(bounds.height(), View.MeasureSpec.EXACTLY);
            frameLayout.measure(measuredWidth, measuredHeight);
            frameLayout.layout(0, 0, bounds.width(), bounds.height());

            displayTime.setToNow();
            // Hours come from the 24-hour field and only midnight is padded, so 9:05 shows as
            // "9:05" and 0:07 as "00:07".
            String hoursAsString = displayTime.hour == 0? "00" : displayTime.hour + "";
            String minutesAsString = String.format("%02d",displayTime.minute);
            String timeText = hoursAsString + ":" + minutesAsString;
            this.timeText.setText(timeText);

            Date today = new Date();
            // Long style in the default locale, followed by three spaces and the battery
            // percentage.
            DateFormat dateFormat = DateFormat.getDateInstance(DateFormat.LONG, Locale.getDefault());
            String todayString = dateFormat.format(today);

            this.dateText.setText(todayString + "   " + batteryPercentage + "%");

            frameLayout.draw(canvas);
        }

        @Override
        public void onApplyWindowInsets(WindowInsets insets) {
            super.onApplyWindowInsets(insets);

            if(insets.isRound()){
                // Both branches inflate the same layout. The text views must be looked up again
                // below, because they belong to the new instance.
                frameLayout = (ConstraintLayout)inflater.inflate(R.layout.watchface,null);
            }
            else{
                frameLayout = (ConstraintLayout)inflater.inflate(R.layout.watchface,null);
            }

            timeText = (TextView)frameLayout.findViewById(R.id.textView);
            dateText = (TextView)frameLayout.findViewById(R.id.dateText);

            invalidate();
        }



        @Override
        public void onInterruptionFilterChanged(int interruptionFilter) {
            super.onInterruptionFilterChanged(interruptionFilter);

            // Only INTERRUPTION_FILTER_NONE counts as mute, which gives a rate of 60000 ms.
            boolean mute = (interruptionFilter == WatchFaceService.INTERRUPTION_FILTER_NONE);
            this.updateRateMs = mute ? TimeUnit.MINUTES.toMillis(1) : TimeUnit.SECONDS.toMillis(1);
            // Redraw and reschedule happen only on an actual change, so that the running loop
            // picks up the new rate.
            if(isInMuteMode != mute){
                isInMuteMode = mute;
                invalidate();
                updateTimer();
            }

        }

        @Override
        public void onPropertiesChanged(Bundle properties) {
            super.onPropertiesChanged(properties);

            if(properties.getBoolean(PROPERTY_BURN_IN_PROTECTION, false)){
                isLowBitAmbient = properties.getBoolean(PROPERTY_LOW_BIT_AMBIENT, false);
            }
        }

        @Override
        public void onTimeTick() {
            super.onTimeTick();
            ticks++;
            // refresh the battery reading every 10 ticks
            if(ticks % 10 == 0){
                calculateBatteryLevel();
            }
            // This is the only redraw source in ambient mode, where the handler loop is stopped.
            invalidate();
        }

        @Override
        public void onAmbientModeChanged(boolean inAmbientMode) {
            super.onAmbientModeChanged(inAmbientMode);
            // Entering ambient mode stops the handler loop, and leaving it restarts the loop.
            updateTimer();
        }

        final BroadcastReceiver mTimeZoneBroadcastReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // The broadcast carries the new zone ID in its "time-zone" extra.
                displayTime.clear(intent.getStringExtra("time-zone"));
                displayTime.setToNow();
            }
        };

        private  final Handler mTimeHandler = new Handler(){
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what){
                    case MSG_UPDATE_TIME_ID:
                        invalidate();
                        if(isVisible() && !isInAmbientMode()){
                            long timeMs = System.currentTimeMillis();
                            // The delay lands on the next multiple of the rate. For example, at
                            // 12,345,678 ms with a 1000 ms rate, the delay is 1000 - 678 = 322 ms,
                            // so the next redraw fires at 12,346,000 ms.
                            long delayMs = updateRateMs - (timeMs % updateRateMs);
                            // The loop ends once the face is hidden or enters ambient mode, and
                            // only updateTimer starts it again.
                            mTimeHandler.sendEmptyMessageDelayed(MSG_UPDATE_TIME_ID, delayMs);
                        }
                        break;
                }
            }
        };
    }
}
