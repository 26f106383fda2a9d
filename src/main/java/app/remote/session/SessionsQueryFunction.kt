package app.remote.session

import adapters.ErrorAdapter
import callable.rxFlow
import client.GetConsumer
import com.velrano.reefmobile.presentation.discovery.summary.durationselector.MapAdapter
import inputs.Optional
import operators.CatchingSource
import operators.MappedSource
import app.graphql.GetActivePostpaySessionsQuery
import reactive.FlowableSource
import runtime.AppSchedulers
import sessionflow.SessionTraceStep
import tracing.TraceSpan

class SessionsQueryFunction(
  private val service: SessionRemoteDataSource,
  private val offset: Int,
  private val limit: Int,
) : (TraceSpan) -> FlowableSource {
  override fun invoke(trace: TraceSpan): FlowableSource {
    // A null secondary throws NullPointerException here, before the span is started or named.
    val client = (service.secondary as GetConsumer?)!!
    val query = GetActivePostpaySessionsQuery(
        Optional(offset, true),
        Optional(limit, true),
    )
    trace.start()
    trace.name("getSessions")
    val source = rxFlow(client.query(query))
    // Results are mapped on AppSchedulers.scheduler, and failures pass through ErrorAdapter on the
    // same span.
    val mapped = MappedSource(source, MapAdapter(28, SessionTraceStep(trace, 6)), AppSchedulers.scheduler)
    return CatchingSource(mapped, ErrorAdapter(17, SessionTraceStep(trace, 7)), 2)
  }
}
