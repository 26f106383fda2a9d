/*
 * Turns GraphQL response readers into typed model objects, choosing one model per segmentIndex
 * fixed at construction. Indices 0, 2 and 4 to 28, except 15, 21, 23, 25 and 27, cast the input to
 * b_2 and fill each constructor argument from that model's field array by position, forcing
 * required values with !!. Indices 1, 3, 15, 21, 23, 25 and 27, and any other value, cast the
 * input to a_2 and pass it to the instance one index lower, casting what comes back to that model.
 * Nested objects and lists reuse the shared companion instances, so index 0 goes through 3 to 2
 * for each rate, and 14 calls 8 and 9.
 */
package app.graphql

import app.navigation.NavigationHelpers
import com.apollographql.apollo.api.ResponseField
import fieldreaders.BooleanFieldReader
import scope.a_2
import scope.b_2

// Reads one GraphQL response type per index; the odd list-item entries delegate to the object reader before them.
class ResponseParser(val segmentIndex: Int) : Function1<Any, Any> {
    /**
     * Runs the branch for segmentIndex; a wrong input type fails at the first cast with
     * ClassCastException, and a required value that comes back null fails at its !! with
     * NullPointerException.
     */
    override fun invoke(p1: Any): Any {
        // Only 0 to 28 have their own branches; 29, negative values and anything above 29 fall to
        // else, so ResponseParser(40) behaves like detailsSummaryReader.
        return when (segmentIndex) {
            (0) -> {
                val scopedBinding: b_2 = p1 as b_2
                val typename = scopedBinding.i(RatePlan2.fields[0])!!
                // Each list item goes through chargeReader, index 3, which hands it to
                // chargeMapper, index 2, to build a RateCharge; a null list throws at !!.
                val ratesList = scopedBinding.g(RatePlan2.fields[1], chargeReader)!!
                // Casts each item so RatePlan2 gets a RateCharge list; an item of another type
                // throws here.
                val mapped = ratesList.map { it as RateCharge }
                RatePlan2(typename = typename, rates = mapped)
            }

            (1) -> {
                val scopedBinding: a_2 = p1 as a_2
                // rootMapper is index 0, so the result is the RatePlan2 that branch builds.
                scopedBinding.a(rootMapper) as RatePlan2
            }

            (2) -> {
                val scopedBinding: b_2 = p1 as b_2
                val typeName = scopedBinding.i(RateCharge.FIELDS[0])!!
                // The amount is not forced with !!, unlike the two string values read around it.
                val amount: Double = NavigationHelpers.getDoubleValue(scopedBinding, RateCharge.FIELDS[1])
                val activeTime = scopedBinding.i(RateCharge.FIELDS[2])!!
                RateCharge(
                    activeTime = activeTime,
                    typeName = typeName,
                    amount = amount
                )
            }

            (3) -> {
                val scopedBinding: a_2 = p1 as a_2
                // Delegates to index 2; the cast holds only as long as that branch keeps returning
                // RateCharge.
                scopedBinding.a(chargeMapper) as RateCharge
            }

            (4) -> {
                val asSubService: b_2 = p1 as b_2
                // Three nested values come from other branches: index 6 for the configuration, 7
                // for the structure summary and 5 for the location. Only the configuration is cast
                // as nullable, so a null summary or location makes its cast throw.
                val asSubService1 = SubService(
                    typename = asSubService.i(SubService.FIELDS[0])!!,
                    mobileParkingConfiguration = asSubService.h(
                        SubService.FIELDS[1],
                        paymentMapper
                    ) as MobileParkingConfiguration6?,
                    type = asSubService.i(SubService.FIELDS[2])!!,
                    alt = asSubService.i(SubService.FIELDS[3])!!,
                    structureSummary = asSubService.h(
                        SubService.FIELDS[4],
                        contactMapper
                    ) as StructureSummary,
                    structureLocation = asSubService.h(
                        SubService.FIELDS[5],
                        locationMapper
                    ) as Location5
                )
                asSubService1
            }

            (5) -> {
                val scopedBinding: b_2 = p1 as b_2
                // Entries 1 to 6 of Location5.fields are read here and entry 0 last, inside the
                // constructor call; each string is forced non-null.
                val latitude = NavigationHelpers.getDoubleValue(scopedBinding, Location5.fields[1])
                val longitude = NavigationHelpers.getDoubleValue(scopedBinding, Location5.fields[2])
                val addressLine1 = scopedBinding.i(Location5.fields[3])!!
                val primaryCity = scopedBinding.i(Location5.fields[4])!!
                val state = scopedBinding.i(Location5.fields[5])!!
                val country = scopedBinding.i(Location5.fields[6])!!
                val locationName = Location5(
                    locationName = country,
                    primaryCity = primaryCity,
                    state = state,
                    addressLine1 = addressLine1,
                    longitude = longitude,
                    latitude = latitude,
                    typename = scopedBinding.i(Location5.fields[0])!!
                )
                locationName
            }

            (6) -> {
                val asPaymentConfiguration: b_2 = p1 as b_2
                // The alt flag goes through BooleanFieldReader.read with field 1, while __typename
                // at field 0 is forced non-null.
                val asPaymentConfiguration1 = MobileParkingConfiguration6(
                    typename = asPaymentConfiguration.i(MobileParkingConfiguration6.FIELDS[0])!!,
                    alt = BooleanFieldReader.read(
                        asPaymentConfiguration,
                        MobileParkingConfiguration6.FIELDS[1]
                    )
                )
                asPaymentConfiguration1
            }

            (7) -> {
                val scopedBinding: b_2 = p1 as b_2
                // structureName is the one value here left nullable; only __typename at field 0 is
                // forced.
                val structureName = scopedBinding.i(StructureSummary.FIELDS[1])
                val name = StructureSummary(
                    typename = scopedBinding.i(StructureSummary.FIELDS[0])!!,
                    structureName = structureName
                )
                name
            }

            (8) -> {
                val scopedBinding: b_2 = p1 as b_2
                // The id is a custom-type field: entry 1 is cast to ResponseField.CustomTypeField
                // before the read and the result is cast to String, so a non-custom entry or a
                // non-string value throws.
                val id = scopedBinding.d(PaymentMethodInfo4.RESPONSE_FIELDS[1] as ResponseField.CustomTypeField) as String
                val isPrimary = BooleanFieldReader.read(scopedBinding, PaymentMethodInfo4.RESPONSE_FIELDS[2])
                val name = scopedBinding.i(PaymentMethodInfo4.RESPONSE_FIELDS[4])!!
                val expiration = scopedBinding.i(PaymentMethodInfo4.RESPONSE_FIELDS[5])!!
                val type = scopedBinding.i(PaymentMethodInfo4.RESPONSE_FIELDS[6])!!
                val last4 = scopedBinding.i(PaymentMethodInfo4.RESPONSE_FIELDS[7])!!
                // Arguments are named, so their order differs from the field order; userId at
                // field 3 and __typename at field 0 are read last, during the call.
                val paymentMethodInfo4 = PaymentMethodInfo4(
                    last4 = last4,
                    type = type,
                    expiration = expiration,
                    name = name,
                    isPrimary = isPrimary,
                    id = id,
                    userId = scopedBinding.i(PaymentMethodInfo4.RESPONSE_FIELDS[3])!!,
                    typename = scopedBinding.i(PaymentMethodInfo4.RESPONSE_FIELDS[0])!!
                )
                paymentMethodInfo4
            }

            (9) -> {
                val customType: b_2 = p1 as b_2
                val typename = customType.i(Vehicle2.fields[0])!!
                // As in index 8, the id takes the custom-type path and a String cast; the other
                // six values are plain reads forced with !!.
                val id = customType.d(Vehicle2.fields[1] as ResponseField.CustomTypeField) as String
                val userId = customType.i(Vehicle2.fields[2])!!
                val licensePlate = customType.i(Vehicle2.fields[3])!!
                val state = customType.i(Vehicle2.fields[4])!!
                val vehicleType = customType.i(Vehicle2.fields[5])!!
                val vehicleTypeName = customType.i(Vehicle2.fields[6])!!
                Vehicle2(
                    typename = typename,
                    id = id,
                    userId = userId,
                    licensePlate = licensePlate,
                    state = state,
                    vehicleType = vehicleType,
                    vehicleTypeName = vehicleTypeName
                )
            }

            (10) -> {
                val scopedBinding: b_2 = p1 as b_2
                // Indices 10 to 13 share one shape: __typename from field 0 and amount from field
                // 1 via NavigationHelpers.getDoubleValue, each read against its own model's
                // FIELDS.
                val feeTotal6 = FeeTotal6(
                    amount = NavigationHelpers.getDoubleValue(scopedBinding, FeeTotal6.FIELDS[1]),
                    typename = scopedBinding.i(FeeTotal6.FIELDS[0])!!
                )
                feeTotal6
            }

            (11) -> {
                val scopedBinding: b_2 = p1 as b_2
                val subTotal2 = SubTotal2(
                    amount = NavigationHelpers.getDoubleValue(scopedBinding, SubTotal2.FIELDS[1]),
                    typename = scopedBinding.i(SubTotal2.FIELDS[0])!!
                )
                subTotal2
            }

            (12) -> {
                val scopedBinding: b_2 = p1 as b_2
                val taxTotal2 = TaxTotal(
                    amount = NavigationHelpers.getDoubleValue(scopedBinding, TaxTotal.FIELDS[1]),
                    typename = scopedBinding.i(TaxTotal.FIELDS[0])!!
                )
                taxTotal2
            }

            (13) -> {
                val scopedBinding: b_2 = p1 as b_2
                val total2 = Total(
                    amount = NavigationHelpers.getDoubleValue(scopedBinding, Total.FIELDS[1]),
                    typename = scopedBinding.i(Total.FIELDS[0])!!
                )
                total2
            }

            (14) -> {
                val asRate: b_2 = p1 as b_2
                // The payment method comes from index 8 and the vehicle from index 9; both casts
                // are non-null, so a missing nested object throws.
                val asRate1 = Transaction(
                    typename = asRate.i(Transaction.RESPONSE_FIELDS[0])!!,
                    transactionAmount = NavigationHelpers.getDoubleValue(
                        asRate,
                        Transaction.RESPONSE_FIELDS[1]
                    ),
                    paymentMethods = asRate.h(
                        Transaction.RESPONSE_FIELDS[2],
                        planDetailsMapper
                    ) as PaymentMethodInfo4,
                    vehicle = asRate.h(
                        Transaction.RESPONSE_FIELDS[3],
                        planSummaryMapper
                    ) as Vehicle2
                )
                asRate1
            }

            (15) -> {
                val scopedBinding: a_2 = p1 as a_2
                // Delegates to invoiceMapper, index 14, so the cast depends on that branch
                // returning Transaction.
                scopedBinding.a(invoiceMapper) as Transaction
            }

            (16) -> {
                val scopedBinding: b_2 = p1 as b_2
                // Only key is required; timeStamp, sequence, nodeName and field 4 may be null, and
                // all five are passed to ExactHash positionally in field order.
                val key = scopedBinding.i(ExactHash.fields[0])!!
                val timeStamp = scopedBinding.i(ExactHash.fields[1])
                val sequence = scopedBinding.i(ExactHash.fields[2])
                val nodeName = scopedBinding.i(ExactHash.fields[3])
                val exactHash = ExactHash(
                    key,
                    timeStamp,
                    sequence,
                    nodeName,
                    scopedBinding.i(ExactHash.fields[4])
                )
                exactHash
            }

            (17) -> {
                val asAccount: b_2 = p1 as b_2
                val typename = asAccount.i(SalesChannelMerchandiseDetails.fields[0])!!
                // The id uses the same custom-type read and String cast as indices 8 and 9; label
                // stays nullable.
                val id = asAccount.d(SalesChannelMerchandiseDetails.fields[1] as ResponseField.CustomTypeField) as String
                val label = asAccount.i(SalesChannelMerchandiseDetails.fields[2])
                // The merchandise description is built by index 18 and the rate package by index
                // 19, and each is cast to a non-null type.
                val onServiceMerchandise = asAccount.h(
                    SalesChannelMerchandiseDetails.fields[3],
                    transactionMapper
                ) as MerchandiseDescription
                val ratePackageFields = asAccount.h(
                    SalesChannelMerchandiseDetails.fields[4],
                    ratePackageMapper
                ) as RatePackage2
                SalesChannelMerchandiseDetails(
                    typename = typename,
                    id = id,
                    label = label,
                    onServiceMerchandise = onServiceMerchandise,
                    ratePackageFields = ratePackageFields
                )
            }

            (18) -> {
                val scopedBinding: b_2 = p1 as b_2
                val remainingBalance = scopedBinding.i(MerchandiseDescription.FIELDS[1])
                // details is read through ResponseMapper2.MAPPER_4 and cast non-null to
                // ServiceMerchandise2, while remainingBalance may be null.
                val details = scopedBinding.h(
                    MerchandiseDescription.FIELDS[2],
                    ResponseMapper2.MAPPER_4
                ) as ServiceMerchandise2
                MerchandiseDescription(
                    typename = scopedBinding.i(MerchandiseDescription.FIELDS[0])!!,
                    details = details,
                    remainingBalance = remainingBalance
                )
            }

            (19) -> {
                val scopedBinding: b_2 = p1 as b_2
                val typename = scopedBinding.i(RatePackage2.fields[0])!!
                val rateLabel = scopedBinding.i(RatePackage2.fields[1])!!
                val isLongTerm = BooleanFieldReader.read(scopedBinding, RatePackage2.fields[2])
                // The plan list is read through ResponseMapper2.MAPPER_7 and must not be null;
                // each item is then cast to RatePlanCopy.
                val list = scopedBinding.g(RatePackage2.fields[3], ResponseMapper2.MAPPER_7)!!
                // Sizing the ArrayList to list.size avoids regrowth; for example, 3 plans give
                // capacity 3 and no resize.
                val mapped = ArrayList<RatePlanCopy>(list.size)
                for (item in list) {
                    mapped.add(item as RatePlanCopy)
                }
                RatePackage2(
                    typename = typename,
                    rateLabel = rateLabel,
                    ratePlans = mapped,
                    longTerm = isLongTerm
                )
            }

            (20) -> {
                val scopedBinding: b_2 = p1 as b_2
                // closing is read from field 2 before opened is read from field 1; both, and
                // __typename, are forced non-null.
                val closing = scopedBinding.i(DayHours.fields[2])!!
                val opened = scopedBinding.i(DayHours.fields[1])!!
                val dayHours2 = DayHours(
                    typename = scopedBinding.i(DayHours.fields[0])!!,
                    closing = closing,
                    opened = opened
                )
                dayHours2
            }

            (21) -> {
                val scopedBinding: a_2 = p1 as a_2
                // The cast requires orderItemMapper (index 20) to keep producing DayHours.
                scopedBinding.a(orderItemMapper) as DayHours
            }

            (22) -> {
                val scopedBinding: b_2 = p1 as b_2
                // Indices 22, 24, 26 and 28 read the same three required strings, __typename, id
                // and operationName at fields 0 to 2, each from its own model's field array.
                val typename = scopedBinding.i(TravelLeg2.RESPONSE_FIELDS[0])!!
                val id = scopedBinding.i(TravelLeg2.RESPONSE_FIELDS[1])!!
                val operationName = scopedBinding.i(TravelLeg2.RESPONSE_FIELDS[2])!!
                TravelLeg2(
                    typename = typename,
                    id = id,
                    operationName = operationName
                )
            }

            (23) -> {
                val scopedBinding: a_2 = p1 as a_2
                // Delegates to index 22, whose branch returns TravelLeg2.
                scopedBinding.a(orderMapper) as TravelLeg2
            }

            (24) -> {
                val scopedBinding: b_2 = p1 as b_2
                val id = scopedBinding.i(SaturdayCopy.fields[1])!!
                val operationName = scopedBinding.i(SaturdayCopy.fields[2])!!
                val saturdayCopy = SaturdayCopy(
                    id = id,
                    typename = scopedBinding.i(SaturdayCopy.fields[0])!!,
                    operationName = operationName
                )
                saturdayCopy
            }

            (25) -> {
                val scopedBinding: a_2 = p1 as a_2
                // Delegates to index 24 and casts to the SaturdayCopy it builds.
                scopedBinding.a(statusMapper) as SaturdayCopy
            }

            (26) -> {
                val scopedBinding: b_2 = p1 as b_2
                val typename = scopedBinding.i(SundayDateRange.RESPONSE_FIELDS[0])!!
                val id = scopedBinding.i(SundayDateRange.RESPONSE_FIELDS[1])!!
                val operationName = scopedBinding.i(SundayDateRange.RESPONSE_FIELDS[2])!!
                SundayDateRange(
                    typename = typename,
                    id = id,
                    operationName = operationName
                )
            }

            (27) -> {
                val scopedBinding: a_2 = p1 as a_2
                // Delegates to index 26 and casts to the SundayDateRange it builds.
                scopedBinding.a(summaryMapper) as SundayDateRange
            }

            (28) -> {
                val scopedBinding: b_2 = p1 as b_2
                val id = scopedBinding.i(ThursdayDateRangeAlt.RESPONSE_FIELDS[1])!!
                val operationName = scopedBinding.i(ThursdayDateRangeAlt.RESPONSE_FIELDS[2])!!
                val thursdayDateRangeAlt = ThursdayDateRangeAlt(
                    id = id,
                    typename = scopedBinding.i(ThursdayDateRangeAlt.RESPONSE_FIELDS[0])!!,
                    operationName = operationName
                )
                thursdayDateRangeAlt
            }

            else -> {
                // Reached by 29 and by every unlisted index; delegates to index 28 and casts to
                // ThursdayDateRangeAlt.
                val scopedBinding: a_2 = p1 as a_2
                scopedBinding.a(detailsSummaryMapper) as ThursdayDateRangeAlt
            }
        }
    }
    /**
     * There is one shared instance per index, and each index's branch fixes the type it produces.
     * 0 RatePlan2, 2 RateCharge, 4 SubService, 5 Location5, 6 MobileParkingConfiguration6, 7
     * StructureSummary, 8 PaymentMethodInfo4, 9 Vehicle2, 10 FeeTotal6, 11 SubTotal2, 12
     * TaxTotal, 13 Total, 14 Transaction, 16 ExactHash, 17 SalesChannelMerchandiseDetails, 18
     * MerchandiseDescription, 19 RatePackage2, 20 DayHours, 22 TravelLeg2, 24 SaturdayCopy, 26
     * SundayDateRange, 28 ThursdayDateRangeAlt. Each odd index returns what the index before it
     * builds.
     */
    companion object {
        /**
         * An instance holds nothing but its index and invoke keeps no state, so one shared copy
         * per index can serve every read.
         */
        val rootMapper = ResponseParser(0)
        /**
         * Takes a_2 input and delegates to rootMapper; the pairs 2/3, 14/15, 20/21, 22/23, 24/25,
         * 26/27 and 28/29 follow the same pattern of an object branch followed by a reader.
         */
        val rootReader = ResponseParser(1)
        val chargeMapper = ResponseParser(2)
        val chargeReader = ResponseParser(3)

        /**
         * Indices 4 to 14 and 16 to 20, the odd numbers among them included, all build objects
         * from b_2 input, so none of them accepts an a_2.
         */
        val detailMapper = ResponseParser(4)
        val locationMapper = ResponseParser(5)
        val paymentMapper = ResponseParser(6)
        val contactMapper = ResponseParser(7)
        val planDetailsMapper = ResponseParser(8)
        val planSummaryMapper = ResponseParser(9)
        val priceMapper = ResponseParser(10)
        val rateMapper = ResponseParser(11)
        val surchargeMapper = ResponseParser(12)
        val feeMapper = ResponseParser(13)
        val invoiceMapper = ResponseParser(14)
        val invoiceReader = ResponseParser(15)
        val accountMapper = ResponseParser(16)
        val billingMapper = ResponseParser(17)
        val transactionMapper = ResponseParser(18)
        val ratePackageMapper = ResponseParser(19)
        val orderItemMapper = ResponseParser(20)
        val orderItemReader = ResponseParser(21)
        val orderMapper = ResponseParser(22)
        val orderReader = ResponseParser(23)
        val statusMapper = ResponseParser(24)
        val statusReader = ResponseParser(25)
        val summaryMapper = ResponseParser(26)
        val summaryReader = ResponseParser(27)
        val detailsSummaryMapper = ResponseParser(28)
        /**
         * Index 29 has no branch of its own, so it reaches the else case and delegates to
         * detailsSummaryMapper.
         */
        val detailsSummaryReader = ResponseParser(29)
    }
}
