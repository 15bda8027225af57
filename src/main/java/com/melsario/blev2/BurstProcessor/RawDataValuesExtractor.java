/*
 * Joins a burst's packets into one short array. The first element of each packet, its index, is
 * dropped, and the rest are kept in order, each masked to 0..255. The array is sized up front by
 * calculateResultLength, so the fill loop relies on removeIndex dropping exactly one element per
 * non-empty packet.
 */
package com.melsario.blev2.BurstProcessor;

import java.util.ArrayList;

public class RawDataValuesExtractor {
    public synchronized short[] extractValuesFromRawData(ArrayList<int[]> rawData) {
        short[] joinedData = new short[calculateResultLength(rawData)];
        int counter = 0;
        for (int[] dataPacket : rawData) {
            int[]dataTmp = removeIndex(dataPacket);
            short[] converted = convertToShort(dataTmp);
            for (short value : converted) {
                joinedData[counter] = value;
                counter++;
            }
        }
        return joinedData;
    }

    /**
     * Example: packets of 20, 20 and 5 elements give 19 + 19 + 4 = 42. Empty packets add nothing.
     */
    int calculateResultLength(ArrayList<int[]> rawData) {
        int result = 0;
        for (int[] packet : rawData) {
            if (packet.length > 0) {
                result += packet.length - 1;
            }
        }
        return result;
    }

    int[] removeIndex(int[] source) {
        int[] result;
        if (source.length == 0) {
            result = new int[0];
        } else {
            result = new int[source.length - 1];
            System.arraycopy(source, 1, result, 0, source.length - 1);
        }
        return result;
    }

    short[] convertToShort(int[] values) {
        short[] result = new short[values.length];
        for(int i = 0; i < values.length; i++){
            result[i] = (short) (values[i] & 0xFF);
        }

        return result;
    }
}
