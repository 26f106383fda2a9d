/*
 * Parcelable of position, width, height, timestamp and depth, written as fields 2 to 6. Position
 * is the only mutable field, so it can change after construction, and the parcel carries whatever
 * value it holds when written.
 */
package app.viewmodel;

import android.os.Parcel;
import android.os.Parcelable;
import app.parcel.ParcelCreator;
import app.parcel.ParcelWriter;
import app.parcelable.ParcelableBase;

public final class TimestampedRange extends ParcelableBase {
    public static final Parcelable.Creator<TimestampedRange> CREATOR = new ParcelCreator(23);
    public int position;
    public final int width;
    public final int height;
    public final long timestamp;
    public final int depth;

    /**
     * Timestamp comes first here but is written fifth, as field 5 with writeLong, so argument
     * order and field order differ.
     */
    public TimestampedRange(long timestamp, int position, int width, int height, int depth) {
        this.position = position;
        this.width = width;
        this.height = height;
        this.timestamp = timestamp;
        this.depth = depth;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int header = ParcelWriter.beginHeader(parcel, 20293);
        ParcelWriter.writeInt(parcel, 2, this.position);
        ParcelWriter.writeInt(parcel, 3, this.width);
        ParcelWriter.writeInt(parcel, 4, this.height);
        ParcelWriter.writeLong(parcel, 5, this.timestamp);
        ParcelWriter.writeInt(parcel, 6, this.depth);
        ParcelWriter.finishHeader(parcel, header);
    }
}
