/*
 * Parcelable pair of an int index and a string label. writeToParcel opens an object with
 * beginObject, writes index as field 1 and label as field 2, then closes the object with
 * finishObject at the start position beginObject returned.
 */
package app.viewmodel;

import android.os.Parcel;
import android.os.Parcelable;
import app.parcel.BaseParcelable;
import app.parcelio.ParcelWriter;

public final class LabeledIndexParcel extends BaseParcelable {

    public static final Parcelable.Creator<LabeledIndexParcel> CREATOR = new GeoParcelCreator(5);

    public final int index;
    public final String label;

    public LabeledIndexParcel(int index, String label) {
        this.index = index;
        this.label = label;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int start = ParcelWriter.beginObject(dest, 20293);
        ParcelWriter.writeInt(dest, 1, this.index);
        ParcelWriter.writeString(dest, 2, this.label);
        ParcelWriter.finishObject(dest, start);
    }
}
