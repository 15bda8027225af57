/*
 * Runs the same slide-up fade-in as the forward list but staggered from the bottom: the last
 * laid-out child starts first and child 0 starts last. Each layout pass calls setUpAnimation;
 * one-time mode, the default, stops after the first run, otherwise layouts and visibility changes
 * replay it. Only the child that starts last gets a listener, which requests focus when its
 * animation ends. Test mode skips the animation and dispatches every touch.
 */
package com.melsario.myzoneble.CustomViews.AnimatedRecyclerView;

import android.animation.Animator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.melsario.myzoneble.Staticts.TestSettings;

/**
 * Same as AnimatedRecyclerView, but the children are animated in reverse order.
 */

public class ReversedAnimatedRecyclerView extends RecyclerView {
    private boolean animationFinished = false;
    private boolean isOneTimeAnimation = true;
    /**
     * While false, touches are reported handled and not dispatched; set true in the constructor
     * outside test mode and after the stagger delay.
     */
    private boolean mScrollable;

    public ReversedAnimatedRecyclerView(Context context) {
        this(context, null);
    }

    public ReversedAnimatedRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ReversedAnimatedRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        if(!TestSettings.getInstance().isTest()) {
            mScrollable = true;
        }
    }

    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        if(visibility == View.VISIBLE){
            if(!isOneTimeAnimation){
                setUpAnimation();
            }
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if(!TestSettings.getInstance().isTest()){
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
                // i is the delay index and getChildCount()-1-i the child: with 3 children, child 2
                // gets i=0 (no delay) and child 0 gets i=2 (100 ms delay).
                for (int i = getChildCount() - 1; i >= 0; i--) {
                    animate(getChildAt(getChildCount() - 1 - i), i);
                    // True on the first iteration, so mScrollable is set once, after (count-1)*100
                    // ms.
                    if (i == getChildCount() - 1) {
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
        // Cancel before setting start values so a running animation cannot overwrite them.
        view.animate().cancel();

        view.setTranslationY(100);
        view.setAlpha(0);

        final int timeInterval;

        if(TestSettings.getInstance().isTest()) {
            timeInterval = 0;
        } else {
            timeInterval = 300;
        }

        // Here i==count-1 marks child 0, the one that starts last, so focus is requested only
        // after the final animation ends.
        if(i == getChildCount() - 1){
            view.animate().setListener(new LastChildListener())
                    .alpha(1)
                    .translationY(0)
                    .setDuration(timeInterval)
                    .setStartDelay(i * 50);
        } else {
            view.animate()
                    .alpha(1)
                    .translationY(0)
                    .setDuration(timeInterval)
                    .setStartDelay(i * 50);
        }
    }

    /**
     * Reached only from LastChildListener, once child 0's fade-in ends.
     */
    private void onAnimationFinished() {
        requestFocus();
    }

    private class LastChildListener implements Animator.AnimatorListener {

        @Override
        public void onAnimationStart(Animator animation) {

        }

        @Override
        public void onAnimationEnd(Animator animation) {
            onAnimationFinished();
        }

        @Override
        public void onAnimationCancel(Animator animation) {

        }

        @Override
        public void onAnimationRepeat(Animator animation) {

        }
    }
}
