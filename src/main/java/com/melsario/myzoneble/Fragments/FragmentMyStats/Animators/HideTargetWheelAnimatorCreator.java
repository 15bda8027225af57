/*
 * Plays a two-stage swap from a wheel view to a check view. start shrinks and fades the wheel out
 * over 300 ms with acceleration, and only when that finishes does it show the check and grow it in
 * over another 300 ms with deceleration, about 600 ms in all. hideImmediately jumps straight to
 * the same final state with no animation.
 */
package com.melsario.myzoneble.Fragments.FragmentMyStats.Animators;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import com.melsario.myzoneble.Fragments.FragmentMyStats.SimplifiedAnimatorListener;

public class HideTargetWheelAnimatorCreator {

    private static final long HIDE_DURATION = 300L;

    /**
     * Does nothing unless both views are non-null, so a caller may pass views from a layout that
     * is not bound yet.
     */
    public void start(final View wheel, final View check) {
        if (wheel != null && check != null) {
            PropertyValuesHolder wheelHolderScaleX = PropertyValuesHolder.ofFloat(View.SCALE_X, 1f, 0f);
            PropertyValuesHolder wheelHolderScaleY = PropertyValuesHolder.ofFloat(View.SCALE_Y, 1f, 0f);
            PropertyValuesHolder wheelHolderAlpha = PropertyValuesHolder.ofFloat(View.ALPHA, 1f, 0f);

            ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(wheel, wheelHolderScaleX, wheelHolderScaleY, wheelHolderAlpha);
            animator.addListener(new SimplifiedAnimatorListener() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    check.setVisibility(View.VISIBLE);
                    PropertyValuesHolder checkHolderScaleX = PropertyValuesHolder.ofFloat(View.SCALE_X, 0f, 1f);
                    PropertyValuesHolder checkHolderScaleY = PropertyValuesHolder.ofFloat(View.SCALE_Y, 0f, 1f);
                    // The check fades in only to 0.6 alpha, which is the same value
                    // hideImmediately sets.
                    PropertyValuesHolder checkHolderAlpha = PropertyValuesHolder.ofFloat(View.ALPHA, 0f, 0.6f);

                    ObjectAnimator checkAnimator = ObjectAnimator.ofPropertyValuesHolder(check, checkHolderAlpha, checkHolderScaleX, checkHolderScaleY);
                    checkAnimator.setDuration(HIDE_DURATION);
                    checkAnimator.setInterpolator(new DecelerateInterpolator());
                    checkAnimator.start();
                }
            });
            animator.setDuration(HIDE_DURATION);
            animator.setInterpolator(new AccelerateInterpolator());
            animator.start();
        }
    }

    /**
     * Unlike start, there is no null check here, so a null view throws. The check's visibility is
     * left unchanged, so it appears only if it is already visible.
     */
    public void hideImmediately(View wheel, View check) {
        wheel.setScaleX(0f);
        wheel.setScaleY(0f);
        wheel.setAlpha(0f);
        check.setScaleX(1f);
        check.setScaleY(1f);
        check.setAlpha(0.6f);
    }
}
