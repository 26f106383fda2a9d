/*
 * Parcelable holding label and note strings plus an int rank, written as fields 1 to 3.
 */
package app.viewmodel;

import android.os.Parcel;
import android.os.Parcelable;
import app.parcel.ParcelWriter;
import app.parcelable.ParcelableBase;

public final class LabeledValue extends ParcelableBase {
    public static final Parcelable.Creator<LabeledValue> CREATOR = new GeoParcelCreator(8);
    public final String label;
    public final String note;
    public final int rank;

    /**
     * Rank comes first here, unlike the field and parcel order, so callers pass it before the two
     * strings.
     */
    public LabeledValue(int rank, String label, String note) {
        this.label = label;
        this.note = note;
        this.rank = rank;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // All three writes sit between beginHeader and finishHeader, with ids 1 to 3 matching
        // label, note and rank.
        int header = ParcelWriter.beginHeader(parcel, 20293);
        ParcelWriter.writeString(parcel, 1, this.label);
        ParcelWriter.writeString(parcel, 2, this.note);
        ParcelWriter.writeInt(parcel, 3, this.rank);
        ParcelWriter.finishHeader(parcel, header);
    }
}
