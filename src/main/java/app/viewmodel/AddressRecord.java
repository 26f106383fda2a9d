/*
 * Immutable address and contact record that writes itself into an Android Parcel as seven numbered
 * string fields. The constructor stores the values as given, and writeToParcel emits them between
 * beginHeader and finishHeader.
 */
package app.viewmodel;

import android.os.Parcel;
import android.os.Parcelable;
import app.parcel.ParcelWriter;
import app.parcelable.ParcelableBase;

public final class AddressRecord extends ParcelableBase {
    /**
     * Creator that Android's Parcelable mechanism uses to rebuild AddressRecord instances from a
     * parcel.
     */
    public static final Parcelable.Creator<AddressRecord> CREATOR = new GeoParcelCreator(17);
    public final String street;
    public final String city;
    public final String state;
    public final String postalCode;
    public final String country;
    public final String phone;
    public final String email;

    public AddressRecord(String street, String city, String state, String postalCode, String country, String phone, String email) {
        this.street = street;
        this.city = city;
        this.state = state;
        this.postalCode = postalCode;
        this.country = country;
        this.phone = phone;
        this.email = email;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The int from beginHeader is passed to finishHeader after the last field, so every field
        // write must stay between these two calls; ids here run 2 to 8 in declaration order.
        int header = ParcelWriter.beginHeader(parcel, 20293);
        ParcelWriter.writeString(parcel, 2, this.street);
        ParcelWriter.writeString(parcel, 3, this.city);
        ParcelWriter.writeString(parcel, 4, this.state);
        ParcelWriter.writeString(parcel, 5, this.postalCode);
        ParcelWriter.writeString(parcel, 6, this.country);
        ParcelWriter.writeString(parcel, 7, this.phone);
        ParcelWriter.writeString(parcel, 8, this.email);
        ParcelWriter.finishHeader(parcel, header);
    }
}
