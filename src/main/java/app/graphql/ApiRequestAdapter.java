/*
 * Supplies the variables of an Apollo operation. valueMap picks the concrete request class by
 * kind, reads its getters into a LinkedHashMap, and marshaller walks that map to write each
 * variable according to its runtime type. Because insertion order is kept, the order of the put
 * calls in each case is the order in which the variables are written. Kinds 0 to 20 each have a
 * case, and any other value is treated as a passwordless login.
 */
package app.graphql;

import java.util.LinkedHashMap;
import java.util.Map;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;

public final class ApiRequestAdapter extends Operation.Variables {
  /**
   * Chooses the cast in valueMap; it must match the request's class, or the cast throws
   * ClassCastException when valueMap runs, not at construction.
   */
  public final int kind;
  /**
   * The operation whose getters supply the values; it is read again on every valueMap call.
   */
  public final Operation request;

  public ApiRequestAdapter(Operation request, int kind)
  {
    this.kind = kind;
    this.request = request;
  }

  @Override
  public final Map<String, Object> valueMap() {
    int kind = this.kind;
    Operation request = this.request;
    switch(kind) {
    case 0:
    {
      Map<String, Object> res = new LinkedHashMap<>();
      // Even single-variable cases build a new map on every call, so changing a returned map does
      // not affect later calls.
      res.put("sessionId", ((AddUserToSessionMutation) request).getSessionId());
      return res;
    }
    case 1:
    {
      Map<String, Object> res = new LinkedHashMap<>();
      // Keys must match the operation's variable names exactly, because marshaller writes each
      // value under its key.
      AddVehicleMutation mutation = (AddVehicleMutation) request;
      res.put("name", mutation.getName());
      res.put("type", mutation.getType());
      res.put("province", mutation.getProvince());
      res.put("licensePlate", mutation.getLicensePlate());
      return res;
    }
    case 2:
    {
      Map<String, Object> res = new LinkedHashMap<>();
      ConfirmUserLoginMutation mutation = (ConfirmUserLoginMutation) request;
      res.put("session", mutation.getSession());
      res.put("code", mutation.getCode());
      res.put("countryCode", mutation.getCountryCode());
      res.put("phoneNumber", mutation.getPhoneNumber());
      res.put("email",mutation.getEmail());
      return res;
    }
    case 3:
    {
      Map<String, Object> res = new LinkedHashMap<>();
      res.put("paymentMethodId", ((DeletePaymentMethodMutation) request).getPaymentMethodId());
      return res;
    }
    case 4:
    {
      Map<String, Object> res = new LinkedHashMap<>();
      res.put("id", ((DeleteVehicleMutation) request).getId());
      return res;
    }
    case 5:
    {
      Map<String, Object> res = new LinkedHashMap<>();
      GetActivePostpaySessionsQuery query = (GetActivePostpaySessionsQuery) request;
      Input<?> var = query.getPageNumber();
      // An Input that is not defined leaves its key out entirely, while a defined Input whose
      // value is null still adds the key with null.
      if (var.defined) {
        res.put("pageNumber", var.value);
      }
      var = query.getPageSize();
      if (var.defined) {
        res.put("pageSize", var.value);
      }
      return res;
    }
    case 6:
    {
      Map<String, Object> res = new LinkedHashMap<>();
      GetActiveSessionsQuery query = (GetActiveSessionsQuery) request;
      // endDate is put before startDate, so it is also written first; cases 10 and 12 keep the
      // same order.
      res.put("endDate", query.getEndDate());
      res.put("startDate", query.getStartDate());
      return res;
    }
    case 7:
    {
      Map<String, Object> res = new LinkedHashMap<>();
      res.put("id", ((GetSalesChannelMerchandiseDetailsQuery) request).getId());
      return res;
    }
    case 8:
    {
      Map<String, Object> res = new LinkedHashMap<>();
      GetSalesChannelMerchandiseListQuery query = (GetSalesChannelMerchandiseListQuery) request;
      res.put("radius", query.getRadius());
      res.put("longitude", query.getLongitude());
      res.put("latitude", query.getLatitude());
      return res;
    }
    case 9:
    {
      Map<String, Object> res = new LinkedHashMap<>();
      res.put("qrCode", ((GetSessionByQrQuery) request).getQrCode());
      return res;
    }
    case 10:
    {
      Map<String, Object> res = new LinkedHashMap<>();
      GetUserTransactionByDateQuery query = (GetUserTransactionByDateQuery) request;
      res.put("endDate", query.getEndDate());
      res.put("startDate", query.getStartDate());
      return res;
    }
    case 11:
    {
      Map<String, Object> res = new LinkedHashMap<>();
      res.put("id", ((GetUserTransactionQuery) request).getId());
      return res;
    }
    case 12:
    {
      Map<String, Object> res = new LinkedHashMap<>();
      GetUserTransactionsSummaryQuery query = (GetUserTransactionsSummaryQuery) request;
      res.put("endDate", query.getEndDate());
      res.put("startDate", query.getStartDate());
      return res;
    }
    case 13:
    {
      Map<String, Object> res = new LinkedHashMap<>();
      PreAuthPaymentMethodMutation mutation = (PreAuthPaymentMethodMutation) request;
      res.put("salesChannelMerchandiseId", mutation.getSalesChannelMerchandiseId());
      res.put("cardId", mutation.getCardId());
      return res;
    }
    case 14:
    {
      Map<String, Object> res = new LinkedHashMap<>();
      PurchaseMerchandiseQuoteMutation mutation = (PurchaseMerchandiseQuoteMutation) request;
      res.put("vehicleId", mutation.getVehicleId());
      res.put("paymentMethodId", mutation.getPaymentMethodId());
      res.put("quoteId", mutation.getQuoteId());
      return res;
    }
    case 15:
    {
      Map<String, Object> res = new LinkedHashMap<>();
      RequestMerchandiseEstimatedQuoteMutation mutation = (RequestMerchandiseEstimatedQuoteMutation) request;
      // Case 17 uses the same three variables in exactly the reverse order, with
      // serviceMerchandiseID first instead of last.
      res.put("requestedEnd", mutation.getRequestedEnd());
      res.put("requestedStart", mutation.getRequestedStart());
      res.put("serviceMerchandiseID", mutation.getServiceMerchandiseID());
      return res;
    }
    case 16:
    {
      Map<String, Object> res = new LinkedHashMap<>();
      RequestMerchandiseQuoteExtensionMutation mutation = (RequestMerchandiseQuoteExtensionMutation) request;
      // This key is requestEnd, not requestedEnd as in cases 15 and 17.
      res.put("requestEnd", mutation.getRequestEnd());
      res.put("orderId", mutation.getOrderId());
      return res;
    }
    case 17:
    {
      Map<String, Object> res = new LinkedHashMap<>();
      RequestMerchandiseQuoteMutation mutation = (RequestMerchandiseQuoteMutation) request;
      res.put("serviceMerchandiseID", mutation.getServiceMerchandiseID());
      res.put("requestedStart", mutation.getRequestedStart());
      res.put("requestedEnd", mutation.getRequestedEnd());
      return res;
    }
    case 18:
    {
      Map<String, Object> res = new LinkedHashMap<>();
      res.put("paymentMethodId", ((SetPrimaryPaymentMethodMutation) request).getPaymentMethodId());
      return res;
    }
    case 19:
    {
      Map<String, Object> res = new LinkedHashMap<>();
      // contactInfo is the only variable here, so an undefined Input yields an empty map.
      Input<?> var = ((UpdateEmailMutation) request).getContactInfo();
      if (var.defined) {
        res.put("contactInfo", var.value);
      }
      return res;
    }
    case 20:
    {
      Map<String, Object> res = new LinkedHashMap<>();
      UpdateSessionVehicleMutation mutation = (UpdateSessionVehicleMutation) request;
      res.put("orderId", mutation.getOrderId());
      res.put("vehicleId", mutation.getVehicleId());
      return res;
    }
    default:
    {
      Map<String, Object> res = new LinkedHashMap<>();
      // Also reached by unexpected kinds such as 21 or -1, which then fail the cast unless the
      // request really is a PasswordlessLoginMutation.
      PasswordlessLoginMutation mutation = (PasswordlessLoginMutation) request;
      res.put("countryCode", mutation.getCountryCode());
      res.put("phoneNumber", mutation.getPhoneNumber());
      res.put("email", mutation.getEmail());
      return res;
    }
    }
  }

  /**
   * Writes the variables of valueMap in its order: strings, numbers and booleans as themselves,
   * an input object through its own marshaller.
   */
  @Override
  public final InputFieldMarshaller marshaller() {
    return writer -> {
      // valueMap runs again each time the marshaller runs, so every write reflects the request's
      // getters at that moment.
      for (Map.Entry<String, Object> entry : valueMap().entrySet()) {
        Object value = entry.getValue();
        // InputType is tested first so that nested input objects are written through their own
        // marshaller rather than reaching the string branch.
        if (value instanceof InputType) {
          writer.writeObject(entry.getKey(), ((InputType) value).marshaller());
        } else if (value instanceof Number) {
          writer.writeNumber(entry.getKey(), (Number) value);
        } else if (value instanceof Boolean) {
          writer.writeBoolean(entry.getKey(), (Boolean) value);
        } else {
          // Everything else, null included, is cast to String; a value of any other type, such as
          // a list, throws ClassCastException here.
          writer.writeString(entry.getKey(), (String) value);
        }
      }
    };
  }
}
