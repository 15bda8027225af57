/*
 * Describes one zone-match class. Some fields are mapped from JSON through Gson annotations: guid,
 * name, zone count, duration, the functional flag and the list of lines. The other fields carry no
 * mapping annotations and hold per-user and display state set through setters: rating, filter
 * flag, attempt history, favourite flag, chart data, a like-animation flag and the derived custom
 * zones.
 */
package com.melsario.myzoneble.Models.ZoneMatch;

import com.example.zones.CustomZone;
import com.github.mikephil.charting.data.BarData;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.melsario.myzoneble.Models.BaseModel;
import com.melsario.utils.Assert;

import java.util.ArrayList;
import java.util.List;

public class ZoneMatchClassModel extends BaseModel {

    @Expose
    @SerializedName("guid")
    private String guid;

    @Expose
    @SerializedName("name")
    private String name;

    @Expose
    @SerializedName("zones")
    private int zones;

    @Expose
    @SerializedName("duration")
    private int duration;

    @Expose
    @SerializedName("functional")
    private boolean functional;

    /**
     * Rows start as filterable. The remaining local state starts at zero, false or null until a
     * caller sets it.
     */
    private boolean filterable = true;
    private int rating = 0;
    private long latestAttempt = 0;
    private double bestAttempt = 0;
    private int noOfAttempts = 0;
    private boolean favourite = false;
    private BarData barData = null;
    private boolean animateLike = false;

    public long getLatestAttempt() {
        return latestAttempt;
    }

    public int getRating() {
        return rating;
    }

    public void setRating(int rating) {
        // The condition handed to Assert.match holds only for ratings 0 through 5; for example, 5
        // passes and 6 or -1 makes it false.
        Assert.match(rating >= 0 && rating < 6);
        this.rating = rating;
    }

    public boolean isFilterable() {
        return filterable;
    }

    public void setFilterable(boolean filterable) {
        this.filterable = filterable;
    }

    public boolean isAnimateLike() {
        return animateLike;
    }

    public void setAnimateLike(boolean animateLike) {
        this.animateLike = animateLike;
    }

    public BarData getBarData() {
        return barData;
    }

    public void setBarData(BarData barData) {
        this.barData = barData;
    }

    public void setLatestAttempt(long latestAttempt) {
        this.latestAttempt = latestAttempt;
    }

    public double getBestAttempt() {
        return bestAttempt;
    }

    public void setBestAttempt(double bestAttempt) {
        this.bestAttempt = bestAttempt;
    }

    public int getNoOfAttempts() {
        return noOfAttempts;
    }

    public void setNoOfAttempts(int noOfAttempts) {
        this.noOfAttempts = noOfAttempts;
    }

    public boolean isFavourite() {
        return favourite;
    }

    public void setFavourite(boolean favourite) {
        this.favourite = favourite;
    }

    public String getGuid() {
        return guid;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getZones() {
        return zones;
    }

    public void setZones(int zones) {
        this.zones = zones;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public boolean isFunctional() {
        return functional;
    }

    public void setFunctional(boolean functional) {
        this.functional = functional;
    }

    /**
     * lines has no initializer, so it stays null until it is filled from the "lines" key or set
     * with setLines.
     */
    @Expose
    @SerializedName("lines")
    List<ZoneMatchZoneModel> lines;

    /**
     * customZones starts as an empty list and has no setter, so callers fill it through the list
     * returned by getCustomZones.
     */
    private List<CustomZone> customZones = new ArrayList<>();

    public List<ZoneMatchZoneModel> getLines() {
        return lines;
    }

    public List<CustomZone> getCustomZones() {
        return customZones;
    }

    public void setLines(List<ZoneMatchZoneModel> lines) {
        this.lines = lines;
    }
}
