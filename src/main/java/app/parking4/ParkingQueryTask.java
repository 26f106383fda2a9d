/*
 * Runs one prepared Room query against the database held in a ComponentHolder and maps the cursor
 * rows into results whose shape depends on kind. call() dispatches: kind 0 maps every row into a
 * list of parking presentation entities, using fixed column positions. Kind 1 maps only the first
 * row into a single entity, using column names. Any other kind collects the first column of each
 * row as strings. Day-by-day hours text is turned into lists through the converter stored in
 * holder.data, and the database comes from holder.properties. The query object is released in the
 * finally block of the kind 1 and string paths, but for kind 0 only in finalize, so when and how
 * often it is freed depends on kind.
 */
package app.parking4;

import android.database.Cursor;

import app.converters.HoursJsonConverter;
import androidx.room.util.DBUtil;
import app.model.holder.ComponentHolder;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RoomDatabase;
import app.parking6.GatedLocationEntity;
import app.parking6.HoursOfOperationEntity;
import app.parking6.LotStructureEntity;
import app.parking6.MobileParkingConfigEntity;
import app.parking6.MyParkingGatedPresentationEntity;
import app.util3.AppUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Each instance carries one query and one kind. The same class therefore serves three different
 * DAO-style reads, and call() must match the kind chosen at construction.
 */
public final class ParkingQueryTask implements Callable {
    // 0: all presentation rows (session released on finalize), 1: single presentation row, otherwise: first column as strings
    public final int kind;
    /**
     * Two members of the holder are used. properties is cast to RoomDatabase to run the query, and
     * data is cast to HoursJsonConverter to decode each weekday's hours.
     */
    public final ComponentHolder holder;
    /**
     * Every path runs this same query. The kind 1 and string paths release it after their single
     * read, while kind 0 leaves releasing it to finalize.
     */
    public final RoomSQLiteQuery session;

    public ParkingQueryTask(ComponentHolder holder, RoomSQLiteQuery session, int kind) {
        this.kind = kind;
        this.holder = holder;
        this.session = session;
    }

    /**
     * Returns either a list of MyParkingGatedPresentationEntity (kind 0) or a list of String (any
     * other kind). Callers get the raw ArrayList and must know which one the kind produces.
     */
    public final ArrayList queryRows() {
        switch (kind) {
            case 0: {
                final RoomSQLiteQuery _statement = session;
                final RoomDatabase __db = (RoomDatabase) holder.properties;
                // The false argument asks Room not to copy the cursor into memory, and null means
                // no cancellation signal, so rows are read straight from the live cursor.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Column indexes are hard-coded positions 0 to 21 rather than looked up by
                    // name. The SQL select list must return the config, hours, gated location and
                    // entity columns in exactly this order, or fields are silently read from the
                    // wrong columns.
                    final int _cursorIndexOfConfigAmenities = 0;
                    final int _cursorIndexOfConfigRestrictions = 1;
                    final int _cursorIndexOfConfigGated = 2;
                    final int _cursorIndexOfHoursMonday = 3;
                    final int _cursorIndexOfHoursTuesday = 4;
                    final int _cursorIndexOfHoursWednesday = 5;
                    final int _cursorIndexOfHoursThursday = 6;
                    final int _cursorIndexOfHoursFriday = 7;
                    final int _cursorIndexOfHoursSaturday = 8;
                    final int _cursorIndexOfHoursSunday = 9;
                    final int _cursorIndexOfGatedLocationAddressLine1 = 10;
                    final int _cursorIndexOfGatedLocationAddressLine2 = 11;
                    final int _cursorIndexOfGatedLocationLatitude = 12;
                    final int _cursorIndexOfGatedLocationLongitude = 13;
                    final int _cursorIndexOfGatedLocationLotStructureGateEquipment = 14;
                    final int _cursorIndexOfId = 15;
                    final int _cursorIndexOfStructureName = 16;
                    final int _cursorIndexOfLocationName = 17;
                    final int _cursorIndexOfStatus = 18;
                    final int _cursorIndexOfEntry = 19;
                    final int _cursorIndexOfServiceId = 20;
                    final int _cursorIndexOfMerchandiseId = 21;
                    // The list is pre-sized to the cursor's row count. Rows are appended in cursor
                    // order, so the result keeps the query's ordering.
                    final ArrayList<MyParkingGatedPresentationEntity> _result = new ArrayList<MyParkingGatedPresentationEntity>(_cursor.getCount());
                    // The cursor starts before the first row, so an empty result skips the loop
                    // and returns an empty list rather than null.
                    while (_cursor.moveToNext()) {
                        final String _tmpId;
                        // Each text column is checked with isNull first, so a SQL NULL becomes a
                        // Java null instead of being passed through getString.
                        if (_cursor.isNull(_cursorIndexOfId)) {
                            _tmpId = null;
                        } else {
                            _tmpId = _cursor.getString(_cursorIndexOfId);
                        }
                        final String _tmpStructureName;
                        if (_cursor.isNull(_cursorIndexOfStructureName)) {
                            _tmpStructureName = null;
                        } else {
                            _tmpStructureName = _cursor.getString(_cursorIndexOfStructureName);
                        }
                        final String _tmpLocationName;
                        if (_cursor.isNull(_cursorIndexOfLocationName)) {
                            _tmpLocationName = null;
                        } else {
                            _tmpLocationName = _cursor.getString(_cursorIndexOfLocationName);
                        }
                        final String _tmpStatus;
                        if (_cursor.isNull(_cursorIndexOfStatus)) {
                            _tmpStatus = null;
                        } else {
                            _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
                        }
                        final String _tmpEntry;
                        if (_cursor.isNull(_cursorIndexOfEntry)) {
                            _tmpEntry = null;
                        } else {
                            _tmpEntry = _cursor.getString(_cursorIndexOfEntry);
                        }
                        final String _tmpSubServiceId;
                        if (_cursor.isNull(_cursorIndexOfServiceId)) {
                            _tmpSubServiceId = null;
                        } else {
                            _tmpSubServiceId = _cursor.getString(_cursorIndexOfServiceId);
                        }
                        final String _tmpMerchandiseId;
                        if (_cursor.isNull(_cursorIndexOfMerchandiseId)) {
                            _tmpMerchandiseId = null;
                        } else {
                            _tmpMerchandiseId = _cursor.getString(_cursorIndexOfMerchandiseId);
                        }
                        final MobileParkingConfigEntity _tmpMobileParkingConfig;
                        // The nested config is left null only when all ten config columns
                        // (amenities, restrictions, gated and the seven day columns) are NULL. If
                        // any one is set, a config is built. For example, a row with only gated =
                        // 1 yields a config with null amenities, null restrictions, null hours and
                        // gated TRUE.
                        if (_cursor.isNull(_cursorIndexOfConfigAmenities) && _cursor.isNull(_cursorIndexOfConfigRestrictions) && _cursor.isNull(_cursorIndexOfConfigGated)  && _cursor.isNull(_cursorIndexOfHoursMonday) && _cursor.isNull(_cursorIndexOfHoursTuesday) && _cursor.isNull(_cursorIndexOfHoursWednesday) && _cursor.isNull(_cursorIndexOfHoursThursday) && _cursor.isNull(_cursorIndexOfHoursFriday) && _cursor.isNull(_cursorIndexOfHoursSaturday) && _cursor.isNull(_cursorIndexOfHoursSunday)) {
                            _tmpMobileParkingConfig = null;
                        } else {
                            final String _tmpAmenities;
                            if (_cursor.isNull(_cursorIndexOfConfigAmenities)) {
                                _tmpAmenities = null;
                            } else {
                                _tmpAmenities = _cursor.getString(_cursorIndexOfConfigAmenities);
                            }
                            final String _tmpRestrictions;
                            if (_cursor.isNull(_cursorIndexOfConfigRestrictions)) {
                                _tmpRestrictions = null;
                            } else {
                                _tmpRestrictions = _cursor.getString(_cursorIndexOfConfigRestrictions);
                            }
                            final Boolean _tmpGated;
                            final Integer _tmp;
                            if (_cursor.isNull(_cursorIndexOfConfigGated)) {
                                _tmp = null;
                            } else {
                                _tmp = _cursor.getInt(_cursorIndexOfConfigGated);
                            }
                            // Gated is three-valued: NULL maps to null, 0 maps to false, and any
                            // other integer, such as 1 or 2, maps to true.
                            _tmpGated = _tmp == null ? null : _tmp != 0;
                            final HoursOfOperationEntity _tmpHoursOfOperation;
                            // Hours are null only when all seven day columns are NULL. Once one
                            // day has text, every day is passed to the converter, NULL days
                            // included as a null string.
                            if (_cursor.isNull(_cursorIndexOfHoursMonday) && _cursor.isNull(_cursorIndexOfHoursTuesday) && _cursor.isNull(_cursorIndexOfHoursWednesday) && _cursor.isNull(_cursorIndexOfHoursThursday) && _cursor.isNull(_cursorIndexOfHoursFriday) && _cursor.isNull(_cursorIndexOfHoursSaturday) && _cursor.isNull(_cursorIndexOfHoursSunday)) {
                                _tmpHoursOfOperation = null;
                            } else {
                                final String _value;
                                if (_cursor.isNull(_cursorIndexOfHoursMonday)) {
                                    _value = null;
                                } else {
                                    _value = _cursor.getString(_cursorIndexOfHoursMonday);
                                }
                                final List _tmpMonday;
                                // Each weekday's raw text, or null, goes through the converter
                                // shared via holder.data. The seven results keep Monday-to-Sunday
                                // order in the HoursOfOperationEntity constructor.
                                _tmpMonday = ((HoursJsonConverter) this.holder.data).fromJsonList(_value);
                                final String _value_1;
                                if (_cursor.isNull(_cursorIndexOfHoursTuesday)) {
                                    _value_1 = null;
                                } else {
                                    _value_1 = _cursor.getString(_cursorIndexOfHoursTuesday);
                                }
                                final List _tmpTuesday;
                                _tmpTuesday = ((HoursJsonConverter) this.holder.data).fromJsonList(_value_1);
                                final String _value_2;
                                if (_cursor.isNull(_cursorIndexOfHoursWednesday)) {
                                    _value_2 = null;
                                } else {
                                    _value_2 = _cursor.getString(_cursorIndexOfHoursWednesday);
                                }
                                final List _tmpWednesday;
                                _tmpWednesday = ((HoursJsonConverter) this.holder.data).fromJsonList(_value_2);
                                final String _value_3;
                                if (_cursor.isNull(_cursorIndexOfHoursThursday)) {
                                    _value_3 = null;
                                } else {
                                    _value_3 = _cursor.getString(_cursorIndexOfHoursThursday);
                                }
                                final List _tmpThursday;
                                _tmpThursday = ((HoursJsonConverter) this.holder.data).fromJsonList(_value_3);
                                final String _value_4;
                                if (_cursor.isNull(_cursorIndexOfHoursFriday)) {
                                    _value_4 = null;
                                } else {
                                    _value_4 = _cursor.getString(_cursorIndexOfHoursFriday);
                                }
                                final List _tmpFriday;
                                _tmpFriday = ((HoursJsonConverter) this.holder.data).fromJsonList(_value_4);
                                final String _value_5;
                                if (_cursor.isNull(_cursorIndexOfHoursSaturday)) {
                                    _value_5 = null;
                                } else {
                                    _value_5 = _cursor.getString(_cursorIndexOfHoursSaturday);
                                }
                                final List _tmpSaturday;
                                _tmpSaturday = ((HoursJsonConverter) this.holder.data).fromJsonList(_value_5);
                                final String _value_6;
                                if (_cursor.isNull(_cursorIndexOfHoursSunday)) {
                                    _value_6 = null;
                                } else {
                                    _value_6 = _cursor.getString(_cursorIndexOfHoursSunday);
                                }
                                final List _tmpSunday;
                                _tmpSunday = ((HoursJsonConverter) this.holder.data).fromJsonList(_value_6);
                                _tmpHoursOfOperation = new HoursOfOperationEntity(_tmpMonday,_tmpTuesday,_tmpWednesday,_tmpThursday,_tmpFriday,_tmpSaturday,_tmpSunday);
                            }
                            _tmpMobileParkingConfig = new MobileParkingConfigEntity(_tmpAmenities,_tmpRestrictions,_tmpHoursOfOperation,_tmpGated);
                        }
                        // Unlike the config, the gated location is always built, even when all of
                        // its columns are NULL.
                        final GatedLocationEntity _tmpGatedLocation;
                        final String _tmpAddressLine1;
                        if (_cursor.isNull(_cursorIndexOfGatedLocationAddressLine1)) {
                            _tmpAddressLine1 = null;
                        } else {
                            _tmpAddressLine1 = _cursor.getString(_cursorIndexOfGatedLocationAddressLine1);
                        }
                        final String _tmpAddressLine2;
                        if (_cursor.isNull(_cursorIndexOfGatedLocationAddressLine2)) {
                            _tmpAddressLine2 = null;
                        } else {
                            _tmpAddressLine2 = _cursor.getString(_cursorIndexOfGatedLocationAddressLine2);
                        }
                        final double _tmpLatitude;
                        // Latitude and longitude are read with getDouble without an isNull check.
                        // A NULL here is not turned into a Java null, because the fields are
                        // primitive doubles.
                        _tmpLatitude = _cursor.getDouble(_cursorIndexOfGatedLocationLatitude);
                        final double _tmpLongitude;
                        _tmpLongitude = _cursor.getDouble(_cursorIndexOfGatedLocationLongitude);
                        final LotStructureEntity _tmpLotStructure;
                        final String _tmpGateEquipment;
                        if (_cursor.isNull(_cursorIndexOfGatedLocationLotStructureGateEquipment)) {
                            _tmpGateEquipment = null;
                        } else {
                            _tmpGateEquipment = _cursor.getString(_cursorIndexOfGatedLocationLotStructureGateEquipment);
                        }
                        // A LotStructureEntity is always created, wrapping the gate equipment text
                        // even when that text is null.
                        _tmpLotStructure = new LotStructureEntity(_tmpGateEquipment);
                        _tmpGatedLocation = new GatedLocationEntity(_tmpAddressLine1,_tmpAddressLine2,_tmpLatitude,_tmpLongitude,_tmpLotStructure);
                        // The nine constructor arguments follow the entity's parameter order: the
                        // seven strings first, then config, then gated location.
                        _result.add(new MyParkingGatedPresentationEntity(_tmpId,_tmpStructureName,_tmpLocationName,_tmpStatus,_tmpEntry,_tmpSubServiceId,_tmpMerchandiseId,_tmpMobileParkingConfig,_tmpGatedLocation));
                    }
                    // The return happens inside try, so the finally below still closes the cursor.
                    // The query object is not released here for kind 0.
                    return _result;
                } finally {
                    // Closing in finally frees the cursor whether mapping finishes or a converter
                    // or getter throws partway through a row.
                    _cursor.close();
                }
            }
            // Reached for every kind except 0, including 1 if queryRows is called directly. Only
            // column 0 of each row is read, whatever its name.
            default: {
                final RoomSQLiteQuery _statement = session;
                final RoomDatabase __db = (RoomDatabase) holder.properties;
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfId = 0;
                    // A NULL in the first column adds a null entry rather than skipping the row,
                    // so the list size always equals the row count. For example, rows "a", NULL,
                    // "b" give ["a", null, "b"].
                    final ArrayList<String> _result = new ArrayList<String>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final String _item;
                        if (_cursor.isNull(_cursorIndexOfId)) {
                            _item = null;
                        } else {
                            _item = _cursor.getString(_cursorIndexOfId);
                        }
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    // The cursor is closed before the query is released. Both happen in finally,
                    // so the query is released even if reading throws.
                    session.release();
                }
            }
        }
    }

    /**
     * Reads at most one row into a MyParkingGatedPresentationEntity. Each column index is resolved
     * by name through AppUtils.getColumnIndexOrThrow, so unlike the kind 0 path, this mapping does
     * not depend on the column order of the SQL.
     */
    private MyParkingGatedPresentationEntity computeDetail() {
        int _cursorIndexOfId;
        int _cursorIndexOfStructureName;
        int _cursorIndexOfLocationName;
        int _cursorIndexOfStatus;
        int _cursorIndexOfEntry;
        int _cursorIndexOfServiceId;
        int _cursorIndexOfMerchandiseId;
        int _cursorIndexOfConfigAmenities;
        int _cursorIndexOfConfigRestrictions;
        int _cursorIndexOfConfigGated;
        int _cursorIndexOfHoursMonday;
        int _cursorIndexOfHoursTuesday;
        int _cursorIndexOfHoursWednesday;
        int _cursorIndexOfHoursThursday;
        int _cursorIndexOfHoursFriday;
        int _cursorIndexOfHoursSaturday;
        int _cursorIndexOfHoursSunday;
        int _cursorIndexOfGatedLocationAddressLine1;
        int _cursorIndexOfGatedLocationAddressLine2;
        int _cursorIndexOfGatedLocationLatitude;
        int _cursorIndexOfGatedLocationLongitude;
        int _cursorIndexOfGatedLocationLotStructureGateEquipment;
        // The name lookups sit inside the try below, so the cursor is still closed and the query
        // released if a lookup fails.
        final RoomSQLiteQuery _statement = session;
        final RoomDatabase __db = (RoomDatabase) holder.properties;
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Nested columns carry prefixes: mobile_parking_config_ for config and hours, and
            // gated_location_ for the location. The lookups must match the query's column aliases
            // exactly.
            _cursorIndexOfId = AppUtils.getColumnIndexOrThrow(_cursor, "id");
            _cursorIndexOfStructureName = AppUtils.getColumnIndexOrThrow(_cursor, "structure_name");
            _cursorIndexOfLocationName = AppUtils.getColumnIndexOrThrow(_cursor, "location_name");
            _cursorIndexOfStatus = AppUtils.getColumnIndexOrThrow(_cursor, "status");
            _cursorIndexOfEntry = AppUtils.getColumnIndexOrThrow(_cursor, "entry");
            _cursorIndexOfServiceId = AppUtils.getColumnIndexOrThrow(_cursor, "sub_service_id");
            _cursorIndexOfMerchandiseId = AppUtils.getColumnIndexOrThrow(_cursor, "merchandise_id");
            _cursorIndexOfConfigAmenities = AppUtils.getColumnIndexOrThrow(_cursor, "mobile_parking_config_amenities");
            _cursorIndexOfConfigRestrictions = AppUtils.getColumnIndexOrThrow(_cursor, "mobile_parking_config_restrictions");
            _cursorIndexOfConfigGated = AppUtils.getColumnIndexOrThrow(_cursor, "mobile_parking_config_gated");
            _cursorIndexOfHoursMonday = AppUtils.getColumnIndexOrThrow(_cursor, "mobile_parking_config_hours_of_operation_monday");
            _cursorIndexOfHoursTuesday = AppUtils.getColumnIndexOrThrow(_cursor, "mobile_parking_config_hours_of_operation_tuesday");
            _cursorIndexOfHoursWednesday = AppUtils.getColumnIndexOrThrow(_cursor, "mobile_parking_config_hours_of_operation_wednesday");
            _cursorIndexOfHoursThursday = AppUtils.getColumnIndexOrThrow(_cursor, "mobile_parking_config_hours_of_operation_thursday");
            _cursorIndexOfHoursFriday = AppUtils.getColumnIndexOrThrow(_cursor, "mobile_parking_config_hours_of_operation_friday");
            _cursorIndexOfHoursSaturday = AppUtils.getColumnIndexOrThrow(_cursor, "mobile_parking_config_hours_of_operation_saturday");
            _cursorIndexOfHoursSunday = AppUtils.getColumnIndexOrThrow(_cursor, "mobile_parking_config_hours_of_operation_sunday");
            _cursorIndexOfGatedLocationAddressLine1 = AppUtils.getColumnIndexOrThrow(_cursor, "gated_location_address_line_1");
            _cursorIndexOfGatedLocationAddressLine2 = AppUtils.getColumnIndexOrThrow(_cursor, "gated_location_address_line_2");
            _cursorIndexOfGatedLocationLatitude = AppUtils.getColumnIndexOrThrow(_cursor, "gated_location_latitude");
            _cursorIndexOfGatedLocationLongitude = AppUtils.getColumnIndexOrThrow(_cursor, "gated_location_longitude");
            _cursorIndexOfGatedLocationLotStructureGateEquipment = AppUtils.getColumnIndexOrThrow(_cursor, "gated_location_lot_structure_gate_equipment");
            final MyParkingGatedPresentationEntity _result;
            // Only the first row is mapped. Any further rows the query returns are ignored, and an
            // empty result skips straight to the null branch.
            if (_cursor.moveToFirst()) {
                final String _tmpId;
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = _cursor.getString(_cursorIndexOfId);
                }
                final String _tmpStructureName;
                if (_cursor.isNull(_cursorIndexOfStructureName)) {
                    _tmpStructureName = null;
                } else {
                    _tmpStructureName = _cursor.getString(_cursorIndexOfStructureName);
                }
                final String _tmpLocationName;
                if (_cursor.isNull(_cursorIndexOfLocationName)) {
                    _tmpLocationName = null;
                } else {
                    _tmpLocationName = _cursor.getString(_cursorIndexOfLocationName);
                }
                final String _tmpStatus;
                if (_cursor.isNull(_cursorIndexOfStatus)) {
                    _tmpStatus = null;
                } else {
                    _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
                }
                final String _tmpEntry;
                if (_cursor.isNull(_cursorIndexOfEntry)) {
                    _tmpEntry = null;
                } else {
                    _tmpEntry = _cursor.getString(_cursorIndexOfEntry);
                }
                final String _tmpSubServiceId;
                if (_cursor.isNull(_cursorIndexOfServiceId)) {
                    _tmpSubServiceId = null;
                } else {
                    _tmpSubServiceId = _cursor.getString(_cursorIndexOfServiceId);
                }
                final String _tmpMerchandiseId;
                if (_cursor.isNull(_cursorIndexOfMerchandiseId)) {
                    _tmpMerchandiseId = null;
                } else {
                    _tmpMerchandiseId = _cursor.getString(_cursorIndexOfMerchandiseId);
                }
                final MobileParkingConfigEntity _tmpMobileParkingConfig;
                // Same all-ten-columns-NULL rule as in queryRows. A single non-NULL config or day
                // column forces a config object to be built.
                if (_cursor.isNull(_cursorIndexOfConfigAmenities) && _cursor.isNull(_cursorIndexOfConfigRestrictions) && _cursor.isNull(_cursorIndexOfConfigGated)  && _cursor.isNull(_cursorIndexOfHoursMonday) && _cursor.isNull(_cursorIndexOfHoursTuesday) && _cursor.isNull(_cursorIndexOfHoursWednesday) && _cursor.isNull(_cursorIndexOfHoursThursday) && _cursor.isNull(_cursorIndexOfHoursFriday) && _cursor.isNull(_cursorIndexOfHoursSaturday) && _cursor.isNull(_cursorIndexOfHoursSunday)) {
                    _tmpMobileParkingConfig = null;
                } else {
                    final String _tmpAmenities;
                    if (_cursor.isNull(_cursorIndexOfConfigAmenities)) {
                        _tmpAmenities = null;
                    } else {
                        _tmpAmenities = _cursor.getString(_cursorIndexOfConfigAmenities);
                    }
                    final String _tmpRestrictions;
                    if (_cursor.isNull(_cursorIndexOfConfigRestrictions)) {
                        _tmpRestrictions = null;
                    } else {
                        _tmpRestrictions = _cursor.getString(_cursorIndexOfConfigRestrictions);
                    }
                    final Boolean _tmpGated;
                    final Integer _tmp;
                    if (_cursor.isNull(_cursorIndexOfConfigGated)) {
                        _tmp = null;
                    } else {
                        _tmp = _cursor.getInt(_cursorIndexOfConfigGated);
                    }
                    // Three-valued like the list path: NULL gives null, 0 gives false, and any
                    // non-zero value gives true.
                    _tmpGated = _tmp == null ? null : _tmp != 0;
                    final HoursOfOperationEntity _tmpHoursOfOperation;
                    // Hours stay null only if all seven day columns are NULL. Otherwise all seven
                    // go through the converter, with null passed for NULL days.
                    if (_cursor.isNull(_cursorIndexOfHoursMonday) && _cursor.isNull(_cursorIndexOfHoursTuesday) && _cursor.isNull(_cursorIndexOfHoursWednesday) && _cursor.isNull(_cursorIndexOfHoursThursday) && _cursor.isNull(_cursorIndexOfHoursFriday) && _cursor.isNull(_cursorIndexOfHoursSaturday) && _cursor.isNull(_cursorIndexOfHoursSunday)) {
                        _tmpHoursOfOperation = null;
                    } else {
                        final String _value;
                        if (_cursor.isNull(_cursorIndexOfHoursMonday)) {
                            _value = null;
                        } else {
                            _value = _cursor.getString(_cursorIndexOfHoursMonday);
                        }
                        final List _tmpMonday;
                        _tmpMonday = ((HoursJsonConverter) this.holder.data).fromJsonList(_value);
                        final String _value_1;
                        if (_cursor.isNull(_cursorIndexOfHoursTuesday)) {
                            _value_1 = null;
                        } else {
                            _value_1 = _cursor.getString(_cursorIndexOfHoursTuesday);
                        }
                        final List _tmpTuesday;
                        _tmpTuesday = ((HoursJsonConverter) this.holder.data).fromJsonList(_value_1);
                        final String _value_2;
                        if (_cursor.isNull(_cursorIndexOfHoursWednesday)) {
                            _value_2 = null;
                        } else {
                            _value_2 = _cursor.getString(_cursorIndexOfHoursWednesday);
                        }
                        final List _tmpWednesday;
                        _tmpWednesday = ((HoursJsonConverter) this.holder.data).fromJsonList(_value_2);
                        final String _value_3;
                        if (_cursor.isNull(_cursorIndexOfHoursThursday)) {
                            _value_3 = null;
                        } else {
                            _value_3 = _cursor.getString(_cursorIndexOfHoursThursday);
                        }
                        final List _tmpThursday;
                        _tmpThursday = ((HoursJsonConverter) this.holder.data).fromJsonList(_value_3);
                        final String _value_4;
                        if (_cursor.isNull(_cursorIndexOfHoursFriday)) {
                            _value_4 = null;
                        } else {
                            _value_4 = _cursor.getString(_cursorIndexOfHoursFriday);
                        }
                        final List _tmpFriday;
                        _tmpFriday = ((HoursJsonConverter) this.holder.data).fromJsonList(_value_4);
                        final String _value_5;
                        if (_cursor.isNull(_cursorIndexOfHoursSaturday)) {
                            _value_5 = null;
                        } else {
                            _value_5 = _cursor.getString(_cursorIndexOfHoursSaturday);
                        }
                        final List _tmpSaturday;
                        _tmpSaturday = ((HoursJsonConverter) this.holder.data).fromJsonList(_value_5);
                        final String _value_6;
                        if (_cursor.isNull(_cursorIndexOfHoursSunday)) {
                            _value_6 = null;
                        } else {
                            _value_6 = _cursor.getString(_cursorIndexOfHoursSunday);
                        }
                        final List _tmpSunday;
                        _tmpSunday = ((HoursJsonConverter) this.holder.data).fromJsonList(_value_6);
                        _tmpHoursOfOperation = new HoursOfOperationEntity(_tmpMonday,_tmpTuesday,_tmpWednesday,_tmpThursday,_tmpFriday,_tmpSaturday,_tmpSunday);
                    }
                    _tmpMobileParkingConfig = new MobileParkingConfigEntity(_tmpAmenities,_tmpRestrictions,_tmpHoursOfOperation,_tmpGated);
                }
                final GatedLocationEntity _tmpGatedLocation;
                final String _tmpAddressLine1;
                if (_cursor.isNull(_cursorIndexOfGatedLocationAddressLine1)) {
                    _tmpAddressLine1 = null;
                } else {
                    _tmpAddressLine1 = _cursor.getString(_cursorIndexOfGatedLocationAddressLine1);
                }
                final String _tmpAddressLine2;
                if (_cursor.isNull(_cursorIndexOfGatedLocationAddressLine2)) {
                    _tmpAddressLine2 = null;
                } else {
                    _tmpAddressLine2 = _cursor.getString(_cursorIndexOfGatedLocationAddressLine2);
                }
                final double _tmpLatitude;
                // As in queryRows, the coordinates are read as primitive doubles with no NULL
                // check.
                _tmpLatitude = _cursor.getDouble(_cursorIndexOfGatedLocationLatitude);
                final double _tmpLongitude;
                _tmpLongitude = _cursor.getDouble(_cursorIndexOfGatedLocationLongitude);
                final LotStructureEntity _tmpLotStructure;
                final String _tmpGateEquipment;
                if (_cursor.isNull(_cursorIndexOfGatedLocationLotStructureGateEquipment)) {
                    _tmpGateEquipment = null;
                } else {
                    _tmpGateEquipment = _cursor.getString(_cursorIndexOfGatedLocationLotStructureGateEquipment);
                }
                _tmpLotStructure = new LotStructureEntity(_tmpGateEquipment);
                _tmpGatedLocation = new GatedLocationEntity(_tmpAddressLine1,_tmpAddressLine2,_tmpLatitude,_tmpLongitude,_tmpLotStructure);
                // The entity is built with the same argument order as in queryRows, so both paths
                // produce equal objects for the same row data.
                _result = new MyParkingGatedPresentationEntity(_tmpId,_tmpStructureName,_tmpLocationName,_tmpStatus,_tmpEntry,_tmpSubServiceId,_tmpMerchandiseId,_tmpMobileParkingConfig,_tmpGatedLocation);
            } else {
                // No row means call() returns null for kind 1. Callers must handle a missing
                // result rather than expect an exception.
                _result = null;
            }
            return _result;
        } finally {
            // Both the cursor close and the query release happen in finally. After one read, this
            // path has freed the query whether mapping succeeded or threw.
            _cursor.close();
            session.release();
        }
    }

    @Override
    public final Object call() {
        // Dispatch by kind: 0 gives a list of entities, 1 gives one entity or null, and every
        // other kind, such as 5, gives a list of strings. Kind 0 and the default branch both go
        // through queryRows, which then branches on kind again.
        switch (kind) {
          case 0:
              return queryRows();
          case 1:
              return computeDetail();
          default:
              return queryRows();
      }
    }

    @Override
    public final void finalize() throws Throwable {
        // Only kind 0 releases the query here, because its path in queryRows closes the cursor but
        // never releases the query. The other kinds already released it in their own finally
        // blocks and just defer to the superclass finalize. The timing of this release is up to
        // the garbage collector.
        switch (kind) {
          case 0:
              session.release();
              return;
          default:
              super.finalize();
              return;
      }
    }
}
