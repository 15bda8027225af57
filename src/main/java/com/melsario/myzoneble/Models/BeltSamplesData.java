/*
 * Packs one belt's batch of samples into an ordered list of request parameters: the OS, the
 * current time, the belt number, the samples array and an optional battery level. It also carries
 * the first and last primary keys of the rows the samples came from. These keys are exposed
 * through getters but are not sent as parameters.
 */
package com.melsario.myzoneble.Models;

import com.melsario.myzoneble.Interfaces.JSONRequestParameterProvider;
import com.melsario.myzoneble.Structures.VolleyConnectorParameters;
import com.melsario.myzoneble.Utils.LiveFeedUploadRunner;

import java.util.ArrayList;
import java.util.Date;

import org.json.JSONArray;

public class BeltSamplesData implements JSONRequestParameterProvider {
    public BeltSamplesData(long beltNumber, JSONArray samples,long firstPrimaryKey,long lastPrimaryKey) {
        // Passes no battery level, so getParameters leaves out the battery entry.
        this(beltNumber,samples,firstPrimaryKey,lastPrimaryKey,null);
    }

    public BeltSamplesData(long beltNumber, JSONArray samples,long firstPrimaryKey,long lastPrimaryKey,Integer batteryLevel) {
        this.beltNumber = beltNumber;
        this.samples = samples;
        this.firstPrimaryKey = firstPrimaryKey;
        this.lastPrimaryKey = lastPrimaryKey;
        this.batteryLevel= batteryLevel;
    }
    private long beltNumber; //0
    private JSONArray  samples; //1
    private long firstPrimaryKey;
    private long lastPrimaryKey;
    private Integer batteryLevel;

    /*
    returns parameters in required order.
     */
    @Override
    public ArrayList<VolleyConnectorParameters> getParameters() {
        // Entries are added as os, time, belt and bd_0, then battery only when batteryLevel is
        // non-null.
        ArrayList<VolleyConnectorParameters> params = new ArrayList<>();
        params.add(new VolleyConnectorParameters("os","Android"));
        // The timestamp comes from the moment of the call, formatted with the shared formatter
        // from LiveFeedUploadRunner, not from when the object was built.
        params.add(new VolleyConnectorParameters("time",LiveFeedUploadRunner.formatter.format(new Date())));
        params.add(new VolleyConnectorParameters("belt",""+beltNumber));
        params.add(new VolleyConnectorParameters("bd_0",samples));
        if(batteryLevel!=null){
            params.add(new VolleyConnectorParameters("battery",batteryLevel));
        }
        return params;
    }

    public long getFirstPrimaryKey() {
        return firstPrimaryKey;
    }
    public long getLastPrimaryKey() {
        return lastPrimaryKey;
    }
}
