/*
 * Turns parking entities into rows of five Room tables. The base adapter compiles the text from
 * createQuery once and reuses it, and for each insert it passes the entity to bind, which fills
 * the numbered placeholders before the statement runs. Nested objects are flattened into prefixed
 * columns, and those columns are set to NULL when the nested object is absent. Booleans are stored
 * as 0 or 1 and dates as longs, while weekday hours and duration values become strings made by
 * converters reached through __converters. Under INSERT OR REPLACE, a row that clashes on a
 * primary or unique key is overwritten rather than rejected.
 */
package app.parking4;

import app.converters.DailyParkingDurationDatesConverter;
import app.converters.HoursOfOperationConverter;
import app.data.history.PostPayHistoryEntity;
import app.data.history.PrePayHistoryEntity;
import app.json.ParkingDurationTimeConverter;
import app.model.holder.ComponentHolder;
import parking.DailyParkingDurationDates;
import app.parking.ParkingDurationTime;
import app.parking6.GatedLotEntryStateEntity;
import app.parking6.MyParkingGatedPresentationEntity;
import app.parking6.MyParkingPresentationEntity;
import androidx.sqlite.db.SupportSQLiteStatement;
import yf.z_2;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

/**
 * One insert adapter for five tables. entityType picks both the SQL from createQuery() and the binding
 * branch in bind, and the two must stay in step.
 */
public final class ParkingEntityInserter extends EntityInsertionAdapter {
  // Holds the type converters used by the selected entity type
  public final Object __converters;

  // Selects which entity this inserter writes
  public final int entityType;

  /**
   * The converters object is cast only when bind binds a type 1 or type 2 entity, so the other types
   * accept any object here.
   */
  public ParkingEntityInserter(Object __converters, RoomDatabase __db, int i) {
    // Hands the database to the base adapter, which compiles and caches the statement for reuse
    // across inserts.
    super(__db);
    // This is set only once because the cached statement was compiled from this type's SQL; a
    // changing value would let bind fill a query meant for another table.
    this.entityType = i;
    this.__converters = __converters;
  }

  /**
   * Room calls this when it needs a fresh statement, so the text must depend only on the final
   * entityType.
   */
  @Override
  public String createQuery() {
    String __query;
    // Values 0 to 3 select a table and every other value, negative ones included, falls to
    // MyParkingPresentationEntity. Each query's column order fixes the 1-based slot numbers used
    // in bind.
    switch(entityType) {
      case 0: {
        // Three slots: the session id as text, then the two flags as integers.
        __query = "INSERT OR REPLACE INTO `GatedLotEntryStateEntity` (`session_id`,`did_enter_with_qr`,`is_lpr_capable`) VALUES (?,?,?)";
        break;
      }
      case 1: {
        // Twenty-two slots: 1 to 7 hold the row's own text fields, 8 to 17 come from the embedded
        // mobile parking config with one hours column per weekday, and 18 to 22 come from the
        // embedded gated location and its lot structure.
        __query = "INSERT OR REPLACE INTO `MyParkingGatedPresentationEntity` (`id`,`structure_name`,`location_name`,`status`,`entry`,`sub_service_id`,`merchandise_id`,`mobile_parking_config_amenities`,`mobile_parking_config_restrictions`,`mobile_parking_config_gated`,`mobile_parking_config_hours_of_operation_monday`,`mobile_parking_config_hours_of_operation_tuesday`,`mobile_parking_config_hours_of_operation_wednesday`,`mobile_parking_config_hours_of_operation_thursday`,`mobile_parking_config_hours_of_operation_friday`,`mobile_parking_config_hours_of_operation_saturday`,`mobile_parking_config_hours_of_operation_sunday`,`gated_location_address_line_1`,`gated_location_address_line_2`,`gated_location_latitude`,`gated_location_longitude`,`gated_location_lot_structure_gate_equipment`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
        break;
      }
      case 2: {
        // Ten slots, and the last two hold converter output for the duration values.
        __query = "INSERT OR REPLACE INTO `PrePayHistoryEntity` (`id`,`title`,`address`,`distance`,`open_label`,`rate_label`,`latitude`,`longitude`,`parking_duration_time`,`daily_parking_duration_dates`) VALUES (?,?,?,?,?,?,?,?,?,?)";
        break;
      }
      case 3: {
        // Five slots, with the nullable gated flag last.
        __query = "INSERT OR REPLACE INTO `PostPayHistoryEntity` (`id`,`title`,`address`,`distance`,`gated`) VALUES (?,?,?,?,?)";
        break;
      }
      default: {
        // Twenty slots; 17 to 20 come from the embedded previous merchandise breakdown.
        __query = "INSERT OR REPLACE INTO `MyParkingPresentationEntity` (`id`,`requested_to`,`requested_from`,`actual_to`,`remaining_time`,`lot_name`,`lot_address`,`merchandise_id`,`latitude`,`longitude`,`vehicle_id`,`vehicle_plate`,`masked_card_number`,`credit_card_id`,`transaction_summary_total`,`receipt_number`,`prev_merchandise_break_down_sub_total`,`prev_merchandise_break_down_fee_total`,`prev_merchandise_break_down_total_taxes`,`prev_merchandise_break_down_total_cost`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }
    }
    return __query;
  }

  /**
   * Each branch casts value to its entity class, so an entity of another class throws
   * ClassCastException here. Every branch binds every slot of its query and uses bindNull where a
   * value is missing, so no slot keeps a value that an earlier insert bound on the reused
   * statement.
   */
  @Override
  public void bind(SupportSQLiteStatement statement, final Object value) {
    switch(entityType) {
      case 0: {
        final GatedLotEntryStateEntity _entity = (GatedLotEntryStateEntity) value;
        // A null id is bound as SQL NULL rather than passed to bindString.
        if (_entity.sessionId == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, _entity.sessionId);
        }
        // Primitive flags always bind a number: true gives 1 and false gives 0.
        final int _tmp = _entity.didEnterWithQR ? 1 : 0;
        statement.bindLong(2, _tmp);
        final int _tmp_1 = _entity.isLPRCapable ? 1 : 0;
        statement.bindLong(3, _tmp_1);
        break;
      }
      case 1: {
        // The converters object must be a ComponentHolder whose kind field is a
        // HoursOfOperationConverter, or the casts below fail whenever hours are present.
        final MyParkingGatedPresentationEntity _entity = (MyParkingGatedPresentationEntity) value;
        if (_entity.id == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, _entity.id);
        }
        if (_entity.structureName == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, _entity.structureName);
        }
        if (_entity.locationName == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, _entity.locationName);
        }
        if (_entity.status == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, _entity.status);
        }
        if (_entity.entry == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, _entity.entry);
        }
        if (_entity.subServiceId == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, _entity.subServiceId);
        }
        if (_entity.merchandiseId == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, _entity.merchandiseId);
        }
        // The embedded config may be absent, and the else branch then binds NULL to all ten of its
        // slots, 8 to 17.
        if (_entity.mobileParkingConfig != null) {
          if (_entity.mobileParkingConfig.amenities == null) {
            statement.bindNull(8);
          } else {
            statement.bindString(8, _entity.mobileParkingConfig.amenities);
          }
          if (_entity.mobileParkingConfig.restrictions == null) {
            statement.bindNull(9);
          } else {
            statement.bindString(9, _entity.mobileParkingConfig.restrictions);
          }
          // A nullable Boolean keeps three states: null binds NULL, true binds 1 and false binds
          // 0.
          final Integer _tmp_2;
          if (_entity.mobileParkingConfig.gated == null) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _entity.mobileParkingConfig.gated ? 1 : 0;
          }
          if (_tmp_2 == null) {
            statement.bindNull(10);
          } else {
            statement.bindLong(10, _tmp_2);
          }
          // When the hours object is missing, the seven weekday slots 11 to 17 are all NULL.
          if (_entity.mobileParkingConfig.hoursOfOperation != null) {
            final String _tmp_3;
            // Each weekday goes through the same converter, Monday to slot 11 and so on through
            // Sunday to slot 17; if the converter returns a null string, the slot gets NULL.
            _tmp_3 = ((HoursOfOperationConverter) ((ComponentHolder) __converters).kind).toJsonString(_entity.mobileParkingConfig.hoursOfOperation.monday);
            if (_tmp_3 == null) {
              statement.bindNull(11);
            } else {
              statement.bindString(11, _tmp_3);
            }
            final String _tmp_4;
            _tmp_4 = ((HoursOfOperationConverter) ((ComponentHolder) __converters).kind).toJsonString(_entity.mobileParkingConfig.hoursOfOperation.tuesday);
            if (_tmp_4 == null) {
              statement.bindNull(12);
            } else {
              statement.bindString(12, _tmp_4);
            }
            final String _tmp_5;
            _tmp_5 = ((HoursOfOperationConverter) ((ComponentHolder) __converters).kind).toJsonString(_entity.mobileParkingConfig.hoursOfOperation.wednesday);
            if (_tmp_5 == null) {
              statement.bindNull(13);
            } else {
              statement.bindString(13, _tmp_5);
            }
            final String _tmp_6;
            _tmp_6 = ((HoursOfOperationConverter) ((ComponentHolder) __converters).kind).toJsonString(_entity.mobileParkingConfig.hoursOfOperation.thursday);
            if (_tmp_6 == null) {
              statement.bindNull(14);
            } else {
              statement.bindString(14, _tmp_6);
            }
            final String _tmp_7;
            _tmp_7 = ((HoursOfOperationConverter) ((ComponentHolder) __converters).kind).toJsonString(_entity.mobileParkingConfig.hoursOfOperation.friday);
            if (_tmp_7 == null) {
              statement.bindNull(15);
            } else {
              statement.bindString(15, _tmp_7);
            }
            final String _tmp_8;
            _tmp_8 = ((HoursOfOperationConverter) ((ComponentHolder) __converters).kind).toJsonString(_entity.mobileParkingConfig.hoursOfOperation.saturday);
            if (_tmp_8 == null) {
              statement.bindNull(16);
            } else {
              statement.bindString(16, _tmp_8);
            }
            final String _tmp_9;
            _tmp_9 = ((HoursOfOperationConverter) ((ComponentHolder) __converters).kind).toJsonString(_entity.mobileParkingConfig.hoursOfOperation.sunday);
            if (_tmp_9 == null) {
              statement.bindNull(17);
            } else {
              statement.bindString(17, _tmp_9);
            }
          } else {
            // Keeps all seven weekday slots bound when the hours object is missing.
            statement.bindNull(11);
            statement.bindNull(12);
            statement.bindNull(13);
            statement.bindNull(14);
            statement.bindNull(15);
            statement.bindNull(16);
            statement.bindNull(17);
          }
        } else {
          // Covers every column taken from the config, including the hours columns that the inner
          // branch would otherwise set.
          statement.bindNull(8);
          statement.bindNull(9);
          statement.bindNull(10);
          statement.bindNull(11);
          statement.bindNull(12);
          statement.bindNull(13);
          statement.bindNull(14);
          statement.bindNull(15);
          statement.bindNull(16);
          statement.bindNull(17);
        }
        // Unlike the config, gatedLocation and its lotStructure are read without a null check, so
        // both must be non-null for this branch to bind.
        if (_entity.gatedLocation.addressLine1 == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, _entity.gatedLocation.addressLine1);
        }
        if (_entity.gatedLocation.addressLine2 == null) {
          statement.bindNull(19);
        } else {
          statement.bindString(19, _entity.gatedLocation.addressLine2);
        }
        // Coordinates are bound directly as doubles, with no NULL branch.
        statement.bindDouble(20, _entity.gatedLocation.latitude);
        statement.bindDouble(21, _entity.gatedLocation.longitude);
        if (_entity.gatedLocation.lotStructure.gateEquipment == null) {
          statement.bindNull(22);
        } else {
          statement.bindString(22, _entity.gatedLocation.lotStructure.gateEquipment);
        }
        break;
      }
      case 2: {
        // The converters object must be a ComponentHolder whose kind is a
        // ParkingDurationTimeConverter and whose typeConverters is a
        // DailyParkingDurationDatesConverter.
        final PrePayHistoryEntity _entity = (PrePayHistoryEntity) value;
        if (_entity.id == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, _entity.id);
        }
        if (_entity.title == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, _entity.title);
        }
        if (_entity.address == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, _entity.address);
        }
        if (_entity.distance == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, _entity.distance);
        }
        if (_entity.openLabel == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, _entity.openLabel);
        }
        if (_entity.rateLabel == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, _entity.rateLabel);
        }
        // These coordinates are nullable, so a missing value binds NULL rather than zero.
        if (_entity.latitude == null) {
          statement.bindNull(7);
        } else {
          statement.bindDouble(7, _entity.latitude);
        }
        if (_entity.longitude == null) {
          statement.bindNull(8);
        } else {
          statement.bindDouble(8, _entity.longitude);
        }
        // Both complex columns are stored as JSON
        final String _tmp;
        // A null field skips the converter entirely. Otherwise the converter's json object is cast
        // to z_2 and its string result is bound, or NULL if that result is null.
        if (_entity.parkingDurationTime == null) {
          _tmp = null;
        } else {
          _tmp = ((z_2) ((ParkingDurationTimeConverter) ((ComponentHolder) __converters).kind).json).a(ParkingDurationTime.class).d(_entity.parkingDurationTime);
        }
        if (_tmp == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, _tmp);
        }
        final String _tmp_1;
        if (_entity.dailyParkingDurationDates == null) {
          _tmp_1 = null;
        } else {
          // This converter is read from the typeConverters field, not from kind like the one
          // above, so each of the holder's two fields must hold its matching converter.
          _tmp_1 = ((z_2) ((DailyParkingDurationDatesConverter) ((ComponentHolder) __converters).typeConverters).json).a(DailyParkingDurationDates.class).d(_entity.dailyParkingDurationDates);
        }
        if (_tmp_1 == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, _tmp_1);
        }
        break;
      }
      case 3: {
        final PostPayHistoryEntity _entity = (PostPayHistoryEntity) value;
        if (_entity.id == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, _entity.id);
        }
        if (_entity.title == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, _entity.title);
        }
        if (_entity.address == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, _entity.address);
        }
        if (_entity.distance == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, _entity.distance);
        }
        final Integer _tmp;
        // Same three-state mapping as the type 1 gated flag: null gives NULL, true gives 1 and
        // false gives 0.
        if (_entity.gated == null) {
          _tmp = null;
        } else {
          _tmp = _entity.gated ? 1 : 0;
        }
        if (_tmp == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, _tmp);
        }
        break;
      }
      default: {
        // Every entityType other than 0 to 3, negatives included, reaches this branch, which
        // matches the default branch of createQuery.
        final MyParkingPresentationEntity _entity = (MyParkingPresentationEntity) value;
        if (_entity.id == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, _entity.id);
        }
        // Dates are stored as epoch milliseconds
        final Long _tmp;
        // For example, a Date one second after the epoch binds 1000, and a null date binds NULL.
        if (_entity.requestedTo != null) {
          _tmp = _entity.requestedTo.getTime();
        } else {
          _tmp = null;
        }
        if (_tmp == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, _tmp);
        }
        final Long _tmp_1;
        if (_entity.requestedFrom != null) {
          _tmp_1 = _entity.requestedFrom.getTime();
        } else {
          _tmp_1 = null;
        }
        if (_tmp_1 == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, _tmp_1);
        }
        // actualTo is text and is bound as is, unlike the two requested dates before it.
        if (_entity.actualTo == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, _entity.actualTo);
        }
        // remainingTime is bound directly as a long, with no NULL branch.
        statement.bindLong(5, _entity.remainingTime);
        if (_entity.lotName == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, _entity.lotName);
        }
        if (_entity.lotAddress == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, _entity.lotAddress);
        }
        if (_entity.merchandiseId == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, _entity.merchandiseId);
        }
        if (_entity.latitude == null) {
          statement.bindNull(9);
        } else {
          statement.bindDouble(9, _entity.latitude);
        }
        if (_entity.longitude == null) {
          statement.bindNull(10);
        } else {
          statement.bindDouble(10, _entity.longitude);
        }
        if (_entity.vehicleId == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, _entity.vehicleId);
        }
        if (_entity.vehiclePlate == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, _entity.vehiclePlate);
        }
        if (_entity.maskedCardNumber == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, _entity.maskedCardNumber);
        }
        if (_entity.creditCardId == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, _entity.creditCardId);
        }
        // Money amounts here and in slots 17 to 20 are bound as doubles.
        if (_entity.transactionSummaryTotal == null) {
          statement.bindNull(15);
        } else {
          statement.bindDouble(15, _entity.transactionSummaryTotal);
        }
        if (_entity.receiptNumber == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, _entity.receiptNumber);
        }
        // A missing breakdown binds NULL to all four of its slots, 17 to 20.
        if (_entity.prevMerchandiseBreakDown != null) {
          if (_entity.prevMerchandiseBreakDown.subTotal == null) {
            statement.bindNull(17);
          } else {
            statement.bindDouble(17, _entity.prevMerchandiseBreakDown.subTotal);
          }
          if (_entity.prevMerchandiseBreakDown.feeTotal == null) {
            statement.bindNull(18);
          } else {
            statement.bindDouble(18, _entity.prevMerchandiseBreakDown.feeTotal);
          }
          if (_entity.prevMerchandiseBreakDown.totalTaxes == null) {
            statement.bindNull(19);
          } else {
            statement.bindDouble(19, _entity.prevMerchandiseBreakDown.totalTaxes);
          }
          if (_entity.prevMerchandiseBreakDown.totalCost == null) {
            statement.bindNull(20);
          } else {
            statement.bindDouble(20, _entity.prevMerchandiseBreakDown.totalCost);
          }
        } else {
          statement.bindNull(17);
          statement.bindNull(18);
          statement.bindNull(19);
          statement.bindNull(20);
        }
        break;
      }
    }
  }
}
