/*
 * Parcelable pair of a source FragmentType and a boolean flag, so it can be placed in a Bundle.
 * writeToParcel writes an int ordinal and then a byte. The Parcel constructor, reached through
 * CREATOR, reads them back in that same order.
 */
package com.melsario.myzoneble.Structures;

import android.os.Parcel;
import android.os.Parcelable;

import com.melsario.myzoneble.Staticts.FragmentType;

public class FeedFragmentData implements Parcelable {
    private FragmentType source;
    private boolean shouldMoveListKeepState;

    public FeedFragmentData(FragmentType source, boolean shouldMoveListKeepState) {
        this.source = source;
        this.shouldMoveListKeepState = shouldMoveListKeepState;
    }

    public FragmentType getSource() {
        return source;
    }

    public boolean isShouldMoveListKeepState() {
        return shouldMoveListKeepState;
    }

    /**** PARCELABLE *****/

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The enum is stored by ordinal, so -1 marks null, and reordering FragmentType constants
        // between a write and a read would restore a different type.
        parcel.writeInt(this.source == null ? -1 : this.source.ordinal());
        parcel.writeByte(this.shouldMoveListKeepState ? (byte) 1 : (byte) 0);
    }

    protected FeedFragmentData(Parcel parcel) {
        int tmpSource = parcel.readInt();
        // -1 restores null; any other value indexes values(), so 2 gives the third constant.
        this.source = tmpSource == -1 ? null : FragmentType.values()[tmpSource];
        // Any nonzero byte counts as true, matching the 1 written for true.
        this.shouldMoveListKeepState = parcel.readByte() != 0;
    }

    /**
     * Android looks up this static CREATOR field to rebuild instances from a Parcel.
     */
    public static final Creator<FeedFragmentData> CREATOR = new Creator<FeedFragmentData>() {
        @Override
        public FeedFragmentData createFromParcel(Parcel source) {return new FeedFragmentData(source);}

        @Override
        public FeedFragmentData[] newArray(int size) {return new FeedFragmentData[size];}
    };
}
