/*
 * Turns Apollo response readers into the app's GraphQL model objects, with one when-branch per
 * model and caseIndex choosing the branch. Object branches read each field from that model's own
 * field array and hand nested objects to other shared instances. A purchase quote read goes from
 * PURCHASE_QUOTE to MERCHANDISE, then MERCHANDISE_VARIANT, SERVICE_MERCHANDISE,
 * SUB_SERVICE_SUMMARY and LOCATION_3, while MERCHANDISE also walks RATE_PACKAGE_LONG_TERM down to
 * RATE_2 through the _ITEM wrappers. The TransactionSummary and SubServiceSummary branches also
 * call into ModelParser readers. Instances hold nothing but caseIndex, so the companion instances
 * are reused for every read, and a required field that comes back null throws NullPointerException
 * at its !!.
 */
package app.graphql

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseReader
import kotlin.jvm.internal.Lambda

// Several response mappers share this one function class; caseIndex selects which model is read.
class ModelFactory(val caseIndex: Int) : Lambda<Any>(1), Function1<Any?, Any> {
    /**
     * fn is a ResponseReader for object cases and a ListItemReader for the list-item cases (1, 3,
     * 15, 17, 25, 27). Passing the other kind throws ClassCastException at the first cast.
     */
    override fun invoke(fn: Any?): Any {
        // Any index outside 0..28 lands in else and reads a Location, so ModelFactory(29), the
        // LOCATION_3 instance, and a stray ModelFactory(42) both return a Location; the result is
        // typed Any, and callers cast it to the model they expect.
        when (this.caseIndex) {
            0 -> {
                val reader = fn as ResponseReader
                val typeName = reader.readString(RatePlan.fields[0])!!
                // Each element is read through RATE_ITEM, which passes its ListItemReader to RATE.
                // The cast in map therefore expects every element to be a Rate, and a null element
                // fails the cast.
                val items = reader.readList(RatePlan.fields[1], ModelFactory.RATE_ITEM)!!
                // RATE (case 2) builds RateCharge objects, which is the type this map casts each
                // element to; map returns a new list, so the reader's list is not changed.
                return RatePlan(typeName, items.map { r -> r as RateCharge })
            }
            1 -> {
                val scopedBinding = fn as ResponseReader.ListItemReader
                // The wrapper reads no field itself, so a list of three plans runs case 0 three
                // times, once per element.
                return scopedBinding.readObject(ModelFactory.RATE_PLAN) as RatePlan
            }
            2 -> {
                val reader2 = fn as ResponseReader
                val typeName2 = reader2.readString(RateCharge.FIELDS[0])!!
                val amount = reader2.readDouble(RateCharge.FIELDS[1])!!
                val activeTime = reader2.readString(RateCharge.FIELDS[2])!!
                // The constructor takes activeTime before amount, the reverse of the read order;
                // because the two have different types, swapping them would not compile.
                return RateCharge(typeName2, activeTime, amount)
            }
            3 -> {
                val scopedBinding2 = fn as ResponseReader.ListItemReader
                return scopedBinding2.readObject(ModelFactory.RATE) as RateCharge
            }
            4 -> {
                val reader3 = fn as ResponseReader
                val typeName3 = reader3.readString(SubServiceDetail.fields[0])!!
                // With no !! here, a null mobileParkingConfiguration passes through as null, while
                // structure and location throw when missing.
                val mobileParkingConfiguration = reader3.readObject(
                    SubServiceDetail.fields[1],
                    ModelFactory.MOBILE_PARKING_CONFIGURATION
                ) as MobileParkingConfiguration?
                val structure = reader3.readObject(SubServiceDetail.fields[2], ModelFactory.STRUCTURE)!! as Structure3
                val coordinate = reader3.readString(SubServiceDetail.fields[3])!!
                val subtype = reader3.readString(SubServiceDetail.fields[4])!!
                val location = reader3.readObject(SubServiceDetail.fields[5], ModelFactory.LOCATION)!! as Location2
                return SubServiceDetail(typeName3, mobileParkingConfiguration, structure, coordinate, subtype, location)
            }
            5 -> {
                val reader4 = fn as ResponseReader
                val typeName4 = reader4.readString(Location2.fields[0])!!
                val latitude = reader4.readDouble(Location2.fields[1])!!
                val longitude = reader4.readDouble(Location2.fields[2])!!
                val city = reader4.readString(Location2.fields[3])!!
                val timeZone = reader4.readString(Location2.fields[4])!!
                val countryCode = reader4.readString(Location2.fields[5])!!
                val name = reader4.readString(Location2.fields[6])!!
                // Arguments follow Location2's field order with the typename first; the else
                // branch's Location constructor instead takes latitude and longitude before the
                // typename.
                return Location2(typeName4, latitude, longitude, city, timeZone, countryCode, name)
            }
            6 -> {
                val reader5 = fn as ResponseReader
                val typeName5 = reader5.readString(MobileParkingConfiguration.fields[0])!!
                val fields = MobileParkingConfiguration.fields
                // The flag is required, so a null boolean throws rather than defaulting to false.
                val bool = reader5.readBoolean(fields[1])!!
                return MobileParkingConfiguration(typeName5, bool)
            }
            7 -> {
                val reader6 = fn as ResponseReader
                val typeName6 = reader6.readString(Structure3.FIELDS[0])!!
                // structureName keeps whatever was read, including null, because the model allows
                // it.
                val structureName = reader6.readString(Structure3.FIELDS[1])
                return Structure3(typeName6, structureName)
            }
            8 -> {
                val reader7 = fn as ResponseReader
                // Each PaymentMethodInfo.FIELDS entry is dereferenced with !!, so every slot that
                // this branch reads must be filled.
                val typeName7 = reader7.readString(PaymentMethodInfo.FIELDS[0]!!)!!
                val field = PaymentMethodInfo.FIELDS[1]!!
                // Index 1 must be a ResponseField.CustomTypeField, or this cast throws
                // ClassCastException before anything is read; the scalar is read as a String and
                // is required.
                val value = reader7.readCustomType<String>(field as ResponseField.CustomTypeField)!! as String
                val field2 = PaymentMethodInfo.FIELDS[2]!!
                val bool2 = reader7.readBoolean(field2)!!
                val usid = reader7.readString(PaymentMethodInfo.FIELDS[3]!!)!!
                val field3 = PaymentMethodInfo.FIELDS[4]!!
                val cardHolder = reader7.readString(field3)!!
                val cardExpiry = reader7.readString(PaymentMethodInfo.FIELDS[5]!!)!!
                val field4 = PaymentMethodInfo.FIELDS[6]!!
                val cardType = reader7.readString(field4)!!
                val lastFour = reader7.readString(PaymentMethodInfo.FIELDS[7]!!)!!
                return PaymentMethodInfo(typeName7, value, bool2, usid, cardHolder, cardExpiry, cardType, lastFour)
            }
            9 -> {
                val reader8 = fn as ResponseReader
                val typeName8 = reader8.readString(VehicleInfo.FIELDS[0])!!
                val field6 = VehicleInfo.FIELDS[1]
                // This is the same custom-scalar read as the payment branch: FIELDS[1] must be a
                // CustomTypeField and its value must be present.
                val value3 = reader8.readCustomType<String>(field6 as ResponseField.CustomTypeField)!! as String
                val field7 = VehicleInfo.FIELDS[2]
                val usid2 = reader8.readString(field7)!!
                val licensePlateNumber = reader8.readString(VehicleInfo.FIELDS[3])!!
                val field8 = VehicleInfo.FIELDS[4]
                val jurisdictionState = reader8.readString(field8)!!
                val field9 = VehicleInfo.FIELDS[5]
                val licensePlateType = reader8.readString(field9)!!
                val field10 = VehicleInfo.FIELDS[6]
                val alias = reader8.readString(field10)!!
                return VehicleInfo(typeName8, value3, usid2, licensePlateNumber, jurisdictionState, licensePlateType, alias)
            }
            // Cases 10 to 13 share one shape, a typename and a required Double amount, and differ
            // only in which field array and model they use; a missing amount throws
            // NullPointerException.
            10 -> {
                val reader9 = fn as ResponseReader
                val typeName9 = reader9.readString(FeeTotal8.RESPONSE_FIELDS[0])!!
                val amount2 = reader9.readDouble(FeeTotal8.RESPONSE_FIELDS[1])!!
                return FeeTotal8(typeName9, amount2)
            }
            11 -> {
                val reader10 = fn as ResponseReader
                val typeName10 = reader10.readString(SubTotal4.FIELDS[0])!!
                val amount3 = reader10.readDouble(SubTotal4.FIELDS[1])!!
                return SubTotal4(typeName10, amount3)
            }
            12 -> {
                val reader11 = fn as ResponseReader
                val typeName11 = reader11.readString(TaxAmount.FIELDS[0])!!
                val amount4 = reader11.readDouble(TaxAmount.FIELDS[1])!!
                return TaxAmount(typeName11, amount4)
            }
            13 -> {
                val reader12 = fn as ResponseReader
                val typeName12 = reader12.readString(FeeTotal5.FIELDS[0])!!
                val amount5 = reader12.readDouble(FeeTotal5.FIELDS[1])!!
                return FeeTotal5(typeName12, amount5)
            }
            14 -> {
                val reader13 = fn as ResponseReader
                val typeName13 = reader13.readString(Transaction2.FIELDS[0])!!
                val amount6 = reader13.readDouble(Transaction2.FIELDS[1])!!
                val paymentMethodInfo = reader13.readObject(
                    Transaction2.FIELDS[2],
                    ModelFactory.PAYMENT_METHOD_INFO
                )!! as PaymentMethodInfo
                // Both nested objects are required and come from PAYMENT_METHOD_INFO and
                // VEHICLE_INFO (cases 8 and 9), so one transaction read runs each of those
                // branches once.
                val vehicleInfo = reader13.readObject(Transaction2.FIELDS[3], ModelFactory.VEHICLE_INFO)!! as VehicleInfo
                return Transaction2(typeName13, amount6, paymentMethodInfo, vehicleInfo)
            }
            15 -> {
                val scopedBinding3 = fn as ResponseReader.ListItemReader
                return scopedBinding3.readObject(ModelFactory.TRANSACTION) as Transaction2
            }
            16 -> {
                val reader15 = fn as ResponseReader
                val typeName15 = reader15.readString(GetOrderSummary.fields[0])!!
                // All three counts are required Ints.
                val int = reader15.readInt(GetOrderSummary.fields[1])!!
                val int2 = reader15.readInt(GetOrderSummary.fields[2])!!
                val fields = GetOrderSummary.fields
                val int3 = reader15.readInt(fields[3])!!
                return GetOrderSummary(typeName15, int, int2, int3)
            }
            17 -> {
                val scopedBinding4 = fn as ResponseReader.ListItemReader
                return scopedBinding4.readObject(ModelFactory.ORDER_SUMMARY) as GetOrderSummary
            }
            18 -> {
                val reader16 = fn as ResponseReader
                val typeName16 = reader16.readString(PurchaseQuote.FIELDS[0])!!
                val field12 = PurchaseQuote.FIELDS[1]
                val value5 = reader16.readCustomType<String>(field12 as ResponseField.CustomTypeField)!! as String
                val field13 = PurchaseQuote.FIELDS[2]
                // receiptNumber has no !!, so a quote without a receipt is accepted with null,
                // whereas arriveBy and leaveBy are required.
                val receiptNumber = reader16.readString(field13)
                val field14 = PurchaseQuote.FIELDS[3]
                val arriveBy = reader16.readString(field14)!!
                val field15 = PurchaseQuote.FIELDS[4]
                val leaveBy = reader16.readString(field15)!!
                // There are two required subtrees, MERCHANDISE (case 22) and TRANSACTION_SUMMARY
                // (case 23), and these descend further into cases 19 and 20 and into the
                // ModelParser readers.
                val merchandiseCopy = reader16.readObject(PurchaseQuote.FIELDS[5], ModelFactory.MERCHANDISE)!! as MerchandiseCopy
                val transactionSummary3 = reader16.readObject(
                    PurchaseQuote.FIELDS[6],
                    ModelFactory.TRANSACTION_SUMMARY
                )!! as TransactionSummary
                return PurchaseQuote(typeName16, value5, receiptNumber, arriveBy, leaveBy, merchandiseCopy, transactionSummary3)
            }
            19 -> {
                val reader17 = fn as ResponseReader
                val typeName17 = reader17.readString(Merchandise1Variant.fields[0])!!
                val field16 = Merchandise1Variant.fields[1]
                // activeTime is optional here, while the rate branches (cases 2 and 26) require
                // it.
                val activeTime2 = reader17.readString(field16)
                val serviceMerchandiseAlt = reader17.readObject(
                    Merchandise1Variant.fields[2],
                    ModelFactory.SERVICE_MERCHANDISE
                )!! as ServiceMerchandiseAlt
                return Merchandise1Variant(typeName17, activeTime2, serviceMerchandiseAlt)
            }
            20 -> {
                val reader18 = fn as ResponseReader
                val typeName18 = reader18.readString(RatePackageLongTerm.RESPONSE_FIELDS[0])!!
                val fields2 = RatePackageLongTerm.RESPONSE_FIELDS
                val bool3 = reader18.readBoolean(fields2[1])!!
                val rateLabel = reader18.readString(RatePackageLongTerm.RESPONSE_FIELDS[2])!!
                // Reads run typename, flag, label, list, but RatePackageLongTerm takes the label
                // and the list before the flag; each list element comes from RATE_PLAN_ALT_ITEM,
                // which yields a RatePlan2 through case 24.
                val items2 = reader18.readList(RatePackageLongTerm.RESPONSE_FIELDS[3], ModelFactory.RATE_PLAN_ALT_ITEM)!!
                return RatePackageLongTerm(typeName18, rateLabel, items2.map { r -> r as RatePlan2 }, bool3)
            }
            21 -> {
                val reader19 = fn as ResponseReader
                val typeName19 = reader19.readString(ServiceMerchandiseAlt.RESPONSE_FIELDS[0])!!
                // SUB_SERVICE_SUMMARY is case 28, which in turn reads a location through
                // LOCATION_3.
                val subServiceSummary = reader19.readObject(
                    ServiceMerchandiseAlt.RESPONSE_FIELDS[1],
                    ModelFactory.SUB_SERVICE_SUMMARY
                )!! as SubServiceSummary
                return ServiceMerchandiseAlt(typeName19, subServiceSummary)
            }
            22 -> {
                val reader20 = fn as ResponseReader
                val typeName20 = reader20.readString(MerchandiseCopy.fields[0])!!
                val field17 = MerchandiseCopy.fields[1]
                val value6 = reader20.readCustomType<String>(field17 as ResponseField.CustomTypeField)!! as String
                // The variant comes from case 19 and the long-term package from case 20, and both
                // are required.
                val merchandise1Variant = reader20.readObject(
                    MerchandiseCopy.fields[2],
                    ModelFactory.MERCHANDISE_VARIANT
                )!! as Merchandise1Variant
                val ratePackageLongTerm = reader20.readObject(
                    MerchandiseCopy.fields[3],
                    ModelFactory.RATE_PACKAGE_LONG_TERM
                )!! as RatePackageLongTerm
                return MerchandiseCopy(typeName20, value6, merchandise1Variant, ratePackageLongTerm)
            }
            23 -> {
                val reader21 = fn as ResponseReader
                val typeName21 = reader21.readString(TransactionSummary.FIELDS[0])!!
                // These four totals and the item list come from ModelParser readers, not
                // from this class's cases. The casts tie this case to that factory's return types.
                val subTotal5 = reader21.readObject(
                    TransactionSummary.FIELDS[1],
                    ModelParser.PARSER_18
                )!! as Total
                val taxTotalAmount = reader21.readObject(
                    TransactionSummary.FIELDS[2],
                    ModelParser.PARSER_17
                )!! as TaxTotal
                val subTotalAmount = reader21.readObject(
                    TransactionSummary.FIELDS[3],
                    ModelParser.PARSER_16
                )!! as SubTotal
                val feeTotal = reader21.readObject(
                    TransactionSummary.FIELDS[4],
                    ModelParser.PARSER_3
                )!! as FeeTotal
                // Elements from PARSER_8 are cast to Transaction3 below, a different type from the
                // Transaction2 that this class's TRANSACTION case builds.
                val items3 = reader21.readList(TransactionSummary.FIELDS[5], ModelParser.PARSER_8)!!
                return TransactionSummary(
                    typeName21,
                    subTotal5,
                    taxTotalAmount,
                    subTotalAmount,
                    feeTotal,
                    items3.map { r -> r as Transaction3 }
                )
            }
            24 -> {
                val reader22 = fn as ResponseReader
                val typeName22 = reader22.readString(RatePlan2.fields[0])!!
                // Elements arrive through RATE_2_ITEM (case 27), which delegates to RATE_2 (case
                // 26) and so yields Rate objects; unlike RatePlan in case 0, the mapped list is
                // copied into an ArrayList before it is passed on.
                val items4 = reader22.readList(RatePlan2.fields[1], ModelFactory.RATE_2_ITEM)!!
                return RatePlan2(typeName22, ArrayList(items4.map { r -> r as Rate }))
            }
            25 -> {
                val scopedBinding5 = fn as ResponseReader.ListItemReader
                return scopedBinding5.readObject(ModelFactory.RATE_PLAN_ALT) as RatePlan2
            }
            26 -> {
                val reader23 = fn as ResponseReader
                val typeName23 = reader23.readString(Rate.FIELDS[0])!!
                val amount7 = reader23.readDouble(Rate.FIELDS[1])!!
                val activeTime3 = reader23.readString(Rate.FIELDS[2])!!
                // Rate takes activeTime before amount, in the same way as RateCharge in case 2.
                return Rate(typeName23, activeTime3, amount7)
            }
            27 -> {
                val scopedBinding6 = fn as ResponseReader.ListItemReader
                return scopedBinding6.readObject(ModelFactory.RATE_2) as Rate
            }
            28 -> {
                val reader24 = fn as ResponseReader
                val typeName24 = reader24.readString(SubServiceSummary.fields[0])!!
                // This optional configuration comes from ModelParser.PARSER_0 rather than from
                // MOBILE_PARKING_CONFIGURATION, and its cast targets
                // MobileParkingConfigurationCopy; a null value is kept.
                val mobileParkingConfigurationCopy = reader24.readObject(
                    SubServiceSummary.fields[1],
                    ModelParser.PARSER_0
                ) as MobileParkingConfigurationCopy?
                val subtype2 = reader24.readString(SubServiceSummary.fields[2])!!
                val fields3 = SubServiceSummary.fields
                val coordinate2 = reader24.readString(fields3[3])!!
                // LOCATION_3 is index 29, which reaches the else branch and yields a Location, not
                // the Location2 that SubServiceDetail gets from case 5.
                val location2 = reader24.readObject(SubServiceSummary.fields[4], ModelFactory.LOCATION_3)!! as Location
                return SubServiceSummary(typeName24, mobileParkingConfigurationCopy, subtype2, coordinate2, location2)
            }
            else -> {
                val reader25 = fn as ResponseReader
                // Location.responseFields puts city at index 2 and longitude at index 3, while Location2
                // has longitude at 2 and city at 3. Copying reads between the two cases would swap
                // values.
                val fields4 = Location.responseFields
                val typeName25 = reader25.readString(fields4[0])!!
                val latitude2 = reader25.readDouble(fields4[1])!!
                val city2 = reader25.readString(fields4[2])!!
                val longitude2 = reader25.readDouble(fields4[3])!!
                val timeZone2 = reader25.readString(fields4[4])!!
                val countryCode2 = reader25.readString(fields4[5])!!
                val name2 = reader25.readString(fields4[6])!!
                // Location takes latitude and longitude first and the typename third, so its
                // argument list differs from both the read order and Location2's constructor.
                return Location(latitude2, longitude2, typeName25, city2, timeZone2, countryCode2, name2)
            }
        }
    }

    /**
     * There is one shared instance per case. Each name ending in _ITEM is a list-element wrapper
     * that sends its ListItemReader to the object reader declared just before it.
     */
    companion object {
        @JvmField
        val RATE_PLAN: ModelFactory = ModelFactory(0)

        @JvmField
        val RATE_PLAN_ITEM: ModelFactory = ModelFactory(1)

        @JvmField
        val RATE: ModelFactory = ModelFactory(2)

        @JvmField
        val RATE_ITEM: ModelFactory = ModelFactory(3)

        @JvmField
        val SUB_SERVICE_DETAIL: ModelFactory = ModelFactory(4)

        @JvmField
        val LOCATION: ModelFactory = ModelFactory(5)

        @JvmField
        val MOBILE_PARKING_CONFIGURATION: ModelFactory = ModelFactory(6)

        @JvmField
        val STRUCTURE: ModelFactory = ModelFactory(7)

        @JvmField
        val PAYMENT_METHOD_INFO: ModelFactory = ModelFactory(8)

        @JvmField
        val VEHICLE_INFO: ModelFactory = ModelFactory(9)

        @JvmField
        val FEE_TOTAL_8: ModelFactory = ModelFactory(10)

        @JvmField
        val SUB_TOTAL: ModelFactory = ModelFactory(11)

        @JvmField
        val TAX_AMOUNT: ModelFactory = ModelFactory(12)

        @JvmField
        val FEE_TOTAL_5: ModelFactory = ModelFactory(13)

        @JvmField
        val TRANSACTION: ModelFactory = ModelFactory(14)

        @JvmField
        val TRANSACTION_ITEM: ModelFactory = ModelFactory(15)

        @JvmField
        val ORDER_SUMMARY: ModelFactory = ModelFactory(16)

        @JvmField
        val ORDER_SUMMARY_ITEM: ModelFactory = ModelFactory(17)

        @JvmField
        val PURCHASE_QUOTE: ModelFactory = ModelFactory(18)

        @JvmField
        val MERCHANDISE_VARIANT: ModelFactory = ModelFactory(19)

        @JvmField
        val RATE_PACKAGE_LONG_TERM: ModelFactory = ModelFactory(20)

        @JvmField
        val SERVICE_MERCHANDISE: ModelFactory = ModelFactory(21)

        @JvmField
        val MERCHANDISE: ModelFactory = ModelFactory(22)

        @JvmField
        val TRANSACTION_SUMMARY: ModelFactory = ModelFactory(23)

        @JvmField
        val RATE_PLAN_ALT: ModelFactory = ModelFactory(24)

        @JvmField
        val RATE_PLAN_ALT_ITEM: ModelFactory = ModelFactory(25)

        @JvmField
        val RATE_2: ModelFactory = ModelFactory(26)

        @JvmField
        val RATE_2_ITEM: ModelFactory = ModelFactory(27)

        @JvmField
        val SUB_SERVICE_SUMMARY: ModelFactory = ModelFactory(28)

        /**
         * Index 29 has no case of its own and relies on the else branch, so adding a case 29 above
         * would change what LOCATION_3 returns.
         */
        @JvmField
        val LOCATION_3: ModelFactory = ModelFactory(29)
    }
}
