/*
 * Turns the outcomes of several GraphQL operations into app Result values and records them on a
 * Firebase HttpMetric. The index picks both the operation and the role: invoke(Any?) sends even
 * indices from 0 to 16 to the error path, and sends odd indices and any value outside 0..16 to
 * handleResponse. The error path reports the error on the trace. The response path turns GraphQL
 * errors into a failure through ErrorParser and NumberUtils; otherwise it records HTTP 200 and
 * wraps the typed data in Success. Both outcomes then stop the trace.
 */
package app.payment

import app.graphql.CreateExtensionQuoteData as CreateExtensionQuoteResponse
import app.graphql.CreateMerchandiseQuoteData2
import app.graphql.CreateVehicleForUserData
import app.graphql.DeleteVehicleData
import app.graphql.GetSalesChannelMerchandiseData
import app.graphql.PreAuthPaymentMethodData
import app.graphql.PurchaseMerchandiseQuoteData as PurchaseMerchandiseQuoteResponse
import app.graphql.SalesChannelMerchandiseDetailsData
import common.TraceUtils
import java.net.HttpURLConnection
import com.apollographql.apollo.api.Response
import app.model2.CreateExtensionQuoteData
import app.model2.CreateMerchandiseQuoteData
import app.model2.PurchaseMerchandiseQuoteData
import app.model2.ReqMerchandiseEstimatedQuoteData
import app.model2.Result
import app.model2.Success
import errors.ErrorParser
import com.google.firebase.perf.metrics.HttpMetric
import util.NumberUtils

/**
 * handleResponse calls trace.stop on both of its outcomes, so each instance is tied to the one
 * request whose trace it finishes.
 */
public class ResponseHandler(
  public val trace: HttpMetric,
  public val index: Int,
) : Function1<Any?, Any?> {
  /**
   * Example: index 7 casts p1 to Response and decodes sales channel merchandise details. Index 8
   * casts p1 to Throwable and returns Unit. Index 17 or -1 reaches the else arm and the
   * delete-vehicle branch. A p1 of the wrong kind throws ClassCastException at the cast, and a
   * null p1 on a response index fails the non-null cast.
   */
  public override fun invoke(p1: Any?): Any? {
    return when (index) {
      0 -> invoke(throwable = p1 as Throwable?)
      1 -> handleResponse(response = p1 as Response<*>)
      2 -> invoke(throwable = p1 as Throwable?)
      3 -> handleResponse(response = p1 as Response<*>)
      4 -> invoke(throwable = p1 as Throwable?)
      5 -> handleResponse(response = p1 as Response<*>)
      6 -> invoke(throwable = p1 as Throwable?)
      7 -> handleResponse(response = p1 as Response<*>)
      8 -> invoke(throwable = p1 as Throwable?)
      9 -> handleResponse(response = p1 as Response<*>)
      10 -> invoke(throwable = p1 as Throwable?)
      11 -> handleResponse(response = p1 as Response<*>)
      12 -> invoke(throwable = p1 as Throwable?)
      13 -> handleResponse(response = p1 as Response<*>)
      14 -> invoke(throwable = p1 as Throwable?)
      15 -> handleResponse(response = p1 as Response<*>)
      16 -> invoke(throwable = p1 as Throwable?)
      else -> handleResponse(response = p1 as Response<*>)
    }
  }

  // the error is reported on the trace; a null error is rejected afterwards
  public fun invoke(throwable: Throwable?) {
    // The index changes nothing here: every arm, else included, does the same two steps. The
    // method returns Unit, so the Throwable is never rethrown.
    when (index) {
      0 -> {
        TraceUtils.onError(trace)
        // This is only a null check; when throwable is non-null, the value of the expression is
        // thrown away.
        throwable!!
      }
      1 -> {
        TraceUtils.onError(trace)
        throwable!!
      }
      2 -> {
        TraceUtils.onError(trace)
        throwable!!
      }
      3 -> {
        TraceUtils.onError(trace)
        throwable!!
      }
      4 -> {
        TraceUtils.onError(trace)
        throwable!!
      }
      5 -> {
        TraceUtils.onError(trace)
        throwable!!
      }
      6 -> {
        TraceUtils.onError(trace)
        throwable!!
      }
      7 -> {
        TraceUtils.onError(trace)
        throwable!!
      }
      8 -> {
        TraceUtils.onError(trace)
        throwable!!
      }
      9 -> {
        TraceUtils.onError(trace)
        throwable!!
      }
      10 -> {
        TraceUtils.onError(trace)
        throwable!!
      }
      11 -> {
        TraceUtils.onError(trace)
        throwable!!
      }
      12 -> {
        TraceUtils.onError(trace)
        throwable!!
      }
      13 -> {
        TraceUtils.onError(trace)
        throwable!!
      }
      14 -> {
        TraceUtils.onError(trace)
        throwable!!
      }
      15 -> {
        TraceUtils.onError(trace)
        throwable!!
      }
      else -> {
        TraceUtils.onError(trace)
        throwable!!
      }
    }
  }

  /**
   * Odd indices 1 to 15 each choose a data type, and any other value, including even indices
   * passed here directly, falls to the delete-vehicle arm. Each arm builds the Result first and
   * then stops the trace through also. That way the response code is set before the stop, and the
   * same Result is returned.
   */
  public fun handleResponse(response: Response<*>): Result {
    when (index) {
      1 -> {
        val result: Result
        // GraphQL errors take priority even when data is present, so a reply carrying both becomes
        // a failure. Its status code comes from the parsed errors.
        if (response.hasErrors()) {
          val responseStatus = ErrorParser.parse(response)
          result = NumberUtils.failure(trace, responseStatus.statusCode, responseStatus)
        } else {
          // Every reply without errors is recorded as HTTP 200, whatever its data holds.
          trace.setHttpResponseCode(HttpURLConnection.HTTP_OK)
          // The nullable cast lets null data through as Success(null) instead of throwing; data of
          // another type throws ClassCastException.
          val response = response.data as PreAuthPaymentMethodData?
          result = Success(response?.preAuthPaymentMethod)
        }
        return result.also() { trace.stop() }
      }
      3 -> {
        val result: Result
        if (response.hasErrors()) {
          val responseStatus = ErrorParser.parse(response)
          result = NumberUtils.failure(trace, responseStatus.statusCode, responseStatus)
        } else {
          trace.setHttpResponseCode(HttpURLConnection.HTTP_OK)
          // Arms 3, 5, 11 and 13 pass the whole data object, possibly null, to an app model
          // constructor, while arms 1, 7, 9 and 15 pick out a single field.
          val serviceability = CreateExtensionQuoteData(response.data as CreateExtensionQuoteResponse?)
          result = Success(serviceability)
        }
        return result.also() { trace.stop() }
      }
      5 -> {
        val result: Result
        if (response.hasErrors()) {
          val responseStatus = ErrorParser.parse(response)
          result = NumberUtils.failure(trace, responseStatus.statusCode, responseStatus)
        } else {
          trace.setHttpResponseCode(HttpURLConnection.HTTP_OK)
          val serviceability = CreateMerchandiseQuoteData(response.data as CreateMerchandiseQuoteData2?)
          result = Success(serviceability)
        }
        return result.also() { trace.stop() }
      }
      7 -> {
        val result: Result
        if (response.hasErrors()) {
          val responseStatus = ErrorParser.parse(response)
          result = NumberUtils.failure(trace, responseStatus.statusCode, responseStatus)
        } else {
          trace.setHttpResponseCode(HttpURLConnection.HTTP_OK)
          val response = response.data as SalesChannelMerchandiseDetailsData?
          result = Success(response?.salesChannelMerchandiseDetails)
        }
        return result.also() { trace.stop() }
      }
      9 -> {
        val result: Result
        if (response.hasErrors()) {
          val responseStatus = ErrorParser.parse(response)
          result = NumberUtils.failure(trace, responseStatus.statusCode, responseStatus)
        } else {
          trace.setHttpResponseCode(HttpURLConnection.HTTP_OK)
          val response = response.data as GetSalesChannelMerchandiseData?
          result = Success(response?.salesChannelMerchandise)
        }
        return result.also() { trace.stop() }
      }
      11 -> {
        val result: Result
        if (response.hasErrors()) {
          val responseStatus = ErrorParser.parse(response)
          result = NumberUtils.failure(trace, responseStatus.statusCode, responseStatus)
        } else {
          trace.setHttpResponseCode(HttpURLConnection.HTTP_OK)
          val serviceability = PurchaseMerchandiseQuoteData(response.data as PurchaseMerchandiseQuoteResponse?)
          result = Success(serviceability)
        }
        return result.also() { trace.stop() }
      }
      13 -> {
        val result: Result
        if (response.hasErrors()) {
          val responseStatus = ErrorParser.parse(response)
          result = NumberUtils.failure(trace, responseStatus.statusCode, responseStatus)
        } else {
          trace.setHttpResponseCode(HttpURLConnection.HTTP_OK)
          // Arms 5 and 13 read the same CreateMerchandiseQuoteData2 type but wrap it in different
          // models.
          val serviceability = ReqMerchandiseEstimatedQuoteData(response.data as CreateMerchandiseQuoteData2?)
          result = Success(serviceability)
        }
        return result.also() { trace.stop() }
      }
      15 -> {
        val result: Result
        if (response.hasErrors()) {
          val responseStatus = ErrorParser.parse(response)
          result = NumberUtils.failure(trace, responseStatus.statusCode, responseStatus)
        } else {
          trace.setHttpResponseCode(HttpURLConnection.HTTP_OK)
          val vehicleForUserData = response.data as CreateVehicleForUserData?
          val vehicle = vehicleForUserData?.createVehicleForUser
          // Only this arm records a payload size: the character length of the vehicle's toString.
          // For example, a 120-character string records 120, while null data or a null vehicle
          // records 0.
          val map = vehicle?.toString()
          val dataSize = map?.length
          trace.setResponsePayloadSize(dataSize?.toLong() ?: 0L)
          result = Success(vehicleForUserData?.createVehicleForUser)
        }
        return result.also() { trace.stop() }
      }
      else -> {
        val result: Result
        if (response.hasErrors()) {
          val responseStatus = ErrorParser.parse(response)
          result = NumberUtils.failure(trace, responseStatus.statusCode, responseStatus)
        } else {
          trace.setHttpResponseCode(HttpURLConnection.HTTP_OK)
          val response = response.data as DeleteVehicleData?
          result = Success(response?.deleteVehicleForUser)
        }
        return result.also() { trace.stop() }
      }
    }
  }
}
