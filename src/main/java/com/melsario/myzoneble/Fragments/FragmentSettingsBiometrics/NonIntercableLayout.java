/*
 * A FrameLayout whose onInterceptTouchEvent always returns false, so it never takes touch events
 * away from its children. Its four constructors only forward to FrameLayout.
 */
package com.melsario.myzoneble.Fragments.FragmentSettingsBiometrics;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

public class NonIntercableLayout extends FrameLayout {
    public NonIntercableLayout(Context context) {
        super(context);
    }

    public NonIntercableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NonIntercableLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public NonIntercableLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return false;
    }
}
