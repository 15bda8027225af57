/*
 * Defines the wire format for the upload port. An UploadMessage carries a list of heart-rate
 * Sample records plus a min and a max id, and both types write themselves into an Android Parcel
 * field by field. The master writes a message into a Parcel and marshals it to bytes, and the
 * slave unmarshals those bytes and rebuilds the message through UploadMessage.CREATOR. Parcel
 * values carry no field names, so writeToParcel and createFromParcel must handle the same fields
 * in the same order.
 */
package com.melsario.myzoneservicelayer.MessagePort.UploadMessagePort;

import android.os.Parcel;
import android.os.Parcelable;

import com.melsario.myzoneservicelayer.MessagePort.MessagePort;

import java.util.ArrayList;
import java.util.List;

public class UploadMessagePort extends MessagePort {

    protected static String TAG = "UploadMessagePort";

    /**
     * Path suffix for upload payloads; the slave handles only messages whose path matches it and
     * answers any other path with an error.
     */
    public static final PathExtension UPLOAD_DATA_PATH = new PathExtension("/upload_data");

    public static class UploadMessage implements Parcelable {

        public static Creator<UploadMessage> CREATOR = new Creator<UploadMessage>() {
            @Override
            public UploadMessage createFromParcel(Parcel parcel) {

                // The sample list is read first because writeToParcel writes it before the two
                // ids; readList fills the list passed in and uses Sample's class loader to find
                // Sample.CREATOR for each element.
                List<Sample> sampleList = new ArrayList<>();
                parcel.readList(sampleList, Sample.class.getClassLoader());

                // The order of the two reads matters: the first readLong becomes minId and the
                // second becomes maxId, matching the write order.
                return new UploadMessage(
                        sampleList,
                        parcel.readLong(),
                        parcel.readLong()
                );
            }

            @Override
            public UploadMessage[] newArray(int i) {
                return new UploadMessage[i];
            }
        };

        public static class Sample implements Parcelable {

            public static Creator<Sample> CREATOR = new Creator<Sample>() {
                @Override
                public Sample createFromParcel(Parcel parcel) {
                    // Fields are read in exactly the order writeToParcel writes them: id,
                    // timeCreated, heartRate, beltNumber, then the two flags. Each flag is stored
                    // as an int, and only 1 decodes as true.
                    return new Sample(
                            parcel.readLong(),
                            parcel.readLong(),
                            parcel.readInt(),
                            parcel.readLong(),
                            parcel.readInt() == 1,
                            parcel.readInt() == 1
                    );
                }

                @Override
                public Sample[] newArray(int i) {
                    return new Sample[i];
                }
            };

            long id;
            long timeCreated;
            int heartRate;
            long beltNumber;
            boolean receiverInRange;
            boolean isOptical;

            public Sample(long id, long timeCreated, int heartRate, long beltNumber, boolean receiverInRange, boolean isOptical) {
                this.id = id;
                this.timeCreated = timeCreated;
                this.heartRate = heartRate;
                this.beltNumber = beltNumber;
                this.receiverInRange = receiverInRange;
                this.isOptical = isOptical;
            }

            @Override
            public int describeContents() {
                return hashCode();
            }

            @Override
            public void writeToParcel(Parcel parcel, int i) {
                parcel.writeLong(id);
                parcel.writeLong(timeCreated);
                parcel.writeInt(heartRate);
                parcel.writeLong(beltNumber);
                // Booleans go on the wire as 1 or 0, and createFromParcel turns them back by
                // comparing with 1.
                parcel.writeInt(receiverInRange ? 1 : 0);
                parcel.writeInt(isOptical ? 1 : 0);
            }

            public long getId() {
                return id;
            }

            public long getTimeCreated() {
                return timeCreated;
            }

            public int getHeartRate() {
                return heartRate;
            }

            public long getBeltNumber() {
                return beltNumber;
            }

            public boolean isReceiverInRange() {
                return receiverInRange;
            }

            public boolean isOptical() {
                return isOptical;
            }
        }

        /**
         * The list and both ids are stored as given; nothing here checks minId or maxId against
         * the ids of the samples in the list.
         */
        List<Sample> sampleList;
        long minId;
        long maxId;

        public UploadMessage(
                List<Sample> sampleList,
                long minId,
                long maxId)
        {
            this.sampleList = sampleList;
            this.minId = minId;
            this.maxId = maxId;
        }

        @Override
        public int describeContents() {
            return hashCode();
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            // writeList writes each Sample through its Parcelable form, so the reader must supply
            // a class loader that can see Sample.
            parcel.writeList(sampleList);
            parcel.writeLong(minId);
            parcel.writeLong(maxId);
        }

        public List<Sample> getSampleList() {
            return sampleList;
        }

        public long getMinId() {
            return minId;
        }

        public long getMaxId() {
            return maxId;
        }
    }

    @Override
    protected String getPortName() {
        // This name is defined on the shared base, so the master and the slave both inherit the
        // same port name.
        return "upload";
    }

}
