/*
 * Process-wide LiveData flag for belt connection, held in one eagerly built instance whose value
 * starts as false.
 */
package com.melsario.myzoneble;

import androidx.lifecycle.MutableLiveData;

public class BeltConnectedLiveData extends MutableLiveData<Boolean> {
    private static BeltConnectedLiveData instance = new BeltConnectedLiveData();

    public static BeltConnectedLiveData getInstance(){
        return instance;
    }

    private BeltConnectedLiveData(){
        setValue(false);
    }
}
