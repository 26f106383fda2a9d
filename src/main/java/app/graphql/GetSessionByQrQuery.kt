/*
 * Describes the GraphQL query that fetches the session matching a QR code. The query text fixes
 * the session status to ACTIVE, so only qrCode varies between requests. The client reads the
 * operation id, the minified query text, the variables and a response mapper from these overrides.
 * The variables come from an adapter built around this instance, so they carry its qrCode. Two
 * queries are equal, and hash alike, exactly when their qrCode strings match.
 */
package app.graphql

import app.graphql.response.OperationData
import app.graphql.response.QueryOperation
import app.viewmodel.ResponseFieldMapper
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.internal.QueryDocumentMinifier

class GetSessionByQrQuery(val qrCode: String) : QueryOperation<OperationData, GetSessionByQrData> {

    @Transient
    private val dispatcher: ApiRequestAdapter = ApiRequestAdapter(this, 9)

    /**
     * A constant string that does not depend on qrCode, so every instance reports the same id.
     */
    override fun operationId(): String = "6ccb6d74daef0f580b3b92edc10ef7cc24001fdf3b7e70608153b0251372f32f"

    override fun queryDocument(): String = QUERY_DOCUMENT

    override fun variables(): Operation.Variables = dispatcher

    override fun responseFieldMapper(): ResponseFieldMapper = ResponseFieldMapper(10)

    override fun name(): ApiOperation = OPERATION_NAME

    /** Unchecked cast: data of another operation throws ClassCastException. */
    override fun wrapData(data: OperationData?): GetSessionByQrData? = data as GetSessionByQrData?

    override fun equals(other: Any?): Boolean {
        // Only qrCode decides equality, which keeps equals in step with hashCode below.
        if (this === other) return true
        if (other !is GetSessionByQrQuery) return false
        if (qrCode != other.qrCode) return false
        return true
    }

    override fun hashCode(): Int {
        return qrCode.hashCode()
    }

    override fun toString(): String {
        return "GetSessionByQRQuery(qrCode=$qrCode)"
    }

    companion object {
        /**
         * Minified once, when the companion is initialized. The escaped \$ keeps $qrCode a GraphQL
         * variable instead of a Kotlin string template.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
            "query getSessionByQR(\$qrCode: String!) {\n" +
                "  getSessionByQr(qrCode: \$qrCode, sessionStatus: ACTIVE) {\n" +
                "    __typename\n" +
                "    id\n" +
                "    structureId\n" +
                "    realEstateId\n" +
                "    structureName\n" +
                "    locationName\n" +
                "    status\n" +
                "    entry\n" +
                "    exit\n" +
                "    subServices {\n" +
                "      __typename\n" +
                "      subServiceId\n" +
                "      mobileParkingConfiguration {\n" +
                "        __typename\n" +
                "        gated\n" +
                "      }\n" +
                "      salesChannelMerchandises {\n" +
                "        __typename\n" +
                "        salesChannelMerchandiseId\n" +
                "      }\n" +
                "      structure {\n" +
                "        __typename\n" +
                "        structureName\n" +
                "      }\n" +
                "      location {\n" +
                "        __typename\n" +
                "        addressLine1\n" +
                "        latitude\n" +
                "        longitude\n" +
                "        structures {\n" +
                "          __typename\n" +
                "          structureName\n" +
                "          structureId\n" +
                "          structureType\n" +
                "          equipmentType\n" +
                "        }\n" +
                "      }\n" +
                "    }\n" +
                "  }\n" +
                "}"
        )

        val OPERATION_NAME = ApiOperation(10)
    }
}
