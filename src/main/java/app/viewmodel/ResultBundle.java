/*
 * Immutable parcelable record of seventeen result fields, from codes, labels and a point array to
 * nested info objects, a byte payload, a flag and a score. writeToParcel writes each field under
 * its own numeric id between the begin and finish calls. CREATOR is the static creator the
 * Parcelable contract looks up to rebuild instances.
 */
package app.viewmodel;

import android.graphics.Point;
import android.os.Parcel;
import android.os.Parcelable;
import parcel.ParcelWriter;
import safeparcel.ParcelableBase;

public final class ResultBundle extends ParcelableBase {
    public static final Parcelable.Creator<ResultBundle> CREATOR = new GeoParcelCreator(10);
    public final int code;
    public final ColorInfo colorInfo;
    public final SpecInfo spec;
    public final DetailInfo detail;
    public final int count;
    public final ExtraInfo extra;
    public final boolean flag;
    public final LatLngPoint region;
    public final String label;
    public final StatusInfo status;
    public final LimitsInfo limits;
    public final OptionInfo option;
    public final byte[] payload;
    public final MetaInfo meta;
    public final Point[] points;
    public final double score;
    public final String name;

    /**
     * Arguments arrive in a different order than the fields are declared or written, so callers
     * must match them by name and type; each is stored as given, so the points and payload arrays
     * stay shared with the caller.
     */
    public ResultBundle(int code, String label, String name, int count, Point[] points, ColorInfo colorInfo, StatusInfo status, SpecInfo spec, ExtraInfo extra, MetaInfo meta, LatLngPoint region, OptionInfo option, LimitsInfo limits, DetailInfo detail, byte[] payload, boolean flag, double score) {
        this.code = code;
        this.label = label;
        this.payload = payload;
        this.name = name;
        this.count = count;
        this.points = points;
        this.flag = flag;
        this.score = score;
        this.colorInfo = colorInfo;
        this.status = status;
        this.spec = spec;
        this.extra = extra;
        this.meta = meta;
        this.region = region;
        this.option = option;
        this.limits = limits;
        this.detail = detail;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // beginObject returns the start position that finishObject needs to close the object, so
        // every field write must sit between the two calls.
        int start = ParcelWriter.beginObject(parcel, 20293);
        // Field ids run from 2 to 18 in a fixed order unrelated to constructor order; points uses
        // id 6 and score id 18, so renumbering any of them changes the written layout.
        ParcelWriter.writeInt(parcel, 2, this.code);
        ParcelWriter.writeString(parcel, 3, this.label);
        ParcelWriter.writeString(parcel, 4, this.name);
        ParcelWriter.writeInt(parcel, 5, this.count);
        ParcelWriter.writeTypedArray(parcel, 6, this.points, flags);
        ParcelWriter.writeParcelable(parcel, 7, this.colorInfo, flags);
        ParcelWriter.writeParcelable(parcel, 8, this.status, flags);
        ParcelWriter.writeParcelable(parcel, 9, this.spec, flags);
        ParcelWriter.writeParcelable(parcel, 10, this.extra, flags);
        ParcelWriter.writeParcelable(parcel, 11, this.meta, flags);
        ParcelWriter.writeParcelable(parcel, 12, this.region, flags);
        ParcelWriter.writeParcelable(parcel, 13, this.option, flags);
        ParcelWriter.writeParcelable(parcel, 14, this.limits, flags);
        ParcelWriter.writeParcelable(parcel, 15, this.detail, flags);
        ParcelWriter.writeByteArray(parcel, 16, this.payload);
        ParcelWriter.writeBoolean(parcel, 17, this.flag);
        ParcelWriter.writeDouble(parcel, 18, this.score);
        ParcelWriter.finishObject(parcel, start);
    }
}
