/*
 * Runs one of two jobs chosen by x, with every input typed Any? and cast where used. When x is 0
 * it sends the passwordless login mutation for the username, phone number and device id. That path
 * uses the same trace and handler pattern as the confirm step and yields the login session through
 * handler 0. Any other x treats username as a class descriptor and the value as a type refiner,
 * and always returns null.
 */
package login

import app.graphql.PasswordlessLoginMutation
import app.model2.Failure
import app.model2.Result
import com.apollographql.apollo.rx3.Rx3Apollo
import com.google.firebase.perf.metrics.HttpMetric
import io.reactivex.rxjava3.core.Observable
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.DescriptorUtilsKt
import kotlin.reflect.jvm.internal.impl.types.checker.KotlinTypeRefiner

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
                // A value or field of the wrong type throws ClassCastException here instead of
                // producing a Failure.
                val trace = value as HttpMetric
                val gqlQuery = PasswordlessLoginMutation(username as String, phoneNumber as String, deviceId as String)
                val client = (context as LoginSession).apiClient
                val result: Observable<Result>
                if (client == null) {
                    result = Observable.just(Failure(NullPointerException("apiClient is null")))
                } else {
                    trace.start()
                    trace.putAttribute("operationName", "userLogin")
                    val mapper = ApiResponseHandler(trace, 0)
                    val onError = ApiResponseHandler(trace, 1)
                    result = Rx3Apollo.from(client.mutate(gqlQuery))
                        .map { mapper(it) as Result }
                        .doOnError { onError(it) }
                }
                return result
            }
            else -> {
                // Looks up the descriptor's class through the given refiner
                val refiner = value as KotlinTypeRefiner
                val descriptor = username as? ClassDescriptor
                if (descriptor != null) {
                    val id = DescriptorUtilsKt.getClassId(descriptor)
                    if (id != null) {
                        refiner.findClassAcrossModuleDependencies(id)
                    }
                }
                // Reached whether or not a descriptor and class id were found.
                return null
            }
        }
    }
}
