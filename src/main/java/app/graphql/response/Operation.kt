package app.graphql.response

import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import okio.Buffer
import okio.BufferedSource
import okio.ByteString
import com.apollographql.apollo.api.Mutation as ApolloMutation
import com.apollographql.apollo.api.Operation as ApolloOperation
import com.apollographql.apollo.api.Query as ApolloQuery

/**
 * An operation of the app's schema. The overloads that only pick defaults (standard scalar
 * adapters, a request body with the document and no persisted-query hash) are written once here.
 */
interface Operation<D : ApolloOperation.Data, T> : ApolloOperation<D, T, ApolloOperation.Variables> {
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<T> =
        SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<T> =
        parse(Buffer().write(byteString), scalarTypeAdapters)

    override fun parse(source: BufferedSource): Response<T> = parse(source, ScalarTypeAdapters.DEFAULT)

    override fun parse(byteString: ByteString): Response<T> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean, scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        composeRequestBody(false, true, scalarTypeAdapters)

    override fun composeRequestBody(): ByteString = composeRequestBody(ScalarTypeAdapters.DEFAULT)
}

interface QueryOperation<D : ApolloOperation.Data, T> : Operation<D, T>, ApolloQuery<D, T, ApolloOperation.Variables>

interface Mutation<D : ApolloOperation.Data, T> : Operation<D, T>, ApolloMutation<D, T, ApolloOperation.Variables>

/**
 * Root data of an operation's answer. The app only reads answers and keeps no normalized cache,
 * so nothing writes this data back out.
 */
interface OperationData : ApolloOperation.Data {
    override fun marshaller(): ResponseFieldMarshaller =
        throw UnsupportedOperationException("${javaClass.simpleName} is read from answers only")
}
