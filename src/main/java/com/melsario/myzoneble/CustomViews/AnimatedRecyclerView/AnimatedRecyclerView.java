/*
 * Plays a staggered entrance on the laid-out children: every layout pass calls setUpAnimation,
 * which drops each child 100 pixels and fades it out, then animates it back with each start 50 ms
 * after the previous child's. One-time mode, the default, plays this once; otherwise layouts and
 * becoming visible replay it. Per-child listeners restore opacity and position on end or cancel,
 * and the last child's listener requests focus. Test mode skips the animation.
 */
package com.melsario.myzoneble.CustomViews.AnimatedRecyclerView;

import android.animation.Animator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.melsario.myzoneble.Staticts.TestSettings;

import java.lang.ref.WeakReference;

public class AnimatedRecyclerView extends RecyclerView {
    /**
     * Set before the first run in one-time mode, so later layouts and visibility changes skip the
     * animation.
     */
    private boolean animationFinished = false;
    private boolean isOneTimeAnimation = true;
    /**
     * While false, dispatchTouchEvent reports touches as handled without passing them on; set true
     * in the constructor outside test mode and again after the stagger delay.
     */
    private boolean mScrollable;

    public AnimatedRecyclerView(Context context) {
        this(context, null);
    }

    public AnimatedRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AnimatedRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        if(!TestSettings.getInstance().isTest()) {
            mScrollable = true;
        }
    }

    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        // Reruns only when one-time mode is off; in one-time mode the first layout already played
        // it.
        if(visibility == View.VISIBLE){
            if(!isOneTimeAnimation){
                setUpAnimation();
            }
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if(!TestSettings.getInstance().isTest()){
            // A false mScrollable short-circuits to true, swallowing the event so children never
            // see it.
            return !mScrollable || super.dispatchTouchEvent(ev);
        } else {
            return super.dispatchTouchEvent(ev);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        setUpAnimation();
    }

    private void setUpAnimation(){
        if (!TestSettings.getInstance().isTest()) {
            if(!animationFinished) {
                if (isOneTimeAnimation) {
                    animationFinished = true;
                }
                for (int i = 0; i < getChildCount(); i++) {
                    animate(getChildAt(i), i);
                    if (i == getChildCount() - 1) {
                        // The delay scales with the last index: with five children i is 4, so
                        // mScrollable is set 400 ms later.
                        getHandler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                mScrollable = true;
                            }
                        }, i * 100);
                    }

                }
            }
        }
    }

    public void setOneTimeAnimation(boolean oneTimeAnimation) {
        isOneTimeAnimation = oneTimeAnimation;
    }

    private void animate(final View view, int i) {
        // Cancel first, so a running animation's listener restores alpha and translation before
        // the two lines below set the start values.
        view.animate().cancel();

        view.setTranslationY(100);
        view.setAlpha(0);

        final int timeInterval;

        if(TestSettings.getInstance().isTest()) {
            timeInterval = 0;
        } else {
            timeInterval = 300;
        }

        // Only the last child gets LastChildListener, which also requests focus; with four
        // children, child 3 starts at 150 ms and ends near 450 ms.
        if(i == getChildCount() - 1){
            view.animate().setListener(new LastChildListener(view))
                    .alpha(1)
                    .translationY(0)
                    .setDuration(timeInterval)
                    .setStartDelay(i * 50);
        } else {
            view.animate().setListener(new AnimationFinishedListener(view))
                    .alpha(1)
                    .translationY(0)
                    .setDuration(timeInterval)
                    .setStartDelay(i * 50);
        }
    }

    private void onAnimationFinished() {
        requestFocus();
    }

    private class LastChildListener extends AnimationFinishedListener{

        LastChildListener(View target) {
            super(target);
        }

        @Override
        public void onAnimationEnd(Animator animation) {
            super.onAnimationEnd(animation);
            onAnimationFinished();
        }
    }

    private static class AnimationFinishedListener implements Animator.AnimatorListener {
        /**
         * Held weakly so the animator's listener does not keep a detached child alive.
         */
        private final WeakReference<View> weakTarget;

        AnimationFinishedListener(View target) {
            weakTarget = new WeakReference<>(target);
        }

        @Override
        public void onAnimationStart(Animator animation) {
        }

        @Override
        public void onAnimationEnd(Animator animation) {
            ensureVisible();
        }

        @Override
        public void onAnimationCancel(Animator animation) {
            ensureVisible();
        }

        @Override
        public void onAnimationRepeat(Animator animation) {
        }

        /**
         * Puts the child in its final state even if the animation stopped midway; does nothing
         * once the view has been collected.
         */
        private void ensureVisible() {
            View target = weakTarget.get();
            if (target != null) {
                target.setAlpha(1f);
                target.setTranslationY(0f);
            }
        }
    }
}
