/*
 * Base for the biometrics pages that are nested in the settings screen and turn horizontal flings
 * on their view into page changes. After the base init, a gesture detector is attached as the
 * view's touch listener. A mostly horizontal fling calls swipeRight or swipeLeft on the parent
 * fragment, and a mostly vertical one is left to the default handling. The parent must be a
 * FragmentSettingsBiometrics, and for getSwipeResponse it must also be a SwipeResponse.
 */
package com.melsario.myzoneble.Fragments.FragmentSettingsBiometrics;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.view.GestureDetectorCompat;

import com.melsario.myzoneble.Fragments.FragmentNestedMVP.FragmentNested;
import com.melsario.myzoneble.Fragments.FragmentNestedMVP.FragmentNestedPresenter;

public abstract class FragmentBiometricsPages<P extends FragmentNestedPresenter> extends FragmentNested<P> {


    @Override
    protected void init() {
        super.init();
            // Runs after the base init, because it reads the view field to attach the touch
            // listener.
            initGesture();
    }

    protected void initGesture(){
        GestureDetectorCompat gestureDetector = new GestureDetectorCompat(getActivity(),
                new GestureDetector.SimpleOnGestureListener() {
                    @Override
                    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                        // When either event is null, the fling direction is judged from the
                        // velocities instead of the positions.
                        if(e1 != null && e2 != null) {
                            float diffX = e2.getX() - e1.getX();
                            float diffY = e2.getY() - e1.getY();
                            // Example: a move from x=50 to x=170 with dy=-30 gives diffX=120 and
                            // diffY=-30, so 120 > 30 counts as horizontal, and diffX > 0 calls
                            // swipeRight.
                            if (Math.abs(diffX) > Math.abs(diffY)) {
                                if (diffX > 0) {
                                    // Fling right
                                    ((FragmentSettingsBiometrics) getParentFragment()).swipeRight();
                                } else {
                                    // Fling left
                                    ((FragmentSettingsBiometrics) getParentFragment()).swipeLeft();
                                }
                                // Returning true marks the fling as handled, so the default
                                // handling is skipped.
                                return true;
                            }
                        } else {
                            if(Math.abs(velocityX) > Math.abs(velocityY)){
                                if(velocityX > 0){
                                    //fling right
                                    ((FragmentSettingsBiometrics) getParentFragment()).swipeRight();
                                } else {
                                    //fling left
                                    ((FragmentSettingsBiometrics) getParentFragment()).swipeLeft();
                                }
                                return true;
                            }
                        }
                        // Reached when the vertical part is equal or larger, for example diffX=20
                        // and diffY=80, so no page change happens.
                        return super.onFling(e1, e2, velocityX, velocityY);
                    }
                });

        // Every touch on the page view goes through the detector; the touch is consumed only when
        // the detector reports it handled.
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                return gestureDetector.onTouchEvent(event);
            }
        });
    }

    public SwipeResponse getSwipeResponse() {
        // Throws ClassCastException if the parent fragment does not implement SwipeResponse, and
        // returns null if there is no parent.
        return (SwipeResponse) getParentFragment();
    }

}
