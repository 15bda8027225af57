/*
 * Speaks text aloud through one lazily created TextToSpeech engine shared by the app. The
 * constructor builds the engine with an init listener that marks it set up and, on success, picks
 * UK English; it also sets a speech rate of 1.2. speak drops requests until that listener has run,
 * then sleeps the given delay on a new thread and adds the text to the engine's queue. When an
 * utterance finishes, the progress listener gives up audio focus.
 */
package com.melsario.myzoneble.Globals;

import android.content.Context;
import android.media.AudioManager;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.speech.tts.UtteranceProgressListener;

import com.melsario.utils.Logger;

import java.util.HashMap;
import java.util.Locale;

public class TextReader{

    AudioManager audioManager;

    private static volatile TextReader ourInstance;

    UtteranceProgressListener utteranceListener=new UtteranceProgressListener() {
        @Override
        public void onStart(String utteranceId) {
            Logger.log_19("start tts");

        }

        @Override
        public void onDone(String utteranceId) {
            Logger.log_19("done tts");
            audioManager.abandonAudioFocus( afChangeListener );

        }

        @Override
        public void onError(String utteranceId) {
            Logger.log_19("errorDownloading tts");

        }
    };

    private int volume;

    TextToSpeech textToSpeech;

    private boolean isSetUp=false;



    private volatile AudioManager.OnAudioFocusChangeListener afChangeListener=new AudioManager.OnAudioFocusChangeListener() {
        @Override
        public void onAudioFocusChange(int focusChange) {

        }
    };

    private volatile HashMap<String,String> map = new HashMap<>();

    /**
     * Synchronized so concurrent first calls create only one engine; later calls ignore the
     * context argument.
     */
    public static synchronized TextReader getInstance(Context context){
        if(ourInstance==null){
            ourInstance=new TextReader(context);
        }

        return ourInstance;
    }



    public void shutdown(){

        if(textToSpeech!=null) {
            textToSpeech.shutdown();
        }

    }

    // speaks the text on a background thread after the given delay in milliseconds
    public void speak(final CharSequence text,long delay){

        // isSetUp is set by the init callback even when initialisation failed, so this check waits
        // only for init to finish, not for it to succeed.
        if(textToSpeech==null||text==null||!isSetUp ) return;


        new Thread(() -> {
            try {
                Thread.sleep(delay);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
                Logger.log_19(text.toString());

                Bundle params = new Bundle();

                params.putString(TextToSpeech.Engine.KEY_PARAM_UTTERANCE_ID, "");

                // QUEUE_ADD appends behind anything still being spoken instead of interrupting it.
                textToSpeech.speak(text,TextToSpeech.QUEUE_ADD,params,"UniqueId");




        }).start();

    }

    private TextReader(Context context){
        audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);



        textToSpeech = new TextToSpeech(context, status -> {

                    isSetUp=true;
                    // The engine takes a language only once it is bound, which a successful init reports.
                    if(status==TextToSpeech.SUCCESS) textToSpeech.setLanguage(Locale.UK);

                }

        );
        textToSpeech.setOnUtteranceProgressListener(utteranceListener);
        textToSpeech.setSpeechRate(1.2f);

    }
}
