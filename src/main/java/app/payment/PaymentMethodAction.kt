package app.payment

import adapters.CallAdapters
import calls.ApolloCall
import calls.CallState
import client.PaymentClient
import functions.HandlerFunction
import app.graphql.DeletePaymentMethodMutation
import app.graphql.SetPrimaryPaymentMethodMutation
import login.ApiResponseHandler
import app.util2.LogPriorities
import reactive.ErrorHandlingFlowable
import reactive.SingleFlatMap
import session.SessionFunction
import session.SessionService
import sources.FlowableSource
import tracing.Trace
import util.Schedulers

public class PaymentMethodAction(
  public val service: SessionService,
  public val paymentMethodId: String,
  public val index: Int,
) : Function1<Trace, FlowableSource> {
  public override fun invoke(trace: Trace): FlowableSource = action(trace)

  public fun action(trace: Trace): FlowableSource {
    // Index 0 makes the method primary; every other index deletes it.
    when (index) {
      0 -> {
        // Fails with a NullPointerException when no repository is set, or a ClassCastException
        // when it is not a PaymentClient.
        val paymentClient = (service.iRemoteV2Repository as PaymentClient?)!!

        val mutation = SetPrimaryPaymentMethodMutation(paymentMethodId)

        // The trace is started and labelled before the call exists, so it spans building, sending
        // and handling.
        trace.start()
        trace.label("changePrimaryPaymentMethod")
        val call = paymentClient.mutate(mutation)
        // a call can only be rebuilt before it has been executed
        if (call.state.get() != CallState.IDLE) {
          throw IllegalStateException("Already Executed")
        }
        // The request is rebuilt from the idle call so its log priority can be raised to warning
        // level.
        val builder = call.toBuilder()
        builder.logPriority = LogPriorities.WARNING_LEVEL
        val result = CallAdapters.single(ApolloCall(builder))

        // The response is mapped on Schedulers.io, and failures go through the trace-aware error
        // handler.
        return ErrorHandlingFlowable(
          SingleFlatMap(result, SessionFunction(7, ApiResponseHandler(trace, 24)), Schedulers.io),
          HandlerFunction(26, ApiResponseHandler(trace, 25)),
          2,
        )
      }
      else -> {
        val paymentClient = (service.iRemoteV2Repository as PaymentClient?)!!

        val mutation = DeletePaymentMethodMutation(paymentMethodId)

        trace.start()
        trace.label("deletePaymentMethod")
        val call = paymentClient.mutate(mutation)
        // a call can only be rebuilt before it has been executed
        if (call.state.get() != CallState.IDLE) {
          throw IllegalStateException("Already Executed")
        }
        val builder = call.toBuilder()
        builder.logPriority = LogPriorities.WARNING_LEVEL
        val result = CallAdapters.single(ApolloCall(builder))

        return ErrorHandlingFlowable(
          SingleFlatMap(result, SessionFunction(8, ApiResponseHandler(trace, 26)), Schedulers.io),
          HandlerFunction(27, ApiResponseHandler(trace, 27)),
          2,
        )
      }
    }
  }
}
