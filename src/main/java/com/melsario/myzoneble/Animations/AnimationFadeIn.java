/*
 * Returns a half-second fade from invisible to opaque that keeps the opaque state after it ends.
 */
package com.melsario.myzoneble.Animations;

import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

public class AnimationFadeIn {
    public static Animation getAnimation() {
        Animation animation = new AlphaAnimation(0.0f, 1.0f);
        animation.setFillAfter(true);
        animation.setDuration(500);
        return animation;
    }
}
