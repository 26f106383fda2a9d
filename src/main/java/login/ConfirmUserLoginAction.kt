package login

import adapters.FunctionAdapter
import calls.CallState
import calls.GraphqlCall
import client.GraphqlClient
import com.velrano.reefmobile.presentation.discovery.summary.durationselector.ConsumerAdapter
import common.ResponseFetchers
import app.graphql.ConfirmUserLoginMutation
import app.model2.Failure
import observable.CallbackObservable
import observable.MappedObservable
import reactive.Stream
import support.Actions
import tasks.CallObservables
import tracing.ApiTrace

class ConfirmUserLoginAction(
    private val username: String,
    private val normalizedPhoneNumber: String,
    private val pin: String,
    private val appHash: String,
    private val deviceId: String,
    private val context: GraphqlApiService
) : (ApiTrace) -> Any {
    /**
     * Same flow as the login branch of UserLoginAction, using the handler pair 2 and 3.
     */
    override fun invoke(trace: ApiTrace): Any {
        val gqlQuery = ConfirmUserLoginMutation(username, normalizedPhoneNumber, pin, appHash, deviceId)
        val client = context.apiClient as GraphqlClient?
        val result: Stream
        // A missing client returns a single Failure without starting the trace.
        if (client == null) {
            result = Stream.of(Failure(NullPointerException("apiClient is null")))
        } else {
            trace.start()
            trace.setOperationName("ConfirmUserLogin")
            val call = client.mutate(gqlQuery)
            val fetcher = ResponseFetchers.DEFAULT
            // Checked before toBuilder, so an already executed call throws instead of being
            // copied.
            if (call.state.get() != CallState.IDLE) {
                throw IllegalStateException("Already Executed")
            }
            val builder = call.toBuilder()
            builder.responseFetcher = fetcher
            val source = CallObservables.from(GraphqlCall(builder))
            // Both handlers share this trace, so trace.stop() and the error path act on the trace
            // started above.
            val mapped = MappedObservable(source, FunctionAdapter(15, ApiResponseHandler(trace, 2)), 2)
            result = CallbackObservable(
                mapped,
                ConsumerAdapter(26, ApiResponseHandler(trace, 3)),
                Actions.DEFAULT
            )
        }
        return result
    }
}
