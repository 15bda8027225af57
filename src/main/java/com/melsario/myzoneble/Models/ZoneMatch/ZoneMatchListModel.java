/*
 * Wraps the "classes" array of a zone-match response and gives access to one static Observable of
 * this type that all callers share.
 */
package com.melsario.myzoneble.Models.ZoneMatch;

import com.example.observable.Observable;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ZoneMatchListModel {

    /**
     * The Observable is static, so a single instance is shared across the whole process, and it
     * starts with a null value.
     */
    private static Observable<ZoneMatchListModel> observable = new Observable<>(null, true);

    public static Observable<ZoneMatchListModel> getObservable() {
        return observable;
    }

    @Expose
    @SerializedName("classes")
    private List<ZoneMatchClassModel> classes;

    public List<ZoneMatchClassModel> getClasses() {
        return classes;
    }

    public void setClasses(List<ZoneMatchClassModel> classes) {
        this.classes = classes;
    }
}
