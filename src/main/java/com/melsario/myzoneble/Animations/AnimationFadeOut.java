/*
 * Returns a 1.5-second fade from opaque to invisible that keeps the item invisible afterwards.
 */
package com.melsario.myzoneble.Animations;

import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

public class AnimationFadeOut {
    public static Animation getAnimation() {
        Animation animation = new AlphaAnimation(1.0f, 0.0f);
        animation.setDuration(1500);
        animation.setFillAfter(true);
        return animation;
    }
}
