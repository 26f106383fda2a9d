package app.viewmodel

import app.graphql.AuthenticationResponse
import app.graphql.Card
import app.graphql.ChangePrimaryPaymentMethod
import app.graphql.ChangePrimaryPaymentMethodData
import app.graphql.ConfirmPasswordlessConsumerUserLogin
import app.graphql.ConfirmPasswordlessLoginData
import app.graphql.ConsumerUserData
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
import app.graphql.ExactHash
import app.graphql.ExtensionTotal
import app.graphql.FeeTotal
import app.graphql.FeeTotal8
import app.graphql.GetExactHashData
import app.graphql.GetOrderSummary
import app.graphql.OrderSummaryData
import app.graphql.PasswordlessConsumerUserLogin
import app.graphql.PasswordlessLoginData
import app.graphql.PreAuthPaymentMethodData
import app.graphql.SubTotal
import app.graphql.SubTotal7
import app.graphql.TaxTotal
import app.graphql.TaxTotal5
import app.graphql.Total
import app.graphql.Total5
import app.graphql.Vehicle3
import app.graphql.response.OperationData
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Reads the data of one operation's answer; [index] is the operation's number in ApiOperation.
 * Each model is read by position from its field array, so the order there is the order here. A
 * required field that is missing fails in the reader.
 */
class ResponseFieldMapper(@JvmField val index: Int) : com.apollographql.apollo.api.internal.ResponseFieldMapper<OperationData> {
    override fun map(responseReader: ResponseReader): OperationData = when (index) {
        1 -> CreateVehicleForUserData(responseReader.readList(CreateVehicleForUserData.fields[0]) { it.readObject(::vehicleCreated) }!!)
        2 -> ConfirmPasswordlessLoginData(responseReader.readObject(ConfirmPasswordlessLoginData.fields[0], ::confirmLogin))
        3 -> DeletePaymentMethodData(responseReader.readList(DeletePaymentMethodData.FIELDS[0]) { it.readObject(::card) }!!.map { it!! })
        4 -> DeleteVehicleData(responseReader.readList(DeleteVehicleData.fields[0]) { it.readObject(::vehicle) }!!)
        7 -> GetExactHashData(responseReader.readObject(GetExactHashData.FIELDS[0], ::exactHash))
        11 -> ConsumerUserDataData(responseReader.readObject(ConsumerUserDataData.RESPONSE_FIELDS[0], ::consumer)!!)
        14 -> OrderSummaryData(responseReader.readList(OrderSummaryData.FIELDS[0]) { it.readObject(::monthSummary) }!!)
        15 -> PreAuthPaymentMethodData(responseReader.readString(PreAuthPaymentMethodData.FIELDS[0])!!)
        17, 19 -> CreateMerchandiseQuoteData2(responseReader.readObject(CreateMerchandiseQuoteData2.fields[0], ::quote)!!)
        18 -> CreateExtensionQuoteData(responseReader.readObject(CreateExtensionQuoteData.fields[0], ::extensionQuote)!!)
        20 -> ChangePrimaryPaymentMethodData(responseReader.readList(ChangePrimaryPaymentMethodData.FIELDS[0]) { it.readObject(::primaryCard) }!!.map { it!! })
        21 -> ConsumerUserUpdate(responseReader.readBoolean(ConsumerUserUpdate.FIELDS[0])!!)
        23 -> PasswordlessLoginData(responseReader.readObject(PasswordlessLoginData.fields[0]) { r ->
            PasswordlessConsumerUserLogin(r.readString(PasswordlessConsumerUserLogin.fields[0])!!, r.readString(PasswordlessConsumerUserLogin.fields[1])!!)
        })
        else -> throw IllegalArgumentException("Operation $index has no response mapping")
    }

    private fun vehicleCreated(r: ResponseReader): CreateVehicleForUser {
        val f = CreateVehicleForUser.FIELDS
        return CreateVehicleForUser(r.readString(f[0])!!, r.readCustomType(f[1] as ResponseField.CustomTypeField)!!, r.readString(f[2])!!,
            r.readString(f[3])!!, r.readString(f[4])!!, r.readString(f[5])!!, r.readString(f[6])!!)
    }

    private fun confirmLogin(r: ResponseReader): ConfirmPasswordlessConsumerUserLogin {
        val f = ConfirmPasswordlessConsumerUserLogin.FIELDS
        return ConfirmPasswordlessConsumerUserLogin(r.readString(f[0])!!, r.readBoolean(f[1]),
            r.readObject(f[2]) { a -> AuthenticationResponse(a.readString(AuthenticationResponse.FIELDS[0])!!, a.readString(AuthenticationResponse.FIELDS[1])) },
            r.readString(f[3]))
    }

    private fun exactHash(r: ResponseReader): ExactHash {
        val f = ExactHash.FIELDS
        return ExactHash(r.readString(f[0])!!, r.readString(f[1]), r.readString(f[2]), r.readString(f[3]), r.readString(f[4]))
    }

    private fun consumer(r: ResponseReader): ConsumerUserData {
        val f = ConsumerUserData.FIELDS
        return ConsumerUserData(r.readString(f[0])!!, r.readCustomType(f[1] as ResponseField.CustomTypeField)!!, r.readString(f[2]),
            r.readString(f[3]), r.readString(f[4]), r.readString(f[5]), r.readString(f[6]), r.readString(f[7]), r.readBoolean(f[8]),
            r.readList(f[9]) { it.readObject(::vehicle) }?.map { it!! }, r.readList(f[10]) { it.readObject(::card) }?.map { it!! }, r.readString(f[11]))
    }

    private fun vehicle(r: ResponseReader): Vehicle3 {
        val f = Vehicle3.RESPONSE_FIELDS
        return Vehicle3(r.readString(f[0])!!, r.readCustomType(f[1] as ResponseField.CustomTypeField)!!, r.readString(f[2])!!,
            r.readString(f[3])!!, r.readString(f[4])!!, r.readString(f[5])!!, r.readString(f[6])!!)
    }

    private fun card(r: ResponseReader): Card {
        val f = Card.fields
        return Card(r.readString(f[0])!!, r.readCustomType(f[1] as ResponseField.CustomTypeField)!!, r.readBoolean(f[2])!!,
            r.readString(f[3])!!, r.readString(f[4])!!, r.readString(f[5])!!, r.readString(f[6])!!, r.readString(f[7])!!)
    }

    private fun quote(r: ResponseReader): CreateMerchandiseQuote2 {
        val f = CreateMerchandiseQuote2.fields
        return CreateMerchandiseQuote2(r.readString(f[0])!!, r.readCustomType(f[1] as ResponseField.CustomTypeField)!!, r.readString(f[2])!!,
            r.readString(f[3])!!, amount(r, f[4], ::FeeTotal8), amount(r, f[5], ::SubTotal7), amount(r, f[6], ::TaxTotal5), amount(r, f[7], ::Total5))
    }

    private fun extensionQuote(r: ResponseReader): CreateExtensionQuoteRequest {
        val f = CreateExtensionQuoteRequest.responseFields
        return CreateExtensionQuoteRequest(r.readString(f[0])!!, r.readCustomType(f[1] as ResponseField.CustomTypeField)!!, r.readString(f[2])!!,
            r.readString(f[3])!!, r.readString(f[4])!!, r.readString(f[5])!!, amount(r, f[6], ::Total), amount(r, f[7], ::ExtensionTotal),
            amount(r, f[8], ::FeeTotal), amount(r, f[9], ::SubTotal), amount(r, f[10], ::TaxTotal))
    }

    /** Every amount object of a quote is its __typename and a required amount. */
    private fun <T : Any> amount(r: ResponseReader, field: ResponseField, make: (String, Double) -> T): T =
        r.readObject(field) { a -> make(a.readString(AMOUNT_FIELDS[0])!!, a.readDouble(AMOUNT_FIELDS[1])!!) }!!

    private fun monthSummary(r: ResponseReader): GetOrderSummary {
        val f = GetOrderSummary.fields
        return GetOrderSummary(r.readString(f[0])!!, r.readInt(f[1])!!, r.readInt(f[2])!!, r.readInt(f[3])!!)
    }

    private fun primaryCard(r: ResponseReader): ChangePrimaryPaymentMethod {
        val f = ChangePrimaryPaymentMethod.fields
        return ChangePrimaryPaymentMethod(r.readString(f[0])!!, r.readCustomType(f[1] as ResponseField.CustomTypeField)!!, r.readBoolean(f[2])!!,
            r.readString(f[3])!!, r.readString(f[4])!!, r.readString(f[5])!!, r.readString(f[6])!!, r.readString(f[7])!!)
    }

    companion object {
        private val AMOUNT_FIELDS: Array<ResponseField> = FeeTotal.FIELDS
    }
}
