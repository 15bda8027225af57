/*
 * Holder for slider rows, adding a subtitle, a number label and a seek bar whose listener the
 * adapter swaps on each bind.
 */
package com.melsario.myzoneble.RecyclerAdapters.RecyclerAdapters3.settings_adapter;

import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import com.melsario.myzoneble.R;

public class SettingsViewHolderSlider extends SettingsViewHolder {
    private final TextView subtitleHolder;
    private final TextView valueHolder;
    private final SeekBar seekBar;


    public SettingsViewHolderSlider(View itemView) {
        super(itemView);
        subtitleHolder = (TextView) itemView.findViewById(R.id.subtitleHolder);
        valueHolder = (TextView) itemView.findViewById(R.id.valueHolder);
        seekBar = (SeekBar) itemView.findViewById(R.id.seekBar);
    }

    public void setProgressChangeListener(SeekBar.OnSeekBarChangeListener listener){
        seekBar.setOnSeekBarChangeListener(listener);
    }

    public void setValueHolder(int number){
        // Appending the empty string turns the number into text, so setText shows it instead of
        // reading it as a string resource id.
        valueHolder.setText(number  + "");
    }

    public void setUpMinAndMax(int min, int max){
        seekBar.setMax(max);
    }

    public void setValue(int number){
        // SeekBar.setProgress reports to any attached listener, which is why the adapter detaches
        // it before calling this.
        seekBar.setProgress(number);
    }


    public void setSubtitle(int subtitleRes) {
        subtitleHolder.setText(subtitleRes);
    }
}
