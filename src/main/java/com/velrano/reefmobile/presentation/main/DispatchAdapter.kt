/*
 * Routes callbacks from many asynchronous interfaces through one class: each overridden method
 * switches on the integer type and casts delegate to the object that branch expects. A type paired
 * with the wrong delegate fails with a ClassCastException at call time. Type codes are per method,
 * so the same number can mean different things; 0 means a ResultEmitter in onSuccess but a
 * CaptureSession in attach. Branches cover an HTTP POST of gzipped JSON, grouping cursor rows into
 * a map of sets, store work run in transactions, completer hand-offs, provider values, a cache
 * freshness check and task results. Besides the two constructor values nothing is kept here; each
 * branch reads or changes state on the delegate itself.
 */
package com.velrano.reefmobile.presentation.main

import android.database.Cursor
import android.util.Log
import arch.Mapper
import backend.HttpRequest
import backend.HttpResponse
import backend.TransportBackend
import campaigns.CampaignCacheClient
import campaigns.CampaignFallback
import campaigns.CampaignLoader
import campaigns.ConnectorHolder
import campaigns.TriggerEvent
import com.google.firebase.perf.config.RemoteConfigManager
import com.newrelic.agent.android.instrumentation.URLConnectionInstrumentation
import com.velrano.reefmobile.presentation.account.billing.transaction.receipt.ReceiptUtils
import common.ExecutorSupplier
import common.FutureChains
import common.Predicates
import crash.CrashExecutors
import crash.ReportResult
import crash.ReportSender
import deferred.ValueReference
import display.ListenerHolder
import emitters.SubscriptionEmitter
import encoding.EncodingException
import events.Event
import events.EventSink
import events.Priority
import functions.Condition
import functions.Transform
import futures.FutureCompleter
import futures.FutureResolver
import imaging.FrameProxy
import inject.ProviderHandler
import inject.ValueProvider
import java.io.BufferedReader
import java.io.BufferedWriter
import java.io.File
import java.io.IOException
import java.io.InputStreamReader
import java.io.OutputStreamWriter
import java.net.ConnectException
import java.net.HttpURLConnection
import java.net.URL
import java.net.UnknownHostException
import java.util.HashMap
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicReference
import java.util.zip.GZIPInputStream
import java.util.zip.GZIPOutputStream
import logs.Logging
import mapping.CursorMapper
import metrics.ClientMetrics
import nativecrash.NativeComponent
import nativecrash.NativeComponentHolder
import observers.ResultEmitter
import payload.LogResponse
import pending.PendingFuture
import persistence.CleanUpCall
import persistence.EventStore
import persistence.MetadataEntry
import persistence.StoreCall
import persistence.StoreFunction
import preview.StreamState
import preview.TextureViewImpl
import reactive.ErrorResumeSource
import reports.FileStore
import reports.SessionFileFilter
import repository.CameraRegistry
import repository.ContextQuery
import repository.SurfaceHandle
import responses.CampaignsResponse
import results.ResultStatus
import results.StatusReporter
import runtime.TransportContext
import runtime.TransportImpl
import s6.Task
import scheduling.ProviderReference
import scheduling.Uploader
import scheduling.WorkInitializer
import scheduling.WorkScheduler
import session.CaptureSession
import session.QueryCall
import session.StreamStateUpdater
import sources.SubscribeAction
import sync.GuardedSection
import tasks.TaskCallback
import tasks.TaskContinuation
import tasks.TaskListener
import tasks.TaskObserver
import time.TimeSource

/**
 * One callback object shared by several asynchronous APIs; [type] selects the behaviour
 * and [delegate] holds the object it works on.
 */
class DispatchAdapter(
    val delegate: Any,
    val type: Int
) : TaskListener, TaskCallback, TaskObserver, FutureResolver, Mapper, GuardedSection, StoreFunction,
    ProviderHandler, TaskContinuation, Transform, Condition, SubscribeAction {
    /**
     * Ignores type and the emitter; it only casts delegate to ListenerHolder and reads its
     * listener.
     */
    override fun subscribe(i: SubscriptionEmitter) {
        val native = (delegate as ListenerHolder).listener
        native.javaClass
    }

    /**
     * Dispatches on type: 4 moves a stream state updater to STREAMING, 9 sends an HTTP request, 16
     * folds cursor rows into a map, and every other value builds a campaign fetch with a fallback.
     */
    override fun apply(o: Any?): Any? {
        when (type) {
            4 -> {
                val u = delegate as StreamStateUpdater
                u.update(StreamState.STREAMING)
                return null
            }
            // The argument is the request to send, and the result is an HttpResponse of status,
            // optional redirect URL and wait in milliseconds. The wait is 0 on every path except a
            // successfully parsed 200 body.
            9 -> {
                val transportBackend = delegate as TransportBackend
                val requestInternal = o as HttpRequest
                var backendResponse: HttpResponse
                val url = requestInternal.url
                val requestTag = Logging.tagFor("CctTransportBackend")
                if (Log.isLoggable(requestTag, Log.INFO)) {
                    Log.i(requestTag, String.format("Making request to: %s", url))
                }

                // The connect timeout is fixed at 30 seconds while the read timeout comes from the
                // backend. Redirects are not followed automatically, so a 3xx status reaches the
                // code below together with its Location header.
                val httpConn = URLConnectionInstrumentation.openConnection(requestInternal.url.openConnection()) as HttpURLConnection
                httpConn.connectTimeout = 30000
                httpConn.readTimeout = transportBackend.readTimeout
                httpConn.doOutput = true
                httpConn.instanceFollowRedirects = false
                httpConn.requestMethod = "POST"
                httpConn.setRequestProperty("User-Agent", String.format("datatransport/%s android/", "3.2.0"))
                // The body goes out as gzip-compressed JSON and a gzip reply is accepted; the
                // reply is decompressed below only if the server names that encoding.
                httpConn.setRequestProperty("Content-Encoding", "gzip")
                httpConn.setRequestProperty("Content-Type", "application/json")
                httpConn.setRequestProperty("Accept-Encoding", "gzip")
                // The API key header is added only when the request carries a key.
                if (requestInternal.apiKey != null) {
                    httpConn.setRequestProperty("X-Goog-Api-Key", requestInternal.apiKey)
                }

                try {
                    // The nested use blocks close the gzip stream first, which writes its trailer,
                    // and then the connection's output stream. Only this write is inside the try,
                    // so failures later on propagate instead of becoming a status.
                    httpConn.outputStream.use { os ->
                        GZIPOutputStream(os).use { gzipOutputStream ->
                            transportBackend.encoder.encode(
                                BufferedWriter(OutputStreamWriter(gzipOutputStream)),
                                requestInternal.body
                            )
                        }
                    }
                } catch (e: ConnectException) {
                    // A refused connection or an unknown host is not thrown on; it becomes a
                    // synthetic 500 with no URL and zero wait.
                    Logging.error(
                        "CctTransportBackend",
                        "Couldn't open connection, returning with 500",
                        e
                    )
                    backendResponse = HttpResponse(
                        500,
                        null,
                        0
                    )
                    return backendResponse
                } catch (e: UnknownHostException) {
                    Logging.error(
                        "CctTransportBackend",
                        "Couldn't open connection, returning with 500",
                        e
                    )
                    backendResponse = HttpResponse(
                        500,
                        null,
                        0
                    )
                    return backendResponse
                } catch (e: EncodingException) {
                    // An encoding failure becomes a synthetic 400 with no URL and zero wait.
                    Logging.error(
                        "CctTransportBackend",
                        "Couldn't encode request, returning with 400",
                        e
                    )
                    backendResponse = HttpResponse(
                        400,
                        null,
                        0
                    )
                    return backendResponse
                } catch (e: IOException) {
                    // ConnectException and UnknownHostException are subclasses of IOException, so
                    // this catch must stay after theirs or those failures would be reported as 400
                    // instead of 500.
                    Logging.error(
                        "CctTransportBackend",
                        "Couldn't encode request, returning with 400",
                        e
                    )
                    backendResponse = HttpResponse(
                        400,
                        null,
                        0
                    )
                    return backendResponse
                }

                // Reading the status may throw IOException, which nothing here catches, so it
                // reaches the caller.
                val responseCode = httpConn.responseCode
                val statusTag = Logging.tagFor("CctTransportBackend")
                if (Log.isLoggable(statusTag, Log.INFO)) {
                    Log.i(statusTag, String.format("Status Code: %d", responseCode))
                }
                Logging.debug(
                    httpConn.getHeaderField("Content-Type"),
                    "CctTransportBackend",
                    "Content-Type: %s"
                )
                Logging.debug(
                    httpConn.getHeaderField("Content-Encoding"),
                    "CctTransportBackend",
                    "Content-Encoding: %s"
                )
                // 301, 302 and 307 are returned with the Location header parsed into a URL. For
                // example, a 302 gives HttpResponse(302, URL(location), 0) and the body is not
                // read.
                if (responseCode == HttpURLConnection.HTTP_MOVED_PERM ||
                    responseCode == HttpURLConnection.HTTP_MOVED_TEMP ||
                    responseCode == 307
                ) {
                    val location = httpConn.getHeaderField("Location")
                    backendResponse = HttpResponse(
                        responseCode,
                        URL(location),
                        0
                    )
                    return backendResponse
                }
                // Any other status other than 200, including other 2xx codes, returns that code
                // with no URL and zero wait, again without reading the body.
                if (responseCode != HttpURLConnection.HTTP_OK) {
                    backendResponse = HttpResponse(
                        responseCode,
                        null,
                        0
                    )
                    return backendResponse
                }
                val inputStream = httpConn.inputStream
                inputStream.use { stream ->
                    var openedInputStream = stream
                    // The stream is wrapped in GZIPInputStream only when the reply declares gzip
                    // encoding; otherwise it is parsed as is.
                    if ("gzip" == httpConn.getHeaderField("Content-Encoding")) {
                        openedInputStream = GZIPInputStream(stream)
                    }
                    // LogResponse.parse reads the body, and its nextRequestWaitMillis becomes the
                    // wait in the returned response.
                    openedInputStream.use { responseStream ->
                        val response = LogResponse.parse(
                            BufferedReader(InputStreamReader(responseStream))
                        )
                        backendResponse = HttpResponse(
                            responseCode,
                            null,
                            response.nextRequestWaitMillis
                        )
                        return backendResponse
                    }
                }
            }
            // Groups rows by the long in column 0; each key gets a set, created the first time the
            // key is seen, of entries built from the strings in columns 1 and 2. For example, rows
            // (7,a,x), (7,b,y) and (9,a,x) give 7 → {(a,x),(b,y)} and 9 → {(a,x)}. The cursor is
            // read from its current position to the end and is not closed here.
            16 -> {
                val hashMap = delegate as MutableMap<Long, MutableSet<MetadataEntry>>
                val ret = o as Cursor
                EventStore.ENCODING
                while (ret.moveToNext()) {
                    val key = ret.getLong(0)
                    var values = hashMap[key]
                    if (values == null) {
                        values = hashSetOf()
                        hashMap[key] = values
                    }
                    values.add(
                        MetadataEntry(
                            ret.getString(1),
                            ret.getString(2)
                        )
                    )
                }
                return null
            }
            else -> {
                // Fetches campaigns for the trigger event and returns an ErrorResumeSource holding
                // that fetch, Predicates.DEFAULT and a CampaignFallback built from the same loader
                // and event.
                val callable = delegate as CampaignLoader
                val imageMetadata = o as TriggerEvent
                val task = callable.client.fetch(imageMetadata)
                val failureContinuation = CampaignFallback(4, callable, imageMetadata)
                val predicate = Predicates.DEFAULT
                return ErrorResumeSource(task, predicate, failureContinuation)
            }
        }
    }

    /**
     * Wraps the bytes in an Event with default priority and null as its third argument. The sink
     * must really be a TransportImpl, or the second cast throws.
     */
    fun sendBytes(bs: ByteArray) {
        val sink = delegate as EventSink
        (sink as TransportImpl).send(Event(bs, Priority.DEFAULT, null))
    }

    /**
     * Type 0 emits the value and then finishes the emitter, in that order. Type 1 passes the
     * result, as a nullable Boolean, to RemoteConfigManager.a. Any other type calls delegate as a
     * one-argument function with the value.
     */
    override fun onSuccess(o: Any?) {
        when(type) {
            0 -> {
                val emitter = delegate as ResultEmitter
                emitter.emitValue(o)
                emitter.finish()
            }
            1 -> {
                RemoteConfigManager.a(delegate as RemoteConfigManager, o as Boolean?)
            }
            else -> {
                val continuation = delegate as (Any?) -> Any?
                continuation(o)
            }
        }
    }

    /**
     * Hands the completer to the object in delegate and returns a label for the future. Types 0, 1
     * and 2 store it in a field, type 3 links it to a pending future, and every other type gives
     * it to a texture view.
     */
    override fun attach(q: FutureCompleter): String {
        when(type) {
            0 -> {
                val session = delegate as CaptureSession
                session.streamingCompleter = q
                return "StartStreamingFuture[session=$session]"
            }
            1 -> {
                val cameraRepository = delegate as CameraRegistry
                var err: String
                // The assignment runs under the registry's lock, so it is ordered with other code
                // that synchronizes on that same lock.
                synchronized(cameraRepository.lock) {
                    cameraRepository.deinitCompleter = q
                    err = "CameraRepository-deinit"
                }
                return err
            }
            2 -> {
                val deferrableSurface = delegate as SurfaceHandle
                synchronized(deferrableSurface.lock) {
                    deferrableSurface.terminationCompleter = q
                }
                return "DeferrableSurface-termination($deferrableSurface)"
            }
            3 -> {
                val context = delegate as PendingFuture
                // Type 3 does not store the completer; it passes false, context, q and the direct
                // executor to FutureChains.propagate.
                FutureChains.propagate(false, context, q, ExecutorSupplier.direct())
                return "nonCancellationPropagating[$context]"
            }
            else -> {
                val impl = delegate as TextureViewImpl
                impl.nextFrameCompleter.set(q)
                return "textureViewImpl_waitForNextFrame"
            }
        }
    }

    /**
     * Receives a value from a provider. Type 17 stores it as the native component, types 20 and 21
     * pass it to ReceiptUtils.requireValue and then set the shared reference to null, and any
     * other type assigns it as the holder's connector.
     */
    override fun handle(c: ValueProvider) {
        when (type) {
            17 -> {
                val holder = delegate as NativeComponentHolder
                if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
                    Log.d("FirebaseCrashlytics", "Crashlytics native component now available.", null)
                }
                // The value is fetched only after the debug log; if it is not a NativeComponent
                // the cast throws before the holder is changed.
                val component = c.get() as NativeComponent
                holder.component.set(component)
            }
            20 -> {
                val reference = (delegate as ValueReference).reference as AtomicReference<Any?>
                ReceiptUtils.requireValue(c.get())
                reference.set(null)
            }
            21 -> {
                val reference = (delegate as ProviderReference).reference as AtomicReference<Any?>
                ReceiptUtils.requireValue(c.get())
                reference.set(null)
            }
            else -> {
                val holder = delegate as ConnectorHolder
                holder.connector = c.get()
            }
        }
    }

    /**
     * Runs store work inside transactions. Type 10 returns the Int result of a CleanUpCall, 11
     * runs a StoreCall and returns null, 12 returns ClientMetrics from a query, and any other type
     * schedules every stored transport context.
     */
    override fun execute(): Any? {
        when (type) {
            10 -> {
                val store = delegate as EventStore
                // The cutoff is the current clock time minus the configured maxAge. For example, a
                // time of 1,000,000 ms and a maxAge of 600,000 ms give a cutoff of 400,000 ms,
                // which is passed to CleanUpCall.
                val cutoff = (store.clock as TimeSource).now() - store.config.maxAge
                return store.runInTransaction(CleanUpCall(store, 0, cutoff)) as Int
            }
            11 -> {
                val uploader = delegate as Uploader
                val eventStore = uploader.store as EventStore
                eventStore.runInTransaction(StoreCall(eventStore, 0))
                return null
            }
            12 -> {
                val store = delegate as EventStore
                val initialCount = ClientMetrics.INITIAL_COUNT
                val mapper = CursorMapper(9)
                val map = HashMap<Any?, Any?>()
                // The query reads log source, reason and dropped count from log_event_dropped.
                // QueryCall receives it together with the empty map and CursorMapper(9), and the
                // transaction result is cast to ClientMetrics.
                return store.runInTransaction(QueryCall(store, "SELECT log_source, reason, events_dropped_count FROM log_event_dropped", map, mapper, 2)) as ClientMetrics
            }
            else -> {
                val initializer = delegate as WorkInitializer
                val store = initializer.store as EventStore
                // The contexts are collected in one transaction, and scheduling happens after it
                // returns. Each context is scheduled with the arguments 1 and false.
                val contexts = store.runInTransaction(ContextQuery(5)) as Iterable<TransportContext>
                val iterator = contexts.iterator()
                while (iterator.hasNext()) {
                    val element = iterator.next()
                    (initializer.scheduler as WorkScheduler).schedule(element, 1, false)
                }

                return null
            }
        }
    }

    /**
     * Ignores type. For example, with no expiration time, a cache file last modified 23 hours ago
     * passes and one modified 25 hours ago fails. A nonzero expiration time decides the result
     * alone, whether or not the file exists.
     */
    override fun test(o: Any?): Boolean {
        val cacheClient = delegate as CampaignCacheClient
        val campaignsResponse = o as CampaignsResponse
        val currentTime = System.currentTimeMillis()
        val expirationTimestamp = campaignsResponse.expirationTime()
        // A response with an expiration time holds until then; without one it holds while the
        // cache file is missing or less than a day old.
        val cacheFile = File(cacheClient.application.applicationContext.filesDir, "fiam_eligible_campaigns_cache_file")
        if (expirationTimestamp != 0L) {
            return currentTime < expirationTimestamp
        } else {
            if (!cacheFile.exists()) {
                return true
            } else {
                val lastModified = cacheFile.lastModified()
                return currentTime < lastModified + TimeUnit.DAYS.toMillis(1)
            }
        }
    }

    /**
     * Type 0 hands the task to MainActivity.handleTaskResult. Every other type closes the frame
     * held in delegate, whatever the task's outcome.
     */
    override fun onComplete(task: Task<Any?>) {
        when (type) {
            0 -> {
                MainActivity.handleTaskResult(delegate as MainActivity, task)
            }
            else -> {
                val autoCloseable: AutoCloseable = delegate as FrameProxy
                autoCloseable.close()
            }
        }
    }

    /**
     * Type 18 returns whether the report was enqueued. Every other type counts down the latch and
     * returns null.
     */
    override fun then(task: Task<Any?>): Any? {
        when (type) {
            18 -> {
                val reportSender = delegate as ReportSender
                var deleted = 1
                // When task.n() is true, the result is read as a ReportResult. Files in the
                // reports, events and metadata directories that SessionFileFilter selects for its
                // session id are then deleted.
                if (task.n()) {
                    val report = task.l() as ReportResult
                    val messageToLog = "Crashlytics report successfully enqueued to DataTransport: ${report.sessionId}"
                    if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
                        Log.d("FirebaseCrashlytics", messageToLog, null)
                    }
                    val fileStore = reportSender.fileStore
                    val finalizedSessionId = SessionFileFilter(report.sessionId)
                    val reportFile = FileStore.listFiles(fileStore.reportsDir, finalizedSessionId)
                    val eventsDir = FileStore.listFiles(fileStore.eventsDir, finalizedSessionId)
                    val metadataDir = FileStore.listFiles(fileStore.metadataDir, finalizedSessionId)

                    for (file in FileStore.concat(reportFile, eventsDir, metadataDir) as ArrayList<File>) {
                        // The return value of delete is ignored, so the method still returns true
                        // when a file cannot be removed.
                        file.delete();
                    }
                } else {
                    // On failure, task.k() is logged as the warning's throwable, and deleted drops
                    // to 0 so the method returns false.
                    Log.w(
                        "FirebaseCrashlytics",
                        "Crashlytics report could not be enqueued to DataTransport",
                        task.k()
                    );
                    deleted = 0;
                }
                return deleted != 0;
            }
            else -> {
                val latch = delegate as CountDownLatch
                val executor = CrashExecutors.executor
                // Counting down lets threads waiting on this latch proceed once its count reaches
                // zero.
                latch.countDown()
                return null
            }
        }
    }

    /**
     * Types 0 and 1 mirror onSuccess: 0 emits the error and then finishes the emitter, and 1
     * passes the error to RemoteConfigManager.b. Any other type reports FAILURE with the exception
     * message, but only while the reporter is active; otherwise the error is dropped.
     */
    override fun onFailure(e: Exception) {
        when (type) {
            0 -> {
                val emitter = delegate as ResultEmitter
                emitter.emitError(e);
                emitter.finish();
            }
            1 -> {
                RemoteConfigManager.b(delegate as RemoteConfigManager, e)
            }
            else -> {
                val appInspection = delegate as StatusReporter
                if (appInspection.active) {
                    appInspection.report(ResultStatus.FAILURE, e.message)
                }
            }
        }
    }
}
