/*
 * Builds the animation that shrinks a menu item from its expanded offset back to its laid-out
 * spot, mirroring the expand animation.
 */
package com.melsario.myzoneble.Animations;

import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.RotateAnimation;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;

import com.melsario.myzoneble.Staticts.TestSettings;

public class AnimationRetractMenuItem {


    private static final int DURATION_RETRACT = 500;

    /**
     * The item starts displaced by deltaX, deltaY pixels at 90% scale and ends at zero offset and
     * 10% scale. Fill-after keeps it that small.
     */
    public static Animation getAnimation(int deltaX, int deltaY) {
        AnimationSet set = new AnimationSet(true);
        set.setFillAfter(true);

        int duration = DURATION_RETRACT;

        // Zero duration in test mode makes the item snap straight to the retracted state.
        if (TestSettings.getInstance().isTest()) {
                duration = 0;
        }

        float startScale = 0.1f;
        float endScale = 0.9f;
        float deltaPositionFactor = 0.88f;
        float deltaRotationPositionFactor = 0.5f;

        // The scale pivot matches the expand animation (half the width, 88% of the height), so the
        // item shrinks toward the same point it grew from.
        Animation menuAppear = new ScaleAnimation(endScale,startScale,endScale,startScale,
                Animation.RELATIVE_TO_SELF, 0.5f,Animation.RELATIVE_TO_SELF, deltaPositionFactor);
        menuAppear.setDuration(duration);
        menuAppear.setFillAfter(true);

        Animation menuMovement = new TranslateAnimation(deltaX, 0.0f, deltaY, 0.0f);
        menuMovement.setDuration(duration);

        Animation rotate = new RotateAnimation(0.0f, 360.0f,Animation.ABSOLUTE, deltaRotationPositionFactor,Animation.ABSOLUTE, deltaRotationPositionFactor);
        rotate.setDuration(duration);

        set.addAnimation(menuAppear);
        set.addAnimation(menuMovement);

        set.setInterpolator(new AccelerateInterpolator());

        return set;
    }
}
