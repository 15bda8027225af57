/*
 * Builds chart data from a JSON object by reading four string settings and turning the required
 * "graph" and "hurdles" arrays into chart view objects. Each JSON element passes through a model
 * class (EoTBarModel or EoTHurdleModel) before it is wrapped in its chart object, so the lists
 * keep the JSON order.
 */
package com.melsario.myzoneble.Models;

import com.melsario.myzoneble.ViewModels.Charts.EoTBar;
import com.melsario.myzoneble.ViewModels.Charts.EoTHurdle;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Represents a EoTModel.
 */
public class EoTModel extends BaseModel {
    /**
     * Grid lines, min, max and y axis are kept as the raw strings read from the JSON; callers must
     * parse them if they need numbers.
     */
    private String gridLines;
    private String min;
    private String max;
    private String yaxis;
    /**
     * The graph data.
     */
    private ArrayList<EoTBar> graph;
    /**
     * An array of Hurdle objects.
     */
    private ArrayList<EoTHurdle> hurdles;

    public EoTModel(JSONObject o) throws Exception {
        super(o);

        this.gridLines=extractFromJson(o, "gridLines");
        this.min = extractFromJson(o, "min");
        this.max = extractFromJson(o, "max");
        this.yaxis = extractFromJson(o, "yaxis");
        this.graph= new ArrayList<EoTBar>();

        // getJSONArray throws when "graph" is absent or not an array, so the whole model fails to
        // build rather than yielding an empty chart.
        JSONArray graphArr = o.getJSONArray("graph");
        EoTBarModel bm;

        for(int i = 0; i < graphArr.length(); i++) {
            bm = new EoTBarModel(graphArr.getJSONObject(i));
            graph.add(new EoTBar(bm));
        }

        // Hurdles are built the same way as bars, so a missing "hurdles" array also aborts
        // construction after the bars were already parsed.
        this.hurdles = new ArrayList<>();
        JSONArray hurdleArr = o.getJSONArray("hurdles");
        EoTHurdleModel eohm;

        for(int i = 0; i < hurdleArr.length(); i++) {
            eohm = new EoTHurdleModel(hurdleArr.getJSONObject(i));
            hurdles.add(new EoTHurdle(eohm));
        }

    }

    public String getGridLines() {
        return gridLines;
    }

    public void setGridLines(String gridLines) {
        this.gridLines = gridLines;
    }

    public String getMin() {
        return min;
    }

    public void setMin(String min) {
        this.min = min;
    }

    public String getMax() {
        return max;
    }

    public void setMax(String max) {
        this.max = max;
    }

    public String getYaxis() {
        return yaxis;
    }

    public void setYaxis(String yaxis) {
        this.yaxis = yaxis;
    }

    public ArrayList<EoTBar> getGraph() {
        return graph;
    }

    public void setGraph(ArrayList<EoTBar> graph) {
        this.graph = graph;
    }

    public ArrayList<EoTHurdle> getHurdles() {
        return hurdles;
    }

    public void setHurdles(ArrayList<EoTHurdle> hurdles) {
        this.hurdles = hurdles;
    }
}
