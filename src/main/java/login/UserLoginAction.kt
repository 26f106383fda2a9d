package login

import adapters.FunctionAdapter
import calls.CallState
import calls.GraphqlCall
import client.GraphqlClient
import com.velrano.reefmobile.presentation.discovery.summary.durationselector.ConsumerAdapter
import common.ResponseFetchers
import app.graphql.PasswordlessLoginMutation
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.classId
import kotlin.reflect.jvm.internal.impl.types.checker.KotlinTypeRefiner
import app.model2.Failure
import observable.CallbackObservable
import observable.MappedObservable
import reactive.Stream
import support.Actions
import tasks.CallObservables
import tracing.ApiTrace

class UserLoginAction(
    private val username: Any?,
    private val phoneNumber: Any?,
    private val deviceId: Any?,
    private val context: Any?,
    private val x: Int
) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        when (x) {
            0 -> {
                val trace = value as ApiTrace
                // These casts throw ClassCastException, or NullPointerException for null, unless
                // all three values are non-null Strings.
                val gqlQuery = PasswordlessLoginMutation(username as String, phoneNumber as String, deviceId as String)
                val client = (context as GraphqlApiService).apiClient as GraphqlClient?
                val result: Stream
                // With no client the trace is never started, and the caller gets a single Failure
                // instead of an exception.
                if (client == null) {
                    result = Stream.of(Failure(NullPointerException("apiClient is null")))
                } else {
                    trace.start()
                    trace.setOperationName("userLogin")
                    val call = client.mutate(gqlQuery)
                    val fetcher = ResponseFetchers.DEFAULT
                    // Must run before toBuilder. A call that has left IDLE is rejected rather than
                    // reused.
                    if (call.state.get() != CallState.IDLE) {
                        throw IllegalStateException("Already Executed")
                    }
                    val builder = call.toBuilder()
                    builder.responseFetcher = fetcher
                    val source = CallObservables.from(GraphqlCall(builder))
                    // Indices 0 and 1 are the login pair in ApiResponseHandler. Both handlers
                    // share this trace, so success and error paths close the same trace.
                    val mapped = MappedObservable(source, FunctionAdapter(14, ApiResponseHandler(trace, 0)), 2)
                    result = CallbackObservable(
                        mapped,
                        ConsumerAdapter(25, ApiResponseHandler(trace, 1)),
                        Actions.DEFAULT
                    )
                }
                return result
            }
            else -> {
                // Looks up the descriptor's class through the given refiner
                val refiner = value as KotlinTypeRefiner
                // A non-descriptor value or a null classId skips the lookup. The lookup result is
                // not returned, and this branch always returns null.
                val descriptor = username as? ClassDescriptor
                if (descriptor != null) {
                    val id = descriptor.classId
                    if (id != null) {
                        refiner.findClassAcrossModuleDependencies(id)
                    }
                }
                return null
            }
        }
    }
}
