/*
 * Process-wide LiveData carrying the current workout snapshot, held in one eagerly built instance.
 */
package com.melsario.myzoneble;

import androidx.lifecycle.MutableLiveData;

public class CurrentWorkoutLiveData extends MutableLiveData<CurrentWorkoutData> {
    private static CurrentWorkoutLiveData instance = new CurrentWorkoutLiveData();

    public static CurrentWorkoutLiveData getInstance(){
        return instance;
    }

    private CurrentWorkoutLiveData(){
        // postValue hands the value to the main thread later, so getValue can return null right
        // after the instance is first created.
        postValue(new CurrentWorkoutData());
    }
}
