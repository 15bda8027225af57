/*
 * Process-wide LiveData flag for a belt connection error, held in one eagerly built instance whose
 * value starts as true, unlike the connected flag.
 */
package com.melsario.myzoneble;

import androidx.lifecycle.MutableLiveData;

public class BeltConnectionErrorLiveData extends MutableLiveData<Boolean> {
    private static BeltConnectionErrorLiveData instance = new BeltConnectionErrorLiveData();

    public static BeltConnectionErrorLiveData getInstance(){
        return instance;
    }

    private BeltConnectionErrorLiveData(){
        setValue(true);
    }
}
