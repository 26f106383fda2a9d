/*
 * Parcelable pair of an integer code and a label. writeToParcel writes them under field ids 2 and
 * 3 between the begin and finish calls, and CREATOR is the static creator the Parcelable contract
 * uses to rebuild it.
 */
package app.viewmodel;

import android.os.Parcel;
import android.os.Parcelable;
import parcel.ParcelWriter;
import safeparcel.ParcelableBase;

public final class StatusInfo extends ParcelableBase {
    public static final Parcelable.Creator<StatusInfo> CREATOR = new GeoParcelCreator(18);
    public final int code;
    public final String label;

    public StatusInfo(int code, String label) {
        this.code = code;
        this.label = label;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter.beginObject(parcel, 20293);
        ParcelWriter.writeInt(parcel, 2, this.code);
        ParcelWriter.writeString(parcel, 3, this.label);
        ParcelWriter.finishObject(parcel, start);
    }
}
