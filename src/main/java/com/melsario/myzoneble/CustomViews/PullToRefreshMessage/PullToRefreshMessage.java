/*
 * A card that fades itself in to 0.93 alpha one second after show is called, and can fade back out
 * after a given delay. Each delay is a sleep on the AsyncTask thread pool, and each fade runs in
 * onPostExecute on the main thread. Under test settings every sleep and fade duration becomes
 * zero. The shown flag lets each instance fade in only once, and stop cancels any delay task still
 * pending.
 */
package com.melsario.myzoneble.CustomViews.PullToRefreshMessage;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.os.AsyncTask;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.animation.DecelerateInterpolator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.melsario.myzoneble.R;
import com.melsario.myzoneble.Staticts.TestSettings;

public class PullToRefreshMessage extends CardView {

    public static boolean FRAGMENT_SOCIAL_SHOWN = false;
    public static boolean FRAGMENT_GROUPS_SHOWN = false;
    public static boolean FRAGMENT_ACTIVITY_SHOWN = false;
    public static boolean FRAGMENT_USER_PROFILE_SHOWN = false;

    /**
     * Set on the first show call and never reset, so later calls start no new fade-in, though
     * show(long) still schedules a fade-out each time.
     */
    private boolean shown = false;
    private AsyncTask showDelayTask;
    private long delay;
    private AsyncTask displayDelay;

    public PullToRefreshMessage(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public PullToRefreshMessage(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    private void init(AttributeSet attrs){
        LayoutInflater layoutInflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        layoutInflater.inflate(R.layout.pull_to_refresh_message, this);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
    }

    public void show(){
        if(!shown){
            shown = true;
            showDelayTask = new ShowDelayTask();
            showDelayTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        }
    }

    public void showConcrete(){
        int time = 500;
        if(TestSettings.getInstance().isTest()){time = 0;}
        // Animates the view's alpha property from 0 to 0.93 over 500 ms with deceleration; hide
        // runs the same range in reverse.
        ObjectAnimator animator = ObjectAnimator.ofFloat(this, "alpha", 0f, 0.93f).setDuration(time);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.start();
    }

    /**
     * The fade-out delay counts from this call, in parallel with the one-second fade-in delay:
     * show(3000) fades in after about 1 s and starts fading out after about 3 s.
     */
    public void show(long delay){
        show();
        // Stored before the task starts, because HideDelayTask reads this field from its
        // background thread.
        this.delay = delay;
        displayDelay = new HideDelayTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    public void stop(){
        try{
            // Cancelling with interruption wakes a sleeping task, and a cancelled AsyncTask skips
            // onPostExecute, so no fade runs after stop.
            if(displayDelay != null){displayDelay.cancel(true);}
            displayDelay = null;
            if(showDelayTask != null){showDelayTask.cancel(true);}
            showDelayTask = null;
        }
        catch (Exception e){
            e.printStackTrace();
        }
    }

    public void hide(){
        int time = 500;
        if(TestSettings.getInstance().isTest()){time = 0;}
        ObjectAnimator animator = ObjectAnimator.ofFloat(this, "alpha", 0.93f, 0f).setDuration(time);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.start();
    }

    private class HideDelayTask extends AsyncTask<Void, Void, Void>{

        @Override
        protected Void doInBackground(Void... voids) {
            try{
                // An interruption from stop ends the sleep early; the exception is printed and the
                // task returns normally.
                Thread.sleep(TestSettings.getInstance().isTest() ? 0 : delay);
            }
            catch (InterruptedException e){
                e.printStackTrace();
            }
            return(null);
        }

        @Override
        protected void onPostExecute(Void unused) {
            super.onPostExecute(unused);
            hide();
        }
    }

    private class ShowDelayTask extends AsyncTask<Void, Void, Void>{

        @Override
        protected Void doInBackground(Void... voids) {
            try{
                Thread.sleep(TestSettings.getInstance().isTest() ? 0 : 1_000);
            }
            catch (InterruptedException e){
                e.printStackTrace();
            }
            return(null);
        }

        @Override
        protected void onPostExecute(Void unused) {
            super.onPostExecute(unused);
            showConcrete();
        }
    }
}
