/*
 * Serializes GraphQL operation variables, builds EnumMaps for a JSON layer, caches compiled regex
 * patterns, forwards events, starts RPC streams, pushes two-way binding changes into view models
 * and fans log calls out to sinks. Each instance pairs one untyped payload with an integer kind.
 * Only write and onChange branch on kind; every other method casts payload straight to the single
 * type it needs. A payload of the wrong type for the method called fails with a
 * ClassCastException. Kind 19 in write creates a nested instance with kind 22, which the fallback
 * branch serializes.
 */
package app.dispatch

import android.os.Bundle
import android.widget.TextView

import androidx.databinding.InverseBindingListener

import app.databinding.AddVehicleBinding
import binding.AddVehicleBindingImpl
import app.databinding.EnterEmailBinding
import binding.EnterEmailBindingImpl

import caching.MapHolder

import com.velrano.reefmobile.presentation.account.entercredentials.EnterEmailViewModel
import com.velrano.reefmobile.presentation.account.vehicle.AddVehicleViewModel

import encoding.ByteEncoding

import events.EventsHandler
import events.EventsReceiver

import graphql.InputMarshaller
import graphql.InputWriter

import headers.CallHeaders

import json.JsonConstructionException
import json.ObjectFactory

import logging.ErrorSink

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.util.EnumMap
import java.util.LinkedHashMap
import java.util.regex.Pattern

import app.graphql.AddUserToSessionMutation
import app.graphql.AddVehicleMutation
import app.graphql.ConfirmUserLoginMutation
import app.graphql.DeletePaymentMethodMutation
import app.graphql.DeleteVehicleMutation
import app.graphql.GetActivePostpaySessionsQuery
import app.graphql.GetActiveSessionsQuery
import app.graphql.GetSalesChannelMerchandiseDetailsQuery
import app.graphql.GetSalesChannelMerchandiseListQuery
import app.graphql.GetSessionByQrQuery
import app.graphql.GetUserTransactionByDateQuery
import app.graphql.GetUserTransactionQuery
import app.graphql.GetUserTransactionsSummaryQuery
import app.graphql.PasswordlessLoginMutation
import app.graphql.PreAuthPaymentMethodMutation
import app.graphql.PurchaseMerchandiseQuoteMutation
import app.graphql.RequestMerchandiseEstimatedQuoteMutation
import app.graphql.RequestMerchandiseQuoteExtensionMutation
import app.graphql.RequestMerchandiseQuoteMutation
import app.graphql.SetPrimaryPaymentMethodMutation
import app.graphql.UpdateEmailMutation
import app.graphql.UpdateSessionVehicleMutation

import rpc.ClientStream
import rpc.StreamState

import tracing.TaskTracer

import userinput.UserContactInput

/**
 * Callers choose payload and kind together; the kind must match the payload's class for the write
 * and onChange branches to cast successfully.
 */
class TypedDispatcher(
    @JvmField val payload: Any?,
    @JvmField var kind: Int,
) : EventsReceiver, ObjectFactory, InverseBindingListener, InputMarshaller {

    // The argument is not used; this delegates to the no-argument constructor.
    constructor(ignored: Any?) : this()

    constructor() : this(ThreadLocal<Any?>(), 8)

    // The argument is not used; the payload is always an empty map holder.
    constructor(ignored: Int) : this(MapHolder(0), 2)

    /**
     * Each kind from 0 to 21 casts payload to one operation and writes its variables under fixed
     * names.
     */
    override fun write(writer: InputWriter) {
        when (kind) {
            0 -> writer.writeString("sessionId", (payload as AddUserToSessionMutation).sessionId)
            1 -> {
                val mutation = payload as AddVehicleMutation
                writer.writeString("name", mutation.name)
                writer.writeString("type", mutation.type)
                writer.writeString("province", mutation.province)
                writer.writeString("licensePlate", mutation.licensePlate)
            }
            2 -> {
                val mutation = payload as ConfirmUserLoginMutation
                writer.writeString("session", mutation.session)
                writer.writeString("code", mutation.code)
                writer.writeString("countryCode", mutation.countryCode)
                writer.writeString("phoneNumber", mutation.phoneNumber)
                writer.writeString("email", mutation.email)
            }
            3 -> writer.writeString("paymentMethodId", (payload as DeletePaymentMethodMutation).paymentMethodId)
            4 -> writer.writeString("id", (payload as DeleteVehicleMutation).id)
            5 -> {
                val query = payload as GetActivePostpaySessionsQuery
                val pageNumber = query.pageNumber
                // Optional variables are written only when defined, so an undefined page number is
                // omitted entirely. For example, a defined pageNumber of 2 with an undefined
                // pageSize writes only pageNumber = 2.
                if (pageNumber.defined) {
                    writer.writeInt("pageNumber", pageNumber.value as Int?)
                }
                val pageSize = query.pageSize
                if (pageSize.defined) {
                    writer.writeInt("pageSize", pageSize.value as Int?)
                }
            }
            6 -> {
                val query = payload as GetActiveSessionsQuery
                writer.writeString("endDate", query.endDate)
                writer.writeString("startDate", query.startDate)
            }
            7 -> writer.writeString("id", (payload as GetSalesChannelMerchandiseDetailsQuery).id)
            8 -> {
                val query = payload as GetSalesChannelMerchandiseListQuery
                // The coordinates and radius go through writeNumber, not writeString, so they are
                // emitted as numeric values.
                writer.writeNumber("radius", query.radius)
                writer.writeNumber("longitude", query.longitude)
                writer.writeNumber("latitude", query.latitude)
            }
            9 -> writer.writeString("qrCode", (payload as GetSessionByQrQuery).qrCode)
            10 -> {
                val query = payload as GetUserTransactionByDateQuery
                writer.writeString("endDate", query.endDate)
                writer.writeString("startDate", query.startDate)
            }
            11 -> writer.writeString("id", (payload as GetUserTransactionQuery).id)
            12 -> {
                val query = payload as GetUserTransactionsSummaryQuery
                writer.writeString("endDate", query.endDate)
                writer.writeString("startDate", query.startDate)
            }
            13 -> {
                val mutation = payload as PreAuthPaymentMethodMutation
                writer.writeString("salesChannelMerchandiseId", mutation.salesChannelMerchandiseId)
                writer.writeString("cardId", mutation.cardId)
            }
            14 -> {
                val mutation = payload as PurchaseMerchandiseQuoteMutation
                writer.writeString("vehicleId", mutation.vehicleId)
                writer.writeString("paymentMethodId", mutation.paymentMethodId)
                writer.writeString("quoteId", mutation.quoteId)
            }
            15 -> {
                val mutation = payload as RequestMerchandiseEstimatedQuoteMutation
                writer.writeString("requestedEnd", mutation.requestedEnd)
                writer.writeString("requestedStart", mutation.requestedStart)
                writer.writeString("serviceMerchandiseID", mutation.serviceMerchandiseID)
            }
            16 -> {
                val mutation = payload as RequestMerchandiseQuoteExtensionMutation
                writer.writeString("requestEnd", mutation.requestEnd)
                writer.writeString("orderId", mutation.orderId)
            }
            17 -> {
                val quoteMutation = payload as RequestMerchandiseQuoteMutation
                writer.writeString("serviceMerchandiseID", quoteMutation.serviceMerchandiseID)
                writer.writeString("requestedStart", quoteMutation.requestedStart)
                writer.writeString("requestedEnd", quoteMutation.requestedEnd)
            }
            18 -> writer.writeString("paymentMethodId", (payload as SetPrimaryPaymentMethodMutation).paymentMethodId)
            19 -> {
                val input = (payload as UpdateEmailMutation).input
                // A defined input is written as a nested object through a new dispatcher of kind
                // 22, which reaches the else branch below. A defined null is written as a null
                // object, and an undefined input writes nothing.
                if (input.defined) {
                    val contact = input.value as UserContactInput?
                    writer.writeObject(if (contact != null) TypedDispatcher(contact, 22) else null)
                }
            }
            20 -> {
                val mutation = payload as UpdateSessionVehicleMutation
                writer.writeString("orderId", mutation.orderId)
                writer.writeString("vehicleId", mutation.vehicleId)
            }
            21 -> {
                val mutation = payload as PasswordlessLoginMutation
                writer.writeString("countryCode", mutation.countryCode)
                writer.writeString("phoneNumber", mutation.phoneNumber)
                writer.writeString("email", mutation.email)
            }
            else -> {
                val contact = payload as UserContactInput
                val email = contact.email
                if (email.defined) {
                    writer.writeString("email", email.value as String?)
                }
                val phoneNumber = contact.phoneNumber
                if (phoneNumber.defined) {
                    writer.writeString("phoneNumber", phoneNumber.value as String?)
                }
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun construct(): Any {
        val type = payload as Type
        if (type !is ParameterizedType) {
            throw JsonConstructionException("Invalid EnumMap type: " + type.toString())
        }
        val keyType = type.actualTypeArguments[0]
        if (keyType !is Class<*>) {
            throw JsonConstructionException("Invalid EnumMap type: " + type.toString())
        }
        return EnumMap<Nothing, Any?>(keyType as Class<Nothing>)
    }

    /** Returns a cached compiled pattern, compiling and storing it on first use. */
    @Suppress("UNCHECKED_CAST")
    fun compilePattern(patternStr: String): Pattern {
        // The lookup and the store are separate locked sections, and compilation runs outside the
        // lock. Two callers missing the same key may each compile, and the later put stays in the
        // map. If the syntax is invalid, Pattern.compile throws and nothing is stored.
        val cache = payload as MapHolder
        var compiledPattern: Pattern? = synchronized(cache) {
            (cache.map as LinkedHashMap<String, Pattern?>)[patternStr]
        }
        if (compiledPattern == null) {
            compiledPattern = Pattern.compile(patternStr)
            val holder = payload as MapHolder
            synchronized(holder) {
                (holder.map as LinkedHashMap<String, Pattern?>).put(patternStr, compiledPattern)
            }
        }
        return compiledPattern
    }

    /**
     * Only event code 2 is forwarded. Bundle.getString gives null when the "events" key is absent,
     * and that null is handed to the handler.
     */
    override fun onEventsReceived(p1: Int, p2: Bundle) {
        if (p1 == 2) { (this.payload as EventsHandler).handleEvents(p2.getString("events")) }
    }

    /**
     * The path is a slash plus the full method name. With a body, the stream is switched to GET
     * and the Base64 body is appended as the query, giving "/<fullMethodName>?<base64>". A null
     * body leaves useGet as it was.
     */
    fun sendRequest(request: CallHeaders, body: ByteArray?) {
        TaskTracer.startTask()
        var path = "/" + (payload as ClientStream).method.fullMethodName
        if (body != null) {
            (payload as ClientStream).useGet = true
            path = path + "?" + ByteEncoding.base64.encode(body)
        }
        // The stream is readied while holding the state's own lock. The finally block ends the
        // traced task even if onStreamReady throws.
        try {
            synchronized((payload as ClientStream).state.lock) {
                StreamState.onStreamReady((payload as ClientStream).state, request, path)
            }
        } finally {
            TaskTracer.stopTask()
        }
    }

    /**
     * Copies the view's current value back into its view model. Kind 4 sends the primary input's
     * text to carNicknameLive, and any other kind sends the terms checkbox state to
     * userAgreementCheckedLive. When the binding has no view model, nothing is passed to k.
     */
    override fun onChange() {
        when (kind) {
            4 -> {
                val binding: AddVehicleBinding = payload as AddVehicleBindingImpl
                (binding.primaryInput as TextView).text.toString().let { text ->
                    val viewModel: AddVehicleViewModel? = binding.viewModel
                    viewModel?.carNicknameLive?.k(text)
                }
            }
            else -> {
                val binding: EnterEmailBinding = payload as EnterEmailBindingImpl
                binding.termsCheckBox.isChecked.let {
                    val viewModel: EnterEmailViewModel? = binding.viewModel
                    viewModel?.userAgreementCheckedLive?.k(it)
                }
            }
        }
    }

    /**
     * Every method loops over ErrorSink.registered, so with no sinks registered each call does
     * nothing.
     */
    companion object {
        // Each method hands the call on to every registered sink.
        @JvmStatic
        fun broadcastInfo(vararg args: Any?) { for (r in ErrorSink.registered) r.broadcastInfo(*args) }
        @JvmStatic
        fun flushAll() { for (r in ErrorSink.registered) r.flushAll() }
        @JvmStatic
        fun broadcastError(vararg args: Any?) { for (r in ErrorSink.registered) r.broadcastError(*args) }
        @JvmStatic
        fun broadcastDebug(vararg args: Any?) { for (r in ErrorSink.registered) r.broadcastDebug(*args) }
    }
}
