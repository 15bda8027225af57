/*
 * Cuts the session part of a burst into sessions, each starting at a delimiter and running up to
 * the next delimiter or the end of the data. Values before the first delimiter are discarded and
 * the three delimiter values are trimmed off each session. Sessions with fewer than three values
 * left are dropped.
 */
package com.melsario.blev2.BurstProcessor;

import com.melsario.utils.Logger;

import java.util.ArrayList;
import java.util.Arrays;

public class SessionsSplitter {

    public short[][] split(short[] data) {
        int resultCounter = 0;
        short[][] result = new short[0][];
        Logger.log_BLEService("in splitter samples size=" + data.length);
        // Fewer than three values cannot hold a delimiter, so the result stays empty.
        if (data != null && data.length >= 3) {
            ArrayList<Integer> indexes = generateStartIndexes(data);
            result = new short[indexes.size()][];
            Logger.log_BLEService("start indexes=" + indexes.size());
            for (int j = 0; j < indexes.size() - 1; j++) {
                int beginningIndex = indexes.get(j);
                int endIndex = indexes.get(j + 1) - 1;
                result[j] = new short[endIndex - beginningIndex + 1];
                for (int k = beginningIndex; k <= endIndex; k++) {
                    result[j][k - beginningIndex] = data[k];
                }
                Logger.log_errorBLE(Arrays.toString(result[j]));
            }

            // The last session has no following delimiter and takes everything to the end of the
            // data.
            if (indexes.size() > 0)
                result[indexes.size()-1] = Arrays.copyOfRange(data, indexes.get(indexes.size() - 1), data.length);

        }

        // Counted before trimming. A 6-value entry keeps 3 after its delimiter is removed,
        // matching the >= 3 filter below, so the array size equals the number of entries copied.
        int validEntriesCounter = getValidEntriesCounter(result);
        short[][] tmp = trimDelimiter(result);
        result = new short[validEntriesCounter][];

        int finalResultCounter = 0;

        for(resultCounter = 0; resultCounter < tmp.length; resultCounter++){
            if(tmp[resultCounter].length >= 3){
                result[finalResultCounter] = tmp[resultCounter];
                finalResultCounter++;
            }
        }

        return result;

    }

    /**
     * Works in place on the given array. It removes the first three values of each entry, or
     * empties the entry when it is shorter.
     */
    private short[][] trimDelimiter(short[][] resultData) {
        for (int i = 0; i < resultData.length; i++) {
           resultData[i] = Arrays.copyOfRange(resultData[i], Math.min(3, resultData[i].length), resultData[i].length);
        }

        return resultData;
    }

    private int getValidEntriesCounter(short[][] data){
        int res = 0;

        for(int i = 0; i < data.length ; i++){
            if(data[i].length>= 6) res++;
        }

        return res;
    }

    private ArrayList<Integer> generateStartIndexes(short[] source) {
        ArrayList<Integer> indexes = new ArrayList<>();
        for (int i = 2; i < source.length; i++) {
            Logger.log_errorBLE("Searching for index: "
                    + source[i - 2]
                    + ", " + source[i - 1]
                    + ", " + source[i]);
            if (isDeilmeter(source[i - 2], source[i - 1], source[i])) {
                Logger.log_errorBLE("Found");
                indexes.add(i - 2);
                // Together with the loop's own increment, the next window starts 7 values after
                // the found start. For a delimiter at 0, the next check covers positions 7, 8 and
                // 9.
                i += 6;
            }
        }
        return indexes;
    }

    // a session starts with the sequence 241, 0, 0
    private boolean isDeilmeter(short s1, short s2, short s3) {
        return (s1 == 241 && s2 == 0 && s3 == 0);
    }
}
