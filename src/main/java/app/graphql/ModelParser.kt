/*
 * Turns GraphQL response readers into model objects. Each ModelParser carries a fixed index, and
 * invoke switches on it to build one model type by reading that type's field array slot by slot.
 * Models with nested objects call readObject with another shared instance from the companion:
 * index 7 uses PARSER_1 and PARSER_2, and index 13 uses PARSER_9 to PARSER_12. Together the
 * instances form a tree of readers over one response. Indices 8 and 26 expect a list-item reader
 * and hand each item to 7 and 25. A null value or the wrong kind of reader throws.
 */
package app.graphql

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Reads GraphQL response models; [index] selects the model that this instance reads.
 */
class ModelParser(@JvmField val index: Int) : (Any?) -> Any {
  /**
   * Taking Any? lets one type serve as the reader callback both for object fields and for list
   * items. The cost is the cast at the top of each branch, which throws ClassCastException when an
   * instance gets the other kind of reader. Every !! turns a null value into a
   * NullPointerException instead of a half-built model.
   */
  override fun invoke(reader: Any?): Any {
    return when (index) {
      
      // Each read picks its ResponseField by position. Here fields[0] feeds the string and
      // fields[1] the Boolean, so reordering that model's array would hand the wrong field to each
      // read.
      0 -> (reader as ResponseReader).let { _reader ->
        val fields: Array<ResponseField> =
          MobileParkingConfigurationCopy.fields
        
        MobileParkingConfigurationCopy(
          typename = _reader.readString(fields[0])!!,
          gated = _reader.readBoolean(fields[1])!!
        )
      }

      // requireNoNulls returns the array typed without nulls, or throws IllegalArgumentException
      // if any slot is null. A gap in PaymentMethodDetails.FIELDS therefore fails before any value
      // is read. fields[1] must be a CustomTypeField, or its cast throws.
      1 -> (reader as ResponseReader).let { _reader ->
        val fields: Array<ResponseField> =
          PaymentMethodDetails.FIELDS.requireNoNulls()
        
        PaymentMethodDetails(
          __typename = _reader.readString(fields[0])!!,
          id = _reader.readCustomType<String>(fields[1] as
                  ResponseField.CustomTypeField)!!,
          isPrimary = _reader.readBoolean(fields[2])!!,
          userId = _reader.readString(fields[3])!!,
          name = _reader.readString(fields[4])!!,
          cardExpiration = _reader.readString(fields[5])!!,
          cardType = _reader.readString(fields[6])!!,
          maskedCardNumber = _reader.readString(fields[7])!!
        )
      }

      // Builds the vehicle nested in a Transaction3 by index 7. Since all slots except id are
      // plain strings, a swapped slot would not throw but would store the value under the wrong
      // property, for example a name as licensePlate.
      2 -> (reader as ResponseReader).let { _reader ->
        val fields: Array<ResponseField> =
          VehicleDetails.FIELDS
        
        VehicleDetails(
          __typename = _reader.readString(fields[0])!!,
          id = _reader.readCustomType<String>(fields[1] as
                  ResponseField.CustomTypeField)!!,
          userId = _reader.readString(fields[2])!!,
          licensePlate = _reader.readString(fields[3])!!,
          province = _reader.readString(fields[4])!!,
          type = _reader.readString(fields[5])!!,
          name = _reader.readString(fields[6])!!
        )
      }

      // Produces FeeTotal, which index 19 reads into its feeTotal slot. FeeTotal4, with the same
      // two-field shape, comes from index 20 instead.
      3 -> (reader as ResponseReader).let { _reader ->
        val fields: Array<ResponseField> =
          FeeTotal.FIELDS
        
        FeeTotal(
          __typename = _reader.readString(fields[0])!!,
          amount = _reader.readDouble(fields[1])!!
        )
      }

      // Indices 4 to 6 repeat the two-field total shape, each into its own model class.
      4 -> (reader as ResponseReader).let { _reader ->
        val fields: Array<ResponseField> =
          SubTotalAmount.FIELDS
        
        SubTotalAmount(
          typename = _reader.readString(fields[0])!!,
          amount = _reader.readDouble(fields[1])!!
        )
      }

      5 -> (reader as ResponseReader).let { _reader ->
        val fields: Array<ResponseField> =
          TaxTotalAmount.FIELDS
        
        TaxTotalAmount(
          typename = _reader.readString(fields[0])!!,
          amount = _reader.readDouble(fields[1])!!
        )
      }

      6 -> (reader as ResponseReader).let { _reader ->
        val fields: Array<ResponseField> =
          SubTotal5.FIELDS
        
        SubTotal5(
          __typename = _reader.readString(fields[0])!!,
          amount = _reader.readDouble(fields[1])!!
        )
      }

      // Trace for a transaction object: the reader takes the type name and ID, then opens
      // fields[2] with PARSER_1. That re-enters invoke with index 1 and returns a
      // PaymentMethodDetails. Next, fields[3] goes through PARSER_2 for a VehicleDetails. Each
      // cast holds only while that parser index stays paired with its slot.
      7 -> (reader as ResponseReader).let { _reader ->
        val fields: Array<ResponseField> =
          Transaction3.fields
        
        Transaction3(
          typename = _reader.readString(fields[0])!!,
          transactionId = _reader.readCustomType<String>(fields[1] as
                  ResponseField.CustomTypeField)!!,
          paymentMethodInfo = _reader.readObject(fields[2], PARSER_1)!! as PaymentMethodDetails,
          vehicle = _reader.readObject(fields[3], PARSER_2)!! as VehicleDetails,
          transactionDateTime = _reader.readString(fields[4])!!,
          approvalCode = _reader.readString(fields[5])!!,
          transactionAmount = _reader.readDouble(fields[6])!!
        )
      }

      // A list is read item by item through a ListItemReader, and each item is an object that
      // PARSER_7 reads as a Transaction3. An index-8 parser given a plain ResponseReader fails its
      // cast.
      8 -> (reader as ResponseReader.ListItemReader).let { _reader ->
        _reader.readObject(PARSER_7) as Transaction3
      }

      // Indices 9 to 12 build the four totals that index 13 nests into CreateMerchandiseQuote2.
      9 -> (reader as ResponseReader).let { _reader ->
        val fields: Array<ResponseField> =
          FeeTotal8.RESPONSE_FIELDS
        
        FeeTotal8(
          typename = _reader.readString(fields[0])!!,
          amount = _reader.readDouble(fields[1])!!
        )
      }

      10 -> (reader as ResponseReader).let { _reader ->
        val fields: Array<ResponseField> =
          SubTotal7.FIELDS
        
        SubTotal7(
          typename = _reader.readString(fields[0])!!,
          amount = _reader.readDouble(fields[1])!!
        )
      }

      11 -> (reader as ResponseReader).let { _reader ->
        val fields: Array<ResponseField> =
          TaxTotal5.RESPONSE_FIELDS
        
        TaxTotal5(
          typename = _reader.readString(fields[0])!!,
          amount = _reader.readDouble(fields[1])!!
        )
      }

      12 -> (reader as ResponseReader).let { _reader ->
        val fields: Array<ResponseField> =
          Total5.RESPONSE_FIELDS
        
        Total5(
          typename = _reader.readString(fields[0])!!,
          amount = _reader.readDouble(fields[1])!!
        )
      }

      13 -> (reader as ResponseReader).let { _reader ->
        val fields: Array<ResponseField> =
          CreateMerchandiseQuote2.fields
        
        // The cast after each readObject ties a slot to its parser. For example, giving fields[4]
        // PARSER_20 instead of PARSER_9 would yield a FeeTotal4 and fail the cast to FeeTotal8.
        CreateMerchandiseQuote2(
          __typename = _reader.readString(fields[0])!!,
          quoteId = _reader.readCustomType<String>(fields[1] as
                  ResponseField.CustomTypeField)!!,
          actualTo = _reader.readString(fields[2])!!,
          actualFrom = _reader.readString(fields[3])!!,
          feeTotal = _reader.readObject(fields[4], PARSER_9)!! as FeeTotal8,
          subTotal = _reader.readObject(fields[5], PARSER_10)!! as SubTotal7,
          taxTotal = _reader.readObject(fields[6], PARSER_11)!! as TaxTotal5,
          total = _reader.readObject(fields[7], PARSER_12)!! as Total5
        )
      }

      // Index 14 builds the ExtensionTotal nested by index 19.
      14 -> (reader as ResponseReader).let { _reader ->
        val fields: Array<ResponseField> =
          ExtensionTotal.fields
        
        ExtensionTotal(
          typename = _reader.readString(fields[0])!!,
          amount = _reader.readDouble(fields[1])!!
        )
      }

      15 -> (reader as ResponseReader).let { _reader ->
        val fields: Array<ResponseField> =
          FeeTotal3.fields
        
        FeeTotal3(
          typename = _reader.readString(fields[0])!!,
          amount = _reader.readDouble(fields[1])!!
        )
      }

      16 -> (reader as ResponseReader).let { _reader ->
        val fields: Array<ResponseField> =
          SubTotal.FIELDS
        
        SubTotal(
          __typename = _reader.readString(fields[0])!!,
          amount = _reader.readDouble(fields[1])!!
        )
      }

      17 -> (reader as ResponseReader).let { _reader ->
        val fields: Array<ResponseField> =
          TaxTotal.FIELDS
        
        TaxTotal(
          __typename = _reader.readString(fields[0])!!,
          amount = _reader.readDouble(fields[1])!!
        )
      }

      18 -> (reader as ResponseReader).let { _reader ->
        val fields: Array<ResponseField> =
          Total.FIELDS
        
        Total(
          __typename = _reader.readString(fields[0])!!,
          amount = _reader.readDouble(fields[1])!!
        )
      }

      // Eleven slots are read in order: six scalars first, then total, extension total, fee total,
      // subtotal and tax total. Each nested total goes through the parser whose index builds its
      // cast target (18, 14, 3, 16, 17). Pointing a slot at another parser makes the cast after
      // readObject throw.
      19 -> (reader as ResponseReader).let { _reader ->
        val fields: Array<ResponseField> =
          CreateExtensionQuoteRequest.responseFields
        
        CreateExtensionQuoteRequest(
          __typename = _reader.readString(fields[0])!!,
          quoteId = _reader.readCustomType<String>(fields[1] as
                  ResponseField.CustomTypeField)!!,
          requestFrom = _reader.readString(fields[2])!!,
          requestedTo = _reader.readString(fields[3])!!,
          actualFrom = _reader.readString(fields[4])!!,
          actualTo = _reader.readString(fields[5])!!,
          total = _reader.readObject(fields[6], PARSER_18)!! as Total,
          extensionTotal = _reader.readObject(fields[7], PARSER_14)!! as ExtensionTotal,
          feeTotal = _reader.readObject(fields[8], PARSER_3)!! as FeeTotal,
          subTotal = _reader.readObject(fields[9], PARSER_16)!! as SubTotal,
          taxTotal = _reader.readObject(fields[10], PARSER_17)!! as TaxTotal
        )
      }

      // Indices 20 to 23 build the totals that index 24 nests into CreateMerchandiseQuote. They
      // have the same shape as 9 to 12 but produce different model classes.
      20 -> (reader as ResponseReader).let { _reader ->
        val fields: Array<ResponseField> =
          FeeTotal4.FIELDS
        
        FeeTotal4(
          __typename = _reader.readString(fields[0])!!,
          amount = _reader.readDouble(fields[1])!!
        )
      }

      21 -> (reader as ResponseReader).let { _reader ->
        val fields: Array<ResponseField> =
          SubTotal3.fields
        
        SubTotal3(
          typename = _reader.readString(fields[0])!!,
          amount = _reader.readDouble(fields[1])!!
        )
      }

      22 -> (reader as ResponseReader).let { _reader ->
        val fields: Array<ResponseField> =
          TaxTotal3.FIELDS
        
        TaxTotal3(
          typename = _reader.readString(fields[0])!!,
          amount = _reader.readDouble(fields[1])!!
        )
      }

      23 -> (reader as ResponseReader).let { _reader ->
        val fields: Array<ResponseField> =
          Total3.FIELDS
        
        Total3(
          typename = _reader.readString(fields[0])!!,
          amount = _reader.readDouble(fields[1])!!
        )
      }

      24 -> (reader as ResponseReader).let { _reader ->
        val fields: Array<ResponseField> =
          CreateMerchandiseQuote.RESPONSE_FIELDS
        
        CreateMerchandiseQuote(
          __typename = _reader.readString(fields[0])!!,
          quoteId = _reader.readCustomType<String>(fields[1] as
                  ResponseField.CustomTypeField)!!,
          actualTo = _reader.readString(fields[2])!!,
          actualFrom = _reader.readString(fields[3])!!,
          feeTotal = _reader.readObject(fields[4], PARSER_20)!! as FeeTotal4,
          subTotal = _reader.readObject(fields[5], PARSER_21)!! as SubTotal3,
          taxTotal = _reader.readObject(fields[6], PARSER_22)!! as TaxTotal3,
          total = _reader.readObject(fields[7], PARSER_23)!! as Total3
        )
      }

      // Reads the same eight-slot shape as index 1, but uses the array directly without the
      // requireNoNulls check.
      25 -> (reader as ResponseReader).let { _reader ->
        val fields: Array<ResponseField> =
          ChangePrimaryPaymentMethod.fields
        
        ChangePrimaryPaymentMethod(
          typename = _reader.readString(fields[0])!!,
          id = _reader.readCustomType<String>(fields[1] as
                  ResponseField.CustomTypeField)!!,
          isPrimary = _reader.readBoolean(fields[2])!!,
          userId = _reader.readString(fields[3])!!,
          name = _reader.readString(fields[4])!!,
          cardExpiration = _reader.readString(fields[5])!!,
          cardType = _reader.readString(fields[6])!!,
          maskedCardNumber = _reader.readString(fields[7])!!
        )
      }

      // Reads each list item as a ChangePrimaryPaymentMethod through PARSER_25, mirroring index 8
      // for transactions.
      26 -> (reader as ResponseReader.ListItemReader).let { _reader ->
        _reader.readObject(PARSER_25) as ChangePrimaryPaymentMethod
      }

      // Whatever the nested reader returns is forced non-null and cast to TransactionSummary5, so
      // a null or a different type throws here.
      27 -> (reader as ResponseReader).let { _reader ->
        val fields: Array<ResponseField> =
          UpdateOrder.RESPONSE_FIELDS
        
        // The summary is read by ReflectionFunction.TRANSACTION_LIST_READER rather than by a
        // parser of this class.
        UpdateOrder(
          typename = _reader.readString(fields[0])!!,
          transactionSummary = _reader.readObject(fields[1],
              { ReflectionFunction.TRANSACTION_LIST_READER(it)!! })!! as TransactionSummary5
        )
      }

      // Performs the same reads as index 2, but into Vehicle, the type that the final branch
      // nests.
      28 -> (reader as ResponseReader).let { _reader ->
        val fields: Array<ResponseField> =
          Vehicle.FIELDS
        
        Vehicle(
          __typename = _reader.readString(fields[0])!!,
          id = _reader.readCustomType<String>(fields[1] as
                  ResponseField.CustomTypeField)!!,
          userId = _reader.readString(fields[2])!!,
          licensePlate = _reader.readString(fields[3])!!,
          province = _reader.readString(fields[4])!!,
          type = _reader.readString(fields[5])!!,
          name = _reader.readString(fields[6])!!
        )
      }

      else -> (reader as ResponseReader).let { _reader ->
        val fields: Array<ResponseField> =
          TransactionData.FIELDS
        
        // Every index not matched above lands here, including 29 as well as negative or larger
        // values. It builds TransactionData, whose vehicle is read through PARSER_28.
        TransactionData(
          __typename = _reader.readString(fields[0])!!,
          vehicle = _reader.readObject(fields[1], PARSER_28)!! as Vehicle
        )
      }
      
    }
  }

  companion object {
    
    @JvmField
    val PARSER_0: ModelParser = ModelParser(0)

    @JvmField
    val PARSER_1: ModelParser = ModelParser(1)

    @JvmField
    val PARSER_2: ModelParser = ModelParser(2)

    @JvmField
    val PARSER_3: ModelParser = ModelParser(3)

    @JvmField
    val PARSER_4: ModelParser = ModelParser(4)

    @JvmField
    val PARSER_5: ModelParser = ModelParser(5)

    @JvmField
    val PARSER_6: ModelParser = ModelParser(6)

    @JvmField
    val PARSER_7: ModelParser = ModelParser(7)

    @JvmField
    val PARSER_8: ModelParser = ModelParser(8)

    @JvmField
    val PARSER_9: ModelParser = ModelParser(9)

    @JvmField
    val PARSER_10: ModelParser = ModelParser(10)

    @JvmField
    val PARSER_11: ModelParser = ModelParser(11)

    @JvmField
    val PARSER_12: ModelParser = ModelParser(12)

    @JvmField
    val PARSER_13: ModelParser = ModelParser(13)

    @JvmField
    val PARSER_14: ModelParser = ModelParser(14)

    @JvmField
    val PARSER_15: ModelParser = ModelParser(15)

    @JvmField
    val PARSER_16: ModelParser = ModelParser(16)

    @JvmField
    val PARSER_17: ModelParser = ModelParser(17)

    @JvmField
    val PARSER_18: ModelParser = ModelParser(18)

    @JvmField
    val PARSER_19: ModelParser = ModelParser(19)

    @JvmField
    val PARSER_20: ModelParser = ModelParser(20)

    @JvmField
    val PARSER_21: ModelParser = ModelParser(21)

    @JvmField
    val PARSER_22: ModelParser = ModelParser(22)

    @JvmField
    val PARSER_23: ModelParser = ModelParser(23)

    @JvmField
    val PARSER_24: ModelParser = ModelParser(24)

    @JvmField
    val PARSER_25: ModelParser = ModelParser(25)

    @JvmField
    val PARSER_26: ModelParser = ModelParser(26)

    @JvmField
    val PARSER_27: ModelParser = ModelParser(27)

    @JvmField
    val PARSER_28: ModelParser = ModelParser(28)

    /**
     * PARSER_29 has no branch of its own and reaches the else case, as would a ModelParser built
     * with any unlisted index.
     */
    @JvmField
    val PARSER_29: ModelParser = ModelParser(29)
    
  }
}
