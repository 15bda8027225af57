/*
 * Renders one compact timer widget that switches between six display modes: elapsed workout
 * session time, a countdown, a stopwatch, an interval timer, a wall clock with today's date, and a
 * live class board. The countdown, stopwatch, interval and clock engines are app-wide singletons.
 * Each timer or clock selector calls deactivate on the other engines, activates its own and
 * rewires the two side buttons. Running engines push their formatted value through "STOPWATCH"
 * broadcasts, and the receiver writes it to the display only when the sending engine is active.
 * Session time is instead pulled once a second by an Rx ticker, and the live board is re-checked
 * on a main-thread handler at the delay the live board manager reports. Callers must let the
 * layout inflate and then call onStart before any mode switch, because the preferences object the
 * selectors write to is created there; onStop drops the live-board subscription and any pending
 * refresh.
 */
package com.melsario.myzoneble.CustomViews.StopWatch;

import android.animation.ValueAnimator;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.ColorStateList;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.OvershootInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.melsario.blev2.BleConnectionState;
import com.melsario.myzoneble.Activities.MainActivity.MainActivity;
import com.melsario.myzoneble.AppApiModel.SharedPreferencesApi;
import com.melsario.myzoneble.DialogFragments.DialogFragmentMZRemoteWarning;
import com.melsario.myzoneble.Fragments.StopwatchTimePicker;
import com.melsario.myzoneble.Globals.MZApplication;
import com.melsario.myzoneble.R;
import com.melsario.myzoneble.Structures.workout.HeartRateTracker;
import com.melsario.myzoneble.features.live_board.LiveBoardManager;
import com.melsario.myzoneble.features.live_board.data.LiveClass;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

/**
 * Implements the picker, clock-type and interval dialog listener interfaces so the dialogs it
 * opens can report straight back to it; onTimeValuePicked and onIntervalDialogSuccess are also
 * handed to the shared dialog manager in init.
 */
public class StopWatch extends FrameLayout implements ClockPickerResponseListener,OnClockTypeListener, IntervalsCreateDialgogListener {
    private ImageView swClock, swButton1, swButton2Image;
    private FrameLayout swButton2;
    private TextView swTimeHolder;
    private TextView repetitionsHolder;
    /**
     * Injected in onFinishInflate from the application's live-board component, so it is null until
     * inflation finishes; onStart and checkForLiveBoardUpdate depend on it.
     */
    @Inject
    public LiveBoardManager liveBoardManager;
    /**
     * The mode shown right now, as a StopwatchesValues code. The session ticker writes the display
     * only while this is SESSION_TIME, the clock dialog preselects it, and checkForLiveBoardUpdate
     * falls back to session time only when it is LIVE_BOARD.
     */
    private int activeMode = StopwatchesValues.SESSION_TIME;
    /**
     * Handle of the one-second session ticker, captured in onSubscribe; it is disposed before a
     * new ticker starts, so only one ticker writes the display.
     */
    private Disposable sessionTimerDisposable;
    private TextView liveBoardClassId;
    private TextView liveBoardClassInfo;
    private TextView liveBoardCurrentlyBookedIn;
    private View liveBoardArea;
    /**
     * Created in onStart, not in a constructor; selectActiveMode, selectSessionTime and
     * selectModeClock read or write the last picked mode through it, so they must not run before
     * onStart.
     */
    private SharedPreferencesApi preferences;
    private StopWatchCallback callback;
    /**
     * Kept as a field so the same Runnable instance can be removed from the handler, both before
     * rescheduling and in onStop; a fresh lambda each time could never be removed.
     */
    private Runnable checkForLiveBoardUpdateRunnable = () -> checkForLiveBoardUpdate();
    private Disposable liveClassesRefreshedObserver;
    private TimerDialogManager timerDialogManager = TimerDialogManager.INSTANCE;
    /**
     * Bound to the main looper, so delayed live-board checks run on the UI thread and may touch
     * views.
     */
    private Handler liveBoardRefreshHandler = new Handler(Looper.getMainLooper());
    /**
     * Records which registration route the constructor used: true for LocalBroadcastManager, false
     * for the context's own registerReceiver. Attach and detach then register and unregister
     * through the same route.
     */
    private boolean timerReceiverLocal;
    /**
     * Starts true because both constructors register the receiver at once. onDetachedFromWindow
     * clears it, and onAttachedToWindow registers again only while it is false, which avoids a
     * double registration on the first attach.
     */
    private boolean timerReceiverRegistered = true;

    /**
     * Reads each "STOPWATCH" broadcast: "value" is the formatted time, "source" the
     * StopwatchesValues code of the sending engine, "mode" the interval phase, "reps" the
     * repetitions left, and "intervalChange" whether a phase just switched.
     */
    private BroadcastReceiver timerReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String value = intent.getStringExtra("value");
            // A missing source defaults to 0, the SESSION_TIME code, which isValidSource rejects,
            // so such a broadcast changes nothing.
            int sourceId = intent.getIntExtra("source", 0);
            int currentMode = intent.getIntExtra("mode", 1);
            boolean intervalChange = intent.getBooleanExtra("intervalChange", false);
            int repetitions = intent.getIntExtra("reps", -1);
            boolean shortBeep = intent.getBooleanExtra("short_beep", false);
            boolean longBeep = intent.getBooleanExtra("long_beep", false);

            // The beep flags are only logged; this view plays no sound for them.
            if(shortBeep)
                Log.d("beep", "short_beep");
            if(longBeep)
                Log.d("beep", "long_beep");


            // Broadcasts from an engine that is no longer active are dropped, so a timer left
            // running in the background cannot overwrite the display of another mode.
            if(isValidSource(sourceId)) {
                if (swTimeHolder != null && getContext() != null) {
                    swTimeHolder.setText(value);
                    // When the countdown reaches "00:00:00", onResetStopClicked returns it to its
                    // unset state and turns the right button back into the edit button.
                    if(CountdownTimer.getInstance(MZApplication.getContext()).isActive() && "00:00:00".equals(value)) {
                        onResetStopClicked();
                    }
                    else if(IntervalTimer.getInstance(MZApplication.getContext()).isActive()){
                        // On a phase switch, the text colour and the repetitions line are
                        // refreshed through onIntervalTimerModeChange.
                        if(intervalChange) {
                            onIntervalTimerModeChange(currentMode, repetitions);
                        }

                        // At each zero the colour returns to the header colour. When the zero
                        // comes with no repetitions left, the timer is marked not set up, and
                        // selectModeIntervalWatch redraws the empty, editable layout.
                        if("00:00:00".equals(value)){
                            swTimeHolder.setTextColor(getContext().getResources().getColor(R.color.text_header));
                            if(repetitions == 0){
                                IntervalTimer.getInstance(getContext()).setSetUp(false);
                                selectModeIntervalWatch();
                            }

                        }
                    }
                }
            }
        }
    };

    /**
     * Registers through the context itself, unlike the attribute-set constructor, which uses
     * LocalBroadcastManager. Intents sent only through LocalBroadcastManager reach just receivers
     * of the second kind.
     */
    public StopWatch(Context context) {
        super(context);
        IntentFilter timerIntentFilter = new IntentFilter("STOPWATCH");
        getContext().registerReceiver(timerReceiver,timerIntentFilter );

        init(context);
    }

    /**
     * Constructor used by layout inflation; it registers locally and sets timerReceiverLocal, so
     * detach and reattach keep using LocalBroadcastManager.
     */
    public StopWatch(Context context, AttributeSet attrs) {
        super(context, attrs);
        IntentFilter timerIntentFilter = new IntentFilter("STOPWATCH");
        LocalBroadcastManager.getInstance(MZApplication.getContext()).registerReceiver(timerReceiver, timerIntentFilter );
        timerReceiverLocal = true;
        init(context);

    }

    private void init(Context context){
        LayoutInflater inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.layout_stopwatch, this);
        // Hands this view's picked-time and interval-success handlers to the shared
        // TimerDialogManager, so dialogs built from that manager, such as the interval editor in
        // onIntervalTimerEdit, report back here.
        timerDialogManager.setListeners(this::onTimeValuePicked, this::onIntervalDialogSuccess);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Registers again only after a detach has unregistered the receiver; see
        // timerReceiverRegistered.
        if (!timerReceiverRegistered) {
            IntentFilter timerIntentFilter = new IntentFilter("STOPWATCH");
            if (timerReceiverLocal) {
                LocalBroadcastManager.getInstance(MZApplication.getContext()).registerReceiver(timerReceiver, timerIntentFilter);
            } else {
                getContext().registerReceiver(timerReceiver, timerIntentFilter);
            }
            timerReceiverRegistered = true;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Unregistering here stops timer broadcasts from reaching the detached view; clearing the
        // flag lets a later attach register again.
        if (timerReceiverRegistered) {
            if (timerReceiverLocal) {
                LocalBroadcastManager.getInstance(MZApplication.getContext()).unregisterReceiver(timerReceiver);
            } else {
                getContext().unregisterReceiver(timerReceiver);
            }
            timerReceiverRegistered = false;
        }
        super.onDetachedFromWindow();
    }

    /**
     * Actions the host supplies, set through setCallback: the right button in clock and session
     * modes, and the live-board left button.
     */
    public interface StopWatchCallback{
        void onZoneMatchClicked();

        void onLinksClicked(List<String> links);

		void onMZRemoteVideoClicked();
    }

    /**
     * Mode codes shared by activeMode, the saved last picked mode, the broadcast "source" extra
     * and ClockTypeDialog.setSelectedIndex, which receives them directly.
     */
    public static final class StopwatchesValues{
        public static final int SESSION_TIME = 0;
        public static final int COUNTDOWN_TIMER = 1;
        public static final int STOPWATCH = 2;
        public static final int INTERVAL = 3;
        public static final int LIVE_BOARD = 4;
        public static final int CLOCK = 5;
    }

    @Override
    public void onClockTypeSelected(int newType) {
        // The left button tint is reset first, because showLiveBoardArea may have left it in the
        // remote video green.
        swButton1.setImageTintList(ColorStateList.valueOf(getContext().getResources().getColor(R.color.stop_watch_button_tint)));
        // activeMode is set before the switch so that, for LIVE_BOARD, checkForLiveBoardUpdate
        // falls back to session time when no class is active. Types not listed fall through
        // default to the interval timer.
        activeMode = newType;
        switch (newType){
            case StopwatchesValues.SESSION_TIME:
                selectSessionTime();
                break;
            case StopwatchesValues.COUNTDOWN_TIMER:
                selectModeTimer();
                break;
            case StopwatchesValues.STOPWATCH:
                selectModeStopwatch();
                break;
            case StopwatchesValues.INTERVAL:
            default:
                selectModeIntervalWatch();
                break;
            case StopwatchesValues.CLOCK:
                selectModeClock();
                break;
            case StopwatchesValues.LIVE_BOARD:
                checkForLiveBoardUpdate();
                break;
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Injection runs before any view lookup. The fields found below stay null until this
        // method runs, which is why several methods check them for null.
        MZApplication.getMZApplication().getLiveBoardComponent().inject(this);
        setupLiveBoardView();
        swClock = findViewById(R.id.swButtonClock);
        swButton1 = findViewById(R.id.swButtonLeft);
        swButton2 = findViewById(R.id.swButtonRight);
        swButton2Image = findViewById(R.id.swButtonRightImage);
        swTimeHolder = findViewById(R.id.swTimeHolder);
        repetitionsHolder = findViewById(R.id.repetitionsHolder);

    }

    public void onStart() {
        // Preferences must exist before selectActiveMode, which reads the last picked mode.
        preferences = new SharedPreferencesApi(getContext());
        // The mode is restored from engine state first. checkForLiveBoardUpdate then switches to
        // the board whenever a class is active, so a live class takes precedence over the restored
        // mode.
        selectActiveMode();
        checkForLiveBoardUpdate();

        swClock.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                onClockClicked();
            }
        });

        // Each class refresh from the manager re-runs the check, so the board appears, or falls
        // back to session time, without waiting for the scheduled refresh.
        liveClassesRefreshedObserver = liveBoardManager.observeClassesRefreshed(aBoolean -> {

            checkForLiveBoardUpdate();
        });

    }

    /**
     * Only this subscription and the pending live-board refresh are released here; the session
     * ticker is left as it is.
     */
    public void onStop(){
        if(liveClassesRefreshedObserver != null)
            liveClassesRefreshedObserver.dispose();
        liveBoardRefreshHandler.removeCallbacks(checkForLiveBoardUpdateRunnable);
    }

    /**
     * Disposes the ticker but keeps the reference; calling this twice does no harm, because
     * disposing an Rx Disposable again has no further effect.
     */
    public void stopSessionTimer(){
        if(sessionTimerDisposable != null){
            sessionTimerDisposable.dispose();
        }
    }

    @Override
    public void onIntervalDialogSuccess(int reps, int intervalCount, int restCounter) {
        // A repetition count of zero is treated as one, so the interval runs at least once; the
        // adjusted value goes to both the label and the timer.
        if(reps==0){
            reps = 1;
        }

        if(repetitionsHolder != null && getContext()!= null) {
            String repsString = getContext().getString(R.string.repetitions_left);
            repetitionsHolder.setVisibility(VISIBLE);
            repetitionsHolder.setText(repsString+ " "+reps);
        }

        if(swTimeHolder != null && getContext() != null){
            // intervalCount is divided by 10 to get whole seconds. For example, 905 gives 90
            // seconds and shows "01:30:00"; the last field is always "00" here.
            int secondsInTotal = intervalCount / 10;
            String minutes = String.format("%02d", secondsInTotal / 60);
            String seconds = String.format("%02d", secondsInTotal % 60);
            String miliSeconds = "00";
            swTimeHolder.setText(minutes + ":" + seconds  + ":" + miliSeconds);
            swTimeHolder.setTextColor(getContext().getResources().getColor(R.color.mainGreen));
        }

        // The timer is configured and marked set up in the INTERVAL phase before
        // selectModeIntervalWatch runs, so that method takes its set-up branch and draws play or
        // pause with stop.
        IntervalTimer.getInstance(getContext()).setRepetitions(reps);
        IntervalTimer.getInstance(getContext()).setIntervalCount(intervalCount);
        IntervalTimer.getInstance(getContext()).setRestCounter(restCounter);
        IntervalTimer.getInstance(getContext()).setSetUp(true);
        IntervalTimer.getInstance(getContext()).setCurrentMode(IntervalTimer.Mode.INTERVAL);
        selectModeIntervalWatch();
    }

    @Override
    public void onTimeValuePicked(int time){
        // time is in seconds and the countdown counts in tenths, so 95 seconds is stored as 950
        // and shown as "01:35:00".
        CountdownTimer.getInstance(getContext()).setCurrentCount(time*10);
        if(swTimeHolder != null ){
            swTimeHolder.setText( String.format("%02d", time / 60) + ":" + String.format("%02d", time % 60) + ":" +"00");
        }
        // selectModeTimer rebuilds the buttons from the countdown's set-up and running flags, and
        // may rewrite this text from the stored count.
        selectModeTimer();
    }


    public void startSessionTimer(){
        // Any earlier ticker is disposed first, so two tickers never write the display at once.
        if(sessionTimerDisposable != null){
            sessionTimerDisposable.dispose();
        }
        // The first tick comes one second after subscribing. The map runs after observeOn, so
        // currentSessionTime is computed on the main thread.
        Observable.interval(1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new Function<Long, String>() {
                    @Override
                    public String apply(Long tick) throws Exception {
                        return currentSessionTime();
                    }
                }).subscribe(new io.reactivex.Observer<String>() {
            @Override
            public void onSubscribe(Disposable d) {
                // The disposable arrives in onSubscribe during the subscribe call, so
                // stopSessionTimer can cancel the ticker straight away.
                sessionTimerDisposable = d;
            }

            @Override
            public void onNext(String s) {
                // The ticker keeps running in every mode but writes the display only in
                // session-time mode; other modes own the text.
                if(activeMode == StopwatchesValues.SESSION_TIME){
                    swTimeHolder.setText(s);
                }
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Layout for an interval timer with no values: zeroed text in the header colour, an empty left
     * button, a right button that opens the interval editor, and a hidden repetitions line.
     */
    private void intervalTimerIfNotSetUp(){
        if(swTimeHolder != null){
            swTimeHolder.setText("00:00:00");
            swTimeHolder.setTextColor(getContext().getResources().getColor(R.color.text_header));
        }

        if(swButton1 != null){
            swButton1.setImageDrawable(null);
            swButton1.setOnClickListener(null);
        }

        if(swButton2 != null && getContext() != null){
            swButton2Image.setImageDrawable(getContext().getResources().getDrawable(R.drawable.ic_mode_edit_white_24dp));
            swButton2.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    onIntervalTimerEdit();
                }
            });
        }

        if(repetitionsHolder != null){
            repetitionsHolder.setVisibility(INVISIBLE);
        }
    }

    /**
     * Chooses pause-and-stop or play-and-stop buttons from the timer's running flag.
     */
    private void intervalTimerIfSetUp(){
        if(IntervalTimer.getInstance(getContext()).isRunning()){
            intervalTimerIfSetUpRunning();
        }
        else {
            intervalTimerIfSetUpNotRunning();
        }
    }

    /**
     * Play starts the timer and redraws the mode, so the left button turns into pause. Stop here
     * only clears the set-up flag, without calling stop, and the redraw shows the empty editable
     * layout.
     */
    private void intervalTimerIfSetUpNotRunning(){
        if(swButton1 != null && getContext() != null){
            swButton1.setImageDrawable(getContext().getResources().getDrawable(R.drawable.ic_play_arrow_black_24dp));
            swButton1.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    IntervalTimer.getInstance(getContext()).start();
                    selectModeIntervalWatch();
                }
            });
        }

        if(swButton2 != null && getContext() != null){
            swButton2Image.setImageDrawable(getContext().getResources().getDrawable(R.drawable.ic_stop_black_24dp));
            swButton2.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    IntervalTimer.getInstance(getContext()).setSetUp(false);
                    selectModeIntervalWatch();
                }
            });
        }
    }

    /**
     * Pause redraws the mode, so the left button becomes play. Stop halts the timer and clears the
     * set-up flag, and the redraw then shows the empty editable layout.
     */
    private void intervalTimerIfSetUpRunning(){
        if(swButton1 != null && getContext() != null){
            swButton1.setImageDrawable(getContext().getResources().getDrawable(R.drawable.ic_pause_black_24dp));
            swButton1.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    IntervalTimer.getInstance(getContext()).pause();
                    selectModeIntervalWatch();
                }
            });
        }

        if(swButton2 != null && getContext() != null){
            swButton2Image.setImageDrawable(getContext().getResources().getDrawable(R.drawable.ic_stop_black_24dp));
            swButton2.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    IntervalTimer.getInstance(getContext()).stop();
                    IntervalTimer.getInstance(getContext()).setSetUp(false);
                    selectModeIntervalWatch();
                }
            });
        }
    }

    /**
     * Accepts a broadcast only when the named engine is active. SESSION_TIME, LIVE_BOARD and
     * unknown codes always give false.
     */
    private boolean isValidSource(int source){
        if(source == StopwatchesValues.CLOCK){
            return (ClockTimer.getInstance(getContext()).isActive());
        }
        else if(source == StopwatchesValues.STOPWATCH){
            return (TimerStopWatch.getInstance(getContext()).isActive());
        }
        else if(source == StopwatchesValues.COUNTDOWN_TIMER){
            return (CountdownTimer.getInstance(getContext()).isActive());
        }
        else if(source == StopwatchesValues.INTERVAL){
            return (IntervalTimer.getInstance(getContext()).isActive());
        }
        return false;
    }

    private void onClockClicked(){
        // The dialog preselects the current mode and reports the choice through
        // onClockTypeSelected; the context must be a FragmentActivity for the cast to succeed.
        ClockTypeDialog transitionsDialog = ClockTypeDialog.getInstance(StopWatch.this);
        transitionsDialog.setSelectedIndex(activeMode);
        transitionsDialog.show(((FragmentActivity)getContext()).getSupportFragmentManager().beginTransaction(), "abc");
    }

    private void onIntervalTimerEdit() {
        // Built from the shared dialog manager whose listeners were set in init; when no fragment
        // comes back, no dialog is shown.
        DialogSelectIntervalValues dialogSelectIntervalValues = DialogSelectIntervalValues.getFragment(timerDialogManager);
        if (getContext() != null && dialogSelectIntervalValues != null)
            dialogSelectIntervalValues.show(((FragmentActivity) getContext()).getSupportFragmentManager().beginTransaction(), "dialog");
    }

    private void onIntervalTimerModeChange(int mode, int repetitions){
        // REST phases show in red, and every other phase in green.
        if(mode == IntervalTimer.Mode.REST){
            swTimeHolder.setTextColor(getContext().getResources().getColor(R.color.mainRed));
        }
        else{
            swTimeHolder.setTextColor(getContext().getResources().getColor(R.color.mainGreen));
        }

        String repsString = getContext().getString(R.string.repetitions_left)+" "+repetitions;
        if(repetitionsHolder != null) {
            repetitionsHolder.setText(repsString);
        }
    }

    /**
     * Runs when the countdown hits zero. It marks the countdown not running and not set up, shows
     * zeros, empties the left button and makes the right one edit the countdown again.
     */
    private void onResetStopClicked() {
        CountdownTimer.getInstance(MZApplication.getContext()).isRunning = false;
        CountdownTimer.getInstance(MZApplication.getContext()).setSetUp(false);
        swTimeHolder.setText("00:00:00");
        swButton1.setImageDrawable(null);
        swButton1.setOnClickListener(null);

        swButton2Image.setImageDrawable(getContext().getResources().getDrawable(R.drawable.ic_mode_edit_white_24dp));
        swButton2.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                onTimerEditClicked();
            }
        });
    }

    /**
     * Only the icon changes here. The listener set in selectModeStopwatch checks isRunning on each
     * click, so it toggles correctly without being replaced.
     */
    private void onStopWatchPauseClicked() {
        TimerStopWatch.getInstance(MZApplication.getContext()).pause();
        swButton1.setImageDrawable(getContext().getResources().getDrawable(R.drawable.ic_play_arrow_black_24dp));
    }

    private void onStopWatchStopClicked() {
        TimerStopWatch.getInstance(MZApplication.getContext()).stop();
        swButton1.setImageDrawable(getContext().getResources().getDrawable(R.drawable.ic_play_arrow_black_24dp));
    }

    private void onStopwatchPlayClicked() {
        TimerStopWatch.getInstance(MZApplication.getContext()).start();
        swButton1.setImageDrawable(getContext().getResources().getDrawable(R.drawable.ic_pause_black_24dp));
    }

    private void onTimerEditClicked(){
        // The current display text is passed in, so the picker opens at the value shown.
        StopwatchTimePicker dialog = StopwatchTimePicker.getPicker(swTimeHolder.getText().toString(), StopWatch.this);
        dialog.show(((FragmentActivity)getContext()).getSupportFragmentManager().beginTransaction(), "abc");
    }

    /**
     * Each countdown handler installs the next pair of handlers: pause leads to play and stop,
     * play leads to pause and stop, and stop leads to edit.
     */
    private void onTimerPauseClicked(){
        CountdownTimer.getInstance(MZApplication.getContext()).pause();
        swButton1.setImageDrawable(getContext().getResources().getDrawable(R.drawable.ic_play_arrow_black_24dp));
        swButton1.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                onTimerPlayClicked();
            }
        });

        swButton2Image.setImageDrawable(getContext().getResources().getDrawable(R.drawable.ic_stop_black_24dp));
        swButton2.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                onTimerStopClicked();
            }
        });
    }

    private void onTimerPlayClicked(){
        swButton1.setImageDrawable(getContext().getResources().getDrawable(R.drawable.ic_pause_black_24dp));
        swButton2Image.setImageDrawable(getContext().getResources().getDrawable(R.drawable.ic_stop_black_24dp));

        swButton1.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                onTimerPauseClicked();

            }
        });

        swButton2.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                onTimerStopClicked();
            }
        });

        CountdownTimer.getInstance(MZApplication.getContext()).start();

    }

    private void onTimerStopClicked(){
        // Stops the countdown and zeroes its count, then leaves the left button empty and makes
        // the right one open the picker.
        CountdownTimer.getInstance(MZApplication.getContext()).stop();
        CountdownTimer.getInstance(MZApplication.getContext()).setCurrentCount(0);
        swButton1.setImageDrawable(null);
        swButton1.setOnClickListener(null);
        swButton2Image.setImageDrawable(getContext().getResources().getDrawable(R.drawable.ic_mode_edit_white_24dp));
        swButton2.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                onTimerEditClicked();
            }
        });

    }

    /**
     * Restores a mode in this priority: an active stopwatch, then countdown, then interval engine,
     * then a saved CLOCK choice, otherwise session time.
     */
    private void selectActiveMode(){
        if(TimerStopWatch.getInstance(MZApplication.getContext()).isActive()){
            selectModeStopwatch();
        }
        else if(CountdownTimer.getInstance(MZApplication.getContext()).isActive()) {
            selectModeTimer();
        }
        else if(IntervalTimer.getInstance(MZApplication.getContext()).isActive()) {
            selectModeIntervalWatch();
        }
        else if(preferences.getLastPickedClockMode() == StopwatchesValues.CLOCK) {
            selectModeClock();
        }
        else {
            selectSessionTime();
        }

    }

    private void selectModeClock(){
        activeMode = StopwatchesValues.CLOCK;
        // Saving CLOCK lets selectActiveMode reopen the clock later, when no engine is active.
        preferences.setLastPickedClockMode(StopwatchesValues.CLOCK);
        // Listeners on "stopwatch_state_changed" are told the interval timer is leaving, but only
        // when it was active, so they get no repeated false notices.
        if(IntervalTimer.getInstance(MZApplication.getContext()).isActive()){
            Intent i = new Intent("stopwatch_state_changed");
            i.putExtra("is_interval_timer", false);
            LocalBroadcastManager.getInstance(MZApplication.getContext()).sendBroadcast(i);
        }

        // deactivate the other timers
        CountdownTimer.getInstance(MZApplication.getContext()).deactivate();
        TimerStopWatch.getInstance(MZApplication.getContext()).deactivate();
        IntervalTimer.getInstance(MZApplication.getContext()).deactivate();
        ClockTimer.getInstance(MZApplication.getContext()).activate();

        // layout modifications for clock
        liveBoardArea.setVisibility(GONE);
        swTimeHolder.setVisibility(VISIBLE);
        repetitionsHolder.setVisibility(VISIBLE);

        // The repetitions line shows the date in the device locale's full style; this view takes
        // it once, when the mode is selected, and does not refresh it.
        Date currentDateTime = new Date();
        DateFormat df = DateFormat.getDateInstance(DateFormat.FULL, Locale.getDefault());
        String date = df.format(currentDateTime);
        repetitionsHolder.setText(date);

        swClock.setImageDrawable(getContext().getResources().getDrawable(R.drawable.ic_query_builder_black_24dp));
        swButton1.setImageDrawable(null);
        swButton1.setOnClickListener(null);
        swButton2Image.clearColorFilter();
        // The right button runs the host's zone-match action; nothing happens when no callback is
        // set.
        swButton2.setOnClickListener(v -> {
            if (callback != null) {
                callback.onZoneMatchClicked();
            }
        });

        swButton2Image.setImageDrawable(getContext().getResources().getDrawable(R.drawable.zm_1));
        swTimeHolder.setTextColor(getContext().getResources().getColor(R.color.text_header));
    }

    /**
     * Saves SESSION_TIME and deactivates all four engines, so no broadcast passes isValidSource.
     * The text comes from currentSessionTime now and from the ticker afterwards.
     */
    private void selectSessionTime(){
        activeMode = StopwatchesValues.SESSION_TIME;
        preferences.setLastPickedClockMode(StopwatchesValues.SESSION_TIME);
        if(IntervalTimer.getInstance(MZApplication.getContext()).isActive()){
            Intent i = new Intent("stopwatch_state_changed");
            i.putExtra("is_interval_timer", false);
            LocalBroadcastManager.getInstance(MZApplication.getContext()).sendBroadcast(i);
        }

        // deactivate all timers
        CountdownTimer.getInstance(MZApplication.getContext()).deactivate();
        TimerStopWatch.getInstance(MZApplication.getContext()).deactivate();
        IntervalTimer.getInstance(MZApplication.getContext()).deactivate();
        ClockTimer.getInstance(MZApplication.getContext()).deactivate();

        // layout modifications for session time
        liveBoardArea.setVisibility(GONE);
        swTimeHolder.setVisibility(VISIBLE);
        repetitionsHolder.setVisibility(VISIBLE);
        // Set here so the display does not wait up to a second for the next tick.
        swTimeHolder.setText(currentSessionTime());
        repetitionsHolder.setText(getContext().getString(R.string.session_time));
        swClock.setImageDrawable(getContext().getResources().getDrawable(R.drawable.running_man));
        swButton1.setImageDrawable(null);

        swButton2Image.clearColorFilter();
        swButton2.setOnClickListener(v -> {
            if (callback != null) {
                callback.onZoneMatchClicked();
            }
        });
        swButton2Image.setImageDrawable(getContext().getResources().getDrawable(R.drawable.zm_1));
        swTimeHolder.setTextColor(getContext().getResources().getColor(R.color.text_header));
    }

    private void selectModeIntervalWatch(){
        activeMode = StopwatchesValues.INTERVAL;
        // Reads the isActive field directly; the announcement that the interval timer is taking
        // over goes out only when it was not active yet.
        if(!IntervalTimer.getInstance(MZApplication.getContext()).isActive){
            Intent i = new Intent("stopwatch_state_changed");
            i.putExtra("is_interval_timer", true);
            // this one sends the broadcast to any component which is registered for the ACTION present in the intetn.
            LocalBroadcastManager.getInstance(MZApplication.getContext()).sendBroadcast(i);
        }

        // deactivate the other timers
        ClockTimer.getInstance(MZApplication.getContext()).deactivate();
        TimerStopWatch.getInstance(MZApplication.getContext()).deactivate();
        CountdownTimer.getInstance(MZApplication.getContext()).deactivate();
        IntervalTimer.getInstance(MZApplication.getContext()).activate();

        // layout modifications for interval timer
        liveBoardArea.setVisibility(GONE);
        swTimeHolder.setVisibility(VISIBLE);

        swButton2Image.setColorFilter(getContext().getResources().getColor(R.color.stop_watch_button_tint));
        swClock.setImageDrawable(getContext().getResources().getDrawable(R.drawable.ic_alarm_black_24dp));

        // sendCurrentValue is called only after activate, because the receiver drops values from
        // inactive engines.
        if(IntervalTimer.getInstance(getContext()).isSetUp()){
            intervalTimerIfSetUp();
            IntervalTimer.getInstance(getContext()).sendCurrentValue();
        }
        else {
            intervalTimerIfNotSetUp();
        }

    }

    private void selectModeStopwatch(){
        activeMode = StopwatchesValues.STOPWATCH;
        if(IntervalTimer.getInstance(getContext()).isActive()){
            Intent i = new Intent("stopwatch_state_changed");
            i.putExtra("is_interval_timer", false);
            LocalBroadcastManager.getInstance(MZApplication.getContext()).sendBroadcast(i);
        }

        IntervalTimer.getInstance(getContext()).deactivate();
        CountdownTimer.getInstance(getContext()).deactivate();
        ClockTimer.getInstance(getContext()).deactivate();

        swButton2Image.setColorFilter(getContext().getResources().getColor(R.color.stop_watch_button_tint));
        TimerStopWatch.getInstance(getContext()).activate();
        swTimeHolder.setTextColor(getContext().getResources().getColor(R.color.text_header));
        repetitionsHolder.setVisibility(INVISIBLE);
        swTimeHolder.setVisibility(VISIBLE);
        liveBoardArea.setVisibility(GONE);
        // Called after activate for the same reason as in interval mode: values from inactive
        // engines are dropped.
        TimerStopWatch.getInstance(getContext()).sendCurrentValue();

        swClock.setImageDrawable(getContext().getResources().getDrawable(R.drawable.ic_timer_black_24dp));

        if(TimerStopWatch.getInstance(getContext()).isRunning()){
            swButton1.setImageDrawable(getContext().getResources().getDrawable(R.drawable.ic_pause_black_24dp));
        }
        else {
            swButton1.setImageDrawable(getContext().getResources().getDrawable(R.drawable.ic_play_arrow_black_24dp));
        }

        swButton2Image.setImageDrawable(getContext().getResources().getDrawable(R.drawable.ic_stop_black_24dp));

        // One listener serves both play and pause by checking isRunning on each click.
        swButton1.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if(TimerStopWatch.getInstance(getContext()).isRunning()){
                    onStopWatchPauseClicked();
                }
                else {
                    onStopwatchPlayClicked();
                }
            }
        });

        swButton2.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                onStopWatchStopClicked();
            }
        });

    }

    private void selectModeTimer(){
        activeMode = StopwatchesValues.COUNTDOWN_TIMER;
        if(IntervalTimer.getInstance(getContext()).isActive()){
            Intent i = new Intent("stopwatch_state_changed");
            i.putExtra("is_interval_timer", false);
            LocalBroadcastManager.getInstance(MZApplication.getContext()).sendBroadcast(i);
        }
        swTimeHolder.setTextColor(getContext().getResources().getColor(R.color.text_header));

        ClockTimer.getInstance(getContext()).deactivate();
        TimerStopWatch.getInstance(getContext()).deactivate();
        IntervalTimer.getInstance(getContext()).deactivate();
        CountdownTimer.getInstance(getContext()).activate();

        swButton2Image.setColorFilter(getContext().getResources().getColor(R.color.stop_watch_button_tint));
        repetitionsHolder.setVisibility(INVISIBLE);

        swClock.setImageDrawable(getContext().getResources().getDrawable(R.drawable.ic_restore_black_24dp));
        liveBoardArea.setVisibility(GONE);
        swTimeHolder.setVisibility(VISIBLE);



        // A countdown that is not set up shows zeros and only the edit button. A set-up countdown
        // shows pause or play by its running state, each paired with stop.
        if(CountdownTimer.getInstance(getContext()).isSetUp()){

            if(CountdownTimer.getInstance(getContext()).isRunning()){
                swButton1.setImageDrawable(getContext().getResources().getDrawable(R.drawable.ic_pause_black_24dp));
                swButton1.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onTimerPauseClicked();
                    }
                });

                swButton2Image.setImageDrawable(getContext().getResources().getDrawable(R.drawable.ic_stop_black_24dp));
                swButton2.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onTimerStopClicked();
                    }
                });
            }
            else {
                // The count is in tenths: 953 gives 95 seconds and shows "01:35:30", where the
                // tenths digit is followed by a fixed "0".
                long timerCount = CountdownTimer.getInstance(getContext()).getCurrentCount();
                int secondsInTotal = (int)(timerCount / 10);
                int minutes = secondsInTotal / 60;
                int seconds = secondsInTotal % 60;
                int miliSeconds = (int)(timerCount % 10);
                swTimeHolder.setText(String.format("%02d", minutes) + ":" + String.format("%02d", seconds) + ":" + miliSeconds+"0");
                swButton1.setImageDrawable(getContext().getResources().getDrawable(R.drawable.ic_play_arrow_black_24dp));
                swButton1.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onTimerPlayClicked();
                    }
                });

                swButton2Image.setImageDrawable(getContext().getResources().getDrawable(R.drawable.ic_stop_black_24dp));
                swButton2.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onTimerStopClicked();
                    }
                });
            }

        }
        else {
            swTimeHolder.setText("00:00:00");
            swTimeHolder.invalidate();
            swButton2Image.setImageDrawable(getContext().getResources().getDrawable(R.drawable.ic_mode_edit_white_24dp));
            swButton1.setImageDrawable(null);
            swButton1.setOnClickListener(null);
            swButton2.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    onTimerEditClicked();
                }
            });
        }


    }

    public StopWatchCallback getCallback() {
        return callback;
    }

    public void setCallback(StopWatchCallback callback) {
        this.callback = callback;
    }

    /**
     * Shows the board and marks LIVE_BOARD whenever the manager has an active class. Without one,
     * it falls back to session time only if the board was showing, so other modes are left alone.
     */
    private void checkForLiveBoardUpdate() {
        Log.i("live-board", "Refreshing");

        LiveClass liveClass = liveBoardManager.getActiveClass();
        if (liveClass != null) {
            Log.i("live-board", "Active class was not null, showing live board.");
            showLiveBoardArea(liveClass);
            activeMode = StopwatchesValues.LIVE_BOARD;
        } else if(activeMode == StopwatchesValues.LIVE_BOARD){
            Log.i("live-board", "Active class was null?");
            selectSessionTime();
        }

        // A delay below zero means no further check. Otherwise any pending check is removed first
        // so at most one stays queued; for example, 60000 re-runs this method a minute from now.
        final long refreshIn = liveBoardManager.refreshIn();
        if (refreshIn > -1) {
            Date refreshDate = new Date((new Date().getTime() + refreshIn));
            Log.i("live-board", "Will refresh at: " + SimpleDateFormat.getInstance().format(refreshDate));
            liveBoardRefreshHandler.removeCallbacks(checkForLiveBoardUpdateRunnable, null);
            liveBoardRefreshHandler.postDelayed(checkForLiveBoardUpdateRunnable, refreshIn);
        } else {
            Log.i("live-board", "Wont refresh");
        }
    }

    private void showLiveBoardArea(final LiveClass liveClass) {

        swClock.setImageDrawable(getContext().getResources().getDrawable(R.drawable.three_dots));
        swButton1.setImageTintList(ColorStateList.valueOf(getContext().getResources().getColor(R.color.stop_watch_button_tint)));

        // Left button priority: links, when there are links and no video; the remote video
        // warning, when video details exist; otherwise no left action. The right button is always
        // cleared.
        if (liveClass.getVideoDetails() == null && !liveClass.getLinks().isEmpty()) {

            swButton1.setImageDrawable(getContext().getResources().getDrawable(R.drawable.link));
            swButton1.setOnClickListener(v -> {
                // set already seen links
                new SharedPreferencesApi(getContext()).setHasSeenMZRemoteLinks(true);
                callback.onLinksClicked(liveClass.getLinks());
            });

        } else if (liveClass.getVideoDetails() != null) {
            swButton1.setImageTintList(ColorStateList.valueOf(getContext().getResources().getColor(R.color.mzremote_button_green)));
            swButton1.setImageDrawable(getContext().getResources().getDrawable(R.drawable.mzr_icon));

            // The clicked view's own context is cast to MainActivity to show the warning, and
            // confirming it runs the host's remote video action.
            swButton1.setOnClickListener(v -> DialogFragmentMZRemoteWarning
                    .getDialogFragment(view -> callback.onMZRemoteVideoClicked())
                    .show(((MainActivity) v.getContext()).getSupportFragmentManager(), "zone_match_warning_dialog"));
        } else {
            swButton1.setImageDrawable(null);
            swButton1.setOnClickListener(null);
        }
        swButton2Image.setImageDrawable(null);
        swButton2.setOnClickListener(null);

        liveBoardClassId.setText(getContext().getString(R.string.class_id, liveClass.getId()));
        liveBoardClassInfo.setText(liveClass.getClassInfo());

        // The board replaces both text lines; each timer, clock and session selector sets
        // liveBoardArea back to GONE.
        repetitionsHolder.setVisibility(GONE);
        swTimeHolder.setVisibility(GONE);
        liveBoardArea.setVisibility(VISIBLE);
    }

    private void setupLiveBoardView() {
        liveBoardClassId = findViewById(R.id.liveBoardClassId);
        liveBoardClassInfo = findViewById(R.id.liveBoardClassInfo);
        liveBoardCurrentlyBookedIn = findViewById(R.id.liveBoardCurrentlyBookedIn);
        liveBoardArea = findViewById(R.id.liveBoardArea);

    }

    private void animateButton(View v) {
        ValueAnimator animator = ValueAnimator.ofFloat(-360f, 0f);
        animator.setDuration(1500);
        animator.setStartDelay(1500);
        animator.setInterpolator(new OvershootInterpolator());
        animator.addUpdateListener(animation1 -> {
            final Float angle = (Float) animation1.getAnimatedValue();
            v.setRotation(angle);
        });
        animator.start();

    }


    /**
     * Formats elapsed session time as "HH:MM:SS". While the sensor is streaming or receiving belt
     * data it counts up to now, otherwise up to the stored end time; with no start time it gives
     * "00:00:00".
     */
    private String currentSessionTime(){
        long startTime = HeartRateTracker.getInstance().getStartTimeMillis();
        long endTime = HeartRateTracker.getInstance().getEndTimeMillis();

        BleConnectionState sensorState = BleConnectionState.getInstance();
        boolean isSessionOngoing = sensorState.getState() == BleConnectionState.BLEState.STREAMING_LIVE_FEED || sensorState.getState() == BleConnectionState.BLEState.RECEIVING_DATA_FROM_BELT;

        int h = 0;
        int m = 0;
        int s = 0;
        if(startTime > 0) {
            long current = System.currentTimeMillis();
            // Negative spans are clamped to zero. For example, 3725 seconds gives 1 hour, leaving
            // 125 seconds, which gives 2 minutes and 5 seconds, shown as "01:02:05".
            long timeInSeconds = Math.max(0, ((isSessionOngoing ? current : endTime) - startTime) / 1000);
            h = (int)Math.floor(timeInSeconds / (60*60));
            timeInSeconds -= h * 60 * 60;
            m = (int)Math.floor(timeInSeconds / (60));
            timeInSeconds -= m * 60;
            s = (int)(timeInSeconds);
        }
        // Locale.US keeps ASCII digits whatever the device locale; hours above 99 show as more
        // than two digits.
        return String.format(Locale.US, "%02d:%02d:%02d", h,m,s);
    }

}
