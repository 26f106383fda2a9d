/*
 * Maps an index to the name Apollo reports for an operation. Indices 0 to 22 each have their own
 * name, and every other value, negatives included, gives userLogin.
 */
package app.graphql;

import com.apollographql.apollo.api.OperationName;

public final class ApiOperation implements OperationName {
  /**
   * Fixed at construction and read only by name.
   */
  public final int operation;

  public ApiOperation(int operation)
  {
    this.operation = operation;
  }

  @Override
  public final String name() {
    // These indices do not match ApiRequestAdapter.kind beyond 6: here 7 is GetExactHash, while
    // kind 7 there reads a GetSalesChannelMerchandiseDetailsQuery.
    switch (operation) {
      case 0: return "addUserToSession";
      case 1: return "addVehicle";
      case 2: return "confirmUserLogin";
      case 3: return "deletePaymentMethod";
      case 4: return "deleteVehicle";
      case 5: return "getActivePostpaySessions";
      case 6: return "getActiveSessions";
      case 7: return "GetExactHash";
      case 8: return "getSalesChannelMerchandiseDetails";
      case 9: return "getSalesChannelMerchandiseList";
      case 10: return "getSessionByQR";
      case 11: return "getUserAccountDetails";
      case 12: return "getUserTransactionByDate";
      case 13: return "getUserTransaction";
      case 14: return "getUserTransactionsSummary";
      case 15: return "preAuthPaymentMethod";
      case 16: return "purchaseMerchandiseQuote";
      case 17: return "requestMerchandiseEstimatedQuote";
      case 18: return "requestMerchandiseQuoteExtension";
      case 19: return "requestMerchandiseQuote";
      case 20: return "setPrimaryPaymentMethod";
      case 21: return "updateEmail";
      case 22: return "updateSessionVehicle";
      default: return "userLogin";
    }
  }
}
