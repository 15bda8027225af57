/*
 * Builds the animation that makes a menu item grow in while sliding to its offset; it is the
 * reverse of the retract animation.
 */
package com.melsario.myzoneble.Animations;

import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.RotateAnimation;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;

import com.melsario.myzoneble.Staticts.TestSettings;

public class AnimationExpandMenuItem {

    private static final int DURATION_EXPAND = 500;

    /**
     * deltaX and deltaY are the pixel offset the item slides to from its laid-out spot. Fill-after
     * keeps the item scaled to 0.9 and displaced when the animation ends.
     */
    public static Animation getAnimation(int deltaX, int deltaY) {
        AnimationSet set = new AnimationSet(true);
        set.setFillAfter(true);

        int duration = DURATION_EXPAND;

        // Test mode uses zero duration, so the item jumps straight to its end state.
        if (TestSettings.getInstance().isTest()) {
            duration = 0;
        }

        float startScale = 0.1f;
        float endScale = 0.9f;

        float deltaPositionFactor = 0.88f;
        float deltaRotationPositionFactor = 0.5f;

        // Grows from 10% to 90% around a pivot at half the width and 88% of the item's height.
        Animation menuAppear = new ScaleAnimation(startScale,endScale,startScale,endScale,
                                        Animation.RELATIVE_TO_SELF, 0.5f,Animation.RELATIVE_TO_SELF, deltaPositionFactor);
        menuAppear.setDuration(duration);
        menuAppear.setFillAfter(true);


        Animation menuMovement = new TranslateAnimation( 0.0f, deltaX, 0.0f, deltaY);
        menuMovement.setDuration(duration);

        Animation rotate = new RotateAnimation(0.0f, 360.0f,Animation.ABSOLUTE, deltaRotationPositionFactor,Animation.ABSOLUTE, deltaRotationPositionFactor);
        rotate.setDuration(duration);

        set.addAnimation(menuAppear);
        set.addAnimation(menuMovement);

        // The set shares its interpolator, so both parts accelerate together.
        set.setInterpolator(new AccelerateInterpolator());

        return set;
    }
}
