/*
 * Turns Apollo response readers into the app's typed response objects, with one instance of the
 * class for each target type. Each instance keeps only its index, and invoke switches on it. Most
 * indexes cast the input to a ResponseReader and build one object from that type's field array.
 * The other indexes cast it to a ListItemReader and read the item through another instance. Nested
 * objects and lists are read by passing companion instances to readObject and readList, so the
 * instances call each other down the object tree. Required fields are forced with !!, so a null
 * there throws instead of giving a partial object.
 */
package app.graphql

import app.navigation.NavigationHelpers
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseReader
import kotlin.jvm.internal.Lambda
import app.graphql.type.Instant2
import readers.BooleanFieldReader

/**
 * Reads one response object or list item; [index] selects which type is read.
 */
internal class ResponseParsers(@JvmField val index: Int) : Lambda<Any>(1), Function1<Any?, Any> {
    /**
     * The result is typed Any so one class can serve every index, and callers cast it to the type
     * of the chosen branch. If the reader is the wrong kind for the index, the first cast fails
     * with ClassCastException.
     */
    override operator fun invoke(value: Any?): Any {
        return when (index) {
            // Index 0 is the only list-item branch that reads through a ResponseMapper2 mapper
            // instead of another instance of this class. The item is cast to TuesdayDateRange.
            0 -> (value as ResponseReader.ListItemReader).readObject<Any>(ResponseMapper2.MAPPER_29) as TuesdayDateRange
            // Object branches all follow one pattern: get the type's field array, then read
            // fields[i] in index order, so each array position must match the argument it feeds.
            // All three strings here are required.
            1 -> (value as ResponseReader).run {
                val fields = WednesdayRange.RESPONSE_FIELDS
                WednesdayRange(
                    readString(fields[0])!!,
                    readString(fields[1])!!,
                    readString(fields[2])!!
                )
            }
            // Each list-item branch reads through the object branch one index lower. Index 2 uses
            // index 1, so every element becomes a WednesdayRange. Likewise 7 uses 6, 9 uses 8, 18
            // uses 17, 20 uses 19, 24 uses 23, 27 uses 26, and the else branch uses 28.
            2 -> (value as ResponseReader.ListItemReader).readObject<Any>(placeParser) as WednesdayRange
            // The nested SubServiceDetails is read by index 12, and a null object there throws at
            // !!.
            3 -> (value as ResponseReader).run {
                val fields = ServiceMerchandiseCopy.fields
                ServiceMerchandiseCopy(
                    readString(fields[0])!!,
                    readObject(fields[1], equipmentParser)!! as SubServiceDetails
                )
            }
            // All eight list fields are required and are passed on as readList returns them, with
            // no per-element casts. The items of fields[2] and fields[3] come from indexes 0 and 2
            // of this class, and the rest come from ResponseMapper2 mappers. This branch runs
            // inside index 14, which runs inside SubServiceDetails parsing.
            4 -> (value as ResponseReader).run {
                val fields = HoursOfOperation.fields
                HoursOfOperation(
                    readString(fields[0])!!,
                    readList(fields[1], ResponseMapper2.MAPPER_22)!!,
                    readList(fields[2], rootParser)!!,
                    readList(fields[3], paymentParser)!!,
                    readList(fields[4], ResponseMapper2.MAPPER_28)!!,
                    readList(fields[5], ResponseMapper2.MAPPER_20)!!,
                    readList(fields[6], ResponseMapper2.MAPPER_24)!!,
                    readList(fields[7], ResponseMapper2.MAPPER_26)!!
                )
            }
            // fields[1] is a custom scalar read as String, and only fields[2] may be null. The two
            // nested objects come from indexes 10 and 11, which in turn reach indexes 3 and 7.
            5 -> (value as ResponseReader).run {
                val fields = SalesChannelMerchandise.fields
                SalesChannelMerchandise(
                    readString(fields[0])!!,
                    readCustomType<String>(fields[1] as ResponseField.CustomTypeField)!!,
                    readString(fields[2]),
                    readObject(fields[3], optionParser)!! as Merchandise2,
                    readObject(fields[4], categoryParser)!! as RatePackage
                )
            }
            // readList gives a list of Any?. The map casts each item to Rate4 and forces it
            // non-null, so a single null item throws for the whole plan.
            6 -> (value as ResponseReader).run {
                val fields = RatePlan.fields
                RatePlan(
                    readString(fields[0])!!,
                    readList(fields[1], itemListParser)!!.map { (it as Rate4?)!! }
                )
            }
            7 -> (value as ResponseReader.ListItemReader).readObject<Any>(summaryParser) as RatePlan
            // Values are read into locals in field-array order, then passed in the constructor's
            // order, which puts the string before the number. Moving a read means checking both
            // orders.
            8 -> (value as ResponseReader).run {
                val fields = Rate4.RESPONSE_FIELDS
                val typename = readString(fields[0])!!
                val doubleValue = NavigationHelpers.getDoubleValue(this, fields[1])
                val stringValue = readString(fields[2])!!
                Rate4(typename, stringValue, doubleValue)
            }
            9 -> (value as ResponseReader.ListItemReader).readObject<Any>(priceParser) as Rate4
            10 -> (value as ResponseReader).run {
                val fields = Merchandise2.FIELDS
                Merchandise2(
                    readString(fields[0])!!,
                    readString(fields[1]),
                    readObject(fields[2], productParser)!! as ServiceMerchandiseCopy
                )
            }
            // The flag at fields[2] is read before the list at fields[3] but is the constructor's
            // last argument. Each plan comes from index 7 and is forced non-null, as in the
            // RatePlan branch.
            11 -> (value as ResponseReader).run {
                val fields = RatePackage.FIELDS
                val typename = readString(fields[0])!!
                val stringValue = readString(fields[1])!!
                val flag = BooleanFieldReader.read(this, fields[2])
                RatePackage(
                    typename,
                    stringValue,
                    readList(fields[3], groupParser)!!.map { (it as RatePlan?)!! },
                    flag
                )
            }
            // fields[1] is the only optional part. The nested MobileParkingConfiguration5 is cast
            // to a nullable type and may stay null, while every other read is forced.
            12 -> (value as ResponseReader).run {
                val fields = SubServiceDetails.fields
                SubServiceDetails(
                    readString(fields[0])!!,
                    readObject(fields[1], productStatusParser) as MobileParkingConfiguration5?,
                    readString(fields[2])!!,
                    readString(fields[3])!!, readObject(fields[4], tagParser)!! as StructureSummaryAlt,
                    readObject(fields[5], dimensionsParser)!! as LocationDetails2
                )
            }
            // Both numbers are read through NavigationHelpers in field order but go first to the
            // constructor. For example, fields[1] becomes the first argument and fields[3] the
            // second, ahead of the typename.
            13 -> (value as ResponseReader).run {
                val fields = LocationDetails2.fields
                val typename = readString(fields[0])!!
                val firstNumber = NavigationHelpers.getDoubleValue(this, fields[1])
                val firstText = readString(fields[2])!!
                val secondNumber = NavigationHelpers.getDoubleValue(this, fields[3])
                LocationDetails2(
                    firstNumber,
                    secondNumber,
                    typename, firstText, readString(fields[4])!!,
                    readString(fields[5])!!, readString(fields[6])!!
                )
            }
            // Wraps the required HoursOfOperation from index 4, and is itself the optional part of
            // SubServiceDetails at index 12.
            14 -> (value as ResponseReader).run {
                val fields = MobileParkingConfiguration5.fields
                MobileParkingConfiguration5(
                    readString(fields[0])!!,
                    BooleanFieldReader.read(this, fields[1]), readObject(fields[2], statusParser)!! as HoursOfOperation
                )
            }
            15 -> (value as ResponseReader).run {
                val fields = StructureSummaryAlt.FIELDS
                StructureSummaryAlt(
                    readString(fields[0])!!,
                    readString(fields[1])
                )
            }
            // Only the typename is forced here. Every other field, the list included, may be null
            // and passes through as null. List items are read by index 18 as SubService4.
            16 -> (value as ResponseReader).run {
                val fields = SessionByQr.fields
                SessionByQr(
                    readString(fields[0])!!,
                    readCustomType<String>(fields[1] as ResponseField.CustomTypeField),
                    readString(fields[2]),
                    readString(fields[3]),
                    readString(fields[4]),
                    readString(fields[5]),
                    readString(fields[6])?.let {
                        // Runs only for a non-null string, so a missing fields[6] leaves the
                        // Instant2 argument null without calling safeValueOf.
                        Instant2.Companion.safeValueOf(it)
                    },
                    readString(fields[7]), readString(fields[8]),
                    readList(fields[9], addressListParser)
                )
            }
            // The MobileParkingConfiguration4 at fields[2] and the list at fields[3] are optional.
            // The typename, the custom scalar and the two nested objects from indexes 25 and 21
            // are required.
            17 -> (value as ResponseReader).run {
                val fields = SubService4.fields
                SubService4(
                    readString(fields[0])!!,
                    readCustomType<String>(fields[1] as ResponseField.CustomTypeField)!!,
                    readObject(fields[2], flagParser) as MobileParkingConfiguration4?,
                    readList(fields[3], tagListParser),
                    readObject(fields[4], labelParser)!! as Structure,
                    readObject(fields[5], locationInfoParser)!! as Location4
                )
            }
            18 -> (value as ResponseReader.ListItemReader).readObject<Any>(buildingParser) as SubService4
            19 -> (value as ResponseReader).run {
                val fields = Structure5.FIELDS
                Structure5(
                    readString(fields[0])!!,
                    readString(fields[1]),
                    readString(fields[2]),
                    readString(fields[3]),
                    readString(fields[4])
                )
            }
            20 -> (value as ResponseReader.ListItemReader).readObject<Any>(equipmentTypeParser) as Structure5
            21 -> (value as ResponseReader).run {
                // Both doubles come from NavigationHelpers. The required list at fields[4] is read
                // item by item by index 20, which gives Structure5 values.
                val fields = Location4.fields
                Location4(
                    readString(fields[0])!!,
                    readString(fields[1])!!,
                    NavigationHelpers.getDoubleValue(this, fields[2]),
                    NavigationHelpers.getDoubleValue(this, fields[3]),
                    readList(fields[4], amountListParser)!!
                )
            }
            22 -> (value as ResponseReader).run {
                val fields = MobileParkingConfiguration4.fields
                MobileParkingConfiguration4(readString(fields[0])!!,
                    BooleanFieldReader.read(this, fields[1]))
            }
            23 -> (value as ResponseReader).run {
                val fields = SalesChannelMerchandise4.fields
                SalesChannelMerchandise4(
                    readString(fields[0])!!,
                    readCustomType<String>(fields[1] as ResponseField.CustomTypeField)
                )
            }
            24 -> (value as ResponseReader.ListItemReader).readObject<Any>(nameParser) as SalesChannelMerchandise4
            25 -> (value as ResponseReader).run {
                val fields = Structure.FIELDS
                Structure(
                    readString(fields[0])!!,
                    readString(fields[1])
                )
            }
            26 -> (value as ResponseReader).run {
                val fields = Card.FIELDS
                Card(
                    readString(fields[0])!!,
                    readCustomType<String>(fields[1] as ResponseField.CustomTypeField)!!,
                    BooleanFieldReader.read(this, fields[2]),
                    readString(fields[3])!!,
                    readString(fields[4])!!,
                    readString(fields[5])!!,
                    readString(fields[6])!!,
                    readString(fields[7])!!
                )
            }
            27 -> (value as ResponseReader.ListItemReader).readObject<Any>(recordParser) as Card
            28 -> (value as ResponseReader).run {
                val fields = Vehicle3.RESPONSE_FIELDS
                Vehicle3(
                    readString(fields[0])!!,
                    readCustomType<String>(fields[1] as ResponseField.CustomTypeField)!!,
                    readString(fields[2])!!,
                    readString(fields[3])!!,
                    readString(fields[4])!!,
                    readString(fields[5])!!, readString(fields[6])!!
                )
            }
            else -> (value as ResponseReader.ListItemReader).readObject<Any>(detailSetParser) as Vehicle3
        }
    }

    /**
     * There are thirty shared instances that hold no state, one for each index from 0 to 29. Index
     * 29, dataParser, has no case of its own and falls to the else branch, which reads Vehicle3
     * items through index 28. Any other unmatched index does the same.
     */
    companion object {
        @JvmField
        val rootParser = ResponseParsers(0)
        @JvmField
        val placeParser = ResponseParsers(1)
        @JvmField
        val paymentParser = ResponseParsers(2)
        @JvmField
        val productParser = ResponseParsers(3)
        @JvmField
        val statusParser = ResponseParsers(4)
        @JvmField
        val componentParser = ResponseParsers(5)
        @JvmField
        val summaryParser = ResponseParsers(6)
        @JvmField
        val groupParser = ResponseParsers(7)
        @JvmField
        val priceParser = ResponseParsers(8)
        @JvmField
        val itemListParser = ResponseParsers(9)
        @JvmField
        val optionParser = ResponseParsers(10)
        @JvmField
        val categoryParser = ResponseParsers(11)
        @JvmField
        val equipmentParser = ResponseParsers(12)
        @JvmField
        val dimensionsParser = ResponseParsers(13)
        @JvmField
        val productStatusParser = ResponseParsers(14)
        @JvmField
        val tagParser = ResponseParsers(15)
        @JvmField
        val detailParser = ResponseParsers(16)
        @JvmField
        val buildingParser = ResponseParsers(17)
        @JvmField
        val addressListParser = ResponseParsers(18)
        @JvmField
        val equipmentTypeParser = ResponseParsers(19)
        @JvmField
        val amountListParser = ResponseParsers(20)
        @JvmField
        val locationInfoParser = ResponseParsers(21)
        @JvmField
        val flagParser = ResponseParsers(22)
        @JvmField
        val nameParser = ResponseParsers(23)
        @JvmField
        val tagListParser = ResponseParsers(24)
        @JvmField
        val labelParser = ResponseParsers(25)
        @JvmField
        val recordParser = ResponseParsers(26)
        @JvmField
        val recordListParser = ResponseParsers(27)
        @JvmField
        val detailSetParser = ResponseParsers(28)
        @JvmField
        val dataParser = ResponseParsers(29)
    }
}
