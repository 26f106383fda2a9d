package app.remote.session

import adapters.ErrorAdapter
import callable.rxFlow
import calls.ApiCall
import calls.CallState
import client.GetConsumer
import com.velrano.reefmobile.presentation.discovery.summary.durationselector.MapAdapter
import common.ResponseFetchers
import operators.CatchingSource
import operators.MappedSource
import app.graphql.AddUserToSessionMutation
import app.graphql.GetSessionByQrQuery
import reactive.FlowableSource
import runtime.AppSchedulers
import sessionflow.SessionTraceStep
import tracing.TraceSpan

class SessionTraceFunction(
  private val service: SessionRemoteDataSource,
  private val id: String,
  private val kind: Int,
) : (TraceSpan) -> FlowableSource {
  /**
   * Kind 0 sends addUserToSession, and every other kind queries getSessionByQR.
   */
  override fun invoke(trace: TraceSpan): FlowableSource {
    val scheduler = AppSchedulers.scheduler
    return when (kind) {
      0 -> {
        // A null secondary throws NullPointerException here, before the span is started.
        val client = (service.secondary as GetConsumer?)!!
        val mutation = AddUserToSessionMutation(id)
        trace.start()
        trace.name("addUserToSession")
        val call = client.query(mutation)
        val fetcher = ResponseFetchers.standard
        // a call can only be copied with a new fetcher before it runs
        if (call.state.get() != CallState.IDLE) {
          throw IllegalStateException("Already Executed")
        }
        // Only the mutation is rebuilt with the standard response fetcher. The QR query runs as
        // built.
        val builder = call.toBuilder()
        builder.responseFetcher = fetcher
        val source = rxFlow(ApiCall(builder))
        // Results are mapped on AppSchedulers.scheduler, and both adapters report to the same
        // span.
        val mapped = MappedSource(source, MapAdapter(27, SessionTraceStep(trace, 4)), scheduler)
        CatchingSource(mapped, ErrorAdapter(16, SessionTraceStep(trace, 5)), 2)
      }
      else -> {
        val client = (service.secondary as GetConsumer?)!!
        val query = GetSessionByQrQuery(id)
        trace.start()
        trace.name("getSessionByQR")
        val source = rxFlow(client.query(query))
        val mapped = MappedSource(source, ResultMapAdapter(0, SessionTraceStep(trace, 10)), scheduler)
        CatchingSource(mapped, ErrorAdapter(19, SessionTraceStep(trace, 11)), 2)
      }
    }
  }
}
