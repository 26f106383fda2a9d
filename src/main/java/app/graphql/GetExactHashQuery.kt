package app.graphql

import app.viewmodel.RequestBodyComposer
import app.viewmodel.ResponseDataMapper
import app.viewmodel.StringUtils
import app.graphql.response.e0_2
import app.graphql.response.s_2
import app.graphql.response.t_2
import app.graphql.response.u_2
import app.graphql.response.w_2
import io.j_2

/**
 * Takes no arguments, so f() returns u_2.a instead of a per-instance variables holder.
 */
class GetExactHashQuery : w_2 {
    override fun b(): String = OPERATION_ID

    override fun e(): String = QUERY_DOCUMENT

    override fun name(): ApiOperation = OPERATION_NAME

    override fun f(): t_2 = u_2.a

    override fun c(): ResponseDataMapper = ResponseDataMapper(7)

    /**
     * This is an unchecked cast. Null passes through, and other s_2 types throw
     * ClassCastException.
     */
    override fun d(data: s_2?): Any? = data as GetExactHashData?

    override fun a(autoPersistQueries: Boolean, withQueryDocument: Boolean, scalarTypeAdapters: e0_2): j_2 =
            RequestBodyComposer.compose(this, scalarTypeAdapters, autoPersistQueries, withQueryDocument)

    companion object {
        val OPERATION_ID: String
            get() = "f0b964fd1d74ed122c577f0c854985b6a661ab5dab86a9927fef9b67b39e03e9"

        // Built once at companion initialisation. It selects the same five fields that
        // GetExactHash declares in FIELDS.
        val QUERY_DOCUMENT: String =
            StringUtils.collapseWhitespace(
                "query GetExactHash {\n" +
                    "  getExactHash {\n" +
                    "    __typename\n" +
                    "    login\n" +
                    "    timeStamp\n" +
                    "    sequence\n" +
                    "    hash\n" +
                    "  }\n" +
                    "}"
            )

        // 7 matches the ResponseDataMapper value in c().
        val OPERATION_NAME: ApiOperation = ApiOperation(7)
    }
}
