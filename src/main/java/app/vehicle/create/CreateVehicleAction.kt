package app.vehicle.create

import adapters.ConsumerAdapter
import bridge.RxBridge
import call.CallState
import call.RequestCall
import callbacks.TraceCallback
import app.graphql.AddVehicleMutation
import operators.CallbackObservable
import operators.LifecycleObservable
import session.Session
import session.SessionConsumer
import tracing.Trace
import util.CallPolicies
import viewmodel.Functions

internal class CreateVehicleAction(
    val provider: Session,
    val userId: String,
    val type: String,
    val make: String,
    val model: String
) : (Trace) -> Any {
    override operator fun invoke(trace: Trace): Any {
        // Throws NullPointerException if the session has no client.
        val client = provider.client!!
        val mutation = AddVehicleMutation(userId, type, make, model)
        trace.begin()
        trace.label("createVehicleForUser")
        val call = client.newCall(mutation)
        val policy = CallPolicies.defaultPolicy
        // a call can only be reconfigured before it has been executed
        if (call.state.get() != CallState.IDLE) {
            throw IllegalStateException("Already Executed")
        }
        // The call is rebuilt with the default policy before it is wrapped. The original call
        // object is not the one executed.
        val builder = call.toBuilder()
        builder.policy = policy
        // Both the subscribe and finish hooks report to the same trace begun above.
        val observable = RxBridge.from(RequestCall(builder))
        val onSubscribe = SessionConsumer(17, TraceCallback(trace, 14))
        val tracked = LifecycleObservable(observable, onSubscribe, Functions.defaultAction)
        val onFinish = ConsumerAdapter(6, TraceCallback(trace, 15))
        return CallbackObservable(tracked, onFinish, 2)
    }
}
