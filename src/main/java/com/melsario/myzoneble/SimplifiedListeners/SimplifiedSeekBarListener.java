/*
 * SeekBar change listener whose three callbacks all do nothing, so callers subclass it and
 * override only the events they need.
 */
package com.melsario.myzoneble.SimplifiedListeners;

import android.widget.SeekBar;

public class SimplifiedSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

    }

    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    public void onStopTrackingTouch(SeekBar seekBar) {

    }
}
