/*
 * Turns GraphQL response readers into typed response objects for many nested shapes, with invoke
 * choosing the shape by the index fixed at construction. Object cases take a ResponseReader, read
 * the type's FIELDS in array order and call its constructor. Wrapper cases take a ScopedBinding
 * and apply the matching object mapper through runWith, so list elements reuse the object code.
 * Cases chain by passing companion mappers to readObject or readList; for example, 10 reads its
 * location through 11 and its parking configuration through 12, which reads hours through 5. Each
 * !! turns a missing required value into a NullPointerException.
 */
package app.graphql

import app.collections.sizeOrDefault
import app.navigation.NavigationHelpers
import kotlin.jvm.internal.Lambda
import readers.BooleanFieldReader
import com.apollographql.apollo.api.internal.ResponseReader
import scope.ScopedBinding

// Shared reader for many response types; the index picks which type is read.
class ResponseMapper2(val index: Int) : Lambda<Any?>(1), Function1<Any?, Any?> {

    /**
     * Each branch casts the argument to the reader type it expects, so giving a wrapper index a
     * ResponseReader, or an object index a ScopedBinding, throws ClassCastException. Any index
     * outside 0 to 28, MAPPER_29 included, falls to the else branch.
     */
    override fun invoke(reader: Any?): Any? {
        return when (index) {
            0 -> {
                val r = reader as ResponseReader
                val fieldArray = TuesdayRange.RESPONSE_FIELDS
                val typeName = r.readString(fieldArray[0])!!
                val to = r.readString(fieldArray[1])!!
                val from = r.readString(fieldArray[2])!!
                TuesdayRange(typeName, to, from)
            }

            1 -> {
                val b = reader as ScopedBinding
                // Item reader for the tuesday list in case 5. It applies MAPPER_0 to the element
                // and casts the result to nullable TuesdayRange.
                b.runWith(MAPPER_0) as TuesdayRange?
            }

            2 -> {
                val r = reader as ResponseReader
                val fa = WednesdayRangeAlt.RESPONSE_FIELDS
                val typeName = r.readString(fa[0])!!
                val to = r.readString(fa[1])!!
                val from = r.readString(fa[2])!!
                WednesdayRangeAlt(typeName, to, from)
            }

            3 -> {
                val b = reader as ScopedBinding
                // Item reader for the wednesday list in case 5, built on case 2.
                b.runWith(MAPPER_2) as WednesdayRangeAlt?
            }

            4 -> {
                val r = reader as ResponseReader
                val fa = ServiceMerchandise2.FIELDS
                val typeName = r.readString(fa[0])!!
                // The sub-service object is required and is read by case 10.
                val sub = r.readObject(fa[1], MAPPER_10)!! as SubServiceWithParking
                ServiceMerchandise2(typeName, sub)
            }

            5 -> {
                val r = reader as ResponseReader
                val f = HoursOfOperation3.fields
                val typeName = r.readString(f[0])!!
                // Every day list is required. Monday and Thursday to Sunday use item readers from
                // ResponseParser, while Tuesday and Wednesday use wrappers 1 and 3. The lists are
                // passed on without casting their elements.
                val monday = r.readList(f[1], ResponseParser.orderReader)!!
                val tuesday = r.readList(f[2], MAPPER_1)!!
                val wednesday = r.readList(f[3], MAPPER_3)!!
                val thursday = r.readList(f[4], ResponseParser.detailsSummaryReader)!!
                val friday = r.readList(f[5], ResponseParser.orderItemReader)!!
                val saturday = r.readList(f[6], ResponseParser.statusReader)!!
                val sunday = r.readList(f[7], ResponseParser.summaryReader)!!
                HoursOfOperation3(typeName, monday, tuesday, wednesday, thursday, friday, saturday, sunday)
            }

            6 -> {
                val r = reader as ResponseReader
                val f = RatePlanCopy.fields
                val typeName = r.readString(f[0])!!
                // Elements come through wrapper 9, which runs case 8. Each is then asserted
                // non-null and cast into a list presized from sizeOrDefault. A null element throws
                // at item!!, and an element of another type throws ClassCastException.
                val list = r.readList(f[1], MAPPER_9)!!
                val items = ArrayList<RateChargeAlt>(list.sizeOrDefault())
                for (item in list) {
                    items.add(item!! as RateChargeAlt)
                }
                RatePlanCopy(typeName, items)
            }

            7 -> {
                val b = reader as ScopedBinding
                // Applies case 6 to a bound element, for use as a list item reader.
                b.runWith(MAPPER_6) as RatePlanCopy?
            }

            8 -> {
                val r = reader as ResponseReader
                val f = RateChargeAlt.FIELDS
                val typeName = r.readString(f[0])!!
                val amount = NavigationHelpers.getDoubleValue(r, f[1])
                val activeTime = r.readString(f[2])!!
                // Values are read in FIELDS order (type name, amount, active time), but the
                // constructor takes active time before amount, so the two are swapped here.
                RateChargeAlt(typeName, activeTime, amount)
            }

            9 -> {
                val b = reader as ScopedBinding
                // Item reader for the charges list in case 6.
                b.runWith(MAPPER_8) as RateChargeAlt?
            }

            10 -> {
                val r = reader as ResponseReader
                val fa = SubServiceWithParking.FIELDS
                val typeName = r.readString(fa[0])!!
                val subServiceId = r.readString(fa[1])!!
                val subServiceSyncStatus = r.readString(fa[2])!!
                // Structure and location are asserted non-null. Only the parking configuration may
                // be absent: its result is cast to a nullable type without !!.
                val structure = r.readObject(fa[3], MAPPER_13)!! as StructureRef
                val location = r.readObject(fa[4], MAPPER_11)!! as LocationData
                val config = r.readObject(fa[5], MAPPER_12) as MobileParkingConfiguration7?
                SubServiceWithParking(typeName, subServiceId, subServiceSyncStatus, structure, location, config)
            }

            11 -> {
                val r = reader as ResponseReader
                val f = LocationData.FIELDS
                val typeName = r.readString(f[0])!!
                val lat = NavigationHelpers.getDoubleValue(r, f[1])
                val lng = r.readString(f[2])!!
                val zipCode = NavigationHelpers.getDoubleValue(r, f[3])
                val address1 = r.readString(f[4])!!
                val address2 = r.readString(f[5])!!
                val city = r.readString(f[6])!!
                // The constructor takes the two values read with getDoubleValue first, then the
                // type name and the string fields, unlike the FIELDS order used for reading.
                LocationData(lat, zipCode, typeName, lng, address1, address2, city)
            }

            12 -> {
                val r = reader as ResponseReader
                val f = MobileParkingConfiguration7.FIELDS
                val typeName = r.readString(f[0])!!
                val gated = BooleanFieldReader.readBoolean(r, f[1])
                val entrance = r.readString(f[2])!!
                val exit = r.readString(f[3])!!
                val description = r.readString(f[4])!!
                // The hours object is required and is read by case 5, which in turn reads seven
                // day lists.
                val hours = r.readObject(f[5], MAPPER_5)!! as HoursOfOperation3
                MobileParkingConfiguration7(typeName, gated, entrance, exit, description, hours)
            }

            13 -> {
                val r = reader as ResponseReader
                val fa = StructureRef.FIELDS
                val typeName = r.readString(fa[0])!!
                // Not asserted, so a missing structureId yields a StructureRef with null.
                val structureId = r.readString(fa[1])
                StructureRef(typeName, structureId)
            }

            14 -> {
                val r = reader as ResponseReader
                val f = SalesChannelMerchandiseConnection.fields
                val typeName = r.readString(f[0])!!
                // Edges are read through wrapper 17, which runs case 16, which reads each node
                // with case 15. The result is copied with the same null and type checks as case 6.
                val list = r.readList(f[1], MAPPER_17)!!
                val items = ArrayList<Edge>(list.sizeOrDefault())
                for (item in list) {
                    items.add(item!! as Edge)
                }
                // Paging details are required and are read by case 18.
                val pageInfo = r.readObject(f[2], MAPPER_18)!! as PageInfo
                SalesChannelMerchandiseConnection(typeName, items, pageInfo)
            }

            15 -> {
                val r = reader as ResponseReader
                val f = SalesChannelNode.FIELDS
                val typeName = r.readString(f[0])!!
                // The sales channel object is read by a parser from ResponseParsers, not by this
                // class.
                val channel = r.readObject(f[1], ResponseParsers.componentParser)!! as SalesChannelMerchandise
                val distance = NavigationHelpers.getDoubleValue(r, f[2])
                SalesChannelNode(typeName, channel, distance)
            }

            16 -> {
                val r = reader as ResponseReader
                val f = Edge.FIELDS
                val typeName = r.readString(f[0])!!
                val node = r.readObject(f[1], MAPPER_15)!! as SalesChannelNode
                Edge(typeName, node)
            }

            17 -> {
                val b = reader as ScopedBinding
                // Item reader for the edges list in case 14.
                b.runWith(MAPPER_16) as Edge?
            }

            18 -> {
                val r = reader as ResponseReader
                val f = PageInfo.FIELDS
                val typeName = r.readString(f[0])!!
                val hasNextPage = BooleanFieldReader.readBoolean(r, f[1])
                val hasPreviousPage = BooleanFieldReader.readBoolean(r, f[2])
                // Both cursors are required strings, so a response with a null cursor throws here.
                val startCursor = r.readString(f[3])!!
                val endCursor = r.readString(f[4])!!
                PageInfo(typeName, hasNextPage, hasPreviousPage, startCursor, endCursor)
            }

            19 -> {
                val r = reader as ResponseReader
                val f = TravelWindow.fields
                val typeName = r.readString(f[0])!!
                val from = r.readString(f[1])!!
                val to = r.readString(f[2])!!
                // Values go to the constructor in the same order as FIELDS: type name, from, to.
                TravelWindow(typeName, from, to)
            }

            20 -> {
                val b = reader as ScopedBinding
                b.runWith(MAPPER_19) as TravelWindow?
            }

            21 -> {
                val r = reader as ResponseReader
                val f = MondayHours2.FIELDS
                val typeName = r.readString(f[0])!!
                val to = r.readString(f[1])!!
                val from = r.readString(f[2])!!
                MondayHours2(typeName, to, from)
            }

            22 -> {
                val b = reader as ScopedBinding
                b.runWith(MAPPER_21) as MondayHours2?
            }

            23 -> {
                val r = reader as ResponseReader
                val f = Saturday.fields
                val typeName = r.readString(f[0])!!
                val to = r.readString(f[1])!!
                val from = r.readString(f[2])!!
                Saturday(typeName, to, from)
            }

            24 -> {
                val b = reader as ScopedBinding
                b.runWith(MAPPER_23) as Saturday?
            }

            25 -> {
                val r = reader as ResponseReader
                val f = OperatingHours.FIELDS
                val typeName = r.readString(f[0])!!
                val open = r.readString(f[1])!!
                val close = r.readString(f[2])!!
                OperatingHours(typeName, open, close)
            }

            26 -> {
                val b = reader as ScopedBinding
                b.runWith(MAPPER_25) as OperatingHours?
            }

            27 -> {
                val r = reader as ResponseReader
                val fa = ThursdayDateRange.RESPONSE_FIELDS
                val typeName = r.readString(fa[0])!!
                val to = r.readString(fa[1])!!
                val from = r.readString(fa[2])!!
                ThursdayDateRange(typeName, to, from)
            }

            28 -> {
                val b = reader as ScopedBinding
                b.runWith(MAPPER_27) as ThursdayDateRange?
            }

            else -> {
                // Reached by every index not matched above, including MAPPER_29, and reads a
                // TuesdayDateRange.
                val r = reader as ResponseReader
                val fa = TuesdayDateRange.RESPONSE_FIELDS
                val typeName = r.readString(fa[0])!!
                val to = r.readString(fa[1])!!
                val from = r.readString(fa[2])!!
                TuesdayDateRange(typeName, to, from)
            }
        }
    }

    /**
     * One shared instance per index, which the cases above use as nested-object and list-item
     * readers. Each holds only its index, so one instance can serve any number of reads.
     */
    companion object {
        val MAPPER_0 = ResponseMapper2(0)
        val MAPPER_1 = ResponseMapper2(1)
        val MAPPER_2 = ResponseMapper2(2)
        val MAPPER_3 = ResponseMapper2(3)
        val MAPPER_4 = ResponseMapper2(4)
        val MAPPER_5 = ResponseMapper2(5)
        val MAPPER_6 = ResponseMapper2(6)
        val MAPPER_7 = ResponseMapper2(7)
        val MAPPER_8 = ResponseMapper2(8)
        val MAPPER_9 = ResponseMapper2(9)
        val MAPPER_10 = ResponseMapper2(10)
        val MAPPER_11 = ResponseMapper2(11)
        val MAPPER_12 = ResponseMapper2(12)
        val MAPPER_13 = ResponseMapper2(13)
        val MAPPER_14 = ResponseMapper2(14)
        val MAPPER_15 = ResponseMapper2(15)
        val MAPPER_16 = ResponseMapper2(16)
        val MAPPER_17 = ResponseMapper2(17)
        val MAPPER_18 = ResponseMapper2(18)
        val MAPPER_19 = ResponseMapper2(19)
        val MAPPER_20 = ResponseMapper2(20)
        val MAPPER_21 = ResponseMapper2(21)
        val MAPPER_22 = ResponseMapper2(22)
        val MAPPER_23 = ResponseMapper2(23)
        val MAPPER_24 = ResponseMapper2(24)
        val MAPPER_25 = ResponseMapper2(25)
        val MAPPER_26 = ResponseMapper2(26)
        val MAPPER_27 = ResponseMapper2(27)
        val MAPPER_28 = ResponseMapper2(28)
        val MAPPER_29 = ResponseMapper2(29)
    }
}
