/*
 * Keeps one app-wide integer LiveData, built when the class loads. The private constructor posts
 * 0, which reaches observers only after the main thread runs that post.
 */
package com.melsario.myzoneble.live_data;

import androidx.lifecycle.MutableLiveData;

public class CurrentEffortLiveData extends MutableLiveData<Integer> {
    private static volatile CurrentEffortLiveData instance = new CurrentEffortLiveData();

    public static CurrentEffortLiveData getInstance() {
        return instance;
    }

    private CurrentEffortLiveData() {
        postValue(0);
    }
}
