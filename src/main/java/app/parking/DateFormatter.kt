/*
 * Formats and parses dates with SimpleDateFormat in the English locale, creating a new formatter
 * on every call so none is shared between threads. Most failures are logged under the object's
 * simple class name instead of thrown: formatting then yields an empty string and parsing yields
 * the current time. createFormat is the shared builder and applies UTC only when asked.
 */
package app.parking

import android.util.Log

import app.util2.MiscUtils

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/** Date formatting and parsing helpers. */
object DateFormatter {

    /** Formats a date with the pattern; returns an empty string for a null date or on failure. */
    fun formatDate(date: Date?, pattern: String = "EEE, MMM d, yyyy"): String {
        // A null date returns an empty string before any formatter is built.
        return try { SimpleDateFormat(pattern, Locale.ENGLISH).format(date ?: return "") }
        catch (e: ParseException) { MiscUtils.getSimpleClassName(this).also { Log.e(it, e.printStackTrace().toString()) }; "" }
        catch (e: NumberFormatException) { MiscUtils.getSimpleClassName(this).also { Log.e(it, e.printStackTrace().toString()) }; "" }
    }

    /**
     * The pattern has no zone field, so the text is read as a UTC time. Any exception is logged
     * and replaced by the current time.
     */
    fun parseIsoDate(date: String): Date =
        try {
            val fmt = createFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH, true)
            fmt.parse(date) ?: Date()
        } catch (e: Exception) {
            MiscUtils.getSimpleClassName(this).let { tag ->
                Log.e(tag, e.printStackTrace().toString())
            }; Date()
        }

    /** Returns the date the given number of years ago (3 by default) as "yyyy-MM-dd". */
    fun formatDateYearsAgo(years: Int?): String {
        // A null count means three years. For example, 5 moves the current year back five while
        // keeping the month, day and time in the default zone.
        val cal = Calendar.getInstance()
        cal.set(Calendar.YEAR, cal.get(Calendar.YEAR) - (years ?: 3))
        return createFormat("yyyy-MM-dd", Locale.ENGLISH, utc = false).format(cal.time)
    }

    /**
     * Works like formatDate, but the pattern is required and only ParseException is caught.
     */
    fun formatWith(date: Date?, pattern: String): String {
        return try { SimpleDateFormat(pattern, Locale.ENGLISH).format(date ?: return "") }
        catch (e: ParseException) { MiscUtils.getSimpleClassName(this).also { Log.e(it, e.printStackTrace().toString()) }; "" }
    }

    /**
     * With utc false, the formatter keeps the device's default time zone.
     */
    fun createFormat(pattern: String, locale: Locale, utc: Boolean): SimpleDateFormat =
        SimpleDateFormat(pattern, locale).apply { if (utc) timeZone = TimeZone.getTimeZone("UTC") }

    /**
     * The value is read in the default time zone. On a ParseException, the current time is
     * returned.
     */
    fun parseDate(value: String, pattern: String): Date =
        try { createFormat(pattern, Locale.ENGLISH, utc = false).parse(value) ?: Date() }
        catch (e: ParseException) { MiscUtils.getSimpleClassName(this).also { Log.e(it, e.printStackTrace().toString()) }; Date() }
}
