/*
 * Callback for a swipe, with one method for each direction.
 */
package com.melsario.myzoneble.Fragments.FragmentSettingsBiometrics;

public interface SwipeResponse {
    void swipeLeft();
    void swipeRight();
}
