/*
 * Pairs an int tag with one payload object so that a single class can play several unrelated
 * roles, chosen by which constructor builds it. Each method assumes a payload type: buildState,
 * buildRequest and createHolder read the payloads set by kinds 8, 4 and 5. g compresses a bitmap
 * using a Bitmap.CompressFormat payload, with the tag as quality. createDialog turns a g_2 payload
 * built from a Context into a dialog, and l hands the tag to a BottomSheetBehavior payload. The
 * static createTables and validateSchema need no instance: the first creates five tables plus a
 * master-table row, and the second checks those five tables column by column.
 */
package app.parking2;

import android.content.Context;
import android.content.DialogInterface;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.TextView;

import androidx.appcompat.app.AlertController$RecycleListView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.newrelic.agent.android.instrumentation.SQLiteInstrumentation;
import com.velrano.database.room.ReefRoomDatabase_Impl;

import app.parking2.f_2;
import app.parking2.g_2;
import app.parking2.i_2;
import app.parking2.j_2;
import app.parking2.l_2;

import app.viewmodel.r0_2;

import app.util2.w6_2;
import app.util2.y6_2;

import java.io.ByteArrayOutputStream;
import java.io.Serializable;
import java.util.HashMap;
import java.util.HashSet;

public final class TaggedDelegate implements r4.a_2, f1.r_2 {

    /**
     * Not final, so kinds 4, 5 and 8 of the kind constructor leave it at Java's default 0.
     */
    public int tag;
    /**
     * Its runtime type depends on the constructor used, and each method casts it to the type it
     * needs, so calling a method meant for another role fails with ClassCastException.
     */
    public final Object payload;

    public TaggedDelegate(int tag, Serializable serializable) {
        this.tag = tag;
        this.payload = serializable;
    }

    /**
     * Accepts any payload type with any tag; l, for example, needs a BottomSheetBehavior payload
     * and uses the tag as its argument.
     */
    public TaggedDelegate(Object payload, int tag) {
        this.payload = payload;
        this.tag = tag;

    }

    // The kind selects the default payload; unknown kinds fall back to JPEG at quality 100.
    public TaggedDelegate(int kind, int unused) {
        switch (kind) {
            // Kind 4 pairs with buildRequest, which casts the payload to r0_2; the tag stays 0.
            case 4: {
                this.payload = r0_2.DEFAULT;
                break;
            }
            // Kind 5 pairs with createHolder, which casts to y6_2; the tag stays 0.
            case 5: {
                this.payload = y6_2.DEFAULT;
                break;
            }
            // Kind 8 pairs with buildState and is the branch createDefault uses.
            case 8: {
                this.payload = p9.c_2.DEFAULT;
                break;
            }
            // Sets both fields explicitly, so any method that casts the payload receives null.
            case 11: {
                this.payload = null;
                this.tag = 0;
                break;
            }
            // For example, new TaggedDelegate(0, 0) gives the JPEG/100 pair that g passes to
            // Bitmap.compress as format and quality.
            default: {
                this.payload = Bitmap.CompressFormat.JPEG;
                this.tag = 100;
                break;
            }
        }
    }

    /**
     * Unlike the kind constructor, where 4 selects r0_2.DEFAULT, here 4 is the tag itself and the
     * payload is the database.
     */
    public TaggedDelegate(ReefRoomDatabase_Impl db) {
        this.payload = db;
        this.tag = 4;
    }

    /**
     * The tag is already 100 when this instance is handed to the mb.a_2 constructor, so anything
     * that constructor reads from the tag sees 100, while payload is still unassigned at that
     * moment.
     */
    public TaggedDelegate(int capacity) {
        this.tag = 100;
        this.payload = new mb.a_2(this, 134);
    }

    public TaggedDelegate(Context context) {
        // Resolves a theme with l_2.c(context, 0) and passes it on, and the two-argument
        // constructor applies l_2.c to it again.
        this(context, l_2.c(context, 0));
    }

    public TaggedDelegate(Context context, int theme) {
        // The wrapper gets the resolved theme, but tag keeps the argument as given, and
        // createDialog later passes that tag to the l_2 constructor.
        this.payload = new g_2(new ContextThemeWrapper(context, l_2.c(context, theme)));
        this.tag = theme;
    }

    /**
     * Kind 8 sets payload to p9.c_2.DEFAULT and leaves tag at 0, so createDefault().buildState()
     * passes (0, p9.c_2.DEFAULT).
     */
    public static TaggedDelegate createDefault() {
        return new TaggedDelegate(8, 0);
    }

    // Framework databases are routed through the instrumented execSQL.
    public static void createTables(f2.c_2 db) {
        // The same type test precedes each of the seven statements; a db that is not a framework
        // SQLiteDatabase receives the SQL through its own r method.
        if (!((Object) db instanceof SQLiteDatabase)) {
            // IF NOT EXISTS makes a second run harmless, but it also leaves an existing table with
            // different columns untouched, and validateSchema then reports that table.
            db.r("CREATE TABLE IF NOT EXISTS `MyParkingPresentationEntity` (`id` TEXT NOT NULL, `requested_to` INTEGER NOT NULL, `requested_from` INTEGER NOT NULL, `actual_to` TEXT, `remaining_time` INTEGER NOT NULL, `lot_name` TEXT, `lot_address` TEXT, `merchandise_id` TEXT, `latitude` REAL, `longitude` REAL, `vehicle_id` TEXT, `vehicle_plate` TEXT, `masked_card_number` TEXT, `credit_card_id` TEXT, `transaction_summary_total` REAL, `receipt_number` TEXT, `prev_merchandise_break_down_sub_total` REAL, `prev_merchandise_break_down_fee_total` REAL, `prev_merchandise_break_down_total_taxes` REAL, `prev_merchandise_break_down_total_cost` REAL, PRIMARY KEY(`id`))");
        } else {
            SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, "CREATE TABLE IF NOT EXISTS `MyParkingPresentationEntity` (`id` TEXT NOT NULL, `requested_to` INTEGER NOT NULL, `requested_from` INTEGER NOT NULL, `actual_to` TEXT, `remaining_time` INTEGER NOT NULL, `lot_name` TEXT, `lot_address` TEXT, `merchandise_id` TEXT, `latitude` REAL, `longitude` REAL, `vehicle_id` TEXT, `vehicle_plate` TEXT, `masked_card_number` TEXT, `credit_card_id` TEXT, `transaction_summary_total` REAL, `receipt_number` TEXT, `prev_merchandise_break_down_sub_total` REAL, `prev_merchandise_break_down_fee_total` REAL, `prev_merchandise_break_down_total_taxes` REAL, `prev_merchandise_break_down_total_cost` REAL, PRIMARY KEY(`id`))");
        }
        if (!((Object) db instanceof SQLiteDatabase)) {
            db.r("CREATE TABLE IF NOT EXISTS `MyParkingGatedPresentationEntity` (`id` TEXT NOT NULL, `structure_name` TEXT NOT NULL, `location_name` TEXT NOT NULL, `status` TEXT NOT NULL, `entry` TEXT NOT NULL, `sub_service_id` TEXT, `merchandise_id` TEXT, `mobile_parking_config_amenities` TEXT, `mobile_parking_config_restrictions` TEXT, `mobile_parking_config_gated` INTEGER, `mobile_parking_config_hours_of_operation_monday` TEXT, `mobile_parking_config_hours_of_operation_tuesday` TEXT, `mobile_parking_config_hours_of_operation_wednesday` TEXT, `mobile_parking_config_hours_of_operation_thursday` TEXT, `mobile_parking_config_hours_of_operation_friday` TEXT, `mobile_parking_config_hours_of_operation_saturday` TEXT, `mobile_parking_config_hours_of_operation_sunday` TEXT, `gated_location_address_line_1` TEXT NOT NULL, `gated_location_address_line_2` TEXT, `gated_location_latitude` REAL NOT NULL, `gated_location_longitude` REAL NOT NULL, `gated_location_lot_structure_gate_equipment` TEXT, PRIMARY KEY(`id`))");
        } else {
            SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, "CREATE TABLE IF NOT EXISTS `MyParkingGatedPresentationEntity` (`id` TEXT NOT NULL, `structure_name` TEXT NOT NULL, `location_name` TEXT NOT NULL, `status` TEXT NOT NULL, `entry` TEXT NOT NULL, `sub_service_id` TEXT, `merchandise_id` TEXT, `mobile_parking_config_amenities` TEXT, `mobile_parking_config_restrictions` TEXT, `mobile_parking_config_gated` INTEGER, `mobile_parking_config_hours_of_operation_monday` TEXT, `mobile_parking_config_hours_of_operation_tuesday` TEXT, `mobile_parking_config_hours_of_operation_wednesday` TEXT, `mobile_parking_config_hours_of_operation_thursday` TEXT, `mobile_parking_config_hours_of_operation_friday` TEXT, `mobile_parking_config_hours_of_operation_saturday` TEXT, `mobile_parking_config_hours_of_operation_sunday` TEXT, `gated_location_address_line_1` TEXT NOT NULL, `gated_location_address_line_2` TEXT, `gated_location_latitude` REAL NOT NULL, `gated_location_longitude` REAL NOT NULL, `gated_location_lot_structure_gate_equipment` TEXT, PRIMARY KEY(`id`))");
        }
        if (!((Object) db instanceof SQLiteDatabase)) {
            db.r("CREATE TABLE IF NOT EXISTS `GatedLotEntryStateEntity` (`session_id` TEXT NOT NULL, `did_enter_with_qr` INTEGER NOT NULL, `is_lpr_capable` INTEGER NOT NULL, PRIMARY KEY(`session_id`))");
        } else {
            SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, "CREATE TABLE IF NOT EXISTS `GatedLotEntryStateEntity` (`session_id` TEXT NOT NULL, `did_enter_with_qr` INTEGER NOT NULL, `is_lpr_capable` INTEGER NOT NULL, PRIMARY KEY(`session_id`))");
        }
        if (!((Object) db instanceof SQLiteDatabase)) {
            db.r("CREATE TABLE IF NOT EXISTS `PrePayHistoryEntity` (`id` TEXT NOT NULL, `title` TEXT, `address` TEXT, `distance` TEXT, `open_label` TEXT, `rate_label` TEXT, `latitude` REAL, `longitude` REAL, `parking_duration_time` TEXT, `daily_parking_duration_dates` TEXT, PRIMARY KEY(`id`))");
        } else {
            SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, "CREATE TABLE IF NOT EXISTS `PrePayHistoryEntity` (`id` TEXT NOT NULL, `title` TEXT, `address` TEXT, `distance` TEXT, `open_label` TEXT, `rate_label` TEXT, `latitude` REAL, `longitude` REAL, `parking_duration_time` TEXT, `daily_parking_duration_dates` TEXT, PRIMARY KEY(`id`))");
        }
        if (!((Object) db instanceof SQLiteDatabase)) {
            db.r("CREATE TABLE IF NOT EXISTS `PostPayHistoryEntity` (`id` TEXT NOT NULL, `title` TEXT, `address` TEXT, `distance` TEXT, `gated` INTEGER, PRIMARY KEY(`id`))");
        } else {
            SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, "CREATE TABLE IF NOT EXISTS `PostPayHistoryEntity` (`id` TEXT NOT NULL, `title` TEXT, `address` TEXT, `distance` TEXT, `gated` INTEGER, PRIMARY KEY(`id`))");
        }
        // The master table is created and filled only after the five entity tables, so if any
        // earlier statement throws, the identity row is never written.
        if (!((Object) db instanceof SQLiteDatabase)) {
            db.r("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        } else {
            SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        }
        if (!((Object) db instanceof SQLiteDatabase)) {
            // INSERT OR REPLACE keeps a single row for that fixed id, so repeated calls overwrite
            // the stored hash instead of adding rows.
            db.r("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '40e15c3caa347cf1daf1f3dda85044b1')");
        } else {
            SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '40e15c3caa347cf1daf1f3dda85044b1')");
        }
    }

    /**
     * Builds the expected description of each table in turn, reads the actual one from db with
     * b2.f_2.a, and compares them with equals. The first mismatch returns a failing z1.f0_2 whose
     * message contains both descriptions. Only when all five tables match does it return (true,
     * null), and room_master_table is never checked.
     */
    public static z1.f0_2 validateSchema(f2.c_2 db) {
        // The initial capacity of 20 equals the column count; any column change here must also be
        // made in createTables, or the comparison for this table fails.
        HashMap<String, b2.b_2> myParkingColumns = new HashMap(20);
        // The arguments mirror the CREATE statement: the boolean is true exactly for NOT NULL
        // columns and the fourth argument is 1 only on the PRIMARY KEY column, so actual_to, which
        // is nullable TEXT, gets false and 0.
        myParkingColumns.put("id", new b2.b_2("id", "TEXT", true, 1, null, 1));
        myParkingColumns.put("requested_to", new b2.b_2("requested_to", "INTEGER", true, 0, null, 1));
        myParkingColumns.put("requested_from", new b2.b_2("requested_from", "INTEGER", true, 0, null, 1));
        myParkingColumns.put("actual_to", new b2.b_2("actual_to", "TEXT", false, 0, null, 1));
        myParkingColumns.put("remaining_time", new b2.b_2("remaining_time", "INTEGER", true, 0, null, 1));
        myParkingColumns.put("lot_name", new b2.b_2("lot_name", "TEXT", false, 0, null, 1));
        myParkingColumns.put("lot_address", new b2.b_2("lot_address", "TEXT", false, 0, null, 1));
        myParkingColumns.put("merchandise_id", new b2.b_2("merchandise_id", "TEXT", false, 0, null, 1));
        myParkingColumns.put("latitude", new b2.b_2("latitude", "REAL", false, 0, null, 1));
        myParkingColumns.put("longitude", new b2.b_2("longitude", "REAL", false, 0, null, 1));
        myParkingColumns.put("vehicle_id", new b2.b_2("vehicle_id", "TEXT", false, 0, null, 1));
        myParkingColumns.put("vehicle_plate", new b2.b_2("vehicle_plate", "TEXT", false, 0, null, 1));
        myParkingColumns.put("masked_card_number", new b2.b_2("masked_card_number", "TEXT", false, 0, null, 1));
        myParkingColumns.put("credit_card_id", new b2.b_2("credit_card_id", "TEXT", false, 0, null, 1));
        myParkingColumns.put("transaction_summary_total", new b2.b_2("transaction_summary_total", "REAL", false, 0, null, 1));
        myParkingColumns.put("receipt_number", new b2.b_2("receipt_number", "TEXT", false, 0, null, 1));
        myParkingColumns.put("prev_merchandise_break_down_sub_total", new b2.b_2("prev_merchandise_break_down_sub_total", "REAL", false, 0, null, 1));
        myParkingColumns.put("prev_merchandise_break_down_fee_total", new b2.b_2("prev_merchandise_break_down_fee_total", "REAL", false, 0, null, 1));
        myParkingColumns.put("prev_merchandise_break_down_total_taxes", new b2.b_2("prev_merchandise_break_down_total_taxes", "REAL", false, 0, null, 1));
        myParkingColumns.put("prev_merchandise_break_down_total_cost", new b2.b_2("prev_merchandise_break_down_total_cost", "REAL", false, 0, null, 1));
        b2.f_2 myParkingTable = new b2.f_2("MyParkingPresentationEntity", myParkingColumns, new HashSet(0), new HashSet(0));
        b2.f_2 myParkingActual = b2.f_2.a(db, "MyParkingPresentationEntity");
        // Returning here skips the four remaining tables, so a report names only the first table
        // that differs.
        if (!myParkingTable.equals(myParkingActual)) {
            return new z1.f0_2(false, "MyParkingPresentationEntity(com.velrano.database.entity.MyParkingPresentationEntity).\n Expected:\n" + myParkingTable + "\n Found:\n" + myParkingActual);
        }
        HashMap<String, b2.b_2> gatedColumns = new HashMap(22);
        gatedColumns.put("id", new b2.b_2("id", "TEXT", true, 1, null, 1));
        gatedColumns.put("structure_name", new b2.b_2("structure_name", "TEXT", true, 0, null, 1));
        gatedColumns.put("location_name", new b2.b_2("location_name", "TEXT", true, 0, null, 1));
        gatedColumns.put("status", new b2.b_2("status", "TEXT", true, 0, null, 1));
        gatedColumns.put("entry", new b2.b_2("entry", "TEXT", true, 0, null, 1));
        gatedColumns.put("sub_service_id", new b2.b_2("sub_service_id", "TEXT", false, 0, null, 1));
        gatedColumns.put("merchandise_id", new b2.b_2("merchandise_id", "TEXT", false, 0, null, 1));
        gatedColumns.put("mobile_parking_config_amenities", new b2.b_2("mobile_parking_config_amenities", "TEXT", false, 0, null, 1));
        gatedColumns.put("mobile_parking_config_restrictions", new b2.b_2("mobile_parking_config_restrictions", "TEXT", false, 0, null, 1));
        gatedColumns.put("mobile_parking_config_gated", new b2.b_2("mobile_parking_config_gated", "INTEGER", false, 0, null, 1));
        gatedColumns.put("mobile_parking_config_hours_of_operation_monday", new b2.b_2("mobile_parking_config_hours_of_operation_monday", "TEXT", false, 0, null, 1));
        gatedColumns.put("mobile_parking_config_hours_of_operation_tuesday", new b2.b_2("mobile_parking_config_hours_of_operation_tuesday", "TEXT", false, 0, null, 1));
        gatedColumns.put("mobile_parking_config_hours_of_operation_wednesday", new b2.b_2("mobile_parking_config_hours_of_operation_wednesday", "TEXT", false, 0, null, 1));
        gatedColumns.put("mobile_parking_config_hours_of_operation_thursday", new b2.b_2("mobile_parking_config_hours_of_operation_thursday", "TEXT", false, 0, null, 1));
        gatedColumns.put("mobile_parking_config_hours_of_operation_friday", new b2.b_2("mobile_parking_config_hours_of_operation_friday", "TEXT", false, 0, null, 1));
        gatedColumns.put("mobile_parking_config_hours_of_operation_saturday", new b2.b_2("mobile_parking_config_hours_of_operation_saturday", "TEXT", false, 0, null, 1));
        gatedColumns.put("mobile_parking_config_hours_of_operation_sunday", new b2.b_2("mobile_parking_config_hours_of_operation_sunday", "TEXT", false, 0, null, 1));
        gatedColumns.put("gated_location_address_line_1", new b2.b_2("gated_location_address_line_1", "TEXT", true, 0, null, 1));
        gatedColumns.put("gated_location_address_line_2", new b2.b_2("gated_location_address_line_2", "TEXT", false, 0, null, 1));
        gatedColumns.put("gated_location_latitude", new b2.b_2("gated_location_latitude", "REAL", true, 0, null, 1));
        gatedColumns.put("gated_location_longitude", new b2.b_2("gated_location_longitude", "REAL", true, 0, null, 1));
        gatedColumns.put("gated_location_lot_structure_gate_equipment", new b2.b_2("gated_location_lot_structure_gate_equipment", "TEXT", false, 0, null, 1));
        b2.f_2 gatedTable = new b2.f_2("MyParkingGatedPresentationEntity", gatedColumns, new HashSet(0), new HashSet(0));
        b2.f_2 gatedActual = b2.f_2.a(db, "MyParkingGatedPresentationEntity");
        if (!gatedTable.equals(gatedActual)) {
            return new z1.f0_2(false, "MyParkingGatedPresentationEntity(com.velrano.database.entity.MyParkingGatedPresentationEntity).\n Expected:\n" + gatedTable + "\n Found:\n" + gatedActual);
        }
        HashMap<String, b2.b_2> lotEntryColumns = new HashMap(3);
        // This table's key is session_id, not id, so session_id is the column that gets 1.
        lotEntryColumns.put("session_id", new b2.b_2("session_id", "TEXT", true, 1, null, 1));
        lotEntryColumns.put("did_enter_with_qr", new b2.b_2("did_enter_with_qr", "INTEGER", true, 0, null, 1));
        lotEntryColumns.put("is_lpr_capable", new b2.b_2("is_lpr_capable", "INTEGER", true, 0, null, 1));
        b2.f_2 lotEntryTable = new b2.f_2("GatedLotEntryStateEntity", lotEntryColumns, new HashSet(0), new HashSet(0));
        b2.f_2 lotEntryActual = b2.f_2.a(db, "GatedLotEntryStateEntity");
        if (!lotEntryTable.equals(lotEntryActual)) {
            return new z1.f0_2(false, "GatedLotEntryStateEntity(com.velrano.database.entity.GatedLotEntryStateEntity).\n Expected:\n" + lotEntryTable + "\n Found:\n" + lotEntryActual);
        }
        // The PrePay and PostPay tables share id, title, address and distance, but each is
        // compared separately against its own map.
        HashMap<String, b2.b_2> prePayColumns = new HashMap(10);
        prePayColumns.put("id", new b2.b_2("id", "TEXT", true, 1, null, 1));
        prePayColumns.put("title", new b2.b_2("title", "TEXT", false, 0, null, 1));
        prePayColumns.put("address", new b2.b_2("address", "TEXT", false, 0, null, 1));
        prePayColumns.put("distance", new b2.b_2("distance", "TEXT", false, 0, null, 1));
        prePayColumns.put("open_label", new b2.b_2("open_label", "TEXT", false, 0, null, 1));
        prePayColumns.put("rate_label", new b2.b_2("rate_label", "TEXT", false, 0, null, 1));
        prePayColumns.put("latitude", new b2.b_2("latitude", "REAL", false, 0, null, 1));
        prePayColumns.put("longitude", new b2.b_2("longitude", "REAL", false, 0, null, 1));
        prePayColumns.put("parking_duration_time", new b2.b_2("parking_duration_time", "TEXT", false, 0, null, 1));
        prePayColumns.put("daily_parking_duration_dates", new b2.b_2("daily_parking_duration_dates", "TEXT", false, 0, null, 1));
        b2.f_2 prePayTable = new b2.f_2("PrePayHistoryEntity", prePayColumns, new HashSet(0), new HashSet(0));
        b2.f_2 prePayActual = b2.f_2.a(db, "PrePayHistoryEntity");
        if (!prePayTable.equals(prePayActual)) {
            return new z1.f0_2(false, "PrePayHistoryEntity(com.velrano.database.entity.history.PrePayHistoryEntity).\n Expected:\n" + prePayTable + "\n Found:\n" + prePayActual);
        }
        HashMap<String, b2.b_2> postPayColumns = new HashMap(5);
        postPayColumns.put("id", new b2.b_2("id", "TEXT", true, 1, null, 1));
        postPayColumns.put("title", new b2.b_2("title", "TEXT", false, 0, null, 1));
        postPayColumns.put("address", new b2.b_2("address", "TEXT", false, 0, null, 1));
        postPayColumns.put("distance", new b2.b_2("distance", "TEXT", false, 0, null, 1));
        postPayColumns.put("gated", new b2.b_2("gated", "INTEGER", false, 0, null, 1));
        b2.f_2 postPayTable = new b2.f_2("PostPayHistoryEntity", postPayColumns, new HashSet(0), new HashSet(0));
        b2.f_2 postPayActual = b2.f_2.a(db, "PostPayHistoryEntity");
        if (!postPayTable.equals(postPayActual)) {
            return new z1.f0_2(false, "PostPayHistoryEntity(com.velrano.database.entity.history.PostPayHistoryEntity).\n Expected:\n" + postPayTable + "\n Found:\n" + postPayActual);
        }
        // Reached only after all five comparisons have passed.
        return new z1.f0_2(true, null);
    }

    public final p9.a_2 buildState() {
        // The cast holds for createDefault or the kind-8 constructor; with any other payload type
        // it throws ClassCastException.
        return new p9.a_2(this.tag, (p9.c_2) this.payload);
    }

    /**
     * Copies fields from the g_2 payload into controller R of a new dialog, so it works only on an
     * instance from a Context constructor. Changes made to the payload afterwards do not reach a
     * dialog that is already built.
     */
    public final l_2 createDialog() {
        g_2 params = (g_2) this.payload;
        l_2 dialog = new l_2(params.a, this.tag);
        j_2 controller = dialog.R;
        View customView = params.e;
        // A custom view e takes the place of both title and icon, and when it is set, d and c are
        // not read.
        if (customView != null) {
            controller.C = customView;
        } else {
            CharSequence title = params.d;
            if (title != null) {
                controller.e_3 = title;
                TextView titleView = controller.A;
                // The controller field is set in every case, but the widget is updated now only if
                // it already exists.
                if (titleView != null) {
                    titleView.setText(title);
                }
            }
            Drawable icon = params.c;
            if (icon != null) {
                controller.y = icon;
                controller.x = 0;
                ImageView iconView = controller.z;
                if (iconView != null) {
                    // 0 is View.VISIBLE, so an icon view that was hidden is shown alongside the
                    // new drawable.
                    iconView.setVisibility(0);
                    controller.z.setImageDrawable(icon);
                }
            }
        }
        CharSequence message = params.f;
        if (message != null) {
            controller.f = message;
            TextView messageView = controller.B;
            if (messageView != null) {
                messageView.setText(message);
            }
        }
        CharSequence positiveText = params.g;
        if (positiveText != null) {
            // -1, -2 and -3 are DialogInterface.BUTTON_POSITIVE, BUTTON_NEGATIVE and
            // BUTTON_NEUTRAL; each button is added only when its text is set, with its listener
            // from h, j or l.
            controller.e(-1, positiveText, params.h);
        }
        CharSequence negativeText = params.i;
        if (negativeText != null) {
            controller.e(-2, negativeText, params.j);
        }
        CharSequence neutralText = params.k;
        if (neutralText != null) {
            controller.e(-3, neutralText, params.l);
        }
        // The list is built only when adapter o is set: the list view is inflated from controller
        // layout G, and r chooses layout H over I.
        if (params.o != null) {
            int layoutResId = controller.G;
            AlertController$RecycleListView listView = (AlertController$RecycleListView) params.b.inflate(layoutResId, null);
            int singleChoiceItemLayout = params.r ? controller.H : controller.I;
            ListAdapter adapter = params.o;
            if (adapter == null) {
                adapter = new i_2(params.a, singleChoiceItemLayout);
            }
            controller.D = adapter;
            controller.E = params.s;
            if (params.p != null) {
                // A click handler is attached only when p is set, and f_2 receives both the params
                // and the controller.
                listView.setOnItemClickListener(new f_2(0, params, controller));
            }
            if (params.r) {
                // 1 is ListView.CHOICE_MODE_SINGLE, applied only when r is true.
                listView.setChoiceMode(1);
            }
            controller.g = listView;
        }
        View customContentView = params.q;
        // This is separate from the custom title view e, and both may be set on the same dialog.
        if (customContentView != null) {
            controller.h = customContentView;
            controller.i = 0;
            controller.j = false;
        }
        dialog.setCancelable(params.m);
        // When m is false, setCanceledOnTouchOutside is never called, so only cancelable dialogs
        // opt in here.
        if (params.m) {
            dialog.setCanceledOnTouchOutside(true);
        }
        params.getClass();
        // Both listeners are set to null unconditionally, whereas the key listener n below is
        // installed only when present.
        dialog.setOnCancelListener(null);
        params.getClass();
        dialog.setOnDismissListener(null);
        DialogInterface.OnKeyListener keyListener = params.n;
        if (keyListener != null) {
            dialog.setOnKeyListener(keyListener);
        }
        return dialog;
    }

    /**
     * Affects only dialogs created after the call, since createDialog copies the payload fields at
     * build time.
     */
    public final void setMessage(CharSequence message) {
        ((g_2) this.payload).d = message;
    }

    @Override
    public final h4.e0_2 g(h4.e0_2 resource, e4.j_2 options) {
        // The payload is the format and the tag is the quality, for example JPEG at 100 from the
        // kind constructor's default branch; Bitmap.compress expects quality in 0 to 100.
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        ((Bitmap) resource.get()).compress((Bitmap.CompressFormat) this.payload, this.tag, outputStream);
        // d() runs only once compress has returned, so the bitmap is no longer read afterwards;
        // toByteArray returns a copy, and the result wraps only that copy.
        resource.d();
        return new o4.s_2(outputStream.toByteArray());
    }

    public final h6.o0_2 buildRequest() {
        // Needs the kind-4 payload; on that path the tag passed along is 0.
        return new h6.o0_2(this.tag, (r0_2) this.payload);
    }

    public final w6_2 createHolder() {
        // Needs the kind-5 payload; on that path the tag passed along is 0.
        return new w6_2(this.tag, (y6_2) this.payload);
    }

    /**
     * Passes the tag to B on the behaviour payload and returns true regardless of that call, so it
     * works only for an instance built with (Object, int) and a BottomSheetBehavior payload.
     */
    @Override
    public final boolean l(View view) {
        ((BottomSheetBehavior) this.payload).B(this.tag);
        return true;
    }
}
