/*
 * Packs several unrelated callbacks into one function object whose behaviour is picked by the mode
 * given at construction, with context and handle cast to whatever types that mode expects.
 * invoke(Any?) dispatches on the mode: modes 3 to 6 build a traced network stream through
 * buildFlow, and mode 2 forwards a value to an observer at most once per pending flag. Modes 7 to
 * 9 do member and type lookups, and every other mode ends in invoke(Throwable?), which cancels
 * work or removes a posted runnable. A mode paired with the wrong argument types fails at the
 * cast.
 */
package app.network.queries

import android.os.CancellationSignal
import androidx.lifecycle.Observer
import app.callable.ViewBindingAdapter
import calls.CallPhase
import calls.QueryCall
import collectionutils.CollectionUtils
import collectionutils.SizeUtils
import dispatch.ServiceHolder
import app.events.SingleEventLiveData
import app.graphql.DeleteVehicleMutation
import app.graphql.GetSalesChannelMerchandiseDetailsQuery
import graphql.LoadOrderLineItems
import app.graphql.UpdateEmailMutation
import handlers.HandlerAdapter
import inputs.OptionalInput
import client.GraphClient
import kotlin.reflect.jvm.internal.impl.descriptors.SimpleFunctionDescriptor
import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaClassMemberScope
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.AbstractSignatureParts
import kotlin.reflect.jvm.internal.impl.name.Name
import kotlin.reflect.jvm.internal.impl.types.model.TypeArgumentMarker
import kotlin.reflect.jvm.internal.impl.types.model.TypeParameterMarker
import kotlin.reflect.jvm.internal.impl.types.model.TypeSystemContext
import login.ApiResponseHandler
import app.graphql.response.CallbackAdapter
import app.data.MerchandiseRepository
import app.model2.ContactInformation
import app.payment.ResponseHandler
import reactive.FlowableSource
import repository.FunctionAdapter
import repository.UserRepository
import signatures.TypeWithQualifiers
import streams.HandledStream
import streams.MappedStream
import support.ResponseSources
import tasks.WorkerJob
import tracing.TraceSource
import userinput.ConsumerUserInput
import viewmodel.ListFactory
import viewmodel.SchedulerHolder

/**
 * The mode is fixed for the object's lifetime, and each mode reads context and handle differently;
 * for example, mode 2 expects a SingleEventLiveData and an Observer.
 */
class MultiCaseCallback(private val mode:Int, private val context:Any?, private val handle:Any?) : (Any?) -> Any? {

    /**
     * Each branch casts context to a repository and prepares one operation on its client. It
     * starts and names the trace, maps the response on the background scheduler and wraps the
     * result in a HandledStream. Mode 6 reaches the else branch.
     */
    fun buildFlow(traceArg:TraceSource):FlowableSource {
        // This is the phase a prepared call must still be in before its builder is used; only mode
        // 4 and the else branch check it.
        val idle = CallPhase.IDLE
        val responseSource = ResponseSources.defaultSource
        val scheduler = SchedulerHolder.background
        return when (mode) {
            3 -> {
                // The !! throws a NullPointerException when the repository has no client, and the
                // cast throws if it holds another client type.
                val impl = ((context as UserRepository).client as GraphClient?)!!
                val query = LoadOrderLineItems(handle as String)
                traceArg.start()
                traceArg.setName("getOrder")
                val call = ViewBindingAdapter.adapt(impl.prepare(query))
                val listeningFlow = MappedStream(call, FunctionAdapter(3, ApiResponseHandler(traceArg, 16)), scheduler)
                HandledStream(listeningFlow, HandlerAdapter(22, ApiResponseHandler(traceArg, 17)), 2)
            }

            4 -> {
                val remote = ((context as UserRepository).client as GraphClient?)!!
                val contact = handle as ContactInformation
                // A present value becomes an input flagged as set, and a null one becomes
                // OptionalInput(null, false); for example, a null secondaryValue is sent as unset.
                val primaryInput = contact.primaryValue?.let { OptionalInput(it, true) } ?: OptionalInput(null, false)
                val secondaryInput = contact.secondaryValue?.let { OptionalInput(it, true) } ?: OptionalInput(null, false)
                // The wrapping user input is flagged as set even when both of its fields are
                // unset.
                val sink2 = UpdateEmailMutation(OptionalInput(ConsumerUserInput(primaryInput, secondaryInput), true))
                traceArg.start()
                traceArg.setName("updateConsumerUser")
                val proposedCall = remote.prepare(sink2)
                // A call can only be reconfigured before it has been executed.
                if (proposedCall.state.get() != idle) {
                    throw IllegalStateException("Already Executed")
                }
                // A new QueryCall is built from this builder with the default response source and
                // replaces the prepared call.
                val builder = proposedCall.newBuilder()
                builder.responseSource = responseSource
                val updatedCall = ViewBindingAdapter.adapt(QueryCall(builder))
                val mappedFlow = MappedStream(updatedCall, FunctionAdapter(5, ApiResponseHandler(traceArg, 20)), scheduler)
                val receiver = HandlerAdapter(24, ApiResponseHandler(traceArg, 21))
                HandledStream(mappedFlow, receiver, 2)
            }

            5 -> {
                // This has the same shape as mode 3, but it reads its client from the merchandise
                // repository and reports through ResponseHandler and CallbackAdapter.
                val impl = ((context as MerchandiseRepository).client as GraphClient?)!!
                val query = GetSalesChannelMerchandiseDetailsQuery(handle as String)

                traceArg.start()
                traceArg.setName("getSalesChannelMerchandiseDetails")

                val cacheSource = ViewBindingAdapter.adapt(impl.prepare(query))
                val cachedFlow = MappedStream(cacheSource, FunctionAdapter(13, ResponseHandler(traceArg, 6)), scheduler)
                HandledStream(cachedFlow, CallbackAdapter(2, ResponseHandler(traceArg, 7)), 2)
            }

            else -> {
                // Reached for mode 6 and for any mode other than 3, 4 and 5, this repeats mode 4's
                // reconfiguration for a vehicle deletion.
                val next = ((context as UserRepository).client as GraphClient?)!!
                val operation = DeleteVehicleMutation(handle as String)
                traceArg.start()
                traceArg.setName("deleteVehicleForUser")
                val apolloCall = next.prepare(operation)
                // A call can only be reconfigured before it has been executed.
                if (apolloCall.state.get() != idle) {
                    throw IllegalStateException("Already Executed")
                }
                val builder = apolloCall.newBuilder()
                builder.responseSource = responseSource
                val deleteSource = ViewBindingAdapter.adapt(QueryCall(builder))
                val listeningFlow = MappedStream(deleteSource, FunctionAdapter(18, ResponseHandler(traceArg, 16)), scheduler)
                val receiver = CallbackAdapter(7, ResponseHandler(traceArg, 17))
                HandledStream(listeningFlow, receiver, 2)
            }
        }
    }

    /**
     * Returns Unit for the side-effect modes and a stream for modes 3 to 6. Modes 7 and 9 return a
     * list, or null from mode 9, and mode 8 returns whatever scope.b gives.
     */
    override fun invoke(p1: Any?): Any? {
        when (mode) {
            1 -> {
                invoke(p1 as Throwable?)
                return Unit
            }

            2 -> {
                // The flag is cleared atomically, so two concurrent calls with pending true reach
                // onChanged only once, and while the flag is false the value is dropped.
                if ((context as SingleEventLiveData<*>).pending.compareAndSet(true, false)) {
                    (handle as Observer<Any?>).onChanged(p1)
                }
                return Unit
            }

            3 -> {
                return buildFlow(p1 as TraceSource)
            }

            4 -> {
                return buildFlow(p1 as TraceSource)
            }

            5 -> {
                return buildFlow(p1 as TraceSource)
            }

            6 -> {
                return buildFlow(p1 as TraceSource)
            }

            7 -> {
                val name = p1 as Name
                val descriptor = context as SimpleFunctionDescriptor
                // A descriptor already carrying the asked name is returned alone as a one-element
                // list, without consulting the scope. Otherwise the scope's w and v results for
                // that name are joined, with w's first.
                val functions = if (descriptor.name == name) {
                    ListFactory.wrap(descriptor)
                } else {
                    val lazyJavaClassMemberScope = handle as LazyJavaClassMemberScope
                    val memberIndex = LazyJavaClassMemberScope.v(lazyJavaClassMemberScope, name)
                    val jamMethod = LazyJavaClassMemberScope.w(lazyJavaClassMemberScope, name)

                    CollectionUtils.concat(jamMethod, memberIndex)
                }
                return functions
            }

            8 -> {
                val scope = context as AbstractSignatureParts<Any?>
                // Delegates to the signature parts with the type held by handle.
                return scope.b(p1, (handle as TypeWithQualifiers).type)
            }

            9 -> {
                val typeAndQualifiers = p1 as TypeWithQualifiers
                val abstractSignature = context as AbstractSignatureParts<*>
                var outParameters: ArrayList<TypeWithQualifiers>? = null
                val nonFlexibleType = typeAndQualifiers.type

                // No list is built, and null is returned, when the type is null or when i() is
                // true and m0 accepts the type; a null constructor or parameter list below also
                // leaves null.
                if ((!abstractSignature.i() || !(nonFlexibleType != null && (handle as TypeSystemContext).m0(nonFlexibleType))) && nonFlexibleType != null) {
                    val typeSystem = handle as TypeSystemContext
                    val typeConstructor = typeSystem.M(nonFlexibleType)
                    if (typeConstructor != null) {
                        val typeParams: List<TypeParameterMarker>? = typeSystem.x(typeConstructor)
                        if (typeParams != null) {
                            val typeParameterMarker: List<TypeArgumentMarker> = typeSystem.p(nonFlexibleType)
                            val listIterator = typeParams.iterator()
                            val parametersIterator = typeParameterMarker.iterator()

                            // Capacity is the smaller count because the loop stops at the shorter
                            // list; for example, 2 parameters and 3 arguments give 2 entries.
                            outParameters =
                                ArrayList(Math.min(SizeUtils.sizeOf(typeParams), SizeUtils.sizeOf(typeParameterMarker)))
                            // Pairs each type parameter with the argument at the same position.
                            while (listIterator.hasNext() && parametersIterator.hasNext()) {
                                val currentParam = listIterator.next()
                                val currentCollection = parametersIterator.next()

                                val outArguments = typeSystem.b0(currentCollection)

                                // When b0 holds for the argument, the entry keeps no type and
                                // reuses the outer qualifiers unchanged.
                                if (outArguments) {
                                    outParameters.add(TypeWithQualifiers(null, typeAndQualifiers.qualifiers, currentParam))

                                } else {
                                    // Otherwise the entry carries the type from j0, with
                                    // qualifiers recomputed by c().b from the outer qualifiers and
                                    // d of that type.
                                    val nullableType = typeSystem.j0(currentCollection)

                                    val mappedType =
                                        abstractSignature.c().b(typeAndQualifiers.qualifiers, abstractSignature.d(nullableType))
                                    val qualifiedArgument =
                                        TypeWithQualifiers(nullableType, mappedType, currentParam)

                                    outParameters.add(qualifiedArgument)

                                }
                            }
                        }
                    }
                }
                return outParameters
            }

            else -> {
                invoke(p1 as Throwable?)
                return Unit
            }
        }
    }

    /**
     * The throwable is not read; both branches only stop pending work.
     */
    fun invoke(p1: Throwable?) {
        when (mode) {
            1 -> {
                // The signal may be null, in which case only the job is cancelled.
                val cancellationSignal = context as CancellationSignal?
                cancellationSignal?.cancel()
                (handle as WorkerJob).cancel(null)
            }

            else -> {
                (context as ServiceHolder).handler.removeCallbacks(handle as Runnable)
            }
        }
    }

}
