/*
 * A started service that turns voice events from an injected view model into speech and beeps.
 * onStartCommand injects the view model when needed, gets the shared TextReader and observes the
 * view model without a lifecycle owner. Each emitted VoiceSeviceData is dispatched by sound type.
 * Beep types play a MediaPlayer sound at the configured beep volume; announcement types speak a
 * phrase through TextReader. onBind returns null, so the service can be started but not bound.
 */
package com.melsario.myzoneble;

import android.app.Service;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.IBinder;

import com.example.zones.Zones;
import com.melsario.myzoneble.Globals.MZApplication;
import com.melsario.myzoneble.Globals.SettingsHolder;
import com.melsario.myzoneble.Globals.TextReader;
import com.melsario.myzoneble.Utils.MediaUtils;
import com.melsario.myzoneble.view_models.data.VoiceSeviceData;
import com.melsario.myzoneble.view_models.interfaces.IVoiceServiceViewModel;
import com.melsario.utils.Logger;

import javax.inject.Inject;

public class VoiceService extends Service {

    @Inject
    IVoiceServiceViewModel voiceServiceViewModel;

    private TextReader textReader;

    private MediaPlayer shortBeep;
    private MediaPlayer longBeep;

    public VoiceService() {
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        try {
            Logger.log_22("starting voice");

            // Injection runs only while the field is still empty, so a repeated start keeps the
            // existing view model.
            if (voiceServiceViewModel == null) {
                MZApplication.getMZApplication().getFragmentEffortComponent().inject(this);
            }

            textReader = TextReader.getInstance(this);
            // observeForever has no lifecycle owner, so this observer stays active until it is
            // explicitly removed.
            voiceServiceViewModel.observeForever(this::voiceDataObserver);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Setup exceptions are printed, and the default start result from Service is returned
        // either way.
        return super.onStartCommand(intent, flags, startId);
    }


    private void voiceDataObserver(VoiceSeviceData data) {
        // Events without data or without a sound type are ignored.
        if (data == null || data.getSoundType() == null) return;
        Zones zone = data.getZone();
        float score = data.getScore();

        switch (data.getSoundType()) {
            case LONG_BEEP:
                MediaUtils.getSound(MZApplication.getContext(), R.raw.long_beep, SettingsHolder.getInstance().getBeepVolume()).start();
                break;
            case SHORT_BEEP:
                MediaUtils.getSound(MZApplication.getContext(), R.raw.short_beep, SettingsHolder.getInstance().getBeepVolume()).start();
                break;
            case ZONE_ENDS_IN_30:
                if (zone != null)
                    textReader.speak("Next Zone " + zone.name(), 0);
                break;
            case ZONE_FINISHED:
                if (zone != null) {
                    // RESTING is spoken by its bare name, other zones with "Zone " in front, and a
                    // long beep follows in both cases.
                    if (zone == Zones.RESTING)
                        textReader.speak(zone.name(), 500);
                    else
                        textReader.speak("Zone " + zone.name(), 500);
                    MediaUtils.getSound(MZApplication.getContext(), R.raw.long_beep, SettingsHolder.getInstance().getBeepVolume()).start();
                }
                break;
            case CLASS_FINISHED:
                // The score is printed with two decimals and a literal percent sign: 87.456 gives
                // "Your score is 87.46 %". String.format uses the default locale, so the decimal
                // separator follows the device.
                textReader.speak(String.format("Zone Match Finished. Your score is %.2f %%", score), 1000);
                break;
            case CLASS_ENDS_IN_30:
                textReader.speak("Class finishes in 30 seconds", 0);
                break;
            case  REMOTE_TIMER_BEEP:
                MediaUtils.getSound(MZApplication.getContext(), R.raw.short_beepo, SettingsHolder.getInstance().getBeepVolume()).start();
                break;
            case  REMOTE_TIMER_BELL:
                MediaUtils.getSound(MZApplication.getContext(), R.raw.remote_timer_bell, SettingsHolder.getInstance().getBeepVolume()).start();
                break;
            default:
                break;
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
