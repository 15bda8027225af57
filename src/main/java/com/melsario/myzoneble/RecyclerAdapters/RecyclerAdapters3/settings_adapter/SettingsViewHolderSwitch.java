/*
 * Holder for switch rows, adding a subtitle and a toggle whose checked state and change listener
 * the adapter sets on each bind.
 */
package com.melsario.myzoneble.RecyclerAdapters.RecyclerAdapters3.settings_adapter;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.Switch;
import android.widget.TextView;

import com.melsario.myzoneble.R;

public class SettingsViewHolderSwitch extends SettingsViewHolder {
    private final TextView subtitle;
    private final Switch toggleSwitch;

    public SettingsViewHolderSwitch(View itemView) {
        super(itemView);
        subtitle = (TextView) itemView.findViewById(R.id.subtitleHolder);
        toggleSwitch = (Switch) itemView.findViewById(R.id.toggle_switch);
    }

    public void disableSwitch(){
        toggleSwitch.setChecked(false);
    }

    public void enableSwitch(){
        toggleSwitch.setChecked(true);
    }

    public boolean getSwitchState(){
        return toggleSwitch.isChecked();
    }

    public void setSubtitle(int res){
        subtitle.setText(res);
    }

    /**
     * Reports the toggle's pressed state; the adapter reads it inside the change listener to tell
     * a tap from a programmatic change.
     */
    public boolean isPressed(){
        return toggleSwitch.isPressed();
    }

    /**
     * Replaces any earlier listener. Passing null leaves the toggle with no listener, so a later
     * setChecked reports nothing.
     */
    public void addSwitchListener(CompoundButton.OnCheckedChangeListener listener){
        toggleSwitch.setOnCheckedChangeListener(null);
        toggleSwitch.setOnCheckedChangeListener(listener);
    }
}
