/*
 * Runs one of many small jobs posted as a Runnable: the int type picks the job, and up to three
 * object arguments sit in first, second and target, each cast to whatever that job expects. The
 * jobs cover UI callbacks, fragment and lifecycle bookkeeping, request delivery, analytics work,
 * in-app message display with image loading, beacon scanning and starting an RPC stream. The
 * analytics work covers the app instance id lookup, default event parameters, conditional and user
 * properties, and rewriting events before dispatch. Case 4 chains into case 3 by posting a new
 * instance to a Handler, so a Callable's result reaches a consumer on that handler's thread. Each
 * argument's meaning depends on type, so a caller must use the constructor whose parameter order
 * fills the slots that case reads.
 */
package app.dispatch2;

import android.app.Activity;
import android.app.job.JobParameters;
import android.bluetooth.le.ScanSettings;
import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.hardware.camera2.CameraCaptureSession;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcel;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.s1_2;
import androidx.lifecycle.x0_2;

import com.google.android.gms.common.api.internal.LifecycleCallback;
import com.google.android.gms.internal.measurement.a0_2;
import com.google.android.gms.internal.measurement.b_2;
import com.google.android.gms.internal.measurement.c0_2;
import com.google.android.gms.internal.measurement.d9_2;
import com.google.android.gms.internal.measurement.g0_2;
import com.google.android.gms.internal.measurement.g2_2;
import com.google.android.gms.internal.measurement.g6_2;
import com.google.android.gms.internal.measurement.h2_2;
import com.google.android.gms.internal.measurement.j3_2;
import com.google.android.gms.internal.measurement.k2_2;
import com.google.android.gms.internal.measurement.l0;
import com.google.android.gms.internal.measurement.l2_2;
import com.google.android.gms.internal.measurement.w0_2;
import com.google.android.gms.internal.measurement.z_2;
import com.google.firebase.inappmessaging.model.MessageType;
import com.newrelic.agent.android.instrumentation.SQLiteInstrumentation;

import app.util2.l_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicReference;

import analytics.Address;
import analytics.AnalyticsCore;
import analytics.AppMetadata;
import analytics.CatalogModel;
import analytics.ConditionalProperty;
import analytics.ConfigStore;
import analytics.CountModel;
import analytics.DatabaseHelper;
import analytics.EventParams;
import analytics.EventParcel;
import analytics.EventService;
import analytics.EventStore;
import analytics.FeatureFlags;
import analytics.JobServiceHost;
import analytics.MeasurementService;
import analytics.ParamConverter;
import analytics.ReferrerClient;
import analytics.ReferrerTask;
import analytics.ServiceEnumHolder;
import analytics.Transaction;
import analytics.TypeAdapters;
import analytics.UserProperty;
import analytics.WorkerScheduler;
import beacon.BeaconScanner;
import beacon.ScanEvent;
import beacon.ScanStatus;
import caching.CacheStrategy;
import callbacks.CallbackFragment;
import callbacks.LifecycleHost;
import checks.ArrayUtils;
import decoding.DecodeOptions;
import delivery.DeliveryKey;
import delivery.DeliveryPayload;
import app.dispatch.TypedDispatcher;
import errors.ErrorSink;
import functions.ValueConsumer;
import tiba.GateResponse;
import gates.ViewModelHolder;
import handlers.DeliveryHandler;
import headers.HeaderBuilder;
import headers.HeaderSet;
import headers.HeaderValue;
import headers.ImageUrl;
import holders.DaoHolder;
import imageloading.ImageLoader;
import inappdisplay.ActionClickListener;
import inappdisplay.DisplayController;
import inappdisplay.ImageLoadCallback;
import inappmodel.BannerModel;
import inappmodel.CardModel;
import inappmodel.ImageOnlyModel;
import inappmodel.MessageAction;
import inappmodel.MessageImage;
import inappmodel.MessageModel;
import inappmodel.ModalModel;
import ipc.StreetViewPanoramaDelegate;
import observers.StateObserver;
import requests.QueuedRequest;
import requests.QueuedResponse;
import requests.RequestError;
import rpc.CallContext;
import rpc.ScheduledTask;
import rpc.SyncContext;
import rpcstream.Name2;
import rpcstream.RpcStream;
import rpcstream.StreamSession;
import rpcstream.StreamTransport;
import rules.EventEdits;
import ui.DataSourceBase;
import util.EventNames;
import util.GroupModel;
import util.ImageModel;
import app.util2.MiscUtils;
import views.ViewCallback;

/**
 * Runs one of several small tasks; {@code type} selects the task and the three
 * object fields carry its arguments.
 */
public final class TaskRunnable implements Runnable {

    /**
     * Argument slot read by most cases; its type depends on type, for example the Callable in case
     * 4, the consumer in case 3 or the StreamSession in startStream.
     */
    public final Object first;
    /**
     * Second argument slot; in case 3 it is the value handed to the consumer, which is null when
     * case 4's Callable threw.
     */
    public final Object second;
    /**
     * Selects the branch in run and toString; values 0 to 27 pick a case and any other value
     * starts a stream.
     */
    public final int type;
    /**
     * Usually the object the job acts on, such as the EventService, Handler, CatalogModel or
     * DisplayController; case 7 allows it to be null.
     */
    public final Object target;

    /**
     * Takes type first, then target, first, second; case 4 builds its follow-up with this form,
     * which puts the consumer in first and the result in second.
     */
    public TaskRunnable(int i, Object obj, Object obj2, Object obj3) {
        this.type = i;
        this.target = obj;
        this.first = obj2;
        this.second = obj3;
    }

    /**
     * Fills the same fields in another order: first, second, target, then type. Using the wrong
     * constructor swaps which slot each case reads, and the mistake only shows when run, as a
     * ClassCastException or a wrong argument.
     */
    public TaskRunnable(Object obj, Object obj2, Object obj3, int i) {
        this.type = i;
        this.first = obj;
        this.second = obj2;
        this.target = obj3;
    }

    /**
     * Listener form of the app instance id lookup: first holds the AppMetadata, second the
     * listener and target the CatalogModel. When analytics storage consent is denied it clears the
     * cached id and the stored preference; when there is no service it logs and stops; otherwise
     * it asks the service and, for a non-null id, caches and stores it. The listener therefore
     * gets null after denial, a missing service or a RemoteException.
     */
    private void fetchAppInstanceId() {
        l0 listener = (l0) second;
        AppMetadata appMetadata = (AppMetadata) first;
        CatalogModel catalogModel = (CatalogModel) target;
        String str = null;
        try {
            Transaction transaction = ((Address) catalogModel.host).transaction;
            Address.checkCreated(transaction);
            // Consent is checked before the service is touched, so a denied state also wipes any
            // earlier id, both in memory and in the stored preference.
            if (!transaction.getConsent().isAnalyticsAllowed()) {
                DatabaseHelper databaseHelper = ((Address) catalogModel.host).databaseHelper;
                Address.checkActive(databaseHelper);
                databaseHelper.warningLog.log("Analytics storage consent denied; will not get app instance id");
                ServiceEnumHolder serviceEnumHolder = ((Address) catalogModel.host).serviceHolder;
                Address.checkReady(serviceEnumHolder);
                serviceEnumHolder.appInstanceId.set(null);
                Transaction consentTransaction = ((Address) catalogModel.host).transaction;
                Address.checkCreated(consentTransaction);
                consentTransaction.instanceIdPref.store(null);
                return;
            }
            // A null service means no lookup can happen; str stays null, so the listener receives
            // null.
            MeasurementService service = catalogModel.service;
            if (service == null) {
                DatabaseHelper databaseHelper = ((Address) catalogModel.host).databaseHelper;
                Address.checkActive(databaseHelper);
                databaseHelper.errorLog.log("Failed to get app instance id");
                return;
            }
            ArrayUtils.requireNonNull(appMetadata);
            str = service.getAppInstanceId(appMetadata);
            // A null id from the service leaves the cached and stored values as they were, yet
            // afterServiceCall still runs below.
            if (str != null) {
                ServiceEnumHolder serviceEnumHolder = ((Address) catalogModel.host).serviceHolder;
                Address.checkReady(serviceEnumHolder);
                serviceEnumHolder.appInstanceId.set(str);
                Transaction idTransaction = ((Address) catalogModel.host).transaction;
                Address.checkCreated(idTransaction);
                idTransaction.instanceIdPref.store(str);
            }
            catalogModel.afterServiceCall();
        } catch (RemoteException e) {
            // On a RemoteException afterServiceCall is skipped; only the error is logged before
            // the finally block delivers null.
            DatabaseHelper databaseHelper = ((Address) catalogModel.host).databaseHelper;
            Address.checkActive(databaseHelper);
            databaseHelper.errorLog.logArg(e, "Failed to get app instance id");
        } finally {
            // The id (or null) is always handed back to the listener.
            Address address = (Address) catalogModel.host;
            CountModel counts = address.counts;
            Address.checkCreated(counts);
            counts.deliverString(str, listener);
        }
    }

    /**
     * Creates the real stream for a pending StreamSession. The first stream stored wins: if
     * realStream is already set the method returns without draining. Otherwise the stream and its
     * start time are recorded under the session's lock, and the queued calls are drained after the
     * lock is released.
     */
    private void startStream() {
        StreamSession streamSession = (StreamSession) this.first;
        StreamTransport transport = (StreamTransport) this.second;
        CallContext context = streamSession.context;
        // attach returns the context that was current before, which detach in the finally block
        // puts back, so the caller's context is restored even when newStream throws.
        CallContext previous = context.attach();
        RpcStream stream;
        try {
            Name2 name2 = streamSession.args;
            stream = transport.newStream(name2.method, name2.headers, name2.callOptions);
        } finally {
            context.detach(previous);
        }
        // Locking on the session makes the check and the assignment of realStream a single step
        // for any other code that synchronizes on the same session.
        synchronized (streamSession) {
            if (streamSession.realStream != null) {
                return;
            }
            l_2.h(stream, "stream");
            RpcStream current = streamSession.realStream;
            l_2.m(current == null, "realStream already set to %s", current);
            streamSession.realStream = stream;
            // nanoTime is a monotonic reading, useful only for measuring time elapsed from this
            // start, not as a wall-clock time.
            streamSession.startNanos = System.nanoTime();
        }
        // Draining happens outside the synchronized block, so the session lock is not held while
        // the queued calls run.
        streamSession.drainPendingCalls();
    }

    /**
     * Each case casts the slots to the types it needs, so an argument of the wrong type fails with
     * ClassCastException; most cases return right after their work, and case 23 always throws.
     */
    @Override
    public final void run() {
        switch (this.type) {
            // Forwards the capture session in first and the surface in second to the wrapped
            // callback.
            case 0:
                ((SessionCallbackWrapper) this.target).callback.onSurfacePrepared((CameraCaptureSession) this.first, (Surface) this.second);
                return;
            // Hands the observer in first and then the observer in second to the same object, in
            // that order.
            case 1:
                ((x0_2) ((j3_2) this.target).Q).i((StateObserver) this.first);
                ((x0_2) ((j3_2) this.target).Q).f((StateObserver) this.second);
                return;
            case 2:
                // A null model leaves nothing to apply the typeface to, so the case then does
                // nothing.
                GroupModel groupModel = (GroupModel) ((androidx.appcompat.widget.g0_2) this.first).Q;
                if (groupModel != null) {
                    groupModel.applyTypeface((Typeface) this.second);
                    return;
                }
                return;
            // Delivery step of the case 4 chain: the consumer in first receives the value in
            // second, which is null when the Callable threw.
            case 3:
                ((ValueConsumer) this.first).accept(this.second);
                return;
            // Runs the Callable on the current thread and turns any Exception into a null result,
            // so the consumer cannot tell a failure from a genuine null. The follow-up posted to
            // the Handler in target uses the type-first constructor, placing the consumer in first
            // and the result in second to match case 3. Example: a Callable that throws
            // IOException leads to accept(null) on the handler's thread.
            case 4: {
                Object result;
                try {
                    result = ((Callable) this.first).call();
                } catch (Exception unused) {
                    result = null;
                }
                ((Handler) this.target).post(new TaskRunnable(3, this, (ValueConsumer) this.second, result));
                return;
            }
            // The operation is passed to the static j only if it was still in the list and has
            // just been removed, so a second run for the same operation finds nothing and does
            // nothing.
            case 5:
                List list = (List) this.first;
                s1_2 operation = (s1_2) this.second;
                if (list.contains(operation)) {
                    list.remove(operation);
                    ((androidx.fragment.app.m_2) this.target).getClass();
                    androidx.fragment.app.m_2.j(operation);
                    return;
                }
                return;
            // Calls a on first, then logs completion, but only when FragmentManager verbose
            // logging is enabled.
            case 6:
                ((androidx.fragment.app.l_2) this.first).a();
                if (FragmentManager.isLoggingEnabled(2)) {
                    Log.v("FragmentManager", "Transition for operation " + ((s1_2) this.second) + "has completed");
                    return;
                }
                return;
            // Delivers a queued response. A canceled request is finished with a
            // canceled-at-delivery marker, and then neither the response nor the runnable in
            // target runs.
            case 7: {
                QueuedRequest request = (QueuedRequest) this.first;
                if (request.isCanceled()) {
                    request.finish("canceled-at-delivery");
                    return;
                }
                QueuedResponse response = (QueuedResponse) this.second;
                RequestError error = response.error;
                // A null error selects the success path; otherwise the error is delivered and the
                // result is ignored.
                if (error == null) {
                    request.deliverResponse(response.result);
                } else {
                    request.deliverError(error);
                }
                // An intermediate response leaves the request open for later responses; only a
                // final one finishes it with done.
                if (response.intermediate) {
                    request.addMarker("intermediate-response");
                } else {
                    request.finish("done");
                }
                // The optional runnable in target runs after both intermediate and final
                // deliveries.
                Runnable runnable = (Runnable) this.target;
                if (runnable != null) {
                    runnable.run();
                }
                return;
            }
            // Passes the key in first and the payload in second to the handler in target.
            case 8:
                ((DeliveryHandler) this.target).deliver((DeliveryKey) this.first, (DeliveryPayload) this.second);
                return;
            case 9:
                LifecycleHost lifecycleHost = (LifecycleHost) this.target;
                lifecycleHost.getClass();
                lifecycleHost.getClass();
                lifecycleHost.getClass();
                lifecycleHost.getClass();
                lifecycleHost.getClass();
                return;
            // Replays lifecycle steps on a callback added after the fragment had already advanced:
            // each state threshold the fragment has reached triggers the matching call, in
            // ascending order. Example: state 3 triggers c with the saved bundle, then f, then d,
            // but not g.
            case 10:
                CallbackFragment fragment = (CallbackFragment) this.target;
                if (fragment.state > 0) {
                    LifecycleCallback lifecycleCallback = (LifecycleCallback) this.first;
                    // The saved bundle is looked up under the key in second; when the fragment has
                    // no saved state, c receives null.
                    Bundle savedState = fragment.savedState;
                    lifecycleCallback.c(savedState != null ? savedState.getBundle((String) this.second) : null);
                }
                if (((CallbackFragment) this.target).state >= 2) {
                    ((LifecycleCallback) this.first).f();
                }
                if (((CallbackFragment) this.target).state >= 3) {
                    ((LifecycleCallback) this.first).d();
                }
                if (((CallbackFragment) this.target).state >= 4) {
                    ((LifecycleCallback) this.first).g();
                }
                CallbackFragment currentFragment = (CallbackFragment) this.target;
                if (currentFragment.state >= 5) {
                    ((LifecycleCallback) this.first).getClass();
                    return;
                }
                return;
            // Queries the install referrer service from a worker thread with a request bundle
            // carrying the package name, using a Parcel round trip; a null reply bundle or any
            // exception is only logged.
            case 11: {
                ReferrerTask referrerTask = (ReferrerTask) this.target;
                ReferrerClient referrerClient = referrerTask.client;
                c0_2 referrerService = (c0_2) this.first;
                Address address = referrerClient.address;
                WorkerScheduler scheduler = address.scheduler;
                Address.checkActive(scheduler);
                scheduler.checkOnWorkerThread();
                Bundle request = new Bundle();
                request.putString("package_name", referrerTask.packageName);
                try {
                    StreetViewPanoramaDelegate proxy = (a0_2) referrerService;
                    Parcel data = proxy.obtainData();
                    z_2.b(data, request);
                    // The reply Parcel is recycled once the Bundle has been read from it.
                    Parcel reply = proxy.transactAndRead(data, 1);
                    Bundle response = (Bundle) z_2.a(reply, Bundle.CREATOR);
                    reply.recycle();
                    if (response == null) {
                        DatabaseHelper databaseHelper = address.databaseHelper;
                        Address.checkActive(databaseHelper);
                        databaseHelper.errorLog.log("Install Referrer Service returned a null response");
                    }
                } catch (Exception e) {
                    DatabaseHelper databaseHelper = address.databaseHelper;
                    Address.checkActive(databaseHelper);
                    String message = e.getMessage();
                    databaseHelper.errorLog.logArg(message, "Exception occurred while retrieving the Install Referrer");
                }
                WorkerScheduler workerScheduler = address.scheduler;
                Address.checkActive(workerScheduler);
                workerScheduler.checkOnWorkerThread();
                throw new IllegalStateException("Unexpected call on client side");
            }
            // Stores default event parameters for an app. The incoming bundle is copied, so the
            // caller's bundle is not changed. Null keys, and values that normalize to null, are
            // removed with a log message; other values are replaced by their normalized form. The
            // remaining entries are serialized and written to default_event_params under app_id.
            case 12: {
                EventService eventService = (EventService) this.first;
                String appId = (String) this.second;
                Bundle parameters = (Bundle) this.target;
                EventStore eventStore = eventService.core.eventStore;
                AnalyticsCore.ensureReady(eventStore);
                eventStore.checkOnWorkerThread();
                eventStore.checkInitialized();
                Address address = (Address) eventStore.host;
                ArrayUtils.requireNotEmpty(appId);
                ArrayUtils.requireNotEmpty("dep");
                TextUtils.isEmpty("");
                EventParams params;
                // A null or empty bundle still produces a row, holding an empty parameter list.
                if (parameters != null && !parameters.isEmpty()) {
                    Bundle copy = new Bundle(parameters);
                    // Removing through the iterator lets entries be dropped from the copy while
                    // its keys are being walked.
                    Iterator<String> iterator = copy.keySet().iterator();
                    while (iterator.hasNext()) {
                        String key = iterator.next();
                        if (key == null) {
                            DatabaseHelper databaseHelper = address.databaseHelper;
                            Address.checkActive(databaseHelper);
                            databaseHelper.errorLog.log("Param name can't be null");
                            iterator.remove();
                            continue;
                        }
                        CountModel counts = address.counts;
                        Address.checkCreated(counts);
                        Object value = counts.normalizeValue(copy.get(key), key);
                        if (value == null) {
                            DatabaseHelper databaseHelper = address.databaseHelper;
                            Address.checkActive(databaseHelper);
                            String paramName = address.nameFormatter.formatParamName(key);
                            databaseHelper.strictLog.logArg(paramName, "Param value can't be null");
                            iterator.remove();
                            continue;
                        }
                        CountModel valueCounts = address.counts;
                        Address.checkCreated(valueCounts);
                        // The normalized value is written back into the copy under the same key.
                        valueCounts.putValue(copy, key, value);
                    }
                    params = new EventParams(copy);
                } else {
                    params = new EventParams(new Bundle());
                }
                ParamConverter converter = eventStore.core.converter;
                AnalyticsCore.ensureReady(converter);
                g2_2 builder = h2_2.r();
                if (builder.R) {
                    builder.d();
                    builder.R = false;
                }
                h2_2.D(0L, (h2_2) builder.Q);
                g6_2 keys = new g6_2(params);
                // Each remaining parameter becomes one entry with its key and a value set by the
                // converter, appended to the builder in the order the key iterator yields them.
                while (keys.hasNext()) {
                    String key = keys.e();
                    k2_2 param = l2_2.r();
                    param.j(key);
                    Object value = params.bundle.get(key);
                    ArrayUtils.requireNonNull(value);
                    converter.setParamValue(param, value);
                    builder.j(param);
                }
                // The byte length of the serialized blob is logged with the formatted app id
                // before the write.
                byte[] serialized = ((h2_2) builder.a()).d();
                DatabaseHelper databaseHelper = address.databaseHelper;
                Address.checkActive(databaseHelper);
                String formattedAppId = address.nameFormatter.formatName(appId);
                Integer size = Integer.valueOf(serialized.length);
                databaseHelper.verboseLog.logArgs(formattedAppId, "Saving default event parameters, appId, data size", size);
                ContentValues contentValues = new ContentValues();
                contentValues.put("app_id", appId);
                contentValues.put("parameters", serialized);
                try {
                    SQLiteDatabase database = eventStore.getDatabase();
                    // Conflict algorithm 5 is SQLiteDatabase.CONFLICT_REPLACE, so a row that
                    // conflicts on a unique key is replaced. A result of -1 means the insert
                    // failed; it is logged with the app id passed through safeAppId.
                    if ((!(database instanceof SQLiteDatabase) ? database.insertWithOnConflict("default_event_params", null, contentValues, 5) : SQLiteInstrumentation.insertWithOnConflict(database, "default_event_params", null, contentValues, 5)) == -1) {
                        DatabaseHelper failureLogger = address.databaseHelper;
                        Address.checkActive(failureLogger);
                        failureLogger.errorLog.logArg(DatabaseHelper.safeAppId(appId), "Failed to insert default event parameters (got -1). appId");
                        return;
                    }
                    return;
                } catch (SQLiteException e) {
                    DatabaseHelper failureLogger = address.databaseHelper;
                    Address.checkActive(failureLogger);
                    TypeAdapters safeAppId = DatabaseHelper.safeAppId(appId);
                    failureLogger.errorLog.logArgs(safeAppId, "Error storing default event parameters. appId", e);
                    return;
                }
            }
            // A conditional property whose inner value is null is removed; any other value sets
            // it, for the AppMetadata in second.
            case 13: {
                EventService eventService = (EventService) this.target;
                eventService.core.verifyThread();
                if (((ConditionalProperty) this.first).property.getValue() == null) {
                    eventService.core.removeConditionalProperty((ConditionalProperty) this.first, (AppMetadata) this.second);
                    return;
                } else {
                    eventService.core.setConditionalProperty((ConditionalProperty) this.first, (AppMetadata) this.second);
                    return;
                }
            }
            // Rewrites and dispatches an event. A _cmp event whose _cis source is referrer
            // broadcast or referrer API is renamed _cmpx. If the EES flag is on, the app has an
            // EES config and an engine is cached for its package, the engine may edit the event or
            // add new ones; otherwise the event goes out as is. Each path ends in at least one
            // dispatchEvent call with the AppMetadata in second.
            case 14: {
                EventService eventService = (EventService) this.target;
                EventParcel event = (EventParcel) this.first;
                eventService.getClass();
                // Referrer campaign events are renamed so they are not counted twice.
                if ("_cmp".equals(event.name)) {
                    EventParams eventParams = event.params;
                    // Events without params skip the source check and keep their name.
                    if (eventParams != null && eventParams.bundle.size() != 0) {
                        String source = eventParams.bundle.getString("_cis");
                        if ("referrer broadcast".equals(source) || "referrer API".equals(source)) {
                            eventService.core.getLogger().debugLog.logArg(event.toString(), "Event has been filtered ");
                            // The renamed copy keeps params, origin and timestamp; only the name
                            // changes.
                            event = new EventParcel("_cmpx", event.params, event.origin, event.timestamp);
                        }
                    }
                }
                // The name is read after any renaming, so a filtered event reaches the engine and
                // the logs as _cmpx.
                String eventName = event.name;
                d9_2.b();
                if (eventService.core.getConfig().isEnabled(null, FeatureFlags.EES_ENABLED)) {
                    AnalyticsCore analyticsCore = eventService.core;
                    AppMetadata appMetadata = (AppMetadata) this.second;
                    ConfigStore configStore = analyticsCore.configStore;
                    ParamConverter converter = analyticsCore.converter;
                    AnalyticsCore.ensureReady(configStore);
                    if (configStore.hasEesConfig(appMetadata.packageName)) {
                        analyticsCore.getLogger().verboseLog.logArg(appMetadata.packageName, "EES config found for");
                        ConfigStore eesConfigStore = analyticsCore.configStore;
                        AnalyticsCore.ensureReady(eesConfigStore);
                        d9_2.b();
                        // The engine is looked up only when the flag is on and the package name is
                        // not empty; otherwise it is null and the event is dispatched unchanged
                        // below.
                        g0_2 engine = ((Address) eesConfigStore.host).config.isEnabled(null, FeatureFlags.EES_ENABLED) && !TextUtils.isEmpty(appMetadata.packageName) ? (g0_2) eesConfigStore.eesCache.b(appMetadata.packageName) : null;
                        if (engine != null) {
                            EventEdits edits = null;
                            boolean applied = false;
                            try {
                                edits = engine.c;
                                AnalyticsCore.ensureReady(converter);
                                HashMap map = ParamConverter.toMap(event.params.toBundle(), true);
                                // The event name is translated using the short and long name lists
                                // before the engine sees it; when translate returns null the
                                // original name is used.
                                String translated = MiscUtils.translate(eventName, EventNames.shortNames, EventNames.longNames);
                                String eesName = translated == null ? eventName : translated;
                                applied = engine.b(new b_2(eesName, event.timestamp, map));
                            } catch (w0_2 unused) {
                                // An engine exception leaves applied false, so after the error is
                                // logged the original event is still dispatched.
                                analyticsCore.getLogger().errorLog.logArgs(appMetadata.gmpAppId, "EES error. appId, eventName", eventName);
                            }
                            if (!applied) {
                                analyticsCore.getLogger().verboseLog.logArg(eventName, "EES was not applied to event");
                                eventService.dispatchEvent(event, appMetadata);
                                return;
                            }
                            EventEdits latest = engine.c;
                            // The edited event is dispatched only when it differs from the
                            // original by equals; an unchanged result sends the original
                            // EventParcel.
                            if (!((b_2) latest.current).equals((b_2) latest.original)) {
                                analyticsCore.getLogger().verboseLog.logArg(eventName, "EES edited event");
                                AnalyticsCore.ensureReady(converter);
                                eventService.dispatchEvent(ParamConverter.fromEesEvent((b_2) edits.current), appMetadata);
                            } else {
                                eventService.dispatchEvent(event, appMetadata);
                            }
                            // Events the engine created are dispatched after the main event, each
                            // converted from the engine's form.
                            if (!((List) engine.c.created).isEmpty()) {
                                for (b_2 createdEvent : (List<b_2>) edits.created) {
                                    analyticsCore.getLogger().verboseLog.logArg(createdEvent.a, "EES logging created event");
                                    AnalyticsCore.ensureReady(converter);
                                    eventService.dispatchEvent(ParamConverter.fromEesEvent(createdEvent), appMetadata);
                                }
                            }
                            return;
                        }
                        analyticsCore.getLogger().verboseLog.logArg(appMetadata.packageName, "EES not loaded for");
                        eventService.dispatchEvent(event, appMetadata);
                        return;
                    }
                    eventService.dispatchEvent(event, appMetadata);
                    return;
                }
                eventService.dispatchEvent(event, (AppMetadata) this.second);
                return;
            }
            // Logs the event in first for the app named in second, after the thread check.
            case 15: {
                EventService eventService = (EventService) this.target;
                eventService.core.verifyThread();
                eventService.core.logEventForApp((EventParcel) this.first, (String) this.second);
                return;
            }
            // Same pattern as case 13 for user properties: a null value removes the property, a
            // non-null value sets it.
            case 16: {
                EventService eventService = (EventService) this.target;
                eventService.core.verifyThread();
                if (((UserProperty) this.first).getValue() == null) {
                    eventService.core.removeUserProperty((UserProperty) this.first, (AppMetadata) this.second);
                    return;
                } else {
                    eventService.core.setUserProperty((UserProperty) this.first, (AppMetadata) this.second);
                    return;
                }
            }
            // Blocking form of the app instance id lookup. Every path, including both catch
            // blocks, calls notify on the AtomicReference while holding its monitor, as
            // Object.notify requires, so a thread waiting on it is woken. Consent denial sets the
            // reference to null. A missing service notifies without setting it, so the reference
            // keeps whatever it held. On success the service's answer, null or not, is stored.
            case 17:
                AtomicReference idReference = (AtomicReference) this.first;
                synchronized (idReference) {
                    try {
                        try {
                            Transaction transaction = ((Address) ((CatalogModel) this.target).host).transaction;
                            Address.checkCreated(transaction);
                            if (!transaction.getConsent().isAnalyticsAllowed()) {
                                DatabaseHelper databaseHelper = ((Address) ((CatalogModel) this.target).host).databaseHelper;
                                Address.checkActive(databaseHelper);
                                databaseHelper.warningLog.log("Analytics storage consent denied; will not get app instance id");
                                ServiceEnumHolder holder = ((Address) ((CatalogModel) this.target).host).serviceHolder;
                                Address.checkReady(holder);
                                holder.appInstanceId.set(null);
                                Transaction consentTransaction = ((Address) ((CatalogModel) this.target).host).transaction;
                                Address.checkCreated(consentTransaction);
                                consentTransaction.instanceIdPref.store(null);
                                ((AtomicReference) this.first).set(null);
                                AtomicReference reference = (AtomicReference) this.first;
                                reference.notify();
                            } else {
                                CatalogModel catalogModel = (CatalogModel) this.target;
                                MeasurementService service = catalogModel.service;
                                if (service == null) {
                                    DatabaseHelper databaseHelper = ((Address) catalogModel.host).databaseHelper;
                                    Address.checkActive(databaseHelper);
                                    databaseHelper.errorLog.log("Failed to get app instance id");
                                    AtomicReference reference = (AtomicReference) this.first;
                                    reference.notify();
                                } else {
                                    ArrayUtils.requireNonNull((AppMetadata) second);
                                    ((AtomicReference) this.first).set(service.getAppInstanceId((AppMetadata) this.second));
                                    String appInstanceId = (String) ((AtomicReference) this.first).get();
                                    if (appInstanceId != null) {
                                        ServiceEnumHolder holder = ((Address) ((CatalogModel) this.target).host).serviceHolder;
                                        Address.checkReady(holder);
                                        holder.appInstanceId.set(appInstanceId);
                                        Transaction idTransaction = ((Address) ((CatalogModel) this.target).host).transaction;
                                        Address.checkCreated(idTransaction);
                                        idTransaction.instanceIdPref.store(appInstanceId);
                                    }
                                    ((CatalogModel) this.target).afterServiceCall();
                                    AtomicReference reference = (AtomicReference) this.first;
                                    reference.notify();
                                }
                            }
                        } catch (RemoteException e) {
                            DatabaseHelper databaseHelper = ((Address) ((CatalogModel) this.target).host).databaseHelper;
                            Address.checkActive(databaseHelper);
                            databaseHelper.errorLog.logArg(e, "Failed to get app instance id");
                            AtomicReference reference = (AtomicReference) this.first;
                            reference.notify();
                        }
                    } catch (Throwable th) {
                        ((AtomicReference) this.first).notify();
                        // Any other Throwable still wakes a waiting thread before it propagates.
                        throw th;
                    }
                }
                return;
            // Listener form of the same lookup; the id or null reaches the listener in second.
            case 18:
                fetchAppInstanceId();
                return;
            // Sends the bundle in second to the measurement service as default event parameters
            // for the AppMetadata in first; a missing service or a RemoteException is logged and
            // there is no retry.
            case 19: {
                CatalogModel catalogModel = (CatalogModel) this.target;
                Object metadata = this.first;
                MeasurementService service = catalogModel.service;
                if (service == null) {
                    DatabaseHelper databaseHelper = ((Address) catalogModel.host).databaseHelper;
                    Address.checkActive(databaseHelper);
                    databaseHelper.errorLog.log("Failed to send default event parameters to service");
                    return;
                }
                try {
                    ArrayUtils.requireNonNull((AppMetadata) metadata);
                    service.setDefaultEventParameters((Bundle) this.second, (AppMetadata) metadata);
                    return;
                } catch (RemoteException e) {
                    DatabaseHelper databaseHelper = ((Address) catalogModel.host).databaseHelper;
                    Address.checkActive(databaseHelper);
                    databaseHelper.errorLog.logArg(e, "Failed to send default event parameters to service");
                    return;
                }
            }
            // Logs that the last upload request was processed, then tells the job service that the
            // job in target is finished.
            case 20: {
                androidx.appcompat.widget.m_2 jobHelper = (androidx.appcompat.widget.m_2) this.first;
                DatabaseHelper databaseHelper = (DatabaseHelper) this.second;
                JobParameters jobParameters = (JobParameters) this.target;
                jobHelper.getClass();
                databaseHelper.verboseLog.log("AppMeasurementJobService processed last upload request.");
                ((JobServiceHost) (Context) jobHelper.Q).onJobFinished(jobParameters);
                return;
            }
            case 21:
                if (((View) this.second) != null) {
                    ((ViewCallback) this.target).getClass();
                    return;
                }
                return;
            // Applies the layout params in second to the view in first.
            case 22:
                ((View) this.first).setLayoutParams((ViewGroup.LayoutParams) this.second);
                return;
            // Throws on whatever thread runs this job, carrying the message in first and the cause
            // in second.
            case 23:
                throw new RuntimeException((String) this.first, (Throwable) this.second);
            // Shows an in-app message. Each action of the message is mapped to a click listener
            // and the view binds them. Any image is loaded into the view's image view, with the
            // callback finishing the display; when there is no image, the callback's onNoImage
            // runs instead.
            case 24: {
                DisplayController controller = (DisplayController) this.target;
                Activity activity = (Activity) this.first;
                DataSourceBase dataSourceBase = (DataSourceBase) this.second;
                controller.getClass();
                androidx.appcompat.widget.c_2 dismissListener = new androidx.appcompat.widget.c_2(4, controller, activity);
                HashMap listeners = new HashMap();
                MessageModel message = controller.message;
                ArrayList actions = new ArrayList();
                // A card adds a primary and a secondary action; the other listed types add one;
                // any other type adds an empty action, so the map still gets one entry, which
                // dismisses.
                switch (message.messageType) {
                    case BANNER:
                        actions.add(((BannerModel) message).action);
                        break;
                    case MODAL:
                        actions.add(((ModalModel) message).action);
                        break;
                    case IMAGE_ONLY:
                        actions.add(((ImageOnlyModel) message).action);
                        break;
                    case CARD: {
                        CardModel card = (CardModel) message;
                        actions.add(card.primaryAction);
                        actions.add(card.secondaryAction);
                        break;
                    }
                    default:
                        actions.add(new MessageAction(null, null));
                        break;
                }
                Iterator actionIterator = actions.iterator();
                while (actionIterator.hasNext()) {
                    MessageAction action = (MessageAction) actionIterator.next();
                    Object clickListener;
                    // An action that is null or has an empty URL gets the dismiss listener. A card
                    // without a secondary action therefore maps the null key to dismiss, which
                    // HashMap allows.
                    if (action != null && !TextUtils.isEmpty(action.actionUrl)) {
                        clickListener = new ActionClickListener(controller, action, activity);
                    } else {
                        ImageModel.logInfo("No action url found for action. Treating as dismiss.");
                        clickListener = dismissListener;
                    }
                    listeners.put(action, clickListener);
                }
                // The returned layout listener may be null; when present it is attached to the
                // image view's tree observer, and it is also given to the image callback.
                ViewTreeObserver.OnGlobalLayoutListener layoutListener = dataSourceBase.bindListeners(listeners, dismissListener);
                if (layoutListener != null) {
                    dataSourceBase.getImageView().getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
                }
                MessageModel shownMessage = controller.message;
                MessageImage image;
                if (shownMessage.messageType == MessageType.CARD) {
                    CardModel card = (CardModel) shownMessage;
                    // Orientation 1 is Configuration.ORIENTATION_PORTRAIT.
                    int orientation = controller.application.getResources().getConfiguration().orientation;
                    image = card.portraitImage;
                    MessageImage landscapeImage = card.landscapeImage;
                    // Portrait falls back to the landscape image; landscape prefers it when present.
                    if (orientation == 1
                            ? !(image != null && !TextUtils.isEmpty(image.imageUrl))
                            : (landscapeImage != null && !TextUtils.isEmpty(landscapeImage.imageUrl))) {
                        // Example: in landscape with both URLs set, the landscape image is used;
                        // in portrait with an empty portrait URL, the landscape image is taken,
                        // and if it is missing too the callback's onNoImage runs.
                        image = landscapeImage;
                    }
                } else {
                    // Non-card messages carry a single image, whatever the orientation.
                    image = shownMessage.getImage();
                }
                ImageLoadCallback callback = new ImageLoadCallback(controller, dataSourceBase, activity, layoutListener);
                // An image counts only when its URL is not empty.
                if (image != null && !TextUtils.isEmpty(image.imageUrl)) {
                    String imageUrl = image.imageUrl;
                    ImageLoader imageLoader = controller.imageLoader;
                    imageLoader.getClass();
                    ImageModel.logDebug("Starting Downloading Image : " + imageUrl);
                    HeaderBuilder headerBuilder = new HeaderBuilder();
                    HeaderValue acceptValue = new HeaderValue("image/*");
                    // Copy the header lists before modifying shared ones.
                    if (headerBuilder.copyOnModify) {
                        headerBuilder.copyOnModify = false;
                        // The deep copy gives each header name a fresh list, so a HeaderSet built
                        // earlier from the old map does not see the Accept value added below.
                        int size = headerBuilder.headerMap.size();
                        HashMap copied = new HashMap<>(size);
                        for (Map.Entry entry : (Set<Map.Entry>) headerBuilder.headerMap.entrySet()) {
                            Collection value = (Collection) entry.getValue();
                            ArrayList copiedValues = new ArrayList<>(value);
                            copied.put(entry.getKey(), copiedValues);
                        }
                        headerBuilder.headerMap = copied;
                    }
                    List acceptValues = (List) headerBuilder.headerMap.get("Accept");
                    if (acceptValues == null) {
                        // A missing Accept list is created first; an existing one gets the value
                        // appended.
                        acceptValues = new ArrayList<>();
                        headerBuilder.headerMap.put("Accept", acceptValues);
                    }
                    acceptValues.add(acceptValue);
                    // Setting the flag after the HeaderSet takes the map means the next change on
                    // this builder copies the map first instead of altering the one just shared.
                    headerBuilder.copyOnModify = true;
                    ImageUrl url = new ImageUrl(imageUrl, new HeaderSet(headerBuilder.headerMap));
                    com.bumptech.glide.j_2 requestManager = imageLoader.requestManager;
                    com.bumptech.glide.i_2 imageRequest = new com.bumptech.glide.i_2(requestManager.P, requestManager, Drawable.class, requestManager.Q);
                    // The request loads a Drawable from the URL with its Accept header and uses
                    // the preferred cache strategy and default decode options.
                    imageRequest.u0 = url;
                    imageRequest.w0 = true;
                    com.bumptech.glide.i_2 configuredRequest = (com.bumptech.glide.i_2) imageRequest.k(CacheStrategy.PREFERRED).k(DecodeOptions.DEFAULT);
                    DaoHolder holder = new DaoHolder(imageLoader, configuredRequest);
                    // The tag is the activity's simple class name.
                    holder.tag = activity.getClass().getSimpleName();
                    holder.update();
                    ((com.bumptech.glide.i_2) holder.subject).h();
                    ImageModel.logDebug("Downloading Image Placeholder : 2131231021");
                    ImageView imageView = dataSourceBase.getImageView();
                    ImageModel.logDebug("Downloading Image Callback : " + callback);
                    // The image view is set on the callback before the callback is given to the
                    // request and stored in the holder.
                    callback.imageView = imageView;
                    ((com.bumptech.glide.i_2) holder.subject).r(callback);
                    holder.callback = callback;
                    holder.update();
                    return;
                }
                callback.onNoImage();
                return;
            }
            // Wraps the scan event and status in a GateResponse, emits a debug broadcast with no
            // arguments, and hands the response to the holder's responses.
            case 25: {
                ViewModelHolder viewModelHolder = (ViewModelHolder) ((DaoHolder) this.target).subject;
                ScanEvent scanEvent = (ScanEvent) this.first;
                ScanStatus scanStatus = (ScanStatus) this.second;
                viewModelHolder.getClass();
                GateResponse gateResponse = new GateResponse(scanEvent, scanStatus);
                TypedDispatcher dispatcher = ErrorSink.dispatcher;
                gateResponse.toString();
                Object[] args = new Object[0];
                dispatcher.getClass();
                TypedDispatcher.broadcastDebug(args);
                viewModelHolder.responses.l(gateResponse);
                return;
            }
            // The LE scanner is created on first use; scanning then starts with the filters in
            // first, the settings built from the builder in second, and the scanner's own
            // callback.
            case 26:
                BeaconScanner beaconScanner = (BeaconScanner) this.target;
                if (beaconScanner.leScanner == null) {
                    beaconScanner.initScanner();
                }
                beaconScanner.leScanner.startScan((List) this.first, ((ScanSettings.Builder) this.second).build(), beaconScanner.scanCallback);
                return;
            // Runs the scheduled task in first through the SyncContext in target.
            case 27:
                SyncContext syncContext = (SyncContext) this.target;
                syncContext.execute((ScheduledTask) this.first);
                return;
            // Every type without its own case, for example 28, starts a stream from the session in
            // first and the transport in second.
            default:
                startStream();
                return;
        }
    }

    /**
     * Only type 27 has its own description, built from the Runnable in second plus a suffix; every
     * other type uses Object's default.
     */
    @Override
    public final String toString() {
        switch (this.type) {
            case 27:
                return ((Runnable) this.second).toString() + "(scheduled in SynchronizationContext)";
            default:
                return super.toString();
        }
    }
}
