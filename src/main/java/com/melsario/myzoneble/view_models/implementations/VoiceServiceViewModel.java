/*
 * Exposes the latest voice-service sound event through a LiveData holder supplied from outside,
 * passing reads and observer registration straight through. A static instance lets the producer of
 * sound events and the service that plays them share one holder.
 */
package com.melsario.myzoneble.view_models.implementations;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.melsario.myzoneble.AppApiModel.ResroucesApi.IResourcesApi;
import com.melsario.myzoneble.view_models.data.VoiceSeviceData;
import com.melsario.myzoneble.view_models.interfaces.IVoiceServiceViewModel;

public class VoiceServiceViewModel implements IVoiceServiceViewModel {

    private static volatile VoiceServiceViewModel instance;

    private int oldTimeToNextZone = 10000;

    /**
     * The holder passed on the first call is kept. Later calls return that same instance whatever
     * arguments they pass, and resourcesApi is not passed to the constructor.
     */
    public static VoiceServiceViewModel getInstance(IResourcesApi resourcesApi,
                                                    MutableLiveData<VoiceSeviceData> soundDataMutableLiveData) {

        if (instance == null) {
            instance = new VoiceServiceViewModel(soundDataMutableLiveData);
        }

        return instance;
    }

    private MutableLiveData<VoiceSeviceData> soundLiveData;

    public VoiceServiceViewModel(MutableLiveData<VoiceSeviceData> soundLiveData) {
        this.soundLiveData = soundLiveData;
    }

    @Override
    public VoiceSeviceData getValue() {
        // Returns null until some sound event has been set or posted on the holder.
        return soundLiveData.getValue();
    }

    @Override
    public void observeForever(Observer<VoiceSeviceData> observer) {
        // Each observer added here keeps receiving updates until removeObserver is called with the
        // same observer.
        soundLiveData.observeForever(observer);
    }

    @Override
    public void removeObserver(Observer<VoiceSeviceData> observer) {
        soundLiveData.removeObserver(observer);
    }
}
