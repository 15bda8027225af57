/*
 * Turns a burst's packet list into SamplesConverterData. Packets are joined into one value array
 * with their index bytes removed. A 12-value header supplies the belt number and burst timestamp,
 * and the remainder is split into sessions at delimiter sequences. Each split session becomes a
 * BurstSession, timed against the upload seconds passed in. Bursts that are too short give null
 * instead of a result.
 */
package com.melsario.blev2.BurstProcessor;

import com.melsario.utils.Logger;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;

public class PackagesToHRSamplesConverter {

    public SamplesConverterData convertRawData(
            RawDataValuesExtractor extractor,
            SessionsSplitter splitter,
            ArrayList<int[]> data,
            long uploadSeconds) {
        short[] values = null;
        short[][] sessionShortData;
        BurstSession[] sessions;
        long beltNo, burstTimestamp;

        long totalPackageSize = 0;
        for (int[] a : data) {
            totalPackageSize += a.length;
        }

        // The 26 counts index bytes too. A burst at or below that total size is rejected before
        // extraction.
        if (totalPackageSize <= 26) {
            return null;
        } else {
            Logger.log_errorBLE("Size more than 26");
        }

        values = extractor.extractValuesFromRawData(data);
        // At least 13 values are needed so the header is complete and copyOfRange below gets a
        // non-negative length; exactly 13 leaves no session data.
        if (values.length < 13) {
            return null;
        }
        beltNo = extractBeltNo(values);
        burstTimestamp = extractBurstTimestamp(values);

        // first 12 values are the burst header, the last one is dropped
        short[] sessionDataOnly = Arrays.copyOfRange(values, 12, values.length - 1);

        Logger.log_errorBLE("Splitting data:");

        sessionShortData = splitter.split(sessionDataOnly);

        for (short[] sessionData : sessionShortData) {
            Logger.log_errorBLE("AFTER SPLITTING: " + Arrays.toString(sessionData));
        }


        // Each session receives burstTimestamp as the burst start and uploadSeconds as the
        // received time.
        sessions = createBurstSessions(sessionShortData, beltNo, burstTimestamp, uploadSeconds);

        DateFormat df = DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.MEDIUM, Locale.getDefault());

        for (BurstSession sess : sessions) {
            // Session timestamps are in seconds, so they are multiplied by 1000 for Date.
            String dateS = df.format(new Date(sess.getSesionTimeStamp() * 1000));
            Logger.log_errorBLE("Session timestamp:" + sess.getSesionTimeStamp() + " date: " + dateS + " duration:" + sess.getLength());
        }

        return new SamplesConverterData(beltNo, uploadSeconds, burstTimestamp, sessions);

    }

    BurstSession[] createBurstSessions(short[][] data, long beltNo, long burstTimestamp, long uploadDate) {
        BurstSession[] sessions = new BurstSession[data.length];
        for (int i = 0; i < data.length; i++) {
            sessions[i] = new BurstSession(data[i], beltNo, burstTimestamp,uploadDate);
        }
        return sessions;
    }

    /**
     * Little-endian, with value 0 as the low byte: 1, 2, 0, 0 gives 513. Fewer than four values
     * give 0.
     */
    long extractBeltNo(short[] info) {
        if (info.length > 3) {
            return (info[3] << 24) + (info[2] << 16) + (info[1] << 8) + info[0];
        } else return 0;
    }

    /**
     * Big-endian over values 8 to 11, so 0, 0, 1, 2 gives 258.
     */
    long extractBurstTimestamp(short[] info) {
        if (info.length > 11) {
            return (info[8] << 24) + (info[9] << 16) + (info[10] << 8) + info[11];
        } else return 0;
    }


}
