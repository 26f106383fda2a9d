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
        val json = """{"data":{"consumerUserData":{"__typename":"ConsumerUser","id":"u1","consumerId":"c9",
            "userName":"ann","givenName":"Ann","familyName":"Lee","email":"ann@example.com","phoneNumber":"5551234567",
            "isREEFCloudUser":false,"lastAddedCCStatus":null,
            "vehicles":[{"__typename":"Vehicle","id":"v1","userId":"u1","licensePlate":"ABC123","province":"FL","type":"CAR","name":"Blue"}],
            "cards":[{"__typename":"Card","id":"k1","isPrimary":true,"userId":"u1","name":"Visa","cardExpiration":"12/30","cardType":"VISA","maskedCardNumber":"****4242"}]}}}"""
        val user = GetUserAccountDetailsQuery().parse(Buffer().writeUtf8(json)).data!!.consumerUserData

        assertEquals("Ann", user.givenName)
        assertEquals(false, user.isREEFCloudUser)
        assertNull(user.lastAddedCCStatus)
        assertEquals("ABC123", user.vehicles!!.single().licensePlate)
        assertEquals(true, user.cards!!.single().isPrimary)
        assertEquals("****4242", user.cards!!.single().maskedCardNumber)
    }

    @Test
    fun requestBodyCarriesTheOperationAndItsVariables() {
        val body = AddVehicleMutation("Blue", "CAR", "FL", "ABC123").composeRequestBody().utf8()

        assertTrue(body, body.contains("\"operationName\":\"addVehicle\""))
        assertTrue(body, body.contains("\"variables\":{\"name\":\"Blue\",\"type\":\"CAR\",\"province\":\"FL\",\"licensePlate\":\"ABC123\"}"))
        assertTrue(body, body.contains("\"query\":\"mutation addVehicle("))
    }

    @Test
    fun errorAnswerComesBackAsErrorsWithoutData() {
        val json = """{"errors":[{"message":"Vehicle not found","locations":[{"line":1,"column":37}],
            "extensions":{"code":"NOT_FOUND"}}],"data":null}"""
        val response = DeleteVehicleMutation("v1").parse(Buffer().writeUtf8(json))

        assertTrue(response.hasErrors())
        assertNull(response.data)
        assertEquals("Vehicle not found", response.errors!!.single().message)
        assertEquals(mapOf("code" to "NOT_FOUND"), response.errors!!.single().customAttributes["extensions"])
    }
}
