/*
 * Drives a RecyclerView list of settings rows built from the SettingsItemData items that
 * BaseAdapter holds. Each item's type picks a layout and a view holder. Switch rows get a toggle,
 * slider rows get a seek bar with a number label, and every other row gets a title with a click
 * handler on its card. User actions go out through SettingsAdapterV2Callback. The
 * SettingsAdapterV2Interface methods let outside code push states back in by editing the matching
 * item and redrawing the whole list. The listeners hold the same item objects as the list, so
 * switch taps and slider moves write straight into them.
 */
package com.melsario.myzoneble.RecyclerAdapters.RecyclerAdapters3.settings_adapter;

import android.content.Context;
import android.view.View;
import android.widget.SeekBar;

import com.melsario.myzoneble.R;
import com.melsario.myzoneble.RecyclerAdapters.RecyclerAdapters3.BaseAdapter;
import com.melsario.utils.Assert;

public class SettingsAdapterV2 extends BaseAdapter<SettingsItemData, SettingsViewHolder> implements SettingsAdapterV2Interface {
    /**
     * View type codes shared by getItemViewType, createViewHolder and createLayout; the three must
     * agree, because binding casts the holder based on the item's type.
     */
    static final int TYPE_HEADER = 0;
    static final int TYPE_DEFAULT = 1;
    static final int TYPE_SWITCH = 2;
    static final int TYPE_SLIDER = 3;
    static final int TYPE_DEFAULT_BOTTOM = 4;
    /**
     * May be null; each listener checks it before calling out.
     */
    SettingsAdapterV2Callback callback;

    public SettingsAdapterV2(Context context, SettingsAdapterV2Callback callback) {
        super(context);
        this.callback = callback;
    }

    @Override
    public void checkSoundButton() {
        // Like the other check and uncheck methods, this updates the SOUNDS item and redraws the
        // list; the rebind sets the switch while its listener is detached, so the callback is not
        // fired.
        changeButtonState(SettingItems.SOUNDS, true);
    }

    @Override
    public void checkTileAnimationSwich() {
        changeButtonState(SettingItems.TILE_ANIMATIONS, true);
    }

    @Override
    public void checkZoneMatchSwitch() {
        changeButtonState(SettingItems.ZONE_MATCH_VOICE, true);
    }

    @Override
    public void uncheckTileAnimationSwitch() {
        changeButtonState(SettingItems.TILE_ANIMATIONS, false);
    }

    @Override
    public void uncheckZoneMatchSwiche() {
        changeButtonState(SettingItems.ZONE_MATCH_VOICE, false);
    }

    @Override
    public void setBeepsVolume(int value) {
        // Stored as the item's defaultValue, which the slider binding reads as the bar's current
        // progress.
        changeSliderState(SettingItems.BEEPS_VOLUME, value);
    }

    @Override
    public void setNoOfBeeps(int value) {
        changeSliderState(SettingItems.BEEPS_NUMBER, value);
    }

    @Override
    public void uncheckSoundButton() {
        changeButtonState(SettingItems.SOUNDS, false);
    }

    @Override
    public void checkRateButton() {
        changeButtonState(SettingItems.RATE_MOVES, true);
    }

    @Override
    public void uncheckRateButton() {
        changeButtonState(SettingItems.RATE_MOVES, false);
    }

    @Override
    public void checkAttachButton() {
        changeButtonState(SettingItems.ATTACH_TO_MOVES, true);
    }

    @Override
    public void uncheckAttachButton() {
        changeButtonState(SettingItems.ATTACH_TO_MOVES, false);
    }

    @Override
    public void checkRenameButton() {
        changeButtonState(SettingItems.RENAME_MOVES, true);
    }

    @Override
    public void uncheckRenameButton() {
        changeButtonState(SettingItems.RENAME_MOVES, false);
    }

    @Override
    public void googleAnalytics(boolean enabled) {
        changeButtonState(SettingItems.GOOGLE_ANALYTICS,enabled);
    }

    @Override
    public void handUpDisplay(boolean enabled) {
        changeButtonState(SettingItems.HAND_UP_DISPLAY,enabled);

    }

    @Override
    protected SettingsViewHolder createViewHolder(int viewType, View holder) {
       // Switch and slider rows need their own holder subclasses; any other view type gets the
       // base holder with only a title and a clickable card.
       if(viewType == TYPE_SWITCH){
            return new SettingsViewHolderSwitch(holder);
        } else if(viewType == TYPE_SLIDER){
            return new SettingsViewHolderSlider(holder);
        }
        return new SettingsViewHolder(holder);
    }

    @Override
    protected void onConcreteBindViewHolder(SettingsViewHolder holder, SettingsItemData item, int position) {
        // Every row gets a title, whatever its type.
        holder.setTitle(item.getHeaderRes());
        if(item.getType() == SettingsItemData.SettingsItemType.SWITCH) {
            // The cast holds because getItemViewType maps SWITCH items to TYPE_SWITCH, and for
            // that type createViewHolder builds this subclass.
            SettingsViewHolderSwitch svhs = (SettingsViewHolderSwitch) holder;
            svhs.setSubtitle(item.getSubtitleRes());
            // Detach the listener from the recycled view first, so setting the checked state below
            // does not report a change for whichever item the view showed before.
            svhs.addSwitchListener(null);
            if(item.isSelected()){
                svhs.enableSwitch();
            } else{
                svhs.disableSwitch();
            }
            svhs.addSwitchListener((buttonView, isChecked) -> {
                // isPressed tells a finger tap from a programmatic setChecked: only taps write the
                // new state into the item, but the callback hears about every change while this
                // listener is attached.
                if(svhs.isPressed()){
                    item.setSelected(isChecked);
                }
                if(callback != null){
                     callback.onSwitchChanged(item.getItem(),isChecked);
                }
            });
        } else if(item.getType() == SettingsItemData.SettingsItemType.SLIDER){
            SettingsViewHolderSlider sliderHolder = (SettingsViewHolderSlider) holder;
            sliderHolder.setSubtitle(item.getSubtitleRes());
            // Clearing the listener, as with the switch, keeps the setProgress below from writing
            // this item's value into the previous item or firing the callback.
            sliderHolder.setProgressChangeListener(null);
            sliderHolder.setUpMinAndMax(item.getMinValue(),item.getMaxValue());
            sliderHolder.setValueHolder(item.getDefaultValue());
            sliderHolder.setValue(item.getDefaultValue());
            sliderHolder.setProgressChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                   // Runs for user drags and programmatic changes alike, since fromUser is not
                   // checked, so the item's stored value, the label and the callback stay in step
                   // with the bar.
                   item.setDefaultValue(progress);
                   sliderHolder.setValueHolder(progress);
                   if(callback != null){
                       callback.onSlideerChanged(item.getItem(),progress);
                   }
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {

                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {

                }
            });
        } else {
            // Rows of any other type, headers included, report taps on their card as item clicks.
            holder.setOnClickListner(v -> {
                if(callback != null){
                    callback.onItemCliced(item.getItem());
                }
            });
        }
    }

    @Override
    public int getItemViewType(int position) {
        Assert.match(getItems() != null && getItems().size()> position);
        // Positions outside the list, and items of type HEADER, DEFAULT_CELL_TOP or
        // DEFAULT_CELL_BOTTOM, fall through to TYPE_HEADER; for example, a DEFAULT_CELL_BOTTOM row
        // gets the header layout and the base holder.
        if(getItems() != null && getItems().size()> position){
            switch (getItems().get(position).getType()){
                case DEFAULT_CELL:
                    return TYPE_DEFAULT;
                case SWITCH:
                    return TYPE_SWITCH;
                case SLIDER:
                    return TYPE_SLIDER;
                default:
                    break;
            }
        }
        return TYPE_HEADER;
    }

    @Override
    protected int createLayout(int viewType) {
        // TYPE_DEFAULT_BOTTOM, like any code not listed, falls through and gets 0.
        switch (viewType) {
            case TYPE_HEADER:
                return R.layout.cell_settings_header;
            case TYPE_DEFAULT:
                return R.layout.cell_settings_default;
            case TYPE_SWITCH:
                return R.layout.cell_settings_switch;
            case TYPE_SLIDER:
                return R.layout.cell_settings_slider;
        }
        return 0;
    }

    /**
     * Searches in order and changes only the first item with this key; later duplicates stay as
     * they are. The whole list is redrawn even if nothing matched, and getItems() must not be null
     * or the loop throws.
     */
    private void changeButtonState(SettingItems item, boolean state) {
        for (SettingsItemData data : getItems()) {
            if (data.getItem() == item) {
                data.setSelected(state);
                break;
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Uses the same search and redraw as changeButtonState, but sets the slider value instead of
     * the checked state.
     */
    private void changeSliderState(SettingItems item, int state){
        for (SettingsItemData data : getItems()) {
            if (data.getItem() == item) {
                data.setDefaultValue(state);
                break;
            }
        }
        notifyDataSetChanged();
    }



}
