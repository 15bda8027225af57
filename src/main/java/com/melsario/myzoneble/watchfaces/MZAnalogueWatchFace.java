/*
 * Draws an analogue watch face by measuring, laying out and drawing an inflated ConstraintLayout
 * onto the canvas, with rotated hand views and a ring that shows monthly progress. User token,
 * guid and meps arrive from the phone through the message port slave and are stored in shared
 * preferences. updateEngineWithUserInfo then uses the cached meps if it is under half an hour old,
 * or else fetches it with FetchMepsTask over HTTP. While the face is visible and not in ambient
 * mode, a handler updates it once per second, aligned to whole seconds. onCreateEngine must run
 * before the engine exists, and onSurfaceCreated must run before its views, handler, ring and
 * calendar do.
 */
package com.melsario.myzoneble.watchfaces;

import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.BatteryManager;
import android.os.Handler;
import android.os.Message;
import android.support.wearable.watchface.CanvasWatchFaceService;
import android.text.format.DateFormat;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.SurfaceHolder;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.gson.Gson;
import com.melsario.myzoneble.R;
import com.melsario.myzoneservicelayer.MessagePort.UserStatusMessagePort.UserStatusMessagePort;
import com.melsario.myzoneservicelayer.MessagePort.UserStatusMessagePort.UserStatusMessagePortSlave;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.lang.ref.WeakReference;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.Map;
import com.melsario.myzoneble.Staticts.WebUrls;

public class MZAnalogueWatchFace extends CanvasWatchFaceService {
    /**
     * The handler acts only on this code: it updates the time and reschedules itself; it ignores
     * any other code.
     */
    private static final int MSG_UPDATE_TIME = 44782;
    private static final int MSG_UPDATE_ANIMATION = 44783;
    private static final long INTERACTIVE_UPDATE_RATE_MS = 1_000;
    /**
     * 30 × 60 × 1000 = 1,800,000 ms; a stored meps value younger than this is used without a
     * network fetch.
     */
    private static final long HALF_AN_HOUR = 30 * 60 * 1000;
    /**
     * The fixed US locale keeps day names, month names and AM/PM in English whatever the device
     * locale, e.g. "Tue 05 Mar".
     */
    private static final SimpleDateFormat digitalTimeFormat24 = new SimpleDateFormat("HH:mm:ss", Locale.US);
    private static final SimpleDateFormat digitalTimeFormat12 = new SimpleDateFormat("hh:mm:ss", Locale.US);
    private static final SimpleDateFormat dateFormat = new SimpleDateFormat("EEE dd MMM", Locale.US);
    private static final SimpleDateFormat amPMFormat = new SimpleDateFormat("aa", Locale.US);
    /**
     * FetchMepsTask posts its JSON request to this endpoint.
     */
    private final static String STATUS_API = WebUrls.getMyzonePrefix() + "v1/friends/monthprogress/";
    private static final String TAG = "analogue_watch";
    /**
     * Preferences file and keys: token and guid must both be present before any fetch,
     * updated_date holds epoch milliseconds, and a missing meps reads back as -1.
     */
    private static final String USER_PREFS_KEY = "MZAnalogueWatchFace";
    private static final String TOKEN_PREF = "token";
    private static final String GUID_PREF = "guid";
    private static final String LAST_UPDATED_PREF = "updated_date";
    private static final String MEPS_PREF = "meps";


    private LayoutInflater inflater;
    private Engine engine;

    private UserStatusMessagePort.UserStatusMessage userStatus;
    /**
     * Started in onCreate and stopped in onDestroy, so it delivers status messages for the
     * service's lifetime.
     */
    private UserStatusMessagePortSlave messagePortSlave = new UserStatusMessagePortSlave();

    @Override
    public void onCreate() {
        super.onCreate();
        messagePortSlave.start(getApplicationContext(), new UserStatusMessagePortSlave.Listener() {
            @Override
            public void onReceivedUserStatus(UserStatusMessagePort.UserStatusMessage userStatus) {
                Log.i(TAG, "got user status and meps " + userStatus.getCurrentMeps());
                // Saving first matters: updateEngineWithUserInfo reads everything back from
                // preferences, and apply() updates the in-memory values at once, so the new values
                // are visible to that read.
                saveUserInfo(userStatus);
                updateEngineWithUserInfo();
            }

            @Override
            public void onPortUp() {
                // On connection, the phone is asked for an update only when the stored credentials
                // are missing.
                SharedPreferences userPrefs = getApplication().getSharedPreferences(USER_PREFS_KEY, MODE_PRIVATE);
                String token = userPrefs.getString(TOKEN_PREF, null);
                String guid = userPrefs.getString(GUID_PREF, null);

                if (token == null || guid == null) {
                    // If we don't have this 'state' handy when we connect,
                    // just request that the phone update us ASAP so we can become readable...
                    Log.i(TAG, "Don't have token and guid to update with, asking phone to help...");
                    messagePortSlave.requestUpdate(getApplicationContext(), null);
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        messagePortSlave.stop(getApplicationContext());
    }

    @Override
    public CanvasWatchFaceService.Engine onCreateEngine() {
        // Both are kept in fields: Engine.onSurfaceCreated inflates its layout with this inflater,
        // and updateEngineWithUserInfo reaches the engine through the field, which is null until
        // this runs.
        inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        engine = new Engine();
        return engine;
    }

    private int getBatteryLevel() {
        // Registering with a null receiver just returns the current sticky battery intent without
        // registering anything.
        Intent batteryIntent = registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        int batteryLevel = batteryIntent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
        int batteryScale = batteryIntent.getIntExtra(BatteryManager.EXTRA_SCALE, -1);

        // The float ratio is truncated to an int, e.g. level 2 and scale 3 give 66.67, which
        // becomes 66.
        return (int) (((float) batteryLevel / (float) batteryScale) * 100.0f);
    }

    private class Engine extends CanvasWatchFaceService.Engine {
        private ConstraintLayout constraintLayout;
        private TextView digitalTimeLabel;
        private TextView dateLabel;
        private TextView amPmLabel;
        private TextView batteryLabel;
        private View secondHand;
        private View minuteHand;
        private View hourHand;
        private ImageView myzoneLogo;

        private Calendar time;
        private ProgressRing progressRing;
        private UpdateTimeHandler updateTimeHandler;
        /**
         * Together with hasUpdatedTextContent, decides whether onDraw has to re-measure the
         * layout.
         */
        private Rect lastLaidOutBounds = null;
        private boolean hasUpdatedTextContent = false;

        private boolean drawAnim = false;

        @Override
        public void onSurfaceCreated(SurfaceHolder holder) {
            super.onSurfaceCreated(holder);
            // The weak reference keeps queued handler messages from holding the engine; once it is
            // collected, messages do nothing.
            updateTimeHandler = new UpdateTimeHandler(new WeakReference<>(this));
            progressRing = new ProgressRing();
            time = Calendar.getInstance();

            // Inflated with no parent and never attached to a window, so onDraw has to measure,
            // lay out and draw it by hand.
            constraintLayout = (ConstraintLayout) inflater.inflate(R.layout.analogue_watchface, null);

            digitalTimeLabel = constraintLayout.findViewById(R.id.digitalTimeLabel);
            amPmLabel = constraintLayout.findViewById(R.id.amPmLabel);
            batteryLabel = constraintLayout.findViewById(R.id.batteryLevelLabel);
            dateLabel = constraintLayout.findViewById(R.id.dateLabel);
            secondHand = constraintLayout.findViewById(R.id.secondHand);
            minuteHand = constraintLayout.findViewById(R.id.minuteHand);
            hourHand = constraintLayout.findViewById(R.id.hourHand);
            myzoneLogo = constraintLayout.findViewById(R.id.myzoneLogo);

            // Runs only after progressRing and time exist, because updateProgressRing depends on
            // both.
            updateEngineWithUserInfo();
        }

        @Override
        public void onDraw(Canvas canvas, Rect bounds) {
            Log.i(TAG, "On Draw!");

            // Re-lays out on the first frame, when the bounds change, or after text changes.
            // hasUpdatedTextContent is never reset, so once updateTime has run, every frame
            // re-measures.
            if (lastLaidOutBounds == null || !lastLaidOutBounds.equals(bounds) || hasUpdatedTextContent) {
                Log.i(TAG, "Laying out constraint view");
                lastLaidOutBounds = bounds;
                // EXACTLY specs force the layout to fill the canvas bounds exactly.
                int widthMS = View.MeasureSpec.makeMeasureSpec(bounds.width(), View.MeasureSpec.EXACTLY);
                int heightMS = View.MeasureSpec.makeMeasureSpec(bounds.height(), View.MeasureSpec.EXACTLY);
                constraintLayout.measure(widthMS, heightMS);
                constraintLayout.layout(0, 0, bounds.width(), bounds.height());
            }

            constraintLayout.draw(canvas);
            // The ring is drawn after the layout so that it sits on top of it.
            progressRing.draw(canvas);
        }

        @Override
        public void onVisibilityChanged(boolean visible) {
            super.onVisibilityChanged(visible);
            Log.i(TAG, "On Visibility Changed!");
            // Starts or stops the per-second handler to match the new visibility.
            updateTimer();
        }

        @Override
        public void onTimeTick() {
            super.onTimeTick();
            Log.i(TAG, "On Tick!");
            // In ambient mode this system tick is the only time refresh, because the per-second
            // handler is stopped.
            updateTime();
            invalidate();
        }

        @Override
        public void onAmbientModeChanged(boolean inAmbientMode) {
            super.onAmbientModeChanged(inAmbientMode);
            Log.i(TAG, "On Ambient Mode Changed!");

            // In ambient mode the second hand and digital labels are hidden, the background turns
            // black and the logo becomes a template tinted white. Leaving ambient restores these
            // and re-checks user info.
            if (inAmbientMode) {
                secondHand.setVisibility(View.INVISIBLE);
                digitalTimeLabel.setVisibility(View.INVISIBLE);
                amPmLabel.setVisibility(View.INVISIBLE);
                constraintLayout.setBackgroundColor(getApplicationContext().getColor(R.color.black));
                myzoneLogo.setImageDrawable(getApplicationContext().getDrawable(R.drawable.ic_myzone_logo_template));
                myzoneLogo.setImageTintList(ColorStateList.valueOf(getApplication().getColor(R.color.white)));
                myzoneLogo.setImageTintMode(PorterDuff.Mode.SRC_IN);
                invalidate();
            } else {
                secondHand.setVisibility(View.VISIBLE);
                digitalTimeLabel.setVisibility(View.VISIBLE);
                amPmLabel.setVisibility(View.VISIBLE);
                constraintLayout.setBackgroundColor(getApplicationContext().getColor(R.color.analogue_watch_background));
                myzoneLogo.setImageDrawable(getApplicationContext().getDrawable(R.drawable.ic_myzone_logo_white));
                // PorterDuff DST keeps the drawable's own pixels, which switches off the white
                // tint set for ambient mode.
                myzoneLogo.setImageTintMode(PorterDuff.Mode.DST);
                updateEngineWithUserInfo();
                invalidate();
            }

            // Runs after either branch, so the timer restarts when leaving ambient mode and stops
            // when entering it.
            updateTimer();
        }

        private void updateTime() {
            time.setTimeInMillis(System.currentTimeMillis());

            if (DateFormat.is24HourFormat(MZAnalogueWatchFace.this)) {
                digitalTimeLabel.setText(digitalTimeFormat24.format(time.getTime()));
                amPmLabel.setText("");
            } else {
                digitalTimeLabel.setText(digitalTimeFormat12.format(time.getTime()));
                amPmLabel.setText(amPMFormat.format(time.getTime()));
            }

            dateLabel.setText(dateFormat.format(time.getTime()));
            batteryLabel.setText(getBatteryLevel() + "%");


            // Calendar.HOUR runs from 0 to 11, so noon and midnight both point the hour hand
            // straight up.
            double hours = time.get(Calendar.HOUR);
            double minutes = time.get(Calendar.MINUTE);
            double seconds = time.get(Calendar.SECOND);

            double percentageOfMinutes = seconds / 60d;
            // Each hand also advances by the fraction of the smaller unit. At 3:30:15 the second
            // hand is at 0.25 (90°), the minute hand at 0.5 + 0.25/60 ≈ 0.50417 (182°), and the
            // hour hand at 0.25 + 0.50417/12 ≈ 0.29201 (105°).
            double percentageOfHours = (minutes / 60d) + ((1d / 60d) * percentageOfMinutes);
            double percentageOfHalf = (hours / 12d) + ((1d / 12d) * percentageOfHours);

            // Rotation is rounded to whole degrees and is applied around the view's pivot.
            secondHand.setRotation((int) Math.round(360 * percentageOfMinutes));
            minuteHand.setRotation((int) Math.round(360 * percentageOfHours));
            hourHand.setRotation((int) Math.round(360 * percentageOfHalf));
            // Makes onDraw re-lay out the detached labels so their new text is measured.
            hasUpdatedTextContent = true;
        }

        private void updateTimer() {
            // Clearing pending messages first prevents two self-rescheduling chains from running
            // at once.
            updateTimeHandler.removeMessages(MSG_UPDATE_TIME);
            if (shouldTimerBeRunning()) {
                updateTimeHandler.sendEmptyMessage(MSG_UPDATE_TIME);
            }
        }

        private void updateProgressRing(int meps) {
            int maxNumberOfDaysInMonth = time.getActualMaximum(Calendar.DAY_OF_MONTH);
            // For example, day 15 of a 30-day month gives 0.5, and 650 meps gives 650 / 1300 =
            // 0.5, so a value of 1300 fills the ring.
            float expectedProgress = (float) time.get(Calendar.DAY_OF_MONTH) / maxNumberOfDaysInMonth;
            progressRing.configure(meps / 1300f, expectedProgress);

            // Redraws only while interactive and visible; otherwise the new values show on the
            // next draw.
            if (engine.shouldTimerBeRunning())
                invalidate();
        }

        boolean shouldTimerBeRunning() {
            return isVisible() && !isInAmbientMode();
        }
    }

    private class UpdateTimeHandler extends Handler {
        private WeakReference<Engine> engineRef;

        UpdateTimeHandler(WeakReference<Engine> engineRef) {
            this.engineRef = engineRef;
        }

        @Override
        public void handleMessage(Message message) {
            super.handleMessage(message);

            Engine engine = engineRef.get();
            if (engine != null) {
                switch (message.what) {
                    case MSG_UPDATE_TIME:
                        // The face is updated and redrawn first, then the next message is
                        // scheduled at the next whole second. If the clock is 250 ms into a
                        // second, the delay is 1000 − 250 = 750 ms.
                        engine.updateTime();
                        engine.drawAnim = false;
                        engine.invalidate();
                        if (engine.shouldTimerBeRunning()) {
                            long timeMs = System.currentTimeMillis();
                            long delayMs = INTERACTIVE_UPDATE_RATE_MS
                                    - (timeMs % INTERACTIVE_UPDATE_RATE_MS);
                            sendEmptyMessageDelayed(MSG_UPDATE_TIME, delayMs);
                        }
                        break;
                }
            }
        }
    }

    /**
     * Draws a full ring drawable clipped to a pie wedge that starts at 12 o'clock. Its colour
     * variant depends on whether actual progress has reached expected progress.
     */
    private class ProgressRing {
        private float progress;
        private float expectedProgress;
        private boolean isConfigured;

        private Drawable overExpectedProgressRingDrawable;
        private Drawable underExpectedProgressRingDrawable;

        ProgressRing() {
            // The starting fractions are never shown: draw returns early until configure sets
            // isConfigured.
            isConfigured = false;
            progress = 0.4f;
            expectedProgress = 0.5f;

            overExpectedProgressRingDrawable = getApplicationContext().getDrawable(R.drawable.ic_over_expected_progress_ring);
            underExpectedProgressRingDrawable = getApplicationContext().getDrawable(R.drawable.ic_under_expected_progress_ring);
        }

        public void configure(float progress, float expectedProgress) {
            this.progress = progress;
            this.expectedProgress = expectedProgress;
            isConfigured = true;
        }

        public void draw(Canvas canvas) {
            if (!isConfigured) return;

            // save and restore bracket the clip, so only the ring drawing is limited to the wedge.
            canvas.save();
            int centerX = canvas.getWidth() / 2;
            int centerY = canvas.getHeight() / 2;
            // Progress 0.5 gives a 180° sweep clockwise from −90°, the top of the canvas.
            float progressAngle = 360 * progress;
            Path arcPath = new Path();
            arcPath.addArc(0, 0, canvas.getWidth(), canvas.getHeight(), -90, progressAngle);
            // Closing the arc through the centre forms a wedge, so the clip covers the whole ring
            // thickness inside that sweep.
            arcPath.lineTo(centerX, centerY);
            arcPath.close();

            canvas.clipPath(arcPath);
            final Drawable drawableToDraw;
            // Progress equal to the expected value counts as over.
            if (progress >= expectedProgress) {
                drawableToDraw = overExpectedProgressRingDrawable;
            } else {
                drawableToDraw = underExpectedProgressRingDrawable;
            }

            drawableToDraw.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            drawableToDraw.draw(canvas);
            canvas.restore();
        }
    }

    /**
     * Static, so it holds no reference to the service; results come back through the callback,
     * which onPostExecute runs on the main thread.
     */
    private static class FetchMepsTask extends AsyncTask<String, Void, Integer> {
        interface Callback {
            void onResult(Integer value);
        }

        Callback callback;
        Calendar calendar;

        FetchMepsTask(Callback callback) {
            this.callback = callback;
            this.calendar = new GregorianCalendar();
        }

        @Override
        protected Integer doInBackground(String... params) {
            // Needs at least a token and a guid; with fewer, the callback receives null.
            if (params.length < 2) return null;
            String token = params[0];
            String guid = params[1];


            calendar.setTime(new Date());

            // Calendar.MONTH counts from zero, so adding 1 gives months 1–12 for the request.
            int month = calendar.get(Calendar.MONTH) + 1;
            int year = calendar.get(Calendar.YEAR);

            HttpURLConnection urlConnection = null;

            try {
                URL url = new URL(STATUS_API);
                urlConnection = (HttpURLConnection) url.openConnection();
                urlConnection.setRequestMethod("POST");
                urlConnection.setRequestProperty("Content-Type", "application/json; utf-8");
                urlConnection.setRequestProperty("Accept", "application/json");
                urlConnection.setDoOutput(true);

                // The US locale keeps the year and month digits ASCII in the JSON body.
                String jsonInputString = String.format(Locale.US, "{\"token\": \"%s\", \"friendGUID\": \"%s\", \"year\": %d, \"month\": %d}", token, guid, year, month);

                // try-with-resources closes the request body stream before the response is read.
                try (OutputStream os = urlConnection.getOutputStream()) {
                    byte[] input = jsonInputString.getBytes("utf-8");
                    os.write(input, 0, input.length);
                }

                Integer meps = null;
                try {
                    BufferedInputStream in = new BufferedInputStream(urlConnection.getInputStream());

                    Gson gson = new Gson();
                    Map<?, ?> result = gson.fromJson(new InputStreamReader(in, "UTF-8"), Map.class);

                    // Gson puts untyped JSON numbers into a Map as Double by default, so 512.0
                    // becomes 512. A missing or non-numeric value leaves meps null.
                    if (result.get("value") instanceof Integer) {
                        meps = (Integer) result.get("value");
                    } else if (result.get("value") instanceof Double) {
                        meps = ((Double) result.get("value")).intValue();
                    }
                } finally {
                    // Disconnects whether or not reading the response succeeded.
                    urlConnection.disconnect();
                }

                return meps;
            } catch (IOException e) {
                e.printStackTrace();
                // A network or stream failure is reported to the callback as null.
                return null;
            }
        }

        @Override
        protected void onPostExecute(Integer meps) {
            super.onPostExecute(meps);
            callback.onResult(meps);
        }
    }

    /**
     * The current time is stored with the meps, so the phone-supplied value counts as fresh for
     * the next half hour.
     */
    private void saveUserInfo(UserStatusMessagePort.UserStatusMessage userStatus) {
        getApplication()
                .getSharedPreferences(USER_PREFS_KEY, MODE_PRIVATE)
                .edit()
                .putString(TOKEN_PREF, userStatus.getToken())
                .putString(GUID_PREF, userStatus.getGuid())
                .putLong(LAST_UPDATED_PREF, new Date().getTime())
                .putInt(MEPS_PREF, userStatus.getCurrentMeps())
                .apply();
    }

    private void updateEngineWithUserInfo() {
        Log.i(TAG, "Updating user info");

        SharedPreferences userPrefs = getApplication().getSharedPreferences(USER_PREFS_KEY, MODE_PRIVATE);
        String token = userPrefs.getString(TOKEN_PREF, null);
        String guid = userPrefs.getString(GUID_PREF, null);

        // This only logs and returns; the request to the phone is made in onPortUp.
        if (token == null || guid == null) {
            Log.i(TAG, "Don't have token and guid to update with, asking phone to help...");
            return;
        }

        long now = new Date().getTime();
        long lastUpdated = userPrefs.getLong(LAST_UPDATED_PREF, -1L);
        int meps = userPrefs.getInt(MEPS_PREF, -1);

        // The value is used as-is when both stored values exist and are under 30 minutes apart
        // from now, e.g. 10 minutes ago is 600,000 < 1,800,000. Math.abs makes a time stamp in the
        // future count too.
        if (meps >= 0
                && lastUpdated >= 0
                && Math.abs(now - lastUpdated) < HALF_AN_HOUR) {
            Log.i(TAG, "Have fresh value, using that.");
            // engine is null before onCreateEngine, and its ring and calendar are null before
            // onSurfaceCreated, so early calls skip the ring update.
            if (engine != null && engine.progressRing != null && engine.time != null)
                engine.updateProgressRing(meps);
        } else {
            Log.i(TAG, "Have stale value, updating from net.");
            // The fetched value is stored with a fresh time stamp, so calls within the next half
            // hour use the cache instead of the network.
            new FetchMepsTask(new FetchMepsTask.Callback() {
                @Override
                public void onResult(Integer value) {
                    if (value == null) {
                        Log.i(TAG, "Failed to update from net.");
                    } else {
                        Log.i(TAG, "Did update from net with nice data.");
                        getApplication()
                                .getSharedPreferences(USER_PREFS_KEY, MODE_PRIVATE)
                                .edit()
                                .putInt(MEPS_PREF, value)
                                .putLong(LAST_UPDATED_PREF, new Date().getTime())
                                .apply();

                        // The ring is updated only while the face is interactive and visible.
                        if (engine.shouldTimerBeRunning())
                            engine.updateProgressRing(value);
                    }
                }
            }).execute(token, guid);
        }
    }
}
