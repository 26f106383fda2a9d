/*
 * Rebuilds one of thirty value classes from an Android Parcel, with the class picked by the number
 * given to the constructor. newArray uses the same number to pick the element type, so both
 * switches must map each number to the same class. Every branch of createFromParcel works the same
 * way: readHeader returns the position where the object's data ends, and a loop reads one int
 * header per field, dispatches on its low 16 bits as a field id and reads the value with the
 * matching ObjectHelper call. Ids it has no case for are skipped, checkEnd is then given the same
 * end, and the collected values, or their defaults for fields that never appeared, go to the
 * target constructor.
 */
package app.viewmodel;

import android.graphics.Point;
import android.location.Location;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.WorkSource;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

import app.parcel.BoundsParcel;
import client.ClientParcel;
import location.BatchRequest;
import location.FeatureFlags;
import location.PeriodParcel;
import location.RequestParcel;
import location.SessionParcel;
import location.StatusResult;
import parcelutil.ObjectHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * One instance serves a single class. Because it implements the raw Parcelable.Creator, results
 * come back typed as Object and Object[], and callers cast them to the class their type number
 * selects.
 */
public final class GeoParcelCreator implements Parcelable.Creator {
    // Selects which parcelable class this creator reads and allocates.
    public final int type;

    /**
     * Accepts any int without checking. The numbers 0 through 28 select a class by the case labels
     * below. Every other value, negative ones included, lands in the default branch of both
     * methods and produces BoundsParcel.
     */
    public GeoParcelCreator(int type) {
        this.type = type;
    }

    /**
     * Reads one object starting at the parcel's current position and stops where the loop reaches
     * the end returned by readHeader. A field id that never appears leaves its local at its
     * initial value, so the result gets null, zero, false or a listed default instead of failing.
     * An id that appears twice is read twice, and the later value overwrites the earlier one.
     */
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // The case numbers here must stay paired with those in newArray. For example, type 5
        // builds LabeledIndexParcel here and allocates LabeledIndexParcel[] there, and type 21
        // pairs PeriodParcel with PeriodParcel[].
        switch (this.type) {
            case 0: {
                // readHeader must run first, at the object's start. The int it returns is compared
                // against dataPosition on each pass, so it is on the same absolute scale. The loop
                // therefore stops at the end of this object's data and leaves anything written
                // after it for the caller.
                int end = ObjectHelper.readHeader(parcel);
                NameParts nameParts = null;
                String field2 = null;
                String field3 = null;
                LabeledIndexParcel[] labeledIndexParcelArr = null;
                ContactParcel[] contactParcelArr = null;
                String[] field6 = null;
                LabelListParcelable[] labelListParcelableArr = null;
                // Each pass consumes one field. Every read helper and skipField receives the full
                // header, and the position has to move forward on each call; if it did not,
                // dataPosition would never reach end and the loop would not finish.
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // Casting to char keeps only the low 16 bits of the header. A header of
                    // 0x00050004 therefore dispatches as field 4, and whatever the upper half
                    // carries has no say in which case runs.
                    switch ((char) header) {
                        case 1:
                            // Field 1 is a nested object read with NameParts' own creator. The
                            // cast assumes that creator returns a NameParts, the same class that
                            // case 4 of this creator builds.
                            nameParts = (NameParts) ObjectHelper.readParcelable(parcel, header, NameParts.CREATOR);
                            break;
                        case 2:
                            field2 = ObjectHelper.readString(parcel, header);
                            break;
                        case 3:
                            field3 = ObjectHelper.readString(parcel, header);
                            break;
                        case 4:
                            // Typed arrays are read with the element class's CREATOR. The arrays
                            // at ids 4, 5 and 7 stay null when absent rather than becoming empty
                            // arrays. LabeledIndexParcel and ContactParcel are the classes that
                            // cases 5 and 2 build.
                            labeledIndexParcelArr = (LabeledIndexParcel[]) ObjectHelper.readTypedArray(parcel, header, LabeledIndexParcel.CREATOR);
                            break;
                        case 5:
                            contactParcelArr = (ContactParcel[]) ObjectHelper.readTypedArray(parcel, header, ContactParcel.CREATOR);
                            break;
                        case 6:
                            field6 = ObjectHelper.readStringArray(parcel, header);
                            break;
                        case 7:
                            labelListParcelableArr = (LabelListParcelable[]) ObjectHelper.readTypedArray(parcel, header, LabelListParcelable.CREATOR);
                            break;
                        default:
                            // Ids without a case are passed to skipField rather than rejected. A
                            // parcel carrying, say, an id 8 or an id 0 still yields a RecordParcel
                            // built from ids 1 to 7.
                            ObjectHelper.skipField(parcel, header);
                            break;
                    }
                }
                // checkEnd receives the same end that bounded the loop, after the last field has
                // been consumed. This pattern repeats at the close of every branch.
                ObjectHelper.checkEnd(parcel, end);
                // In this branch the constructor arguments follow field ids 1 to 7 in order, so
                // each id maps to the argument at the same position.
                return new RecordParcel(nameParts, field2, field3, labeledIndexParcelArr, contactParcelArr, field6, labelListParcelableArr);
            }
            // Fourteen string fields with ids 1 to 14, each stored in the local of the same number
            // and passed to DetailParcel in id order. Any missing id leaves its argument null.
            case 1: {
                int end = ObjectHelper.readHeader(parcel);
                String field1 = null;
                String field2 = null;
                String field3 = null;
                String field4 = null;
                String field5 = null;
                String field6 = null;
                String field7 = null;
                String field8 = null;
                String field9 = null;
                String field10 = null;
                String field11 = null;
                String field12 = null;
                String field13 = null;
                String field14 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // A switch is used here, while the shorter branches use if chains. Both
                    // dispatch on the same char value, and both send unmatched ids to skipField.
                    switch ((char) header) {
                        case 1:
                            field1 = ObjectHelper.readString(parcel, header);
                            break;
                        case 2:
                            field2 = ObjectHelper.readString(parcel, header);
                            break;
                        case 3:
                            field3 = ObjectHelper.readString(parcel, header);
                            break;
                        case 4:
                            field4 = ObjectHelper.readString(parcel, header);
                            break;
                        case 5:
                            field5 = ObjectHelper.readString(parcel, header);
                            break;
                        case 6:
                            field6 = ObjectHelper.readString(parcel, header);
                            break;
                        case 7:
                            field7 = ObjectHelper.readString(parcel, header);
                            break;
                        case 8:
                            field8 = ObjectHelper.readString(parcel, header);
                            break;
                        case 9:
                            field9 = ObjectHelper.readString(parcel, header);
                            break;
                        case 10:
                            field10 = ObjectHelper.readString(parcel, header);
                            break;
                        case 11:
                            field11 = ObjectHelper.readString(parcel, header);
                            break;
                        case 12:
                            field12 = ObjectHelper.readString(parcel, header);
                            break;
                        case 13:
                            field13 = ObjectHelper.readString(parcel, header);
                            break;
                        case 14:
                            field14 = ObjectHelper.readString(parcel, header);
                            break;
                        default:
                            ObjectHelper.skipField(parcel, header);
                            break;
                    }
                }
                ObjectHelper.checkEnd(parcel, end);
                // With only ids 1 and 14 present, the call receives those two strings first and
                // last, with twelve nulls between them.
                return new DetailParcel(field1, field2, field3, field4, field5, field6, field7, field8, field9, field10, field11, field12, field13, field14);
            }
            // ContactParcel takes an int at id 1 and strings at ids 2 to 4. It is also the element
            // type of the array at id 5 in case 0.
            case 2: {
                int end = ObjectHelper.readHeader(parcel);
                int field1 = 0;
                String field2 = null;
                String field3 = null;
                String field4 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    // In this chain, ids 1 to 3 are matched by equality. The skip test comes
                    // before the final else, so the last branch runs only for id 4.
                    if (fieldId == 1) {
                        field1 = ObjectHelper.readInt(parcel, header);
                    } else if (fieldId == 2) {
                        field2 = ObjectHelper.readString(parcel, header);
                    } else if (fieldId == 3) {
                        field3 = ObjectHelper.readString(parcel, header);
                    } else if (fieldId != 4) {
                        ObjectHelper.skipField(parcel, header);
                    } else {
                        field4 = ObjectHelper.readString(parcel, header);
                    }
                }
                ObjectHelper.checkEnd(parcel, end);
                // The constructor order differs from the id order: the int from id 1 is passed
                // last, after the three strings. A parcel with id 1 = 3 and id 2 = "a" gives
                // ContactParcel("a", null, null, 3).
                return new ContactParcel(field2, field3, field4, field1);
            }
            // Two doubles at ids 1 and 2, each 0.0 when absent. The locals are declared in reverse
            // order, but they are passed in id order to CoordinateParcel.
            case 3: {
                int end = ObjectHelper.readHeader(parcel);
                double field2 = 0.0d;
                double field1 = 0.0d;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    // Id 1 is tested first and id 2 falls to the final else. Any other id,
                    // including 0, is skipped.
                    if (fieldId == 1) {
                        field1 = ObjectHelper.readDouble(parcel, header);
                    } else if (fieldId != 2) {
                        ObjectHelper.skipField(parcel, header);
                    } else {
                        field2 = ObjectHelper.readDouble(parcel, header);
                    }
                }
                ObjectHelper.checkEnd(parcel, end);
                return new CoordinateParcel(field1, field2);
            }
            // NameParts holds seven strings at ids 1 to 7, each null when absent. This is the same
            // class that case 0 reads as its nested field 1.
            case 4: {
                int end = ObjectHelper.readHeader(parcel);
                String field1 = null;
                String field2 = null;
                String field3 = null;
                String field4 = null;
                String field5 = null;
                String field6 = null;
                String field7 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            field1 = ObjectHelper.readString(parcel, header);
                            break;
                        case 2:
                            field2 = ObjectHelper.readString(parcel, header);
                            break;
                        case 3:
                            field3 = ObjectHelper.readString(parcel, header);
                            break;
                        case 4:
                            field4 = ObjectHelper.readString(parcel, header);
                            break;
                        case 5:
                            field5 = ObjectHelper.readString(parcel, header);
                            break;
                        case 6:
                            field6 = ObjectHelper.readString(parcel, header);
                            break;
                        case 7:
                            field7 = ObjectHelper.readString(parcel, header);
                            break;
                        default:
                            ObjectHelper.skipField(parcel, header);
                            break;
                    }
                }
                ObjectHelper.checkEnd(parcel, end);
                // The strings are passed in id order, so field1 through field7 match the first
                // through seventh arguments.
                return new NameParts(field1, field2, field3, field4, field5, field6, field7);
            }
            // LabeledIndexParcel holds an int at id 1, defaulting to 0, and a string at id 2. It
            // is the element type of the array at id 4 in case 0.
            case 5: {
                int end = ObjectHelper.readHeader(parcel);
                int field1 = 0;
                String field2 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        field1 = ObjectHelper.readInt(parcel, header);
                    } else if (fieldId != 2) {
                        ObjectHelper.skipField(parcel, header);
                    } else {
                        field2 = ObjectHelper.readString(parcel, header);
                    }
                }
                ObjectHelper.checkEnd(parcel, end);
                // The int comes first here, unlike ContactParcel, which puts its int last.
                return new LabeledIndexParcel(field1, field2);
            }
            // Two strings at ids 1 and 2. The layout is identical to case 7; only the class built
            // differs, so the type number alone decides which one a caller gets.
            case 6: {
                int end = ObjectHelper.readHeader(parcel);
                String field1 = null;
                String field2 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        field1 = ObjectHelper.readString(parcel, header);
                    } else if (fieldId != 2) {
                        ObjectHelper.skipField(parcel, header);
                    } else {
                        field2 = ObjectHelper.readString(parcel, header);
                    }
                }
                ObjectHelper.checkEnd(parcel, end);
                // The arguments are in id order; either may be null if its id was missing.
                return new StringPairParcel(field1, field2);
            }
            // TextPair reads two strings at ids 1 and 2, each null when absent.
            case 7: {
                int end = ObjectHelper.readHeader(parcel);
                String field1 = null;
                String field2 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        field1 = ObjectHelper.readString(parcel, header);
                    } else if (fieldId != 2) {
                        ObjectHelper.skipField(parcel, header);
                    } else {
                        field2 = ObjectHelper.readString(parcel, header);
                    }
                }
                ObjectHelper.checkEnd(parcel, end);
                return new TextPair(field1, field2);
            }
            // LabeledValue takes strings at ids 1 and 2 and an int at id 3.
            case 8: {
                int end = ObjectHelper.readHeader(parcel);
                int field3 = 0;
                String field1 = null;
                String field2 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        field1 = ObjectHelper.readString(parcel, header);
                    } else if (fieldId == 2) {
                        field2 = ObjectHelper.readString(parcel, header);
                    } else if (fieldId != 3) {
                        ObjectHelper.skipField(parcel, header);
                    } else {
                        field3 = ObjectHelper.readInt(parcel, header);
                    }
                }
                ObjectHelper.checkEnd(parcel, end);
                // The int from id 3 is passed first, ahead of the strings. Ids 1 = "x", 2 = "y"
                // and 3 = 4 give LabeledValue(4, "x", "y").
                return new LabeledValue(field3, field1, field2);
            }
            // Four ints at ids 1 to 4 and a long at id 5, all zero when absent.
            case 9: {
                int end = ObjectHelper.readHeader(parcel);
                long field5 = 0;
                int field1 = 0;
                int field2 = 0;
                int field3 = 0;
                int field4 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        field1 = ObjectHelper.readInt(parcel, header);
                    } else if (fieldId == 2) {
                        field2 = ObjectHelper.readInt(parcel, header);
                    } else if (fieldId == 3) {
                        field3 = ObjectHelper.readInt(parcel, header);
                    } else if (fieldId == 4) {
                        field4 = ObjectHelper.readInt(parcel, header);
                    } else if (fieldId != 5) {
                        ObjectHelper.skipField(parcel, header);
                    } else {
                        // The long is the only 64-bit read in this branch, so it goes through
                        // readLong and not readInt.
                        field5 = ObjectHelper.readLong(parcel, header);
                    }
                }
                ObjectHelper.checkEnd(parcel, end);
                // The long from id 5 is passed first. With ids 1 to 5 holding 7, 8, 9, 10 and 99,
                // the call is TimedCounterParcel(99, 7, 8, 9, 10).
                return new TimedCounterParcel(field5, field1, field2, field3, field4);
            }
            // Field ids in this branch start at 2. A field with id 1 has no case and goes to
            // skipField. The seventeen values at ids 2 through 18 are passed to PlaceParcel in id
            // order.
            case 10: {
                int end = ObjectHelper.readHeader(parcel);
                double field18 = 0.0d;
                int field2 = 0;
                int field5 = 0;
                boolean field17 = false;
                String field3 = null;
                String field4 = null;
                Point[] pointArr = null;
                IdentityParcel identityParcel = null;
                StatusInfo statusInfo = null;
                PlaceTypeParcel placeTypeParcel = null;
                ContactInfoParcel contactInfoParcel = null;
                HoursParcel hoursParcel = null;
                LatLngPoint latLngPoint = null;
                LocationInfo locationInfo = null;
                NameModel nameModel = null;
                TitleModel titleModel = null;
                byte[] field16 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // Most ids here hold nested objects, each read by its own class's CREATOR and
                    // left null when absent.
                    switch ((char) header) {
                        case 2:
                            field2 = ObjectHelper.readInt(parcel, header);
                            break;
                        case 3:
                            field3 = ObjectHelper.readString(parcel, header);
                            break;
                        case 4:
                            field4 = ObjectHelper.readString(parcel, header);
                            break;
                        case 5:
                            field5 = ObjectHelper.readInt(parcel, header);
                            break;
                        case 6:
                            // The point array is read with the platform's android.graphics.Point
                            // creator and stays null when id 6 is absent.
                            pointArr = (Point[]) ObjectHelper.readTypedArray(parcel, header, Point.CREATOR);
                            break;
                        case 7:
                            // The IdentityParcel, StatusInfo, LatLngPoint, LocationInfo, NameModel
                            // and TitleModel read in this branch are the classes that cases 15,
                            // 18, 16, 12, 13 and 14 of this creator build.
                            identityParcel = (IdentityParcel) ObjectHelper.readParcelable(parcel, header, IdentityParcel.CREATOR);
                            break;
                        case 8:
                            statusInfo = (StatusInfo) ObjectHelper.readParcelable(parcel, header, StatusInfo.CREATOR);
                            break;
                        case 9:
                            placeTypeParcel = (PlaceTypeParcel) ObjectHelper.readParcelable(parcel, header, PlaceTypeParcel.CREATOR);
                            break;
                        case 10:
                            contactInfoParcel = (ContactInfoParcel) ObjectHelper.readParcelable(parcel, header, ContactInfoParcel.CREATOR);
                            break;
                        case 11:
                            hoursParcel = (HoursParcel) ObjectHelper.readParcelable(parcel, header, HoursParcel.CREATOR);
                            break;
                        case 12:
                            latLngPoint = (LatLngPoint) ObjectHelper.readParcelable(parcel, header, LatLngPoint.CREATOR);
                            break;
                        case 13:
                            locationInfo = (LocationInfo) ObjectHelper.readParcelable(parcel, header, LocationInfo.CREATOR);
                            break;
                        case 14:
                            nameModel = (NameModel) ObjectHelper.readParcelable(parcel, header, NameModel.CREATOR);
                            break;
                        case 15:
                            titleModel = (TitleModel) ObjectHelper.readParcelable(parcel, header, TitleModel.CREATOR);
                            break;
                        case 16:
                            // The raw bytes at id 16 are stored as returned and stay null when
                            // absent.
                            field16 = ObjectHelper.readByteArray(parcel, header);
                            break;
                        case 17:
                            // The boolean at id 17 and the double at id 18 default to false and
                            // 0.0.
                            field17 = ObjectHelper.readBoolean(parcel, header);
                            break;
                        case 18:
                            field18 = ObjectHelper.readDouble(parcel, header);
                            break;
                        default:
                            ObjectHelper.skipField(parcel, header);
                            break;
                    }
                }
                ObjectHelper.checkEnd(parcel, end);
                // The argument order matches the id order, from field2 through field18.
                return new PlaceParcel(field2, field3, field4, field5, pointArr, identityParcel, statusInfo, placeTypeParcel, contactInfoParcel, hoursParcel, latLngPoint, locationInfo, nameModel, titleModel, field16, field17, field18);
            }
            // SettingsParcel holds six ints at ids 2 to 7, a boolean at id 8 and a string at id 9.
            // Id 1 is skipped.
            case 11: {
                int end = ObjectHelper.readHeader(parcel);
                int field2 = 0;
                int field3 = 0;
                int field4 = 0;
                int field5 = 0;
                int field6 = 0;
                int field7 = 0;
                boolean field8 = false;
                String field9 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 2:
                            field2 = ObjectHelper.readInt(parcel, header);
                            break;
                        case 3:
                            field3 = ObjectHelper.readInt(parcel, header);
                            break;
                        case 4:
                            field4 = ObjectHelper.readInt(parcel, header);
                            break;
                        case 5:
                            field5 = ObjectHelper.readInt(parcel, header);
                            break;
                        case 6:
                            field6 = ObjectHelper.readInt(parcel, header);
                            break;
                        case 7:
                            field7 = ObjectHelper.readInt(parcel, header);
                            break;
                        case 8:
                            field8 = ObjectHelper.readBoolean(parcel, header);
                            break;
                        case 9:
                            field9 = ObjectHelper.readString(parcel, header);
                            break;
                        default:
                            ObjectHelper.skipField(parcel, header);
                            break;
                    }
                }
                ObjectHelper.checkEnd(parcel, end);
                // The arguments are in id order. Case 12 reads this class twice, as its fields 7
                // and 8.
                return new SettingsParcel(field2, field3, field4, field5, field6, field7, field8, field9);
            }
            // LocationInfo takes five strings at ids 2 to 6 and two SettingsParcel objects at ids
            // 7 and 8.
            case 12: {
                int end = ObjectHelper.readHeader(parcel);
                String field2 = null;
                String field3 = null;
                String field4 = null;
                String field5 = null;
                String field6 = null;
                SettingsParcel settingsParcel = null;
                SettingsParcel settingsParcel2 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 2:
                            field2 = ObjectHelper.readString(parcel, header);
                            break;
                        case 3:
                            field3 = ObjectHelper.readString(parcel, header);
                            break;
                        case 4:
                            field4 = ObjectHelper.readString(parcel, header);
                            break;
                        case 5:
                            field5 = ObjectHelper.readString(parcel, header);
                            break;
                        case 6:
                            field6 = ObjectHelper.readString(parcel, header);
                            break;
                        case 7:
                            // Ids 7 and 8 hold the same class but go into separate locals. Their
                            // positions in the constructor call, settingsParcel before
                            // settingsParcel2, are all that tells the two apart.
                            settingsParcel = (SettingsParcel) ObjectHelper.readParcelable(parcel, header, SettingsParcel.CREATOR);
                            break;
                        case 8:
                            settingsParcel2 = (SettingsParcel) ObjectHelper.readParcelable(parcel, header, SettingsParcel.CREATOR);
                            break;
                        default:
                            ObjectHelper.skipField(parcel, header);
                            break;
                    }
                }
                ObjectHelper.checkEnd(parcel, end);
                // LocationInfo is also read as the nested id 13 in case 10.
                return new LocationInfo(field2, field3, field4, field5, field6, settingsParcel, settingsParcel2);
            }
            // NameModel mixes a nested AddressRecord at id 2, two strings, two typed arrays, a
            // string array and a TagParcel array. Id 1 is skipped.
            case 13: {
                int end = ObjectHelper.readHeader(parcel);
                AddressRecord addressRecord = null;
                String field3 = null;
                String field4 = null;
                StatusInfo[] statusInfoArr = null;
                IdentityParcel[] identityParcelArr = null;
                String[] field7 = null;
                TagParcel[] tagParcelArr = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 2:
                            // AddressRecord is the class that case 17 builds.
                            addressRecord = (AddressRecord) ObjectHelper.readParcelable(parcel, header, AddressRecord.CREATOR);
                            break;
                        case 3:
                            field3 = ObjectHelper.readString(parcel, header);
                            break;
                        case 4:
                            field4 = ObjectHelper.readString(parcel, header);
                            break;
                        case 5:
                            // The StatusInfo and IdentityParcel arrays use the classes of cases 18
                            // and 15. Each array stays null when its id is absent.
                            statusInfoArr = (StatusInfo[]) ObjectHelper.readTypedArray(parcel, header, StatusInfo.CREATOR);
                            break;
                        case 6:
                            identityParcelArr = (IdentityParcel[]) ObjectHelper.readTypedArray(parcel, header, IdentityParcel.CREATOR);
                            break;
                        case 7:
                            field7 = ObjectHelper.readStringArray(parcel, header);
                            break;
                        case 8:
                            tagParcelArr = (TagParcel[]) ObjectHelper.readTypedArray(parcel, header, TagParcel.CREATOR);
                            break;
                        default:
                            ObjectHelper.skipField(parcel, header);
                            break;
                    }
                }
                ObjectHelper.checkEnd(parcel, end);
                // The arguments are in id order, 2 through 8.
                return new NameModel(addressRecord, field3, field4, statusInfoArr, identityParcelArr, field7, tagParcelArr);
            }
            // TitleModel holds fourteen strings at ids 2 to 15, passed in id order and null when
            // absent. Id 1 is skipped.
            case 14: {
                int end = ObjectHelper.readHeader(parcel);
                String field2 = null;
                String field3 = null;
                String field4 = null;
                String field5 = null;
                String field6 = null;
                String field7 = null;
                String field8 = null;
                String field9 = null;
                String field10 = null;
                String field11 = null;
                String field12 = null;
                String field13 = null;
                String field14 = null;
                String field15 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 2:
                            field2 = ObjectHelper.readString(parcel, header);
                            break;
                        case 3:
                            field3 = ObjectHelper.readString(parcel, header);
                            break;
                        case 4:
                            field4 = ObjectHelper.readString(parcel, header);
                            break;
                        case 5:
                            field5 = ObjectHelper.readString(parcel, header);
                            break;
                        case 6:
                            field6 = ObjectHelper.readString(parcel, header);
                            break;
                        case 7:
                            field7 = ObjectHelper.readString(parcel, header);
                            break;
                        case 8:
                            field8 = ObjectHelper.readString(parcel, header);
                            break;
                        case 9:
                            field9 = ObjectHelper.readString(parcel, header);
                            break;
                        case 10:
                            field10 = ObjectHelper.readString(parcel, header);
                            break;
                        case 11:
                            field11 = ObjectHelper.readString(parcel, header);
                            break;
                        case 12:
                            field12 = ObjectHelper.readString(parcel, header);
                            break;
                        case 13:
                            field13 = ObjectHelper.readString(parcel, header);
                            break;
                        case 14:
                            field14 = ObjectHelper.readString(parcel, header);
                            break;
                        case 15:
                            field15 = ObjectHelper.readString(parcel, header);
                            break;
                        default:
                            ObjectHelper.skipField(parcel, header);
                            break;
                    }
                }
                ObjectHelper.checkEnd(parcel, end);
                return new TitleModel(field2, field3, field4, field5, field6, field7, field8, field9, field10, field11, field12, field13, field14, field15);
            }
            // IdentityParcel takes an int at id 2 and strings at ids 3 to 5.
            case 15: {
                int end = ObjectHelper.readHeader(parcel);
                int field2 = 0;
                String field3 = null;
                String field4 = null;
                String field5 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 2) {
                        field2 = ObjectHelper.readInt(parcel, header);
                    } else if (fieldId == 3) {
                        field3 = ObjectHelper.readString(parcel, header);
                    } else if (fieldId == 4) {
                        field4 = ObjectHelper.readString(parcel, header);
                    } else if (fieldId != 5) {
                        ObjectHelper.skipField(parcel, header);
                    } else {
                        field5 = ObjectHelper.readString(parcel, header);
                    }
                }
                ObjectHelper.checkEnd(parcel, end);
                // The int from id 2 goes last, after the strings. Ids 2 = 1 and 3 = "a" give
                // IdentityParcel("a", null, null, 1).
                return new IdentityParcel(field3, field4, field5, field2);
            }
            // Two doubles at ids 2 and 3, each 0.0 when absent. Id 1 has no case here and is
            // skipped.
            case 16: {
                int end = ObjectHelper.readHeader(parcel);
                double field2 = 0.0d;
                double field3 = 0.0d;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 2) {
                        field2 = ObjectHelper.readDouble(parcel, header);
                    } else if (fieldId != 3) {
                        ObjectHelper.skipField(parcel, header);
                    } else {
                        field3 = ObjectHelper.readDouble(parcel, header);
                    }
                }
                ObjectHelper.checkEnd(parcel, end);
                return new LatLngPoint(field2, field3);
            }
            // AddressRecord holds seven strings at ids 2 to 8, in id order.
            case 17: {
                int end = ObjectHelper.readHeader(parcel);
                String field2 = null;
                String field3 = null;
                String field4 = null;
                String field5 = null;
                String field6 = null;
                String field7 = null;
                String field8 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 2:
                            field2 = ObjectHelper.readString(parcel, header);
                            break;
                        case 3:
                            field3 = ObjectHelper.readString(parcel, header);
                            break;
                        case 4:
                            field4 = ObjectHelper.readString(parcel, header);
                            break;
                        case 5:
                            field5 = ObjectHelper.readString(parcel, header);
                            break;
                        case 6:
                            field6 = ObjectHelper.readString(parcel, header);
                            break;
                        case 7:
                            field7 = ObjectHelper.readString(parcel, header);
                            break;
                        case 8:
                            field8 = ObjectHelper.readString(parcel, header);
                            break;
                        default:
                            ObjectHelper.skipField(parcel, header);
                            break;
                    }
                }
                ObjectHelper.checkEnd(parcel, end);
                return new AddressRecord(field2, field3, field4, field5, field6, field7, field8);
            }
            // StatusInfo takes an int at id 2, defaulting to 0, and a string at id 3.
            case 18: {
                int end = ObjectHelper.readHeader(parcel);
                int field2 = 0;
                String field3 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 2) {
                        field2 = ObjectHelper.readInt(parcel, header);
                    } else if (fieldId != 3) {
                        ObjectHelper.skipField(parcel, header);
                    } else {
                        field3 = ObjectHelper.readString(parcel, header);
                    }
                }
                ObjectHelper.checkEnd(parcel, end);
                return new StatusInfo(field2, field3);
            }
            // StatusResult pairs a Play services Status at id 1 with the FeatureFlags object that
            // case 20 builds, at id 2. Either one stays null when absent.
            case 19: {
                int end = ObjectHelper.readHeader(parcel);
                Status status = null;
                FeatureFlags featureFlags = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        status = (Status) ObjectHelper.readParcelable(parcel, header, Status.CREATOR);
                    } else if (fieldId != 2) {
                        ObjectHelper.skipField(parcel, header);
                    } else {
                        featureFlags = (FeatureFlags) ObjectHelper.readParcelable(parcel, header, FeatureFlags.CREATOR);
                    }
                }
                ObjectHelper.checkEnd(parcel, end);
                return new StatusResult(status, featureFlags);
            }
            // FeatureFlags holds six booleans at ids 1 to 6, each false when absent, passed in id
            // order.
            case 20: {
                int end = ObjectHelper.readHeader(parcel);
                boolean field1 = false;
                boolean field2 = false;
                boolean field3 = false;
                boolean field4 = false;
                boolean field5 = false;
                boolean field6 = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            field1 = ObjectHelper.readBoolean(parcel, header);
                            break;
                        case 2:
                            field2 = ObjectHelper.readBoolean(parcel, header);
                            break;
                        case 3:
                            field3 = ObjectHelper.readBoolean(parcel, header);
                            break;
                        case 4:
                            field4 = ObjectHelper.readBoolean(parcel, header);
                            break;
                        case 5:
                            field5 = ObjectHelper.readBoolean(parcel, header);
                            break;
                        case 6:
                            field6 = ObjectHelper.readBoolean(parcel, header);
                            break;
                        default:
                            ObjectHelper.skipField(parcel, header);
                            break;
                    }
                }
                ObjectHelper.checkEnd(parcel, end);
                return new FeatureFlags(field1, field2, field3, field4, field5, field6);
            }
            // PeriodParcel is the element type of the array at id 5 in case 24.
            case 21: {
                int end = ObjectHelper.readHeader(parcel);
                // The defaults are not zero: both longs start at -1 and both ints at 1. A parcel
                // with only id 1 = 2 yields PeriodParcel(2, 1, -1, -1).
                long field3 = -1;
                long field4 = -1;
                int field1 = 1;
                int field2 = 1;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        field1 = ObjectHelper.readInt(parcel, header);
                    } else if (fieldId == 2) {
                        field2 = ObjectHelper.readInt(parcel, header);
                    } else if (fieldId == 3) {
                        field3 = ObjectHelper.readLong(parcel, header);
                    } else if (fieldId != 4) {
                        ObjectHelper.skipField(parcel, header);
                    } else {
                        field4 = ObjectHelper.readLong(parcel, header);
                    }
                }
                ObjectHelper.checkEnd(parcel, end);
                return new PeriodParcel(field1, field2, field3, field4);
            }
            // RequestParcel takes longs at ids 1 and 4, ints at ids 2, 3 and 7, a boolean at id 5,
            // a WorkSource at id 6, a string at id 8 and a ClientParcel at id 9.
            case 22: {
                int end = ObjectHelper.readHeader(parcel);
                // A fresh WorkSource is made on each call, so the result is not left with a null
                // work source when id 6 is absent. When id 6 is present, the parsed object
                // replaces it.
                WorkSource workSource = new WorkSource();
                // If a field is absent, id 3 stays 102 and ids 1 and 4 stay Long.MAX_VALUE, not
                // zero.
                int field3 = 102;
                long field1 = Long.MAX_VALUE;
                long field4 = Long.MAX_VALUE;
                int field2 = 0;
                boolean field5 = false;
                int field7 = 0;
                String field8 = null;
                ClientParcel clientParcel = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            field1 = ObjectHelper.readLong(parcel, header);
                            break;
                        case 2:
                            field2 = ObjectHelper.readInt(parcel, header);
                            break;
                        case 3:
                            field3 = ObjectHelper.readInt(parcel, header);
                            break;
                        case 4:
                            field4 = ObjectHelper.readLong(parcel, header);
                            break;
                        case 5:
                            field5 = ObjectHelper.readBoolean(parcel, header);
                            break;
                        case 6:
                            workSource = (WorkSource) ObjectHelper.readParcelable(parcel, header, WorkSource.CREATOR);
                            break;
                        case 7:
                            field7 = ObjectHelper.readInt(parcel, header);
                            break;
                        case 8:
                            field8 = ObjectHelper.readString(parcel, header);
                            break;
                        case 9:
                            clientParcel = (ClientParcel) ObjectHelper.readParcelable(parcel, header, ClientParcel.CREATOR);
                            break;
                        default:
                            ObjectHelper.skipField(parcel, header);
                            break;
                    }
                }
                ObjectHelper.checkEnd(parcel, end);
                // The argument order departs from the ids: id 7 and id 8 follow id 5, then the
                // WorkSource from id 6, then the ClientParcel from id 9.
                return new RequestParcel(field1, field2, field3, field4, field5, field7, field8, workSource, clientParcel);
            }
            // SessionParcel takes a long at id 1, defaulting to Long.MAX_VALUE, an int, a boolean,
            // a string and a ClientParcel at ids 2 to 5, passed in id order.
            case 23: {
                int end = ObjectHelper.readHeader(parcel);
                long field1 = Long.MAX_VALUE;
                int field2 = 0;
                boolean field3 = false;
                String field4 = null;
                ClientParcel clientParcel = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        field1 = ObjectHelper.readLong(parcel, header);
                    } else if (fieldId == 2) {
                        field2 = ObjectHelper.readInt(parcel, header);
                    } else if (fieldId == 3) {
                        field3 = ObjectHelper.readBoolean(parcel, header);
                    } else if (fieldId == 4) {
                        field4 = ObjectHelper.readString(parcel, header);
                    } else if (fieldId != 5) {
                        ObjectHelper.skipField(parcel, header);
                    } else {
                        clientParcel = (ClientParcel) ObjectHelper.readParcelable(parcel, header, ClientParcel.CREATOR);
                    }
                }
                ObjectHelper.checkEnd(parcel, end);
                return new SessionParcel(field1, field2, field3, field4, clientParcel);
            }
            // LocationAvailability takes ints at ids 1, 2 and 4, a long at id 3 and a PeriodParcel
            // array at id 5.
            case 24: {
                int end = ObjectHelper.readHeader(parcel);
                // Id 4 starts at 1000, ids 1 and 2 at 1, and id 3 at 0.
                int field4 = 1000;
                long field3 = 0;
                int field1 = 1;
                int field2 = 1;
                PeriodParcel[] periodParcelArr = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            field1 = ObjectHelper.readInt(parcel, header);
                            break;
                        case 2:
                            field2 = ObjectHelper.readInt(parcel, header);
                            break;
                        case 3:
                            field3 = ObjectHelper.readLong(parcel, header);
                            break;
                        case 4:
                            field4 = ObjectHelper.readInt(parcel, header);
                            break;
                        case 5:
                            // The array is read with PeriodParcel's creator, the class that case
                            // 21 builds, and stays null when id 5 is absent.
                            periodParcelArr = (PeriodParcel[]) ObjectHelper.readTypedArray(parcel, header, PeriodParcel.CREATOR);
                            break;
                        case 6:
                            // Read to advance past the field; the value is not used.
                            ObjectHelper.readBoolean(parcel, header);
                            break;
                        default:
                            ObjectHelper.skipField(parcel, header);
                            break;
                    }
                }
                ObjectHelper.checkEnd(parcel, end);
                // The int from id 4 is passed first. A parcel with only id 1 = 5 yields
                // LocationAvailability(1000, 5, 1, 0, null).
                return new LocationAvailability(field4, field1, field2, field3, periodParcelArr);
            }
            // LocationRequest has the most fields of any branch, at ids 1 to 17. Many of its
            // defaults are not zero, and several constructor arguments are out of id order.
            case 25: {
                int end = ObjectHelper.readHeader(parcel);
                // As in case 22, a new WorkSource is the default and is replaced only when id 16
                // is present.
                WorkSource workSource = new WorkSource();
                // If a field is absent, id 1 stays 102, id 11 stays -1, ids 5 and 10 stay
                // Long.MAX_VALUE, ids 2 and 3 keep the two longs shown, and id 6 stays
                // Integer.MAX_VALUE.
                int field1 = 102;
                long field11 = -1;
                long field5 = Long.MAX_VALUE;
                long field10 = Long.MAX_VALUE;
                long field8 = 0;
                long field2 = 3600000;
                long field3 = 600000;
                int field6 = Integer.MAX_VALUE;
                boolean field9 = false;
                int field12 = 0;
                int field13 = 0;
                float field7 = 0.0f;
                boolean field15 = false;
                String field14 = null;
                ClientParcel clientParcel = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            field1 = ObjectHelper.readInt(parcel, header);
                            break;
                        case 2:
                            field2 = ObjectHelper.readLong(parcel, header);
                            break;
                        case 3:
                            field3 = ObjectHelper.readLong(parcel, header);
                            break;
                        // Id 4 shares the default branch, so its value is skipped like an unknown
                        // field and has no local of its own.
                        case 4:
                        default:
                            ObjectHelper.skipField(parcel, header);
                            break;
                        case 5:
                            field5 = ObjectHelper.readLong(parcel, header);
                            break;
                        case 6:
                            field6 = ObjectHelper.readInt(parcel, header);
                            break;
                        case 7:
                            field7 = ObjectHelper.readFloat(parcel, header);
                            break;
                        case 8:
                            field8 = ObjectHelper.readLong(parcel, header);
                            break;
                        case 9:
                            field9 = ObjectHelper.readBoolean(parcel, header);
                            break;
                        case 10:
                            field10 = ObjectHelper.readLong(parcel, header);
                            break;
                        case 11:
                            field11 = ObjectHelper.readLong(parcel, header);
                            break;
                        case 12:
                            field12 = ObjectHelper.readInt(parcel, header);
                            break;
                        case 13:
                            field13 = ObjectHelper.readInt(parcel, header);
                            break;
                        case 14:
                            field14 = ObjectHelper.readString(parcel, header);
                            break;
                        case 15:
                            field15 = ObjectHelper.readBoolean(parcel, header);
                            break;
                        case 16:
                            workSource = (WorkSource) ObjectHelper.readParcelable(parcel, header, WorkSource.CREATOR);
                            break;
                        case 17:
                            clientParcel = (ClientParcel) ObjectHelper.readParcelable(parcel, header, ClientParcel.CREATOR);
                            break;
                    }
                }
                ObjectHelper.checkEnd(parcel, end);
                // The argument order differs from the ids: after ids 1 to 3 come id 8, then 5, 10,
                // 6, 7, 9 and 11 to 17. With only id 8 = 500 set, the fourth argument is 500 and
                // the fifth stays Long.MAX_VALUE.
                return new LocationRequest(field1, field2, field3, field8, field5, field10, field6, field7, field9, field11, field12, field13, field14, field15, workSource, clientParcel);
            }
            case 26: {
                int end = ObjectHelper.readHeader(parcel);
                // The list starts as the shared LocationResult.Q and is passed unchanged when id 1
                // is absent. Every result built from a parcel without id 1 therefore receives that
                // same list object.
                List list = LocationResult.Q;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if (((char) header) != 1) {
                        ObjectHelper.skipField(parcel, header);
                    } else {
                        // Id 1 is a typed list of platform Location objects, read with
                        // Location.CREATOR. Any other id is skipped.
                        list = ObjectHelper.readTypedList(parcel, header, Location.CREATOR);
                    }
                }
                ObjectHelper.checkEnd(parcel, end);
                return new LocationResult(list);
            }
            // BatchRequest takes a list of LocationRequest objects at id 1, the class that case 25
            // builds, and booleans at ids 2 and 3.
            case 27: {
                int end = ObjectHelper.readHeader(parcel);
                boolean field2 = false;
                boolean field3 = false;
                ArrayList arrayList = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        // Unlike case 26, the list here has no shared default and stays null when
                        // id 1 is absent.
                        arrayList = ObjectHelper.readTypedList(parcel, header, LocationRequest.CREATOR);
                    } else if (fieldId == 2) {
                        field2 = ObjectHelper.readBoolean(parcel, header);
                    } else if (fieldId != 3) {
                        ObjectHelper.skipField(parcel, header);
                    } else {
                        field3 = ObjectHelper.readBoolean(parcel, header);
                    }
                }
                ObjectHelper.checkEnd(parcel, end);
                // The arguments are in id order: the list, then the two booleans, each false when
                // absent.
                return new BatchRequest(arrayList, field2, field3);
            }
            // CameraPosition takes a maps LatLng at id 2 and three floats at ids 3 to 5, each 0.0
            // when absent. Id 1 is skipped.
            case 28: {
                int end = ObjectHelper.readHeader(parcel);
                LatLng latLng = null;
                float field3 = 0.0f;
                float field4 = 0.0f;
                float field5 = 0.0f;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 2) {
                        latLng = (LatLng) ObjectHelper.readParcelable(parcel, header, LatLng.CREATOR);
                    } else if (fieldId == 3) {
                        field3 = ObjectHelper.readFloat(parcel, header);
                    } else if (fieldId == 4) {
                        field4 = ObjectHelper.readFloat(parcel, header);
                    } else if (fieldId != 5) {
                        ObjectHelper.skipField(parcel, header);
                    } else {
                        field5 = ObjectHelper.readFloat(parcel, header);
                    }
                }
                ObjectHelper.checkEnd(parcel, end);
                // The arguments are in id order; the LatLng may be null if id 2 was missing.
                return new CameraPosition(latLng, field3, field4, field5);
            }
            // This branch is reached for every type outside 0 to 28. It reads four LatLng values
            // at ids 2 to 5 and a LatLngBounds at id 6.
            default: {
                int end = ObjectHelper.readHeader(parcel);
                LatLng latLng2 = null;
                LatLng latLng3 = null;
                LatLng latLng4 = null;
                LatLng latLng5 = null;
                LatLngBounds latLngBounds = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 2) {
                        latLng2 = (LatLng) ObjectHelper.readParcelable(parcel, header, LatLng.CREATOR);
                    } else if (fieldId == 3) {
                        latLng3 = (LatLng) ObjectHelper.readParcelable(parcel, header, LatLng.CREATOR);
                    } else if (fieldId == 4) {
                        latLng4 = (LatLng) ObjectHelper.readParcelable(parcel, header, LatLng.CREATOR);
                    } else if (fieldId == 5) {
                        latLng5 = (LatLng) ObjectHelper.readParcelable(parcel, header, LatLng.CREATOR);
                    } else if (fieldId != 6) {
                        ObjectHelper.skipField(parcel, header);
                    } else {
                        latLngBounds = (LatLngBounds) ObjectHelper.readParcelable(parcel, header, LatLngBounds.CREATOR);
                    }
                }
                ObjectHelper.checkEnd(parcel, end);
                // The four points and the bounds are passed in id order, each null when absent.
                return new BoundsParcel(latLng2, latLng3, latLng4, latLng5, latLngBounds);
            }
        }
    }

    /**
     * Allocates an array of length size whose element class is the one createFromParcel builds for
     * the same type. A negative size throws NegativeArraySizeException. A caller casting the
     * result to, say, PeriodParcel[] needs type 21, because an array of any other class would fail
     * that cast.
     */
    @Override
    public final Object[] newArray(int size) {
        switch (this.type) {
            case 0:
                return new RecordParcel[size];
            case 1:
                return new DetailParcel[size];
            case 2:
                return new ContactParcel[size];
            case 3:
                return new CoordinateParcel[size];
            case 4:
                return new NameParts[size];
            case 5:
                return new LabeledIndexParcel[size];
            case 6:
                return new StringPairParcel[size];
            case 7:
                return new TextPair[size];
            case 8:
                return new LabeledValue[size];
            case 9:
                return new TimedCounterParcel[size];
            case 10:
                return new PlaceParcel[size];
            case 11:
                return new SettingsParcel[size];
            case 12:
                return new LocationInfo[size];
            case 13:
                return new NameModel[size];
            case 14:
                return new TitleModel[size];
            case 15:
                return new IdentityParcel[size];
            case 16:
                return new LatLngPoint[size];
            case 17:
                return new AddressRecord[size];
            case 18:
                return new StatusInfo[size];
            case 19:
                return new StatusResult[size];
            case 20:
                return new FeatureFlags[size];
            case 21:
                return new PeriodParcel[size];
            case 22:
                return new RequestParcel[size];
            case 23:
                return new SessionParcel[size];
            case 24:
                return new LocationAvailability[size];
            case 25:
                return new LocationRequest[size];
            case 26:
                return new LocationResult[size];
            case 27:
                return new BatchRequest[size];
            case 28:
                return new CameraPosition[size];
            default:
                // This is the same fallback as the default branch of createFromParcel, so
                // out-of-range types stay consistent between the two methods.
                return new BoundsParcel[size];
        }
    }
}
