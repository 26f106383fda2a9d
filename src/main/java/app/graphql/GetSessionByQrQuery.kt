package app.graphql

import app.graphql.response.CallbackAdapter
import app.graphql.response.Operation
import app.graphql.response.ResponseData
import app.ui.mapping.ScalarAdapters
import app.viewmodel.QueryMinifier
import app.viewmodel.QuerySerializer
import app.viewmodel.ResponseFieldMapper

class GetSessionByQrQuery(val qrCode: String) : Operation {

    @Transient
    private val dispatcher = ApiRequestAdapter(this, 9)

    override fun serializeResponse(
        writeNulls: Boolean,
        allEmpty: Boolean,
        adapters: ScalarAdapters
    ): SerializedRequest {
        return QuerySerializer.serialize(this, adapters, writeNulls, allEmpty)
    }

    override fun operationId(): String {
        return "6ccb6d74daef0f580b3b92edc10ef7cc24001fdf3b7e70608153b0251372f32f"
    }

    override fun responseFieldMapper(): ResponseFieldMapper {
        return ResponseFieldMapper(10)
    }

    override fun adaptData(responseData: ResponseData): ResponseData {
        return responseData as GetSessionByQrData
    }

    override fun queryDocument(): String {
        return QUERY_DOCUMENT
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GetSessionByQrQuery) return false
        if (qrCode != other.qrCode) return false
        return true
    }

    override fun callbackAdapter(): CallbackAdapter {
        return dispatcher
    }

    override fun hashCode(): Int {
        return qrCode.hashCode()
    }

    override fun name(): ApiOperation {
        return OPERATION_NAME
    }

    override fun toString(): String {
        return "GetSessionByQRQuery(qrCode=$qrCode)"
    }

    companion object {
        val QUERY_DOCUMENT: String = QueryMinifier.minify(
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
