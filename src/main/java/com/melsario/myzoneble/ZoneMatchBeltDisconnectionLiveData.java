/*
 * Process-wide LiveData holding an Integer belt state, created eagerly and starting at
 * STATE_CONNECTED (-100).
 */
package com.melsario.myzoneble;

import androidx.lifecycle.MutableLiveData;

public class ZoneMatchBeltDisconnectionLiveData extends MutableLiveData<Integer> {
    private static volatile ZoneMatchBeltDisconnectionLiveData instance = new ZoneMatchBeltDisconnectionLiveData();
    public static final int STATE_CONNECTED = -100;

    public static ZoneMatchBeltDisconnectionLiveData getInstance(){
        return instance;
    }

    private ZoneMatchBeltDisconnectionLiveData(){
        // setValue must run on the main thread, so this class must first be loaded there.
        this.setValue(STATE_CONNECTED);
    }
}
