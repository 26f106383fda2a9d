/*
 * Shared top-level helpers for the app's UI, formatting, dialogs and local database setup, with no
 * state of their own. Resource lookups go through the application singleton, so they work without
 * a caller's Context but need that instance to exist first. The text builders split a string at a
 * marker character and add spans to each part. The two database helpers expect a freshly opened
 * SQLiteDatabase: one creates or checks a table schema, the other narrows file permissions. The
 * dialog and snackbar helpers build, style and show their UI in one call.
 */
package app.util2

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteException
import android.graphics.Typeface
import android.os.Build
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.util.Log
import android.util.Patterns
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import androidx.annotation.ColorRes
import androidx.annotation.PluralsRes
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.navigation.NavController
import androidx.navigation.NavDirections

import com.google.android.gms.maps.model.LatLng
import com.google.android.material.snackbar.Snackbar
import com.velrano.reef.mobile.R
import com.velrano.reefmobile.ReefMobileApplication
import com.velrano.reefmobile.presentation.account.creditcard.CreditCardPresentation
import com.velrano.reefmobile.utils.customviews.CustomTopSnackBarView

import com.google.maps.android.SphericalUtil
import android.app.DatePickerDialog.OnDateSetListener as DatePickerListener
import app.datepicker.DateSelectionDialog
import app.parking.LinkClickSpan
import app.model.MessageType2
import app.model.TopSnackBarContainer

import java.io.File
import java.util.Calendar
import java.util.Collections
import java.util.Date
import java.util.concurrent.TimeUnit
import java.util.regex.Pattern

import org.joda.time.Period

/**
 * Null and empty input both give false before the platform email pattern is tried.
 */
internal fun isValidEmail(email: String?): Boolean {
    if (email == null) return false
    return email.isNotEmpty() && Patterns.EMAIL_ADDRESS.matcher(email).matches()
}

/**
 * Returns an empty string unless both fields are present; for example a type "Visa" with a masked
 * number ending "1234" gives "Visa(1234)".
 */
internal fun CreditCardPresentation.formatCardLabel(): String {
    val cardType = cardType
    val maskedCardNumber = maskedCardNumber
    return if (cardType.isNullOrEmpty() || maskedCardNumber.isNullOrEmpty()) {
        ""
    } else {
        "$cardType(${maskedCardNumber.takeLast(4)})"
    }
}

/**
 * Reads the color through the application context, so the result ignores any activity theme
 * overrides.
 */
internal fun getColorValue(@ColorRes colorRes: Int): Int {
    val ctx = ReefMobileApplication.instance.applicationContext
    return ContextCompat.getColor(ctx, colorRes)
}

internal fun getStringRes(@StringRes resId: Int): String {
    return ReefMobileApplication.instance.getString(resId)
}

internal fun getQuantityText(
    @PluralsRes pluralsId: Int,
    quantity: Int,
): String {
    // The quantity is passed twice: once to choose the plural form and once as the format argument
    // for the string.
    return ReefMobileApplication.instance.applicationContext.resources.getQuantityString(
        pluralsId,
        quantity,
        quantity,
    )
}

private fun logMeasure(label: String, width: Int, height: Int) {
    Log.v("measureView", "$label ($width,$height)")
}

/**
 * A GONE view is measured at size 0 in the given modes, so it takes no space in the caller's
 * layout math.
 */
internal fun View.measureView(
    desiredWidth: Int,
    desiredHeight: Int,
    widthMode: Int,
    heightMode: Int,
) {
    // The logged size is what is left from the previous measure pass, because measure has not run
    // yet at this point.
    logMeasure("\tdesired (w,h)", measuredWidth, measuredHeight)
    val maybeZeroedWidth = if (visibility == View.GONE) 0 else desiredWidth
    val maybeZeroedHeight = if (visibility == View.GONE) 0 else desiredHeight
    measure(
        View.MeasureSpec.makeMeasureSpec(maybeZeroedWidth, widthMode),
        View.MeasureSpec.makeMeasureSpec(maybeZeroedHeight, heightMode),
    )
    logMeasure("\tactual (w,h)", measuredWidth, measuredHeight)
}

internal fun View.measureView(
    desiredWidth: Int,
    desiredHeight: Int,
) {
    // AT_MOST lets the view be smaller than the given size but never larger.
    this.measureView(
        desiredWidth = desiredWidth,
        desiredHeight = desiredHeight,
        widthMode = View.MeasureSpec.AT_MOST,
        heightMode = View.MeasureSpec.AT_MOST,
    )
}

/**
 * Orders cards by their cardType value only; cards with the same type keep their input order
 * because sortedWith is stable.
 */
internal fun sortedCopy(list: List<CreditCardPresentation>): List<CreditCardPresentation> {
    return list.sortedWith(compareBy { it.cardType })
}

/**
 * Primary cards keep their input order and are never limited; only the non-primary cards are
 * sorted and cut to nonPrimaryLimit, which must not be negative.
 */
internal fun orderCreditCards(
    nonPrimaryLimit: Int,
    cards: List<CreditCardPresentation>,
): ArrayList<CreditCardPresentation> {
    val ordered = ArrayList<CreditCardPresentation>()
    // Primary first.
    ordered.addAll(cards.filter { it.isPrimary })
    // Then limited non-primary list.
    ordered.addAll(sortedCopy(cards.filter { !it.isPrimary }).take(nonPrimaryLimit))
    return ordered
}

internal fun Long.formatTwoDigits(): String {
    // Pads to at least two digits using the default locale; larger values, such as 120 hours,
    // print in full.
    val string = "%02d"
    return string.format(this)
}

/**
 * Each unit subtracts the larger units already counted: 3,725,000 ms gives hours 1, minutes
 * 62-60=2, seconds 3725-3600-120=5, so "01:02:05".
 */
internal fun formatDuration(milliseconds: Long): String {
    val hours = TimeUnit.MILLISECONDS.toHours(milliseconds)
    val minutes = TimeUnit.MILLISECONDS.toMinutes(milliseconds) - TimeUnit.HOURS.toMinutes(hours)
    val seconds = TimeUnit.MILLISECONDS.toSeconds(milliseconds) -
        TimeUnit.HOURS.toSeconds(hours) -
        TimeUnit.MINUTES.toSeconds(minutes)
    return "${hours.formatTwoDigits()}:${minutes.formatTwoDigits()}:${seconds.formatTwoDigits()}"
}

internal fun distanceInMiles(
    point1: LatLng,
    point2: LatLng,
): Double {
    val meters = SphericalUtil.computeDistanceBetween(point1, point2)
    // Converts the great-circle distance in meters from SphericalUtil into miles.
    return 0.000621371192 * meters
}

/**
 * A date counts as future if it is later than now minus five minutes; a date three minutes ago
 * still returns true.
 */
internal fun isDateInFuture(date: Date): Boolean {
    val myDatePlusFudge = Calendar.getInstance()
    myDatePlusFudge.time = date
    myDatePlusFudge.addHoursAndMinutes(minutes = 5)
    val now = Calendar.getInstance()
    return myDatePlusFudge.time.after(now.time)
}

internal fun Calendar.addHoursAndMinutes(
    hours: Int? = null,
    minutes: Int? = null,
) {
    // A null hour or minute count adds zero, so either unit can be left out; Calendar carries
    // overflow into larger fields.
    add(Calendar.HOUR_OF_DAY, hours ?: 0)
    add(Calendar.MINUTE, minutes ?: 0)
}

internal fun Double.formatDecimal2(): String {
    // Rounds to two decimals, and the decimal separator follows the default locale.
    val string = "%.2f"
    return string.format(this).toString()
}

internal fun showConfirmDialog(
    context: Context,
    title: String?,
    positiveText: String?,
    negativeText: String?,
    neutralText: String?,
    positiveFunction: (DialogInterface, Int) -> Unit,
    negativeFunction: (DialogInterface, Int) -> Unit,
) {
    // The neutral button only dismisses the dialog; a null label for a button leaves that button
    // out.
    val builder = AlertDialog.Builder(context, R.style.DatePickerDialogTheme)
    builder.setTitle(title)
    builder.setCancelable(true)
    builder.setPositiveButton(positiveText) { dialog, which -> positiveFunction(dialog, which) }
    builder.setNegativeButton(negativeText) { dialog, which -> negativeFunction(dialog, which) }
    builder.setNeutralButton(neutralText) { _, _ -> }
    builder.create()
    builder.show()
}

internal fun showDialogWithDefaults(
    context: Context,
    title: String?,
    message: String?,
    positiveText: String?,
    negativeText: String? = null,
    notifyThemeChange: Boolean? = true,
    positiveAction: (DialogInterface, Int) -> Unit,
) {
    // Passes no negative callback, so the negative button only dismisses.
    showAlertDialog(
        context,
        title,
        message,
        positiveText,
        negativeText,
        notifyThemeChange,
        positiveAction,
        null,
    )
}

internal fun showAlertDialog(
    context: Context,
    title: String?,
    message: String?,
    positiveText: String?,
    negativeText: String?,
    notifyThemeChange: Boolean?,
    positiveAction: (DialogInterface, Int) -> Unit,
    negativeFunction: (() -> Unit)?,
) {
    val builder = AlertDialog.Builder(context, R.style.DatePickerDialogTheme)
    builder.setMessage(message)
    builder.setTitle(title)
    // notifyThemeChange sets whether the dialog can be cancelled; null leaves the builder's
    // default.
    notifyThemeChange?.let { notifyThemeChange -> builder.setCancelable(notifyThemeChange) }
    builder.setPositiveButton(positiveText) { dialog, which -> positiveAction(dialog, which) }
    // A negative button is set in both branches; without a callback, pressing it only closes the
    // dialog.
    negativeFunction?.let { builder.setNegativeButton(negativeText) { _, _ -> it() } }
        ?: builder.setNegativeButton(negativeText) { _, _ -> }
    builder.create()
    builder.show()
}

internal fun showDatePickerDialog(
    context: Context,
    calendar: Calendar,
    minDate: Long,
    maxDate: Long?,
    listener: DatePickerListener,
) {
    val dialog = DateSelectionDialog(context, listener, calendar)
    val picker = dialog.datePicker
    picker.minDate = minDate
    // A null maxDate leaves the picker's default upper bound in place.
    if (maxDate != null) {
        picker.maxDate = maxDate
    }
    dialog.show()
}

internal fun buildHighlightedText(
    context: Context,
    text: String,
): SpannedString {
    // The text must contain '|'; the part before the first '|' is bold, the rest keeps plain
    // weight, and the marker itself is dropped. "Total|$5" becomes bold "Total" then "$5".
    val firstPart = text.substring(0, text.indexOf('|'))
    val secondPart = text.substring(text.indexOf('|') + 1)
    val builder = SpannableStringBuilder()
    builder
        .append(firstPart)
        .apply {
            setSpan(
                ForegroundColorSpan(ContextCompat.getColor(context, R.color.textColor)),
                0,
                firstPart.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
            )
            setSpan(StyleSpan(Typeface.BOLD), 0, firstPart.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    // setSpan is called on the builder returned by append, so the second color span covers only
    // the appended part.
    builder
        .append(secondPart)
        .setSpan(
            ForegroundColorSpan(ContextCompat.getColor(context, R.color.textColor)),
            firstPart.length,
            firstPart.length + secondPart.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
        )
    return SpannedString(builder)
}

internal fun buildStyledLabel(
    context: Context,
    text: String,
    isLink: Boolean,
): SpannedString {
    // Splits at the first space, which the text must contain; only the first word is styled, and
    // the link color replaces the text color when isLink is true.
    val firstPart = text.substring(0, text.indexOf(' '))
    val secondPart = text.substring(text.indexOf(' ') + 1)
    val color =
        when (isLink) {
            false -> R.color.textColor
            true -> R.color.colorAquaBold
        }
    val builder = SpannableStringBuilder()
    builder
        .append(firstPart)
        .apply {
            setSpan(
                ForegroundColorSpan(ContextCompat.getColor(context, color)),
                0,
                firstPart.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
            )
            setSpan(StyleSpan(Typeface.BOLD), 0, firstPart.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    // The space removed by the split is put back so the label reads as the original text.
    builder.append(" ")
    builder.append(secondPart)
    return SpannedString(builder)
}

internal fun showKeyboard(view: View) {
    // The keyboard is requested only after the view accepts focus, since input goes to the focused
    // view.
    if (view.requestFocus()) {
        val inputMethodManager =
            view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }
}

internal fun hideKeyboard(view: View) {
    val inputMethodManager =
        view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    // Uses the view's window token, so the view must be attached to a window for the keyboard to
    // close.
    inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
}

/**
 * Builds a plain-text block of app name, version, device model and Android SDK level with release,
 * one labelled line each, after a header string.
 */
internal fun buildContactUsAppInfo(context: Context): String {
    val appName = getStringRes(R.string.app_name)
    val release = Build.VERSION.RELEASE
    val sdkVersion = Build.VERSION.SDK_INT
    val model = Build.MODEL

    val operatingSystemVersion =
        getStringRes(R.string.contact_us_app_system_android_sdk) +
            sdkVersion + "(" + release + ")"
    val hardware = model

    val versionName = context.packageManager.getPackageInfo(context.packageName, 0).versionName

    val appVersionString = buildString {
        append(getStringRes(R.string.contact_us_app_header))

        // The two-argument append writes the label and then the value with its trailing newline.
        append(
            getStringRes(R.string.contact_us_app_name),
            "$appName\n",
        )
        append(
            getStringRes(R.string.contact_us_app_version),
            "$versionName\n",
        )
        append(
            getStringRes(R.string.contact_us_app_hardware),
            "$hardware \n",
        )
        append(
            getStringRes(R.string.contact_us_app_system_version),
            "$operatingSystemVersion\n",
        )
    }
    return appVersionString
}

internal fun copyToClipboard(
    context: Context,
    text: String,
) {
    // When the clipboard service is unavailable the call does nothing; the clip label "address" is
    // fixed for every caller.
    val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
    val clip = ClipData.newPlainText("address", text)
    clipboard?.setPrimaryClip(clip)
}

internal fun setWindowBrightness(
    window: Window,
    brightness: Float,
) {
    // The attributes must be assigned back to the window for the new brightness to take effect.
    val layoutParams = window.attributes
    layoutParams.screenBrightness = brightness
    window.attributes = layoutParams
}

/**
 * Positive when endDate is after this date, negative when it is before.
 */
internal fun Date.millisBetween(endDate: Date): Long = endDate.time - this.time

/**
 * Requires at least eight characters, since the start index is length minus 8.
 */
internal fun String.lastEightChars(): String = substring(length - 8, length)

/**
 * Replacing "#" with "*" keeps the length, so the same last-eight slice applies to the masked
 * text.
 */
internal fun String.maskedLastEightChars(): String = replace("#", "*").substring(length - 8, length)

/**
 * Identity covers two nulls; otherwise equals is called only on a non-null first value.
 */
internal fun objectsEqual(
    first: Any?,
    second: Any?,
): Boolean = first === second || (first != null && first == second)

/**
 * Returns the first direct child TextView whose text equals the given text, or null when none
 * does; a null text matches a child with null text.
 */
internal fun findToolbarTitleView(
    toolbar: Toolbar,
    text: CharSequence?,
): TextView? {
    for (index in 0 until toolbar.childCount) {
        val child = toolbar.getChildAt(index)
        if (child is TextView) {
            if (TextUtils.equals(child.text, text)) {
                return child
            }
        }
    }
    return null
}

/**
 * Uses the period's stored days and hours fields as they are, without normalizing them.
 */
internal fun isLongerThanOneDay(period: Period): Boolean = (period.days > 0) or (period.hours > 24)

/**
 * Null or unparsable input gives 0.0; "1e3" parses to 1000.0.
 */
internal fun parseDoubleOrZero(value: String?): Double {
    var result = 0.0
    if (value != null) {
        try {
            result = value.toDouble()
        } catch (e: NumberFormatException) {
        }
    }
    return result
}

// Broadcasts a request for the barcode vision dependency to the Play services proxy receiver.
internal fun requestBarcodeDependency(context: Context) {
    val dependencies = listOf("barcode")
    val intent = Intent()
    intent.setClassName("com.google.android.gms", "com.google.android.gms.vision.DependencyBroadcastReceiverProxy")
    intent.action = "com.google.android.gms.vision.DEPENDENCY"
    // The dependency names are sent as one comma-joined string.
    intent.putExtra("com.google.android.gms.vision.DEPENDENCIES", TextUtils.join(",", dependencies))
    context.sendBroadcast(intent)
}

// Creates the table when it is missing, then checks the required columns and adds missing optional ones.
// additionalColumns holds pairs of column name and the statement that adds it.
internal fun ensureTableWithColumns(
    logProvider: o6.s2_2,
    database: SQLiteDatabase,
    table: String,
    createSql: String,
    requiredColumns: String,
    additionalColumns: Array<String>?,
) {
    // The table is looked up by name in SQLite's master table; a query error is logged and counts
    // as a missing table.
    val log = logProvider.Y
    var cursor: Cursor? = null
    val tableExists =
        try {
            cursor = database.query(
                "SQLITE_MASTER",
                arrayOf("name"),
                "name=?",
                arrayOf(table),
                null,
                null,
                null,
            )
            // moveToFirst is true only when a row with that table name exists.
            cursor.moveToFirst()
        } catch (e: SQLiteException) {
            log.e(table, "Error querying for table", e)
            false
        } finally {
            cursor?.close()
        }
    if (!tableExists) {
        database.execSQL(createSql)
    }
    try {
        val columns = HashSet<String>()
        // LIMIT 0 reads no rows but still gives the column names.
        val query = "SELECT * FROM $table LIMIT 0"
        val columnCursor = database.rawQuery(query, null)
        try {
            Collections.addAll(columns, *columnCursor.columnNames)
        } finally {
            columnCursor.close()
        }
        // Each comma-separated name must match a column exactly; spaces are not trimmed, and a
        // missing one throws.
        for (column in Pattern.compile(",").split(requiredColumns)) {
            if (!columns.remove(column)) {
                throw SQLiteException("Table $table is missing required column: $column")
            }
        }
        if (additionalColumns != null) {
            // The array holds name and statement pairs, so it needs an even length; each missing
            // name runs the statement that follows it.
            for (index in additionalColumns.indices step 2) {
                if (!columns.remove(additionalColumns[index])) {
                    database.execSQL(additionalColumns[index + 1])
                }
            }
        }
        // Columns left after removing required and optional names are only logged, never dropped.
        if (columns.isNotEmpty()) {
            log.e(table, "Table has extra columns. table, columns", TextUtils.join(", ", columns))
        }
    } catch (e: SQLiteException) {
        // Any schema error is logged and rethrown so the caller sees the failure.
        logProvider.V.d(table, "Failed to verify columns on table that was just created")
        throw e
    }
}

// Limits the database file to read and write access by its owner only.
internal fun restrictDatabasePermissions(
    logProvider: o6.s2_2,
    database: SQLiteDatabase,
) {
    val file = File(database.path)
    // Read and write are first cleared for everyone, then given back to the owner only; this order
    // leaves owner-only access. Failures are logged and do not stop later steps.
    val readableCleared = file.setReadable(false, false)
    val log = logProvider.Y
    if (!readableCleared) {
        log.c("Failed to turn off database read permission")
    }
    if (!file.setWritable(false, false)) {
        log.c("Failed to turn off database write permission")
    }
    if (!file.setReadable(true, true)) {
        log.c("Failed to turn on database read permission for owner")
    }
    if (!file.setWritable(true, true)) {
        log.c("Failed to turn on database write permission for owner")
    }
}

internal fun setClickableSpan(
    builder: SpannableStringBuilder,
    link: String,
    onClick: () -> Unit,
) {
    // The link must occur in the builder; the first occurrence gets both the click span and the
    // link color over the same range.
    val startIndex = builder.toString().indexOf(link)
    builder.setSpan(
        LinkClickSpan(onClick),
        startIndex,
        startIndex + link.length,
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
    )
    builder.setSpan(
        ForegroundColorSpan(getColorValue(R.color.textLinkColor)),
        startIndex,
        startIndex + link.length,
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
    )
}

internal fun View.setLayoutHeight(height: Int?) {
    // Replaces any existing params with new LinearLayout params of full width, so earlier margins
    // or weight are lost; a null height keeps WRAP_CONTENT.
    val lp =
        LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
        )
    height?.let { lp.height = height }
    layoutParams = lp
}

internal fun <T> LifecycleOwner.observeLiveData(
    data: LiveData<T>,
    observer: Observer<T>,
) {
    // Binds the observer to this owner's lifecycle, so LiveData stops delivering to it once the
    // owner is destroyed.
    data.observe(this, observer)
}

internal fun navigateSafely(
    navigationController: NavController,
    navDirections: NavDirections,
) {
    // NavController throws IllegalArgumentException when the action is not valid from the current
    // destination; that case is logged and navigation is skipped.
    try {
        navigationController.navigate(navDirections)
    } catch (e: IllegalArgumentException) {
        Log.d(navigationController.getSimpleClassName(), e.message.toString())
    }
}

internal fun View.showCustomTopSnackBar(
    message: CharSequence,
    status: MessageType2,
    displayPermanently: Boolean = false,
    delayedAction: (() -> Unit)?,
): TopSnackBarContainer? {
    var snackbar: TopSnackBarContainer? = null
    try {
        val params = this.layoutParams
        // Pins this container to the top for the three known parent layouts; a ConstraintLayout
        // value of 0 is the parent id. Other parents are left unchanged.
        when (params) {
            is FrameLayout.LayoutParams ->
                params.gravity = Gravity.TOP
            is androidx.constraintlayout.widget.ConstraintLayout.LayoutParams ->
                params.topToTop = 0
            is androidx.coordinatorlayout.widget.CoordinatorLayout.LayoutParams ->
                params.gravity = Gravity.TOP
            else ->
                Unit
        }
        this.layoutParams = params

        // The receiver must be a ViewGroup; any failure here, this cast included, is printed and
        // the function returns null.
        val group = this as ViewGroup
        val view =
            LayoutInflater.from(this.context).inflate(
                R.layout.custom_top_shackbar_view,
                group, false,
            ) as CustomTopSnackBarView

        view.bindMessage(message, status, null)

        val topSnackBar =
            TopSnackBarContainer(group, view).apply {
                // Permanent display uses 43,200,000 ms, which is twelve hours; otherwise the bar
                // stays five seconds.
                setDuration(if (displayPermanently) 43200000 else 5000)
                setAnimationMode(1)
                show()
            }

        // Tapping the icon dismisses the bar early, and the message content row is hidden after
        // binding.
        view.binding.icon.setOnClickListener { topSnackBar.dismiss() }
        view.findViewById<View>(R.id.ll_snackbar_message_content).visibility = View.GONE
        snackbar = topSnackBar
    } catch (exception: Exception) {
        exception.printStackTrace()
    }
    return snackbar
}

internal fun showSnackbar(
    view: View,
    message: String,
    duration: Int? = null,
    textCenter: Boolean? = true,
    actionListener: (() -> Unit)? = null,
    customActionLabel: String? = null,
) {
    // Without a duration the snackbar uses LENGTH_LONG.
    val snackbar =
        Snackbar
            .make(view, message, duration ?: Snackbar.LENGTH_LONG)

    val messageView = snackbar.view.findViewById<TextView>(R.id.snackbar_text)
    messageView.setTextColor(ContextCompat.getColor(snackbar.context, R.color.snackbarTextColorLight))
    messageView.maxLines = 3

    // Only true centers the text; null is treated like false.
    if (textCenter == true) {
        messageView.gravity = Gravity.CENTER_HORIZONTAL
        messageView.textAlignment = View.TEXT_ALIGNMENT_CENTER
    }

    // An action is added only when a listener is given; its label may be null.
    actionListener?.let {
        snackbar.setAction(customActionLabel) { actionListener() }
    }
    snackbar.show()
}
