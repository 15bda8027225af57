/*
 * Turns a chart response into a byte array indexed by the c field of each element in the g array,
 * with that element's v as the value. The first element's l field becomes the label, and any parse
 * failure is logged.
 */
package com.melsario.myzoneble.Models;

import org.json.JSONArray;
import org.json.JSONObject;

public class ChartModel extends BaseModel {

    private byte[] values;

    public ChartModel(JSONObject jsonObject) throws Exception {
        super(jsonObject);

        try {

            JSONArray array = jsonObject.getJSONArray("g");
            JSONObject json = new JSONObject();
            if (array.length() > 0) {
                // The array length is the last element's c plus one, so elements must come in
                // ascending c. For c values 0, 3 and 5 the array has 6 slots, and indexes 1, 2 and
                // 4 stay 0.
                values = new byte[array.getJSONObject(array.length() - 1).getInt("c") + 1];
                for (int i = 0; i < values.length; i++)
                    values[i] = 0;
                firstLabel = array.getJSONObject(0).getString("l");
                for (int i = 0; i < array.length(); i++) {
                    json = array.getJSONObject(i);
                    // v is narrowed to a byte, so only its low eight bits are kept.
                    values[json.getInt("c")] = (byte) json.getInt("v");
                }
            }
        }catch (Exception e){e.printStackTrace();}
    }
    /**
     * Builds an empty chart with no values and an empty label, without reading any JSON.
     */
    public ChartModel() {
        values = new byte[0];
        firstLabel = "";
    }

    /**
     * A null array or an index at or past its end reads as 0.
     */
    public byte getValueAt(int k) {
        if (values != null && values.length > k )
            return values[k];
        else
            return 0;
    }
    public void setValues(byte[] values) {
        this.values = values;
    }


    private String firstLabel;

    public String getFirstLabel() {
        return firstLabel;
    }

    public void setFirstLabel(String firstLabel) {
        this.firstLabel = firstLabel;
    }

    public byte[] getValues() {
        return values;
    }
}
