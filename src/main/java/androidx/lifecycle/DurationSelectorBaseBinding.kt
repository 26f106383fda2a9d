/*
 * Implements one Function1 whose integer case picks among unrelated callbacks. invoke branches on
 * case. Low cases act on a CreationExtras, a SupportSQLiteDatabase or a SupportSQLiteStatement.
 * Cases 7 to 15 decode an Apollo CustomTypeValue through decodeValue. Later cases turn a Result2
 * into presentation data. Each Result2 transform returns a new Result2 of the same kind: it
 * rewraps ServerError and Failure and rebuilds only Success data. case is a val set once, so an
 * instance runs the same branch on every call, and the companion keeps ready-made instances.
 */
package androidx.lifecycle

import androidx.lifecycle.viewmodel.CreationExtras
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteStatement
import com.apollographql.apollo.api.CustomTypeValue
import com.apollographql.apollo.api.internal.json.BufferedSinkJsonWriter
import com.apollographql.apollo.api.internal.json.Utils
import com.velrano.model.MyParkingGatedPresentation
import com.velrano.model.MyParkingPresentation
import com.velrano.reefmobile.presentation.account.billing.transaction.TransactionItemPresentation
import com.velrano.reefmobile.presentation.account.billing.transaction.TransactionsItemsPresentation
import comparators.CardComparator
import app.parking.DateFormatter
import java.util.ArrayList
import java.util.Calendar
import java.util.Collections
import okio.Buffer
import parking.Day
import parking.GatedStatus
import parking.HoursOfOperation
import parking.LotAddress
import parking.LotStructure
import parking.MobileParkingConfig
import parking.ParkingCharges
import parking.ParkingOrderReceipt
import app.graphql.GetSessions
import reefservice.ItemModel
import app.graphql.MyOrder2
import reefservice.OrderModel
import reefservice.OrderSummaryEntry
import app.model2.Failure
import app.model2.ResponseStatus
import app.model2.Result2
import app.model2.ServerError
import app.model2.Success
import app.util2.millisBetween
import wrapper.ResponseWrapper

// One function object shared by several callbacks; [case] selects which one runs.
class DurationSelectorBaseBinding(@JvmField val case: Int) : Function1<Any?, Any?> {

    /**
     * Each branch casts p1 to the type its case expects, so an argument of the wrong type throws
     * ClassCastException before any work is done. Any case number not listed, such as 29, falls to
     * transformPassThrough.
     */
    override fun invoke(p1: Any?): Any? {
        return when (case) {
            0 -> {
                // The extras are only type-checked; a new SavedStateHandlesVM is built on every
                // call whatever they hold.
                p1 as CreationExtras
                SavedStateHandlesVM()
            }

            // Cases 1 to 3 call one member on the database and return whatever it returns.
            1 -> (p1 as SupportSQLiteDatabase).k()
            2 -> (p1 as SupportSQLiteDatabase).Y()
            3 -> (p1 as SupportSQLiteDatabase).e()
            4 -> {
                // Only checks the argument type; this case returns null.
                p1 as SupportSQLiteDatabase
                null
            }

            // Cases 5 and 6 call one member on the statement and return its result.
            5 -> (p1 as SupportSQLiteStatement).u0()
            6 -> (p1 as SupportSQLiteStatement).B()

            // All nine decode cases share decodeValue, which branches on case again to pick the
            // target type.
            7, 8, 9, 10, 11, 12, 13, 14, 15 -> decodeValue(p1 as CustomTypeValue<*>)

            // Returns the wrapper's value field unchanged.
            16 -> (p1 as ResponseWrapper).value

            // These odd cases go to the Throwable overload and then return Unit, so the caller
            // gets no value back.
            17, 19, 21, 23, 25, 27 -> {
                invoke(p1 as Throwable?)
                Unit
            }
            // Even cases 18 to 28 each select one Result2 transform; p1 must be a Result2.
            18 -> transformOrderSummaries(p1 as Result2)
            20 -> transformSessions(p1 as Result2)
            22 -> transformOrder(p1 as Result2)
            24 -> transformGatedSessions(p1 as Result2)
            26 -> transformMyOrders(p1 as Result2)
            28 -> transformPrimaryPaymentMethods(p1 as Result2)
            else -> transformPassThrough(p1 as Result2)
        }
    }

    /**
     * Only asserts that the throwable is non-null: null throws NullPointerException, and a
     * non-null argument is neither thrown nor stored.
     */
    fun invoke(e3: Throwable?) {
        e3!!
    }

    /**
     * Reached from invoke only for cases 7 to 15, so the else branch here serves case 15. Each
     * branch accepts a fixed set of CustomTypeValue subtypes. Any other subtype throws
     * IllegalArgumentException with the value in its message.
     */
    fun decodeValue(h: CustomTypeValue<*>): Any? {
        return when (case) {
            // Returns the raw value and throws NullPointerException if it is null.
            7 -> h.value!!
            8 -> {
                val a = h.value
                // Scalars become their toString text. JSON lists and objects are serialized
                // instead, so a map comes out as JSON text rather than its Kotlin toString form.
                if (h !is CustomTypeValue.GraphQLJsonList && h !is CustomTypeValue.GraphQLJsonObject) {
                    a.toString()
                } else {
                    val buffer = Buffer()
                    // use closes the writer when the block ends, even on an exception, so the
                    // buffer is read only after writing has finished.
                    BufferedSinkJsonWriter(buffer).use {
                        Utils.writeToJson(a, it)
                    }
                    buffer.D0()
                }
            }
            9 -> {
                // A string goes through Boolean.parseBoolean, which gives true only for "true" in
                // any letter case. For example "TRUE" gives true, while "yes" or "1" gives false
                // with no exception.
                if (h is CustomTypeValue.GraphQLBoolean) h.value
                else if (h is CustomTypeValue.GraphQLString) java.lang.Boolean.parseBoolean(h.value)
                else throw IllegalArgumentException("Can't decode: $h into Boolean")
            }
            10 -> {
                // Numbers are narrowed with toInt, which truncates, so 3.9 becomes 3. A string
                // goes through Integer.parseInt instead, so "3.9" throws NumberFormatException.
                if (h is CustomTypeValue.GraphQLNumber) h.value.toInt()
                else if (h is CustomTypeValue.GraphQLString) Integer.parseInt(h.value)
                else throw IllegalArgumentException("Can't decode: $h into Integer")
            }
            11 -> {
                // Same scheme as the Int case: toLong truncates numbers, and a string must be a
                // whole decimal number or parseLong throws NumberFormatException.
                if (h is CustomTypeValue.GraphQLNumber) h.value.toLong()
                else if (h is CustomTypeValue.GraphQLString) java.lang.Long.parseLong(h.value)
                else throw IllegalArgumentException("Can't decode: $h into Long")
            }
            12 -> {
                // Numbers narrow to Float and may lose precision; a string that cannot be parsed
                // throws NumberFormatException.
                if (h is CustomTypeValue.GraphQLNumber) h.value.toFloat()
                else if (h is CustomTypeValue.GraphQLString) java.lang.Float.parseFloat(h.value)
                else throw IllegalArgumentException("Can't decode: $h into Float")
            }
            13 -> {
                // Strings go through Double.parseDouble, which also accepts exponent forms, so
                // "1e3" gives 1000.0.
                if (h is CustomTypeValue.GraphQLNumber) h.value.toDouble()
                else if (h is CustomTypeValue.GraphQLString) java.lang.Double.parseDouble(h.value)
                else throw IllegalArgumentException("Can't decode: $h into Double")
            }
            14 -> {
                // Only a JSON object decodes to a map; a JSON list or a scalar is rejected.
                if (h is CustomTypeValue.GraphQLJsonObject) h.value
                else throw IllegalArgumentException("Can't decode: $h into Map")
            }
            else -> {
                // Only a JSON list decodes to a list.
                if (h is CustomTypeValue.GraphQLJsonList) h.value
                else throw IllegalArgumentException("Can't decode: $h into List")
            }
        }
    }

    /**
     * Builds one TransactionItemPresentation per entry, keeping input order and size. Missing data
     * becomes -1 field by field: a null entry yields (-1, -1, -1), and an entry with only year
     * null yields (month, -1, orderCount). Data that is not a List throws ClassCastException at
     * the cast. A ServerError with null status is rewrapped with UNKNOWN_ERROR.
     */
    private fun transformOrderSummaries(it: Result2): Result2 {
        return when (it) {
            is Success -> {
                val orderSummaries = it.data as List<OrderSummaryEntry?>
                val allTransactionItems = ArrayList<TransactionItemPresentation>()
                for (transaction in orderSummaries) {
                    allTransactionItems.add(
                        TransactionItemPresentation(
                            transaction?.month ?: -1,
                            transaction?.year ?: -1,
                            transaction?.orderCount ?: -1
                        )
                    )
                }
                Success(allTransactionItems)
            }
            is ServerError -> ServerError(it.status ?: ResponseStatus.UNKNOWN_ERROR)
            is Failure -> Failure(it.exception)
        }
    }

    /**
     * Sorts the sessions with CardComparator(8), so the output follows that comparator's order.
     * Builds one TransactionsItemsPresentation per kept session. Null items and items without an
     * endDate are skipped, so the result can be shorter than the input. ServerError status is
     * passed on as it is, with no default.
     */
    private fun transformSessions(resultSessions: Result2): Result2 {
        return when (resultSessions) {
            is Success -> {

                val allTransactionItems = ArrayList<TransactionsItemsPresentation>()

                for (transactionItem in (resultSessions.data as List<ItemModel?>).sortedWith(CardComparator(8))) {

                    // Sessions with no endDate are left out entirely rather than shown with a
                    // blank end.
                    if (transactionItem == null || transactionItem.endDate == null) continue

                    // Parsed once here, then reformatted below with the MM/dd/yyyy pattern for
                    // display.
                    val transactionStartDate = DateFormatter.parseIsoDate(transactionItem.startDate)

                    val v = transactionItem.sale.product.site.location

                    val streetAddress = v.facility.name
                    val streetNumber = v.address.street
                    // The total amount is carried as its toString text, not as a number.
                    val totalAmount = transactionItem.pricing.total.amount.toString()
                    val startDateString = DateFormatter.formatWith(transactionStartDate, "MM/dd/yyyy")
                    val orderNumber = transactionItem.orderNumber
                    val licensePlate = transactionItem.licensePlate

                    allTransactionItems.add(
                        TransactionsItemsPresentation(
                            streetAddress,
                            streetNumber,
                            totalAmount,
                            startDateString,
                            orderNumber,
                            licensePlate
                        )
                    )
                }

                Success(allTransactionItems)
            }
            is ServerError -> ServerError(resultSessions.status)
            is Failure -> Failure(resultSessions.exception)
        }
    }

    /**
     * Maps one OrderModel into a ParkingOrderReceipt. Values come from the order itself, its site
     * location and its pricing. Product name and licence plate come from the first pricing item.
     */
    private fun transformOrder(it: Result2): Result2 {
        return when (it) {
            is Success -> {

                val v = it.data as OrderModel

                val date = DateFormatter.parseIsoDate(v.startDate)

                val endDate = DateFormatter.parseIsoDate(v.endDate)

                val transaction = v.pricing

                // first() throws NoSuchElementException when pricing has no items, and the vehicle
                // assertion below throws NullPointerException when the first item has no vehicle.
                // Either exception leaves this method instead of becoming a Failure.
                val subServicesMeasure = transaction.items.first()

                subServicesMeasure.vehicle!!

                val size = v.id

                val location = v.sale.product.site.location

                val streetAddress = location.facility.name

                // The receipt's streetNumber argument is filled from the city field.
                val streetNumber = location.address.city

                val items = transaction.items

                val productName = items.firstOrNull()?.product?.name

                // The total amount is passed as text in the duration position of the receipt.
                val duration = transaction.total.amount.toString()

                val licensePlate = items.firstOrNull()?.vehicle?.licensePlate

                val taxes = transaction.taxes.amount

                val subtotal = transaction.subtotal.amount

                val fees = transaction.fees.amount

                val status = v.status

                // Argument order must match the ParkingOrderReceipt constructor. Taxes, subtotal
                // and fees stay numeric, while the total is text.
                Success(
                    ParkingOrderReceipt(
                        size,
                        date,
                        endDate,
                        streetAddress,
                        streetNumber,
                        productName,
                        duration,
                        licensePlate,
                        taxes,
                        subtotal,
                        fees,
                        status
                    )
                )
            }
            is ServerError -> ServerError(it.status)
            is Failure -> Failure(it.exception)
        }
    }

    /**
     * Builds a MyParkingGatedPresentation for each session that has every required field and
     * silently drops the rest. Null data or a null session list gives an empty Success rather than
     * an error.
     */
    private fun transformGatedSessions(resultGatedSessions: Result2): Result2 {
        return when (resultGatedSessions) {
            is Success -> {

                val presentations = ArrayList<MyParkingGatedPresentation>()

                (resultGatedSessions.data as GetSessions?)?.sessions?.let { list ->
                    list.filterNotNull().mapNotNull { myParkingGated ->

                        val size = myParkingGated.id
                        val startDate = myParkingGated.startDate
                        val endDate = myParkingGated.endDate

                        // Only the first non-null sub-service is used; later ones are ignored.
                        val subServiceDetail = myParkingGated.subServices?.filterNotNull()?.firstOrNull()

                        val sessionId = subServiceDetail?.session?.id

                        val locationId = subServiceDetail?.location?.id
                        val latPoint = subServiceDetail?.location?.latitude
                        val lonPoint = subServiceDetail?.location?.longitude
                        val assetNumber = subServiceDetail?.location?.structures

                        // The first non-null structure becomes the lot structure. A missing or
                        // all-null list leaves it null, which drops the session at the guard
                        // below.
                        val extStructures = if (subServiceDetail == null || assetNumber == null) null
                        else assetNumber.filterNotNull().firstOrNull()

                        val status = myParkingGated.status

                        // This guard drops incomplete sessions and lets the compiler treat the
                        // checked values as non-null afterwards. Example: a session whose location
                        // has an id but no latitude is dropped, not kept with a default.
                        if (size.isNullOrEmpty() || startDate.isNullOrEmpty() || status == null ||
                            endDate.isNullOrEmpty() || subServiceDetail == null ||
                            sessionId.isNullOrEmpty() || locationId.isNullOrEmpty() ||
                            latPoint == null || lonPoint == null || extStructures == null
                        ) return@mapNotNull null

                        // Maps by enum constant name. A status whose name has no GatedStatus
                        // constant throws IllegalArgumentException, which ends the whole transform
                        // rather than dropping one session.
                        val gatedStatus = GatedStatus.valueOf(status.name)

                        val subServiceRef1 = subServiceDetail.id
                        val chargesDue = subServiceDetail.merchandise

                        // The card name comes from the first non-null merchandise entry and stays
                        // null when there is none; this does not drop the session.
                        val mechandiseVal = chargesDue?.filterNotNull()?.firstOrNull()

                        val creditCard = mechandiseVal?.name
                        val parkingOrder = subServiceDetail.hours

                        // Hours are optional, and with none the config is null. Each schedule list
                        // is mapped element by element, and a null day becomes a Day with both
                        // times null.
                        val floatUno = parkingOrder?.let { hours ->
                            val schedule = hours.schedule
                            MobileParkingConfig(
                                hours.openTime,
                                hours.closeTime,
                                HoursOfOperation(
                                    schedule.everyDay.map { Day(it?.startTime, it?.endTime) },
                                    schedule.weekdays.map { Day(it?.startTime, it?.endTime) },
                                    schedule.weekends.map { Day(it?.startTime, it?.endTime) },
                                    schedule.holidays.map { Day(it?.startTime, it?.endTime) },
                                    schedule.specialDays.map { Day(it?.startTime, it?.endTime) },
                                    schedule.exceptions.map { Day(it?.startTime, it?.endTime) },
                                    schedule.everyDay.map { Day(it?.startTime, it?.endTime) },
                                ),
                                hours.alwaysOpen
                            )
                        }

                        // location!! cannot fail here, because a non-empty locationId was already
                        // required and that id was read through this same location.
                        val address = LotAddress(
                            locationId,
                            subServiceDetail.location!!.name,
                            latPoint,
                            lonPoint,
                            LotStructure(extStructures.name)
                        )

                        // Argument order matches the MyParkingGatedPresentation constructor;
                        // creditCard and the hours config may be null.
                        MyParkingGatedPresentation(
                            size,
                            sessionId,
                            startDate,
                            gatedStatus,
                            endDate,
                            subServiceRef1,
                            creditCard,
                            floatUno,
                            address
                        )
                    }.toCollection(presentations)
                }

                // Sessions keep the order they arrived in; nothing is sorted here.
                Success(presentations)

            }
            is ServerError -> ServerError(resultGatedSessions.status)
            is Failure -> Failure(resultGatedSessions.exception)
        }
    }

    /**
     * Builds MyParkingPresentation values from a list of orders, then sorts them by their natural
     * ordering. Data that is not a List gives an empty Success. Duplicates are removed by id
     * before mapping, keeping the first one: ids [1, 1, 2] yield two orders, with the earlier id 1
     * kept. An element that is not a MyOrder2 throws ClassCastException.
     */
    private fun transformMyOrders(resultSessions: Result2): Result2 {
        return when (resultSessions) {
            is Success -> {

                val orders = ArrayList<MyParkingPresentation>()

                (resultSessions.data as? List<*>)?.let { unprocessedList ->

                    unprocessedList.distinctBy { (it as MyOrder2?)?.id }.mapNotNull { order ->

                        val v = order as MyOrder2? ?: return@mapNotNull null
                        // Orders with no start date are dropped, since the parsed start and the
                        // time difference both need it.
                        val transSummaryStartDateRfc3339 =
                            v.startDate ?: return@mapNotNull null

                        val startDate = DateFormatter.parseIsoDate(
                            transSummaryStartDateRfc3339
                        )
                        val endDate = DateFormatter.parseIsoDate(v.endDate)

                        val size = v.id

                        // The raw start string is passed again, unparsed, as the subServiceType
                        // argument.
                        val subServiceType = v.startDate

                        // Uses the device clock at call time, so the same input gives a different
                        // differenceInMs on each run.
                        val now = Calendar.getInstance().time

                        val differenceInMs = now.millisBetween(startDate)

                        val sale = v.sale
                        val location = sale.product.site.location

                        // Location fields go in this order to initialQuoteAmount (facility name),
                        // remainingQuoteAmount (city), streetAddress (sale name), streetNumber
                        // (latitude) and zip (longitude).
                        val initialQuoteAmount = location.facility.name

                        val remainingQuoteAmount = location.address.city

                        val streetAddress = sale.name
                        val streetNumber = location.address.latitude
                        val zip = v.sale.product.site.location.address.longitude

                        val purchase = v.pricing

                        // Four values come from the first pricing item: product id, product name,
                        // vehicle plate and vehicle id. Each is null when there are no items, with
                        // no exception, unlike in the order receipt transform.
                        val derivedSessionStartDateRfc3339 = purchase.items.firstOrNull()
                        val derivedSessionStartDateRfc3339x = derivedSessionStartDateRfc3339?.product?.id

                        val startDateRfc3339 = purchase.items.firstOrNull()
                        val startDateRfc3339x = startDateRfc3339?.product?.name

                        val vehicleInfo = purchase.items.firstOrNull()
                        val vehicleLicensePlateText = vehicleInfo?.vehicle?.licensePlate

                        val licensePlate = purchase.items.firstOrNull()
                        val vehicleLicensePlate = licensePlate?.vehicle?.id

                        val lotAreaAtDay = purchase.total
                        val areaAtDayAmount = lotAreaAtDay.amount

                        val totalAreaAtDayAmount = purchase.taxes.amount
                        val totalAreaAtLotAmount = purchase.subtotal.amount
                        val totalRecentDayAmount = purchase.fees.amount

                        // ParkingCharges takes taxes, subtotal, fees and total in that order; the
                        // total is also passed separately as areaAtDayAmount.
                        val payload = ParkingCharges(
                            totalAreaAtDayAmount,
                            totalAreaAtLotAmount,
                            totalRecentDayAmount,
                            lotAreaAtDay.amount
                        )

                        val myOrder = MyParkingPresentation(
                            size,
                            startDate,
                            endDate,
                            subServiceType,
                            differenceInMs,
                            initialQuoteAmount,
                            remainingQuoteAmount,
                            streetAddress,
                            streetNumber,
                            zip,
                            derivedSessionStartDateRfc3339x,
                            startDateRfc3339x,
                            vehicleLicensePlateText,
                            vehicleLicensePlate,
                            areaAtDayAmount,
                            payload,
                            v.status
                        )

                        myOrder
                    }.toCollection(orders)
                }

                // Collections.sort relies on the natural ordering of MyParkingPresentation; a list
                // of zero or one element is left as it is.
                if (orders.size > 1) {
                    Collections.sort(orders)
                }

                Success(orders)
            }
            is ServerError -> ServerError(resultSessions.status)
            is Failure -> Failure(resultSessions.exception)
        }
    }

    /**
     * Checks only that data is a List and rewraps that same list without touching its elements. A
     * null status is replaced by UNKNOWN_ERROR.
     */
    private fun transformPrimaryPaymentMethods(it: Result2): Result2 {
        return when (it) {
            is Success -> {
                val paymentMethods = it.data as List<*>

                Success(paymentMethods)
            }
            is ServerError -> ServerError(it.status ?: ResponseStatus.UNKNOWN_ERROR)
            is Failure -> Failure(it.exception)
        }
    }

    /**
     * Handles case 29 and any case number not listed in invoke. Data is rewrapped unchanged, and
     * the only change is that a null ServerError status becomes UNKNOWN_ERROR.
     */
    private fun transformPassThrough(it: Result2): Result2 {
        return when (it) {
            is Success -> Success(it.data)
            is ServerError -> ServerError(it.status ?: ResponseStatus.UNKNOWN_ERROR)
            is Failure -> Failure(it.exception)
        }
    }

    /**
     * Ready-made instances for case 0 and cases 7 to 29. An instance holds nothing but its case,
     * so one shared object per case can serve any number of callers. Cases 1 to 6 have no entry
     * here and need a constructed instance.
     */
    companion object Case {
        @JvmField val case0 = DurationSelectorBaseBinding(0)
        @JvmField val case7 = DurationSelectorBaseBinding(7)
        @JvmField val case8 = DurationSelectorBaseBinding(8)
        @JvmField val case9 = DurationSelectorBaseBinding(9)
        @JvmField val case10 = DurationSelectorBaseBinding(10)
        @JvmField val case11 = DurationSelectorBaseBinding(11)
        @JvmField val case12 = DurationSelectorBaseBinding(12)
        @JvmField val case13 = DurationSelectorBaseBinding(13)
        @JvmField val case14 = DurationSelectorBaseBinding(14)
        @JvmField val case15 = DurationSelectorBaseBinding(15)
        @JvmField val case16 = DurationSelectorBaseBinding(16)
        @JvmField val case17 = DurationSelectorBaseBinding(17)
        @JvmField val case18 = DurationSelectorBaseBinding(18)
        @JvmField val case19 = DurationSelectorBaseBinding(19)
        @JvmField val case20 = DurationSelectorBaseBinding(20)
        @JvmField val case21 = DurationSelectorBaseBinding(21)
        @JvmField val case22 = DurationSelectorBaseBinding(22)
        @JvmField val case23 = DurationSelectorBaseBinding(23)
        @JvmField val case24 = DurationSelectorBaseBinding(24)
        @JvmField val case25 = DurationSelectorBaseBinding(25)
        @JvmField val case26 = DurationSelectorBaseBinding(26)
        @JvmField val case27 = DurationSelectorBaseBinding(27)
        @JvmField val case28 = DurationSelectorBaseBinding(28)
        @JvmField val case29 = DurationSelectorBaseBinding(29)
    }
}
