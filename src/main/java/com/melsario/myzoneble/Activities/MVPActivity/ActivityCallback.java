/*
 * Activity-side presenter callback that adds a request to hide the soft keyboard.
 */
package com.melsario.myzoneble.Activities.MVPActivity;

import com.melsario.myzoneble.MVP.PresenterCallback;

public interface ActivityCallback extends PresenterCallback {
    void hideKeyboard();
}
