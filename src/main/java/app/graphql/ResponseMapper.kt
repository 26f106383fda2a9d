/*
 * Builds typed GraphQL response objects from Apollo readers, using a single ResponseMapper class
 * whose id chooses the type to build. The companion holds one shared instance per id, and invoke
 * hands those instances back to the reader for nested objects and lists, so one top-level call
 * walks a whole tree: id 23 reads MyOrder2, which calls id 28 for MerchandiseData, which in turn
 * calls ids 25 and 26. Each branch reads fields by position in that type's field array, so the
 * array order and the constructor argument order must agree.
 */
package app.graphql

import channel.ChannelType
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseReader
import kotlin.jvm.internal.Lambda
import app.navigation.NavigationHelpers
import reader.BooleanFieldReader

/**
 * Reads one GraphQL response type; [id] selects which one. Each object reader is
 * followed by a list item reader that wraps it.
 */
public class ResponseMapper(@JvmField public val id: Int) : Lambda<Any>(1), Function1<Any, Any> {

    /**
     * The id fixes what obj must be: ids 1, 3, 5, 7, 9, 11, 13, 15, 21 and 24 expect a
     * ResponseReader.ListItemReader and every other id a ResponseReader, and passing the other
     * kind throws ClassCastException. Each !! makes a field required, so a null there throws
     * NullPointerException and aborts the whole parse up through every enclosing mapper.
     */
    @Suppress("UNCHECKED_CAST")
    public override fun invoke(obj: Any): Any {
        // Companion mappers named inside the branches are looked up when invoke runs, not when the
        // companion is built, so a mapper can refer to one declared after it.
        when (id) {
            // Ids 0, 2, 4, 6, 8, 10 and 12 share one shape: three required strings read from
            // indexes 0 to 2 of the type's field array and passed in that order.
            0 -> {
                val reader = obj as ResponseReader
                val fieldArr = HoursOfOperationDay.FIELDS
                val readString = reader.readString(fieldArr[0])!!
                val readString2 = reader.readString(fieldArr[1])!!
                val readString3 = reader.readString(fieldArr[2])!!
                return HoursOfOperationDay(readString, readString2, readString3)
            }
            // List item branches read the element as a nested object through the matching object
            // mapper, and the cast assumes that mapper's result type.
            1 -> {
                val reader2 = obj as ResponseReader.ListItemReader
                return reader2.readObject(hoursOfOperationDayMapper) as HoursOfOperationDay
            }
            2 -> {
                val reader3 = obj as ResponseReader
                val fieldArr2 = MondayHours.FIELDS
                val readString4 = reader3.readString(fieldArr2[0])!!
                val readString5 = reader3.readString(fieldArr2[1])!!
                val readString6 = reader3.readString(fieldArr2[2])!!
                return MondayHours(readString4, readString5, readString6)
            }
            3 -> {
                val reader4 = obj as ResponseReader.ListItemReader
                return reader4.readObject(mondayHoursMapper) as MondayHours
            }
            4 -> {
                val reader5 = obj as ResponseReader
                val fieldArr3 = SaturdayDateRange.RESPONSE_FIELDS
                val readString7 = reader5.readString(fieldArr3[0])!!
                val readString8 = reader5.readString(fieldArr3[1])!!
                val readString9 = reader5.readString(fieldArr3[2])!!
                return SaturdayDateRange(readString7, readString8, readString9)
            }
            5 -> {
                val reader6 = obj as ResponseReader.ListItemReader
                return reader6.readObject(saturdayDateRangeMapper) as SaturdayDateRange
            }
            6 -> {
                val reader7 = obj as ResponseReader
                val fieldArr4 = DayHours.fields
                val readString10 = reader7.readString(fieldArr4[0])!!
                val readString11 = reader7.readString(fieldArr4[1])!!
                val readString12 = reader7.readString(fieldArr4[2])!!
                return DayHours(readString10, readString11, readString12)
            }
            7 -> {
                val reader8 = obj as ResponseReader.ListItemReader
                return reader8.readObject(dayHoursMapper) as DayHours
            }
            8 -> {
                val reader9 = obj as ResponseReader
                val fieldArr5 = ThursdayHours.FIELDS
                val readString13 = reader9.readString(fieldArr5[0])!!
                val readString14 = reader9.readString(fieldArr5[1])!!
                val readString15 = reader9.readString(fieldArr5[2])!!
                return ThursdayHours(readString13, readString14, readString15)
            }
            9 -> {
                val reader10 = obj as ResponseReader.ListItemReader
                return reader10.readObject(thursdayHoursMapper) as ThursdayHours
            }
            10 -> {
                val reader11 = obj as ResponseReader
                val fieldArr6 = TuesdayHours.FIELDS
                val readString16 = reader11.readString(fieldArr6[0])!!
                val readString17 = reader11.readString(fieldArr6[1])!!
                val readString18 = reader11.readString(fieldArr6[2])!!
                return TuesdayHours(readString16, readString17, readString18)
            }
            11 -> {
                val reader12 = obj as ResponseReader.ListItemReader
                return reader12.readObject(tuesdayHoursMapper) as TuesdayHours
            }
            12 -> {
                val reader13 = obj as ResponseReader
                val fieldArr7 = TravelLeg.fields
                val readString19 = reader13.readString(fieldArr7[0])!!
                val readString20 = reader13.readString(fieldArr7[1])!!
                val readString21 = reader13.readString(fieldArr7[2])!!
                return TravelLeg(readString19, readString20, readString21)
            }
            13 -> {
                val reader14 = obj as ResponseReader.ListItemReader
                return reader14.readObject(travelLegMapper) as TravelLeg
            }
            14 -> {
                val reader15 = obj as ResponseReader
                val fieldArr8 = StructureInfo2.RESPONSE_FIELDS
                val readString22 = reader15.readString(fieldArr8[0])!!
                // Only index 0 is required; indexes 1 to 6 are passed on as read, so any of them
                // may be null.
                return StructureInfo2(readString22, reader15.readString(fieldArr8[1]), reader15.readString(fieldArr8[2]), reader15.readString(fieldArr8[3]), reader15.readString(fieldArr8[4]), reader15.readString(fieldArr8[5]), reader15.readString(fieldArr8[6]))
            }
            15 -> {
                val reader16 = obj as ResponseReader.ListItemReader
                // Each element is built by id 14, so its indexes 1 to 6 stay nullable here too.
                return reader16.readObject(structureInfo2Mapper) as StructureInfo2
            }
            16 -> {
                val reader17 = obj as ResponseReader
                val fieldArr9 = HoursOfOperation.fields
                val readString23 = reader17.readString(fieldArr9[0])!!
                // Each list is required as a whole, but its elements stay nullable, unlike id 26
                // and the default branch. Each readList uses the item mapper of the type it is
                // cast to, and field indexes 1 to 7 follow the constructor's argument order.
                val readList = reader17.readList(fieldArr9[1], mondayHoursItemMapper)!! as List<MondayHours?>
                val readList2 = reader17.readList(fieldArr9[2], tuesdayHoursItemMapper)!! as List<TuesdayHours?>
                val readList3 = reader17.readList(fieldArr9[3], travelLegItemMapper)!! as List<TravelLeg?>
                val readList4 = reader17.readList(fieldArr9[4], thursdayHoursItemMapper)!! as List<ThursdayHours?>
                val readList5 = reader17.readList(fieldArr9[5], hoursOfOperationDayItemMapper)!! as List<HoursOfOperationDay?>
                val readList6 = reader17.readList(fieldArr9[6], saturdayDateRangeItemMapper)!! as List<SaturdayDateRange?>
                val readList7 = reader17.readList(fieldArr9[7], dayHoursItemMapper)!! as List<DayHours?>
                return HoursOfOperation(readString23, readList, readList2, readList3, readList4, readList5, readList6, readList7)
            }
            17 -> {
                val reader18 = obj as ResponseReader
                val fieldArr10 = SalesChannel.FIELDS
                val readString24 = reader18.readString(fieldArr10[0])!!
                // Index 1 is read as a required Boolean through BooleanFieldReader, and the result
                // goes straight to SalesChannel.
                val readBoolean = BooleanFieldReader.readRequiredBoolean(reader18, fieldArr10[1])
                val readString25 = reader18.readString(fieldArr10[2])!!
                // Matches the raw string against each ChannelType rawValue; a value with no match
                // becomes UNKNOWN__ instead of failing, so an unlisted value still parses.
                val channelType = ChannelType.values().firstOrNull { it.rawValue == readString25 } ?: ChannelType.UNKNOWN__
                return SalesChannel(readString24, readBoolean, channelType)
            }
            18 -> {
                val reader19 = obj as ResponseReader
                val fieldArr11 = LocationWithAddressLines.fields
                val readString26 = reader19.readString(fieldArr11[0])!!
                val readString41 = reader19.readString(fieldArr11[1])!!
                val readString42 = reader19.readString(fieldArr11[2])!!
                val doubleValue = NavigationHelpers.getDoubleValue(reader19, fieldArr11[3])
                val doubleValue2 = NavigationHelpers.getDoubleValue(reader19, fieldArr11[4])
                // Nested StructureInfo2 entries go through id 15, which calls id 14 for each
                // element.
                val readList10 = reader19.readList(fieldArr11[5], structureInfo2ItemMapper)!! as List<StructureInfo2?>
                return LocationWithAddressLines(readString26, readString41, readString42, doubleValue, doubleValue2, readList10)
            }
            19 -> {
                val reader20 = obj as ResponseReader
                val fieldArr12 = MobileParkingConfigurationDetails.FIELDS
                val readString27 = reader20.readString(fieldArr12[0])!!
                val readBoolean2 = BooleanFieldReader.readRequiredBoolean(reader20, fieldArr12[1])
                val readString43 = reader20.readString(fieldArr12[2])!!
                val readString44 = reader20.readString(fieldArr12[3])!!
                // Reads the nested HoursOfOperation through id 16, so a null in any of its
                // required fields fails this object too.
                val readObject12 = reader20.readObject(fieldArr12[4], hoursOfOperationMapper)!! as HoursOfOperation
                return MobileParkingConfigurationDetails(readString27, readBoolean2, readString43, readString44, readObject12)
            }
            20 -> {
                val reader21 = obj as ResponseReader
                val fieldArr13 = SalesChannelMerchandise3.fields
                val readString28 = reader21.readString(fieldArr13[0])!!
                // Both the custom-type value and the sales channel are read without !!, so either
                // may be null; a channel that is present is built by id 17.
                val readCustomType = reader21.readCustomType<String>(fieldArr13[1] as ResponseField.CustomTypeField)
                val readObject = reader21.readObject(fieldArr13[2], salesChannelMapper) as SalesChannel?
                return SalesChannelMerchandise3(readString28, readCustomType, readObject)
            }
            21 -> {
                val reader22 = obj as ResponseReader.ListItemReader
                // Each element is built by id 20, so an element without a sales channel still
                // parses.
                return reader22.readObject(salesChannelMerchandise3Mapper) as SalesChannelMerchandise3
            }
            22 -> {
                val reader23 = obj as ResponseReader
                val fieldArr14 = StructureInfo2Impl.RESPONSE_FIELDS
                val readString29 = reader23.readString(fieldArr14[0])!!
                // Index 1 is optional and passed through as read.
                return StructureInfo2Impl(readString29, reader23.readString(fieldArr14[1]))
            }
            23 -> {
                val reader24 = obj as ResponseReader
                val fieldArr15 = MyOrder2.FIELDS
                val readString30 = reader24.readString(fieldArr15[0])!!
                val readCustomType2 = reader24.readCustomType<String>(fieldArr15[1] as ResponseField.CustomTypeField)!!
                val readString31 = reader24.readString(fieldArr15[2])!!
                val readString32 = reader24.readString(fieldArr15[3])!!
                // Index 4 is the only field here read without !!, so it alone may be null.
                val readString33 = reader24.readString(fieldArr15[4])
                // The nested objects come from ids 28 and 29, and both must be present.
                val readObject2 = reader24.readObject(fieldArr15[5], merchandiseDataMapper)!! as MerchandiseData
                val readObject3 = reader24.readObject(fieldArr15[6], transactionSummaryMapper)!! as TransactionSummary
                return MyOrder2(readString30, readCustomType2, readString31, readString32, readString33, readObject2, readObject3)
            }
            24 -> {
                val reader25 = obj as ResponseReader.ListItemReader
                // Each list element becomes a MyOrder2 through id 23, with the same required
                // fields.
                return reader25.readObject(myOrder2Mapper) as MyOrder2
            }
            25 -> {
                val reader26 = obj as ResponseReader
                val fieldArr16 = Merchandise3.fields
                val readString34 = reader26.readString(fieldArr16[0])!!
                // Index 1 may be null, while the nested ServiceMerchandise from id 27 is required.
                val readString35 = reader26.readString(fieldArr16[1])
                val readObject4 = reader26.readObject(fieldArr16[2], serviceMerchandiseMapper)!! as ServiceMerchandise
                return Merchandise3(readString34, readString35, readObject4)
            }
            26 -> {
                val reader27 = obj as ResponseReader
                val fieldArr17 = RatePackage3.RESPONSE_FIELDS
                val readString36 = reader27.readString(fieldArr17[0])!!
                val readString37 = reader27.readString(fieldArr17[1])!!
                // Index 2 holds longTerm even though it is the last constructor argument, so the
                // reads and the call below use different orders.
                val booleanValue = BooleanFieldReader.readRequiredBoolean(reader27, fieldArr17[2])
                // RatePackage3 takes an ArrayList, so the list is copied into one sized to
                // list7.size and each element is checked with !!. For example, a three-item list
                // whose second item is null throws at that item.
                val list7 = reader27.readList(fieldArr17[3], ResponseParser.ratePlanMapper)!! as List<RatePlan2?>
                val arrayList = list7.mapTo(ArrayList<RatePlan2>(list7.size)) { it!! }
                return RatePackage3(readString36, readString37, arrayList, booleanValue)
            }
            27 -> {
                val reader28 = obj as ResponseReader
                val fieldArr18 = ServiceMerchandise.fields
                val readString38 = reader28.readString(fieldArr18[0])!!
                // The sub-service comes from a ResponseParser mapper and must be present.
                val readObject5 = reader28.readObject(fieldArr18[1], ResponseParser.subServiceMapper)!! as SubService
                return ServiceMerchandise(readString38, readObject5)
            }
            28 -> {
                val reader29 = obj as ResponseReader
                val fieldArr19 = MerchandiseData.FIELDS
                val readString39 = reader29.readString(fieldArr19[0])!!
                val readCustomType3 = reader29.readCustomType<String>(fieldArr19[1] as ResponseField.CustomTypeField)!!
                val readObject6 = reader29.readObject(fieldArr19[2], merchandise3Mapper)!! as Merchandise3
                // MerchandiseData nests ids 25 and 26, so one call reads the merchandise, its
                // service, the rate package and all its plans.
                val readObject7 = reader29.readObject(fieldArr19[3], ratePackage3Mapper)!! as RatePackage3
                return MerchandiseData(readString39, readCustomType3, readObject6, readObject7)
            }
            else -> {
                // Runs for id 29 and for any id not matched above, so an id outside 0 to 28 is
                // read as a TransactionSummary.
                val reader30 = obj as ResponseReader
                val fieldArr20 = TransactionSummary.RESPONSE_FIELDS
                val readString40 = reader30.readString(fieldArr20[0])!!
                // Each of the four totals is read through its own ResponseParser mapper and must
                // be present.
                val readObject8 = reader30.readObject(fieldArr20[1], ResponseParser.priceMapper)!! as Total
                val readObject9 = reader30.readObject(fieldArr20[2], ResponseParser.feeMapper)!! as FeeTotal6
                val readObject10 = reader30.readObject(fieldArr20[3], ResponseParser.rateMapper)!! as SubTotal2
                val readObject11 = reader30.readObject(fieldArr20[4], ResponseParser.surchargeMapper)!! as TaxTotal
                val list8 = reader30.readList(fieldArr20[5], ResponseParser.invoiceMapper)!! as List<Transaction?>
                // Null list elements are rejected here: map with !! throws on the first null
                // transaction.
                val arrayList2 = list8.map { it!! }
                return TransactionSummary(readString40, readObject8, readObject9, readObject10, readObject11, arrayList2)
            }
        }
    }

    /**
     * Each instance is created once with the companion and shared by all callers; the property
     * name says which type it builds and whether it reads an object or a list item.
     */
    public companion object {
        @JvmField public val hoursOfOperationDayMapper: ResponseMapper = ResponseMapper(0)
        @JvmField public val hoursOfOperationDayItemMapper: ResponseMapper = ResponseMapper(1)
        @JvmField public val mondayHoursMapper: ResponseMapper = ResponseMapper(2)
        @JvmField public val mondayHoursItemMapper: ResponseMapper = ResponseMapper(3)
        @JvmField public val saturdayDateRangeMapper: ResponseMapper = ResponseMapper(4)
        @JvmField public val saturdayDateRangeItemMapper: ResponseMapper = ResponseMapper(5)
        @JvmField public val dayHoursMapper: ResponseMapper = ResponseMapper(6)
        @JvmField public val dayHoursItemMapper: ResponseMapper = ResponseMapper(7)
        @JvmField public val thursdayHoursMapper: ResponseMapper = ResponseMapper(8)
        @JvmField public val thursdayHoursItemMapper: ResponseMapper = ResponseMapper(9)
        @JvmField public val tuesdayHoursMapper: ResponseMapper = ResponseMapper(10)
        @JvmField public val tuesdayHoursItemMapper: ResponseMapper = ResponseMapper(11)
        @JvmField public val travelLegMapper: ResponseMapper = ResponseMapper(12)
        @JvmField public val travelLegItemMapper: ResponseMapper = ResponseMapper(13)
        @JvmField public val structureInfo2Mapper: ResponseMapper = ResponseMapper(14)
        @JvmField public val structureInfo2ItemMapper: ResponseMapper = ResponseMapper(15)
        /**
         * From here the pairing stops being regular: ids 16 to 19, 22 and 25 to 29 have no list
         * item mapper, while 21 wraps 20 and 24 wraps 23.
         */
        @JvmField public val hoursOfOperationMapper: ResponseMapper = ResponseMapper(16)
        @JvmField public val salesChannelMapper: ResponseMapper = ResponseMapper(17)
        @JvmField public val locationWithAddressLinesMapper: ResponseMapper = ResponseMapper(18)
        @JvmField public val mobileParkingConfigurationDetailsMapper: ResponseMapper = ResponseMapper(19)
        @JvmField public val salesChannelMerchandise3Mapper: ResponseMapper = ResponseMapper(20)
        @JvmField public val salesChannelMerchandise3ItemMapper: ResponseMapper = ResponseMapper(21)
        @JvmField public val structureInfo2ImplMapper: ResponseMapper = ResponseMapper(22)
        @JvmField public val myOrder2Mapper: ResponseMapper = ResponseMapper(23)
        @JvmField public val myOrder2ItemMapper: ResponseMapper = ResponseMapper(24)
        @JvmField public val merchandise3Mapper: ResponseMapper = ResponseMapper(25)
        @JvmField public val ratePackage3Mapper: ResponseMapper = ResponseMapper(26)
        @JvmField public val serviceMerchandiseMapper: ResponseMapper = ResponseMapper(27)
        @JvmField public val merchandiseDataMapper: ResponseMapper = ResponseMapper(28)
        @JvmField public val transactionSummaryMapper: ResponseMapper = ResponseMapper(29)
    }
}
