/*
 * A single function object whose integer kind chooses between two jobs: building a traced GraphQL
 * request, or handing an undelivered channel element to its callback. For kinds 0 to 2, invoke
 * casts the input to a TraceSpan, and request starts and names the span, issues the operation
 * through the data source's secondary client, maps results on the app scheduler and wraps errors
 * in a catching source, with trace steps reporting to that span. Any other kind casts the input to
 * a Throwable and returns Unit. What service, first and second hold depends on the kind.
 */
package app.remote.session

import adapters.ErrorAdapter
import callable.rxFlow
import calls.ApiCall
import calls.CallState
import channels.ChannelSymbols
import channels.ElementChannel
import client.GetConsumer
import com.velrano.reefmobile.presentation.account.billing.transaction.receipt.ReceiptSupport
import com.velrano.reefmobile.presentation.discovery.summary.durationselector.MapAdapter
import common.ResponseFetchers
import app.util2.UndeliveredElements
import coroutines.CoroutineExceptions
import extensionflow.ExtensionErrorAdapter
import extensionflow.ExtensionRemoteDataSource
import kotlin.coroutines.CoroutineContext
import operators.CatchingSource
import operators.MappedSource
import paymentflow.PaymentTraceStep
import queries.CreateExtensionQuoteRequestMutation
import queries.MyOrdersQuery
import app.graphql.PreAuthPaymentMethodMutation
import reactive.FlowableSource
import runtime.AppSchedulers
import sessionflow.SessionTraceStep
import tracing.TraceSpan

// kinds 0 to 2 run a traced request, kinds 3 and 4 handle a failure
class RequestTraceFunction(
  private val kind: Int,
  private val service: Any?,
  private val first: Any?,
  private val second: Any?,
) : (Any?) -> Any? {
  /**
   * The cast to Throwable makes the compiler pick the overload below, so the else branch does not
   * recurse into this method.
   */
  override fun invoke(input: Any?): Any? = when (kind) {
    0, 1, 2 -> request(input as TraceSpan)
    else -> {
      invoke(input as Throwable)
      Unit
    }
  }

  fun invoke(error: Throwable) {
    when (kind) {
      3 -> {
        // Kind 3 takes service as the element, first as the channel that owns the
        // onUndeliveredElement callback, and second as the context; when service is the NONE
        // marker there is no element and nothing runs.
        if (service !== ChannelSymbols.NONE) {
          val onUndeliveredElement = (first as ElementChannel).onUndeliveredElement
          ReceiptSupport.accept(second)
          val exception = UndeliveredElements.callCatching(onUndeliveredElement as (Any?) -> Unit, service, null)
          // A failure that callCatching returns is passed to the coroutine exception handler for
          // that context instead of being thrown.
          if (exception != null) {
            CoroutineExceptions.handle(second as CoroutineContext, exception)
          }
        }
      }
      else -> {
        // Every kind other than 3 reads service as the callback and first as the element, the
        // reverse of kind 3.
        val onUndeliveredElement = service as (Any?) -> Unit
        val context = second as CoroutineContext
        val exception = UndeliveredElements.callCatching(onUndeliveredElement, first, null)
        if (exception != null) {
          CoroutineExceptions.handle(context, exception)
        }
      }
    }
  }

  fun request(trace: TraceSpan): FlowableSource {
    val idle = CallState.IDLE
    val fetcher = ResponseFetchers.standard
    val scheduler = AppSchedulers.scheduler
    return when (kind) {
      0 -> {
        // The !! throws NullPointerException when the data source has no secondary client; kind 2
        // expects an ExtensionRemoteDataSource instead.
        val client = ((service as SessionRemoteDataSource).secondary as GetConsumer?)!!
        val query = MyOrdersQuery(first as String, second as String)
        trace.start()
        trace.name("myOrders")
        // The query is turned into a flow straight from the client, without the executed-state
        // check or the response fetcher that the two mutations use.
        val source = rxFlow(client.query(query))
        val mapped = MappedSource(source, MapAdapter(29, SessionTraceStep(trace, 8)), scheduler)
        CatchingSource(mapped, ErrorAdapter(18, SessionTraceStep(trace, 9)), 2)
      }
      1 -> {
        val client = ((service as SessionRemoteDataSource).secondary as GetConsumer?)!!
        val mutation = PreAuthPaymentMethodMutation(first as String, second as String)
        trace.start()
        trace.name("preAuthPaymentMethod")
        val call = client.query(mutation)
        // A call whose state is no longer IDLE has already run, so it is rejected before being
        // copied into a builder with the standard response fetcher.
        if (call.state.get() != idle) {
          throw IllegalStateException("Already Executed")
        }
        val builder = call.toBuilder()
        builder.responseFetcher = fetcher
        val source = rxFlow(ApiCall(builder))
        val mapped = MappedSource(source, ResultMapAdapter(10, PaymentTraceStep(trace, 0)), scheduler)
        CatchingSource(mapped, ErrorAdapter(29, PaymentTraceStep(trace, 1)), 2)
      }
      else -> {
        val client = ((service as ExtensionRemoteDataSource).secondary as GetConsumer?)!!
        val mutation = CreateExtensionQuoteRequestMutation(first as String, second as String)
        trace.start()
        trace.name("createExtensionQuoteRequest")
        val call = client.query(mutation)
        if (call.state.get() != idle) {
          throw IllegalStateException("Already Executed")
        }
        val builder = call.toBuilder()
        builder.responseFetcher = fetcher
        val source = rxFlow(ApiCall(builder))
        val mapped = MappedSource(source, ResultMapAdapter(11, PaymentTraceStep(trace, 2)), scheduler)
        CatchingSource(mapped, ExtensionErrorAdapter(0, PaymentTraceStep(trace, 3)), 2)
      }
    }
  }
}
