/*
 * Implements all four AnimatorListener callbacks as empty methods, so a subclass or anonymous
 * instance overrides only the events it needs.
 */
package com.melsario.myzoneble.Fragments.FragmentMyStats;

import android.animation.Animator;

public class SimplifiedAnimatorListener implements Animator.AnimatorListener {
    @Override
    public void onAnimationStart(Animator animation) {

    }

    @Override
    public void onAnimationEnd(Animator animation) {

    }

    @Override
    public void onAnimationCancel(Animator animation) {

    }

    @Override
    public void onAnimationRepeat(Animator animation) {

    }
}
