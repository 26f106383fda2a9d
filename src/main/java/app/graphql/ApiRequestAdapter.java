package app.graphql;

import java.util.LinkedHashMap;
import java.util.Map;

import app.dispatch.TypedDispatcher;
import app.graphql.response.CallbackAdapter;
import app.graphql.response.Input;
import app.graphql.response.Operation;
import marshal.ResponseWriter;

/**
 * kind decides both the cast applied to request and which variables are sent. A request of another
 * type for its kind throws ClassCastException.
 */
public final class ApiRequestAdapter extends CallbackAdapter {
  public final int kind;
  public final Operation request;

  public ApiRequestAdapter(Operation request, int kind)
  {
    this.kind = kind;
    this.request = request;
  }

  @Override
  public final Map valueMap() {
    int kind = this.kind;
    Operation request = this.request;
    switch(kind) {
    case 0:
    {
      Map res = new LinkedHashMap();
      // Plain fields are put even when null, because LinkedHashMap accepts null values.
      res.put("sessionId", ((AddUserToSessionMutation) request).sessionId);
      return res;
    }
    case 1:
    {
      Map res = new LinkedHashMap();
      AddVehicleMutation mutation = (AddVehicleMutation) request;
      res.put("name", mutation.name);
      res.put("type", mutation.type);
      res.put("province", mutation.province);
      res.put("licensePlate", mutation.licensePlate);
      return res;
    }
    case 2:
    {
      Map res = new LinkedHashMap();
      ConfirmUserLoginMutation mutation = (ConfirmUserLoginMutation) request;
      res.put("session", mutation.session);
      res.put("code", mutation.code);
      res.put("countryCode", mutation.countryCode);
      res.put("phoneNumber", mutation.phoneNumber);
      res.put("email",mutation.email);
      return res;
    }
    case 3:
    {
      Map res = new LinkedHashMap();
      res.put("paymentMethodId", ((DeletePaymentMethodMutation) request).paymentMethodId);
      return res;
    }
    case 4:
    {
      Map res = new LinkedHashMap();
      // The key is "id" although the field is vehicleId, and the key must match exactly.
      res.put("id", ((DeleteVehicleMutation) request).vehicleId);
      return res;
    }
    case 5:
    {
      Map res = new LinkedHashMap();
      GetActivePostpaySessionsQuery query = (GetActivePostpaySessionsQuery) request;
      Input var = query.pageNumber;
      // Input fields are put only when defined, so an undefined page number leaves its key absent
      // rather than present.
      if (var.defined) {
        res.put("pageNumber", var.value);
      }
      var = query.pageSize;
      if (var.defined) {
        res.put("pageSize", var.value);
      }
      return res;
    }
    case 6:
    {
      Map res = new LinkedHashMap();
      GetActiveSessionsQuery query = (GetActiveSessionsQuery) request;
      // endDate goes before startDate here and in kinds 10 and 12, and the map keeps that order.
      res.put("endDate", query.endDate);
      res.put("startDate", query.startDate);
      return res;
    }
    case 7:
    {
      Map res = new LinkedHashMap();
      res.put("id", ((GetSalesChannelMerchandiseDetailsQuery) request).id);
      return res;
    }
    case 8:
    {
      Map res = new LinkedHashMap();
      GetSalesChannelMerchandiseListQuery query = (GetSalesChannelMerchandiseListQuery) request;
      res.put("radius", query.radius);
      res.put("longitude", query.longitude);
      res.put("latitude", query.latitude);
      return res;
    }
    case 9:
    {
      Map res = new LinkedHashMap();
      res.put("qrCode", ((GetSessionByQrQuery) request).qrCode);
      return res;
    }
    case 10:
    {
      Map res = new LinkedHashMap();
      GetUserTransactionByDateQuery query = (GetUserTransactionByDateQuery) request;
      res.put("endDate", query.endDate);
      res.put("startDate", query.startDate);
      return res;
    }
    case 11:
    {
      Map res = new LinkedHashMap();
      res.put("id", ((GetUserTransactionQuery) request).id);
      return res;
    }
    case 12:
    {
      Map res = new LinkedHashMap();
      GetUserTransactionsSummaryQuery query = (GetUserTransactionsSummaryQuery) request;
      res.put("endDate", query.endDate);
      res.put("startDate", query.startDate);
      return res;
    }
    case 13:
    {
      Map res = new LinkedHashMap();
      PreAuthPaymentMethodMutation mutation = (PreAuthPaymentMethodMutation) request;
      res.put("salesChannelMerchandiseId", mutation.salesChannelMerchandiseId);
      res.put("cardId", mutation.cardId);
      return res;
    }
    case 14:
    {
      Map res = new LinkedHashMap();
      PurchaseMerchandiseQuoteMutation mutation = (PurchaseMerchandiseQuoteMutation) request;
      res.put("vehicleId", mutation.vehicleId);
      res.put("paymentMethodId", mutation.paymentMethodId);
      res.put("quoteId", mutation.quoteId);
      return res;
    }
    case 15:
    {
      Map res = new LinkedHashMap();
      RequestMerchandiseEstimatedQuoteMutation mutation = (RequestMerchandiseEstimatedQuoteMutation) request;
      res.put("requestedEnd", mutation.requestedEnd);
      res.put("requestedStart", mutation.requestedStart);
      // serviceMerchandiseID keeps its capital ID, and case 17 puts the same keys in a different
      // order.
      res.put("serviceMerchandiseID", mutation.serviceMerchandiseID);
      return res;
    }
    case 16:
    {
      Map res = new LinkedHashMap();
      RequestMerchandiseQuoteExtensionMutation mutation = (RequestMerchandiseQuoteExtensionMutation) request;
      // This key is requestEnd, while the quote requests use requestedStart and requestedEnd.
      res.put("requestEnd", mutation.requestEnd);
      res.put("orderId", mutation.orderId);
      return res;
    }
    case 17:
    {
      Map res = new LinkedHashMap();
      RequestMerchandiseQuoteMutation mutation = (RequestMerchandiseQuoteMutation) request;
      res.put("serviceMerchandiseID", mutation.serviceMerchandiseID);
      res.put("requestedStart", mutation.requestedStart);
      res.put("requestedEnd", mutation.requestedEnd);
      return res;
    }
    case 18:
    {
      Map res = new LinkedHashMap();
      res.put("paymentMethodId", ((SetPrimaryPaymentMethodMutation) request).paymentMethodId);
      return res;
    }
    case 19:
    {
      Map res = new LinkedHashMap();
      Input var = ((UpdateEmailMutation) request).contactInfo;
      // If contactInfo is undefined, the map comes back empty.
      if (var.defined) {
        res.put("contactInfo", var.value);
      }
      return res;
    }
    case 20:
    {
      Map res = new LinkedHashMap();
      UpdateSessionVehicleMutation mutation = (UpdateSessionVehicleMutation) request;
      res.put("orderId", mutation.orderId);
      res.put("vehicleId", mutation.vehicleId);
      return res;
    }
    // Every kind from 21 up, and any negative kind, is treated as PasswordlessLoginMutation.
    default:
    {
      Map res = new LinkedHashMap();
      PasswordlessLoginMutation mutation = (PasswordlessLoginMutation) request;
      res.put("countryCode", mutation.countryCode);
      res.put("phoneNumber", mutation.phoneNumber);
      res.put("email", mutation.email);
      return res;
    }
    }
  }

  @Override
  public final ResponseWriter createResponseWriter() {
    int kind = this.kind;
    Operation request = this.request;
    switch(kind) {
    case 0: {
      // The casts mirror valueMap, so a mismatched request fails here with ClassCastException.
      AddUserToSessionMutation result = (AddUserToSessionMutation) request;
      return new TypedDispatcher(result, 0);
    }
    case 1: {
      AddVehicleMutation result = (AddVehicleMutation) request;
      return new TypedDispatcher(result, 1);
    }
    case 2: {
      ConfirmUserLoginMutation result = (ConfirmUserLoginMutation) request;
      return new TypedDispatcher(result, 2);
    }
    case 3: {
      DeletePaymentMethodMutation result = (DeletePaymentMethodMutation) request;
      return new TypedDispatcher(result, 3);
    }
    case 4: {
      DeleteVehicleMutation result = (DeleteVehicleMutation) request;
      return new TypedDispatcher(result, 4);
    }
    case 5: {
      GetActivePostpaySessionsQuery result = (GetActivePostpaySessionsQuery) request;
      return new TypedDispatcher(result, 5);
    }
    case 6: {
      GetActiveSessionsQuery result = (GetActiveSessionsQuery) request;
      return new TypedDispatcher(result, 6);
    }
    case 7: {
      GetSalesChannelMerchandiseDetailsQuery result = (GetSalesChannelMerchandiseDetailsQuery) request;
      return new TypedDispatcher(result, 7);
    }
    case 8: {
      GetSalesChannelMerchandiseListQuery result = (GetSalesChannelMerchandiseListQuery) request;
      return new TypedDispatcher(result, 8);
    }
    case 9: {
      GetSessionByQrQuery result = (GetSessionByQrQuery) request;
      return new TypedDispatcher(result, 9);
    }
    case 10: {
      GetUserTransactionByDateQuery result = (GetUserTransactionByDateQuery) request;
      return new TypedDispatcher(result, 10);
    }
    case 11: {
      GetUserTransactionQuery result = (GetUserTransactionQuery) request;
      return new TypedDispatcher(result, 11);
    }
    case 12: {
      GetUserTransactionsSummaryQuery result = (GetUserTransactionsSummaryQuery) request;
      return new TypedDispatcher(result, 12);
    }
    case 13: {
      PreAuthPaymentMethodMutation result = (PreAuthPaymentMethodMutation) request;
      return new TypedDispatcher(result, 13);
    }
    case 14: {
      PurchaseMerchandiseQuoteMutation result = (PurchaseMerchandiseQuoteMutation) request;
      return new TypedDispatcher(result, 14);
    }
    case 15: {
      RequestMerchandiseEstimatedQuoteMutation result = (RequestMerchandiseEstimatedQuoteMutation) request;
      return new TypedDispatcher(result, 15);
    }
    case 16: {
      RequestMerchandiseQuoteExtensionMutation result = (RequestMerchandiseQuoteExtensionMutation) request;
      return new TypedDispatcher(result, 16);
    }
    case 17: {
      RequestMerchandiseQuoteMutation result = (RequestMerchandiseQuoteMutation) request;
      return new TypedDispatcher(result, 17);
    }
    case 18: {
      SetPrimaryPaymentMethodMutation result = (SetPrimaryPaymentMethodMutation) request;
      return new TypedDispatcher(result, 18);
    }
    case 19: {
      UpdateEmailMutation result = (UpdateEmailMutation) request;
      return new TypedDispatcher(result, 19);
    }
    case 20: {
      UpdateSessionVehicleMutation result = (UpdateSessionVehicleMutation) request;
      return new TypedDispatcher(result, 20);
    }
    default: {
      PasswordlessLoginMutation result = (PasswordlessLoginMutation) request;
      // This always passes 21 rather than kind, so any default kind reaches the dispatcher as 21.
      return new TypedDispatcher(result, 21);
    }
    }
  }
}
