/*
 * Parcelable holding two strings. writeToParcel opens an object with beginObject, writes key as
 * field 1 and value as field 2, then closes the object with finishObject at the returned start.
 * CREATOR is a GeoParcelCreator built with 6.
 */
package app.viewmodel;

import android.os.Parcel;
import android.os.Parcelable;
import app.parcel.BaseParcelable;
import app.parcelio.ParcelWriter;

public final class StringPairParcel extends BaseParcelable {

    public static final Parcelable.Creator<StringPairParcel> CREATOR = new GeoParcelCreator(6);

    public final String key;
    public final String value;

    public StringPairParcel(String key, String value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int start = ParcelWriter.beginObject(dest, 20293);
        ParcelWriter.writeString(dest, 1, this.key);
        ParcelWriter.writeString(dest, 2, this.value);
        ParcelWriter.finishObject(dest, start);
    }
}
