/*
 * Process-wide LiveData flag for internet connectivity, held in one eagerly built instance.
 */
package com.melsario.myzoneble;

import androidx.lifecycle.MutableLiveData;

public class InternetConnectionLiveData extends MutableLiveData<Boolean> {
    private static InternetConnectionLiveData instance = new InternetConnectionLiveData();

    public static InternetConnectionLiveData getInstance(){
        return instance;
    }

    /**
     * This live data is initialized with true.
     */
    InternetConnectionLiveData() {
        // Posted, not set, so observers and getValue see true only after the main thread runs the
        // post.
        postValue(true);
    }
}
