package backend

import com.google.gson.Gson
import java.io.ByteArrayOutputStream
import java.io.PrintStream
import java.net.URI
import java.net.http.HttpClient
import java.net.http.HttpRequest
import java.net.http.HttpResponse
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test

class BackendServerTest {
    private var port = 0

    @Before fun start() { port = BackendServer.start(0) }

    @After fun stop() = BackendServer.stop()

    @Suppress("UNCHECKED_CAST")
    private fun call(query: String, variables: Map<String, Any?>, token: String? = null): Map<String, Any?> {
        val request = HttpRequest.newBuilder(URI.create("http://127.0.0.1:$port/graphql"))
            .POST(HttpRequest.BodyPublishers.ofString(Gson().toJson(mapOf("query" to query, "variables" to variables))))
        if (token != null) request.header("Authorization", "Bearer $token")
        val body = HttpClient.newHttpClient().send(request.build(), HttpResponse.BodyHandlers.ofString()).body()
        return Gson().fromJson(body, Map::class.java) as Map<String, Any?>
    }

    @Suppress("UNCHECKED_CAST")
    private fun Map<String, Any?>.at(vararg path: Any): Any? =
        path.fold(this as Any?) { v, k -> if (k is Int) (v as List<Any?>)[k] else (v as Map<String, Any?>)[k] }

    @Test
    fun loginByCodeThenQuotePricedFromLotRates() {
        val phone = mapOf("countryCode" to "1", "phoneNumber" to "3055550101", "email" to "driver@example.com")
        val log = ByteArrayOutputStream()
        val out = System.out
        System.setOut(PrintStream(log, true))
        val session = try {
            call("mutation userLogin(\$countryCode: String!, \$phoneNumber: String!, \$email: String!) { " +
                "passwordlessConsumerUserLogin(countryCode: \$countryCode, phoneNumber: \$phoneNumber, email: \$email) { session } }",
                phone).at("data", "passwordlessConsumerUserLogin", "session")
        } finally {
            System.setOut(out)
        }
        val code = Regex("code is (\\d{6})").find(log.toString())!!.groupValues[1]
        val confirm = "mutation confirmUserLogin(\$session: String!, \$code: String!, \$countryCode: String!, " +
            "\$phoneNumber: String!, \$email: String!) { confirmPasswordlessConsumerUserLogin(session: \$session, " +
            "code: \$code, countryCode: \$countryCode, phoneNumber: \$phoneNumber, email: \$email) { " +
            "successfulAuthentication authenticationResponse { accessToken } } }"

        val wrong = call(confirm, phone + mapOf("session" to session, "code" to if (code == "000000") "111111" else "000000"))
        assertNull(wrong["data"])
        assertEquals(400.0, wrong.at("errors", 0, "extensions", "statusCode"))

        val token = call(confirm, phone + mapOf("session" to session, "code" to code))
            .at("data", "confirmPasswordlessConsumerUserLogin", "authenticationResponse", "accessToken") as String

        // 31 hours at a lot of $2.50 an hour and $15 a day: one day, then 7 hours capped at the daily rate.
        val quote = "mutation requestMerchandiseQuote(\$serviceMerchandiseID: String!, \$requestedStart: String!, " +
            "\$requestedEnd: String!) { createMerchandiseQuote(serviceMerchandiseID: \$serviceMerchandiseID, " +
            "requestedStart: \$requestedStart, requestedEnd: \$requestedEnd) { __typename quoteId subTotal { amount } " +
            "taxTotal { amount } total { amount } } }"
        val span = mapOf("serviceMerchandiseID" to "L-1003", "requestedStart" to "2030-01-01T08:00:00.000Z",
            "requestedEnd" to "2030-01-02T15:00:00.000Z")

        assertEquals(401.0, call(quote, span).at("errors", 0, "extensions", "statusCode"))

        val priced = call(quote, span, token).at("data", "createMerchandiseQuote") as Map<String, Any?>
        assertEquals(listOf("__typename", "quoteId", "subTotal", "taxTotal", "total"), priced.keys.toList())
        assertEquals(30.0, priced.at("subTotal", "amount"))
        assertEquals(2.1, priced.at("taxTotal", "amount"))
        assertEquals(32.6, priced.at("total", "amount"))
    }
}
