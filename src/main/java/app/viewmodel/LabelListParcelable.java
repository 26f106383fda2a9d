/*
 * Carries an int code and a string array across a Parcel as fields 1 and 2 of one header block;
 * CREATOR, the Parcelable.Creator that Android looks up, is an IndexedCreator.
 */
package app.viewmodel;

import android.os.Parcel;
import android.os.Parcelable;
import creators.IndexedCreator;
import parcelbase.BaseParcelable;
import parcelio.ParcelWriter;

public final class LabelListParcelable extends BaseParcelable {
    public static final Parcelable.Creator<LabelListParcelable> CREATOR =
            new IndexedCreator(25);
    public final int code;
    public final String[] labels;

    public LabelListParcelable(String[] strArr, int code){
        this.code = code;
        this.labels = strArr;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags){
        // The position that beginHeader returns must be passed to finishHeader after both fields
        // are written, closing the block around them.
        int start = ParcelWriter.beginHeader(parcel, 20293);
        ParcelWriter.writeInt(parcel, 1, this.code);
        ParcelWriter.writeStringArray(parcel, 2, this.labels);
        ParcelWriter.finishHeader(parcel, start);
    }

}
