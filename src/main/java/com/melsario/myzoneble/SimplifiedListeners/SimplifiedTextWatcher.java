/*
 * Abstract TextWatcher with empty before and after callbacks, leaving onTextChanged as the only
 * method a subclass must supply.
 */
package com.melsario.myzoneble.SimplifiedListeners;

import android.text.Editable;
import android.text.TextWatcher;

abstract public class SimplifiedTextWatcher implements TextWatcher {
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    public void afterTextChanged(Editable s) {

    }
}
