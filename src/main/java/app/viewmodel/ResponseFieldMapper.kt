/*
 * Builds the data object of one GraphQL operation from an Apollo ResponseReader, choosing the
 * branch by index (0 through 23, with 17 and 19 sharing one). Each branch reads the root field at
 * position 0 of its data class's field array, then hands nested readers to the private helpers,
 * which call one another for shared shapes such as sub-services, rates, amounts and transactions.
 * Some helpers read fields by position, others by responseName through named(), which throws
 * NoSuchElementException for a name missing from the array. The only state is index, so an
 * instance always returns the same data class.
 */
package app.viewmodel

import app.graphql.AddUserToSession
import app.graphql.AddUserToSessionData
import app.graphql.AuthenticationResponse
import app.graphql.Card
import app.graphql.ChangePrimaryPaymentMethod
import app.graphql.ChangePrimaryPaymentMethodData
import app.graphql.ConfirmPasswordlessConsumerUserLogin
import app.graphql.ConfirmPasswordlessLoginData
import app.graphql.ConsumerUserData
import app.graphql.Content
import app.graphql.ConsumerUserDataData
import app.graphql.ConsumerUserUpdate
import app.graphql.CreateExtensionQuoteData
import app.graphql.CreateExtensionQuoteRequest
import app.graphql.CreateMerchandiseQuote2
import app.graphql.CreateMerchandiseQuoteData2
import app.graphql.CreateVehicleForUser
import app.graphql.CreateVehicleForUserData
import app.graphql.DeletePaymentMethodData
import app.graphql.DeleteVehicleData
import app.graphql.Edge
import app.graphql.ExactHash
import app.graphql.ExtensionTotal
import app.graphql.FeeTotal
import app.graphql.FeeTotal2
import app.graphql.FeeTotal5
import app.graphql.FeeTotal8
import app.graphql.GetActivePostpaySessionsData
import app.graphql.GetExactHashData
import app.graphql.GetOrderData
import app.graphql.GetOrderSummary
import app.graphql.GetSalesChannelMerchandiseData
import app.graphql.GetSessions
import app.graphql.GetSessionByQrData
import app.graphql.Location
import app.graphql.Location2
import app.graphql.Location4
import app.graphql.LocationDetails
import app.graphql.Merchandise
import app.graphql.Merchandise1
import app.graphql.Merchandise1Variant
import app.graphql.Merchandise3
import app.graphql.MerchandiseCopy
import app.graphql.MerchandiseDescription
import app.graphql.MerchandiseItem
import app.graphql.MerchandisePackage
import app.graphql.MobileParkingConfiguration
import app.graphql.MobileParkingConfiguration2
import app.graphql.HoursOfOperationDay
import app.graphql.HoursOfOperation3
import app.graphql.MobileParkingConfiguration4
import app.graphql.MobileParkingConfigurationCopy
import app.graphql.ModelParser
import app.graphql.MyOrder
import app.graphql.MyOrdersData
import app.graphql.MyOrdersData2
import app.graphql.OrderDetails
import app.graphql.OrderSummaryData
import app.graphql.PageInfo
import app.graphql.PasswordlessConsumerUserLogin
import app.graphql.PasswordlessLoginData
import app.graphql.PaymentMethodDetails
import app.graphql.PaymentMethodInfo
import app.graphql.PreAuthPaymentMethodData
import app.graphql.PurchaseMerchandiseQuoteData
import app.graphql.PurchaseQuote
import app.graphql.Rate
import app.graphql.RateCharge
import app.graphql.RatePackage
import app.graphql.RatePackage2
import app.graphql.RatePackage3
import app.graphql.RatePackage5
import app.graphql.RatePackageLongTerm
import app.graphql.RatePlan
import app.graphql.RatePlan2
import app.graphql.RatePlanCopy
import app.graphql.SalesChannelMerchandise
import app.graphql.SalesChannelMerchandiseConnection
import app.graphql.SalesChannelMerchandiseDetails
import app.graphql.SalesChannelMerchandiseDetailsData
import app.graphql.SalesChannelNode
import app.graphql.ServiceMerchandise
import app.graphql.ServiceMerchandise2
import app.graphql.ServiceMerchandise3
import app.graphql.ServiceMerchandise4
import app.graphql.ServiceMerchandiseAlt
import app.graphql.SessionByQr
import app.graphql.Structure
import app.graphql.Structure3
import app.graphql.Structure4
import app.graphql.StructureSummary
import app.graphql.SubService
import app.graphql.SubService3
import app.graphql.SubService4
import app.graphql.SubServiceDetail
import app.graphql.SubServiceSummary
import app.graphql.SubTotal
import app.graphql.SubTotal4
import app.graphql.SubTotal6
import app.graphql.SubTotal7
import app.graphql.TaxAmount
import app.graphql.TaxTotal
import app.graphql.TaxTotal4
import app.graphql.TaxTotal5
import app.graphql.Total
import app.graphql.Total4
import app.graphql.Total5
import app.graphql.Transaction2
import app.graphql.Transaction3
import app.graphql.TransactionSummary
import app.graphql.TransactionSummary2
import app.graphql.TransactionSummary4
import app.graphql.TransactionSummary5
import app.graphql.UpdateOrder
import app.graphql.UpdateOrderData
import app.graphql.Vehicle3
import app.graphql.VehicleDetails
import app.graphql.VehicleInfo
import app.graphql.response.OperationData
import app.graphql.type.Instant2
import app.util2.ResponseFieldFactory
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Reads the data of one operation's answer; [index] is the operation's number in ApiOperation.
 * Each model is read by position from its field array, so the order there is the order here. A
 * required field that is missing fails in the reader.
 */
class ResponseFieldMapper(@JvmField val index: Int) : com.apollographql.apollo.api.internal.ResponseFieldMapper<OperationData> {
    /**
     * An index outside the listed cases, such as 24, throws IllegalArgumentException naming that
     * number.
     */
    override fun map(responseReader: ResponseReader): OperationData = when (index) {
        // The root object is not forced, so a null answer gives AddUserToSessionData a null
        // session; the subServices list may be null, but each element in it is forced non-null.
        0 -> AddUserToSessionData(responseReader.readObject(AddUserToSessionData.fields[0]) { r ->
            val f = AddUserToSession.FIELDS
            // A null status stays null; a present one goes through Instant2.safeValueOf.
            AddUserToSession(r.readString(f.named("__typename"))!!, r.readCustomType(f.named("id") as ResponseField.CustomTypeField),
                r.readString(f.named("structureId")), r.readString(f.named("realEstateId")), r.readString(f.named("structureName")),
                r.readString(f.named("locationName")), r.readString(f.named("status"))?.let { Instant2.safeValueOf(it) },
                r.readString(f.named("entry")), r.readString(f.named("exit")),
                r.readList(f.named("subServices")) { it.readObject(::sessionSubService) }?.map { it!! })
        })
        // The list is required but its elements stay nullable, unlike the card list of operation
        // 3.
        1 -> CreateVehicleForUserData(responseReader.readList(CreateVehicleForUserData.fields[0]) { it.readObject(::vehicleCreated) }!!)
        // The login object may be null; no !! follows the read.
        2 -> ConfirmPasswordlessLoginData(responseReader.readObject(ConfirmPasswordlessLoginData.fields[0], ::confirmLogin))
        // Both the list and every card in it are required: one null card throws
        // NullPointerException.
        3 -> DeletePaymentMethodData(responseReader.readList(DeletePaymentMethodData.FIELDS[0]) { it.readObject(::card) }!!.map { it!! })
        // As with operation 1, the list is required and its vehicles are left nullable.
        4 -> DeleteVehicleData(responseReader.readList(DeleteVehicleData.fields[0]) { it.readObject(::vehicle) }!!)
        // The sessions page may be null; inside it the typename, both ints and the content list
        // are required.
        5 -> GetActivePostpaySessionsData(responseReader.readObject(GetActivePostpaySessionsData.FIELDS[0]) { r ->
            val f = GetSessions.FIELDS
            // The array is read as f[0], f[2], f[3], then f[1], so the two ints come before the
            // content list the constructor takes last.
            GetSessions(r.readString(f[0])!!, r.readInt(f[2])!!, r.readInt(f[3])!!, r.readList(f[1]) { it.readObject { c ->
                val cf = Content.RESPONSE_FIELDS
                // Content is read by position cf[0] to cf[7]; only the typename is required, and
                // its subServices list and elements may be null.
                Content(c.readString(cf[0])!!, c.readCustomType(cf[1] as ResponseField.CustomTypeField), c.readString(cf[2]), c.readString(cf[3]),
                    c.readString(cf[4]), c.readString(cf[5])?.let { Instant2.safeValueOf(it) }, c.readString(cf[6]),
                    c.readList(cf[7]) { it.readObject(::sessionSubService) })
            } }!!.map { it!! })
        })
        // Operations 6 and 12 both read orders with order(); this one forces each element
        // non-null, while 12 keeps them nullable.
        6 -> MyOrdersData2(responseReader.readList(MyOrdersData2.FIELDS[0]) { it.readObject(::order) }!!.map { it!! })
        // The hash object may be null.
        7 -> GetExactHashData(responseReader.readObject(GetExactHashData.FIELDS[0], ::exactHash))
        // The root, its merchandise and its rate package are all required here.
        8 -> SalesChannelMerchandiseDetailsData(responseReader.readObject(SalesChannelMerchandiseDetailsData.fields[0]) { r ->
            val f = SalesChannelMerchandiseDetails.fields
            // Here the id is forced non-null, unlike the session ids of operations 0 and 10.
            SalesChannelMerchandiseDetails(r.readString(f.named("__typename"))!!, r.readCustomType(f.named("id") as ResponseField.CustomTypeField)!!,
                r.readString(f.named("open")),
                r.readObject(f.named("merchandise")) { m ->
                    val mf = MerchandiseDescription.FIELDS
                    // The description may be null; the service merchandise and its sub-service are
                    // required, read by orderSubService as in the order lists.
                    MerchandiseDescription(m.readString(mf.named("__typename"))!!,
                        m.readObject(mf.named("serviceMerchandise")) { sm ->
                            ServiceMerchandise2(sm.readString(ServiceMerchandise2.FIELDS.named("__typename"))!!,
                                sm.readObject(ServiceMerchandise2.FIELDS.named("subService"), ::orderSubService)!!)
                        }!!,
                        m.readString(mf.named("description")))
                }!!,
                r.readObject(f.named("ratePackage")) { p ->
                    val pf = RatePackage2.fields
                    // RatePackage2 takes longTerm before ratePlans; each plan's rates are forced
                    // non-null and put into a new ArrayList.
                    RatePackage2(p.readString(pf.named("__typename"))!!, p.readString(pf.named("rateLabel"))!!, p.readBoolean(pf.named("longTerm"))!!,
                        p.readList(pf.named("ratePlans")) { it.readObject { plan ->
                            RatePlanCopy(plan.readString(RatePlanCopy.fields.named("__typename"))!!,
                                ArrayList(plan.readList(RatePlanCopy.fields.named("rates")) { it.readObject(::rate) }!!.map { it!! }))
                        } }!!.map { it!! })
                }!!)
        }!!)
        // A paged listing of merchandise; the connection, each edge's node and each node's
        // distance are required.
        9 -> GetSalesChannelMerchandiseData(responseReader.readObject(GetSalesChannelMerchandiseData.FIELDS[0]) { r ->
            val f = SalesChannelMerchandiseConnection.FIELDS
            // Every PageInfo field is required, so a page with a null startCursor or endCursor
            // throws.
            val p = PageInfo.FIELDS
            // The edges list is required but its elements stay nullable.
            SalesChannelMerchandiseConnection(r.readString(f.named("__typename"))!!,
                r.readList(f.named("edges")) { it.readObject { e ->
                    Edge(e.readString(Edge.FIELDS.named("__typename"))!!, e.readObject(Edge.FIELDS.named("node")) { n ->
                        SalesChannelNode(n.readString(SalesChannelNode.FIELDS.named("__typename"))!!,
                            n.readObject(SalesChannelNode.FIELDS.named("salesChannelMerchandise"), ::listedMerchandise)!!,
                            n.readDouble(SalesChannelNode.FIELDS.named("distance"))!!)
                    }!!)
                } }!!,
                r.readObject(f.named("pageInfo")) { i ->
                    PageInfo(i.readString(p.named("__typename"))!!, i.readBoolean(p.named("hasNextPage"))!!, i.readBoolean(p.named("hasPreviousPage"))!!,
                        i.readString(p.named("startCursor"))!!, i.readString(p.named("endCursor"))!!)
                }!!)
        }!!)
        // Same session shape as operation 0, but the root is required and the subServices elements
        // stay nullable.
        10 -> GetSessionByQrData(responseReader.readObject(GetSessionByQrData.fields[0]) { r ->
            val f = SessionByQr.FIELDS
            SessionByQr(r.readString(f.named("__typename"))!!, r.readCustomType(f.named("id") as ResponseField.CustomTypeField),
                r.readString(f.named("structureId")), r.readString(f.named("realEstateId")), r.readString(f.named("structureName")),
                r.readString(f.named("locationName")), r.readString(f.named("status"))?.let { Instant2.safeValueOf(it) },
                r.readString(f.named("entry")), r.readString(f.named("exit")),
                r.readList(f.named("subServices")) { it.readObject(::sessionSubService) })
        }!!)
        // The consumer object is required and read by consumer().
        11 -> ConsumerUserDataData(responseReader.readObject(ConsumerUserDataData.RESPONSE_FIELDS[0], ::consumer)!!)
        // Unlike operation 6, the order elements are not forced non-null.
        12 -> MyOrdersData(responseReader.readList(MyOrdersData.fields[0]) { it.readObject(::order) }!!)
        // The order is required and read by orderDetails().
        13 -> GetOrderData(responseReader.readObject(GetOrderData.RESPONSE_FIELDS[0], ::orderDetails)!!)
        // Each element is one summary read by monthSummary(); the list is required, its elements
        // are not forced.
        14 -> OrderSummaryData(responseReader.readList(OrderSummaryData.FIELDS[0]) { it.readObject(::monthSummary) }!!)
        // The root is a plain required string, so no nested reader is used.
        15 -> PreAuthPaymentMethodData(responseReader.readString(PreAuthPaymentMethodData.FIELDS[0])!!)
        // The purchased order is required and read by purchase().
        16 -> PurchaseMerchandiseQuoteData(responseReader.readObject(PurchaseMerchandiseQuoteData.RESPONSE_FIELDS[0], ::purchase)!!)
        // Operations 17 and 19 give the same data class, read by the same quote reader.
        17, 19 -> CreateMerchandiseQuoteData2(responseReader.readObject(CreateMerchandiseQuoteData2.fields[0], ::quote)!!)
        // The extension quote is required and read by extensionQuote().
        18 -> CreateExtensionQuoteData(responseReader.readObject(CreateExtensionQuoteData.fields[0], ::extensionQuote)!!)
        // The list and each card in it are required.
        20 -> ChangePrimaryPaymentMethodData(responseReader.readList(ChangePrimaryPaymentMethodData.FIELDS[0]) { it.readObject(::primaryCard) }!!.map { it!! })
        // The root is a plain required boolean.
        21 -> ConsumerUserUpdate(responseReader.readBoolean(ConsumerUserUpdate.FIELDS[0])!!)
        // The update result and its transaction summary are both required.
        22 -> UpdateOrderData(responseReader.readObject(UpdateOrderData.fields[0]) { r ->
            UpdateOrder(r.readString(UpdateOrder.RESPONSE_FIELDS.named("__typename"))!!,
                r.readObject(UpdateOrder.RESPONSE_FIELDS.named("transactionSummary")) { t ->
                    val f = TransactionSummary5.RESPONSE_FIELDS
                    // Each transaction is selected for its vehicle alone, read as the TransactionData that UpdateOrderData casts it to.
                    TransactionSummary5(t.readString(f.named("__typename"))!!,
                        t.readList(f.named("transactions")) { it.readObject { x -> ModelParser.PARSER_29(x) } }!!)
                }!!)
        }!!)
        // Both strings are read by position and required; the root object may be null.
        23 -> PasswordlessLoginData(responseReader.readObject(PasswordlessLoginData.fields[0]) { r ->
            PasswordlessConsumerUserLogin(r.readString(PasswordlessConsumerUserLogin.fields[0])!!, r.readString(PasswordlessConsumerUserLogin.fields[1])!!)
        })
        else -> throw IllegalArgumentException("Operation $index has no response mapping")
    }

    /**
     * Every field of a created vehicle is required: typename, id and five strings, read by
     * position.
     */
    private fun vehicleCreated(r: ResponseReader): CreateVehicleForUser {
        val f = CreateVehicleForUser.FIELDS
        return CreateVehicleForUser(r.readString(f[0])!!, r.readCustomType(f[1] as ResponseField.CustomTypeField)!!, r.readString(f[2])!!,
            r.readString(f[3])!!, r.readString(f[4])!!, r.readString(f[5])!!, r.readString(f[6])!!)
    }

    /**
     * Only the typename is required; the boolean, the authentication object and the last string
     * may be null.
     */
    private fun confirmLogin(r: ResponseReader): ConfirmPasswordlessConsumerUserLogin {
        val f = ConfirmPasswordlessConsumerUserLogin.FIELDS
        // Inside the authentication object the first string is required and the second may be
        // null.
        return ConfirmPasswordlessConsumerUserLogin(r.readString(f[0])!!, r.readBoolean(f[1]),
            r.readObject(f[2]) { a -> AuthenticationResponse(a.readString(AuthenticationResponse.FIELDS[0])!!, a.readString(AuthenticationResponse.FIELDS[1])) },
            r.readString(f[3]))
    }

    /**
     * Only the typename is required; the other four strings may be null.
     */
    private fun exactHash(r: ResponseReader): ExactHash {
        val f = ExactHash.FIELDS
        return ExactHash(r.readString(f[0])!!, r.readString(f[1]), r.readString(f[2]), r.readString(f[3]), r.readString(f[4]))
    }

    /**
     * Typename and id are required, the other scalars may be null; the vehicle and card lists may
     * be null, but any element present is forced non-null, reusing the readers of operations 4 and
     * 3.
     */
    private fun consumer(r: ResponseReader): ConsumerUserData {
        val f = ConsumerUserData.FIELDS
        return ConsumerUserData(r.readString(f[0])!!, r.readCustomType(f[1] as ResponseField.CustomTypeField)!!, r.readString(f[2]),
            r.readString(f[3]), r.readString(f[4]), r.readString(f[5]), r.readString(f[6]), r.readString(f[7]), r.readBoolean(f[8]),
            r.readList(f[9]) { it.readObject(::vehicle) }?.map { it!! }, r.readList(f[10]) { it.readObject(::card) }?.map { it!! }, r.readString(f[11]))
    }

    /**
     * Same layout as a created vehicle: typename, id and five required strings by position.
     */
    private fun vehicle(r: ResponseReader): Vehicle3 {
        val f = Vehicle3.RESPONSE_FIELDS
        return Vehicle3(r.readString(f[0])!!, r.readCustomType(f[1] as ResponseField.CustomTypeField)!!, r.readString(f[2])!!,
            r.readString(f[3])!!, r.readString(f[4])!!, r.readString(f[5])!!, r.readString(f[6])!!)
    }

    /**
     * A card is typename, id, the required boolean at position 2, then five required strings.
     */
    private fun card(r: ResponseReader): Card {
        val f = Card.fields
        return Card(r.readString(f[0])!!, r.readCustomType(f[1] as ResponseField.CustomTypeField)!!, r.readBoolean(f[2])!!,
            r.readString(f[3])!!, r.readString(f[4])!!, r.readString(f[5])!!, r.readString(f[6])!!, r.readString(f[7])!!)
    }

    /**
     * The four amounts sit at positions 4 to 7 and go, in order, to FeeTotal8, SubTotal7,
     * TaxTotal5 and Total5.
     */
    private fun quote(r: ResponseReader): CreateMerchandiseQuote2 {
        val f = CreateMerchandiseQuote2.fields
        return CreateMerchandiseQuote2(r.readString(f[0])!!, r.readCustomType(f[1] as ResponseField.CustomTypeField)!!, r.readString(f[2])!!,
            r.readString(f[3])!!, amount(r, f[4], ::FeeTotal8), amount(r, f[5], ::SubTotal7), amount(r, f[6], ::TaxTotal5), amount(r, f[7], ::Total5))
    }

    /**
     * Four required strings at positions 2 to 5, then five amounts at 6 to 10: Total,
     * ExtensionTotal, FeeTotal, SubTotal, TaxTotal.
     */
    private fun extensionQuote(r: ResponseReader): CreateExtensionQuoteRequest {
        val f = CreateExtensionQuoteRequest.responseFields
        return CreateExtensionQuoteRequest(r.readString(f[0])!!, r.readCustomType(f[1] as ResponseField.CustomTypeField)!!, r.readString(f[2])!!,
            r.readString(f[3])!!, r.readString(f[4])!!, r.readString(f[5])!!, amount(r, f[6], ::Total), amount(r, f[7], ::ExtensionTotal),
            amount(r, f[8], ::FeeTotal), amount(r, f[9], ::SubTotal), amount(r, f[10], ::TaxTotal))
    }

    /**
     * Read by name: receiptNumber may be null; actualFrom, actualTo, merchandise and transaction
     * summary are required.
     */
    private fun order(r: ResponseReader): MyOrder {
        val f = MyOrder.RESPONSE_FIELDS
        return MyOrder(r.readString(f.named("__typename"))!!, r.readCustomType(f.named("id") as ResponseField.CustomTypeField)!!,
            r.readString(f.named("receiptNumber")), r.readString(f.named("actualFrom"))!!, r.readString(f.named("actualTo"))!!,
            r.readObject(f.named("merchandise"), ::orderMerchandise)!!, r.readObject(f.named("transactionSummary"), ::transactionSummary)!!)
    }

    /**
     * The package id, its inner merchandise and its rate package are all required.
     */
    private fun orderMerchandise(r: ResponseReader): MerchandisePackage {
        val f = MerchandisePackage.FIELDS
        return MerchandisePackage(r.readString(f.named("__typename"))!!, r.readCustomType(f.named("id") as ResponseField.CustomTypeField)!!,
            r.readObject(f.named("merchandise")) { m ->
                val mf = MerchandiseItem.FIELDS
                // MerchandiseItem takes the nullable description before the required service
                // merchandise.
                MerchandiseItem(m.readString(mf.named("__typename"))!!, m.readString(mf.named("description")),
                    m.readObject(mf.named("serviceMerchandise")) { s ->
                        ServiceMerchandise4(s.readString(ServiceMerchandise4.FIELDS.named("__typename"))!!,
                            s.readObject(ServiceMerchandise4.FIELDS.named("subService"), ::orderSubService)!!)
                    }!!)
            }!!,
            r.readObject(f.named("ratePackage"), ::ratePackage)!!)
    }

    /**
     * An order's sub-service; its parking configuration may be null, while structure, location,
     * subType and subTypeCode are required.
     */
    private fun orderSubService(r: ResponseReader): SubService3 {
        val f = SubService3.FIELDS
        val l = LocationDetails.fields
        return SubService3(r.readString(f.named("__typename"))!!,
            r.readObject(f.named("mobileParkingConfiguration")) { m ->
                val c = LOT_CONFIGURATION_FIELDS
                // In a present configuration gated is required; amenities, restrictions and hours
                // come from LOT_CONFIGURATION_FIELDS and may be null.
                MobileParkingConfiguration2(m.readString(MobileParkingConfiguration2.FIELDS.named("__typename"))!!,
                    m.readBoolean(MobileParkingConfiguration2.FIELDS.named("gated"))!!,
                    m.readString(c.named("amenities")), m.readString(c.named("restrictions")),
                    m.readObject(c.named("hoursOfOperation"), ::hoursOfOperation))
            },
            r.readObject(f.named("structure")) { s ->
                Structure4(s.readString(Structure4.FIELDS.named("__typename"))!!, s.readString(Structure4.FIELDS.named("structureName")))
            }!!,
            r.readString(f.named("subType"))!!, r.readString(f.named("subTypeCode"))!!,
            r.readObject(f.named("location")) { a ->
                LocationDetails(a.readDouble(l.named("latitude"))!!, a.readDouble(l.named("longitude"))!!, a.readString(l.named("__typename"))!!,
                    a.readString(l.named("locationName"))!!, a.readString(l.named("addressLine1"))!!, a.readString(l.named("city"))!!,
                    a.readString(l.named("country"))!!)
            }!!)
    }

    /**
     * A sub-service of a session. Its sales channel merchandises are selected for their ids alone,
     * so the list holds those ids.
     */
    private fun sessionSubService(r: ResponseReader): SubService4 {
        // Shared by operations 0, 5 and 10; the configuration and the merchandise id list may be
        // null, while structure and location are required.
        val f = SubService4.fields
        val l = Location4.FIELDS
        // The sub-service id is a custom ID scalar and required.
        return SubService4(r.readString(f.named("__typename"))!!, r.readCustomType(f.named("subServiceId") as ResponseField.CustomTypeField)!!,
            r.readObject(f.named("mobileParkingConfiguration")) { m ->
                MobileParkingConfiguration4(m.readString(MobileParkingConfiguration4.FIELDS.named("__typename"))!!,
                    m.readBoolean(MobileParkingConfiguration4.FIELDS.named("gated"))!!)
            },
            r.readList(f.named("salesChannelMerchandises")) { it.readObject { c -> c.readString(MERCHANDISE_ID)!! } },
            r.readObject(f.named("structure")) { s -> Structure(s.readString(Structure.FIELDS.named("__typename"))!!, s.readString(Structure.FIELDS.named("structureName"))) }!!,
            r.readObject(f.named("location")) { a ->
                Location4(a.readString(l.named("__typename"))!!, a.readString(l.named("addressLine1"))!!, a.readDouble(l.named("latitude"))!!,
                    a.readDouble(l.named("longitude"))!!,
                    a.readList(l.named("structures")) { it.readObject { s -> Structure4(s.readString(Structure4.FIELDS.named("__typename"))!!, s.readString(Structure4.FIELDS.named("structureName"))) } }!!)
            }!!)
    }

    /**
     * One listed merchandise; open may be null, while id, merchandise and rate package are
     * required.
     */
    private fun listedMerchandise(r: ResponseReader): SalesChannelMerchandise {
        val f = SalesChannelMerchandise.fields
        return SalesChannelMerchandise(r.readString(f.named("__typename"))!!, r.readCustomType(f.named("id") as ResponseField.CustomTypeField)!!,
            r.readString(f.named("open")),
            r.readObject(f.named("merchandise")) { m ->
                Merchandise3(m.readString(Merchandise3.fields.named("__typename"))!!, m.readString(Merchandise3.fields.named("description")),
                    m.readObject(Merchandise3.fields.named("serviceMerchandise")) { sm ->
                        ServiceMerchandise(sm.readString(ServiceMerchandise.fields.named("__typename"))!!,
                            sm.readObject(ServiceMerchandise.fields.named("subService"), ::listedSubService)!!)
                    }!!)
            }!!,
            r.readObject(f.named("ratePackage")) { p ->
                val pf = RatePackage.FIELDS
                // RatePackage takes ratePlans before longTerm; the plans go into a new ArrayList
                // with elements left nullable, while each plan's rates are forced non-null.
                RatePackage(p.readString(pf.named("__typename"))!!, p.readString(pf.named("rateLabel"))!!,
                    ArrayList(p.readList(pf.named("ratePlans")) { it.readObject { plan ->
                        RatePlan(plan.readString(RatePlan.fields.named("__typename"))!!,
                            plan.readList(RatePlan.fields.named("rates")) { it.readObject { c -> rate(c, RateCharge.FIELDS, ::RateCharge) } }!!.map { it!! })
                    } }!!),
                    p.readBoolean(pf.named("longTerm"))!!)
            }!!)
    }

    /**
     * A listed sub-service; its Location is read by name and takes latitude, longitude, typename,
     * locationName, city, country and addressLine1 in that order.
     */
    private fun listedSubService(r: ResponseReader): SubService {
        val f = SubService.FIELDS
        val l = Location.responseFields
        return SubService(r.readString(f.named("__typename"))!!,
            r.readObject(f.named("mobileParkingConfiguration")) { m ->
                MobileParkingConfiguration(m.readString(MobileParkingConfiguration.fields.named("__typename"))!!, m.readBoolean(MobileParkingConfiguration.fields.named("gated"))!!)
            },
            r.readString(f.named("subType"))!!, r.readString(f.named("subTypeCode"))!!,
            r.readObject(f.named("structure")) { s -> StructureSummary(s.readString(StructureSummary.FIELDS.named("__typename"))!!, s.readString(StructureSummary.FIELDS.named("structureName"))) }!!,
            r.readObject(f.named("location")) { a ->
                Location(a.readDouble(l.named("latitude"))!!, a.readDouble(l.named("longitude"))!!, a.readString(l.named("__typename"))!!,
                    a.readString(l.named("locationName"))!!, a.readString(l.named("city"))!!, a.readString(l.named("country"))!!, a.readString(l.named("addressLine1"))!!)
            }!!)
    }

    /**
     * The full order; like order() but each level is read with its own detail model types.
     */
    private fun orderDetails(r: ResponseReader): OrderDetails {
        val f = OrderDetails.FIELDS
        val t = TransactionSummary2.FIELDS
        // Each amount of the summary is read by name through amount(), and the transactions list
        // is required and put into a new ArrayList with elements left nullable.
        return OrderDetails(r.readString(f.named("__typename"))!!, r.readCustomType(f.named("id") as ResponseField.CustomTypeField)!!,
            r.readString(f.named("receiptNumber")), r.readString(f.named("actualFrom"))!!, r.readString(f.named("actualTo"))!!,
            r.readObject(f.named("merchandise")) { m ->
                val mf = Merchandise.fields
                // The merchandise id, its inner merchandise and its rate package are all required.
                Merchandise(m.readString(mf.named("__typename"))!!, m.readCustomType(mf.named("id") as ResponseField.CustomTypeField)!!,
                    m.readObject(mf.named("merchandise")) { d ->
                        Merchandise1(d.readString(Merchandise1.fields.named("__typename"))!!, d.readString(Merchandise1.fields.named("description")),
                            d.readObject(Merchandise1.fields.named("serviceMerchandise")) { sm ->
                                ServiceMerchandise3(sm.readString(ServiceMerchandise3.RESPONSE_FIELDS.named("__typename"))!!,
                                    sm.readObject(ServiceMerchandise3.RESPONSE_FIELDS.named("subService"), ::detailSubService)!!)
                            }!!)
                    }!!,
                    m.readObject(mf.named("ratePackage")) { p ->
                        val pf = RatePackage3.RESPONSE_FIELDS
                        // RatePackage3 keeps ratePlans before longTerm; each plan and each rate is
                        // forced non-null.
                        RatePackage3(p.readString(pf.named("__typename"))!!, p.readString(pf.named("rateLabel"))!!,
                            p.readList(pf.named("ratePlans")) { it.readObject { plan ->
                                RatePlan(plan.readString(RatePlan.fields.named("__typename"))!!,
                                    plan.readList(RatePlan.fields.named("rates")) { it.readObject { c -> rate(c, RateCharge.FIELDS, ::RateCharge) } }!!.map { it!! })
                            } }!!.map { it!! },
                            p.readBoolean(pf.named("longTerm"))!!)
                    }!!)
            }!!,
            r.readObject(f.named("transactionSummary")) { s ->
                TransactionSummary2(s.readString(t.named("__typename"))!!, amount(s, t.named("total"), ::FeeTotal5), amount(s, t.named("feeTotal"), ::FeeTotal8),
                    amount(s, t.named("subTotal"), ::SubTotal4), amount(s, t.named("taxTotal"), ::TaxAmount),
                    ArrayList(s.readList(t.named("transactions")) { it.readObject(::transaction) }!!))
            }!!)
    }

    /**
     * Same fields as listedSubService, but its location model starts with the typename and ends
     * with locationName.
     */
    private fun detailSubService(r: ResponseReader): SubServiceDetail {
        val f = SubServiceDetail.fields
        val l = Location2.fields
        return SubServiceDetail(r.readString(f.named("__typename"))!!,
            r.readObject(f.named("mobileParkingConfiguration")) { m ->
                MobileParkingConfiguration(m.readString(MobileParkingConfiguration.fields.named("__typename"))!!, m.readBoolean(MobileParkingConfiguration.fields.named("gated"))!!)
            },
            r.readObject(f.named("structure")) { s -> Structure3(s.readString(Structure3.FIELDS.named("__typename"))!!, s.readString(Structure3.FIELDS.named("structureName"))) }!!,
            r.readString(f.named("subType"))!!, r.readString(f.named("subTypeCode"))!!,
            r.readObject(f.named("location")) { a ->
                Location2(a.readString(l.named("__typename"))!!, a.readDouble(l.named("latitude"))!!, a.readDouble(l.named("longitude"))!!,
                    a.readString(l.named("addressLine1"))!!, a.readString(l.named("city"))!!, a.readString(l.named("country"))!!, a.readString(l.named("locationName"))!!)
            }!!)
    }

    /**
     * The purchased order; receiptNumber may be null, everything else at this level is required.
     */
    private fun purchase(r: ResponseReader): PurchaseQuote {
        val f = PurchaseQuote.FIELDS
        val t = TransactionSummary.FIELDS
        return PurchaseQuote(r.readString(f.named("__typename"))!!, r.readCustomType(f.named("id") as ResponseField.CustomTypeField)!!,
            r.readString(f.named("receiptNumber")), r.readString(f.named("actualFrom"))!!, r.readString(f.named("actualTo"))!!,
            r.readObject(f.named("merchandise")) { m ->
                val mf = MerchandiseCopy.fields
                // The merchandise id is required; its sub-service is read by summarySubService.
                MerchandiseCopy(m.readString(mf.named("__typename"))!!, m.readCustomType(mf.named("id") as ResponseField.CustomTypeField)!!,
                    m.readObject(mf.named("merchandise")) { d ->
                        Merchandise1Variant(d.readString(Merchandise1Variant.fields.named("__typename"))!!, d.readString(Merchandise1Variant.fields.named("description")),
                            d.readObject(Merchandise1Variant.fields.named("serviceMerchandise")) { sm ->
                                ServiceMerchandiseAlt(sm.readString(ServiceMerchandiseAlt.RESPONSE_FIELDS.named("__typename"))!!,
                                    sm.readObject(ServiceMerchandiseAlt.RESPONSE_FIELDS.named("subService"), ::summarySubService)!!)
                            }!!)
                    }!!,
                    m.readObject(mf.named("ratePackage")) { p ->
                        val pf = RatePackageLongTerm.RESPONSE_FIELDS
                        // Each plan is forced non-null and its rates go into a new ArrayList
                        // through rate().
                        RatePackageLongTerm(p.readString(pf.named("__typename"))!!, p.readString(pf.named("rateLabel"))!!,
                            p.readList(pf.named("ratePlans")) { it.readObject { plan ->
                                RatePlan2(plan.readString(RatePlan2.fields.named("__typename"))!!,
                                    ArrayList(plan.readList(RatePlan2.fields.named("rates")) { it.readObject(::rate) }!!.map { it!! }))
                            } }!!.map { it!! },
                            p.readBoolean(pf.named("longTerm"))!!)
                    }!!)
            }!!,
            r.readObject(f.named("transactionSummary")) { s ->
                TransactionSummary(s.readString(t.named("__typename"))!!, amount(s, t.named("total"), ::Total), amount(s, t.named("taxTotal"), ::TaxTotal),
                    amount(s, t.named("subTotal"), ::SubTotal), amount(s, t.named("feeTotal"), ::FeeTotal),
                    s.readList(t.named("transactions")) { it.readObject(::purchaseTransaction) }!!.map { it!! })
            }!!)
    }

    /**
     * A sub-service of a purchase; unlike the other sub-service readers it reads no structure.
     */
    private fun summarySubService(r: ResponseReader): SubServiceSummary {
        val f = SubServiceSummary.fields
        val l = Location.responseFields
        return SubServiceSummary(r.readString(f.named("__typename"))!!,
            r.readObject(f.named("mobileParkingConfiguration")) { m ->
                MobileParkingConfigurationCopy(m.readString(MobileParkingConfigurationCopy.fields.named("__typename"))!!,
                    m.readBoolean(MobileParkingConfigurationCopy.fields.named("gated"))!!)
            },
            r.readString(f.named("subType"))!!, r.readString(f.named("subTypeCode"))!!,
            r.readObject(f.named("location")) { a ->
                Location(a.readDouble(l.named("latitude"))!!, a.readDouble(l.named("longitude"))!!, a.readString(l.named("__typename"))!!,
                    a.readString(l.named("locationName"))!!, a.readString(l.named("city"))!!, a.readString(l.named("country"))!!, a.readString(l.named("addressLine1"))!!)
            }!!)
    }

    /**
     * A purchase transaction: card details and vehicle are required objects, and the id,
     * date-time, approval code and amount are required.
     */
    private fun purchaseTransaction(r: ResponseReader): Transaction3 {
        val f = Transaction3.fields
        val p = PaymentMethodDetails.FIELDS
        val v = VehicleDetails.FIELDS
        return Transaction3(r.readString(f.named("__typename"))!!, r.readString(f.named("transactionId"))!!,
            r.readObject(f.named("paymentMethodInfo")) { c ->
                PaymentMethodDetails(c.readString(p.named("__typename"))!!, c.readCustomType(p.named("id") as ResponseField.CustomTypeField)!!,
                    c.readBoolean(p.named("isPrimary"))!!, c.readString(p.named("userId"))!!, c.readString(p.named("name"))!!,
                    c.readString(p.named("cardExpiration"))!!, c.readString(p.named("cardType"))!!, c.readString(p.named("maskedCardNumber"))!!)
            }!!,
            r.readObject(f.named("vehicle")) { c ->
                VehicleDetails(c.readString(v.named("__typename"))!!, c.readCustomType(v.named("id") as ResponseField.CustomTypeField)!!,
                    c.readString(v.named("userId"))!!, c.readString(v.named("licensePlate"))!!, c.readString(v.named("province"))!!,
                    c.readString(v.named("type"))!!, c.readString(v.named("name"))!!)
            }!!,
            r.readString(f.named("transactionDateTime"))!!, r.readString(f.named("approvalCode"))!!, r.readDouble(f.named("transactionAmount"))!!)
    }

    /**
     * longTerm comes before ratePlans; the plan list is required but its elements stay nullable.
     */
    private fun ratePackage(r: ResponseReader): RatePackage5 {
        val f = RatePackage5.fields
        return RatePackage5(r.readString(f.named("__typename"))!!, r.readString(f.named("rateLabel"))!!, r.readBoolean(f.named("longTerm"))!!,
            r.readList(f.named("ratePlans")) { item ->
                item.readObject { p ->
                    RatePlan(p.readString(RatePlan.fields.named("__typename"))!!,
                        p.readList(RatePlan.fields.named("rates")) { it.readObject { c -> rate(c, RateCharge.FIELDS, ::RateCharge) } }!!.map { it!! })
                }
            }!!)
    }

    /**
     * The plain rate reader passes Rate's own field array and constructor to the generic rate
     * helper.
     */
    private fun rate(r: ResponseReader): Rate = rate(r, Rate.FIELDS, ::Rate)

    /** A lot's opening hours: each weekday a list of its from/to ranges. */
    private fun hoursOfOperation(r: ResponseReader): parking.HoursOfOperation {
        // The weekdays are read in a fixed order, so days[0] is Monday and days[6] Sunday; each
        // weekday list is required, while from and to may be null.
        val days = listOf("monday", "tuesday", "wednesday", "thursday", "friday", "saturday", "sunday").map { day ->
            r.readList(HoursOfOperation3.fields.named(day)) { it.readObject { d ->
                parking.Day(d.readString(HoursOfOperationDay.FIELDS.named("from")), d.readString(HoursOfOperationDay.FIELDS.named("to")))
            } }!!.map { it!! }
        }
        // Builds parking.HoursOfOperation, the app model, directly from the GraphQL answer.
        return parking.HoursOfOperation(days[0], days[1], days[2], days[3], days[4], days[5], days[6])
    }

    /** A rate is its __typename, when it applies and its amount. */
    private fun <T : Any> rate(r: ResponseReader, f: Array<out ResponseField?>, make: (String, String, Double) -> T): T =
        make(r.readString(f.named("__typename"))!!, r.readString(f.named("activeTime"))!!, r.readDouble(f.named("amount"))!!)

    /**
     * The four amounts are read by name, each with its own constructor; the transactions list is
     * required, its elements are not forced.
     */
    private fun transactionSummary(r: ResponseReader): TransactionSummary4 {
        val f = TransactionSummary4.fields
        return TransactionSummary4(r.readString(f.named("__typename"))!!, amount(r, f.named("total"), ::Total4),
            amount(r, f.named("feeTotal"), ::FeeTotal2), amount(r, f.named("subTotal"), ::SubTotal6), amount(r, f.named("taxTotal"), ::TaxTotal4),
            r.readList(f.named("transactions")) { it.readObject(::transaction) }!!)
    }

    /**
     * A transaction is its required amount, card details and vehicle.
     */
    private fun transaction(r: ResponseReader): Transaction2 {
        val f = Transaction2.FIELDS
        val p = PaymentMethodInfo.FIELDS
        return Transaction2(r.readString(f.named("__typename"))!!, r.readDouble(f.named("transactionAmount"))!!,
            r.readObject(f.named("paymentMethodInfo")) { c ->
                PaymentMethodInfo(c.readString(p.named("__typename"))!!, c.readCustomType(p.named("id") as ResponseField.CustomTypeField)!!,
                    c.readBoolean(p.named("isPrimary"))!!, c.readString(p.named("userId"))!!, c.readString(p.named("name"))!!,
                    c.readString(p.named("cardExpiration"))!!, c.readString(p.named("cardType"))!!, c.readString(p.named("maskedCardNumber"))!!)
            }!!,
            r.readObject(f.named("vehicle"), ::vehicleInfo)!!)
    }

    /**
     * Every vehicle field is required, read by name.
     */
    private fun vehicleInfo(c: ResponseReader): VehicleInfo {
        val v = VehicleInfo.FIELDS
        return VehicleInfo(c.readString(v.named("__typename"))!!, c.readCustomType(v.named("id") as ResponseField.CustomTypeField)!!,
            c.readString(v.named("userId"))!!, c.readString(v.named("licensePlate"))!!, c.readString(v.named("province"))!!,
            c.readString(v.named("type"))!!, c.readString(v.named("name"))!!)
    }

    /** The field of a model answered under [responseName]; models whose order differs from their constructor are read this way. */
    private fun Array<out ResponseField?>.named(responseName: String): ResponseField = first { it?.responseName == responseName }!!

    /** Every amount object of a quote is its __typename and a required amount. */
    private fun <T : Any> amount(r: ResponseReader, field: ResponseField, make: (String, Double) -> T): T =
        r.readObject(field) { a -> make(a.readString(AMOUNT_FIELDS[0])!!, a.readDouble(AMOUNT_FIELDS[1])!!) }!!

    /**
     * Typename and three required ints, read by position.
     */
    private fun monthSummary(r: ResponseReader): GetOrderSummary {
        val f = GetOrderSummary.fields
        return GetOrderSummary(r.readString(f[0])!!, r.readInt(f[1])!!, r.readInt(f[2])!!, r.readInt(f[3])!!)
    }

    /**
     * Same layout as card(): typename, id, boolean, then five required strings.
     */
    private fun primaryCard(r: ResponseReader): ChangePrimaryPaymentMethod {
        val f = ChangePrimaryPaymentMethod.fields
        return ChangePrimaryPaymentMethod(r.readString(f[0])!!, r.readCustomType(f[1] as ResponseField.CustomTypeField)!!, r.readBoolean(f[2])!!,
            r.readString(f[3])!!, r.readString(f[4])!!, r.readString(f[5])!!, r.readString(f[6])!!, r.readString(f[7])!!)
    }

    /**
     * These declarations are shared by all instances.
     */
    companion object {
        /**
         * amount() reads every amount type with FeeTotal's array: position 0 must be the typename
         * and position 1 the amount.
         */
        private val AMOUNT_FIELDS: Array<ResponseField> = FeeTotal.FIELDS

        /** What a lot's configuration holds besides its gating flag; an order's lot asks for none of it. */
        private val LOT_CONFIGURATION_FIELDS: Array<ResponseField> = arrayOf(
            ResponseFieldFactory.forString("amenities", "amenities", null, true),
            ResponseFieldFactory.forString("restrictions", "restrictions", null, true),
            ResponseFieldFactory.forObject("hoursOfOperation", "hoursOfOperation", null, true))
        /**
         * The id is declared required, so sessionSubService forces each element's id non-null.
         */
        private val MERCHANDISE_ID: ResponseField = ResponseFieldFactory.forString("salesChannelMerchandiseId", "salesChannelMerchandiseId", null, false)
    }
}
