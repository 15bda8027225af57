/*
 * Keeps one shared LiveData of VoiceSeviceData, built when the class loads and seeded through
 * setValue, so the first use of the class must happen on the main thread.
 */
package com.melsario.myzoneble.live_data;

import androidx.lifecycle.MutableLiveData;

import com.melsario.myzoneble.view_models.data.VoiceSeviceData;

public class VoiceLiveData extends MutableLiveData<VoiceSeviceData> {
    private static volatile VoiceLiveData instance = new VoiceLiveData();

    public static VoiceLiveData getInstance() {
        return instance;
    }

    public VoiceLiveData() {
        setValue(new VoiceSeviceData());
    }
}
