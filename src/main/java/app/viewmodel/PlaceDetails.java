/*
 * Parcelable bundle of place data: type, name, address, thumbnail bytes, corner points, rating and
 * nine nested parcelables. The constructor stores each argument by reference, including the byte
 * and Point arrays. writeToParcel writes all fifteen values as fields 1 to 15 in constructor order
 * between beginHeader and finishHeader, passing the caller's flags down to nested writes.
 */
package app.viewmodel;

import android.graphics.Point;
import android.os.Parcel;
import android.os.Parcelable;
import app.parcel.ParcelCreator;
import app.parcel.ParcelWriter;
import app.parcelable.ParcelableBase;

public final class PlaceDetails extends ParcelableBase {
    /**
     * Uses ParcelCreator with its own argument, not the GeoParcelCreator that the smaller records
     * in this package use.
     */
    public static final Parcelable.Creator<PlaceDetails> CREATOR = new ParcelCreator(26);
    public final int type;
    public final String name;
    public final String address;
    public final byte[] thumbnail;
    public final Point[] corners;
    public final int rating;
    public final HoursInfo hours;
    public final ContactInfo contact;
    public final LocationInfo location;
    public final LabeledValue price;
    public final TextPair schedule;
    public final ReviewsInfo reviews;
    public final PhotosInfo photos;
    public final AttributesInfo attributes;
    public final LinksInfo links;

    public PlaceDetails(int type, String name, String address, byte[] thumbnail, Point[] corners, int rating, HoursInfo hours, ContactInfo contact, LocationInfo location, LabeledValue price, TextPair schedule, ReviewsInfo reviews, PhotosInfo photos, AttributesInfo attributes, LinksInfo links) {
        this.type = type;
        this.name = name;
        this.address = address;
        this.thumbnail = thumbnail;
        this.corners = corners;
        this.rating = rating;
        this.hours = hours;
        this.contact = contact;
        this.location = location;
        this.price = price;
        this.schedule = schedule;
        this.reviews = reviews;
        this.photos = photos;
        this.attributes = attributes;
        this.links = links;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int header = ParcelWriter.beginHeader(parcel, 20293);
        ParcelWriter.writeInt(parcel, 1, this.type);
        ParcelWriter.writeString(parcel, 2, this.name);
        ParcelWriter.writeString(parcel, 3, this.address);
        ParcelWriter.writeByteArray(parcel, 4, this.thumbnail);
        // Android's Point is Parcelable, so the corners array is written as a typed array with the
        // caller's flags.
        ParcelWriter.writeTypedArray(parcel, 5, this.corners, flags);
        ParcelWriter.writeInt(parcel, 6, this.rating);
        // Fields 7 to 15 are nested parcelables written in a fixed order; changing an id or the
        // order here must be matched by whatever reads this parcel.
        ParcelWriter.writeParcelable(parcel, 7, this.hours, flags);
        ParcelWriter.writeParcelable(parcel, 8, this.contact, flags);
        ParcelWriter.writeParcelable(parcel, 9, this.location, flags);
        ParcelWriter.writeParcelable(parcel, 10, this.price, flags);
        ParcelWriter.writeParcelable(parcel, 11, this.schedule, flags);
        ParcelWriter.writeParcelable(parcel, 12, this.reviews, flags);
        ParcelWriter.writeParcelable(parcel, 13, this.photos, flags);
        ParcelWriter.writeParcelable(parcel, 14, this.attributes, flags);
        ParcelWriter.writeParcelable(parcel, 15, this.links, flags);
        ParcelWriter.finishHeader(parcel, header);
    }
}
