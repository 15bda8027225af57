/*
 * One line of a zone-match class: a zone number, a start value, an order position and a
 * description. It is either mapped from JSON by Gson or built directly with the constructors.
 */
package com.melsario.myzoneble.Models.ZoneMatch;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.melsario.myzoneble.Models.BaseModel;

public class ZoneMatchZoneModel extends BaseModel {

    /**
     * zone is a byte, so any value set or deserialized must fit in the range -128 to 127.
     */
    @Expose
    @SerializedName("zone")
    private byte zone;

    @Expose
    @SerializedName("start")
    private int start;

    @Expose
    @SerializedName("order")
    private int order;

    @Expose
    @SerializedName("description")
    private String description;

    public ZoneMatchZoneModel() {
    }

    /**
     * The three-argument form delegates with an empty description, so lines built this way never
     * hold null there. The no-argument constructor leaves description null.
     */
    public ZoneMatchZoneModel(byte zone, int start, int order) {
        this(zone, start, order, "");
    }

    public ZoneMatchZoneModel(byte zone, int start, int order, String description) {
        this();
        this.zone = zone;
        this.start = start;
        this.order = order;
        this.description = description;
    }

    public byte getZone() {
        return zone;
    }

    public void setZone(byte zone) {
        this.zone = zone;
    }

    public int getStart() {
        return start;
    }

    public void setStart(int start) {
        this.start = start;
    }

    public int getOrder() {
        return order;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
