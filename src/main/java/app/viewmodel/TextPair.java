/*
 * Parcelable holding two strings, written as fields 1 and 2 between beginHeader and finishHeader.
 */
package app.viewmodel;

import android.os.Parcel;
import android.os.Parcelable;
import app.parcel.ParcelWriter;
import app.parcelable.ParcelableBase;

public final class TextPair extends ParcelableBase {
    /**
     * Creator that Android's Parcelable mechanism uses to rebuild TextPair instances from a
     * parcel.
     */
    public static final Parcelable.Creator<TextPair> CREATOR = new GeoParcelCreator(7);
    public final String first;
    public final String second;

    public TextPair(String first, String second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Both string writes must stay between beginHeader and finishHeader, which receives the
        // int returned here.
        int header = ParcelWriter.beginHeader(parcel, 20293);
        ParcelWriter.writeString(parcel, 1, this.first);
        ParcelWriter.writeString(parcel, 2, this.second);
        ParcelWriter.finishHeader(parcel, header);
    }
}
