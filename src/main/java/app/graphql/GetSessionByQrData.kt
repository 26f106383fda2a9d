/*
 * Models the data of a getSessionByQr query, a single non-null SessionByQr object.
 */
package app.graphql

import app.graphql.response.OperationData
import app.util2.ResponseFieldFactory

data class GetSessionByQrData(
    val getSessionByQr: SessionByQr
) : OperationData {
    // Printed under the GraphQL type name
    override fun toString(): String = "Data(getSessionByQr=$getSessionByQr)"

    companion object {
        /**
         * qrCode is bound to the operation variable of that name, while sessionStatus is the
         * literal ACTIVE, so every read of this field is declared with that status.
         */
        val fields = arrayOf(
            ResponseFieldFactory.forObject(
                "getSessionByQr", "getSessionByQr", mapOf(
                    "qrCode" to mapOf(
                        "kind" to "Variable",
                        "variableName" to "qrCode"
                    ),
                    "sessionStatus" to "ACTIVE"
                ), false
            )
        )
    }
}
