/*
 * Collects the BLE packets of one burst and, once a packet with a negative first byte arrives,
 * checks their index sequence and hands them to a background task that converts them into
 * sessions. addPacketToRawData keeps two parallel buffers. One holds the raw bytes, which are
 * later Base64-encoded onto MainThreadCommunicationBus. The other holds an unsigned int copy of
 * each packet, which the converter reads. When a task captures the buffers it sets the static
 * newBurst flag, so the next packet replaces both lists instead of appending to the finished
 * burst. Results come back through BurstProcessorCompleteCallback from onPostExecute, as either a
 * completed or a failed burst.
 */
package com.melsario.blev2.BurstProcessor;

import android.os.AsyncTask;
import android.util.Base64;

import com.melsario.blev2.MainThreadCommunicationBus;
import com.melsario.blev2.RawData_v2;
import com.melsario.utils.Logger;

import java.util.ArrayList;
import java.util.Arrays;

public class BurstProcessor {

    /**
     * Receives burst outcomes. lastPackageReceived and onBurstCompleted call it without a null
     * check, so it must be set before the last packet of a burst arrives.
     */
    private BurstProcessorCompleteCallback callback;
    /**
     * Holds one int array per packet, with values in 0..255, in arrival order. Each task keeps a
     * reference to the list it was created with, so the list is replaced, not cleared, when a new
     * burst starts.
     */
    volatile ArrayList<int[]> rawPacketsList = new ArrayList<>();
    /**
     * Every byte of the current burst, joined without packet boundaries, for the Base64 copy.
     */
    private ArrayList<Byte> veryRawData = new ArrayList<>();
    /**
     * Packet list of the last task that finished. The result handlers read it to build RawData_v2.
     */
    private ArrayList<int[]> completedPackets;
    /**
     * Static, so it is shared by every BurstProcessor instance.
     */
    public static boolean newBurst = false;

    public interface BurstProcessorCompleteCallback {
        void onBurstCompleted(BurstSession[] burstSessions, RawData_v2 rawData);

        void onBurstFailed(RawData_v2 rawData);

        void onBurstDataReceived();
    }

    public BurstProcessor(BurstProcessorCompleteCallback callback) {
        this.callback = callback;
    }

    /**
     * Appends one packet to both buffers, so a byte of -1 becomes 255 in the int copy. bytes[0] is
     * read unconditionally; insertPacketData keeps arrays shorter than two bytes from reaching
     * here.
     */
    public void addPacketToRawData(byte bytes[]) {
        Logger.log_errorBLE("Burst:" + Arrays.toString(bytes));

        if (newBurst) {
            veryRawData = new ArrayList<>();
            rawPacketsList = new ArrayList<>();
            newBurst = false;
        }

        for (byte b : bytes) {
            veryRawData.add(b);
        }

        int[] ibytes = new int[bytes.length];

        for(int i = 0; i < bytes.length; i++) {
            ibytes[i] = bytes[i] & 0xFF;
        }

        rawPacketsList.add(ibytes);

        // a negative index byte marks the last packet of the burst
        if (bytes[0] < 0) {
            lastPackageReceived();
        }
    }

    /**
     * Entry point for packet data. A null array is ignored. An array of one or zero bytes ends the
     * burst as failed through invalidPackage.
     */
    public synchronized void insertPacketData(byte[] packetData) {
        if (packetData == null) return;
        if (packetData != null && packetData.length > 1) {
            Logger.log_BLEService("adding packet data");
            addPacketToRawData(packetData);
        } else invalidPackage();
    }

    // packet indexes must be consecutive; index 1 may follow 127 or 0 (wrap-around)
    private boolean checkForRawDataIndexes(ArrayList<int[]> rawData) {

        // Packets at positions 1 through size-2 are compared with their predecessors. For example,
        // indexes 126, 127, 1, 2 pass, while 5, 7 fails at the 7.
        boolean goodOrder = true;

        for (int j = 1; j < rawData.size() - 1; j++) {
            int[] currentValue = rawData.get(j);
            if (currentValue[0] == 1) {
                if (rawData.get(j - 1)[0] != 127) {
                    if (rawData.get(j - 1)[0] != 0) {
                        goodOrder = false;
                        break;
                    }
                }

            } else {
                int prevIndex = rawData.get(j - 1)[0];
                int nextVal = prevIndex + 1;

                if (nextVal != currentValue[0]) {
                    goodOrder = false;
                    break;
                }
            }
        }

        return goodOrder;
    }

    /**
     * Runs the failed-burst path on whatever has been collected so far; nothing happens when no
     * callback is set.
     */
    private void invalidPackage() {
        if (callback != null) {
            new LastPackgageProcessor(true).execute();
        }
    }

    /**
     * Called from addPacketToRawData on the last packet. onBurstDataReceived fires right after the
     * task is started, without waiting for the converted sessions.
     */
    private synchronized void lastPackageReceived() {
        if (checkForRawDataIndexes(rawPacketsList)) {
            Logger.log_errorBLE("no package missing");
            new LastPackgageProcessor(false).execute();
            callback.onBurstDataReceived();
        } else {
            Logger.log_errorBLE("package is missing");
            new LastPackgageProcessor(true).execute();
        }
    }

    /**
     * Its constructor runs on the calling thread. It captures the packet list and publishes the
     * Base64 raw bytes before setting newBurst, so the next packet starts new buffers while this
     * task keeps the old ones. doInBackground converts in the background and onPostExecute
     * dispatches the result.
     */
    private class LastPackgageProcessor extends AsyncTask<Void, Void, SamplesConverterData> {
        private boolean burstFailed = false;
        private final ArrayList<int[]> packets;

        public LastPackgageProcessor(boolean burstFailed) {
            this.burstFailed = burstFailed;
            // Keeps the list reference. Later packets go into a new list because newBurst is set
            // below.
            this.packets = rawPacketsList;

            if (veryRawData != null) {

                byte varAr[] = new byte[veryRawData.size()];
                int index = 0;
                for (Byte b : veryRawData) {
                    varAr[index] = b;
                    index++;
                }

                // NO_WRAP keeps the encoded text on one line.
                String encoded = Base64.encodeToString(varAr, Base64.NO_WRAP);

                MainThreadCommunicationBus.getInstance().setEncodedButrsRawData(encoded);
            }
            newBurst = true;
        }

        @Override
        protected SamplesConverterData doInBackground(Void... params) {
            PackagesToHRSamplesConverter packageConverter = new PackagesToHRSamplesConverter();
            RawDataValuesExtractor extractor = new RawDataValuesExtractor();
            SessionsSplitter splitter = new SessionsSplitter();
            // Upload time in whole seconds since the epoch. It becomes the received time that
            // session start times are computed against.
            long uploadSeconds = System.currentTimeMillis() / 1000;
            return packageConverter.convertRawData(extractor, splitter, packets, uploadSeconds);
        }

        @Override
        protected void onPostExecute(SamplesConverterData data) {
            super.onPostExecute(data);
            // Set before dispatch because the handlers read completedPackets rather than the
            // task's own field.
            completedPackets = packets;

            // The failed flag comes from the index check or from invalidPackage. A failed burst is
            // still converted, and its data goes to onBurstFailed.
            if (this.burstFailed) onBurstCountFail(data);
            else
                onBurstCompleted(data);
        }
    }

    /**
     * Builds RawData_v2 from the packets plus each session's raw tick value. When conversion
     * returned null because there was too little data, the callback gets two nulls.
     */
    private void onBurstCompleted(SamplesConverterData data) {
        Logger.log_errorBLE("data is null ?: " + (data == null));
        if (data != null) {
            RawData_v2 rawData = new RawData_v2(completedPackets, data.getBurstTimestamp(), data.getUploadSeconds(), data.getBeltNo());
            for(BurstSession session : data.getBurstSessions()){
                rawData.addSessionTimestamp(session.getRawSessionTimestamp());
            }
            Logger.log_errorBLE("raw data created");
            callback.onBurstCompleted(data.getBurstSessions(), rawData);
        } else {
            callback.onBurstCompleted(null, null);
        }
    }

    /**
     * Builds the same RawData_v2 as onBurstCompleted but reports it through onBurstFailed, passing
     * null when conversion produced nothing.
     */
    private void onBurstCountFail(SamplesConverterData data) {
        if (data != null) {
            RawData_v2 rawData = new RawData_v2(completedPackets, data.getBurstTimestamp(), data.getUploadSeconds(), data.getBeltNo());
            for(BurstSession session : data.getBurstSessions()){
                rawData.addSessionTimestamp(session.getRawSessionTimestamp());
            }
            callback.onBurstFailed(rawData);
        } else {
            callback.onBurstFailed(null);
        }
    }

    public void setCallback(BurstProcessorCompleteCallback callback) {
        this.callback = callback;
    }
}
