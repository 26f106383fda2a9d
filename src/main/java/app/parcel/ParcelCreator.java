/*
 * Builds and rebuilds map, street-view, analytics, response, date-picker and app-state objects
 * from an Android Parcel with a single Parcelable.Creator class. The kind field is fixed at
 * construction and picks the target type in both createFromParcel and newArray. Kinds 0 to 16 read
 * an object bounded by a header: each field starts with an int whose low 16 bits name it, so
 * fields may come in any order, unknown ones are skipped and absent ones keep their defaults.
 * Kinds 17 and up, and any unmatched value, read plain sequential values or pass the parcel to the
 * target's own constructor. The two static writers produce exactly the field layouts that kinds 10
 * and 11 read back.
 */
package app.parcel;

import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.maps.GoogleMapOptions;
import com.google.android.gms.maps.StreetViewPanoramaOptions;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.StreetViewPanoramaCamera;
import com.google.android.material.datepicker.CalendarConstraints;
import com.google.android.material.datepicker.Month;
import com.google.android.material.datepicker.b_2;
import com.google.android.material.datepicker.d_2;
import com.google.android.material.timepicker.TimeModel;
import com.google.firebase.perf.metrics.Trace;

import app.di.AppComponent;
import app.config.ConfigHolder;
import appdata.ConnectionInfo;
import session.SessionHelper;

import java.util.ArrayList;

import analytics.AnalyticsRequest;
import analytics.EntryModel;
import analytics.EventRequest;
import analytics.ExtrasHolder;
import analytics.RecordModel;

import connection.ProviderInfo;

import response.CameraInfo;
import response.LabelSpec;
import response.MarkerSpec;
import response.ShapeSpec;

import client.ClientInfo;
import client.ClientOptions;

import state.ParcelState;

import place.PlaceState;

import route.RouteState;

import parcelread.ObjectHelper;

import parcelwrite.ParcelWriter;

/**
 * Implements the raw Parcelable.Creator, so results come back as Object and Object[]; callers must
 * cast them to the type that their kind selects, and a wrong cast fails only at the call site.
 */
public final class ParcelCreator implements Parcelable.Creator {

    // Selects which parcelable type this creator builds.
    public final int kind;

    /**
     * Stores the selector without a range check; an out-of-range value is not rejected here but is
     * routed later to the default branch of both switches.
     */
    public ParcelCreator(int i) {
        this.kind = i;
    }

    /**
     * Writes a RecordModel as a header-bounded object with fields 2 to 5, the same numbers and
     * types that kind 10 of createFromParcel reads back. No field 1 is written, and the flags in i
     * are used only for the nested extras object.
     */
    public static void writeRecord(RecordModel recordModel, Parcel parcel, int i) {
        // 20293 is the object header id
        int header = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeString(parcel, 2, recordModel.label);
        // The extras object is written as a nested parcelable with the caller's flags; kind 10
        // rebuilds it through ExtrasHolder.CREATOR, and a null extras simply leaves the reader's
        // value null.
        ParcelWriter.writeParcelable(parcel, 3, recordModel.extras, i);
        ParcelWriter.writeString(parcel, 4, recordModel.tag);
        // Written as a long and read back by kind 10 with readLong as field 5, so the type must
        // stay the same on both sides.
        ParcelWriter.writeLong(parcel, 5, recordModel.createdAt);
        // Every field write must sit between beginObjectHeader and this call, which takes the
        // value that begin returned; a field written after it would lie outside the object that
        // the reader walks.
        ParcelWriter.finishObjectHeader(parcel, header);
    }

    /**
     * Writes an EntryModel in the layout that kind 11 reads: an int code as field 1, the title as
     * 2 and the timestamp as 3, then the optional duration as 4, the subtitle as 6, the url as 7
     * and the optional score as 8. Field 5 is not written, so a reader keeps its own null default
     * for it. No flags are taken because no nested parcelable is written.
     */
    public static void writeSummary(EntryModel entryModel, Parcel parcel) {
        int header = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeInt(parcel, 1, entryModel.code);
        ParcelWriter.writeString(parcel, 2, entryModel.title);
        ParcelWriter.writeLong(parcel, 3, entryModel.timestamp);
        // A null duration writes nothing at all for field 4, not even an empty field; kind 11 then
        // keeps its own null default for that Long, which gives the same result as a null written
        // value.
        Long l = entryModel.duration;
        if (l != null) {
            // field 4 with an 8-byte payload
            parcel.writeInt(524292);
            parcel.writeLong(l.longValue());
        }
        ParcelWriter.writeString(parcel, 6, entryModel.subtitle);
        ParcelWriter.writeString(parcel, 7, entryModel.url);
        // Same pattern as the duration: a null score leaves out field 8 entirely, so kind 11
        // passes a null Double to the EntryModel constructor.
        Double d = entryModel.score;
        if (d != null) {
            // field 8 with an 8-byte payload
            parcel.writeInt(524296);
            parcel.writeDouble(d.doubleValue());
        }
        // Closes the object begun above with the value that begin returned, after both optional
        // fields; moving either optional write below this line would put it outside the object.
        ParcelWriter.finishObjectHeader(parcel, header);
    }

    /**
     * Rebuilds one object of the type chosen by kind, starting at the parcel's current position.
     * For kinds 0 to 16 each loop ends with ensureAtEnd against the bound from
     * validateObjectHeader, so nested calls such as the LatLng reads in kind 0 leave the cursor
     * where the outer loop expects it.
     */
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        // Every case returns directly, so no kind falls through into the next one.
        switch (this.kind) {
            case 0:
                // validateObjectHeader consumes the object header and returns the position where
                // this object ends; the loop below reads fields until the cursor reaches that
                // bound.
                int end = ObjectHelper.validateObjectHeader(parcel);
                LatLng latLng = null;
                LatLng latLng2 = null;
                while (parcel.dataPosition() < end) {
                    // Each field begins with an int; the char cast keeps only its low 16 bits, and
                    // those choose the case. The full int is still passed to the helpers, which
                    // use it to read the payload.
                    int readInt = parcel.readInt();
                    switch ((char) readInt) {
                        case 2:
                            // Field 2 becomes the first constructor argument and field 3 the
                            // second, whatever order they arrive in; an absent one stays null and
                            // is passed to LatLngBounds as null. A repeated field overwrites the
                            // earlier value.
                            latLng = (LatLng) ObjectHelper.createParcelable(parcel, readInt, LatLng.CREATOR);
                            break;
                        case 3:
                            latLng2 = (LatLng) ObjectHelper.createParcelable(parcel, readInt, LatLng.CREATOR);
                            break;
                        default:
                            // Unknown field numbers are skipped, so a writer that adds extra
                            // fields does not stop this parse.
                            ObjectHelper.skipUnknownField(parcel, readInt);
                            break;
                    }
                }
                // Runs once the loop exits, and compares the cursor with the end bound before the
                // object is built.
                ObjectHelper.ensureAtEnd(parcel, end);
                return new LatLngBounds(latLng, latLng2);
            case 1:
                int end2 = ObjectHelper.validateObjectHeader(parcel);
                // Both coordinates default to 0.0, so a parcel that carries only field 2 with 51.5
                // produces LatLng(51.5, 0.0).
                double d = 0.0d;
                double d2 = 0.0d;
                while (parcel.dataPosition() < end2) {
                    int readInt2 = parcel.readInt();
                    char c = (char) readInt2;
                    // An if-chain is used instead of a switch here: a field 3 fails c == 2, then
                    // fails c != 3, and so reaches the final else, which reads the second
                    // coordinate.
                    if (c == 2) {
                        d = ObjectHelper.readDouble(parcel, readInt2);
                    } else if (c != 3) {
                        ObjectHelper.skipUnknownField(parcel, readInt2);
                    } else {
                        d2 = ObjectHelper.readDouble(parcel, readInt2);
                    }
                }
                ObjectHelper.ensureAtEnd(parcel, end2);
                return new LatLng(d, d2);
            case 2:
                int end3 = ObjectHelper.validateObjectHeader(parcel);
                LatLng latLng3 = null;
                String str = null;
                String str2 = null;
                IBinder iBinder = null;
                float f = 0.0f;
                float f2 = 0.0f;
                boolean z = false;
                boolean z2 = false;
                boolean z3 = false;
                float f3 = 0.0f;
                // Defaults for absent fields: most floats start at 0.0, but field 12 starts at 0.5
                // and field 14 at 1.0. A parcel with neither field therefore passes 0.5 and 1.0 to
                // OverlayOptions, not zeros.
                float f4 = 0.5f;
                float f5 = 0.0f;
                float f6 = 1.0f;
                float f7 = 0.0f;
                while (parcel.dataPosition() < end3) {
                    int readInt3 = parcel.readInt();
                    switch ((char) readInt3) {
                        case 2:
                            latLng3 = (LatLng) ObjectHelper.createParcelable(parcel, readInt3, LatLng.CREATOR);
                            break;
                        case 3:
                            str = ObjectHelper.createString(parcel, readInt3);
                            break;
                        case 4:
                            str2 = ObjectHelper.createString(parcel, readInt3);
                            break;
                        case 5:
                            // Field 5 is read as an IBinder, so this object carries a binder
                            // object rather than only plain values.
                            iBinder = ObjectHelper.readIBinder(parcel, readInt3);
                            break;
                        case 6:
                            f = ObjectHelper.readFloat(parcel, readInt3);
                            break;
                        case 7:
                            f2 = ObjectHelper.readFloat(parcel, readInt3);
                            break;
                        case 8:
                            // Fields 8, 9 and 10 are booleans that stay false when absent.
                            z = ObjectHelper.readBoolean(parcel, readInt3);
                            break;
                        case 9:
                            z2 = ObjectHelper.readBoolean(parcel, readInt3);
                            break;
                        case 10:
                            z3 = ObjectHelper.readBoolean(parcel, readInt3);
                            break;
                        case 11:
                            f3 = ObjectHelper.readFloat(parcel, readInt3);
                            break;
                        case 12:
                            f4 = ObjectHelper.readFloat(parcel, readInt3);
                            break;
                        case 13:
                            f5 = ObjectHelper.readFloat(parcel, readInt3);
                            break;
                        case 14:
                            f6 = ObjectHelper.readFloat(parcel, readInt3);
                            break;
                        case 15:
                            f7 = ObjectHelper.readFloat(parcel, readInt3);
                            break;
                        default:
                            ObjectHelper.skipUnknownField(parcel, readInt3);
                            break;
                    }
                }
                ObjectHelper.ensureAtEnd(parcel, end3);
                // Arguments follow field numbers 2 to 15 in order, so a new field must be added
                // both to the switch and at the matching spot in this constructor call.
                return new OverlayOptions(latLng3, str, str2, iBinder, f, f2, z, z2, z3, f3, f4, f5, f6, f7);
            case 3:
                // Three floats read as fields 2, 3 and 4, each 0.0 when absent.
                int end4 = ObjectHelper.validateObjectHeader(parcel);
                float f8 = 0.0f;
                float f9 = 0.0f;
                float f10 = 0.0f;
                while (parcel.dataPosition() < end4) {
                    int readInt4 = parcel.readInt();
                    char c2 = (char) readInt4;
                    if (c2 == 2) {
                        f9 = ObjectHelper.readFloat(parcel, readInt4);
                    } else if (c2 == 3) {
                        f10 = ObjectHelper.readFloat(parcel, readInt4);
                    } else if (c2 != 4) {
                        ObjectHelper.skipUnknownField(parcel, readInt4);
                    } else {
                        f8 = ObjectHelper.readFloat(parcel, readInt4);
                    }
                }
                ObjectHelper.ensureAtEnd(parcel, end4);
                // The constructor takes the fields in number order 2, 3, 4, which is f9, f10, f8.
                // So f8 is passed last although it is declared first, and a field 4 of 90.0
                // arrives as the third argument.
                return new StreetViewPanoramaCamera(f9, f10, f8);
            case 4:
                // Two floats, fields 2 and 3, each with a 0.0 default.
                int end5 = ObjectHelper.validateObjectHeader(parcel);
                float f11 = 0.0f;
                float f12 = 0.0f;
                while (parcel.dataPosition() < end5) {
                    int readInt5 = parcel.readInt();
                    char c3 = (char) readInt5;
                    if (c3 == 2) {
                        f11 = ObjectHelper.readFloat(parcel, readInt5);
                    } else if (c3 != 3) {
                        ObjectHelper.skipUnknownField(parcel, readInt5);
                    } else {
                        f12 = ObjectHelper.readFloat(parcel, readInt5);
                    }
                }
                ObjectHelper.ensureAtEnd(parcel, end5);
                // Field 2 is the first argument and field 3 the second; a missing field passes
                // 0.0.
                return new OffsetPair(f11, f12);
            case 5:
                // A single int in field 2 with default 0; every other field number is skipped.
                // Kind 7 reads a GetConsumer nested as its field 11 through GetConsumer.CREATOR.
                int end6 = ObjectHelper.validateObjectHeader(parcel);
                int i = 0;
                while (parcel.dataPosition() < end6) {
                    int readInt6 = parcel.readInt();
                    if (((char) readInt6) != 2) {
                        ObjectHelper.skipUnknownField(parcel, readInt6);
                    } else {
                        i = ObjectHelper.readInt(parcel, readInt6);
                    }
                }
                ObjectHelper.ensureAtEnd(parcel, end6);
                return new GetConsumer(i);
            case 6:
                int end7 = ObjectHelper.validateObjectHeader(parcel);
                // The twelve byte options start at -1 rather than 0, so an absent byte field
                // reaches GoogleMapOptions as -1 and stays distinct from a written 0.
                byte b = -1;
                byte b2 = -1;
                byte b3 = -1;
                byte b4 = -1;
                byte b5 = -1;
                byte b6 = -1;
                byte b7 = -1;
                byte b8 = -1;
                byte b9 = -1;
                byte b10 = -1;
                byte b11 = -1;
                byte b12 = -1;
                // Field 4 defaults to 0, and the object-valued fields stay null when absent.
                int i2 = 0;
                CameraPosition cameraPosition = null;
                Float f13 = null;
                Float f14 = null;
                LatLngBounds latLngBounds = null;
                Integer num = null;
                String str3 = null;
                while (parcel.dataPosition() < end7) {
                    int readInt7 = parcel.readInt();
                    switch ((char) readInt7) {
                        case 2:
                            b = ObjectHelper.readByte(parcel, readInt7);
                            break;
                        case 3:
                            b2 = ObjectHelper.readByte(parcel, readInt7);
                            break;
                        case 4:
                            i2 = ObjectHelper.readInt(parcel, readInt7);
                            break;
                        case 5:
                            cameraPosition = (CameraPosition) ObjectHelper.createParcelable(parcel, readInt7, CameraPosition.CREATOR);
                            break;
                        case 6:
                            b3 = ObjectHelper.readByte(parcel, readInt7);
                            break;
                        case 7:
                            b4 = ObjectHelper.readByte(parcel, readInt7);
                            break;
                        case 8:
                            b5 = ObjectHelper.readByte(parcel, readInt7);
                            break;
                        case 9:
                            b6 = ObjectHelper.readByte(parcel, readInt7);
                            break;
                        case 10:
                            b7 = ObjectHelper.readByte(parcel, readInt7);
                            break;
                        case 11:
                            b8 = ObjectHelper.readByte(parcel, readInt7);
                            break;
                        case 12:
                            b9 = ObjectHelper.readByte(parcel, readInt7);
                            break;
                        // Field 13 has no case in this switch, so it is skipped by the default
                        // branch like any unknown number.
                        case 14:
                            b10 = ObjectHelper.readByte(parcel, readInt7);
                            break;
                        case 15:
                            b11 = ObjectHelper.readByte(parcel, readInt7);
                            break;
                        case 16:
                            // Fields 16 and 17 are held in boxed Floats that stay null when the
                            // field is absent, unlike the primitive floats of the earlier kinds.
                            f13 = ObjectHelper.readFloatObject(parcel, readInt7);
                            break;
                        case 17:
                            f14 = ObjectHelper.readFloatObject(parcel, readInt7);
                            break;
                        case 18:
                            latLngBounds = (LatLngBounds) ObjectHelper.createParcelable(parcel, readInt7, LatLngBounds.CREATOR);
                            break;
                        case 19:
                            b12 = ObjectHelper.readByte(parcel, readInt7);
                            break;
                        case 20: {
                            // A nullable Integer is read by hand: readSize gives the payload
                            // length, a length of 0 gives null, and any other length must pass
                            // checkFieldSize against 4 bytes before the int is read.
                            int size = ObjectHelper.readSize(parcel, readInt7);
                            if (size == 0) {
                                num = null;
                            } else {
                                ObjectHelper.checkFieldSize(parcel, size, 4);
                                num = parcel.readInt();
                            }
                            break;
                        }
                        case 21:
                            str3 = ObjectHelper.createString(parcel, readInt7);
                            break;
                        default:
                            ObjectHelper.skipUnknownField(parcel, readInt7);
                            break;
                    }
                }
                ObjectHelper.ensureAtEnd(parcel, end7);
                // Arguments follow field number order from 2 to 21, leaving out 13, so a new field
                // must be added at its numbered position.
                return new GoogleMapOptions(b, b2, i2, cameraPosition, b3, b4, b5, b6, b7, b8, b9, b10, b11, f13, f14, latLngBounds, b12, num, str3);
            case 7:
                int end8 = ObjectHelper.validateObjectHeader(parcel);
                StreetViewPanoramaCamera streetViewPanoramaCamera = null;
                String str4 = null;
                LatLng latLng4 = null;
                Integer num2 = null;
                GetConsumer getConsumer = null;
                // These five byte options default to 0, unlike the -1 defaults of kind 6, so an
                // absent field here reads as 0.
                byte b13 = 0;
                byte b14 = 0;
                byte b15 = 0;
                byte b16 = 0;
                byte b17 = 0;
                while (parcel.dataPosition() < end8) {
                    int readInt8 = parcel.readInt();
                    switch ((char) readInt8) {
                        case 2:
                            streetViewPanoramaCamera = (StreetViewPanoramaCamera) ObjectHelper.createParcelable(parcel, readInt8, StreetViewPanoramaCamera.CREATOR);
                            break;
                        case 3:
                            str4 = ObjectHelper.createString(parcel, readInt8);
                            break;
                        case 4:
                            latLng4 = (LatLng) ObjectHelper.createParcelable(parcel, readInt8, LatLng.CREATOR);
                            break;
                        case 5: {
                            // Field 5 is a nullable Integer read the same way as field 20 of kind
                            // 6: length 0 gives null, otherwise the payload must be 4 bytes.
                            int size = ObjectHelper.readSize(parcel, readInt8);
                            if (size == 0) {
                                num2 = null;
                            } else {
                                ObjectHelper.checkFieldSize(parcel, size, 4);
                                num2 = parcel.readInt();
                            }
                            break;
                        }
                        case 6:
                            b13 = ObjectHelper.readByte(parcel, readInt8);
                            break;
                        case 7:
                            b14 = ObjectHelper.readByte(parcel, readInt8);
                            break;
                        case 8:
                            b15 = ObjectHelper.readByte(parcel, readInt8);
                            break;
                        case 9:
                            b16 = ObjectHelper.readByte(parcel, readInt8);
                            break;
                        case 10:
                            b17 = ObjectHelper.readByte(parcel, readInt8);
                            break;
                        case 11:
                            // Field 11 nests a GetConsumer, the type that kind 5 builds, read
                            // through GetConsumer.CREATOR; it stays null if absent.
                            getConsumer = (GetConsumer) ObjectHelper.createParcelable(parcel, readInt8, GetConsumer.CREATOR);
                            break;
                        default:
                            ObjectHelper.skipUnknownField(parcel, readInt8);
                            break;
                    }
                }
                ObjectHelper.ensureAtEnd(parcel, end8);
                // Arguments are in field order: camera (2), string (3), position (4), the nullable
                // int (5), the bytes from 6 to 10, then the nested object from field 11.
                return new StreetViewPanoramaOptions(streetViewPanoramaCamera, str4, latLng4, num2, b13, b14, b15, b16, b17, getConsumer);
            case 8:
                // Reads a nested EntryModel in field 4 and up to three RecordModel values in
                // fields 8, 10 and 12 through their CREATORs. Kinds 11 and 10 of this class parse
                // the same layouts that writeSummary and writeRecord produce.
                int end9 = ObjectHelper.validateObjectHeader(parcel);
                String str5 = null;
                String str6 = null;
                EntryModel entryModel = null;
                long j = 0;
                long j2 = 0;
                long j10 = 0;
                boolean z4 = false;
                String str7 = null;
                RecordModel recordModel = null;
                RecordModel recordModel2 = null;
                RecordModel recordModel3 = null;
                while (parcel.dataPosition() < end9) {
                    int readInt9 = parcel.readInt();
                    switch ((char) readInt9) {
                        case 2:
                            str5 = ObjectHelper.createString(parcel, readInt9);
                            break;
                        case 3:
                            str6 = ObjectHelper.createString(parcel, readInt9);
                            break;
                        case 4:
                            entryModel = (EntryModel) ObjectHelper.createParcelable(parcel, readInt9, EntryModel.CREATOR);
                            break;
                        case 5:
                            j = ObjectHelper.readLong(parcel, readInt9);
                            break;
                        case 6:
                            z4 = ObjectHelper.readBoolean(parcel, readInt9);
                            break;
                        case 7:
                            str7 = ObjectHelper.createString(parcel, readInt9);
                            break;
                        case 8:
                            recordModel = (RecordModel) ObjectHelper.createParcelable(parcel, readInt9, RecordModel.CREATOR);
                            break;
                        case 9:
                            j2 = ObjectHelper.readLong(parcel, readInt9);
                            break;
                        case 10:
                            recordModel2 = (RecordModel) ObjectHelper.createParcelable(parcel, readInt9, RecordModel.CREATOR);
                            break;
                        case 11:
                            j10 = ObjectHelper.readLong(parcel, readInt9);
                            break;
                        case 12:
                            recordModel3 = (RecordModel) ObjectHelper.createParcelable(parcel, readInt9, RecordModel.CREATOR);
                            break;
                        default:
                            ObjectHelper.skipUnknownField(parcel, readInt9);
                            break;
                    }
                }
                ObjectHelper.ensureAtEnd(parcel, end9);
                // Constructor order matches field numbers 2 to 12: j is field 5, then z4 (6), str7
                // (7), recordModel (8), j2 (9), recordModel2 (10), j10 (11) and recordModel3 (12).
                return new EventRequest(str5, str6, entryModel, j, z4, str7, recordModel, j2, recordModel2, j10, recordModel3);
            case 9:
                // A single Bundle in field 2; without that field ExtrasHolder is built with null.
                int end10 = ObjectHelper.validateObjectHeader(parcel);
                Bundle bundle = null;
                while (parcel.dataPosition() < end10) {
                    int readInt10 = parcel.readInt();
                    if (((char) readInt10) != 2) {
                        ObjectHelper.skipUnknownField(parcel, readInt10);
                    } else {
                        bundle = ObjectHelper.createBundle(parcel, readInt10);
                    }
                }
                ObjectHelper.ensureAtEnd(parcel, end10);
                return new ExtrasHolder(bundle);
            case 10:
                // Reads the layout that writeRecord writes: a string in 2, a nested ExtrasHolder
                // in 3, a string in 4 and a long in 5.
                int end11 = ObjectHelper.validateObjectHeader(parcel);
                String str8 = null;
                ExtrasHolder extrasHolder = null;
                String str9 = null;
                long j3 = 0;
                while (parcel.dataPosition() < end11) {
                    int readInt11 = parcel.readInt();
                    char c4 = (char) readInt11;
                    // Field 2 is tested first through c4 != 2, so its handling sits in the outer
                    // else at the bottom of this block.
                    if (c4 != 2) {
                        if (c4 == 3) {
                            extrasHolder = (ExtrasHolder) ObjectHelper.createParcelable(parcel, readInt11, ExtrasHolder.CREATOR);
                        } else if (c4 == 4) {
                            str9 = ObjectHelper.createString(parcel, readInt11);
                        } else if (c4 != 5) {
                            ObjectHelper.skipUnknownField(parcel, readInt11);
                        } else {
                            j3 = ObjectHelper.readLong(parcel, readInt11);
                        }
                    } else {
                        str8 = ObjectHelper.createString(parcel, readInt11);
                    }
                }
                ObjectHelper.ensureAtEnd(parcel, end11);
                // An absent field 5 leaves the long at 0, and absent strings or extras stay null.
                return new RecordModel(str8, extrasHolder, str9, j3);
            case 11:
                // Counterpart of writeSummary: i3, str10 and j4 come from fields 1 to 3, with
                // defaults of 0, null and 0.
                int end12 = ObjectHelper.validateObjectHeader(parcel);
                int i3 = 0;
                String str10 = null;
                String str11 = null;
                Long l = null;
                String str12 = null;
                Double d3 = null;
                Float f15 = null;
                long j4 = 0;
                while (parcel.dataPosition() < end12) {
                    int readInt12 = parcel.readInt();
                    switch ((char) readInt12) {
                        case 1:
                            i3 = ObjectHelper.readInt(parcel, readInt12);
                            break;
                        case 2:
                            str10 = ObjectHelper.createString(parcel, readInt12);
                            break;
                        case 3:
                            j4 = ObjectHelper.readLong(parcel, readInt12);
                            break;
                        case 4: {
                            // Field 4 is a nullable Long: length 0 gives null, otherwise the
                            // length must be 8. writeSummary omits the field instead of writing
                            // length 0, which also leaves l at its null default.
                            int size = ObjectHelper.readSize(parcel, readInt12);
                            if (size == 0) {
                                l = null;
                            } else {
                                ObjectHelper.checkFieldSize(parcel, size, 8);
                                l = parcel.readLong();
                            }
                            break;
                        }
                        case 5:
                            // Field 5 is a boxed Float that writeSummary does not write, so on
                            // that path it stays null.
                            f15 = ObjectHelper.readFloatObject(parcel, readInt12);
                            break;
                        case 6:
                            str11 = ObjectHelper.createString(parcel, readInt12);
                            break;
                        case 7:
                            str12 = ObjectHelper.createString(parcel, readInt12);
                            break;
                        case 8: {
                            // Field 8 is a nullable Double checked for an 8-byte payload, matching
                            // the score that writeSummary writes as field 8.
                            int size = ObjectHelper.readSize(parcel, readInt12);
                            if (size == 0) {
                                d3 = null;
                            } else {
                                ObjectHelper.checkFieldSize(parcel, size, 8);
                                d3 = parcel.readDouble();
                            }
                            break;
                        }
                        default:
                            ObjectHelper.skipUnknownField(parcel, readInt12);
                            break;
                    }
                }
                ObjectHelper.ensureAtEnd(parcel, end12);
                // Constructor order is field order 1 to 8, with the optional Long, Float and
                // Double in positions 4, 5 and 8.
                return new EntryModel(i3, str10, j4, l, f15, str11, str12, d3);
            case 12:
                int end13 = ObjectHelper.validateObjectHeader(parcel);
                ArrayList<String> arrayList = null;
                String str13 = null;
                Boolean bool = null;
                // Field 25 starts as an empty string while every other string starts null, so an
                // absent field 25 passes a non-null value.
                String str14 = "";
                String str15 = null;
                String str16 = null;
                String str17 = null;
                String str18 = null;
                String str19 = null;
                String str20 = null;
                String str21 = null;
                // Boolean fields 9 and 16 default to true, and fields 10 and 18 default to false.
                boolean z5 = true;
                boolean z6 = false;
                boolean z7 = true;
                boolean z8 = false;
                long j5 = 0;
                long j6 = 0;
                long j7 = 0;
                long j8 = 0;
                // Integer.MIN_VALUE is widened to long, so an absent field 11 gives -2147483648,
                // not Long.MIN_VALUE.
                long j11 = Integer.MIN_VALUE;
                int i5 = 0;
                long j9 = 0;
                while (parcel.dataPosition() < end13) {
                    int readInt13 = parcel.readInt();
                    switch ((char) readInt13) {
                        case 2:
                            str15 = ObjectHelper.createString(parcel, readInt13);
                            break;
                        case 3:
                            str16 = ObjectHelper.createString(parcel, readInt13);
                            break;
                        case 4:
                            str17 = ObjectHelper.createString(parcel, readInt13);
                            break;
                        case 5:
                            str18 = ObjectHelper.createString(parcel, readInt13);
                            break;
                        case 6:
                            j6 = ObjectHelper.readLong(parcel, readInt13);
                            break;
                        case 7:
                            j7 = ObjectHelper.readLong(parcel, readInt13);
                            break;
                        case 8:
                            str19 = ObjectHelper.createString(parcel, readInt13);
                            break;
                        case 9:
                            z5 = ObjectHelper.readBoolean(parcel, readInt13);
                            break;
                        case 10:
                            z6 = ObjectHelper.readBoolean(parcel, readInt13);
                            break;
                        case 11:
                            j11 = ObjectHelper.readLong(parcel, readInt13);
                            break;
                        case 12:
                            str20 = ObjectHelper.createString(parcel, readInt13);
                            break;
                        case 13:
                            j5 = ObjectHelper.readLong(parcel, readInt13);
                            break;
                        case 14:
                            j8 = ObjectHelper.readLong(parcel, readInt13);
                            break;
                        case 15:
                            i5 = ObjectHelper.readInt(parcel, readInt13);
                            break;
                        case 16:
                            z7 = ObjectHelper.readBoolean(parcel, readInt13);
                            break;
                        case 18:
                            z8 = ObjectHelper.readBoolean(parcel, readInt13);
                            break;
                        case 19:
                            str21 = ObjectHelper.createString(parcel, readInt13);
                            break;
                        case 21: {
                            // Field 21 is a nullable Boolean stored as a 4-byte int: length 0
                            // gives null, and any nonzero int gives true, so a stored 2 reads as
                            // true.
                            int size = ObjectHelper.readSize(parcel, readInt13);
                            if (size == 0) {
                                bool = null;
                            } else {
                                ObjectHelper.checkFieldSize(parcel, size, 4);
                                bool = parcel.readInt() != 0;
                            }
                            break;
                        }
                        case 22:
                            j9 = ObjectHelper.readLong(parcel, readInt13);
                            break;
                        case 23: {
                            // The start position is saved before the list is read. After
                            // createStringArrayList the cursor is set to start plus size, so the
                            // next field header is read from this field's end even if the list
                            // used fewer bytes than the field declared. A size of 0 gives null and
                            // leaves the cursor where it is.
                            int size = ObjectHelper.readSize(parcel, readInt13);
                            int dataPosition = parcel.dataPosition();
                            if (size == 0) {
                                arrayList = null;
                            } else {
                                arrayList = parcel.createStringArrayList();
                                parcel.setDataPosition(dataPosition + size);
                            }
                            break;
                        }
                        case 24:
                            str13 = ObjectHelper.createString(parcel, readInt13);
                            break;
                        case 25:
                            str14 = ObjectHelper.createString(parcel, readInt13);
                            break;
                        // Skips every number without a case, including 1, 17 and 20.
                        default:
                            ObjectHelper.skipUnknownField(parcel, readInt13);
                            break;
                    }
                }
                ObjectHelper.ensureAtEnd(parcel, end13);
                // Arguments follow field numbers 2 to 25, with 17 and 20 left out; the variable
                // names do not follow that order, so match by field. For example, j5 is declared
                // first but is field 13, and j11 is field 11.
                return new AnalyticsRequest(str15, str16, str17, str18, j6, j7, str19, z5, z6, j11, str20, j5, j8, i5, z7, z8, str21, bool, j9, arrayList, str13, str14);
            case 13:
                // Two ints in fields 1 and 2 with default 0, and an optional Intent in field 3
                // read through Intent.CREATOR.
                int end14 = ObjectHelper.validateObjectHeader(parcel);
                int i6 = 0;
                int i7 = 0;
                Intent intent = null;
                while (parcel.dataPosition() < end14) {
                    int readInt14 = parcel.readInt();
                    char c5 = (char) readInt14;
                    if (c5 == 1) {
                        i6 = ObjectHelper.readInt(parcel, readInt14);
                    } else if (c5 == 2) {
                        i7 = ObjectHelper.readInt(parcel, readInt14);
                    } else if (c5 != 3) {
                        ObjectHelper.skipUnknownField(parcel, readInt14);
                    } else {
                        intent = (Intent) ObjectHelper.createParcelable(parcel, readInt14, Intent.CREATOR);
                    }
                }
                ObjectHelper.ensureAtEnd(parcel, end14);
                return new CameraInfo(i6, i7, intent);
            case 14:
                // Field 1 is a string list read with the same saved-position step as kind 12 field
                // 23. The constructor takes the string from field 2 first and the list second.
                int end15 = ObjectHelper.validateObjectHeader(parcel);
                ArrayList<String> arrayList2 = null;
                String str23 = null;
                while (parcel.dataPosition() < end15) {
                    int readInt15 = parcel.readInt();
                    char c6 = (char) readInt15;
                    if (c6 == 1) {
                        int size = ObjectHelper.readSize(parcel, readInt15);
                        int dataPosition = parcel.dataPosition();
                        if (size == 0) {
                            arrayList2 = null;
                        } else {
                            arrayList2 = parcel.createStringArrayList();
                            parcel.setDataPosition(dataPosition + size);
                        }
                    } else if (c6 != 2) {
                        ObjectHelper.skipUnknownField(parcel, readInt15);
                    } else {
                        str23 = ObjectHelper.createString(parcel, readInt15);
                    }
                }
                ObjectHelper.ensureAtEnd(parcel, end15);
                return new LabelSpec(str23, arrayList2);
            case 15:
                // An int in field 1 and a nested ClientOptions in field 2, which stays null if
                // absent.
                int end16 = ObjectHelper.validateObjectHeader(parcel);
                int i8 = 0;
                ClientOptions clientOptions = null;
                while (parcel.dataPosition() < end16) {
                    int readInt16 = parcel.readInt();
                    char c7 = (char) readInt16;
                    if (c7 == 1) {
                        i8 = ObjectHelper.readInt(parcel, readInt16);
                    } else if (c7 != 2) {
                        ObjectHelper.skipUnknownField(parcel, readInt16);
                    } else {
                        clientOptions = (ClientOptions) ObjectHelper.createParcelable(parcel, readInt16, ClientOptions.CREATOR);
                    }
                }
                ObjectHelper.ensureAtEnd(parcel, end16);
                return new MarkerSpec(i8, clientOptions);
            case 16:
                // An int in field 1 and two nested objects in fields 2 and 3, each read through
                // its own CREATOR.
                int end17 = ObjectHelper.validateObjectHeader(parcel);
                int i9 = 0;
                ProviderInfo providerInfo = null;
                ClientInfo clientInfo = null;
                while (parcel.dataPosition() < end17) {
                    int readInt17 = parcel.readInt();
                    char c8 = (char) readInt17;
                    if (c8 == 1) {
                        i9 = ObjectHelper.readInt(parcel, readInt17);
                    } else if (c8 == 2) {
                        providerInfo = (ProviderInfo) ObjectHelper.createParcelable(parcel, readInt17, ProviderInfo.CREATOR);
                    } else if (c8 != 3) {
                        ObjectHelper.skipUnknownField(parcel, readInt17);
                    } else {
                        clientInfo = (ClientInfo) ObjectHelper.createParcelable(parcel, readInt17, ClientInfo.CREATOR);
                    }
                }
                ObjectHelper.ensureAtEnd(parcel, end17);
                return new ShapeSpec(i9, providerInfo, clientInfo);
            case 17:
                // No header here: values are read strictly in sequence, so the order start, end,
                // open-at, validator must match the writing order exactly. The constructor then
                // takes the validator before the open-at month.
                Month startMonth = (Month) parcel.readParcelable(Month.class.getClassLoader());
                Month endMonth = (Month) parcel.readParcelable(Month.class.getClassLoader());
                Month openAtMonth = (Month) parcel.readParcelable(Month.class.getClassLoader());
                b_2 validator = (b_2) parcel.readParcelable(b_2.class.getClassLoader());
                return new CalendarConstraints(startMonth, endMonth, validator, openAtMonth);
            case 18:
                // Reads one long and passes it straight to the constructor; there is no header or
                // field number.
                return new d_2(parcel.readLong());
            case 19:
                // Java evaluates arguments from left to right, so the first int read becomes
                // Month.create's first argument and the second int its second.
                return Month.create(parcel.readInt(), parcel.readInt());
            case 20:
                // Kinds 20 to 28, and the default, pass the parcel to the target's constructor,
                // which reads its own values from the current position.
                return new TimeModel(parcel);
            case 21:
                return new ParcelState(parcel);
            case 22:
                switch (this.kind) {
                    case 22:
                        // Kind 22 passes false as the second Trace argument.
                        return new Trace(parcel, false);
                    default:
                        return new Trace(parcel, true);
                }
            // Any kind not listed, such as 23 or a negative value, lands here. Although default is
            // written before cases 24 to 28, Java still matches those cases first.
            default:
                return new SessionHelper(parcel);
            case 24:
                return new PlaceState(parcel);
            case 25:
                return new RouteState(parcel);
            case 26:
                return new ConnectionInfo(parcel);
            case 27:
                return new AppComponent(parcel);
            case 28:
                return new ConfigHolder(parcel);
        }
    }

    /**
     * Allocates an array of length i whose element type matches what createFromParcel builds for
     * the same kind, so Parcel's typed-array readers can store the created objects in it. A
     * negative i throws NegativeArraySizeException.
     */
    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        // The case list mirrors createFromParcel, so a new kind must be added to both switches
        // with the same number.
        switch (this.kind) {
            case 0:
                return new LatLngBounds[i];
            case 1:
                return new LatLng[i];
            case 2:
                return new OverlayOptions[i];
            case 3:
                return new StreetViewPanoramaCamera[i];
            case 4:
                return new OffsetPair[i];
            case 5:
                return new GetConsumer[i];
            case 6:
                return new GoogleMapOptions[i];
            case 7:
                return new StreetViewPanoramaOptions[i];
            case 8:
                return new EventRequest[i];
            case 9:
                return new ExtrasHolder[i];
            case 10:
                return new RecordModel[i];
            case 11:
                return new EntryModel[i];
            case 12:
                return new AnalyticsRequest[i];
            case 13:
                return new CameraInfo[i];
            case 14:
                return new LabelSpec[i];
            case 15:
                return new MarkerSpec[i];
            case 16:
                return new ShapeSpec[i];
            case 17:
                return new CalendarConstraints[i];
            case 18:
                return new d_2[i];
            case 19:
                return new Month[i];
            case 20:
                return new TimeModel[i];
            case 21:
                return new ParcelState[i];
            case 22:
                switch (this.kind) {
                    case 22:
                        return new Trace[i];
                    default:
                        return new Trace[i];
                }
            // As in createFromParcel, kind 23 and any other unlisted value give a SessionHelper
            // array.
            default:
                return new SessionHelper[i];
            case 24:
                return new PlaceState[i];
            case 25:
                return new RouteState[i];
            case 26:
                return new ConnectionInfo[i];
            case 27:
                return new AppComponent[i];
            case 28:
                return new ConfigHolder[i];
        }
    }
}
