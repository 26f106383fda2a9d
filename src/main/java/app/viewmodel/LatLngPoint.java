/*
 * Parcelable coordinate pair storing latitude and longitude as doubles exactly as given, with no
 * range checks.
 */
package app.viewmodel;

import android.os.Parcel;
import android.os.Parcelable;
import app.parcel.ParcelWriter;
import app.parcelable.ParcelableBase;

public final class LatLngPoint extends ParcelableBase {
    public static final Parcelable.Creator<LatLngPoint> CREATOR = new GeoParcelCreator(16);
    public final double latitude;
    public final double longitude;

    public LatLngPoint(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int header = ParcelWriter.beginHeader(parcel, 20293);
        // Field ids start at 2, not 1, so a reader matching these ids uses 2 for latitude and 3
        // for longitude.
        ParcelWriter.writeDouble(parcel, 2, this.latitude);
        ParcelWriter.writeDouble(parcel, 3, this.longitude);
        ParcelWriter.finishHeader(parcel, header);
    }
}
