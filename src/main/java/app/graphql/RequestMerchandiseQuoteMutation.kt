package app.graphql

import app.viewmodel.RequestBodyComposer
import app.viewmodel.ResponseDataMapper
import app.viewmodel.StringUtils
import app.graphql.response.e0_2
import app.graphql.response.r_2
import app.graphql.response.s_2
import app.graphql.response.t_2
import io.j_2

data class RequestMerchandiseQuoteMutation(
    val serviceMerchandiseID: String,
    val requestedStart: String,
    val requestedEnd: String
) : r_2 {
    @Transient
    private val variables: OperationVariables = OperationVariables(this, 17)

    override fun b(): String = OPERATION_ID

    override fun e(): String = QUERY_DOCUMENT

    override fun name(): ApiOperation = OPERATION_NAME

    override fun f(): t_2 = variables

    override fun c(): ResponseDataMapper =
        ResponseDataMapper(19)

    /**
     * This is an unchecked cast. Null passes through, and a non-null s_2 of another type throws
     * ClassCastException.
     */
    override fun d(data: s_2?): Any? =
            data as CreateMerchandiseQuoteData?

    override fun a(autoPersistQueries: Boolean, withQueryDocument: Boolean, scalarTypeAdapters: e0_2): j_2 =
            RequestBodyComposer.compose(this, scalarTypeAdapters, autoPersistQueries, withQueryDocument)

    override fun toString(): String {
        val serviceMerchandiseID = this.serviceMerchandiseID
        val requestedStart = this.requestedStart
        val requestedEnd = this.requestedEnd
        return "RequestMerchandiseQuoteMutation(serviceMerchandiseID=$serviceMerchandiseID, requestedStart=$requestedStart, requestedEnd=$requestedEnd)"
    }

    companion object {
        /**
         * The getter returns the same literal on every read, and b() exposes it.
         */
        val OPERATION_ID: String
            get() = "5ebe4f3a584620f7900d87e6b268c1b4a5689f57f60999227cc9a462ef9fb331"

        /**
         * Built once when the companion object initialises, so e() returns this same string. The
         * three declared variables share the constructor property names and are all String!. \$
         * stops Kotlin from reading $name as a string template.
         */
        val QUERY_DOCUMENT: String =
            StringUtils.collapseWhitespace("mutation requestMerchandiseQuote(\$serviceMerchandiseID: String!, \$requestedStart: String!, \$requestedEnd: String!) {\n" +
                    "  createMerchandiseQuote(serviceMerchandiseID: \$serviceMerchandiseID, requestedStart: \$requestedStart, requestedEnd: \$requestedEnd) {\n" +
                    "    __typename\n" +
                    "    quoteId\n" +
                    "    actualTo\n" +
                    "    actualFrom\n" +
                    "    feeTotal {\n" +
                    "      __typename\n" +
                    "      amount\n" +
                    "    }\n" +
                    "    subTotal {\n" +
                    "      __typename\n" +
                    "      amount\n" +
                    "    }\n" +
                    "    taxTotal {\n" +
                    "      __typename\n" +
                    "      amount\n" +
                    "    }\n" +
                    "    total {\n" +
                    "      __typename\n" +
                    "      amount\n" +
                    "    }\n" +
                    "  }\n" +
                    "}")

        /**
         * 19 is the same value passed to ResponseDataMapper in c().
         */
        val OPERATION_NAME: ApiOperation = ApiOperation(19)
    }
}
