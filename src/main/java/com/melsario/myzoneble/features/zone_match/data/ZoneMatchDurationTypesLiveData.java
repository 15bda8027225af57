/*
 * Holds one shared MutableLiveData of Integer lists, built when the class loads. getInstance
 * returns that same object to every caller.
 */
package com.melsario.myzoneble.features.zone_match.data;

import androidx.lifecycle.MutableLiveData;

import java.util.List;

public class ZoneMatchDurationTypesLiveData extends MutableLiveData<List<Integer>> {

    private static volatile ZoneMatchDurationTypesLiveData instance= new ZoneMatchDurationTypesLiveData();

    public static ZoneMatchDurationTypesLiveData getInstance() {
        return instance;
    }
}
