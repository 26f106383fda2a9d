/*
 * Describes one month of transactions (month 1 to 12, year, count) and derives display text plus
 * that month's first and last days as yyyy-MM-dd. It is Parcelable, writing and reading its three
 * integers in one fixed order.
 */
package com.velrano.reefmobile.presentation.account.billing.transaction

import android.os.Build
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.RequiresApi
import java.text.SimpleDateFormat
import java.time.Month
import java.util.Calendar
import java.util.Locale

data class TransactionItemPresentation (val month: Int, val year: Int, val count: Int): Parcelable {

	/**
	 * The reads must follow writeToParcel's order: month, year, count.
	 */
	constructor(parcel: Parcel) : this(parcel.readInt(), parcel.readInt(), parcel.readInt())

	/**
	 * This is computed at construction, so a month outside 1 to 12 makes Month.of throw when the
	 * object is built.
	 */
	val monthYearDisplay: String = getMonthName()

	val countDisplay: String = count.toString()

	// Capitalized English month name followed by the year, e.g. "March 2024"
	@RequiresApi(Build.VERSION_CODES.O)
	private fun getMonthName(): String =
		Month.of(month).name.lowercase().replaceFirstChar {
			if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString()
		} + " $year"

	val startDate: String
		get() {
			val calendar: Calendar = Calendar.getInstance()
			// Calendar months are zero-based, hence month - 1; month 2 of year 2024 gives
			// "2024-02-01".
			calendar.set(year, month - 1, 1)
			val formatter = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
			return formatter.format(calendar.time)
		}

	val endDate: String
		get() {
			val calendar: Calendar = Calendar.getInstance()
			calendar.set(year, month - 1, 1)
			// getActualMaximum runs before this set, on the month placed by the line above;
			// February 2024 gives 29, so the result is "2024-02-29".
			calendar.set(year, month - 1, calendar.getActualMaximum(Calendar.DAY_OF_MONTH))
			val formatter = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
			return formatter.format(calendar.time)
		}

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeInt(month)
		parcel.writeInt(year)
		parcel.writeInt(count)
	}

	override fun describeContents(): Int = 0

	companion object CREATOR : Parcelable.Creator<TransactionItemPresentation> {
		override fun createFromParcel(parcel: Parcel): TransactionItemPresentation =
			TransactionItemPresentation(parcel)

		override fun newArray(size: Int): Array<TransactionItemPresentation?> = arrayOfNulls(size)
	}
}
