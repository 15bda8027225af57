/*
 * Holds one app-wide MutableLiveData of ZoneMatch lists. It is created when the class loads, and
 * getInstance returns it, so all observers share it.
 */
package com.melsario.myzoneble.features.zone_match.data;

import androidx.lifecycle.MutableLiveData;

import java.util.List;

public class ZoneMatchClassesLiveData extends MutableLiveData<List<ZoneMatch>> {

    private static ZoneMatchClassesLiveData instance = new ZoneMatchClassesLiveData();

    public static ZoneMatchClassesLiveData getInstance() {
        return instance;
    }

    @Override
    public void postValue(List<ZoneMatch> value) {
        super.postValue(value);
    }
}
