/*
 * Exercises the generated Apollo operations without any network. parse reads a JSON answer from an
 * okio Buffer into typed data, and composeRequestBody renders the request JSON. Three answers are
 * parsed: account details, active sessions and an error reply. One request body is built. Together
 * they check the mapping of nested objects, explicit nulls, list casts and error extensions.
 */
package app.graphql

import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Operations' request bodies and the reading of their answers, as the backend sends them. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class OperationResponseTest {

    @Test
    fun accountDetailsAnswerIsMappedIntoTheConsumerModel() {
        // Every object carries __typename, as the backend sends it. lastAddedCCStatus is an
        // explicit null, so the nullable mapping is checked, not just an absent field.
        val json = """{"data":{"consumerUserData":{"__typename":"ConsumerUser","id":"u1","consumerId":"c9",
            "userName":"ann","givenName":"Ann","familyName":"Lee","email":"ann@example.com","phoneNumber":"5551234567",
            "isREEFCloudUser":false,"lastAddedCCStatus":null,
            "vehicles":[{"__typename":"Vehicle","id":"v1","userId":"u1","licensePlate":"ABC123","province":"FL","type":"CAR","name":"Blue"}],
            "cards":[{"__typename":"Card","id":"k1","isPrimary":true,"userId":"u1","name":"Visa","cardExpiration":"12/30","cardType":"VISA","maskedCardNumber":"****4242"}]}}}"""
        // parse takes a buffered source. writeUtf8 returns the Buffer itself, so the JSON is the
        // whole source.
        val user = GetUserAccountDetailsQuery().parse(Buffer().writeUtf8(json)).data!!.consumerUserData

        assertEquals("Ann", user.givenName)
        // An explicit false must arrive as false, not as null or a default.
        assertEquals(false, user.isREEFCloudUser)
        assertNull(user.lastAddedCCStatus)
        assertEquals("ABC123", user.vehicles!!.single().licensePlate)
        assertEquals(true, user.cards!!.single().isPrimary)
        assertEquals("****4242", user.cards!!.single().maskedCardNumber)
    }

    @Test
    fun activeSessionsAnswerIsMappedIntoOrders() {
        // One order carries three parts. The first is the nested merchandise path down to its
        // location. The second is a rate package with one plan holding one rate. The third is a
        // transaction summary whose single transaction carries the card and the vehicle.
        val json = """{"data":{"myOrders":[{"__typename":"Order","id":"o1","actualFrom":"2026-01-01T10:00","actualTo":"2026-01-01T12:00",
            "receiptNumber":null,"merchandise":{"__typename":"SalesChannelMerchandise","id":"m1","merchandise":{"__typename":"Merchandise",
            "description":"Hourly","serviceMerchandise":{"__typename":"ServiceMerchandise","subService":{"__typename":"SubService",
            "mobileParkingConfiguration":{"__typename":"Config","gated":true},"subType":"LOT","subTypeCode":"L","structure":
            {"__typename":"Structure","structureName":"North"},"location":{"__typename":"Location","latitude":25.7,"longitude":-80.2,
            "addressLine1":"1 Main St","city":"Miami","country":"US","locationName":"Main Lot"}}}},"ratePackage":{"__typename":"RatePackage",
            "rateLabel":"Daily","longTerm":false,"ratePlans":[{"__typename":"RatePlan","rates":[{"__typename":"Rate","amount":4.5,"activeTime":"1h"}]}]}},
            "transactionSummary":{"__typename":"TransactionSummary","total":{"__typename":"Amount","amount":9.0},"feeTotal":{"__typename":"Amount","amount":0.5},
            "subTotal":{"__typename":"Amount","amount":8.0},"taxTotal":{"__typename":"Amount","amount":0.5},"transactions":[{"__typename":"Transaction",
            "transactionAmount":9.0,"paymentMethodInfo":{"__typename":"Card","id":"k1","isPrimary":true,"userId":"u1","name":"Visa",
            "cardExpiration":"12/30","cardType":"VISA","maskedCardNumber":"****4242"},"vehicle":{"__typename":"Vehicle","id":"v1","userId":"u1",
            "licensePlate":"ABC123","province":"FL","type":"CAR","name":"Blue"}}]}}]}}"""
        // single() fails unless exactly one order is mapped from myOrders.
        val order = GetActiveSessionsQuery("2026-01-02", "2026-01-01").parse(Buffer().writeUtf8(json)).data!!.myOrders.single()

        assertEquals("Miami", order.merchandise.merchandise.serviceMerchandise.subService.location.city)
        // ratePlans elements are declared with a wider type, so one is cast to RatePlan before its
        // rates are read. A delta of 0.0 demands an exact double.
        assertEquals(4.5, (order.merchandise.ratePackage.ratePlans.single() as RatePlan).rates.single().amount, 0.0)
        assertEquals(9.0, order.transactionSummary.total.amount, 0.0)
        // The transactions list holds nullable elements, hence the !! after single().
        assertEquals("ABC123", order.transactionSummary.transactions.single()!!.vehicle.licensePlate)
    }

    @Test
    fun requestBodyCarriesTheOperationAndItsVariables() {
        // composeRequestBody gives a ByteString, and utf8() decodes it so that substrings can be
        // searched.
        val body = AddVehicleMutation("Blue", "CAR", "FL", "ABC123").composeRequestBody().utf8()

        // Each assertion passes the body as its message, so a failure prints the whole request.
        assertTrue(body, body.contains("\"operationName\":\"addVehicle\""))
        // The variables appear in constructor order (name, type, province, licensePlate), each
        // taken from the argument in the same position.
        assertTrue(body, body.contains("\"variables\":{\"name\":\"Blue\",\"type\":\"CAR\",\"province\":\"FL\",\"licensePlate\":\"ABC123\"}"))
        assertTrue(body, body.contains("\"query\":\"mutation addVehicle("))
    }

    @Test
    fun errorAnswerComesBackAsErrorsWithoutData() {
        // A GraphQL error reply: a message, a source location and an extensions object, with data
        // explicitly null.
        val json = """{"errors":[{"message":"Vehicle not found","locations":[{"line":1,"column":37}],
            "extensions":{"code":"NOT_FOUND"}}],"data":null}"""
        val response = DeleteVehicleMutation("v1").parse(Buffer().writeUtf8(json))

        assertTrue(response.hasErrors())
        assertNull(response.data)
        assertEquals("Vehicle not found", response.errors!!.single().message)
        // Fields other than message and locations end up in customAttributes, where extensions
        // comes back as a plain map.
        assertEquals(mapOf("code" to "NOT_FOUND"), response.errors!!.single().customAttributes["extensions"])
    }
}
